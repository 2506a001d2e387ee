/*
 * Supplies Firebase components on demand. For tag 0, create builds the heartbeat controller; for
 * any other tag, it builds the messaging component. Each is built by passing the stored Qualified
 * key and the container to the matching library factory.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

/** @noinspection ALL*/
public final class FirebaseComponentFactory implements ComponentFactory {
  public final Qualified qualified;
  public final byte switchingField;

  public FirebaseComponentFactory(Qualified all, byte one) {
    this.switchingField = one;
    this.qualified = all;
  }

  @Override
  public final Object create(ComponentContainer cc) {
    return switch (switchingField) {
      case 0 -> DefaultHeartBeatController.c(this.qualified, cc);
      default -> FirebaseMessagingRegistrar.a(this.qualified, cc);
    };
  }
}
