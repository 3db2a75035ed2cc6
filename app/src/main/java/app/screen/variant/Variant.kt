/*
 * Closed set of screen variants: one fixed case and three choice cases, each a singleton object.
 */
package app.screen.variant

sealed class Variant {

  sealed class Fixed : Variant() {
    object FixedZero : Fixed()
  }

  sealed class Choice : Variant() {
    object First : Choice()
    object Second : Choice()
    object Third : Choice()
  }
}
