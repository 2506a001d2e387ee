/*
 * Collects unrelated static helpers: Compose shimmer placeholders, a converter from parsed path
 * commands to an Android Path, an HTTP-style status-line parser, a binary mesh-box reader that may
 * inflate its payload, Telegram login bookkeeping, and small Parcel, View-tree, layout and text
 * utilities. ShimmerCard and ShimmerHeaderRow open layout nodes and fill them with ShimmerBox,
 * which draws a surface with an animated alpha. applyPathData walks the command list, tracking the
 * pen, the subpath start and the last control point, and hands every arc to arcToCubics, which
 * appends cubic segments to the same handle's path. startTelegramLogin and setLoginInProgress
 * share the login_in_progress and login_started_at keys of one SharedPreferences file.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.core.RepeatMode;

import com.talvador.music.R;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.Inflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.telegram.login.TelegramLogin;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holding only static members, so it can't be instantiated directly and its
 * helpers are called through the class.
 */
public abstract class AoiMiscUtils {
    public static StateHolder stateHolder;
    public static CacheMapper cacheMapper;

    /**
     * Draws a placeholder card as a full-width column node. Its children are a square ShimmerBox
     * (aspect ratio 1, shape Dp2.rounded(12)), then two text-like bars at 85% and 55% of the width
     * with heights 14 and 12.
     */
    public static final void ShimmerCard(Modifier2 modifier2, Composer composer, int changed) {
        composer.startRestartGroup(-2145702504);
        // The second argument is false only when the low two bits of changed are exactly 2. When
        // shouldExecute returns false, the else branch calls skipToGroupEnd and no children are
        // emitted.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier2 fullWidth = ModifierFactory.fillMaxWidth(modifier2, 1.0F);
            // The policy, local map, key hash and materialized modifier are computed before
            // startReusableNode, because the setters below write them into the node opened there.
            MeasurePolicy measurePolicy = BoxPolicyFactory.columnPolicy(new CardShape(8.0F, true, new BorderStroke((byte) 19)), AlignmentTokens.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ContextSource contextSource = composer.currentLocalMap();
            Modifier2 materialized = SharedUiUtils.materialize(composer, fullWidth);
            composer.startReusableNode();
            // While inserting, a new node is created from the shared constructor; otherwise the
            // node at this position is reused, and the setters below then update it.
            if (composer.inserting) {
                composer.createNode(ScopeSupervisor.nodeConstructor);
            } else {
                composer.useNode();
            }
            // The children are emitted after these writes and before end(true), which closes the
            // node they belong to.
            ItemFilter.set(composer, measurePolicy, MusicAppHelper.setMeasurePolicy);
            ItemFilter.set(composer, contextSource, MusicAppHelper.setLocalMap);
            ItemFilter.set(composer, keyHash, MusicAppHelper.setCompositeKeyHash);
            ItemFilter.update(composer, MusicAppHelper.initializeNode);
            ItemFilter.set(composer, materialized, MusicAppHelper.setModifier);
            ContentSlot base = ContentSlot.EMPTY;
            ShimmerBox(CoroutineActiveCheck.aspectRatio(ModifierFactory.fillMaxWidth(base, 1.0F), 1.0F), Dp2.rounded(12.0F), composer, 6);
            ShimmerBox(ModifierFactory.height(ModifierFactory.fillMaxWidth(base, 0.85F), 14.0F), Dp2.rounded(6.0F), composer, 6);
            ShimmerBox(ModifierFactory.height(ModifierFactory.fillMaxWidth(base, 0.55F), 12.0F), Dp2.rounded(6.0F), composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope receives a block holding this call's modifier and changed
        // flags, so a restart can call back with the same arguments.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ModifierIntRestart(modifier2, changed, (byte) 4);
        }
    }

    /**
     * Draws a placeholder header row. The row is full width, padded by Playlists2.spacingSmall and
     * centered vertically, and holds a square ShimmerBox of side Playlists2.cardWidth plus a
     * weighted column of two bars at 70% and 45% width.
     */
    public static final void ShimmerHeaderRow(int changed, Composer composer) {
        composer.startRestartGroup(-681619385);
        // Here the second argument is false only for changed == 0, unlike ShimmerCard, which tests
        // two bits.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ContentSlot base = ContentSlot.EMPTY;
            Modifier2 rowModifier = EnumNames.padding(ModifierFactory.fillMaxWidth(base, 1.0F), 0.0F, Playlists2.spacingSmall, 1);
            float spacing = Playlists2.iconSize;
            Clearable rowPolicy = BoxKt.rowPolicy(new CardShape(spacing, true, new BorderStroke((byte) 19)), AlignmentTokens.centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ContextSource contextSource = composer.currentLocalMap();
            Modifier2 materialized = SharedUiUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // The node constructor and the setters are read once into locals, because the nested
            // column node below reuses them.
            Alignment3 nodeConstructor = ScopeSupervisor.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = MusicAppHelper.setMeasurePolicy;
            ItemFilter.set(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = MusicAppHelper.setLocalMap;
            ItemFilter.set(composer, contextSource, setLocalMap);
            Integer boxedKeyHash = keyHash;
            ComposeNodeSetter setCompositeKeyHash = MusicAppHelper.setCompositeKeyHash;
            ItemFilter.set(composer, boxedKeyHash, setCompositeKeyHash);
            NodeUpdate initializeNode = MusicAppHelper.initializeNode;
            ItemFilter.update(composer, initializeNode);
            ComposeNodeSetter setModifier = MusicAppHelper.setModifier;
            ItemFilter.set(composer, materialized, setModifier);
            ShimmerBox(ModifierFactory.size(base, Playlists2.cardWidth), Playlists2.paddingMedium, composer, 0);
            // The nested column gets a weight modifier of 1.0 and its own policy, key hash and
            // local map. These are materialized separately from the row's modifier.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = BoxPolicyFactory.columnPolicy(new CardShape(9.0F, true, new BorderStroke((byte) 19)), AlignmentTokens.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ContextSource columnContextSource = composer.currentLocalMap();
            Modifier2 columnModifier = SharedUiUtils.materialize(composer, weightModifier);
            // Opens a second node inside the row. The two end(true) calls below close the column
            // first and then the row, so they must stay paired with the two startReusableNode
            // calls.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ItemFilter.set(composer, columnPolicy, setMeasurePolicy);
            ItemFilter.set(composer, columnContextSource, setLocalMap);
            // setKeyHash takes the key-hash setter and initializeNode together, covering the two
            // steps the row performs with separate ItemFilter calls.
            UpdaterUtils.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, initializeNode);
            ItemFilter.set(composer, columnModifier, setModifier);
            ShimmerBox(ModifierFactory.height(ModifierFactory.fillMaxWidth(base, 0.7F), 21.0F), Dp2.rounded(6.0F), composer, 6);
            ShimmerBox(ModifierFactory.height(ModifierFactory.fillMaxWidth(base, 0.45F), 18.0F), Dp2.rounded(6.0F), composer, 6);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block keeps only changed, since this function takes no other argument
            // besides the composer.
            scopeUpdateScope.block = new IntRestart(changed, (byte) 5);
        }
    }

    /**
     * Draws one placeholder surface with an animated fill alpha; the caller supplies the modifier,
     * which sets the size, and the shape.
     */
    public static final void ShimmerBox(Modifier2 modifier2, ComposeState composeState, Composer composer, int changed) {
        composer.startRestartGroup(1057383802);
        // If changed carries no information for modifier2 (mask 6 clear), 4 is added when the
        // composer reports it changed and 2 when not. composeState is always checked, adding 32 if
        // changed and 16 if not.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier2) ? 4 : 2) | changed : changed) | (composer.changed(composeState) ? 32 : 16);
        // Mask 0x13 keeps the values 1, 2 and 16, and the second argument is false only when they
        // equal 18. An unchanged modifier (2) and shape (16) give 18. A changed modifier gives
        // 4|16 = 20, masked to 16, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Pulsing alpha between 0.35 and 0.72
            float alpha = ((Number) EnumNames.animateFloat(EnumNames.rememberTransition("shimmer", composer, 0), 0.35F, 0.72F,
                    Objects2.infiniteRepeatable(Objects2.tween(1200, 0, MotionTokens.standardEasing, 2), RepeatMode.Reverse, 0L, 4), "shimmer-alpha", composer, 29112, 0).state.getValue())
                    .floatValue();
            // The tween has duration argument 1200 and uses RepeatMode.Reverse, so alpha runs from
            // 0.35 to 0.72 and back instead of jumping to the start. Both colors come from the
            // same ColorPalette local: the fill is baseColor at that alpha.
            LocalKey colorsKey = ColorSchemeLocal.LOCAL;
            // The 1-wide stroke is outlineColor at a fixed alpha of 0.3. dirty & 0xe and dirty &
            // 0x70 forward this function's flags for modifier2 and composeState, combined with the
            // constant 0xc00000.
            BoxUtils.surface(modifier2, composeState, HashSeed.withAlpha(alpha, ((ColorPalette) composer.consume(colorsKey)).baseColor), 0L, 0.0F, 0.0F,
                    BatchFileParser.stroke(1.0F, HashSeed.withAlpha(0.3F, ((ColorPalette) composer.consume(colorsKey)).outlineColor)), CoroutineAwaiter.content, composer, dirty & 0xe | 0xc00000 | dirty & 0x70, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ModifierShapeRestart(modifier2, composeState, changed, (byte) 2);
        }
    }

    /**
     * Returns at once when both values are positive. Otherwise it builds a message and passes it
     * to CoroutineErrors.throwIllegalArgument.
     */
    public static final void requirePositiveSizeAndStep(int size, int step) {
        String message;
        if (size > 0 && step > 0) {
            return;
        }
        // The message is chosen by comparing the two values, not by which one failed. Size 5 and
        // step 0 differ, so the message names both. Size 0 and step 0 are equal, so it reads: size
        // 0 must be greater than zero.
        if (size != step) {
            message = HashUtils.formatTwoValues(size, step, "Both size ", " and step ", " must be greater than zero.");
        } else {
            message = StringFormat.join("size ", size, " must be greater than zero.");
        }
        CoroutineErrors.throwIllegalArgument(message);
    }

    public static ParcelRecord unmarshallParcelable(byte[] bytes, Parcelable.Creator creator) {
        // The creator is checked before a parcel is obtained, and the whole byte array is fed to
        // the parcel.
        AppHelpers2.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it is rewound to 0 before
        // createFromParcel reads the fields.
        parcel.setDataPosition(0);
        ParcelRecord record = (ParcelRecord) creator.createFromParcel(parcel);
        // Recycling comes after createFromParcel, since a parcel must not be read once recycled.
        parcel.recycle();
        return record;
    }

    /** Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bézier segments. */
    public static final void arcToCubics(SubscriptionHandle subscriptionHandle, double x0, double y0, double x1, double y1, double a, double b, double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        // theta is in degrees. thetaRad drives the inverse rotation below and, as cosT and sinT,
        // the mapping of results back.
        double thetaRad = theta / 180.0 * 3.141592653589793;
        double cosTheta = Math.cos(thetaRad);
        double sinTheta = Math.sin(thetaRad);
        // Rotates both endpoints by -theta and divides x by a and y by b, turning the ellipse into
        // a unit circle in primed coordinates.
        double x0p = (y0 * sinTheta + x0 * cosTheta) / a;
        double y0p = (y0 * cosTheta + -x0 * sinTheta) / b;
        double x1p = (y1 * sinTheta + x1 * cosTheta) / a;
        double y1p = (y1 * cosTheta + -x1 * sinTheta) / b;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        // This is the squared chord length in unit-circle space. When it is 0, the endpoints
        // coincide and nothing is appended.
        double distanceSquared = dy * dy + dx * dx;
        if (distanceSquared != 0.0) {
            // disc equals the squared midpoint-to-center distance divided by d². With d² = 1, disc
            // = 0.75 and s ≈ 0.866, so the center sits 0.866 from the midpoint. A negative disc
            // means d > 2, a chord longer than the unit circle's diameter.
            double disc = 1.0 / distanceSquared - 0.25;
            if (disc < 0.0) {
                // Radii too small: scale them up and retry
                double adjust = (float) (Math.sqrt(distanceSquared) / 1.99999);
                // With d² = 9 the chord is 3 in unit space and adjust ≈ 3 / 1.99999 ≈ 1.5. Scaling
                // both radii by it shrinks the chord to about 1.99999, just under the diameter, so
                // the recursive call finds disc ≥ 0.
                arcToCubics(subscriptionHandle, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
                return;
            }
            double s = Math.sqrt(disc);
            double sdx = dx * s;
            double sdy = s * dy;
            double centerXp;
            double centerYp;
            // The center is the midpoint moved by s times the chord turned a quarter turn, to one
            // side or the other. The side flips when isMoreThanHalf and isPositiveArc differ,
            // which picks the larger or the smaller arc through the endpoints.
            if (isMoreThanHalf == isPositiveArc) {
                centerXp = midX - sdy;
                centerYp = midY + sdx;
            } else {
                centerXp = midX + sdy;
                centerYp = midY - sdx;
            }
            double eta0 = Math.atan2(y0p - centerYp, x0p - centerXp);
            double sweep = Math.atan2(y1p - centerYp, x1p - centerXp) - eta0;
            // sweep is forced to the sign isPositiveArc asks for. A raw -π/2 with isPositiveArc
            // true becomes -π/2 + 2π = 3π/2. A sweep of exactly 0 counts as non-negative.
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }
            double scaledCenterX = centerXp * a;
            double scaledCenterY = centerYp * b;
            // Undoes the normalization: the center is scaled by the radii, then rotated by +theta
            // back into path coordinates.
            double centerX = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
            double centerY = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
            // Each segment spans at most π/4: a sweep of π gives ceil(4) = 4 segments, and 3π/2
            // gives 6.
            int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
            double cosT = Math.cos(thetaRad);
            double sinT = Math.sin(thetaRad);
            double cosEta0 = Math.cos(eta0);
            double sinEta0 = Math.sin(eta0);
            double negA = -a;
            double negACos = negA * cosT;
            double bSin = b * sinT;
            double negASin = negA * sinT;
            double bCos = b * cosT;
            double step = sweep / segments;
            // ep1 is the ellipse's derivative at eta0 in path coordinates, (-a·cosT·sinη −
            // b·sinT·cosη, −a·sinT·sinη + b·cosT·cosη). Each segment's control points lie along
            // these tangents.
            double ep1x = negACos * sinEta0 - bSin * cosEta0;
            int segment = 0;
            double ep1y = cosEta0 * bCos + sinEta0 * negASin;
            while (segment < segments) {
                double eta1 = eta0 + step;
                double sinEta1 = Math.sin(eta1);
                double cosEta1 = Math.cos(eta1);
                double e2x = a * cosT * cosEta1 + centerX - bSin * sinEta1;
                double e2y = bCos * sinEta1 + (a * sinT * cosEta1 + centerY);
                double ep2x = negACos * sinEta1 - bSin * cosEta1;
                double ep2y = cosEta1 * bCos + sinEta1 * negASin;
                double delta = eta1 - eta0;
                double tan = Math.tan(delta / 2.0);
                double sinDelta = Math.sin(delta);
                // alpha turns the tangents into control-point offsets from the angle delta. For
                // delta = π/4: tan(π/8) ≈ 0.414, √(4 + 3·0.1716) ≈ 2.125, and (2.125 −
                // 1)·sin(π/4)/3 ≈ 0.265.
                double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
                // The first control point is start + alpha·tangent at eta0, and the second is end
                // − alpha·tangent at eta1. Values are narrowed to float only here.
                subscriptionHandle.path.cubicTo((float) (ep1x * alpha + x0), (float) (ep1y * alpha + y0), (float) (e2x - alpha * ep2x),
                        (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
                // The end point, its tangent and eta1 become the next segment's start, so
                // consecutive cubics share endpoints. x0 and y0 are overwritten as the running
                // start point.
                x0 = e2x;
                segment++;
                eta0 = eta1;
                ep1y = ep2y;
                ep1x = ep2x;
                y0 = e2y;
            }
        }
    }

    /**
     * Returns FloatRect.ZERO for a detached node. With useOwnBounds, the coordinator's
     * boundsInRoot is returned and clipBounds is not consulted. Otherwise the root coordinator
     * measures this coordinator's box in its own space, with clipBounds passed through.
     */
    public static final FloatRect resolveLayoutSpec(ModifierNode modifierNode, boolean useOwnBounds, boolean clipBounds) {
        if (!modifierNode.node.isAttached) {
            return FloatRect.ZERO;
        }
        if (!useOwnBounds) {
            PlayerSession coordinator = BatchFileParser.requireCoordinator(modifierNode, 8);
            return CoroutineActiveCheck.findRoot(coordinator).localBoundingBoxOf(coordinator, clipBounds);
        }
        return BatchFileParser.requireCoordinator(modifierNode, 8).boundsInRoot();
    }

    public static final SavedStateOwner findSavedStateOwner(View view) {
        // Walks from view toward the root and returns the first SavedStateOwner stored under the
        // view_tree_saved_state_registry_owner tag. A tag of any other type is skipped like a
        // missing one. The walk ends with null once a parent is not a View, or at once for a null
        // view.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner owner;
            if (tag instanceof SavedStateOwner) {
                owner = (SavedStateOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewTreeUtils.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final void invalidateLayout(MessageListener messageListener) {
        // Looks up the layout node for the listener and invalidates its measurements; nothing else
        // is touched.
        BatchFileParser.requireLayoutNode(messageListener).invalidateMeasurements();
    }

    public static Modifier2 pointerInputModifier(ListKey listKey, Modifier2 modifier2, Function1 function1, Function0 function0) {
        // Appends a PointerInputElement carrying the key and both callbacks after the existing
        // chain of modifier2, so it follows every element already in it.
        return SharedUiUtils.then(modifier2, new PointerInputElement(listKey, function1, function0));
    }

    /**
     * Keeps the login state in the private (mode 0) SharedPreferences file aoi_telegram_auth.
     * apply() updates the in-memory values at once and writes to disk asynchronously.
     */
    public static void setLoginInProgress(Context context, boolean inProgress) {
        if (inProgress) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("aoi_telegram_auth", 0);
            // Marking a start stores true plus the wall-clock time in milliseconds.
            sharedPreferences.edit().putBoolean("login_in_progress", true).putLong("login_started_at", System.currentTimeMillis()).apply();
        } else {
            // Clearing removes both keys instead of writing false, so afterwards neither the flag
            // nor a start time is present.
            context.getSharedPreferences("aoi_telegram_auth", 0).edit().remove("login_in_progress").remove("login_started_at").apply();
        }
    }

    /**
     * Splits a status line into protocol, numeric code and message, throwing ProtocolException
     * with the whole line when it is malformed. For example, HTTP/1.1 200 OK gives HTTP_1_1, 200,
     * OK. ICY 200 OK gives HTTP_1_0, 200, OK. HTTP/1.0 404 gives HTTP_1_0, 404 and an empty
     * message.
     */
    public static KeyMap parseStatusLine(String str) throws ProtocolException {
        boolean isHttp = StringsKt.startsWith(str, "HTTP/1.", false);
        HttpProtocol protocol = HttpProtocol.HTTP_1_0;
        HttpProtocol http11 = HttpProtocol.HTTP_1_1;
        int codeStart;
        if (isHttp) {
            int length = str.length();
            // HTTP/1.x needs at least 9 characters with a space at index 8. The digit at index 7,
            // minus 48 (the char '0'), must be 0 or 1: 0 keeps HTTP_1_0 and 1 switches to
            // HTTP_1_1.
            codeStart = 9;
            if (length < 9 || str.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            int minorVersion = str.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                protocol = http11;
            }
        } else if (StringsKt.startsWith(str, "ICY ", false)) {
            codeStart = 4;
        } else {
            if (!StringsKt.startsWith(str, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            codeStart = 12;
            protocol = http11;
        }
        int length = str.length();
        // The code is exactly three characters from codeStart, and a line too short to hold them
        // throws. toIntOrNull rejects non-numeric text, so HTTP/1.1 2x0 throws.
        int codeEnd = codeStart + 3;
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        Integer code = StringsKt.toIntOrNull(str.substring(codeStart, codeEnd));
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        int codeValue = code;
        String message;
        // After the code there must be either nothing or a space, and the message is everything
        // after that space. HTTP/1.1 200OK throws, while HTTP/1.1 200  OK yields a message with a
        // leading space.
        if (str.length() > codeEnd) {
            if (str.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            message = str.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new KeyMap(protocol, codeValue, message, (byte) 14);
    }

    /** Reads the mesh boxes, inflating the payload first when it is compressed. */
    public static ArrayList parseAudioTracks(ByteArrayBuffer byteArrayBuffer) {
        // source starts as the input buffer and is replaced by an inflated copy for the compressed
        // variant; every later read goes through source.
        ByteArrayBuffer source = byteArrayBuffer;
        // A leading byte other than 0 yields null. Otherwise 7 bytes are skipped, and a 4-byte
        // type chooses between the compressed and the plain layout.
        if (byteArrayBuffer.readUnsignedByte() == 0) {
            byteArrayBuffer.skipBytes(7);
            int type = byteArrayBuffer.readInt();
            if (type == 1684433976) {
                source = new ByteArrayBuffer();
                // Inflater(true) expects raw deflate data without a zlib header. end() runs in
                // finally, so native memory is released even if inflating throws. A false result
                // from ArrayUtils.inflate returns null.
                Inflater inflater = new Inflater(true);
                boolean inflated;
                try {
                    inflated = ArrayUtils.inflate(byteArrayBuffer, source, inflater);
                } finally {
                    inflater.end();
                }
                if (!inflated) {
                    return null;
                }
            } else if (type != 1918990112) {
                return null;
            }
            ArrayList arrayList = new ArrayList<>();
            // Boxes are read from the current position to the limit, each starting with a size
            // counted from the box's own start, so next = offset + size. A size of 0 or less, or
            // one that runs past limit, returns null, which also keeps a zero size from looping
            // forever.
            int offset = source.position;
            int limit = source.limit;
            int next;
            for (; offset < limit; offset = next) {
                next = source.readInt() + offset;
                if (next <= offset || next > limit) {
                    return null;
                }
                // Only boxes whose type int matches this value are decoded; the others are skipped
                // by setPosition(next). A decode failure inside a matching box makes the whole
                // method return null, not just skip that box.
                if (source.readInt() == 1835365224) {
                    int coordinateCount = source.readInt();
                    ItemArrayHolder itemArrayHolder;
                    parse: {
                        // The coordinate table holds 1 to 10000 floats read as raw IEEE-754 bits,
                        // and vertexCount must be 1 to 32000.
                        if (coordinateCount > 0 && coordinateCount <= 10000) {
                            float[] coordinates = new float[coordinateCount];
                            for (int k = 0; k < coordinateCount; k++) {
                                coordinates[k] = Float.intBitsToFloat(source.readInt());
                            }
                            int vertexCount = source.readInt();
                            if (vertexCount > 0 && vertexCount <= 32000) {
                                // Each index delta takes ceil(log2(2·coordinateCount)) bits, which
                                // leaves room for a signed delta. For 100 coordinates, log2(200) ≈
                                // 7.64, so 8 bits.
                                int coordinateBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / 0.6931471805599453);
                                byte[] data;
                                // The bit reader works on the whole backing array and starts at
                                // source.position converted to bits. Its progress is not written
                                // back to source, which is why the box end is reached through
                                // setPosition(next).
                                BitReader bitReader = new BitReader(data = source.data, data.length);
                                bitReader.setPosition(source.position << 3);
                                // Each vertex has 5 components, each an index into the coordinate
                                // table. lastIndices keeps one running index per component, so a
                                // delta is taken against the same component of the previous
                                // vertex.
                                float[] vertices = new float[vertexCount * 5];
                                int[] lastIndices = new int[5];
                                int vertexIndex = 0;
                                int vertexOffset = 0;
                                decode: while (true) {
                                    if (vertexIndex < vertexCount) {
                                        int component = 0;
                                        while (component < 5) {
                                            int previousIndex = lastIndices[component];
                                            int encoded = bitReader.readBits(coordinateBits);
                                            // Zig-zag encoded delta
                                            int index = (encoded >> 1 ^ -(encoded & 1)) + previousIndex;
                                            // Zig-zag maps 0, 1, 2, 3 to 0, -1, 1, -2. With
                                            // previous index 10 and encoded 5: 5 >> 1 = 2, then 2
                                            // ^ -1 = -3, giving index 7. An index outside the
                                            // table leaves decode with a null result.
                                            if (index >= coordinateCount || index < 0) {
                                                break decode;
                                            }
                                            vertices[vertexOffset] = coordinates[index];
                                            lastIndices[component] = index;
                                            component++;
                                            vertexOffset++;
                                        }
                                        vertexIndex++;
                                        continue;
                                    }
                                    // Align to the next byte boundary
                                    bitReader.setPosition(bitReader.getPosition() + 7 & ~7);
                                    // Alignment rounds up, so bit 83 becomes 88; a 32-bit sub-mesh
                                    // count follows. A count of 0 or less leaves the loop through
                                    // break and also yields null.
                                    int subMeshCount = bitReader.readBits(32);
                                    if (subMeshCount > 0) {
                                        SubMeshData[] subMeshes = new SubMeshData[subMeshCount];
                                        for (int subMesh = 0; subMesh < subMeshCount; subMesh++) {
                                            // Each sub-mesh header is an 8-bit texture id, an
                                            // 8-bit draw mode and a 32-bit index count between 1
                                            // and 128000.
                                            int textureId = bitReader.readBits(8);
                                            int drawMode = bitReader.readBits(8);
                                            int indexCount = bitReader.readBits(32);
                                            if (indexCount <= 0 || indexCount > 128000) {
                                                break decode;
                                            }
                                            // Index deltas here use ceil(log2(2·vertexCount)) bits
                                            // and a single running index that restarts at 0 for
                                            // each sub-mesh, unlike the per-component state above.
                                            int vertexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / 0.6931471805599453);
                                            float[] positions = new float[indexCount * 3];
                                            float[] textureCoords = new float[indexCount << 1];
                                            int index = 0;
                                            for (int v = 0; v < indexCount; v++) {
                                                int encoded = bitReader.readBits(vertexBits);
                                                index = (encoded >> 1 ^ -(encoded & 1)) + index;
                                                if (index < 0 || index >= vertexCount) {
                                                    break decode;
                                                }
                                                int positionOffset = v * 3;
                                                // Each index expands to the vertex's first three
                                                // floats as a position and its last two as texture
                                                // coordinates. positions therefore holds
                                                // 3·indexCount floats and textureCoords
                                                // 2·indexCount.
                                                int vertexStart = index * 5;
                                                positions[positionOffset] = vertices[vertexStart];
                                                positions[positionOffset + 1] = vertices[vertexStart + 1];
                                                positions[positionOffset + 2] = vertices[vertexStart + 2];
                                                int textureOffset = v << 1;
                                                textureCoords[textureOffset] = vertices[vertexStart + 3];
                                                textureCoords[textureOffset + 1] = vertices[vertexStart + 4];
                                            }
                                            subMeshes[subMesh] = new SubMeshData(textureId, drawMode, positions, textureCoords);
                                        }
                                        itemArrayHolder = new ItemArrayHolder(subMeshes);
                                        break parse;
                                    }
                                    break;
                                }
                            }
                        }
                        // Every break out of the checks above lands here, and a null holder makes
                        // the method return null.
                        itemArrayHolder = null;
                    }
                    if (itemArrayHolder == null) {
                        return null;
                    }
                    arrayList.add(itemArrayHolder);
                }
                // Moves to the next box regardless of how many bits the mesh decoder consumed.
                source.setPosition(next);
            }
            // The list is empty when no box had the matching type.
            return arrayList;
        }
        return null;
    }

    /**
     * Builds a one-line description of an auth callback URI. It reports whether a non-blank code
     * parameter exists instead of printing its value.
     */
    public static String describeAuthUri(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null) {
            host = "?";
        }
        String path = uri.getPath();
        if (path == null) {
            path = "";
        }
        String queryParameter = uri.getQueryParameter("code");
        boolean hasCode = true;
        if (queryParameter == null || StringUtils.isBlank(queryParameter)) {
            hasCode = false;
        }
        String requestId = uri.getQueryParameter("requestId");
        String requestIdPrefix = null;
        // A missing host prints ?, and a missing path prints nothing. A missing requestId prints
        // null, because string concatenation renders a null reference that way; otherwise the
        // value is StringUtils.take(8, requestId).
        if (requestId != null) {
            requestIdPrefix = StringUtils.take(8, requestId);
        }
        return HashUtils.builderOf("scheme=", scheme, " host=", host, " path=") + path + " hasCode=" + hasCode + " requestIdPrefix=" + requestIdPrefix;
    }

    /**
     * Returns true only when startLogin and the preference write both complete without an
     * exception.
     */
    public static boolean startTelegramLogin(Activity activity) {
        try {
            TelegramLogin.startLogin(activity);
            // The flag is written only after startLogin returns, so a start that throws does not
            // mark a login in progress.
            setLoginInProgress(activity, true);
            Log.d("AoiTelegramAuth", "TelegramLogin.startLogin() called");
            return true;
        } catch (Exception e) {
            Log.e("AoiTelegramAuth", "TelegramLogin.startLogin() failed: " + e.getMessage());
            setLoginInProgress(activity, false);
            return false;
        }
    }

    /**
     * Rebuilds the response through its builder and replaces the body with a DetachedBody. That
     * body keeps only the original body's content type and length.
     */
    public static final Response2 copyRequest(Response2 response2) {
        ResponseBuilder builder = response2.newBuilder();
        ResponseContent body;
        builder.body = new DetachedBody((body = response2.body).contentType(), body.contentLength());
        return builder.build();
    }

    /**
     * Title-cases one char using root-locale rules. When upper-casing expands to several chars,
     * such as ß to SS, the first stays upper and the rest is lowercased, giving Ss. Char value 329
     * returns its full upper-case string unchanged.
     */
    public static final String capitalizeChar(char c) {
        String string = String.valueOf(c);
        Locale locale = Locale.ROOT;
        String upperCase = string.toUpperCase(locale);
        if (upperCase.length() > 1) {
            if (c == 329) {
                return upperCase;
            }
            char first = upperCase.charAt(0);
            String rest = upperCase.substring(1).toLowerCase(locale);
            return first + rest;
        }
        // A single-char result uses Character.toTitleCase, which can differ from toUpperCase for
        // digraph letters.
        return String.valueOf(Character.toTitleCase(c));
    }

    /**
     * Replays parsed path commands onto the handle's Path after resetting it. currentX/Y track the
     * pen, segmentStartX/Y the start of the current subpath, and ctrlX/Y the last control point
     * that reflective commands mirror. Relative commands use Path's relative methods, while the
     * tracked values stay absolute.
     */
    public static final void applyPathData(List<? extends PathCommand> list, SubscriptionHandle subscriptionHandle) {
        Path path = subscriptionHandle.path;
        Path path2 = subscriptionHandle.path;
        // path and path2 both refer to the handle's path. Whether the fill type was EVEN_ODD is
        // read before reset and reapplied afterwards; any other fill type comes back as WINDING.
        Path.FillType previousFillType = path.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        boolean wasEvenOdd = previousFillType == evenOdd;
        subscriptionHandle.reset();
        path2.setFillType(!wasEvenOdd ? Path.FillType.WINDING : evenOdd);
        // previous holds the command processed just before the current one, so reflective commands
        // can test its isCurve or isQuad flag. It starts as the first element, or as CloseCommand
        // for an empty list, where the loop does not run.
        PathCommand previous;
        if (list.isEmpty()) {
            previous = CloseCommand.INSTANCE;
        } else {
            previous = list.get(0);
        }
        int size = list.size();
        int i = 0;
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float segmentStartX = 0.0f;
        float segmentStartY = 0.0f;
        while (i < size) {
            PathCommand command = list.get(i);
            // Close returns the pen, and the control point, to the subpath start recorded by the
            // last move.
            if (command instanceof CloseCommand) {
                path2.close();
                ctrlX = segmentStartX;
                currentX = ctrlX;
                ctrlY = segmentStartY;
                currentY = ctrlY;
            } else if (command instanceof RelativeMoveCommand) {
                RelativeMoveCommand relativeMove = (RelativeMoveCommand) command;
                float dx = relativeMove.dx;
                currentX += dx;
                float dy = relativeMove.dy;
                currentY += dy;
                path2.rMoveTo(dx, dy);
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (command instanceof MoveCommand) {
                MoveCommand move = (MoveCommand) command;
                currentX = move.x;
                currentY = move.y;
                subscriptionHandle.moveTo(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (command instanceof RelativeLineCommand) {
                RelativeLineCommand relativeLine = (RelativeLineCommand) command;
                float dy = relativeLine.dy;
                float dx = relativeLine.dx;
                path2.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (command instanceof LineCommand) {
                LineCommand line = (LineCommand) command;
                currentY = line.y;
                currentX = line.x;
                subscriptionHandle.lineTo(currentX, currentY);
            } else if (command instanceof RelativeHorizontalCommand) {
                float dx = ((RelativeHorizontalCommand) command).dx;
                path2.rLineTo(dx, 0.0f);
                currentX += dx;
            } else if (command instanceof HorizontalCommand) {
                currentX = ((HorizontalCommand) command).x;
                subscriptionHandle.lineTo(currentX, currentY);
            } else if (command instanceof RelativeVerticalCommand) {
                float dy = ((RelativeVerticalCommand) command).dy;
                path2.rLineTo(0.0f, dy);
                currentY += dy;
            } else if (command instanceof VerticalCommand) {
                currentY = ((VerticalCommand) command).y;
                subscriptionHandle.lineTo(currentX, currentY);
            } else if (command instanceof RelativeCurveCommand) {
                RelativeCurveCommand relativeCurve = (RelativeCurveCommand) command;
                path2.rCubicTo(relativeCurve.dx1, relativeCurve.dy1, relativeCurve.dx2, relativeCurve.dy2, relativeCurve.dx3, relativeCurve.dy3);
                ctrlX = relativeCurve.dx2 + currentX;
                ctrlY = relativeCurve.dy2 + currentY;
                currentX += relativeCurve.dx3;
                currentY += relativeCurve.dy3;
            } else if (command instanceof CurveCommand) {
                CurveCommand curve = (CurveCommand) command;
                path2.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                ctrlX = curve.x2;
                ctrlY = curve.y2;
                currentX = curve.x3;
                currentY = curve.y3;
            } else if (command instanceof RelativeReflectiveCurveCommand) {
                float reflectedDx;
                float reflectedDy;
                // The first control point, relative to the pen, mirrors the last control point
                // when the previous command was a curve, and is zero otherwise. With the pen at
                // (10, 10) and the last control point at (8, 6), the offset is (2, 4), an absolute
                // point of (12, 14).
                if (previous.isCurve) {
                    reflectedDy = currentY - ctrlY;
                    reflectedDx = currentX - ctrlX;
                } else {
                    reflectedDx = 0.0f;
                    reflectedDy = 0.0f;
                }
                RelativeReflectiveCurveCommand relativeReflectiveCurve = (RelativeReflectiveCurveCommand) command;
                path2.rCubicTo(reflectedDx, reflectedDy, relativeReflectiveCurve.dx1, relativeReflectiveCurve.dy1, relativeReflectiveCurve.dx2, relativeReflectiveCurve.dy2);
                ctrlX = relativeReflectiveCurve.dx1 + currentX;
                ctrlY = relativeReflectiveCurve.dy1 + currentY;
                currentX += relativeReflectiveCurve.dx2;
                currentY += relativeReflectiveCurve.dy2;
            } else if (command instanceof ReflectiveCurveCommand) {
                // currentX/Y briefly hold the reflected first control point, 2·pen − ctrl, or the
                // pen itself when previous is not a curve. They are then overwritten with the end
                // point. Pen (10, 10) and ctrl (8, 6) give (12, 14).
                if (previous.isCurve) {
                    currentX = currentX * 2.0f - ctrlX;
                    currentY = 2.0f * currentY - ctrlY;
                }
                ReflectiveCurveCommand reflectiveCurve = (ReflectiveCurveCommand) command;
                path2.cubicTo(currentX, currentY, reflectiveCurve.x1, reflectiveCurve.y1, reflectiveCurve.x2, reflectiveCurve.y2);
                ctrlX = reflectiveCurve.x1;
                ctrlY = reflectiveCurve.y1;
                currentX = reflectiveCurve.x2;
                currentY = reflectiveCurve.y2;
            } else if (command instanceof RelativeQuadCommand) {
                RelativeQuadCommand relativeQuad = (RelativeQuadCommand) command;
                float dy2 = relativeQuad.dy2;
                float dx2 = relativeQuad.dx2;
                float dy1 = relativeQuad.dy1;
                float dx1 = relativeQuad.dx1;
                path2.rQuadTo(dx1, dy1, dx2, dy2);
                ctrlX = dx1 + currentX;
                ctrlY = dy1 + currentY;
                currentX += dx2;
                currentY += dy2;
            } else if (command instanceof QuadCommand) {
                QuadCommand quad = (QuadCommand) command;
                currentY = quad.y2;
                currentX = quad.x2;
                ctrlY = quad.y1;
                ctrlX = quad.x1;
                path2.quadTo(ctrlX, ctrlY, currentX, currentY);
            } else if (command instanceof RelativeReflectiveQuadCommand) {
                float reflectedDx;
                float reflectedDy;
                // The same mirroring for quadratics, gated on isQuad. The reflected point also
                // becomes the new control point, so a chain of reflective quads keeps reflecting.
                if (previous.isQuad) {
                    reflectedDx = currentX - ctrlX;
                    reflectedDy = currentY - ctrlY;
                } else {
                    reflectedDx = 0.0f;
                    reflectedDy = 0.0f;
                }
                RelativeReflectiveQuadCommand relativeReflectiveQuad = (RelativeReflectiveQuadCommand) command;
                float dy = relativeReflectiveQuad.dy;
                float dx = relativeReflectiveQuad.dx;
                path2.rQuadTo(reflectedDx, reflectedDy, dx, dy);
                ctrlX = reflectedDx + currentX;
                ctrlY = reflectedDy + currentY;
                currentX += dx;
                currentY += dy;
            } else if (command instanceof ReflectiveQuadCommand) {
                // ctrlX/Y take the reflected point used as this quad's control, so the next
                // reflective quad mirrors it again.
                if (previous.isQuad) {
                    currentX = currentX * 2.0f - ctrlX;
                    currentY = 2.0f * currentY - ctrlY;
                }
                ReflectiveQuadCommand reflectiveQuad = (ReflectiveQuadCommand) command;
                float y = reflectiveQuad.y;
                float x = reflectiveQuad.x;
                path2.quadTo(currentX, currentY, x, y);
                ctrlY = currentY;
                currentY = y;
                ctrlX = currentX;
                currentX = x;
            } else if (command instanceof RelativeArcCommand) {
                RelativeArcCommand relativeArc = (RelativeArcCommand) command;
                // For arcs, ctrlX/Y briefly hold the absolute end point. arcToCubics draws from
                // the pen to it, and both the pen and the control point end there.
                ctrlX = relativeArc.dx + currentX;
                ctrlY = relativeArc.dy + currentY;
                arcToCubics(subscriptionHandle, currentX, currentY, ctrlX, ctrlY, relativeArc.horizontalRadius, relativeArc.verticalRadius, relativeArc.rotation, relativeArc.largeArc, relativeArc.sweep);
                currentX = ctrlX;
                currentY = ctrlY;
            } else if (command instanceof ArcCommand) {
                ArcCommand arc = (ArcCommand) command;
                ctrlY = arc.y;
                ctrlX = arc.x;
                arcToCubics(subscriptionHandle, currentX, currentY, ctrlX, ctrlY, arc.horizontalRadius, arc.verticalRadius, arc.rotation, arc.largeArc, arc.sweep);
                currentY = ctrlY;
                currentX = ctrlX;
            } else {
                // Any other command type goes to CoroutineErrors.throwNoWhenBranch, and the method
                // returns without processing later commands.
                CoroutineErrors.throwNoWhenBranch();
                return;
            }
            i++;
            previous = command;
        }
    }
}
