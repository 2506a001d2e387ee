/*
 * Stateless singleton: equals matches any ZeroTimeValue when cx4.c(0L, 0L) holds; hashCode is
 * constant.
 */
package unnamed;

public final class ZeroTimeValue {
  public static final ZeroTimeValue INSTANCE = new ZeroTimeValue();

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ZeroTimeValue && cx4.c(0L, 0L);
  }

  @Override
  public int hashCode() {
    return 268435456;
  }
}
