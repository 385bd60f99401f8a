/*
 * Listener passed to searchServices. For each reported record it reads the service name attribute
 * and keeps the record named "ChatEx". When the search ends, it passes that record, or null if
 * none matched, to the chat form with a status text chosen from the response code. The device
 * inquiry callbacks are unused here.
 */
import javax.bluetooth.DataElement;
import javax.bluetooth.DeviceClass;
import javax.bluetooth.DiscoveryListener;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;

public class ServiceDiscoverer implements DiscoveryListener {
    private ServiceRecord serviceRecord;

    public ServiceDiscoverer() {
    }

    public void deviceDiscovered(RemoteDevice remoteDevice, DeviceClass deviceClass) {
        
    }

    public void inquiryCompleted(int discType) {
        
    }
    
    public void servicesDiscovered(int transID, javax.bluetooth.ServiceRecord[] serviceRecord) {
        
        // servicesDiscovered may be called more than once per search; the field keeps its value
        // across calls, and a later match overwrites an earlier one.
        for(int i=0;i<serviceRecord.length;i++){
            // 0x0100: service name attribute
            DataElement serviceName=serviceRecord[i].getAttributeValue(256);
            if(((String)serviceName.getValue()).equals("ChatEx")){
                this.serviceRecord = serviceRecord[i];
            }
        }
    }

    public void serviceSearchCompleted(int transID, int respCode) {
        // Stays null for a response code not listed below.
        String comment = null;
        if(respCode ==SERVICE_SEARCH_DEVICE_NOT_REACHABLE){
            comment="サービス検索-デバイス到達失敗";                
        } else if(respCode==SERVICE_SEARCH_NO_RECORDS){
            comment="サービス検索-なし";
        } else if (respCode == SERVICE_SEARCH_COMPLETED) {
            comment="サービス検索-完了";
        } else if (respCode == SERVICE_SEARCH_TERMINATED) {
            comment="サービス検索-中止";
        } else if (respCode == SERVICE_SEARCH_ERROR) {
            comment="サービス検索-エラー";
        }
        // With SERVICE_SEARCH_NO_RECORDS or an unreachable device, no record was stored, so null
        // is passed and the form opens no connection.
        ChatEx.chatForm.serviceSearchFinished(serviceRecord, comment);
    }    
}
