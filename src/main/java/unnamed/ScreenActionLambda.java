/*
 * Implements a three-argument function whose byte variant, fixed at construction, picks which of
 * many small UI fragments invoke emits. Each call casts the first argument to the scope type that
 * branch expects, the second to a Composer and the third to an int of change flags. It then either
 * emits nodes and text through that Composer or asks it to skip to the end of the current group.
 * Most branches emit a single text or one library component, while variants 5, 22 and 25 open and
 * close layout nodes by hand, so their start and end calls must stay paired. Variant 28 hands off
 * to a private helper of the same shape, and every path returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable slot contents for several screens, chosen by {@link #variant}.
 */
public final class ScreenActionLambda implements Function3 {
    /**
     * Selects the branch of invoke for every call on this instance. Values 0 to 28 each have their
     * own case, and any other byte value, negative ones included, runs the default branch. Because
     * it is final, one instance always renders the same fragment.
     */
    public final byte variant;

    /**
     * Stores the selector without checking it, so an out-of-range byte is accepted here and only
     * shows up later as the default branch.
     */
    public ScreenActionLambda(byte variant) {
        this.variant = variant;
    }

    /**
     * Expects a scope receiver, a Composer and a boxed Integer of change flags. A receiver of the
     * wrong type for the chosen variant throws ClassCastException at its cast, and a null flags
     * argument throws NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        // Shared return value. Every case and revokeAccess hand back Unit.INSTANCE, so callers get
        // nothing else from the result.
        Unit result = Unit.INSTANCE;
        // Base modifier that variants 3, 5, 11, 22 and 25 size, pad or fill before passing it to
        // their children. revokeAccess reads ModifierCompanion.instance on its own.
        ModifierCompanion modifier = ModifierCompanion.instance;

        // Every variant either emits its content or skips the group, depending on the changed flags.
        switch (variant) {
            // Variants 0 and 1 make the same button call with the same two texts and flags, so
            // they differ only in the selector value. Editing one without the other makes the two
            // fragments diverge.
            case 0: {
                ComposeScope scope = (ComposeScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                // getClass is called only to dereference the receiver, so a null scope throws
                // NullPointerException before anything is emitted.
                scope.getClass();
                // shouldExecute receives bit 0 of changed and whether changed & 17 is anything
                // other than 16. For changed 16 the pair is (0, false), for 17 it is (1, true),
                // and for 0 it is (0, true).
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The boolean third argument is false here and in variant 1, and true in
                    // variant 2. The title and message strings are the only other differences
                    // between these three calls.
                    SearchUiUtils.ActionButton("Ничего не найдено",
                            "Измените запрос или выберите другой раздел.",
                            false, null, composer, 54 | 384, 8);

                } else {
                    // Taken when shouldExecute returns false. The branch then emits nothing, and
                    // the Composer moves past the group instead.
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Same body as variant 0, down to the flag values 54 | 384 and 8.
            case 1: {
                ComposeScope scope = (ComposeScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    SearchUiUtils.ActionButton("Ничего не найдено",
                            "Измените запрос или выберите другой раздел.",
                            false, null, composer, 54 | 384, 8);

                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Loading placeholder that makes the same button call as variants 0 and 1, with
            // loading texts and the boolean argument set to true.
            case 2: {
                ComposeScope scope = (ComposeScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    SearchUiUtils.ActionButton("Загрузка",
                            "Загрузка следующих результатов…",
                            true, null, composer, 54 | 384, 8);

                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Emits an icon, a divider and the retry label, in that order, which is the order the
            // enclosing column scope receives them. revokeAccess follows the same three-call
            // pattern with a different icon and text.
            case 3: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The icon comes from IconCatalog.retry and is given a size-18 modifier. The
                    // remaining arguments are passed through unchanged.
                    ActionButton.show(IconCatalog.retry(),
                            null, ModifierFactory.size(modifier, 18.0f), 0L, composer, 432, 8);
                    // This divider gets a padding-8 modifier rather than a height one, unlike the
                    // dividers in variants 5 and 22.
                    DividerKt.divider(composer, ModifierFactory.padding(modifier, 8.0f));
                    TextComposable.text("Повторить", null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Sign-in label. Unlike the other plain labels, it passes
            // MetadataParserBase.colorCode(13) as its fourth argument, with flags 6 | 24576 and
            // mask 262126 in place of 6 and 262142.
            case 4: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Войти в аккаунт",
                            null, 0L,
                            MetadataParserBase.colorCode(13), null,
                            null, 0L, null, 0L,
                            0, false, 0, 0, null, null,
                            composer, 6 | 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Builds an outer box holding, in order, a services node with seven service items, a
            // divider of height 4, and a steps node with three numbered steps. The outer node is
            // opened first and closed by the final endNode, so it encloses everything below.
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                itemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Only the outer arrangement passes 14. The services and steps arrangements
                    // pass 0, with the same true flag and BorderStroke of byte 19.
                    CardShape outerArrangement = new CardShape(14.0f, true,
                            new BorderStroke((byte) 19));
                    MeasurePolicy outerPolicy = BoxPolicyFactory.create(outerArrangement,
                            AlignmentTokens.Center, composer,
                            0 | 6);
                    // Read before startReusableNode and stored on the node by the neverEqualPolicy
                    // update below.
                    int outerHash = Long.hashCode(composer.compositeKeyHashCode);

                    ContextSource outerContext = composer.getCompositionContext();
                    Modifier2 outerModifier = ScreenActionLambdaHelpers.modifierOf(composer, modifier);
                    // Paired with the last endNode(true) of this branch. The three starts and
                    // three ends in this case nest like brackets: outer, services, steps.
                    composer.startReusableNode();
                    // When the composer is inserting, a fresh node is built from
                    // ScopeSupervisor.nodeFactory. Otherwise the node already at this position is
                    // reused, and the same update sequence runs in both cases.
                    if (composer.inserting) {
                        composer.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer.useNode();
                    }


                    // Pushes measure policy, composition context, key hash, an empty update and
                    // the modifier, in that order, each with its own policy object. The top-level
                    // node blocks in variants 5, 22 and 25 use these five calls. The nested blocks
                    // fold the hash and empty steps into one CompositeKeyHashes.apply call.
                    ItemFilter.update(composer, outerPolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.update(composer, outerContext, MusicAppHelper.policyThirteen);
                    // The int hash is boxed to an Integer so it can go through the Object-typed
                    // update.
                    ItemFilter.update(composer, (Object) outerHash, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.updateEmpty(composer, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.update(composer, outerModifier, MusicAppHelper.policyTwelve);

                    // Services node, opened inside the outer box and closed by the endNode right
                    // after the seventh service item.
                    CardShape servicesArrangement = new CardShape(0.0f, true,
                            new BorderStroke((byte) 19));
                    MeasurePolicy servicesPolicy = BoxPolicyFactory.create(servicesArrangement,
                            AlignmentTokens.Center, composer,
                            0 | 6);
                    // Taken after the outer node has started, so it is read at a different point
                    // than outerHash.
                    int servicesHash = Long.hashCode(composer.compositeKeyHashCode);

                    ContextSource servicesContext = composer.getCompositionContext();
                    Modifier2 servicesModifier = ScreenActionLambdaHelpers.modifierOf(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer.useNode();
                    }


                    ItemFilter.update(composer, servicesPolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.update(composer, servicesContext, MusicAppHelper.policyThirteen);
                    // Takes the hash, the composer twice and the two policies that the outer node
                    // passed in two separate calls.
                    CompositeKeyHashes.apply(servicesHash, composer, MusicAppHelper.neverEqualPolicy, composer,
                            MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.update(composer, servicesModifier, MusicAppHelper.policyTwelve);

                    // Each service item gets a display name, its MusicProvider constant and the
                    // flag value 54. These seven calls emit in this order.
                    ImportPreviewKt.serviceItem("Tidal", MusicProvider.Tidal, composer, 54);
                    ImportPreviewKt.serviceItem("Spotify", MusicProvider.Spotify, composer, 54);
                    ImportPreviewKt.serviceItem("Deezer", MusicProvider.Deezer, composer, 54);
                    ImportPreviewKt.serviceItem("SoundCloud", MusicProvider.SoundCloud, composer, 54);
                    ImportPreviewKt.serviceItem("YouTube Music", MusicProvider.YouTubeMusic, composer, 54);
                    ImportPreviewKt.serviceItem("Yandex Music", MusicProvider.YandexMusic, composer, 54);
                    ImportPreviewKt.serviceItem("VK Music", MusicProvider.VkMusic, composer, 54);
                    // Closes only the services node. The outer box stays open, so the divider and
                    // the steps node are emitted inside it.
                    composer.endNode(true);
                    // Spacer of height 4 between the services list and the steps.
                    DividerKt.divider(composer, ModifierFactory.height(modifier, 4.0f));


                    // Steps node, built with the same arrangement, policy and update sequence as
                    // the services node.
                    CardShape stepsArrangement = new CardShape(0.0f, true,
                            new BorderStroke((byte) 19));
                    MeasurePolicy stepsPolicy = BoxPolicyFactory.create(stepsArrangement,
                            AlignmentTokens.Center, composer,
                            0 | 6);
                    int stepsHash = Long.hashCode(composer.compositeKeyHashCode);

                    ContextSource stepsContext = composer.getCompositionContext();
                    Modifier2 stepsModifier = ScreenActionLambdaHelpers.modifierOf(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer.useNode();
                    }


                    ItemFilter.update(composer, stepsPolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.update(composer, stepsContext, MusicAppHelper.policyThirteen);
                    CompositeKeyHashes.apply(stepsHash, composer, MusicAppHelper.neverEqualPolicy, composer,
                            MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.update(composer, stepsModifier, MusicAppHelper.policyTwelve);

                    // Each step takes its number, 1, 2 and 3, as an explicit first argument rather
                    // than a counted one.
                    ImportPreviewKt.stepItem(1, "Скопируй ссылку на плейлист в другом сервисе.", composer, 54);
                    ImportPreviewKt.stepItem(2, "Выберите, куда добавить музыку в Aoi Music.", composer, 54);
                    ImportPreviewKt.stepItem(3, "Запусти импорт и дождись завершения.", composer, 54);
                    // The first endNode closes the steps node. The second closes the outer box
                    // opened at the top of this branch, which balances the three starts.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Plain label with default text arguments. Variants 6, 7, 9, 14 to 21, 26, 27 and the
            // default branch all use this call shape, flags 6, 0 and mask 262142, with only the
            // string changing.
            case 6: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Найти вручную", null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Same plain-label call as variant 6, with a different string.
            case 7: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Выбрать", null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Single-session notice. It reads titleStyle from the SessionState held by
            // ThemeColors.LocalColors and the surface color from the current ColorScheme, then
            // passes both to the text.
            case 8: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The cast to SessionState throws ClassCastException if the consumed value is
                    // of any other type. The same holds for the ColorScheme cast on the next line.
                    TextStyle style = ((SessionState) composer.consume(ThemeColors.LocalColors)).titleStyle;
                    long color = ((ColorScheme) composer.consume(ColorSchemeLocal.current)).surface;
                    // With both a color and a style supplied, the mask is 131066 instead of the
                    // 262142 used by the plain labels.
                    TextComposable.text("Это единственная активная сессия.",
                            null, color, 0L,
                            null, null, 0L, null,
                            0L, 0, false, 0, 0, null,
                            style, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Plain label in the same shape as variants 6 and 7.
            case 9: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Отклонить", null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Panel with its first three arguments null and ErrorMapper.emptyState as the fourth.
            // Variants 12 and 23 make the same call with a different ErrorMapper field.
            case 10: {
                ComposeScope scope = (ComposeScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    SketchComponentsKt.SketchPanel(null, null, null,
                            ErrorMapper.emptyState, composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Loading text filled to full width with a TextBreakSpec built from 3. It passes flags
            // 54 and mask 130040, where the single-session notice passes 6 and 131066.
            case 11: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Style and color come from the same two locals as in variant 8.
                    TextStyle style = ((SessionState) composer.consume(ThemeColors.LocalColors)).titleStyle;
                    long color = ((ColorScheme) composer.consume(ColorSchemeLocal.current)).surface;
                    TextComposable.text("Загрузка…", ModifierFactory.fillMaxWidth(modifier, 1.0f), color,
                            0L, null, null, 0L, new TextBreakSpec(3), 0L, 0,
                            false, 0, 0, null, style, composer, 54,
                            0, 130040);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Same panel call as variant 10, but with ErrorMapper.retry.
            case 12: {
                ComposeScope scope = (ComposeScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    SketchComponentsKt.SketchPanel(null, null, null, ErrorMapper.retry,
                            composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Label that takes labelStyle from the SessionState local instead of a null style,
            // with mask 131070.
            case 13: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextStyle style = ((SessionState) composer.consume(ThemeColors.LocalColors)).labelStyle;
                    TextComposable.text("Завершить", null, 0L,
                            0L, null,
                            null, 0L, null, 0L,
                            0, false, 0, 0, null, style, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Plain label, same call shape as variant 6.
            case 14: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Проверить обновления", null, 0L,
                            0L, null,
                            null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Plain label, same call shape as variant 14.
            case 15: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Проверить снова", null, 0L,
                            0L, null,
                            null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Same retry string as the label in variant 3, emitted alone without the icon and
            // divider.
            case 16: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Повторить", null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Plain label, same call shape as the others in this group.
            case 17: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Копировать ссылку", null, 0L,
                            0L, null,
                            null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Plain label, same call shape as the others in this group.
            case 18: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Обновить", null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Plain label, same call shape as the others in this group.
            case 19: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Позже", null, 0L, 0L, null,
                            null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Plain label, same call shape as the others in this group.
            case 20: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Попробовать снова", null, 0L,
                            0L, null,
                            null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Plain label, same call shape as the others in this group.
            case 21: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposable.text("Сбросить смещение", null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Codec latency reference: a heading, a divider of height 6, then one row node per
            // Triple in the list below. Each row holds a weighted inner node with name and
            // description, followed by the latency text in the same row node.
            case 22: {
                BoxScope scope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Heading drawn with drawLabelText and flags 0 | 6 and 6.
                    SketchComponentsKt.drawLabelText("Справка по задержкам кодеков", null, 0L, composer, 0 | 6, 6);
                    // This divider takes a height-6 modifier, separating the heading from the
                    // first row.
                    DividerKt.divider(composer, ModifierFactory.height(modifier, 6.0f));

                    // Codec name, typical latency, and where it is used.
                    for (Triple codec : (List<Triple>) DelayKt.toList(new Triple[]{
                            new Triple("aptX LL", "< 40 мс", "Наушники с Low Latency режимом"),
                            new Triple("aptX", "~120 мс", "Большинство Android-наушников"),
                            new Triple("AAC", "~150 мс", "iPhone, AirPods, некоторые Android"),
                            new Triple("LDAC", "~200 мс", "Sony-наушники, hires по Bluetooth"),
                            new Triple("SBC", "200–300 мс", "Базовый кодек, все устройства"),
                            new Triple("Проводные", "< 10 мс", "Проводные наушники / динамики")
                    })) {
                        // Components are read with casts to String. A Triple holding another type
                        // would throw ClassCastException here, and the cast to List on the loop
                        // header is unchecked.
                        String name = (String) codec.getFirst();
                        String latency = (String) codec.getSecond();
                        String description = (String) codec.getThird();
                        // Each row fills the full width. Its policy comes from
                        // BoxKt.boxMeasurePolicy with TopStart and CenterStart, rather than from
                        // BoxPolicyFactory.
                        Modifier2 rowModifier = ModifierFactory.fillMaxWidth(modifier, 1.0f);
                        BoxMeasurePolicy rowPolicy = BoxKt.boxMeasurePolicy(BoxScope3.TopStart,
                                AlignmentTokens.CenterStart, composer,
                                0 | 6);
                        // Read again on every pass, so each of the six row nodes stores the key
                        // hash current at its own start.
                        int rowHash = Long.hashCode(composer.compositeKeyHashCode);
                        ContextSource rowContext = composer.getCompositionContext();
                        Modifier2 rowMaterialized = ScreenActionLambdaHelpers.modifierOf(composer, rowModifier);
                        // The row node opened here is closed by the last endNode in the loop body,
                        // after the latency text.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ScopeSupervisor.nodeFactory);
                        } else {
                            composer.useNode();
                        }


                        ItemFilter.update(composer, rowPolicy, MusicAppHelper.policyFourteen);
                        ItemFilter.update(composer, rowContext, MusicAppHelper.policyThirteen);
                        ItemFilter.update(composer, (Object) rowHash, MusicAppHelper.neverEqualPolicy);
                        ItemFilter.updateEmpty(composer, MusicAppHelper.structuralEqualityPolicy);
                        ItemFilter.update(composer, rowMaterialized, MusicAppHelper.policyTwelve);

                        // The inner node is built on this weight modifier instead of the base
                        // modifier, and its policy uses Center alignments with flag 0.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        MeasurePolicy textPolicy = BoxPolicyFactory.create(BoxScope3.Center,
                                AlignmentTokens.Center, composer,
                                0);
                        int textHash = Long.hashCode(composer.compositeKeyHashCode);
                        ContextSource textContext = composer.getCompositionContext();
                        Modifier2 textModifier = ScreenActionLambdaHelpers.modifierOf(composer, weight);
                        // Inner node for name and description, closed by the endNode just before
                        // the latency style is read.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ScopeSupervisor.nodeFactory);
                        } else {
                            composer.useNode();
                        }


                        ItemFilter.update(composer, textPolicy, MusicAppHelper.policyFourteen);
                        ItemFilter.update(composer, textContext, MusicAppHelper.policyThirteen);
                        CompositeKeyHashes.apply(textHash, composer, MusicAppHelper.neverEqualPolicy, composer,
                                MusicAppHelper.structuralEqualityPolicy);
                        ItemFilter.update(composer, textModifier, MusicAppHelper.policyTwelve);

                        // The name is drawn in bodyStyle with Bold weight and the onSurface color,
                        // using flags 1572864 and mask 131002.
                        TextStyle nameStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyStyle;
                        Alignment2 nameWeight = Alignment2.Bold;
                        long nameColor = ((ColorScheme) composer.consume(ColorSchemeLocal.current)).onSurface;
                        TextComposable.text(name, null, nameColor,
                                0L, nameWeight, null,
                                0L, null, 0L, 0, false, 0, 0,
                                null, nameStyle, composer, 1572864, 0, 131002);

                        TextStyle descriptionStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).labelStyle;
                        long descriptionColor = ((ColorScheme) composer.consume(ColorSchemeLocal.current)).surface;
                        // The description color is the surface color passed through Color2.copy
                        // with 0.6. Its flags are 0, where the name passes 1572864.
                        TextComposable.text(description, null, Color2.copy(0.6f, descriptionColor),
                                0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, descriptionStyle,
                                composer, 0, 0, 131066);

                        // Closes the inner node, so the latency text that follows is emitted into
                        // the row node after the name and description block.
                        composer.endNode(true);
                        TextStyle latencyStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).bodyStyle;
                        Alignment2 latencyWeight = Alignment2.Medium;
                        long latencyColor = ((ColorScheme) composer.consume(ColorSchemeLocal.current)).surface;


                        // The latency is drawn in bodyStyle with Medium weight and the surface
                        // color, using the same flags and mask as the name.
                        TextComposable.text(latency, null, latencyColor, 0L,
                                latencyWeight, null, 0L,
                                null, 0L, 0, false, 0, 0, null,
                                latencyStyle, composer, 1572864, 0, 131002);

                        // Closes the row node. One start and one end per row keeps the loop
                        // balanced for all six entries.
                        composer.endNode(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Loading panel through ErrorMapper.loading. Because fallback is false, the ternary
            // yields the same boolean as the plain comparison elsewhere: true when changed & 17 is
            // not 16.
            case 23: {
                ComposeScope scope = (ComposeScope) receiver;
                boolean fallback = false;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    SketchComponentsKt.SketchPanel(null, null, null, ErrorMapper.loading,
                            composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // The receiver here is a ScrollState rather than a scope, and its ordinal feeds the
            // change check below.
            case 24: {
                ScrollState item = (ScrollState) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                item.getClass();
                // When neither bit 1 nor bit 2 of changed is set, the composer is asked whether
                // the ordinal changed. Value 4 is added if it did and 2 if not, so changed 16 with
                // an unchanged ordinal becomes 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item.ordinal()) ? 4 : 2;
                }

                boolean fallback = false;

                // The mask widens to 19 to include those bits. Continuing the example, 18 & 19 is
                // 18, so the second argument is false. Had the ordinal changed, changed would be
                // 20, 20 & 19 is 16, and the argument would be true.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18 ? true : fallback)) {
                    // The palette is chosen per item by CoroutineRunner.paletteFor and passed as
                    // the sixth argument of the text call.
                    ColorPalette palette = CoroutineRunner.paletteFor(item);
                    TextStyle style = ((SessionState) composer.consume(ThemeColors.LocalColors)).displayStyle;
                    Alignment2 weight = Alignment2.SemiBold;
                    long color = ((ColorScheme) composer.consume(ColorSchemeLocal.current)).onSurface;
                    // Sample text in displayStyle, SemiBold weight and the onSurface color, with
                    // flags 1572870 and mask 130874.
                    TextComposable.text("\u0410\u0430", null, color, 0L,
                            weight, palette, 0L,
                            null, 0L, 0, false, 0, 0, null, style,
                            composer, 1572870, 0, 130874);

                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Progress box: full width adjusted by withDimensions with 0, 32 and 1, alignment from
            // BoxLayouts.alignmentFor(Start, false), and one child, a circular progress drawing of
            // size 32 in the primary color.
            case 25: {
                ComposeScope scope = (ComposeScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier2 boxModifier = EnumNames.withDimensions(ModifierFactory.fillMaxWidth(modifier, 1.0f),
                            0.0f, 32.0f, 1);
                    // In this block the alignment value goes into the slot updated with
                    // policyFourteen, where the other blocks put a MeasurePolicy.
                    BoxAlignment alignment = BoxLayouts.alignmentFor(AlignmentTokens.Start, false);
                    int boxHash = Long.hashCode(composer.compositeKeyHashCode);

                    ContextSource boxContext = composer.getCompositionContext();
                    Modifier2 boxMaterialized = ScreenActionLambdaHelpers.modifierOf(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ItemFilter.update(composer, alignment, MusicAppHelper.policyFourteen);
                    ItemFilter.update(composer, boxContext, MusicAppHelper.policyThirteen);
                    ItemFilter.update(composer, (Object) boxHash, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.updateEmpty(composer, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.update(composer, boxMaterialized, MusicAppHelper.policyTwelve);

                    // The value 3.0f and the remaining zero arguments go straight to
                    // drawCircularProgress along with flags 390 and 56.
                    DrawUtils.drawCircularProgress(ModifierFactory.size(modifier, 32.0f),
                            ((ColorScheme) composer.consume(ColorSchemeLocal.current)).primary,
                            3.0f, 0L, 0, 0.0f, composer, 390, 56);

                    // Closes the box opened above, which has the progress drawing as its only
                    // child.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Share label. Like variant 27 and the default branch, it wraps the comparison in a
            // ternary with a false fallback, which leaves the result unchanged.
            case 26: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                boolean fallback = false;

                if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    TextComposable.text("Поделиться", null, 0L, 0L,
                            null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Plain label with the same ternary form as variant 26.
            case 27: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                boolean fallback = false;


                if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    TextComposable.text("Остаться", null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // Passes the original untyped arguments, so revokeAccess does its own casts and null
            // check.
            case 28:
                return revokeAccess(receiver, composerArg, flags);

            // Runs for any byte outside 0 to 28, negative values included, and emits the keep
            // label.
            default: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                boolean fallback = false;

                if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : fallback)) {
                    TextComposable.text("Оставить", null, 0L, 0L,
                            null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }

        }
    }


    /**
     * Body of variant 28: an icon from AppUiUtils.personRemoveIconCached at size 18, a divider
     * padded by 8, and the revoke-access label, in the same pattern as variant 3. It builds its
     * modifiers from ModifierCompanion.instance itself and returns Unit.INSTANCE directly.
     */
    private final Object revokeAccess(Object receiver, Object composerArg, Object flags) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        scope.getClass();
        // Same flag test as the other branches: changed 16 gives (0, false), and the whole body is
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ActionButton.show(AppUiUtils.personRemoveIconCached(), null,
                    ModifierFactory.size(ModifierCompanion.instance, 18.0f),
                    0L, composer, 432, 8);
            DividerKt.divider(composer, ModifierFactory.padding(ModifierCompanion.instance, 8.0f));
            TextComposable.text("Отозвать доступ", null, 0L, 0L,
                    null, null, 0L,
                    null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 262142);
        } else {
            // Skips the group, so none of the three calls above run on this pass.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
