/*
 * Subscription details reply whose body defaults to a ProConfig built without arguments.
 */
package com.midelix.models.response

data class SubscriptionDetailsResponse(
    val body: GeneralConfigResponse.GeneralConfig.ProConfig = GeneralConfigResponse.GeneralConfig.ProConfig()
) : BaseResponse()
