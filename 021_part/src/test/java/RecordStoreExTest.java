/*
 * Reads before any write and expects an error Alert, then writes the box text, clears the box, and
 * reads the text back from the record store.
 */
import harness.Emu;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.TextBox;
import org.junit.Test;

public class RecordStoreExTest {
    @Test
    public void readsBackWhatWasWritten() {
        RecordStoreEx m = (RecordStoreEx) Emu.start("RecordStoreEx");
        TextBox box = (TextBox) Emu.current();
        Emu.command("読込");
        Emu.waitFor("no store yet: error alert", () -> Emu.current() instanceof Alert);
        Emu.display().setCurrent(box);
        Emu.waitFor("box back", () -> Emu.current() == box);
        box.setString("記録");
        Emu.command("書込");
        // Clearing first shows that the text comes back from the read and was not just left in the
        // box.
        box.setString("");
        Emu.command("読込");
        Emu.waitFor("text read back", () -> "記録".equals(box.getString()));
    }
}
