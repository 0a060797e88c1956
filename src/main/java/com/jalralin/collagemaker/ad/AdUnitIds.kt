package com.jalralin.collagemaker.ad

import unnamed.TextResolver

/** The banner slots' ad unit ids (hidden strings). */
object AdUnitIds {
    /**
     * Each id is resolved once, on the object's first use, and Java reads it as a static field.
     */
    @JvmField
    val banner1: String = TextResolver.resolve("", "")

    @JvmField
    val banner2: String = TextResolver.resolve("", "")

    @JvmField
    val bigBanner: String = TextResolver.resolve("", "")
}
