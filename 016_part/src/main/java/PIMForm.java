/*
 * Shows a form with two buttons: one writes a sample contact into the device's PIM contact list,
 * and the other lists each stored contact's family and given name. In commandAction each press
 * starts its own thread, so the PIM calls do not run on the UI event thread. A listing keeps the
 * buttons at form indices 0 and 1 and rebuilds everything after them.
 */
import java.util.Enumeration;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.pim.Contact;
import javax.microedition.pim.ContactList;
import javax.microedition.pim.PIM;
import javax.microedition.pim.PIMItem;

class PIMForm extends Form implements ItemCommandListener {
public PIMForm() { super("PIMEx"); }

/**
 * Makes a button-style item whose default command calls this form's commandAction, then appends
 * the item; the id becomes the command's priority.
 */
StringItem addButton(String caption, int id) {
  StringItem r = new StringItem("", caption, Item.BUTTON);
  r.setLayout(Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_AFTER);
  r.setDefaultCommand(new Command(caption, Command.SCREEN, id));
  r.setItemCommandListener(this);
  append(r); return r; }

/**
 * Field initializers run in order after super(), so this button lands at index 0 and btnGet at
 * index 1.
 */
StringItem btnAdd = addButton("アドレスの追加", 0);
StringItem btnGet = addButton("アドレスの取得", 1);

public void commandAction(Command c, Item i) {
  if(i == btnAdd) new Thread() { public void run() { addAddress(); } }.start();
  if(i == btnGet) new Thread() { public void run() { getAddress(); } }.start(); }

void addAddress() {
  ContactList cl = null;
  try {
    cl = (ContactList)PIM.getInstance().openPIMList(PIM.CONTACT_LIST, PIM.READ_WRITE);
    Contact cn = cl.createContact();

    // The array length comes from the list's field layout, and any slot that is not set stays
    // null.
    String names[] = new String[cl.stringArraySize(Contact.NAME)];
    names[Contact.NAME_FAMILY] = "伊佐坂";
    names[Contact.NAME_GIVEN] = "うのみ";
    cn.addStringArray(Contact.NAME, PIMItem.ATTR_NONE, names);
    String addrs[] = new String[cl.stringArraySize(Contact.ADDR)];
    addrs[Contact.ADDR_LOCALITY] = "東京都千代田区";
    addrs[Contact.ADDR_STREET] = "1-1-1";
    addrs[Contact.ADDR_COUNTRY] = "日本";
    addrs[Contact.ADDR_POSTALCODE] = "111-1111";
    cn.addStringArray(Contact.ADDR, PIMItem.ATTR_NONE, addrs);
    cn.commit();
  } catch(Exception e) {}
  finally { try { if(cl!=null) cl.close(); } catch(Exception e) {} } }

void getAddress() {
  ContactList cl = null;
  try {
    // keep the two buttons, drop previously listed entries
    while(size()>2) delete(2);
    cl = (ContactList)PIM.getInstance().openPIMList(PIM.CONTACT_LIST, PIM.READ_ONLY);
    Enumeration el = cl.items();
    if(el==null)return;
    while(el.hasMoreElements()) {
      Contact cn = (Contact)el.nextElement();
      // a contact with no name has nothing to list
      if(cn.countValues(Contact.NAME)==0) continue;
      String[] names = cn.getStringArray(Contact.NAME, 0);
      String family = names[Contact.NAME_FAMILY], given = names[Contact.NAME_GIVEN];
      StringItem si = new StringItem("", family +" "+ given);
      si.setLayout(Item.LAYOUT_2 | Item.LAYOUT_EXPAND | Item.LAYOUT_NEWLINE_AFTER);
      append(si); } }
  catch(Exception e) {}
  finally { try { if(cl!=null) cl.close(); } catch(Exception e) {} } }
}
