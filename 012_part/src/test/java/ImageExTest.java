/*
 * Starts ImageEx and checks that Emu.inked finds something drawn on the screen.
 */
import static org.junit.Assert.assertTrue;

import harness.Emu;
import org.junit.Test;

public class ImageExTest {
    @Test
    public void drawsImage() {
        Emu.start("ImageEx");
        assertTrue(Emu.inked(Emu.screen()) > 0);
    }
}
