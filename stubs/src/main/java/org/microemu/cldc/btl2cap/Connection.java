/*
 * Bridge from MicroEmulator's Connector, which looks up org.microemu.cldc.<scheme>.Connection, to
 * BlueCove's connector for "btl2cap" URLs. Not a stand-in: the Bluetooth work is BlueCove's (with
 * bluecove-emu when bluecove.stack=emulator). See README.
 * A server URL ("btl2cap://localhost:") with no TransmitMTU gets TransmitMTU=DEFAULT_MTU (672):
 * bluecove-emu 2.1.0 copies the notifier's setting to the accepted link, whose getTransmitMTU()
 * would answer -1, where a real stack gives the peer's receive MTU.
 */
package org.microemu.cldc.btl2cap;

import java.io.IOException;

import org.microemu.microedition.io.ConnectionImplementation;

import com.intel.bluetooth.MicroeditionConnector;

public class Connection implements ConnectionImplementation {
    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts)
            throws IOException {
        if (name.startsWith("btl2cap://localhost:") && name.indexOf(";TransmitMTU=") < 0) {
            name += ";TransmitMTU=" + javax.bluetooth.L2CAPConnection.DEFAULT_MTU;
        }
        return MicroeditionConnector.open(name, mode, timeouts);
    }
}
