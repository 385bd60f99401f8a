import static org.junit.Assert.assertEquals;

import harness.Emu;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import org.junit.Test;

public class WakeUpClockTest {
    @Test
    public void showsClockAndTogglesAlarmSetting() {
        Emu.start("WakeUpClock");
        Form f = (Form) Emu.current();
        // the command has only a long label, which the emulator's Command does not keep
        Command setup = (Command) Emu.field(f, "cmdSetup");
        Emu.waitFor("clock and image shown", () -> f.size() == 2);
        Emu.waitFor("clock ticks", () -> ((StringItem) f.get(0)).getText().matches(".*\\d+:\\d+.*"));
        Emu.display().commandAction(setup, f);
        Emu.waitFor("alarm fields shown", () -> f.size() == 4);
        Emu.display().commandAction(setup, f);
        Emu.waitFor("alarm fields hidden", () -> f.size() == 2);
        assertEquals(StringItem.class, f.get(0).getClass());
    }
}
