/*
 * A MIDlet that shows the image canvas as soon as it is constructed; its lifecycle callbacks do
 * nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ImageEx extends MIDlet {
	public ImageEx() {
		Display.getDisplay(this).setCurrent(new ImageCanvas());
	}

	public void startApp() {

	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {

	}

}
