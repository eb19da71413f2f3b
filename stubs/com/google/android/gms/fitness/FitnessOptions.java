// Stand-in for Google Fit's FitnessOptions (Play services fitness): the data types and access an
// app asks for, as a sign-in extension whose implied scopes the sign-in stand-in checks.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;
    /** The extension type of Google Fit in the sign-in options. */
    public static final int EXTENSION_TYPE = 3;

    public final Set<Scope> scopes;

    protected FitnessOptions(Builder builder) {
        this.scopes = new HashSet<>(builder.scopes);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return EXTENSION_TYPE;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static class Builder {
        final Set<Scope> scopes = new HashSet<>();

        public Builder addDataType(DataType dataType) {
            return addDataType(dataType, ACCESS_READ);
        }

        public Builder addDataType(DataType dataType, int accessType) {
            if (accessType != ACCESS_READ && accessType != ACCESS_WRITE) {
                throw new IllegalArgumentException("valid access types are FitnessOptions.ACCESS_READ or FitnessOptions.ACCESS_WRITE");
            }
            String scope = dataType.getScope(accessType);
            if (scope != null) {
                scopes.add(new Scope(scope));
            }
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(this);
        }
    }
}
