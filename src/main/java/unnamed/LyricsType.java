package unnamed;

/** How lyrics text reads: plain text, LRC with timestamps, or a mix that is neither. */
public enum LyricsType {
    Plain,
    Synced,
    InvalidSynced
}
