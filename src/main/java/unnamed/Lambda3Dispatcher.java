/*
 * Holds three composable bodies, chosen by kind, that each take a scope, a Composer and a
 * changed-flags int. Kind 0 renders a SketchPanel whose content is a kind-1 instance built from
 * the same fields. Kind 1 shows and binds playback content. Other kinds render a notifications
 * section from the state's number. Each body skips its group when the composer reports nothing to
 * redo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared body of several compiled composable lambdas; kind selects which one runs.
public final class Lambda3Dispatcher implements Function3 {

    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Kinds 0 and 2 pass this through unchanged; kind 1 inverts it before binding content.
     */
    public final boolean negate;
    public final MutableState state;

    public Lambda3Dispatcher(final Object first, final Object second, final boolean negate, final MutableState state, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.negate = negate;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final MutableState state = this.state;
        final Object second = this.second;
        final Object first = this.first;
        switch (this.kind) {
            case 0: {
                final String s = (String)first;
                final PlaybackState playbackState = (PlaybackState)second;
                final ComposeScope composeScope = (ComposeScope)p0;
                final Composer composer = (Composer)p1;
                final int intValue = (Integer)p2;
                composeScope.getClass();
                // The second argument is false only when the flags masked with 0x11 equal 0x10.
                // For example, p2 = 0x10 gives false and p2 = 0x11 gives true. When no
                // recomposition is needed, the whole group is skipped.
                if (composer.shouldRecompose(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // The panel's content is a kind-1 instance carrying the same string, playback
                    // state, flag and state, so the panel body is the kind-1 branch below.
                    SketchComponentsKt.SketchPanel(null, null, null, LyricsUiHelpers.rememberValueHolder(-1647814311, new Lambda3Dispatcher(s, playbackState, this.negate, state, (byte) 1), composer), xm2.of(composer), 3072, 7);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                final String s2 = (String)first;
                final PlaybackState playbackState2 = (PlaybackState)second;
                final ContentScope contentScope = (ContentScope)p0;
                final Composer composer2 = (Composer)p1;
                final int intValue2 = (Integer)p2;
                contentScope.getClass();
                if (composer2.shouldRecompose(intValue2 & 0x1, (intValue2 & 0x11) != 0x10)) {
                    CoroutineActiveCheck.showContent(s2, playbackState2, composer2, 0);
                    final boolean b = !this.negate;
                    final boolean changed = composer2.changed(playbackState2);
                    Object rememberedValue = composer2.rememberedValue();
                    // The ToggleHandler is rebuilt only when playbackState changed or nothing has
                    // been remembered yet. Otherwise the stored handler is reused, so bindContent
                    // keeps getting the same function instance.
                    if (changed || rememberedValue == ComposeDefaults.empty) {
                        rememberedValue = new ToggleHandler(playbackState2, state, (byte) 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    CoroutineActiveCheck.bindContent(playbackState2, b, (Function2)rememberedValue, composer2, 0);
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            }
            default: {
                final Function0 function0 = (Function0)first;
                final Function0 function2 = (Function0)second;
                final ComposeScope composeScope2 = (ComposeScope)p0;
                final Composer composer3 = (Composer)p1;
                final int intValue3 = (Integer)p2;
                composeScope2.getClass();
                if (composer3.shouldRecompose(intValue3 & 0x1, (intValue3 & 0x11) != 0x10)) {
                    // The state is read as a Number and converted to int, so it must hold a
                    // numeric value.
                    MusicUiUtils.NotificationsSection(((Number)state.getValue()).intValue(), function0, function2, this.negate, composer3, 0);
                    break;
                }
                composer3.skipToGroupEnd();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
