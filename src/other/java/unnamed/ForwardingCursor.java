/*
 * DbStatement that passes each call straight to a wrapped statement, except close, which leaves
 * the delegate open: it resets it and then clears its bindings. Results and exceptions come from
 * the delegate unchanged.
 */
package unnamed;

public final class ForwardingCursor implements DbStatement {
    public final DbStatement delegate;

    public ForwardingCursor(DbStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean next() {
        return this.delegate.next();
    }

    @Override
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public final void close() {
        // The delegate is never closed here; reset runs before clearBindings, so a later caller
        // can bind fresh values and step the same statement again.
        DbStatement statement = this.delegate;
        statement.reset();
        statement.clearBindings();
    }

    @Override
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final byte[] getBlob(int i) {
        return this.delegate.getBlob(i);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        return this.delegate.getColumnName(i);
    }

    @Override
    public final long getLong(int i) {
        return this.delegate.getLong(i);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.delegate.bindBlob(i, bArr);
    }

    @Override
    public final boolean isNull(int i) {
        return this.delegate.isNull(i);
    }

    @Override
    public final void bindText(String str, int i) {
        // The text comes first and the index second, passed on in that same order.
        this.delegate.bindText(str, i);
    }

    @Override
    public final String getText(int i) {
        return this.delegate.getText(i);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }
}
