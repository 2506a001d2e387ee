package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.unit.UnitsKt;
import org.junit.Test;

public class DecayModelTest {
    @Test
    public void flingDistanceAndDurationGrowWithVelocityAndDensity() {
        DecayModel model = new DecayModel(0.015f, (bu1) UnitsKt.Density(1f, 1f));
        yb2 fling = model.sample(1000f);
        assertEquals(1000f, fling.initialVelocity, 0f);
        assertEquals(194.31f, fling.distance, 0.05f);
        assertEquals(555L, fling.duration, 1L);
        // A leftward fling covers the same distance; at rest there is neither distance nor time.
        assertEquals(194.31f, model.sample(-1000f).distance, 0.05f);
        assertEquals(0f, model.sample(0f).distance, 0f);
        assertEquals(0L, model.sample(0f).duration);
        // Twice the density doubles the deceleration, so the same fling ends sooner.
        yb2 dense = new DecayModel(0.015f, (bu1) UnitsKt.Density(2f, 1f)).sample(1000f);
        assertEquals(true, dense.duration < fling.duration);
    }
}
