/*
 * Starts the Reversi game by showing a ReversiCanvas, which handles all drawing and input; the
 * three lifecycle callbacks do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet that shows the Reversi game.
 */
public final class Reversi extends MIDlet
{
	/**
	 * Constructor.
	 */
	public Reversi()
	{
		// The canvas is made current once, here, so startApp needs no work.
		Display.getDisplay(this).setCurrent(new ReversiCanvas());
	}

	/**
	 * Is called when the application is started.
	 */
	public void startApp()
	{

	}

	/**
	 * Is called when the application is paused.
	 */
	public void pauseApp()
	{

	}

	/**
	 * Is called when the application is destroyed.
	 */
	public void destroyApp(boolean unconditional)
	{

	}
}
