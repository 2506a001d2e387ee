// Stands in for the served Ktor client's private one-argument lambdas under the file-facade and
// class names MethodRefAdapter calls them by (HttpClientKt.a, HttpRequestKt.a/b, HttpCache.a, ...):
// the served jars keep those bodies private, so each member here runs the served one (PrivateLambda).
package unnamed.ktor

private fun run(owner: String, name: String, arg: Any?): Any? = PrivateLambda.call(owner, name, arg)

object HttpAuthHeaderKt {
    /** unescaped's replacement of one escape match. */
    @JvmStatic fun a(match: Any?) = run("io.ktor.http.auth.HttpAuthHeaderKt", "unescaped\$lambda\$0", match)
}

object HttpCache {
    /** The varying headers of a cached response (selectResponseToUpdate). */
    @JvmStatic fun a(data: Any?) = run("io.ktor.client.plugins.cache.HttpCache", "selectResponseToUpdate\$lambda\$6", data)
}

object HttpCacheLegacyKt {
    @JvmStatic fun a(entry: Any?) = run("io.ktor.client.plugins.cache.HttpCacheLegacyKt", "selectResponseToUpdate\$lambda\$6", entry)
}

object HttpCallValidatorKt {
    /** The HttpCallValidator plugin's body. */
    @JvmStatic fun a(builder: Any?) = run("io.ktor.client.plugins.HttpCallValidatorKt", "HttpCallValidator\$lambda\$0", builder)
}

object HttpClient {
    /** The client's engine job completion handler step. */
    @JvmStatic fun a(client: Any?) = run("io.ktor.client.HttpClient", "lambda\$1\$0", client)
}

object HttpClientEngineContainerKt {
    /** The engine names listed when no default engine is found. */
    @JvmStatic fun a(container: Any?) = run("io.ktor.client.HttpClientEngineContainerKt", "selectDefaultHttpClientEngine\$lambda\$2\$0", container)
    @JvmStatic fun b(container: Any?) = run("io.ktor.client.HttpClientEngineContainerKt", "selectDefaultHttpClientEngine\$lambda\$3\$0", container)
}

object HttpClientEngineFactory {
    /** create's default (empty) engine block. */
    @JvmStatic fun a(config: Any?) = run("io.ktor.client.engine.HttpClientEngineFactory", "create\$lambda\$0", config)
}

object HttpClientJvmKt {
    @JvmStatic fun b(config: Any?) = run("io.ktor.client.HttpClientJvmKt", "HttpClient\$lambda\$0", config)
}

object HttpClientKt {
    @JvmStatic fun a(config: Any?) = run("io.ktor.client.HttpClientKt", "HttpClient\$lambda\$0", config)
}

object HttpClientPlugin {
    /** prepare's default (empty) block. */
    @JvmStatic fun a(config: Any?) = run("io.ktor.client.plugins.HttpClientPlugin", "prepare\$lambda\$0", config)
}

object HttpPlainTextKt {
    @JvmStatic fun a(builder: Any?) = run("io.ktor.client.plugins.HttpPlainTextKt", "HttpPlainText\$lambda\$0", builder)
}

object HttpRedirectKt {
    @JvmStatic fun a(builder: Any?) = run("io.ktor.client.plugins.HttpRedirectKt", "HttpRedirect\$lambda\$0", builder)
}

object HttpRequestKt {
    /** url(...)'s and invoke's URL blocks. */
    @JvmStatic fun a(url: Any?) = run("io.ktor.client.request.HttpRequestKt", "url\$lambda\$0", url)
    @JvmStatic fun b(url: Any?) = run("io.ktor.client.request.HttpRequestKt", "invoke\$lambda\$1", url)
}

object HttpRequestLifecycleKt {
    @JvmStatic fun c(builder: Any?) = run("io.ktor.client.plugins.HttpRequestLifecycleKt", "HttpRequestLifecycle\$lambda\$0", builder)
}

object HttpRequestRetryKt {
    @JvmStatic fun a(builder: Any?) = run("io.ktor.client.plugins.HttpRequestRetryKt", "HttpRequestRetry\$lambda\$0", builder)
}
