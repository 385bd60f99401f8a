import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import harness.Emu;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;
import org.junit.Test;

public class FileConnectionExTest {
    @Test
    public void browsesRootsFoldersAndImages() throws Exception {
        // JSR-75 roots are the folders under user.home/.microemulator/filesystem
        File root = new File(System.getProperty("user.home"), ".microemulator/filesystem/c");
        root.mkdirs();
        Files.write(new File(root, "pic.png").toPath(),
                Files.readAllBytes(new File("../002_part/src/main/resources/0.png").toPath()));
        // a PNG of noise, larger than 50 KB
        BufferedImage noise = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        // A fixed seed gives the same noise, and so the same file size, on every run; random
        // colours barely compress, so 160x160 pixels pass 50 KB.
        Random random = new Random(1);
        for (int i = 0; i < 160 * 160; i++) {
            noise.setRGB(i % 160, i / 160, random.nextInt());
        }
        File big = new File(root, "big.png");
        ImageIO.write(noise, "png", big);
        // Makes sure the large-image case really gets a file over 50 KB.
        assertTrue(big.length() > 50 * 1024);
        Emu.start("FileConnectionEx", "--impl", "org.microemu.cldc.file.FileSystem");
        FileConnectionForm f = (FileConnectionForm) Emu.current();
        assertEquals("file:///", f.getTitle());
        // path is set last in openDir and openImage, so each wait ends with its step
        f.commandAction(null, item(f, "c/"));
        Emu.waitFor("folder listed", () -> "file:///c/".equals(f.path));
        f.commandAction(null, item(f, "pic.png"));
        Emu.waitFor("image shown", () -> "file:///c/pic.png".equals(f.path));
        assertEquals(16, ((ImageItem) f.get(0)).getImage().getWidth());
        // Activating the shown image item goes back to its folder.
        f.commandAction(null, f.get(0));
        Emu.waitFor("back in folder", () -> "file:///c/".equals(f.path));
        f.commandAction(null, item(f, "big.png"));
        Emu.waitFor("large image shown", () -> "file:///c/big.png".equals(f.path));
        assertEquals(160, ((ImageItem) f.get(0)).getImage().getWidth());
    }

    /**
     * Returns the entry whose text equals name and fails if there is none; each item on the form
     * is cast to StringItem.
     */
    private static StringItem item(FileConnectionForm f, String name) {
        for (int i = 0; i < f.size(); i++) {
            if (((StringItem) f.get(i)).getText().equals(name)) {
                return (StringItem) f.get(i);
            }
        }
        throw new AssertionError("no entry " + name);
    }
}
