/*
 * Runs compositions by hand to check two pieces of app content. The first uses an applier that
 * ignores tree edits and watches the content through what it records: a value kept in the
 * composer's remembered slot is changed by a ValueAccessLambda and reported as modified, and the
 * recomposed content reads the new value from the same object. The second composes the avatar into
 * a layout root and inspects the node it emits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.Recomposer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeStateTest {
    /**
     * Every tree edit is a no-op; the first test observes the content only through the list it
     * fills.
     */
    static final class Nodes extends AbstractApplier<Object> {
        Nodes() { super(new Object()); }
        @Override public void insertTopDown(int index, Object instance) { }
        @Override public void insertBottomUp(int index, Object instance) { }
        @Override public void remove(int index, int count) { }
        @Override public void move(int from, int to, int count) { }
        @Override protected void onClear() { }
    }

    /** A click action of the app writes a remembered state; the lowered content reading it recomposes. */
    @Test
    public void stateWrittenByAnActionRecomposesItsReader() {
        List<Object> seen = new ArrayList<>();
        ControlledComposition composition = CompositionKt.ControlledComposition(new Nodes(), new Recomposer(EmptyCoroutineContext.INSTANCE));
        // A one-element array lets the lambda hand its remembered object out, as Java lambdas
        // capture only effectively final locals.
        Object[] state = new Object[1];
        composition.setContent(new ComposableLambda2(true, 42, (Function2<Object, Object, Unit>) (c, changed) -> {
            xm2 composer = (xm2) c;
            Object remembered = composer.O();
            // When O() gives back nd1.a, a new value from e15.H is made and stored with j0; the
            // recomposition then receives that same object from O(), which the last equality check
            // confirms.
            if (remembered == nd1.a) {
                remembered = e15.H("start");
                composer.j0(remembered);
            }
            state[0] = remembered;
            seen.add(((wm4) remembered).getValue());
            return Unit.INSTANCE;
        }));
        wm4 remembered = (wm4) state[0];

        // The first flag decides the write: true leaves the state at start, false writes next.
        new ValueAccessLambda(true, "skipped", remembered, (byte) 0).invoke();
        assertEquals("start", remembered.getValue());
        new ValueAccessLambda(false, "next", remembered, (byte) 0).invoke();
        // Reporting the state as modified marks its reader for recomposition; recompose reruns the
        // content lambda and applyChanges sends the result to the applier.
        composition.recordModificationsOf(Collections.singleton(remembered));
        composition.recompose();
        composition.applyChanges();

        assertEquals(List.of("start", "next"), seen);
        assertEquals(remembered, state[0]);
        // The read branch only reads when asked to and given a value.
        assertNull(new ValueAccessLambda(false, "next", remembered, (byte) 1).invoke());
    }

    /** The account card's avatar without a picture shows its error image. */
    @Test
    public void anAvatarWithoutAPictureShowsItsErrorImage() {
        androidx.compose.ui.node.LayoutNode root = new androidx.compose.ui.node.LayoutNode("Root");
        ControlledComposition composition = CompositionKt.ControlledComposition(new androidx.compose.ui.node.UiApplier(root), new Recomposer(EmptyCoroutineContext.INSTANCE));
        composition.setContent(new ComposableLambda2(true, 43, (Function2<Object, Object, Unit>) (c, changed) -> {
            // The first argument is null, so there is no picture and the error image is shown
            // rather than the placeholder.
            AppUiUtils.drawAvatar(null, "avatar", null, "placeholder", "error", 0.0f, null, null, (xm2) c, 1572864, 164);
            return Unit.INSTANCE;
        }));
        androidx.compose.ui.node.LayoutNode image = root.getChildren().get(0);
        assertEquals("avatar", image.getText());
        assertEquals(List.of(new androidx.compose.ui.LayoutElement("painter", List.of("error"))), image.getElements());
    }
}

