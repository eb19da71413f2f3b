package com.dradanor.orunningplus.function.trajectory

/**
 * The route screens' map API helper (geocode, reverse geocode, routes) under the name some callers
 * give it: the same class as [GeocodeService], which hands itself to the key callbacks as their
 * MapApiHelper.
 */
typealias MapApiHelper = GeocodeService
