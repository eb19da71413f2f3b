// Stand-in for Firebase data transport's event priority, since no registry here serves it.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
