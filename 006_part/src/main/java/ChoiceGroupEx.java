/*
 * Shows the choice-group form when the MIDlet is constructed; the lifecycle callbacks are empty.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ChoiceGroupEx extends MIDlet {
	/**
	 * Set to this instance by the constructor.
	 */
	static MIDlet current;

	public ChoiceGroupEx() {
		current = this;

		Display.getDisplay(this).setCurrent(new ChoiceGroupForm());
	}

	public void startApp() {
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

}
