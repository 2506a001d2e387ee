package unnamed;

/** The memory watchdog's shared state: when it last reported heap pressure (elapsed-realtime ms). */
public final class MemoryWatchdogUtil {
    /** Static, so the ten-minute gap between reports holds for the whole process. */
    public static volatile long lastHeapCheck;

    /** The custom background panel's second button label (ComposeScreenContent): its reset, in the words of the app's other reset button. */
    public static final LambdaHelper BUTTON_LABEL = new LambdaHelper(false, 0x4c0031, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Text", null, "Сбросить");
        return kotlin.Unit.INSTANCE;
    });

    /**
     * The session's plain store (aoi_auth), as BackgroundTaskRunner kind 3 hands it out beside kind
     * 4's encrypted one (aoi_auth_secure); worked out from that neighbour, nothing builds kind 3.
     */
    public static Object fromContext(android.content.Context context) {
        return AuthDataStoreKt.getAuthDataStore(context);
    }

    /** The media notification's last logged state, so an unchanged state is not logged again. */
    public static volatile String lastStateKey;

    /** The player's state as the media notification logs it; the update time comes last. */
    public static String describeState(int playbackState, boolean playing, boolean playWhenReady, int suppressionReason, long updateTime) {
        return "state=" + playbackState + " playing=" + playing + " playWhenReady=" + playWhenReady
                + " suppression=" + suppressionReason + " updateTime=" + updateTime;
    }

    /** WindowInsets.asPaddingValues: the insets, already in dp, as padding values. */
    public static EdgeInsets asPadding(EdgeInsets insets, Composer composer) {
        return insets;
    }

    /**
     * A one-line text in a row or column: the text in its style, colour, weight and size (sp), cut
     * with an ellipsis where it does not fit; bit 1 of defaults leaves the modifier out, bit 4 the weight.
     */
    public static void weightedText(String text, Modifier2 modifier, TextStyle style, long color, Alignment2 weight,
            float fontSize, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TextComposable.text(text, (defaults & 2) != 0 ? null : modifier, color, k55.o(fontSize, 4294967296L),
                (defaults & 16) != 0 ? null : weight, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 0, 0);
    }

    /** The selector panel ActionLambda3 kind 2 restarts (RestartedViews.kt). */
    public static void SelectorPanel(kotlin.jvm.functions.Function1 onSelect, Modifier2 modifier, kotlin.jvm.functions.Function1 onChange, Composer composer, int changed) {
        RestartedViewsKt.SelectorPanel(onSelect, modifier, onChange, composer, changed);
    }

    /** The friend row ActionLambda3 kind 8 restarts (RestartedViews.kt). */
    public static void FriendRow(FriendDto friend, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onAction, Composer composer, int changed) {
        RestartedViewsKt.FriendRow(friend, onClick, onAction, composer, changed);
    }

    /** Modifier.onSizeChanged(block) under this holder name, as the mini player reports its size (ol7.J). */
    public static Modifier2 attachCallback(Modifier2 modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return ol7.J(modifier, onSizeChanged);
    }

    private static LabelStyle textIcon;

    /** The lyrics button's icon (PlaylistDialogLambda kind 8 asks for it; its vector is not given, so it is an empty vector named by its getter). */
    public static LabelStyle getTextIcon() {
        if (textIcon == null) {
            textIcon = new ImageVectorBuilder("textIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
        }
        return textIcon;
    }

    /** The help icon the promo code's hint asks for by this getter (a Material icon; its vector is not given). */
    public static LabelStyle getHelpIcon() {
        return NamedIcons.of("MemoryWatchdogUtil.getHelpIcon");
    }
}
