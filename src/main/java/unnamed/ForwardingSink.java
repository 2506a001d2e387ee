/*
 * An abstract EventSink that wraps another sink and passes close, flush and timeout straight to
 * it.
 */
package unnamed;

public abstract class ForwardingSink implements EventSink {
    public final EventSink delegate;

    public ForwardingSink(EventSink eventSink) {
        // A null delegate fails here at construction.
        eventSink.getClass();
        this.delegate = eventSink;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final String toString() {
        // Shows the wrapper's simple class name with the delegate's own string inside parentheses.
        return getClass().getSimpleName() + '(' + this.delegate.toString() + ')';
    }
}
