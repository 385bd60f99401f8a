/*
 * Plain stand-in for the JSR-184 (M3G) renderer: rendering a world clears the viewport of the
 * bound MIDP Graphics to black, as a world with no background does, and draws no geometry. See
 * README, "Stand-ins".
 */
package javax.microedition.m3g;

import javax.microedition.lcdui.Graphics;

public class Graphics3D {
    private static Graphics3D instance;

    private Graphics target;
    private int x, y, width, height;

    private Graphics3D() {
    }

    public static synchronized Graphics3D getInstance() {
        if (instance == null) {
            instance = new Graphics3D();
        }
        return instance;
    }

    public void bindTarget(Object target) {
        if (this.target != null) {
            throw new IllegalStateException("a target is already bound");
        }
        this.target = (Graphics) target;
    }

    public void setViewport(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void render(World world) {
        if (target == null) {
            throw new IllegalStateException("no target bound");
        }
        target.setColor(0, 0, 0);
        target.fillRect(x, y, width, height);
    }

    public void releaseTarget() {
        target = null;
    }
}
