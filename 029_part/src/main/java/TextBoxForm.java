/*
 * Lets the user edit the form's text in a separate TextBox and copy it back. The form's command
 * loads the item's text into the box and shows it, and the box's OK command copies the edited text
 * back and reshows the form.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

class TextBoxForm extends Form implements CommandListener {
    StringItem stringItem;
    TextBox textBox;
    Command[] command = new Command[2];

    public TextBoxForm() {
	super("TextBoxEx");
	command[0] = new Command("入力", Command.SCREEN, 0);
	addCommand(command[0]);
	setCommandListener(this);

	stringItem = new StringItem("", "");
	append(stringItem);

	// Holds at most 200 characters; TextField.ANY accepts any characters.
	textBox = new TextBox("", "", 200, TextField.ANY);
	command[1] = new Command("ＯＫ", Command.SCREEN, 0);
	textBox.addCommand(command[1]);
	textBox.setCommandListener(this);
    }

    public void commandAction(Command command, Displayable displayable) {
	if (command == this.command[0]) {
	    textBox.setString(stringItem.getText());
	    // Display is looked up through the static MIDlet, which TextBoxEx sets in its constructor.
	    Display display = Display.getDisplay(TextBoxEx.midlet);
	    display.setCurrent(textBox);
	}

	if (command == this.command[1]) {
	    stringItem.setText(textBox.getString());
	    Display display = Display.getDisplay(TextBoxEx.midlet);
	    display.setCurrent(this);
	}
    }
}
