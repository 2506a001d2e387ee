package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;

/** Stands in for the Kotlin standard library's list functions (listOf, buildList) under another name the code uses. */
public final class ListFactory {
    /** The home card's celebration icon, built once by the card (HomeCardContent) and kept here. */
    public static IconVector celebrationIcon;

    /** The update banner's icon (Rounded.SystemUpdate), a vector with nothing to draw on a text screen. */
    public static final LabelStyle bannerIcon = new ImageVectorBuilder("Rounded.SystemUpdate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();

    /** MenuContent kind 2's button label (no caller builds that kind; what it showed is not in the first commit, so it adds nothing). */
    public static final LambdaHelper buttonLabel = new LambdaHelper(false, 0x4c0005, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    private ListFactory() {}

    @SuppressWarnings("rawtypes")
    public static List listOf(Object[] elements) { return ArraysKt.asList(elements); }
    public static <T> List<T> singletonList(T element) { return Collections.singletonList(element); }
    public static <T> List<T> single(T element) { return Collections.singletonList(element); }
    public static MutableStringList newBuilder() { return new MutableStringList(); }
    /** The built list: the builder itself, read-only from here on by convention. */
    public static MutableStringList build(MutableStringList builder) { return builder; }
    public static void throwCountOverflow() { throw new ArithmeticException("Count overflow has happened."); }
    /** mutableStateOf(value). */
    public static <T> SnapshotState<T> createState(T value) { return wm4.of(value); }
}
