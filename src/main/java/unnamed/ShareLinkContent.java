/*
 * Draws an invite-link card as a three-argument composable body in two stages selected by mode.
 * Mode 0 wraps a card around a second instance with mode 1 that shares every state cell and
 * callback. Mode 1 lays out a padded column whose content depends on two cells: with no linkState
 * value it shows a sign-in caption, when loggedIn holds true it shows only a progress indicator,
 * and otherwise it shows the link texts, an outlined info card, a share-text field, two action
 * buttons and a row of two counters. Each node and replace group it opens is closed on every
 * branch, keeping the composer's group nesting balanced.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShareLinkContent implements Function3 {
    /**
     * 0 draws the outer card; any other value draws the column content inside it.
     */
    public final byte mode;
    public final MutableCell linkState;
    public final MutableCell loggedIn;
    public final MutableCell linkValue;
    public final MutableCell linkValueAlt;
    public final MutableCell titleText;
    public final MutableCell subtitleText;
    public final MutableCell actionText;
    /**
     * Holds the text offered for sharing; when it is blank, shareTextFallback is used instead,
     * both in the field and for the buttons.
     */
    public final MutableCell shareTextState;
    public final MutableCell shareTextFallback;
    public final Function1 onShare;
    /**
     * Passed to InviteAction and part of that action's change check.
     */
    public final CoroutineScope theme;
    public final ShareStyle shareStyle;
    /**
     * Number cells; the first counter shows their sum and the second shows weightState alone.
     */
    public final MutableCell bonusDaysState;
    public final MutableCell weightState;

    public ShareLinkContent(MutableCell mutableState, MutableCell mutableState2, MutableCell mutableState3, MutableCell mutableState4, MutableCell mutableState5, MutableCell mutableState6, MutableCell mutableState7, MutableCell mutableState8, MutableCell mutableState9, Function1 function1, CoroutineScope coroutineScope3, ShareStyle shareStyle, MutableCell mutableState10, MutableCell mutableState11, byte b) {
        this.mode = b;
        this.linkState = mutableState;
        this.loggedIn = mutableState2;
        this.linkValue = mutableState3;
        this.linkValueAlt = mutableState4;
        this.titleText = mutableState5;
        this.subtitleText = mutableState6;
        this.actionText = mutableState7;
        this.shareTextState = mutableState8;
        this.shareTextFallback = mutableState9;
        this.onShare = function1;
        this.theme = coroutineScope3;
        this.shareStyle = shareStyle;
        this.bonusDaysState = mutableState10;
        this.weightState = mutableState11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                BoxScope2 boxScope2 = (BoxScope2) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                boxScope2.getClass();
                // Runs the body unless shouldExecute declines, using the 0x11 mask against 16.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The inner instance copies every field but forces mode 1; its lambda is
                    // remembered under key -2094706903 and becomes the card's content.
                    Widgets.card(null, null, null, LambdaHolders.rememberLambda(-2094706903, new ShareLinkContent(this.linkState, this.loggedIn, this.linkValue, this.linkValueAlt, this.titleText, this.subtitleText, this.actionText, this.shareTextState, this.shareTextFallback, this.onShare, this.theme, this.shareStyle, this.bonusDaysState, this.weightState, (byte) 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope stackScope = (ColumnScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                stackScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The outer column gets padding 16 and BorderParams with 12; the inner column
                    // and row below repeat this setup with 8 and 12.
                    Modifier2 modifier2F = CollectionWaiter.padding(companion, 16.0F);
                    BorderParams borderParams = new BorderParams(12.0F, true, new Assertions((byte) 19));
                    HorizontalAlign columnAlign = AlignmentTokens.columnAlign;
                    ColumnPolicy o = BoxPolicyFactory.column(borderParams, columnAlign, composer, 6);
                    // Key hash, current locals and materialized modifier are gathered before the
                    // node starts, then written into it by the setters below.
                    int i = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap l = composer.currentLocalMap();
                    Modifier2 modifierR = ModifierMaterializer.materialize(composer, modifier2F);
                    AppScope.companion.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused and only updated.
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed sequence: measure policy, local map, key hash, attach
                    // hook, then modifier; the nested nodes below reuse these same five.
                    ComposeNodeSetter setter = AppTheme.setMeasurePolicy;
                    ComposeNodeUpdater.update(composer, o, setter);
                    ComposeNodeSetter setter2 = AppTheme.setLocalMap;
                    ComposeNodeUpdater.update(composer, l, setter2);
                    Integer numValueOf = Integer.valueOf(i);
                    ComposeNodeSetter setter3 = AppTheme.setKeyHash;
                    ComposeNodeUpdater.update(composer, numValueOf, setter3);
                    NodeHook setter4 = AppTheme.attachNode;
                    ComposeNodeUpdater.apply(composer, setter4);
                    ComposeNodeSetter setter5 = AppTheme.setModifier;
                    ComposeNodeUpdater.update(composer, modifierR, setter5);
                    // Opens the group wrapping all three states; it is closed by the second
                    // endGroup on the sign-in path, or by the last endGroup(false) on the other
                    // two.
                    composer.startReplaceGroup(-1408768501);
                    // With linkState empty, only the muted caption in the caption style appears in
                    // the column.
                    if (((NullableValue) this.linkState.getValue()) == null) {
                        composer.startReplaceGroup(-1408898113);
                        TextStyle captionStyle = ((SessionState) composer.consume(ThemeKey.local)).captionStyle;
                        TextComposable.text("Войдите в аккаунт, чтобы получить персональную ссылку.", null, ((ColorPalette) composer.consume(PaletteLocals.current)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        // This group is closed at once; it marks the branch taken before the
                        // loggedIn check.
                        composer.startReplaceGroup(-1408555997);
                        composer.endGroup(false);
                        // A false loggedIn value leads to the full share layout; a true value
                        // leads to the progress indicator at the end.
                        if (!((Boolean) this.loggedIn.getValue()).booleanValue()) {
                            composer.startReplaceGroup(-1407873501);
                            composer.endGroup(false);
                            String str = (String) this.linkValue.getValue();
                            // Each optional line gets its own empty or filled group; the keys
                            // differ by one so the two cases stay distinct groups.
                            if (str == null) {
                                composer.startReplaceGroup(-1407841231);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1407841230);
                                // The main link text uses the primary text color; the alternate
                                // line below uses the muted color.
                                TextComposable.text(str, null, ((ColorPalette) composer.consume(PaletteLocals.current)).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer.consume(ThemeKey.local)).bodyStyle, composer, 0, 0, 131066);
                                composer.endGroup(false);
                            }
                            String str2 = (String) this.linkValueAlt.getValue();
                            if (str2 == null) {
                                composer.startReplaceGroup(-1407661338);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1407661337);
                                TextStyle bodyStyle = ((SessionState) composer.consume(ThemeKey.local)).bodyStyle;
                                TextComposable.text(str2, null, ((ColorPalette) composer.consume(PaletteLocals.current)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                                composer.endGroup(false);
                            }
                            RoundedShape cardShape = Dp2.rounded(12.0F);
                            LocalKey paletteKey = PaletteLocals.current;
                            // The outlined card's border is a 1-wide stroke in the palette's
                            // primary color at 0.2 alpha, and its content is an ActionLambda3 over
                            // the title, subtitle and action cells.
                            Widgets.outlinedCard(null, cardShape, 0.0F, Borders.stroke(1.0F, Color2.withAlpha(0.2F, ((ColorPalette) composer.consume(paletteKey)).primary)), null, false, LambdaHolders.rememberLambda(-1616899110, new ActionLambda3(this.titleText, this.subtitleText, this.actionText, (byte) 23), composer), composer, 1572864, 53);
                            TextStyle infoStyle = ((SessionState) composer.consume(ThemeKey.local)).bodyStyle;
                            TextComposable.text("Поделитесь ссылкой. Когда друг впервые оплатит Plus или Pro, вы оба получите бонусные дни подписки.", null, ((ColorPalette) composer.consume(paletteKey)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 6, 0, 131066);
                            // Picks the field text: the shareTextState value, or the fallback
                            // cell's value when that is blank.
                            MutableCell shareText = this.shareTextState;
                            String str3 = (String) shareText.getValue();
                            boolean blank = StringUtils.isBlank(str3);
                            MutableCell shareFallback = this.shareTextFallback;
                            if (blank) {
                                str3 = (String) shareFallback.getValue();
                            }
                            Modifier2 fieldModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            RoundedShape fieldShape = Dp2.rounded(12.0F);
                            // The field's change callback is created once and kept in the
                            // remembered slot.
                            Object objO = composer.rememberedValue();
                            if (objO == EmptyMarker.empty) {
                                objO = new MultiFunctionMapper((byte) 16);
                                composer.updateRememberedValue(objO);
                            }
                            // The field shows the chosen text at full width with 12 rounding and
                            // the fixed fieldLabel.
                            Widgets.textField(str3, (Function1) objO, fieldModifier, false, true, null, ActionText.fieldLabel, null, null, null, null, false, null, null, null, false, 0, 0, fieldShape, composer, 1597872, 0, 6291368);
                            // Inner column for the two buttons, closed by the endGroup(true) after
                            // the secondary button.
                            ColumnPolicy o2 = BoxPolicyFactory.column(new BorderParams(8.0F, true, new Assertions((byte) 19)), columnAlign, composer, 6);
                            int i2 = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap l2 = composer.currentLocalMap();
                            Modifier2 modifierR2 = ModifierMaterializer.materialize(composer, companion);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.update(composer, o2, setter);
                            ComposeNodeUpdater.update(composer, l2, setter2);
                            // Writes the key hash and runs the attach hook in one call, matching
                            // the two separate steps done for the outer column.
                            ComposeNodeHelper.updateKeyHash(i2, composer, setter3, composer, setter4);
                            ComposeNodeUpdater.update(composer, modifierR2, setter5);
                            // InviteAction is rebuilt when either share cell, the scope, the style
                            // or the onShare callback changes.
                            boolean shareChanged = composer.changed(shareText) | composer.changed(shareFallback) | composer.changedInstance(this.theme) | composer.changedInstance(this.shareStyle) | composer.changed(this.onShare);
                            Object inviteAction = composer.rememberedValue();
                            if (shareChanged || inviteAction == EmptyMarker.empty) {
                                inviteAction = new InviteAction(this.theme, this.onShare, shareText, shareFallback, this.shareStyle, (byte) 10);
                                composer.updateRememberedValue(inviteAction);
                            }
                            // The primary button, full width with 12 rounding, fires the
                            // remembered InviteAction.
                            CollectAsState.primaryButton((Function0) inviteAction, SizeModifiers.fillMaxWidth(companion, 1.0F), false, Dp2.rounded(12.0F), null, null, ActionText.primaryButtonLabel, composer, 100663344, 244);
                            String str4 = (String) shareText.getValue();
                            // Recomputed with the same blank check, so the secondary button gets
                            // the same text the field shows in this pass.
                            String str5 = StringUtils.isBlank(str4) ? (String) shareFallback.getValue() : str4;
                            Context context = (Context) composer.consume(CompositionLocalsHolder.localContext);
                            // The ContextLinkAction depends on the chosen text and the Android
                            // Context, so a change in either replaces it.
                            boolean linkChanged = composer.changed(str5) | composer.changedInstance(context);
                            Object linkAction = composer.rememberedValue();
                            if (linkChanged || linkAction == EmptyMarker.empty) {
                                linkAction = new ContextLinkAction(context, str5, (byte) 0);
                                composer.updateRememberedValue(linkAction);
                            }
                            CollectAsState.secondaryButton((Function0) linkAction, SizeModifiers.fillMaxWidth(companion, 1.0F), false, Dp2.rounded(12.0F), null, null, null, ActionText.secondaryButtonLabel, composer, 12582960, 116);
                            composer.endGroup(true);
                            BorderParams borderParams2 = new BorderParams(12.0F, true, new Assertions((byte) 19));
                            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            // Row of two counter tiles filling the width, closed by the
                            // endGroup(true) right after the second tile.
                            RowPolicy rowPolicy = RowPolicyFactory.row(borderParams2, AlignmentTokens.rowAlign, composer, 6);
                            int i3 = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap l3 = composer.currentLocalMap();
                            Modifier2 modifierR3 = ModifierMaterializer.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.update(composer, rowPolicy, setter);
                            ComposeNodeUpdater.update(composer, l3, setter2);
                            ComposeNodeHelper.updateKeyHash(i3, composer, setter3, composer, setter4);
                            ComposeNodeUpdater.update(composer, modifierR3, setter5);
                            // The first tile shows the sum of both cells: 3 in bonusDaysState and
                            // 2 in weightState give 5, while the second tile shows 2.
                            int iIntValue = ((Number) this.bonusDaysState.getValue()).intValue() + ((Number) this.weightState.getValue()).intValue();
                            // The weight is the constant 1.0, so the greater-than-zero check
                            // passes and the Float.MAX_VALUE clamp leaves it unchanged; both tiles
                            // get weight 1.0.
                            float f = 1.0F;
                            if (!(f > 0.0d)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            EqualizerScreensKt.statTile(iIntValue, 6, composer, new WeightModifier(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), "По ссылке");
                            int iIntValue2 = ((Number) this.weightState.getValue()).intValue();
                            float f2 = 1.0F;
                            if (!(f2 > 0.0d)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            EqualizerScreensKt.statTile(iIntValue2, 6, composer, new WeightModifier(f2 > Float.MAX_VALUE ? Float.MAX_VALUE : f2, true), "Оплатили");
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1408501995);
                            // Full-width box with symmetric padding of 24 holding only the
                            // progress indicator, drawn with all default arguments.
                            Modifier2 modifier2H = CollectionWaiter.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 24.0F, 1);
                            BoxPolicy boxPolicy = BoxPolicies.box(AlignmentTokens.boxAlign, false);
                            int i4 = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap l4 = composer.currentLocalMap();
                            Modifier2 modifierR4 = ModifierMaterializer.materialize(composer, modifier2H);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.update(composer, boxPolicy, setter);
                            ComposeNodeUpdater.update(composer, l4, setter2);
                            ComposeNodeHelper.updateKeyHash(i4, composer, setter3, composer, setter4);
                            ComposeNodeUpdater.update(composer, modifierR4, setter5);
                            CircularProgress.indicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // Closes, in order, the box node, this branch's replace group and the
                            // group opened before the linkState check.
                            composer.endGroup(true);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        }
                    }
                    // Closes the outer column node started before the branches; every branch
                    // reaches this line with its own groups already closed.
                    composer.endGroup(true);
                } else {
                    // When shouldExecute returns false, the group is skipped to its end.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
