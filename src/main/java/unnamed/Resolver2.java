/*
 * Keyed type that turns a FunctionPair into a ResolvedEntry.
 */
package unnamed;

public interface Resolver2 extends Keyed {
   ResolvedEntry create(FunctionPair pair);
}
