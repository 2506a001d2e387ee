package unnamed;

/**
 * Exposes a delegate of type kotlin.Function through getFunctionDelegate.
 */
public interface FunctionDelegateProvider {
   kotlin.Function getFunctionDelegate();
}
