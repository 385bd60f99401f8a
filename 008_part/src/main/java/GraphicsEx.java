/*
 * A MIDlet whose constructor shows the shape canvas; its lifecycle methods do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GraphicsEx extends MIDlet {
    public GraphicsEx() {
        Display.getDisplay(this).setCurrent(new GraphicsCanvas());
    }

    public void startApp() { }

    public void pauseApp() { }

    public void destroyApp(boolean unconditional) { }
}
