/*
 * Checks that the canvas draws something, then waits for run to change angle from the value first
 * read.
 */
import static org.junit.Assert.assertTrue;

import harness.Emu;
import org.junit.Test;

public class PrimitiveExTest {
    @Test
    public void drawsAndTurnsTheArc() {
        Emu.start("PrimitiveEx");
        PrimitiveCanvas c = (PrimitiveCanvas) Emu.current();
        assertTrue(Emu.inked(Emu.screen()) > 0);
        int first = c.angle;
        Emu.waitFor("arc turns", () -> c.angle != first);
    }
}
