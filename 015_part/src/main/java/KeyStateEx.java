/*
 * Shows the key-state canvas as soon as the MIDlet is built and runs its loop on a new thread, so
 * the lifecycle methods stay empty.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// GameCanvasクラスのgetKeyStates()でキーの状態取得を行う
public class KeyStateEx extends MIDlet {

  public KeyStateEx() {
    KeyStateCanvas canvas = new KeyStateCanvas();
    Display.getDisplay(this).setCurrent(canvas);
	// 描画ループを別スレッドで実行する
    new Thread(canvas).start();
  }

  public void startApp() {
  }

  public void pauseApp() {
  }

  public void destroyApp(boolean unconditional) {
  }
}
