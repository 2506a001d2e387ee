package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The lyric line at an offset from the active one: before it (kind 0) or after it (kind 1). An
 * offset outside the list gives an empty line.
 */
public final class AdjacentLyricLine implements Function1 {
    public final List lines;
    public final int activeIndex;
    public final byte kind;

    public AdjacentLyricLine(List lines, int activeIndex, byte kind) {
        this.lines = lines;
        this.activeIndex = activeIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        int n = ((Integer) offset).intValue();
        int index = kind == 0 ? activeIndex - n : activeIndex + n;
        if (index < 0 || index >= lines.size()) return "";
        Object line = lines.get(index);
        return line == null ? "" : line.toString();
    }
}
