package unnamed;

import java.util.List;

/** The step of LrcParser's line mapping under the name LineCollector: each line goes to the list as it is. */
public final class LineCollector {
    private LineCollector() {
    }

    public static void addLine(String line, List<String> into) {
        into.add(line);
    }
}
