package unnamed;

/**
 * Stands in for library helpers merged under the short name VectorUtils; so far Compose animation's
 * AnimationVector copy (AnimationVectorsKt.copy): a new vector of the same shape holding the same
 * values; Material 3's AlertDialog (alertDialog); and WorkManager's Data.toByteArray (serialize); and the
 * app's own plan-change dialog body (drawPlanDialog), under the name its caller uses.
 */
public final class VectorUtils {
    /** The artist grid tile's list item (ComposeScreenLambda kind 7): see ListItems.item. */
    public static void showDialog(kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, boolean selected, Object border, long color, long surface, Object shape, Composer composer, int changed) {
        ListItems.item(leading, trailing, onClick, modifier, selected, border, color, surface, shape, composer, changed);
    }

    /** Icons asked for by getter (their vectors are not given; each is named by its getter). */
    private static final LabelStyle plainIcon = new ImageVectorBuilder("getIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
    private static final LabelStyle quality = new ImageVectorBuilder("qualityIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();

    /** Material's Rounded.Clear icon (the playlist blocks' clear and remove buttons). */
    public static LabelStyle getIconClear() {
        return NamedIcons.of("Rounded.Clear");
    }

    /** The same icon under the name the offline screen's clear button asks for it by. */
    public static LabelStyle clearIcon() {
        return getIconClear();
    }

    public static LabelStyle getIcon() {
        return plainIcon;
    }

    public static LabelStyle qualityIcon() {
        return quality;
    }

    private VectorUtils() {
    }

    /** Kotlin's Collection.toArray for a Kotlin collection (CollectionToArray): its elements in order. */
    public static Object[] toArray(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    /** Kotlin's Collection.toArray(array) (CollectionToArray): into array when it is long enough. */
    public static Object[] toArrayInto(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    public static FloatSeries copyOf(FloatSeries vector) {
        FloatSeries copy = vector.copy();
        int count = copy.getCount();
        for (int i = 0; i < count; i++) {
            copy.setValue(i, vector.valueAt(i));
        }
        return copy;
    }

    /**
     * Material 3's AlertDialog (merged under this name): the dialog with its confirm and dismiss
     * buttons, icon, title and text, as Dialogs.basicAlert draws it.
     */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, androidx.compose.ui.Modifier modifier,
            Object dismissButton, Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, Object properties, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        Dialogs.basicAlert(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed, changed1, defaults);
    }
    /**
     * WorkManager's Data.toByteArray, as the work spec's output blob is written (TaskLambda2 kind 25):
     * the entry count, then each key and its value, through an ObjectOutputStream.
     */
    public static byte[] serialize(androidx.work.Data data) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeInt(data.getValues().size());
            for (java.util.Map.Entry<String, Object> entry : data.getValues().entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Error in Data#toByteArray: ", e);
        }
        return bytes.toByteArray();
    }

    /**
     * The plan-change dialog's body, the app's own (PlanChangeDialogContent kind 2 restarts it; worked
     * out from it and the file beside it): the column of kind 1, the plan's name, the new plan and the note.
     */
    public static void drawPlanDialog(String planName, String newPlanName, String note, Composer composer, int changed) {
        xm2 c = composer.startRestartGroup(0x5d3a61c2);
        new PlanChangeDialogContent(planName, newPlanName, note, (byte) 1).invoke(c, changed);
        d06 scope = c.endRestartGroup();
        if (scope != null) scope.block = new PlanChangeDialogContent(planName, newPlanName, note, changed, (byte) 2);
    }

    /** The revoke icon a granted access's row asks for by this getter (a Material icon; its vector is not given). */
    public static LabelStyle getRevokeIcon() {
        return NamedIcons.of("VectorUtils.getRevokeIcon");
    }
}
