// Stands in for androidx.navigation's NavHostController (not served): the NavController a NavHost
// drives; the work is ListenerHolder's.
package androidx.navigation

class NavHostController : NavController()
