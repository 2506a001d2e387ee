/*
 * Defers a call on a serial descriptor: the stored kind picks which of three
 * SerialDescriptorLambdas helpers receives the stored descriptor when invoke runs, and that
 * helper's result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorThunk implements Function0 {

    public final byte kind;

    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorThunk(PluginGeneratedSerialDescriptor descriptor, byte kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        // Kind 0 goes to c and kind 1 to a; every other byte value, negatives included, falls
        // through to b.
        switch (kind) {
            case 0:
                return SerialDescriptorLambdas.c(descriptor);
            case 1:
                return SerialDescriptorLambdas.a(descriptor);
            default:
                return SerialDescriptorLambdas.b(descriptor);
        }
    }
}
