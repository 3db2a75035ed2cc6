package gallery

import revive.app.feature.gallery.presentation.GalleryViewModel

class RefreshObserver(private val viewModel: GalleryViewModel) : (Boolean) -> Unit {
    override fun invoke(refreshing: Boolean) {
        // Only true is forwarded; a false refresh value changes no state.
        if (refreshing) {
            viewModel.setState(SetEndReachedReducer(refreshing))
        }
    }
}
