/*
 * A single Mapper whose id selects one conversion. The conversions pack and unpack float offsets,
 * set a semantics flag, test resource bits, compute text deletion spans around the cursor, and
 * decode lists into value objects. Others read SQL rows from the SystemIdInfo, ticks, tracks and
 * track_prefs tables into lists. Each SQL case prepares a statement, steps through its rows and
 * closes the statement in a finally block. Any throwable, checked or not, leaves map through
 * sneakyThrow unchanged.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public final class ValueConverter implements Mapper {
    /**
     * Fixed at construction; it picks the branch that every call to map runs.
     */
    public final byte id;

    public ValueConverter(byte b) {
        this.id = b;
    }

    @Override
    public final Object map(Object obj) {
        // The try covers every case, so failures from casts, statements and list access all leave
        // through sneakyThrow.
        try {
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.id) {
                case 0: {
                    // Unpacks a long whose high 32 bits are x's float bits and whose low 32 bits
                    // are y's.
                    PackedOffset offset = (PackedOffset) obj;
                    long packed = offset.packedValue;
                    FloatPair pair;
                    // both halves being NaN marks an unspecified offset
                    if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                        // packed >> 32 shifts in copies of the sign bit, but the int cast keeps
                        // only the original upper 32 bits, so x is exact.
                        float x = Float.intBitsToFloat((int) (packed >> 32));
                        // Re-reads the field and masks it to the low 32 bits. The field holds the
                        // same value as packed, so both halves come from one long.
                        float y = Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL));
                        pair = new FloatPair(x, y);
                    } else {
                        pair = OffsetDefaults.unspecifiedPair;
                    }
                    return pair;
                }
                case 1: {
                    FloatPair pair = (FloatPair) obj;
                    float x = pair.first;
                    float y = pair.second;
                    // The inverse of case 0. Masking y's bits with 0xffffffffL stops sign
                    // extension from overwriting x. For example, x 1.0f (0x3f800000) and y -0.0f
                    // (0x80000000) pack to 0x3f80000080000000; without the mask the high half
                    // would become all ones.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new PackedOffset(packed);
                }
                case 2:
                    // Boxed true exactly when the input is null.
                    return obj == null;
                case 3: {
                    WrappedState wrapped = (WrappedState) obj;
                    // Returns the value held by the WrappedState's inner field.
                    return wrapped.inner.value;
                }
                // Ids 4, 5, 7 and 18 to 22 ignore the input and return the shared unit value.
                case 4:
                    return unit;
                case 5:
                    return unit;
                case 6: {
                    SemanticsConfig config = (SemanticsConfig) obj;
                    PropertyRef[] refs = SemanticsPropertyRefs.properties;
                    SemanticsKey key = SemanticsProperties.flagKey;
                    PropertyRef ref = SemanticsPropertyRefs.properties[5];
                    Boolean flag = Boolean.TRUE;
                    // Marks the given config by setting flagKey to TRUE, then returns unit.
                    config.set(key, flag);
                    return unit;
                }
                case 7:
                    return unit;
                case 8: {
                    // Returns true only when the masked bits equal 32 exactly; any other
                    // combination gives false.
                    Resources resources = (Resources) obj;
                    // night mode bits of the UI mode
                    return (resources.getConfiguration().uiMode & 0x30) == 32;
                }
                case 9: {
                    SqlConnection connection = (SqlConnection) obj;
                    // Collects one text value per row into a list. A table with no rows gives an
                    // empty list, not null.
                    SqlStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        // Closing in finally releases the statement even when step or getText
                        // throws.
                        statement.close();
                    }
                    return list;
                }
                case 10:
                    // Returns the shared FixedResult whatever the input is.
                    return FixedResult.INSTANCE;
                case 11: {
                    TextEditState state = (TextEditState) obj;
                    String text = state.buffer.text;
                    long selection = state.selection;
                    int defaultValue = TextRangeDefaults.defaultValue;
                    // The cursor is the low 32 bits of selection. For example, selection
                    // 0x0000000500000008 gives cursor 8.
                    int cursor = (int) (selection & 0xffffffffL);
                    int offset;
                    // At cursor 0 there is nothing behind, so offset stays -1 and a null span is
                    // returned.
                    if (cursor > 0) {
                        BreakFinder finder = TextBreaks.breakFinder();
                        // Without a break finder, the previous code point is used instead. For
                        // example, cursor 8 in ASCII text gives offset 7, and a surrogate pair
                        // before the cursor gives 6.
                        if (finder == null) {
                            if (cursor > 0) {
                                offset = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                offset = -1;
                            }
                        } else {
                            // Asks for the break preceding cursor - 1. A negative answer falls
                            // back to stepping back one code point.
                            offset = finder.precedingBreak(text, cursor - 1);
                            if (offset < 0) {
                                if (cursor > 0) {
                                    offset = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    offset = -1;
                                }
                            }
                        }
                    } else {
                        offset = -1;
                    }
                    DeletionSpan span;
                    if (offset == -1) {
                        span = null;
                    } else {
                        // Deletes cursor - offset characters before the cursor and none after. For
                        // example, cursor 8 with offset 6 gives DeletionSpan(2, 0).
                        int before = (int) (state.selection & 0xffffffffL) - offset;
                        span = new DeletionSpan(before, 0);
                    }
                    return span;
                }
                case 12: {
                    TextEditState state = (TextEditState) obj;
                    String text = state.buffer.text;
                    long selection = state.selection;
                    int defaultValue = TextRangeDefaults.defaultValue;
                    // Finds the next break from the cursor, where -1 means none and yields null.
                    // For example, cursor 3 with next 5 gives DeletionSpan(0, 2).
                    int next = TextBreaks.followingBreak(text, (int) (selection & 0xffffffffL));
                    DeletionSpan span;
                    if (next != -1) {
                        int after = next - (int) (state.selection & 0xffffffffL);
                        span = new DeletionSpan(0, after);
                    } else {
                        span = null;
                    }
                    return span;
                }
                // Cases 13 to 16 share one shape: an offset comes from the state, and a null
                // offset yields a null span. Backward cases delete cursor - offset characters
                // before the cursor. For example, cursor 10 with offset 4 gives DeletionSpan(6,
                // 0).
                case 13: {
                    TextEditState state = (TextEditState) obj;
                    Number number = state.firstBackwardOffset();
                    DeletionSpan span;
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        int defaultValue = TextRangeDefaults.defaultValue;
                        span = new DeletionSpan((int) (selection & 0xffffffffL) - intValue, 0);
                    } else {
                        span = null;
                    }
                    return span;
                }
                case 14: {
                    TextEditState state = (TextEditState) obj;
                    // The forward counterpart of case 13 deletes offset - cursor characters after
                    // the cursor. For example, cursor 4 with offset 9 gives DeletionSpan(0, 5).
                    Number number = state.firstForwardOffset();
                    DeletionSpan span;
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        int defaultValue = TextRangeDefaults.defaultValue;
                        span = new DeletionSpan(0, intValue - (int) (selection & 0xffffffffL));
                    } else {
                        span = null;
                    }
                    return span;
                }
                case 15: {
                    TextEditState state = (TextEditState) obj;
                    // Same arithmetic as case 13, using the state's second backward offset.
                    Number number = state.secondBackwardOffset();
                    DeletionSpan span;
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        int defaultValue = TextRangeDefaults.defaultValue;
                        span = new DeletionSpan((int) (selection & 0xffffffffL) - intValue, 0);
                    } else {
                        span = null;
                    }
                    return span;
                }
                case 16: {
                    TextEditState state = (TextEditState) obj;
                    // Same arithmetic as case 14, using the state's second forward offset.
                    Number number = state.secondForwardOffset();
                    DeletionSpan span;
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        int defaultValue = TextRangeDefaults.defaultValue;
                        span = new DeletionSpan(0, intValue - (int) (selection & 0xffffffffL));
                    } else {
                        span = null;
                    }
                    return span;
                }
                case 17: {
                    List list = (List) obj;
                    Object companion = OrientedValue.companion;
                    // Expects the amount at index 0 as a Float and the orientation flag at index 1
                    // as a Boolean; any other types fail the casts. For example, [2.5f, true]
                    // gives a vertical value of 2.5 and [1f, false] a horizontal value of 1.
                    Object vertical = list.get(1);
                    AxisOrientation orientation = ((Boolean) vertical).booleanValue() ? AxisOrientation.Vertical : AxisOrientation.Horizontal;
                    Object amount = list.get(0);
                    float floatValue = (Float) amount;
                    return new OrientedValue(orientation, floatValue);
                }
                case 18:
                    return unit;
                case 19:
                    return unit;
                case 20:
                    return unit;
                case 21:
                    return unit;
                case 22:
                    return unit;
                case 23: {
                    SqlConnection connection = (SqlConnection) obj;
                    SqlStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM ticks WHERE dirty = 1)");
                    boolean exists;
                    try {
                        // No row, or 0 in the single column, gives false; any nonzero value gives
                        // true.
                        exists = statement.step() ? (int) statement.getLong(0) != 0 : false;
                    } finally {
                        statement.close();
                    }
                    return exists;
                }
                case 24: {
                    SqlConnection connection = (SqlConnection) obj;
                    SqlStatement statement = connection.prepare("SELECT * FROM ticks WHERE dirty = 1");
                    ArrayList list;
                    try {
                        // Column indices are looked up by name once, before the loop, so the
                        // column order in the table does not matter.
                        int localIdColumn = CommonUtils.columnIndex(statement, "localId");
                        int serverIdColumn = CommonUtils.columnIndex(statement, "serverId");
                        int trackLocalIdColumn = CommonUtils.columnIndex(statement, "trackLocalId");
                        int dateColumn = CommonUtils.columnIndex(statement, "date");
                        int valueColumn = CommonUtils.columnIndex(statement, "value");
                        int dirtyColumn = CommonUtils.columnIndex(statement, "dirty");
                        int deletedColumn = CommonUtils.columnIndex(statement, "deleted");
                        int updatedAtColumn = CommonUtils.columnIndex(statement, "updatedAtLocal");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long localId = statement.getLong(localIdColumn);
                            // A NULL serverId maps to a null Long. The other columns are read
                            // without null checks.
                            Long serverId = statement.isNull(serverIdColumn) ? null : Long.valueOf(statement.getLong(serverIdColumn));
                            long trackLocalId = statement.getLong(trackLocalIdColumn);
                            String date = statement.getText(dateColumn);
                            int value = (int) statement.getLong(valueColumn);
                            // Integer flag columns become true for any nonzero value, so 2 counts
                            // as true just like 1.
                            boolean dirty = (int) statement.getLong(dirtyColumn) != 0;
                            boolean deleted = (int) statement.getLong(deletedColumn) != 0;
                            long updatedAtLocal = statement.getLong(updatedAtColumn);
                            list.add(new TickEntity(localId, serverId, trackLocalId, date, value, dirty, deleted, updatedAtLocal));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 25: {
                    List list = (List) obj;
                    Object companion = FloatTriple.companion;
                    // Reads three Numbers from indices 0 to 2, so Integer and Double elements work
                    // too. For example, [1, 0.5, 2] gives FloatTriple(1.0, 0.5, 2.0). A list with
                    // fewer than three elements throws.
                    float first = ((Number) list.get(0)).floatValue();
                    float second = ((Number) list.get(1)).floatValue();
                    float third = ((Number) list.get(2)).floatValue();
                    return new FloatTriple(first, second, third);
                }
                case 26: {
                    SqlConnection connection = (SqlConnection) obj;
                    // Only rows with deleted = 0 are read, ordered by sortOrder, with localId
                    // breaking ties, so rows with equal sortOrder keep a stable order.
                    SqlStatement statement = connection.prepare("SELECT * FROM tracks WHERE deleted = 0 ORDER BY sortOrder ASC, localId ASC");
                    ArrayList list;
                    try {
                        int localIdColumn = CommonUtils.columnIndex(statement, "localId");
                        int serverIdColumn = CommonUtils.columnIndex(statement, "serverId");
                        int nameColumn = CommonUtils.columnIndex(statement, "name");
                        int typeColumn = CommonUtils.columnIndex(statement, "type");
                        int sortOrderColumn = CommonUtils.columnIndex(statement, "sortOrder");
                        int privateColumn = CommonUtils.columnIndex(statement, "private");
                        int dirtyColumn = CommonUtils.columnIndex(statement, "dirty");
                        int deletedColumn = CommonUtils.columnIndex(statement, "deleted");
                        int updatedAtColumn = CommonUtils.columnIndex(statement, "updatedAtLocal");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long localId = statement.getLong(localIdColumn);
                            Long serverId = statement.isNull(serverIdColumn) ? null : Long.valueOf(statement.getLong(serverIdColumn));
                            String name = statement.getText(nameColumn);
                            String type = statement.getText(typeColumn);
                            int sortOrder = (int) statement.getLong(sortOrderColumn);
                            // The private column is read as a flag, just like dirty and deleted.
                            boolean isPrivate = (int) statement.getLong(privateColumn) != 0;
                            boolean dirty = (int) statement.getLong(dirtyColumn) != 0;
                            boolean deleted = (int) statement.getLong(deletedColumn) != 0;
                            long updatedAtLocal = statement.getLong(updatedAtColumn);
                            list.add(new TrackEntity(localId, serverId, name, type, sortOrder, isPrivate, dirty, deleted, updatedAtLocal));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 27: {
                    SqlConnection connection = (SqlConnection) obj;
                    // Same query and row mapping as case 26; each call returns a new list.
                    SqlStatement statement = connection.prepare("SELECT * FROM tracks WHERE deleted = 0 ORDER BY sortOrder ASC, localId ASC");
                    ArrayList list;
                    try {
                        int localIdColumn = CommonUtils.columnIndex(statement, "localId");
                        int serverIdColumn = CommonUtils.columnIndex(statement, "serverId");
                        int nameColumn = CommonUtils.columnIndex(statement, "name");
                        int typeColumn = CommonUtils.columnIndex(statement, "type");
                        int sortOrderColumn = CommonUtils.columnIndex(statement, "sortOrder");
                        int privateColumn = CommonUtils.columnIndex(statement, "private");
                        int dirtyColumn = CommonUtils.columnIndex(statement, "dirty");
                        int deletedColumn = CommonUtils.columnIndex(statement, "deleted");
                        int updatedAtColumn = CommonUtils.columnIndex(statement, "updatedAtLocal");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long localId = statement.getLong(localIdColumn);
                            Long serverId = statement.isNull(serverIdColumn) ? null : Long.valueOf(statement.getLong(serverIdColumn));
                            String name = statement.getText(nameColumn);
                            String type = statement.getText(typeColumn);
                            int sortOrder = (int) statement.getLong(sortOrderColumn);
                            boolean isPrivate = (int) statement.getLong(privateColumn) != 0;
                            boolean dirty = (int) statement.getLong(dirtyColumn) != 0;
                            boolean deleted = (int) statement.getLong(deletedColumn) != 0;
                            long updatedAtLocal = statement.getLong(updatedAtColumn);
                            list.add(new TrackEntity(localId, serverId, name, type, sortOrder, isPrivate, dirty, deleted, updatedAtLocal));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 28: {
                    Keyed keyed = (Keyed) obj;
                    // Returns the key of the Keyed input.
                    return keyed.key;
                }
                default: {
                    SqlConnection connection = (SqlConnection) obj;
                    // Any id not listed above reads every track_prefs row. colorKey and emoji may
                    // be NULL and stay null; serverId is read as a plain long.
                    SqlStatement statement = connection.prepare("SELECT * FROM track_prefs");
                    ArrayList list;
                    try {
                        int columnIndex = CommonUtils.columnIndex(statement, "serverId");
                        int columnIndex2 = CommonUtils.columnIndex(statement, "colorKey");
                        int columnIndex3 = CommonUtils.columnIndex(statement, "emoji");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long serverId = statement.getLong(columnIndex);
                            String colorKey = statement.isNull(columnIndex2) ? null : statement.getText(columnIndex2);
                            String emoji = statement.isNull(columnIndex3) ? null : statement.getText(columnIndex3);
                            list.add(new TrackPrefsEntity(serverId, colorKey, emoji));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only gives the compiler a terminating
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
