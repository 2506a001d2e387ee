/*
 * Four priority levels whose numbers 10, 20, 40 and 80 are stored as bytes.
 */
package unnamed;

public enum PriorityLevel {
    UI_HIDDEN(10),
    BACKGROUND(20),
    MODERATE(40),
    COMPLETE(80);

    public final byte level;

    PriorityLevel(int level) {
        this.level = (byte) level;
    }
}
