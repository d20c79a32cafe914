/*
 * An SSLException subtype built from a message and a cause, both passed straight to the
 * superclass.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class TlsException extends SSLException {
    public TlsException(String message, Throwable cause) {
        super(message, cause);
    }
}
