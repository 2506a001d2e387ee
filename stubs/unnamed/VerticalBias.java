package unnamed;

/** Stands in for Compose UI's BiasAlignment.Vertical under the name VerticalBias: -1 the top, 1 the bottom. */
public final class VerticalBias implements VerticalAlignment {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }
}
