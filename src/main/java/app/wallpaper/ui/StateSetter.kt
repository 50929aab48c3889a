package app.wallpaper.ui

import androidx.compose.runtime.MutableState

// Sets the state to false for mode 0 and to true for any other mode.
class StateSetter(
    val viewModel: MutableState<Boolean>,
    val mode: Int
) :
    () -> Unit {
    override operator fun invoke() {
        when(mode) {
            0->run {
                viewModel.value = false
            }
            else->{
                viewModel.value = true
            }
        }
    }
}
