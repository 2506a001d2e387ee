/*
 * Calls dispose on each stored handle when b is called; the throwable it receives is ignored.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements sx0 {
    public final tk0[] handles;

    public DisposeHandlersOnCancel(tk0[] handles) {
        this.handles = handles;
    }

    public final void disposeAll() {
        for (tk0 handler : this.handles) {
            iw1 handle = handler.B;
            if (handle != null) {
                handle.dispose();
            } else {
                // A handler with no handle ends the loop with an exception, so handlers after it
                // stay undisposed.
                hu1.W("handle");
                throw null;
            }
        }
    }

    @Override
    public void b(Throwable th) {
        disposeAll();
    }

    @Override
    public String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }
}
