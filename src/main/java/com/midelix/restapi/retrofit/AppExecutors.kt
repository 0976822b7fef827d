package com.midelix.restapi.retrofit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance for the app, handed to every repository and NetworkBoundResource. Retrofit and
 * LiveData already choose the threads, so it carries no executors of its own.
 */
@Singleton
class AppExecutors @Inject constructor()
