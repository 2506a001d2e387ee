/*
 * Firebase ObjectEncoder that writes an OriginAssociatedProduct as the single field
 * originAssociatedProductId. The shared encoder instance and its field descriptor are created
 * once, as statics.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {

    public static final OriginAssociatedProductIdEncoder instance = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor originAssociatedProductIdField =
            FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OriginAssociatedProduct prequest = (OriginAssociatedProduct) value;
        ObjectEncoderContext areq = (ObjectEncoderContext) context;
        // The cast throws ClassCastException unless the value is an OriginAssociatedProductImpl;
        // its boxed id is handed to the context unchanged.
        Integer productId = ((OriginAssociatedProductImpl) prequest).originAssociatedProductId;
        areq.add(originAssociatedProductIdField, productId);
    }
}
