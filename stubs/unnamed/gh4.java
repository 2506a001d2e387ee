package unnamed;

/** Stands in for media3's MimeTypes under its short name: normalizeMimeType (n), the standard name of an alias MIME type. */
public final class gh4 {
    public static String n(String mimeType) {
        if (mimeType == null) return null;
        switch (mimeType) {
            case "audio/x-flac": return "audio/flac";
            case "audio/mp3": return "audio/mpeg";
            case "audio/x-wav": return "audio/wav";
            default: return mimeType;
        }
    }
}
