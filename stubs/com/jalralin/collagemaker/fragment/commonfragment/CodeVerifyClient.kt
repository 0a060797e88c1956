// Stand-in for the redeem-code server client of RedeemCodeDialog: the server and its protocol are not in the tree,
// so no code can be checked here; every check answers NetworkError (the dialog shows its network message).
package com.jalralin.collagemaker.fragment.commonfragment

object CodeVerifyClient {
    @Suppress("UNUSED_PARAMETER")
    suspend fun verifyCode(code: String): VerifyResult = VerifyResult.NetworkError
}
