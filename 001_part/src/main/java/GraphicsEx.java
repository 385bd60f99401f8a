/*
 * Starts the MIDlet by making a new GraphicsCanvas the current screen in the constructor; the
 * life-cycle methods do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * GraphicsExクラスです。
 */
public final class GraphicsEx extends MIDlet {
	/**
	 * コンストラクタです。
	 */
	public GraphicsEx() {
		Display display = Display.getDisplay(this);
		display.setCurrent(new GraphicsCanvas());
	}

	/**
	 * startAppメソッドです。
	 */
	public void startApp() {
	}

	/**
	 * pauseAppメソッドです。
	 */
	public void pauseApp() {
	}

	/**
	 * destroyAppメソッドです。
	 * @param b trueの場合は強制終了時に呼び出され、falseの場合はユーザの選択により終了時に呼び出されます。
	 */
	public void destroyApp(boolean b) {
	}
}
