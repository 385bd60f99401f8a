/*
 * Points RSSReader at a local port with nothing listening and expects the MIDlet to show an Alert.
 */
import harness.Emu;
import java.net.ServerSocket;
import javax.microedition.lcdui.Alert;
import org.junit.Test;

public class RSSReaderDownTest {
    @Test
    public void serverDownShowsErrorAlert() throws Exception {
        int port;
        // Port 0 takes any free port, and closing it at once leaves that port with no listener.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Emu.start("RSSReader", "--propertiesjad", Emu.jad("RSSReader-URL", "http://127.0.0.1:" + port + "/slashdot.rdf"));
        Emu.waitFor("error alert", () -> Emu.current() instanceof Alert);
    }
}
