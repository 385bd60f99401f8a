/*
 * Lays out six text fields of up to 30 characters, each with a different input constraint, in the
 * order they are appended.
 */
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

class TextFieldForm extends Form {
    TextField anyField =
        new TextField("制限なし", "", 30, TextField.ANY);
    TextField mailField;
    TextField numField;
    TextField passField;
    TextField phoneField;
    TextField urlField;

    TextFieldForm() {
        super("TextFieldEx");
        // This is only a hint to start in hiragana input, and a device may ignore it.
        anyField.setInitialInputMode("UCB_HIRAGANA");
        append(anyField);
        mailField = new TextField("メールアドレス", "",
            30, TextField.EMAILADDR);
        append(mailField);
        numField = new TextField("数値", "", 30, TextField.NUMERIC);
        append(numField);
        passField = new TextField("パスワード", "", 30,
            TextField.ANY | TextField.PASSWORD);
        append(passField);
        phoneField = new TextField("電話番号", "", 30, TextField.PHONENUMBER);
        append(phoneField);
        urlField = new TextField("URL", "", 30, TextField.URL);
        append(urlField);
    }
}
