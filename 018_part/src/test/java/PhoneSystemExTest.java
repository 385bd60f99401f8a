/*
 * Fires the backlight, vibrate and phone buttons on the test thread and checks that the same form
 * is still current afterwards.
 */
import static org.junit.Assert.assertSame;

import harness.Emu;
import org.junit.Test;

public class PhoneSystemExTest {
    @Test
    public void buttonsCallDeviceServices() {
        Emu.start("PhoneSystemEx");
        PhoneSystemForm f = (PhoneSystemForm) Emu.current();
        f.commandAction(null, f.btnBacklight);
        f.commandAction(null, f.btnVibrate);
        f.commandAction(null, f.btnPhone);
        assertSame(f, Emu.current());
    }
}
