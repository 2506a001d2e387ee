package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for Compose UI's AbstractComposeView (not served for Android) under the name
 * ComposeViewBase: a view group whose subclass gives the composable content and can take over the
 * measuring and placing of its one child; by default the child gets the whole view, less padding.
 * The stand-in composes content where the activity's setContent does, not inside this view.
 */
public abstract class ComposeViewBase extends ViewGroup {
    protected ComposeViewBase(Context context) {
        super(context);
    }

    /** The view's composable content. */
    public abstract void content(int changed, xm2 composer);

    /** Whether attaching the view to a window starts its composition. */
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** Measures the child, or the view alone when it has none. */
    public void measureChild(int widthSpec, int heightSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        child.measure(getChildMeasureSpec(widthSpec, horizontalPadding, LayoutParams.MATCH_PARENT),
                getChildMeasureSpec(heightSpec, verticalPadding, LayoutParams.MATCH_PARENT));
        setMeasuredDimension(resolveSize(child.getMeasuredWidth() + horizontalPadding, widthSpec),
                resolveSize(child.getMeasuredHeight() + verticalPadding, heightSpec));
    }

    /** Places the child in the padded area. */
    public void layoutChild(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        measureChild(widthSpec, heightSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutChild(changed, left, top, right, bottom);
    }
}
