/*
 * Waits for the pixel at (10,10) to turn black once rendering is done, then expects (175,143) to
 * be black too.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import org.junit.Test;

public class Graphics3DExTest {
    @Test
    public void rendersWorldIntoViewport() {
        Emu.start("Graphics3DEx");
        Emu.waitFor("world rendered", () -> Emu.rgb(Emu.screen(), 10, 10) == 0);
        assertEquals(0, Emu.rgb(Emu.screen(), 175, 143));
    }
}
