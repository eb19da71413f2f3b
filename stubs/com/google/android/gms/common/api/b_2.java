// Stand-in for a Play services API type under its minified name (not served): the pending result
// of an API call, which the app only ever passes on as null.
package com.google.android.gms.common.api;

public abstract class b_2 {
}
