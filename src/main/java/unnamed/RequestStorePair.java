/*
 * Immutable holder that pairs a StoreRequest with a RequestStore in final fields.
 */
package unnamed;

public final class RequestStorePair {
  public final StoreRequest request;
  public final RequestStore store;

  public RequestStorePair(StoreRequest request, RequestStore store) {
    this.request = request;
    this.store = store;
  }
}
