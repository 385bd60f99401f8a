/*
 * Boots the application: the constructor records this instance for other screens and shows a
 * TextBoxForm before startApp runs.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class TextBoxEx extends MIDlet {
    static MIDlet midlet;

    public TextBoxEx() {
	midlet = this;
	Display display = Display.getDisplay(this);
	display.setCurrent(new TextBoxForm());
    }

    public void startApp() {
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
