package search

import wl.*

import searchui.SearchEvent
import mvi.onEvent
import v1.*
import model.SearchQuery
import revive.app.feature.search.vm.SearchViewModel

class SearchSubmitHandler(
    val keyboardController: v1.i_2,
    val viewModel: SearchViewModel,
) : jm.l_2(1), im.l_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A non-SearchQuery argument throws here, before the keyboard controller or the view model
        // is called.
        val query = (p1 as SearchQuery).value
        jm.k_2.e(query, "it")
        keyboardController.b(true)
        viewModel.onEvent(
            SearchEvent.SubmitQuery(query)
        )
        return wl.m_2.a
    }
}
