/*
 * Builds a titled form that places one counter item between two plain string items.
 */
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

class CustomItemForm extends Form {
    public CustomItemForm() {
        super("CustomItemEx");
        append(new StringItem("", "文字列アイテム0"));
        append(new SimpleCustomItem("カスタムアイテム"));
        append(new StringItem("", "文字列アイテム1"));
    }
}
