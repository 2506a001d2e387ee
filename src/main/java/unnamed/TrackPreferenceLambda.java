/*
 * One Function2 with two roles, chosen by constructor and stored in mode. Mode 1 receives a
 * PlaylistEntry and a Boolean. When selected, it edits a set of entry ids held in a wm4,
 * optionally records the entry title, and forwards the call to content; otherwise it just reports
 * the tap. Mode 0 composes up to three slots. Each slot is wrapped in hu1.a with a color from
 * ColorScheme2, picked by the selected flag.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrackPreferenceLambda implements Function2 {
    // 0: composes the list item slots, 1: handles a selection toggle
    public final byte mode;
    public final Function2 content;
    public final Object colors;
    public final boolean selected;
    public final Object rowState;
    public final kotlin.Function onTapped;

    /**
     * In mode 1, colors and rowState hold wm4 values and onTapped is a Function1.
     */
    public TrackPreferenceLambda(boolean selected, Function2 content, Function1 onTapped, wm4 selection, wm4 lastSelected) {
        this.mode = 1;
        this.selected = selected;
        this.content = content;
        this.onTapped = onTapped;
        this.colors = selection;
        this.rowState = lastSelected;
    }

    /**
     * In mode 0, colors holds a ColorScheme2, rowState holds a ComposableLambda2 that may be null,
     * and onTapped is a Function2.
     */
    public TrackPreferenceLambda(Function2 content, ColorScheme2 colorScheme2, boolean selected, ComposableLambda2 composableLambda2, Function2 onTapped) {
        this.mode = 0;
        this.content = content;
        this.colors = colorScheme2;
        this.selected = selected;
        this.rowState = composableLambda2;
        this.onTapped = onTapped;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Function2 function2 = this.content;
        Object rowStateRef = this.rowState;
        Object colorsRef = this.colors;
        // The Object fields are cast according to the mode, so a field type that does not match
        // the constructor used throws ClassCastException.
        if (b != 0) {
            PlaylistEntry playlistEntry = (PlaylistEntry) obj;
            Boolean checked = (Boolean) obj2;
            boolean booleanValue = checked.booleanValue();
            // Throws NullPointerException for a null entry before any state changes.
            playlistEntry.getClass();
            boolean z = this.selected;
            if (z) {
                // A set is built from the current ids with a81.d1, edited, and written back with
                // setValue.
                Set set = a81.d1((Iterable) ((wm4) colorsRef).getValue());
                String key = playlistEntry.id;
                // A true flag removes the entry id and a false flag adds it. For example, a false
                // flag adds the id and also stores the entry title in rowState.
                if (booleanValue) {
                    set.remove(key);
                } else {
                    set.add(key);
                }
                ((wm4) colorsRef).setValue(set);
                if (!booleanValue) {
                    ((wm4) rowStateRef).setValue(playlistEntry.title);
                }
                // content receives the original entry and flag after both holders are updated.
                function2.invoke(playlistEntry, checked);
            } else {
                // When not selected, no state changes; the entry goes only to onTapped, if one is
                // set.
                Function1 function1 = (Function1) this.onTapped;
                if (function1 != null) {
                    function1.invoke(playlistEntry);
                }
            }
            return Unit.INSTANCE;
        }
        xm2 composer = (xm2) obj;
        int intValue = ((Number) obj2).intValue();
        // The bit test matches the one in TrackInfoContent: when R returns false, U is called and
        // nothing is emitted.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            // The first slot is emitted only when content is set.
            if (function2 != null) {
                composer.a0(-864613220);
                v12 local = ng1.a;
                ColorScheme2 colorScheme2 = (ColorScheme2) colorsRef;
                // selected picks colors secondary/background (b/e) for this first slot,
                // primary/surface (a/d) for the second and tertiary/error (c/f) for the third.
                hu1.a(local.a(new h81(this.selected ? colorScheme2.secondary : colorScheme2.background)), im0.W(1241781204, new wd(function2, (byte) 4), composer), composer, 56);
                composer.p(false);
            } else {
                composer.a0(-864293207);
                composer.p(false);
            }
            // The second slot is always emitted. Its zf4 carries content, the rowState lambda and
            // onTapped cast to Function2, so onTapped must be a Function2 here.
            hu1.a(ng1.a.a(new h81(this.selected ? ((ColorScheme2) colorsRef).primary : ((ColorScheme2) colorsRef).surface)), im0.W(-893579015, new zf4(function2, (ComposableLambda2) rowStateRef, (Function2) this.onTapped, (byte) 1), composer), composer, 56);
            // The third slot is emitted only when a rowState lambda was given.
            if (rowStateRef != null) {
                composer.a0(-863394951);
                hu1.a(ng1.a.a(new h81(this.selected ? ((ColorScheme2) colorsRef).tertiary : ((ColorScheme2) colorsRef).error)), im0.W(-782441013, new ra((ComposableLambda2) rowStateRef, (byte) 2), composer), composer, 56);
                composer.p(false);
            } else {
                composer.a0(-863072055);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
