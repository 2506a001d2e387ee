/*
 * Decodes fields from a Parcel laid out as a header int followed by a sized payload, turns a
 * Status into a success or failure callback, checks the Google Play services package signature,
 * builds a playlist query and verifies a SQLite table's columns. It also renders the listening
 * statistics screen with Compose-style composables. Each variable-size Parcel reader gets the
 * payload size from readFieldSize, notes the position, reads the value and then jumps to start
 * plus size, so the next header is found however many bytes the value used. StatsContent turns
 * collected PlayerState into three remembered StatRow lists and passes them, with callbacks, to
 * StatsScreenContent for a lazy column. Icon vectors are built on first use and kept in static
 * fields, so later calls reuse the same object.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.talvador.music.R;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

/**
 * Parcel field readers, status delivery, package verification, SQLite schema checks
 * and the composables of the listening statistics screen.
 */
public abstract class ParcelAndComposeUtils {
    /**
     * Holds the palette icon after getPaletteIcon first builds it; while null, the next call
     * builds the vector again.
     */
    public static LabelStyle paletteIconCache;
    public static LabelStyle secondaryIconCache;
    public static LabelStyle tertiaryIconCache;
    /**
     * Holds the timelapse icon that StatsContent builds the first time it fills the "За год" row
     * and then reuses.
     */
    public static LabelStyle timelapseIconCache;

