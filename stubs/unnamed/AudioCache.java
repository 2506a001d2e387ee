package unnamed;

/**
 * Stands in for media3's Cache (not served): the player's audio cache, handed on to what reads
 * through it (DataSourceAdapter).
 */
public class AudioCache {
}
