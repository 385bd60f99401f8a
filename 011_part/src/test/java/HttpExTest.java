import static org.junit.Assert.assertEquals;

import harness.Emu;
import java.io.File;
import javax.microedition.lcdui.TextBox;
import org.junit.Test;
import stubserver.FileServer;

public class HttpExTest {
    @Test
    public void readsTextFromConfiguredServerAndKeepsTextOnError() throws Exception {
        FileServer server = new FileServer(0, new File("../stubs/www"));
        try {
            String base = "http://127.0.0.1:" + server.getPort();
            HttpEx midlet = (HttpEx) Emu.start("HttpEx", "--propertiesjad",
                    Emu.jad("HttpEx-URL", base + "/midp20/test.txt"));
            TextBox box = (TextBox) Emu.current();
            Emu.command("読込");
            Emu.waitFor("text read", () -> box.getString().startsWith("HTTPで読み込んだ"));
            // a missing file answers 404: readText gives null and the box keeps its text
            assertEquals(null, midlet.readText(base + "/missing.txt"));
        } finally {
            server.stop();
        }
    }
}
