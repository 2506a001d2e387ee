// Stands in for androidx.navigation's NavController (not served): a view onto the navigation
// stand-in ListenerHolder, which keeps the routes on a back stack (navigate pushes a route).
package androidx.navigation

open class NavController : unnamed.ListenerHolder()
