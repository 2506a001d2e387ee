/*
 * Composable content blocks for an information screen, selected by mode. Modes 0 and 1 each emit a
 * SketchPanel whose content is a remembered SettingsContentLambda of mode 2 or mode 3, so the
 * modes nest in pairs. Mode 2 emits a column node holding three link rows. Any other mode emits a
 * heading and a spacer, then a column with contact details and two info chips. Every mode calls
 * skipToGroupEnd instead when shouldExecute returns false, and the Context is passed into each
 * nested instance.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsContentLambda implements Function3 {
    public final byte mode;
    public final Context context;

    public SettingsContentLambda(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.mode) {
            case 0:
                ComposeScope composeScope = (ComposeScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();

                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The nested lambda is wrapped by rememberValueHolder under a fixed key and
                    // given to the panel as its content.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-265529310, new SettingsContentLambda(this.context, (byte) 2), composer), (xm2) composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposeScope composeScope2 = (ComposeScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();

                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-969392285, new SettingsContentLambda(this.context, (byte) 3), composer2), (xm2) composer2, 3072, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();

                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    CardShape shape = new CardShape(8.0f, true, new BorderStroke((byte) 19));
                    // columnPolicy turns the CardShape and default alignment into the measure
                    // policy for the node emitted below.
                    MeasurePolicy measurePolicy = BoxPolicyFactory.columnPolicy(shape, AlignmentTokens.DEFAULT_ALIGNMENT, composer3, 6);
                    // The key hash, current locals and resolved modifier are captured before
                    // startNode, then written into the node.
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    ContextSource localMap = composer3.currentLocals();
                    Modifier2 resolveModifier = SharedUiUtils.resolveModifier(composer3, ContentSlot.EMPTY);
                    AppScope.Companion.getClass();

                    composer3.startNode();

                    // On first composition a node is created with UiNodes.CONSTRUCTOR; on later
                    // passes the existing node is reused.
                    if (composer3.inserting)
                        composer3.createNode(UiNodes.CONSTRUCTOR);
                     else
                        composer3.useNode();

                    // Node properties are written in a fixed order, each with the comparison
                    // policy passed alongside it, and the key hash uses neverEqualPolicy. Keep
                    // this order when adding properties.
                    ItemFilter.set(composer3, measurePolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer3, localMap, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer3, Integer.valueOf(keyHash), MusicAppHelper.neverEqualPolicy);
                    ItemFilter.update(composer3, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer3, resolveModifier, MusicAppHelper.policyTwelve);

                    // Each row gets a fixed label, a target address and the Context.
                    EqualizerScreensKt.linkRow("Условия использования", "https://player.example/terms.html", this.context, composer3, 54);
                    EqualizerScreensKt.linkRow("Политика конфиденциальности", "https://player.example/privacy.html", this.context, composer3, 54);
                    EqualizerScreensKt.linkRow("Условия подписки", "https://player.example/subscription.html", this.context, composer3, 54);
                    // endGroup(true) closes the node group begun by startNode, so the two must
                    // stay paired.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxScope boxScope2 = (BoxScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) flagsArg).intValue();
                // Calling getClass on the scope forces a null check on it.
                boxScope2.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    SketchComponentsKt.drawLabelText("Контакты", null, 0L, composer4, 6, 6);
                    DividerKt.spacer(composer4, ModifierFactory.height(ContentSlot.EMPTY, 4.0f));
                    MeasurePolicy measurePolicy2 = BoxPolicyFactory.columnPolicy(new CardShape(8.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.DEFAULT_ALIGNMENT, composer4, 6);
                    int keyHash2 = Long.hashCode(composer4.compoundKeyHash);
                    ContextSource localMap2 = composer4.currentLocals();
                    Modifier2 resolveModifier2 = SharedUiUtils.resolveModifier(composer4, ContentSlot.EMPTY);
                    AppScope.Companion.getClass();

                    composer4.startNode();

                    if (composer4.inserting)
                        composer4.createNode(UiNodes.CONSTRUCTOR);
                     else
                        composer4.useNode();

                    ItemFilter.set(composer4, measurePolicy2, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer4, localMap2, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer4, Integer.valueOf(keyHash2), MusicAppHelper.neverEqualPolicy);
                    ItemFilter.update(composer4, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer4, resolveModifier2, MusicAppHelper.policyTwelve);
                    EqualizerScreensKt.contactInfo(this.context, composer4, 0);
                    // The first chip takes its icon from CoroutineLauncher.linkIcon; the second
                    // uses the e-mail icon built below.
                    EqualizerScreensKt.showInfoChip("player.example", "https://player.example", this.context, CoroutineLauncher.linkIcon(), 0L, 0L, null, composer4, 54, 112);
                    // The e-mail icon is built once and cached
                    VectorIcon emailIcon = AudioConfig.emailIcon;
                    // With no cached icon, a vector is built with 24.0 for each size argument and
                    // stored in AudioConfig.emailIcon, so later invocations skip this block.
                    if (emailIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode = BlendModes.DEFAULT_MODE;
                        SolidColor solidColor = new SolidColor(Color.DEFAULT);

                        // The path has two sub-paths, each ended by close(), and is added to the
                        // builder with a SolidColor fill.
                        PathBuilder path = StringFormat.pathStartingAt(20.0f, 4.0f, 4.0f, 4.0f);
                        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);

                        path.lineTo(2.0f, 18.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(19.6f, 8.25f);
                        path.lineToRelative(-7.07f, 4.42f);
                        path.curveToRelative(-0.32f, 0.2f, -0.74f, 0.2f, -1.06f, 0.0f);
                        path.lineTo(4.4f, 8.25f);
                        path.curveToRelative(-0.25f, -0.16f, -0.4f, -0.43f, -0.4f, -0.72f);
                        path.curveToRelative(0.0f, -0.67f, 0.73f, -1.07f, 1.3f, -0.72f);
                        path.lineTo(12.0f, 11.0f);
                        path.lineToRelative(6.7f, -4.19f);
                        path.curveToRelative(0.57f, -0.35f, 1.3f, 0.05f, 1.3f, 0.72f);
                        path.curveToRelative(0.0f, 0.29f, -0.15f, 0.56f, -0.4f, 0.72f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor, 1.0f, 2, 1.0f);
                        emailIcon = builder.build();
                        AudioConfig.emailIcon = emailIcon;
                    }
                    EqualizerScreensKt.showInfoChip("support@player.example", "mailto:support@player.example", this.context, emailIcon, 0L, 0L, null, composer4, 54, 112);
                    // Closes the column node opened by startNode above.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
