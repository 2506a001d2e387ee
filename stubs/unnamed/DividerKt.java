package unnamed;

import java.io.Reader;

/**
 * Stands in for Kotlin's Reader.readText (kotlin.io.TextStreamsKt) under the name the code uses; the
 * code gives the same name to Compose's Divider (one node of the stand-in tree) and Spacer (handed on to SpacerKt).
 */
public final class DividerKt {
    private DividerKt() {}

    /** All the text left in reader; the reader is not closed. */
    public static String readText(Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }

    /** Spacer(modifier). */
    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { SpacerKt.spacer(composer, modifier); }
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { SpacerKt.spacer(composer, modifier); }

    /** The storage settings' gap between the Wi-Fi and mobile groups under this name: Spacer(modifier). */
    public static void Divider(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { SpacerKt.spacer(composer, modifier); }

    /** The import card's gaps under this name: Spacer(modifier). */
    public static void a(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { SpacerKt.spacer(composer, modifier); }

    /** Divider(modifier). */
    public static void divider(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf(composer, "Divider", modifier, null);
    }
}
