/*
 * The constructor builds the canvas and makes it the current screen, so it shows at launch; the
 * lifecycle methods do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**文字列表示サンプルの実装
/* ユーザ定義キャンバスを使う
 */
public class StringEx extends MIDlet{
	/** コンストラクタ
	 */
	public StringEx(){
		//自作キャンバスを生成
		StringCanvas canvas = new StringCanvas();
		//生成したキャンバスを表示させる
		Display display = Display.getDisplay(this);
		display.setCurrent(canvas);
	}

	//MIDPライフサイクル
	public void startApp(){}
	public void pauseApp(){}
	public void destroyApp(boolean unconditional){}
}
