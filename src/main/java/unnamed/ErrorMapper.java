package unnamed;

import android.app.Activity;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The app-wide hooks its update and storage code share: the activity on screen (set by
 * MainActivity while it is resumed, so the installer and settings screens can start from it), and
 * the failure a file that could not be opened is reported as.
 */
public final class ErrorMapper {
    /** A sketch panel's content under this holder's name (ComposableLambdaDispatcher kind 8; see SketchPanelContents). */
    public static final SketchPanelContents DEFAULT = SketchPanelContents.KIND_8;

    private static LabelStyle tuneIcon;

    /** The lyrics appearance's font icon, built once (PaywallScreenContent). */
    public static LabelStyle cachedFontDownloadIcon;

    /** The artist grid tile's corner radii (ComposeScreenLambda kind 7) in dp; their values are not told, so they stay 0 (square). */
    public static float cornerTopEnd, cornerBottomEnd, cornerBottomStart;

    /** The options button's icon (Material's Tune), built once. */
    public static LabelStyle defaultLabel() {
        if (tuneIcon == null) {
            tuneIcon = new ImageVectorBuilder("Rounded.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return tuneIcon;
    }

    /**
     * A button's content that shows the options icon of defaultLabel() (PlayerScreenLambda's import
     * preview button); worked out from the icon the getter of that name gives.
     */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> defaultLabel = (scope, composer, changed) -> {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Icon",
                androidx.compose.ui.ModifierKt.layoutElement(androidx.compose.ui.Modifier.Companion, "icon", new Object[]{defaultLabel()}), null);
        return kotlin.Unit.INSTANCE;
    };

    public static volatile Activity currentActivity;

    private ErrorMapper() {
    }

    /**
     * A file under parent could not be opened: when parent is not a directory (missing, or a
     * file) the failure says so, keeping the original as its cause; otherwise the original itself.
     * parent is null for a bare file name.
     */
    public static FileNotFoundException mapFileNotFound(String parent, FileNotFoundException e) {
        if (parent == null || new File(parent).isDirectory()) {
            return e;
        }
        FileNotFoundException mapped = new FileNotFoundException("The directory " + parent + " does not exist: " + e.getMessage());
        mapped.initCause(e);
        return mapped;
    }

    /** rememberLauncherForActivityResult over the launch screen's merged contract (see LauncherSupport.rememberMerged). */
    public static PermissionLauncher rememberLauncher(ResultContract contract, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer, int changed) {
        return LauncherSupport.rememberMerged(contract, onResult, composer, changed);
    }

    /** Tink's Bytes.concat as the merged PrfMac (HmacTagCodec) joins a prefix and a tag: first, then second. */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
