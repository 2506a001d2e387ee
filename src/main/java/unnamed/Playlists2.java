package unnamed;

/**
 * Sizes of the playlist header placeholder: the row's vertical padding, the gap between the cover
 * and the text lines, the cover's side (all in dp) and the cover's shape.
 */
public abstract class Playlists2 {
    public static final float spacingSmall = 8.0F;
    public static final float iconSize = 12.0F;
    public static final float cardWidth = 56.0F;
    public static final ComposeState paddingMedium = Dp2.rounded(8.0F);
}
