/*
 * Stand-in for the JSR-120 WMA text message. See README, "Stand-ins".
 */
package javax.wireless.messaging;

public interface TextMessage extends Message {
    String getPayloadText();

    void setPayloadText(String data);
}
