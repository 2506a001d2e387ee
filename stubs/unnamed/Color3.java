package unnamed;

/**
 * Stands in for Compose UI's FontFamily (not served for Android) under the name Color3 that the
 * type-scale tokens (Typography) give it: a generic family, named as Android names its system
 * typefaces.
 */
public final class Color3 {
    /** The plain sans-serif family, the one the type-scale tokens use. */
    public static final Color3 SANS_SERIF = new Color3("sans-serif");

    public final String name;

    public Color3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FontFamily(" + name + ")";
    }
}
