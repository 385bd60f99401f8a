/*
 * Plain stand-in for the JSR-184 (M3G) scene object base class; MicroEmulator 2.0.4 has no 3D
 * renderer. See README, "Stand-ins".
 */
package javax.microedition.m3g;

public class Object3D {
    int time;

    /** Records the world time; the stand-in has no animation tracks to apply. */
    public int animate(int worldTime) {
        time = worldTime;
        return 0;
    }
}
