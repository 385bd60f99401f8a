/*
 * Stand-in for the JSR-75 contact list. See README, "Stand-ins".
 */
package javax.microedition.pim;

public interface ContactList extends PIMList {
    Contact createContact();
}
