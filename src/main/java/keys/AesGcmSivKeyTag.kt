package keys

/** Marker type: KeyBuilder(null as AesGcmSivKeyTag?) starts the builder of that key kind. */
class AesGcmSivKeyTag private constructor()