    // ── Parcel field readers ──────────────────────────────────────────
    public static boolean readBoolean(Parcel parcel, int i) {
        // The header must declare exactly 4 bytes, or validateFieldSize throws
        // ParcelParseException; any nonzero int then reads as true, so 1 and -1 both give true.
        validateFieldSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    public static Boolean readBooleanObject(Parcel parcel, int i) {
        // A declared size of 0 encodes a null Boolean; any other size must be exactly 4, so
        // validateSizeAt runs only after the null case.
        int fieldSize = readFieldSize(parcel, i);
        if (fieldSize == 0) {
            return null;
        }
        // The size has already been read, so it is checked as a value here; re-reading the header
        // with validateFieldSize would consume a second int in the escape case.
        validateSizeAt(parcel, fieldSize, 4);
        return parcel.readInt() != 0;
    }

    public static double readDouble(Parcel parcel, int i) {
        // Doubles take 8 bytes; a header that declares 4 throws rather than reading half a value
        // and leaving the position misaligned.
        validateFieldSize(parcel, i, 8);
        return parcel.readDouble();
    }

    public static IBinder readIBinder(Parcel parcel, int i) {
        // The size is read before the position is noted, because in the escape case readFieldSize
        // consumes an int and the payload starts only after it.
        int fieldSize = readFieldSize(parcel, i);
        // This is where the payload starts; start plus fieldSize is where the next field's header
        // begins.
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // A size of 0 has already returned null, so a binder is read only when the field has a
        // payload.
        IBinder readStrongBinder = parcel.readStrongBinder();
        // Jumping to the declared end, rather than trusting how far readStrongBinder moved, keeps
        // later fields aligned even if the payload carries padding.
        parcel.setDataPosition(dataPosition + fieldSize);
        return readStrongBinder;
    }

    public static int readInt(Parcel parcel, int i) {
        // Plain ints must declare exactly 4 bytes; the value is read only after that check passes.
        validateFieldSize(parcel, i, 4);
        return parcel.readInt();
    }

    public static Integer readIntegerObject(Parcel parcel, int i) {
        // As for Boolean, size 0 means null and any other size must be exactly 4 before the int is
        // read.
        int fieldSize = readFieldSize(parcel, i);
        if (fieldSize == 0) {
            return null;
        }
        validateSizeAt(parcel, fieldSize, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int i) {
        // Longs take 8 bytes; a mismatch throws before any bytes are read.
        validateFieldSize(parcel, i, 8);
        return parcel.readLong();
    }

    // The size sits in the header's high 16 bits unless they are all set; then it follows as an int.
    public static int readFieldSize(Parcel parcel, int i) {
        // For example a header with high half 0x0008 gives size 8 and reads nothing more, while a
        // header whose high 16 bits are all ones makes the following int the size, which moves the
        // Parcel position by 4.
        return (i & -65536) != -65536 ? (i >> 16) & 65535 : parcel.readInt();
    }

    public static void deliverStatusResult(Status task, Object obj, BundleConsumer consumer) {
        // When task.b() is true the given object goes to resolveSuccess; otherwise the Status
        // itself is turned into an exception by CoroutineLauncher.toException, and obj is ignored.
        if (task.b()) {
            consumer.resolveSuccess(obj);
        } else {
            // The failure path passes only the converted exception, so the consumer gets either
            // obj or an exception, never both.
            consumer.resolveFailure(CoroutineLauncher.toException(task));
        }
    }

    public static void skipField(Parcel parcel, int i) {
        // Skipping a field works like any reader with no value: the size is read first, which may
        // consume an extra int, and the position then moves past the payload.
        int fieldSize = readFieldSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + fieldSize);
    }

    public static void deliverStatusResultTyped(Status task, Object obj, BundleConsumer consumer) {
        // Same split as deliverStatusResult, routed to the typed callbacks resolveSuccessTyped and
        // resolveFailureTyped.
        if (task.b()) {
            consumer.resolveSuccessTyped(obj);
        } else {
            consumer.resolveFailureTyped(CoroutineLauncher.toException(task));
        }
    }

    public static boolean isPackageAllowedByAppOps(int i, Context context, String str) {
        // The system service is looked up through the client from ClientProvider, not directly
        // from the given context.
        ApiClient client = ClientProvider.getClient(context);
        try {
            // The service name is passed as the literal "appops", the value of
            // Context.APP_OPS_SERVICE.
            Object systemService = client.client.getSystemService("appops");
            if (systemService != null) {
                ((AppOpsManager) systemService).checkPackage(i, str);
                return true;
            }
            // A missing service raises NullPointerException, which the catch below does not
            // handle, so the caller sees it rather than a false result.
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        } catch (SecurityException unused) {
            // AppOpsManager.checkPackage throws SecurityException when the package does not belong
            // to the uid; that case becomes false.
            return false;
        }
    }

    public static int readObjectHeader(Parcel parcel) {
        // The object header is read first; its low 16 bits carry the marker and its high bits the
        // size, handled like any field header.
        int readInt = parcel.readInt();
        int fieldSize = readFieldSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // A header whose low 16 bits differ from 20293 is rejected with its hex value in the
        // message, before any size check is made.
        if ((65535 & readInt) != 20293) {
            String valueOf = String.valueOf(Integer.toHexString(readInt));
            throw new ParcelParseException(valueOf.length() != 0 ? "Expected object header. Got 0x".concat(valueOf) : new String("Expected object header. Got 0x"), parcel);
        }
        // end is the offset just past the object's fields; callers compare against it with
        // verifyFullyRead.
        int i = fieldSize + dataPosition;
        // end below start means the int addition overflowed; end past dataSize means the size
        // claims more bytes than the Parcel holds. Both throw ParcelParseException, so a returned
        // end always lies between start and dataSize.
        if (i < dataPosition || i > parcel.dataSize()) {
            StringBuilder sb = new StringBuilder(54);
            sb.append("Size read is invalid start=");
            sb.append(dataPosition);
            sb.append(" end=");
            sb.append(i);
            throw new ParcelParseException(sb.toString(), parcel);
        }
        return i;
    }

    public static final LabelStyle getPaletteIcon() {
        // Returns the cached vector when present, so the path below runs only while
        // paletteIconCache is null.
        LabelStyle imageVector = ParcelAndComposeUtils.paletteIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        // The name and numeric arguments are handed to ImageVectorBuilder unchanged; the vector is
        // built once and stored in paletteIconCache.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultMode = BlendModes.defaultMode;
        SolidColor k = new SolidColor(Color2.iconFill);
        // One PathBuilder collects every subpath: each close() ends a subpath and the following
        // moveTo starts the next, so they are added later as a single path with one solid fill.
        PathBuilder db = RectFactory.startPath(12.0f, 2.0f);
        db.curveTo(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
        db.reflectiveCurveToRelative(4.49f, 10.0f, 10.0f, 10.0f);
        db.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
        db.curveToRelative(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
        db.curveToRelative(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
        db.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
        db.horizontalLineTo(16.0f);
        db.curveToRelative(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
        db.curveTo(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
        db.close();
        db.moveTo(17.5f, 13.0f);
        db.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        db.curveToRelative(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
        db.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
        db.curveTo(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
        db.close();
        db.moveTo(14.5f, 9.0f);
        db.curveTo(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
        db.curveTo(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
        db.reflectiveCurveTo(16.0f, 6.67f, 16.0f, 7.5f);
        db.curveTo(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
        db.close();
        db.moveTo(5.0f, 11.5f);
        db.curveTo(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
        db.reflectiveCurveTo(8.0f, 10.67f, 8.0f, 11.5f);
        db.curveTo(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
        db.reflectiveCurveTo(5.0f, 12.33f, 5.0f, 11.5f);
        db.close();
        db.moveTo(11.0f, 7.5f);
        db.curveTo(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
        db.reflectiveCurveTo(8.0f, 8.33f, 8.0f, 7.5f);
        db.curveTo(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
        db.reflectiveCurveTo(11.0f, 6.67f, 11.0f, 7.5f);
        db.close();
        // db.nodes, the command list gathered above, becomes the one path of the icon, filled with
        // the SolidColor made from Color2.iconFill.
        ImageVectorBuilder.addPath(imageVectorBuilder, db.nodes, 0, k, 1.0f, 2, 1.0f);
        LabelStyle built = imageVectorBuilder.build();
        // The static is written only after build() returns, so a failure while building leaves the
        // cache null for the next attempt.
        paletteIconCache = built;
        return built;
    }

    public static final ViewParent getViewTreeParent(View view) {
        // getClass() throws NullPointerException for a null view and so serves as the null check.
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // A detached view can still report a parent stored under the view_tree_disjoint_parent
        // tag; any tag value that is not a ViewParent counts as absent.
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        // Null means there is neither a real parent nor a tagged one.
        return null;
    }

    public static boolean isGoogleSignatureValid(Context context, int i) {
        // The uid must own the Play services package before its signature is examined; otherwise
        // the result is false without querying PackageManager.
        if (!isPackageAllowedByAppOps(i, context, "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // The flag 64 is PackageManager.GET_SIGNATURES, needed so the returned PackageInfo
            // carries signatures for hasGoogleSignature.
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException e) {
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }
        // The signer instance is fetched before the null check; only its context is used, by the
        // test-key policy check below.
        GoogleSigner dp = GoogleSigner.getInstance(context);
        if (packageInfo == null) {
            return false;
        }
        // A match on the check with false is accepted at once.
        if (GoogleSigner.hasGoogleSignature(packageInfo, false)) {
            return true;
        }
        // A package that fails both checks is rejected; only the check with true passed on to the
        // test-key policy.
        if (!GoogleSigner.hasGoogleSignature(packageInfo, true)) {
            return false;
        }
        // A package matching only the check with true is accepted when TestKeyPolicy allows it for
        // the signer's context; otherwise the warning about test-keys is logged and false
        // returned.
        if (!TestKeyPolicy.isAllowed((Context) dp.context)) {
            Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
            return false;
        }
        return true;
    }

    public static final SqlQuery buildPlaylistPagedQuery(String playlistId, SortType sortType, boolean z, int seed) {
        SortType sort = sortType;
        // These getClass() calls throw NullPointerException for a null playlist id or sort type
        // before any SQL is built.
        playlistId.getClass();
        sort.getClass();
        SortType shuffle = SortType.SHUFFLE;
        // Descending order applies only when z is set and the sort is not shuffle; shuffle always
        // runs ascending, so z has no effect on it.
        String direction = (!z || sort == shuffle) ? "ASC" : "DESC";
        String orderClause;
        int ordinal = sort.ordinal();
        // Each ordering adds a second key, sortOrder or itemId, so rows with equal primary keys
        // keep a stable order between pages.
        if (ordinal == 0) {
            orderClause = StringFormat.concat4("ORDER BY sortOrder ", direction, ", itemId ", direction);
        } else if (ordinal == 1) {
            orderClause = StringFormat.concat4("ORDER BY title COLLATE NOCASE ", direction, ", sortOrder ", direction);
        } else if (ordinal == 2) {
            orderClause = StringFormat.concat4("ORDER BY addedAtEpochMs ", direction, ", sortOrder ", direction);
        } else if (ordinal == 3) {
            // This ordering uses the trimmed subtitle when it is non-blank and otherwise the
            // trimmed album title, with null treated as empty, then compares case-insensitively.
            orderClause = StringFormat.concat4("ORDER BY CASE\n                WHEN trim(coalesce(subtitle, '')) != '' THEN trim(subtitle)\n                ELSE trim(coalesce(albumTitle, ''))\n            END COLLATE NOCASE ",
                    direction, ", sortOrder ", direction);
        } else if (ordinal == 4) {
            // Shuffle orders by a seeded linear congruential hash of sortOrder.
            orderClause = "ORDER BY ((sortOrder * 1103515245 + ?) & 2147483647) ASC, sortOrder ASC";
        } else {
            CoroutineErrors.noWhenBranchMatched();
            return null;
        }
        // playlistId is always the first placeholder, which is why the seed, when present, must
        // come second in the argument array.
        String val = "SELECT * FROM playlist_paged_tracks WHERE playlistId = ? ".concat(orderClause);
        if (sortType == shuffle) {
            // The seed fills the shuffle clause's placeholder. With sortOrder 2 and seed 7, 2 ×
            // 1103515245 + 7 = 2207030497, and masking with 2147483647 gives 59546849; a different
            // seed gives a different but repeatable order.
            return new SqlQuery(val, new Object[]{playlistId, Integer.valueOf(seed)}, (byte) 25);
        }
        return new SqlQuery(val, new Object[]{playlistId}, (byte) 25);
    }

    public abstract void onReadError(IOException exc);

    public static void verifyFullyRead(Parcel parcel, int end) {
        // Any mismatch throws, so reading too few bytes fails here just as reading too many does.
        if (parcel.dataPosition() != end) {
            StringBuilder sb = new StringBuilder(String.valueOf(end).length() + 26);
            throw new ParcelParseException(RectFactory.appendIntAfter(end, "Overread allowed size end=", sb), parcel);
        }
    }

    public static void validateSizeAt(Parcel parcel, int i, int i2) {
        // i is a size already read, i2 the expected size; for example, expected 8 but got 4 builds
        // "Expected size 8 got 4 (0x4)".
        if (i != i2) {
            String hexString = Integer.toHexString(i);
            // The capacity is only a presizing hint for the StringBuilder; a wrong estimate
            // changes nothing but reallocation.
            int capacity = String.valueOf(hexString).length()
                    + (String.valueOf(i2).length() + 19 + String.valueOf(i).length() + 4) + 1;
            StringBuilder sb = new StringBuilder(capacity).append("Expected size ").append(i2).append(" got ").append(i);
            // The message ends with the received size in hex, wrapped in " (0x" and ")".
            throw new ParcelParseException(StringFormat.appendParts(sb, " (0x", hexString, ")"), parcel);
        }
    }

    public static void validateFieldSize(Parcel parcel, int i, int i2) {
        // Unlike validateSizeAt, this reads the size from the header itself, which may consume an
        // extra int when the high bits are all set.
        int fieldSize = readFieldSize(parcel, i);
        if (fieldSize != i2) {
            String hexString = Integer.toHexString(fieldSize);
            int capacity = String.valueOf(hexString).length()
                    + (String.valueOf(i2).length() + 19 + String.valueOf(fieldSize).length() + 4) + 1;
            StringBuilder sb = new StringBuilder(capacity).append("Expected size ").append(i2).append(" got ").append(fieldSize);
            throw new ParcelParseException(StringFormat.appendParts(sb, " (0x", hexString, ")"), parcel);
        }
    }

    public static final FloatRect resolveOffset(Region2 region2) {
        // The bounds are taken in the region's own space; both corners are then mapped to root
        // coordinates separately.
        FloatRect bounds = BaseRead.boundsOf(region2, true);
        // Only the top-left corner goes through toRootOffset here; the bottom-right is packed and
        // mapped next.
        long topLeft = region2.toRootOffset(bounds.topLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        // right fills the high 32 bits and bottom the low 32 bits; masking the low word stops a
        // negative bottom's sign bits from overwriting right.
        long packed = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
        // The rectangle spans the two mapped corners, so any translation toRootOffset applies
        // shifts both edges.
        return Rects.createRect(topLeft, region2.toRootOffset(packed));
    }

    public static Bundle readBundle(Parcel parcel, int i) {
        // Size 0 means null; otherwise the Bundle is read and the position set to the declared
        // end.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // Parcel.readBundle may stop short of or past the declared size; the repositioning below
        // makes the next header line up either way.
        Bundle readBundle = parcel.readBundle();
        // Repositioning from the saved start, not from where readBundle stopped, is what keeps
        // field boundaries fixed.
        parcel.setDataPosition(dataPosition + fieldSize);
        return readBundle;
    }

    public static byte[] readByteArray(Parcel parcel, int i) {
        // A zero-size field yields null, which differs from an empty array written with a payload.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // createByteArray reads its own length prefix and returns null for a length of -1, so a
        // non-empty field can still yield null.
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + fieldSize);
        return createByteArray;
    }

    public static byte[][] readByteArrayMatrix(Parcel parcel, int i) {
        // The payload is a count followed by that many byte arrays, each with its own length
        // prefix.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // A negative count makes the array allocation throw NegativeArraySizeException.
        int readInt = parcel.readInt();
        byte[][] bArr = new byte[readInt][];
        for (int i2 = 0; i2 < readInt; i2++) {
            // Elements are read in order; an element whose length prefix is -1 comes back as a
            // null row.
            bArr[i2] = parcel.createByteArray();
        }
        // The jump to the declared end happens only after every row is read, so a count that
        // overruns the payload is not caught here.
        parcel.setDataPosition(dataPosition + fieldSize);
        return bArr;
    }

    public static int[] readIntArray(Parcel parcel, int i) {
        // Same layout as readByteArray, with int elements.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // createIntArray reads its length prefix and then that many ints.
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + fieldSize);
        return createIntArray;
    }

    public static ArrayList readIntegerList(Parcel parcel, int i) {
        // A size of 0 gives null; any other payload is a count followed by that many ints.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // The list is built element by element because the payload stores bare ints rather than a
        // typed list.
        int readInt = parcel.readInt();
        for (int i2 = 0; i2 < readInt; i2++) {
            arrayList.add(Integer.valueOf(parcel.readInt()));
        }
        // As in the other readers, the end position comes from the header, not from the count of
        // ints read.
        parcel.setDataPosition(dataPosition + fieldSize);
        return arrayList;
    }

    public static long[] readLongArray(Parcel parcel, int i) {
        // Same layout as readIntArray, with long elements.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // createLongArray reads its own length prefix before the values.
        long[] createLongArray = parcel.createLongArray();
        parcel.setDataPosition(dataPosition + fieldSize);
        return createLongArray;
    }

    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        // The creator decides how many bytes the value consumes; the declared size decides where
        // the next field starts.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // createFromParcel runs on the Parcel at the payload start; its result is cast to
        // Parcelable.
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + fieldSize);
        return parcelable;
    }

    public static String readString(Parcel parcel, int i) {
        // A size of 0 gives null, so an absent string and an empty string written with a payload
        // come back differently.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // readString reads its own length prefix, so the declared size only bounds the field.
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + fieldSize);
        return readString;
    }

    public static String[] readStringArray(Parcel parcel, int i) {
        // Same pattern, with the array's own count written inside the payload.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // createStringArray reads its count and then each string.
        String[] createStringArray = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + fieldSize);
        return createStringArray;
    }

    public static ArrayList readStringList(Parcel parcel, int i) {
        // A size of 0 gives null rather than an empty list.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // createStringArrayList reads a count and then each string.
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + fieldSize);
        return createStringArrayList;
    }

    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        // Elements come from the given creator; the result is a plain Object array.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // createTypedArray reads a count and then each element through the creator.
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + fieldSize);
        return createTypedArray;
    }

    public static ArrayList readTypedList(Parcel parcel, int i, Parcelable.Creator creator) {
        // Same as readTypedArray but returns an ArrayList.
        int fieldSize = readFieldSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (fieldSize == 0) {
            return null;
        }
        // createTypedArrayList reads a count and builds each element with the creator.
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + fieldSize);
        return createTypedArrayList;
    }

    /**
     * Renders a 48-high, full-width button with 14-rounded corners, and registers itself to run
     * again with the same arguments when recomposition is requested.
     */
    public static final void ActionButton(boolean z, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(-463715353);
        // Each parameter takes a two-bit slot in dirty: z reports 4 when changed and 2 when
        // unchanged, onClick 32 or 16; the caller's bits in i are kept as well.
        int dirty = (composer.changedFlag(z) ? 4 : 2) | i | (composer.changedInstance(onClick) ? 32 : 16);
        // composer.shouldExecute decides whether to run the body; the second argument is false
        // only when the masked bits equal 18, the pattern where both slots report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // z is passed negated to actionButton but unchanged to the SessionScreenContent
            // lambda, so the two receive opposite values.
            CollectAsState.actionButton(onClick, SizeModifiers.height(SizeModifiers.fillMaxWidth(ComposeModifier.instance, 1.0F), 48.0F), !z,
                    RoundedShapes.of(14.0F), null, null,
                    ComposableLambda.create(-404628455, new SessionScreenContent((byte) 6, z), composer), composer,
                    dirty >> 3 & 0xe | 0x6000030, 240);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can request this group again, so no restart block is stored.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps z, onClick and the original flags so a later restart repeats this
            // call exactly.
            endRestartGroup.block = new ActionButtonBlock(z, onClick, i, (byte) 2);
        }
    }

    /**
     * Draws text that switches to a scrolling effect and a different line limit once its
     * remembered flag is set; i carries per-parameter change bits and i1 marks defaulted
     * parameters.
     */
    public static final void SingleLineText(String str, TextStyle textStyle, Modifier2 modifier2, Composer composer, int i, int i1) {
        composer.startRestartGroup(-1495940144);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(textStyle) ? 32 : 16;
        }
        // Bit 4 of i1 means the modifier was defaulted; its slot is then marked as fixed with 384
        // instead of being compared, and the base modifier is used.
        int defaultModifier = i1 & 4;
        Modifier2 modifier = modifier2;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(modifier2) ? 256 : 128;
        }
        // When the masked bits equal 146, all three slots report unchanged and the group is
        // skipped.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            Modifier2 modifier3 = ComposeModifier.instance;
            if (defaultModifier != 0) {
                modifier = modifier3;
            }
            int i4 = i3 & 14;
            // The remembered flag is keyed on the text: a changed string creates a fresh false
            // state, so a new text starts unscrolled.
            int textChanged = i4 == 4 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // ComposeDefaults.empty marks a slot never written, so the state is also created on
            // first composition.
            if (textChanged != 0 || rememberedValue == empty) {
                rememberedValue = EmptyMarker.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // While the flag is true the base modifier gains the scrolling effect with the
            // constants given; otherwise the base modifier is used as it is.
            Modifier2 h = ((Boolean) mutableState.getValue()).booleanValue()
                    ? ModifierEffects.scrollingEffect(modifier3, Integer.MAX_VALUE, 2200, 1400, new MarqueeSpacing(24.0F, (byte) 0), 18.0F)
                    : modifier3;
            Modifier2 d = ModifierChains.wrapTextModifier(modifier).then(h);
            // The local named maxLines is 3 while the flag is true and 2 otherwise; it is passed
            // at that position to TextComposable.text.
            int maxLines = ((Boolean) mutableState.getValue()).booleanValue() ? 3 : 2;
            boolean changed = composer.changed(mutableState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // OverflowListener is handed the state and given to the text as its layout
                // callback; it is rebuilt only when the state object changes.
                rememberedValue2 = new OverflowListener(mutableState, (byte) 16);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The text's own change bits, i4, are forwarded, and the modifier slot is shifted up
            // 18 bits into the callee's flag word.
            TextComposable.text(str, d, 0L, 0L, null, null, 0L, null, 0L, maxLines, false, 1, 0, (Function1) rememberedValue2, textStyle, composer, i4,
                    i3 << 18 & 0x1c00000 | 0x6c00, 36860);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original flags and default mask as well as the values,
            // so a restart resolves defaults the same way.
            endRestartGroup.block = new SingleLineTextBlock((byte) 2, i, i1, str, textStyle, modifier);
        }
    }

    /**
     * Renders one statistics card on a surface with 20-rounded corners; the card's content lambda
     * receives the row, the wide-layout flag and a remembered expanded state.
     */
    public static final void StatCard(StatRow statRow, Modifier2 modifier2, Composer composer, int i) {
        composer.startRestartGroup(-988520920);
        // statRow's slot is always compared; modifier2's slot is compared only when the caller has
        // not already set it.
        int changed = (composer.changed(statRow) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            changed |= composer.changed(modifier2) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // The wide-layout flag comes from a composition local, so every card under the same
            // provider sees the same value.
            boolean booleanValue = ((Boolean) composer.consume(CompositionLocalKeys.localWideLayout)).booleanValue();
            Object rememberedValue = composer.rememberedValue();
            // The boolean state has no key: it is created once and kept across recompositions even
            // when statRow changes.
            if (rememberedValue == ComposeDefaults.empty) {
                rememberedValue = EmptyMarker.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // The modifier's change bits are shifted down by three into the first slot, because
            // modifier2 is SketchSurface's first argument.
            SketchComponentsKt.SketchSurface(modifier2, RoundedShapes.of(20.0f), 0.0f, null, null, false,
                    ComposableLambda.create(-1372004531, new StatCardContent(statRow, booleanValue, mutableState, (byte) 7), composer),
                    (xm2) composer, changed >> 3 & 14 | 0x180000, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays the same row, modifier and flags.
            endRestartGroup.block = new StatCardBlock(statRow, modifier2, i, (byte) 3);
        }
    }

    // Narrow cards are laid out two per row unless the layout is wide.
    public static final void StatSection(String str, List list, Composer composer, int i) {
        // The node setters are read once up front because all three nested layout nodes below are
        // configured with them.
        NodeSetter setModifier = AppTheme.setModifier;
        NodeCallback applyNodeUpdate = AppTheme.applyNodeUpdate;
        NodeSetter setCompositeKeyHash = AppTheme.setCompositeKeyHash;
        NodeSetter setLocalMap = AppTheme.setLocalMap;
        NodeSetter setMeasurePolicy = AppTheme.setMeasurePolicy;
        composer.startRestartGroup(-16789275);
        // Only list's slot is OR-ed into the caller's bits here; str's bits come from i as the
        // caller supplied them.
        int dirty = i | (composer.changed(list) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // When the layout is wide, the pairing branch below is never taken and every card gets
            // a full row.
            boolean booleanValue = ((Boolean) composer.consume(CompositionLocalKeys.localWideLayout)).booleanValue();
            BorderParams spacing = new BorderParams(10.0F, true, new AlignmentLambda((byte) 19));
            HorizontalAlignment op = Alignment3.horizontalStart;
            // The outer column spaces its children by 10 and aligns them to the start; it holds
            // the section label and the inner card column.
            MeasurePolicy d = BoxPolicyFactory.column(spacing, op, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalMap = composer.compositionContext();
            ComposeModifier modifier2 = ComposeModifier.instance;
            Modifier2 vi = ScopeSupervisor.materialize(composer, modifier2);
            AppScope.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.uiNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, d, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, compositionLocalMap, setLocalMap);
            ComposeHelpers.setCompositeHash(hashCode, composer, setCompositeKeyHash, composer, applyNodeUpdate);
            ComposeNodeUpdater.set(composer, vi, setModifier);
            // The section title is drawn first, above the cards, with 4 of padding on its first
            // side.
            SketchComponentsKt.drawLabelText(str, CollectionWaiter.paddingWithDefaults(modifier2, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, composer, 54, 4);
            // The inner column uses the same 10 spacing, so gaps between card rows match the gap
            // below the title.
            MeasurePolicy d2 = BoxPolicyFactory.column(new BorderParams(10.0F, true, new AlignmentLambda((byte) 19)), op, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalMap2 = composer.compositionContext();
            Modifier2 vi2 = ScopeSupervisor.materialize(composer, modifier2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, d2, setMeasurePolicy);
            ComposeNodeUpdater.set(composer, compositionLocalMap2, setLocalMap);
            ComposeHelpers.setCompositeHash(hashCode2, composer, setCompositeKeyHash, composer, applyNodeUpdate);
            ComposeNodeUpdater.set(composer, vi2, setModifier);
            composer.startReplaceGroup(1203064376);
            int i2 = 0;
            // The index advances by 1 or 2 per step. For [narrow, narrow, narrow, wide, narrow] on
            // a narrow layout: items 0 and 1 share a row, 2 stands alone because 3 is wide, 3
            // stands alone, and 4 stands alone because no item follows it.
            while (i2 < list.size()) {
                StatRow statRow = (StatRow) list.get(i2);
                // A wide row, or any row on a wide layout, goes to the full-width branch at the
                // end of the loop.
                if (!statRow.wide && !booleanValue) {
                    composer.startReplaceGroup(-1359460580);
                    int i3 = i2 + 1;
                    StatRow statRow2 = (StatRow) CollectionUtils.getOrNull(list, i3);
                    // A pair forms only when the next item exists and is also narrow;
                    // CollectionUtils.getOrNull returns null past the end of the list.
                    if (statRow2 != null && !statRow2.wide) {
                        composer.startReplaceGroup(-1359359272);
                        Modifier2 e = SizeModifiers.fillMaxWidth(modifier2, 1.0F);
                        ColumnMeasure j = RowPolicyFactory.row(new BorderParams(10.0F, true, new AlignmentLambda((byte) 19)), Alignment3.verticalTop, composer, 6);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext compositionLocalMap3 = composer.compositionContext();
                        Modifier2 vi3 = ScopeSupervisor.materialize(composer, e);
                        AppScope.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, j, setMeasurePolicy);
                        ComposeNodeUpdater.set(composer, compositionLocalMap3, setLocalMap);
                        ComposeHelpers.setCompositeHash(hashCode3, composer, setCompositeKeyHash, composer, applyNodeUpdate);
                        ComposeNodeUpdater.set(composer, vi3, setModifier);
                        // The weight is the constant 1, so this check always passes; it gives the
                        // same requirement as any weight, greater than zero.
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Both cards of a pair get weight 1, so each takes half of the row's width
                        // less the 10 spacing.
                        StatCard(statRow, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        StatCard(statRow2, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
                        composer.endGroup(true);
                        // Two items were used, so the index skips past both before the groups
                        // close.
                        i2 += 2;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1358901836);
                        StatCard(statRow, SizeModifiers.fillMaxWidth(modifier2, 1.0F), composer, 48);
                        composer.endGroup(false);
                        // The lone narrow card takes the full width and the index moves on by one.
                        i2 = i3;
                    }
                    composer.endGroup(false);
                    continue;
                }
                composer.startReplaceGroup(-1359621408);
                // Wide rows and all rows on a wide layout are full width.
                StatCard(statRow, SizeModifiers.fillMaxWidth(modifier2, 1.0F), composer, 48);
                i2++;
                composer.endGroup(false);
            }
            // Closes the loop's replace group, then the inner column node and then the outer
            // column node, matching the order they were opened.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays the title, list and flags.
            endRestartGroup.block = new ComposeLambda(str, list, i, (byte) 12);
        }
    }

    /**
     * Builds the statistics screen. Each composition reads the collected PlayerState and rebuilds
     * the three StatRow lists only when that value changes, then passes them with the callbacks to
     * a lazy column.
     */
    public static final void StatsContent(LibraryStore libraryStore, BackendApi backendApi, boolean z, Function0 onBack,
            Function0 onTrackLongClick, Composer composer, int i) {
        libraryStore.getClass();
        backendApi.getClass();
        onBack.getClass();
        composer.startRestartGroup(1773097067);
        // Five parameters take successive two-bit slots; onTrackLongClick's slot is added
        // separately on the next line.
        int changed = i | (composer.changedInstance(libraryStore) ? 4 : 2) | (composer.changedInstance(backendApi) ? 32 : 16)
                | (composer.changedFlag(z) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024);
        int dirty = (composer.changedInstance(onTrackLongClick) ? 16384 : 8192) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Until cachedPages emits, the screen shows an all-zero PlayerState, so durations and
            // counts display their zero forms and text fields their "—" fallbacks.
            MutableState p = FlowStates.collectAsState(libraryStore.cachedPages,
                    new PlayerState(0, 0, 0L, 0L, 0L, 0L, 0, 0, 0, 0, 0, 0, 33554431), composer, 64);
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (rememberedValue == empty) {
                // The coroutine scope is remembered once, so work launched from the screen's
                // callbacks outlives single recompositions.
                rememberedValue = BaseRead.rememberScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = EmptyMarker.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Created false and kept for the screen's lifetime; it is passed only to
            // StatsScreenContent.
            MutableState recentPlaylistsCleared = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = EmptyMarker.stateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Starts null and is passed only to StatsScreenContent.
            MutableState clearToastResId = (MutableState) rememberedValue3;
            int enabledBits = dirty & 0x380;
            // The action is rebuilt when z's slot reports changed or libraryStore is a different
            // instance; otherwise the remembered one is reused.
            int effectKeysChanged = (enabledBits == 256 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && !composer.changedInstance(libraryStore) ? 0 : 1);
            Object rememberedValue4 = composer.rememberedValue();
            if (effectKeysChanged != 0 || rememberedValue4 == empty) {
                rememberedValue4 = new SetEnabledAction(z, libraryStore, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The effect is keyed by Unit.INSTANCE with the remembered SetEnabledAction as its
            // block.
            BaseRead.launchEffect(composer, Unit.INSTANCE, (Function2) rememberedValue4);
            // A new PlayerState value rebuilds the first list of ten rows; an equal one reuses the
            // list remembered from the previous pass.
            boolean changed3 = composer.changed((PlayerState) p.getValue());
            Object rememberedValue5 = composer.rememberedValue();
            // The first-track text starts as "—" and is replaced only when a title or artist is
            // found further down.
            String firstTrackText = "—";
            if (changed3 || rememberedValue5 == empty) {
                String bestDay = MusicUiUtils.formatDuration(((PlayerState) p.getValue()).bestDayMs);
                LabelStyle trendingUp = ScrollAnimator.trendingUpIcon;
                // Each icon is built at most once and stored in its holder's static field; later
                // rebuilds of the rows reuse it.
                if (trendingUp == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.TrendingUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int defaultMode = BlendModes.defaultMode;
                    long fill = Color2.iconFill;
                    SolidColor k = new SolidColor(fill);
                    PathBuilder db = new PathBuilder();
                    db.moveTo(16.85F, 6.85F);
                    db.lineToRelative(1.44F, 1.44F);
                    db.lineToRelative(-4.88F, 4.88F);
                    db.lineToRelative(-3.29F, -3.29F);
                    db.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    db.lineToRelative(-6.0F, 6.01F);
                    db.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    db.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    db.lineTo(9.41F, 12.0F);
                    db.lineToRelative(3.29F, 3.29F);
                    db.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    db.lineToRelative(5.59F, -5.58F);
                    db.lineToRelative(1.44F, 1.44F);
                    db.curveToRelative(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.35F);
                    db.verticalLineTo(6.5F);
                    db.curveToRelative(0.01F, -0.28F, -0.21F, -0.5F, -0.49F, -0.5F);
                    db.horizontalLineToRelative(-4.29F);
                    db.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.36F, 0.85F);
                    db.close();
                    ImageVectorBuilder.addPath(builder, db.nodes, 0, k, 1.0F, 2, 1.0F);
                    trendingUp = builder.build();
                    ScrollAnimator.trendingUpIcon = trendingUp;
                }
                // Duration rows pass a millisecond value from PlayerState to
                // MusicUiUtils.formatDuration.
                StatRow statRow = new StatRow("Лучший день", bestDay, trendingUp,
                        "Рекорд прослушивания за один календарный день", false);
                String total = MusicUiUtils.formatDuration(((PlayerState) p.getValue()).totalMs);
                LabelStyle totalIcon = CollectAsState.totalIcon();
                StatRow statRow2 = new StatRow("Всего", total, totalIcon,
                        "Суммарное время прослушивания за всё время", false);
                String year = MusicUiUtils.formatDuration(((PlayerState) p.getValue()).yearMs);
                LabelStyle timelapse = ParcelAndComposeUtils.timelapseIconCache;
                if (timelapse == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Timelapse", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultMode = BlendModes.defaultMode;
                    long fill = Color2.iconFill;
                    SolidColor k = new SolidColor(fill);
                    PathBuilder db = RectFactory.startPath(16.24F, 7.76F);
                    db.curveTo(15.07F, 6.59F, 13.54F, 6.0F, 12.0F, 6.0F);
                    db.verticalLineToRelative(6.0F);
                    db.lineToRelative(-4.24F, 4.24F);
                    db.curveToRelative(2.34F, 2.34F, 6.14F, 2.34F, 8.49F, 0.0F);
                    db.curveToRelative(2.34F, -2.34F, 2.34F, -6.14F, -0.01F, -8.48F);
                    db.close();
                    db.moveTo(12.0F, 2.0F);
                    db.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    db.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    db.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    db.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    db.close();
                    db.moveTo(12.0F, 20.0F);
                    db.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    db.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                    db.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                    db.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                    db.close();
                    ImageVectorBuilder.addPath(builder, db.nodes, 0, k, 1.0F, 2, 1.0F);
                    timelapse = builder.build();
                    ParcelAndComposeUtils.timelapseIconCache = timelapse;
                }
                StatRow statRow3 = new StatRow("За год", year, timelapse,
                        "Время прослушивания с 1 января текущего года", false);
                String month = MusicUiUtils.formatDuration(((PlayerState) p.getValue()).monthMs);
                LabelStyle monthIcon = MonthIcons.get();
                StatRow statRow4 = new StatRow("За месяц", month, monthIcon,
                        "Время прослушивания с 1-го числа текущего месяца", false);
                // The per-day average is multiplied by 1000 before formatting, matching the
                // millisecond inputs of the other duration rows.
                String average = MusicUiUtils.formatDuration(((PlayerState) p.getValue()).averagePerDaySeconds * 1000L);
                LabelStyle speed = SpeedIconStore.speedIcon;
                if (speed == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultMode = BlendModes.defaultMode;
                    long fill = Color2.iconFill;
                    SolidColor k = new SolidColor(fill);
                    PathBuilder db = new PathBuilder();
                    ArrayList nodes = db.nodes;
                    db.moveTo(19.46F, 10.0F);
                    db.arcRelative(1.0F, 1.0F, -0.07F, 1.0F, false);
                    db.arcRelative(7.55F, 7.55F, 0.52F, 1.81F, true);
                    db.arcRelative(8.0F, 8.0F, -0.69F, 4.73F, true);
                    db.arcRelative(1.0F, 1.0F, -0.89F, 0.53F, true);
                    db.horizontalLineTo(5.68F);
                    db.arcRelative(1.0F, 1.0F, -0.89F, -0.54F, true);
                    nodes.add(new ArcToNode(8.0F, 8.0F, 0.0F, false, true, 13.0F, 6.06F));
                    db.arcRelative(7.69F, 7.69F, 2.11F, 0.56F, true);
                    db.arcRelative(1.0F, 1.0F, 1.0F, -0.07F, false);
                    db.arcRelative(1.0F, 1.0F, -0.17F, -1.76F, false);
                    nodes.add(new ArcToNode(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
                    db.arcRelative(2.0F, 2.0F, 1.72F, 1.0F, false);
                    db.horizontalLineToRelative(13.85F);
                    db.arcRelative(2.0F, 2.0F, 1.74F, -1.0F, false);
                    db.arcRelative(10.0F, 10.0F, 0.55F, -8.89F, false);
                    db.arcRelative(1.0F, 1.0F, -1.75F, -0.11F, false);
                    db.close();
                    ImageVectorBuilder.addPath(builder, nodes, 0, k, 1.0F, 2, 1.0F);
                    SolidColor k1 = new SolidColor(fill);
                    ArrayList needle = new ArrayList<>(32);
                    needle.add(new MoveToNode(10.59F, 12.59F));
                    needle.add(new RelativeArcToNode(2.0F, 2.0F, 0.0F, false, false, 2.83F, 2.83F));
                    needle.add(new RelativeLineToNode(5.66F, -8.49F));
                    needle.add(CloseNode.instance);
                    ImageVectorBuilder.addPath(builder, needle, 0, k1, 1.0F, 2, 1.0F);
                    speed = builder.build();
                    SpeedIconStore.speedIcon = speed;
                }
                StatRow statRow5 = new StatRow("Среднее в день", average, speed,
                        "Среднее время прослушивания в дни, когда вы слушали музыку", false);
                // Streak counts go through formatDays, so 0 shows as "0" and, for example, 5 as "5
                // дней".
                String longestStreak = formatDays(((PlayerState) p.getValue()).longestStreak);
                LabelStyle fire = StreakIconStore.fireIcon;
                if (fire == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.LocalFireDepartment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultMode = BlendModes.defaultMode;
                    long fill = Color2.iconFill;
                    SolidColor k = new SolidColor(fill);
                    ArrayList flame = new ArrayList<>(32);
                    flame.add(new MoveToNode(12.0F, 12.9F));
                    flame.add(new RelativeLineToNode(-2.03F, 2.0F));
                    flame.add(new RelativeCurveToNode(-0.46F, 0.46F, -0.82F, 1.03F, -0.93F, 1.67F));
                    flame.add(new CurveToNode(8.74F, 18.41F, 10.18F, 20.0F, 12.0F, 20.0F));
                    flame.add(new RelativeReflectiveCurveToNode(3.26F, -1.59F, 2.96F, -3.42F));
                    flame.add(new RelativeCurveToNode(-0.11F, -0.64F, -0.46F, -1.22F, -0.93F, -1.67F));
                    flame.add(new LineToNode(12.0F, 12.9F));
                    flame.add(CloseNode.instance);
                    ImageVectorBuilder.addPath(builder, flame, 0, k, 1.0F, 2, 1.0F);
                    SolidColor k1 = new SolidColor(fill);
                    PathBuilder db = StringFormat.newPathFrom(15.56F, 6.55F, 15.56F, 6.55F);
                    db.curveTo(14.38F, 8.02F, 12.0F, 7.19F, 12.0F, 5.3F);
                    db.verticalLineTo(3.77F);
                    db.curveToRelative(0.0F, -0.8F, -0.89F, -1.28F, -1.55F, -0.84F);
                    db.curveTo(8.12F, 4.49F, 4.0F, 7.97F, 4.0F, 13.0F);
                    db.curveToRelative(0.0F, 2.92F, 1.56F, 5.47F, 3.89F, 6.86F);
                    db.curveToRelative(-0.71F, -1.02F, -1.06F, -2.31F, -0.81F, -3.68F);
                    db.curveToRelative(0.19F, -1.04F, 0.75F, -1.98F, 1.51F, -2.72F);
                    db.lineToRelative(2.71F, -2.67F);
                    db.curveToRelative(0.39F, -0.38F, 1.01F, -0.38F, 1.4F, 0.0F);
                    db.lineToRelative(2.73F, 2.69F);
                    db.curveToRelative(0.74F, 0.73F, 1.3F, 1.65F, 1.48F, 2.68F);
                    db.curveToRelative(0.25F, 1.36F, -0.07F, 2.64F, -0.77F, 3.66F);
                    db.curveToRelative(1.89F, -1.15F, 3.29F, -3.06F, 3.71F, -5.3F);
                    db.curveToRelative(0.61F, -3.27F, -0.81F, -6.37F, -3.22F, -8.1F);
                    db.curveTo(16.3F, 6.17F, 15.83F, 6.22F, 15.56F, 6.55F);
                    db.close();
                    ImageVectorBuilder.addPath(builder, db.nodes, 0, k1, 1.0F, 2, 1.0F);
                    fire = builder.build();
                    StreakIconStore.fireIcon = fire;
                }
                StatRow statRow6 = new StatRow("Макс. серия", longestStreak, fire,
                        "Самая длинная серия дней подряд с прослушиванием", false);
                String currentStreak = formatDays(((PlayerState) p.getValue()).currentStreak);
                LabelStyle today = TodayIconStore.todayIcon;
                if (today == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Today", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultMode = BlendModes.defaultMode;
                    long fill = Color2.iconFill;
                    SolidColor k = new SolidColor(fill);
                    PathBuilder db = new PathBuilder();
                    db.moveTo(19.0F, 3.0F);
                    db.horizontalLineToRelative(-1.0F);
                    db.lineTo(18.0F, 2.0F);
                    db.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    db.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    db.verticalLineToRelative(1.0F);
                    db.lineTo(8.0F, 3.0F);
                    db.lineTo(8.0F, 2.0F);
                    db.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    db.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                    db.verticalLineToRelative(1.0F);
                    db.lineTo(5.0F, 3.0F);
                    db.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    db.lineTo(3.0F, 19.0F);
                    db.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    db.horizontalLineToRelative(14.0F);
                    db.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    db.lineTo(21.0F, 5.0F);
                    db.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    db.close();
                    db.moveTo(18.0F, 19.0F);
                    db.lineTo(6.0F, 19.0F);
                    db.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    db.lineTo(5.0F, 8.0F);
                    db.horizontalLineToRelative(14.0F);
                    db.verticalLineToRelative(10.0F);
                    db.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    StringFormat.addSegment(db, 8.0F, 10.0F, 3.0F);
                    db.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    db.verticalLineToRelative(3.0F);
                    db.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    db.lineTo(8.0F, 15.0F);
                    db.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    db.verticalLineToRelative(-3.0F);
                    db.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    db.close();
                    ImageVectorBuilder.addPath(builder, db.nodes, 0, k, 1.0F, 2, 1.0F);
                    today = builder.build();
                    TodayIconStore.todayIcon = today;
                }
                StatRow statRow7 = new StatRow("Текущая серия", currentStreak, today,
                        "Сколько дней подряд вы слушаете музыку (включая сегодня или вчера)", false);
                // A null favorite time shows as "—".
                String favoriteTime = ((PlayerState) p.getValue()).favoriteTime;
                String favoriteTimeText = favoriteTime == null ? "—" : favoriteTime;
                LabelStyle favoriteTimeIcon = PagerKt.favoriteTimeIcon();
                StatRow statRow8 = new StatRow("Любимое время", favoriteTimeText, favoriteTimeIcon,
                        "4-часовой интервал, когда вы чаще всего слушаете (МСК)", false);
                String topTrackArtist = ((PlayerState) p.getValue()).topTrackArtist;
                String topTrackTitle = ((PlayerState) p.getValue()).topTrackTitle;
                String topTrackText;
                // Artist and title are trimmed, and null becomes empty, before they are combined.
                if (topTrackArtist != null) {
                    topTrackText = StringUtils.trim(topTrackArtist).toString();
                } else {
                    topTrackText = null;
                }
                if (topTrackText == null) {
                    topTrackText = "";
                }
                String titleText;
                if (topTrackTitle != null) {
                    titleText = StringUtils.trim(topTrackTitle).toString();
                } else {
                    titleText = null;
                }
                if (titleText == null) {
                    titleText = "";
                }
                // Both present gives "artist — title"; only the title gives the title; only the
                // artist leaves the artist; neither gives "—".
                if (!StringUtils.isBlank(topTrackText) && !StringUtils.isBlank(titleText)) {
                    topTrackText = RectFactory.concat3(topTrackText, " — ", titleText);
                } else if (StringUtils.isBlank(topTrackText)) {
                    topTrackText = !StringUtils.isBlank(titleText) ? titleText : "—";
                }
                LabelStyle topTrackIcon = ObjectUtils.topTrackIcon();
                StatRow statRow9 = new StatRow("Топ-трек месяца", topTrackText, topTrackIcon,
                        "Трек с наибольшим временем прослушивания в текущем месяце", true);
                Iterable topArtists = ((PlayerState) p.getValue()).topArtists;
                String topArtistsFallback = ((PlayerState) p.getValue()).topArtistsFallback;
                int capacity = CollectionSizes.sizeOrDefault(topArtists, 10);
                ArrayList trimmed = new ArrayList<>(capacity);
                // Each artist is trimmed by ComposeHelpers.addTrimmed into the list sized from the
                // source, or 10 when the size is unknown.
                for (String artist : (Iterable<String>) topArtists) {
                    ComposeHelpers.addTrimmed(artist, trimmed);
                }
                // Blank names are dropped before the top three are taken, so blanks never take a
                // numbered place.
                ArrayList nonBlank = new ArrayList<>();
                int size = trimmed.size();
                int index = 0;
                while (index < size) {
                    Object item = trimmed.get(index);
                    index++;
                    if (!StringUtils.isBlank((String) item)) {
                        nonBlank.add(item);
                    }
                }
                // At most three names are kept; fewer are shown as they are.
                List top = CollectionUtils.takeFirst(nonBlank, 3);
                String topArtistsText;
                if (!top.isEmpty()) {
                    int numberedCapacity = CollectionSizes.sizeOrDefault(top, 10);
                    ArrayList numbered = new ArrayList<>(numberedCapacity);
                    Iterator iterator = top.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int next = position + 1;
                        // The guard throws only if the counter overflowed; with at most three
                        // items it stays between 0 and 3.
                        if (position < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        numbered.add(next + ". " + (String) item);
                        position = next;
                    }
                    // Names are numbered from 1 and joined with newlines, for example "1. A\n2.
                    // B".
                    topArtistsText = CollectionUtils.joinToString(numbered, "\n", null, null, null, 62);
                } else if (topArtistsFallback != null) {
                    topArtistsText = StringUtils.trim(topArtistsFallback).toString();
                    if (topArtistsText != null) {
                        if (StringUtils.isBlank(topArtistsText)) {
                            topArtistsText = null;
                        }
                        if (topArtistsText == null) {
                            topArtistsText = "—";
                        }
                    } else {
                        topArtistsText = "—";
                    }
                } else {
                    topArtistsText = "—";
                }
                LabelStyle topArtistsIcon = ComposeNodeUpdater.topArtistsIcon();
                // The array order sets the order of the first list; the last two rows are created
                // with true as the final argument, the others with false.
                StatRow[] rows = new StatRow[10];
                StatRow statRow10 = new StatRow("Топ-3 артиста месяца", topArtistsText, topArtistsIcon,
                        "Три артиста с наибольшим временем прослушивания в текущем месяце", true);
                rows[0] = statRow;
                rows[1] = statRow2;
                rows[2] = statRow3;
                rows[3] = statRow4;
                rows[4] = statRow5;
                rows[5] = statRow6;
                rows[6] = statRow7;
                rows[7] = statRow8;
                rows[8] = statRow9;
                rows[9] = statRow10;
                // The list is stored so a recomposition with an unchanged PlayerState skips this
                // whole block.
                rememberedValue5 = Lists.listOf(rows);
                composer.updateRememberedValue(rememberedValue5);
            }
            List list = (List) rememberedValue5;
            boolean changed4 = composer.changed((PlayerState) p.getValue());
            Object rememberedValue6 = composer.rememberedValue();
            // The second list holds six count rows, each the plain String.valueOf of a PlayerState
            // field.
            if (changed4 || rememberedValue6 == empty) {
                String newYear = String.valueOf(((PlayerState) p.getValue()).newThisYear);
                LabelStyle newYearIcon = CoroutineLauncher.newThisYearIcon();
                StatRow statRow = new StatRow("Новых за год", newYear, newYearIcon,
                        "Уникальных треков, впервые добавленных в плейлисты с начала года", false);
                String newMonth = String.valueOf(((PlayerState) p.getValue()).newThisMonth);
                LabelStyle newMonthIcon = ComposableLambda.newThisMonthIcon();
                StatRow statRow2 = new StatRow("Новых за месяц", newMonth, newMonthIcon,
                        "Уникальных треков, впервые добавленных в плейлисты с начала месяца", false);
                String newReleases = String.valueOf(((PlayerState) p.getValue()).newReleasesPlayed);
                LabelStyle noveltyIcon = ListFactory2.noveltyIcon();
                StatRow statRow3 = new StatRow("Новинок прослушано", newReleases, noveltyIcon,
                        "Треков из альбомов блока «Новые релизы», которые вы включили", false);
                String uniqueArtists = String.valueOf(((PlayerState) p.getValue()).uniqueArtists);
                LabelStyle artistsIcon = ModifierEffects.artistsIcon();
                StatRow statRow4 = new StatRow("Уникальных артистов", uniqueArtists, artistsIcon,
                        "Разных артистов в истории прослушивания", false);
                String liked = String.valueOf(((PlayerState) p.getValue()).likedCount);
                LabelStyle likeIcon = BaseRead.likeIcon();
                StatRow statRow5 = new StatRow("Лайкнуто", liked, likeIcon,
                        "Треков, добавленных в «Избранное» (лайк)", false);
                String disliked = String.valueOf(((PlayerState) p.getValue()).dislikedCount);
                LabelStyle dislikeIcon = ArtistIcons.dislikeIcon();
                StatRow[] rows = new StatRow[6];
                StatRow statRow6 = new StatRow("Дизлайкнуто", disliked, dislikeIcon, "Треков с дизлайком", false);
                rows[0] = statRow;
                rows[1] = statRow2;
                rows[2] = statRow3;
                rows[3] = statRow4;
                rows[4] = statRow5;
                rows[5] = statRow6;
                rememberedValue6 = Lists.listOf(rows);
                composer.updateRememberedValue(rememberedValue6);
            }
            List list2 = (List) rememberedValue6;
            // The third list rebuilds under the same PlayerState check and holds the
            // listening-days row and the first-track row.
            boolean changed5 = composer.changed((PlayerState) p.getValue());
            Object rememberedValue7 = composer.rememberedValue();
            if (changed5 || rememberedValue7 == empty) {
                // readStats(p) reads the same collected value as p.getValue().
                String listeningDays = String.valueOf(readStats(p).listeningDays);
                LabelStyle daysIcon = ModifierChains.calendarDaysIcon();
                StatRow statRow = new StatRow("Дней с прослушиванием", listeningDays, daysIcon,
                        "Календарных дней, когда вы слушали музыку в приложении", false);
                String firstTitle = readStats(p).firstTrackTitle;
                String firstArtist = readStats(p).firstTrackArtist;
                String firstPlayedAt = readStats(p).firstTrackPlayedAt;
                String titleText;
                if (firstTitle != null) {
                    titleText = StringUtils.trim(firstTitle).toString();
                } else {
                    titleText = null;
                }
                if (titleText == null) {
                    titleText = "";
                }
                String artistText;
                if (firstArtist != null) {
                    artistText = StringUtils.trim(firstArtist).toString();
                } else {
                    artistText = null;
                }
                if (artistText == null) {
                    artistText = "";
                }
                if (!StringUtils.isBlank(artistText) && !StringUtils.isBlank(titleText)) {
                    titleText = RectFactory.concat3(artistText, " — ", titleText);
                } else if (StringUtils.isBlank(titleText)) {
                    if (!StringUtils.isBlank(artistText)) {
                        titleText = artistText;
                    } else {
                        titleText = "—";
                    }
                }
                // The date is added only when some title or artist text was found; a "—" row shows
                // no date even if a timestamp exists.
                if (!titleText.equals("—")) {
                    String dateText;
                    if (firstPlayedAt != null) {
                        Object formatted;
                        try {
                            // The timestamp is parsed as an ISO instant and shown in the device's
                            // time zone as day.month.year.
                            formatted = Instant.parse(firstPlayedAt).atZone(ZoneId.systemDefault())
                                    .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                        } catch (Throwable e) {
                            formatted = new FailureResult(e);
                        }
                        // If parsing or formatting failed, the first 10 characters of the raw
                        // timestamp are shown instead.
                        dateText = (String) (Results.exceptionOrNull(formatted) != null ? StringUtils.take(10, firstPlayedAt) : formatted);
                    } else {
                        dateText = null;
                    }
                    // The date goes on a second line under the track text.
                    firstTrackText = dateText != null ? RectFactory.concat3(titleText, "\n", dateText) : titleText;
                }
                StatRow[] rows = new StatRow[2];
                rows[0] = statRow;
                LabelStyle firstTrackIcon = PagerKt.firstTrackIcon();
                rows[1] = new StatRow("Первый трек", firstTrackText, firstTrackIcon,
                        "Первый прослушанный трек в Aoi", true);
                rememberedValue7 = Lists.listOf(rows);
                composer.updateRememberedValue(rememberedValue7);
            }
            List list3 = (List) rememberedValue7;
            WeakHashMap insetsCache = InsetsHolders.cache;
            // The list is padded by 16 on two sides, by the status-bar inset plus 16 on one side
            // and by 24 plus the bottom value of localInsets on the last.
            EdgeInsets contentPadding = CollectionWaiter.padding(16.0F,
                    RectFactory.addInset(InsetsHolders.current(composer).statusBars, composer, 16.0F), 16.0F,
                    24.0F + ((InsetValues) composer.consume(CompositionLocalKeys.localInsets)).bottom);
            AlignmentLambda shapeSpec = new AlignmentLambda((byte) 19);
            BorderParams vc = new BorderParams(16.0F, true, shapeSpec);
            // The content lambda is rebuilt when onBack, z or onTrackLongClick report changed, or
            // when any of the three lists, the scope, the API or the context is a different
            // instance.
            boolean changed6 = (dirty & 0x1c00) == 2048 | enabledBits == 256 | (dirty & 0xe000) == 16384
                    | composer.changedInstance(list) | composer.changedInstance(list2) | composer.changedInstance(list3)
                    | composer.changedInstance(scope) | composer.changedInstance(backendApi) | composer.changedInstance(context);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed6 || rememberedValue8 == empty) {
                StatsScreenContent content = new StatsScreenContent(z, onBack, onTrackLongClick, list, list2, list3, scope,
                        backendApi, context, recentPlaylistsCleared, clearToastResId);
                composer.updateRememberedValue(content);
                rememberedValue8 = content;
            }
            // Items are spaced 16 apart; the remembered StatsScreenContent is the lambda that
            // fills the lazy column.
            ListLayouts.lazyColumn(null, null, contentPadding, vc, null, null, false, null, (Function1) rememberedValue8, composer, 24576, 491);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays all five values and the flags.
            endRestartGroup.block = new StatsContentBlock(libraryStore, backendApi, z, onBack, onTrackLongClick, i, (byte) 4);
        }
    }

    /**
     * Joins a day count with the Russian word form chosen by its last digits.
     */
    public static final String formatDays(int total) {
        // Zero and negative counts give "0" with no word.
        if (total <= 0) {
            return "0";
        }
        // The last two digits decide the 11–14 case; the last digit decides the rest.
        int seriesDays = total % 100;
        int seriesDays2 = total % 10;
        // Examples: 1 and 21 give "день", 3 and 22 give "дня", 11 to 14 and 112 give "дней", 5 and
        // 25 give "дней".
        String dayWord = (11 <= seriesDays && seriesDays < 15) ? "дней" : seriesDays2 == 1 ? "день" : (2 <= seriesDays2 && seriesDays2 < 5) ? "дня" : "дней";
        return total + " " + dayWord;
    }

    /**
     * Reads the current PlayerState from the collected state.
     */
    public static final PlayerState readStats(MutableState mutableState) {
        return (PlayerState) mutableState.getValue();
    }

    /**
     * Shows text normally and, once its remembered flag is set, as a column with one
     * SingleLineText per word; text with fewer than two words always goes to a single
     * SingleLineText.
     */
    public static final void WordWrappedText(String str, boolean z, Modifier2 modifier2, Composer composer, int i) {
        composer.startRestartGroup(1956520018);
        // Each of the three parameters adds its changed or unchanged bit to the caller's flags.
        int changed = i | (composer.changed(str) ? 4 : 2) | (composer.changedFlag(z) ? 32 : 16) | (composer.changed(modifier2) ? 256 : 128);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            int i2 = changed & 14;
            int textChanged = i2 == 4 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // The word list is keyed on the text: it is rebuilt by trimming, splitting on runs of
            // whitespace and dropping blank parts, so "  a  b " gives [a, b].
            if (textChanged != 0 || rememberedValue == empty) {
                String input = StringUtils.trim(str).toString();
                Iterable parts = new RegexWrapper("\\s+").split(0, input);
                ArrayList destination = new ArrayList();
                rememberedValue = destination;
                for (Object part : parts) {
                    if (!StringUtils.isBlank((String) part)) {
                        destination.add(part);
                    }
                }
                composer.updateRememberedValue(rememberedValue);
            }
            List list = (List) rememberedValue;
            TextStyle n;
            // z picks the emphasis style, otherwise the plain style; separate replace groups keep
            // the two paths apart.
            if (z) {
                composer.startReplaceGroup(-313075108);
                n = AppTheme.typography(composer).emphasisStyle;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-313017603);
                n = AppTheme.typography(composer).plainStyle;
                composer.endGroup(false);
            }
            // The font size is the chosen style's size minus 2, packed again by
            // ColorKtHelper.withAlpha with the constant given.
            long fontSize = ColorKtHelper.withAlpha(PackedFloat.unpack(n.spanStyle.fontSize) - 2.0F, 4294967296L);
            TextStyle textStyle = TextStyle.merge(n, AppTheme.colors(composer).mutedColor, fontSize, null, null, null, 0L, 0L, null, null, 0, 16777212);
            // Text of two or more words can switch to the stacked layout; shorter text goes
            // straight to SingleLineText.
            if (list.size() >= 2) {
                composer.startReplaceGroup(-312764581);
                int stateKeyChanged = i2 == 4 ? 1 : 0;
                Object rememberedValue2 = composer.rememberedValue();
                // The flag is keyed on the text, so a new string starts with the normal layout
                // again.
                if (stateKeyChanged != 0 || rememberedValue2 == empty) {
                    rememberedValue2 = EmptyMarker.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedValue2);
                }
                MutableState mutableState = (MutableState) rememberedValue2;
                ReadableState wrapped;
                // While the flag is false the text is drawn normally, with an OverflowListener
                // that holds the state as its layout callback.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-312684229);
                    boolean changed2 = composer.changed(mutableState);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new OverflowListener(mutableState, (byte) 15);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 onTextLayout = (Function1) rememberedValue3;
                    wrapped = mutableState;
                    // The text's bits go in the first slot and the modifier's are shifted down by
                    // three into the second.
                    TextComposable.text(str, modifier2, 0L, 0L, null, null, 0L, null, 0L, 0, true, 2, 0, onTextLayout, textStyle, composer,
                            i2 | changed >> 3 & 0x70, 27648, 40956);
                    composer.endGroup(false);
                } else {
                    wrapped = mutableState;
                    composer.startReplaceGroup(-312295024);
                    composer.endGroup(false);
                }
                // Once the flag is true, each word is drawn with SingleLineText in a column spaced
                // by 1 and using the given modifier.
                if (((Boolean) wrapped.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-312261203);
                    // The flag is read again after the first branch, so a layout callback that set
                    // it during this pass is seen at once.
                    MeasurePolicy d = BoxPolicyFactory.column(new BorderParams(1.0F, true, new AlignmentLambda((byte) 19)), Alignment3.horizontalStart, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionLocalMap = composer.compositionContext();
                    Modifier2 vi = ScopeSupervisor.materialize(composer, modifier2);
                    AppScope.companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.uiNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, d, AppTheme.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, compositionLocalMap, AppTheme.setLocalMap);
                    ComposeNodeUpdater.set(composer, hashCode, AppTheme.setCompositeKeyHash);
                    ComposeNodeUpdater.applyUpdate(composer, AppTheme.applyNodeUpdate);
                    ComposeNodeUpdater.set(composer, vi, AppTheme.setModifier);
                    composer.startReplaceGroup(-1672862115);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each word passes flags 0 and a default mask of 4, so its modifier is
                        // defaulted and all its parameters are compared.
                        SingleLineText((String) it.next(), textStyle, null, composer, 0, 4);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-311981552);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-311965556);
                // The mask 910 keeps the text and modifier slots and clears z's slot, which would
                // otherwise fill SingleLineText's textStyle slot.
                SingleLineText(str, textStyle, modifier2, composer, changed & 910, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WordWrappedTextRestart(str, z, modifier2, i);
        }
    }

    // ── Verification (SQLite schema) ──────────────────────────────────
    public static void recreateDatabaseFilePermissions(SchemaHelper mProvider, SQLiteDatabase sQLiteDatabase) {
        // Each failed permission change is logged and the next one still runs; nothing is thrown.
        SchemaLogger logger = mProvider.logger;
        File file = new File(sQLiteDatabase.getPath());
        // Read and write are first cleared for all users, since ownerOnly false applies to
        // everyone.
        if (!file.setReadable(false, false)) {
            logger.logMessage("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            logger.logMessage("Failed to turn off database write permission");
        }
        // Read and write are then set for the owner only, so when all four calls succeed only the
        // owner can read or write the file.
        if (!file.setReadable(true, true)) {
            logger.logMessage("Failed to turn on database read permission for owner");
        }
        if (file.setWritable(true, true)) {
            return;
        }
        logger.logMessage("Failed to turn on database write permission for owner");
    }

    /**
     * Makes sure table str exists and carries the columns named in str3: it creates a missing
     * table with str2, adds absent optional columns from strArr, and throws when a required column
     * is missing.
     */
    public static void verifyTableSchema(SchemaHelper mProvider, SQLiteDatabase sQLiteDatabase, String str, String str2, String str3, String[] strArr) {
        Cursor query;
        try {
            SchemaLogger logger = mProvider.logger;
            Cursor query2 = null;
            boolean z = false;
            try {
                // Looks up the table by name in SQLITE_MASTER; z is true only if a row comes back.
                query2 = sQLiteDatabase.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{str}, null, null, null);
                z = query2.moveToFirst();
            } catch (SQLiteException e) {
                // A lookup error is logged and z stays false, so the create statement below runs.
                logger.logWithArgs("Error querying for table", str, e);
            } finally {
                if (query2 != null) {
                    query2.close();
                }
            }
            // A missing table, or one that could not be looked up, is created.
            if (!z) {
                // This statement is outside the inner try, so a create error skips the failure log
                // and goes straight to the rethrow at the end.
                sQLiteDatabase.execSQL(str2);
            }
            try {
                HashSet hashSet = new HashSet();
                // The table name is appended directly into the SQL text, since an identifier
                // cannot be bound as a parameter.
                StringBuilder sb = new StringBuilder(22 + str.length());
                sb.append("SELECT * FROM ");
                sb.append(str);
                sb.append(" LIMIT 0");
                // LIMIT 0 returns no rows but still reports the column names.
                query = sQLiteDatabase.rawQuery(sb.toString(), null);
                try {
                    Collections.addAll(hashSet, query.getColumnNames());
                } finally {
                    query.close();
                }
                // Required names are split on commas with no trimming, so "a, b" requires a column
                // literally named " b".
                for (String str4 : str3.split(",")) {
                    // Each found name is removed from the set; a name listed twice fails the
                    // second time and throws as missing.
                    if (!hashSet.remove(str4)) {
                        StringBuilder sb2 = new StringBuilder(35 + str.length() + String.valueOf(str4).length());
                        sb2.append("Table ");
                        sb2.append(str);
                        sb2.append(" is missing required column: ");
                        sb2.append(str4);
                        throw new SQLiteException(sb2.toString());
                    }
                }
                // Optional columns come as (name, ALTER statement) pairs.
                if (strArr != null) {
                    int i = 0;
                    while (i < strArr.length) {
                        if (!hashSet.remove(strArr[i])) {
                            // An optional column's ALTER statement runs only when that name is
                            // absent; a present one is removed from the set.
                            sQLiteDatabase.execSQL(strArr[i + 1]);
                        }
                        i += 2;
                    }
                }
                // Columns that are neither required nor optional are only logged, never dropped.
                if (!hashSet.isEmpty()) {
                    logger.logWithArgs("Table has extra columns. table, columns", str, TextUtils.join(", ", hashSet));
                }
            } catch (SQLiteException e2) {
                // Any SQLiteException while checking columns, including the missing-column one
                // thrown above, is logged against the table and then rethrown.
                mProvider.failureLog.logFailure(str, "Failed to verify columns on table that was just created");
                throw e2;
            }
        } catch (Throwable th) {
            // Any Throwable is rethrown as it is, checked exceptions included, without wrapping.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
     * return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
