/*
 * Shows the last input the canvas received, kept in the info string: each key, pointer or command
 * callback sets info and then calls repaint so paint draws it again. Keys are matched by key code
 * first and by game action otherwise. Releasing a key or the pointer sets info back to "なし".
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

class KeyEventCanvas extends Canvas implements CommandListener {
	Command[] command = new Command[2];
	/** 押されたキーの値 */
	String info = "なし";

	KeyEventCanvas() {
		// The priorities 0 and 1 order the two commands in the menu; commandAction tells them
		// apart by reference, so the array must keep these same instances.
		command[0] = new Command("コマンド1", Command.SCREEN, 0);
		command[1] = new Command("コマンド2", Command.SCREEN, 1);
		addCommand(command[0]);
		addCommand(command[1]);
		setCommandListener(this);
	}

	/**
	 * paintメソッドです。
	 * @param g グラフィックです。
	 */
	public void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0,0,getWidth(),getHeight());
		g.setColor(0);
		g.drawString("キー：" + info,0,5,
				Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * キーが押された時に呼び出されます。
	 * @param keyCode キーコードです。
	 */
	public void keyPressed(int keyCode) {
		// Digit, '*' and '#' keys have fixed standard codes (KEY_NUM0 is 48, the character code of
		// '0'), so they are matched directly; other codes differ by device.
		switch (keyCode) {
		//数字キー、'*'、'#'キーの判定は、キーコードを直接使う
		case Canvas.KEY_NUM0: info = "0";break;
		case Canvas.KEY_NUM1: info = "1";break;
		case Canvas.KEY_NUM2: info = "2";break;
		case Canvas.KEY_NUM3: info = "3";break;
		case Canvas.KEY_NUM4: info = "4";break;
		case Canvas.KEY_NUM5: info = "5";break;
		case Canvas.KEY_NUM6: info = "6";break;
		case Canvas.KEY_NUM7: info = "7";break;
		case Canvas.KEY_NUM8: info = "8";break;
		case Canvas.KEY_NUM9: info = "9";break;
		case Canvas.KEY_POUND: info = "#";break;
		case Canvas.KEY_STAR: info = "*";break;
		
		// A code of 0 leaves info unchanged and skips repaint, so getGameAction is never called
		// with it.
		case 0: return; // 一応、次のswitchでエラーにならないようにチェック
		
		default: 
			//その他のキーは、ゲームアクションのコードとキーコードで判定する
			switch (getGameAction(keyCode)) {
			//ゲームアクションを細かく取得する
			//キーが2つ以上のゲームアクションに対応している場合は、
			//キーの状態の組み合わせで判断しなくてはならない
			case Canvas.UP: info = "上"; break;
			case Canvas.DOWN: info = "下"; break;
			case Canvas.LEFT: info = "左"; break;
			case Canvas.RIGHT: info = "右"; break;
			case Canvas.FIRE: info = "選択"; break;
			case Canvas.GAME_A: info = "GAME A"; break;
			case Canvas.GAME_B: info = "GAME B"; break;
			case Canvas.GAME_C: info = "GAME C"; break;
			case Canvas.GAME_D: info = "GAME D"; break;
			// Keys with no game action, or with an action not listed above, show the raw code
			// instead; a code of -8 would give "KeyCode -8".
			default:
				//上記以外のゲームアクションを判定する場合はキーコードを表示する
				info = "KeyCode " + keyCode;
				break;
			}
			break;
		}
		repaint();
	}

	/**
	 * キーを離した際に呼び出されます。
	 * @param keyCode キーコードです。
	 */
	public void keyReleased(int keyCode) {
		info = "なし";
		repaint();
	}

	/**
	 * コマンドが実行されたときに呼び出されます。
	 * @param c Commandオブジェクトです。
	 * @param disp 動作中のDisplayableです。
	 */
	public void commandAction(Command c, Displayable disp) {
		// The comparisons are by identity with the stored instances; a command not in the array
		// leaves info as it was but still repaints.
		if (c == command[0]) {
			info = "コマンド1";
		}
		if (c == command[1]) {
			info = "コマンド2";
		}
		repaint();
	}
	
	/**
	 * ポインタが押し下げられた際に呼び出されます。
	 * @param x x座標です。
	 * @param y y座標です。
	 */
	public void pointerPressed(int x, int y) {
		info = "ポインタプレス(" + x  + "," + y + ")";
		repaint();
	}

	/**
	 * ポインタがドラッグされたときに呼び出されます。
	 * @param x x座標です。
	 * @param y y座標です。
	 */
	public void pointerDragged(int x, int y) {
		info = "ポインタドラッグ(" + x + "," + y + ")";
		repaint();
	}

	/**
	 * ポインタが押し下げから開放された際に呼び出されます。
	 * @param x x座標です。
	 * @param y y座標です。
	 */
	public void pointerReleased(int x, int y) {
		info = "なし";
		repaint();
	}
}
