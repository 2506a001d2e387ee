/*
 * A resolver contract: accepts tests a request, and resolve builds a Resolution from a
 * TaskFactory.
 */
package unnamed;

public interface Resolver3 {
    boolean accepts(ResolveRequest request);

    Resolution resolve(TaskFactory taskFactory);
}
