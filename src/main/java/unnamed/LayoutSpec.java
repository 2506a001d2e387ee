package unnamed;

/**
 * Base sizes of one widget layout, in dp and sp, at baseCells cells of height: artwork, title,
 * artist and time texts, play, skip and like buttons, lyrics text, and the paddings.
 */
public final class LayoutSpec {
    public final int baseCells;
    public final float artworkSize;
    public final float titleSize;
    public final float artistSize;
    public final float timeSize;
    public final float playSize;
    public final float skipSize;
    public final float likeSize;
    public final float lyricsSize;
    public final int paddingHorizontal;
    public final int paddingTop;
    public final int paddingBottom;

    public LayoutSpec(int baseCells, float artworkSize, float titleSize, float artistSize, float timeSize, float playSize,
                      float skipSize, float likeSize, float lyricsSize, int paddingHorizontal, int paddingTop, int paddingBottom) {
        this.baseCells = baseCells;
        this.artworkSize = artworkSize;
        this.titleSize = titleSize;
        this.artistSize = artistSize;
        this.timeSize = timeSize;
        this.playSize = playSize;
        this.skipSize = skipSize;
        this.likeSize = likeSize;
        this.lyricsSize = lyricsSize;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }
}
