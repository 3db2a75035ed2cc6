/*
 * Requests one page of 30 popular items for the given page key.
 */
package gallery

import revive.app.feature.gallery.presentation.GalleryViewModel

suspend fun fetchPageCoroutine(viewModel: GalleryViewModel, pageKey: String?) =
    viewModel.popularContentRepository.getPopularContent(30, pageKey)
