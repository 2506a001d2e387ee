package unnamed

class ScheduledTask(
  private val task: LaunchedJob,
) {
  suspend fun run(): Any? = task.invoke()
}
