/*
 * A single-screen shooting game drawn on a MIDP GameCanvas. run loads four images, adds a restart
 * command and then calls tick in an endless loop, about every 100 ms. Each tick applies any
 * pending scene change and redraws the whole frame into the off-screen buffer. It spawns and moves
 * falling bugs and, while playing, fires, moves the crosshair and checks for game over. The input
 * callbacks only write the static fields key, targetMX/targetMY and newScene, which the next tick
 * reads and resets; a newScene of -1 means no change is pending.
 */
import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/** メイン画面 */
class ShootingCanvas extends GameCanvas implements Runnable, CommandListener {
	
	/** ゲームシーン：プレイ中 */
	private static final int S_PLAY		= 0;
	/** ゲームシーン：ゲームオーバー */
	private static final int S_GAMEOVER	= 1;
	/** ゲームシーン */
	private static int scene;
	/** 切替先ゲームシーン */
	private static int newScene = S_PLAY;
	

	/** 入力があったキー */
	private static int key;
	/** 得点 */
	private static int score;
	
	/** グラフィックス */
	private static Graphics g;
	/** 画像リスト */
	private static Image[] imgs = new Image[4];
	/** 乱数生成器 */
	private static Random rand = new Random();

	/** リスタートコマンド */
	private static Command cmdRestart;

	
	/** ターゲット位置 X座標 */
	private static int targetX;
	/** ターゲット位置 Y座標 */
	private static int targetY;
	/** 移動開始意位置 X座標 */
	private static int targetMX;
	/** 移動開始意位置 Y座標 */
	private static int targetMY;
	
	/** 虫の状態：飛行 */
	private static final int B_FLY = 0;
	/** 虫の状態：爆発 */
	private static final int B_BOM = 1;
	/** 虫の状態：消去 */
	private static final int B_NONE = -1;
	/** 虫の数 */
	private static final int B_NUM = 8;
	/** 虫の状態 */
	private static int[] bugState = new int[B_NUM];
	/** 虫の位置 X座標 */
	private static int[] bugX = new int[B_NUM];
	/** 虫の位置 Y座標 */
	private static int[] bugY = new int[B_NUM];
	
	/** コンストラクタ */
	ShootingCanvas() {
		// Passing false keeps key events flowing to keyPressed, so FIRE can be recorded there
		// while getKeyStates still reports held keys.
		super(false);
	}

	/** 画面更新メソッド */
	public void run() {

		// Starting at 0 lets the first wait loop exit at once.
		long tick = 0;

		try {
			g = getGraphics();
			// 画像の読み込み
			for(int i = 0; i < 4; i++) {
				// Index 0 is drawn at the bottom under the crosshair, 1 is the crosshair, 2 a
				// flying bug and 3 an explosion.
				imgs[i] = Image.createImage("/" + i + ".png");
			}
			// コマンド追加
			cmdRestart = new Command("ﾘｽﾀｰﾄ", Command.SCREEN, 0);
			addCommand(cmdRestart);
			setCommandListener(this);
			// Any exception, such as a missing image, ends run silently and the screen stops
			// updating.
			while (true) {
				// メイン処理
				tick();
				// 待ち時間はこれ。 100msだと0.1秒毎の画面更新
				while (System.currentTimeMillis() < tick + 100) {}
				// The time is taken after the wait, so a frame lasts the longer of 100 ms and
				// tick's own run time.
				tick = System.currentTimeMillis();
			}
		}
		catch (Exception e) { }
		return;

	}

