// Stands in for Guava's ListenableFuture under the short name the notification code gives it (a
// view of ListenableTask): the future a session's bitmap loader hands back.
package unnamed;

public interface vs3 extends ListenableTask {
}
