package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The section header's press feedback (kind 1): the layer scaled and faded by the animated values. */
public final class HeaderScaleBlock implements Function1 {
    private final ReadableState scale, alpha;

    public HeaderScaleBlock(ReadableState scale, ReadableState alpha, byte kind) {
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        float s = (Float) scale.getValue();
        scope.setScaleX(s);
        scope.setScaleY(s);
        scope.setAlpha((Float) alpha.getValue());
        return Unit.INSTANCE;
    }
}
