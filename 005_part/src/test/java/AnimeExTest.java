import static org.junit.Assert.assertTrue;

import harness.Emu;
import org.junit.Test;

public class AnimeExTest {
    @Test
    public void imageMovesAcrossScreen() {
        Emu.start("AnimeEx");
        // the image starts centred on (0,0), so its lower right quarter shows at the corner
        Emu.waitFor("image drawn", () -> Emu.rgb(Emu.screen(), 2, 2) != 0xffffff);
        Emu.waitFor("image moved off the corner", () -> Emu.rgb(Emu.screen(), 2, 2) == 0xffffff);
        assertTrue(Emu.inked(Emu.screen()) > 0);
    }
}
