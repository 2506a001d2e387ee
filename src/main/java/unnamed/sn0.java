/*
 * Base selection over a subset of one track group. It keeps the chosen entries sorted by
 * comparator g, their indices back in the group, and a per-entry exclusion deadline. k excludes an
 * entry until a computed time but refuses if no other entry would stay usable. d reads the
 * deadlines, e clears them, and m and n return the entry at index c().
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class sn0 implements u72 {
    public static final zh g = new zh((byte) 2);
    /**
     * Per entry, the elapsedRealtime value before which that entry counts as excluded; 0 means
     * usable.
     */
    public final long[] e;
    /**
     * Cached hash; 0 means not yet computed, so a true hash of 0 is recomputed on every call.
     */
    public int f;
    public final int b;
    public final gi2[] d;
    public final int[] c;
    public final lh7 a;

    public sn0(lh7 trackGroup, int[] iArr, Object obj) {
        int iLength = iArr.length;
        int i = 0;
        sp7.D(iLength > 0);
        trackGroup.getClass();
        this.a = trackGroup;
        this.b = iArr.length;
        this.d = new gi2[this.b];
        int i2 = 0;
        while (i2 < iArr.length) {
            this.d[i2] = trackGroup.d[iArr[i2]];
            i2++;
        }
        // Sorting happens before c is filled, so c[i] is the group index of sorted entry d[i], not
        // of iArr[i].
        Arrays.sort(this.d, g);
        this.c = new int[this.b];
        while (true) {
            int i3 = this.b;
            if (i >= i3) {
                this.e = new long[i3];
                return;
            } else {
                this.c[i] = trackGroup.b(this.d[i]);
                i++;
            }
        }
    }

    @Override // unnamed.u72
    public final boolean k(long j, int i) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        boolean zIsBlacklisted = d(jElapsedRealtime, i);
        int i2 = 0;
        // The flag starts true if i is already excluded; otherwise the loop stops at the first
        // other entry that is still usable.
        while (i2 < this.b && !zIsBlacklisted) {
            zIsBlacklisted = (i2 == i || d(jElapsedRealtime, i2)) ? false : true;
            i2++;
        }
        // Returns false when i is the last usable entry, for example with two entries where the
        // other is already excluded.
        if (!zIsBlacklisted) {
            return false;
        }
        long[] jArr = this.e;
        // max keeps a later existing deadline from being shortened.
        jArr[i] = Math.max(jArr[i], bq7.a(jElapsedRealtime, j));
        return true;
    }

    @Override // unnamed.u72
    public final void g(boolean z) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        sn0 other = (sn0) obj;
        return this.a.equals(other.a) && Arrays.equals(this.c, other.c);
    }

    @Override // unnamed.u72
    public int t(List list, long j) {
        return list.size();
    }

    @Override // unnamed.u72
    public final gi2 h(int i) {
        return this.d[i];
    }

    @Override // unnamed.u72
    public final int j(int i) {
        return this.c[i];
    }

    @Override // unnamed.u72
    public final lh7 b() {
        return this.a;
    }

    @Override
    public final int hashCode() {
        int i = this.f;
        if (i == 0) {
            i = Arrays.hashCode(this.c) + (System.identityHashCode(this.a) * 31);
            this.f = i;
        }
        return i;
    }

    @Override // unnamed.u72
    public final int u(int i) {
        for (int i2 = 0; i2 < this.b; i2++) {
            if (this.c[i2] == i) {
                return i2;
            }
        }
        // -1 when no entry has group index i.
        return -1;
    }

    @Override // unnamed.u72
    public final boolean d(long j, int i) {
        return this.e[i] > j;
    }

    @Override // unnamed.u72
    public final int length() {
        return this.c.length;
    }

    @Override // unnamed.u72
    public void i() {
    }

    @Override // unnamed.u72
    public void l() {
    }

    @Override // unnamed.u72
    public void p(float f) {
    }

    @Override // unnamed.u72
    public final void e() {
        Arrays.fill(this.e, 0L);
    }

    @Override // unnamed.u72
    public final int m() {
        return this.c[c()];
    }

    @Override // unnamed.u72
    public final gi2 n() {
        return this.d[c()];
    }
}