	/** メイン処理 */
	private void tick() {
		
		// 画面切替時の処理
		if (newScene >= 0) {
			scene = newScene;
			newScene = -1;
			// Only a switch to play resets the score, centres the crosshair, clears the pointer
			// target and frees every bug slot.
			if (scene == S_PLAY) {
				score = 0;
				targetX	= getWidth() / 2;
				targetY	= getHeight() / 2;
				targetMX = -1;
				targetMY = -1;
				for (int i = 0; i < B_NUM; i++) {
					bugState[i] = B_NONE;
				}
			}
			// Drops any key pressed before the switch.
			key = -999;
		}
		
		// 画面クリア
		g.setColor(220, 220, 220);
		g.fillRect(0, 0, getWidth(), getHeight());
		
		// 地面の作成
		g.setColor(210, 210, 210);
		// Three 3-pixel stripes, each darker, fill the bottom 9 pixels.
		g.fillRect(0, getHeight() - 9, getWidth(), 3);
		g.setColor(190, 190, 190);
		g.fillRect(0, getHeight() - 6, getWidth(), 3);
		g.setColor(160, 160, 160);
		g.fillRect(0, getHeight() - 3, getWidth(), 3);
		
		// 虫の作成
		int r = ((rand.nextInt() >>> 1) % 100);
		// r lies in 0..99 because >>> 1 clears the sign bit, so a bug spawns with 5% odds per
		// frame.
		for (int i = 0; i < B_NUM; i++) {
			if (bugState[i] == B_NONE) {
				if (r < 5) {
					// X falls between 8 and width-9, which needs a width above 16.
					bugX[i] = 8 + ((rand.nextInt() >>> 1) % (getWidth() - 16));
					bugY[i] = -16;
					bugState[i] = B_FLY;
					// 一度に2匹以上出ない
					r = 99;
				}
			}
			// 虫の表示
			if (bugState[i] == B_FLY) {
				// 飛行
				g.drawImage(
						imgs[2], bugX[i] - 10, bugY[i] - 10,
						Graphics.LEFT | Graphics.TOP);
				// Speed is 1 px per frame, 2 once score passes 300 and 3 past 600.
				bugY[i]++;
				// 難易度の上昇
				if (score > 300) bugY[i]++;
				if (score > 600) bugY[i]++;
				if (bugY[i] > getHeight() + 10) {
					// 地面に激突した
					bugState[i] = B_NONE;
				}
			}
			else if (bugState[i] == B_BOM) {
				// 爆発
				g.drawImage(
						imgs[3], bugX[i] - 12, bugY[i] - 12,
						Graphics.LEFT | Graphics.TOP);
				// An explosion shows for a single frame before its slot is freed.
				bugState[i] = B_NONE;
			}
		}
		
		if (scene == S_PLAY) {
			// 操作などのゲームロジック
			// ****************************
			
			for (int i = B_NUM - 1; i >= 0; i--) {
				if (bugState[i] == B_NONE) continue;
				// Any active bug lower than height-18 ends the game from the next tick on.
				if (bugY[i] > getHeight() - 18) {
					// 次回ゲームオーバーに切替
					newScene = S_GAMEOVER;
				}
			}
			
			// 得点加算
			score++;
			
			// キー入力の取得
			int cs = getKeyStates();
			
			// キーダウン処理
			if (key == FIRE) {
				// 弾の描画
				g.setColor(255, 50, 50);
				// The beam runs from the crosshair down to 40 px above the bottom, where image 0
				// is drawn.
				g.fillRect(
						targetX - 1, targetY, 3, getHeight() - 40 - targetY);
				// 弾に当たった虫の状態変更
				for (int i = 0; i < B_NUM; i++) {
					// Only flying bugs within ±8 px of the crosshair on both axes are hit.
					if (bugState[i] == B_FLY &&
							targetX - 8 <= bugX[i] &&
							bugX[i] <= targetX + 8 &&
							targetY - 8 <= bugY[i] &&
							bugY[i] <= targetY + 8) {
						bugState[i] = B_BOM;
					}
				}
			}

			// Clearing key makes each press fire only once.
			key = -999;
			
			// ターゲット移動(ﾎﾟｲﾝﾀ)
			if ((targetMX > 0) && (targetX >= targetMX + 8)) targetX -= 8;
			if ((targetMX > 0) && (targetX <= targetMX - 8)) targetX += 8;
			if ((targetMY > 0) && (targetY >= targetMY + 8)) targetY -= 8;
			if ((targetMY > 0) && (targetY <= targetMY - 8)) targetY += 8;
			
			// ターゲット移動
			if ((cs & LEFT_PRESSED) != 0) targetX -= 8;
			if ((cs & RIGHT_PRESSED) != 0) targetX += 8;
			if ((cs & UP_PRESSED) != 0) targetY -= 8;
			if ((cs & DOWN_PRESSED) != 0) targetY += 8;
			// Keeps the crosshair's centre at least 12 px inside each edge.
			if (targetX < 12) targetX = 12;
			if (targetX > getWidth() - 12) targetX = getWidth() - 12;
			if (targetY < 12) targetY = 12;
			if (targetY > getHeight() - 12) targetY = getHeight() - 12;
			g.drawImage(
					imgs[1], targetX - 7, targetY - 7,
					Graphics.LEFT | Graphics.TOP);

			
		} else {
			// ゲームオーバーのゲームロジック
			// ****************************
			
			// 「ゲームオーバー」表示
			drawBold(g, "ゲームオーバー", getWidth() / 2, getHeight() / 3);

		}

		// スコアの表示
		g.setColor(255, 50, 50);
		g.drawString(
				String.valueOf(score), 6, 6,
				Graphics.LEFT | Graphics.TOP);
		
		g.drawImage(
				imgs[0], targetX - 12, getHeight() - 40,
				Graphics.LEFT | Graphics.TOP);

		// paint is empty, so a frame is shown only when this copies the buffer.
		flushGraphics();
		
	}

	/** 装飾付き文字列描画 */
	void drawBold(Graphics g, String str, int x, int y) {
		// Eight light copies offset by 1 px form an outline, and the red text is drawn over them.
		g.setColor(255, 155, 155);
		g.drawString(str, x - 1, y - 1, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString(str, x, y - 1, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString(str, x + 1, y - 1, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString(str, x - 1, y, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString(str, x + 1, y, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString(str, x - 1, y + 1, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString(str, x, y + 1, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString(str, x + 1, y + 1, Graphics.BASELINE | Graphics.HCENTER);
		g.setColor(255, 0, 0);
		g.drawString(str, x, y, Graphics.BASELINE | Graphics.HCENTER);
	}
	

	public void commandAction(Command c, Displayable d) {
		if (c == cmdRestart) {
			// Takes effect at the start of the next tick.
			newScene = S_PLAY;
		}
	}
	
	public void paint(Graphics g) { }

	/** キー入力 */
	public void keyPressed(int k) {
		if (k == 0) return;
		// 「5」「2」などの入力を「Canvas.FIRE」「Canvas.UP」に
		// 変換する
		key = getGameAction(k);

	}
	
	/** ポインタ押す */
	public void pointerPressed(int x, int y){
		// Movement toward this point happens in tick.
		targetMX = x;
		targetMY = y;
	}
	/** ポインタ離す */
	public void pointerReleased(int x, int y) {
		// Lifting stops the movement and fires one shot on the next frame.
		targetMX = -1;
		targetMY = -1;
		// タッチでは射撃
		key = FIRE;
	}
	
}
