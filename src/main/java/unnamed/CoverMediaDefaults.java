/*
 * Builds one shared AppLogTag at class load from a tag-10 DefaultsLambda.
 */
package unnamed;

public abstract class CoverMediaDefaults {
    public static final AppLogTag defaults;

    static {
        DefaultsLambda lambda = new DefaultsLambda((byte) 10);
        defaults = new AppLogTag(lambda, (byte) 0);
    }
}
