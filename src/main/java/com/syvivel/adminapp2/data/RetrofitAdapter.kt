package com.syvivel.adminapp2.data

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit requires the base URL to end in a slash. It is a var, so it can be reassigned at run
 * time.
 */
var API_BASE_URL = "https://panel.example/api/v2/"

object RetrofitAdapter {
    /**
     * Builds the service on the current API_BASE_URL, so a reassigned URL takes effect at the next
     * call.
     */
    fun create(): ApiInterface = Retrofit.Builder()
        .baseUrl(API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiInterface::class.java)
}
