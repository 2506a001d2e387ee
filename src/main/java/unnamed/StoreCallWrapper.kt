/*
 * Forwards one fetchWithCache call to the store, using the arguments held since construction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StoreCallWrapper(private val store:LibraryStore,
                       private val name:String,
                       page:Int,
                       private val limit:Int,
                       private val token:Int?,
                       private val allowCache:Boolean,
                       private val fetcher:Function2<Any?, Any?, Any?>) {

    // The page is kept as a 16-bit value
    private val page:Short = page.toShort()

    suspend fun run(scope:CoroutineScope):Any? {
        // The page arrives truncated to 16 bits, so a page of 70000 reaches the store as 4464.
        return store.fetchWithCache(name, page, limit, token, allowCache, fetcher)
    }
}
