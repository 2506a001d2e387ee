/*
 * Callback that receives a position, a duration and a total as longs.
 */
package unnamed;

public interface ProgressReporter2 {
   void report(long position, long duration, long total);
}
