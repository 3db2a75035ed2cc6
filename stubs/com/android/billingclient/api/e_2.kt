// Adapter: R8-renamed com.android.billingclient.api.BillingResult; `a` is its responseCode, `b` its debugMessage.
package com.android.billingclient.api

typealias e_2 = BillingResult

val BillingResult.a: Int get() = responseCode
val BillingResult.b: String get() = debugMessage
