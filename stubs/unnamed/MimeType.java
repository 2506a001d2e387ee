package unnamed;

import java.util.regex.Matcher;

/**
 * Stands in for a media type as CommonUtils.parseMimeType builds it (OkHttp's MediaType, whose
 * constructor and patterns OkHttp keeps private): the whole string, type, subtype, and the
 * parameters as alternating names and values. PRIMARY matches "type/subtype" and PARAM one
 * ";name=value" (value plain or quoted), each only where find is told to start.
 */
public final class MimeType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Anchored PRIMARY = new Anchored(TOKEN + "/" + TOKEN);
    public static final Anchored PARAM = new Anchored(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameterNamesAndValues;

    public MimeType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    @Override
    public String toString() {
        return mediaType;
    }

    /** A pattern that matches only at the index find is given. */
    public static final class Anchored {
        private final java.util.regex.Pattern pattern;

        Anchored(String regex) {
            this.pattern = java.util.regex.Pattern.compile(regex);
        }

        public MatchResult find(int start, CharSequence input) {
            Matcher matcher = pattern.matcher(input);
            matcher.region(start, input.length());
            return matcher.lookingAt() ? new MatchResult(matcher, input) : null;
        }
    }
}
