package unnamed;

/**
 * Stands in for media3's TTML text emphasis (not served) under its short name: TextStyleSpec keeps
 * one as its decoration and hands it on when merging; nothing reads its members.
 */
public final class tb7 {
}
