/*
 * Reads a string from a record store shared by another MIDlet suite when the user picks the read
 * command, and shows it in the TextBox. readSharedRecordStore opens the store by name, vendor and
 * suite, and takes record 1 as UTF-8 text. On any failure it closes the store, shows an error
 * alert and returns null, so the text is left unchanged.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * 共有レコードストアを読み込むmidlet。
 */
public class SharedReadEx extends MIDlet implements CommandListener {
	/** 読み込むためのコマンド */
	Command cmdRead = new Command("読込", Command.SCREEN, 1);

	/** テキストボックス */
	TextBox textBox = new TextBox("SharedReadEx", "", 255, TextField.ANY);
	
	/**
	 * コンストラクタです。
	 */
	public SharedReadEx(){
		
		textBox.addCommand(cmdRead);
		textBox.setCommandListener(this);

		// テキストボックスを表示
		Display.getDisplay(this).setCurrent(textBox);
	}

	/**
	 * startAppメソッドです。
	 */
	public void startApp() {
		
	}

	/**
	 * pauseAppメソッドです。
	 */
	public void pauseApp() {
	}

	/**
	 * destroyAppメソッドです。
	 * @param unconditional trueの場合は強制終了時に呼び出され、falseの場合はユーザの選択により終了時に呼び出されます。
	 */
	public void destroyApp(boolean unconditional) {
	}

	/**
	 * 読み込みコマンド処理
	 * @param c コマンドです。
	 * @param s 動作中のDisplayableです。
	 */
	public void commandAction(Command c, Displayable s) {
		if (c == cmdRead) {
			// The name must match the store the writing suite created, and that suite must have
			// shared it; otherwise opening fails and an error alert is shown.
			String text = readSharedRecordStore(
					"text");
			// The TextBox holds at most 255 characters, so a longer record makes setString throw.
			if (text != null)
				textBox.setString(text);
		}
	}
	
	/**
	 * 共有レコードストアの読み込み
	 * @param name 共有レコードストア名
	 * @return 読み込んだ文字列
	 */
	String readSharedRecordStore(
			String name) {
		byte record[] = null;
		RecordStore rs = null;
		// Record IDs start at 1, so getRecord(1) reads the first record ever added to the store.
		try {
			// 他ベンダの共有レコードストアを開く。
			rs = RecordStore.openRecordStore(
					name,  // 共有名
					"Unknown", // 他ベンダ
					"SharedWriteEx"); // 書き込んだMIDlet名(MIDletSuite名)
			
			// ストレージのレコード#1を読み出し
			record = rs.getRecord(1);
			rs.closeRecordStore();
			
			// 成功したらレコードの値を文字列として返す
			return new String(record, "UTF-8");
		} catch (Exception ex) {
			// 失敗したらレコードストアを閉じる
			try {
				// rs is null when opening itself failed, and then there is nothing to close.
				if (rs != null)
					rs.closeRecordStore();
			} catch (Exception ex2) {}
			
			// エラーダイアログを表示
			showErrorDialog("共有レコードストアの読み込みに失敗しました。");
			return null;
		}
	}
	
	/**
	 * エラーダイアログを表示します。
	 * @param s メッセージです。
	 */
	void showErrorDialog(String s) {
		Alert a = new Alert("エラー", s,
				null, AlertType.ERROR);
		a.setTimeout(Alert.FOREVER);
		Display.getDisplay(this).setCurrent(a);
	}

}
