/*
 * Applies a fetched page to the view model's state by running PaginatorUpdateReducer through
 * setState.
 */
package gallery

import content.PopularContent
import revive.app.feature.gallery.presentation.GalleryViewModel
import pages.PageResult

suspend fun paginatorUpdateCoroutine(viewModel: GalleryViewModel, pageResult: PageResult<PopularContent>) =
    viewModel.setState(PaginatorUpdateReducer(pageResult, viewModel))
