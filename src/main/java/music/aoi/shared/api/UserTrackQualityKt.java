/*
 * Defines four track quality tiers and the upload options that pair each tier with a display label
 * and a format description. normalizeUserTrackQualityTier maps free text onto a tier. The
 * badge-label functions normalize first and then look the tier up in the options list.
 */
package music.aoi.shared.api;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.DelayKt;
import unnamed.Objects2;
import unnamed.StringUtils;

public final class UserTrackQualityKt {
    public static final String USER_TRACK_QUALITY_ECONOMY = "economy";
    public static final String USER_TRACK_QUALITY_HIGH = "high";
    public static final String USER_TRACK_QUALITY_HIRES = "hires";
    public static final String USER_TRACK_QUALITY_LOSSLESS = "lossless";
    /**
     * The tier strings here must equal the values normalizeUserTrackQualityTier returns, or the
     * badge lookup falls through to its default.
     */
    private static final List<UserTrackUploadQualityOption> USER_TRACK_UPLOAD_QUALITY_OPTIONS = DelayKt.listOf(new UserTrackUploadQualityOption[]{new UserTrackUploadQualityOption("economy", "Низкое", "96–192 kbps"), new UserTrackUploadQualityOption("high", "Высокое", "256–320 kbps"), new UserTrackUploadQualityOption("lossless", "Lossless", "FLAC • 16-bit / 44.1 kHz"), new UserTrackUploadQualityOption("hires", "Hi-Res", "FLAC • 24-bit / 96 kHz")});

    public static final List<UserTrackUploadQualityOption> getUSER_TRACK_UPLOAD_QUALITY_OPTIONS() {
        return USER_TRACK_UPLOAD_QUALITY_OPTIONS;
    }

    public static final String normalizeUserTrackQualityTier(String str) {
        String lowerCase;
        String stripTo;
        // Null input skips trimming. Null and any text outside the other three tiers end as
        // "high", so " LossLess " gives "lossless" and "medium" gives "high".
        if (str != null && (stripTo = StringUtils.trimWhitespace(str).toString()) != null) {
            lowerCase = stripTo.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
        } else {
            lowerCase = null;
        }

        if (lowerCase != null) {
            // The hash only narrows the choice; each branch still checks equals, so a colliding
            // string cannot select a tier.
            int hashCode = lowerCase.hashCode();
            if (hashCode != -1919475908) {
                if (hashCode != -1911224770) {
                    if (hashCode == 99287039 && lowerCase.equals("hires")) {
                        return "hires";
                    }
                } else if (lowerCase.equals("economy")) {
                    return "economy";
                }
            } else if (lowerCase.equals("lossless")) {
                return "lossless";
            }
        }
        return "high";
    }

    public static final String qualityBadgeLabel(UserUploadedTrackDto userUploadedTrackDto) {
        userUploadedTrackDto.getClass();
        return userTrackQualityBadgeLabel(userUploadedTrackDto.getQualityTier());
    }

    public static final String userTrackQualityBadgeLabel(String tier) {
        Object obj;
        Iterator<UserTrackUploadQualityOption> it = USER_TRACK_UPLOAD_QUALITY_OPTIONS.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            UserTrackUploadQualityOption next = it.next();
            // The first option whose tier equals the normalized input wins. Normalizing yields one
            // of the four listed tiers, so a match is found for any input, null included.
            if (Objects2.equal(((UserTrackUploadQualityOption) next).getTier(), normalizeUserTrackQualityTier(tier))) {
                obj = next;
                break;
            }
        }

        UserTrackUploadQualityOption selectedOption = (UserTrackUploadQualityOption) obj;
        if (selectedOption != null) {
            String label = selectedOption.getLabel();

            if (label != null) {
                String label2 = label;
                return label2;
            }
        }
        // This default is the label of the high option, matching the tier that normalizing falls
        // back to.
        return "Высокое";
    }
}
