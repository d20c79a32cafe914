/*
 * Immutable value holding one tracks row as TickdroidDatabase.tracks reads it.
 */
package unnamed;

/**
 * One row of the tracks table. Booleans are stored as 0/1, and serverId is null until the track
 * has been synced.
 */
public final class TrackEntity {
    /** A track ticked yes or no each day; its value is 0 or 1. */
    public static final String TYPE_YES_NO = "yesno";
    /** A track counted up and down each day. */
    public static final String TYPE_COUNTER = "counter";

    public final long localId;
    public final Long serverId;
    public final String name;
    /**
     * WidgetViews.cell matches this against TYPE_YES_NO and TYPE_COUNTER; any other text, null
     * included, gives a read-only cell.
     */
    public final String type;
    /**
     * Lower values come first in tracks(), with ties broken by localId.
     */
    public final int sortOrder;
    /**
     * Read from the column named private.
     */
    public final boolean isPrivate;
    /**
     * Set when the row holds a local change that the sync has not yet sent.
     */
    public final boolean dirty;
    public final boolean deleted;
    public final long updatedAtLocal;

    public TrackEntity(long localId, Long serverId, String name, String type, int sortOrder, boolean isPrivate,
                       boolean dirty, boolean deleted, long updatedAtLocal) {
        this.localId = localId;
        this.serverId = serverId;
        this.name = name;
        this.type = type;
        this.sortOrder = sortOrder;
        this.isPrivate = isPrivate;
        this.dirty = dirty;
        this.deleted = deleted;
        this.updatedAtLocal = updatedAtLocal;
    }
}
