// A long value passed whole in one holder under the name the code gives it: an onSizeChanged
// callback's size (width high, height low 32 bits), or a request's budget.
package unnamed

class RequestBudget(@JvmField val packed: Long)
