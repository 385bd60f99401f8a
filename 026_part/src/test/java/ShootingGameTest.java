/*
 * Waits for ShootingCanvas's static score to pass 5, fires the restart command, and expects the
 * score to drop below 5 with the canvas still current.
 */
import static org.junit.Assert.assertTrue;

import harness.Emu;
import org.junit.Test;

public class ShootingGameTest {
    @Test
    public void gameRunsScoresAndRestarts() {
        Emu.start("ShootingGame");
        Emu.waitFor("score grows each tick", () -> (Integer) Emu.field(ShootingCanvas.class, "score") > 5);
        Emu.command("ﾘｽﾀｰﾄ");
        Emu.waitFor("restart resets the score", () -> (Integer) Emu.field(ShootingCanvas.class, "score") < 5);
        assertTrue(Emu.current() instanceof ShootingCanvas);
    }
}
