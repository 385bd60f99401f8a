/*
 * Drives TextBoxEx through one edit round trip. The 入力 command opens the form's text box, and text
 * set there and confirmed with ＯＫ must come back as the form's string item text.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import org.junit.Test;

public class TextBoxExTest {
    @Test
    public void editedTextReturnsToForm() {
        Emu.start("TextBoxEx");
        TextBoxForm f = (TextBoxForm) Emu.current();
        Emu.command("入力");
        Emu.waitFor("text box shown", () -> Emu.current() == f.textBox);
        f.textBox.setString("テキスト");
        Emu.command("ＯＫ");
        Emu.waitFor("form shown", () -> Emu.current() == f);
        assertEquals("テキスト", f.stringItem.getText());
    }
}
