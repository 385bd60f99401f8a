/*
 * MIDlet whose constructor puts a new WakeUpForm on the display, with empty lifecycle callbacks.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class WakeUpClock extends MIDlet {
	public WakeUpClock() {
		Display.getDisplay(this).setCurrent(new WakeUpForm());
	}
	public void startApp() {

	}
	public void pauseApp() {

	}
	public void destroyApp(boolean b) {

	}
}
