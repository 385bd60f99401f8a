/*
 * Fires SharedReadEx's read command with no shared store expected to exist, and waits for an error
 * Alert.
 */
import harness.Emu;
import javax.microedition.lcdui.Alert;
import org.junit.Test;

public class SharedReadExTest {
    @Test
    public void missingSharedStoreShowsErrorAlert() {
        Emu.start("SharedReadEx");
        Emu.command("読込");
        Emu.waitFor("error alert", () -> Emu.current() instanceof Alert);
    }
}
