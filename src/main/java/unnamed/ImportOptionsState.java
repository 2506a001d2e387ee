/*
 * An ImportOptionsState is a ScrollState3 that adds no behavior and passes all four constructor
 * arguments to the parent.
 */
package unnamed;

public final class ImportOptionsState extends ScrollState3 {
    public ImportOptionsState(boolean absolute, boolean capitalize, int offset, ScrollCallback scrollCallback) {
        super(absolute, capitalize, offset, scrollCallback);
    }
}
