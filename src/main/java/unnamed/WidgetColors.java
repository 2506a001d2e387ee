/*
 * Value holder for seven int colours, compared, hashed and printed field by field.
 */
package unnamed;

public final class WidgetColors {
    public final int surface;
    public final int onSurface;
    public final int onSurfaceVariant;
    public final int primary;
    public final int onPrimary;
    public final int progressTrack;
    public final int artworkPlaceholder;

    public WidgetColors(int surface, int onSurface, int onSurfaceVariant, int primary, int onPrimary, int progressTrack, int artworkPlaceholder) {
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.progressTrack = progressTrack;
        this.artworkPlaceholder = artworkPlaceholder;
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance short-circuits; otherwise it needs a WidgetColors instance with all seven
        // colours equal.
        if (this == other) {
            return true;
        }
        return other instanceof WidgetColors && this.surface == ((WidgetColors) other).surface && this.onSurface == ((WidgetColors) other).onSurface && this.onSurfaceVariant == ((WidgetColors) other).onSurfaceVariant && this.primary == ((WidgetColors) other).primary && this.onPrimary == ((WidgetColors) other).onPrimary && this.progressTrack == ((WidgetColors) other).progressTrack && this.artworkPlaceholder == ((WidgetColors) other).artworkPlaceholder;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in declaration order, starting from surface times 31 and
        // passing each step through HashUtils.combine, then adds artworkPlaceholder's hash.
        // Because equals and hashCode use the same fields, equal objects hash alike.
        return Integer.hashCode(this.artworkPlaceholder) + HashUtils.combine(this.progressTrack, HashUtils.combine(this.onPrimary, HashUtils.combine(this.primary, HashUtils.combine(this.onSurfaceVariant, HashUtils.combine(this.onSurface, Integer.hashCode(this.surface) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds "WidgetColors(surface=…, …)" with helper calls that append the name-value pairs
        // in field order, and closes it with ")".
        StringBuilder builder = StringFormat.startBuilder(this.surface, this.onSurface, "WidgetColors(surface=", ", onSurface=", ", onSurfaceVariant=");
        StringFormat.appendPair(builder, this.onSurfaceVariant, ", primary=", this.primary, ", onPrimary=");
        StringFormat.appendPair(builder, this.onPrimary, ", progressTrack=", this.progressTrack, ", artworkPlaceholder=");
        return BooleanHashCombiner.finish(this.artworkPlaceholder, ")", builder);
    }
}
