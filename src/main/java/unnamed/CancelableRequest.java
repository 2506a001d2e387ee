/*
 * Pairs a request code with a BundleEnvelope; cancelPending passes that envelope to the inherited
 * k method.
 */
package unnamed;

public final class CancelableRequest extends DebugFlags {
  public final int requestCode;
  public final BundleEnvelope delegate;

  public CancelableRequest(int requestCode, BundleEnvelope delegate) {
    this.requestCode = requestCode;
    this.delegate = delegate;
  }

  public final void cancelPending() {
    super.k(this.delegate);
  }
}
