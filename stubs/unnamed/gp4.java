package unnamed;

/**
 * Stands in for Jetpack Navigation's NavOptionsBuilder (not served for Android) under its short
 * name: the options a navigate call's builder block sets; b is launchSingleTop (no second copy of
 * the destination on top of the back stack). It is a NavOptionsBuilder, so a builder block written
 * against either name takes it.
 */
public final class gp4 extends NavOptionsBuilder {
    public boolean b;
}
