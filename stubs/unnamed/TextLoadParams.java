// Stands in for the class whose no-argument constructor NewInstanceFactory refers to (a merged
// library's parameters object, not served); its one caller only makes it, so it has no members.
package unnamed;

public final class TextLoadParams {
}
