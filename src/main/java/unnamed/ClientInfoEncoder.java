/*
 * Encodes a client-info object into two named fields for a Firebase ObjectEncoder: a fixed client
 * type and the holder's Android client info.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder instance = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeDescriptor = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoDescriptor = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object clientInfoHolder, Object context) throws IOException {
        ClientInfoSource holder = (ClientInfoSource) clientInfoHolder;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Throws NullPointerException when the holder is null, before any field is written.
        holder.getClass();
        ClientType anObject = ClientType.ANDROID_FIREBASE;
        encoderContext.add(clientTypeDescriptor, anObject);
        // Fails with ClassCastException unless the holder is an AndroidClientInfoHolder, and by
        // then clientType has already been added.
        AndroidClientInfo anObject2 = ((AndroidClientInfoHolder) holder).a;
        encoderContext.add(androidClientInfoDescriptor, anObject2);
    }
}
