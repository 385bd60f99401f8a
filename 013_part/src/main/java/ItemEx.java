/*
 * Starts a MIDlet that puts a new ItemForm on screen as soon as it is constructed; the lifecycle
 * callbacks do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ItemEx extends MIDlet {

    public ItemEx() {
        Display d = Display.getDisplay(this);

        d.setCurrent(new ItemForm());
    }

    public void startApp() {
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
