/*
 * Callback pair that receives either a result object or the error raised instead.
 */
package unnamed;

public interface ResultCallback5 {
    void onSuccess(Object result);

    void onError(Throwable error);
}
