/*
 * Bluetooth L2CAP chat screen that works either as a server or as a client. The server path runs
 * startServer on a thread, advertises the service and waits for one peer. The client path starts a
 * device inquiry through DeviceDiscoverer, which calls deviceInquiryFinished. After the user picks
 * a device, a service search through ServiceDiscoverer ends in serviceSearchFinished, which opens
 * the link. Both paths store the link in conn and start receiveMessage on its own thread. That
 * loop runs while running is set and ends in disconnect, which resets the form to its status line.
 */
import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.L2CAPConnection;
import javax.bluetooth.L2CAPConnectionNotifier;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;
import javax.bluetooth.UUID;
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class ChatForm extends Form implements CommandListener {
    /**
     * The same UUID both advertises the server and filters the client's service search, so both
     * peers must use this value.
     */
    private static final String UUID_STRING = "11112233445566778899AABBCCDDEEFF";
    private        StringItem statusItem    = new StringItem("", "");
    private        TextField  sendField; 
    private        TextField  receiveField  = new TextField("受信", "", 256, TextField.ANY);
    private        ChoiceGroup deviceGroup;
    private        Command    cmdStart;
    private        Command    cmdConnect;
    private        Command    cmdSelect;
    private        Command    cmdSend;
    
    private        LocalDevice     localDevice;
    private        DiscoveryAgent  agent;
    private        L2CAPConnection conn;
    private        RemoteDevice[]  remoteDevice;
    /**
     * Keeps the receive loop alive; sendMessage clears it on failure, and disconnect clears it
     * too. Volatile, so the receive thread sees a change made on another thread.
     */
    private volatile boolean       running;
    public ChatForm() {
        super("ChatEx");        
        sendField   = new TextField("送信", "", 256, TextField.ANY);
        deviceGroup = new ChoiceGroup(null,Choice.EXCLUSIVE);
        this.append(statusItem);
        cmdStart    = new Command("サーバ開始", Command.SCREEN, 1);
        cmdConnect  = new Command("サーバに接続", Command.SCREEN, 1);
        cmdSelect   = new Command("選択", Command.SCREEN, 1);
        cmdSend     = new Command("送信", Command.SCREEN, 1);
        this.addCommand(cmdStart);
        this.addCommand(cmdConnect);
        this.setCommandListener(this);
        try {
            // If Bluetooth is unavailable, the error is shown in the status line and localDevice
            // and agent keep their null defaults.
            localDevice=  LocalDevice.getLocalDevice();            
            agent       = localDevice.getDiscoveryAgent();
        } catch (Exception ex) {
            statusItem.setText("エラー:" + ex.toString());
        }
    }

    public void commandAction(Command c,Displayable d) {
        if (c == cmdStart) {
            // startServer blocks in acceptAndOpen, so it runs on its own thread instead of the
            // command callback thread.
            Thread thread = new Thread() {
                public void run() {
                    startServer();
                }
            };
            thread.start();
        } else if (c==cmdConnect) {                      
            statusItem.setText("デバイス検索…");            
            // Both role commands are removed so that a second server or search cannot be started
            // while this one runs.
            this.removeCommand(cmdConnect);
            this.removeCommand(cmdStart);
            this.append(deviceGroup);
            try {
                // startInquiry returns at once; results come back through DeviceDiscoverer, which
                // calls deviceInquiryFinished.
                agent.startInquiry(DiscoveryAgent.GIAC, new DeviceDiscoverer());
            } catch (Exception ex) {
                statusItem.setText("エラー:" + ex.toString());
            } 
        } else if (c == cmdSelect) {
            statusItem.setText("サービス検索…");            
            // The choice index matches remoteDevice, because deviceInquiryFinished appended names
            // in array order.
            int  selectIndex = deviceGroup.getSelectedIndex();
            // The choice group was the last item appended, so this removes it.
            delete(size() - 1);
            this.removeCommand(cmdSelect);
            try {
                // 0x0100: service name attribute
                int[] attrIDs={256};
                UUID  uuid=new UUID(UUID_STRING, false);
                // Replies go to ServiceDiscoverer, which keeps the record named "ChatEx" and
                // passes it to serviceSearchFinished.
                agent.searchServices(attrIDs, new UUID[]{uuid}, remoteDevice[selectIndex], new ServiceDiscoverer());
            } catch (Exception ex) {
                statusItem.setText("エラー:" + ex.toString());
            }
        } else if (c == cmdSend) {
            // conn.send may block, so sending runs off the command callback thread.
            Thread thread = new Thread() {
                public void run() {
                    sendMessage();
                }
            };
            thread.start();
        }
    }

    public void startServer() {        
        statusItem.setText("サーバ接続待ち…");
        this.removeCommand(cmdConnect);
        this.removeCommand(cmdStart);
        L2CAPConnectionNotifier notifier = null;
        try {            
            localDevice.setDiscoverable(DiscoveryAgent.GIAC);    
            // The name=ChatEx part sets the service name attribute that the client matches in
            // ServiceDiscoverer.
            notifier =(L2CAPConnectionNotifier) Connector.open("btl2cap://localhost:"+
                    UUID_STRING
                    +";name=ChatEx");
            
            // Blocks until one client connects; the notifier is used for this single connection
            // only, so it is closed then, which leaves conn open.
            conn = (L2CAPConnection) notifier.acceptAndOpen();            
            notifier.close();
            statusItem.setText("サーバ実行中");
            
            Thread thread = new Thread() {
                public void run() {
                    receiveMessage();
                }
            };
            thread.start();
        } catch (Exception ex) {
            // Any failure while advertising or accepting resets the form through disconnect and
            // shows the error in the status line.
            try {
                if (notifier != null) notifier.close();
            } catch (Exception eex) {
            }
            disconnect();
            statusItem.setText("エラー:" + ex.toString());
        }        
    }

    public void sendMessage() {
        try {
            byte[] buffer = sendField.getString().getBytes("UTF-8");
            // Each send is one L2CAP packet, so the UTF-8 bytes must fit the transmit MTU. For
            // example, 700 bytes against an MTU of 672 is refused with a status message, and the
            // text stays in the field.
            if (buffer.length <= conn.getTransmitMTU()) {
                conn.send(buffer);
                sendField.setString("");
            } else {
                statusItem.setText("メッセージが長すぎです");
            }

        } catch (Exception ex) {
            statusItem.setText("エラー:" + ex.toString());
            // Clearing running makes the receive loop exit and call disconnect.
            running = false;
        }        
    }

    public void receiveMessage() {  
        // These are appended after statusItem, so disconnect can remove everything from index 1
        // on.
        this.append(sendField);
        this.append(receiveField);
        this.addCommand(cmdSend);
        running = true;
        try {            
            while (running) {
                // Polling ready() keeps receive from blocking, so the loop sees running cleared
                // within about 100 ms.
                if (conn.ready()) {
                    // The buffer is sized to the receive MTU so one packet fits, and only the
                    // first len bytes are decoded.
                    byte[] buffer = new byte[conn.getReceiveMTU()];
                    int    len     = conn.receive(buffer);
                    // Replaces the field's text, so only the latest message is shown.
                    receiveField.setString(new String(buffer, 0, len, "UTF-8"));
                }
                Thread.sleep(100);
            }
        } catch (Exception ex) {
            running = false;
        }
        // Reached after a normal stop and after an exception alike.
        disconnect();
    }

    public void deviceInquiryFinished(RemoteDevice[] devices, String comment) {
        // Stored so that the select command can index the chosen device.
        remoteDevice = devices;    
        try {            
            for (int i = 0; i < devices.length; i++) {
                // If a name lookup throws, the remaining names are skipped and cmdSelect is not
                // added.
                deviceGroup.append(devices[i].getFriendlyName(false),null);                
            }
            this.addCommand(cmdSelect);            
            statusItem.setText(comment);
        } catch (Exception ex) {
            statusItem.setText("エラー:" + ex.toString());
        }
    }

    public void serviceSearchFinished(ServiceRecord record, String comment) {
        statusItem.setText(comment);
        // A null record means no service named "ChatEx" was found; only the search's status text
        // is shown.
        if (record == null) {
            return;
        }
        try {            
            // Security requirement 0 and mustBeMaster false ask for neither authentication nor
            // encryption nor the master role.
            conn = (L2CAPConnection) Connector.open(record.getConnectionURL(0, false));
            statusItem.setText("接続完了");
            Thread thread = new Thread() {
                public void run() {
                    receiveMessage();
                }
            };
            thread.start();
        } catch (Exception ex) {
            statusItem.setText("エラー:" + ex.toString());
        }
    }

    void disconnect() {
        try {
            // Cleared first so that a running receive loop stops polling.
            running = false;
            if (conn != null) {                    
                conn.close();
            }
        } catch (Exception ex) {
            
        }
        statusItem.setText("切断");
        // Index 0 is statusItem, so this removes every item appended after it.
        while (this.size() > 1) {
            delete(1);
        }
        this.removeCommand(cmdSend);
    }
}
