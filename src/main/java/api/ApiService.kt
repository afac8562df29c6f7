package api

/**
 * The app's general Retrofit service, created from ApiClient's Retrofit by DateFormatProvider kind 17.
 * No file calls an endpoint of it, so it declares none (Retrofit creates a proxy for an empty interface).
 */
interface ApiService
