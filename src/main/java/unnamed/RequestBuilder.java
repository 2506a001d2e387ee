/*
 * Builds BuiltRequest objects from the configured cache, parent scope, buffer pool, policy and
 * config. build and buildFlagged both go through create and differ only in that buildFlagged sets
 * bit 1 of the flags.
 */
package unnamed;

public final class RequestBuilder implements Headers2 {
    public AudioCache owner;
    public boolean noCache;
    public byte flags;
    public final LockHolder bufferPool = new LockHolder((byte) 16);

    public ChannelHolder2 parent;
    public TextFormatter defaultPolicy = TextFormatter.DEFAULT;
    public Arrangement config;

    @Override
    public final BuiltRequest build() {
        ChannelHolder2 parentHolder = this.parent;
        return create(parentHolder != null ? parentHolder.currentScope() : null, this.flags);
    }

    public final BuiltRequest buildFlagged() {
        ChannelHolder2 parentHolder = this.parent;
        return create(parentHolder != null ? parentHolder.currentScope() : null, this.flags | 1);
    }

    public final BuiltRequest create(RequestScope scope, int i) {
        AudioCache cache = this.owner;
        cache.getClass();
        // A CacheWriter is made only when caching is allowed and a scope exists. owner must be
        // set, or getClass throws.
        CacheWriter writer = (this.noCache || scope == null) ? null : new CacheWriter(cache);
        return new BuiltRequest(cache, scope, this.bufferPool.snapshot(), writer, this.defaultPolicy, i, this.config);
    }
}
