/*
 * Creates the bouncing canvas, makes it the current screen and runs its endless loop on a new
 * thread; the lifecycle methods do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class AnimeEx extends MIDlet {
	public AnimeEx()
	{AnimeCanvas canvas= new AnimeCanvas();
	Display display=Display.getDisplay(this);//取得目前Display物件,交由canvas顯示
	display.setCurrent(canvas);//透過目前Display物件,顯示canvas(繼承GameCanvas圖形元件) 
	new Thread(canvas).start();
	
	}
	public void startApp(){}
	public void pauseApp(){}
	public void destroyApp(boolean b){}
	
	}
