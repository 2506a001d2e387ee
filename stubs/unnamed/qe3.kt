// Stands in for Compose Foundation's lazy grid interval content under the short name qe3: built from
// the grid's content lambda (FlagSetterAction kind 19, a kind only the library's item provider builds).
package unnamed

class qe3(@JvmField val content: Function1<*, *>)
