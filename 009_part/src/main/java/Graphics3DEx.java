/*
 * Starts the MIDlet by showing the 3D canvas and running its render loop on a new thread; the
 * lifecycle methods do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Graphics3DEx extends MIDlet {
  public Graphics3DEx() {
    Graphics3DCanvas canvas = new Graphics3DCanvas();
    Display.getDisplay(this).setCurrent(canvas);
    new Thread(canvas).start();
  }

  public void startApp() {
  }

  public void pauseApp() {
  }

  public void destroyApp(boolean unconditional) {
  }

}
