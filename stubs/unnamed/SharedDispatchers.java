package unnamed;

/** The one TaskDispatcher (kotlinx's Dispatchers object). */
public final class SharedDispatchers {
    public static final TaskDispatcher instance = new TaskDispatcher();

    private SharedDispatchers() {
    }
}
