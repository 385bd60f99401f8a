/*
 * Builds a form with three string items and three image items in plain, hyperlink and button
 * appearance, with a spacer between the two groups. Each link or button item gets its own default
 * command and sends it to this form as its listener. commandAction then writes a message naming
 * the pressed item into the first, plain string item.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

class ItemForm extends Form implements ItemCommandListener {
    /**
     * Kept as fields so that commandAction can tell which item fired by comparing references.
     */
    StringItem plainSItem, linkSItem, buttonSItem;
    ImageItem plainIItem, linkIItem, buttonIItem;
    public ItemForm() {
        super("ItemEx");

        plainSItem = new StringItem("ラベル", "文字列", Item.PLAIN);
        plainSItem.setLayout(Item.LAYOUT_2 |
                             Item.LAYOUT_NEWLINE_AFTER);
        append(plainSItem);

        linkSItem = new StringItem("", "リンク", Item.HYPERLINK);
        // This item has no newline-after, so the button item that follows may sit on the same row
        // as this link.
        linkSItem.setLayout(Item.LAYOUT_2);
        linkSItem.setDefaultCommand(new Command("ﾘﾝｸ", Command.SCREEN, 0));
        linkSItem.setItemCommandListener(this);
        append(linkSItem);

        buttonSItem = new StringItem("", "ボタン", Item.BUTTON);
        buttonSItem.setLayout(Item.LAYOUT_2 |
                             Item.LAYOUT_NEWLINE_AFTER);
        buttonSItem.setDefaultCommand(new Command("ﾎﾞﾀﾝ", Command.SCREEN, 0));
        buttonSItem.setItemCommandListener(this);
        append(buttonSItem);

        Spacer spacer = new Spacer(10,10);
        spacer.setLayout(Item.LAYOUT_2 |
                             Item.LAYOUT_NEWLINE_AFTER);
        append(spacer);

        // If the image resource fails to load, the exception is swallowed and image stays null, so
        // the three image items are built without an image.
        Image image = null;
        try {
            image = Image.createImage("/girl.png");
        } catch (Exception e) {};

        plainIItem = new ImageItem("", image, Item.LAYOUT_2, "", Item.PLAIN);
        append(plainIItem);

        linkIItem = new ImageItem("", image, Item.LAYOUT_2, "", Item.HYPERLINK);
        linkIItem.setDefaultCommand(new Command("ｲﾒｰｼﾞﾘﾝｸ", Command.SCREEN, 0));
        linkIItem.setItemCommandListener(this);
        append(linkIItem);

        buttonIItem = new ImageItem("", image, Item.LAYOUT_2, "ｲﾒｰｼﾞﾎﾞﾀﾝ", Item.BUTTON);
        buttonIItem.setDefaultCommand(new Command("ｲﾒｰｼﾞﾎﾞﾀﾝ", Command.SCREEN, 0));
        buttonIItem.setItemCommandListener(this);
        append(buttonIItem);
    }

    public void commandAction(Command c, Item itm) {
        // Stays empty when itm matches none of the four items, so the plain item's text is
        // cleared.
        String msg = "";

        if (itm == linkSItem)
            msg = "リンク押下";
        if (itm == buttonSItem)
            msg = "ボタン押下";
        if (itm == linkIItem)
            msg = "イメージリンク押下";
        if (itm == buttonIItem)
            msg = "イメージボタン押下";

        plainSItem.setText(msg);
    }
}
