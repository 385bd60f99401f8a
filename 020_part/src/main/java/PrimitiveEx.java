/*
 * Builds a PrimitiveCanvas, makes it the current screen and runs it on its own thread; the
 * lifecycle callbacks are empty.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

//a graphics primitive midlet
public class PrimitiveEx extends MIDlet
{

    public PrimitiveEx()
    {
        PrimitiveCanvas pc = new PrimitiveCanvas();
        Display.getDisplay(this).setCurrent(pc);
        new Thread(pc).start();
    }

    public void startApp()
    {
    }

    public void pauseApp()
    {
    }

    public void destroyApp(boolean flag)
    {
    }
}
