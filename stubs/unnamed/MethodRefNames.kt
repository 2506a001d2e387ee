// Names MethodRefAdapter casts its argument to, pointed at what they stand for: FilterCandidate is a
// traversable node (TraversableNode, LoadableSource here) as traverseAncestors hands it, AuthHeaderElement
// Kotlin's regex match (Ktor's unescaped lambda takes one), HttpClientOptions OkHttp's client builder
// (the OkHttp engine's config block).
package unnamed

typealias FilterCandidate = LoadableSource

typealias AuthHeaderElement = kotlin.text.MatchResult

typealias HttpClientOptions = okhttp3.OkHttpClient.Builder
