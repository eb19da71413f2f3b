/*
 * Holds a set of Google API Scope objects, built from fitness DataType values, plus a volatile
 * static slot for a shared instance.
 */
package app.libraries;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.HashSet;
import java.util.Set;

public final class ScopeRegistry {
	public static volatile ScopeRegistry instance;
	public final Set scopes;

	public ScopeRegistry() {
		this.scopes = new HashSet();
	}

	// Every kind starts with its own empty set.
	public ScopeRegistry(int i) {
		this(i != 2 ? new HashSet() : new HashSet());
	}

	public ScopeRegistry(HashSet scopes) {
		this.scopes = scopes;
	}

	/**
	 * Adds a Scope built from the DataType's e field; when e is null, the set is left unchanged.
	 */
	public final void addDataTypeScope(DataType type) {
		String id = type.d;
		String name = type.e;
		if (name != null) {
			Scope scope = new Scope(1, name);
			this.scopes.add(scope);
		}
	}
}
