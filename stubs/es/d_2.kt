// Adapter: R8-renamed app type app.motion.model.MotionFeed; `b_2` is its CollageActionHandler (the app's own class,
// which implements it). Kotlin reaches no nested class through a type alias, hence interfaces.
package es

interface d_2 {
    interface b_2 : d_2
}
