/*
 * Composes the family subscription seat summary through one Function3 with two kind branches. Kind
 * 0 remembers a kind-1 copy that carries the same seat counts and subscription in a value holder,
 * and passes that holder to SketchPanel as its content. Kind 1 emits the panel body: a padded
 * outer node containing a centered inner box with a title and a seats line, a clickable surface,
 * an expiry line when a date is available, and a pull-to-refresh hint. Both branches call
 * skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.FamilyInfoResponseDto;

public final class SubscriptionStatusContent implements Function3 {
    public final byte kind;
    /**
     * Total seats; shown second in the seats line.
     */
    public final int seatCount;
    /**
     * Occupied seats; shown first in the seats line.
     */
    public final int usedSeats;
    public final FamilyInfoResponseDto subscription;

    /**
     * Seat count comes before used seats. Kind 0 rebuilds the object as (i2, i), which restores
     * that order because the locals i and i2 hold usedSeats and seatCount.
     */
    public SubscriptionStatusContent(int i, int i2, FamilyInfoResponseDto revokeResult, byte b) {
        this.kind = b;
        this.seatCount = i;
        this.usedSeats = i2;
        this.subscription = revokeResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        FamilyInfoResponseDto revokeResult = this.subscription;
        int i = this.usedSeats;
        int i2 = this.seatCount;
        switch (b) {
            case 0: {
                ComposeScope scope = (ComposeScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // The second argument is false only when changed & 17 equals 16, e.g. changed 16
                // passes false and changed 17 passes true; shouldExecute uses these to decide
                // between emitting and skipping.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-239191310, new SubscriptionStatusContent(i2, i, revokeResult, (byte) 1), composer), xm2.of(composer), 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PanelScope panelScope = (PanelScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int changed2 = (Integer) obj3;
                panelScope.getClass();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    ContentSlot slot = ContentSlot.Companion;
                    // The outer node gets a 16 padding modifier and a policy built from
                    // BorderParams(12, true, ...) with top-start alignment.
                    Modifier2 paddedModifier = EnumNames.padding(slot, 16.0f);
                    ColumnLayoutPolicy columnPolicy = BoxPolicyFactory.box(new BorderParams(12.0f, true, new AlignLambda((byte) 19)), AlignmentTokens.topStart, composer2, 6);
                    int compositeKeyHash = Long.hashCode(composer2.compositeKeyHash);
                    LocalValueMap localMap = composer2.compositionContext();
                    Modifier2 materialized = SharedUiUtils.resolveModifier(composer2, paddedModifier);
                    AppScope.INSTANCE.getClass();
                    // Each node follows the same sequence: start a reusable node, create it when
                    // inserting or reuse the existing one otherwise, then update the policy,
                    // locals, composite key hash and modifier in that order. The inner box repeats
                    // this sequence below.
                    composer2.startReusableNode();
                    boolean inserting = composer2.inserting;
                    NodeConstructor nodeConstructor = ScopeSupervisor.NODE_CONSTRUCTOR;
                    if (inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter setPolicy = MusicAppHelper.policyFourteen;
                    ItemFilter.update(composer2, columnPolicy, setPolicy);
                    ComposeNodeSetter setLocals = MusicAppHelper.policyThirteen;
                    ItemFilter.update(composer2, localMap, setLocals);
                    Integer hashValue = compositeKeyHash;
                    ComposeNodeSetter setHash = MusicAppHelper.neverEqualPolicy;
                    ItemFilter.update(composer2, hashValue, setHash);
                    ActionDispatcher3 reuseHash = MusicAppHelper.structuralEqualityPolicy;
                    ItemFilter.applySetter(composer2, reuseHash);
                    ComposeNodeSetter setModifier = MusicAppHelper.policyTwelve;
                    ItemFilter.update(composer2, materialized, setModifier);
                    Modifier2 fillModifier = ModifierFactory.fillMax(slot, 1.0f);
                    AlignmentSpec center = AlignmentTokens.center;
                    BoxLayoutPolicy boxPolicy = BoxLayouts.rememberBox(BoxScope3.BOX, center, composer2, 54);
                    int compositeKeyHash2 = Long.hashCode(composer2.compositeKeyHash);
                    LocalValueMap localMap2 = composer2.compositionContext();
                    Modifier2 materialized2 = SharedUiUtils.resolveModifier(composer2, fillModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.update(composer2, boxPolicy, setPolicy);
                    ItemFilter.update(composer2, localMap2, setLocals);
                    DiagFormatter.updateWithHash(compositeKeyHash2, composer2, setHash, composer2, reuseHash);
                    ItemFilter.update(composer2, materialized2, setModifier);
                    TextStyle titleStyle = MusicAppHelper.readSecondSlot(composer2).titleStyle;
                    TextComposable.Text("", null, 0L, 0L, Alignment2.center, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 1572870, 0, 131006);
                    // Used seats come first, e.g. usedSeats 3 and seatCount 5 give "3 из 5
                    // занято".
                    String seatsText = i + " из " + i2 + " занято";
                    TextStyle subtitleStyle = MusicAppHelper.readSecondSlot(composer2).subtitleStyle;
                    TextComposable.Text(seatsText, null, MusicAppHelper.readSlot(composer2).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 131066);
                    // Ends the inner box group, so the surface and the text that follow are
                    // emitted into the outer node; the final endReplaceableGroup(true) closes the
                    // outer one.
                    composer2.endReplaceableGroup(true);
                    // The non-short-circuit | makes both changed calls run, so the composer
                    // records both seat counts. The remembered SeatCountAction is rebuilt when
                    // either count changed or when no value is stored yet.
                    boolean seatsChanged = composer2.changed(i2) | composer2.changed(i);
                    Object refreshAction = composer2.rememberedValue();
                    Object empty = Remembered.EMPTY;
                    if (seatsChanged || refreshAction == empty) {
                        refreshAction = new SeatCountAction(i2, i, (byte) 1);
                        composer2.updateRememberedValue(refreshAction);
                    }
                    Function0 onRefresh = (Function0) refreshAction;
                    Modifier2 cardModifier = SearchRepository.clip(ModifierFactory.padding(ModifierFactory.fillMax(slot, 1.0f), 8.0f), Dp2.of(4.0f));
                    long containerColor = MusicAppHelper.readSlot(composer2).container;
                    long contentColor = MusicAppHelper.readSlot(composer2).content;
                    Object surfaceCallback = composer2.rememberedValue();
                    // The surface callback takes no inputs, so it is created once and then reused
                    // from the remembered slot.
                    if (surfaceCallback == empty) {
                        surfaceCallback = new MultiFunctionMapper((byte) 19);
                        composer2.updateRememberedValue(surfaceCallback);
                    }
                    DrawUtils.Surface(onRefresh, cardModifier, containerColor, contentColor, 0, 0.0f, (Function1) surfaceCallback, composer2, 1572864, 48);
                    // When formatIsoDate returns null, an empty group with a key different from
                    // the date branch is opened and closed, so the two shapes stay distinct in
                    // composition.
                    String formatIsoDate = EqualizerScreensKt.formatIsoDate(revokeResult != null ? revokeResult.getExpiresAt() : null);
                    if (formatIsoDate == null) {
                        composer2.startReplaceableGroup(1262230298);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(1262230299);
                        String expiryText = "Семейная подписка активна до ".concat(formatIsoDate);
                        TextStyle expiryStyle = MusicAppHelper.readSecondSlot(composer2).expiryStyle;
                        TextComposable.Text(expiryText, null, MusicAppHelper.readSlot(composer2).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, expiryStyle, composer2, 0, 0, 131066);
                        composer2.endReplaceableGroup(false);
                    }
                    TextStyle hintStyle = MusicAppHelper.readSecondSlot(composer2).hintStyle;
                    // The hint is drawn in the theme text colour at 0.72 alpha.
                    TextComposable.Text("Потяните вниз, чтобы обновить список участников и статусы приглашений.", null, HashSeed.withAlpha(0.72f, MusicAppHelper.readSlot(composer2).textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer2, 6, 0, 131066);
                    composer2.endReplaceableGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
