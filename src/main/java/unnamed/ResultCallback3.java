/*
 * Two-string result callback sharing one DEFAULT FlagConfig built from byte 7.
 */
package unnamed;

public interface ResultCallback3 {
    public static final FlagConfig DEFAULT = new FlagConfig((byte) 7);

    void onResult(String str, String str2);
}
