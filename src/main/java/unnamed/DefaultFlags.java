/*
 * At class load builds two ComposableLambda2 wrappers over the PRIMARY and SECONDARY contents;
 * only the first is kept, in defaultFlags.
 */
package unnamed;

public abstract class DefaultFlags {
    public static final ComposableLambda2 defaultFlags;

    static {
        DefaultFlagsContent block = DefaultFlagsContent.PRIMARY;
        defaultFlags = new ComposableLambda2(false, 1121996006, block);
        DefaultFlagsContent block2 = DefaultFlagsContent.SECONDARY;
        new ComposableLambda2(false, 1716959002, block2);
    }
}
