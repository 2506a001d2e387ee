/*
 * An exception that carries only a message. It passes errors to ImmutableLists.checkNotNull and
 * keeps no reference to it.
 */
package unnamed;

public final class ValidationException extends Exception {
   public ValidationException(String message, ErrorLog errors) {
      super(message);
      ImmutableLists.checkNotNull(errors);
   }
}
