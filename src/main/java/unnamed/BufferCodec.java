/*
 * Declares indexed buffer operations: copying ByteBuffer contents to and from numbered slots,
 * setting ranges and int values, selecting and releasing slots, queries, and flush, reset and
 * configure calls; no implementation or call order is fixed here.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferCodec {
    void writeBuffer(int index, ByteBuffer buffer);

    void readBuffer(int index, ByteBuffer buffer);

    void setRange(int index, long start, long end);

    void setInt(int index, int value);

    void addInt(int index, int value);

    int query(int first, int second, int third);

    void flush();

    void reset();

    Object getState();

    Object getConfig();

    void select(int index);

    boolean isReady();

    Object getResult();

    void configure(int first, int second, int third, int fourth, int fifth);

    void release(int index);

    int getCount();

    void setMode(int mode);

    int lookup(int first, int second);
}
