/*
 * Collects each device found during an inquiry in a Vector. When the inquiry ends, it copies them
 * into an array in discovery order and hands them to the chat form with a status text chosen from
 * the completion code. The service search callbacks are left empty because this listener is only
 * passed to startInquiry.
 */
import java.util.Vector;

import javax.bluetooth.DiscoveryListener;
import javax.bluetooth.RemoteDevice;

public class DeviceDiscoverer implements DiscoveryListener {    
    private Vector remoteDevice = new Vector();
    
    public DeviceDiscoverer() {
    }
    public void deviceDiscovered(javax.bluetooth.RemoteDevice remoteDevice,
                                          javax.bluetooth.DeviceClass deviceClass) {
        this.remoteDevice.addElement(remoteDevice);
    }

    public void inquiryCompleted(int discType) {        
        // Stays null for a completion code not listed below.
        String comment = null;
        if(discType==DiscoveryListener.INQUIRY_COMPLETED){
            comment ="デバイス検索-完了";                
        } else if(discType==DiscoveryListener.INQUIRY_TERMINATED){
            comment="デバイス検索-中止";
        } else if (discType == DiscoveryListener.INQUIRY_ERROR) {
            comment="デバイス検索-エラー";
        }
        // The array keeps discovery order, which becomes the choice group order that the select
        // command indexes.
        RemoteDevice[] devices = new RemoteDevice[remoteDevice.size()];
        for(int i=0;i<remoteDevice.size();i++){
            devices[i] = (RemoteDevice) remoteDevice.elementAt(i);
        }
        ChatEx.chatForm.deviceInquiryFinished(devices, comment);
    }

    public void servicesDiscovered(int transID, javax.bluetooth.ServiceRecord[] servRecord) {
        
    }

    public void serviceSearchCompleted(int transID, int respCode) {
        
    }
}
