package unnamed;

/** A running widget update: a coroutine job. */
public interface UpdateJob extends kotlinx.coroutines.Job {
}
