package unnamed;

/**
 * Stands in for Kotlin standard-library string helpers that the decompiled code reaches under
 * this name (only the members called so far).
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** The path with surrounding blanks and leading slashes cut off: " /api/version" gives "api/version". */
    public static String normalizePath(String path, String original) {
        String trimmed = path.trim();
        int start = 0;
        while (start < trimmed.length() && trimmed.charAt(start) == '/') {
            start++;
        }
        return trimmed.substring(start);
    }
}
