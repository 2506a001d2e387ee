package unnamed;

// Centers the popup horizontally on the anchor and places it above the anchor by the offset,
// or below the anchor when there is no room above.
public final class OffsetPositioner implements PopupPositioner {
    public final int offset;

    public OffsetPositioner(int i) {
        this.offset = i;
    }

    @Override
    public final long findPosition(PixelRect anchorBounds, long windowSize, LayoutDir layoutDirection, long popupContentSize) {
        int i = anchorBounds.left;
        int i2 = anchorBounds.width();
        // Sizes pack width in the high 32 bits and height in the low 32; the result packs x and y
        // the same way.
        int i3 = (int) (popupContentSize >> 32);
        int i4 = (i2 - i3) / 2 + i;
        // Off the left edge, align to the anchor's left; past the window's right, align right
        // edges.
        if (i4 < 0) {
            i4 = anchorBounds.left;
        } else if (i4 + i3 > (int) (windowSize >> 32)) {
            i4 = anchorBounds.right - i3;
        }
        int i7 = anchorBounds.top - (int) (popupContentSize & 4294967295L);
        int i8 = this.offset;
        int i9 = i7 - i8;
        // E.g. top 100, height 40, offset 8 gives y 52; a negative y moves the popup to bottom +
        // offset.
        return ((long) i4 << 32) | ((i9 < 0 ? anchorBounds.bottom + i8 : i9) & 4294967295L);
    }
}
