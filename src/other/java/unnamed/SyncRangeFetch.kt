/*
 * Runs one sync of pages and ticks for a date range when the user is signed in, and reports
 * progress and outcome through the repository's status value. The fetches and their processing run
 * under the repository's mutex.
 */
package unnamed

import java.io.IOException
import java.time.LocalDate
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SyncRangeFetch(
    val repository: PageSyncRepository,
    val startDate: LocalDate,
    val endDate: LocalDate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = repository.status
        // Without a signed-in session it returns before status is touched.
        if (repository.auth.session.state.value !is SignedIn) {
            return
        }
        status.value = SyncRunning
        try {
            // Both fetches and the background processing happen inside the lock, so overlapping
            // syncs run one at a time.
            repository.syncMutex.withLock {
                val pages = repository.api.fetchPages().payload.items as List<*>
                val ticks = repository.api.fetchTicks(startDate.toString(), endDate.toString()).payload.items as List<*>
                withContext(
                    BackgroundContext.worker,
                    RepositoryTask(repository, pages, ticks, startDate, endDate, null, 5)
                )
            }
            status.value = SyncFinished
        } catch (e: SSLException) {
            status.value = SyncFailed(SyncFailure.UntrustedCertificate, e.message)
        } catch (e: IOException) {
            status.value = SyncFailed(SyncFailure.ServerUnreachable, e.message)
        } catch (e: HttpStatusException) {
            status.value = SyncFailed(SyncFailure.ServerError, "HTTP ${e.code}")
        }
    }
}
