package storage;

/**
 * The app's open Realm database as the Java callers declare it (RealmManager.db / .database).
 * The stand-in database io.realm.kotlin.internal.d2_2 implements it; callers cast back to it to
 * run their write blocks.
 */
public interface RealmDatabase {
}
