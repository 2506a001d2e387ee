/*
 * Abstract base that joins the support base with the flags interface and supplies a zero default
 * flag value.
 */
package unnamed;

public abstract class AbstractSupportFlags extends AbstractSupportBase implements SupportFlagsApi {

  public static final int DEFAULT_FLAGS = 0;
}
