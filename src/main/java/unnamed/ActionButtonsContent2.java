/*
 * Draws a menu's action rows when invoked with a MenuScope, a UiComposer and an int of change
 * flags. Each row pairs a text and icon from MenuItemParts with a click handler built from the
 * shared onSelect and that row's own action. The handler is cached in the composer and rebuilt
 * only when one of those two changes. On every executed pass the first row is drawn, and the
 * constructor's flags and playlist entry decide which of the others follow, in a fixed order. When
 * the composer declines to execute, the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionButtonsContent2 implements Function3 {
    /**
     * Shared by every row, so a new onSelect causes every cached handler to be rebuilt on the next
     * pass.
     */
    public final Function1 onSelect;
    public final Function0 firstAction;
    /**
     * When true, rows two to four are left out; the other rows do not depend on it.
     */
    public final boolean restricted;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final boolean optionalEnabled;
    /**
     * Hides the optional row, and with it the extra row, even when optionalEnabled is true.
     */
    public final boolean optionalSuppressed;
    public final Function0 optionalAction;
    /**
     * Only matters while the optional row is shown, since its check sits inside that row's branch.
     */
    public final boolean extraEnabled;
    public final Function0 extraAction;
    /**
     * Read on each pass; its system flag and the favourites check decide the last row.
     */
    public final PlaylistEntry entry;
    public final Function0 lastAction;

    public ActionButtonsContent2(Function1 onSelect, Function0 firstAction, boolean restricted, Function0 secondAction,
            Function0 thirdAction, Function0 fourthAction, boolean optionalEnabled, boolean optionalSuppressed,
            Function0 optionalAction, boolean extraEnabled, Function0 extraAction, PlaylistEntry entry,
            Function0 lastAction) {
        this.onSelect = onSelect;
        this.firstAction = firstAction;
        this.restricted = restricted;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.optionalEnabled = optionalEnabled;
        this.optionalSuppressed = optionalSuppressed;
        this.optionalAction = optionalAction;
        this.extraEnabled = extraEnabled;
        this.extraAction = extraAction;
        this.entry = entry;
        this.lastAction = lastAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MenuScope menuScope = (MenuScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // Calling getClass only forces a NullPointerException if the scope is null.
        menuScope.getClass();
        // Bit 0 of the flags goes to the composer unchanged. The second argument is false only
        // when bit 0x10 is set and bit 0x01 is clear. For example, flags 16 give 16 & 0x11 = 16,
        // so false, while flags 17 give 17, so true. When shouldExecute returns false, nothing
        // below runs and skipToGroupEnd is called instead.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            ComposableLambda2 composableLambda2 = MenuItemParts.firstText;
            Function1 onSelect = this.onSelect;
            boolean changed = composer.changed(onSelect);
            Function0 firstAction = this.firstAction;
            // The non-short-circuit | runs both changed checks every time, so the second check is
            // not skipped when the first is true.
            boolean z = changed | composer.changed(firstAction);
            Object remembered = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            // A new handler is built on the first pass, while the slot still holds
            // SlotDefaults.EMPTY, or when onSelect or this row's action has changed. Otherwise the
            // cached handler is reused, so an unchanged row keeps the same handler object across
            // passes.
            if (z || remembered == empty) {
                remembered = new SelectHandler(onSelect, firstAction, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            MenuItemRow.render(composableLambda2, (Function0) remembered, null, MenuItemParts.firstIcon, null, false, null, null, composer, 3078, 500);
            // restricted is read once and drives three separate blocks, each opening its own group
            // with its own key for rows two, three and four.
            boolean restricted = this.restricted;
            if (!restricted) {
                composer.startGroup(425458432);
                ComposableLambda2 secondText = MenuItemParts.secondText;
                boolean changed2 = composer.changed(onSelect);
                Function0 secondAction = this.secondAction;
                boolean z2 = changed2 | composer.changed(secondAction);
                Object remembered2 = composer.rememberedValue();
                if (z2 || remembered2 == empty) {
                    remembered2 = new SelectHandler(onSelect, secondAction, (byte) 4);
                    composer.updateRememberedValue(remembered2);
                }
                MenuItemRow.render(secondText, (Function0) remembered2, null, MenuItemParts.secondIcon, null, false, null, null, composer, 3078, 500);
                composer.endGroup(false);
            } else {
                // The hidden path still opens and closes a group, under a key of its own, so both
                // paths leave exactly one group at this point.
                composer.startGroup(426091731);
                composer.endGroup(false);
            }
            if (!restricted) {
                composer.startGroup(426138448);
                ComposableLambda2 thirdText = MenuItemParts.thirdText;
                boolean changed3 = composer.changed(onSelect);
                Function0 thirdAction = this.thirdAction;
                boolean z3 = changed3 | composer.changed(thirdAction);
                Object remembered3 = composer.rememberedValue();
                if (z3 || remembered3 == empty) {
                    remembered3 = new SelectHandler(onSelect, thirdAction, (byte) 5);
                    composer.updateRememberedValue(remembered3);
                }
                MenuItemRow.render(thirdText, (Function0) remembered3, null, MenuItemParts.thirdIcon, null, false, null, null, composer, 3078, 500);
                composer.endGroup(false);
            } else {
                composer.startGroup(426756371);
                composer.endGroup(false);
            }
            if (!restricted) {
                composer.startGroup(426803491);
                ComposableLambda2 fourthText = MenuItemParts.fourthText;
                boolean changed4 = composer.changed(onSelect);
                Function0 fourthAction = this.fourthAction;
                boolean z4 = changed4 | composer.changed(fourthAction);
                Object remembered4 = composer.rememberedValue();
                if (z4 || remembered4 == empty) {
                    remembered4 = new SelectHandler(onSelect, fourthAction, (byte) 6);
                    composer.updateRememberedValue(remembered4);
                }
                MenuItemRow.render(fourthText, (Function0) remembered4, null, MenuItemParts.fourthIcon, null, false, null, null, composer, 3078, 500);
                composer.endGroup(false);
            } else {
                composer.startGroup(427433907);
                composer.endGroup(false);
            }
            // Example: optionalEnabled true and optionalSuppressed false shows the optional row.
            // If either test fails, neither the optional row nor the extra row appears, because
            // the extra block is nested inside this branch.
            if (optionalEnabled && !optionalSuppressed) {
                composer.startGroup(427531433);
                ComposableLambda2 optionalText = MenuItemParts.optionalText;
                boolean changed5 = composer.changed(onSelect);
                Function0 optionalAction = this.optionalAction;
                boolean z5 = changed5 | composer.changed(optionalAction);
                Object remembered5 = composer.rememberedValue();
                if (z5 || remembered5 == empty) {
                    remembered5 = new SelectHandler(onSelect, optionalAction, (byte) 7);
                    composer.updateRememberedValue(remembered5);
                }
                MenuItemRow.render(optionalText, (Function0) remembered5, null, MenuItemParts.optionalIcon, null, false, null, null, composer, 3078, 500);
                if (extraEnabled) {
                    composer.startGroup(428407431);
                    ComposableLambda2 extraText = MenuItemParts.extraText;
                    boolean changed6 = composer.changed(onSelect);
                    Function0 extraAction = this.extraAction;
                    boolean z6 = changed6 | composer.changed(extraAction);
                    Object remembered6 = composer.rememberedValue();
                    if (z6 || remembered6 == empty) {
                        remembered6 = new SelectHandler(onSelect, extraAction, (byte) 8);
                        composer.updateRememberedValue(remembered6);
                    }
                    MenuItemRow.render(extraText, (Function0) remembered6, null, MenuItemParts.extraIcon, null, false, null, null, composer, 3078, 500);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(429126259);
                    composer.endGroup(false);
                }
                // Closes the optional row's group only after the nested extra group has closed,
                // which keeps the groups properly nested.
                composer.endGroup(false);
            } else {
                composer.startGroup(429140147);
                composer.endGroup(false);
            }
            PlaylistEntry entry = this.entry;
            // The last row is hidden only for a system playlist other than the favourites.
            // Other playlists always get it.
            if (entry.system && !PlaylistEntryKt.isFavorites(entry)) {
                composer.startGroup(429844467);
                composer.endGroup(false);
            } else {
                composer.startGroup(429228466);
                ComposableLambda2 lastText = MenuItemParts.lastText;
                boolean changed7 = composer.changed(onSelect);
                Function0 lastAction = this.lastAction;
                boolean z7 = changed7 | composer.changed(lastAction);
                Object remembered7 = composer.rememberedValue();
                if (z7 || remembered7 == empty) {
                    remembered7 = new SelectHandler(onSelect, lastAction, (byte) 9);
                    composer.updateRememberedValue(remembered7);
                }
                MenuItemRow.render(lastText, (Function0) remembered7, null, MenuItemParts.lastIcon, null, false, null, null, composer, 3078, 500);
                composer.endGroup(false);
            }
        } else {
            // Nothing is drawn on this path; the composer moves past the group it already holds.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
