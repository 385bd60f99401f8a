import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/** 動作開始クラス */
public class ShootingGame extends MIDlet {
    
	/** コンストラクタ */
	public ShootingGame() {

		// GUIオブジェクトの作成
		ShootingCanvas sc = new ShootingCanvas();

		// 画面の表示
		Display.getDisplay(this).setCurrent(sc);
		
		// 画像更新スレッドの開始
		new Thread(sc).start();

	}
	
	/** アプリ開始 */
	public void startApp() {
	}

	/** アプリ中断 */
	public void pauseApp() {
	}

    /** アプリ終了 */
    public void destroyApp(boolean unconditional) {
    }
    
}
