/*
 * Tests the gallery screen and its GalleryViewModel. show builds the view model over a
 * MediaStoreImageSource on the activity's resolver and a popular-content repository, composes
 * GalleryScreen with the pager at the given page, and keeps the composition's coroutine scope for
 * scrolling. Tests at page 0 read the device photos from items, those at page 1 the popular photos
 * from grid, and two tests call RetryClickHandler and ClearSelectionReducer directly.
 */
package gallery

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.selection.SelectionMode
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import content.PopularContent
import content.PopularContentRepository
import content.PopularContentRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import media.MediaStoreImageSource
import network.AuthInterceptor
import network.NetworkModule
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pages.PageResult
import screen.GalleryUiState
import revive.app.feature.gallery.presentation.GalleryViewModel
import testing.BackendRule
import testing.TestMediaStore
import testing.await

@OptIn(ExperimentalPagerApi::class)
@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val backend = BackendRule()
    private val channel = NetworkModule.channel(AuthInterceptor())
    /**
     * Created outside the composition so that the test can scroll the same state the screen uses.
     */
    private val grid = LazyStaggeredGridState()
    /**
     * Set only once show has composed, so it must not be used before show.
     */
    private lateinit var scope: CoroutineScope

    @Before
    fun mediaStore() {
        // The media store must be installed before any photo is added.
        TestMediaStore.install()
    }

    @After
    fun close() {
        channel.shutdownNow()
    }

    /**
     * Uses the backend over the channel unless a test passes its own repository.
     */
    private fun show(page: Int = 0, popular: PopularContentRepository = PopularContentRepositoryImpl(channel)): GalleryViewModel {
        val viewModel = GalleryViewModel(MediaStoreImageSource(rule.activity.contentResolver), popular)
        rule.setContent {
            scope = rememberCoroutineScope()
            GalleryScreen(SelectionMode.Single(null), rememberPagerState(page), {}, PaddingValues(), staggeredGridState = grid, viewModel = viewModel)
        }
        return viewModel
    }

    /**
     * Returns the photo's uri, which the tests compare with the listed items.
     */
    private fun photo(mimeType: String, modified: Long) = TestMediaStore.addPhoto(rule.activity, mimeType, modified)

    @Test
    fun theDevicePhotosAreListedNewestFirstJpegAndPngOnly() {
        // Permission is granted before show so the first load already sees the photos.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val old = photo("image/jpeg", 100)
        // The gif is the newest photo but must not be listed at all.
        photo("image/gif", 300)
        val new = photo("image/png", 200)
        val viewModel = show()

        rule.await { viewModel.uiState.value.items.isNotEmpty() }
        // The PNG at 200 comes before the JPEG at 100.
        assertEquals(listOf(new, old), viewModel.uiState.value.items.map { it.uri })
        rule.onAllNodesWithContentDescription("Gallery image").assertCountEquals(2)
    }

    @Test
    fun deniedStorageShowsThePermissionScreenAndGrantingItListsThePhotos() {
        // No permission is granted, so the screen must offer "Grant access".
        val uri = photo("image/jpeg", 100)
        val viewModel = show()
        rule.onNodeWithText("Grant access").performClick()
        // Waits until the click has led to a recorded permission request.
        rule.waitForIdle()

        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // The grant is set before the result is delivered, so any permission check made while
        // handling the result sees it as granted.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        rule.await { viewModel.uiState.value.items.isNotEmpty() }
        assertEquals(listOf(uri), viewModel.uiState.value.items.map { it.uri })
        rule.onAllNodesWithContentDescription("Gallery image").assertCountEquals(1)
        rule.onNodeWithText("Grant access").assertDoesNotExist()
    }

    @Test
    fun thePopularPhotosPageOnInOrderUntilTheLastPage() {
        val viewModel = show(page = 1)
        // The first load brings 30; scrolling to index 29, the last loaded item, asks for more
        // until the end, 42 in all and in order.
        rule.await { viewModel.uiState.value.grid.items.size == 30 }
        // scrollToItem suspends and must run in the composition's scope, so it is launched there
        // from the UI thread.
        rule.runOnIdle { scope.launch { grid.scrollToItem(29) } }
        rule.await { viewModel.uiState.value.grid.endReached }

        // This local grid is the UI state's grid, not the scroll state field.
        val grid = viewModel.uiState.value.grid
        assertEquals((1..42).map { "p$it" }, grid.items.map { it.id })
        assertTrue(!grid.isLoading)
    }

    @Test
    fun aFailedPageEndsPagingUntilRetryLoadsItAgain() {
        var fail = true
        // While fail is true every page load throws, which must end paging with no items.
        val viewModel = show(page = 1, popular = object : PopularContentRepository {
            override suspend fun getPopularContent(pageSize: Int, pageKey: String?): PageResult<PopularContent> =
                if (fail) throw IOException("offline") else PageResult(listOf(PopularContent("p1", "http://localhost/p1.jpg", "Rose", 4, 3)), null)
        })
        rule.await { viewModel.uiState.value.grid.endReached }
        assertEquals(0, viewModel.uiState.value.grid.items.size)

        fail = false
        // RetryClickHandler returns a handler, which is invoked at once.
        RetryClickHandler(viewModel)()
        rule.await { viewModel.uiState.value.grid.items.size == 1 }
        // The page's next key is null, so paging ends again after the single item.
        assertTrue(viewModel.uiState.value.grid.endReached)
    }

    @Test
    fun clearingTheSelectionKeepsWhatChangedSinceItWasAsked() {
        // The photo is built already selected.
        val photo = GalleryItemState.GalleryPhotoItem("p1", Uri.parse("http://localhost/p1.jpg"), true, 5, "Rose", 4, 3)
        val asked = GalleryUiState()
        val now = asked.copy(grid = asked.grid.copy(items = listOf(photo)))
        // asked is the state when clearing was asked for and now has gained a photo since; the
        // reducer keeps that photo but deselects it.
        assertEquals(listOf(photo.copy(isSelected = false)), ClearSelectionReducer(asked, true)(now).grid.items)
    }
}
