package unnamed;

/**
 * Adds a single no-argument fetch method, returning an untyped result, to lt1.
 */
public interface LoadableSource extends lt1 {

  Object fetch();
}
