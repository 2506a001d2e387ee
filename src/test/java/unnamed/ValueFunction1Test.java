package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import org.junit.Test;

public class ValueFunction1Test {
    @Test
    public void scalesTheLayerOrOffsetsByTheRoundedValue() {
        DensityConverter density = new DensityConverter() {
            @Override
            public float getDensity() {
                return 1f;
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        };
        GraphicsLayerScope layer = new GraphicsLayerScope();
        new ValueFunction1(0.5f, (byte) 0).invoke(layer);
        assertEquals(0.5f, layer.getScaleX(), 0f);
        assertEquals(0.5f, layer.getScaleY(), 0f);
        // The rounded value is the offset's y, the low 32 bits; a negative one stays in those bits.
        assertEquals(3L, ((PackedOffset) new ValueFunction1(2.6f, (byte) 2).invoke(density)).packed);
        assertEquals(0xFFFFFFFFL, ((PackedOffset) new ValueFunction1(-1.4f, (byte) 5).invoke(density)).packed);
    }
}
