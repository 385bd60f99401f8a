import static org.junit.Assert.assertEquals;

import harness.Emu;
import javax.microedition.lcdui.StringItem;
import org.junit.Test;

public class PIMExTest {
    @Test
    public void addedContactIsListedOnce() {
        Emu.start("PIMEx");
        PIMForm f = (PIMForm) Emu.current();
        f.commandAction(null, f.btnAdd);
        Emu.waitFor("contact listed", () -> {
            f.commandAction(null, f.btnGet);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return false;
            }
            return f.size() == 3;
        });
        assertEquals("伊佐坂 うのみ", ((StringItem) f.get(2)).getText());
        f.getAddress();
        assertEquals(3, f.size());
    }
}
