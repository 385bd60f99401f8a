/*
 * Loads a PNG resource once and paints it on a white screen, then redraws its top-left 24x24
 * corner under six transforms, in two rows 30 pixels apart: two mirror variants at y 45 and four
 * rotations at y 85.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class ImageCanvas extends Canvas {
	Image image = null;
	
	ImageCanvas() {
		try {
			// If loading fails, image stays null and the draw calls in paint throw
			// NullPointerException.
			image = Image.createImage("/girl.png");
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	public void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.drawImage(image, 0, 5, Graphics.TOP | Graphics.LEFT);
		g.drawRegion(image, 0, 0, 24, 24, Sprite.TRANS_MIRROR, 0, 45,Graphics.TOP | Graphics.LEFT);
		g.drawRegion(image, 0, 0, 24, 24, Sprite.TRANS_MIRROR_ROT180, 30, 45,Graphics.TOP | Graphics.LEFT);
		g.drawRegion(image, 0, 0, 24, 24, Sprite.TRANS_NONE, 0, 85,Graphics.TOP | Graphics.LEFT);
		g.drawRegion(image, 0, 0, 24, 24, Sprite.TRANS_ROT90, 30, 85,Graphics.TOP | Graphics.LEFT);
		g.drawRegion(image, 0, 0, 24, 24, Sprite.TRANS_ROT180, 60, 85,Graphics.TOP | Graphics.LEFT);
		g.drawRegion(image, 0, 0, 24, 24, Sprite.TRANS_ROT270, 90, 85,Graphics.TOP | Graphics.LEFT);
	}
}
