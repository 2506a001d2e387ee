/*
 * Value holder for a named set of parameters: a list, two drawers with their amounts, a thickness,
 * two mode bytes and four float bounds. Its equals and hashCode compare and mix every field, so
 * two instances built from the same inputs match.
 */
package unnamed;

import java.util.List;

public final class TextLayoutParams extends qq7 {
    public final String name;
    public final List items;
    public final boolean flag;
    public final Drawer primaryDrawer;
    public final float primaryAmount;
    public final Drawer secondaryDrawer;
    public final float secondaryAmount;
    public final float thickness;
    public final byte firstMode;
    public final byte secondMode;
    public final float limit;
    public final float start;
    public final float end;
    public final float offset;

    public TextLayoutParams(String str, List list, int i2, Drawer drawer, float f, Drawer drawer2, float f2, float f3, int i3, int i4, float f4, float f5, float f6, float f7) {
        this.name = str;
        this.items = list;
        // Any nonzero int sets the flag; the two mode ints are narrowed to bytes, so 300 becomes
        // 44 and only the low 8 bits count.
        this.flag = i2 != 0;
        this.primaryDrawer = drawer;
        this.primaryAmount = f;
        this.secondaryDrawer = drawer2;
        this.secondaryAmount = f2;
        this.thickness = f3;
        this.firstMode = (byte) i3;
        this.secondMode = (byte) i4;
        this.limit = f4;
        this.start = f5;
        this.end = f6;
        this.offset = f7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only an object of exactly this class can be equal.
            if (obj != null && TextLayoutParams.class == obj.getClass()) {
                TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
                // Floats are compared with ==, so a NaN field makes two separately built instances
                // unequal, while 0.0 and -0.0 compare equal; name must be non-null or this throws.
                return this.name.equals(textLayoutParams.name) && Objects2.areEqual(this.primaryDrawer, textLayoutParams.primaryDrawer) && this.primaryAmount == textLayoutParams.primaryAmount && Objects2.areEqual(this.secondaryDrawer, textLayoutParams.secondaryDrawer) && this.secondaryAmount == textLayoutParams.secondaryAmount && this.thickness == textLayoutParams.thickness && this.firstMode == textLayoutParams.firstMode && this.secondMode == textLayoutParams.secondMode && this.limit == textLayoutParams.limit && this.start == textLayoutParams.start && this.end == textLayoutParams.end && this.offset == textLayoutParams.offset && this.flag == textLayoutParams.flag && Objects2.areEqual(this.items, textLayoutParams.items);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int j2 = Strings.combineHash(this.name.hashCode() * 31, 31, this.items);
        Drawer drawer = this.primaryDrawer;
        // Null drawers contribute 0 to the hash.
        int i2 = 0;
        int c = HashUtils.hashFloat(this.primaryAmount, (j2 + (drawer != null ? drawer.hashCode() : 0)) * 31, 31);
        Drawer drawer2 = this.secondaryDrawer;
        if (drawer2 != null) {
            i2 = drawer2.hashCode();
        }
        // Each field is folded into the running value in a fixed order through the HashUtils
        // helpers, with 31 passed at each step, and the flag is added last as 0 or 1.
        return Integer.hashCode(this.flag ? 1 : 0) + HashUtils.hashFloat(this.offset, HashUtils.hashFloat(this.end, HashUtils.hashFloat(this.start, HashUtils.hashFloat(this.limit, HashUtils.hashInt(this.secondMode, HashUtils.hashInt(this.firstMode, HashUtils.hashFloat(this.thickness, HashUtils.hashFloat(this.secondaryAmount, (c + i2) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
