import harness.Emu;
import javax.microedition.lcdui.TextBox;
import org.junit.Test;

public class ResExTest {
    @Test
    public void readsBundledText() {
        Emu.start("ResEx");
        TextBox box = (TextBox) Emu.current();
        Emu.command("読込");
        Emu.waitFor("resource text shown", () -> box.getString().startsWith("リソースから読み込んだ"));
    }
}
