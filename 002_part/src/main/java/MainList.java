/*
 * Keeps the to-do entries in a vector and shows them as an implicit list, each row being an
 * entry's plan text with an icon chosen by its state. Select passes the chosen entry to the shared
 * form and add passes null, and both then switch the display to the form. Delete removes the
 * vector element at the selected row and rebuilds the list.
 */
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

class MainList extends List implements CommandListener {
	private Image[] image = new Image[2];
	private Command[] command = new Command[3];
	private Vector todos = new Vector();


	public MainList() {
		super("ToDoリスト", Choice.IMPLICIT);
		try {
			image[0] = Image.createImage("/0.png");
			image[1] = Image.createImage("/1.png");
		}
		catch( Exception e ) {}
		command[0] = new Command("選択", Command.SCREEN, 0);
		setSelectCommand(command[0]);
		command[1] = new Command("追加", Command.SCREEN, 1);
		addCommand(command[1]);
		command[2] = new Command("削除", Command.SCREEN, 2); 
		addCommand(command[2]);
		setCommandListener(this);
		init();
	}


	void init() {
		// リストを初期化
		this.deleteAll();
		for( int i=0; i<todos.size(); i++ ) {
			ToDo t = (ToDo)todos.elementAt(i);
			// Rows are appended in vector order, so a selected row index is also the vector index
			// that select and delete use; state must be 0 or 1 to index the icon array.
			this.append(t.plan, image[t.state]);
		}
	}


	void addToDo(ToDo todo) {
		todos.addElement(todo);
	}


	public void commandAction(Command c, Displayable d) {
		if( c == command[0] ) {
			// ToDo画面へ移行
			int i = getSelectedIndex();
			// getSelectedIndex returns -1 when the list is empty, so a warning is shown instead.
			if( i < 0 ) 
				showAlert("項目が選択されてません");
			else {
				ToDoList.todoForm.setToDo((ToDo)todos.elementAt(i));
				Display.getDisplay(ToDoList.midlet).setCurrent(ToDoList.todoForm);
			}
		}
		if( c == command[1] ) {
			// ToDo画面へ移行
			ToDoList.todoForm.setToDo(null);
			Display.getDisplay(ToDoList.midlet).setCurrent(ToDoList.todoForm);
		}
		if( c == command[2] ) {
			// 指定のToDoを削除
			int i = getSelectedIndex();
			if( i < 0 ) 
				showAlert("項目が選択されてません");
			else {
				todos.removeElementAt(i);
				init();
			}
		}
	}


	void showAlert(String msg) {
		Alert a = new Alert("警告", msg, null, AlertType.WARNING);
		a.setTimeout(Alert.FOREVER);
		Display.getDisplay(ToDoList.midlet).setCurrent(a);
	}
}
