package unnamed;

/**
 * The type that AbstractSupportFlags implements.
 */
public interface SupportFlagsApi {
}
