/*
 * A value object for one selection handle, holding which handle it is, its packed offset position,
 * its anchor and whether it is visible. equals compares position with OffsetUtils.isEqual, the
 * handle and anchor by identity, and visibility as a boolean.
 */
package unnamed;

public final class SelectionHandleInfo {

    public final HandleKind handle;

    public final long position;

    public final HandleAnchor anchor;

    public final boolean visible;

    public SelectionHandleInfo(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo info = (SelectionHandleInfo) other;
        return this.handle == info.handle && OffsetUtils.isEqual(this.position, info.position) && this.anchor == info.anchor && this.visible == info.visible;
    }

    public final int hashCode() {
        // The hash starts from handle × 31 and folds in the position through
        // LogFormatter.hashLong. That result is multiplied by 31 after adding the anchor's hash,
        // and the visibility hash is added last.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + LogFormatter.hashLong(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    public final String toString() {
        // The position is printed through OffsetUtils.format rather than as a raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + OffsetUtils.format(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
