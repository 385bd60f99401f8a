/*
 * Loads an M3G world from a bundled resource, then animates and renders it in an endless loop on
 * the thread that runs this canvas.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.World;

class Graphics3DCanvas extends GameCanvas implements Runnable {
  Graphics3DCanvas() {
    // Passing false means key events still reach the usual key handlers.
    super(false);
  }

  public void run() {
    Graphics g = getGraphics();
    Graphics3D g3d = Graphics3D.getInstance();
    Object[] objects = null;
    World world = null;
    int t;
    long s_time;
    
    try {
      objects = Loader.load("/kuwa.m3g");
      world = (World) objects[1];
    }
    catch (Exception e) {
    }

    s_time = System.currentTimeMillis();
    while (true) {
      // Animation time is the milliseconds elapsed since the loop began, so playback speed does
      // not depend on the frame rate.
      t = (int) (System.currentTimeMillis() - s_time);
      world.animate(t);

      g3d.bindTarget(g);
      g3d.setViewport(0, 0, 176, 144);
      g3d.render(world);
      g3d.releaseTarget();
      flushGraphics();

      try {
        Thread.sleep(50);
      }
      catch (Exception e) {
        ;
      }
    }
  }
}
