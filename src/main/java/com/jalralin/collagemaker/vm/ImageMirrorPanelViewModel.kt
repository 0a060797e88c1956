/*
 * Builds the two fixed catalogs of mirror styles that the mirror panel shows: a 2D list of 21
 * entries and a 3D list of 32 entries. The labels are read through a context whose locale is set
 * to the app's chosen language. Entry 0 of each list is the "no mirror" choice, and its label
 * comes from a string resource. Every other label is a fixed text such as "2D-3". All the work
 * happens once, in the initializer. The image and helper fields start as null and are not touched
 * here.
 */
package com.jalralin.collagemaker.vm

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.BaseImageEditor
import unnamed.ItemImageMirrorHelper
import unnamed.LanguageUtils
import unnamed.LogAppender
import unnamed.MirrorItem

class ImageMirrorPanelViewModel(application: Application) : BaseEditViewModel(application) {

    /**
     * In both lists the second constructor argument equals the entry's index. The element type
     * allows null, but the initializer fills every slot, so neither list holds a null.
     */
    val items2d: ArrayList<MirrorItem?>
    val items3d: ArrayList<MirrorItem?>
    var imageItem: BaseImageEditor? = null
    var mirrorHelper: ItemImageMirrorHelper? = null
    /**
     * This is the localized configuration context built in init, and it overrides the base class's
     * context. It must be assigned before the label lookups below, since they read it.
     */
    override val context: Context

