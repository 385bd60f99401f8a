import static org.junit.Assert.assertEquals;

import harness.Emu;
import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class ReversiTest {
    @Test
    public void fireAtCursorPlacesAndTurnsThenPassesTurn() {
        Emu.start("Reversi");
        ReversiCanvas c = (ReversiCanvas) Emu.current();
        int[][] board = (int[][]) Emu.field(c, "board");
        Emu.press(c.getKeyCode(Canvas.FIRE));
        // black (0) at the cursor (2,3) turns the white piece at (3,3)
        Emu.waitFor("piece placed", () -> board[3][2] == 0);
        assertEquals(0, board[3][3]);
        assertEquals(2, Emu.field(c, "playerColor"));
        // an occupied cell is no move: the turn stays with white
        Emu.press(c.getKeyCode(Canvas.RIGHT));
        Emu.press(c.getKeyCode(Canvas.FIRE));
        Emu.waitFor("cursor moved", () -> (Integer) Emu.field(c, "curX") == 3);
        assertEquals(2, Emu.field(c, "playerColor"));
    }
}
