/*
 * Handles a submitted search. It unwraps the SearchQuery's value, hides the software keyboard,
 * then sends a SubmitQuery event carrying that text to the view model, in that order.
 */
package search

import kotlin.jvm.internal.Lambda

import searchui.SearchEvent
import mvi.onEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import model.SearchQuery
import revive.app.feature.search.vm.SearchViewModel

class SearchSubmitHandler(
    val keyboardController: SoftwareKeyboardController,
    val viewModel: SearchViewModel,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val query = (p1 as SearchQuery).value
        jm.k_2.e(query, "it")
        keyboardController.hide()
        viewModel.onEvent(
            SearchEvent.SubmitQuery(query)
        )
        return Unit
    }
}
