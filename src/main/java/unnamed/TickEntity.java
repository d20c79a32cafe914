/*
 * Immutable value holding one ticks row as TickdroidDatabase.value reads it, with the 0/1 flags
 * already turned into booleans.
 */
package unnamed;

/**
 * One row of the ticks table: a track's value on one date (ISO yyyy-MM-dd). dirty marks a local
 * change the server has not seen yet.
 */
public final class TickEntity {
    public final long localId;
    /**
     * Null when the row's serverId column is NULL.
     */
    public final Long serverId;
    public final long trackLocalId;
    public final String date;
    /**
     * 0 or 1 for a yes/no track, any int for a counter, negatives included.
     */
    public final int value;
    public final boolean dirty;
    public final boolean deleted;
    public final long updatedAtLocal;

    public TickEntity(long localId, Long serverId, long trackLocalId, String date, int value, boolean dirty,
                      boolean deleted, long updatedAtLocal) {
        this.localId = localId;
        this.serverId = serverId;
        this.trackLocalId = trackLocalId;
        this.date = date;
        this.value = value;
        this.dirty = dirty;
        this.deleted = deleted;
        this.updatedAtLocal = updatedAtLocal;
    }
}
