/*
 * Writes the given use case into shared state, which re-keys Camera's binding effect.
 */
package app.camera

import androidx.compose.runtime.MutableState
import androidx.camera.core.UseCase

class UseCaseSetter(
    private val useCaseState: MutableState<UseCase>
) : (UseCase) -> Unit {
    override fun invoke(useCase: UseCase) {
        useCaseState.value = useCase
    }
}
