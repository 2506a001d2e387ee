/*
 * Shuffle order stored as a permutation of indices together with its inverse. insertRandom returns
 * a new order in which i2 new indices starting at i are placed at random positions. Existing
 * indices at or above i are shifted up by i2, and the new order's Random is seeded from this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

/**
 * Перестановка индексов для случайного порядка (shuffle).
 */
public final class ShuffleOrder {
    public final Random random;
    public final int[] permutation;
    public final int[] inverse;

    public ShuffleOrder() {
        this(new Random());
    }

    public ShuffleOrder(Random random) {
        this(new int[0], random);
    }

    public ShuffleOrder(int[] indices, Random random) {
        this.permutation = indices;
        this.random = random;
        // Each value in indices must lie in 0..length-1; for a true permutation,
        // inverse[permutation[k]] equals k.
        this.inverse = new int[indices.length];
        for (int i = 0; i < indices.length; i++) {
            this.inverse[indices[i]] = i;
        }
    }

    public final ShuffleOrder insertRandom(int i, int i2) {
        int[] iArr = new int[i2];
        int[] iArr2 = new int[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            // Chooses a gap among the length+1 gaps between existing entries; duplicates are
            // allowed, so several new indices can land in the same gap.
            iArr[i3] = this.random.nextInt(this.permutation.length + 1);
            // An inside-out Fisher–Yates shuffle builds a random order of the new values
            // i..i+i2-1.
            int nextInt = this.random.nextInt(i3 + 1);
            iArr2[i3] = iArr2[nextInt];
            iArr2[nextInt] = i3 + i;
        }
        Arrays.sort(iArr);
        int[] iArr3 = new int[this.permutation.length + i2];
        int i4 = 0;
        int i5 = 0;
        for (int i6 = 0; i6 < this.permutation.length + i2; i6++) {
            // When the next sorted gap equals the number of old entries already copied, a new
            // index is placed there.
            if (i5 < i2 && i4 == iArr[i5]) {
                iArr3[i6] = iArr2[i5];
                i5++;
            } else {
                int[] iArr4 = this.permutation;
                int i7 = i4 + 1;
                int i8 = iArr4[i4];
                iArr3[i6] = i8;
                // Example: with permutation [1,0], i=1, i2=1 and gap 0, the result is [1,2,0]; the
                // old 1 becomes 2.
                if (i8 >= i) {
                    iArr3[i6] = i8 + i2;
                }
                i4 = i7;
            }
        }
        return new ShuffleOrder(iArr3, new Random(this.random.nextLong()));
    }
}
