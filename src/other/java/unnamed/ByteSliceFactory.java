/*
 * Passes its byte array to CipherFactoryBase and builds StreamCipher objects whose final flag
 * depends on variant.
 */
package unnamed;

public final class ByteSliceFactory extends CipherFactoryBase {

    /** Selects which cipher variant {@link #newCipher} creates. */
    public final byte variant;

    public ByteSliceFactory(byte[] bArr, byte variant) {
        super(bArr);
        this.variant = variant;
    }

    /**
     * Variant 0 yields flag 0; every other value, negatives included, yields flag 1.
     */
    @Override
    public final StreamCipher newCipher(int i, byte[] bArr) {
        switch (this.variant) {
            case 0:
                return new StreamCipher(bArr, i, (byte) 0);
            default:
                return new StreamCipher(bArr, i, (byte) 1);
        }
    }
}
