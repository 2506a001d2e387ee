/*
 * Function0 that reads one dimension of a LayoutHost's metrics each time it is invoked. The byte
 * fixed at construction chooses width or height, and the int value is returned boxed as a Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatDimensionSupplier implements Function0 {
    public final byte switching_field;
    public final LayoutHost host;

    public FloatDimensionSupplier(LayoutHost layoutHost, byte b) {
        this.switching_field = b;
        this.host = layoutHost;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int size;
        switch (this.switching_field) {
            case 0:
                size = this.host.metrics.width.getValue();
                break;
            // Any byte other than 0 selects height. For example, a width of 1080 with byte 0
            // yields 1080.0f.
            default:
                size = this.host.metrics.height.getValue();
                break;
        }
        return Float.valueOf(size);
    }
}
