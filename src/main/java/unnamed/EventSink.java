/*
 * Closeable, flushable sink that exposes a timeout policy and schedules a callback with a long
 * value.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface EventSink extends Closeable, Flushable {
   @Override
   void close();

   @Override
   void flush();

   TimeoutPolicy timeout();

   void schedule(long value, ResultCallback4 callback);
}
