/*
 * Input connection that forwards handwriting gesture perform and preview calls to the inherited
 * delegate. With no delegate, perform does nothing and never calls the consumer, and preview
 * returns false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGatewayWrapper extends DelegatingInputConnection {

    public HandwritingGatewayWrapper(TextInputConnection connection, InputSessionHandler handler) {
        super(connection, handler);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference.
        TextInputConnection delegate = this.delegate;
        if(delegate == null) {
            return;
        }

        delegate.performHandwritingGesture(gesture, executor, consumer);
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        TextInputConnection delegate = this.delegate;
        if(delegate == null) {
            return false;
        }

        return delegate.previewHandwritingGesture(gesture, signal);
    }
}
