package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sketch background's zoom (kind 0): the layer scaled by the same factor on both axes. */
public final class ScaleLayerLambda implements Function1 {
    private final float scale;

    public ScaleLayerLambda(float scale, byte kind) {
        this.scale = scale;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
