// Stands in for the extension-merging blocks of Ktor's OpenAPI schema serializers
// (io.ktor.openapi: ApiKeySecurityScheme's and Components' ExtensibleMixinSerializer, a copy with the
// extensions read) under the lowered code's name (ComposeLambdaDispatcher): the served Ktor keeps
// those lambdas private, so the members here hand the same work on to Ktor's API.
package unnamed.ktor

import io.ktor.openapi.ApiKeySecurityScheme
import io.ktor.openapi.Components
import io.ktor.openapi.GenericElement

object ExtensibleMixins {
    @JvmStatic fun c(value: ApiKeySecurityScheme, extensions: Map<String, GenericElement>): ApiKeySecurityScheme =
        value.copy(extensions = extensions)

    @JvmStatic fun c(value: Components, extensions: Map<String, GenericElement>): Components =
        value.copy(extensions = extensions)
}
