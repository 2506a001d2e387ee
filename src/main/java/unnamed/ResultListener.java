/*
 * Single-method callback that receives a ResultPayload.
 */
package unnamed;

public interface ResultListener {
   void onResult(ResultPayload result);
}
