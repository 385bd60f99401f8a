/*
 * Paints a fixed set of sample shapes on a MIDP canvas over a white background, setting a colour
 * before each shape and drawing or filling it at hard-coded coordinates.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GraphicsCanvas extends Canvas {
    public void paint(Graphics g) {
        g.setColor(255, 255, 255);
        // Fills the whole canvas first, so no earlier screen content shows through.
        g.fillRect(0,0,getWidth(),getHeight());

        g.setColor(0, 0, 0);

        g.setColor(255, 100, 100);
        g.drawLine(10, 10, 40, 10);

        g.setColor(255, 100, 100);
        g.setStrokeStyle(Graphics.DOTTED);
        g.drawLine(50, 10, 80, 10);
        // The stroke style stays set on the Graphics object, so resetting it keeps the later
        // outlines solid.
        g.setStrokeStyle(Graphics.SOLID);

        g.setColor(0, 255, 0);
        g.drawRect(10,20,30,30);
        g.setColor(100, 255, 100);
        g.fillRect(50,20,30,30);

        g.setColor(0, 0, 255);
        g.drawRoundRect(10,60,30,30,20,20);
        g.setColor(100, 100, 255);
        g.fillRoundRect(50,60,30,30,20,20);

        g.setColor(150, 150, 255);
        g.fillTriangle(90, 90, 105, 60, 120, 90);

        g.setColor(255, 0, 255);
        // Sweeps 270 degrees, leaving a quarter open, while the filled arc sweeps 360 for a full
        // disc.
        g.drawArc(10, 100, 30, 30, 0, 270);
        g.setColor(255, 100, 255);
        g.fillArc(50, 100, 30, 30, 0, 360);
    }
}
