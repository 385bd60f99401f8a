/*
 * Checks that the form's player is prefetched at start, started after play, and back to prefetched
 * after stop, the state MIDP's Player.stop leaves.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import javax.microedition.media.Player;
import org.junit.Test;

public class PlayerExTest {
    @Test
    public void playsAndStopsMidi() {
        Emu.start("PlayerEx");
        PlayerForm f = (PlayerForm) Emu.current();
        assertEquals(Player.PREFETCHED, f.player.getState());
        f.commandAction(null, f.btnPlay);
        assertEquals(Player.STARTED, f.player.getState());
        f.commandAction(null, f.btnStop);
        assertEquals(Player.PREFETCHED, f.player.getState());
    }
}
