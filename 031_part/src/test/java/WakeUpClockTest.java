/*
 * Exercises WakeUpClock end to end. The clock item must tick, and the setup command must grow the
 * form from two items to four. An alarm set to the shown hour and minute must play the sound to
 * END_OF_MEDIA, and a second setup command must shrink the form back to two items. The sound's end
 * is seen through a listener added to the sample's private player, which is read by reflection.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import org.junit.Test;

public class WakeUpClockTest {
    /**
     * The clock text is taken from the form's first item, which is cast to StringItem.
     */
    private static String clock(Form f) {
        return ((StringItem) f.get(0)).getText();
    }

    @Test
    public void showsClockTogglesAlarmSettingAndSoundsAtAlarmTime() {
        Emu.start("WakeUpClock");
        Form f = (Form) Emu.current();
        // the command has only a long label, which the emulator's Command does not keep
        Command setup = (Command) Emu.field(f, "cmdSetup");
        Emu.waitFor("clock and image shown", () -> f.size() == 2);
        Emu.waitFor("clock ticks", () -> clock(f).matches(".*\\d+:\\d+.*"));
        Emu.display().commandAction(setup, f);
        Emu.waitFor("alarm fields shown", () -> f.size() == 4);

        // the alarm at the hour and minute the clock shows, away from the minute's end
        Emu.waitFor("not the minute's last seconds", 10000, () -> !clock(f).matches(".*:5[5-9]"));
        // Keeps only the text after the last space and splits it on colons, so a clock text ending
        // in "7:05:12" gives 7 as time[0] and 05 as time[1].
        String[] time = clock(f).replaceAll(".* ", "").split(":");
        Calendar alarm = Calendar.getInstance();
        alarm.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        alarm.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        List<String> events = new CopyOnWriteArrayList<>();
        ((Player) Emu.field(f, "player")).addPlayerListener((p, event, data) -> events.add(event));
        ((DateField) f.get(1)).setDate(alarm.getTime());
        ((ChoiceGroup) f.get(2)).setSelectedIndex(0, true);
        Emu.waitFor("alarm sound played", () -> events.contains(PlayerListener.END_OF_MEDIA));
        String shown = clock(f);
        // The clock must still change after the alarm has played, so playing the sound must not
        // stop the clock's updates.
        Emu.waitFor("clock goes on", () -> !clock(f).equals(shown));

        Emu.display().commandAction(setup, f);
        Emu.waitFor("alarm fields hidden", () -> f.size() == 2);
        assertEquals(StringItem.class, f.get(0).getClass());
    }
}
