/*
 * Declares a lyrics source: availability check and lines per nullable id.
 */
package unnamed;

import java.util.List;

public interface LyricsProvider {

    boolean hasLyrics();

    List linesFor(Integer videoId);
}
