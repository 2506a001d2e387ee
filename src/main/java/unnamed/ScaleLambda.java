package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The quick-action row's press feedback (kind 12): the layer scaled on both axes by the animated scale. */
public final class ScaleLambda implements Function1 {
    private final ComposeState scale;

    public ScaleLambda(ComposeState scale, byte kind) {
        this.scale = scale;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layer;
        float s = (Float) ((State) scale).getValue();
        scope.setScaleX(s);
        scope.setScaleY(s);
        return Unit.INSTANCE;
    }
}
