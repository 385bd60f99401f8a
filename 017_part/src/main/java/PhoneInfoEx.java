/*
 * A MIDlet that shows the device-information form when constructed; its lifecycle callbacks do
 * nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class PhoneInfoEx extends MIDlet {
    public PhoneInfoEx() {
        Display.getDisplay(this).setCurrent(new PhoneInfoForm());
    }

    public void startApp() {}

    public void pauseApp() {}

    public void destroyApp(boolean unconditional) {}
}
