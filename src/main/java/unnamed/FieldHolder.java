package unnamed;
import kotlinx.coroutines.Job;

/**
 * Holds one Job, fixed when the holder is constructed.
 */
public final class FieldHolder {
    public final Job job;

    public FieldHolder(Job job) {
        this.job = job;
    }
}
