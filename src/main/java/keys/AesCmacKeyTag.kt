package keys

/** Marker type: KeyBuilder(null as AesCmacKeyTag?) starts the builder of that key kind. */
class AesCmacKeyTag private constructor()
