package unnamed

import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment

import kotlinx.coroutines.delay

// Runs the steps right away unless the collector reports that it is busy.
suspend fun collectSteps(
    steps: Array<StepKind>,
    onFinish: StepOwner,
    scope: StepCollector,
): Boolean {
    if (scope.isBusy()) return false
    scope.execute(ScanParams.IMMEDIATE) {
        onFinish.process(steps, scope)
    }
    return true
}

// Cycles the loading text once a second; from the sixth tick on the loading view is hidden
// unless the Google subscribe dialog is open.
suspend fun animateLoadingText(
    fragment: SubscribeThreeDayFragment,
    counter: FlagHolder,
    strings: Array<CharSequence>,
) {
    while (true) {
        if (counter.count >= 6 && !fragment.mIsOpenGoogleSubscribeDialog) {
            fragment.hideSubscribeLoading()
        }
        fragment.vb.tvLoading.text = strings[counter.count % strings.size]
        counter.count++
        delay(1000L)
    }
}
