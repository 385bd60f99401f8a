/*
 * Builds one form listing heap figures, MIDP system properties, supported media content types and
 * whether four character encodings work. Every entry passes through addString, and each encoding
 * result comes from checkEncode turning any exception into a cross.
 */
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Manager;

class PhoneInfoForm extends Form {
    public PhoneInfoForm() {
        super("PhoneInfoEx");

        Runtime rt = Runtime.getRuntime();

        addString("●ヒープ");
        addString("フリーメモリ:" + rt.freeMemory());
        addString("トータルメモリ:" + rt.totalMemory());

        addString("");
        addString("●システムプロパティ");
        addString("コンフィグレーション:"
                  + System.getProperty("microedition.configuration"));
        addString("プロファイル:" + System.getProperty("microedition.profiles"));
        addString("ロケール:" + System.getProperty("microedition.locale"));
        addString("文字コード:" + System.getProperty("microedition.encoding"));

        addString("");
        addString("●コンテントタイプ");
        // Passing null asks for the content types of every protocol, and each type becomes one
        // line.
        String[] types = Manager.getSupportedContentTypes(null);
        for (int i = 0; i < types.length; i++) {
            addString(types[i]);
        }

        addString("●文字コード");
        addString("JIS:" + checkEncode("JIS"));
        addString("EUC-JP:" + checkEncode("EUC-JP"));
        addString("SJIS:" + checkEncode("SJIS"));
        addString("UTF-8:" + checkEncode("UTF-8"));
    }

    void addString(String str) {
        StringItem item = new StringItem("", str);
        // Newline-after puts each item on its own row, so the form reads as a list.
        item.setLayout(Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_AFTER);
        append(item);
    }

    // Returns a mark telling whether the encoding is supported by the platform
    String checkEncode(String encodeName) {
        try {
            // Only whether getBytes throws matters here; the encoded bytes are discarded.
            "あ".getBytes(encodeName);

            return "○";
        }
        catch (Exception e) {
            return "×";
        }
    }

}
