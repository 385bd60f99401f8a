/*
 * MIDlet that shows a text box whose Write command saves its text as UTF-8 to record 1 of the
 * record store "text", and whose Read command loads that record back into the box. Each operation
 * opens and closes the store. Any failure shows a modal error alert, and a failed read leaves the
 * text unchanged.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class RecordStoreEx extends MIDlet implements CommandListener {
  // コマンドオブジェクト作成
  Command cmdWrite = new Command("書込", Command.SCREEN, 0);
  Command cmdRead = new Command("読込", Command.SCREEN, 1);

  // テキストボックス作成
  TextBox textBox =
      new TextBox("RecordStoreEx", "", 255, TextField.ANY);

  // コンストラクタ
  public RecordStoreEx() {
    // コマンドをテキストボックスに追加
    textBox.addCommand(cmdWrite);
    textBox.addCommand(cmdRead);
    // リスナの登録
    textBox.setCommandListener(this);
    // ディスプレイに表示
    Display.getDisplay(this).setCurrent(textBox);
  }

  public void startApp() {}
  public void pauseApp() {}
  public void destroyApp(boolean unconditional) {}

  // コマンドアクション
  public void commandAction(Command c, Displayable d) {
    if (c == cmdWrite) {
      // 書き込み
      writeRecordStore("text",textBox.getString());
    }
    if (c == cmdRead) {
      // 読み込み
      String str = readRecordStore("text");
      if (str != null) {
        textBox.setString(str);
      }
    }
  }
  // RecordStoreへ書き込む
  void writeRecordStore(String storeName, String data) {
    RecordStore rs = null;
    try {
      byte[] bData = data.getBytes("UTF-8"); 
      // Passing true creates the store on the first write, so writing never fails just because the
      // store is missing.
      rs = RecordStore.openRecordStore(storeName, true);
      // An empty store gets its first record through addRecord, which receives ID 1. Later writes
      // overwrite record 1, so only one record is ever kept.
      if (rs.getNumRecords() == 0)
        rs.addRecord(bData, 0, bData.length);
      else
        rs.setRecord(1, bData, 0, bData.length);
      rs.closeRecordStore();
    } catch (Exception e) {
      // エラー
      try {
        // Closing here matters only if the failure came after opening. A close error is swallowed
        // so the alert is still shown.
        if (rs != null) rs.closeRecordStore();
      } catch (Exception e1) {}
      showErrorDialog("レコードストアの書き込みに失敗しました。");
    }
  }
  // レコードストアから読み込む
  String readRecordStore(String storeName) {
    RecordStore rs = null;
    byte[] bRead = null;
    try {
      // Passing false makes opening throw if nothing was written yet, which leads to the error
      // alert.
      rs = RecordStore.openRecordStore(storeName, false);
      bRead = rs.getRecord(1);
      rs.closeRecordStore();
      return new String(bRead, "UTF-8");
    } catch (Exception e) {
      // エラー
      try {
        if (rs != null) rs.closeRecordStore();
      } catch (Exception e1) {}

      showErrorDialog("レコードストアの読み込みに失敗しました。");
      // Returning null tells commandAction to keep the current text.
      return null;
    }
  }
  // エラーダイアログ表示
  void showErrorDialog(String message) {
    Alert alert =
        new Alert("エラー", message, null, AlertType.ERROR);
    // 出力を永続化
    alert.setTimeout(Alert.FOREVER);
    // アラートダイアログを表示
    Display.getDisplay(this).setCurrent(alert);
  }
}
