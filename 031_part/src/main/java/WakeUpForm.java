/*
 * Shows a clock form with an image and updates it once a second from a background thread. The same
 * thread plays a prefetched sound when the alarm is enabled and its hour and minute equal the
 * current time. The command toggles the alarm's time field and checkbox in and out of the form.
 * The thread and the command handler share alarmChoice and alarmField.
 */
import java.util.Calendar;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

class WakeUpForm extends Form implements CommandListener, Runnable {
    private StringItem clockItem = new StringItem("", "");
    private Command cmdSetup;
    private Player player;

    private DateField alarmField;
    private ChoiceGroup alarmChoice;
    private boolean alarmShow;

    WakeUpForm() {
        super("へちまクロック");
        clockItem.setLayout(ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_AFTER | ImageItem.LAYOUT_2);
        append(clockItem);

        Image image = null;
        try {
            image = Image.createImage("/cat.jpg");

            player = Manager.createPlayer
                    (this.getClass().getResourceAsStream("/cat.wav"), "audio/x-wav");

            // Prefetching here keeps the delay low when the alarm later calls start.
            player.prefetch();//読込

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If loading failed, image stays null and the item is still appended.
        append(new ImageItem("", image, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_2, "", ImageItem.PLAIN));

        alarmField = new DateField("", DateField.TIME);
        alarmChoice = new ChoiceGroup("", ChoiceGroup.MULTIPLE);
        alarmChoice.append("ｱﾗｰﾑ", null);
        alarmShow = false;

        cmdSetup = new Command("", "ｱﾗｰﾑ", Command.SCREEN, 0);
        addCommand(cmdSetup);
        setCommandListener(this);

        new Thread(this).start();
    }

    public void commandAction(Command c, Displayable s) {
        // The clock item sits at index 0 and the image at index 1. Inserting the choice and then
        // the field at 1 leaves the field at 1 and the choice at 2, so two delete(1) calls remove
        // exactly these two items.
        if (c == cmdSetup) {
            alarmShow = !alarmShow;
            if (alarmShow) {
                insert(1, alarmChoice);
                insert(1, alarmField);
            } else {
                delete(1);
                delete(1);
            }
        }
    }

    public void run() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so index 0 is only padding.
        String week = "　日月火水木金土";
        while (true) {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int date = cal.get(Calendar.DATE);
            int day = cal.get(Calendar.DAY_OF_WEEK);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            int second = cal.get(Calendar.SECOND);
            if (alarmChoice.isSelected(0) && (alarmField.getDate() != null)) {
                // Reusing cal is only valid because the current time fields were read above.
                cal.setTime(alarmField.getDate());
                int alarmHour = cal.get(Calendar.HOUR_OF_DAY);
                int alarmMinute = cal.get(Calendar.MINUTE);
                if ((alarmHour == hour) && (alarmMinute == minute)) {

                    // The match lasts for the whole minute, so this check stops start from being
                    // called again each second while the sound plays; with no player (the image
                    // or sound failed to load) the clock just goes on.
                    if (player != null && player.getState() != Player.STARTED) {
                        try {
                            player.start();
                        } catch (Exception e) {}
                    }
                }
            }
            clockItem.setText(year + "/" + formatNum(month, " ") + "/" + formatNum(date, " ") + "(" + week.charAt(day) + ") " + formatNum(hour, "0") + ":" + formatNum(minute, "0") + ":" + formatNum(second, "0"));
            try {
                Thread.sleep(1000);
            } catch (Exception e) {}
        }
    }

    String formatNum(int num, String pad) {
        // For example, formatNum(7, "0") gives "07", and formatNum(12, "0") gives "12".
        return num < 10 ? pad + num : "" + num;
    }
}
