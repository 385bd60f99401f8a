/*
 * Creates a SpriteCanvas, makes it the current screen and runs it on its own thread; the lifecycle
 * methods do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class SpriteEx extends MIDlet {
    public SpriteEx() {
        SpriteCanvas sc = new SpriteCanvas();
        Display.getDisplay(this).setCurrent(sc);
        // Runs the canvas's run method on a new thread, so the constructor returns without waiting
        // for it.
        new Thread(sc).start();
    }
    public void startApp() {}
    public void pauseApp() {}
    public void destroyApp(boolean unconditional) {}
}
