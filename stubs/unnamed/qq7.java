package unnamed;

/**
 * Stands in for Compose UI's VectorNode (not served for Android): the base of the groups and paths
 * an image vector is built from.
 */
public abstract class qq7 {
}
