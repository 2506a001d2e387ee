/*
 * A Firebase ObjectEncoder that writes a log batch as a single logRequest field holding the
 * batch's request list. One shared INSTANCE is used.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogBatch logBatch = (LogBatch) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The value must be a LogBatchImpl. Any other LogBatch implementation fails the cast with
        // a ClassCastException.
        objectEncoderContext.add(LOG_REQUEST_DESCRIPTOR, ((LogBatchImpl) logBatch).requests);
    }
}
