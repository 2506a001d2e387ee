/*
 * Closeable source that moves up to a requested number of bytes into a buffer on each read.
 */
package unnamed;

public interface ByteSource extends AutoCloseable {
    long readAtMostTo(Buffer2 sink, long byteCount);
}
