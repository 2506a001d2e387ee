package unnamed;

/** Text sizes of the widget's lyrics: the active line and its neighbours, in sp. */
public final class FontSizes {
    public final float activeSize;
    public final float otherSize;

    public FontSizes(float activeSize, float otherSize) {
        this.activeSize = activeSize;
        this.otherSize = otherSize;
    }

    @Override
    public String toString() {
        return "FontSizes(activeSize=" + activeSize + ", otherSize=" + otherSize + ")";
    }
}
