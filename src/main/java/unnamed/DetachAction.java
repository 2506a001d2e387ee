package unnamed;

/**
 * The action an ActionRunnable2 runs each time its node is detached.
 */
public interface DetachAction {
    void invoke();
}
