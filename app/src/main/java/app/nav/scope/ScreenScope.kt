package app.nav.scope

import com.ramcosta.composedestinations.scope.DestinationScope

/** compose-destinations' destination scope, as the screens' destinations take it. */
interface ScreenScope<T> : DestinationScope<T>
