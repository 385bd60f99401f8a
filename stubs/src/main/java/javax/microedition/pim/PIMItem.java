/*
 * Stand-in for the JSR-75 PIM item. See README, "Stand-ins".
 */
package javax.microedition.pim;

public interface PIMItem {
    int ATTR_NONE = 0;

    void addStringArray(int field, int attributes, String[] value);

    String[] getStringArray(int field, int index);

    int countValues(int field);

    void commit() throws PIMException;
}
