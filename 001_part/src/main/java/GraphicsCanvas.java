/*
 * Paints a fixed sample of Graphics shapes on each repaint, all at hard-coded coordinates: solid
 * and dotted lines, outlined and filled rectangles, rounded rectangles, a filled triangle and
 * arcs.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * GraphicsCanvasクラスです。
 * 各種の図形を描画します。
 */
public class GraphicsCanvas extends Canvas {
	/**
	 * コンストラクタです。
	 */
	public GraphicsCanvas() {
	}

	/**
	 * paintメソッドです。
	 * @param g 描画対象となるGraphicsオブジェクトです。
	 */
	public void paint(Graphics g) {
		// Filling the whole canvas white first clears whatever was drawn before, because paint
		// must cover every pixel itself.
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());

		//色の設定

		//黒色
		g.setColor(0, 0, 0);

		//赤色
		g.setColor(255, 100, 100);

		//線を描画
		g.drawLine(10, 10, 40, 10);

		//点線
		g.setColor(255, 100, 100);
		// The stroke style stays on g until changed, so it is set back to SOLID before the shapes
		// that follow.
		g.setStrokeStyle(Graphics.DOTTED);
		g.drawLine(50, 10, 80, 10);

		//実線に戻す
		g.setStrokeStyle(Graphics.SOLID);

		//線を描画
		g.setColor(0, 255, 0);
		g.drawRect(10, 20, 30, 30);

		//枠を塗りつぶす
		g.setColor(100, 255, 100);
		g.fillRect(50, 20, 30, 30);	

		g.setColor(0, 0, 255);
		g.drawRoundRect(10, 60, 30, 30, 20, 20);

		g.setColor(100, 100, 255);
		g.fillRoundRect(50, 60, 30, 30, 20, 20);
		
		//三角形を描画		
		g.setColor(150, 150, 255);
		g.fillTriangle(90, 90, 105, 60, 120, 90);

		//線を描画
		g.setColor(255, 0, 255);
		g.drawArc(10, 100, 30, 30, 0, 270);
			
		//枠を塗りつぶす
		g.setColor(255, 100, 255);
		g.fillArc(50, 100, 30, 30, 0, 360);	
	}
}
