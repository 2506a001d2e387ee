/*
 * Reads one value from a ValueSource, letting any IOException propagate to the caller.
 */
package unnamed;

import java.io.IOException;

public interface ValueReader {
   Object read(ValueSource source) throws IOException;
}
