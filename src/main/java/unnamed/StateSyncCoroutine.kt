package unnamed

import androidx.compose.runtime.MutableState

// Bodies of three coroutine effects driven by compose state.
object StateSyncCoroutine {

    // Clears castState after three seconds unless castErr is set.
    suspend fun runFirst(castState: MutableState<Boolean>, castErr: MutableState<Boolean>) {
        // With castErr set, castState is left true.
        if (castState.value && !castErr.value) {
            kotlinx.coroutines.delay(3_000)
            castState.value = false
        }
    }

    // Copies castState into castErr after a short debounce.
    suspend fun runSecond(castState: MutableState<String>, castErr: MutableState<String?>) {
        kotlinx.coroutines.delay(250)
        castErr.value = castState.value
    }

    // Counts seconds in castErr while castState stays true.
    suspend fun runThird(castState: MutableState<Boolean>, castErr: MutableState<Int>) {
        // The count restarts at zero. A tick already waiting still lands after castState turns
        // false, so true for 2.5 s ends at 3.
        castErr.value = 0
        while (castState.value) {
            kotlinx.coroutines.delay(1_000)
            castErr.value = castErr.value + 1
        }
    }
}
