package keys

/** Marker type: KeyBuilder(null as HmacKeyTag?) starts the builder of that key kind. */
class HmacKeyTag private constructor()
