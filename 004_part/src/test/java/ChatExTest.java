import static org.junit.Assert.assertEquals;

import com.intel.bluetooth.BlueCoveImpl;
import harness.Emu;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import org.junit.Test;

public class ChatExTest {
    /** Fires a form's command from the calling thread, as the emulator's event thread would. */
    private static void fire(ChatForm f, String command) {
        f.commandAction((Command) Emu.field(f, command), f);
    }

    private static String status(ChatForm f) {
        return ((StringItem) f.get(0)).getText();
    }

    @Test
    public void clientFindsServerServiceAndBothSend() throws Exception {
        // Two emulated Bluetooth devices in one JVM, one BlueCove stack each: the MIDlet's form is
        // the server on the default stack; a second thread makes its own stack for the client.
        BlueCoveImpl.useThreadLocalBluetoothStack();
        System.setProperty("bluecove.stack", "emulator");
        // bluecove-emu's device registry runs in this JVM
        System.setProperty("bluecove.emu.rmiRegistry", "true");
        Emu.start("ChatEx");
        ChatForm server = ChatEx.chatForm;
        BlueCoveImpl.setDefaultThreadBluetoothStackID(BlueCoveImpl.getCurrentThreadBluetoothStackID());
        fire(server, "cmdStart");
        Emu.waitFor("server waits", () -> status(server).equals("サーバ接続待ち…"));

        ChatForm[] client = new ChatForm[1];
        Thread device2 = new Thread(() -> {
            BlueCoveImpl.setThreadBluetoothStackID(null);
            try {
                BlueCoveImpl.getThreadBluetoothStackID();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            client[0] = new ChatForm();
            // the discovery listeners report to ChatEx.chatForm, here the client's form
            ChatEx.chatForm = client[0];
            fire(client[0], "cmdConnect");
        });
        device2.start();
        device2.join();
        ChatForm c = client[0];
        // bluecove-emu's inquiry lasts about ten seconds
        Emu.waitFor("server device found", 30000, () -> ((ChoiceGroup) c.get(1)).size() == 1);
        fire(c, "cmdSelect");
        Emu.waitFor("client connected", () -> c.size() == 3 && status(c).equals("接続完了"));
        Emu.waitFor("server running", () -> status(server).equals("サーバ実行中") && server.size() == 3);

        ((TextField) c.get(1)).setString("こんにちは");
        fire(c, "cmdSend");
        Emu.waitFor("server receives", () -> ((TextField) server.get(2)).getString().equals("こんにちは"));
        assertEquals("", ((TextField) c.get(1)).getString());

        ((TextField) server.get(1)).setString("やあ");
        fire(server, "cmdSend");
        Emu.waitFor("client receives", () -> ((TextField) c.get(2)).getString().equals("やあ"));
    }
}
