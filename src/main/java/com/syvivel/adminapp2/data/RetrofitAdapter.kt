package com.syvivel.adminapp2.data

/**
 * Retrofit requires the base URL to end in a slash. It is a var, so it can be reassigned at run
 * time.
 */
var API_BASE_URL = "https://panel.example/api/v2/"
