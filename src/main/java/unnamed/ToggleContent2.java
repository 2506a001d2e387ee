/*
 * Composes one toggle row from captured values: when the pass runs it reads the current LayoutMode
 * from toggled, remembers a ToggleCallback over that state, builds an optional count label and
 * hands all of it to ToggleRow.render; otherwise it skips to the group's end. Tag 0 and every
 * other tag run identical steps, differing only in the ToggleCallback kind, 20 or 22.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ToggleContent2 implements Function3 {
    public final byte $tag;
    public final boolean $togglable;
    public final boolean $active;
    public final MutableValue $toggled;
    public final Function0 $onToggle;
    public final Function0 $onLongClick;
    public final boolean $showLabel;
    public final int $count;
    public final MutableValue $history;

    public ToggleContent2(boolean togglable, boolean active, MutableValue toggled, Function0 onToggle, Function0 onLongClick, boolean showLabel, int count, MutableValue history, byte tag) {
        this.$tag = tag;
        this.$togglable = togglable;
        this.$active = active;
        this.$toggled = toggled;
        this.$onToggle = onToggle;
        this.$onLongClick = onLongClick;
        this.$showLabel = showLabel;
        this.$count = count;
        this.$history = history;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object entry) {
        byte tag = this.$tag;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerSentinels.EMPTY;
        MutableValue history = this.$history;
        int count = this.$count;
        boolean showLabel = this.$showLabel;
        MutableValue toggled = this.$toggled;
        switch (tag) {
            case 0: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) entry;
                // Bit 0 of flags and whether its 0x11 bits differ from 16 decide whether the body
                // runs; e.g. flags 16 passes 0 and false, flags 17 passes 1 and true.
                if (ui.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    LayoutMode value = (LayoutMode) toggled.getValue();
                    boolean changed = ui.changed(toggled);
                    Object remembered = ui.rememberedValue();
                    // The callback is rebuilt only when ui.changed reports toggled as changed or
                    // nothing is remembered yet (the EMPTY sentinel); otherwise the same Function0
                    // is reused across passes.
                    if (changed || remembered == empty) {
                        // The cast requires toggled to be a MutableState at runtime as well as a
                        // MutableValue.
                        remembered = new ToggleCallback((MutableState) toggled, (byte)20);
                        ui.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    boolean togglable = this.$togglable;
                    // A label only when the row is neither togglable nor showing its own label,
                    // and history must hold a List: e.g. 3 entries and count 10 give
                    // TextJoin.concat(formatSize(3), "", formatCount(10)); otherwise null.
                    String label = !togglable && !showLabel ? TextJoin.concat(CountFormats.formatSize(((List) history.getValue()).size()), "", CountFormats.formatCount(count)) : null;
                    ToggleRow.render(togglable, value, this.$active, onClick, this.$onToggle, this.$onLongClick, label, ui, 0);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) entry;
                if (ui.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    LayoutMode value = (LayoutMode) toggled.getValue();
                    boolean changed = ui.changed(toggled);
                    Object remembered = ui.rememberedValue();
                    if (changed || remembered == empty) {
                        // Same steps as tag 0 with kind 22, so a change to one branch's steps is
                        // not picked up by the other.
                        remembered = new ToggleCallback((MutableState) toggled, (byte)22);
                        ui.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    boolean togglable = this.$togglable;
                    String label = !togglable && !showLabel ? TextJoin.concat(CountFormats.formatSize(((List) history.getValue()).size()), "", CountFormats.formatCount(count)) : null;
                    ToggleRow.render(togglable, value, this.$active, onClick, this.$onToggle, this.$onLongClick, label, ui, 0);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
