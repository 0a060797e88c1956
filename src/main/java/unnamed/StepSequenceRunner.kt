/*
 * Runs the steps in array order and dispatches each one by ordinal with its index; ordinal 0 does
 * nothing, and any ordinal above 2 goes to Checks.unreachable.
 */
package unnamed

public suspend fun runSteps(
    steps: Array<Steps.Step>,
    runner: Steps,
    target: StepTarget
): Unit {
    for ((index, step) in steps.withIndex()) {
        when (step.ordinal) {
            0 -> {
            }
            1 -> {
                runner.runFirst(target, index)
            }
            2 -> {
                runner.runSecond(target, index)
            }
            else -> {
                Checks.unreachable()
            }
        }
    }
}
