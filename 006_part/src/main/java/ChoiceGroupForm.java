/*
 * Builds a form with three choice groups (exclusive, multiple and popup), each holding three text
 * entries with no images, all filled in by the constructor.
 */
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

class ChoiceGroupForm extends Form {
	/**
	 * Created during field initialisation, before the constructor body runs; the other two groups
	 * are created inside the constructor.
	 */
	ChoiceGroup choExclusive = new ChoiceGroup("単一選択", Choice.EXCLUSIVE);
	ChoiceGroup choMultiple;
	ChoiceGroup choPopup;

	ChoiceGroupForm() {
		super("ChoiceGroupEx");

		append(choExclusive);
		choExclusive.append("MIDP", null);
		choExclusive.append("DoJa", null);
		choExclusive.append("BREW", null);

		choMultiple = new ChoiceGroup("複数選択", Choice.MULTIPLE);

		append(choMultiple);
		choMultiple.append("Windows", null);
		choMultiple.append("Mac", null);
		choMultiple.append("Linux", null);

		choPopup = new ChoiceGroup("ポップアップ", Choice.POPUP);

		append(choPopup);
		choPopup.append("Java", null);
		choPopup.append("C++", null);
		choPopup.append("C#", null);
	}
}
