/*
 * Builds a form of four buttons whose default commands all report back to this form. commandAction
 * identifies the pressed button by reference and then flashes the backlight, vibrates, or passes a
 * request to the platform through the MIDlet's static fields.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;

class PhoneSystemForm extends Form implements ItemCommandListener {
	/**
	 * These initializers run after the Form constructor, so buttons are appended in this order.
	 */
	StringItem btnBacklight = addButton( "バックライト", 0 );
	StringItem btnVibrate   = addButton( "バイブレーション", 1 );
	StringItem btnBrowser   = addButton( "ブラウザ起動", 2 );
	StringItem btnPhone     = addButton( "音声通話", 3 );

	public PhoneSystemForm() {
		super( "PhoneSystemyEx" );
	}
	
	StringItem addButton( String buttonName, int priority ) {
		StringItem button = new StringItem( "", buttonName, StringItem.BUTTON );

		// NEWLINE_AFTER keeps each button on its own row.
		button.setLayout( Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_AFTER );
		button.setDefaultCommand( 
			new Command( buttonName, Command.SCREEN, priority ) );
		button.setItemCommandListener(this);

		this.append( button );
		return button;
	}

	public void commandAction(Command c, Item item) {
		if ( item == btnBacklight ) {
			// Both durations are in milliseconds.
			PhoneSystemEx.display.flashBacklight( 3000 );
		}

		if ( item == btnVibrate ) {
			PhoneSystemEx.display.vibrate( 3000 );
		}

		if ( item == btnBrowser ) {
			// Any exception from platformRequest is discarded, so a failed request shows nothing.
			try {
				PhoneSystemEx.midlet.platformRequest( "http://www.google.co.jp/" );
			} catch( Exception e ) { }
		}

		if ( item == btnPhone ) {
			try {
				PhoneSystemEx.midlet.platformRequest( "tel:117" );
			} catch( Exception e ) { }
		}
	}
}
