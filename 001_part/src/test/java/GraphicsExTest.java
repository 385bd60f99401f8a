/*
 * Starts GraphicsEx and checks one screen pixel inside a painted shape and one left white.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import org.junit.Test;

public class GraphicsExTest {
    @Test
    public void paintsFilledShapes() {
        Emu.start("GraphicsEx");
        assertEquals(0x64ff64, Emu.rgb(Emu.screen(), 65, 35));
        assertEquals(0xffffff, Emu.rgb(Emu.screen(), 5, 5));
    }
}
