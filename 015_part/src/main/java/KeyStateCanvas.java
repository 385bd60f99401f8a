/*
 * Polls the pressed keys every 100 ms, turns the up, down, left, right and fire bits into a label,
 * and redraws the whole buffer with it before flushing to the screen.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class KeyStateCanvas extends GameCanvas implements Runnable {

  KeyStateCanvas() {
    // Passing false keeps ordinary key events coming, alongside the polled state.
    super(false);
  }

  public void run() {
    Graphics g = getGraphics();
    int ks = 0;
    String keyState = "";
    String msg = "";
    while (true) {
      // キーの状態取得
      keyState = "";
      ks = getKeyStates();
      if ((ks & UP_PRESSED)     != 0) keyState += "上";
      if ((ks & DOWN_PRESSED)   != 0) keyState += "下";
      if ((ks & LEFT_PRESSED)   != 0) keyState += "左";
      if ((ks & RIGHT_PRESSED)  != 0) keyState += "右";
      if ((ks & FIRE_PRESSED)   != 0) keyState += "選択";

      g.setColor(255,255,255);
      // Clearing to white first stops the previous label showing through.
      g.fillRect(0,0,getWidth(),getHeight());
      g.setColor(0,0,0);
      msg = "キー状態：" + keyState;
      g.drawString(msg, 0,5,Graphics.TOP|Graphics.LEFT);

      flushGraphics();

      try {
        Thread.sleep(100);
      } catch(Exception e) {}
    }
  }
}
