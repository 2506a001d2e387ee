package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class VbrSeekMapTest {
    @Test
    public void seeksThroughTheTableOfContentsAndBack() {
        long[] table = new long[100];
        for (int i = 0; i < 100; i++) {
            table[i] = Math.round(i * 2.56);
        }
        VbrSeekMap map = new VbrSeekMap(1000L, 100, 10_000_000L, 100_100L, table);
        assertEquals(80_000, map.averageBitrate());
        assertEquals(1100L, map.dataStartPosition());
        SeekPoint half = map.seekPointsAt(5_000_000L).first;
        assertEquals(5_000_000L, half.timeUs);
        assertEquals(1000L + 50_050L, half.position);
        assertEquals(5_000_000L, map.timeAt(half.position), 50_000L);
        // Times past the end are clamped to the duration; without a table only the data start is known.
        assertEquals(10_000_000L, map.seekPointsAt(99_000_000L).first.timeUs);
        VbrSeekMap unseekable = new VbrSeekMap(1000L, 100, 10_000_000L, 100_100L, null);
        assertFalse(unseekable.isSeekable());
        assertEquals(1100L, unseekable.seekPointsAt(5_000_000L).second.position);
    }
}
