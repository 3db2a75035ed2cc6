// Adapter: R8-renamed app type actions.CollageAction (the app's own class, which implements these); `c_2` is
// ToggleFavourite, `b_2` ToggleIsPlaying. Kotlin reaches no nested class through a type alias, hence interfaces.
package es

interface e_2 {
    interface b_2 : e_2

    interface c_2 : e_2
}
