// Stands in for Compose Foundation's Indication (androidx.compose.foundation, not served for
// Android): the press feedback a clickable is given; a text screen draws none, so it is only a type
// that the code reads from the composition and hands on.
package androidx.compose.foundation

interface Indication
