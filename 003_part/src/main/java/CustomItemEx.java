/*
 * Shows the counter demo form as soon as the MIDlet is built; the lifecycle callbacks do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class CustomItemEx extends MIDlet {
    public CustomItemEx() {
        Display.getDisplay(this).setCurrent(new CustomItemForm());
    }

    public void startApp() { }

    public void pauseApp() { }

    public void destroyApp(boolean u) { }
}
