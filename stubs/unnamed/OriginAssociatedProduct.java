package unnamed;

/**
 * Stands in for Firebase datatransport's external request context of a log event (not served from
 * Maven Central); OriginAssociatedProductImpl is its one kind.
 */
public abstract class OriginAssociatedProduct {
}
