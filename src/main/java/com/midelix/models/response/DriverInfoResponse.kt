/*
 * Response with a driver's id, ETA, coordinates, contact details and job details, added to
 * whatever BaseResponse supplies.
 */
package com.midelix.models.response

data class DriverInfoResponse(
    val body: Body
) : BaseResponse() {
    data class Body(
        val driverId: String,
        val eta: Double,
        val jobDetails: JobStatus,
        val latitude: Double,
        val longitude: Double,
        val orderDelivered: Boolean,
        val name: String,
        val phone: String
    ) {
        /**
         * Task ids and statuses are plain Ints, and nothing here gives meaning to their codes.
         */
        data class JobStatus(
            val completed: Boolean,
            val dropoffTaskId: Int,
            val dropoffTaskStatus: Int,
            val jobId: Int,
            val jobStatus: Int,
            val pickupTaskId: Int
        )
    }
}
