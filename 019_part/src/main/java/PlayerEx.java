/*
 * MIDlet whose constructor builds the MIDI player form and makes it current on the display; the
 * empty lifecycle callbacks leave all playback handling to that form.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

// MIDI(ミディ)ファイルを再生します。
public class PlayerEx extends MIDlet {
    public PlayerEx() {
    
    	// PlayerFormクラスのインスタンスを作成します。
        Form form = new PlayerForm();
        
        // 作成したPlayerFormクラスのインスタンスを表示します。
        Display.getDisplay(this).setCurrent(form);
    }

    public void startApp() {
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
