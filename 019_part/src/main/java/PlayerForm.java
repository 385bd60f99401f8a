/*
 * Shows a volume gauge and two buttons, and plays a bundled MIDI resource through one Player
 * created and prefetched in the constructor. Each button's default command goes to commandAction,
 * which checks which item fired: play applies the gauge volume, sets looping, rewinds and starts;
 * stop halts playback.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

// MIDI(ミディ)ファイルを再生するクラスです。
class PlayerForm extends Form implements ItemCommandListener {
 	Player player;
    
    /**
     * Interactive gauge ranging 0 to 10 and starting at 10; commandAction multiplies its value by
     * 10 to reach the 0 to 100 volume level scale.
     */
    Gauge gauge = new Gauge("ボリューム", true, 10, 10);
    StringItem btnPlay, btnStop;
    
    // コンストラクター
    public PlayerForm() {
        super("PlayerEx");
        
        // ボリューム調節のゲージを作成します。
        gauge.setLayout(Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_AFTER);
        append(gauge);
        
        // 再生ボタンを作成します。
        btnPlay = new StringItem("", "再生", Item.BUTTON);
        btnPlay.setLayout(Item.LAYOUT_2);
        btnPlay.setDefaultCommand(new Command("再生", Command.SCREEN, 0));
        btnPlay.setItemCommandListener(this);
        append(btnPlay);
        
        // 停止ボタンを作成します。
        btnStop = new StringItem("", "停止", Item.BUTTON);
        btnStop.setLayout(Item.LAYOUT_2);
        btnStop.setDefaultCommand(new Command("停止", Command.SCREEN, 1));
        btnStop.setItemCommandListener(this);
        append(btnStop);
                
        try {
        	// Playerクラスのインスタンスを作成します。
        	// このファイルのあるフォルダーにsound.midファイルを保存しておいてください。
            player = Manager.createPlayer(getClass().getResourceAsStream("/sound.mid"),
                                          "audio/midi");
            // If creating or prefetching the player throws, the exception is only printed, so
            // player can stay null and later button presses raise exceptions inside
            // commandAction's catch blocks.
            player.prefetch();
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }
    }
    
    // ボタンが押された場合の処理
    public void commandAction(Command c, Item item) {
    
    	// 再生ボタンが押された場合
        if (item == btnPlay) {
            // Rewinding before start makes every press replay from the beginning; setLoopCount(2)
            // plays the sequence twice, and gauge 7 gives level 70.
            try {
            	// ゲージからボリュームを取得します。
                ((VolumeControl)player.getControl("VolumeControl")).setLevel(gauge.getValue() * 10);
                // 再生中なら止めます（再生中は繰り返し回数を設定できません）。
                player.stop();
                // 繰り返し回数を設定します。
                player.setLoopCount(2);
                // 再生位置を最初に戻します。
                player.setMediaTime(0);   
                // 再生を開始します。
                player.start();
            } catch (Exception ex) {
            }
        }
        
        // 停止ボタンが押された場合
        if (item == btnStop) {
            try {
            	// 再生を停止します。
                player.stop();
            } catch (Exception ex) {
            }
        }
    }
}
