/*
 * Stores a nameless contact through PIM, then adds the form's contact. It polls the get button
 * until the form has three items, then checks the listed name and that getAddress adds no item.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import javax.microedition.lcdui.StringItem;
import javax.microedition.pim.ContactList;
import javax.microedition.pim.PIM;
import org.junit.Test;

public class PIMExTest {
    @Test
    public void addedContactIsListedOnce() throws Exception {
        // a contact with no name, as another program may store, is passed over
        ContactList other = (ContactList) PIM.getInstance().openPIMList(PIM.CONTACT_LIST, PIM.READ_WRITE);
        other.createContact().commit();
        Emu.start("PIMEx");
        PIMForm f = (PIMForm) Emu.current();
        f.commandAction(null, f.btnAdd);
        Emu.waitFor("contact listed", () -> {
            // Each poll fires get again and pauses 100 ms; an interrupt ends that poll with false.
            f.commandAction(null, f.btnGet);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return false;
            }
            return f.size() == 3;
        });
        assertEquals("伊佐坂 うのみ", ((StringItem) f.get(2)).getText());
        f.getAddress();
        assertEquals(3, f.size());
    }
}
