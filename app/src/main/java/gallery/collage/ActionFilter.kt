package gallery.collage

import kotlin.jvm.internal.Lambda

/**
 * Forwards only [es.e_2.c_2] and [es.e_2.b_2] actions to [actionHandler]; other actions are ignored.
 */
class ActionFilter(
    val actionHandler: (es.e_2) -> Unit,
) : Lambda<Unit>(1),
    Function1<es.e_2, Unit> {

    override fun invoke(action: es.e_2): Unit {
        // `is` checks the runtime type, so subclasses of c_2 or b_2 also pass through.
        if (action is es.e_2.c_2) {
            actionHandler.invoke(action)
        } else if (action is es.e_2.b_2) {
            actionHandler.invoke(action)
        }
        return Unit
    }
}
