package common

/**
 * The object that base.FragmentFactory's second provider makes. Nothing in the tree reads a member
 * of it; only its construction is called.
 */
class CommandTimerHolder
