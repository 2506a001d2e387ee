package unnamed;

public interface TextFormatter {
   /**
    * Shared constant for implementors; interface fields are implicitly static and final.
    */
   CoroutineErrors DEFAULT = new CoroutineErrors((byte)9);

   String format(DataSpec linearTrack);
}
