/*
 * Deferred block that, when invoked, records the message under the feature name through
 * Tasks.record, then runs the wrapped block and returns Unit. The mode byte picks a switch case,
 * but each case, including default, does the same two steps in the same order, so the result does
 * not depend on mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredBlock2 implements Function0 {
   public final byte mode;
   public final String feature;
   public final Object message;
   public final Function0 variableValue;

   public DeferredBlock2(String feature, Object message, Function0 variableValue, byte mode) {
      this.mode = mode;
      this.feature = feature;
      this.message = message;
      this.variableValue = variableValue;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Function0 block = this.variableValue;
      Object message = this.message;
      String feature = this.feature;
      switch (mode) {
      case 0: {
         // Recording comes first, so the record is made even if the block then throws.
         Tasks.record(message, feature);
         block.invoke();
         return unit;
      }
      case 1: {
         Tasks.record(message, feature);
         block.invoke();
         return unit;
      }
      case 2: {
         Tasks.record(message, feature);
         block.invoke();
         return unit;
      }
      default: {
         Tasks.record(message, feature);
         block.invoke();
         return unit;
      }
      }
   }
}
