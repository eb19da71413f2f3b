package base

/** Root marker type of the screens' views. */
interface BaseInterface
