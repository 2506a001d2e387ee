/*
 * Pairs a character sequence with a string key by passing both to CharSequenceBase.
 */
package unnamed;

public final class NamedCharSequence extends CharSequenceBase {
   public NamedCharSequence(CharSequence value, String key) {
      super(value, key);
   }
}
