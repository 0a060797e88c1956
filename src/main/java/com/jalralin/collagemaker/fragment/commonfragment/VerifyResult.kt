package com.jalralin.collagemaker.fragment.commonfragment

/** The outcome of checking a redeem code (RedeemCodeDialog shows a message for each but Passed). */
enum class VerifyResult {
    /** The code is valid and now redeemed. */
    Passed,
    /** No such code. */
    Failed,
    /** The code was valid but has already been redeemed. */
    Used,
    /** The check could not reach the server. */
    NetworkError,
}
