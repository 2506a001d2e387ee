package unnamed;

/**
 * Stands in for merged static helpers under the name BatchFileParser (called members only): the
 * Compose runtime's check that a count or index is not negative, and Compose UI's Color.toArgb over a
 * packed colour and Color(argb) that packs one; and Compose's BorderStroke(width, color), which
 * Borders.stroke makes (stroke, border, borderStroke and applyAlpha are the callers' names for it);
 * and Compose animation's enter togetherWith exit (a ContentTransform); requireCoordinator and requireLayoutNode;
 * and the avatar's picture addresses (resolvePrimaryUrl, candidateUrls: the app's own, merged here by
 * the name its caller uses).
 */
public final class BatchFileParser {
    /** isPointerUp: pointer [id] is up in [event] (absent, or no longer pressed). */
    public static boolean isSameBatch(PointerEventData event, long id) {
        for (PointerChangeData change : event.changes) {
            if (change.getKey() == id) {
                return !change.getSelected();
            }
        }
        return true;
    }

    /** The import card's expand-less icon, built once by the card (ImportStatusContent) and kept here. */
    public static ImageVector expandLessIcon;

    /** The sign-in icon, built on first use by its caller and kept here. */
    public static LabelStyle cachedLoginIcon;

    /** The linked services' icons (their vectors are named only, not given). */
    public static final IconAsset googleIcon = new ImageVectorBuilder("Google", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
    public static final IconAsset telegramIcon = new ImageVectorBuilder("Telegram", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();

    /** The add-to-playlist sheet's cancel button content (WidgetContentLambda): its label, "Отмена" as the code's other cancel buttons read. */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> secondaryButtonContent = (scope, composer, changed) -> {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Text", null, "Отмена");
        return kotlin.Unit.INSTANCE;
    };

    /**
     * The new playlist's name field's label and placeholder contents (ComposableBlock kind 5), under
     * the names the code gives them; their texts are not in the first commit, so they show nothing.
     */
    public static final ComposableLambdaHolder KEYBOARD_OPTIONS = new ComposableLambdaHolder(false, 0, (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE);
    public static final ComposableLambdaHolder KEYBOARD_ACTIONS = new ComposableLambdaHolder(false, 0, (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE);

    private BatchFileParser() {
    }

    /** The status title's one-argument modifier between its align and padding (which one no line shows): the stand-in tree lays nothing out, so it is handed on as is. */
    public static androidx.compose.ui.Modifier toModifier(androidx.compose.ui.Modifier modifier) {
        return modifier;
    }

    /** What a modifier node reads of the layout it sits in (Compose UI's requireDensity and requireLayoutDirection). */
    public static NodeOwnerScope owningScope(androidx.compose.ui.Modifier.Node node) {
        return NodeOwnerScope.of(node);
    }

    /** An avatar's first picture address: the thumbnail's, else the full picture's (a blank one counts as none). */
    public static String resolvePrimaryUrl(String thumbUrl, String imageUrl) {
        String thumb = thumbUrl == null ? "" : thumbUrl.trim();
        if (!thumb.isEmpty()) {
            return thumb;
        }
        String image = imageUrl == null ? "" : imageUrl.trim();
        return image.isEmpty() ? null : image;
    }

    /** An avatar's fallback addresses: the full picture's, when one is given. */
    public static java.util.List<String> candidateUrls(String imageUrl) {
        String image = imageUrl == null ? "" : imageUrl.trim();
        return image.isEmpty() ? java.util.Collections.<String>emptyList() : java.util.Collections.singletonList(image);
    }

    /**
     * Compose UI's requireCoordinator(kind) and requireLayoutNode: the coordinator and layout node a
     * modifier node is attached to. The stand-in tree attaches no modifier node to a layout node, so,
     * as Compose does for a node without one, these throw.
     */
    public static PlayerSession requireCoordinator(ModifierNode node, int kind) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static androidx.compose.ui.node.LayoutNode requireLayoutNode(MessageListener node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** Compose animation's enter togetherWith exit: the ContentTransform of the two. */
    public static ContentTransform togetherWith(r42 enter, l62 exit) {
        return new ContentTransform(enter, exit);
    }

    /** Throws IllegalArgumentException when value is negative. */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value must be non-negative, was " + value);
        }
    }

    /** The ARGB int of a packed sRGB colour (as the Color stand-in packs it: ARGB in the upper 32 bits). */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The packed colour of an ARGB value (Compose UI's Color(Long)): ARGB in the upper 32 bits. */
    public static long colorOf(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** A border of width (dp) in the packed colour (Compose's BorderStroke, as Borders.stroke makes it). */
    public static androidx.compose.foundation.BorderStroke stroke(float width, long color) {
        return Borders.stroke(width, color);
    }

    public static androidx.compose.foundation.BorderStroke border(float width, long color) {
        return Borders.stroke(width, color);
    }

    public static androidx.compose.foundation.BorderStroke borderStroke(float width, long color) {
        return Borders.stroke(width, color);
    }

    public static androidx.compose.foundation.BorderStroke applyAlpha(float width, long color) {
        return Borders.stroke(width, color);
    }

    /** The window insets paddings a bottom sheet's content takes: the navigation bars' (inner) then the IME's (outer), as dz7 gives them. */
    public static Modifier2 innerInsets(androidx.compose.ui.Modifier modifier) {
        return dz7.V(modifier);
    }

    public static Modifier2 outerInsets(androidx.compose.ui.Modifier modifier) {
        return dz7.O(modifier);
    }

    /**
     * emoji2's MetadataListReader.read: the emoji metadata ("Emji" in the font's "meta" table) of a
     * font file, as a buffer from its start.
     */
    public static java.nio.ByteBuffer parse(java.nio.MappedByteBuffer font) throws java.io.IOException {
        java.nio.ByteBuffer buffer = font.duplicate().order(java.nio.ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        int numTables = buffer.getShort() & 0xFFFF;
        buffer.position(12);
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            long offset = buffer.getInt() & 0xFFFFFFFFL;
            buffer.getInt();
            if (tag == 0x6D657461) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            buffer.position((int) (metaOffset + 12));
            long mapsCount = buffer.getInt() & 0xFFFFFFFFL;
            for (long i = 0; i < mapsCount; i++) {
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xFFFFFFFFL;
                buffer.getInt();
                if (tag == 0x456D6A69) {
                    buffer.position((int) (metaOffset + dataOffset));
                    return buffer.slice();
                }
            }
        }
        throw new java.io.IOException("Cannot read metadata.");
    }
}
