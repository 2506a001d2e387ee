/*
 * A single Function2 class holds a numeric id and an active flag. When invoked with a Composer and
 * change flags, it emits one of twelve composable bodies: labels, icons or boxed layouts whose
 * text, icon or tint depends on the flag. Case 1 and the default delegate to other render
 * functions without a skip check. The other cases run only when shouldExecute allows, and
 * otherwise skip to the group end. Every case returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaylistDialogLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; values outside 0 to 10 fall to the default branch.
     */
    public final byte lambdaId;
    /**
     * Switches the label text, icon, tint or child content inside each branch.
     */
    public final boolean active;

    /**
     * The flags argument is accepted but not stored, so this constructor builds the same state as
     * the other one.
     */
    public PlaylistDialogLambda(boolean active, int flags, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.active = active;
    }

    public PlaylistDialogLambda(byte lambdaId, boolean active) {
        this.lambdaId = lambdaId;
        this.active = active;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte lambdaId = this.lambdaId;
        // Shared locals: alignment3 is handed to createNode when a box node is first inserted, and
        // the empty ContentSlot is the base modifier that sizes are chained onto.
        Alignment3 alignment3 = ScopeSupervisor.defaultAlignment;
        String clearPlaylistPrompt = "Очистить плейлист?";
        ContentSlot contentSlot = ContentSlot.Empty;
        Unit unit = Unit.INSTANCE;
        boolean active = this.active;
        // Each lambda id selects one composable body.
        switch (lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Skips the body when the inputs have not changed.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // For example, active=true shows the downloading label and false shows the
                    // download-all label, both in medium weight with the theme's text style.
                    String label = active ? "Скачивание..." : "Скачать всё";
                    TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).textStyle;
                    TextComposable.Text(label, null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.render(active, composer, Bits.of(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Same guard as case 0: for changed=2 the second argument is false, and for
                // changed=3 it is true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A full-size box (fraction 1.0) built on the empty slot, with its child
                    // placed by AlignmentTokens.contentAlignment.
                    Modifier2 modifier = ModifierFactory.fillFraction(contentSlot, 1.0f);
                    LayoutPolicy policy = BoxLayouts.box(AlignmentTokens.contentAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext context = composer.currentContext();
                    Modifier2 resolved = SharedUiUtils.resolveModifier(composer, modifier);
                    AppScope.instance.getClass();
                    // startReusableNode must come first; on first composition inserting is true
                    // and a new node is created, and on recomposition the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(alignment3);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, composition context and key hash onto the node,
                    // runs the init step, then applies the resolved modifier; these calls belong
                    // between the node start and the closing endGroup(true).
                    ComposeNodeUpdater.set(composer, policy, MusicAppHelper.measurePolicySetter);
                    ComposeNodeUpdater.set(composer, context, MusicAppHelper.policyThirteen);
                    ComposeNodeUpdater.set(composer, keyHash, MusicAppHelper.neverEqualPolicy);
                    ComposeNodeUpdater.init(composer, MusicAppHelper.structuralEqualityPolicy);
                    ComposeNodeUpdater.set(composer, resolved, MusicAppHelper.policyTwelve);
                    if (active) {
                        // Each branch opens a replace group with its own key, so toggling active
                        // swaps the child content instead of reusing the other branch's slots.
                        composer.startReplaceGroup(-1293766032);
                        // Active shows a size-20 DrawUtils indicator in the scheme's primary
                        // color; inactive shows the queue-music icon button tinted with secondary.
                        DrawUtils.show(ModifierFactory.size(contentSlot, 20.0f), ((ColorScheme) composer.consume(ColorSchemeLocal.key)).primary, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1293455846);
                        LabelStyle label = ViewUtils.getQueueMusicIcon();
                        long tint = ((ColorScheme) composer.consume(ColorSchemeLocal.key)).secondary;
                        ActionButton.show(label, "Сменить плейлист", ModifierFactory.size(contentSlot, 20.0f), tint, composer, 432, 0);
                        composer.endGroup(false);
                    }
                    // Closes the node group begun by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 3 shows the same two labels as case 4 but with default style arguments;
                    // case 4 adds medium weight and the theme text style.
                    TextComposable.Text(active ? "Проблема с текстом?" : "Добавить текст песни", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = active ? "Проблема с текстом?" : "Добавить текст песни";
                    TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).textStyle;
                    TextComposable.Text(label, null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LayoutPolicy policy = BoxLayouts.box(AlignmentTokens.contentAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext context = composer.currentContext();
                    Modifier2 resolved = SharedUiUtils.resolveModifier(composer, contentSlot);
                    AppScope.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(alignment3);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, policy, MusicAppHelper.measurePolicySetter);
                    ComposeNodeUpdater.set(composer, context, MusicAppHelper.policyThirteen);
                    ComposeNodeUpdater.set(composer, keyHash, MusicAppHelper.neverEqualPolicy);
                    ComposeNodeUpdater.init(composer, MusicAppHelper.structuralEqualityPolicy);
                    ComposeNodeUpdater.set(composer, resolved, MusicAppHelper.policyTwelve);
                    // When inactive, the replace group is opened and closed empty, leaving the box
                    // node with no child.
                    if (active) {
                        composer.startReplaceGroup(463348397);
                        // Check icon at size 14, tinted with the scheme's background color.
                        LabelStyle icon = MusicUiHelpers.getCheckIcon();
                        long tint = ((ColorScheme) composer.consume(ColorSchemeLocal.key)).background;
                        ActionButton.show(icon, null, ModifierFactory.size(contentSlot, 14.0f), tint, composer, 432, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(463733975);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cases 6 and 7 share clearPlaylistPrompt as the inactive text and differ only
                    // in the active confirmation question.
                    TextComposable.Text(active ? "Удалить выбранные треки?" : clearPlaylistPrompt, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text(active ? "Очистить избранное?" : clearPlaylistPrompt, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Icon alpha is 0.72 when active and 0.38 otherwise, applied to
                    // onSurfaceVariant; the description is empty.
                    ActionButton.show(MemoryWatchdogUtil.getTextIcon(), "", ModifierFactory.size(contentSlot, 20.0f), Color2.withAlpha(active ? 0.72f : 0.38f, ((ColorScheme) composer.consume(ColorSchemeLocal.key)).onSurfaceVariant), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text(active ? "" : "", null, 0L, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Active shows the lock icon, otherwise the empty-content icon, with the
                    // default modifier and tint.
                    ActionButton.show(active ? CommonUtils.getLockIcon() : EmptyContent.getEmptyIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any id outside 0 to 10 lands here and renders the equalizer screen content with the
            // active flag, like case 1 without a skip check.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EqualizerScreensKt.render(active, composer, Bits.of(1));
                return unit;
            }
        }
    }
}
