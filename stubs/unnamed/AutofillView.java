package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Stands in for Compose UI's AndroidComposeView (not served for Android) under the name
 * AutofillView: the view that hosts a composition (AutofillBinding reads its autofill id), and the
 * static slots where the lookups of hidden platform members are cached once found (CommonUtils),
 * its measure and layout pass and its SemanticsOwner (RunnableTask3 kinds 2 and 3), and its
 * AndroidViewsHandler (ViewLambda).
 */
public class AutofillView extends ViewGroup {
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;
    public static Method accessibilityViewIdMethod;

    public AutofillView(Context context) {
        super(context);
    }

    /** Compose's measure and layout pass: the stand-in tree lays nothing out, so none is pending. */
    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    private AndroidViewsHandler androidViewsHandler;

    /** The view group holding the composition's Android views (made on first ask). */
    public AndroidViewsHandler getAndroidViewsHandler$ui() {
        if (androidViewsHandler == null) {
            androidViewsHandler = new AndroidViewsHandler(getContext());
            addView(androidViewsHandler);
        }
        return androidViewsHandler;
    }

    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
