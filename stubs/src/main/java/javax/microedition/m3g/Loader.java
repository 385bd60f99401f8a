/*
 * Plain stand-in for the JSR-184 (M3G) loader: it checks that the resource exists and starts with
 * the M3G file identifier, and returns the file's header object followed by an empty World in
 * place of the decoded scene. See README, "Stand-ins".
 */
package javax.microedition.m3g;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Loader {
    private static final byte[] IDENTIFIER = {
        (byte) 0xAB, 0x4A, 0x53, 0x52, 0x31, 0x38, 0x34, (byte) 0xBB, 0x0D, 0x0A, 0x1A, 0x0A };

    private Loader() {
    }

    public static Object3D[] load(String name) throws IOException {
        InputStream in = Loader.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("M3G resource not found: " + name);
        }
        byte[] head = new byte[IDENTIFIER.length];
        try {
            new DataInputStream(in).readFully(head);
        } finally {
            in.close();
        }
        for (int i = 0; i < head.length; i++) {
            if (head[i] != IDENTIFIER[i]) {
                throw new IOException("not an M3G file: " + name);
            }
        }
        return new Object3D[] { new Object3D(), new World() };
    }
}
