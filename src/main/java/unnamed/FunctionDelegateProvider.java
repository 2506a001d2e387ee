package unnamed;

/**
 * Exposes a delegate of type yl2 through getFunctionDelegate.
 */
public interface FunctionDelegateProvider {
   yl2 getFunctionDelegate();
}
