/*
 * Describes a serialized key by its type URL, the URL's bytes from AsciiCodec, a value block, a
 * material type, a prefix type and an optional id requirement.
 */
package unnamed;

public final class KeyTemplate implements SerializedKey {
    public final String typeUrl;
    public final PrintableBytes typeUrlBytes;
    public final ByteBlock value;
    public final MaterialType materialType;
    public final PrefixType prefixType;
    public final Integer idRequirement;

    public KeyTemplate(String typeUrl, ByteBlock value, MaterialType materialType, PrefixType prefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.typeUrlBytes = AsciiCodec.toBytes(typeUrl);
        this.value = value;
        this.materialType = materialType;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Requires idRequirement to be null exactly when prefixType is RAW. On a mismatch it reports
     * through SecurityFailure.raise and returns null if that call returns. The constructor itself
     * checks nothing, so this is the validated path.
     */
    public static KeyTemplate create(String typeUrl, ByteBlock value, MaterialType materialType, PrefixType prefixType, Integer idRequirement) {
        if (prefixType == PrefixType.RAW) {
            if (idRequirement != null) {
                SecurityFailure.raise("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        } else if (idRequirement == null) {
            SecurityFailure.raise("Keys with output prefix type different from raw should have an id requirement.");
            return null;
        }
        return new KeyTemplate(typeUrl, value, materialType, prefixType, idRequirement);
    }
}
