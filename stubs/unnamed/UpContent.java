package unnamed;

/**
 * Stands in for Compose Foundation's GridCells as the new releases' album grid builds them (its
 * own columns, made with no arguments; SearchResultsContent). The stand-in grid lays its items out
 * one under another (MapUtils.render), so the columns hold nothing.
 */
public final class UpContent {
}
