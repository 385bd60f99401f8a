/*
 * Stand-in contact list over the in-memory store; a READ_ONLY list refuses new and committed
 * contacts, and a closed list lists none. See README, "Stand-ins".
 */
package javax.microedition.pim;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class MemoryContactList implements ContactList {
    private final Vector store;
    private final int mode;
    private boolean closed;

    MemoryContactList(Vector store, int mode) {
        this.store = store;
        this.mode = mode;
    }

    public Contact createContact() {
        checkWritable();
        return new MemoryContact();
    }

    public Enumeration items() throws PIMException {
        if (closed) {
            throw new PIMException("list is closed");
        }
        if (mode == PIM.WRITE_ONLY) {
            throw new SecurityException("list is write-only");
        }
        synchronized (store) {
            return ((Vector) store.clone()).elements();
        }
    }

    public int stringArraySize(int stringArrayField) {
        switch (stringArrayField) {
        case Contact.NAME:
            return 5;
        case Contact.ADDR:
            return 7;
        default:
            throw new IllegalArgumentException("not a string array field: " + stringArrayField);
        }
    }

    public void close() {
        closed = true;
    }

    void checkWritable() {
        if (mode == PIM.READ_ONLY) {
            throw new SecurityException("list is read-only");
        }
    }

    class MemoryContact implements Contact {
        private final Hashtable fields = new Hashtable();

        public void addStringArray(int field, int attributes, String[] value) {
            if (value == null || value.length != stringArraySize(field)) {
                throw new IllegalArgumentException("bad array for field " + field);
            }
            // The attributes argument is dropped, and a second add replaces the stored array, so
            // countValues is never above 1. JSR-75 instead keeps attributes and adds a further
            // value, throwing FieldFullException once the field is full.
            fields.put(new Integer(field), value.clone());
        }

        public int countValues(int field) {
            return fields.containsKey(new Integer(field)) ? 1 : 0;
        }

        public String[] getStringArray(int field, int index) {
            String[] value = (String[]) fields.get(new Integer(field));
            if (value == null || index != 0) {
                throw new IndexOutOfBoundsException("no value " + index + " in field " + field);
            }
            return (String[]) value.clone();
        }

        public void commit() throws PIMException {
            checkWritable();
            synchronized (store) {
                if (!store.contains(this)) {
                    store.addElement(this);
                }
            }
        }
    }
}
