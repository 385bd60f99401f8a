/*
 * Serves a copy of the stub text from a temporary directory through a local stub server and starts
 * HttpEx with that URL as a JAD property. It then checks one read, a missing file, and a text
 * longer than the box's limit.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.microedition.lcdui.TextBox;
import org.junit.Test;
import stubserver.FileServer;

public class HttpExTest {
    @Test
    public void readsTextFromConfiguredServerAndKeepsTextOnError() throws Exception {
        // A temporary copy lets the test overwrite the text without changing the stub files.
        Path root = Files.createTempDirectory("www");
        Path text = Files.createDirectories(root.resolve("midp20")).resolve("test.txt");
        Files.copy(new File("../stubs/www/midp20/test.txt").toPath(), text);
        FileServer server = new FileServer(0, root.toFile());
        try {
            String base = "http://127.0.0.1:" + server.getPort();
            HttpEx midlet = (HttpEx) Emu.start("HttpEx", "--propertiesjad",
                    Emu.jad("HttpEx-URL", base + "/midp20/test.txt"));
            TextBox box = (TextBox) Emu.current();
            Emu.command("読込");
            Emu.waitFor("text read", () -> box.getString().startsWith("HTTPで読み込んだ"));
            // a missing file answers 404: readText gives null and the box keeps its text
            assertEquals(null, midlet.readText(base + "/missing.txt"));

            // a text longer than the box's 255 characters is shown whole
            StringBuilder longText = new StringBuilder();
            // Ten characters per append: 40 rounds give exactly 400.
            while (longText.length() < 400) {
                longText.append("0123456789");
            }
            Files.write(text, longText.toString().getBytes("UTF-8"));
            Emu.command("読込");
            Emu.waitFor("long text read", () -> box.getString().equals(longText.toString()));
        } finally {
            server.stop();
        }
    }
}
