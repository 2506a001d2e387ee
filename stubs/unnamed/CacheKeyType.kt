// Stands in for Compose material3's SnackbarDuration (not served) under the code's name
// CacheKeyType: how long a message shown through SessionLock stays; only Short is used.
package unnamed

enum class CacheKeyType { Short }
