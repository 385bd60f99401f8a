/*
 * Holds RIGHT until the sprite's x reaches at least 8, two 4-pixel steps from 0, then checks that
 * y is still 0.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class SpriteExTest {
    @Test
    public void heldKeyMovesSprite() {
        Emu.start("SpriteEx");
        SpriteCanvas c = (SpriteCanvas) Emu.current();
        assertEquals(0, c.sprite.getX());
        Emu.press(c.getKeyCode(Canvas.RIGHT));
        Emu.waitFor("sprite moves right", () -> c.sprite.getX() >= 8);
        Emu.release(c.getKeyCode(Canvas.RIGHT));
        assertEquals(0, c.sprite.getY());
    }
}
