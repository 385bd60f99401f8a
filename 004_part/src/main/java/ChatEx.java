/*
 * MIDlet entry point that stores itself, its Display and a single ChatForm in static fields, so
 * the discovery listeners can reach the form through ChatEx.chatForm, and closes the link on
 * destroy.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ChatEx extends MIDlet {
    static MIDlet      midlet;
    static Display     display;
    static ChatForm    chatForm;

    public ChatEx() {
        midlet = this;
        display= Display.getDisplay(midlet);
        chatForm = new ChatForm();
        display.setCurrent(chatForm);

    }

    public void startApp() {}
    public void pauseApp() {}

    public void destroyApp(boolean unconditional) {
        chatForm.disconnect();
    }
}
