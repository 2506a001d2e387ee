package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {

    /**
     * Selects the branch of invoke and never changes, so one instance always renders the same
     * content.
     */
    public final byte id;

    /**
     * Any byte is accepted; values outside 0 to 28, including negative ones, fall through to the
     * default branch.
     */
    public ScreenContent(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.id;
        // Read once before the switch: companion is the base modifier that branches extend with
        // padding and size, and nodeConstructor is used only by the branches that create layout
        // nodes.
        ContentSlot companion = ContentSlot.companion;
        NodeConstructor nodeConstructor = LayoutNodeFactory.constructor;
        // The id picks which composable body this instance renders.
        switch (b) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flag word is split into its lowest bit and a test of whether its two lowest
                // bits differ from 2; flags 2 give (0, false) and flags 3 give (1, true). When
                // shouldExecute returns false the branch emits nothing and calls skipToGroupEnd
                // instead, a pattern every case repeats.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The modifier chain wraps size 16 inside padding 2, and the icon uses the
                    // scheme's onSurface color.
                    IconComposable.icon(MusicUiHelpers.getCheckIcon(), null, EnumNames.padding(ModifierFactory.size(companion, 16.0f), 2.0f), ((AppColorScheme) composer.consume(ColorSchemeLocal.local)).onSurface, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Hands the whole body to a separately defined composable, passing 0 as its
                    // first argument along with the composer.
                    EqualizerScreensKt.PlaceholderContent(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The color comes from the color scheme local and the label style from the
                    // theme colors local, both looked up through consume on each run, so a theme
                    // supplied higher up takes effect here.
                    TextComposable.text("Активно", EnumNames.paddingHV(companion, 10.0f, 4.0f), ((AppColorScheme) composer3.consume(ColorSchemeLocal.local)).primary, 0L, Alignment2.normal, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer3.consume(ThemeColors.LocalColors)).labelStyle, composer3, 1572918, 0, 131000);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Cases 3, 5 and 7 share this shape: Alignment2.normal plus a theme text
                    // style, here the headline style.
                    TextComposable.text("Семейный доступ", null, 0L, 0L, Alignment2.normal, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer4.consume(ThemeColors.LocalColors)).headlineStyle, composer4, 1572870, 0, 131006);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Only the text and the composer are supplied; style, color and alignment are
                    // left null or zero, as in the other plain text branches.
                    TextComposable.text("Поиск по дизлайкнутым...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    TextComposable.text("Покинуть семью?", null, 0L, 0L, Alignment2.normal, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer6.consume(ThemeColors.LocalColors)).titleStyle, composer6, 1572870, 0, 131006);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // The only text branch that passes a TextLayoutCallback, built with 3,
                    // together with a padding modifier and the primary color.
                    TextComposable.text("После принятия вы получите доступ ко всем возможностям подписки Plus", EnumNames.paddingHV(companion, 12.0f, 8.0f), ((AppColorScheme) composer7.consume(ColorSchemeLocal.local)).primary, 0L, null, null, 0L, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, ((SessionState) composer7.consume(ThemeColors.LocalColors)).bodyStyle, composer7, 54, 0, 130040);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextComposable.text("Отзыв доступа", null, 0L, 0L, Alignment2.normal, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer8.consume(ThemeColors.LocalColors)).titleStyle, composer8, 1572870, 0, 131006);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Cases 8 and 9 render identical placeholder text, so swapping these two ids
                    // changes nothing on screen.
                    TextComposable.text("@username, email или ID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    TextComposable.text("@username, email или ID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Here size 32 wraps padding 18, the reverse of the nesting in case 0, and the
                    // icon uses onSurfaceVariant.
                    IconComposable.icon(CommonUtils.getLockIcon(), null, ModifierFactory.size(EnumNames.padding(companion, 18.0f), 32.0f), ((AppColorScheme) composer11.consume(ColorSchemeLocal.local)).onSurfaceVariant, composer11, 432, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                UiComposer composer12 = (UiComposer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // Passes a content description and no modifier, with trailing arguments 48 and
                    // 4 as in cases 21 and 28, the other icon branches that pass a null modifier.
                    IconComposable.icon(MemoryWatchdogUtil.getHelpIcon(), "Как работает промокод", null, ((AppColorScheme) composer12.consume(ColorSchemeLocal.local)).secondary, composer12, 48, 4);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                UiComposer composer13 = (UiComposer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Builds a padded box whose policy is made from a CardShape with 6 and
                    // top-start alignment, then fills it with one row per entry of a fixed
                    // two-item list.
                    UiModifier padding = EnumNames.padding(companion, 14.0f);
                    BoxPolicy maybeCache = BoxPolicyFactory.create(new CardShape(6.0f, true, new AlignmentLambda((byte) 19)), AlignmentTokens.topStartAlignment, composer13, 6);
                    // The node's hash is taken from compositeKeyHash before the node is started,
                    // so it reflects the composer's position at this point.
                    int hashCode = Long.hashCode(composer13.compositeKeyHash);
                    LocalValueMap rememberCompositionContext = composer13.rememberCompositionContext();
                    UiModifier resolveModifier = SharedUiUtils.resolveModifier(composer13, padding);
                    // Calling getClass only forces a null check on the companion and has no other
                    // effect.
                    HashHolder.nodeCompanion.getClass();
                    // Starts a reusable node: while the composer is inserting, a fresh node is
                    // built from nodeConstructor, and otherwise the node already at this position
                    // is reused. This start is closed by the endGroup(true) at the end of the
                    // branch.
                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(nodeConstructor);
                    } else {
                        composer13.useNode();
                    }
                    // Policy, composition context, hash and modifier are written after the node is
                    // created or reused and before any child content, in the same order for the
                    // box and for each row.
                    ItemFilter.set(composer13, maybeCache, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer13, rememberCompositionContext, MusicAppHelper.policyThirteen);
                    DiagFormatter.composeNode(hashCode, composer13, MusicAppHelper.neverEqualPolicy, composer13, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer13, resolveModifier, MusicAppHelper.policyTwelve);
                    // The replace group keyed 2102399179 wraps the loop and is closed by
                    // endGroup(false) before the outer node is closed, so groups end in reverse
                    // order of opening.
                    composer13.startReplaceGroup(2102399179);
                    // The list always holds two entries, so the loop emits exactly two rows, each
                    // a center-aligned row with a primary check icon followed by the entry text in
                    // the body style.
                    for (String str : (List<String>) ListFactory.listOf(new String[]{"Офлайн-загрузки и импорт", "Персонализация интерфейса"})) {
                        RowPolicy boxPolicy = RowPolicyFactory.create(new CardShape(8.0f, true, new AlignmentLambda((byte) 19)), AlignmentTokens.centerAlignment, composer13, 54);
                        // Each row reads compositeKeyHash again, so it gets the hash for its own
                        // position rather than the box's.
                        int hashCode2 = Long.hashCode(composer13.compositeKeyHash);
                        LocalValueMap rememberCompositionContext2 = composer13.rememberCompositionContext();
                        UiModifier resolveModifier2 = SharedUiUtils.resolveModifier(composer13, companion);
                        HashHolder.nodeCompanion.getClass();
                        composer13.startReusableNode();
                        if (composer13.inserting) {
                            composer13.createNode(nodeConstructor);
                        } else {
                            composer13.useNode();
                        }
                        ItemFilter.set(composer13, boxPolicy, MusicAppHelper.policyFourteen);
                        ItemFilter.set(composer13, rememberCompositionContext2, MusicAppHelper.policyThirteen);
                        DiagFormatter.composeNode(hashCode2, composer13, MusicAppHelper.neverEqualPolicy, composer13, MusicAppHelper.structuralEqualityPolicy);
                        ItemFilter.set(composer13, resolveModifier2, MusicAppHelper.policyTwelve);
                        IconComposable.icon(MusicUiHelpers.getCheckIcon(), null, ModifierFactory.size(companion, 16.0f), ((AppColorScheme) composer13.consume(ColorSchemeLocal.local)).primary, composer13, 432, 0);
                        TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer13.consume(ThemeColors.LocalColors)).bodyStyle, composer13, 0, 0, 131070);
                        // Closes the node started for this row, so every start inside the loop has
                        // its matching end before the next iteration.
                        composer13.endGroup(true);
                    }
                    // Closes the replace group, and the next line closes the box node.
                    composer13.endGroup(false);
                    composer13.endGroup(true);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                UiComposer composer14 = (UiComposer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Icon with a content description, sized 18 and tinted onSurfaceVariant.
                    IconComposable.icon(VectorUtils.getRevokeIcon(), "Отозвать", ModifierFactory.size(companion, 18.0f), ((AppColorScheme) composer14.consume(ColorSchemeLocal.local)).onSurfaceVariant, composer14, 432, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                UiComposer composer15 = (UiComposer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    TextComposable.text("Код промокода", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                UiComposer composer16 = (UiComposer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    TextComposable.text("AOI-SUMMER", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                UiComposer composer17 = (UiComposer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // Builds a single padded row holding a small icon and a text. Unlike case 12,
                    // it writes the hash with ItemFilter.set and then calls ItemFilter.init
                    // instead of DiagFormatter.composeNode.
                    UiModifier paddingHV = EnumNames.paddingHV(companion, 12.0f, 6.0f);
                    RowPolicy boxPolicy2 = RowPolicyFactory.create(new CardShape(6.0f, true, new AlignmentLambda((byte) 19)), AlignmentTokens.centerAlignment, composer17, 54);
                    int hashCode3 = Long.hashCode(composer17.compositeKeyHash);
                    LocalValueMap rememberCompositionContext3 = composer17.rememberCompositionContext();
                    UiModifier resolveModifier3 = SharedUiUtils.resolveModifier(composer17, paddingHV);
                    HashHolder.nodeCompanion.getClass();
                    composer17.startReusableNode();
                    if (composer17.inserting) {
                        composer17.createNode(nodeConstructor);
                    } else {
                        composer17.useNode();
                    }
                    ItemFilter.set(composer17, boxPolicy2, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer17, rememberCompositionContext3, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer17, hashCode3, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.init(composer17, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer17, resolveModifier3, MusicAppHelper.policyTwelve);
                    IconComposable.icon(BaseListScope.getOfflineIcon(), null, ModifierFactory.size(companion, 14.0f), ((AppColorScheme) composer17.consume(ColorSchemeLocal.local)).secondary, composer17, 432, 0);
                    // The text color and the icon color both use the scheme's secondary color, so
                    // the two match.
                    TextComposable.text("Офлайн: данные из кеша", null, ((AppColorScheme) composer17.consume(ColorSchemeLocal.local)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer17.consume(ThemeColors.LocalColors)).bodyStyle, composer17, 6, 0, 131066);
                    // This branch opens no replace group, so one endGroup closes the row node.
                    composer17.endGroup(true);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                UiComposer composer18 = (UiComposer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    TextComposable.text("Реферальная ссылка", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                UiComposer composer19 = (UiComposer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // Like case 24, it passes Alignment2.normal with no theme style, unlike cases
                    // 3, 5 and 7.
                    TextComposable.text("Как работает промокод", null, 0L, 0L, Alignment2.normal, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 1572870, 0, 262078);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                UiComposer composer20 = (UiComposer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    TextComposable.text("Выйти из аккаунта?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                UiComposer composer21 = (UiComposer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    TextComposable.text("Вы сможете войти снова, но офлайн-треки и гостевые данные будут удалены.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                UiComposer composer22 = (UiComposer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // The back icon has a content description and is tinted with surfaceVariant
                    // rather than a foreground color.
                    IconComposable.icon(EmptyContent.getBackIcon(), "Назад", null, ((AppColorScheme) composer22.consume(ColorSchemeLocal.local)).surfaceVariant, composer22, 48, 4);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                UiComposer composer23 = (UiComposer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                // This branch has no content: when the body should run it does nothing, and
                // otherwise it only skips to the group end.
                if (!composer23.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                UiComposer composer24 = (UiComposer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    // Icon sized 32 with no content description, tinted primary.
                    IconComposable.icon(MetadataParserBase.getIcon(), null, ModifierFactory.size(companion, 32.0f), ((AppColorScheme) composer24.consume(ColorSchemeLocal.local)).primary, composer24, 432, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                UiComposer composer25 = (UiComposer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    TextComposable.text("Требуется подписка", null, 0L, 0L, Alignment2.normal, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 1572870, 0, 262078);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                UiComposer composer26 = (UiComposer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
                    TextComposable.text("Поиск версии на SoundCloud", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                UiComposer composer27 = (UiComposer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2)) {
                    TextComposable.text("[00:12.34] Первая строка…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                UiComposer composer28 = (UiComposer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 3) != 2)) {
                    TextComposable.text("Username или числовой ID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                UiComposer composer29 = (UiComposer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 3) != 2)) {
                    IconComposable.icon(FormatIcons.getSearchIcon(), null, null, ((AppColorScheme) composer29.consume(ColorSchemeLocal.local)).secondary, composer29, 48, 4);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Catches every id outside 0 to 28, so an unexpected id renders this text instead of
            // failing.
            default:
                UiComposer composer30 = (UiComposer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 3) != 2)) {
                    TextComposable.text("Мои загрузки", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
