package unnamed

/** A box holding one value, read by current() (DispatchLambda3 kind 17 hands three of them to a function); nothing else tells of it. */
class ComposeBox(@JvmField var value: Any?) {
    fun current(): Any? = value
}
