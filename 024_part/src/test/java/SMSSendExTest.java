/*
 * Sends a text with SMSSendEx's send command, waits for it to appear in the receive field, and
 * checks the same form is still current.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import org.junit.Test;

public class SMSSendExTest {
    @Test
    public void sentTextArrivesInReceiveField() throws Exception {
        Emu.start("SMSSendEx");
        SMSSendForm f = (SMSSendForm) Emu.current();
        Thread.sleep(300);
        f.sendField.setString("こんにちは");
        Emu.command("送信");
        Emu.waitFor("text received", () -> "こんにちは".equals(f.receiveField.getString()));
        assertEquals(f, Emu.current());
    }
}
