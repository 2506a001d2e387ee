/*
 * Composable body for a list row at a given index. It looks up the PlaylistEntry and marks it
 * selected when the list is not expanded and its id equals selectedId. It shows a bottom divider
 * unless the list is collapsible, and passes a remembered click action to
 * UiHelpers.SelectableItem.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackRowContent implements ComposableLambda {
    public final MutableState isExpanded;
    public final MutableState selectedId;
    public final List items;
    public final boolean collapsible;

    public TrackRowContent(List list, boolean collapsible, MutableState mutableState, MutableState mutableState2) {
        this.items = list;
        this.collapsible = collapsible;
        this.isExpanded = mutableState;
        this.selectedId = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope scope = (ComposeScope) obj;
        int i = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int i2 = ((Number) obj4).intValue();
        int r3;
        // Bits 2 and 4 record whether the scope changed, and bits 16 and 32 whether the index
        // changed, unless i2 already carries them. Rendering is skipped only when r3 & 147 equals
        // 146, which also needs bit 128 from i2. For example, i2 = 0 with nothing changed gives r3
        // = 18, so the row still runs.
        if ((i2 & 6) == 0) {
            r3 = (composer.changed(scope) ? 4 : 2) | i2;
        } else {
            r3 = i2;
        }
        if ((i2 & 48) == 0) {
            r3 |= composer.changed(i) ? 32 : 16;
        }
        boolean z = true;
        if (composer.shouldExecute(r3 & 1, (r3 & 147) != 146)) {
            PlaylistEntry selectedItem = (PlaylistEntry) this.items.get(i);
            composer.startGroup(-1878038212);
            ReadableState isExpanded = this.isExpanded;
            boolean expanded = (Boolean) isExpanded.getValue();
            ReadableState selectedId = this.selectedId;
            if (expanded || !Objects2.equal((String) selectedId.getValue(), selectedItem.id)) {
                z = false;
            }
            boolean showBottomDivider = !this.collapsible;
            boolean changed = composer.changedInstance(selectedItem);
            Object objRemembered = composer.rememberedValue();
            // The ActionTask2 is rebuilt when the entry instance changes or nothing is remembered
            // yet; otherwise the stored one is reused.
            if (changed || objRemembered == ComposeNode.Empty) {
                objRemembered = new ActionTask2(selectedItem, selectedId, isExpanded, (byte) 4);
                composer.updateRememberedValue(objRemembered);
            }
            UiHelpers.SelectableItem(selectedItem, z, showBottomDivider, (Function0) objRemembered, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
