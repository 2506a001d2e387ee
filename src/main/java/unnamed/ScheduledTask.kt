package unnamed

class ScheduledTask(
  private val task: suspend () -> Any?, // a launched job's block (LaunchedJob), run by run()
) {
  suspend fun run(): Any? = task.invoke()
}
