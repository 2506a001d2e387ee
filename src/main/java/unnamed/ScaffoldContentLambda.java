/*
 * Composable lambda that captures twenty values and, on each call, forwards them with the composer
 * to MusicUiUtils.SettingsScreenContent. The field order matches that method's parameter order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {

    public final LibraryStore scope;
    public final OfflineStore dragState;
    public final PlaybackController anchors;
    public final Function0 onDismiss;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final Function0 onSettle;
    public final Function1 onOffset;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function0 onDrag;
    public final Function0 onFling;
    public final int maxHeight;
    public final Function0 onBack;
    public final String title;
    public final Integer titleRes;
    public final boolean isModal;
    public final boolean isDraggable;
    public final Integer iconRes;
    public final Function0 onLayout;


    public ScaffoldContentLambda(
            LibraryStore tabAdd,
            OfflineStore sheetState,
            PlaybackController spec,
            Function0 onDismiss,
            Function0 onExpand,
            Function0 onCollapse,
            Function0 onSettle,
            Function1 onOffsetChanged,
            Function0 onShow,
            Function0 onHide,
            Function0 onDragStart,
            Function0 onDragStop,
            int maxHeight,
            Function0 onBack,
            String title,
            Integer titleRes,
            boolean isModal,
            boolean isDraggable,
            Integer iconRes,
            Function0 onLayout,
            int flags
    ) {
        // Some fields are named differently from their parameters: scope takes tabAdd, dragState
        // takes sheetState, anchors takes spec, onOffset takes onOffsetChanged, onDrag takes
        // onDragStart and onFling takes onDragStop. The rest match.
        this.scope = tabAdd;
        this.dragState = sheetState;
        this.anchors = spec;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onSettle = onSettle;
        this.onOffset = onOffsetChanged;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onDrag = onDragStart;
        this.onFling = onDragStop;
        this.maxHeight = maxHeight;
        this.onBack = onBack;
        this.title = title;
        this.titleRes = titleRes;
        this.isModal = isModal;
        this.isDraggable = isDraggable;
        this.iconRes = iconRes;
        this.onLayout = onLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must still be an Integer, or the cast below throws, even though its
        // value isn't kept.
        xm2 composer = (xm2) obj;
        ((Integer) obj2).intValue();
        // The arguments go in constructor order. Reordering fields or parameters must keep this
        // call aligned with SettingsScreenContent. The last argument is always the value from
        // Bits.updatedBits(585).
        MusicUiUtils.SettingsScreenContent(this.scope, this.dragState, this.anchors, this.onDismiss, this.onExpand, this.onCollapse, this.onSettle, this.onOffset, this.onShow, this.onHide, this.onDrag, this.onFling, this.maxHeight, this.onBack, this.title, this.titleRes, this.isModal, this.isDraggable, this.iconRes, this.onLayout, composer, Bits.updatedBits(585));
        return Unit.INSTANCE;
    }
}
