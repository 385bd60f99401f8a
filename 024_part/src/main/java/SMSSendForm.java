/*
 * Sends the text field's content as an SMS and shows incoming text SMS. The constructor builds the
 * UI, then starts a thread that listens on port 16000. Each send command starts its own thread,
 * which addresses the phone field's number on that same port. On failure, either path prints the
 * trace, closes the connection and shows an error alert.
 */
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

class SMSSendForm extends Form implements CommandListener{
	TextField phoneField=new TextField("電話番号","+5550000",30,TextField.PHONENUMBER);
	TextField sendField;
	TextField receiveField;
	Command cmdSend;
	public SMSSendForm(){
		super("SMSSendEx");
		//UI
		append(phoneField);
		sendField=new TextField("送信","HELLO!",50,TextField.ANY);
		append(sendField);
		receiveField=new TextField("受信","",50,TextField.ANY);
		append(receiveField);
		cmdSend=new Command("送信",Command.SCREEN,0);
		addCommand(cmdSend);
		setCommandListener(this);
		//SMS受信
		Thread recvThread=new Thread(){
			public void run(){
				receiveSMS("sms://:16000");
			}
		};
		recvThread.start();
	}
	//UIイベント
	public void commandAction(Command cmd,Displayable d){
		if(cmd==cmdSend){
			// Sending on a new thread keeps the blocking network call out of the command callback,
			// and repeated presses start parallel sends.
			Thread sendThread=new Thread(){
				public void run(){
					sendSMS("sms://" + phoneField.getString() + ":16000",sendField.getString());
				}
			};
			sendThread.start();
		}
	}
	//SMS送信
	void sendSMS(String url,String message){
		MessageConnection connection=null;
		try{
			connection=(MessageConnection)Connector.open(url);
			TextMessage msg=(TextMessage)connection.newMessage(MessageConnection.TEXT_MESSAGE);
			msg.setPayloadText(message);
			connection.send(msg);
			connection.close();
		}catch(Exception ex){
			ex.printStackTrace();
			if(connection!=null){
				try{
					connection.close();
				}catch(Exception ignore){}
			}
			showErrorDialog("SMS送信を失敗しました");
		}
	}
	//SMS受信
	void receiveSMS(String url){
		MessageConnection connection=null;
		try{
			connection=(MessageConnection)Connector.open(url);
			while(true){
				Message msg=connection.receive();
				// Non-text messages are dropped, and each text payload replaces the previous one
				// in the field.
				if(msg!=null){
					if(msg instanceof TextMessage){
						TextMessage tmsg=(TextMessage)msg;
						String message=tmsg.getPayloadText();
						receiveField.setString(message);
					}
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
			if(connection!=null){
				try{
					connection.close();
				}catch(Exception ignore){}
			}
			showErrorDialog("SMS受信を失敗しました");
		}
	}
	//エラーダイアログ表示
	void showErrorDialog(String message){
		Alert alert=new Alert("エラー",message,null,AlertType.ERROR);
		// FOREVER keeps the alert up until the user dismisses it.
		alert.setTimeout(Alert.FOREVER);
		Display.getDisplay(SMSSendEx.midlet).setCurrent(alert);
	}
}
