/*
 * Implements a one-argument function type as a single class, where the variant byte chosen at
 * construction picks one of thirty bodies. Most branches cast the argument to a Ktor, OkHttp,
 * serialization or regex type and forward it to a static function, so one adapter class stands for
 * many configuration and plugin callbacks. Variant 0 extracts a release id, and variant 1 acts as
 * a predicate that accepts every FilterCandidate.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientEngineContainer
import unnamed.ktor.HttpClientEngineContainerKt
import unnamed.ktor.HttpClientJvmKt
import unnamed.ktor.HttpClientKt
import io.ktor.client.engine.HttpClientEngineConfig
import unnamed.ktor.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpCallValidatorConfig
import unnamed.ktor.HttpCallValidatorKt
import unnamed.ktor.HttpClientPlugin
import unnamed.ktor.HttpPlainTextKt
import unnamed.ktor.HttpRedirectKt
import unnamed.ktor.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryConfig
import unnamed.ktor.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import unnamed.ktor.HttpCache
import io.ktor.client.plugins.cache.HttpCacheEntry
import unnamed.ktor.HttpCacheLegacyKt
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import unnamed.ktor.HttpRequestKt
import io.ktor.http.URLBuilder
import unnamed.ktor.HttpAuthHeaderKt
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonBuilder
import music.aoi.shared.api.NewReleaseDto
import music.aoi.shared.di.HttpClientFactory
import kotlin.text.MatchResult
import okhttp3.OkHttpClient

/** Single function object whose [variant] selects which one-argument body runs. */
class MethodRefAdapter(val variant: Byte) : (Any?) -> Any? {

    /**
     * The ref argument is ignored, so every instance built this way runs variant 1.
     */
    constructor(ref: Ref.ObjectRef<*>) : this(1)

    /**
     * Each branch casts its argument to the type its target needs, so a null or mismatched
     * argument throws at the cast.
     */
    override fun invoke(o: Any?): Any? =
        when (variant.toInt()) {
            0 -> (o as NewReleaseDto).id
            1 -> {
                // The cast is the only check here, so any FilterCandidate yields true.
                o as FilterCandidate
                true
            }
            2 -> HttpAuthHeaderKt.a(o as MatchResult)
            3 -> HttpCache.a(o as CachedResponseData)
            4 -> HttpCacheLegacyKt.a(o as HttpCacheEntry)
            5 -> HttpCallValidatorKt.a(o as ClientPluginBuilder<*>)
            6 -> unnamed.ktor.HttpClient.a(o as HttpClient)
            // Variants 7, 9 and 23 pass the argument through without a cast.
            7 -> unnamed.ktor.HttpClientConfig.h(o)
            8 -> unnamed.ktor.HttpClientConfig.c(o as HttpClientEngineConfig)
            9 -> unnamed.ktor.HttpClientConfig.a(o)
            10 -> HttpClientEngineContainerKt.a(o as HttpClientEngineContainer)
            11 -> HttpClientEngineContainerKt.b(o as HttpClientEngineContainer)
            12 -> HttpClientEngineFactory.a(o as HttpClientEngineConfig)
            // Variants 13 to 20 forward to HttpClientFactory configuration functions, one per
            // builder type.
            13 -> HttpClientFactory.configureContentNegotiation(o as ContentNegotiationConfig)
            14 -> HttpClientFactory.configureClientPlugin(o as ClientPluginBuilder<*>)
            15 -> HttpClientFactory.configureJson(o as JsonBuilder)
            16 -> HttpClientFactory.configureClientOptions(o as OkHttpClient.Builder)
            17 -> HttpClientFactory.configureOkHttp(o as OkHttpConfig)
            18 -> HttpClientFactory.configureTimeout(o as HttpTimeoutConfig)
            19 -> HttpClientFactory.configureRetry(o as HttpRequestRetryConfig)
            20 -> HttpClientFactory.configureResponseValidation(o as HttpCallValidatorConfig)
            21 -> HttpClientJvmKt.b(o as HttpClientConfig<*>)
            22 -> HttpClientKt.a(o as HttpClientConfig<*>)
            23 -> HttpClientPlugin.a(o)
            24 -> HttpPlainTextKt.a(o as ClientPluginBuilder<*>)
            25 -> HttpRedirectKt.a(o as ClientPluginBuilder<*>)
            26 -> HttpRequestKt.a(o as URLBuilder)
            27 -> HttpRequestKt.b(o as URLBuilder)
            28 -> HttpRequestLifecycleKt.c(o as ClientPluginBuilder<*>)
            else -> HttpRequestRetryKt.a(o as ClientPluginBuilder<*>)
        }
}
