package keys

/** Marker type: KeyBuilder(null as AesGcmKeyTag?) starts the builder of that key kind. */
class AesGcmKeyTag private constructor()
