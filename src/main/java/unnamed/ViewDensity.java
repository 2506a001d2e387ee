/*
 * Two layout densities, Regular and Compact, in that ordinal order.
 */
package unnamed;

public enum ViewDensity {
    Regular,
    Compact
}
