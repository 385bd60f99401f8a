/*
 * Starts the application by showing a FileConnectionForm as the current screen and keeping this
 * MIDlet in a static field.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class FileConnectionEx extends MIDlet {
    static MIDlet midlet;
    
    public FileConnectionEx() {
	midlet = this;
	Display.getDisplay(this).setCurrent(new FileConnectionForm());
    }
    
    public void startApp() {}
    
    public void pauseApp() {}
    
    public void destroyApp(boolean unconditional) {}
}
