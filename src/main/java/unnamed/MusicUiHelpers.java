/*
 * Collects static helpers for the music app's UI: 4×4 float matrix arithmetic, drawing a graphics
 * layer onto a canvas while recording which parent layer uses it, parsing and formatting release
 * dates, a sorted int-keyed slot map that marks removed entries with a sentinel, lazily cached
 * vector icons, Bundle and network-request builders, and many composable screen functions for the
 * home feed, cards, banners and buttons. Most screen functions follow one protocol: open a restart
 * group, fold each argument's change state into a bit mask, skip the body when nothing changed,
 * cache objects through rememberedValue/updateRememberedValue, and register an update block that
 * re-runs the function with the same arguments. HomeCardRows renders a GenreCard for each card,
 * and NewReleaseItem formats its date through formatReleaseDate. Instances exist only to carry a
 * kind byte that picks one branch of parseResult.
 */
package unnamed;
import kotlin.collections.ArraysKt;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewParent;

import com.talvador.music.R;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.AppVersionDto;
import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.HomeCardDto;
import music.aoi.shared.api.HomeFeedDto;
import music.aoi.shared.api.NewReleaseDto;
import music.aoi.shared.api.NewReleaseProviderDto;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONObject;

/**
 * Implements ResultContract only through parseResult; the constructor's kind byte chooses the
 * branch there, and every other member is static and never reads kind.
 */
public final class MusicUiHelpers implements ResultContract {
    /** core-ktx's bundleOf, as the navigation saver builds its bundles (BundleUtils). */
    public static android.os.Bundle bundleOf(kotlin.Pair[] pairs) {
        return BundleUtils.bundleOf(pairs);
    }


