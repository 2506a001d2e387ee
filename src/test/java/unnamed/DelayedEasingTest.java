package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DelayedEasingTest {
    private static final long MS = 1_000_000L;

    @Test
    public void tweenHoldsThroughTheDelayThenEasesToTheEnd() {
        CacheValueType linear = fraction -> fraction;
        ScalingFunction tween = new DelayedEasing(300, 100, linear);
        assertEquals(400 * MS, tween.packScale(0f, 10f, 0f));
        assertEquals(0f, tween.applyPacked(50 * MS, 0f, 10f, 0f), 1e-4f);
        assertEquals(5f, tween.applyPacked(250 * MS, 0f, 10f, 0f), 1e-4f);
        assertEquals(10f, tween.applyPacked(900 * MS, 0f, 10f, 0f), 1e-4f);
        // 10 over 300 ms is about 33.3 a second; before any time has run, the given velocity stays.
        assertEquals(33.33f, tween.scaleFromPacked(250 * MS, 0f, 10f, 7f), 0.01f);
        assertEquals(7f, tween.scaleFromPacked(50 * MS, 0f, 10f, 7f), 0f);
        assertEquals(33.33f, tween.scale(0f, 10f, 0f), 0.01f);

        ScalingFunction jump = new DelayedEasing(0, 0, linear);
        assertEquals(10f, jump.applyPacked(0L, 0f, 10f, 0f), 0f);
    }
}
