/*
 * Stand-in for the JSR-120 WMA message connection. See README, "Stand-ins".
 */
package javax.wireless.messaging;

import java.io.IOException;
import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {
    String TEXT_MESSAGE = "text";

    Message newMessage(String type);

    void send(Message msg) throws IOException;

    Message receive() throws IOException;
}
