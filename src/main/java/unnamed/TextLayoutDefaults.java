/*
 * Sets defaultAlignment to ALIGN_NORMAL at class load; the FIRSTSTRONG_LTR heuristic is only read
 * into a local.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
    public static final Layout.Alignment defaultAlignment;

    static {
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        defaultAlignment = Layout.Alignment.ALIGN_NORMAL;
    }
}
