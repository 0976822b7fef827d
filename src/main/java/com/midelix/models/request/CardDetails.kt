/*
 * Plain holder of four card strings, each with a default, and not a BaseRequest subclass.
 */
package com.midelix.models.request

class CardDetails(val number: String = "",
                  val exp_month: String = "",
                  val exp_year: String = "",
                  val cvc: String = "") {

}
