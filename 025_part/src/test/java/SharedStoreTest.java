/*
 * Deletes the emulator's store directory, then runs SharedReadEx, SharedWriteEx and SharedReadEx
 * again with file record stores. It expects an error before any write and the written text after.
 */
import harness.Emu;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.TextBox;
import javax.microedition.rms.RecordStore;
import org.junit.Test;

public class SharedStoreTest {
    @Test
    public void readerShowsWhatWriterStored() throws Exception {
        // start from no stores: the file record stores live under user.home (target/home)
        File stores = new File(System.getProperty("user.home"), ".microemulator");
        if (stores.exists()) {
            // Reverse sorting puts children before their parents, so each directory is already
            // empty when it is deleted.
            Files.walk(stores.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
        Emu.start("SharedReadEx", "--rms", "file");
        Emu.command("読込");
        Emu.waitFor("no store yet: error alert", () -> Emu.current() instanceof Alert);

        Emu.start("SharedWriteEx", "--rms", "file");
        ((TextBox) Emu.current()).setString("共有テキスト");
        Emu.command("書込");
        // listRecordStores returns null while no store exists, so this waits until the write has
        // made one.
        Emu.waitFor("store written", () -> RecordStore.listRecordStores() != null);

        Emu.start("SharedReadEx", "--rms", "file");
        Emu.command("読込");
        TextBox box = (TextBox) Emu.current();
        Emu.waitFor("text read", () -> "共有テキスト".equals(box.getString()));
    }
}
