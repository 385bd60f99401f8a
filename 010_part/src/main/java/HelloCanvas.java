/*
 * Canvas that clears itself to white and writes a greeting in black at the top left.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class HelloCanvas extends Canvas {
    public void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0, 0, 0);
        g.drawString("Hello World!", 0, 0, Graphics.TOP | Graphics.LEFT);
    }
}
