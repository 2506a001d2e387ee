package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class EvenArrangementTest {
    @Test
    public void spaceEvenlyLeavesEqualGapsAndMirrorsRightToLeftRows() {
        int[] sizes = {10, 20};
        int[] row = new int[2];
        EvenArrangement.INSTANCE.arrangeHorizontal(null, 100, sizes, LayoutDirection.Ltr, row);
        assertArrayEquals(new int[] {23, 57}, row);
        EvenArrangement.INSTANCE.arrangeHorizontal(null, 100, sizes, LayoutDirection.Rtl, row);
        assertArrayEquals(new int[] {67, 23}, row);
        int[] column = new int[2];
        EvenArrangement.INSTANCE.arrangeVertical(null, 100, sizes, column);
        assertArrayEquals(new int[] {23, 57}, column);
    }
}
