/*
 * Holds the inputs for laying out one item and works out kind from the key status once, in the
 * constructor.
 */
package unnamed;

public final class ItemLayoutSpec {
    public final a75 config;
    public final com.google.crypto.tink.proto.KeyStatusType colorKind;
    public final u7 kind;
    public final int count;
    public final boolean expanded;
    public final boolean selected;

    public ItemLayoutSpec(a75 config, com.google.crypto.tink.proto.KeyStatusType colorKind, int count, boolean expanded, boolean selected) {
        this.config = config;
        this.colorKind = colorKind;
        int ordinal = colorKind.ordinal();
        // Ordinal 1 gives u7.J, ordinal 3 gives u7.L, and every other ordinal gives u7.K; a null
        // colorKind throws at ordinal().
        this.kind = ordinal != 1 ? ordinal != 3 ? u7.K : u7.L : u7.J;
        this.count = count;
        this.expanded = expanded;
        this.selected = selected;
    }
}
