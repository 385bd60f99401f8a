/*
 * Starts the StringEx sample, then checks that its first screen is a StringCanvas and that
 * painting it leaves at least one non-white pixel.
 */
import static org.junit.Assert.assertTrue;

import harness.Emu;
import org.junit.Test;

public class StringExTest {
    @Test
    public void drawsStrings() {
        Emu.start("StringEx");
        assertTrue(Emu.current() instanceof StringCanvas);
        assertTrue(Emu.inked(Emu.screen()) > 0);
    }
}
