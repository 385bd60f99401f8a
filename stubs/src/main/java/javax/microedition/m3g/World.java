/*
 * Plain stand-in for the JSR-184 (M3G) scene root. See README, "Stand-ins".
 */
package javax.microedition.m3g;

public class World extends Object3D {
}
