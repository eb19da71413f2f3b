// Stand-in for Realm Java's list-item setter under the minified name the app's merged code uses:
// its kind says which builder call adds an item. Only the members that the app calls.
package io.realm;

public final class d0_2 {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }
}
