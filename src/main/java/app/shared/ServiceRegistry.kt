package app.shared

/**
 * The object that base.FragmentFactory's third provider makes. Nothing in the tree reads a member
 * of it; only its construction is called (app.inject.ServiceRegistry is another class, built with
 * eleven modules).
 */
class ServiceRegistry
