/*
 * Checks the image item's 48-pixel width, then activates the button and the image link directly
 * and expects the plain StringItem to name the one pressed.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import org.junit.Test;

public class ItemExTest {
    @Test
    public void eachItemCommandNamesItsItem() {
        Emu.start("ItemEx");
        ItemForm f = (ItemForm) Emu.current();
        assertEquals(48, f.plainIItem.getImage().getWidth());
        f.commandAction(null, f.buttonSItem);
        assertEquals("ボタン押下", f.plainSItem.getText());
        f.commandAction(null, f.linkIItem);
        assertEquals("イメージリンク押下", f.plainSItem.getText());
    }
}
