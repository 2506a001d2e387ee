/*
 * Converts single values between stored or raw forms and typed objects, with the kind byte
 * selecting the conversion. Several cases rebuild text-style objects from a positional list,
 * restoring each slot through a restore function held in Converters or AnimationFactory. Other
 * cases box ints into small wrapper types, pack two floats into one long or unpack them, build
 * keys from SearchItem fields, turn a flat string list into a map, or forward the value to
 * serializer helpers. Any kind value outside 0 to 28 reaches the default serializer lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlin.sequences.Sequence;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import music.aoi.shared.api.SearchItem;
import music.aoi.shared.api.SearchTrackPagingKt;

import unnamed.ktor.SecuritySchemeSerializer;
import unnamed.ktor.SerialDescriptorsKt;
import unnamed.ktor.SerializerLookupKt;

public final class ValueConverter implements Function1 {
    /**
     * Chooses the conversion that invoke runs. The input must have the type that case casts to.
     */
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    String text = value != null ? (String) value : null;
                    // A null value makes requireNonNull throw NullPointerException, and a value
                    // that is not a String fails the cast first.
                    return new NonNullString(Objects.requireNonNull(text));
                }
            case 1:
                {
                    // Reads nine slots by index in a fixed order: dimension, extent, packed float,
                    // weight, layout, label, padding, spacing, flags. The index positions must
                    // match the order in which the stored list was built.
                    List list = (List) value;
                    Object dimensionValue = list.get(0);
                    ValueRestorer dimensionRestorer = Converters.dimensionRestorer;
                    Boolean falseValue = Boolean.FALSE;
                    ObjectUtils.areEqual(dimensionValue, falseValue);
                    Dimension dimension;
                    // For slots restored through a ValueRestorer, only a null value skips the
                    // restore call.
                    if (dimensionValue != null) {
                        dimension = (Dimension) dimensionRestorer.restore.invoke(dimensionValue);
                    } else {
                        dimension = null;
                    }
                    // Dimension, extent, padding and spacing are reduced to their int value before
                    // construction.
                    int dimensionInt = dimension.value;
                    Object extentValue = list.get(1);
                    ValueRestorer extentRestorer = Converters.extentRestorer;
                    ObjectUtils.areEqual(extentValue, falseValue);
                    Extent extent;
                    if (extentValue != null) {
                        extent = (Extent) extentRestorer.restore.invoke(extentValue);
                    } else {
                        extent = null;
                    }
                    int extentInt = extent.value;
                    Object packedFloatValue = list.get(2);
                    FloatUnit[] units = PackedFloat.UNITS;
                    ValueRestorer packedFloatRestorer = Converters.packedFloatRestorer;
                    ObjectUtils.areEqual(packedFloatValue, falseValue);
                    PackedFloat packedFloat;
                    if (packedFloatValue != null) {
                        packedFloat = (PackedFloat) packedFloatRestorer.restore.invoke(packedFloatValue);
                    } else {
                        packedFloat = null;
                    }
                    // The restored PackedFloat is reduced to its packed long for the
                    // ParagraphFormat constructor.
                    long packed = packedFloat.packed;
                    Object weightValue = list.get(3);
                    Weight defaultWeight = Weight.DEFAULT;
                    RestorerHolder weightRestorer = Converters.weightRestorer;
                    // RestorerHolder slots treat both null and Boolean.FALSE as absent and yield
                    // null, so these parts may be absent from the stored list.
                    Weight weight = !ObjectUtils.areEqual(weightValue, falseValue) && weightValue != null ? (Weight) ((Function1) weightRestorer.restore).invoke(weightValue) : null;
                    Object layoutValue = list.get(4);
                    RestorerHolder layoutRestorer = AnimationFactory.layoutRestorer;
                    // The layout, padding and flags restorers come from AnimationFactory rather
                    // than Converters. They follow the same null-or-FALSE rule.
                    TextParagraphStyle layout = !ObjectUtils.areEqual(layoutValue, falseValue) && layoutValue != null ? (TextParagraphStyle) ((Function1) layoutRestorer.restore).invoke(layoutValue) : null;
                    Object labelValue = list.get(5);
                    LineHeightStyle defaultLabel = LineHeightStyle.DEFAULT;
                    RestorerHolder labelRestorer = Converters.labelRestorer;
                    LineHeightStyle label = !ObjectUtils.areEqual(labelValue, falseValue) && labelValue != null ? (LineHeightStyle) ((Function1) labelRestorer.restore).invoke(labelValue) : null;
                    Object paddingValue = list.get(6);
                    RestorerHolder paddingRestorer = AnimationFactory.paddingRestorer;
                    Padding padding;
                    if (!ObjectUtils.areEqual(paddingValue, falseValue) && paddingValue != null) {
                        padding = (Padding) ((Function1) paddingRestorer.restore).invoke(paddingValue);
                    } else {
                        padding = null;
                    }
                    int paddingInt = padding.value;
                    Object spacingValue = list.get(7);
                    ValueRestorer spacingRestorer = Converters.spacingRestorer;
                    ObjectUtils.areEqual(spacingValue, falseValue);
                    Hyphens spacing;
                    if (spacingValue != null) {
                        spacing = (Hyphens) spacingRestorer.restore.invoke(spacingValue);
                    } else {
                        spacing = null;
                    }
                    int spacingInt = spacing.value;
                    Object flagsValue = list.get(8);
                    RestorerHolder flagsRestorer = AnimationFactory.flagsRestorer;
                    Flags flags = !ObjectUtils.areEqual(flagsValue, falseValue) && flagsValue != null ? (Flags) ((Function1) flagsRestorer.restore).invoke(flagsValue) : null;
                    // The arguments follow slot order, with the int and long values in place of
                    // their wrapper objects.
                    return new ParagraphFormat(dimensionInt, extentInt, packed, weight, layout, label, paddingInt, spacingInt, flags);
                }
            case 2:
                {
                    // Reads indices 0 to 13 but never index 5. A literal null is passed as the
                    // sixth constructor argument, and the fixed 49184 as the last.
                    List list = (List) value;
                    Object colorValue = list.get(0);
                    int colorMarker = Color2.MARKER;
                    Boolean falseValue = Boolean.FALSE;
                    ObjectUtils.areEqual(colorValue, falseValue);
                    Color2 color;
                    if (colorValue != null) {
                        // Color rule: FALSE selects Color2.FALLBACK, an Integer is converted with
                        // toColorValue, and null leaves the color null.
                        if (ObjectUtils.areEqual(colorValue, Boolean.FALSE)) {
                            long fallback = Color2.FALLBACK;
                            color = new Color2(fallback);
                        } else {
                            long colorBits = GraphicsUtils.toColorValue((Integer) colorValue);
                            color = new Color2(colorBits);
                        }
                    } else {
                        color = null;
                    }
                    long colorPacked = color.value;
                    Object sizeValue = list.get(1);
                    FloatUnit[] units = PackedFloat.UNITS;
                    // The same packed-float restore function handles both the size slot and the
                    // extra-spacing slot at index 7.
                    Function1 packedFloatRestore = Converters.packedFloatRestorer.restore;
                    ObjectUtils.areEqual(sizeValue, falseValue);
                    PackedFloat size;
                    if (sizeValue != null) {
                        size = (PackedFloat) packedFloatRestore.invoke(sizeValue);
                    } else {
                        size = null;
                    }
                    long sizePacked = size.packed;
                    Object alignmentValue = list.get(2);
                    Alignment2 defaultAlignment = Alignment2.DEFAULT;
                    RestorerHolder alignmentRestorer = Converters.alignmentRestorer;
                    // Alignment, slant, synthesis, shadow, transform, corner, line style and text
                    // shadow slots all follow the RestorerHolder rule of null or FALSE meaning
                    // absent.
                    Alignment2 alignment = !ObjectUtils.areEqual(alignmentValue, falseValue) && alignmentValue != null ? (Alignment2) ((Function1) alignmentRestorer.restore).invoke(alignmentValue) : null;
                    Object boundsValue = list.get(3);
                    RestorerHolder boundsRestorer = Converters.boundsRestorer;
                    SlantKind bounds = !ObjectUtils.areEqual(boundsValue, falseValue) && boundsValue != null ? (SlantKind) ((Function1) boundsRestorer.restore).invoke(boundsValue) : null;
                    Object offsetsValue = list.get(4);
                    RestorerHolder offsetsRestorer = Converters.offsetsRestorer;
                    SynthesisKind offsets = !ObjectUtils.areEqual(offsetsValue, falseValue) && offsetsValue != null ? (SynthesisKind) ((Function1) offsetsRestorer.restore).invoke(offsetsValue) : null;
                    Object textValue = list.get(6);
                    // The text slot needs no restorer and is only cast to String.
                    String text = textValue != null ? (String) textValue : null;
                    Object extraSpacingValue = list.get(7);
                    ObjectUtils.areEqual(extraSpacingValue, falseValue);
                    PackedFloat extraSpacing;
                    if (extraSpacingValue != null) {
                        extraSpacing = (PackedFloat) packedFloatRestore.invoke(extraSpacingValue);
                    } else {
                        extraSpacing = null;
                    }
                    long extraSpacingPacked = extraSpacing.packed;
                    Object shadowValue = list.get(8);
                    RestorerHolder shadowRestorer = Converters.shadowRestorer;
                    Alignment5 shadow = !ObjectUtils.areEqual(shadowValue, falseValue) && shadowValue != null ? (Alignment5) ((Function1) shadowRestorer.restore).invoke(shadowValue) : null;
                    Object borderValue = list.get(9);
                    RestorerHolder borderRestorer = Converters.borderRestorer;
                    GeometricTransform border = !ObjectUtils.areEqual(borderValue, falseValue) && borderValue != null ? (GeometricTransform) ((Function1) borderRestorer.restore).invoke(borderValue) : null;
                    Object cornerValue = list.get(10);
                    Corner defaultCorner = Corner.DEFAULT;
                    RestorerHolder cornerRestorer = Converters.cornerRestorer;
                    Corner corner = !ObjectUtils.areEqual(cornerValue, falseValue) && cornerValue != null ? (Corner) ((Function1) cornerRestorer.restore).invoke(cornerValue) : null;
                    Object backgroundValue = list.get(11);
                    ObjectUtils.areEqual(backgroundValue, falseValue);
                    Color2 background;
                    // The background at index 11 follows the same color rule as index 0.
                    if (backgroundValue != null) {
                        if (ObjectUtils.areEqual(backgroundValue, Boolean.FALSE)) {
                            long fallback = Color2.FALLBACK;
                            background = new Color2(fallback);
                        } else {
                            long backgroundBits = GraphicsUtils.toColorValue((Integer) backgroundValue);
                            background = new Color2(backgroundBits);
                        }
                    } else {
                        background = null;
                    }
                    long backgroundPacked = background.value;
                    Object markValue = list.get(12);
                    RestorerHolder markRestorer = Converters.markRestorer;
                    LineStyle mark = !ObjectUtils.areEqual(markValue, falseValue) && markValue != null ? (LineStyle) ((Function1) markRestorer.restore).invoke(markValue) : null;
                    Object shapeValue = list.get(13);
                    TextShadow defaultShape = TextShadow.DEFAULT;
                    RestorerHolder shapeSpecRestorer = Converters.shapeSpecRestorer;
                    TextShadow shape = !ObjectUtils.areEqual(shapeValue, falseValue) && shapeValue != null ? (TextShadow) ((Function1) shapeSpecRestorer.restore).invoke(shapeValue) : null;
                    return new SpanStyleData(colorPacked, sizePacked, alignment, bounds, offsets, null, text, extraSpacingPacked, shadow, border, corner, backgroundPacked, mark, shape, 49184);
                }
            case 3:
                {
                    // Two slots: a Boolean at index 0 and an IntHolder at index 1. Unboxing the
                    // flag means a null slot 0 throws NullPointerException.
                    List list = (List) value;
                    Object flagValue = list.get(0);
                    Boolean flag;
                    if (flagValue != null) {
                        flag = (Boolean) flagValue;
                    } else {
                        flag = null;
                    }
                    boolean booleanValue = flag;
                    Object holderValue = list.get(1);
                    RestorerHolder intHolderRestorer = AnimationFactory.intHolderRestorer;
                    IntHolder holder = null;
                    if (!ObjectUtils.areEqual(holderValue, Boolean.FALSE) && holderValue != null) {
                        holder = (IntHolder) ((Function1) intHolderRestorer.restore).invoke(holderValue);
                    }
                    int holderInt = holder.value;
                    // The constructor takes the holder's int first and the flag second, which is
                    // the reverse of the slot order.
                    return new TextParagraphStyle(holderInt, booleanValue);
                }
            case 4:
                {
                    // Cases 4, 5, 7 and 10 unbox an Integer and wrap it in a single-value type. A
                    // null or non-Integer value fails here.
                    int intValue = (Integer) value;
                    return new IntHolder(intValue);
                }
            case 5:
                {
                    int intValue = (Integer) value;
                    return new Padding(intValue);
                }
            case 6:
                {
                    // Same two-slot layout as kind 3, with a Linearity at index 0 and the Boolean
                    // at index 1.
                    List list = (List) value;
                    Object frameValue = list.get(0);
                    RestorerHolder frameRestorer = AnimationFactory.frameRestorer;
                    Linearity frame;
                    if (!ObjectUtils.areEqual(frameValue, Boolean.FALSE) && frameValue != null) {
                        frame = (Linearity) ((Function1) frameRestorer.restore).invoke(frameValue);
                    } else {
                        frame = null;
                    }
                    int frameInt = frame.value;
                    Object flagValue = list.get(1);
                    Boolean flag = null;
                    if (flagValue != null) {
                        flag = (Boolean) flagValue;
                    }
                    // Unboxing a null flag throws NullPointerException, so slot 1 must be present.
                    boolean booleanValue = flag;
                    return new Flags(frameInt, booleanValue);
                }
            case 7:
                {
                    int intValue = (Integer) value;
                    return new Linearity(intValue);
                }
            case 8:
                // Returns the candidate's depth; kind 9 returns the center of its viewport bounds
                // instead.
                return ((ScrollCaptureCandidate) value).depth;
            case 9:
                return ((ScrollCaptureCandidate) value).viewportBounds.center();
            case 10:
                {
                    int intValue = (Integer) value;
                    return new ScrollController(intValue);
                }
            case 11:
                {
                    List list = (List) value;
                    // Splits the flat list into consecutive two-item chunks. An odd length leaves
                    // a final one-item chunk, whose missing value becomes empty and is therefore
                    // dropped. For example, [" a ", "1", "b", " "] gives {a=1}, because the value
                    // for b trims to blank.
                    ArrayList chunks = CollectionUtils.chunked(list, 2);
                    ArrayList pairs = new ArrayList<>();
                    int size = chunks.size();
                    int index = 0;
                    while (index < size) {
                        Object chunkValue = chunks.get(index);
                        index++;
                        List chunk = (List) chunkValue;
                        // getOrNull yields null past the end of the chunk, and a null key or value
                        // is replaced by an empty string.
                        String rawKey = (String) CollectionUtils.getOrNull(chunk, 0);
                        String key;
                        if (rawKey != null) {
                            key = StringUtils.trim(rawKey).toString();
                        } else {
                            key = null;
                        }
                        String entryValue = "";
                        if (key == null) {
                            key = "";
                        }
                        String rawValue = (String) CollectionUtils.getOrNull(chunk, 1);
                        String trimmedValue;
                        if (rawValue != null) {
                            trimmedValue = StringUtils.trim(rawValue).toString();
                        } else {
                            trimmedValue = null;
                        }
                        if (trimmedValue != null) {
                            entryValue = trimmedValue;
                        }
                        Pair pair;
                        // Both key and value have already been trimmed, and the pair is kept only
                        // if neither is blank.
                        if (!StringUtils.isBlank(key) && !StringUtils.isBlank(entryValue)) {
                            pair = new Pair(key, entryValue);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    // The surviving pairs are turned into a map, which wrapMap wraps before it is
                    // returned.
                    return AppHelpers2.wrapMap(MapUtils.toMap(pairs));
                }
            case 12:
                {
                    SearchItem item = (SearchItem) value;
                    // Joins type, provider and id with colons. For example, type track, provider p
                    // and id 42 give track:p:42.
                    return item.getType() + ":" + item.getProvider() + ":" + item.getId();
                }
            case 13:
                {
                    Pair keyedPair = (Pair) value;
                    // Concatenates the first part of the pair, a double colon and the second part.
                    return Strings.concat(keyedPair.getFirst(), "::", keyedPair.getSecond());
                }
            case 14:
                // Kinds 14 to 19 all produce the same paging key, taken either from the SearchItem
                // itself or from the item field of a SearchEntry or SearchCard.
                return SearchTrackPagingKt.searchItemPagingKey((SearchItem) value);
            case 15:
                return SearchTrackPagingKt.searchItemPagingKey(((SearchEntry) value).item);
            case 16:
                return SearchTrackPagingKt.searchItemPagingKey(((SearchEntry) value).item);
            case 17:
                return SearchTrackPagingKt.searchItemPagingKey(((SearchCard) value).item);
            case 18:
                return SearchTrackPagingKt.searchItemPagingKey(((SearchEntry) value).item);
            case 19:
                return SearchTrackPagingKt.searchItemPagingKey(((SearchCard) value).item);
            case 20:
                return SecuritySchemeSerializer.a((ClassSerialDescriptorBuilder) value);
            case 21:
                {
                    DbWriter receiver = (DbWriter) value;
                    ColumnInfo[] properties = ColumnRegistry.COLUMNS;
                    ColumnKey key = PropertyKeys.MARKER;
                    Unit unit = Unit.INSTANCE;
                    // Stores Unit under PropertyKeys.MARKER on the writer and returns that same
                    // Unit.
                    receiver.set(key, unit);
                    return unit;
                }
            case 22:
                {
                    PackedOffset offset = (PackedOffset) value;
                    long packed = offset.packed;
                    FloatPoint point;
                    // Both halves holding this NaN pattern marks an unspecified offset
                    if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                        // Otherwise the high 32 bits are x and the low 32 bits are y, each
                        // reinterpreted as float bits. The mask above clears the sign bit of each
                        // half before the comparison.
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        float y = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL));
                        point = new FloatPoint(x, y);
                    } else {
                        point = PointDefaults.UNSPECIFIED;
                    }
                    return point;
                }
            case 23:
                {
                    FloatPoint point = (FloatPoint) value;
                    float x = point.x;
                    float y = point.y;
                    // Inverse of kind 22: the raw bits of x go into the high half and those of y
                    // into the low half. y is masked so its sign cannot set the high bits. For
                    // example, x 1.0f (0x3F800000) and y 0 give 0x3F80000000000000.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new PackedOffset(packed);
                }
            case 24:
                {
                    Sequence sequence = (Sequence) value;
                    // Returns the sequence's iterator.
                    return sequence.iterator();
                }
            case 25:
                return value;
            case 26:
                // Kind 25 returns the value unchanged, and kind 26 reports whether it is null as a
                // boxed Boolean.
                return value == null;
            case 27:
                // Kinds 20, 27 and 28 each pass a descriptor builder to a different helper and
                // return its result unchanged.
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) value);
            case 28:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) value);
            default:
                // Any other kind looks up a serializer for the given KType.
                return SerializerLookupKt.a((KType) value);
        }
    }
}
