/*
 * Canvas that draws lines, rectangles, arcs and text; its run method turns the filled arc a step
 * and asks for a repaint every 100 ms.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class PrimitiveCanvas extends Canvas implements Runnable
{
    int angle = 0;

    public void run()
    {
        while (true)
        {
            angle = (angle + 10) % 360;
            repaint();
            try
            {
                Thread.sleep(100);
            }
            catch (Exception e)
            {
            }
        }
    }

    public void paint(Graphics g)
    {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, getWidth(), getHeight());

        g.setColor(255, 0, 0);
        g.drawLine(10, 10, 100, 10);

        g.setColor(0, 128, 0);
        g.drawRect(10, 20, 40, 30);
        g.fillRect(60, 20, 40, 30);

        g.setColor(0, 0, 255);
        g.drawArc(10, 60, 40, 40, 0, 360);
        g.fillArc(60, 60, 40, 40, angle, 270);

        g.setColor(0, 0, 0);
        g.drawString("Primitive", 10, 110, Graphics.TOP | Graphics.LEFT);
    }
}
