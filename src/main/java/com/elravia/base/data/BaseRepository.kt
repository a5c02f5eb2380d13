package com.elravia.base.data

/**
 * Base of the app's repositories (each builds its Retrofit service and its request parameters).
 */
open class BaseRepository
