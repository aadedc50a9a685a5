package app.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ixvelio.app.valvotec.repository.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** State of the save-tier sheet and the settings' Pro banner: the biggest sale among the premium plans. */
class DialogViewModel : ViewModel() {

    /** The biggest sale, in percent; 0 until it is known, and when no plan is on sale. */
    @JvmField
    val salePercent = MutableStateFlow(0)

    init {
        viewModelScope.launch {
            // The repository comes from Koin, which lets the default factory build this view model
            // with no arguments.
            val repository = KoinJavaComponent.get<SubscriptionRepository>(SubscriptionRepository::class.java)
            // The launch is cancelled with the view model, so a late result is not written after
            // clearing.
            salePercent.value = repository.getMaxDiscountPercent()
        }
    }
}
