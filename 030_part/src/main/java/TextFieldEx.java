/*
 * Builds the MIDlet, keeps it in a static field and shows the text field form.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class TextFieldEx extends MIDlet {
    static MIDlet current;

    public TextFieldEx() {
        current = this;
        // Shown here, so startApp stays empty and resuming after pause keeps the form.
        Display.getDisplay(this).setCurrent(new TextFieldForm());
    }
    public void startApp() {}
    public void pauseApp() {}
    public void destroyApp(boolean b) {}
}
