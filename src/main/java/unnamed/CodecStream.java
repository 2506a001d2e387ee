/*
 * Contract for a codec-like stream: queue and dequeue input, dequeue output, seek, flush and
 * release.
 */
package unnamed;

public interface CodecStream {

    Object dequeueInput();

    Object dequeueOutput();

    void queueInput(Object input);

    void seekTo(long period);

    void flush();

    void release();

}
