package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The title column of SketchComponentsKt's SketchDialogAction, composed with its row weight: the
 * title in at most titleMaxLines lines, then the subtitle, when there is one, in at most
 * subtitleMaxLines.
 */
public final class TitleColumnContent implements Function3 {
    public final int titleMaxLines;
    public final int subtitleMaxLines;
    public final String subtitle;
    public final String title;

    public TitleColumnContent(int titleMaxLines, int subtitleMaxLines, String subtitle, String title) {
        this.titleMaxLines = titleMaxLines;
        this.subtitleMaxLines = subtitleMaxLines;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object changedArg) {
        xm2 composer = (xm2) composerArg;
        String title = this.title;
        String subtitle = this.subtitle;
        int titleMaxLines = this.titleMaxLines;
        int subtitleMaxLines = this.subtitleMaxLines;
        HomeUiContent.column(composer, (androidx.compose.ui.Modifier) modifier, (kotlin.jvm.functions.Function2) (c, ch) -> {
            xm2 inner = xm2.of((androidx.compose.runtime.Composer) c);
            // Only the text and maxLines are given (defaults mask 0x1f7fe).
            ud7.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, titleMaxLines, 0, null, null, inner, 0, 0, 0x1f7fe);
            if (subtitle != null) {
                ud7.b(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, subtitleMaxLines, 0, null, null, inner, 0, 0,
                        0x1f7fe);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
