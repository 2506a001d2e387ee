package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The update section's button labels (UpdateStatusLambda), its composable singletons: each a label
 * in one Text node. The words are ScreenActionLambda's (left out) variants 14, 15, 20, 18, 16 and 19,
 * the first commit's labels of these buttons.
 */
public final class ComposableSingletons$SketchUiKt {
    public static final ComposableLambda2 CheckContent = label(-1203411841, "Проверить обновления");
    public static final ComposableLambda2 CheckAgainContent = label(-1203411842, "Проверить снова");
    public static final ComposableLambda2 RetryCheckContent = label(-1203411843, "Попробовать снова");
    public static final ComposableLambda2 DownloadContent = label(-1203411844, "Обновить");
    public static final ComposableLambda2 RetryDownloadContent = label(-1203411845, "Повторить");
    public static final ComposableLambda2 DismissContent = label(-1203411846, "Позже");

    private ComposableSingletons$SketchUiKt() {
    }

    private static ComposableLambda2 label(int key, String text) {
        return new ComposableLambda2(false, key, new Label(text));
    }

    /** A button's label: (row scope, composer, changed). */
    private static final class Label implements Function3<Object, Object, Object, Object> {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                androidx.compose.ui.node.LayoutNodeKt.emitLeaf(composer, "Text", null, text);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
