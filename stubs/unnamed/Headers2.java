package unnamed;

/**
 * Stands in for media3's DataSource.Factory (not served): how the player opens its stream URLs,
 * handed on to what reads through it (DataSourceAdapter).
 */
public interface Headers2 {
}
