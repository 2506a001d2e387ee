/*
 * Renders pieces of a settings screen in a Compose-style UI. One Function3 class uses a byte page
 * id, fixed at construction, to choose what to emit, and passes the same navigation callback to
 * whatever it emits. invoke receives a receiver scope, the Composer and an int of change flags.
 * Most ids emit one titled row, card or header with fixed Russian text and then return Unit. Ids
 * 0, 8 and 10 emit a panel whose body is another instance of this class, with id 1, 9 or 11
 * respectively, and id 21 does the same with DialogContentLambda. Id 4 instead builds and returns
 * a clickable Modifier, using the consumed store owner or, when that is null, a remembered event
 * bus.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A single class covers every page id, so invoke is one switch over pageId and each case is
 * independent of the others except where a panel nests another instance.
 */
public final class SettingsPageContent implements Function3 {
    /**
     * Passed unchanged to every widget and nested instance; this class never calls it itself, so
     * what a tap does is decided by the widget that receives it.
     */
    public final Function0 onNavigate;
    /**
     * Selects the branch in invoke: ids 0 to 28 each have a case, and every other byte value,
     * negatives included, goes to the default.
     */
    public final byte pageId;

    public SettingsPageContent(Function0 function0, byte b) {
        this.pageId = b;
        this.onNavigate = function0;
    }

