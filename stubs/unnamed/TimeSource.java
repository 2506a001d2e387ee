// Stands in for the transport runtime's clock (a merged Firebase library's, not served) that
// SchedulerConfig reads: the current time in milliseconds.
package unnamed;

public interface TimeSource {
    long getTime();
}
