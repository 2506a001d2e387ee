// Stands in for the end-of-input error media3's ExtractorInput raises when a read runs past the end.
package unnamed;

import java.io.IOException;

public class InputReadException extends IOException {
    public InputReadException(String message) {
        super(message);
    }
}
