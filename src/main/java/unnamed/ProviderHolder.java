package unnamed;

public final class ProviderHolder extends ModifierNode implements LoadableSource {

    /**
     * One shared instance is returned by fetch for every holder.
     */
    public static final DummyMediaDrm DEFAULT_VALUE = new DummyMediaDrm((byte) 19);

    public final ProviderSource provider;

    public ProviderHolder(ProviderSource source) {
        this.provider = source;
    }

    @Override
    public final Object fetch() {
        return DEFAULT_VALUE;
    }
}
