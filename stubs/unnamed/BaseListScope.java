package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

/**
 * Stands in for merged library statics under the name BaseListScope (called members only): Compose
 * UI's mapping of its blend modes (by ordinal, Clear 0 to Luminosity 28, the order android's
 * BlendMode also has) to android's BlendMode, and to the PorterDuff mode before API 29 (Plus is
 * ADD, Modulate and Multiply MULTIPLY, modes PorterDuff lacks draw as SRC_OVER); the Compose
 * runtime's Flow.collectAsState, handed on to FlowStates; and an empty composable content; and an
 * offline icon asked for by getter.
 */
public abstract class BaseListScope {
    /** The features PhenotypeServiceClient asks Play services for; the first commit does not tell its entries. */
    public static final ApiFeature[] phenotypeFeatures = {};

    /** The dialog layout's content until one is set: composes nothing. */
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> emptyContent = (composer, changed) -> kotlin.Unit.INSTANCE;

    /** Material 3's OutlinedIconButton(onClick, modifier, enabled, shape, colors, border, interactionSource, content) as RenderLambda kind 1's toggle calls it: the icon button (ComposeHelpers.iconButton; shape and border are not drawn). */
    public static void toggleAnimation(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeHelpers.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** Material 3's TextButton(onClick, modifier, enabled, shape, colors, border, content) as PlaylistScreenContent2 kind 4 calls it: see Buttons.textButton. */
    public static void a(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    /** Material 3's Button(onClick, modifier, enabled, shape, colors, border, content) as the family invite form calls it (ProfileInviteLambda): see Buttons.textButton. */
    public static void show(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    /** Material 3's Button and OutlinedButton as the update section calls them (CollectAsState.primaryButton, secondaryButton). */
    public static void primaryButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CollectAsState.primaryButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    public static void secondaryButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CollectAsState.secondaryButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    public static BlendMode toBlendMode(int mode) {
        return BlendMode.values()[mode];
    }

    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        if (mode >= 0 && mode <= 11) {
            return PorterDuff.Mode.values()[mode];
        }
        switch (mode) {
            case 12:
                return PorterDuff.Mode.ADD;
            case 13:
            case 24:
                return PorterDuff.Mode.MULTIPLY;
            case 14:
                return PorterDuff.Mode.SCREEN;
            case 15:
                return PorterDuff.Mode.OVERLAY;
            case 16:
                return PorterDuff.Mode.DARKEN;
            case 17:
                return PorterDuff.Mode.LIGHTEN;
            default:
                return PorterDuff.Mode.SRC_OVER;
        }
    }

    public static <T> wm4<T> collectAsState(Object flow, T initial, androidx.compose.runtime.Composer composer, int changed) {
        return FlowStates.collectAsState(flow, initial, composer, changed);
    }

    /** StateFlow.collectAsState: starts from the flow's current value. */
    public static wm4<Object> collectAsState(Object flow, androidx.compose.runtime.Composer composer) {
        return StateFlows.collectAsState(flow, composer);
    }

    /** The offline and copy icons, asked for by getter (their vectors are not given; each is named by its getter). */
    private static final LabelStyle offline = new ImageVectorBuilder("offlineIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
    private static final LabelStyle copy = new ImageVectorBuilder("copyIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();

    /** Material's Rounded.Warning icon (the import's warning). */
    public static LabelStyle getIconWarning() {
        return NamedIcons.of("Rounded.Warning");
    }

    public static LabelStyle offlineIcon() {
        return offline;
    }

    public static LabelStyle copyIcon() {
        return copy;
    }

    /** Material 3's Button as ComposeContentLambda2's card calls it (onClick, modifier, enabled, shape, colors, contentPadding, content): the filled button. */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** A section's header (ScreenSectionLambda kind 0 restarts it), the app's own: see EqualizerScreensKt.sectionHeader. */
    @SuppressWarnings("unchecked")
    public static void sectionHeader(LabelStyle icon, String title, float topPadding, ComposeContext composer, int changed) {
        xm2 c = composer.startRestartGroup(0x2f4b1c07);
        EqualizerScreensKt.sectionHeader(icon, title, topPadding, c, changed & 1);
        d06 scope = c.endRestartGroup();
        if (scope != null) scope.block = new ScreenSectionLambda(icon, title, topPadding, changed);
    }

    /** The app's own row of three actions (SessionCallback restarts it; worked out from it): see RestartedComposables.actionRow. */
    public static void render(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, boolean flag,
            xm2 composer, int changed) {
        xm2 c = composer.startRestartGroup(0x3a61f0d5);
        RestartedComposables.actionRow(first, second, third, flag, c);
        d06 scope = c.endRestartGroup();
        if (scope != null) scope.block = new SessionCallback(first, second, third, flag, changed, (byte) 0);
    }

    /** A sign-in service's row (WidgetContentLambda case 1), the app's own: see ServiceRows.serviceRow. */
    public static void serviceRow(String name, IconAsset icon, boolean linked, boolean busy, boolean error, boolean enabled,
            kotlin.jvm.functions.Function0 onLink, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ServiceRows.serviceRow(name, icon, linked, busy, error, enabled, onLink, onDismiss, composer);
    }

    /** Material 3's Button in its lowered form (onClick, modifier, enabled, shape, colors, contentPadding, content): the filled button. */
    public static void filledButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** Material 3's OutlinedButton (onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    /** OutlinedButton under the name the log screen's round button calls it by (ComposableBlock kind 6). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    /** Material 3's Button (the filled button) under the name the confirm dialog's confirm button calls it by. */
    public static void IconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** Material 3's Button in its lowered form (see Buttons.filledButton) as ComposeInvoker's kind 0 restarts it, its shape a corner-based one. */
    public static void clickableContent(kotlin.jvm.functions.Function0 onClick, Modifier2 modifier, boolean enabled, ContentBlockImpl shape, ColorSet colors,
            EdgeInsets contentPadding, kotlin.jvm.functions.Function3 content, xm2 composer, int changed, short defaults) {
        xm2 c = composer.startRestartGroup(0x3d5e8a23);
        Buttons.filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, c, changed, defaults);
        d06 scope = c.endRestartGroup();
        if (scope != null) scope.block = new ComposeInvoker(onClick, modifier, enabled, shape, colors, contentPadding, content, changed, defaults, (byte) 0);
    }

    /** Material 3's Button with its elevation and border slots (onClick, modifier, enabled, shape, colors, elevation, border, content): the filled button. */
    public static void Button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.filledButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    /** The offline icon the cached-data row asks for by this getter (a Material icon; its vector is not given). */
    public static LabelStyle getOfflineIcon() {
        return NamedIcons.of("BaseListScope.getOfflineIcon");
    }
}
