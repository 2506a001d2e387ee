package unnamed;

/**
 * Counts the PCM bytes a player's audio has put out; PlaybackWatchdog's silence check takes a
 * track that plays without new bytes as silent.
 */
public final class PcmTracker {
    public long pcmBytes;
}
