/*
 * Composable content lambda taking (scope, Composer, changed flags) and returning Unit; its kind
 * byte chooses the layout. Kind 0 emits a box holding the label text and, when an action is set, a
 * trailing text button. Kinds 1 to 3 render a SketchDialogAction with a fixed title plus the
 * stored label and action. Any other kind builds a full-width padded card with a tinted surface, a
 * heading, the label and a button. Every branch calls composer.skipToGroupEnd instead when
 * shouldExecute says no work is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LabeledComposable implements Function3 {
    /**
     * Kinds 0 to 3 have their own branches in invoke; every other byte value, negatives included,
     * falls to the card layout.
     */
    public final byte kind;
    public final Function0 action;
    public final String label;

    public LabeledComposable(Function0 function0, String str, byte b) {
        this.kind = b;
        this.action = function0;
        this.label = str;
    }

    /**
     * Stores the same three fields as the other constructor, with label and action taking swapped
     * argument positions.
     */
    public LabeledComposable(String str, Function0 function0, byte b) {
        this.kind = b;
        this.label = str;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        NodeFactory nodeFactory = ScopeSupervisor.nodeFactory;
        ContentSlot contentSlot = ContentSlot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear; e.g. changed 16 gives false and 17 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    BoxPolicy boxPolicyCreate = BoxPolicyFactory.create(new CardShape(4.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ContextSource compositionContext = composer.getCompositionContext();
                    Modifier2 modifierResolveModifier = SharedUiUtils.resolveModifier(composer, contentSlot);
                    // While inserting, a new node is created from the node factory; otherwise the
                    // existing node is reused. The endGroup(true) call at the end of this branch
                    // closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, composition context, key hash and resolved modifier are written into
                    // the node through ItemFilter, each with its own equality policy, before any
                    // child content is emitted.
                    ItemFilter.set(composer, boxPolicyCreate, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer, compositionContext, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer, keyHash, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.reset(composer, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer, modifierResolveModifier, MusicAppHelper.policyTwelve);
                    // Title style and on-surface colour are read from composition locals, so the
                    // label follows the current theme.
                    TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).titleStyle;
                    long j = ((ColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).onSurfaceColor;
                    TextComposable.Text(this.label, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                    Function0 action = this.action;
                    // The trailing button is only emitted when an action is set.
                    if (action == null) {
                        // Each branch opens a replace group with its own key, so the composer
                        // treats the with-button and without-button layouts as separate groups.
                        // The empty group still opens and closes.
                        composer.startReplaceGroup(1270464490);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1270464491);
                        // ActionButtonContent supplies the button's content and the stored action
                        // is passed as its first argument; the padding values carry 14 in the
                        // fourth position.
                        ComposeHelpers.textButton(action, null, false, null, null, Paddings.paddingValues(0.0f, 0.0f, 0.0f, 14), ActionButtonContent.CONTENT, composer, 817889280, 382);
                        composer.endGroup(false);
                    }
                    // Closes the reusable node opened by startReusableNode; the two calls must
                    // stay paired.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FlowScope2 flowScope2 = (FlowScope2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Kinds 1 and 2 make the same call and differ only in the type the unused scope
                // argument is cast to.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.action, "Новые релизы", this.label, null, 0, 0, null, (xm2) composer, 0, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.action, "Новые релизы", this.label, null, 0, 0, null, (xm2) composer, 0, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposeScope composeScope2 = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same call shape as kinds 1 and 2, but with a different fixed title and 48
                    // instead of 0 as the changed flags.
                    SketchComponentsKt.SketchDialogAction(this.action, "Семейный доступ", this.label, null, 0, 0, null, (xm2) composer, 48, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The card modifier is full width at fraction 1.0, then padded by 24; it is
                    // resolved into the node below.
                    Modifier2 modifierPadding = Paddings.padding(ModifierFactory.fillMaxWidth(contentSlot, 1.0f), 24.0f);
                    BiasAlignment shapeSpec = AlignmentTokens.CENTER;
                    // Built the same way as the kind 0 policy, but with CENTER alignment and 16
                    // instead of 4 in the CardShape.
                    BoxPolicy boxPolicyCreate = BoxPolicyFactory.create(new CardShape(16.0f, true, new BorderStroke((byte) 19)), shapeSpec, composer2, 54);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    ContextSource compositionContext = composer2.getCompositionContext();
                    Modifier2 modifierResolveModifier = SharedUiUtils.resolveModifier(composer2, modifierPadding);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.set(composer2, boxPolicyCreate, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer2, compositionContext, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer2, keyHash, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.reset(composer2, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer2, modifierResolveModifier, MusicAppHelper.policyTwelve);
                    ComposeState defaultShape = Dp2.DEFAULT;
                    AppLogTag appLogTag = ColorSchemeLocal.LocalColorScheme;
                    // Background surface tinted with the colour scheme's outline colour at alpha
                    // 0.35.
                    BoxUtils.Box(null, defaultShape, HashSeed.withAlpha(0.35f, ((ColorScheme) composer2.consume(appLogTag)).outline), 0L, 0.0f, 0.0f, null, ComposableSingletons6.surfaceContent, composer2, 12582912, 121);
                    AppLogTag appLogTag2 = ThemeColors.LocalColors;
                    TextStyle headingStyle = ((SessionState) composer2.consume(appLogTag2)).heading;
                    // Fixed heading text in the theme's heading style.
                    TextComposable.Text("Доступ закрыт", null, 0L, 0L, Alignment2.EMPHASIZED, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer2, 1572870, 0, 131006);
                    TextStyle textStyle = ((SessionState) composer2.consume(appLogTag2)).titleStyle;
                    long j = ((ColorScheme) composer2.consume(appLogTag)).onSurfaceColor;
                    TextAlignValue spacing = new TextAlignValue(3);
                    // Unlike the kind 0 label, this one passes TextAlignValue(3) where kind 0
                    // passes null.
                    TextComposable.Text(this.label, null, j, 0L, null, null, 0L, spacing, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 130042);
                    ComposeState buttonShape = Dp2.rounded(12.0f);
                    ComposableLambda2 composableLambda2 = ComposableSingletons6.buttonContent;
                    // The stored action is handed to the button, with a shape rounded by 12.
                    BaseListScope.Button(this.action, null, false, buttonShape, null, null, null, composableLambda2, composer2, 12582912, 118);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
