/*
 * Item content for a lazily built list, called with a scope, an index, a composer and flags, and
 * set to one of two modes by whichever constructor ran. In mode 0 the items are PlaylistEntry
 * values. An entry counts as selected when its id is in the Set held by the state wm4, and it is
 * drawn with UiHelpers.PlaylistItem. In mode 1 the items come from a u42, selector gives the
 * switch value and callback gives the label. Tapping the row runs the state Function1 through a
 * SwitchTask, and a SketchSwitchRow is drawn. Both modes keep the click handler in the composer,
 * with O and j0, and rebuild it only when an input it depends on changes.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectableItemContent implements cm2 {
    /**
     * Set only by the constructors, 0 or 1, and read by invoke to pick the branch; any value other
     * than 0 falls to the mode 1 branch.
     */
    public final byte kind;
    public final List items;
    public final boolean enabled;
    /**
     * Typed as kotlin.Function and Object so one set of fields serves both modes; invoke casts
     * them back per kind, and a mismatch throws ClassCastException.
     */
    public final kotlin.Function callback;
    public final Function1 selector;
    public final Object state;
    public final Object content;

    public SelectableItemContent(List items, boolean enabled, Function2 callback, Function1 selector, wm4 state, wm4 content) {
        this.kind = 0;
        this.items = items;
        this.enabled = enabled;
        this.callback = callback;
        this.selector = selector;
        this.state = state;
        this.content = content;
    }

    public SelectableItemContent(u42 items, Function1 selector, Function1 callback, boolean enabled, Function1 state, Function3 content) {
        this.kind = 1;
        // Compiles only because u42 is assignable to List; mode 1 casts it back to u42 before
        // calling get.
        this.items = items;
        this.selector = selector;
        this.callback = callback;
        this.enabled = enabled;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        // The value compared by identity with what composer.O() returns; if they match, the
        // handler is created and stored with j0.
        Object empty = nd1.a;
        switch (this.kind) {
            case 0: {
                nf3 scope = (nf3) scopeArg;
                int index = ((Number) indexArg).intValue();
                xm2 composer = (xm2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Mark which parameters changed since the last composition
                if ((flags & 6) == 0) {
                    // Example: with flags 0 and both f and d false, this adds 2 and the next step
                    // adds 16, giving 18; 18 & 147 is 18, not 146, so R gets true.
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.R(flags & 1, (flags & 147) != 146)) {
                    PlaylistEntry playlistEntry = (PlaylistEntry) this.items.get(index);
                    composer.a0(-51157838);
                    // Selection is checked by entry id, so two entries with the same id show the
                    // same selected state.
                    boolean contains = ((Set) ((wm4) this.state).getValue()).contains(playlistEntry.id);
                    // Uses | rather than || so that g and both f calls run every time, even once
                    // one of them has returned true.
                    boolean changed = composer.g(this.enabled) | composer.f((Function2) this.callback) | composer.f(this.selector);
                    Object remembered = composer.O();
                    // Rebuilds the TrackPreferenceLambda when enabled, callback or selector
                    // changed or nothing is stored yet; state and content are not part of this
                    // check.
                    if (changed || remembered == empty) {
                        remembered = new TrackPreferenceLambda(this.enabled, (Function2) this.callback, this.selector, (wm4) this.state, (wm4) this.content);
                        composer.j0(remembered);
                    }
                    UiHelpers.PlaylistItem(playlistEntry, this.enabled, contains, (Function2) remembered, composer, 0);
                    // Each a0 in this method is followed by exactly one p(false) on the same path.
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                nf3 scope = (nf3) scopeArg;
                int index = ((Number) indexArg).intValue();
                xm2 composer = (xm2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Function1 onToggle = (Function1) this.state;
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.R(flags & 1, (flags & 147) != 146)) {
                    Object entry = ((u42) this.items).get(index);
                    composer.a0(-1170105936);
                    // The Boolean from selector is unboxed, so a null result throws
                    // NullPointerException.
                    boolean booleanValue = ((Boolean) this.selector.invoke(entry)).booleanValue();
                    String label = (String) ((Function1) this.callback).invoke(entry);
                    // The handler is rebuilt when onToggle or the entry changes; the label and
                    // switch value are read fresh on every call, not kept.
                    boolean changed = composer.f(onToggle) | composer.h(entry);
                    Object remembered = composer.O();
                    if (changed || remembered == empty) {
                        remembered = new SwitchTask(onToggle, entry, (byte) 6);
                        composer.j0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    Function3 trailingContent = (Function3) this.content;
                    rb1 composableLambda;
                    // With no trailing content the row gets null; the two branches pass different
                    // keys to a0, each followed by its own p(false).
                    if (trailingContent == null) {
                        composer.a0(-1169725134);
                        composer.p(false);
                        composableLambda = null;
                    } else {
                        composer.a0(-1169725133);
                        composableLambda = im0.W(799656503, new ComposableLambdaWrapper2(trailingContent, entry, (byte) 5), composer);
                        composer.p(false);
                    }
                    SketchComponentsKt.SketchSwitchRow(label, null, booleanValue, this.enabled, false, true, true, onClick, composableLambda, null, null, composer, 1769472, 1554);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
