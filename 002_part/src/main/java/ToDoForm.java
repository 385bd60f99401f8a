/*
 * Edits one entry on a form with a plan text field, a date-time field and a two-choice state
 * popup. setToDo either loads an entry or, given null, resets the fields. On OK, a null entry is
 * first created and added to the main list, and then all three fields are copied into it. Either
 * command then rebuilds the main list and returns to it.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

class ToDoForm extends Form implements CommandListener {
	private Command[] command = new Command[3];
	private TextField planField;
	private DateField dateField;
	private ChoiceGroup stateGroup;
	private ToDo todo;


	public ToDoForm() {
		super("ToDo");
		planField = new TextField("予定", "", 30, TextField.ANY);
		planField.setLayout(Item.LAYOUT_2 | Item.LAYOUT_EXPAND | Item.LAYOUT_NEWLINE_AFTER);
		append( planField );
		dateField = new DateField("期日", DateField.DATE_TIME);
		dateField.setLayout(Item.LAYOUT_2 | Item.LAYOUT_EXPAND | Item.LAYOUT_NEWLINE_AFTER);
		append( dateField );
		stateGroup = new ChoiceGroup("状態", Choice.POPUP);
		stateGroup.setLayout(Item.LAYOUT_2 | Item.LAYOUT_EXPAND | Item.LAYOUT_NEWLINE_AFTER);
		append( stateGroup );
		stateGroup.append("予定", null);
		stateGroup.append("完了", null);
		command[0] = new Command("ＯＫ", Command.SCREEN, 0);
		addCommand( command[0] );
		command[1] = new Command("ｷｬﾝｾﾙ", Command.SCREEN, 1);
		addCommand( command[1] );
		setCommandListener(this);
	}
	
	
	// ToDo画面に表示する
	void setToDo(ToDo t) {
		// Null marks the form as creating a new entry, which OK checks later.
		todo = t;
		if( t == null ) {
			planField.setString("(入力)");
			dateField.setDate(null);
			stateGroup.setSelectedIndex(0, true);
		}
		else {
			planField.setString(t.plan);
			dateField.setDate(t.date);
			stateGroup.setSelectedIndex(t.state, true);
		}
	}


	public void commandAction(Command c, Displayable d) {
		if( c == command[0] ) {
			// OK ToDoデータを更新
			if( todo == null ) {  // 新しく追加する場合
				// The new entry reaches the vector only on OK, so cancelling it leaves the list
				// unchanged.
				todo = new ToDo();
				ToDoList.mainList.addToDo(todo);
			}
			todo.plan = planField.getString();
			todo.date = dateField.getDate();
			// The choices were appended as planned and then done, so index 0 or 1 is the state
			// value the list uses to pick an icon.
			todo.state = stateGroup.getSelectedIndex();
		}
		// MainListへ移行
		ToDoList.mainList.init();
		Display.getDisplay(ToDoList.midlet).setCurrent(ToDoList.mainList);
	}
}
