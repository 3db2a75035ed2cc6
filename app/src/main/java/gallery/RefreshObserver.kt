package gallery

import revive.app.feature.gallery.presentation.GalleryViewModel

class RefreshObserver(private val viewModel: GalleryViewModel) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // Only true is forwarded; a false value changes no state.
        if (isLoading) {
            viewModel.setState(SetLoadingReducer(isLoading))
        }
    }
}
