package unnamed
import kotlinx.coroutines.Job

class ScheduledTask(
  private val task: Job,
) {
  suspend fun run(): Any? = task.invoke()
}
