/*
 * Builds a space-separated "name/version" string from a set of LibraryVersion entries once, at
 * construction. On each describeLibraries call it appends the entries currently in the
 * ScopeRegistry's set, formatted the same way. Both reads of that set hold its monitor.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryInfo {
	public final String registeredLibraries;
	public final ScopeRegistry registry;

	public LibraryInfo(Set libraries, ScopeRegistry registry) {
		this.registeredLibraries = formatLibraries(libraries);
		this.registry = registry;
	}

	/**
	 * Joins entries with single spaces and adds none at the end: {a/1, b/2} gives "a/1 b/2", and
	 * an empty set gives "". The order follows the set's iterator.
	 */
	public static String formatLibraries(Set libraries) {
		StringBuilder builder = new StringBuilder();
		Iterator iterator = libraries.iterator();
		while (iterator.hasNext()) {
			LibraryVersion library = (LibraryVersion) iterator.next();
			builder.append(library.libraryName);
			builder.append('/');
			builder.append(library.version);
			if (iterator.hasNext()) {
				builder.append(' ');
			}
		}
		return builder.toString();
	}

	public final String describeLibraries() {
		ScopeRegistry registry = this.registry;
		Set set;
		synchronized (registry.scopes) {
			set = Collections.unmodifiableSet(registry.scopes);
		}
		boolean empty = set.isEmpty();
		String base = this.registeredLibraries;
		// With no registry entries, the result is just the string built in the constructor.
		if (empty) {
			return base;
		}
		// Otherwise one space joins the two parts: "a/1" plus a registry entry c/3 gives "a/1
		// c/3".
		StringBuilder builder = new StringBuilder().append(base).append(' ');
		Set set1;
		synchronized (registry.scopes) {
			set1 = Collections.unmodifiableSet(registry.scopes);
		}
		return builder.append(formatLibraries(set1)).toString();
	}
}
