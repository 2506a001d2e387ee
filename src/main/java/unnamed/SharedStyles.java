package unnamed;

public abstract class SharedStyles {
    /**
     * Created once when the class loads; every caller shares this instance.
     */
    public static final ByteBuffer2 defaultInstance = new ByteBuffer2();
}
