package unnamed;

/**
 * Stands in for the stateless library singletons merged into one class under the name
 * DummyMediaDrm (media3's DummyExoMediaDrm among them), told apart by their variant; the code
 * holds each as a shared default. Called members only: none yet beyond the variant.
 */
public final class DummyMediaDrm {
    public final byte variant;

    public DummyMediaDrm(byte variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return "DummyMediaDrm(" + variant + ")";
    }
}
