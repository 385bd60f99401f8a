/*
 * Stand-in for the JSR-75 PIM list. See README, "Stand-ins".
 */
package javax.microedition.pim;

import java.util.Enumeration;

public interface PIMList {
    Enumeration items() throws PIMException;

    int stringArraySize(int stringArrayField);

    void close() throws PIMException;
}
