/*
 * Draws a bordered box showing a counter that rises on the FIRE key or a pointer press, while the
 * traverse calls set a flag that turns the border blue.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Graphics;

class SimpleCustomItem extends CustomItem {
    int count;
    boolean focus;

    public SimpleCustomItem(String label) {
        super(label);
    }

    /**
     * Sizes are fixed at 140 by 40, and the offered width and height are ignored.
     */
    public int getMinContentWidth() { return 140; }
    public int getMinContentHeight() { return 40; }
    public int getPrefContentWidth(int w) { return 140; }
    public int getPrefContentHeight(int h) { return 40; }

    public void paint(Graphics g, int w, int h) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, w, h);
        if (focus) g.setColor(0, 0, 255); else g.setColor(0, 0, 0);
        // drawRect spans one pixel more than its width and height, so w-1 and h-1 keep the border
        // inside.
        g.drawRect(0, 0, w-1, h-1);
        // The baseline sits 8 pixels below centre, so h = 40 puts the text at y = 28.
        g.drawString(""+count, w/2, h/2+8, Graphics.HCENTER | Graphics.BASELINE);
    }

    public void keyPressed(int c) {
        if (getGameAction(c) == Canvas.FIRE) {
            count++;
            repaint();
        }
    }

    public void pointerPressed(int x, int y) {
        if (x >= 0 && y >= 0) {
            count++;
            repaint();
        }
    }

    // Take the focus but keep no internal traversal; repaint shows the new border colour
    public boolean traverse(int dir, int vw, int vh, int[] visRect) {
        focus = true;
        repaint();
        return false;
    }

    public void traverseOut() { focus = false; repaint(); }
}
