package unnamed;

public interface Defaults {

    /**
     * One shared instance, created when the interface is initialized.
     */
    public static final NotificationHelper defaultConfig = new NotificationHelper((byte) 16);

    /** Compose Foundation's AnchoredDraggableDefaults.SnapAnimationSpec: the spring a fling settles on its anchor by. */
    public static final androidx.compose.animation.core.SpringSpec<Float> settleSpec = new androidx.compose.animation.core.SpringSpec<>(1.0f, 1500.0f, null);

    /** AnchoredDraggableDefaults.PositionalThreshold: half the distance between two anchors. */
    public static final kotlin.jvm.functions.Function1<Float, Float> stepSpec = distance -> distance * 0.5f;

    /** Compose's empty IntObjectMap as the connector table reads it (CharMappingTable): no connectors. */
    public static final MappingTable FALLBACK = new MappingTable();
}
