package unnamed;

/** Stands in for the Compose runtime's ComposableLambdaKt.rememberComposableLambda under the name ComposableLambdas (see ComposableLambda2). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The import preview search card's fixed contents (see ImportPreviewLabels). */
    public static final Object closeIcon = ImportPreviewLabels.closeIcon;
    public static final Object artistFieldLabel = ImportPreviewLabels.artistFieldLabel;
    public static final Object titleFieldLabel = ImportPreviewLabels.titleFieldLabel;
    public static final Object confirmLabel = ImportPreviewLabels.confirmLabel;
    /** ContentLambda6 kind 4's button label (see SheetParts.kt). */
    public static final Object ACTION_LABEL = SheetLabels.ACTION_LABEL;

    public static ComposableLambdaImpl remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaImpl rememberContent(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }
}
