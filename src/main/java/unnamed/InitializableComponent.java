/*
 * Base class for components that may be initialized only once. The constructor increments the
 * host's created count. initialize runs onInitialize, then increments the initialized count and
 * sets the flag. checkInitialized fails while the flag is unset.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(TimeSource2 timeSource2) {
        super(timeSource2);
        this.host.createdCount++;
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        CoroutineErrors.fail("Not initialized");
    }

    public final void initialize() {
        // A second call goes to CoroutineErrors.fail instead.
        if (!this.initialized) {
            onInitialize();
            this.host.initializedCount++;
            // The flag is set only after onInitialize returns, so if onInitialize throws, the
            // component stays uninitialized and the count is unchanged.
            this.initialized = true;
            return;
        }
        CoroutineErrors.fail("Can't initialize twice");
    }

    public void onInitialize() {
    }
}
