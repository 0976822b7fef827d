/*
 * Wraps a single version string in a BaseRequest subclass.
 */
package com.midelix.models.request

class SaveAppVersionRequest(val version: String) : BaseRequest()
