/*
 * Starts TextFieldEx and checks three things: its form holds six items, the password field keeps
 * ANY combined with PASSWORD, and the numeric field takes and returns digits.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import javax.microedition.lcdui.TextField;
import org.junit.Test;

public class TextFieldExTest {
    @Test
    public void fieldsKeepTheirConstraints() {
        Emu.start("TextFieldEx");
        TextFieldForm f = (TextFieldForm) Emu.current();
        assertEquals(6, f.size());
        assertEquals(TextField.ANY | TextField.PASSWORD, f.passField.getConstraints());
        f.numField.setString("123");
        assertEquals("123", f.numField.getString());
    }
}
