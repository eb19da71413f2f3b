package com.dradanor.orunningplus.utils

import com.google.gson.reflect.TypeToken

/** Gson type of a JSON array read as a plain list (MapTrackUtils.jsonToList). */
class JsonStr2List2Type : TypeToken<List<Any>>()
