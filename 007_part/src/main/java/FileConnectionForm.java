/*
 * Browses the device file system, listing roots or a directory's entries as selectable items and
 * showing a selected JPEG or PNG file as an image. Selecting an entry builds nextPath from path,
 * the location now shown, and a new thread runs openDir or openImage. Those methods copy nextPath
 * into path only after redrawing the screen. The image screen's command, like the ".." item, goes
 * back to the parent directory.
 */
import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;

class FileConnectionForm extends Form implements ItemCommandListener {
    String path;
    String nextPath = "file:///";

    public FileConnectionForm() {
	super("");
	openDir();
    }

    void openDir() {
	Enumeration e = null;
	if (nextPath.equals("file:///")) {
	    e = FileSystemRegistry.listRoots();
	} else {
	    FileConnection fc = null;
	    try {
		fc = (FileConnection)Connector.open(nextPath, Connector.READ);
		e = fc.list();
		fc.close();
	    } catch (Exception ex) {
		try {
		    if (fc != null) fc.close();
		} catch (Exception eex) {}
		// On failure the screen and path stay unchanged, so the next selection still resolves
		// against the shown directory.
		return;
	    }
	}
	setTitle(nextPath);
	deleteAll();
	while(e.hasMoreElements()) addItem((String)e.nextElement());
	if (!nextPath.equals("file:///")) addItem("..");
	path = nextPath;
    }

    void openImage() {
	FileConnection fc = null;
	InputStream in = null;
	Image img = null;
	try {
	    fc = (FileConnection)Connector.open(nextPath,
						Connector.READ);
	    in = fc.openInputStream();
	    byte[] data = new byte[(int)fc.fileSize()];
	    // read may return fewer bytes than asked, so it runs until the whole file is in data
	    int length = 0;
	    while (length < data.length) {
		int n = in.read(data, length, data.length - length);
		if (n < 0) break;
		length += n;
	    }
	    in.close();
	    fc.close();
	    img = Image.createImage(data, 0, length);
	} catch (Exception ex) {
	    try {
		if (in != null) in.close();
		if (fc != null) fc.close();
	    } catch (Exception eex) {}
	}
	setTitle(nextPath);
	deleteAll();
	ImageItem ii = new ImageItem("", img,
				     Item.LAYOUT_2|Item.LAYOUT_CENTER, "なし",
				     Item.PLAIN);
	ii.addCommand(new Command("戻る", Command.SCREEN, 0));
	ii.setItemCommandListener(this);
	append(ii);
	path = nextPath;
    }

    void addItem(String name) {
	StringItem si = new StringItem("", name);
	si.setLayout(Item.LAYOUT_2|Item.LAYOUT_NEWLINE_AFTER);
	si.setDefaultCommand(new Command(name, Command.SCREEN, 0) );
	si.setItemCommandListener(this);
	append(si);
    }

    public void commandAction(Command c, Item item) {
	String name = "..";
	// Only StringItems carry a name, so the image item's command keeps ".." and acts as going
	// back.
	if (item instanceof StringItem) name = ((StringItem)item).getText();
	if (name.equals("..")) {
	    // go up to the parent directory, keeping its trailing slash
	    int i = path.lastIndexOf('/', path.length()-2);
	    nextPath = path.substring(0, i+1);
	} else {
	    nextPath = path + name;
	}
	if (nextPath.endsWith("/")) {
	    // File access runs on its own thread so this callback returns without waiting on file I/O.
	    new Thread() {
		public void run() {
		    openDir();
		}
	    }.start();
	}
	if (name.toLowerCase().endsWith(".jpg") ||
	    name.toLowerCase().endsWith(".png")) {
	    new Thread() {
		public void run() {
		    openImage();
		}
	    }.start();
	}
    }
}
