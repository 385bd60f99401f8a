/*
 * Starts a MIDlet whose constructor puts a PIMForm on screen; the lifecycle callbacks do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

//J2MEのPIMクラスの使い方のサンプルです．

public class PIMEx extends MIDlet {
public PIMEx() {
  Display.getDisplay(this).setCurrent(new PIMForm());
}
public void startApp() {}
public void pauseApp() {}
public void destroyApp(boolean unconditional) {}
}
