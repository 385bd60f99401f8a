/*
 * Creates the SMS form in the constructor and shows it; the lifecycle callbacks do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * SMS送信サンプル
 */
public class SMSSendEx extends MIDlet {
	/**
	 * Set in the constructor so the form can reach the Display for error alerts.
	 */
	static MIDlet midlet;
	public SMSSendEx() {
		midlet=this;
		Display display = Display.getDisplay(this);
        SMSSendForm form=new SMSSendForm();
        display.setCurrent(form);
	}
	public void startApp() {
	}
	public void pauseApp() {
	}
	public void destroyApp(boolean unconditional) {
	}
}
