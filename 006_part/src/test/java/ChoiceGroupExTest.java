/*
 * Checks the three choice groups on ChoiceGroupEx's form: their strings, an exclusive selection
 * and a multiple selection.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import org.junit.Test;

public class ChoiceGroupExTest {
    @Test
    public void showsThreeKindsOfChoice() {
        Emu.start("ChoiceGroupEx");
        ChoiceGroupForm f = (ChoiceGroupForm) Emu.current();
        assertEquals(3, f.size());
        assertEquals("DoJa", f.choExclusive.getString(1));
        f.choExclusive.setSelectedIndex(2, true);
        assertEquals(2, f.choExclusive.getSelectedIndex());
        f.choMultiple.setSelectedIndex(0, true);
        f.choMultiple.setSelectedIndex(2, true);
        // getSelectedFlags fills an array that holds a flag per element and returns how many are
        // set: indices 0 and 2 give 2.
        boolean[] flags = new boolean[3];
        assertEquals(2, f.choMultiple.getSelectedFlags(flags));
        assertEquals("C#", f.choPopup.getString(2));
    }
}
