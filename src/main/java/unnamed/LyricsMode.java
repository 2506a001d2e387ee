package unnamed;

/** Which lyrics a lyrics view shows: the synced lines or the plain text (FlagSetterAction kinds 27 and 29 set it). */
public enum LyricsMode {
    Sync,
    Plain
}
