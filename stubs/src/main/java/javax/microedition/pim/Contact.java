/*
 * Stand-in for the JSR-75 contact, with the name and address fields. See README, "Stand-ins".
 */
package javax.microedition.pim;

public interface Contact extends PIMItem {
    int ADDR = 100;
    int NAME = 106;

    int NAME_FAMILY = 0;
    int NAME_GIVEN = 1;
    int NAME_OTHER = 2;
    int NAME_PREFIX = 3;
    int NAME_SUFFIX = 4;

    int ADDR_POBOX = 0;
    int ADDR_EXTRA = 1;
    int ADDR_STREET = 2;
    int ADDR_LOCALITY = 3;
    int ADDR_REGION = 4;
    int ADDR_POSTALCODE = 5;
    int ADDR_COUNTRY = 6;
}
