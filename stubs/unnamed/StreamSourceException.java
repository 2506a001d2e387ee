// Stands in for media3's data-source error (the stream under an ExtractorInput failed).
package unnamed;

import java.io.IOException;

public class StreamSourceException extends IOException {
    public StreamSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
