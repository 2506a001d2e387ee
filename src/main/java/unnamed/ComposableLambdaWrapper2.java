/*
 * Supplies composable content lambdas that take a Composer and an int of change flags. The variant
 * byte picks one of nine bodies, and the two captured objects, first and second, feed it. Each
 * body first asks the composer whether to run, based on the low flag bits, and calls
 * skipToGroupEnd when it should not. Several bodies emit a layout node in a fixed sequence: read
 * the key hash, context and modifier, start a reusable node, create or reuse it, set its
 * properties, then run the content. The remaining bodies forward directly to a content lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper2 implements Function2 {
    /**
     * Cases 0 to 7 each have a body, and any other value takes the default MutableState body.
     */
    public final byte variant;
    public final Object first;
    public final Object second;

    public ComposableLambdaWrapper2(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Uses the same fields as the other constructor with the arguments swapped: the lambda goes to
     * second and obj to first.
     */
    public ComposableLambdaWrapper2(ComposableLambda2 composableLambda2, Object obj, byte b) {
        this.variant = b;
        this.second = composableLambda2;
        this.first = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        // ComposeDefaults.empty acts as the nothing-stored marker. When rememberedValue returns
        // it, a new callback is built and stored.
        Object subtitleSupport = ComposeDefaults.empty;
        // Passed to createNode whenever a node is inserted.
        Alignment3 alignment3 = ScopeSupervisor.rootKey;
        ContentSlot contentSlot = ContentSlot.instance;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        boolean z = false;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                String str = (String) obj4;
                int i2 = intValue & 1;
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2. For flags 2 both inputs are false, and for flags 3 both are true.
                if (composer.shouldExecute(i2, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(str);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the String in first changed or nothing was
                    // remembered yet. Recompositions with the same string reuse one variant-8
                    // WorkerQueryTask.
                    if (changed || rememberedValue == subtitleSupport) {
                        rememberedValue = new WorkerQueryTask(str, (byte) 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier2 focusable = ClickModifiers.focusable(contentSlot, z, (Function1) rememberedValue);
                    ComposableLambda2 contentPadding = (ComposableLambda2) obj3;
                    BoxAlignment measureAlignment = BoxLayouts.measureAlignment(AlignmentTokens.CENTER_ALIGNMENT, false);
                    // The key hash, composition context and resolved modifier are read before
                    // startReusableNode. They are written into the node once it has been created
                    // or reused.
                    int hashCode = Long.hashCode(composer.currentKey);
                    CompositionContext compositionContext = composer.compositionContext();
                    Modifier2 resolveModifier = SharedUiUtils.resolveModifier(composer, focusable);
                    AppScope.instance.getClass();
                    composer.startReusableNode();
                    // While the composer is inserting, a new node is made with rootKey. Otherwise
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(alignment3);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.set(composer, measureAlignment, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer, compositionContext, MusicAppHelper.policyThirteen);
                    ComposeNodeSetter composeNodeSetter = MusicAppHelper.neverEqualPolicy;
                    // The hash is written only on insert or when the remembered value no longer
                    // equals it, which avoids a redundant write on an unchanged pass.
                    if (composer.inserting || !Objects2.equalsHash(composer.rememberedValue(), hashCode)) {
                        DiagFormatter.setWithUpdater(hashCode, composer, hashCode, composeNodeSetter);
                    }
                    ItemFilter.set(composer, resolveModifier, MusicAppHelper.policyTwelve);
                    // Runs the content lambda held in second inside the node.
                    HashUtils.invokeBlock(0, contentPadding, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i3 = intValue2 & 1;
                if (composer2.shouldExecute(i3, (intValue2 & 3) != 2 ? true : z)) {
                    // first holds the EdgeInsets applied as padding around a box sized by
                    // SizeTokens.WIDTH and HEIGHT.
                    Modifier2 padding = EnumNames.padding(ModifierFactory.sized(contentSlot, SizeTokens.WIDTH, SizeTokens.HEIGHT), (EdgeInsets) obj4);
                    Alignment alignment = AlignmentTokens.DEFAULT_ALIGNMENT;
                    Function3 contentPadding2 = (Function3) obj3;
                    BoxMeasurePolicy Box = BoxKt.Box(BoxScope3.boxScope, alignment, composer2, 54);
                    int hashCode2 = Long.hashCode(composer2.currentKey);
                    CompositionContext compositionContext2 = composer2.compositionContext();
                    Modifier2 resolveModifier2 = SharedUiUtils.resolveModifier(composer2, padding);
                    AppScope.instance.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(alignment3);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.set(composer2, Box, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer2, compositionContext2, MusicAppHelper.policyThirteen);
                    ComposeNodeSetter composeNodeSetter2 = MusicAppHelper.neverEqualPolicy;
                    if (composer2.inserting || !Objects2.equalsHash(composer2.rememberedValue(), hashCode2)) {
                        DiagFormatter.setWithUpdater(hashCode2, composer2, hashCode2, composeNodeSetter2);
                    }
                    ItemFilter.set(composer2, resolveModifier2, MusicAppHelper.policyTwelve);
                    // second is a Function3, called with the shared BoxScopeImpl instance as its
                    // receiver and 6 as its flags.
                    contentPadding2.invoke(BoxScopeImpl.instance, composer2, 6);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                int i4 = intValue3 & 1;
                if (composer3.shouldExecute(i4, (intValue3 & 3) != 2)) {
                    // Renders the text of the SessionState in first with the lambda in second. No
                    // node is opened here.
                    TextComposable.render(((SessionState) obj4).text, (ComposableLambda2) obj3, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                ReadableState readableState = (ReadableState) obj4;
                int i5 = intValue4 & 1;
                if (composer4.shouldExecute(i5, (intValue4 & 3) != 2)) {
                    // The box is tagged "indicator" and given the remembered ReadableState
                    // callback. It then gets a background from the ItemSpec colour in second and a
                    // colour resolved from VectorUtils.indicatorKey.
                    Modifier2 testTag = AlbumScaffold.testTag(contentSlot, "indicator");
                    boolean changed2 = composer4.changed(readableState);
                    Object rememberedValue2 = composer4.rememberedValue();
                    // The callback is rebuilt when the ReadableState instance changes, so it stays
                    // bound to the current state.
                    if (changed2 || rememberedValue2 == subtitleSupport) {
                        rememberedValue2 = new ReadableStateLambda(readableState, (byte) 4);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    BoxLayouts.Box(AppHelpers3.backgroundWithColor(AppUtils.applyCallback(testTag, (Function1) rememberedValue2), ((ItemSpec) obj3).colorValue, ColorResolver.resolve(VectorUtils.indicatorKey, composer4)), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                int i6 = intValue5 & 1;
                if (composer5.shouldExecute(i6, (intValue5 & 3) != 2)) {
                    ComposableLambda2 composableLambda2 = (ComposableLambda2) obj3;
                    ItemData itemData = (ItemData) obj4;
                    BoxAlignment measureAlignment2 = BoxLayouts.measureAlignment(AlignmentTokens.CENTER_ALIGNMENT, false);
                    int hashCode3 = Long.hashCode(composer5.currentKey);
                    CompositionContext compositionContext3 = composer5.compositionContext();
                    // The bare ContentSlot is resolved with no extra modifier, and the content
                    // lambda receives the ItemData from first.
                    Modifier2 resolveModifier3 = SharedUiUtils.resolveModifier(composer5, contentSlot);
                    AppScope.instance.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(alignment3);
                    } else {
                        composer5.useNode();
                    }
                    ItemFilter.set(composer5, measureAlignment2, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer5, compositionContext3, MusicAppHelper.policyThirteen);
                    ComposeNodeSetter composeNodeSetter3 = MusicAppHelper.neverEqualPolicy;
                    if (composer5.inserting || !Objects2.equalsHash(composer5.rememberedValue(), hashCode3)) {
                        DiagFormatter.setWithUpdater(hashCode3, composer5, hashCode3, composeNodeSetter3);
                    }
                    ItemFilter.set(composer5, resolveModifier3, MusicAppHelper.policyTwelve);
                    composableLambda2.invoke(itemData, composer5, (Object) 6);
                    composer5.endNode(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                int i7 = intValue6 & 1;
                // In this case first is the Function3 and second is its argument, the reverse of
                // the other forwarding cases.
                if (composer6.shouldExecute(i7, (intValue6 & 3) != 2)) {
                    ((Function3) obj4).invoke(obj3, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                int i8 = intValue7 & 1;
                if (composer7.shouldExecute(i8, (intValue7 & 3) != 2)) {
                    ComposableLambda2 composableLambda22 = (ComposableLambda2) obj3;
                    DismissHandle dismissHandle = (DismissHandle) obj4;
                    // Calling getClass makes a null handle fail with NullPointerException before
                    // the lambda runs.
                    dismissHandle.getClass();
                    composableLambda22.invoke(dismissHandle, composer7, (Object) 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                // The same run check, written inline: bit 0, and whether the low two bits differ
                // from 2.
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2 ? true : z)) {
                    ((ComposableLambda2) obj3).invoke((ScopeValue) obj4, composer8, (Object) 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                int i9 = intValue9 & 1;
                if (composer9.shouldExecute(i9, (intValue9 & 3) != 2)) {
                    MutableState mutableState = (MutableState) obj4;
                    Object rememberedValue3 = composer9.rememberedValue();
                    // This remembered callback has no changed check. It is built on the first pass
                    // and kept, bound to the MutableState seen at that time.
                    if (rememberedValue3 == subtitleSupport) {
                        rememberedValue3 = new SetStateLambda(mutableState, (byte) 6);
                        composer9.updateRememberedValue(rememberedValue3);
                    }
                    // The remembered SetStateLambda is applied to the slot through
                    // withLayerModifier. The centred box then hosts the content lambda from
                    // second.
                    Modifier2 withLayerModifier = CommonUtils.withLayerModifier(contentSlot, (Function1) rememberedValue3);
                    ComposableLambda2 composableLambda23 = (ComposableLambda2) obj3;
                    BoxAlignment measureAlignment3 = BoxLayouts.measureAlignment(AlignmentTokens.CENTER_ALIGNMENT, false);
                    int hashCode4 = Long.hashCode(composer9.currentKey);
                    CompositionContext compositionContext4 = composer9.compositionContext();
                    Modifier2 resolveModifier4 = SharedUiUtils.resolveModifier(composer9, withLayerModifier);
                    AppScope.instance.getClass();
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(alignment3);
                    } else {
                        composer9.useNode();
                    }
                    ItemFilter.set(composer9, measureAlignment3, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer9, compositionContext4, MusicAppHelper.policyThirteen);
                    ComposeNodeSetter composeNodeSetter4 = MusicAppHelper.neverEqualPolicy;
                    if (composer9.inserting || !Objects2.equalsHash(composer9.rememberedValue(), hashCode4)) {
                        DiagFormatter.setWithUpdater(hashCode4, composer9, hashCode4, composeNodeSetter4);
                    }
                    ItemFilter.set(composer9, resolveModifier4, MusicAppHelper.policyTwelve);
                    HashUtils.invokeBlock(0, composableLambda23, composer9, true);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
    }
}
