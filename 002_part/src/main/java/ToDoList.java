/*
 * Builds the two screens once, keeps them and the MIDlet in static fields the screens use to reach
 * each other, and shows the list first.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ToDoList extends MIDlet {
	static MIDlet midlet;
	static MainList mainList;
	static ToDoForm todoForm;


	public ToDoList() {
		midlet = this;
		mainList = new MainList();
		todoForm = new ToDoForm();
		Display.getDisplay(this).setCurrent(mainList);
	}


	public void startApp() {}
	public void pauseApp() {}
	public void destroyApp(boolean flag) {}
}
