/*
 * Renders one of thirty fixed pieces of Compose UI content for offline, friends and
 * listening-session screens, chosen by the byte given to the constructor. invoke receives a
 * Composer and an Integer of changed flags, as a two-argument composable lambda does. Each branch
 * either emits its text, icon button or layout, or tells the composer to skip the group. Case 11
 * and the default branch build layout nodes by hand, opening reusable nodes and closing each with
 * a matching endNode call; the others are single calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfflineDialogLambda implements Function2 {

    /**
     * Fixed at construction. Values 0 to 28 have their own cases; every other byte value,
     * negatives included, falls through to the default loading card.
     */
    public final byte screenId;

    public OfflineDialogLambda(byte b2) {
        this.screenId = b2;
    }

    // Each screenId selects the composable content rendered by this lambda.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fetched before the switch for every branch, though only case 11 and the default use
        // them: nodeConstructor creates a layout node on first insertion, and contentSlot is the
        // base modifier later extended with padding, width or size.
        NodeConstructor nodeConstructor = ScopeSupervisor.nodeConstructor;
        ContentSlot contentSlot = ContentSlot.instance;
        switch (this.screenId) {
            case 0: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the low two bits of the flags are binary
                // 10, e.g. flags 2 or 6; flags 0, 1 or 3 give true. When shouldExecute returns
                // false, skipToGroupEnd keeps the content emitted last time. Every case repeats
                // this check.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SessionState sessionState = (SessionState) composer2.consume(ThemeColors.LocalColors);
                    // Bold heading «Начать волну» (start wave), styled with titleStyle read from
                    // the value provided through ThemeColors.LocalColors.
                    ScopeKt.text("Начать волну", null, 0L, 0L, TextAlign.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, sessionState.titleStyle, composer2, 1572870, 0, 131006);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Icon-only button with the download icon and a null second argument; the
                    // other icon cases differ in icon, that text and tint.
                    ActionButton.show(ItemFilter.downloadIcon(), null, null, 0L, composer, 0x30, 0x0C);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Cases 2 and 3 emit nothing: when allowed to run they just return, otherwise they
                // skip the group, so they act as empty slots.
                if (!composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Dialog title asking whether to delete downloaded tracks, in the default
                    // style.
                    ScopeKt.text("Удалить скачанные треки?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Warning body in dangerStyle: all offline files will be removed from the
                    // device and the action cannot be undone.
                    ScopeKt.text("Все офлайн-файлы будут удалены с устройства. Действие нельзя отменить.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer6.consume(ThemeColors.LocalColors)).dangerStyle, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Semi-bold notice that offline mode is unavailable.
                    ScopeKt.text("Офлайн недоступен", null, 0L, 0L, TextAlign.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 1572870, 0, 262078);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Label for searching among downloaded items.
                    ScopeKt.text("Поиск среди скачанных", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Same warning meaning as case 5, but naming tracks and using the default
                    // style instead of dangerStyle.
                    ScopeKt.text("Все скачанные треки будут удалены с устройства. Действие нельзя отменить.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Play button labeled «Воспроизвести» and tinted with the primary color from
                    // ColorSchemeLocal, where untinted icon cases pass 0L for the color.
                    ActionButton.show(AppUiHelpers.getPlayArrowIcon(), "Воспроизвести", null, ((ColorScheme) composer10.consume(ColorSchemeLocal.current)).primary, composer10, 0x30, 0x04);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Delete button labeled «Удалить», tinted with the scheme's error color; case
                    // 21 shows the same icon with no label or tint.
                    ActionButton.show(ChannelFactory.trashIcon(), "Удалить", null, ((ColorScheme) composer11.consume(ColorSchemeLocal.current)).error, composer11, 0x30, 0x04);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer12 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Empty-state layout: an outer node whose policy is resolved with CENTER
                    // alignment holds an inner node built from a CardShape with BOTTOM_END
                    // alignment, and that inner node holds a headline and a hint.
                    PositionResult positionResult = PositionPolicies.resolve(AlignmentTokens.CENTER, false);
                    // The key hash, the current local scope and the resolved modifier are captured
                    // before startReusableNode, then written into the node once it is created or
                    // reused.
                    int hashCode = Long.hashCode(composer12.compositeKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalScope = composer12.currentCompositionLocalScope();
                    Modifier resolveModifier = SharedUiUtils.resolveModifier(composer12, contentSlot);
                    // While inserting, a fresh node is built with nodeConstructor; on
                    // recomposition the existing node is reused, and the set calls below update it
                    // in place.
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(nodeConstructor);
                    } else {
                        composer12.useNode();
                    }
                    ItemFilter.set(composer12, positionResult, ModelKeys.policyFourteen);
                    ItemFilter.set(composer12, currentCompositionLocalScope, ModelKeys.policyThirteen);
                    ItemFilter.set(composer12, Integer.valueOf(hashCode), ModelKeys.layoutHashPolicy);
                    ItemFilter.setOnce(composer12, ModelKeys.initPolicy);
                    ItemFilter.set(composer12, resolveModifier, ModelKeys.policyTwelve);
                    // The inner node repeats the same start, create-or-use, set sequence;
                    // setHashAndInit below does in one call the hash write and init step that the
                    // outer node does separately.
                    ColumnPolicy columnPolicy = BoxPolicyFactory.create(new CardShape(6.0f, true, new BorderStroke((byte) 0x13)), AlignmentTokens.BOTTOM_END, composer12, 54);
                    int hashCode2 = Long.hashCode(composer12.compositeKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalScope2 = composer12.currentCompositionLocalScope();
                    Modifier resolveModifier2 = SharedUiUtils.resolveModifier(composer12, contentSlot);
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(nodeConstructor);
                    } else {
                        composer12.useNode();
                    }
                    ItemFilter.set(composer12, columnPolicy, ModelKeys.policyFourteen);
                    ItemFilter.set(composer12, currentCompositionLocalScope2, ModelKeys.policyThirteen);
                    NodeUpdates.setHashAndInit(hashCode2, composer12, ModelKeys.layoutHashPolicy, composer12, ModelKeys.initPolicy);
                    ItemFilter.set(composer12, resolveModifier2, ModelKeys.policyTwelve);
                    TextStyle textStyle = ((SessionState) composer12.consume(ThemeColors.LocalColors)).headlineStyle;
                    // Headline «Пока ничего не скачано» (nothing downloaded yet) in onSurface
                    // color and headlineStyle, medium weight.
                    ScopeKt.text("Пока ничего не скачано", null, ((ColorScheme) composer12.consume(ColorSchemeLocal.current)).onSurface, 0L, TextAlign.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer12, 1572870, 0, 131002);
                    TextStyle textStyle2 = ((SessionState) composer12.consume(ThemeColors.LocalColors)).bodyStyle;
                    long value = ((ColorScheme) composer12.consume(ColorSchemeLocal.current)).secondary;
                    // Hint, in secondary color and bodyStyle and padded through Spacing.horizontal
                    // with 24, telling the user to open a track or playlist and tap «Скачать» to
                    // keep it offline.
                    ScopeKt.text("Откройте трек или плейлист и нажмите «Скачать», чтобы он был доступен офлайн.", Spacing.horizontal(contentSlot, 24.0f, 0.0f, 2), value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer12, 54, 0, 131064);
                    // The first endNode closes the inner node and the second the outer one; each
                    // startReusableNode above needs exactly one, or the composer's node nesting
                    // goes out of balance.
                    composer12.endNode(true);
                    composer12.endNode(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Icon-only folder button, no label.
                    ActionButton.show(FormatIcons.folderIcon(), null, null, 0L, composer, 0x30, 0x0C);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Clear button labeled «Очистить».
                    ActionButton.show(VectorUtils.clearIcon(), "Очистить", null, 0L, composer, 0x30, 0x0C);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer14 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ScopeKt.text("Удалить все загрузки?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Actions button labeled «Действия», tinted with the secondary color.
                    ActionButton.show(ActionText.actionsIcon(), "Действия", null, ((ColorScheme) composer.consume(ColorSchemeLocal.current)).secondary, composer, 0x30, 0x04);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer15 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Plain label for going to the profile.
                    ScopeKt.text("Перейти в профиль", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionButton.show(ItemFilter.editIcon(), null, null, 0L, composer, 0x30, 0x0C);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer16 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Rename label; case 23 renders the identical text.
                    ScopeKt.text("Переименовать", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionButton.show(AppHelpers3.getEditIcon(), null, null, 0L, composer, 0x30, 0x0C);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer17 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Friend actions: 20 removes from friends, 21 is the matching trash icon, 22
                    // the confirming question.
                    ScopeKt.text("Удалить из друзей", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer18 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    ActionButton.show(ChannelFactory.trashIcon(), null, null, 0L, composer18, 0x30, 0x0C);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer19 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    ScopeKt.text("Удалить из друзей?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer20 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    ScopeKt.text("Переименовать", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer21 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // Label for the name the user is shown under to a friend.
                    ScopeKt.text("Ваше имя для друга", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer22 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    // Medium-weight headline asking whether to leave the current session, in
                    // headlineStyle.
                    ScopeKt.text("Покинуть текущую сессию?", null, 0L, 0L, TextAlign.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer22.consume(ThemeColors.LocalColors)).headlineStyle, composer22, 1572870, 0, 131006);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer23 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    TextStyle dangerStyle = ((SessionState) composer23.consume(ThemeColors.LocalColors)).dangerStyle;
                    // Explains that joining a new session leaves the current one, in secondary
                    // color with dangerStyle.
                    ScopeKt.text("Покинуть текущую сессию и присоединиться к новой?", null, ((ColorScheme) composer23.consume(ColorSchemeLocal.current)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dangerStyle, composer23, 6, 0, 131066);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer24 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // Field label for the session code; case 28 supplies the sample code «AB12CD»
                    // as a hint.
                    ScopeKt.text("Код сессии", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer25 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    ScopeKt.text("Например, AB12CD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer26 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    // Default branch: a loading card. Its row modifier fills the full width
                    // (fraction 1.0) on top of 18 padding from Spacing.all, and the box policy
                    // uses TOP_START alignment.
                    Modifier rowModifier = SpaceKt.fillWidth(Spacing.all(contentSlot, 18.0f), 1.0f);
                    MeasurePolicy measurePolicy = BoxKt.box(new CardShape(12.0f, true, new BorderStroke((byte) 0x13)), AlignmentTokens.TOP_START, composer26, 54);
                    int hashCode3 = Long.hashCode(composer26.compositeKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalScope3 = composer26.currentCompositionLocalScope();
                    Modifier resolveModifier3 = SharedUiUtils.resolveModifier(composer26, rowModifier);
                    // Same create-or-reuse sequence as case 11, but for a single node.
                    composer26.startReusableNode();
                    if (composer26.inserting) {
                        composer26.createNode(nodeConstructor);
                    } else {
                        composer26.useNode();
                    }
                    ItemFilter.set(composer26, measurePolicy, ModelKeys.policyFourteen);
                    ItemFilter.set(composer26, currentCompositionLocalScope3, ModelKeys.policyThirteen);
                    ItemFilter.set(composer26, Integer.valueOf(hashCode3), ModelKeys.layoutHashPolicy);
                    ItemFilter.setOnce(composer26, ModelKeys.initPolicy);
                    ItemFilter.set(composer26, resolveModifier3, ModelKeys.policyTwelve);
                    Modifier progressModifier = SpaceKt.size(contentSlot, 24.0f);
                    // Progress indicator sized 24 through SpaceKt.size and drawn in the primary
                    // color, followed by the bold «Загружаем плейлист…» (loading playlist) text in
                    // subtitleStyle.
                    CircularProgress.show(progressModifier, ((ColorScheme) composer26.consume(ColorSchemeLocal.current)).primary, 2.5f, 0L, 0, 0.0f, composer26, 390, 0x38);
                    TextStyle subtitleStyle = ((SessionState) composer26.consume(ThemeColors.LocalColors)).subtitleStyle;
                    ScopeKt.text("Загружаем плейлист…", null, ((ColorScheme) composer26.consume(ColorSchemeLocal.current)).onSurface, 0L, TextAlign.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer26, 1572870, 0, 131002);
                    // One endNode closes the only node opened above; the indicator and text are
                    // its children.
                    composer26.endNode(true);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
