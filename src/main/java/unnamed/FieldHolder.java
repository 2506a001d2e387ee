package unnamed;

/**
 * Holds one CancellableJob, fixed when the holder is constructed.
 */
public final class FieldHolder {
    public final CancellableJob job;

    public FieldHolder(CancellableJob job) {
        this.job = job;
    }
}
