// Stands in for the extension-merging blocks of Ktor's OpenAPI schema serializers
// (io.ktor.openapi: ApiKeySecurityScheme's and Components' ExtensibleMixinSerializer, a copy with the
// extensions read) under the lowered code's name (ComposeLambdaDispatcher): the served Ktor keeps
// those lambdas private, so the members here hand the same work on to Ktor's API. The other
// schema classes' blocks (DispatchFunction2) run the served private lambda (PrivateLambda).
package unnamed.ktor

import io.ktor.openapi.ApiKeySecurityScheme
import io.ktor.openapi.Components
import io.ktor.openapi.GenericElement

object ExtensibleMixins {
    @JvmStatic fun c(value: ApiKeySecurityScheme, extensions: Map<String, GenericElement>): ApiKeySecurityScheme =
        value.copy(extensions = extensions)

    @JvmStatic fun c(value: Components, extensions: Map<String, GenericElement>): Components =
        value.copy(extensions = extensions)

    @JvmStatic fun c(value: io.ktor.openapi.Header, extensions: Map<*, *>): Any? = served("Header", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.HttpSecurityScheme, extensions: Map<*, *>): Any? = served("HttpSecurityScheme", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.Link, extensions: Map<*, *>): Any? = served("Link", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.MediaType, extensions: Map<*, *>): Any? = served("MediaType", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.OAuth2SecurityScheme, extensions: Map<*, *>): Any? = served("OAuth2SecurityScheme", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.OAuthFlow, extensions: Map<*, *>): Any? = served("OAuthFlow", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.OAuthFlows, extensions: Map<*, *>): Any? = served("OAuthFlows", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.OpenApiDoc, extensions: Map<*, *>): Any? = served("OpenApiDoc", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.OpenApiInfo, extensions: Map<*, *>): Any? = served("OpenApiInfo", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.OpenIdConnectSecurityScheme, extensions: Map<*, *>): Any? = served("OpenIdConnectSecurityScheme", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.Operation, extensions: Map<*, *>): Any? = served("Operation", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.Parameter, extensions: Map<*, *>): Any? = served("Parameter", value, extensions)
    @JvmStatic fun c(value: io.ktor.openapi.PathItem, extensions: Map<*, *>): Any? = served("PathItem", value, extensions)

    private fun served(type: String, value: Any, extensions: Map<*, *>): Any? =
        PrivateLambda.call("io.ktor.openapi.$type\$Companion\$Serializer", "_init_\$lambda\$0", value, extensions)
}
