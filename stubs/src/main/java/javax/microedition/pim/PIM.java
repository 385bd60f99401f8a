/*
 * Stand-in for the JSR-75 PIM entry point, which MicroEmulator 2.0.4 does not provide: it opens
 * one contact list kept in memory for the life of the emulator. See README, "Stand-ins".
 */
package javax.microedition.pim;

public abstract class PIM {
    public static final int CONTACT_LIST = 1;
    public static final int READ_ONLY = 1;
    public static final int WRITE_ONLY = 2;
    public static final int READ_WRITE = 3;

    private static PIM instance;

    protected PIM() {
    }

    public static synchronized PIM getInstance() {
        if (instance == null) {
            instance = new PIM() {
                private final java.util.Vector contacts = new java.util.Vector();

                public PIMList openPIMList(int pimListType, int mode) throws PIMException {
                    if (pimListType != CONTACT_LIST) {
                        throw new PIMException("list type not supported: " + pimListType);
                    }
                    if (mode < READ_ONLY || mode > READ_WRITE) {
                        throw new IllegalArgumentException("mode: " + mode);
                    }
                    return new MemoryContactList(contacts, mode);
                }
            };
        }
        return instance;
    }

    public abstract PIMList openPIMList(int pimListType, int mode) throws PIMException;
}
