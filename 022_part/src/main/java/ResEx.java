/*
 * Shows a text box and, when its read command is chosen, loads the bundled resource /test.txt as
 * UTF-8 into it. The constructor attaches the command and listener and shows the box, so startApp
 * has nothing to do. commandAction calls readRes, whose null result on any failure leaves the
 * box's text unchanged.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class ResEx extends MIDlet implements CommandListener {
    Command cmdRead = new Command("読込", Command.SCREEN, 0);
    /**
     * The box starts at 255 characters; commandAction widens it for a longer text.
     */
    TextBox textBox = new TextBox("ResEx", "", 255, TextField.ANY);

    public ResEx() {
        textBox.addCommand(cmdRead);
        textBox.setCommandListener(this);
        Display.getDisplay(this).setCurrent(textBox);
    }

    public void startApp() {
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void commandAction(
        Command command,
        Displayable displayable
    ) {
        if (command == cmdRead) {
            String text = readRes();
            if (text != null) {
                // 256 bytes can give 256 characters; a device with less room keeps the start.
                if (text.length() > textBox.getMaxSize()) {
                    text = text.substring(0, textBox.setMaxSize(text.length()));
                }
                textBox.setString(text);
            }
        }
    }

    String readRes() {
        byte[] byteArray = new byte[256];
        InputStream inputStream = null;

        try {
            inputStream = getClass().getResourceAsStream("/test.txt");
            // One read fetches up to 256 bytes, so only the start of a longer file is loaded; an
            // empty file gives -1, making the String constructor throw and readRes return null.
            int readCount = inputStream.read(byteArray);
            inputStream.close();
            return new String(byteArray, 0, readCount, "UTF-8");
        } catch (Exception ee) {
            // Closes the stream only if it was opened, ignoring close errors.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e2) {
            }
        }
        return null;
    }
}
