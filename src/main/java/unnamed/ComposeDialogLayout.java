/*
 * View that hosts dialog content from the Function2 held in contentState and sizes itself around
 * its first child. measureChild bounds the child by the spec minus padding, then layoutChild
 * centers it inside the padding. Unless edgeToEdge is set, window insets shrink by the gaps around
 * the child. A child that overflows a wrap-content window switches the dialog window to a
 * full-size layout.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function2;

public final class ComposeDialogLayout extends ComposeViewBase implements InsetsListener {
    public final f75 contentState;
    public boolean shouldCreateComposition;
    public boolean pendingCompose;
    public boolean edgeToEdge;
    public boolean heightFixed;
    public final Window dialogWindow;

    public ComposeDialogLayout(Context context, Window window) {
        super(context);
        this.dialogWindow = window;
        this.contentState = AppHelpers2.wrapInState(BaseListScope.emptyContent);
        int marker = ViewCompatHolder.marker;
        // This view is passed to WindowInsetsHelper as both target and listener, and a
        // ViewCallback tagged 1 is passed to InsetsAnimationHelper.
        WindowInsetsHelper.setWindowInsetsCallback(this, this);
        InsetsAnimationHelper.setCallback(this, new ViewCallback(this, (byte) 1));
    }

    @Override
    public final void content(int changed, xm2 composer) {
        composer.b0(1735448596);
        // dirty ORs 4 or 2, chosen by composer.h(this), into changed; with changed 0 and h false
        // the low bits read 2, so R receives false as its second argument.
        int dirty = (composer.h(this) ? 4 : 2) | changed;

        if(composer.R(dirty & 1, (dirty & 3) != 2)) {
            ((Function2) this.contentState.getValue()).invoke(composer, Integer.valueOf(0));
        }
        else {
            composer.U();
        }

        Scope scope = composer.t();
        if(scope != null) {
            // The restart block captures this view and the original changed value, not dirty.
            scope.restartBlock = new LambdaDispatcher4(this, changed, ((byte) 12));
        }
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        InsetsSnapshot result;
        View child;
        // Insets shrink by the space between the child and each edge of this view, clamped at
        // zero: a 1080 px wide view whose child ends at 1000 gives right = 80. All-zero gaps
        // return the incoming object itself.
        if(!this.edgeToEdge) {
            child = this.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, this.getWidth() - child.getRight());
            int bottom = Math.max(0, this.getHeight() - child.getBottom());
            if(left == 0 && top == 0 && right == 0 && bottom == 0) {
                return insets;
            }

            result = insets.impl.inset(left, top, right, bottom);
            return result;
        }

        result = insets;
        return result;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void layoutChild(boolean changed, int left, int top, int right, int bottom) {
        View child = this.getChildAt(0);
        if(child == null) {
            return;
        }

        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        // With a 1000 px span, a 600 px child and 20 px padding per side, x = 20 + (1000 - 600 -
        // 40) / 2 = 200.
        int x = this.getPaddingLeft() + (right - left - width - horizontalPadding) / 2;
        int y = this.getPaddingTop() + (bottom - top - height - verticalPadding) / 2;
        child.layout(x, y, x + width, y + height);
    }

    @Override
    public final void measureChild(int widthSpec, int heightSpec) {
        View child = this.getChildAt(0);
        if(child == null) {
            super.measureChild(widthSpec, heightSpec);
            return;
        }

        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int availableHeight = height;
        // Height is adjusted only for an AT_MOST spec, with heightFixed false and a window height
        // of WRAP_CONTENT (-2).
        if(heightMode == 0x80000000 && !this.heightFixed && this.dialogWindow.getAttributes().height == -2) {
            if(!this.edgeToEdge) {
                // One pixel past the spec lets a child that needs more room measure taller than
                // height, which the overflow check at the end relies on.
                availableHeight = height + 1;
            }
            else {
                int sdk = Build.VERSION.SDK_INT;
                // From API 32 on, edge-to-edge keeps the spec height; earlier versions ask a
                // screen height calculator.
                if(sdk < 30) {
                    availableHeight = ScreenHeightCalculator.INSTANCE.getAvailableHeight(this.dialogWindow);
                }
                else {
                    if(sdk < 32) {
                        availableHeight = ScreenHeightCalculatorApi30.INSTANCE.getAvailableHeight(this.dialogWindow);
                    }
                }
            }
        }

        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
        int childWidth = width - horizontalPadding;
        if(childWidth < 0) {
            childWidth = 0;
        }

        int childHeight = availableHeight - verticalPadding;
        if(childHeight < 0) {
            childHeight = 0;
        }

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        if(widthMode != 0) {
            // Every non-UNSPECIFIED mode, EXACTLY included, becomes AT_MOST of the padded-out size
            // for the child.
            widthSpec = View.MeasureSpec.makeMeasureSpec(childWidth, 0x80000000);
        }

        if(heightMode != 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(childHeight, 0x80000000);
        }

        child.measure(widthSpec, heightSpec);
        // EXACTLY keeps the spec size, AT_MOST takes the smaller of spec and child plus padding
        // (AT_MOST 1000, child 600, padding 40 gives 640), and UNSPECIFIED takes child plus
        // padding.
        if(widthMode != 0x80000000) {
            if(widthMode != 0x40000000) {
                width = child.getMeasuredWidth() + horizontalPadding;
            }
        }
        else {
            width = Math.min(width, child.getMeasuredWidth() + horizontalPadding);
        }

        int measuredHeight = height;
        if(heightMode != 0x80000000) {
            if(heightMode != 0x40000000) {
                measuredHeight = child.getMeasuredHeight() + verticalPadding;
            }
        }
        else {
            measuredHeight = Math.min(height, child.getMeasuredHeight() + verticalPadding);
        }

        this.setMeasuredDimension(width, measuredHeight);
        if(!this.edgeToEdge && child.getMeasuredHeight() + verticalPadding > height && this.dialogWindow.getAttributes().height == -2) {
            this.dialogWindow.addFlags(0x80000000);
            if(!this.heightFixed) {
                this.dialogWindow.setLayout(-1, -1);
            }
        }
    }
}
