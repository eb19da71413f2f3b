// Stand-in for Google Fit's application identifier of a data source (Play services' minified
// zzb): the package name of the app that writes the data. c = Play services itself.
package com.google.android.gms.fitness.data;

public final class zzb {
    public static final zzb c = new zzb("com.google.android.gms");

    public final String a;

    public zzb(String packageName) {
        this.a = packageName;
    }

    public String getPackageName() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zzb && a.equals(((zzb) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
