package unnamed;

/**
 * The API defaults the auth service falls back on when its intent names no base URL (the
 * `aoi.api.url` setting, else the built-in address); version numbers that set of defaults.
 */
public final class ApiDefaults {
    public static final int version = 1;
}
