/*
 * Applies one of twenty conversions chosen by the kind byte fixed at construction, mostly turning
 * media records into Bundles and back. Paired kinds round-trip: 8 writes ItemMetadata to a Bundle
 * and 9 reads it back; 18 and the default branch do the same for TrackGroupSelection. Kind 16
 * rebuilds a TrackFormat, taking defaults from TrackFormat.V. Kinds 6 and 15 map lists through a
 * nested kind-17 mapper. The rest extract or format single values. The mapper keeps no state
 * beyond kind, so one instance can be reused freely.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.session.MediaSessionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class TypeSwitchMapper implements MapFunction {
    /**
     * Picks the branch in apply: values 0 to 18 each have a case, and any other value falls to the
     * default branch.
     */
    public final byte kind;

    public TypeSwitchMapper(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj) {
        int index = 0;
        byte kind = this.kind;
        boolean allMatch = true;
        switch (kind) {
            case 0:
                ObservedItem observedItem = (ObservedItem) obj;
                observedItem.getClass();
                return observedItem.getClass().getSimpleName();
            case 1:
                return ((PlaybackSnapshot) obj).r;
            case 2:
                long time = ((TimeSample) obj).b;
                // This sentinel maps to 0, while any other b is passed through. Kind 13 returns b
                // without this mapping.
                if (time == -9223372036854775807L) {
                    return Long.valueOf(0);
                }
                return Long.valueOf(time);
            case 3:
                BundleSource bundleSource = (BundleSource) obj;
                bundleSource.getClass();
                Bundle bundle = new Bundle();
                String key = BundleSource.e;
                PackedList groups = bundleSource.b;
                // Each group is written as its own d() Bundle, in list order, under
                // BundleSource.e.
                ArrayList arrayList = new ArrayList(groups.z);
                ItemIterator it = groups.listIterator(0);
                while (it.hasNext()) {
                    arrayList.add(((TrackGroupInfo) it.next()).d());
                }
                bundle.putParcelableArrayList(key, arrayList);
                return bundle;
            case 4:
                return new ClockListener((ClockSource) obj);
            case 5:
                NameValue nameValue = (NameValue) obj;
                return nameValue.a + ": " + nameValue.b;
            case 6:
                // m() is called on the player before e0 is read.
                PlayerCore player = (PlayerCore) obj;
                player.m();
                // Each element of e0.b is mapped through kind 17 to its c field, and the results
                // are collected by ImmutableLists.o.
                return ImmutableLists.o(AppHelpers.wrapList(new TypeSwitchMapper((byte) 17), player.e0.b));
            case 7:
                Dimensions dimensions = (Dimensions) obj;
                dimensions.getClass();
                Bundle dimensionBundle = new Bundle();
                int w = dimensions.w;
                // Zero values are left out of the Bundle, so reading them back with a default of 0
                // gives the same record.
                if (w != 0) {
                    dimensionBundle.putInt(Dimensions.z, w);
                }
                int x = dimensions.x;
                if (x != 0) {
                    dimensionBundle.putInt(Dimensions.A, x);
                }
                int y = dimensions.y;
                if (y != 0) {
                    dimensionBundle.putInt(Dimensions.B, y);
                }
                return dimensionBundle;
            case 8:
                ItemMetadata itemMetadata = (ItemMetadata) obj;
                itemMetadata.getClass();
                Bundle metadataBundle = new Bundle();
                // The a value is always written. The other fields are written only when non-null
                // or non-zero, mirroring the defaults kind 9 uses when reading.
                metadataBundle.putParcelable(ItemMetadata.h, itemMetadata.a);
                String bValue = itemMetadata.b;
                if (bValue != null) {
                    metadataBundle.putString(ItemMetadata.i, bValue);
                }
                String cValue = itemMetadata.c;
                if (cValue != null) {
                    metadataBundle.putString(ItemMetadata.j, cValue);
                }
                int dValue = itemMetadata.d;
                if (dValue != 0) {
                    metadataBundle.putInt(ItemMetadata.k, dValue);
                }
                int eValue = itemMetadata.e;
                if (eValue != 0) {
                    metadataBundle.putInt(ItemMetadata.l, eValue);
                }
                String fValue = itemMetadata.f;
                if (fValue != null) {
                    metadataBundle.putString(ItemMetadata.m, fValue);
                }
                String gValue = itemMetadata.g;
                if (gValue != null) {
                    metadataBundle.putString(ItemMetadata.n, gValue);
                }
                return metadataBundle;
            case 9:
                Bundle sourceBundle = (Bundle) obj;
                Uri uri = (Uri) sourceBundle.getParcelable(ItemMetadata.h);
                // Throws NullPointerException when the Bundle has no entry under ItemMetadata.h,
                // so a Bundle from kind 8 is expected.
                uri.getClass();
                String metaI = sourceBundle.getString(ItemMetadata.i);
                String metaJ = sourceBundle.getString(ItemMetadata.j);
                int metaK = sourceBundle.getInt(ItemMetadata.k, 0);
                int metaL = sourceBundle.getInt(ItemMetadata.l, 0);
                String metaM = sourceBundle.getString(ItemMetadata.m);
                String metaN = sourceBundle.getString(ItemMetadata.n);
                ItemMetadataBuilder metadataBuilder = new ItemMetadataBuilder();
                metadataBuilder.a = uri;
                // Only b passes through StringChecks.n; the other strings are copied as read.
                metadataBuilder.b = StringChecks.n(metaI);
                metadataBuilder.c = metaJ;
                metadataBuilder.d = metaK;
                metadataBuilder.e = metaL;
                metadataBuilder.f = metaM;
                metadataBuilder.g = metaN;
                return new ItemMetadata(metadataBuilder);
            case 10:
                Void unused = (Void) obj;
                // The branch ignores its Void argument and always returns true. F is read, but its
                // value is not used.
                int serviceFlag = MediaSessionService.F;
                return true;
            case 11:
                String str = (String) obj;
                CharFilter charFilter = CharMatchers.g;
                charFilter.getClass();
                // Scans from the end and stops at the first character the filter rejects. allMatch
                // stays true only if every character passes.
                for (int pos = str.length() - 1; pos >= 0; pos--) {
                    if (!charFilter.b(str.charAt(pos))) {
                        allMatch = false;
                        break;
                    }
                }
                // Quote the value when it is empty or has characters outside the filter
                if (!allMatch || str.isEmpty()) {
                    StringBuilder sb = new StringBuilder(str.length() + 16);
                    sb.append('\"');
                    while (index < str.length()) {
                        char charAt = str.charAt(index);
                        // Carriage return, backslash and double quote each get a backslash before
                        // them. For example, a rejected value x"y becomes "x\"y" with outer
                        // quotes, and an empty string becomes two quote marks.
                        if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                            sb.append('\\');
                        }
                        sb.append(charAt);
                        index++;
                    }
                    sb.append('\"');
                    return sb.toString();
                }
                return str;
            case 12:
                Iterable iterable = (Collection) obj;
                int unusedSize = CountedCollection.z;
                // A CountedCollection is returned as-is. Any other collection is copied element by
                // element into a builder whose initial capacity is 11 on this path.
                if (!(iterable instanceof CountedCollection)) {
                    boolean isCounted = iterable instanceof CountedCollection;
                    int capacity = isCounted ? ((ImmutableCollectionList) ((ArrayCountedCollection) ((CountedCollection) iterable)).k()).size() : 11;
                    CountedCollectionBuilder collectionBuilder = new CountedCollectionBuilder();
                    collectionBuilder.b = false;
                    ArrayBuilder counts = new ArrayBuilder();
                    counts.d(capacity);
                    collectionBuilder.a = counts;
                    if (!isCounted) {
                        for (Object element : iterable) {
                            collectionBuilder.a(element);
                        }
                    } else {
                        CountedCollection source = (CountedCollection) iterable;
                        ArrayBuilder sourceCounts = source instanceof ArrayCountedCollection ? ((ArrayCountedCollection) source).A : null;
                        if (sourceCounts != null) {
                            counts.a(Math.max(counts.c, sourceCounts.c));
                            if (sourceCounts.c == 0) {
                                index = -1;
                            }
                            while (index >= 0) {
                                IndexChecks.x(index, sourceCounts.c);
                                Object element = sourceCounts.a[index];
                                IndexChecks.x(index, sourceCounts.c);
                                collectionBuilder.c(sourceCounts.b[index], element);
                                index++;
                                if (index >= sourceCounts.c) {
                                    index = -1;
                                }
                            }
                        } else {
                            Set entries = source.m();
                            ArrayBuilder current = collectionBuilder.a;
                            current.a(Math.max(current.c, entries.size()));
                            for (ItemCount next : (Iterable<ItemCount>) source.m()) {
                                collectionBuilder.c(next.a(), next.a);
                            }
                        }
                    }
                    Objects.requireNonNull(collectionBuilder.a);
                    // An empty result returns the shared ArrayCountedCollection.D instead of a new
                    // instance.
                    if (collectionBuilder.a.c == 0) {
                        return ArrayCountedCollection.D;
                    }
                    collectionBuilder.b = true;
                    return new ArrayCountedCollection(collectionBuilder.a);
                }
                return (CountedCollection) iterable;
            case 13:
                // Raw b, including the sentinel that kind 2 maps to 0.
                return Long.valueOf(((TimeSample) obj).b);
            case 14:
                return Long.valueOf(((TimeSample) obj).c);
            case 15:
                // Same shape as kind 6: s().b is mapped through kind 17 to each group's c field.
                return ImmutableLists.o(AppHelpers.wrapList(new TypeSwitchMapper((byte) 17), ((PeriodHolder) obj).s().b));
            case 16:
                Bundle formatBundle = (Bundle) obj;
                // Every field missing from the Bundle falls back to the matching field of
                // TrackFormat.V.
                TrackFormat format = TrackFormat.V;
                SessionFormatBuilder sessionFormatBuilder = new SessionFormatBuilder();
                if (formatBundle != null) {
                    ClassLoader classLoader = AudioConfig.class.getClassLoader();
                    String deviceTag = DeviceInfo.a;
                    formatBundle.setClassLoader(classLoader);
                }
                String storedA = formatBundle.getString(TrackFormat.W);
                String defaultA = format.a;
                if (storedA == null) {
                    storedA = defaultA;
                }
                sessionFormatBuilder.a = storedA;
                String storedB = formatBundle.getString(TrackFormat.X);
                String defaultB = format.b;
                if (storedB == null) {
                    storedB = defaultB;
                }
                sessionFormatBuilder.b = storedB;
                // A missing label list becomes PackedList.A. Otherwise each entry becomes a
                // NameValue, and requireNonNull throws if a label has no d string.
                List parcelableArrayList = formatBundle.getParcelableArrayList(TrackFormat.B0);
                PackedList labels;
                if (parcelableArrayList == null) {
                    ListSentinel sentinel = ImmutableLists.x;
                    labels = PackedList.A;
                } else {
                    ListBuilder labelBuilder = ImmutableLists.m();
                    for (int pos = 0; pos < parcelableArrayList.size(); pos++) {
                        Bundle labelBundle = (Bundle) parcelableArrayList.get(pos);
                        labelBundle.getClass();
                        labelBuilder.c(new NameValue(labelBundle.getString(NameValue.c), Objects.requireNonNull(labelBundle.getString(NameValue.d))));
                    }
                    labels = labelBuilder.g();
                }
                sessionFormatBuilder.c = ImmutableLists.o(labels);
                String storedD = formatBundle.getString(TrackFormat.Y);
                String defaultD = format.d;
                if (storedD == null) {
                    storedD = defaultD;
                }
                sessionFormatBuilder.d = storedD;
                sessionFormatBuilder.e = formatBundle.getInt(TrackFormat.Z, format.e);
                sessionFormatBuilder.f = formatBundle.getInt(TrackFormat.a0, format.f);
                sessionFormatBuilder.g = formatBundle.getFloat(TrackFormat.K0, format.g);
                sessionFormatBuilder.h = formatBundle.getInt(TrackFormat.C0, format.h);
                sessionFormatBuilder.i = formatBundle.getInt(TrackFormat.b0, format.i);
                sessionFormatBuilder.j = formatBundle.getInt(TrackFormat.c0, format.j);
                String storedK = formatBundle.getString(TrackFormat.d0);
                String defaultK = format.l;
                if (storedK == null) {
                    storedK = defaultK;
                }
                sessionFormatBuilder.k = storedK;
                String storedM = formatBundle.getString(TrackFormat.G0);
                String defaultM = format.n;
                if (storedM == null) {
                    storedM = defaultM;
                }
                sessionFormatBuilder.m = storedM;
                String storedN = formatBundle.getString(TrackFormat.e0);
                String defaultN = format.o;
                if (storedN == null) {
                    storedN = defaultN;
                }
                sessionFormatBuilder.n = StringChecks.n(storedN);
                String storedO = formatBundle.getString(TrackFormat.f0);
                String defaultO = format.p;
                if (storedO == null) {
                    storedO = defaultO;
                }
                sessionFormatBuilder.o = StringChecks.n(storedO);
                sessionFormatBuilder.p = formatBundle.getInt(TrackFormat.g0, format.q);
                ArrayList arrayList2 = new ArrayList();
                while (true) {
                    // Byte arrays are stored under h0 + "_" + index in base 36 (0 to 9, then a, b,
                    // ...). Reading stops at the first missing index. For example, keys _0 and _1
                    // give two arrays, while a missing _0 gives none, even if _1 exists.
                    String arrayKey = TrackFormat.h0 + "_" + Integer.toString(arrayList2.size(), 36);
                    byte[] byteArray = formatBundle.getByteArray(arrayKey);
                    if (byteArray == null) {
                        break;
                    }
                    arrayList2.add(byteArray);
                }
                float value = formatBundle.getFloat(TrackFormat.m0, format.B);
                // A stored value of zero or less becomes -1.0 before it is passed to the builder's
                // a method.
                float adjusted = value <= 0.0f ? -1.0f : value;
                sessionFormatBuilder.r = arrayList2;
                // The i0 entry may be absent, in which case s is set to null, not to a default.
                sessionFormatBuilder.s = (ParcelableValue) formatBundle.getParcelable(TrackFormat.i0);
                sessionFormatBuilder.t = formatBundle.getLong(TrackFormat.j0, format.u);
                sessionFormatBuilder.v = formatBundle.getInt(TrackFormat.k0, format.w);
                sessionFormatBuilder.w = formatBundle.getInt(TrackFormat.l0, format.x);
                sessionFormatBuilder.x = formatBundle.getInt(TrackFormat.J0, format.y);
                sessionFormatBuilder.y = formatBundle.getInt(TrackFormat.E0, format.z);
                sessionFormatBuilder.z = formatBundle.getInt(TrackFormat.F0, format.A);
                sessionFormatBuilder.a(adjusted);
                sessionFormatBuilder.B = formatBundle.getInt(TrackFormat.n0, format.C);
                sessionFormatBuilder.C = formatBundle.getBoolean(TrackFormat.I0, format.D);
                sessionFormatBuilder.D = formatBundle.getFloat(TrackFormat.o0, format.E);
                sessionFormatBuilder.E = formatBundle.getByteArray(TrackFormat.p0);
                sessionFormatBuilder.F = formatBundle.getInt(TrackFormat.q0, format.G);
                sessionFormatBuilder.H = formatBundle.getInt(TrackFormat.D0, format.I);
                Bundle colorBundle = formatBundle.getBundle(TrackFormat.r0);
                if (colorBundle != null) {
                    // A color entry is built only when its Bundle is present. Its missing ints
                    // default to -1, and l may be null.
                    sessionFormatBuilder.G = new ColorSpec(colorBundle.getInt(ColorSpec.i, -1), colorBundle.getInt(ColorSpec.j, -1), colorBundle.getInt(ColorSpec.k, -1), colorBundle.getByteArray(ColorSpec.l), colorBundle.getInt(ColorSpec.m, -1), colorBundle.getInt(ColorSpec.n, -1));
                }
                sessionFormatBuilder.I = formatBundle.getInt(TrackFormat.s0, format.J);
                sessionFormatBuilder.J = formatBundle.getInt(TrackFormat.H0, format.K);
                sessionFormatBuilder.K = formatBundle.getInt(TrackFormat.t0, format.L);
                sessionFormatBuilder.L = formatBundle.getInt(TrackFormat.u0, format.M);
                sessionFormatBuilder.M = formatBundle.getInt(TrackFormat.v0, format.N);
                sessionFormatBuilder.N = formatBundle.getInt(TrackFormat.w0, format.O);
                sessionFormatBuilder.O = formatBundle.getInt(TrackFormat.x0, format.P);
                sessionFormatBuilder.Q = formatBundle.getInt(TrackFormat.z0, format.R);
                sessionFormatBuilder.R = formatBundle.getInt(TrackFormat.A0, format.S);
                sessionFormatBuilder.S = formatBundle.getInt(TrackFormat.y0, format.T);
                return new TrackFormat(sessionFormatBuilder);
            case 17:
                return ((TrackGroupInfo) obj).c;
            case 18:
                TrackGroupSelection trackSelection = (TrackGroupSelection) obj;
                trackSelection.getClass();
                Bundle selectionBundle = new Bundle();
                // The group is stored as its own nested Bundle from d(). The default branch
                // rebuilds it with TrackGroupInfo.a.
                selectionBundle.putBundle(TrackGroupSelection.f, trackSelection.b.d());
                selectionBundle.putIntArray(TrackGroupSelection.g, trackSelection.d);
                selectionBundle.putBooleanArray(TrackGroupSelection.h, trackSelection.e);
                selectionBundle.putBoolean(TrackGroupSelection.i, trackSelection.c);
                return selectionBundle;
            default:
                Bundle storedSelection = (Bundle) obj;
                Bundle groupBundle = storedSelection.getBundle(TrackGroupSelection.f);
                // Throws NullPointerException when the nested group Bundle is missing.
                groupBundle.getClass();
                TrackGroupInfo group = TrackGroupInfo.a(groupBundle);
                int[] intArray = storedSelection.getIntArray(TrackGroupSelection.g);
                int length = group.a;
                // firstNonNull is given each stored array together with a new zero-filled array of
                // group.a entries. The boolean c defaults to false.
                return new TrackGroupSelection(group, storedSelection.getBoolean(TrackGroupSelection.i, false), (int[]) LyricsUiHelpers.firstNonNull(intArray, new int[length]), (boolean[]) LyricsUiHelpers.firstNonNull(storedSelection.getBooleanArray(TrackGroupSelection.h), new boolean[length]));
        }
    }
}
