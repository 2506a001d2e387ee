package unnamed;

/**
 * Stands in for Firebase datatransport's ProductData (not served): a type only, which
 * PipelineEvent holds, compares and prints (none of its members is read).
 */
public final class ProductData {
}
