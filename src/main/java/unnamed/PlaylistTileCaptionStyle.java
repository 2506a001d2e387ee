/*
 * Immutable caption style for playlist tiles, holding two text sizes, three packed colors and a
 * title weight, with value equality. Sizes are compared with we7.a, colors with tm7.a and the
 * weight with hu1.e. hashCode folds the same fields in that order. toString formats sizes with
 * we7.d and colors with h81.h.
 */
package unnamed;

public final class PlaylistTileCaptionStyle {
    public final long titleSize;
    public final long metaSize;
    public final long titleColor;
    public final long metaColor;
    public final long separatorColor;
    public final rh2 titleWeight;

    public PlaylistTileCaptionStyle(long titleSize, long metaSize, long titleColor, long metaColor, long separatorColor, rh2 titleWeight) {
        // Rejects a null weight with a NullPointerException before any field is assigned.
        titleWeight.getClass();
        this.titleSize = titleSize;
        this.metaSize = metaSize;
        this.titleColor = titleColor;
        this.metaColor = metaColor;
        this.separatorColor = separatorColor;
        this.titleWeight = titleWeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistTileCaptionStyle)) {
            return false;
        }
        PlaylistTileCaptionStyle other = (PlaylistTileCaptionStyle) obj;
        // Sizes are checked first, so styles that differ only in size return false without any
        // color comparison.
        if (!we7.a(this.titleSize, other.titleSize) || !we7.a(this.metaSize, other.metaSize)) {
            return false;
        }
        int colorState = h81.h;
        return tm7.a(this.titleColor, other.titleColor) && tm7.a(this.metaColor, other.metaColor) && tm7.a(this.separatorColor, other.separatorColor) && hu1.e(this.titleWeight, other.titleWeight);
    }

    @Override
    public final int hashCode() {
        xe7[] unitTypes = we7.b;
        // The chain starts from the title size times 31 and folds each later long in turn, with
        // factor 31, through HashUtils.combineLong.
        int sizeHash = HashUtils.combineLong(Long.hashCode(this.titleSize) * 31, 31, this.metaSize);
        int colorState = h81.h;
        int hash = HashUtils.combineLong(HashUtils.combineLong(HashUtils.combineLong(sizeHash, 31, this.titleColor), 31, this.metaColor), 31, this.separatorColor);
        // The weight contributes its weight field, not its hashCode.
        return hash + this.titleWeight.weight;
    }

    @Override
    public final String toString() {
        String titleSizeText = we7.d(this.titleSize);
        String metaSizeText = we7.d(this.metaSize);
        String titleColorText = h81.h(this.titleColor);
        String metaColorText = h81.h(this.metaColor);
        String separatorColorText = h81.h(this.separatorColor);
        // Text lists the fields in declaration order, with titleWeight last, appended through its
        // own toString.
        StringBuilder builder = HashUtils.startBuilder("PlaylistTileCaptionTextStyle(titleSize=", titleSizeText, ", metaSize=", metaSizeText, ", titleColor=");
        HashUtils.appendParts(builder, titleColorText, ", metaColor=", metaColorText, ", separatorColor=");
        builder.append(separatorColorText);
        builder.append(", titleWeight=");
        builder.append(this.titleWeight);
        builder.append(")");
        return builder.toString();
    }
}
