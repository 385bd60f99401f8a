package harness;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test harness: starts a MIDlet in headless MicroEmulator the way its launcher does, and drives
 * the current screen (commands, keys, painting) through the emulator's own display access.
 */
public final class Emu {

    private Emu() {
    }

    /** Starts the MIDlet class with extra emulator options, and waits for its first screen. */
    public static MIDlet start(String midletClass, String... options) {
        List<String> args = new ArrayList<String>(Arrays.asList(options));
        args.add(0, "--appclassloader");
        args.add(1, "system");
        args.add(midletClass);
        Headless.main(args.toArray(new String[0]));
        waitFor("MIDlet " + midletClass + " shows a screen", () -> MIDletBridge.getCurrentMIDlet() != null
                && MIDletBridge.getCurrentMIDlet().getClass().getName().equals(midletClass) && current() != null);
        return MIDletBridge.getCurrentMIDlet();
    }

    /** Writes a JAD file with these attributes (key, value, ...) for the --propertiesjad option. */
    public static String jad(String... attributes) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < attributes.length; i += 2) {
            text.append(attributes[i]).append(": ").append(attributes[i + 1]).append('\n');
        }
        try {
            java.io.File f = java.io.File.createTempFile("test", ".jad");
            f.deleteOnExit();
            java.nio.file.Files.write(f.toPath(), text.toString().getBytes("UTF-8"));
            return f.getPath();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    public static Displayable current() {
        DisplayAccess da = display();
        return da == null ? null : da.getCurrent();
    }

    /** Fires the current screen's command with this label, as a soft key press would. */
    public static void command(String label) {
        Displayable d = current();
        try {
            Method m = Displayable.class.getDeclaredMethod("getCommands");
            m.setAccessible(true);
            for (Object o : (Vector<?>) m.invoke(d)) {
                Command c = (Command) o;
                if (c.getLabel().equals(label)) {
                    display().commandAction(c, d);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no command " + label + " on " + d);
    }

    /** Reads a field, private or static, that a sample keeps to itself. */
    public static Object field(Object owner, String name) {
        try {
            Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner instanceof Class ? null : owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void press(int keyCode) {
        display().keyPressed(keyCode);
    }

    public static void release(int keyCode) {
        display().keyReleased(keyCode);
    }

    /** Paints the current screen into an image of its size. */
    public static Image screen() {
        Displayable d = current();
        Image img = Image.createImage(d.getWidth(), d.getHeight());
        display().paint(img.getGraphics());
        return img;
    }

    /** Colour of one pixel as 0xRRGGBB. */
    public static int rgb(Image img, int x, int y) {
        int[] px = new int[1];
        img.getRGB(px, 0, 1, x, y, 1, 1);
        return px[0] & 0xffffff;
    }

    /** Counts pixels that are neither white nor the background colour given. */
    public static int inked(Image img) {
        int w = img.getWidth(), h = img.getHeight(), n = 0;
        int[] px = new int[w * h];
        img.getRGB(px, 0, w, 0, 0, w, h);
        for (int p : px) {
            if ((p & 0xffffff) != 0xffffff) {
                n++;
            }
        }
        return n;
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, 10000, condition);
    }

    public static void waitFor(String what, long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
