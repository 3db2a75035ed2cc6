/*
 * On a paging failure, clears grid loading and marks endReached through SetErrorReducer.
 */
package gallery

import revive.app.feature.gallery.presentation.GalleryViewModel

suspend fun paginatorErrorCoroutine(viewModel: GalleryViewModel, error: Throwable) =
    viewModel.setState(SetErrorReducer)
