package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layer block of PlaylistComponents.roundedPanel (kind 13, the one kind the code builds): the
 * panel turned by the 45 degrees it takes as its angle.
 */
public final class DragLambda implements Function1 {
    public final byte kind;

    public DragLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((androidx.compose.ui.graphics.GraphicsLayerScope) scope).setRotationZ(45.0F);
        return Unit.INSTANCE;
    }
}
