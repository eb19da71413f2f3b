/*
 * Immutable pair of two ints, flag and type, that compares, hashes and prints by both.
 */
package app.cache.model;

public final class PackageConfig {
    public final int flag;
    public final int type;

    public PackageConfig(int flag, int type) {
        this.flag = flag;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackageConfig)) return false;
        PackageConfig that = (PackageConfig) other;
        return this.flag == that.flag && this.type == that.type;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination. For example, flag 1 and type 2 hash to 1*31+2 = 33.
        return Integer.hashCode(this.flag) * 31 + Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return "PackageConfig(flag=" + this.flag + ", type=" + this.type + ')';
    }
}
