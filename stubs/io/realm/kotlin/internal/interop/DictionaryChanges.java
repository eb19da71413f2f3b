// Stand-in for Realm Kotlin's native interop: the change set of a dictionary (the keys deleted,
// inserted and modified), which realmcJNI's dictionary calls read through its handle.
package io.realm.kotlin.internal.interop;

import java.util.ArrayList;
import java.util.List;

public class DictionaryChanges {
    public final List<String> deletions = new ArrayList<>();
    public final List<String> insertions = new ArrayList<>();
    public final List<String> modifications = new ArrayList<>();
    public boolean collectionWasDeleted;
}
