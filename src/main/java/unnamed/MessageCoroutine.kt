package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal data class MessageCoroutine(val controller: SessionLock, val mode: Byte) : suspend (CoroutineScope) -> Any? {
    /** As DeferredActionRunner launches it: the continuation is the launch's own. */
    constructor(controller: SessionLock, continuation: Continuation<*>?, mode: Byte) : this(controller, mode)

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend operator fun invoke(): Any? {
        // Modes 0 to 3 dismiss the current state before showing a message; 4 and everything else
        // only show a message.
        when (this.mode.toInt()) {
            0 -> {
                this.controller.getState()?.dismiss()
                // Only mode 0 returns the runExclusive result; all other modes return Unit.
                return this.controller.runExclusive("В Избранном нет доступных треков")
            }

            1 -> {
                this.controller.getState()?.dismiss()
                this.controller.runExclusive("Не удалось запустить Избранное")
            }

            2 -> {
                this.controller.getState()?.dismiss()
                this.controller.runExclusive("Не удалось запустить поток")
            }

            3 -> {
                this.controller.getState()?.dismiss()
                this.controller.runExclusive("Не удалось начать загрузку обновления.")
            }

            4 -> {
                this.controller.runExclusive("Все логи скопированы")
            }

            else -> {
                this.controller.runExclusive("Логи очищены")
            }
        }
        return Unit
    }
}
