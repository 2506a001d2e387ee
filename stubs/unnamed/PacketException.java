// Stands in for media3's ParserException under the code's name: the media data can't be parsed.
package unnamed;

import java.io.IOException;

public class PacketException extends IOException {
    public PacketException(String message) {
        super(message);
    }

    public static PacketException create(String message) {
        return new PacketException(message);
    }
}
