/*
 * Moves a sprite cut from /girl.png with the direction keys, stepping its animation frame on each
 * move, and redraws the buffer every 100 ms.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class SpriteCanvas extends GameCanvas implements Runnable {
    Sprite sprite;

    SpriteCanvas() {
        // true suppresses key events for the game keys, so movement is read only through
        // getKeyStates.
        super(true);
        try {
            // 24x24ドットのフレームに分けてスプライトを作る
            sprite = new Sprite(Image.createImage("/girl.png"), 24, 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void run() {
        Graphics g = getGraphics();
        while (true) {
            int ks = getKeyStates();
            int dx = 0, dy = 0;
            // Later checks win: with UP and DOWN both held dy is 4, and with LEFT and RIGHT both
            // held dx is 4; each step is 4 pixels.
            if ((ks & UP_PRESSED) != 0) dy = -4;
            if ((ks & DOWN_PRESSED) != 0) dy = 4;
            if ((ks & LEFT_PRESSED) != 0) dx = -4;
            if ((ks & RIGHT_PRESSED) != 0) dx = 4;
            // The frame advances only on a move, so a sprite standing still keeps its frame.
            if (dx != 0 || dy != 0) {
                sprite.move(dx, dy);
                sprite.nextFrame();
            }

            // The whole buffer is cleared to white before the sprite is drawn, and flushGraphics
            // then shows the finished frame at once.
            g.setColor(255, 255, 255);
            g.fillRect(0, 0, getWidth(), getHeight());
            sprite.paint(g);
            flushGraphics();

            try {
                Thread.sleep(100);
            } catch (Exception e) {}
        }
    }
}
