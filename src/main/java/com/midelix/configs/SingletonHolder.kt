package com.midelix.configs

/**
 * This is common singleton object holder
 * which is used in the application and
 * which is dynamic and generic in nature
 * and passing the arguments to the object
 */
open class SingletonHolder<out T: Any, in A>(
    private var creator: ((A) -> T)
) {

    /**
     * Holds the created instance,
     * null until it is first requested
     */
    @Volatile
    private var instance: T? = null

    /**
     * This  method is public and returns the
     * specific/targeted value
     */
    fun getInstance(
        args: A? = null
    ): T {

        /**
         * Checking the current instance of the
         * object value
         */
        val info = instance

        /**
         * Returning the existing instance if present,
         * else creating it inside a synchronized block
         */
        if (info != null) {
            // Lock-free fast path; @Volatile makes an instance set by another thread visible here.
            return info
        }
        return synchronized(this) {

            /**
             * Checking the current instance
             * status
             * if it is null
             * creating the instance of the object
             */
            val info1 = instance
            // Re-checked under the lock because another thread may have created it while this one
            // waited.
            if (info1 != null) {
                info1

            } else {

                /**
                 * Creating the object and passing
                 * the argument value for the
                 * object Instance
                 */
                val created = creator!!(args!!)
                // Only the first call's args are used, and they must be non-null or creation
                // throws.
                instance = created
                created
            }
        }
    }

    /**
     * This method is to destroy the created
     * instance holder
     */
    fun destroyInstance() {
        // The next getInstance() call creates a fresh instance from its own args.
        instance = null
    }
}
