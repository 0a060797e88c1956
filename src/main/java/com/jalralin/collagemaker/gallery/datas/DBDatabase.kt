/*
 * Declares an abstract database exposing a GalleryDao, with a volatile shared instance slot and a
 * companion SharedCompanion(24).
 */
package com.jalralin.collagemaker.gallery.datas

import unnamed.AppDatabaseBase
import unnamed.GalleryDao
import unnamed.SharedCompanion

abstract class DBDatabase : AppDatabaseBase() {
    abstract fun getGalleryDao(): GalleryDao

    companion object {
        @JvmField
        @Volatile
        var instance: DBDatabase? = null

        @JvmField
        val sharedCompanion = SharedCompanion(24)
    }
}
