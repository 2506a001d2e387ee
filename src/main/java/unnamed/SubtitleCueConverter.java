/*
 * When enabled and support accepts a format, rewrites it into a cue format with a new mime type,
 * support flags and label; otherwise returns it unchanged. addKnownCode is a separate static
 * helper for code lists.
 */
package unnamed;

import java.util.ArrayList;

public final class SubtitleCueConverter {
    public static final int[] KNOWN_CODES = {8, 13, 11, 2, 0, 1, 7};
    public SubtitleSupport support;
    public boolean enabled;
    public byte flags;

    public static void addKnownCode(int code, ArrayList codes) {
        // Only codes listed in KNOWN_CODES are added, each at most once.
        int indexOf = 0;
        while (true) {
            // The bound 7 is the length of KNOWN_CODES written out, so growing the array needs
            // this bound changed too. Example: code 11 stops at index 2 and is added if absent;
            // code 5 runs past the end and gets index -1.
            if (indexOf >= 7) {
                indexOf = -1;
                break;
            }
            if (KNOWN_CODES[indexOf] == code) {
                break;
            }
            indexOf++;
        }
        if (indexOf == -1 || codes.contains(Integer.valueOf(code))) {
            return;
        }
        codes.add(Integer.valueOf(code));
    }

    public final gi2 toCueFormat(gi2 sourceFormat) {
        // support is read only when enabled is true.
        if (!this.enabled || !this.support.supportsSubtitleMime(sourceFormat)) {
            return sourceFormat;
        }
        SessionFormatBuilder buildUpon = sourceFormat.a();
        String str = sourceFormat.l;
        buildUpon.sampleMimeType = gh4.n("application/x-media3-cues");
        buildUpon.cueSupportFlags = this.support.getFormatSupport(sourceFormat);
        // Example: p "X" with l "en" gives "X en"; with l null, the label is just "X".
        buildUpon.label = String.valueOf(sourceFormat.p) + (str != null ? " ".concat(str) : "");
        buildUpon.subsampleOffsetUs = Long.MAX_VALUE;
        return new gi2(buildUpon);
    }
}
