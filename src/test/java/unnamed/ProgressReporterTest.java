package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProgressReporterTest {
    @Test
    public void reportsBytesAsAFractionOfTheKnownTotalElseOfTheCount() {
        List<Float> fractions = new ArrayList<>();
        ProgressReporter known = new ProgressReporter((total, read, fraction) -> fractions.add(fraction), 200L, 0, 0L, 0);
        known.report(0L, 0L, 50L);
        known.report(0L, 0L, 100L);
        assertEquals(150L, known.bytesRead);
        assertEquals(List.of(0.25f, 0.75f), fractions);
        // Without a byte total the item count is used; without either the fraction is unknown (-1).
        assertEquals(0.25f, new ProgressReporter((t, r, f) -> {}, -1L, 4, 0L, 1).getProgressFraction(), 0f);
        assertEquals(-1f, new ProgressReporter((t, r, f) -> {}, 0L, 0, 10L, 1).getProgressFraction(), 0f);
    }
}