    /**
     * Branch selector read only by parseResult: 0 returns a single data Uri, 1 a Uri taken from
     * the data or the clip data, 2 a permission-to-granted map, 3 an any-granted flag, and any
     * other value a raw result payload.
     */
    public final byte kind;
    /**
     * Shared composable lambdas created once in the static block with fixed integer keys, so every
     * caller reuses the same two instances.
     */
    public static final ComposableLambda2 stableKeyOne;
    public static final ComposableLambda2 stableKeyTwo;
    public static final StrokeSpec emptyStroke;
    public static final StackTraceElement[] EMPTY_STACK;
    /**
     * Marker stored in SlotMap.values for a removed entry; compactSlots drops such slots and
     * getValueOrNull reports them as null, so a real value stored in a slot map must never be this
     * object.
     */
    public static final Object uninitializedSentinel;
    public static final TelemetryType clientTelemetry;
    public static final TelemetryType clientNotificationTelemetry;
    /**
     * Lowercase hexadecimal digits indexed by nibble value, so hexDigits[10] is 'a' and
     * hexDigits[15] is 'f'.
     */
    public static final char[] hexDigits = new char[]{'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
    public static final byte[] EMPTY_BYTES = new byte[]{};
    /**
     * Both telemetry types in declaration order, each created with the value 1L; the array must be
     * built after the two fields, as the static block does.
     */
    public static final TelemetryType[] telemetryTypes;
    /**
     * Lazily filled icon cache; getCheckIcon sets it on first call and returns the same vector
     * afterwards. The other icon fields below work the same way with their own getters.
     */
    public static LabelStyle checkIcon;
    public static Boolean cachedFlagP;
    public static Boolean cachedFlagO;
    public static EdgeToEdgeBase cachedValue;
    /**
     * Filled by isWearDevice on its first call and reused afterwards, so the package manager is
     * queried at most once per flag for the life of the process.
     */
    public static Boolean googleFeature;
    public static Boolean watchFeature;
    public static LabelStyle fiberNewIcon;
    public static LabelStyle lyricsIcon;

    public MusicUiHelpers(byte kind) {
        this.kind = kind;
    }

    static {
        // Runs once when the class loads; telemetryTypes is filled last because it lists the two
        // telemetry types created just before it.
        stableKeyOne = new ComposableLambda2(false, -1092249270, new PresetSpecSeedA((byte)27));
        stableKeyTwo = new ComposableLambda2(false, -1410943675, new PlaylistActionHandler((byte)12));
        emptyStroke = new StrokeSpec(false);
        EMPTY_STACK = new StackTraceElement[0];
        uninitializedSentinel = new Object();
        clientTelemetry = new TelemetryType("CLIENT_TELEMETRY", 1L);
        clientNotificationTelemetry = new TelemetryType("CLIENT_NOTIFICATION_TELEMETRY", 1L);
        telemetryTypes = new TelemetryType[]{clientTelemetry, clientNotificationTelemetry};
    }

    /**
     * Returns cell (row, col) of the product a·b for 4×4 matrices stored row-major in 16 floats:
     * row << 2 is the start of the row in a (row 2 starts at index 8), and column col of b is read
     * at col, col+4, col+8 and col+12. Both arrays must hold at least 16 entries.
     */
    public static final float multiplyMatrixCell(int row, int col, float[] a, float[] b) {
        int offset = row << 2;
        float acc = a[offset] * b[col];
        acc += a[offset + 1] * b[4 + col];
        acc += a[offset + 2] * b[8 + col];
        return acc += a[offset + 3] * b[12 + col];
    }

    /**
     * Draws a graphics layer into the scope's canvas. A released node draws nothing. On a software
     * canvas the layer's outset bounds, alpha, blend mode, color filter, matrix and outline clip
     * are applied by hand; on a hardware canvas the render node draws itself. When a parent layer
     * is being drawn, this node is also recorded as one of its dependencies.
     */
    public static final void drawNode(DrawScope2 drawScope, DrawNode node) {
        DrawCanvas canvas = drawScope.getDrawContext().canvas();
        DrawNode parent = (DrawNode) drawScope.getDrawContext().currentLayer;
        RenderNode renderNode = node.renderer;
        // Returns before touching the canvas, so no save and restore pairs are opened for a
        // released layer.
        if (node.released) {
            return;
        }
        // Saved so the outset shift applied on software canvases can be undone at the end of the
        // method.
        long position = node.topLeftOffset;
        Canvas nativeCanvas = LayerHelper.nativeCanvas(canvas);
        boolean hardwareCanvas = nativeCanvas.isHardwareAccelerated();
        // Hardware canvases get the transform and effects from the render node itself; only
        // software drawing needs the manual layer setup in this block.
        if (!hardwareCanvas) {
            long topLeft = node.position;
            // Positions and sizes are packed longs with x (or width) in the high 32 bits and y (or
            // height) in the low 32 bits; e.g. a position of (5L << 32) | 7 gives x 5 and y 7, and
            // with outsetLeft 2 the left edge of the saved area is 3.
            float x = (int)(topLeft >> 32);
            float left = x - node.outsetLeft;
            float y = (int)(topLeft & 4294967295L);
            float top = y - node.outsetTop;
            long layerSize = node.size;
            float right = x + (int)(layerSize >> 32) + node.outsetRight;
            float bottom = y + (int)(layerSize & 4294967295L) + node.outsetBottom;
            float alpha = renderNode.alpha();
            LayerColorFilter colorFilter = renderNode.colorFilter();
            int compositing = renderNode.blendMode();
            // A plain save is enough only when alpha is full, blend mode code is 3, there is no
            // color filter and the compositing strategy is not 1; any other combination needs an
            // offscreen layer bounded by the outset rectangle so those effects apply to the
            // layer's pixels as a whole.
            if (!(alpha < 1.0f) && compositing == 3 && colorFilter == null && renderNode.compositingStrategy() != 1) {
                nativeCanvas.save();
            } else {
                PaintHolder layerPaint = node.layerPaint;
                // The paint is created once and kept on the node, then reconfigured with the
                // current alpha, blend mode and filter on every draw.
                if (layerPaint == null) {
                    layerPaint = AppHelpers3.newPaint();
                    node.layerPaint = layerPaint;
                }
                layerPaint.setAlpha(alpha);
                layerPaint.setBlendMode(compositing);
                layerPaint.setColorFilter(colorFilter);
                nativeCanvas.saveLayer(left, top, right, bottom, AppHelpers3.nativePaint(layerPaint));
            }
            // Moves the origin to the outset rectangle's corner, then pre-translates the layer
            // matrix by the outsets, so the content still lands at the layer's own origin inside
            // the larger saved area.
            nativeCanvas.translate(left, top);
            Matrix matrix = renderNode.matrix();
            matrix.preTranslate(node.outsetLeft, node.outsetTop);
            nativeCanvas.concat(matrix);
            long newX = node.topLeftOffset;
            float outsetLeft = node.outsetLeft;
            float outsetTop = node.outsetTop;
            // Shifts topLeftOffset by the outsets packed as raw float bits (x high, y low) so
            // drawing inside this layer sees the outset-adjusted offset; the saved position value
            // restores it once drawing is done.
            node.topLeftOffset = FloatBits.addOffsets(newX, (long)Float.floatToRawIntBits(outsetLeft) << 32 | Float.floatToRawIntBits(outsetTop) & 4294967295L);
        }
        node.prepare();
        // Records the display list only when it is missing; a failure while recording is swallowed
        // so the rest of the draw, including the restores, still runs.
        if (!renderNode.hasDisplayList()) {
            try {
                node.renderer.record(node.density, node.layoutDirection, node, node.drawBlock);
            }
            catch (Throwable throwable) {
                // recording failures are ignored; the layer is drawn as-is
            }
        }
        // Z drawing is enabled only around layers with positive shadow elevation and disabled
        // again after the content is drawn.
        boolean hasBlur = renderNode.shadowElevation() > 0.0f;
        if (hasBlur) {
            canvas.enableZ();
        }
        // Outline clipping is done by hand only on software canvases; hardware canvases get it
        // from the render node.
        boolean needsClip = !hardwareCanvas && node.clipToOutline;
        if (needsClip) {
            canvas.save();
            AppHelpers2 clipOutline = ColorResult.outlineOf(node);
            // The outline comes in three shapes: a plain rectangle clips with clipRect, a rounded
            // track is rebuilt into the node's reusable path, and a generic path clips directly.
            // Any other outline type is reported via noWhenBranchMatched and the draw returns.
            if (clipOutline instanceof ColorResult) {
                DrawCanvas.clipRect(canvas, ((ColorResult)clipOutline).rect);
            } else if (clipOutline instanceof TrackHolder) {
                SubscriptionHandle clipPath = node.clipPath;
                // Reuses the node's path after reset, allocating a new one only the first time a
                // rounded outline is clipped.
                if (clipPath != null) {
                    clipPath.reset();
                } else {
                    clipPath = PathUtils.createPath();
                    node.clipPath = clipPath;
                }
                SubscriptionHandle.append(clipPath, ((TrackHolder)clipOutline).track);
                canvas.clipPath(clipPath);
            } else {
                if (!(clipOutline instanceof EmptyResult)) {
                    CoroutineErrors.noWhenBranchMatched();
                    return;
                }
                canvas.clipPath(((EmptyResult)clipOutline).path);
            }
        }
        // Records this node as used by the layer currently being drawn. The tracker holds the
        // first node in single, and a second distinct node promotes both into a set; recording is
        // only allowed while the parent is tracking, otherwise an illegal state is raised.
        if (parent != null) {
            TrackingState buildState = parent.childTracker;
            if (!buildState.tracking) {
                ErrorReporter.throwIllegalState("Only add dependencies during a tracking");
            }
            NodeSet nodeSet2 = (NodeSet)buildState.set;
            if (nodeSet2 != null) {
                nodeSet2.add(node);
            } else if ((DrawNode)buildState.single != null) {
                NodeSet emptySet = TrackDefaults.EMPTY;
                NodeSet set = new NodeSet();
                DrawNode drawNode = (DrawNode)buildState.single;
                drawNode.getClass();
                set.add(drawNode);
                set.add(node);
                buildState.set = set;
                buildState.single = null;
            } else {
                buildState.single = node;
            }
            // Compares with the previous pass: a node found in previousSet, or equal to
            // previousSingle, was already counted and is just removed from the previous record; a
            // node not found there increments parentLayerUsages. Example: a layer drawn under this
            // parent for the first time is in neither record, so its count goes from 0 to 1.
            NodeSet previousSet = (NodeSet)buildState.previousSet;
            boolean bl;
            if (previousSet != null) {
                bl = !previousSet.remove(node);
            } else if ((DrawNode)buildState.previousSingle != node) {
                bl = true;
            } else {
                buildState.previousSingle = null;
                bl = false;
            }
            if (bl) {
                ++node.parentLayerUsages;
            }
        }
        // The scope's canvas must be a CanvasWrapper here, or the cast throws. Software canvases
        // run the node's draw block directly through a DrawScope cached on the node.
        if (!((CanvasWrapper)canvas).canvas.isHardwareAccelerated()) {
            DrawScope drawScope2 = node.drawScope;
            if (drawScope2 == null) {
                drawScope2 = new DrawScope();
                node.drawScope = drawScope2;
            }
            PlayerController2 playerScope = drawScope2.drawContext;
            DensityConverter density = node.density;
            LayoutDirection layoutDirection = node.layoutDirection;
            long poolkey = AppHelpers3.toSize(node.size);
            DensityConverter prevDensity = playerScope.density();
            LayoutDirection prevLayoutDirection = playerScope.layoutDirection();
            DrawCanvas prevCanvas = playerScope.canvas();
            long prevSize = playerScope.size();
            // The draw context is shared with the caller, so its density, direction, canvas, size
            // and current layer are saved here and put back in the finally block even when the
            // draw block throws.
            DrawNode prevGraphicsLayer = (DrawNode)playerScope.currentLayer;
            playerScope.setDensity(density);
            playerScope.setLayoutDirection(layoutDirection);
            playerScope.setCanvas(canvas);
            playerScope.setSize(poolkey);
            playerScope.currentLayer = node;
            canvas.save();
            try {
                node.drawContent(drawScope2);
            }
            finally {
                canvas.restore();
                playerScope.setDensity(prevDensity);
                playerScope.setLayoutDirection(prevLayoutDirection);
                playerScope.setCanvas(prevCanvas);
                playerScope.setSize(prevSize);
                playerScope.currentLayer = prevGraphicsLayer;
            }
        } else {
            renderNode.draw(canvas);
        }
        // Restores run in reverse order of the saves above: outline clip first, then Z, then the
        // native save or saveLayer.
        if (needsClip) {
            canvas.restore();
        }
        if (hasBlur) {
            canvas.disableZ();
        }
        if (!hardwareCanvas) {
            nativeCanvas.restore();
        }
        // Undoes the outset shift from the software path; on hardware canvases it writes back the
        // value the field already had.
        node.topLeftOffset = position;
    }

    /**
     * Paints each paragraph of the layout in list order and moves the canvas down by that
     * paragraph's height after it, so paragraphs stack vertically. The canvas is left translated
     * by the sum of all heights, so a caller that needs the origin back must save and restore
     * around this call.
     */
    public static final void drawParagraphs(MultiParagraphLayout layout, DrawCanvas canvas, BrushSpec brush, float alpha, ShadowSpec shadow, TextDecorationSpec decoration, DrawStyleSpec drawStyle) {
        ArrayList paragraphs = layout.paragraphInfos;
        int size = paragraphs.size();
        for (int index = 0; index < size; index++) {
            ParagraphEntry entry = (ParagraphEntry)paragraphs.get(index);
            entry.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.translate(0.0f, entry.paragraph.height);
        }
    }

    /**
     * Turns a string that starts with year, month and day separated by '-' into
     * day.month.two-digit-year, each part padded to two digits. Only the first ten characters are
     * read, so a time part after them is ignored. Null or blank input, fewer than three parts,
     * non-numeric parts, a month outside 1..12 or a day outside 1..31 give null; the day is not
     * checked against the month's length.
     */
    public static final String formatReleaseDate(String raw) {
        if (raw != null && !StringUtils.isBlank(raw)) {
            List parts = StringUtils.split(StringUtils.take(10, raw), new char[]{'-'});
            if (parts.size() >= 3) {
                Integer yearInt = StringsUtils.toIntOrNull((String)parts.get(0));
                if (yearInt != null) {
                    int year = yearInt;
                    Integer monthInt = StringsUtils.toIntOrNull((String)parts.get(1));
                    if (monthInt != null) {
                        int month = monthInt;
                        Integer dayInt = StringsUtils.toIntOrNull((String)parts.get(2));
                        if (dayInt != null) {
                            int day = dayInt;
                            // Example: month part "3" and day part "9" pass the range checks and
                            // become "03" and "09"; the year keeps only year % 100, so a year part
                            // of 105 becomes 5 and is padded to "05".
                            if (1 <= month && month < 13 && 1 <= day && day < 32) {
                                String d = StringUtils.padStart(2, String.valueOf(day));
                                String mm = StringUtils.padStart(2, String.valueOf(month));
                                String yy = StringUtils.padStart(2, String.valueOf(year % 100));
                                return AppLogTagHelper.builderOf("", d, ".", mm, ".").append(yy).toString();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Removes entries whose value is the sentinel by sliding later entries down in place, keeping
     * their relative order so the keys stay sorted for getValueOrNull's binary search. Vacated
     * value slots are nulled so they hold no references; keys past the new size keep stale values.
     * Example: keys [1, 4, 6] with values [A, sentinel, B] become keys [1, 6, 6], values [A, B,
     * null] and size 2.
     */
    public static final void compactSlots(SlotMap slotMap) {
        int size = slotMap.size;
        int[] keys = slotMap.keys;
        Object[] values = slotMap.values;
        int target = 0;
        for (int index = 0; index < size; index++) {
            Object value = values[index];
            if (value != uninitializedSentinel) {
                if (index != target) {
                    keys[target] = keys[index];
                    values[target] = value;
                    values[index] = null;
                }
                target++;
            }
        }
        // After compaction no sentinel remains below size, so the garbage flag is reset and the
        // new size cuts off the moved tail.
        slotMap.garbage = false;
        slotMap.size = target;
    }

    /**
     * Builds the rounded check icon on a 24×24 viewport the first time it is asked for and caches
     * it in checkIcon; later calls return the same vector. The tick shape is one closed path
     * filled with solid black.
     */
    public static final LabelStyle getCheckIcon() {
        LabelStyle imageVector = checkIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = BlendModes.defaultFillType;
        SolidColor solidColor = new SolidColor(Color2.BLACK);
        PathBuilder path = StringFormat.moveLinePath(9.0f, 16.17f, 5.53f, 12.7f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.lineToRelative(4.18f, 4.18f);
        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.lineTo(20.29f, 7.71f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.lineTo(9.0f, 16.17f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor, 1.0f, 2, 1.0f);
        imageVector = builder.build();
        checkIcon = imageVector;
        return imageVector;
    }

    /**
     * Same build-once pattern as getCheckIcon, cached in fiberNewIcon. The path starts with a
     * rounded rectangle spanning 2..22 horizontally and 4..20 vertically, followed by three
     * further closed subpaths drawn inside it, all added as one filled black path.
     */
    public static final LabelStyle getFiberNewIcon() {
        LabelStyle imageVector = fiberNewIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FiberNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = BlendModes.defaultFillType;
        SolidColor solidColor = new SolidColor(Color2.BLACK);
        PathBuilder path = StringFormat.moveLinePath(20.0f, 4.0f, 4.0f, 4.0f);
        path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
        path.lineTo(2.0f, 18.0f);
        path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(16.0f);
        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
        path.lineTo(22.0f, 6.0f);
        path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
        path.close();
        path.moveTo(8.5f, 14.21f);
        path.curveToRelative(0.0f, 0.43f, -0.36f, 0.79f, -0.79f, 0.79f);
        path.curveToRelative(-0.25f, 0.0f, -0.49f, -0.12f, -0.64f, -0.33f);
        path.lineTo(4.75f, 11.5f);
        path.verticalLineToRelative(2.88f);
        path.curveToRelative(0.0f, 0.35f, -0.28f, 0.62f, -0.62f, 0.62f);
        path.reflectiveCurveToRelative(-0.63f, -0.28f, -0.63f, -0.62f);
        path.lineTo(3.5f, 9.79f);
        path.curveToRelative(0.0f, -0.43f, 0.36f, -0.79f, 0.79f, -0.79f);
        path.horizontalLineToRelative(0.05f);
        path.curveToRelative(0.26f, 0.0f, 0.5f, 0.12f, 0.65f, 0.33f);
        path.lineToRelative(2.26f, 3.17f);
        path.lineTo(7.25f, 9.62f);
        path.curveToRelative(0.0f, -0.34f, 0.28f, -0.62f, 0.63f, -0.62f);
        path.reflectiveCurveToRelative(0.62f, 0.28f, 0.62f, 0.62f);
        path.verticalLineToRelative(4.59f);
        path.close();
        path.moveTo(13.5f, 9.64f);
        path.curveToRelative(0.0f, 0.35f, -0.28f, 0.62f, -0.62f, 0.62f);
        path.lineTo(11.0f, 10.26f);
        path.verticalLineToRelative(1.12f);
        path.horizontalLineToRelative(1.88f);
        path.curveToRelative(0.35f, 0.0f, 0.62f, 0.28f, 0.62f, 0.62f);
        path.verticalLineToRelative(0.01f);
        path.curveToRelative(0.0f, 0.35f, -0.28f, 0.62f, -0.62f, 0.62f);
        path.lineTo(11.0f, 12.63f);
        path.verticalLineToRelative(1.11f);
        path.horizontalLineToRelative(1.88f);
        path.curveToRelative(0.35f, 0.0f, 0.62f, 0.28f, 0.62f, 0.62f);
        path.curveToRelative(0.0f, 0.35f, -0.28f, 0.62f, -0.62f, 0.62f);
        path.horizontalLineToRelative(-2.53f);
        path.curveToRelative(-0.47f, 0.0f, -0.85f, -0.38f, -0.85f, -0.85f);
        path.verticalLineToRelative(-4.3f);
        path.curveToRelative(0.0f, -0.45f, 0.38f, -0.83f, 0.85f, -0.83f);
        path.horizontalLineToRelative(2.53f);
        path.curveToRelative(0.35f, 0.0f, 0.62f, 0.28f, 0.62f, 0.62f);
        path.verticalLineToRelative(0.02f);
        path.close();
        path.moveTo(20.5f, 14.0f);
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.horizontalLineToRelative(-4.0f);
        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.lineTo(14.5f, 9.62f);
        path.curveToRelative(0.0f, -0.34f, 0.28f, -0.62f, 0.62f, -0.62f);
        path.reflectiveCurveToRelative(0.62f, 0.28f, 0.62f, 0.62f);
        path.verticalLineToRelative(3.89f);
        path.horizontalLineToRelative(1.13f);
        path.verticalLineToRelative(-2.9f);
        path.curveToRelative(0.0f, -0.35f, 0.28f, -0.62f, 0.62f, -0.62f);
        path.reflectiveCurveToRelative(0.62f, 0.28f, 0.62f, 0.62f);
        path.verticalLineToRelative(2.89f);
        path.horizontalLineToRelative(1.12f);
        path.lineTo(19.23f, 9.62f);
        path.curveToRelative(0.0f, -0.35f, 0.28f, -0.62f, 0.62f, -0.62f);
        path.reflectiveCurveToRelative(0.62f, 0.28f, 0.62f, 0.62f);
        path.lineTo(20.47f, 14.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor, 1.0f, 2, 1.0f);
        imageVector = builder.build();
        fiberNewIcon = imageVector;
        return imageVector;
    }

    private static LabelStyle copyIconCache;

    /** The copy button's icon, named by its getter (its vector is not given); built once. */
    public static final LabelStyle copyIcon() {
        if (copyIconCache == null) {
            copyIconCache = new ImageVectorBuilder("MusicUiHelpers.copyIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return copyIconCache;
    }

    /**
     * Built once and cached in lyricsIcon like the other icons, but from two paths added in turn:
     * the first holds the main outline plus three rectangular bars starting at x 6, the second a
     * separate closed shape in the upper right spanning x 16 to 22. Both are filled with solid
     * black.
     */
    public static final LabelStyle getLyricsIcon() {
        LabelStyle imageVector = lyricsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Lyrics", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = BlendModes.defaultFillType;
        long black = Color2.BLACK;
        SolidColor solidColor = new SolidColor(black);
        PathBuilder path = AppLogTagHelper.startPath(14.0f, 9.0f);
        path.curveToRelative(0.0f, -2.04f, 1.24f, -3.79f, 3.0f, -4.57f);
        path.verticalLineTo(4.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.horizontalLineTo(4.0f);
        path.curveTo(2.9f, 2.0f, 2.01f, 2.9f, 2.01f, 4.0f);
        path.lineTo(2.0f, 22.0f);
        path.lineToRelative(4.0f, -4.0f);
        path.horizontalLineToRelative(9.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineToRelative(-2.42f);
        path.curveTo(15.24f, 12.8f, 14.0f, 11.05f, 14.0f, 9.0f);
        path.close();
        path.moveTo(10.0f, 14.0f);
        path.horizontalLineTo(6.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineTo(14.0f);
        path.close();
        path.moveTo(13.0f, 11.0f);
        path.horizontalLineTo(6.0f);
        path.verticalLineTo(9.0f);
        path.horizontalLineToRelative(7.0f);
        path.verticalLineTo(11.0f);
        path.close();
        path.moveTo(13.0f, 8.0f);
        path.horizontalLineTo(6.0f);
        path.verticalLineTo(6.0f);
        path.horizontalLineToRelative(7.0f);
        path.verticalLineTo(8.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor, 1.0f, 2, 1.0f);
        SolidColor noteColor = new SolidColor(black);
        PathBuilder notePath = AppLogTagHelper.startPath(20.0f, 6.18f);
        notePath.curveTo(19.69f, 6.07f, 19.35f, 6.0f, 19.0f, 6.0f);
        notePath.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        notePath.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        notePath.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
        notePath.verticalLineTo(3.0f);
        notePath.horizontalLineToRelative(2.0f);
        notePath.verticalLineTo(1.0f);
        notePath.horizontalLineToRelative(-4.0f);
        notePath.verticalLineTo(6.18f);
        notePath.close();
        ImageVectorBuilder.addPath(builder, notePath.nodes, 0, noteColor, 1.0f, 2, 1.0f);
        imageVector = builder.build();
        lyricsIcon = imageVector;
        return imageVector;
    }

    /**
     * Reads the frame clock stored in the coroutine context under the monotonic frame clock key;
     * when the context has none, an illegal state is reported through CoroutineErrors instead of
     * returning a clock.
     */
    public static final FrameClock getMonotonicFrameClock(CoroutineContext coroutineContext) {
        FrameClock clock = (FrameClock)coroutineContext.get(AlignmentTokens.MONOTONIC_FRAME_CLOCK_KEY);
        if (clock != null) {
            return clock;
        }
        CoroutineErrors.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Parses the date exactly as formatReleaseDate does and reports whether it falls strictly
     * after LocalDate.now(), which uses the system clock and default time zone. Malformed input,
     * out-of-range parts, and dates LocalDate.of rejects, such as day 31 in a 30-day month, all
     * give false; today's date gives false as well.
     */
    public static final boolean isFutureDate(String raw) {
        if (raw != null && !StringUtils.isBlank(raw)) {
            List parts = StringUtils.split(StringUtils.take(10, raw), new char[]{'-'});
            if (parts.size() >= 3) {
                Integer yearInt = StringsUtils.toIntOrNull((String)parts.get(0));
                if (yearInt != null) {
                    int year = yearInt;
                    Integer monthInt = StringsUtils.toIntOrNull((String)parts.get(1));
                    if (monthInt != null) {
                        int month = monthInt;
                        Integer dayInt = StringsUtils.toIntOrNull((String)parts.get(2));
                        if (dayInt != null) {
                            int day = dayInt;
                            if (1 <= month && month < 13 && 1 <= day && day < 32) {
                                Object result;
                                try {
                                    // LocalDate.of throws DateTimeException for a day too large
                                    // for its month; wrapping the failure in FailureResult turns
                                    // it into a null date on the next line, so the method answers
                                    // false instead of throwing.
                                    result = LocalDate.of(year, month, day);
                                }
                                catch (Throwable throwable) {
                                    result = new FailureResult(throwable);
                                }
                                LocalDate localDate = (LocalDate)(result instanceof FailureResult ? null : result);
                                if (localDate != null) {
                                    return localDate.isAfter(LocalDate.now());
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Queries two system features once each and caches them in static fields. The result is true
     * only when the cached googleFeature flag is set and the platform runs API level 30 or newer;
     * because the cache is static, the answer is fixed for the process after the first call.
     */
    public static boolean isWearDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchFeature == null) {
            watchFeature = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        Boolean bl = googleFeature;
        if (bl == null) {
            bl = context.getPackageManager().hasSystemFeature("cn.google");
            googleFeature = bl;
        }
        return bl && Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Appends a LegacyTextInputModifier built from the adapter, block and action request after the
     * existing modifier chain and returns the combined modifier.
     */
    public static final Modifier2 applyPointerInput(Modifier2 modifier, InputServiceAdapter adapter, JobHolderState block, ActionRequest actionRequest) {
        return modifier.then(new LegacyTextInputModifier(adapter, block, actionRequest));
    }

    /**
     * Returns the named field only when it exists, is not JSON null and is not blank.
     * JSONObject.isNull is true both for a missing key and for an explicit null, so both give
     * null, and a value made only of whitespace gives null too.
     */
    public static final String optNonBlankString(JSONObject json, String name) {
        if (!json.isNull(name)) {
            String v = json.optString(name);
            v.getClass();
            if (!StringUtils.isBlank(v)) return v;
        }
        return null;
    }

    /**
     * Replaces target with the product other × target, each cell computed by multiplyMatrixCell
     * with other as the left matrix. All sixteen cells go into locals before any write because
     * target is also an input: writing target[0] early would corrupt cells c4, c8 and c12, which
     * read target's column 0.
     */
    public static final void transposeMatrixInto(float[] target, float[] other) {
        float c0 = MusicUiHelpers.multiplyMatrixCell(0, 0, other, target);
        float c1 = MusicUiHelpers.multiplyMatrixCell(0, 1, other, target);
        float c2 = MusicUiHelpers.multiplyMatrixCell(0, 2, other, target);
        float c3 = MusicUiHelpers.multiplyMatrixCell(0, 3, other, target);
        float c4 = MusicUiHelpers.multiplyMatrixCell(1, 0, other, target);
        float c5 = MusicUiHelpers.multiplyMatrixCell(1, 1, other, target);
        float c6 = MusicUiHelpers.multiplyMatrixCell(1, 2, other, target);
        float c7 = MusicUiHelpers.multiplyMatrixCell(1, 3, other, target);
        float c8 = MusicUiHelpers.multiplyMatrixCell(2, 0, other, target);
        float c9 = MusicUiHelpers.multiplyMatrixCell(2, 1, other, target);
        float c10 = MusicUiHelpers.multiplyMatrixCell(2, 2, other, target);
        float c11 = MusicUiHelpers.multiplyMatrixCell(2, 3, other, target);
        float c12 = MusicUiHelpers.multiplyMatrixCell(3, 0, other, target);
        float c13 = MusicUiHelpers.multiplyMatrixCell(3, 1, other, target);
        float c14 = MusicUiHelpers.multiplyMatrixCell(3, 2, other, target);
        float c15 = MusicUiHelpers.multiplyMatrixCell(3, 3, other, target);
        target[0] = c0;
        target[1] = c1;
        target[2] = c2;
        target[3] = c3;
        target[4] = c4;
        target[5] = c5;
        target[6] = c6;
        target[7] = c7;
        target[8] = c8;
        target[9] = c9;
        target[10] = c10;
        target[11] = c11;
        target[12] = c12;
        target[13] = c13;
        target[14] = c14;
        target[15] = c15;
    }

    /**
     * Resets scratch to the identity, makes it a translation by (x, y), and pre-multiplies it onto
     * target, so target becomes translation × target. Scratch must hold 16 floats and its earlier
     * contents are discarded.
     */
    public static final void translateMatrixInto(float[] target, float x, float y, float[] scratch) {
        MatrixOps.reset(scratch);
        MatrixOps.translate(scratch, x, y);
        MusicUiHelpers.transposeMatrixInto(target, scratch);
    }

    /** The rectangle with its edges rounded to whole pixels. */
    public static final Rect2 toEdges(Rect2 rect) {
        return new Rect2(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Rounds each edge on its own with Math.round, which rounds halves upward: a left of 1.5
     * becomes 2 and -1.5 becomes -1, so the rounded width can differ by one from the rounded
     * original width.
     */
    public static final IntRect toRoundedRect(FloatRect floatRect) {
        return new IntRect(Math.round(floatRect.left), Math.round(floatRect.top), Math.round(floatRect.right), Math.round(floatRect.bottom));
    }

    /**
     * Scans the entries AppHelpers.splitEntries finds in a read-only view of buffer and, for each
     * entry of type 5 whose payload header reads 4, writes the byte 31 into the original buffer at
     * the entry's data position. Parsing on a read-only view keeps buffer's own position and limit
     * untouched during the scan.
     */
    public static void processMessages(boolean fail, ByteBuffer buffer) {
        ArrayList buffers = AppHelpers.splitEntries(buffer.asReadOnlyBuffer());
        int size = buffers.size();
        int i = 0;
        while (i < size) {
            Object item = buffers.get(i);
            ++i;
            BufferEntry entry = (BufferEntry)item;
            byte type = entry.type;
            ByteBuffer data = entry.data;
            if (type == 5) {
                boolean isType5 = type == 5;
                ByteBuffer payload;
                try {
                    AppUiHelpers.checkArgument(isType5);
                    payload = data.asReadOnlyBuffer();
                    // readHeader advances a separate read-only view of the entry, so data's own
                    // position still points at the entry start when the byte is written below.
                    if (AppHelpers.readHeader(payload) != 4) {
                        continue;
                    }
                }
                catch (BufferUnderflowException e) {
                    continue;
                }
                // entries whose first six bytes match EMPTY_BYTES are left untouched
                compare: {
                    if (fail && payload.remaining() >= 6) {
                        int pos = payload.position();
                        for (int j = 0; j < 6; ++j) {
                            if (payload.get(pos + j) != EMPTY_BYTES[j]) {
                                break compare;
                            }
                        }
                        continue;
                    }
                }
                // Absolute put: writes at index data.position() without moving buffer's position.
                buffer.put(data.position(), (byte)31);
            }
        }
    }

    /**
     * Home screen body. It collects the store's playlists, tracks, playlist counts, syncing flag
     * and recent items as state, launches the load and import effects, derives the favorites count
     * and the card lists, and hands everything to one remembered content lambda rendered in a
     * full-size lazy column. Argument n carries the caller's change bits and each argument then
     * adds its own slot.
     */
    public static final void HomeContent(LibraryStore store, Function0 onFavoritesClick, Function0 onLibraryClick, Function0 onHistoryClick, Function0 onRecentClick, BackendApi api, Integer highlightedIndex, ResultCallback resultCallback, Function2 onCardClick, Function1 onGenreClick, Composer composer, int n) {
        store.getClass();
        composer.startRestartGroup(-1490603729);
        // Each argument owns a 3-bit slot starting at bit 1: the slot gets 4 when the composer
        // reports the value changed and 2 when not, e.g. store adds 4 or 2 and onFavoritesClick
        // adds 32 or 16. The skip test below compares the masked bits with 0x12492492, the pattern
        // of every slot saying unchanged, so the body is skipped only then and with bit 0 clear.
        int dirty = n | (composer.changedInstance(store) ? 4 : 2) | (composer.changedInstance(onFavoritesClick) ? 32 : 16) | (composer.changedInstance(onLibraryClick) ? 256 : 128) | (composer.changedInstance(onHistoryClick) ? 2048 : 1024) | (composer.changedInstance(onRecentClick) ? 16384 : 8192) | (composer.changedInstance(api) ? 131072 : 65536) | (composer.changed(highlightedIndex) ? 1048576 : 524288) | (composer.changedInstance(resultCallback) ? 8388608 : 4194304) | (composer.changedInstance(onCardClick) ? 67108864 : 33554432) | (composer.changedInstance(onGenreClick) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // playlistsFlow is collected with collectState; the other flows get an explicit
            // starting value (an empty list, EmptyValues.INSTANCE or false) that holds until their
            // first emission.
            ReadableState playerState = AppHelpers.collectState(store.playlistsFlow, composer);
            Flow itemsSource = store.tracksFlow;
            EmptyList emptyList = EmptyList.INSTANCE;
            ReadableState errorState = AppHelpers.collectStateOrDefault(itemsSource, emptyList, composer, 48);
            ReadableState currentPlayback = AppHelpers.collectStateOrDefault(store.playlistCountsFlow, EmptyValues.INSTANCE, composer, 48);
            Flow syncingSource = store.isSyncingFlow;
            Boolean falseValue = Boolean.FALSE;
            MutableState loading = AppHelpers.collectStateOrDefault(syncingSource, falseValue, composer, 48);
            Object[] keys = new Object[0];
            ListStateSaver saver = ActionHandler.SAVER;
            Object object = composer.rememberedValue();
            Object composerKey = ComposeDefaults.EMPTY;
            // The supplier is remembered once and used as the saveable's initializer; keys is
            // empty, so no input ever resets the saved list state.
            if (object == composerKey) {
                object = new Supplier((byte)18);
                composer.updateRememberedValue(object);
            }
            ActionHandler savedStateHandle = (ActionHandler)MusicUiUtils.rememberSaveableWithSaver(keys, saver, (Function0)object, composer, 384);
            ReadableState homeFeed = AppHelpers.collectStateOrDefault(store.recentFlow, emptyList, composer, 48);
            // Bits 1..3 hold store's slot; a value of 4 means the change is already known,
            // otherwise the composer is asked directly, so the load block is rebuilt whenever
            // store changes.
            int storeBits = dirty & 0xe;
            boolean storeChanged = storeBits == 4 || composer.changedInstance(store);
            Object homeSelections = composer.rememberedValue();
            if (storeChanged || homeSelections == composerKey) {
                homeSelections = new HomeLoadBlock(store, null, (byte)2);
                composer.updateRememberedValue(homeSelections);
            }
            // The load block runs as an effect keyed by api.
            Effects.launched(composer, api, (Function2)homeSelections);
            Boolean bl2 = (Boolean)loading.getValue();
            bl2.getClass();
            // genresSeeded is true while the recent list is empty; with the syncing flag it forms
            // the two keys of the import effect, and the import block itself is rebuilt when
            // either state object or store changes.
            Boolean genresSeeded = ((List)homeFeed.getValue()).isEmpty();
            boolean importChanged = composer.changed(loading) | composer.changed(homeFeed) | (storeBits == 4 || composer.changedInstance(store));
            Object importBlock = composer.rememberedValue();
            if (importChanged || importBlock == composerKey) {
                importBlock = new ImportBlock(store, loading, homeFeed, null, (byte)6);
                composer.updateRememberedValue(importBlock);
            }
            Effects.launchedPair(bl2, genresSeeded, (Function2)importBlock, composer);
            // Four pieces of screen state created on first composition and kept afterwards: the
            // fetched home feed (null until loaded), an error flag, a loading flag and an int tick
            // that serves as a retry key.
            Object feedHolder = composer.rememberedValue();
            if (feedHolder == composerKey) {
                feedHolder = AppHelpers2.mutableStateOf(null);
                composer.updateRememberedValue(feedHolder);
            }
            MutableState homeGenres = (MutableState)feedHolder;
            Object homeErrorHolder = composer.rememberedValue();
            if (homeErrorHolder == composerKey) {
                homeErrorHolder = AppHelpers2.mutableStateOf(falseValue);
                composer.updateRememberedValue(homeErrorHolder);
            }
            MutableState homeError = (MutableState)homeErrorHolder;
            Object homeLoadingHolder = composer.rememberedValue();
            if (homeLoadingHolder == composerKey) {
                homeLoadingHolder = AppHelpers2.mutableStateOf(falseValue);
                composer.updateRememberedValue(homeLoadingHolder);
            }
            MutableState homeLoading = (MutableState)homeLoadingHolder;
            Object homeRetryTick = composer.rememberedValue();
            if (homeRetryTick == composerKey) {
                homeRetryTick = new Supplier2(0);
                composer.updateRememberedValue(homeRetryTick);
            }
            Supplier2 retryTick = (Supplier2)homeRetryTick;
            Boolean bl3 = (Boolean)loading.getValue();
            bl3.getClass();
            Integer retryValue = retryTick.getIntValue();
            boolean feedChanged = composer.changedInstance(api) | composer.changed(loading);
            Object feedBlock = composer.rememberedValue();
            if (feedChanged || feedBlock == composerKey) {
                // The feed loader receives the syncing, loading, feed and error states and is
                // keyed by api, the syncing flag and the retry tick's current value, so a new tick
                // value gives the effect a new key set.
                feedBlock = new FeedLoadCoroutine(api, (MutableStateValue) loading, (MutableStateValue) homeLoading, (MutableStateValue) homeGenres, (MutableStateValue) homeError);
                composer.updateRememberedValue(feedBlock);
            }
            Effects.launchedEffectTriple(api, bl3, retryValue, (Function2)feedBlock, composer);
            HomeFeedDto homeResponse = (HomeFeedDto)homeGenres.getValue();
            List browseGenres;
            if (homeResponse != null) {
                browseGenres = homeResponse.getSelections();
            } else {
                browseGenres = null;
            }
            if (browseGenres == null) {
                browseGenres = emptyList;
            }
            // While the feed has no selections, three built-in cards stand in so the section is
            // never empty; the genre list below does the same with ten built-in genre cards.
            if (browseGenres.isEmpty()) {
                browseGenres = ListFactory.listOf(new HomeCardDto[]{new HomeCardDto("new_faces", "new_faces", "\u041d\u043e\u0432\u044b\u0435 \u043b\u0438\u0446\u0430", "", null, "sparkles", "", false, null), new HomeCardDto("user_genre:alternative", "user_genre", "", "\u0434\u043b\u044f \u0442\u0435\u0431\u044f", null, "graphic_eq", "", false, null), new HomeCardDto("user_genre:rock", "user_genre", "", "\u0434\u043b\u044f \u0442\u0435\u0431\u044f", null, "library_music", "", false, null)});
            }
            HomeFeedDto homeResponse2 = (HomeFeedDto)homeGenres.getValue();
            List list3;
            if (homeResponse2 != null) {
                list3 = homeResponse2.getGenres();
            } else {
                list3 = null;
            }
            if (list3 == null) {
                list3 = emptyList;
            }
            if (list3.isEmpty()) {
                list3 = ListFactory.listOf(new HomeCardDto[]{new HomeCardDto("g:rock", "monthly_genre", "", "", null, "library_music", "", false, "rock"), new HomeCardDto("g:pop", "monthly_genre", "", "", null, "celebration", "", false, "pop"), new HomeCardDto("", "monthly_genre", "\u0425\u0438\u043f-\u0445\u043e\u043f", "", null, "headphones", "", false, ""), new HomeCardDto("g:alternative", "monthly_genre", "", "", null, "graphic_eq", "", false, "alternative"), new HomeCardDto("g:electronic", "monthly_genre", "", "", null, "equalizer", "", false, "electronic"), new HomeCardDto("", "monthly_genre", "", "", null, "album", "", false, ""), new HomeCardDto("g:indie", "monthly_genre", "", "", null, "piano", "", false, "indie"), new HomeCardDto("g:metal", "monthly_genre", "", "", null, "bolt", "", false, "metal"), new HomeCardDto("g:lofi", "monthly_genre", "", "", null, "coffee", "", false, "lofi"), new HomeCardDto("", "monthly_genre", "K-Pop", "", null, "star", "", false, "")});
            }
            // The favorites playlist is searched again only when the playlist list changes. The
            // loop stops at the first entry whose systemKey is "favorites", or at a system entry
            // whose id is "favorites" or the other fixed id in the condition; found stays null
            // when nothing matches.
            boolean bl4 = composer.changed((List)playerState.getValue());
            Object favoritePlaylist = composer.rememberedValue();
            if (bl4 || favoritePlaylist == composerKey) {
                Iterator streams = ((List)playerState.getValue()).iterator();
                PlaylistEntry feed;
                String playlistKind;
                String mediaType;
                Object found;
                do {
                    if (!streams.hasNext()) {
                        found = null;
                        break;
                    }
                    Object book = streams.next();
                    found = book;
                    feed = (PlaylistEntry)book;
                    playlistKind = feed.systemKey;
                    mediaType = feed.id;
                } while (!LyricsUiHelpers.equal(playlistKind, "favorites") && (!feed.system || !LyricsUiHelpers.equal(mediaType, "") && !LyricsUiHelpers.equal(mediaType, "favorites")));
                favoritePlaylist = (PlaylistEntry)found;
                composer.updateRememberedValue(favoritePlaylist);
            }
            PlaylistEntry favoritePlaylist2 = (PlaylistEntry)favoritePlaylist;
            Map persistence = (Map)currentPlayback.getValue();
            List session = (List)errorState.getValue();
            boolean countChanged = composer.changed(favoritePlaylist2) | composer.changed(persistence) | composer.changed(session);
            Object selected = composer.rememberedValue();
            // The displayed count is the largest of three sources, so a lagging source never
            // lowers it: the playlist's stored trackCount, the count in the counts map under its
            // id, and the number of tracks whose playlistId matches. Example: stored 3, mapped 5
            // and counted 4 give 5. With no favorites playlist all three are 0.
            if (countChanged || selected == composerKey) {
                String favoritesId;
                int storedCount;
                if (favoritePlaylist2 != null) {
                    favoritesId = favoritePlaylist2.id;
                    storedCount = favoritePlaylist2.trackCount;
                } else {
                    favoritesId = null;
                    storedCount = 0;
                }
                Integer count;
                int mappedCount;
                if (favoritesId != null && (count = (Integer)((Map)currentPlayback.getValue()).get(favoritesId)) != null) {
                    mappedCount = count;
                } else {
                    mappedCount = 0;
                }
                int itemCount;
                if (favoritesId != null) {
                    List items = (List)errorState.getValue();
                    if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        itemCount = 0;
                        while (iterator.hasNext()) {
                            // Counting fails with an overflow error if the count wraps past
                            // Integer.MAX_VALUE into a negative value.
                            if (LyricsUiHelpers.equal(((TrackItem)iterator.next()).playlistId, favoritesId) && ++itemCount < 0) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    } else {
                        itemCount = 0;
                    }
                } else {
                    itemCount = 0;
                }
                selected = Math.max(storedCount, Math.max(mappedCount, itemCount));
                composer.updateRememberedValue(selected);
            }
            int favoritesCount = ((Number)selected).intValue();
            boolean bl7 = composer.changed((List)homeFeed.getValue());
            Object elapsedMs = composer.rememberedValue();
            // The recent list is remembered as-is and replaced only when the composer reports the
            // list itself changed, giving the content lambda a stable instance to compare.
            if (bl7 || elapsedMs == composerKey) {
                elapsedMs = (List)homeFeed.getValue();
                composer.updateRememberedValue(elapsedMs);
            }
            List recentItems = (List)elapsedMs;
            Modifier2 pagerModifier = ModifierFactory.fillMaxSize(ModifierCompanion.DEFAULT, 1.0f);
            WeakHashMap queue = SharedCaches.insetsCache;
            // Content padding is 18 on both sides, insetPadding applied to the status bar's top
            // inset and 18 on top, and the bottom inset plus 18 at the bottom.
            float genreListHeight = AppLogTagHelper.insetPadding(AppUiHelpers.statusBarInsets(composer).top, composer, 18.0f);
            float bottomPad = ((Dp)composer.readLocal(DimensionKeys.bottomInset)).value + 18.0f;
            EdgeInsets pagerContentPadding = new EdgeInsets(18.0f, genreListHeight, 18.0f, bottomPad);
            CardShape pagerShape = new CardShape(22.0f, true, new BorderStroke((byte)19));
            // The content lambda is rebuilt when any value it captures may have changed: direct
            // composer checks for values derived here and slot tests on dirty for arguments, e.g.
            // (dirty & 0x70) == 32 means onFavoritesClick's slot reported a change.
            boolean contentChanged = composer.changedInt(favoritesCount) | composer.changed(loading) | (dirty & 0x70) == 32 | (0x380000 & dirty) == 1048576 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | composer.changedInstance(recentItems) | (0xe000 & dirty) == 16384 | (0x1c00000 & dirty) == 8388608 | composer.changedInstance(browseGenres) | (0xe000000 & dirty) == 67108864 | (0x70000000 & dirty) == 536870912 | composer.changedInstance(list3);
            Object genreRecommendations = composer.rememberedValue();
            if (contentChanged || genreRecommendations == composerKey) {
                HomeContentLambda content = new HomeContentLambda(recentItems, favoritesCount, onFavoritesClick, loading, highlightedIndex, onLibraryClick, onHistoryClick, onRecentClick, resultCallback, homeError, homeLoading, retryTick, browseGenres, onCardClick, onGenreClick, list3);
                composer.updateRememberedValue(content);
                genreRecommendations = content;
            }
            SurfaceContainer.lazyColumn(pagerModifier, savedStateHandle, pagerContentPadding, pagerShape, null, null, false, null, (Function1)genreRecommendations, composer, 24582, 488);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block that calls HomeContent again with the same
        // arguments and n, so this group can recompose on its own.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new HomeContentUpdate(store, onFavoritesClick, onLibraryClick, onHistoryClick, onRecentClick, api, highlightedIndex, resultCallback, onCardClick, onGenreClick, n);
        }
    }

    /**
     * Shows the update banner for the latest version in updateStatus and the current updateState.
     * It derives a status message, a busy flag and whether a progress bar is shown, then passes
     * them with the action and dismiss handlers to InstallBanner.show.
     */
    public static final void UpdateStatusBanner(AppVersionDto updateStatus, LoadState updateState, Function0 onActionClick, Function0 onDismiss, Composer composer, int n) {
        LoadState updateDetails = updateState;
        updateStatus.getClass();
        updateState.getClass();
        onActionClick.getClass();
        composer.startRestartGroup(478107564);
        int n2 = n | (composer.changedInstance(updateStatus) ? 32 : 16) | (composer.changed(updateState) ? 256 : 128) | (composer.changedInstance(onActionClick) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        boolean dismissFlag = true;
        if (composer.shouldExecute(n2 & 1, (n2 & 0x2493) != 9362)) {
            String string2 = updateStatus.getLatest();
            boolean succeeded = updateState instanceof Succeeded;
            Idle idleState = Idle.INSTANCE;
            // a finished download of an older version is treated as idle
            if (succeeded && !((Succeeded)updateState).version.equals(string2)) {
                updateDetails = idleState;
            }
            // Busy covers downloading and the three install states; while busy no dismiss
            // composable is built, and the remembered dismiss action is created with the busy
            // flag.
            boolean bl2 = updateDetails instanceof DownloadingState;
            boolean bl3;
            if (!bl2 && !(updateDetails instanceof InstallStartedEvent) && !(updateDetails instanceof InstallLaunchedEvent) && !(updateDetails instanceof InstallPermissionNeededEvent)) {
                bl3 = false;
            } else {
                bl3 = true;
            }
            ComposableLambda2 remember = null;
            String appStatusMessage;
            // Message per state: a percentage while downloading (blank when the percent is
            // negative), a fixed text for a completed download, a launched install and a needed
            // permission, the failure's own message on error, and null for idle. A state outside
            // these types is reported via noWhenBranchMatched and the function returns.
            if (bl2) {
                int percent = ((DownloadingState)updateDetails).percent;
                appStatusMessage = percent >= 0 ? StringFormat.concatNumber("Скачивание… ", percent, "%") : "";
            } else if (updateDetails instanceof UpdateCompletedEvent) {
                appStatusMessage = "Загрузка завершена, запуск установки…";
            } else if (updateDetails instanceof InstallStartedEvent) {
                appStatusMessage = "";
            } else if (updateDetails instanceof InstallLaunchedEvent) {
                appStatusMessage = "Подтвердите установку в системном окне";
            } else if (updateDetails instanceof InstallPermissionNeededEvent) {
                appStatusMessage = "Разрешите установку из этого источника в настройках";
            } else if (updateDetails instanceof UpdateFailedEvent) {
                appStatusMessage = ((UpdateFailedEvent)updateDetails).message;
            } else if (updateDetails instanceof Succeeded) {
                appStatusMessage = "";
            } else {
                if (!updateDetails.equals(idleState)) {
                    CoroutineErrors.noWhenBranchMatched();
                    return;
                }
                appStatusMessage = null;
            }
            int progress;
            boolean showProgress;
            // The progress bar is shown only for a download percent within 0..100; e.g. 42 shows
            // it, while -1 or 150 do not.
            if (bl2 && (progress = ((DownloadingState)updateDetails).percent) >= 0 && progress < 101) {
                showProgress = true;
            } else {
                showProgress = false;
            }
            // Replace groups with distinct keys keep the slot layout aligned across the three
            // cases: not busy with a dismiss handler, not busy without one, and busy.
            if (!bl3) {
                composer.startReplaceGroup(1195151686);
                if (onDismiss == null) {
                    composer.startReplaceGroup(1195151685);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1195151686);
                    remember = ComposableLambda.composableLambda(-1286116877, new ActionLambdaB(onDismiss, (byte)2), composer);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1195614330);
                composer.endGroup(false);
            }
            // (n2 & 0xe000) == 16384 means onDismiss's slot reported a change; that or a change in
            // the busy flag rebuilds the remembered dismiss action.
            boolean changed = composer.changedBoolean(bl3) | ((n2 & 0xe000) != 16384 ? false : dismissFlag);
            Object rememberedComposable = composer.rememberedValue();
            if (changed || rememberedComposable == ComposeDefaults.EMPTY) {
                rememberedComposable = new UpdateBannerAction(bl3, onDismiss, (byte)0);
                composer.updateRememberedValue(rememberedComposable);
            }
            InstallBanner.show((Function0)rememberedComposable, ComposableLambda.composableLambda(111466996, new UpdateBannerBody(updateDetails, bl3, onActionClick, (byte)2), composer), null, remember, null, ListFactory.bannerIcon, ComposableLambda.composableLambda(-278484359, new UpdateBannerText(updateStatus, appStatusMessage, updateDetails, showProgress), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769520, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new UpdateBannerUpdate(updateStatus, updateState, onActionClick, onDismiss, n, (byte)1);
        }
    }

    /** The search panel's badge button (SearchPanelLambda kind 1; worked out from that call): see SearchScreenCardKt.countBadgeButton. */
    public static final void CountBadgeButton(int count, int changed, xm2 composer, Function0 onClick, boolean enabled) {
        SearchScreenCardKt.countBadgeButton(count, composer, onClick, enabled);
    }

    /** A settings row with its options (ComposableLambdaWrapper kind 1 restarts it; worked out from that lambda): see RestartedComposables.settingsOptionRow. */
    public static final void ShowIconWithLabelSettings(String label, boolean flag, u42 options, Function1 first, Function1 second, Function1 third, Function0 onClick, rb1 trailing, xm2 composer, int changed, int defaults) {
        RestartedComposables.settingsOptionRow(label, flag, options, first, second, third, onClick, trailing, composer, changed, defaults);
    }

    public static RenderState createRenderState() {
        RenderState state = new RenderState(true);
        state.attachParent(null);
        return state;
    }

    /**
     * Full-width, rounded, clickable surface marked with the selected state; its icon content gets
     * the local flag, the selection, the colors, a light-background flag and the index. A
     * background luminance above 0.5 counts as light.
     */
    public static final void ActionIconButton(int index, int n, Composer composer, Function0 onClick, boolean selected) {
        composer.startRestartGroup(-639194709);
        int n3 = (composer.changedInt(index) ? 4 : 2) | n | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(n3 & 1, (n3 & 0x93) != 146)) {
            ColorScheme colors = (ColorScheme)composer.readLocal(ColorSchemeLocal.LOCAL);
            AppBarState.current(composer);
            boolean lightBackground = ColorMath.luminance(colors.background) > 0.5f;
            boolean flag = (Boolean)composer.readLocal(DimensionKeys.localFlag);
            // n3 << 6 & 0xe000 moves onClick's slot from bits 7..9 into bits 13..15 and n3 << 12 &
            // 0x70000 moves selected's slot from bits 4..6 into bits 16..18, the slots of
            // surface's fifth and sixth parameters.
            ButtonKt.surface(ModifierFactory.fillMaxWidth(ModifierCompanion.DEFAULT, 1.0f), Dp2.rounded(24.0f), 0.0f, null, onClick, selected, ComposableLambda.composableLambda(339225232, new IconLambda(flag, selected, colors, lightBackground, index), composer), composer, n3 << 6 & 0xe000 | 0x180006 | n3 << 12 & 0x70000, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new CloseLambda(index, selected, onClick, n);
        }
    }

    /**
     * Card container holding a close icon lambda. Only bl's slot is filled from the composer here;
     * function0 is passed to the content lambda and to the update block.
     */
    public static final void CloseButton(boolean bl, Function0 function0, Composer composer, int n) {
        composer.startRestartGroup(666072657);
        int n2 = (composer.changedBoolean(bl) ? 4 : 2) | n;
        if (composer.shouldExecute(n2 & 1, (n2 & 0x13) != 18)) {
            ButtonKt.cardContainer(null, null, null, ComposableLambda.composableLambda(1842081608, new CloseIconLambda(function0, bl, (byte)4), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new CloseUpdate(bl, function0, n, (byte)1);
        }
    }

    /**
     * Genre tile: normalizes the card's slug (or its id when the slug is null) into a genre key,
     * picks a background drawable for known keys and an accent color, and draws a rounded
     * clickable surface whose content receives the drawable, color, palette, card and text color.
     */
    public static final void GenreCard(HomeCardDto homeCardDto, Modifier2 modifier, Function0 onClick, Composer composer, int n) {
        composer.startRestartGroup(-1868748937);
        int n1 = n | (composer.changedInstance(homeCardDto) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        int n2 = (composer.changedInstance(onClick) ? 256 : 128) | n1;
        if (composer.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            PlayerPalette trackState = AppBarState.current(composer);
            ColorScheme colors = (ColorScheme)composer.readLocal(ColorSchemeLocal.LOCAL);
            String string2 = homeCardDto.getSlug();
            if (string2 == null) {
                string2 = homeCardDto.getId();
            }
            // Lowercasing uses Locale.ROOT so the key does not depend on the device language.
            // substringAfter keeps the part after the first ':' and the whole string when there is
            // none, e.g. "g:alternative" gives "alternative"; '_' is then replaced with '-'.
            String lowered = StringUtils.trim(string2).toString().toLowerCase(Locale.ROOT);
            lowered.getClass();
            String withoutPrefix = StringUtils.removePrefix(lowered, "");
            String genreKey = StringUtils.substringAfter(':', withoutPrefix, withoutPrefix).replace('_', '-');
            genreKey.getClass();
            // Substring tests run in a fixed order and the first hit replaces the key with one
            // canonical name; spelling variants such as "electron" and "indi" map to "electronic"
            // and "indie". When no test hits, the key keeps its normalized value.
            boolean matchesFirst = StringUtils.contains(genreKey, "", false);
            if (!matchesFirst && !StringUtils.contains(genreKey, "k-pop", false)) {
                if (StringUtils.contains(genreKey, "", false)) {
                    genreKey = "";
                } else if (!StringUtils.contains(genreKey, "electronic", false) && !StringUtils.contains(genreKey, "electron", false)) {
                    if (StringUtils.contains(genreKey, "alternative", false)) {
                        genreKey = "alternative";
                    } else if (!StringUtils.contains(genreKey, "", false) && !genreKey.equals("") && !StringUtils.contains(genreKey, "", false)) {
                        if (!StringUtils.contains(genreKey, "indie", false) && !StringUtils.contains(genreKey, "indi", false)) {
                            if (StringUtils.contains(genreKey, "metal", false)) {
                                genreKey = "metal";
                            } else if (!StringUtils.contains(genreKey, "lofi", false) && !StringUtils.contains(genreKey, "", false)) {
                                if (StringUtils.contains(genreKey, "rock", false)) {
                                    genreKey = "rock";
                                } else if (StringUtils.contains(genreKey, "pop", false)) {
                                    genreKey = "pop";
                                }
                            } else {
                                genreKey = "lofi";
                            }
                        } else {
                            genreKey = "indie";
                        }
                    } else {
                        genreKey = "";
                    }
                } else {
                    genreKey = "electronic";
                }
            } else {
                genreKey = "";
            }
            Integer drawable;
            // Keys without a drawable map to null, which later switches the label color from white
            // to the theme's onSurface.
            switch (genreKey) {
                case "alternative":
                    drawable = R.drawable.genre_alternative;
                    break;
                case "pop":
                    drawable = R.drawable.genre_pop;
                    break;
                case "rnb":
                    drawable = R.drawable.genre_rnb;
                    break;
                case "kpop":
                    drawable = R.drawable.genre_kpop;
                    break;
                case "lofi":
                    drawable = R.drawable.genre_lofi;
                    break;
                case "rock":
                    drawable = R.drawable.genre_rock;
                    break;
                case "indie":
                    drawable = R.drawable.genre_indie;
                    break;
                case "metal":
                    drawable = R.drawable.genre_metal;
                    break;
                case "electronic":
                    drawable = R.drawable.genre_electronic;
                    break;
                case "hip-hop":
                    drawable = R.drawable.genre_hip_hop;
                    break;
                default:
                    drawable = null;
                    break;
            }
            String colorHex = StringUtils.contains(string2, "rock", false) ? ""
                    : StringUtils.contains(string2, "pop", false) ? ""
                    : StringUtils.contains(string2, "", false) ? ""
                    : StringUtils.contains(string2, "alternative", false) ? ""
                    : StringUtils.contains(string2, "electronic", false) ? ""
                    : StringUtils.contains(string2, "", false) ? ""
                    : StringUtils.contains(string2, "indie", false) ? ""
                    : StringUtils.contains(string2, "metal", false) ? ""
                    : !StringUtils.contains(string2, "lofi", false) && !StringUtils.contains(string2, "", false)
                    ? StringUtils.contains(string2, "", false) ? "" : "" : "";
            // l starts as the palette accent and is replaced only by a successfully parsed hex
            // color.
            long l = trackState.accent;
            String trimmedHex = StringUtils.trim(colorHex).toString();
            // A blank hex keeps the accent. Otherwise Color.parseColor is tried; it throws
            // IllegalArgumentException for text it cannot parse, and the catch turns that into a
            // fallback to the accent.
            if (trimmedHex.length() != 0) {
                Object parsed;
                try {
                    long argb = ColorMath.fromArgb(Color.parseColor(trimmedHex));
                    parsed = new Color2(argb);
                }
                catch (Throwable throwable) {
                    parsed = new FailureResult(throwable);
                }
                Color2 fallback = new Color2(l);
                l = ((Color2)(parsed instanceof FailureResult ? fallback : parsed)).value;
            }
            long textColor = drawable != null ? Color2.WHITE : colors.onSurface;
            // n2 >> 3 & 0xe moves modifier's slot into bits 1..3 and n2 << 6 & 0xe000 moves
            // onClick's slot into bits 13..15, matching surface's first and fifth parameters.
            ButtonKt.surface(modifier, Dp2.rounded(22.0f), 0.0f, null, onClick, false, ComposableLambda.composableLambda(591642738, new GenreCardContent(drawable, l, trackState, homeCardDto, textColor), composer), composer, n2 >> 3 & 0xe | 0x180000 | n2 << 6 & 0xe000, 44);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new GenreCardUpdate(homeCardDto, modifier, onClick, n, (byte)10);
        }
    }

    /**
     * Lays cards out as a column of two-card rows: the list is chunked into pairs, each card gets
     * equal weight and height 112, and a lone last card is followed by an equal-weight spacer so
     * it keeps half the row. Example: five cards give rows of 2, 2 and 1.
     */
    public static final void HomeCardRows(List list, Function2 onCardClick, Function1 onGenreClick, Composer composer, int n) {
        ComposeNodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeHook applyUpdate = NodeSetters.APPLY;
        ComposeNodeSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
        ComposeNodeSetter setLocals = NodeSetters.SET_LOCALS;
        ComposeNodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        composer.startRestartGroup(-1200911277);
        int n2 = n | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onCardClick) ? 32 : 16) | (composer.changedInstance(onGenreClick) ? 256 : 128);
        if (composer.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            // The chunked rows are remembered and recomputed only when the list's slot reports a
            // change, so recompositions with the same list reuse them.
            int listChanged = (n2 & 0xe) != 4 ? 0 : 1;
            Object object3 = composer.rememberedValue();
            Object localVersionName = ComposeDefaults.EMPTY;
            if (listChanged != 0 || object3 == localVersionName) {
                object3 = CollectionUtils.chunked(list, 2);
                composer.updateRememberedValue(object3);
            }
            Iterable rows = (List)object3;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(new CardShape(10.0f, true, new BorderStroke((byte)19)), AlignmentTokens.columnStart, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ModifierCompanion modifierCompanion = ModifierCompanion.DEFAULT;
            Modifier2 columnModifier = ComposeNodeHelper.materializeModifier(composer, modifierCompanion);
            UiNodeFactory.COMPANION.getClass();
            // Node emission: start a node, create it on first composition or reuse the existing
            // one, then set measure policy, locals, compound hash and modifier before the
            // children; endGroup(true) later closes the node.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ItemFilter.set(composer, columnPolicy, setPolicy);
            ItemFilter.set(composer, locals, setLocals);
            ComposeHashHelper.setCompositeHash(hashCode, composer, setHash, composer, applyUpdate);
            ItemFilter.set(composer, columnModifier, setModifier);
            composer.startReplaceGroup(-449206254);
            for (List row : (Iterable<List>)rows) {
                Modifier2 rowBase = ModifierFactory.fillMaxWidth(modifierCompanion, 1.0f);
                RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(new CardShape(10.0f, true, new BorderStroke((byte)19)), AlignmentTokens.rowTop, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocals();
                Modifier2 rowModifier = ComposeNodeHelper.materializeModifier(composer, rowBase);
                UiNodeFactory.COMPANION.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ItemFilter.set(composer, rowPolicy, setPolicy);
                ItemFilter.set(composer, rowLocals, setLocals);
                ComposeHashHelper.setCompositeHash(rowHash, composer, setHash, composer, applyUpdate);
                ItemFilter.set(composer, rowModifier, setModifier);
                composer.startReplaceGroup(1227731234);
                for (HomeCardDto homeCardDto : (List<HomeCardDto>)row) {
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill enabled gives every child of the row the same share of
                    // its width.
                    Modifier2 modifier2 = ModifierFactory.height(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 112.0f);
                    // The click lambda is rebuilt when this card or either callback is reported
                    // changed, the callbacks checked through their slots in n2.
                    boolean invalidated = composer.changedInstance(homeCardDto) | (n2 & 0x380) == 256 | (n2 & 0x70) == 32;
                    Object object = composer.rememberedValue();
                    if (invalidated || object == localVersionName) {
                        object = new TrackAction(homeCardDto, onGenreClick, onCardClick, (byte)11);
                        composer.updateRememberedValue(object);
                    }
                    GenreCard(homeCardDto, modifier2, (Function0)object, composer, 0);
                }
                composer.endGroup(false);
                // A one-card row adds an equal-weight spacer; the empty replace group in the other
                // branch keeps the group layout the same for both cases.
                if (row.size() == 1) {
                    composer.startReplaceGroup(-594291982);
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    SpacerKt.spacer(composer, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-594217024);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ItemsLambda(list, onCardClick, onGenreClick, n, (byte)1);
        }
    }

    /**
     * Release card 140 wide: a square cover, the title in semi-bold, the artist (blank when
     * missing) and, when formatReleaseDate accepts the date, the formatted date in the primary
     * color. The click lambda gets a link built from the first provider's name and id plus the
     * title.
     */
    public static final void NewReleaseItem(NewReleaseDto newReleaseDto, Function0 onClick, Composer composer, int n) {
        composer.startRestartGroup(-436964790);
        int n2 = n | (composer.changedInstance(newReleaseDto) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(n2 & 1, (n2 & 0x13) != 18)) {
            // A plain Object remembered once for this call site and handed to the click lambda;
            // being the same instance on every pass, it never triggers a rebuild by itself.
            Object latest = composer.rememberedValue();
            Object sharedCacheStatus2 = ComposeDefaults.EMPTY;
            if (latest == sharedCacheStatus2) {
                latest = new Object();
                composer.updateRememberedValue(latest);
            }
            // Only the first provider is used; with no providers both the label and the id stay
            // null.
            NewReleaseProviderDto newReleaseProviderDto = (NewReleaseProviderDto)CollectionUtils.firstOrNull(newReleaseDto.getProviders());
            String noProvider = null;
            String providerLabel;
            String preferredProvider;
            if (newReleaseProviderDto != null) {
                providerLabel = newReleaseProviderDto.getProvider();
                preferredProvider = newReleaseProviderDto.getProviderId();
            } else {
                preferredProvider = null;
                providerLabel = null;
            }
            String link = SettingsScreenHelper.buildReleaseLink(providerLabel, preferredProvider, newReleaseDto.getTitle());
            ModifierCompanion modifierCompanion = ModifierCompanion.DEFAULT;
            Modifier2 rest = ModifierFactory.width(modifierCompanion, 140.0f);
            boolean bl = composer.changed(link) | composer.changedInstance(latest) | (n2 & 0x70) == 32;
            Object image = composer.rememberedValue();
            if (bl || image == sharedCacheStatus2) {
                image = new NewReleaseClick(link, latest, onClick, (byte)0);
                composer.updateRememberedValue(image);
            }
            Modifier2 deliveryTime = ButtonLayouts.clickable(rest, false, null, null, (Function0)image, 15);
            CardShape cardShape = new CardShape(8.0f, true, new BorderStroke((byte)19));
            HorizontalAlignment columnStart = AlignmentTokens.columnStart;
            ColumnMeasurePolicy queue = ColumnLayouts.measurePolicy(cardShape, columnStart, composer, 6);
            int reverse = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier2 columnModifier = ComposeNodeHelper.materializeModifier(composer, deliveryTime);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ItemFilter.set(composer, queue, setPolicy);
            ComposeNodeSetter setLocals = NodeSetters.SET_LOCALS;
            ItemFilter.set(composer, locals, setLocals);
            Integer hash = reverse;
            ComposeNodeSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            ItemFilter.set(composer, hash, setHash);
            NodeHook applyUpdate = NodeSetters.APPLY;
            ItemFilter.applyUpdate(composer, applyUpdate);
            ComposeNodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ItemFilter.set(composer, columnModifier, setModifier);
            String coverUrl = newReleaseDto.getCoverUrl();
            NewReleaseProviderDto coverProvider = (NewReleaseProviderDto)CollectionUtils.firstOrNull(newReleaseDto.getProviders());
            String providerName = coverProvider != null ? coverProvider.getProvider() : noProvider;
            String title = newReleaseDto.getTitle();
            // The cover fills the card width at aspect ratio 1, so it is a 140 by 140 square.
            Modifier2 coverModifier = ModifierFactory.withAspect(ModifierFactory.fillMaxWidth(modifierCompanion, 1.0f), 1.0f);
            SettingsScreenHelper.registerCover(composer, coverModifier);
            CoverImageKt.coverImage(coverUrl, providerName, title, coverModifier, 12.0f, false, AlbumKind.Album, composer, 14180352, 32);
            ColumnMeasurePolicy textPolicy = ColumnLayouts.measurePolicy(new CardShape(1.0f, true, new BorderStroke((byte)19)), columnStart, composer, 6);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentLocals();
            Modifier2 textModifier = ComposeNodeHelper.materializeModifier(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ItemFilter.set(composer, textPolicy, setPolicy);
            ItemFilter.set(composer, textLocals, setLocals);
            ComposeHashHelper.setCompositeHash(textHash, composer, setHash, composer, applyUpdate);
            ItemFilter.set(composer, textModifier, setModifier);
            String releaseTitle = newReleaseDto.getTitle();
            TextKey typographyKey = ThemeColors.LocalColors;
            TextStyle titleStyle = ((SessionState)composer.readLocal(typographyKey)).bodyMedium;
            TextKey colorKey = ColorSchemeLocal.LOCAL;
            TextComposable.text(releaseTitle, null, ((ColorScheme)composer.readLocal(colorKey)).onSurface, 0L, FontWeightSpec.SEMI_BOLD, null, 0L, null, TextUnits.sp(18), 2, false, 2, 0, null, titleStyle, composer, 1572864, 25008, 108474);
            String artistName = newReleaseDto.getArtistName();
            if (artistName == null) {
                artistName = "";
            }
            String artistLabel = StringUtils.isBlank(artistName) ? "" : artistName;
            TextStyle auth = ((SessionState)composer.readLocal(typographyKey)).labelMedium;
            long cardShape2 = ((ColorScheme)composer.readLocal(colorKey)).onSurfaceVariant;
            FontWeightSpec mediumWeight = FontWeightSpec.MEDIUM;
            TextComposable.text(artistLabel, null, cardShape2, 0L, mediumWeight, null, 0L, null, 0L, 2, false, 1, 0, null, auth, composer, 1572864, 24960, 110522);
            // A missing or unparseable date gives null and the date line is left out; the empty
            // replace group keeps the group structure stable either way.
            String releaseDate = formatReleaseDate(newReleaseDto.getReleaseDate());
            if (releaseDate != null) {
                composer.startReplaceGroup(1751394048);
                TextStyle dateStyle = ((SessionState)composer.readLocal(typographyKey)).labelSmall;
                TextComposable.text(releaseDate, null, ((ColorScheme)composer.readLocal(colorKey)).primary, 0L, mediumWeight, null, 0L, null, 0L, 2, false, 1, 0, null, dateStyle, composer, 1572864, 24960, 110522);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1751726988);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new NewReleaseUpdate(newReleaseDto, onClick, n, (byte)0);
        }
    }

    /**
     * Horizontal list of providers with spacing 14 and padding 6. A saveable list state and a
     * saveable selection state are kept; an effect keyed by the list runs OnSelectLambda with the
     * list and both states.
     */
    public static final void ProviderList(List list, Function1 onSelect, Composer composer, int n) {
        composer.startRestartGroup(1447305490);
        int n2 = n | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(n2 & 1, (n2 & 0x13) != 18)) {
            Object[] object = new Object[0];
            ListStateSaver saver = ActionHandler.SAVER;
            Object object2 = composer.rememberedValue();
            Object sharedCacheStatus2 = ComposeDefaults.EMPTY;
            if (object2 == sharedCacheStatus2) {
                object2 = new Supplier((byte)20);
                composer.updateRememberedValue(object2);
            }
            ActionHandler listState = (ActionHandler)MusicUiUtils.rememberSaveableWithSaver(object, saver, (Function0)object2, composer, 384);
            Object[] stateKeys = new Object[0];
            Object liveData = composer.rememberedValue();
            if (liveData == sharedCacheStatus2) {
                liveData = new Supplier((byte)21);
                composer.updateRememberedValue(liveData);
            }
            MutableState selectionState = (MutableState)MusicUiUtils.rememberSaveable(stateKeys, (Function0)liveData, composer, 48);
            int listBits = n2 & 0xe;
            // The effect block is rebuilt when the list's slot reports a change or either saved
            // state object changes.
            boolean bl2 = listBits == 4 | composer.changed(selectionState) | composer.changed(listState);
            Object object3 = composer.rememberedValue();
            if (bl2 || object3 == sharedCacheStatus2) {
                OnSelectLambda effect = new OnSelectLambda(list, listState, selectionState, null, (byte)8);
                composer.updateRememberedValue(effect);
                object3 = effect;
            }
            Effects.launched(composer, list, (Function2)object3);
            CardShape object4 = new CardShape(14.0f, true, new BorderStroke((byte)19));
            EdgeInsets padding = ListPager.paddingOf(6.0f, 6.0f, 0.0f, 10);
            // The content lambda is rebuilt when the list or onSelect slot reports a change.
            int contentChanged = (listBits != 4 ? 0 : 1) | ((n2 & 0x70) == 32 ? 1 : 0);
            Object object7 = composer.rememberedValue();
            if (contentChanged != 0 || object7 == sharedCacheStatus2) {
                object7 = new ProviderListContent(list, onSelect, (byte)14);
                composer.updateRememberedValue(object7);
            }
            SurfaceContainer.lazyRow(null, listState, padding, object4, null, null, false, null, (Function1)object7, composer, 24960, 489);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ProviderListUpdate(list, onSelect, n, (byte)26);
        }
    }

    /**
     * Circular bordered button of size 48. Bits in n2 mark defaulted arguments: bit 1 means
     * enabled was not passed and becomes true, bit 2 means onClick was not passed and becomes
     * null. A defaulted argument's slot is filled with 0x30 or 0x180, which the skip test reads
     * the same as unchanged.
     */
    public static final void LinkButton(String label, boolean enabled, Function0 onClick, Composer composer, int n, int n2) {
        composer.startRestartGroup(-1950705956);
        int n3 = n2 & 2;
        int dirty;
        if (n3 != 0) {
            dirty = n | 0x30;
        } else {
            dirty = n | (composer.changedBoolean(enabled) ? 32 : 16);
        }
        int n4 = n2 & 4;
        int dirty2;
        Function0 click;
        if (n4 != 0) {
            dirty2 = dirty | 0x180;
            click = onClick;
        } else {
            click = onClick;
            dirty2 = dirty | (composer.changedInstance(onClick) ? 256 : 128);
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            if (n3 != 0) {
                enabled = true;
            }
            if (n4 != 0) {
                click = null;
            }
            ColorScheme colors = (ColorScheme)composer.readLocal(ColorSchemeLocal.LOCAL);
            long tint;
            // Enabled buttons use the primary color for the tint and a 1.5 border at 72% opacity;
            // disabled ones use onSurfaceVariant at 32%.
            if (enabled) {
                tint = colors.primary;
            } else {
                tint = colors.onSurfaceVariant;
            }
            ButtonKt.surface(ModifierFactory.size(ModifierCompanion.DEFAULT, 48.0f), Dp2.circle, 0.0f, ColorMath.borderStroke(1.5f, Color2.withAlpha(enabled ? 0.72f : 0.32f, tint)), click, enabled, ComposableLambda.composableLambda(-1109137535, new LinkButtonContent((byte)2, tint, label), composer), composer, dirty2 << 6 & 0xe000 | 0x180006 | dirty2 << 12 & 0x70000, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The update block stores the resolved enabled and click values together with the
            // original n2 bits.
            scopeUpdateScope.updateBlock = new LinkButtonUpdate(label, enabled, click, n, n2);
        }
    }

    /**
     * Section title row. With an action it becomes a clipped, clickable full-width area that
     * scales to 97% and fades to 72% while pressed and shows a trailing chevron; every header ends
     * with a short gradient underline. Bit 1 of n2 marks onAction as defaulted, which makes it
     * null.
     */
    public static final void SectionHeader(String title, Function0 onAction, Composer composer, int n, int n2) {
        composer.startRestartGroup(-560780918);
        int n3 = n2 & 2;
        int dirty;
        Function0 action;
        if (n3 != 0) {
            dirty = n | 0x30;
            action = onAction;
        } else {
            action = onAction;
            dirty = n | (composer.changedInstance(onAction) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (n3 != 0) {
                action = null;
            }
            Object interactions = composer.rememberedValue();
            Object localVersionName = ComposeDefaults.EMPTY;
            InteractionSource interactionSource = (InteractionSource)(interactions == localVersionName ? ComposeHashHelper.mutableInteractionSource(composer) : interactions);
            ReadableState isPressed = ButtonLayouts2.collectIsPressed(interactionSource, composer);
            // Both spring animations read the same pressed state, so one press moves scale and
            // alpha together toward their pressed targets and back on release.
            ReadableState headerScale = AnimationFactory.animateFloat(((Boolean)isPressed.getValue()).booleanValue() ? 0.97f : 1.0f, LyricsUiHelpers.spring(0.6f, 1500.0f, null, 4), "headerScale", composer, 3120, 20);
            ReadableState headerAlpha = AnimationFactory.animateFloat(((Boolean)isPressed.getValue()).booleanValue() ? 0.72f : 1.0f, LyricsUiHelpers.spring(0.7f, 1500.0f, null, 4), "headerAlpha", composer, 3120, 20);
            CardShape headerShape = new CardShape(8.0f, true, new BorderStroke((byte)19));
            ModifierCompanion companion = ModifierCompanion.DEFAULT;
            Modifier2 titleModifier;
            if (action != null) {
                composer.startReplaceGroup(1199234845);
                Modifier2 headerModifier = ButtonLayouts.clickableWithSource(DimensionKeys2.clip(ModifierFactory.fillMaxWidth(companion, 1.0f), Dp2.rounded(14.0f)), interactionSource, null, false, null, action, 28);
                boolean bl = composer.changed(headerScale) | composer.changed(headerAlpha);
                Object object = composer.rememberedValue();
                if (bl || object == localVersionName) {
                    object = new HeaderScaleBlock(headerScale, headerAlpha, (byte)1);
                    composer.updateRememberedValue(object);
                }
                // The graphics-layer block reads the animated values when applied; it is rebuilt
                // only when either animation state object changes.
                titleModifier = ModifierKt.graphicsLayer(headerModifier, (Function1)object);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1199698729);
                composer.endGroup(false);
                titleModifier = ModifierFactory.fillMaxWidth(companion, 1.0f);
            }
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(headerShape, AlignmentTokens.columnStart, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier2 columnModifier = ComposeNodeHelper.materializeModifier(composer, titleModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ItemFilter.set(composer, columnPolicy, setPolicy);
            ComposeNodeSetter setLocals = NodeSetters.SET_LOCALS;
            ItemFilter.set(composer, locals, setLocals);
            Integer hash = hashCode;
            ComposeNodeSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            ItemFilter.set(composer, hash, setHash);
            NodeHook applyUpdate = NodeSetters.APPLY;
            ItemFilter.applyUpdate(composer, applyUpdate);
            ComposeNodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ItemFilter.set(composer, columnModifier, setModifier);
            Modifier2 rowBase = ModifierFactory.fillMaxWidth(companion, 1.0f);
            VerticalAlignment rowCenter = AlignmentTokens.rowCenter;
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.SPACE_BETWEEN, rowCenter, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            Modifier2 rowModifier = ComposeNodeHelper.materializeModifier(composer, rowBase);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ItemFilter.set(composer, rowPolicy, setPolicy);
            ItemFilter.set(composer, rowLocals, setLocals);
            ComposeHashHelper.setCompositeHash(rowHash, composer, setHash, composer, applyUpdate);
            ItemFilter.set(composer, rowModifier, setModifier);
            TextStyle titleStyle = ((SessionState)composer.readLocal(ThemeColors.LocalColors)).titleLarge;
            TextKey colorKey = ColorSchemeLocal.LOCAL;
            TextComposable.text(title, null, ((ColorScheme)composer.readLocal(colorKey)).onBackground, 0L, FontWeightSpec.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131002);
            if (action != null) {
                composer.startReplaceGroup(-1275253767);
                LabelStyle chevron = DimensionKeys3.chevronIcon();
                long iconTint = ((ColorScheme)composer.readLocal(colorKey)).onSurfaceVariant;
                IconKt.icon(chevron, "", ModifierFactory.size(companion, 24.0f), iconTint, composer, 432, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1274989058);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The underline is 54 wide and 3 tall, clipped to a pill and filled with a gradient
            // from the primary color to primary at 12% opacity.
            Modifier2 underline = DimensionKeys2.clip(ModifierFactory.height(ModifierFactory.width(companion, 54.0f), 3.0f), Dp2.circle);
            Color2[] gradient = new Color2[2];
            long primary = ((ColorScheme)composer.readLocal(colorKey)).primary;
            gradient[0] = new Color2(primary);
            long faded = Color2.withAlpha(0.12f, ((ColorScheme)composer.readLocal(colorKey)).primary);
            gradient[1] = new Color2(faded);
            List gradientColors = ListFactory.listOf(gradient);
            BoxKt2.box(AppHelpers3.backgroundBrush(underline, new Gradient(gradientColors, null, 0L, 9187343239835811840L), null, 6), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new SectionHeaderUpdate(title, action, n, n2, (byte)1);
        }
    }

    /**
     * Tile for a home card. A non-blank cover URL shows the cover with a three-stop gradient
     * overlay; otherwise a theme-based gradient with two soft circles is drawn. Title and subtitle
     * sit at the bottom start in white, the subtitle at 72% opacity.
     */
    public static final void HomeCardTile(HomeCardDto homeCardDto, int n, Modifier2 modifier, Function0 onClick, Composer composer, int n2) {
        BoxAlignment qp = AlignmentTokens.bottomStart;
        composer.startRestartGroup(-1192651028);
        int n3 = n2 | (composer.changedInstance(homeCardDto) ? 4 : 2) | (composer.changedInt(n) ? 32 : 16) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(n3 & 1, (n3 & 0x493) != 1170)) {
            PlayerPalette trackState = AppBarState.current(composer);
            long l2 = trackState.gradientBase;
            PaletteColor[] palettes = new PaletteColor[3];
            TextKey colorKey = ColorSchemeLocal.LOCAL;
            ColorScheme currentColors = (ColorScheme)composer.readLocal(colorKey);
            ColorScheme colors = (ColorScheme)composer.readLocal(colorKey);
            palettes[0] = new PaletteColor(Color2.withAlpha(0.85f, colors.onSurfaceVariant), colors.onSurfaceVariant, colors.surfaceContainerLow);
            palettes[1] = new PaletteColor(Color2.withAlpha(0.72f, colors.primary), colors.primary, Color2.withAlpha(0.9f, colors.primaryContainer));
            palettes[2] = new PaletteColor(Color2.withAlpha(0.75f, colors.tertiary), colors.secondary, colors.surfaceContainerHighest);
            List list = ListFactory.listOf(palettes);
            // n picks the fallback palette by n % 3, so tiles in sequence cycle through the three;
            // e.g. n = 4 uses palettes[1]. n must not be negative, since a negative remainder is
            // not a valid list index.
            PaletteColor palette = (PaletteColor)list.get(n % list.size());
            String[] labels = CoverStrings.LABELS;
            Modifier2 clickable = ButtonLayouts.clickable(DimensionKeys2.clip(modifier, Dp2.rounded(6.0f)), false, null, null, onClick, 15);
            BoxMeasurePolicy boxPolicy = BoxKt2.boxMeasurePolicy(AlignmentTokens.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier2 boxModifier = ComposeNodeHelper.materializeModifier(composer, clickable);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ItemFilter.set(composer, boxPolicy, setPolicy);
            ComposeNodeSetter setLocals = NodeSetters.SET_LOCALS;
            ItemFilter.set(composer, locals, setLocals);
            Integer hash = hashCode;
            ComposeNodeSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            ItemFilter.set(composer, hash, setHash);
            NodeHook applyUpdate = NodeSetters.APPLY;
            ItemFilter.applyUpdate(composer, applyUpdate);
            ComposeNodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ItemFilter.set(composer, boxModifier, setModifier);
            String coverUrl = homeCardDto.getCoverUrl();
            ModifierCompanion companion = ModifierCompanion.DEFAULT;
            CardShapeHelper boxScope = CardShapeHelper.INSTANCE;
            if (coverUrl != null && !StringUtils.isBlank(coverUrl)) {
                composer.startReplaceGroup(-1888717237);
                String key2 = homeCardDto.getCoverUrl();
                String title2 = homeCardDto.getTitle();
                Modifier2 coverModifier = ModifierFactory.fillMaxSize(companion, 1.0f);
                Color2[] overlay = new Color2[3];
                CoverImageKt.coverImage(key2, null, title2, coverModifier, 0.0f, false, AlbumKind.Album, composer, 14183472, 32);
                Modifier2 overlayModifier = ModifierFactory.fillMaxSize(companion, 1.0f);
                long top = Color2.withAlpha(0.15f, l2);
                overlay[0] = new Color2(top);
                long middle = Color2.withAlpha(0.35f, l2);
                overlay[1] = new Color2(middle);
                long bottom = Color2.withAlpha(0.78f, trackState.shadeDark);
                overlay[2] = new Color2(bottom);
                List overlayColors = ListFactory.listOf(overlay);
                // Overlay stops are gradientBase at 15% and 35% opacity and shadeDark at 78%.
                BoxKt2.box(AppHelpers3.backgroundBrush(overlayModifier, new Gradient(overlayColors, null, 0L, 2139095040L), null, 6), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1887848276);
                Modifier2 backgroundModifier = ModifierFactory.fillMaxSize(companion, 1.0f);
                Color2[] paletteColors = new Color2[3];
                long start = palette.start;
                paletteColors[0] = new Color2(start);
                long middle = palette.middle;
                paletteColors[1] = new Color2(middle);
                long end = palette.end;
                paletteColors[2] = new Color2(end);
                List gradientColors = ListFactory.listOf(paletteColors);
                BoxKt2.box(AppHelpers3.backgroundBrush(backgroundModifier, new Gradient(gradientColors, null, 0L, 9187343241974906880L), null, 6), composer, 0);
                // Decorative circles: a 120-size glow at 8% opacity pushed past the top-end corner
                // and a 140-size circle at 18% pushed past the bottom-start corner.
                Modifier2 topGlow = ModifierFactory.size(CollectionUtils2.offset(boxScope.align(companion, AlignmentTokens.topEnd), 28.0f, -24.0f), 120.0f);
                long glowColor = Color2.withAlpha(0.08f, trackState.glow);
                CornerShape circle = Dp2.circle;
                BoxKt2.box(AppHelpers3.backgroundColor(topGlow, glowColor, circle), composer, 0);
                BoxKt2.box(AppHelpers3.backgroundColor(ModifierFactory.size(CollectionUtils2.offset(boxScope.align(companion, qp), -36.0f, 40.0f), 140.0f), Color2.withAlpha(0.18f, l2), circle), composer, 0);
                composer.endGroup(false);
            }
            Modifier2 textModifier = ListPager.padding(boxScope.align(companion, qp), 12.0f);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(new CardShape(2.0f, true, new BorderStroke((byte)19)), AlignmentTokens.columnStart, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            Modifier2 columnModifier = ComposeNodeHelper.materializeModifier(composer, textModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ItemFilter.set(composer, columnPolicy, setPolicy);
            ItemFilter.set(composer, columnLocals, setLocals);
            ComposeHashHelper.setCompositeHash(columnHash, composer, setHash, composer, applyUpdate);
            ItemFilter.set(composer, columnModifier, setModifier);
            String title = homeCardDto.getTitle();
            TextKey typographyKey = ThemeColors.LocalColors;
            TextStyle titleStyle = ((SessionState)composer.readLocal(typographyKey)).titleSmall;
            long white = Color2.WHITE;
            TextComposable.text(title, null, white, 0L, FontWeightSpec.BOLD, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 1573248, 24960, 110522);
            String subtitle = homeCardDto.getSubtitle();
            if (StringUtils.isBlank(subtitle)) {
                if (homeCardDto.getReady()) {
                    subtitle = "";
                } else {
                    subtitle = "";
                }
            }
            TextStyle subtitleStyle = ((SessionState)composer.readLocal(typographyKey)).labelSmall;
            TextComposable.text(subtitle, null, Color2.withAlpha(0.72f, white), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 384, 24960, 110586);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new HomeCardTileUpdate(homeCardDto, n, modifier, onClick, n2, (byte)5);
        }
    }

    /**
     * Horizontal lazy row of cards with spacing 12 and a saveable list state created once; the
     * content lambda is rebuilt when the list or either callback slot reports a change.
     */
    public static final void HomeCardGrid(List list, Function2 onCardClick, Function1 onGenreClick, Composer composer, int n) {
        composer.startRestartGroup(-921379441);
        int n2 = n | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onCardClick) ? 32 : 16) | (composer.changedInstance(onGenreClick) ? 256 : 128);
        int n3 = 1;
        if (composer.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            Object[] object = new Object[0];
            ListStateSaver saver = ActionHandler.SAVER;
            Object object2 = composer.rememberedValue();
            Object subtitleSupport = ComposeDefaults.EMPTY;
            if (object2 == subtitleSupport) {
                object2 = new Supplier((byte)19);
                composer.updateRememberedValue(object2);
            }
            ActionHandler listState = (ActionHandler)MusicUiUtils.rememberSaveableWithSaver(object, saver, (Function0)object2, composer, 384);
            CardShape spacing = new CardShape(12.0f, true, new BorderStroke((byte)19));
            EdgeInsets cardShape = ListPager.defaultPadding(2);
            int changed = ((n2 & 0xe) != 4 ? 0 : 1) | ((n2 & 0x380) == 256 ? 1 : 0) | ((n2 & 0x70) != 32 ? 0 : n3);
            Object object3 = composer.rememberedValue();
            if (changed != 0 || object3 == subtitleSupport) {
                object3 = new HomeCardGridContent(list, onGenreClick, onCardClick, (byte)16);
                composer.updateRememberedValue(object3);
            }
            SurfaceContainer.lazyRow(null, listState, cardShape, spacing, null, null, false, null, (Function1)object3, composer, 24960, 489);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ItemsLambda(list, onCardClick, onGenreClick, n, (byte)0);
        }
    }

    /**
     * Small pill label: its text is upper-cased with Locale.ROOT and drawn bold in the primary
     * color on a background of primary at 16%, padded 9 horizontally and 4 vertically.
     */
    public static final void PlaceholderLabel(int n, Composer composer) {
        composer.startRestartGroup(-71707620);
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            ColorScheme colorScheme = (ColorScheme)composer.readLocal(ColorSchemeLocal.LOCAL);
            String estimatedBufferMs = "".toUpperCase(Locale.ROOT);
            estimatedBufferMs.getClass();
            Modifier2 bufferTracks = ListPager.paddingHV(AppHelpers3.backgroundColor(DimensionKeys2.clip(ModifierCompanion.DEFAULT, Dp2.circle), Color2.withAlpha(0.16f, colorScheme.primary), ComposeNodeHelper.RECT_SHAPE), 9.0f, 4.0f);
            TextStyle textStyle = ((SessionState)composer.readLocal(ThemeColors.LocalColors)).labelSmall;
            TextComposable.text(estimatedBufferMs, bufferTracks, colorScheme.primary, 0L, FontWeightSpec.BOLD, null, TextUnits.em(0.6), null, 0L, 0, false, 0, 0, null, textStyle, composer, 102236160, 0, 130744);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new PlaceholderUpdate(n, (byte)3);
        }
    }

    /**
     * Full-width rounded surface with a border of width 1: on a light background (luminance above
     * 0.5) the border is outlineVariant at 55%, otherwise the palette's cardBorder. Unlike the
     * other functions here, the second skip test is simply n != 0.
     */
    public static final void LoadingIndicator(int n, Composer composer) {
        composer.startRestartGroup(-828260748);
        boolean lightBackground = false;
        if (composer.shouldExecute(n & 1, n != 0)) {
            ColorScheme colorScheme = (ColorScheme)composer.readLocal(ColorSchemeLocal.LOCAL);
            PlayerPalette trackState = AppBarState.current(composer);
            if (ColorMath.luminance(colorScheme.background) > 0.5f) {
                lightBackground = true;
            }
            long l = lightBackground ? Color2.withAlpha(0.55f, colorScheme.outlineVariant) : trackState.cardBorder;
            ButtonKt.surface(ModifierFactory.fillMaxWidth(ModifierCompanion.DEFAULT, 1.0f), Dp2.rounded(26.0f), 0.0f, ColorMath.borderStroke(1.0f, l), null, false, ComposableLambda.composableLambda(1761802521, new LoadingLambda(colorScheme, lightBackground), composer), composer, 1572870, 52);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new PlaceholderUpdate(n, (byte)2);
        }
    }

    /**
     * Same bordered full-width surface as LoadingIndicator, with content that receives both
     * callbacks and the color scheme; the two callbacks fill slots 1..3 and 4..6 of the mask.
     */
    public static final void RowActionIcons(Function0 onBack, Function0 onForward, Composer composer, int n) {
        composer.startRestartGroup(2052587524);
        int n2 = (composer.changedInstance(onBack) ? 4 : 2) | n | (composer.changedInstance(onForward) ? 32 : 16);
        if (composer.shouldExecute(n2 & 1, (n2 & 0x13) != 18)) {
            ColorScheme colors = (ColorScheme)composer.readLocal(ColorSchemeLocal.LOCAL);
            PlayerPalette trackState = AppBarState.current(composer);
            long l = ColorMath.luminance(colors.background) > 0.5f ? Color2.withAlpha(0.55f, colors.outlineVariant) : trackState.cardBorder;
            ButtonKt.surface(ModifierFactory.fillMaxWidth(ModifierCompanion.DEFAULT, 1.0f), Dp2.rounded(26.0f), 0.0f, ColorMath.borderStroke(1.0f, l), null, false, ComposableLambda.composableLambda(1496840575, new GenreCardUpdate(onForward, onBack, colors), composer), composer, 1572870, 52);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new RowActionsUpdate(onBack, onForward, n);
        }
    }

    /**
     * Builds an integer rectangle from a packed offset l and a packed size l2, both with x or
     * width in the high 32 bits: right is x plus width and bottom is y plus height. Example:
     * offset (10, 20) and size (30, 40) give (10, 20, 40, 60).
     */
    public static final IntRect toIntRect(long l, long l2) {
        int n = (int)(l >> 32);
        int n2 = (int)(l & 4294967295L);
        int n3 = (int)(l2 >> 32) + n;
        int n4 = (int)(l2 & 4294967295L);
        return new IntRect(n, n2, n3, n4 + n2);
    }

    /**
     * Provides a remembered lifecycle holder under local and composes content inside it, together
     * with a remembered state created with structural equality and a null start value. Slots the
     * caller already filled in n, tested by (n & 6) and the like, are not re-checked with the
     * composer.
     */
    public static final void HomeFeedContainer(Modifier2 modifier, TextKey local, ComposableLambda2 content, Composer composer, int n) {
        ComposableLambda2 defaultContent = PlaylistComponents.DEFAULT_CONTENT;
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((n & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x30) == 0) {
            dirty |= composer.changed(local) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object object = composer.rememberedValue();
            if (object == ComposeDefaults.EMPTY) {
                NodeSetters policy = NodeSetters.STRUCTURAL_EQUALITY;
                SnapshotState state = new SnapshotState(null, policy);
                composer.updateRememberedValue(state);
                object = state;
            }
            MutableState atTop = (MutableState)object;
            // dirty >> 6 & 0xe moves defaultContent's slot from bits 7..9 into bits 1..3, the slot
            // rememberLifecycleHolder reads for its first parameter.
            BoxLayouts home = rememberLifecycleHolder(defaultContent, composer, dirty >> 6 & 0xe);
            LyricsUiHelpers.provide(local.provides(home), ComposableLambda.composableLambda(274270255, new UpdateBannerUpdate(modifier, atTop, content, home), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new HomeCardTileUpdate(modifier, local, content, n, (byte)1);
        }
    }

    /**
     * Looks up the view-model state stored under the saved-state tag in the holder's closeables,
     * reading the map under the holder's lock. If present and not yet attached, the saved-state
     * handle is attached; a lifecycle that is neither INITIALIZED nor at least STARTED gets an
     * observer to finish later, while any other state schedules recreation on the owner at once.
     */
    public static final void attachSavedStateObserver(ViewHolderKey viewHolderKey, Holders2 savedStateOwner, LifecycleTracker lifecycleRegistry) {
        savedStateOwner.getClass();
        lifecycleRegistry.getClass();
        SavedStateHolder savedStateHolder = viewHolderKey.holder;
        AutoCloseable closeable;
        synchronized (savedStateHolder.lock) {
            closeable = (AutoCloseable)savedStateHolder.closeables.get("androidx.lifecycle.savedstate.vm.tag");
        }
        ViewModelState viewModelState = (ViewModelState)closeable;
        if (viewModelState != null && !viewModelState.attached) {
            viewModelState.attachHandle(savedStateOwner, lifecycleRegistry);
            LifecycleState state = lifecycleRegistry.currentState;
            if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
                lifecycleRegistry.addObserver(new SavedStateObserver(lifecycleRegistry, savedStateOwner, (byte)1));
                return;
            }
            savedStateOwner.scheduleRecreation();
        }
    }

    /**
     * Remembers a BoxLayouts for h1 and registers a cleanup block keyed by it. Slot example: bits
     * 1..3 of 0 give 0 ^ 6 = 6 > 4, so the composer is asked whether h1 changed; 2 gives 4, no
     * question and no rebuild; 4 passes (n & 6) == 4 and forces a new holder.
     */
    public static final BoxLayouts rememberLifecycleHolder(ComposableLambda2 h1, Composer composer, int n) {
        boolean cleared = (n & 0xE ^ 6) > 4 && composer.changed(h1) || (n & 6) == 4;
        Object object = composer.rememberedValue();
        Object composerKey = ComposeDefaults.EMPTY;
        if (cleared || object == composerKey) {
            object = new BoxLayouts(h1);
            composer.updateRememberedValue(object);
        }
        BoxLayouts holder = (BoxLayouts)object;
        boolean holderChanged = composer.changed(holder);
        Object cleanup = composer.rememberedValue();
        if (holderChanged || cleanup == composerKey) {
            cleanup = new LifecycleHolderBlock(holder, (byte)14);
            composer.updateRememberedValue(cleanup);
        }
        Effects.disposable(holder, (Function1)cleanup, composer);
        return holder;
    }

    /**
     * Copies key/value pairs into a Bundle sized to the pair count, choosing the typed put for
     * each value's runtime type. A null value is stored with putString. An unsupported type fails
     * through CoroutineErrors.throwIllegalArgument with the type name and key in the message.
     */
    public static final Bundle toBundle(Pair ... array) {
        Bundle bundle = new Bundle(array.length);
        for (Pair pair : array) {
            String key = (String)pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean)value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number)value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character)value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number)value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number)value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number)value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number)value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number)value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle)value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence)value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable)value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[])value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[])value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[])value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[])value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[])value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[])value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[])value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[])value);
            } else if (value instanceof Object[]) {
                Class componentType = value.getClass().getComponentType();
                componentType.getClass();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[])value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[])value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[])value);
                } else {
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        CoroutineErrors.throwIllegalArgument(StringFormat.concatParts("Illegal value array type ", componentType.getCanonicalName(), " for key \"", key, "\""));
                        return null;
                    }
                    bundle.putSerializable(key, (Serializable)value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable)value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder)value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size)value);
            } else {
                if (!(value instanceof SizeF)) {
                    CoroutineErrors.throwIllegalArgument(StringFormat.concatParts("Illegal value type ", value.getClass().getCanonicalName(), " for key \"", key, "\""));
                    return null;
                }
                bundle.putSizeF(key, (SizeF)value);
            }
        }
        return bundle;
    }

    /**
     * Returns the position of an alignment line for this node, or Integer.MIN_VALUE when it has
     * none. A missing child is reported as an illegal state before any lookup.
     */
    public static final int getAlignmentPosition(LayoutNode layoutNode, AlignmentLine alignmentLine) {
        LayoutNode layoutNode2 = layoutNode.child();
        if (layoutNode2 == null) {
            ExceptionHelper.throwIllegalState("Child of " + layoutNode + " cannot be null when calculating alignment line");
        }
        // A line reported by the node's own measure result wins; a null entry for it gives
        // MIN_VALUE without asking the child.
        if (layoutNode.measureResult().alignmentLines().containsKey(alignmentLine)) {
            Integer n2 = (Integer)layoutNode.measureResult().alignmentLines().get(alignmentLine);
            if (n2 != null) {
                return n2;
            }
        } else {
            // Otherwise the child's value is used, Integer.MIN_VALUE meaning the child does not
            // provide the line.
            int n = layoutNode2.alignmentValue(alignmentLine);
            if (n != Integer.MIN_VALUE) {
                // Both flags are saved, set for a placement pass through replace(), then restored,
                // so the child's position is current when it is added below and the flags end as
                // they were.
                boolean bl = layoutNode.isPlacingForAlignment;
                boolean bl2 = layoutNode.isShallowPlacing;
                layoutNode2.isPlacingForAlignment = true;
                layoutNode.isShallowPlacing = true;
                layoutNode.replace();
                layoutNode2.isPlacingForAlignment = bl;
                layoutNode.isShallowPlacing = bl2;
                // Adds the child's offset on the line's axis: a HorizontalLine uses y (low 32 bits
                // of position), any other line x (high 32 bits). Example: child value 10 at y 30
                // gives 40.
                return n + (int)(alignmentLine instanceof HorizontalLine ? layoutNode2.position() & 4294967295L : layoutNode2.position() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Returns a Boolean state created once as false and launches OffsetEffect with the offset and
     * that state, keyed by offset; the effect block is rebuilt when offset's slot reports a
     * change, using the same slot rule as rememberLifecycleHolder.
     */
    public static final MutableState rememberBooleanState(Offset offset, Composer composer, int n) {
        Object object = composer.rememberedValue();
        Object composerKey = ComposeDefaults.EMPTY;
        if (object == composerKey) {
            object = AppHelpers2.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(object);
        }
        MutableState scrolling = (MutableState)object;
        boolean activeCount = (n & 0xE ^ 6) > 4 && composer.changed(offset) || (n & 6) == 4;
        Object effect = composer.rememberedValue();
        if (activeCount || effect == composerKey) {
            effect = new OffsetEffect(offset, scrolling, null, (byte)4);
            composer.updateRememberedValue(effect);
        }
        Effects.launched(composer, offset, (Function2)effect);
        return scrolling;
    }

    /**
     * Binary search over the first size keys, which must be sorted ascending; compactSlots keeps
     * that order. A negative search result means the key is absent, and both that and a sentinel
     * value give null.
     */
    public static final Object getValueOrNull(SlotMap slotMap, int n) {
        slotMap.getClass();
        int n2 = CollectionUtils2.binarySearch(slotMap.keys, slotMap.size, n);
        if (n2 >= 0) {
            Object object = slotMap.values[n2];
            if (object != uninitializedSentinel) {
                return object;
            }
        }
        return null;
    }

    /**
     * True when view is a strict ancestor of view2, found by walking view2's parent chain and
     * comparing by reference. A view is not its own descendant, and a view2 without a parent gives
     * false.
     */
    public static final boolean isDescendantOf(View view, View view2) {
        if (!view2.equals(view)) {
            for (ViewParent parent = view2.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == view) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a NetworkRequest with the given capabilities and transports. Capabilities the
     * platform rejects with IllegalArgumentException are logged and skipped; default capabilities
     * the caller did not list are removed so the request carries only what was listed. Transport
     * types are added without a guard.
     */
    public static NetworkRequestWrapper buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            }
            catch (IllegalArgumentException illegalArgumentException) {
                LoggerHolder logger = LoggerHolder.get();
                String tag = NetworkRequestWrapper.TAG;
                logger.warning(NetworkRequestWrapper.TAG, StringFormat.concatNumber("Ignoring adding capability '", capability, "'"), illegalArgumentException);
            }
        }
        int[] defaults = NetworkDefaults.DEFAULT_CAPABILITIES;
        // Reads exactly three entries of DEFAULT_CAPABILITIES; each failed removal is logged and
        // the loop goes on.
        for (int n = 0; n < 3; n++) {
            int defaultCapability = defaults[n];
            if (!ArraysKt.contains(capabilities, defaultCapability)) {
                try {
                    builder.removeCapability(defaultCapability);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    LoggerHolder logger = LoggerHolder.get();
                    String tag = NetworkRequestWrapper.TAG;
                    logger.warning(NetworkRequestWrapper.TAG, StringFormat.concatNumber("Ignoring removing default capability '", defaultCapability, "'"), illegalArgumentException);
                }
            }
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        NetworkRequest request = builder.build();
        return new NetworkRequestWrapper(Objects.requireNonNull(request));
    }

    /**
     * Interprets an activity result according to kind. A result code other than -1,
     * Activity.RESULT_OK, is treated as no intent for kinds 0 and 1 and as an empty or false
     * answer for kinds 2 and 3; kind 4 and any other value return the raw code and intent
     * unchanged.
     */
    public final Object parseResult(Intent intent, int resultCode) {
        byte by = this.kind;
        Uri uri = null;
        int index = 0;
        switch (by) {
            // Kind 0: the result's data Uri, or null when cancelled or when no intent came back.
            case 0:
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : uri;
            // Kind 1: the data Uri when present; otherwise the first non-null Uri among the clip
            // data items. The LinkedHashSet drops duplicates and keeps insertion order, e.g. clip
            // items A, A and B give [A, B] and the result A; with no clip data and no Uri the
            // result is null.
            case 1:
                if (resultCode != -1) {
                    intent = null;
                }
                if (intent != null) {
                    uri = intent.getData();
                    if (uri == null) {
                        AbstractCollection linkedHashSet = new LinkedHashSet<>();
                        Uri data = intent.getData();
                        if (data != null) {
                            linkedHashSet.add(data);
                        }
                        ClipData clipData = intent.getClipData();
                        List uris;
                        collect: {
                            if (clipData == null) {
                                if (linkedHashSet.isEmpty()) {
                                    uris = EmptyList.INSTANCE;
                                    break collect;
                                }
                            } else {
                                int itemCount = clipData.getItemCount();
                                for (; index < itemCount; index++) {
                                    Uri itemUri = clipData.getItemAt(index).getUri();
                                    if (itemUri != null) {
                                        linkedHashSet.add(itemUri);
                                    }
                                }
                            }
                            uris = new ArrayList<>(linkedHashSet);
                        }
                        uri = (Uri)CollectionUtils.firstOrNull(uris);
                    }
                }
                return uri;
            case 2:
                // Kind 2: maps each requested permission to whether its grant result is 0,
                // PackageManager.PERMISSION_GRANTED, pairing the two arrays by position. A
                // cancelled result or either array missing gives the empty map.
                if (resultCode == -1 && intent != null) {
                    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grantResults != null && permissions != null) {
                        ArrayList granted = new ArrayList<>(grantResults.length);
                        for (int result : grantResults) {
                            granted.add(Boolean.valueOf(result == 0));
                        }
                        return MapUtils.toMap(CollectionUtils.zip(ArraysKt.asList(permissions), granted));
                    }
                }
                return EmptyValues.INSTANCE;
            // Kind 3: true when any grant result is 0, meaning at least one permission was
            // granted; index is reused as the found flag. A cancelled result, no intent or a
            // missing array gives false.
            case 3: {
                Boolean anyGranted;
                if (intent != null && resultCode == -1) {
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grantResults != null) {
                        for (int result : grantResults) {
                            if (result == 0) {
                                index = 1;
                                break;
                            }
                        }
                    }
                    anyGranted = index != 0;
                } else {
                    anyGranted = Boolean.FALSE;
                }
                return anyGranted;
            }
            // Kind 4 and any unknown kind wrap the raw result code and intent in a ResultPayload.
            case 4:
                return new ResultPayload(resultCode, intent);
            default:
                return new ResultPayload(resultCode, intent);
        }
    }
}
