/*
 * Creates the bouncing canvas, makes it the current screen and runs its endless loop on a new
 * thread; the lifecycle methods do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class AnimeEx extends MIDlet {
	public AnimeEx()
	{AnimeCanvas e1= new AnimeCanvas();
	Display t1;
	t1=Display.getDisplay(this);//取得目前Display物件,交由e1顯示
	t1.setCurrent(e1);//透過目前Display物件,顯示e1(繼承GameCanvas圖形元件) 
	new Thread(e1).start();
	
	}
	public void startApp(){}
	public void pauseApp(){}
	public void destroyApp(boolean b){}
	
	}
