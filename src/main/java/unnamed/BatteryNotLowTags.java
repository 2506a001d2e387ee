/*
 * Holds one log tag, built once by Logger2.tagFor when the class loads.
 */
package unnamed;

public abstract class BatteryNotLowTags {
   public static final String TAG = Logger2.tagFor("BatteryNotLowTracker");
}
