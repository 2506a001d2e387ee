/*
 * Unlike Compose's ComposableLambda, this stub adds two static icon getters and five identical
 * factories, each handing key, block and composer to ComposableLambda2.remember.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Stands in for the Compose runtime's composable lambda (androidx.compose.runtime.internal
 * ComposableLambda) under the name ComposableLambda: a lambda of four values, and the remembered
 * composable lambdas of ComposableLambdaKt.rememberComposableLambda.
 */
public interface ComposableLambda extends Function4 {
    static LabelStyle newThisMonthIcon() {
        return NamedIcons.of("Rounded.Today");
    }

    static LabelStyle trackIcon() {
        return NamedIcons.of("trackIcon");
    }

    static ComposableLambdaImpl create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    static ComposableLambdaImpl composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    static ComposableLambdaImpl rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    static ComposableLambdaImpl rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    static ComposableLambdaImpl rememberValueHolder(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }
}
