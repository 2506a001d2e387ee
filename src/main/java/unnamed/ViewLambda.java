/*
 * Three callbacks over one HostViewLayout, chosen by kind. Kind 0 stores the given function as the
 * view's event callback. Kind 1 unhooks the view from an AutofillView owner's views handler and
 * then clears its children. Any other kind routes a MotionEvent to touch or generic-motion
 * dispatch and returns whether it was handled.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewLambda implements Function1 {
    public final byte kind;
    public final HostViewLayout view;

    public ViewLambda(HostViewLayout hostView, byte kindValue) {
        this.kind = kindValue;
        this.view = hostView;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean dispatched;
        byte kindValue = this.kind;
        Unit unit = Unit.INSTANCE;
        HostViewLayout hostView = this.view;
        switch (kindValue) {
            case 0:
                hostView.eventCallback = (Function1) arg;
                break;
            case 1:
                AutofillView owner = arg instanceof AutofillView ? (AutofillView) arg : null;
                if (owner != null) {
                    // removeViewInLayout takes the view out of the handler without requesting a
                    // new layout pass.
                    owner.getAndroidViewsHandler$ui().removeViewInLayout(hostView);
                    HashMap<LayoutTreeNode, HostViewLayout> layoutNodeToHolder = owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The layout node removed from the holder map is used as the key into the node
                    // map, so this removal must come first for the reverse entry to be found.
                    Object removedNode = owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(hostView);
                    TypographyHolder.asMutableMap(layoutNodeToHolder).remove(removedNode);
                    // 0 is the platform's automatic accessibility importance, restoring the
                    // default for a view that has been unhooked.
                    hostView.setImportantForAccessibility(0);
                }
                // Children are cleared even when the argument is not an AutofillView.
                hostView.removeAllViewsInLayout();
                break;
            default:
                MotionEvent motionEvent = (MotionEvent) arg;
                // Pointer actions go to touch dispatch, everything else to generic motion dispatch
                switch (motionEvent.getActionMasked()) {
                    // Codes 0 to 6 run from ACTION_DOWN through ACTION_POINTER_UP, while codes
                    // such as ACTION_HOVER_MOVE or ACTION_SCROLL fall to the default branch.
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatched = hostView.dispatchTouchEvent(motionEvent);
                        break;
                    default:
                        dispatched = hostView.dispatchGenericMotionEvent(motionEvent);
                        break;
                }
                // This kind returns the boxed dispatch result instead of Unit.
                return Boolean.valueOf(dispatched);
        }
        return unit;
    }
}
