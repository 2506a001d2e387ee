// Stands in for Play services' API client pieces (not served) as AnalyticsConsentController and
// MainThreadHolder (GoogleApi.Settings: its exception mapper and looper) name them: GoogleApi
// (Owner: the context, API (a PlayApi, ReportingHolder.API), options and settings it is made
// with), Api.ApiOptions.NoOptions (ConsentOptions), the ApiExceptionMapper kind of a merged
// callback class (DispatchCallback) and a handler on a given looper (MainHandler). No member of
// them is called beyond their making.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

/** Play services' GoogleApi: a client of one API, made on the application context. */
class Owner(context: Context, @JvmField val api: PlayApi, @JvmField val options: ConsentOptions, @JvmField val settings: MainThreadHolder) {
    @JvmField val context: Context = context.applicationContext ?: context

    companion object {
        /** The client's flags, read once before one is made. */
        @JvmField val flags: Byte = 0
    }
}

/** Play services' Api.ApiOptions.NoOptions. */
class ConsentOptions

/** Play services' ApiExceptionMapper, kind 26 of a merged callback class. */
class DispatchCallback(@JvmField val kind: Byte)

/** A handler on the given looper (kind tells which of Play services' handlers it is). */
class MainHandler(looper: Looper, @JvmField val kind: Byte) : Handler(looper)
