// Stand-in for Realm Java's BaseRealm (Realm's native core cannot run here): the common base of
// the stand-in's Realm and DynamicRealm, so code typed with the base takes either.
package io.realm;

public abstract class BaseRealm {
}
