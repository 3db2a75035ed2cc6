/*
 * Builds a Paginator from a null first argument, a lambda that fetches a page through the view
 * model, a lambda that reads a result's nextKey, one that appends a result to the grid (ignoring
 * its second parameter), one that ends loading on error, and a RefreshObserver.
 */
package gallery

import content.PopularContent
import pages.PageResult
import paginator.Paginator
import revive.app.feature.gallery.presentation.GalleryViewModel

class PaginatorFactory(private val viewModel: GalleryViewModel) : () -> Paginator<String, PageResult<PopularContent>> {
    override fun invoke(): Paginator<String, PageResult<PopularContent>> = Paginator(
        null,
        { pageKey -> fetchPageCoroutine(viewModel, pageKey) },
        { pageResult -> paginatorResultCoroutine(pageResult) },
        { pageResult, _ -> paginatorUpdateCoroutine(viewModel, pageResult) },
        { error -> paginatorErrorCoroutine(viewModel, error) },
        RefreshObserver(viewModel)
    )
}
