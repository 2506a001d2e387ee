package unnamed;

import java.util.ArrayDeque;

/**
 * The last lines AppLogger recorded, as "tag:message", oldest first. It keeps at most 200, dropping
 * the oldest.
 */
public final class LogSink {
    private final ArrayDeque<String> lines = new ArrayDeque<>(201);

    public synchronized void append(String line) {
        lines.addLast(line);
        while (lines.size() > 200) {
            lines.removeFirst();
        }
    }
}
