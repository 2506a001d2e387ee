/*
 * Holds one shared DummyMediaDrm, built with mode byte 21, as DEFAULT_CONFIG.
 */
package unnamed;

public abstract class SharedDefaults2 {
   public static final DummyMediaDrm DEFAULT_CONFIG = new DummyMediaDrm((byte)21);
}
