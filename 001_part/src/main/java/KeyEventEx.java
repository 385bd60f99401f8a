/*
 * Starts the MIDlet by making a KeyEventCanvas the current screen; that constructor registers its
 * commands and listener. The life-cycle methods do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * KeyEventExクラスです。
 */
public class KeyEventEx extends MIDlet {
	/**
	 * コンストラクタです。
	 */
	public KeyEventEx() {
		Display display = Display.getDisplay(this);
		KeyEventCanvas canvas = new KeyEventCanvas();
		display.setCurrent(canvas);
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
