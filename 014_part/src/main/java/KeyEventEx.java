/*
 * Shows a new KeyEventCanvas as the current screen as soon as the MIDlet is constructed. The
 * lifecycle methods do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class KeyEventEx
  extends MIDlet {

  // コンストラクタ
  public KeyEventEx() {
    // ディスプレイを取得 → 描画
    Display.getDisplay(this)
      .setCurrent(new KeyEventCanvas());
  }
  //---- 必須のメソッドなので、中身は殆ど無し ----
  // 開始処理
  public void startApp() { }
  // 一時停止処理
  public void pauseApp() { }
  // 終了処理
  public void destroyApp(boolean flag) { }

}
