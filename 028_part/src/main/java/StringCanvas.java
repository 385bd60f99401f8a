/*
 * Paints a white background, then black text giving the canvas size and, for large, medium and
 * small proportional fonts, one character's width and the line height.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class StringCanvas extends Canvas{
	public void paint(Graphics g){
		//背景を真っ白に
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());
		// Black is set after the fill, or the text would be drawn white on white.
		g.setColor(0, 0, 0);
		//画面サイズを文字列で表示
		g.drawString("画面サイズ"+getWidth()+"x"+getHeight(), 0, 5, Graphics.TOP | Graphics.LEFT);

		//LARGE フォントで文字列表示
		Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
		// Each drawString uses the font set last.
		g.setFont(font);
		g.drawString("LARGE:"+font.stringWidth("あ")+"x"+font.getHeight(), 0, 35, Graphics.TOP | Graphics.LEFT);

		//MEDIUM フォントで文字列表示
		font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		g.setFont(font);
		g.drawString("MEDIUM:"+font.stringWidth("あ")+"x"+font.getHeight(), 0, 65, Graphics.TOP | Graphics.LEFT);

		//SMALL フォントで文字列表示
		font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		g.setFont(font);
		g.drawString("SMALL:"+font.stringWidth("あ")+"x"+font.getHeight(), 0, 95, Graphics.TOP | Graphics.LEFT);

	}
}
