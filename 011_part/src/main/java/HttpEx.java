/*
 * A MIDlet shows a text box whose read command starts a thread that fetches a fixed URL over HTTP,
 * decodes the body as UTF-8 and puts it in the box; on any failure the trace is printed and the
 * box keeps its text.
 */
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class HttpEx extends MIDlet implements CommandListener, Runnable{

  static final String URL =
    "http://demo.example/midp20/test.txt";

  Command cmdRead = new Command("読込",Command.SCREEN,0);
  TextBox textBox = new TextBox("HttpEx","",255,TextField.ANY);

  public HttpEx() {
    textBox.addCommand(cmdRead);
    textBox.setCommandListener(this);
    Display.getDisplay(this).setCurrent(textBox);
  }

  public void startApp() {
  }
  public void pauseApp() {
  }
  public void destroyApp(boolean u){
  }

  public void commandAction(Command c, Displayable d){
    if(c==cmdRead) {
      // Network access runs off the command callback; each press starts another thread.
      Thread t = new Thread(this);
      t.start();
    }
  }
  public void run(){
    // A JAD or manifest attribute HttpEx-URL points the read at another server.
    String url = getAppProperty("HttpEx-URL");
    String str = readText(url != null ? url : URL);
    if(str!=null){
      // A text longer than the box widens it; a device with less room keeps the text's start.
      if(str.length()>textBox.getMaxSize()) str = str.substring(0, textBox.setMaxSize(str.length()));
      textBox.setString(str);
    }
  }

  String readText(String url){
    try{
      byte[] bs = readByte(url);
      if(bs==null) return null;
      return new String(bs,"UTF-8");
    }catch(Exception e){
      e.printStackTrace();
      return null;
    }
  }

  byte[] readByte(String url){

    // Reading stops once this 10 KB buffer fills, because read then gets length zero and returns
    // 0.
    byte[] buffer = new byte[10*1024];
    HttpConnection con = null;
    InputStream is = null;

    try{
	  con=(HttpConnection)Connector.open(url);
      is = con.openInputStream();

      int ret = con.getResponseCode();
      // A status other than 200 lands in the catch block, which closes the stream and connection
      // and returns null.
      if(ret!=HttpConnection.HTTP_OK) throw new Exception();

      int cur = 0,read=0;
      while(true){
        read = is.read(buffer,cur,buffer.length-cur);
        if(read<=0) break;
        cur += read;
      }
      is.close();
      con.close();

      // Trims to the bytes read, e.g. 300 read gives a 300-byte array.
      byte[] data = new byte[cur];
      System.arraycopy(buffer,0,data,0,cur);

      return data;

    }catch(Exception e){
      e.printStackTrace();
      try{
        if(is!=null) is.close();
        if(con!=null) con.close();
      }catch(Exception ex){
      }
      return null;
    }
  }
}
