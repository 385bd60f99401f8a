import static org.junit.Assert.assertEquals;

import harness.Emu;
import javax.microedition.lcdui.Alert;
import org.junit.Test;

public class ToDoListTest {
    @Test
    public void addsEditsAndDeletesToDos() {
        Emu.start("ToDoList");
        Emu.command("削除");
        Emu.waitFor("nothing selected: warning", () -> Emu.current() instanceof Alert);
        // The test makes the list current again itself instead of waiting for the warning Alert to
        // go.
        Emu.display().setCurrent(ToDoList.mainList);
        Emu.waitFor("list back", () -> Emu.current() == ToDoList.mainList);
        Emu.command("追加");
        Emu.waitFor("form shown", () -> Emu.current() == ToDoList.todoForm);
        Emu.command("ＯＫ");
        Emu.waitFor("list shows the new item", () -> Emu.current() == ToDoList.mainList && ToDoList.mainList.size() == 1);
        assertEquals("(入力)", ToDoList.mainList.getString(0));
        // Selecting index 0 gives delete a target, unlike the first attempt.
        ToDoList.mainList.setSelectedIndex(0, true);
        Emu.command("削除");
        Emu.waitFor("item deleted", () -> ToDoList.mainList.size() == 0);
    }
}
