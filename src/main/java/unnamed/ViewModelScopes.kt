package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's coroutine scope (cancelled when the view model is cleared), under the names callers use. */
object ViewModelScopes {
    /**
     * Work launched here is cancelled when the view model is cleared. getScope and scopeOf return
     * this same scope.
     */
    @JvmStatic fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun getScope(viewModel: ViewModel): CoroutineScope = of(viewModel)
    @JvmStatic fun scopeOf(viewModel: ViewModel): CoroutineScope = of(viewModel)
}
