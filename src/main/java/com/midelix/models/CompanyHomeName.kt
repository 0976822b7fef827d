/*
 * Contract exposing a name string plus a company-create name and an Int id.
 */
package com.midelix.models

interface CompanyHomeName {
    fun provideName(): String
    fun provideCompanyCreateName(): String
    fun provideCompanyCreateId(): Int
}
