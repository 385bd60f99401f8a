/*
 * Shows a text box with one command that loads text written by another MIDlet suite. On that
 * command the text is read from record 1 of that suite's shared record store, decoded as UTF-8 and
 * put in the box. On any failure the store is closed if it was opened, and a modal error alert
 * appears instead.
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

public class SharedReadEx extends MIDlet implements CommandListener {

    Command cmdRead = new Command("読込", Command.SCREEN, 1);

    TextBox textBox = new TextBox("SharedReadEx", "", 255, TextField.ANY);

    public SharedReadEx() {
        textBox.addCommand(cmdRead);
        textBox.setCommandListener(this);
        Display.getDisplay(this).setCurrent(textBox);
    }
    
    public void startApp() {}

    public void pauseApp() {}

    public void destroyApp(boolean unconditional) {}

    public void commandAction(Command c, Displayable d) {
        if (c == cmdRead) {
            String text = readSharedRecordStore("text");
            // Null means the read failed, so the box keeps its old text.
            if (text != null) {
                textBox.setString(text);
            }
        }
    }

    String readSharedRecordStore(String name) {
        RecordStore rs = null;
        try {
            // The three-argument form opens a store owned by the named vendor and suite, and
            // throws if it is absent or not shared.
            rs = RecordStore.openRecordStore(name, "Unknown", "SharedWriteEx");
            byte[] rec = rs.getRecord(1);
            // Closing before decoding means a decode failure reaches the catch with rs set, so
            // close runs twice and the second exception is swallowed.
            rs.closeRecordStore();
            return new String(rec, "UTF-8");
        } catch (Exception ex) {
            try {
                if (rs != null) {
                    rs.closeRecordStore();
                }
            } catch (Exception ex2) {
            }
            showErrorDialog("共有レコードストアの読み込みに失敗しました。");
            return null;
        }
    }

    void showErrorDialog(String s) {
        Alert a = new Alert("エラー", s, null, AlertType.ERROR);
        // FOREVER keeps the alert up until the user dismisses it.
        a.setTimeout(Alert.FOREVER);
        Display.getDisplay(this).setCurrent(a);
    }
}
