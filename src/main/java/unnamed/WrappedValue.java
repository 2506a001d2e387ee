package unnamed;

/**
 * AppUiUtils' kind 14: a held value, shown as the value's own text (AppUiUtils.toString casts to it).
 */
public final class WrappedValue extends AppUiUtils {
    public final Object value;

    public WrappedValue(Object value) {
        super((byte) 14);
        this.value = value;
    }
}
