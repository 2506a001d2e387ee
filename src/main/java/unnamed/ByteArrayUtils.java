/*
 * Two static helpers: one scans a Holders list for an active item of kind FLAGGED, and the other
 * tests whether a byte array begins with a given prefix.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ByteArrayUtils {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Charset.forName("UTF-8");
    }

    public static boolean hasFlaggedItem(Holders holders) {
        // The scan stops at the first active FLAGGED item, and an empty list yields false.
        for (int i = 0; i < ((List) holders.items).size(); i++) {
            ItemLayoutSpec item = holders.itemAt(i);
            if (item.active && item.kind == ItemKind.FLAGGED) {
                return true;
            }
        }
        return false;
    }

    public static boolean startsWith(byte[] prefix, byte[] data) {
        // A prefix longer than the data can never match. An empty prefix matches any array,
        // because the loop runs zero times, so startsWith({}, {7}) returns true.
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
