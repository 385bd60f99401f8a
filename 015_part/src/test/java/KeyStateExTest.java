/*
 * Compares the screen's ink while UP is held with its idle amount: holding UP must add ink, and
 * releasing it must bring back exactly the idle count.
 */
import harness.Emu;
import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class KeyStateExTest {
    @Test
    public void heldKeyIsShown() {
        Emu.start("KeyStateEx");
        Canvas c = (Canvas) Emu.current();
        Emu.waitFor("label drawn", () -> Emu.inked(Emu.screen()) > 0);
        int idle = Emu.inked(Emu.screen());
        Emu.press(c.getKeyCode(Canvas.UP));
        Emu.waitFor("key label drawn", () -> Emu.inked(Emu.screen()) > idle);
        Emu.release(c.getKeyCode(Canvas.UP));
        Emu.waitFor("label back", () -> Emu.inked(Emu.screen()) == idle);
    }
}