    init {
        // The array sizes must equal the highest index assigned plus one. To add a style, raise
        // the size first, or the new assignment throws ArrayIndexOutOfBoundsException.
        val m3d = arrayOfNulls<MirrorItem>(32)
        val m2d = arrayOfNulls<MirrorItem>(21)

        // Labels are resolved with the app's selected language rather than the system one
        val resources1 = appContext.resources
        var configuration1 = resources1.configuration
        // The configuration is copied so that setLocale changes only this copy. The object
        // returned by the app's resources stays as it was.
        configuration1 = Configuration(configuration1)
        val currentLocale = LanguageUtils.getLanguage()
        val localeForContext = LanguageUtils.getLocale(appContext, currentLocale)
        configuration1.setLocale(localeForContext)
        context = appContext.createConfigurationContext(configuration1)

        // The "none" entry uses 0 for both the index and the third argument. The 2D entries all
        // use 0 for the third argument, while the 3D entries use a mask drawable there.
        m2d[0] = MirrorItem(
            R.drawable.img_none, 0, 0,
            LogAppender.getString(context, R.string.fit_original)
        )
        m2d[1] = MirrorItem(R.drawable.icon_2d_1, 1, 0, "2D-1")
        m2d[2] = MirrorItem(R.drawable.icon_2d_2, 2, 0, "2D-2")
        m2d[3] = MirrorItem(R.drawable.icon_2d_3, 3, 0, "2D-3")
        m2d[4] = MirrorItem(R.drawable.icon_2d_4, 4, 0, "2D-4")
        m2d[5] = MirrorItem(R.drawable.icon_2d_5, 5, 0, "2D-5")
        m2d[6] = MirrorItem(R.drawable.icon_2d_6, 6, 0, "2D-6")
        m2d[7] = MirrorItem(R.drawable.icon_2d_7, 7, 0, "2D-7")
        m2d[8] = MirrorItem(R.drawable.icon_2d_8, 8, 0, "2D-8")
        m2d[9] = MirrorItem(R.drawable.icon_2d_9, 9, 0, "2D-9")
        m2d[10] = MirrorItem(R.drawable.icon_2d_10, 10, 0, "2D-10")
        m2d[11] = MirrorItem(R.drawable.icon_2d_11, 11, 0, "2D-11")
        m2d[12] = MirrorItem(R.drawable.icon_2d_12, 12, 0, "2D-12")
        m2d[13] = MirrorItem(R.drawable.icon_2d_13, 13, 0, "2D-13")
        m2d[14] = MirrorItem(R.drawable.icon_2d_14, 14, 0, "2D-14")
        m2d[15] = MirrorItem(R.drawable.icon_2d_15, 15, 0, "2D-15")
        m2d[16] = MirrorItem(R.drawable.icon_2d_16, 16, 0, "2D-16")
        m2d[17] = MirrorItem(R.drawable.icon_2d_17, 17, 0, "2D-17")
        m2d[18] = MirrorItem(R.drawable.icon_2d_18, 18, 0, "2D-18")
        m2d[19] = MirrorItem(R.drawable.icon_2d_19, 19, 0, "2D-19")
        m2d[20] = MirrorItem(R.drawable.icon_2d_20, 20, 0, "2D-20")
        // The spread copies the 21 array slots into a new ArrayList.
        items2d = arrayListOf(*m2d)

        m3d[0] = MirrorItem(
            R.drawable.img_none, 0, 0,
            LogAppender.getString(context, R.string.fit_original)
        )
        // Masks are shared by pairs: entries 2k-1 and 2k use mask_3d_k for k from 1 to 12. For
        // example, 3D-5 and 3D-6 both use mask_3d_3. Entries 25 to 29 share mask_3d_13, and
        // entries 30 and 31 share mask_3d_14.
        m3d[1] = MirrorItem(R.drawable.icon_3d_1, 1, R.drawable.mask_3d_1, "3D-1")
        m3d[2] = MirrorItem(R.drawable.icon_3d_2, 2, R.drawable.mask_3d_1, "3D-2")
        m3d[3] = MirrorItem(R.drawable.icon_3d_3, 3, R.drawable.mask_3d_2, "3D-3")
        m3d[4] = MirrorItem(R.drawable.icon_3d_4, 4, R.drawable.mask_3d_2, "3D-4")
        m3d[5] = MirrorItem(R.drawable.icon_3d_5, 5, R.drawable.mask_3d_3, "3D-5")
        m3d[6] = MirrorItem(R.drawable.icon_3d_6, 6, R.drawable.mask_3d_3, "3D-6")
        m3d[7] = MirrorItem(R.drawable.icon_3d_7, 7, R.drawable.mask_3d_4, "3D-7")
        m3d[8] = MirrorItem(R.drawable.icon_3d_8, 8, R.drawable.mask_3d_4, "3D-8")
        m3d[9] = MirrorItem(R.drawable.icon_3d_9, 9, R.drawable.mask_3d_5, "3D-9")
        m3d[10] = MirrorItem(R.drawable.icon_3d_10, 10, R.drawable.mask_3d_5, "3D-10")
        m3d[11] = MirrorItem(R.drawable.icon_3d_11, 11, R.drawable.mask_3d_6, "3D-11")
        m3d[12] = MirrorItem(R.drawable.icon_3d_12, 12, R.drawable.mask_3d_6, "3D-12")
        m3d[13] = MirrorItem(R.drawable.icon_3d_13, 13, R.drawable.mask_3d_7, "3D-13")
        m3d[14] = MirrorItem(R.drawable.icon_3d_14, 14, R.drawable.mask_3d_7, "3D-14")
        m3d[15] = MirrorItem(R.drawable.icon_3d_15, 15, R.drawable.mask_3d_8, "3D-15")
        m3d[16] = MirrorItem(R.drawable.icon_3d_16, 16, R.drawable.mask_3d_8, "3D-16")
        m3d[17] = MirrorItem(R.drawable.icon_3d_17, 17, R.drawable.mask_3d_9, "3D-17")
        m3d[18] = MirrorItem(R.drawable.icon_3d_18, 18, R.drawable.mask_3d_9, "3D-18")
        m3d[19] = MirrorItem(R.drawable.icon_3d_19, 19, R.drawable.mask_3d_10, "3D-19")
        m3d[20] = MirrorItem(R.drawable.icon_3d_20, 20, R.drawable.mask_3d_10, "3D-20")
        m3d[21] = MirrorItem(R.drawable.icon_3d_21, 21, R.drawable.mask_3d_11, "3D-21")
        m3d[22] = MirrorItem(R.drawable.icon_3d_22, 22, R.drawable.mask_3d_11, "3D-22")
        m3d[23] = MirrorItem(R.drawable.icon_3d_23, 23, R.drawable.mask_3d_12, "3D-23")
        m3d[24] = MirrorItem(R.drawable.icon_3d_24, 24, R.drawable.mask_3d_12, "3D-24")
        m3d[25] = MirrorItem(R.drawable.icon_3d_25, 25, R.drawable.mask_3d_13, "3D-25")
        m3d[26] = MirrorItem(R.drawable.icon_3d_26, 26, R.drawable.mask_3d_13, "3D-26")
        m3d[27] = MirrorItem(R.drawable.icon_3d_27, 27, R.drawable.mask_3d_13, "3D-27")
        m3d[28] = MirrorItem(R.drawable.icon_3d_28, 28, R.drawable.mask_3d_13, "3D-28")
        m3d[29] = MirrorItem(R.drawable.icon_3d_29, 29, R.drawable.mask_3d_13, "3D-29")
        m3d[30] = MirrorItem(R.drawable.icon_3d_30, 30, R.drawable.mask_3d_14, "3D-30")
        m3d[31] = MirrorItem(R.drawable.icon_3d_31, 31, R.drawable.mask_3d_14, "3D-31")

        items3d = arrayListOf(*m3d)
    }

    override fun onCancelEdit() {

    }

}
