package unnamed;

import java.util.List;

/**
 * Stands in for emoji2's EmojiCompat.ListenerDispatcher under the name ServiceHolder gives it:
 * tells each waiting init callback (PairHolder: the font-load state and its owner) how the load
 * ended. A load that succeeded (state 1) sets the state true; a failed one leaves it false.
 */
public final class CallbackDispatch implements Runnable {
    private final List<?> callbacks;
    private final byte state;
    private final Throwable error;

    public CallbackDispatch(List<?> callbacks, byte state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (state != 1) {
            return;
        }
        for (Object callback : callbacks) {
            ((runnable<Boolean>) ((PairHolder) callback).first).setValue(true);
        }
    }
}
