/*
 * Starts HelloWorld and checks that its screen is a HelloCanvas with something drawn.
 */
import static org.junit.Assert.assertTrue;

import harness.Emu;
import org.junit.Test;

public class HelloWorldTest {
    @Test
    public void showsGreetingOnCanvas() {
        Emu.start("HelloWorld");
        assertTrue(Emu.current() instanceof HelloCanvas);
        assertTrue(Emu.inked(Emu.screen()) > 0);
    }
}
