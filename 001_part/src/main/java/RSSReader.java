/*
 * Fetches an RSS feed over HTTP on a background thread and fills a List with item titles, opening
 * the matching link when an entry is selected. run walks the parser events: the feed title becomes
 * the list title, and each item's title and link are collected. Any other element except channel
 * is skipped whole with skipEndTag. The links Vector stays index-aligned with the List, so
 * commandAction can look up a URL by the selected index. Any failure ends parsing and shows an
 * error alert.
 */
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.kxml2.io.KXmlParser;

/**
 * Simple RSS Reader の本体クラス
 */
public class RSSReader extends MIDlet
	implements CommandListener, Runnable {

	/** RSSのURL */
	static final String URL =
		"http://slashdot.jp/slashdot.rdf";

	/** 文字列のエンコード */
	static final String ENCODE = "UTF-8";

	/** XMLパーサです。 */
	KXmlParser parser;

	/** リスト部品                  */
	List list;

	/** JAD/マニフェスト属性 RSSReader-URL があればそのURL、なければ URL */
	String feedUrl() {
		String url = getAppProperty("RSSReader-URL");
		return url != null ? url : URL;
	}

	/** 各リスト要素に対応するURL */
	Vector links = new Vector();

	/**
	 * コンストラクタ
	 */
	public RSSReader() {
		// リスト部品の初期化
		list = new List("RSSリーダー", List.IMPLICIT);
		list.setCommandListener(this);

		// リスト部品を表示
		Display.getDisplay(this).setCurrent(list);

		// RSSを読み込むためのスレッドを別に作り、開始する
		new Thread(this).start();
	}

	/**
	 * MIDletが開始された際に呼び出されます。
	 */
	public void startApp() {
	}

	/**
	 * MIDletが一時停止された際に呼び出されます。
	 */
	public void pauseApp() {
	}

	/**
	 * MIDletが破棄される際に呼び出されます。
	 * @param arg0 trueの場合は強制終了時に呼び出され、falseの場合はユーザの選択により終了時に呼び出されます。
	 */
	public void destroyApp(boolean arg0) {
	}

	/**
	 * リスト要素が選択された際に、WebページをWebブラウザで開く
	 * @param c コマンドです。
	 * @param d 選択状態のリストです。
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == List.SELECT_COMMAND)
			try {
				// With no selected entry, getSelectedIndex returns -1 and elementAt throws; the
				// catch swallows that along with any platformRequest failure.
				platformRequest((String)
						links.elementAt(list.getSelectedIndex()));
			} catch (Exception ex) {
			}// 例外は無視
	}

	/**
	 * RSSを読み込むスレッドの本体
	 */
	public void run() {
		HttpConnection con = null;
		InputStream in = null;
		try {
			// RSSに接続
			con = (HttpConnection) Connector.open(feedUrl());
			// Any status other than 200 becomes an exception, so it reaches the same error alert
			// as a connection failure.
			if (con.getResponseCode() != HttpConnection.HTTP_OK)
				throw new Exception();

			// パーサを作成して準備
			parser = new KXmlParser();
			in = con.openInputStream();
			parser.setInput(in, ENCODE);
			// Consumes the first event, normally the root element's start tag, so the fallback
			// branch at the end of the loop does not skip the whole document as one unknown
			// element.
			parser.next();

			// メインループ（テキストタグを見つける）
			while (true) {
				int tag = parser.next();

				if (tag == KXmlParser.END_DOCUMENT)
					break; // 文章が終わったら終了
				String name = parser.getName();
				if (name == null)
					continue; // タグ名が取得できなければスキップ

				// タイトルタグが来た
				if (tag == KXmlParser.START_TAG
						&& name.equals("title")) {

					// Moves to the text event inside the title; getText then returns its content,
					// and skipEndTag consumes everything up to the closing title tag.
					parser.next(); // タイトルを取得
					String title = parser.getText();
					list.setTitle(title);

					// 終了タグをスキップ
					if (!skipEndTag("title"))
						return;
				}

				// 記事タグが来た
				else if (tag == KXmlParser.START_TAG
						&& name.equals("item")) {

					// 記事データ保存用
					String tit = null;
					String url = null;

					// サブのループ（タイトルとURLを見つける）
					while (true) {
						tag = parser.next();

						if (tag == KXmlParser.END_DOCUMENT)
							return; // 文章が終わったら終了
						name = parser.getName();
						if (name == null)
							continue; // タグ名が取得できなければスキップ

						// タイトル？
						if (tag == KXmlParser.START_TAG
								&& name.equals("title")) {
							parser.next();
							tit = parser.getText(); // タイトルを保存

							if (!skipEndTag("title"))
								return;
						}

						// リンク？
						else if (tag == KXmlParser.START_TAG
								&& name.equals("link")) {
							parser.next();
							url = parser.getText(); // URLを保存

							if (!skipEndTag("link"))
								return;
						}

						// 記事タグが終わったらListに保存して終了
						else if (tag == KXmlParser.END_TAG
								&& name.equals("item")) {
							// An item missing either its title or its link is dropped, so the list
							// and links always grow together and their indices stay matched.
							if (tit != null && url != null) {
								list.append(tit, null);
								links.addElement(url);
							}
							break;
						}
					}
				}

				// チャンネルタグに来たときは、継続
				else if (tag == KXmlParser.START_TAG
						&& name.equals("channel")) {
				}

				// 開始タグの時は、対応する終了タグが
				// 来るのを待つ（=スキップする）
				else if (tag == KXmlParser.START_TAG
						&& !skipEndTag(name))
					break;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			
			// エラーダイアログを作成して表示
			showErrorDialog("通信エラーです");
		} finally {
			// どの終わり方でも、ストリームと接続を閉じる
			try {
				if (in != null) in.close();
				if (con != null) con.close();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * エラーダイアログを表示する
	 * @param msg メッセージ
	 */
	void showErrorDialog(String msg) {
		Alert alert = new Alert("エラー", msg,
				null, AlertType.ERROR);
		// FOREVER keeps the alert on screen until the user dismisses it.
		alert.setTimeout(Alert.FOREVER);
		Display.getDisplay(this).setCurrent(alert);
	}

	/**
	 * 指定した終了タグまでスキップする
	 * @param name タグ名
	 * @return     スキップできたらtrue
	 */
	boolean skipEndTag(String name) {
		// Returns true at the first end tag with the given name, so a nested element of the same
		// name ends the skip early. It returns false at document end or on a parser error, and
		// callers then stop parsing.
		try {
			while (true) {
				int tag = parser.next();
				if (tag == KXmlParser.END_DOCUMENT)
					return false;
				else if (tag == KXmlParser.END_TAG
						&& name.equals(parser.getName()))
					return true;
			}
		} catch (Exception ex) {
			return false;
		}
	}
}
