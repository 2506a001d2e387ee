/*
 * A zero-argument callback. Whatever the type code, invoke writes verifyInfo.getId() into the
 * verifyToken MutableValue and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.ImportJobDto;

public final class ImportJobCallback implements Function0 {
   public final byte type;
   public final ImportJobDto verifyInfo;
   public final MutableValue verifyToken;

   public ImportJobCallback(ImportJobDto verifyInfo, MutableValue verifyToken, byte type) {
      this.type = type;
      this.verifyInfo = verifyInfo;
      this.verifyToken = verifyToken;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         // The id is read from the DTO each time invoke runs, not once at construction.
         this.verifyToken.setValue(this.verifyInfo.getId());
         return Unit.INSTANCE;
      default:
         this.verifyToken.setValue(this.verifyInfo.getId());
         return Unit.INSTANCE;
      }
   }
}
