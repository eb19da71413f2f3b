/*
 * Each call builds a new Retrofit on RegionMapConstants.defaultName with Gson conversion and
 * returns a new RegionMapApi client.
 */
package com.dradanor.orunningplus.function.regionMap

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val RetrofitServiceProvider = { ->
    Retrofit.Builder()
        .baseUrl(RegionMapConstants.defaultName)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RegionMapApi::class.java)
}
