// Stands in for Compose UI's autofill (not served for Android) under the names AutofillBinding (the
// Android Autofill of a composition's view) takes: AutofillBinder the Autofill it is, AutofillCallback
// the AutofillTree of the nodes that take autofill values, kept as given. No autofill service runs
// here, so no member of either is called.
package unnamed

interface AutofillBinder

class AutofillCallback
