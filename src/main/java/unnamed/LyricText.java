package unnamed;

import java.util.List;

/** Lyric line text helpers. */
public final class LyricText {
    private LyricText() {
    }

    /** Adds the line with surrounding whitespace removed. */
    public static void addTrimmed(String line, List target) {
        target.add(line.trim());
    }
}
