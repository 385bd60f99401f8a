/*
 * Taps the form's second item once inside and once at a negative x, and expects count to rise only
 * once.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import javax.microedition.lcdui.Form;
import org.junit.Test;

public class CustomItemExTest {
    @Test
    public void tapInsideCountsUp() {
        Emu.start("CustomItemEx");
        SimpleCustomItem item = (SimpleCustomItem) ((Form) Emu.current()).get(1);
        item.pointerPressed(5, 5);
        item.pointerPressed(-1, 5);
        assertEquals(1, item.count);
    }
}
