/*
 * Classifies lyrics text as plain, synced or mixed by the share of non-empty lines that begin with
 * a timestamp, and checks that the timestamps rise and stay within a track's length. parse and
 * validate each split the text into lines and share TIMESTAMP_PATTERN, but neither calls the
 * other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import kotlin.text.StringsKt;

public abstract class LrcParser {

    /**
     * Matches a tag at the very start of a line: two-digit minutes, two-digit seconds and an
     * optional two- or three-digit fraction, e.g. [01:23] or [01:23.450].
     */
    public static final RegexWrapper TIMESTAMP_PATTERN = new RegexWrapper("^\\[(\\d{2}):(\\d{2})(?:\\.(\\d{2,3}))?]");

    public static LyricsAnalysis parse(String raw) {
        Iterable lines = StringsUtils.lines(raw);
        ArrayList lines1 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(lines, 10));
        for (String line : (Iterable<String>) lines) {
            LineCollector.addLine(line, lines1);
        }
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (Object item : lines1) {
            if (((String) item).length() <= 0) {
                continue;
            }

            nonEmpty.add((String) item);
        }
        // Text with no non-empty lines counts as plain with a ratio of 0.
        if (nonEmpty.isEmpty()) {
            return new LyricsAnalysis(LyricsType.Plain, 0.0F, 4);
        }

        int syncedCount = 0;
        for (String line : nonEmpty) {
            // Counts lines with a leading timestamp; a count that turns negative after the
            // increment has overflowed int and throws.
            if (TIMESTAMP_PATTERN.containsMatchIn(line) && ++syncedCount < 0) {
                CollectionErrors.throwCountOverflow();
                throw null;
            }
        }
        float ratio = (float) syncedCount / nonEmpty.size();

        // At least 90% timestamped lines counts as synced: 9 of 10 lines gives 0.9 and passes, 8
        // of 10 gives 0.8 and falls through.
        if (ratio >= 0.9f) {
            return new LyricsAnalysis(LyricsType.Synced, ratio, 2);
        }

        if (syncedCount == 0) {
            return new LyricsAnalysis(LyricsType.Plain, 0.0F, 6);
        }

        // Reached when some, but fewer than 90%, of the lines carry timestamps; the message asks
        // for the LRC to be fixed or saved as plain text.
        return new LyricsAnalysis(
                LyricsType.InvalidSynced,
                "Часть строк с таймкодами, часть без. Исправьте LRC или сохраните как обычный текст.",
                ratio
        );

    }

    /**
     * Returns null when each timestamp is no smaller than the one before it and, for a positive
     * durationSeconds, no more than ten seconds past the duration; otherwise returns the message
     * for the first line that fails. Lines without a leading timestamp are skipped.
     */
    public static String validate(String raw, Integer durationSeconds) {
        Iterator iterator = StringsUtils.lines(raw).iterator();
        long prev = -1L;
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            Matcher matcher = TIMESTAMP_PATTERN.nativePattern.matcher(line);
            int fractionMs = 0;
            RegexMatch m = RegexMatching.findMatch(matcher, 0, line);
            Long totalMs = null;
            if (m != null) {
                Integer q = StringsKt.toIntOrNull((String) ((MatchGroupList) m.groupValues()).get(1));
                if (q != null) {
                    int min = q;
                    Integer q2 = StringsKt.toIntOrNull((String) ((MatchGroupList) m.groupValues()).get(2));
                    if (q2 != null) {
                        int sec = q2;
                        String fraction = (String) CollectionUtils.getOrNull(m.groupValues(), 3);
                        if (fraction == null) {
                            fraction = "";
                        }
                        // A missing fraction becomes "0", which adds 0 ms.
                        if (StringsUtils.isBlank(fraction)) {
                            fraction = "0";
                        }
                        if (fraction.length() == 3) {
                            Integer ts = StringsKt.toIntOrNull(fraction);
                            if (ts != null) {
                                fractionMs = ts;
                            }
                        } else {
                            Integer ts = StringsKt.toIntOrNull(fraction);
                            if (ts != null) {
                                fractionMs = ts;
                            }
                            // two digits are hundredths of a second
                            fractionMs *= 10;
                        }
                        // For [01:23.45]: 1 * 60000 + 23 * 1000 + 450 = 83450 ms.
                        totalMs = (long) min * 60000 + (long) sec * 1000 + (long) fractionMs;
                    }

                }

            }
            if (totalMs != null) {
                long ms = totalMs.longValue();
                // Equal timestamps pass; only a drop fails.
                if (ms < prev) {
                    return "Таймкоды должны идти по возрастанию";
                }
                // With durationSeconds 180 the limit is 190000 ms.
                if (durationSeconds != null && durationSeconds > 0 && ms > (durationSeconds + 10) * 1000L) {
                    return "Таймкод выходит за длительность трека";
                }
                prev = ms;
            }
        }
        return null;
    }
}
