/*
 * Holds one entry's plan text, optional due date and planned-or-done state.
 */
import java.util.Date;

class ToDo {
	String plan = "";
	Date date = null;
	int state = 0;  // 0: 予定, 1: 完了
}
