// Adapter: R8-renamed androidx.compose.material.ModalBottomSheetState.
package d1

typealias v2_2 = androidx.compose.material.ModalBottomSheetState
