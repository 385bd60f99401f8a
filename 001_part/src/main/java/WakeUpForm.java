/*
 * Runs an alarm clock form. A background thread rewrites the date and time text every second;
 * while the alarm box is checked, it starts a prefetched sound when the current hour and minute
 * equal those in the time field. The alarm command shows or hides the time field and checkbox,
 * inserting or deleting them just below the clock text. The thread reads alarmChoice and
 * alarmField even while they are not on the form.
 */
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * WakeUpFormクラス
 * メイン画面
 */
class WakeUpForm extends Form
		 implements CommandListener, Runnable {
	/** 現在時刻*/
	private StringItem clockItem =
			new StringItem("", "");
    
     /** アラームの設定／解除コマンド*/
     private Command cmdSetup;

	/** 再生プレイヤ */
	private Player player;

	/** アラーム時刻の設定フィールド*/
	private DateField alarmField;

	/** ON／OFFのグループ*/
	private ChoiceGroup alarmChoice;


	/** アラームの設定状態*/
	private boolean alarmShow;

	/** コンストラクタ
	 *    */
	WakeUpForm() {
	    super("へちまクロック");
    
	    // 時計表示領域を初期化
	    clockItem.setLayout(
	    		Item.LAYOUT_CENTER |
	    		Item.LAYOUT_NEWLINE_AFTER |
	    		Item.LAYOUT_2);
	    // The clock text is item 0; commandAction inserts and deletes at index 1, so it relies on
	    // this item coming first.
	    append(clockItem);

		
	    // If the image fails to load, img stays null and the ImageItem is added with no picture.
	    Image img = null;
    	try {
    		img = Image.createImage(
    				"/cat.jpg");
    		
    		InputStream in = getClass().
			getResourceAsStream("/cat.wav");
			player = Manager.
			createPlayer(in, "audio/x-wav");
			player.prefetch();
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}
    	ImageItem ii = new ImageItem(
    			"", img,
				ImageItem.LAYOUT_CENTER | 
				ImageItem.LAYOUT_2,
				"", Item.PLAIN);
    	
    	append(ii);

    // アラーム時刻表示の初期化
    alarmField = new DateField("", DateField.TIME);

	    
	    // A MULTIPLE group with a single entry works as one checkbox, which run reads with
	    // isSelected(0).
	    alarmChoice = new ChoiceGroup(
			"", ChoiceGroup.MULTIPLE);
	    alarmChoice.append("ｱﾗｰﾑ", null); 
	    alarmShow = false;
	    
	
	    //　アラームコマンドを追加
	    cmdSetup = new Command("", "ｱﾗｰﾑ", Command.SCREEN, 0);
	    addCommand(cmdSetup);
	    setCommandListener(this);
	    
	    // 時刻更新スレッドを開始
	    new Thread(this).start();
	}

	/**
	 * コマンド処理
	 * @param c コマンドです。
	 * @param s 動作中のDisplayableです。
	 */
	public void commandAction(Command c, Displayable s){
        if (c == cmdSetup) {
            alarmShow = !alarmShow;            
            if (alarmShow) {
              // Inserting alarmChoice and then alarmField at index 1 leaves the field at 1 and the
              // choice at 2. Deleting index 1 twice removes both, because the second item shifts
              // down after the first delete.
              insert(1, alarmChoice);
              insert(1, alarmField);
            } else {
                delete(1);
                delete(1);
            }
        }
    }

	/**
	 * 時刻更新スレッドの本体
	 */
	public void run() {
		// 無限ループ（スレッドの終了条件が無い）
		String WEEK = "　日月火水木金土";
		while (true) {
	        // 現在時刻を取得
	        Calendar cal = Calendar.getInstance();
	        // JST（GMT+9:00）に補正
	        cal.setTime(new Date(
				cal.getTime().getTime() + 9 * 60 * 60 * 1000)
				);

	        // 年月日時分秒をCalendarクラスから取得
	        int y = cal.get(Calendar.YEAR);   // 年
	        // Calendar months count from 0, so January gives 0 + 1 = 1.
	        int mo = cal.get(Calendar.MONTH) + 1; // 月
	        int d = cal.get(Calendar.DATE);   // 日
			// DAY_OF_WEEK runs from 1 (Sunday) to 7, so WEEK.charAt(dw) never reads the padding at
			// index 0; a value of 1 gives 日.
			int dw = cal.get(Calendar.DAY_OF_WEEK); // 曜日
	        int h = cal.get(Calendar.HOUR_OF_DAY);  // 時
	        int mi = cal.get(Calendar.MINUTE);       // 分
	        int s = cal.get(Calendar.SECOND);       // 秒

				 // アラーム時刻に到達したら、アラームを鳴らす
			if (alarmChoice.isSelected(0) && alarmField.getDate() != null) {
				// cal is reused for the alarm time only after the current fields have been copied
				// into locals.
				cal.setTime(alarmField.getDate());
				int a_h = cal.get(Calendar.HOUR_OF_DAY);    // 時を取り出し
				int a_mi = cal.get(Calendar.MINUTE);       // 分を取り出し
				// 現在時刻が設定アラーム時間になった時
				if (a_h == h && a_mi == mi) {	
					// アラームが鳴っていなければアラームを鳴らす（読込に失敗したプレイヤは無し）
					if(player != null && player.getState() != Player.STARTED) {
						try {
							player.start();
						} catch (Exception ex) {
						}
					}
				}
			}
		
	        // 時計表示領域に時刻をセット
	        clockItem.setText(y + "/" + 
    		formatNum(mo, " ") + "/" + 
    		formatNum(d, " ") + "(" +
    		WEEK.charAt(dw) + ") " + 
    		formatNum(h, "0") + ":" + 
    		formatNum(mi, "0") + ":" + 
    		formatNum(s, "0"));

			// １秒だけスレッドをスリープ
			try {
				Thread.sleep(1000);
			} catch (Exception ex) {}
		}
	}


	/**
	 * 数字を２桁の文字列に変換
	 * @param n 変換したい数字
	 * @param ume 余白埋めに使う文字 
	 * @return 変換された数字
	 */
	String formatNum(int n, String ume) {
		// Pads single digits to two characters: formatNum(7, "0") gives "07", formatNum(7, " ")
		// gives " 7", and 12 is returned as "12".
		if (n < 10)
			return ume + n;
		else
			return "" + n;
	}
}
