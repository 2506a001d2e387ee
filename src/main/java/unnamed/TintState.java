package unnamed;

/** The scrims SketchBackground lays over its picture: the light one under light foreground content, the dark one otherwise. */
public final class TintState {
    public final long lightScrim;
    public final long darkScrim;

    public TintState(long lightScrim, long darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
