/*
 * Reconciles server trackers and ticks into the local database while leaving any row with pending
 * local changes untouched. refreshTicks matches server trackers by remote id, falling back to
 * name, inserts or updates them, then deletes synced trackers the server no longer lists and meta
 * rows whose tracker id is missing from the server id set. refreshPages does the same for one user
 * and source, keying ticks by local tracker id and date. Two state flows expose status and result,
 * and withSyncLock serializes callers through one mutex.
 */
package unnamed

import com.alvira.tickdroid.data.local.TickdroidDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageSyncRepository(
    val remoteSource: SyncClient, val database: TickdroidDatabase,
    val remoteApi: TrackerDao, val remoteService: TickDao,
    val localService: TrackerMetaDao,
    val dispatchers: DispatcherProvider
) {
    private val sourceFlow = MutableStateFlow<SyncStatus>(SyncStatus.Idle)
    val sourceState = sourceFlow.asStateFlow()
    private val dataFlow = MutableStateFlow<SyncResult>(SyncResult.None)
    val dataState = dataFlow.asStateFlow()

    private val syncMutex = Mutex()
    internal val syncScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


    suspend fun refreshPages(perms: List<RemoteTick>, currentUser: String, source: String) {
        // Indexes trackers by remote id so each server tick's trackerId resolves to a local
        // tracker id; ticks whose tracker is unknown locally are skipped.
        val tickMap = remoteApi.getAll().associateBy { it.remoteId }
        // Local ticks keyed by local tracker id and date; e.g. tracker 7 on a given date maps to
        // one row, so a server tick for that pair updates instead of inserting.
        val pageMap = remoteService.getTicks(currentUser, source).associateBy { Pair(it.trackerId, it.date) }

        // Collects every pair the server still has; any local pair absent from it afterwards is a
        // deletion candidate.
        val seenPages = LinkedHashSet<Pair<Long, String>>()

        perms.forEach { perm ->
            val target = tickMap[perm.trackerId] ?: return@forEach

            val key = Pair(target.id, perm.date)
            seenPages.add(key)

            val localPage = pageMap[key]
            if (localPage == null) {
                val newPage = TickEntity(
                    remoteId = perm.id,
                    trackerId = target.id,
                    date = perm.date,
                    value = perm.value
                )
                remoteService.insert(newPage)
            } else if (!localPage.pendingSync) {
                // Entries with unsynced local changes are left untouched
                val updatedPage = localPage.copy(remoteId = perm.id, value = perm.value)
                remoteService.update(updatedPage)
            }
        }

        // Runs only after all server ticks are seen, so a row is deleted just when its pair was
        // absent from the whole list and it has no pending local change.
        pageMap.forEach { (key, page) ->
            if (key !in seenPages && !page.pendingSync) {
                remoteService.deleteById(page.id)
            }
        }
    }

    suspend fun refreshTicks(ticks: List<RemoteTracker>) {
        val localTicks = remoteApi.getAll().associateBy { it.remoteId }
        val serverTickIds = ticks.map { it.id }.toSet()

        ticks.forEach { target ->
            val existing = localTicks[target.id] ?: remoteApi.findByName(target.name)
            if (existing == null) {
                val newTick = TrackerEntity(
                    0L, target.id, target.name, target.color, target.sortOrder, target.archived,
                    false, false, System.currentTimeMillis()
                )
                remoteApi.insert(newTick)
            } else {
                if (existing.pendingSync) return@forEach
                val updatedTick = existing.copy(
                    remoteId = target.id, name = target.name, color = target.color,
                    sortOrder = target.sortOrder, archived = target.archived
                )
                remoteApi.update(updatedTick)
            }
        }

        // Iterates the snapshot taken before the inserts above, so new rows are never considered;
        // rows without a remote id are kept.
        localTicks.values.forEach {
            val txId = it.remoteId
            if (txId == null || txId in serverTickIds || it.pendingSync) return@forEach
            remoteApi.deleteById(it.id)
        }

        localService.getAll().forEach {
            if (it.trackerId !in serverTickIds) {
                localService.deleteByTrackerId(it.trackerId)
            }
        }
    }


    /**
     * Wrapping a whole sync in this keeps refreshes from interleaving; the Mutex is not reentrant,
     * so calling this again inside block suspends forever.
     */
    suspend fun <T> withSyncLock(block: suspend () -> T): T {
        return syncMutex.withLock { block() }
    }
}
