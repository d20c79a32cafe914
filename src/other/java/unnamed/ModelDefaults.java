/*
 * Holds a shared text style copied from TextStyleSpec.DEFAULT with its own PlatformOptions.
 */
package unnamed;

public abstract class ModelDefaults {
    public static final TextStyleSpec style = TextStyleSpec.copy(TextStyleSpec.DEFAULT, 0L, 0L, null, null, 0L, 0L, new PlatformOptions(FontChoice.NORMAL, 0, 0), 15204351);
}
