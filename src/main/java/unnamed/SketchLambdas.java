package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * SketchComponentsKt's small lambdas, one class told apart by tag: 19 and 20 are the message
 * banner's slide offsets (it enters from and leaves to above its own height). Tag 21, the explicit
 * badge's semantics, is never run: the stand-in's semantics modifier (ui6.a) keeps no properties.
 */
public final class SketchLambdas implements Function1 {
    private final byte tag;

    public SketchLambdas(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        if (tag == 19 || tag == 20) {
            return -((Integer) value);
        }
        throw new IllegalStateException("no lambda of tag " + tag + " runs here");
    }
}
