/*
 * Route argument type for ProcessingResult, route-encoded without extra Base64.
 */
package app.navigation.types

import results.ProcessingResult

object ProcessingResultNavTypes : ParcelableNavTypes<ProcessingResult>(ProcessingResult::class.java)
