// Stands in for Guava's pure-Java lexicographical comparator of byte arrays under the code's name:
// bytes compare as unsigned values, element by element, and a prefix sorts before a longer array.
package unnamed;

import java.util.Comparator;

public enum FallbackComparator implements Comparator<byte[]> {
    INSTANCE;

    @Override
    public int compare(byte[] left, byte[] right) {
        int length = Math.min(left.length, right.length);
        for (int i = 0; i < length; i++) {
            int result = Integer.compare(left[i] & 0xFF, right[i] & 0xFF);
            if (result != 0) {
                return result;
            }
        }
        return left.length - right.length;
    }
}
