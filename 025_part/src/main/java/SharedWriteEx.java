/*
 * Shows a text box with one command that stores its text, encoded as UTF-8, as record 1 of the
 * record store "text". The store is created shared (AUTHMODE_ANY, writable), so SharedReadEx can
 * open it by this suite's name "SharedWriteEx" and vendor "Unknown". On any failure the store is
 * closed if it was opened, and a modal error alert appears instead.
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

public class SharedWriteEx extends MIDlet implements CommandListener {

    Command cmdWrite = new Command("書込", Command.SCREEN, 1);

    TextBox textBox = new TextBox("SharedWriteEx", "", 255, TextField.ANY);

    public SharedWriteEx() {
        textBox.addCommand(cmdWrite);
        textBox.setCommandListener(this);
        Display.getDisplay(this).setCurrent(textBox);
    }

    public void startApp() {}

    public void pauseApp() {}

    public void destroyApp(boolean unconditional) {}

    public void commandAction(Command c, Displayable d) {
        if (c == cmdWrite) {
            writeSharedRecordStore("text", textBox.getString());
        }
    }

    void writeSharedRecordStore(String name, String text) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(name, true, RecordStore.AUTHMODE_ANY, true);
            byte[] rec = text.getBytes("UTF-8");
            if (rs.getNumRecords() == 0) {
                rs.addRecord(rec, 0, rec.length);
            } else {
                rs.setRecord(1, rec, 0, rec.length);
            }
            rs.closeRecordStore();
        } catch (Exception ex) {
            try {
                if (rs != null) {
                    rs.closeRecordStore();
                }
            } catch (Exception ex2) {
            }
            showErrorDialog("共有レコードストアへの書き込みに失敗しました。");
        }
    }

    void showErrorDialog(String s) {
        Alert a = new Alert("エラー", s, null, AlertType.ERROR);
        a.setTimeout(Alert.FOREVER);
        Display.getDisplay(this).setCurrent(a);
    }
}
