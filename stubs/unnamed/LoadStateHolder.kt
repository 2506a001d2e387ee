// Stands in for Paging's load states as ActionDispatcher5 kind 20 reads them: the states kept, each
// of a load type with its data; the refresh state's data is what the lambda gives.
package unnamed

import androidx.paging.LoadType

class LoadStateHolder(@JvmField val states: List<LoadStateEntry>)

class LoadStateEntry(@JvmField val type: LoadType, @JvmField val data: Any?)
