package unnamed;

public abstract class CoverDefaults {

    /**
     * NaN marks both dimensions as unspecified. Check with isNaN, because NaN never equals itself.
     */
    public static final SizeValue unspecifiedSize = new SizeValue(Float.NaN, Float.NaN);

    public static final FunctionPair converters;

    public static final Callback5 defaultCallback;

    static {
        ValueConverter valueConverter1 = new ValueConverter((byte) 22);
        ValueConverter valueConverter2 = new ValueConverter((byte) 23);
        converters = new FunctionPair(valueConverter1, valueConverter2);
        defaultCallback = new Callback5(3, new PackedValue(4333543705419175690L));
    }
}
