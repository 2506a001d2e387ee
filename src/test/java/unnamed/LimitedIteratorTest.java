package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import org.junit.Test;

public class LimitedIteratorTest {
    private static List<Object> drain(LimitedIterator it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    @Test
    public void dropsTakesAndIndexes() {
        LimitSource source = new LimitSource(CollectionsKt.asSequence(Arrays.asList("a", "b", "c")), 2);
        assertEquals(Arrays.asList("c"), drain(new LimitedIterator(source)));
        LimitedIterator take = new LimitedIterator(source, (byte) 0);
        assertEquals(Arrays.asList("a", "b"), drain(take));
        assertFalse(take.hasNext());
        assertThrows(NoSuchElementException.class, take::next);
        assertEquals(Arrays.asList(new IndexedItem(0, "x"), new IndexedItem(1, "y")),
                drain(new LimitedIterator(Arrays.asList("x", "y").iterator())));
    }
}
