/*
 * Bridge from MicroEmulator's Connector, which looks up org.microemu.cldc.<scheme>.Connection, to
 * BlueCove's connector for "btl2cap" URLs. Not a stand-in: the Bluetooth work is BlueCove's (with
 * bluecove-emu when bluecove.stack=emulator). See README.
 */
package org.microemu.cldc.btl2cap;

import java.io.IOException;

import org.microemu.microedition.io.ConnectionImplementation;

import com.intel.bluetooth.MicroeditionConnector;

public class Connection implements ConnectionImplementation {
    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts)
            throws IOException {
        return MicroeditionConnector.open(name, mode, timeouts);
    }
}
