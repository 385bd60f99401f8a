/*
 * Starts the MIDlet by showing a WakeUpForm, which starts its own clock thread in its constructor;
 * the life-cycle methods do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * WakeUpClockクラスです。
 */
public class WakeUpClock extends MIDlet {

	/**
	 * コンストラクタです。
	 */
	public WakeUpClock(){
		Display.getDisplay(this).setCurrent(new WakeUpForm());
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
	 * @param unconditional trueの場合は強制終了時に呼び出され、falseの場合はユーザの選択により終了時に呼び出されます。
	 */
	public void destroyApp(boolean unconditional) {
	}
}
