/*
 * An event that carries a company change flag, the company name and id, and noEmployeeParam.
 */
package com.midelix.lib.events

class CompanyChangeEvent(val isCompanyChange: Boolean, val companyName: String, val companyID: Int, val noEmployeeParam: Int)
