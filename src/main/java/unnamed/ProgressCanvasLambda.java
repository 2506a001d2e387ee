/*
 * A composable content lambda with two variants, picked by constructor and stored in kind. Kind 0
 * emits a lyrics backdrop with a remembered CoordinatorAction as its callback; the backdrop is
 * sized in its own box when size is specified, and placed directly on the given modifier
 * otherwise. Kind 1 draws an icon button from a LabelStyle, a click callback, the visible flag and
 * the size. invoke receives the Composer and the change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressCanvasLambda implements Function2 {

    /**
     * Set to 0 by the modifier constructor and 1 by the label constructor; invoke runs the button
     * branch for any non-zero kind.
     */
    public final byte kind;

    public final long size;

    public final boolean visible;

    /**
     * payload and callback change type with kind: Modifier2 and OffsetProvider for 0, LabelStyle
     * and Function0 for 1.
     */
    public final Object payload;

    public final Object callback;

    /**
     * The trailing int is accepted but not stored.
     */
    public ProgressCanvasLambda(LabelStyle labelStyle, Function0 function0, boolean visible, long size, int i) {
        this.kind = 1;
        this.payload = labelStyle;
        this.callback = function0;
        this.visible = visible;
        this.size = size;
    }

    public ProgressCanvasLambda(long size, boolean visible, Modifier2 modifier2, OffsetProvider coordinator) {
        this.kind = 0;
        this.size = size;
        this.visible = visible;
        this.payload = modifier2;
        this.callback = coordinator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object anyField = this.callback;
        Object anyField2 = this.payload;
        switch (b) {
            case 0:
                Modifier2 modifier = (Modifier2) anyField2;
                OffsetProvider coordinator = (OffsetProvider) anyField;
                Composer composer = (Composer) obj;
                int bitSet = (Integer) obj2;
                // The group is composed when shouldSkip returns true and skipped otherwise. Flags
                // 3 pass (1, true), and flags 2 pass (0, false).
                boolean isUnlocked = composer.shouldSkip(bitSet & 1, (3 & bitSet) != 2);
                boolean isVisible = this.visible;
                long packedSize = this.size;
                if (isUnlocked) {
                    Object anyMap = ComposeDefaults.EMPTY;
                    // both packed halves NaN mark an unspecified size
                    if (packedSize != 9205357640488583168L) {
                        composer.startGroup(3458246);
                        // visible picks between the two alignments for the box.
                        Alignment alignment = isVisible ? AppUtils2.flagOn : AppUtils2.flagOff;
                        // Width and height are unpacked from the packed size to fix the box
                        // dimensions.
                        Modifier2 containerModifier = ModifierFactory.sized(modifier, AppSystemUtils.width(packedSize), AppSystemUtils.height(packedSize), 0.0f, 0.0f, 12);
                        BoxMeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, AlignmentTokens.CENTER, composer, 0);
                        int hash = Long.hashCode(composer.version);
                        ContextSource compositionContext = composer.getCompositionContext();
                        Modifier2 composedModifier = SharedUiUtils.resolveModifier(composer, containerModifier);
                        AppScope.instance.getClass();
                        // A node is created on first insertion and reused on later recompositions;
                        // the property writes below must come after this choice.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ScopeSupervisor.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Writes the measure policy, composition context, version hash and
                        // resolved modifier onto the current node.
                        ItemFilter.set(composer, measurePolicy, MusicAppHelper.policyFourteen);
                        ItemFilter.set(composer, compositionContext, MusicAppHelper.policyThirteen);
                        ItemFilter.set(composer, hash, MusicAppHelper.neverEqualPolicy);
                        ItemFilter.init(composer, MusicAppHelper.structuralEqualityPolicy);
                        ItemFilter.set(composer, composedModifier, MusicAppHelper.policyTwelve);
                        boolean changedCoordinator = composer.changed(coordinator);
                        Object rememberedValue = composer.rememberedValue();
                        // CoordinatorAction is rebuilt only when coordinator changed or nothing is
                        // remembered yet; otherwise the backdrop keeps the same callback across
                        // recompositions.
                        if (changedCoordinator || rememberedValue == anyMap) {
                            rememberedValue = new CoordinatorAction(coordinator, (byte) 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        LyricsUiHelpers.lyricsBackdrop(6, composer, ContentSlot.DEFAULT, (Function0) rememberedValue, isVisible);
                        // endGroup(true) closes the node opened by startNode, and endGroup(false)
                        // then closes the 3458246 group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // Unspecified size: no box is made, and the backdrop takes the caller's
                        // modifier and CoordinatorAction variant 1.
                        composer.startGroup(4389176);
                        boolean changedCoordinator2 = composer.changed(coordinator);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedCoordinator2 || rememberedValue2 == anyMap) {
                            rememberedValue2 = new CoordinatorAction(coordinator, (byte) 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        LyricsUiHelpers.lyricsBackdrop(0, composer, modifier, (Function0) rememberedValue2, isVisible);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                LabelStyle style = (LabelStyle) anyField2;
                Function0 onClick = (Function0) anyField;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked and then ignored; fresh flags are
                // computed from 1 for the button call.
                int changed = ItemContentType.changedFlags(1);
                AlbumPlaylistKt.showIconButton(style, onClick, this.visible, this.size, composer2, changed, 0);
                return unit;
        }
    }
}
