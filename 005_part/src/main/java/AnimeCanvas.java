/*
 * Bounces an image around the canvas without end: each pass fills the screen white, draws the
 * image centred on (x0,y0), flushes, steps by (dx,dy), reverses a direction at an edge, then
 * sleeps 100 ms.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class AnimeCanvas extends GameCanvas implements Runnable{
	AnimeCanvas()
	{super(true);
	}
	public void run()
	{
		Graphics g=getGraphics();//取得當前GameCanvas實體圖形物件(Graphics) 
		int x0=0,y0=0,dx=8,dy=5; 
		Image girl=null;
		
		{try{girl=Image.createImage("/girl.png");
		}catch(Exception ex){}//載入圖形檔案girl.png 
		}
		for(;;)
		{g.setColor(255, 255, 255);//顏色:白
		g.fillRect(0, 0, getWidth(), getHeight());//現矩形:(0, 0) ~ (GameCanvas圖形元件寬, GameCanvas圖形元件高)
		g.drawImage(girl,x0,y0,Graphics.HCENTER
				|Graphics.VCENTER);//繪製女孩.png在GameCanvas物件的圖形物件(g) 
		flushGraphics();//輸出圖形 
		x0=x0+dx;
		y0=y0+dy;
		// The test comes after the step, so with width 240 and dx 8, x0 reaches 240 and then turns
		// back.
		if((x0<=0)||(x0>=getWidth()))dx=-dx;//女孩X方向到達邊界，就反彈 
		if((y0<=0)||(y0>=getHeight()))dy=-dy;//女孩Y方向到達邊界，就反彈 
		try
		{
		Thread.sleep(100);
		
		}catch(Exception ex){}//每次利用delay 100毫秒製造動畫效果 
		
		}
		
	}
	
}
