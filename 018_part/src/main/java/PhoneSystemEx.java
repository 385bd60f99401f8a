/*
 * Stores the MIDlet and its Display in static fields for the form's use, then shows the button
 * form at construction.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class PhoneSystemEx extends MIDlet {
	static MIDlet midlet;
	static Display display;

	public PhoneSystemEx() {
        midlet = this;
        display = Display.getDisplay(this);
        display.setCurrent(new PhoneSystemForm());
    }
    
    public void startApp() { }
    public void pauseApp() { }
    public void destroyApp(boolean isUnconditional) { }
}
