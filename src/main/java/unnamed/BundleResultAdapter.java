/*
 * Adapts a bundle receiver to a BundleConsumer: each Bundle that arrives through onReceiveBundle
 * is passed unchanged to the stored consumer, whatever value the kind byte holds.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BundleResultAdapter extends BundleReceiverStub {
  public final byte kind;
  public final BundleConsumer consumer;

  public BundleResultAdapter(Owner owner, BundleConsumer consumer, byte kind) {
    super((byte) 0);
    this.kind = kind;
    this.consumer = consumer;
  }

  public BundleResultAdapter(Owner owner, BundleConsumer consumer) {
    super((byte) 0);
    this.kind = 0;
    this.consumer = consumer;
    // Throws NullPointerException when owner is null; the owner itself is not kept.
    Objects.requireNonNull(owner);
  }

  @Override
  public final void onReceiveBundle(Bundle bundle) {
    switch (this.kind) {
      case 0:
        this.consumer.accept(bundle);
        break;
      case 1:
        this.consumer.accept(bundle);
        break;
      default:
        this.consumer.accept(bundle);
        break;
    }
  }
}
