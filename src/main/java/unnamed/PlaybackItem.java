package unnamed;

/**
 * The source field is stored but no getter shown here returns it.
 */
public final class PlaybackItem extends PlayerItemBase {
    public final ItemMapping item;
    public final ItemSource source;
    public final ItemConfig config;
    /**
     * position may be null.
     */
    public final Integer position;

    public PlaybackItem(ItemMapping item, ItemSource source, ItemConfig config, Integer position) {
        this.item = item;
        this.source = source;
        this.config = config;
        this.position = position;
    }

    @Override
    public final ItemMapping getMapping() {
        return this.item;
    }

    @Override
    public final ItemConfig getConfig() {
        return this.config;
    }

    @Override
    public final Integer getPosition() {
        return this.position;
    }
}
