/*
 * Shows one line of text on a white screen that names the latest key, pointer or command event.
 * Each handler overwrites the shared info string and calls repaint, so paint draws what the last
 * event set. Key and pointer releases reset it to "なし".
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

// キーイベントのイベントリスナ
class KeyEventCanvas
  extends Canvas
  implements CommandListener {

  // コマンドオブジェクト
  Command[] command = new Command[2];
  // 表示用の文字列
  String info = "なし";

  // コンストラクタ
  KeyEventCanvas() {
    // 二つのコマンドを作成して登録
    command[0] = new Command("コマンド1", Command.SCREEN, 0);
    // Priorities 0 and 1 rank command[0] as the more important of the two when the device lays out
    // commands.
    command[1] = new Command("コマンド2", Command.SCREEN, 1);
    addCommand(command[0]);
    addCommand(command[1]);
    // このクラスにコマンドイベント処理を担当させる
    setCommandListener(this);
  }

  // 描画処理
  public void paint(Graphics g) {
    // 画面全体を白で塗りつぶす
    g.setColor(0x00FFFFFF);
    // The whole canvas is cleared first so that a shorter new label leaves none of the old text
    // visible.
    g.fillRect(0, 0, getWidth(), getHeight());

    // 文字列の表示
    g.setColor(0x00000000);
    g.drawString("キー：" + info,
                 0, 5, Graphics.LEFT | Graphics.TOP);
  }

  // キーを押した場合の処理
  public void keyPressed(int keyCode) {
    // 無効なキーコードは無視する
    if (keyCode == 0) {
      return;
    }
    // keyCodeのチェック
    switch (keyCode) {
    // Digit, star and pound codes are matched first, and only other codes go through
    // getGameAction.
    case KEY_NUM0: info = "0"; break;
    case KEY_NUM1: info = "1"; break;
    case KEY_NUM2: info = "2"; break;
    case KEY_NUM3: info = "3"; break;
    case KEY_NUM4: info = "4"; break;
    case KEY_NUM5: info = "5"; break;
    case KEY_NUM6: info = "6"; break;
    case KEY_NUM7: info = "7"; break;
    case KEY_NUM8: info = "8"; break;
    case KEY_NUM9: info = "9"; break;
    case KEY_POUND: info = "#"; break;
    case KEY_STAR: info = "*"; break;
    default:
      // KeyCodeの一部にGameActionが出てくる可能性
      int ga = getGameAction(keyCode);
      // A code with no game action gives 0, which matches no case and falls to the default that
      // shows the raw code.
      switch (ga) {
      case LEFT: info = "左"; break;
      case RIGHT: info = "右"; break;
      case UP: info = "上"; break;
      case DOWN: info = "下"; break;
      case GAME_A: info = "GAME A"; break;
      case GAME_B: info = "GAME B"; break;
      case GAME_C: info = "GAME C"; break;
      case GAME_D: info = "GAME D"; break;
      case FIRE: info = "選択"; break;
      default: info = "KeyCode " + keyCode;
      }
    }
    // 描画
    repaint();
  }

  // キーを離した場合の処理
  public void keyReleased(int keyCode) {
    info = "なし";
    // 描画
    repaint();
  }

  // コマンドが選択された場合の処理
  public void commandAction(Command c, Displayable d) {
    // それぞれのコマンドに対する処理を記述
    if (c == command[0]) info = "コマンド1";
    // Commands are compared by reference, so a command matching neither leaves info unchanged but
    // still repaints.
    if (c == command[1]) info = "コマンド2";
    // 描画
    repaint();
  }

  // 画面をクリックした場合の処理
  public void pointerPressed(int x, int y) {
    // A press at 10,20 shows "ポインタプレス(10,20)".
    info = "ポインタプレス(" + x + "," + y + ")";
    // 描画
    repaint();
  }

  // ドラッグした場合の処理
  public void pointerDragged(int x, int y) {
    info = "ポインタドラッグ(" + x + "," + y + ")";
    // 描画
    repaint();
  }

  // ドラッグをやめた場合の処理
  public void pointerReleased(int x, int y) {
    info = "なし";
    // 描画
    repaint();

  }
}
