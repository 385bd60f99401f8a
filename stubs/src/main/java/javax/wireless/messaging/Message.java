/*
 * Stand-in for the JSR-120 WMA message. See README, "Stand-ins".
 */
package javax.wireless.messaging;

public interface Message {
    String getAddress();
}
