/*
 * Composable text showing a page number counted from one: pageOffset 0 shows as 1 and 4 as 5. It
 * uses the stored color, padding from w18.G and a style read through mm7.a; when composer.R
 * returns false, only composer.U runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageNumberText implements Function2 {
    public final int pageOffset;
    public final long textStyleColor;

    public PageNumberText(long j, int i) {
        this.pageOffset = i;
        this.textStyleColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            ud7.b(String.valueOf(this.pageOffset + 1), w18.G(si4.a, 14.0f, 4.0f), this.textStyleColor, 0L, rh2.D, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer.j(mm7.a)).n, composer, 1572912, 0, 131000);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
