/*
 * Stand-in for the JSR-75 PIM checked exception. See README, "Stand-ins".
 */
package javax.microedition.pim;

public class PIMException extends Exception {
    public PIMException(String detailMessage) {
        super(detailMessage);
    }
}
