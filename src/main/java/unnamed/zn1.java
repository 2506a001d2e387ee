/*
 * Immutable value with a non-empty string, two non-null gi2 values and two ints, at least one of
 * which must be zero. Equality and hashing cover all five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class zn1 {
    public final String a;
    public final gi2 b;
    public final gi2 c;
    public final byte d;
    public final int e;

    public zn1(String a, gi2 b, gi2 c, int d, int e) {
        // d=3, e=0 passes, while d=3, e=4 fails ensureTrue.
        AppUiHelpers.ensureTrue(d == 0 || e == 0);
        AppUiHelpers.ensureTrue(!TextUtils.isEmpty(a));
        this.a = a;
        b.getClass();
        this.b = b;
        c.getClass();
        this.c = c;
        // d is narrowed to a byte: 200 is stored as -56, and equality compares the narrowed value.
        this.d = (byte) d;
        this.e = e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || zn1.class != obj.getClass()) {
            return false;
        }
        zn1 other = (zn1) obj;
        return this.d == other.d && this.e == other.e && this.a.equals(other.a) && this.b.equals(other.b) && this.c.equals(other.c);
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17 * 31. d and e are folded in first, then a, b and c.
        int nameHash = HashSteps.combineString(((527 + this.d) * 31 + this.e) * 31, 31, this.a);
        int firstHash = (this.b.hashCode() + nameHash) * 31;
        return this.c.hashCode() + firstHash;
    }
}
