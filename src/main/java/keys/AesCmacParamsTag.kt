package keys

/** Marker type: KeyBuilder(null as AesCmacParamsTag?) starts the builder of that key kind. */
class AesCmacParamsTag private constructor()
