package unnamed

private data class MessageCoroutine(val controller: SessionLock, val mode: Byte) {
    suspend operator fun invoke(): Any? {
        // Modes 0 to 3 dismiss the current state before showing an icon-14 message; 4 and
        // everything else only show an icon-6 message.
        when (this.mode) {
            0 -> {
                this.controller.setState()?.dismiss()
                // Only mode 0 returns the showMessage result; all other modes return Unit.
                return this.controller.showMessage(message = "В Избранном нет доступных треков", icon = 14)
            }

            1 -> {
                this.controller.setState()?.dismiss()
                this.controller.showMessage(message = "Не удалось запустить Избранное", icon = 14)
            }

            2 -> {
                this.controller.setState()?.dismiss()
                this.controller.showMessage(message = "Не удалось запустить поток", icon = 14)
            }

            3 -> {
                this.controller.setState()?.dismiss()
                this.controller.showMessage(message = "Не удалось начать загрузку обновления.", icon = 14)
            }

            4 -> {
                this.controller.showMessage(message = "Все логи скопированы", icon = 6)
            }

            else -> {
                this.controller.showMessage(message = "Логи очищены", icon = 6)
            }
        }
        return Unit
    }
}
