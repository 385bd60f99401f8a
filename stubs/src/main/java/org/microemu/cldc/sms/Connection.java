/*
 * Stand-in "sms" protocol for MicroEmulator's Connector, which looks up org.microemu.cldc.<scheme>
 * .Connection. The emulator is one phone on an in-memory network: a message sent to any number
 * on a port reaches the server connection ("sms://:port") open on that port here. See README,
 * "Stand-ins".
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements MessageConnection, ConnectionImplementation {
    /** Inboxes of open server connections, by port. */
    private static final Hashtable inboxes = new Hashtable();

    private String address;
    private String port;
    private Vector inbox;
    private boolean closed;

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts)
            throws IOException {
        // sms://[number]:port
        if (!name.startsWith("sms://") || name.lastIndexOf(':') < 6) {
            throw new IllegalArgumentException("bad sms address: " + name);
        }
        int colon = name.lastIndexOf(':');
        address = name;
        port = name.substring(colon + 1);
        if (colon == 6) {
            synchronized (inboxes) {
                if (inboxes.containsKey(port)) {
                    throw new IOException("port in use: " + port);
                }
                inbox = new Vector();
                inboxes.put(port, inbox);
            }
        }
        return this;
    }

    public Message newMessage(String type) {
        // Only text messages are made here, while JSR-120 also makes binary ones.
        if (!TEXT_MESSAGE.equals(type)) {
            throw new IllegalArgumentException("type not supported: " + type);
        }
        return new Text(inbox == null ? address : null);
    }

    public void send(Message msg) throws IOException {
        checkOpen();
        if (msg.getAddress() == null) {
            throw new IllegalArgumentException("message has no address");
        }
        // The destination is this connection's own port; the number and port in the message's
        // address are only checked for null. JSR-120 instead sends to the address the message
        // carries.
        Vector target = (Vector) inboxes.get(port);
        if (target == null) {
            throw new ConnectionNotFoundException("nobody listens on port " + port);
        }
        Text copy = new Text("sms://" + port);
        copy.setPayloadText(((TextMessage) msg).getPayloadText());
        synchronized (target) {
            target.addElement(copy);
            target.notifyAll();
        }
    }

    public Message receive() throws IOException {
        checkOpen();
        if (inbox == null) {
            throw new IOException("not a server connection");
        }
        synchronized (inbox) {
            while (inbox.isEmpty()) {
                try {
                    inbox.wait();
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
                checkOpen();
            }
            Message m = (Message) inbox.firstElement();
            inbox.removeElementAt(0);
            return m;
        }
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (inbox != null) {
            synchronized (inboxes) {
                inboxes.remove(port);
            }
            synchronized (inbox) {
                inbox.notifyAll();
            }
        }
    }

    private void checkOpen() throws IOException {
        if (closed) {
            throw new InterruptedIOException("connection closed");
        }
    }

    static class Text implements TextMessage {
        private final String address;
        private String payload;

        Text(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public String getPayloadText() {
            return payload;
        }

        public void setPayloadText(String data) {
            payload = data;
        }
    }
}