    /**
     * Receives the scope receiver (a Modifier for id 4), the Composer and a boxed int. The int is
     * unboxed before the switch, so a null third argument throws NullPointerException whatever the
     * id.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer $composer = (Composer) obj2;
        // Only bits 1 and 16 of this value are read, in the flag test repeated by each
        // Unit-returning case.
        int namespace = ((Integer) obj3).intValue();
        switch (this.pageId) {
            // The getClass() call only forces the cast and the null check. A receiver of another
            // type throws ClassCastException and a null receiver throws NullPointerException; the
            // receiver is otherwise unused.
            case 0:
                ((ComposeScope) obj).getClass();
                // Two arguments are derived from the flags. With namespace 16, 16 & 17 is 16, so
                // they are 0 and false. With 17 they are 1 and true, and with 0 they are 0 and
                // true. shouldExecute decides from these whether to emit; every Unit-returning
                // case repeats the same test.
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // The panel body is a new instance with id 1, wrapped by rememberValueHolder
                    // under a fixed int key. Id 1 casts its receiver to PanelScope, so it only
                    // works when the panel invokes it, not as top-level ComposeScope content.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-1998462744, new SettingsPageContent(this.onNavigate, (byte) 1), $composer), xm2.of($composer), 3072, 7);
                    break;
                } else {
                    // When emission is declined, the composer skips to the end of the current
                    // group rather than emitting nothing, and the case still returns Unit.
                    $composer.skipToGroupEnd();
                    break;
                }
            case 1:
                ((PanelScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // Header of the guest panel: a guest-mode title and text about signing in to
                    // keep playlists, history and settings.
                    SketchComponentsKt.showTitleWithSubtitle("Гостевой режим", "Войди через Google или Telegram, чтобы сохранять плейлисты, историю и настройки.", null, $composer, 54);
                    // The surface color is the current color scheme's onSurface with alpha set to
                    // 0.45. It is read through consume on each run of this branch.
                    SharedUiUtils.drawColoredSurface(null, 0.0f, HashSeed.withAlpha(0.45f, ((ColorScheme) $composer.consume(ColorSchemeLocal.current)).onSurface), $composer, 0, 3);
                    // In this panel, only the sign-in row receives onNavigate, so it is the
                    // panel's one route to the callback.
                    SketchComponentsKt.SketchLoadingRow("Войти в аккаунт", "Google или Telegram", null, true, null, false, this.onNavigate, xm2.of($composer), 196662, 220);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 2:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // Most remaining ids share this shape: SketchDialogAction with onNavigate
                    // first, then a title literal and a subtitle literal, with the same trailing
                    // arguments. Adding a row means copying a case and changing its id and texts.
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Привязанные сервисы", "Google и Telegram для входа в один профиль", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 3:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // Card with a fixed artist label, given onNavigate as its action. It does not
                    // run through the dialog-action helper used by most ids.
                    SketchComponentsKt.SketchCard("Исполнитель", this.onNavigate, null, null, $composer, 6, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 4: {
                // Here the first argument is a Modifier, not a scope, and the branch returns that
                // modifier type instead of Unit. No flag test or skip is done, so this branch
                // always runs its lookups.
                Modifier modifier = (Modifier) obj;
                ((Integer) obj3).getClass();
                // This outer replace group wraps the whole lookup and is closed by the second
                // endReplaceGroup just before the return. Both must stay paired on every path.
                $composer.startReplaceGroup(-756081143);
                EventBus eventBus = null;
                // The store owner comes from the composition local. When it is present, no event
                // bus is created and null is passed for it below.
                StoreOwner roomDatabase = (StoreOwner) $composer.consume(LocalStoreOwner.current);
                // Each branch opens its own inner group with a distinct key, so the composer can
                // tell the two shapes apart when the store owner switches between null and
                // non-null.
                if (roomDatabase != null) {
                    $composer.startReplaceGroup(-1604682242);
                } else {
                    $composer.startReplaceGroup(-1604549624);
                    // A slot still holding ComposeDefaults.Empty means nothing was remembered yet,
                    // and only then is a new event bus created through DiagFormatter. Otherwise
                    // the remembered object is cast to EventBus.
                    Object remembered = $composer.rememberedValue();
                    eventBus = (EventBus) (remembered == ComposeDefaults.Empty ? DiagFormatter.createEventBus($composer) : remembered);
                }
                // Closes the inner group opened by whichever branch ran; it must run on both paths
                // before the outer group is closed.
                $composer.endReplaceGroup(false);
                // The clickable modifier receives the event bus (null when a store owner exists),
                // the store owner, true, and onNavigate as its click action.
                Modifier helpersKt = AnimationFactory.clickable(ContentSlot.Companion, eventBus, roomDatabase, true, null, this.onNavigate, 0);
                // Closes the outer group before returning. The early return skips the Unit return
                // at the end of invoke.
                $composer.endReplaceGroup(false);
                return helpersKt;
            }
            case 5:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // The section header for new releases receives onNavigate directly, unlike the
                    // panel cases that route it through a nested instance.
                    MusicUiHelpers.SectionHeader("Новые релизы", this.onNavigate, $composer, 6, 0);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 6:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Логи приложения", "Ошибки, предупреждения и диагностика", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 7:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Приватность", "Управление данными и историей", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 8:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // Same nesting as id 0 with a different key; the body is id 9, a sign-in
                    // prompt about history and privacy.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-1164589940, new SettingsPageContent(this.onNavigate, (byte) 9), $composer), xm2.of($composer), 3072, 7);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 9:
                ((PanelScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // Ids 9 and 11 pass the same first message about appearance options on a paid
                    // plan and differ only in the second message. Editing one case's text leaves
                    // the other unchanged.
                    AppHelpers2.LoginPrompt(true, "Палитра, фон и оформление доступны на подписке Plus и выше.", "Войдите в аккаунт, чтобы управлять историей и приватностью.", null, this.onNavigate, null, xm2.of($composer), 438, 40);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 10:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // Unlike ids 0 and 8, this panel passes an l25 built from four 14f values and
                    // different trailing ints; its body is id 11.
                    SketchComponentsKt.SketchPanel(null, null, new l25(14.0f, 14.0f, 14.0f, 14.0f), LyricsUiHelpers.rememberValueHolder(25661764, new SettingsPageContent(this.onNavigate, (byte) 11), $composer), xm2.of($composer), 3456, 3);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 11:
                ((PanelScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    AppHelpers2.LoginPrompt(true, "Палитра, фон и оформление доступны на подписке Plus и выше.", "Войдите в аккаунт, чтобы видеть статистику прослушивания.", null, this.onNavigate, null, xm2.of($composer), 438, 40);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 12:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // A back button whose action is onNavigate; no texts or scope-dependent
                    // arguments are involved.
                    AppUiHelpers.BackButton(this.onNavigate, null, $composer, 0);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 13:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Сессии", "Активные устройства", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 14:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Экспериментальные настройки", "Логи, переворот экрана и временные опции", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 15:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Офлайн-режим", "Кэширование и загрузки", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 16:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Текст песни", "Источник и синхронизация текста", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 17:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Пригласить друзей", "Реферальная программа", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 18:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Уведомления", "Настройка уведомлений", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 19:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Подписка", "Управление тарифным планом", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 20:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Аккаунт", "Профиль и привязанные сервисы", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 21:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // The body here comes from DialogContentLambda with id 1, not from this class,
                    // and the l25 is built from four 12f values. What that body draws is defined
                    // in that class.
                    SketchComponentsKt.SketchPanel(null, null, new l25(12.0f, 12.0f, 12.0f, 12.0f), LyricsUiHelpers.rememberValueHolder(-983358900, new DialogContentLambda(this.onNavigate, (byte) 1), $composer), xm2.of($composer), 3456, 3);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 22:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Внешний вид", "Тема и оформление", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 23:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Настройки потока", "Персонализируй «Мой поток» под свой вкус", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 24:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    // Fixed app-name and version literals, so the shown version changes only when
                    // this string is edited. This is the only dialog row passing 48 instead of 432
                    // as the first trailing int.
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Aoi Music", "Версия 1.3.7", null, 0, 0, null, xm2.of($composer), 48, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 25:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Звук", "Эквалайзер, качество и воспроизведение", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 26:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Оформление текста", "Вид текста песни на экране плеера", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 27:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Воспроизведение", "Настройки переходов между треками и работы плеера", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 28:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Эквалайзер", "Пресеты и ручная настройка полос", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            // Any id outside 0 to 28 lands here and renders the sound-quality row, so a new id
            // without its own case silently shows this row.
            default:
                ((ComposeScope) obj).getClass();
                if ($composer.shouldExecute(namespace & 1, (namespace & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.onNavigate, "Качество звука", "Качество потока по типу сети", null, 0, 0, null, xm2.of($composer), 432, 248);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
        }
        // Every case except 4 breaks out of the switch and returns Unit, so callers get Unit for
        // all ids but 4, which yields a Modifier.
        return Unit.INSTANCE;
    }
}
