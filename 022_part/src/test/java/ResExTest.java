/*
 * Reads the bundled text into ResEx's box. It then swaps the resource file on the classpath for
 * 300 digits to check that the read stops at 256 characters, and restores the file afterwards.
 */
import harness.Emu;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.microedition.lcdui.TextBox;
import org.junit.Test;

public class ResExTest {
    @Test
    public void readsBundledText() throws Exception {
        Emu.start("ResEx");
        TextBox box = (TextBox) Emu.current();
        Emu.command("読込");
        Emu.waitFor("resource text shown", () -> box.getString().startsWith("リソースから読み込んだ"));

        // a resource of 300 one-byte characters: the read's 256 are shown, past the box's 255
        Path resource = Paths.get(ResEx.class.getResource("/test.txt").toURI());
        byte[] bundled = Files.readAllBytes(resource);
        StringBuilder longText = new StringBuilder();
        // Thirty appends of ten digits give exactly 300 characters.
        while (longText.length() < 300) {
            longText.append("0123456789");
        }
        Files.write(resource, longText.toString().getBytes("UTF-8"));
        try {
            Emu.command("読込");
            Emu.waitFor("256 characters shown", () -> box.getString().equals(longText.substring(0, 256)));
        } finally {
            // Puts the bundled bytes back even when the wait fails, so later runs read the bundled
            // text.
            Files.write(resource, bundled);
        }
    }
}
