package unnamed;

/**
 * Stands in for kotlin-reflect's owner of a type parameter (the class or callable declaring it)
 * under the name the type-parameter code uses; owners compare by identity.
 */
public interface DeclarationOwner {
}
