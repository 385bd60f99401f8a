/*
 * Drives KeyEventEx with a number key, a held and released game key, a soft command and a pointer
 * press, and checks the canvas's info text after each.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class KeyEventExTest {
    @Test
    public void showsKeysAndCommands() {
        Emu.start("KeyEventEx");
        KeyEventCanvas c = (KeyEventCanvas) Emu.current();
        Emu.press(Canvas.KEY_NUM5);
        Emu.waitFor("5 shown", () -> "5".equals(c.info));
        // getKeyCode maps the UP game action to this device's own key code.
        Emu.press(c.getKeyCode(Canvas.UP));
        Emu.waitFor("up shown", () -> "上".equals(c.info));
        Emu.release(c.getKeyCode(Canvas.UP));
        Emu.waitFor("released", () -> "なし".equals(c.info));
        Emu.command("コマンド2");
        Emu.waitFor("command shown", () -> "コマンド2".equals(c.info));
        // Called on the test thread, so info is already set when it returns and no wait is needed.
        c.pointerPressed(3, 4);
        assertEquals("ポインタプレス(3,4)", c.info);
    }
}
