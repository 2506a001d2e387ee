/*
 * Wraps a state, settings and mode as an immutable key whose equality and hash cover all three,
 * and turns them into a RowFilter node: createNode builds a fresh one, while bindNode copies the
 * same three values onto an existing one.
 */
package unnamed;

final class StateKey extends NodeElement {
    public final Layout2 state;
    public final ServiceHolder settings;
    public final Mode mode;

    public StateKey(Layout2 state, ServiceHolder settings, Mode mode) {
        this.state = state;
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StateKey)) {
            return false;
        }

        StateKey that = (StateKey)other;

        // State and settings are compared through Objects2.equal, but mode is compared by
        // identity, so two keys match only when they hold the same mode instance.
        if (!Objects2.equal(this.state, that.state)) {
            return false;
        }

        if (!Objects2.equal(this.settings, that.settings)
                || this.mode != that.mode) {
            return false;
        }

        return true;
    }

    @Override
    public final ModifierNode createNode() {
        RowFilter filter = new RowFilter();
        filter.state = this.state;
        filter.settings = this.settings;
        filter.mode = this.mode;
        return filter;
    }

    @Override
    public final void bindNode(ModifierNode node) {
        // The node must be a RowFilter, as createNode produces; any other type throws
        // ClassCastException here.
        RowFilter filter = (RowFilter) node;
        filter.state = this.state;
        filter.settings = this.settings;
        filter.mode = this.mode;

    }

    @Override
    public final int hashCode() {
        int stateHash = this.state.hashCode();
        // 1237 is the hash code of a constant false flag
        int combined = 31 * (31 * (stateHash * 31 + this.settings.hashCode()) + 1237);
        return combined + this.mode.hashCode();
    }
}
