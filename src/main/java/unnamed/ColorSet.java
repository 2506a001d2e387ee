/*
 * Holds four color values as raw longs and offers value-style copying, equality and hashing over
 * all four. copy treats the value 16 as a marker meaning "keep this field", so no field can be set
 * to 16 through it. The class also carries a static logging helper for playlist track taps, which
 * shares no state with the color fields.
 */
package unnamed;

public final class ColorSet {
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long quaternaryColor;

    /**
     * Logs a tap on a playlist track (a merged member): its 1-based position of the list's size, the
     * row index, the playlist, the track and which list it was tapped in.
     */
    public static void logTrackClick(int position, int size, int index, String playlistId, String title, String artist, String source) {
        // Writes one debug line such as "position=3/10 index=2 playlist=p1 track=Artist - Title
        // source=queue". The track part puts the artist before the title, the reverse of the
        // parameter order.
        android.util.Log.d("PlaylistTrackClick", "position=" + position + "/" + size + " index=" + index + " playlist=" + playlistId
                + " track=" + artist + " - " + title + " source=" + source);
    }

    public ColorSet(long primaryColor, long secondaryColor, long tertiaryColor, long quaternaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.quaternaryColor = quaternaryColor;
    }

    // A value of 16 keeps the current one.
    public final ColorSet copy(long primary, long secondary, long tertiary, long quaternary) {
        if (primary == 16) {
            primary = this.primaryColor;
        }
        long newPrimary = primary;
        if (secondary == 16) {
            secondary = this.secondaryColor;
        }
        long newSecondary = secondary;
        if (tertiary == 16) {
            tertiary = this.tertiaryColor;
        }
        long newTertiary = tertiary;
        if (quaternary == 16) {
            quaternary = this.quaternaryColor;
        }
        return new ColorSet(newPrimary, newSecondary, newTertiary, quaternary);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        int seed = HashSeed.seed;
        // Compares the fields one by one with ULongValue.equalsImpl, primary first, and stops at
        // the first mismatch.
        return ULongValue.equalsImpl(this.primaryColor, colorSet.primaryColor) && ULongValue.equalsImpl(this.secondaryColor, colorSet.secondaryColor) && ULongValue.equalsImpl(this.tertiaryColor, colorSet.tertiaryColor) && ULongValue.equalsImpl(this.quaternaryColor, colorSet.quaternaryColor);
    }

    public final int hashCode() {
        int seed = HashSeed.seed;
        // Folds primary, secondary and tertiary through HashUtils.combine with multiplier 31, then
        // adds the quaternary hash, so all four fields affect the result.
        return Long.hashCode(this.quaternaryColor) + HashUtils.combine(HashUtils.combine(Long.hashCode(this.primaryColor) * 31, 31, this.secondaryColor), 31, this.tertiaryColor);
    }
}
