/*
 * Value pair of two nullable strings, colorKey and emoji, with equality, hashing and text built
 * from both.
 */
package unnamed;

import java.util.Objects;

public final class TrackPrefs {
    public final String colorKey;
    public final String emoji;

    public TrackPrefs(String colorKey, String emoji) {
        this.colorKey = colorKey;
        this.emoji = emoji;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackPrefs)) {
            return false;
        }
        TrackPrefs trackPrefs = (TrackPrefs) obj;
        // Objects.equals lets either field be null on either side.
        return Objects.equals(this.colorKey, trackPrefs.colorKey) && Objects.equals(this.emoji, trackPrefs.emoji);
    }

    public final int hashCode() {
        // A null part hashes as 0, giving colorKey hash * 31 + emoji hash; both null give 0.
        int hashCode = (this.colorKey == null ? 0 : this.colorKey.hashCode()) * 31;
        return hashCode + (this.emoji != null ? this.emoji.hashCode() : 0);
    }

    public final String toString() {
        return Strings.concat("TrackPrefs(colorKey=", this.colorKey, ", emoji=", this.emoji, ")");
    }
}
