/*
 * Joins the text of every StringItem on PhoneInfoEx's form and looks for total memory, the UTF-8
 * encoding, and UTF-8 marked as supported.
 */
import static org.junit.Assert.assertTrue;

import harness.Emu;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import org.junit.Test;

public class PhoneInfoExTest {
    @Test
    public void listsHeapPropertiesTypesAndEncodings() {
        Emu.start("PhoneInfoEx");
        Form f = (Form) Emu.current();
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < f.size(); i++) {
            all.append(((StringItem) f.get(i)).getText()).append('\n');
        }
        // The joined text is the message of each assertion, so a failure shows what the form held.
        assertTrue(all.toString(), all.indexOf("トータルメモリ:") >= 0);
        assertTrue(all.toString(), all.indexOf("文字コード:UTF-8") >= 0);
        assertTrue(all.toString(), all.indexOf("UTF-8:○") >= 0);
    }
}
