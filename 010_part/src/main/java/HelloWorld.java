/*
 * MIDlet that puts a new HelloCanvas on its display once, during construction.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class HelloWorld extends MIDlet {

    public HelloWorld() {
        Display.getDisplay(this).setCurrent(new HelloCanvas());
    }

    /**
     * Lifecycle callbacks are empty, so starting or pausing never changes the screen.
     */
    public void startApp() {}

    public void pauseApp() {}

    public void destroyApp(boolean unconditional) {}

}
