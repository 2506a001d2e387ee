package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Stands in for the Compose runtime's composable lambda (androidx.compose.runtime.internal
 * ComposableLambda) under the name ComposableLambda: a lambda of four values, and the remembered
 * composable lambdas of ComposableLambdaKt.rememberComposableLambda.
 */
public interface ComposableLambda extends Function4 {
    static ComposableLambda2 create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }

    static ComposableLambda2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }

    static ComposableLambda2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }

    static ComposableLambda2 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }

    static ComposableLambda2 rememberValueHolder(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rb1.remember(key, block, composer);
    }
}
