/*
 * Query-building callback that fills a ktor ParametersBuilder through one of two BackendApi
 * helpers. The variant byte selects the helper, and the two stored ints are passed along in a
 * fixed order.
 */
package unnamed;

import io.ktor.http.ParametersBuilder;

import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class ParamsBuilderMapper implements Function1 {
    public final int first;
    public final int second;
    public final byte variant;

    public ParamsBuilderMapper(int first, int second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object parameterBuilder) {
        // Both branches pass first and then second, and only the helper differs. For example,
        // first=10 and second=20 gives h(10, 20, builder) for variant 0 and g(10, 20, builder) for
        // any other variant.
        switch (variant) {
            case 0: {
                int beforeId = this.second;
                int afterId = this.first;
                ParametersBuilder $this$buildQuery = (ParametersBuilder) parameterBuilder;
                return BackendApi.h(afterId, beforeId, $this$buildQuery);
            }
            default: {
                int afterId = this.second;
                int beforeId = this.first;
                ParametersBuilder $this$buildQuery = (ParametersBuilder) parameterBuilder;
                return BackendApi.g(beforeId, afterId, $this$buildQuery);
            }
        }
    }
}
