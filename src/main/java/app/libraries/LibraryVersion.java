/*
 * Immutable pairing of a library name with a version. Both must be non-null, or the constructor
 * throws NullPointerException, and equality and hashing use both fields.
 */
package app.libraries;

import app.device.Helpers;

public final class LibraryVersion {
	public final String libraryName;
	public final String version;

	public LibraryVersion(String libraryName, String version) {
		if (libraryName == null) {
			throw new NullPointerException("Null libraryName");
		}
		this.libraryName = libraryName;
		if (version == null) {
			throw new NullPointerException("Null version");
		}
		this.version = version;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof LibraryVersion) {
			LibraryVersion other = (LibraryVersion) o;
			String otherName = other.libraryName;
			return this.libraryName.equals(otherName) && this.version.equals(other.version);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes both field hashes with the multiplier 1000003, so equal name and version always
		// hash alike, consistent with equals.
		return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
	}

	@Override
	public final String toString() {
		// Produces LibraryVersion{libraryName=…, version=…}; Helpers.appendTwo receives the
		// builder, the version and the closing brace.
		return Helpers.appendTwo(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
	}
}
