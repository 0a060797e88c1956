/*
 * Keeps the app's store catalogue in memory. JSON configs saved in private files are parsed into
 * item and category lists, filtered by country and by the build's display limit, and published to
 * LiveData views and to registered DownloadListener objects. loadStoreData drives the work on an
 * IO scope: the home config runs first, the section loaders follow, expired unlocks are cleared,
 * and then the update config is downloaded and compared with stored versions to fetch newer
 * sections. A fetch either rewrites a section's file and reruns its loader, or fills an in-memory
 * list straight from the download. Each refresh function joins home-config ids with items from a
 * section config, so both sides call it, and it does nothing until its items exist.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Used as a process-wide singleton through sharedInstance and getInstance; all the state below
 * belongs to the instance, so a second instance would hold its own empty lists.
 */
class CloudStoreManager {

    /**
     * Set from the home config's ai_replace_bg section. It keeps its previous value when a later
     * config lacks that section, and it is republished through aiReplaceBgFlow each time the home
     * config is applied.
     */
    private var aiReplaceBgConfig: AiReplaceBg? = null

    /**
     * Resolved on first use, so PreferenceKeys must already hold a context before any member that
     * reads files or country codes runs.
     */
    private val contextHolder by lazy {
        PreferenceKeys.getContext()
    }

    /**
     * Banner config results. mainItems holds every shown banner and mainFeatured the featured or
     * new ones; both are replaced together under mainItems' lock.
     */
    private val mainItems: MutableList<BaseFrameItem> = ListUtils.newList()
    @JvmField val mainFeatured: MutableList<BaseFrameItem> = ListUtils.newList()
    /**
     * Single config results, each list under its own lock; sortedFeatured keeps the items that are
     * featured or new.
     */
    private val sortedItems: MutableList<BaseFrameItem> = ListUtils.newList()
    @JvmField val sortedFeatured: MutableList<BaseFrameItem> = ListUtils.newList()
    /**
     * Filled by loadPipConfig with FilterItemInfo entries, which getFilterItems reads back;
     * effectFeatured keeps only the featured ones.
     */
    val effectItems: MutableList<BaseFrameItem> = ListUtils.newList()
    @JvmField val effectFeatured: MutableList<BaseFrameItem> = ListUtils.newList()
    /**
     * Double config results; faceFeatured holds items that are featured, or that are new and not
     * yet downloaded.
     */
    private val faceItems: MutableList<BaseFrameItem> = ListUtils.newList()
    @JvmField val faceFeatured: MutableList<BaseFrameItem> = ListUtils.newList()

    /**
     * defaultCategories, singleItems, alternateCategories and doubleItems come from the collage
     * config's single and double sections, and tabCategories and pipItems come from the layout
     * config. singleCategories, doubleCategories and pipCategories are the home tabs from
     * parseStoreConfig, and all three are guarded by singleCategories' monitor.
     */
    private val defaultCategories: MutableList<FrameCategory> = ListUtils.newList()
    private val singleCategories: MutableList<FrameCategory> = ListUtils.newList()
    private val singleItems: MutableList<FrameItem> = ListUtils.newList()
    private val alternateCategories: MutableList<FrameCategory> = ListUtils.newList()
    private val doubleCategories: MutableList<FrameCategory> = ListUtils.newList()
    private val doubleItems: MutableList<FrameItem> = ListUtils.newList()
    private val pipCategories: MutableList<FrameCategory> = ListUtils.newList()
    private val tabCategories: MutableList<FrameCategory> = ListUtils.newList()
    private val pipItems: MutableList<FrameItem> = ListUtils.newList()

    /**
     * Effect config results, guarded by layoutCategories' monitor. loadStickerConfig and
     * stickerPacks use that same monitor for homeItems.
     */
    private val layoutCategories: MutableList<EffectCategory> = ListUtils.newList()
    private val layoutItems: MutableList<EffectFrameItem> = ListUtils.newList()
    /**
     * Template config results: every country-available entry and the categories bound to them,
     * replaced together under storeItemsRaw's lock.
     */
    val storeItemsRaw: MutableList<AiSwapFaceBean> = ListUtils.newList()
    val storeCategoriesRaw: MutableList<CategoryBinding> = ListUtils.newList()
    /**
     * Id orders from the home config's single, double and pip sections, plus its layout entries.
     * The refresh functions match these ids against singleItems, doubleItems and pipItems to build
     * the home lists.
     */
    private val homeStoreItems: MutableList<String> = ListUtils.newList()
    private val homeStoreFeatured: MutableList<String> = ListUtils.newList()
    private val homeStoreFeaturedRaw: MutableList<String> = ListUtils.newList()
    private val homeStoreCollage: MutableList<HomeItem> = ListUtils.newList()

    /**
     * The matched home lists that the refresh functions post in their scoped-storage branch:
     * stickerItems for single, stickerFeatured for double, and pipFeatured for pip. The flows
     * receive these list objects themselves, not copies.
     */
    private val stickerItems: MutableList<FrameItem> = ListUtils.newList()
    private val stickerFeatured: MutableList<FrameItem> = ListUtils.newList()
    private val pipFeatured: MutableList<FrameItem> = ListUtils.newList()
    /**
     * homeStickers mirrors homeStoreCollage for homeItemsFlow. collageShapes comes from
     * collage_shape and aiSwapFaceIds from ai_swap_face2.
     */
    private val homeStickers: MutableList<HomeItem> = ListUtils.newList()
    val collageShapes: MutableList<PuzzleShape> = ListUtils.newList()
    private val aiSwapFaceIds: MutableList<String> = ListUtils.newList()
    /**
     * The AI swap face entries shown in their tab. refreshTabDisplayList fills it from
     * storeItemsRaw in aiSwapFaceIds order, while fetchAiSwapFace replaces it with every entry of
     * the downloaded list.
     */
    val tabDisplayItems: MutableList<AiSwapFaceBean> = ListUtils.newList()
    private val homeItems: MutableList<StickerItem> = ListUtils.newList()
    /**
     * Compared with each item's minVersion: the loaders keep an entry only when this value is at
     * least its minVersion. For example, a limit of 120 keeps an entry with minVersion 118 and
     * drops one with 125. It is also the default for a missing <store>_min_version in
     * isVersionApplicable.
     */
    private val displayLimitValue: Int by lazy { AppUtils.getDisplayLimit(this) }

    /**
     * A synchronized list; notifyStoreDataChanged still holds its monitor while iterating, because
     * that wrapper requires it for iteration.
     */
    val listeners: MutableList<DownloadListener> =
        Collections.synchronizedList(arrayListOf())

    /**
     * Same file name as the path that downloadUpdateConfig hands to fetchUpdateConfig, so
     * loadLocalUpdateConfig reads what was just downloaded.
     */
    private val updateConfigFile: File by lazy {
        contextHolder.getFileStreamPath("update_config.json")
    }

    /**
     * Each section file is resolved on first use through storeFile. The fetch for a section writes
     * the same file its loader reads; for example, the filter fetch writes pipConfigFile, which
     * loadPipConfig parses.
     */
    private val bannerConfigFile: File by lazy {
        storeFile(ConfigSource.BannerConfig)
    }

    private val singleConfigFile: File by lazy {
        storeFile(ConfigSource.SingleConfig)
    }

    private val pipConfigFile: File by lazy {
        storeFile(ConfigSource.PipConfig)
    }

    private val doubleConfigFile: File by lazy {
        storeFile(ConfigSource.DoubleConfig)
    }

    private val collageConfigFile: File by lazy {
        storeFile(ConfigSource.CollageConfig)
    }

    private val layoutConfigFile: File by lazy {
        storeFile(ConfigSource.LayoutConfig)
    }

    private val homeConfigFile: File by lazy {
        storeFile(ConfigSource.HomeConfig)
    }

    private val effectConfigFile: File by lazy {
        storeFile(ConfigSource.EffectConfig)
    }

    private val templateConfigFile: File by lazy {
        storeFile(ConfigSource.TemplateConfig)
    }

    private val stickerConfigFile: File by lazy {
        storeFile(ConfigSource.StickerConfig)
    }

    /**
     * Publishers for the home screen. Loaders and refresh functions push values with update, and
     * the typed LiveData getters below cast these same objects.
     */
    val singleItemsFlow = ProgressState()
    val singleCategoriesFlow = ProgressState()
    val doubleItemsFlow = ProgressState()
    val doubleCategoriesFlow = ProgressState()
    val pipItemsFlow = ProgressState()
    val pipCategoriesFlow = ProgressState()
    val homeItemsFlow = ProgressState()
    val collageFlow = ProgressState()
    val tabDisplayFlow = ProgressState()
    val aiReplaceBgFlow = ProgressState()

    // The home screen's typed views of the lists above (each flow only ever holds that list).
    @Suppress("UNCHECKED_CAST")
    val singleFrameData: LiveData<List<FrameItem>> get() = singleItemsFlow as LiveData<List<FrameItem>>
    @Suppress("UNCHECKED_CAST")
    val singleTemplateData: LiveData<List<FrameCategory>> get() = singleCategoriesFlow as LiveData<List<FrameCategory>>
    @Suppress("UNCHECKED_CAST")
    val doubleFrameData: LiveData<List<FrameItem>> get() = doubleItemsFlow as LiveData<List<FrameItem>>
    @Suppress("UNCHECKED_CAST")
    val doubleTemplateData: LiveData<List<FrameCategory>> get() = doubleCategoriesFlow as LiveData<List<FrameCategory>>
    @Suppress("UNCHECKED_CAST")
    val pipFrameData: LiveData<List<FrameItem>> get() = pipItemsFlow as LiveData<List<FrameItem>>
    @Suppress("UNCHECKED_CAST")
    val pipTemplateData: LiveData<List<FrameCategory>> get() = pipCategoriesFlow as LiveData<List<FrameCategory>>
    @Suppress("UNCHECKED_CAST")
    val layoutData: LiveData<List<HomeItem>> get() = homeItemsFlow as LiveData<List<HomeItem>>
    @Suppress("UNCHECKED_CAST")
    val collageShapeData: LiveData<List<PuzzleShape>> get() = collageFlow as LiveData<List<PuzzleShape>>
    @Suppress("UNCHECKED_CAST")
    val aiSwapFaceData: LiveData<List<AiSwapFaceBean>> get() = tabDisplayFlow as LiveData<List<AiSwapFaceBean>>
    /** The AI background section of the home config, for its home banner. */
    @Suppress("UNCHECKED_CAST")
    val bannerData: LiveData<AiReplaceBg> get() = aiReplaceBgFlow as LiveData<AiReplaceBg>

    // What the home lists show now (empty until the configs are loaded).
    val singleFrames: List<FrameItem> get() = singleFrameData.value ?: emptyList()
    val doubleFrames: List<FrameItem> get() = doubleFrameData.value ?: emptyList()
    val pipFrames: List<FrameItem> get() = pipFrameData.value ?: emptyList()
    val layouts: List<HomeItem> get() = layoutData.value ?: emptyList()
    val aiSwapFaces: List<AiSwapFaceBean> get() = aiSwapFaceData.value ?: emptyList()
    /**
     * Per-category cap on items in the non-scoped refresh branches. The value -1, the default when
     * maxNumOfDisplay is absent, means no cap.
     */
    private var maxNumOfDisplay = -1

    /**
     * All loading and fetching runs here on IO. Code switches to Main only to notify listeners or
     * to apply the update config.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Guards against overlapping work. configDownloading is set before an update-config download
     * and cleared by fetchUpdateConfig; each of the other flags is set before, and cleared after,
     * the call that starts its store's fetch.
     */
    private val configDownloading = AtomicBoolean(false)
    private val configUpdating = AtomicBoolean(false)
    private val aiSwapFaceRunning = AtomicBoolean(false)
    private val homeRunning = AtomicBoolean(false)
    private val replaceBgRunning = AtomicBoolean(false)
    private val stickerRunning = AtomicBoolean(false)
    private val bgRunning = AtomicBoolean(false)
    private val fontRunning = AtomicBoolean(false)
    private val filterRunning = AtomicBoolean(false)
    private val templateBgRunning = AtomicBoolean(false)
    private val templateRunning = AtomicBoolean(false)

    /**
     * Offline, listeners hear code 0 and nothing is downloaded. Otherwise the download is skipped
     * while another one is running, or while the file exists and the last successful download is
     * under 43,200,000 ms old. For example, a download 11 hours ago (39,600,000 ms) is kept. With
     * no stored time the difference is the whole clock value, so an existing file is refreshed.
     */
    private suspend fun downloadUpdateConfig() {
        if (!NetworkUtils.isOnline(contextHolder)) {
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 0)
            }
            return
        }
        val lastUpdateValue = AdStateHolder.observe(PreferenceKeys.updateConfigTime).first() as Long?
        val lastUpdate = lastUpdateValue ?: 0L
        // The local config is refreshed at most every 12 hours
        if (configDownloading.get() ||
            updateConfigFile.exists() && System.currentTimeMillis() - lastUpdate < 12 * 3600 * 1000L
        ) {
            return
        }
        LogUtils.log("CloudStoreManager", "downloadUpdateConfig")
        // fetchUpdateConfig clears the flag when its download has ended.
        configDownloading.set(true)
        val savePath = contextHolder.getFileStreamPath("update_config.json").absolutePath
        withContext(Dispatchers.IO) {
            fetchUpdateConfig(savePath)
        }
    }

    /**
     * Reads the last saved update config, whether just downloaded or left from an earlier run, and
     * hands it to applyUpdateConfig on Main. A missing file does nothing; a read or JSON error is
     * printed and reported.
     */
    private suspend fun loadLocalUpdateConfig() {
        try {
            val file = updateConfigFile
            if (!file.exists()) {
                return
            }
            val content = InsetsController.readText(file, "utf-8")
            LogUtils.log("CloudStoreManager", "LocalUpdateConfig = $content")

            val config = JSONObject(content)
            withContext(Dispatchers.Main) {
                applyUpdateConfig(config)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.reportException(e)
        }
    }

    /**
     * Template config loader. Like every section loader, it stores version 0 when its file is
     * missing, which makes applyUpdateConfig treat the section as never loaded and fetch it.
     * Otherwise it stores the file's version as soon as the JSON is parsed.
     */
    private suspend fun loadTemplateConfig() {
        try {
            val file = templateConfigFile
            val content =
                if (file.exists()) {
                    InsetsController.readText(file, "utf-8")
                } else {
                    AdStateHolder.put(PreferenceKeys.templateVersion, 0)
                    null
                }

            content ?: return
            val config = JSONObject(content)
            AdStateHolder.put(PreferenceKeys.templateVersion, config.optInt("version"))

            // The country comes from DimenUtils, with AppUtils as the fallback when that is empty.
            // Entries not available in this country are left out.
            var country = DimenUtils.getCountryCode(contextHolder)
            if (TextUtils.isEmpty(country)) {
                country = AppUtils.getCountryCode()
            }
            val itemsJson = config.getJSONArray("items")
            // Id map that CategoryBinding uses to attach this config's available entries. An id
            // listed twice keeps the later entry in the map, while both entries stay in items.
            val shapeItems = HashMap<String, AiSwapFaceBean>()
            val items = mutableListOf<AiSwapFaceBean>()
            for (i in 0 until itemsJson.length()) {
                itemsJson.optJSONObject(i)?.let { jsonObject ->
                    val shape = AiSwapFaceBean(jsonObject)
                    if (shape.isAvailableIn(country)) {
                        shapeItems[shape.id] = shape
                        items.add(shape)
                    }
                }
            }
            val categoriesJsonArray = config.getJSONArray("category")
            val categories = mutableListOf<CategoryBinding>()
            for (i in 0 until categoriesJsonArray.length()) {
                val category =
                    CategoryBinding(categoriesJsonArray.getJSONObject(i), shapeItems)
                categories.add(category)
            }
            // The raw lists and the tab list change under one lock. refreshTabDisplayList needs
            // aiSwapFaceIds from the home config, so until that config is applied the tab list it
            // posts is empty.
            synchronized(storeItemsRaw) {
                storeItemsRaw.clear()
                storeItemsRaw.addAll(items)
                storeCategoriesRaw.clear()
                storeCategoriesRaw.addAll(categories)
                refreshTabDisplayList()
            }

            // Listeners are told on Main with this section's code. Each section loader uses its
            // own code, for example 3 for the single config and 4 for the double config.
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 2)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Single config loader. An item is kept when the display limit reaches its minVersion and it
     * is available in the country; featured or new items also go into the featured list.
     */
    private suspend fun loadSingleConfig() {
        try {
            val file = singleConfigFile

            val content =
                if (file.exists()) {
                    InsetsController.readText(file, "utf-8")
                } else {
                    AdStateHolder.put(PreferenceKeys.singleVersion, 0)
                    null
                }
            content ?: return

            val config = JSONObject(content)

            AdStateHolder.put(PreferenceKeys.singleVersion, config.optInt("version"))

            var country = DimenUtils.getCountryCode(contextHolder)
            if (TextUtils.isEmpty(country)) {
                country = AppUtils.getCountryCode()
            }
            val items = mutableListOf<BaseFrameItem>()
            val categories = mutableListOf<BaseFrameItem>()

            val itemsJson = config.getJSONArray("items")
            for (i in 0 until itemsJson.length()) {

                itemsJson.optJSONObject(i)?.let { jsonObject ->
                    with(EffectItem(jsonObject)) {
                        if (getDisplayLimit() >= minVersion) {
                            if (isAvailableIn(country)) {
                                items.add(this)
                                if (featured || isNew()) {
                                    categories.add(this)
                                }
                            }
                        }
                    }
                }
            }

            // Sorted on local lists before the shared lists are replaced. Lists of zero or one
            // entry skip the sort.
            if (items.size > 1) {
                items.sortWith(TypedComparator(4))
            }

            if (categories.size > 1) {
                categories.sortWith(TypedComparator(5))
            }

            // Items and featured entries are swapped under separate locks, one after the other.
            synchronized(sortedItems) {
                sortedItems.clear()
                sortedItems.addAll(items)
            }
            synchronized(sortedFeatured) {
                sortedFeatured.clear()
                sortedFeatured.addAll(categories)
            }
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 3)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Double config loader, with no country filter. An item joins the featured list when it is
     * featured, or when it is new and not yet downloaded; a new item that is already downloaded
     * stays only in faceItems.
     */
    private suspend fun loadDoubleConfig() {
        try {
            val file = doubleConfigFile

            val content =
                if (file.exists()) {
                    InsetsController.readText(file, "utf-8")
                } else {
                    AdStateHolder.put(PreferenceKeys.doubleVersion, 0)
                    null
                }
            content ?: return

            val config = JSONObject(content)
            AdStateHolder.put(PreferenceKeys.doubleVersion, config.optInt("version"))
            val items = mutableListOf<BaseFrameItem>()
            val categories = mutableListOf<BaseFrameItem>()

            val itemsJson = config.getJSONArray("items")

            for (i in 0 until itemsJson.length()) {
                itemsJson.optJSONObject(i)?.let { jsonObject ->
                    with(LayoutItem(jsonObject)) {
                        if (getDisplayLimit() >= this.minVersion) {
                            items.add(this)
                            if (this.featured || (!this.isDownloaded() && this.isNew())) {
                                categories.add(this)
                            }
                        }
                    }
                }
            }

            if (items.size > 1) {
                items.sortWith(TypedComparator(6))
            }

            if (categories.size > 1) {
                categories.sortWith(TypedComparator(7))
            }

            synchronized(faceItems) {
                faceItems.clear()
                faceItems.addAll(items)
            }

            synchronized(faceFeatured) {
                faceFeatured.clear()
                faceFeatured.addAll(categories)
            }

            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.reportException(e)
        }
    }

    /**
     * Pip config loader, also reached by the filter fetch, which writes this file. The kept items
     * are FilterItemInfo, and only featured ones go into effectFeatured.
     */
    private suspend fun loadPipConfig() {
        try {
            val file = pipConfigFile
            val content =
                if (file.exists()) {
                    InsetsController.readText(file, "utf-8")
                } else {
                    AdStateHolder.put(PreferenceKeys.pipVersion, 0)
                    null
                }
            content ?: return
            val config = JSONObject(content)

            AdStateHolder.put(PreferenceKeys.pipVersion, config.optInt("version"))
            var country = DimenUtils.getCountryCode(contextHolder)
            if (TextUtils.isEmpty(country)) {
                country = AppUtils.getCountryCode()
            }
            val items = mutableListOf<BaseFrameItem>()
            val categories = mutableListOf<BaseFrameItem>()

            val itemsJson = config.getJSONArray("items")

            for (i in 0 until itemsJson.length()) {

                itemsJson.optJSONObject(i)?.let { jsonObject ->
                    with(FilterItemInfo(jsonObject)) {
                        if (getDisplayLimit() >= this.minVersion) {
                            if (isAvailableIn(country)) {
                                items.add(this)
                                if (this.featured) {
                                    categories.add(this)
                                }
                            }
                        }
                    }
                }
            }

            if (items.size > 1) {
                items.sortWith(TypedComparator(8))
            }

            if (categories.size > 1) {
                categories.sortWith(TypedComparator(9))
            }


            synchronized(effectItems) {
                effectItems.clear()
                effectItems.addAll(items)
            }
            synchronized(effectFeatured) {
                effectFeatured.clear()
                effectFeatured.addAll(categories)

            }

            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 5)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Layout config loader. It fills pipItems and tabCategories, links items into their
     * categories, then refreshes the pip home list.
     */
    private suspend fun loadLayoutConfig() {
        try {
            val file = layoutConfigFile

            val content =
                if (file.exists()) {
                    InsetsController.readText(file, "utf-8")
                } else {
                    AdStateHolder.put(PreferenceKeys.layoutVersion, 0)
                    null
                }
            content ?: return
            val config = JSONObject(content)
            AdStateHolder.put(PreferenceKeys.layoutVersion, config.optInt("version"))
            var country = DimenUtils.getCountryCode(contextHolder)
            if (TextUtils.isEmpty(country)) {
                country = AppUtils.getCountryCode()
            }
            val itemsJson = config.getJSONArray("items")
            val items = mutableListOf<FrameItem>()
            // Maps each kept item's id to the item, so assignItemsToCategories can attach items to
            // the categories that list them. An id dropped by version or country is simply not
            // attached.
            val shapeItems = HashMap<String, FrameItem>()

            for (i in 0 until itemsJson.length()) {

                itemsJson.optJSONObject(i)?.let { jsonObject ->
                    with(FrameItem(jsonObject)) {
                        if (getDisplayLimit() >= this.minVersion && isAvailableIn(country)) {
                            shapeItems[this.id] = this
                            items.add(this)
                        }
                    }
                }
            }
            if (items.size > 1) {
                items.sortWith(TypedComparator(10))
            }
            val categoriesJson = config.getJSONArray("category")
            val categories = ArrayList<FrameCategory>()

            for (i in 0 until categoriesJson.length()) {
                categoriesJson.optJSONObject(i)?.let { jsonObject ->
                    with(FrameCategory(jsonObject)) {
                        if (isAvailableIn(country)) {
                            categories.add(this)
                        }
                    }
                }

            }

            // Optional per-country tab orders. Each entry whose sortCountry includes the current
            // country re-sorts the categories by its sortCategory ids. Entries without countries,
            // or with an empty sortCategory, are skipped. A country named in several entries gets
            // each sort in turn, so the last one is applied on top of the earlier ones.
            val tabOrderJson = config.optJSONArray("tabOrder")

            if (tabOrderJson != null && tabOrderJson.length() > 0) {
                val count = tabOrderJson.length()
                for (i in 0 until count) {
                    val obj = tabOrderJson.getJSONObject(i)
                    val sortCountryJson = obj.optJSONArray("sortCountry") ?: continue
                    if (sortCountryJson.length() <= 0) continue

                    val countries = mutableListOf<String>()
                    val coutryCount = sortCountryJson.length()
                    for (j in 0 until coutryCount) {
                        countries.add(sortCountryJson.getString(j))
                    }

                    if (countries.contains(country)) {
                        val sortCategoryJson = obj.getJSONArray("sortCategory")

                        val sortingCategories = mutableListOf<String>()

                        val cateCount = sortCategoryJson.length()

                        for (j in 0 until cateCount) {
                            sortingCategories.add(sortCategoryJson.getString(j))
                        }

                        if (sortingCategories.isEmpty()) continue
                        val sort = CategoryOrderComparator(
                            0,
                            sortingCategories
                        )
                        categories.sortWith(ComparatorWrapper(sort, 2))
                    }
                }
            }

            // The categories are rebuilt under tabCategories' lock. The inner try means a failure
            // while copying pipItems is printed and the categories are still rebuilt.
            // refreshPipCategories then matches the new pipItems with the home config's pip ids.
            synchronized(tabCategories) {
                try {
                    pipItems.clear()
                    pipItems.addAll(items)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                tabCategories.clear()
                assignItemsToCategories(shapeItems, categories)
                tabCategories.addAll(categories)
                refreshPipCategories()
            }

            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 6)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.reportException(e)
        }
    }

    /**
     * Sticker config loader. It keeps entries the display limit allows, in file order with no
     * country filter, and swaps them into homeItems under layoutCategories' lock, the lock
     * stickerPacks reads with.
     */
    private suspend fun loadStickerConfig() {
        try {
            val file = stickerConfigFile
            val content =
                if (file.exists()) {
                    InsetsController.readText(file, "utf-8")
                } else {
                    AdStateHolder.put(PreferenceKeys.stickerVersion, 0)
                    null
                }

            content ?: return
            val config = JSONObject(content)
            AdStateHolder.put(PreferenceKeys.stickerVersion, config.optInt("version"))

            val itemsJson = config.getJSONArray("items")
            val defaultItems = mutableListOf<StickerItem>()

            for (i in 0 until itemsJson.length()) {

                itemsJson.optJSONObject(i)?.let { jsonObject ->
                    with(StickerItem(jsonObject)) {
                        if (getDisplayLimit() >= this.minVersion)
                            defaultItems.add(this)
                    }

                }

            }

            synchronized(layoutCategories) {
                homeItems.clear()
                homeItems.addAll(defaultItems)
            }

            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 7)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Effect config loader. Items are sorted, categories are built from every entry without
     * filters, and each category gets the kept items its itemIds name, in itemIds order; unknown
     * ids are skipped.
     */
    private suspend fun loadEffectConfig() {
        try {
            val file = effectConfigFile

            val content =
                if (file.exists()) {
                    InsetsController.readText(file, "utf-8")
                } else {
                    AdStateHolder.put(PreferenceKeys.effectVersion, 0)
                    null
                }

            content ?: return

            val config = JSONObject(content)
            AdStateHolder.put(PreferenceKeys.effectVersion, config.optInt("version"))
            val itemsJson = config.getJSONArray("items")
            val items = mutableListOf<EffectFrameItem>()
            val shapeItems = HashMap<String, EffectFrameItem>()

            for (i in 0 until itemsJson.length()) {

                itemsJson.optJSONObject(i)?.let { jsonObject ->
                    with(EffectFrameItem(jsonObject)) {
                        if (getDisplayLimit() >= this.minVersion) {
                            shapeItems[this.id] = this
                            items.add(this)
                        }
                    }

                }
            }

            if (items.size > 1) {
                items.sortWith(TypedComparator(11))
            }

            val categoriesJson = config.getJSONArray("category")
            val categories = mutableListOf<EffectCategory>()
            for (i in 0 until categoriesJson.length()) {
                categoriesJson.optJSONObject(i)?.let { jsonObject ->
                    categories.add(EffectCategory(jsonObject))
                }
            }

            synchronized(layoutCategories) {
                layoutItems.clear()
                layoutItems.addAll(items)
                layoutCategories.clear()
                // Items are attached before the categories become visible in layoutCategories. The
                // categories are new objects from this parse, so items from a previous load are
                // not duplicated in them.
                for (category in categories) {
                    for (itemId in category.itemIds) {
                        val item = shapeItems[itemId]
                        if (item != null) {
                            category.items.add(item)
                        }
                    }
                }
                layoutCategories.addAll(categories)
            }

            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 8)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Banner config loader. It applies the same rules as the single config and writes mainItems
     * and mainFeatured together under mainItems' lock.
     */
    private suspend fun loadBannerConfig() {
        try {
            val file = bannerConfigFile
            val content =
                if (file.exists()) {
                    InsetsController.readText(file, "utf-8")
                } else {
                    AdStateHolder.put(PreferenceKeys.bannerVersion, 0)
                    null
                }

            content ?: return
            val config = JSONObject(content)
            AdStateHolder.put(PreferenceKeys.bannerVersion, config.optInt("version"))
            var country = DimenUtils.getCountryCode(contextHolder)
            if (TextUtils.isEmpty(country)) {
                country = AppUtils.getCountryCode()
            }
            val itemsJson = config.getJSONArray("items")
            val items = mutableListOf<BaseFrameItem>()
            val categories = mutableListOf<BaseFrameItem>()
            for (i in 0 until itemsJson.length()) {

                itemsJson.optJSONObject(i)?.let { jsonObject ->
                    with(BannerItem(jsonObject)) {
                        if (getDisplayLimit() >= this.minVersion) {
                            if (isAvailableIn(country)) {
                                items.add(this)
                                if (this.featured || this.isNew()) {
                                    categories.add(this)
                                }
                            }
                        }
                    }
                }
            }

            if (items.size > 1) {
                items.sortWith(TypedComparator(12))
            }

            if (categories.size > 1) {
                categories.sortWith(TypedComparator(13))
            }

            synchronized(mainItems) {
                mainItems.clear()
                mainItems.addAll(items)
                mainFeatured.clear()
                mainFeatured.addAll(categories)
            }

            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 9)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collage config loader. Its single and double sections each give items, country-filtered
     * categories and an optional per-country tab order. The results go into singleItems with
     * defaultCategories and doubleItems with alternateCategories, and the matching home lists are
     * then refreshed.
     */
    private suspend fun loadCollageConfig() {
        try {
            val file = collageConfigFile

            val content =
                if (file.exists()) {
                    InsetsController.readText(file, "utf-8")
                } else {
                    AdStateHolder.put(PreferenceKeys.collageVersion, 0)
                    null
                }


            content ?: return

            val config = JSONObject(content)
            AdStateHolder.put(
                PreferenceKeys.collageVersion,
                config.optInt("version")
            )
            var country = DimenUtils.getCountryCode(contextHolder)
            if (TextUtils.isEmpty(country)) {
                country = AppUtils.getCountryCode()
            }

            val jsonObj = config.getJSONObject("single")
            val items = jsonObj.getJSONArray("items")
            val list = mutableListOf<FrameItem>()
            val shapeItems = HashMap<String, FrameItem>()
            for (i in 0 until items.length()) {
                items.optJSONObject(i)?.let { jsonObject ->
                    with(FrameItem(jsonObject)) {
                        if (getDisplayLimit() >= this.minVersion && isAvailableIn(country)) {
                            shapeItems[this.id] = this
                            list.add(this)
                        }
                    }
                }
            }
            if (list.size > 1) {
                list.sortWith(TypedComparator(14))
            }
            val categoriesJson = jsonObj.getJSONArray("category")
            val categories = ArrayList<FrameCategory>()
            // tabOrder is read here but applied after the categories below are parsed, with the
            // same in-turn sorting rule as the layout config.
            val tabOrderJson = jsonObj.optJSONArray("tabOrder")
            for (i in 0 until categoriesJson.length()) {
                categoriesJson.optJSONObject(i)?.let { jsonObject ->
                    with(FrameCategory(jsonObject)) {
                        if (isAvailableIn(country)) {
                            categories.add(this)
                        }
                    }
                }
            }
            if (tabOrderJson != null && tabOrderJson.length() > 0) {
                val count = tabOrderJson.length()
                for (i in 0 until count) {
                    val obj = tabOrderJson.getJSONObject(i)
                    val sortCountryJson = obj.optJSONArray("sortCountry") ?: continue
                    if (sortCountryJson.length() <= 0) continue

                    val countries = mutableListOf<String>()
                    val countryCount = sortCountryJson.length()
                    for (j in 0 until countryCount) {
                        countries.add(sortCountryJson.getString(j))
                    }

                    if (countries.contains(country)) {
                        val sortCategoryJson = obj.getJSONArray("sortCategory")
                        val sortingCategories = mutableListOf<String>()
                        val cateCount = sortCategoryJson.length()
                        for (j in 0 until cateCount) {
                            sortingCategories.add(sortCategoryJson.getString(j))
                        }

                        if (sortingCategories.isEmpty()) continue
                        val sort = CategoryOrderComparator(
                            1,
                            sortingCategories
                        )
                        categories.sortWith(ComparatorWrapper(sort, 0))
                    }
                }
            }

            val doubleObj = config.getJSONObject("double")
            val doubleItemsJson = doubleObj.getJSONArray("items")
            val doubleTabOrderJson = doubleObj.optJSONArray("tabOrder")
            val doubleList = mutableListOf<FrameItem>()
            val doubleShapeItems = HashMap<String, FrameItem>()
            for (i in 0 until doubleItemsJson.length()) {
                doubleItemsJson.optJSONObject(i)?.let { jsonObject ->
                    with(FrameItem(jsonObject)) {
                        if (getDisplayLimit() >= this.minVersion && isAvailableIn(country)) {
                            doubleShapeItems[this.id] = this
                            doubleList.add(this)
                        }
                    }
                }
            }
            if (doubleList.size > 1) {
                doubleList.sortWith(TypedComparator(15))
            }
            val doubleCategoriesJson = doubleObj.getJSONArray("category")
            val doubleCategoryList = ArrayList<FrameCategory>()
            for (i in 0 until doubleCategoriesJson.length()) {
                doubleCategoriesJson.optJSONObject(i)?.let { jsonObject ->
                    with(FrameCategory(jsonObject)) {
                        if (isAvailableIn(country)) {
                            doubleCategoryList.add(this)
                        }
                    }
                }
            }
            if (doubleTabOrderJson != null && doubleTabOrderJson.length() > 0) {
                val count = doubleTabOrderJson.length()
                for (i in 0 until count) {
                    val obj = doubleTabOrderJson.getJSONObject(i)
                    val sortCountryJson = obj.optJSONArray("sortCountry") ?: continue
                    if (sortCountryJson.length() <= 0) continue

                    val countries = mutableListOf<String>()
                    val countryCount = sortCountryJson.length()
                    for (j in 0 until countryCount) {
                        countries.add(sortCountryJson.getString(j))
                    }

                    if (countries.contains(country)) {
                        val sortCategoryJson = obj.getJSONArray("sortCategory")
                        val sortingCategories = mutableListOf<String>()
                        val cateCount = sortCategoryJson.length()
                        for (j in 0 until cateCount) {
                            sortingCategories.add(sortCategoryJson.getString(j))
                        }

                        if (sortingCategories.isEmpty()) continue
                        val sort = CategoryOrderComparator(
                            2,
                            sortingCategories
                        )
                        doubleCategoryList.sortWith(ComparatorWrapper(sort, 1))
                    }
                }
            }

            // All four collections are replaced under defaultCategories' lock. Each refresh runs
            // right after its items arrive. If the home config was already applied, its ids are
            // matched now; if not, the home config's own apply refreshes these lists later.
            synchronized(defaultCategories) {
                try {
                    singleItems.clear()
                    singleItems.addAll(list)
                    refreshSingleCategories()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                defaultCategories.clear()
                assignItemsToCategories(shapeItems, categories)
                defaultCategories.addAll(categories)
                try {
                    doubleItems.clear()
                    doubleItems.addAll(doubleList)
                    refreshDoubleCategories()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                alternateCategories.clear()
                assignItemsToCategories(doubleShapeItems, doubleCategoryList)
                alternateCategories.addAll(doubleCategoryList)
            }

            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 10)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.reportException(e)
        }
    }

    /**
     * Offline, listeners hear code 11 and nothing is fetched. Otherwise the fetch starts in its
     * own coroutine on the manager's scope, and this function returns without waiting for it.
     */
    private suspend fun updateServerStoreAiSwapFace() {
        LogUtils.log("CloudStoreManager", "updateServerStoreAiSwapFace")
        if (!NetworkUtils.isOnline(contextHolder)) {
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 11)
            }
            return
        }
        if (aiSwapFaceRunning.get()) {
            return
        }
        aiSwapFaceRunning.set(true)
        scope.launch(Dispatchers.IO) { fetchAiSwapFace() }
        aiSwapFaceRunning.set(false)
    }

    /**
     * Offline, listeners hear this store's code (12) and nothing is fetched. While bgRunning is
     * set, a second call returns at once; the flag is cleared after the fetch returns. The filter,
     * font, home, template, replace-background, sticker and template-layer updaters below follow
     * the same steps with their own flag and code.
     */
    private suspend fun updateServerStoreBg() {
        LogUtils.log("CloudStoreManager", "updateServerStoreBg")

        if (!NetworkUtils.isOnline(contextHolder)) {
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 12)
            }
            return
        }
        if (bgRunning.get()) {
            return
        }
        bgRunning.set(true)
        withContext(Dispatchers.IO) {
            fetchStoreBg()
        }
        bgRunning.set(false)
    }

    private suspend fun updateServerStoreFilter() {
        LogUtils.log("CloudStoreManager", "updateServerStoreFilter")
        if (!NetworkUtils.isOnline(contextHolder)) {
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 13)
            }
            return
        }

        if (filterRunning.get()) {
            return
        }
        filterRunning.set(true)
        withContext(Dispatchers.IO) {
            fetchStoreFilter()
        }

        filterRunning.set(false)
    }

    private suspend fun updateServerStoreFont() {
        LogUtils.log("CloudStoreManager", "updateServerStoreFont")
        if (!NetworkUtils.isOnline(contextHolder)) {
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 14)
            }
            return
        }

        if (fontRunning.get()) {
            return
        }
        fontRunning.set(true)
        withContext(Dispatchers.IO) {
            fetchStoreFont()
        }

        fontRunning.set(false)
    }

    private suspend fun updateServerStoreHome() {
        LogUtils.log("CloudStoreManager", "updateServerStoreHome")
        if (!NetworkUtils.isOnline(contextHolder)) {
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 15)
            }
            return
        }

        if (homeRunning.get()) {
            return
        }
        homeRunning.set(true)
        withContext(Dispatchers.IO) {
            fetchStoreHome()
        }
        homeRunning.set(false)
    }

    private suspend fun updateServerStoreTemplate() {
        LogUtils.log("CloudStoreManager", "updateServerStoreTemplate")
        if (!NetworkUtils.isOnline(contextHolder)) {
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 16)
            }
            return
        }

        if (templateRunning.get()) {
            return
        }
        templateRunning.set(true)
        withContext(Dispatchers.IO) {
            fetchStoreTemplate()
        }
        templateRunning.set(false)
    }

    private suspend fun updateServerStoreReplaceBg() {
        LogUtils.log("CloudStoreManager", "updateServerStoreReplaceBg")
        if (!NetworkUtils.isOnline(contextHolder)) {
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 17)
            }
            return
        }

        if (replaceBgRunning.get()) {
            return
        }
        replaceBgRunning.set(true)
        withContext(Dispatchers.IO) {
            fetchStoreReplaceBg()
        }
        replaceBgRunning.set(false)
    }

    private suspend fun updateServerStoreSticker() {
        LogUtils.log("CloudStoreManager", "updateServerStoreSticker")
        if (!NetworkUtils.isOnline(contextHolder)) {
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 19)
            }
            return
        }

        if (stickerRunning.get()) {
            return
        }
        stickerRunning.set(true)
        withContext(Dispatchers.IO) {
            fetchStoreSticker()
        }
        stickerRunning.set(false)
    }

    /**
     * Guarded by templateBgRunning. It fetches template_layer, which rewrites the collage config
     * file, and reports code 20 when offline.
     */
    private suspend fun updateServerStoreTemplateLayer() {
        LogUtils.log("CloudStoreManager", "updateServerStoreTemplate")
        if (!NetworkUtils.isOnline(contextHolder)) {
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 20)
            }
            return
        }

        if (templateBgRunning.get()) {
            return
        }
        templateBgRunning.set(true)
        withContext(Dispatchers.IO) {
            fetchStoreTemplateLayer()
        }
        templateBgRunning.set(false)
    }

    /**
     * Adds a listener once; an instance that is already registered is not added again.
     */
    fun addStoreDataListener(d: DownloadListener) {
        if (!listeners.contains(d)) {
            listeners.add(d)
        }
    }

    fun removeStoreDataListener(d: DownloadListener) {
        listeners.remove(d)
    }

    /** The user has opened this template tab: its new templates no longer count as new. */
    fun markCategorySeen(key: String) {
        // Searches copies of the collage single, collage double and layout categories. Every item
        // of each category with this id is marked clicked by its packageName, so a key found in
        // several lists marks the items of all of them.
        val categories = ArrayList(defaultCategories) + ArrayList(alternateCategories) + ArrayList(tabCategories)
        for (category in categories) {
            if (category.id == key) {
                ArrayList(category.items).forEach { AdStateHolder.markItemClicked(it.packageName) }
            }
        }
    }

    /** The template store's tabs (single, double, pip), each holding its loaded templates; copies. */
    fun getSingleCategories(): MutableList<FrameCategory> = synchronized(singleCategories) { ArrayList(singleCategories) }

    /**
     * Locked on singleCategories, the monitor that parseStoreConfig holds while replacing all
     * three tab lists.
     */
    fun getDoubleCategories(): MutableList<FrameCategory> = synchronized(singleCategories) { ArrayList(doubleCategories) }

    fun getPipCategories(): MutableList<FrameCategory> = synchronized(singleCategories) { ArrayList(pipCategories) }

    /** The store's AI backgrounds, filled by fetchStoreReplaceBg; a copy. */
    val replaceBgItems: List<BackgroundItem> get() = synchronized(replaceBgList) { ArrayList(replaceBgList) }
    private val replaceBgList: MutableList<BackgroundItem> = ListUtils.newList()

    /** The store's backgrounds, filled by fetchStoreBg; a copy. */
    val storeBackgrounds: List<BackgroundItem> get() = synchronized(bgList) { ArrayList(bgList) }
    private val bgList: MutableList<BackgroundItem> = ListUtils.newList()

    /** The store's fonts, filled by fetchStoreFont; a copy. */
    val storeFonts: List<UserFontEntry> get() = synchronized(fontItems) { ArrayList(fontItems) }
    private val fontItems: MutableList<UserFontEntry> = ListUtils.newList()

    /** Every downloadable store item (banners, effects, filters, layouts, backgrounds, fonts), a copy. */
    fun getAllItems(): List<BaseFrameItem> {
        val all = ArrayList<BaseFrameItem>()
        // Each list is copied under its own lock, one after another, so the result is not one
        // snapshot across all lists.
        for (list in listOf(mainItems, sortedItems, effectItems, faceItems, bgList, fontItems)) {
            synchronized(list) { all.addAll(list) }
        }
        return all
    }

    /** The sticker packs of the sticker config, in store order (a copy; empty until that config is loaded). */
    val stickerPacks: List<StickerItem> get() = synchronized(layoutCategories) { ArrayList(homeItems) }

    /** The filter packs of the effect config, in store order (a copy; empty until that config is loaded). */
    fun getFilterItems(): List<FilterItemInfo> = synchronized(effectItems) { effectItems.filterIsInstance<FilterItemInfo>() }

    /**
     * The limit compared with each item's minVersion; it is computed once, on first use.
     */
    fun getDisplayLimit(): Int {
        return displayLimitValue
    }

    fun getContext(): Context {
        return contextHolder
    }

    /** The private file a store config section is kept in. */
    private fun storeFile(source: ConfigSource): File = contextHolder.getFileStreamPath(source.fileName)


    /**
     * Finds the category whose itemIds contain packageName, in alternateCategories when isSingle
     * is true and in defaultCategories otherwise; the last match wins. For displayName "Blue", a
     * match in "c7" gives "c7_Blue", and no match gives "_Blue".
     */
    fun resolveCategoryKey(packageName: String, displayName: String, isSingle: Boolean): String {
        var findPlacementId = ""
        val cstore = ArrayList(if (isSingle) alternateCategories else defaultCategories)
        for (category in cstore) {

            if (category.itemIds.contains(packageName)) {
                findPlacementId = category.id
            }
        }
        return "${findPlacementId}_$displayName"
    }

    /**
     * Home asks for the store lists when it opens: each section's config is loaded while its list is empty, video
     * unlocks older than a day expire, then (unless [ActivityFlags.skipUpdate]) the update config is downloaded and
     * the stores it lists newer are fetched.
     */
    fun loadStoreData(): Job = scope.launch(Dispatchers.IO) {
        // The home config goes first, so parseStoreConfig sets the category tabs and
        // maxNumOfDisplay before the collage and layout loaders distribute items into them.
        if (homeStoreItems.isEmpty() || homeStoreFeatured.isEmpty() || homeStoreFeaturedRaw.isEmpty() || homeStoreCollage.isEmpty()) {
            loadAndApplyConfig()
        }
        // Each later stage loads its config only when the list it fills is empty.
        if (mainFeatured.isEmpty() || mainItems.isEmpty()) loadBannerConfig()
        if (storeCategoriesRaw.isEmpty()) loadTemplateConfig()
        if (sortedFeatured.isEmpty() || sortedItems.isEmpty()) loadSingleConfig()
        // loadPipConfig is triggered by effectItems, the list it fills, and loadDoubleConfig by
        // faceItems.
        if (effectItems.isEmpty()) loadPipConfig()
        if (faceItems.isEmpty()) loadDoubleConfig()
        if (tabCategories.isEmpty()) loadLayoutConfig()
        if (layoutCategories.isEmpty()) loadEffectConfig()
        if (homeItems.isEmpty()) loadStickerConfig()
        // The collage config comes after the home config, so its refresh calls can match the home
        // ids at once.
        if (singleItems.isEmpty()) loadCollageConfig()
        // Locked on the manager so the lists are read consistently while unlocks are expired; Pro unlocks all.
        synchronized(this@CloudStoreManager) {
            if (!AdStateHolder.isPro()) {
                val items = ArrayList<BaseFrameItem>()
                items.addAll(sortedItems)
                items.addAll(mainItems)
                items.addAll(faceItems)
                items.addAll(effectItems)
                // Category items are added as well, so items held only by the collage and layout
                // categories are covered too.
                for (category in ArrayList(defaultCategories) + ArrayList(alternateCategories) + ArrayList(tabCategories)) {
                    items.addAll(category.items)
                }
                // drop video unlocks that are older than one day
                val now = System.currentTimeMillis()
                // An item with unlockType 1 that was unlocked 25 hours ago (90,000,000 ms, above
                // 86,400,000) is locked again, while one unlocked 23 hours ago stays unlocked.
                // Other unlock types are left alone.
                for (item in items) {
                    if (item.unlockType == 1 && AdStateHolder.isUnlocked(item.id) &&
                        now - AdStateHolder.getUnlockTime(item.id) > 86400000L
                    ) {
                        AdStateHolder.setUnlocked(item.id, false)
                    }
                }
            }
        }
        // The local update config is read right after the download attempt, so a just-downloaded
        // file is applied. When the download is skipped or fails, the previously saved file is
        // applied instead.
        if (!ActivityFlags.skipUpdate) {
            downloadUpdateConfig()
            loadLocalUpdateConfig()
        }
    }

    /** The language screen reloads the store configs after the language changed. */
    fun refresh() = requestStoreRefresh()

    /**
     * Re-applies only the home config, on IO; the other sections keep their lists.
     */
    fun requestStoreRefresh() {
        this.scope.launch(Dispatchers.IO) {
            loadAndApplyConfig()
        }
    }

    /**
     * Parses the home_single_double_pip_b section into the single, double and pip tabs. For each
     * tab, a non-empty sortCategory keeps only the categories whose packageID it lists and then
     * sorts them by that list; with no sortCategory, every category is kept in file order. For
     * example, sortCategory ["b","a"] with categories a, b and c keeps a and b and drops c. A
     * missing section or category array throws JSONException to the caller.
     */
    @Throws(JSONException::class)
    fun parseStoreConfig(config: JSONObject) {
        maxNumOfDisplay = config.optInt("maxNumOfDisplay", -1)

        val singleJson = config.getJSONObject("single")
        val singleSortJson = singleJson.optJSONArray("sortCategory")
        val singleSort = ArrayList<String>()
        if (singleSortJson != null && singleSortJson.length() > 0) {
            for (i in 0 until singleSortJson.length()) {
                singleSort.add(singleSortJson.getString(i))
            }
        }
        val singleCategoryJson = singleJson.getJSONArray("category")
        val singleList = ArrayList<FrameCategory>()
        for (i in 0 until singleCategoryJson.length()) {
            val obj = singleCategoryJson.optJSONObject(i)
            if (obj != null && (singleSort.contains(obj.optString("packageID")) || singleSort.isEmpty())) {
                singleList.add(FrameCategory(obj))
            }
        }
        if (singleSort.isNotEmpty()) {
            val sort = CategoryOrderComparator(3, singleSort)
            singleList.sortWith(ComparatorWrapper(sort, 3))
        }

        val doubleJson = config.getJSONObject("double")
        val doubleSortJson = doubleJson.optJSONArray("sortCategory")
        val doubleSort = ArrayList<String>()
        if (doubleSortJson != null && doubleSortJson.length() > 0) {
            for (i in 0 until doubleSortJson.length()) {
                doubleSort.add(doubleSortJson.getString(i))
            }
        }
        val doubleCategoryJson = doubleJson.getJSONArray("category")
        val doubleList = ArrayList<FrameCategory>()
        for (i in 0 until doubleCategoryJson.length()) {
            val obj = doubleCategoryJson.optJSONObject(i)
            if (obj != null && (doubleSort.contains(obj.optString("packageID")) || doubleSort.isEmpty())) {
                doubleList.add(FrameCategory(obj))
            }
        }
        if (doubleSort.isNotEmpty()) {
            val sort = CategoryOrderComparator(4, doubleSort)
            doubleList.sortWith(ComparatorWrapper(sort, 4))
        }

        val pipJson = config.getJSONObject("pip")
        val pipSortJson = pipJson.optJSONArray("sortCategory")
        val pipSort = ArrayList<String>()
        if (pipSortJson != null && pipSortJson.length() > 0) {
            for (i in 0 until pipSortJson.length()) {
                pipSort.add(pipSortJson.getString(i))
            }
        }
        val pipCategoryJson = pipJson.getJSONArray("category")
        val pipList = ArrayList<FrameCategory>()
        for (i in 0 until pipCategoryJson.length()) {
            val obj = pipCategoryJson.optJSONObject(i)
            if (obj != null && (pipSort.contains(obj.optString("packageID")) || pipSort.isEmpty())) {
                pipList.add(FrameCategory(obj))
            }
        }
        if (pipSort.isNotEmpty()) {
            val sort = CategoryOrderComparator(5, pipSort)
            pipList.sortWith(ComparatorWrapper(sort, 5))
        }

        // All three tabs are swapped under singleCategories' lock, the lock the getters copy
        // under. The tabs are fresh objects from this parse; the refresh functions called
        // afterward add their items.
        synchronized(singleCategories) {
            singleCategories.clear()
            singleCategories.addAll(singleList)
            doubleCategories.clear()
            doubleCategories.addAll(doubleList)
            pipCategories.clear()
            pipCategories.addAll(pipList)
        }
    }

    /**
     * Home config loader. It picks the id orders for the single, double and pip lists and the
     * layout entries, preferring a per-country itemOrder and then any saved shuffled orders, and
     * reshuffles them once a day. It reads collage shapes, AI swap face ids and the AI background
     * section, parses the category tabs, publishes everything under homeStoreItems' lock, and
     * finally notifies code 1.
     */
    suspend fun loadAndApplyConfig() {
        try {
            val file = homeConfigFile
            val content =
                if (file.exists()) {
                    InsetsController.readText(file, "utf-8")
                } else {
                    AdStateHolder.put(PreferenceKeys.homeVersion, 0)
                    null
                }
            content ?: return

            val config = JSONObject(content)

            var country = DimenUtils.getCountryCode(contextHolder)
            if (TextUtils.isEmpty(country)) {
                country = AppUtils.getCountryCode()
            }

            // Compared with the stored homeVersion below to decide whether saved orders still
            // apply.
            val version = config.optInt("version")

            val itemJson = config.getJSONObject("single")
            var items = itemJson.getJSONArray("items")
            val orderItem = itemJson.optJSONArray("itemOrder")
            // An itemOrder entry whose sortCountry includes the country replaces the item array
            // with its sortItems. When several entries match, the last non-empty one wins, and an
            // empty or missing sortItems leaves the array as it was. The double and pip sections
            // below follow the same rule.
            if (orderItem != null && orderItem.length() > 0) {
                for (i in 0 until orderItem.length()) {
                    val obj = orderItem.getJSONObject(i)

                    val sortCountry = obj.optJSONArray("sortCountry")
                    if (sortCountry != null && sortCountry.length() > 0) {
                        val cList = mutableListOf<String>()
                        for (j in 0 until sortCountry.length()) {
                            cList.add(sortCountry.getString(j))
                        }

                        if (cList.contains(country)) {
                            val orderJson = obj.optJSONArray("sortItems")
                            if (orderJson != null && orderJson.length() > 0) {
                                items = orderJson
                            }
                        }
                    }
                }
            }


            val itemsJson = config.getJSONObject("double").getJSONArray("items")
            var itemsFeatured = itemsJson


            val orderItemDouble = config.getJSONObject("double").optJSONArray("itemOrder")
            if (orderItemDouble != null && orderItemDouble.length() > 0) {
                for (i in 0 until orderItemDouble.length()) {
                    val obj = orderItemDouble.getJSONObject(i)

                    val sortCountry = obj.optJSONArray("sortCountry")
                    if (sortCountry != null && sortCountry.length() > 0) {
                        val cList = mutableListOf<String>()
                        for (j in 0 until sortCountry.length()) {
                            cList.add(sortCountry.getString(j))
                        }

                        if (cList.contains(country)) {
                            val orderJson = obj.optJSONArray("sortItems")
                            if (orderJson != null && orderJson.length() > 0) {
                                itemsFeatured = orderJson
                            }
                        }
                    }
                }
            }


            val itemsPipJson = config.getJSONObject("pip").getJSONArray("items")

            var itemsPip = itemsPipJson


            val orderItemPip = config.getJSONObject("pip").optJSONArray("itemOrder")
            if (orderItemPip != null && orderItemPip.length() > 0) {
                for (i in 0 until orderItemPip.length()) {
                    val obj = orderItemPip.getJSONObject(i)

                    val sortCountry = obj.optJSONArray("sortCountry")
                    if (sortCountry != null && sortCountry.length() > 0) {
                        val cList = mutableListOf<String>()
                        for (j in 0 until sortCountry.length()) {
                            cList.add(sortCountry.getString(j))
                        }

                        if (cList.contains(country)) {
                            val orderJson = obj.optJSONArray("sortItems")
                            if (orderJson != null && orderJson.length() > 0) {
                                itemsPip = orderJson
                            }
                        }
                    }
                }
            }


            var layoutItem = config.getJSONObject("layout").getJSONArray("items")

            // Saved (shuffled) orders replace the config ones while the stored version is not older
            val savedItems = AdStateHolder.observe(PreferenceKeys.homeItemsJson).first() as String?
            val savedVersion = AdStateHolder.observe(PreferenceKeys.homeVersion).first() as Int?
            val storedVersion = savedVersion ?: version
            // With no stored version, storedVersion equals version, so any saved order is used.
            // For example, a stored version of 3 and a config version of 4 fail the check: the
            // saved order is cleared and the config order is used until a later shuffle saves a
            // new one.
            if (!TextUtils.isEmpty(savedItems) && version <= storedVersion) {
                items = JSONArray(savedItems)
            } else {
                AdStateHolder.put(PreferenceKeys.homeItemsJson, "")
            }

            val savedTabs = AdStateHolder.observe(PreferenceKeys.homeTabsJson).first() as String?
            if (!TextUtils.isEmpty(savedTabs) && version <= storedVersion) {
                itemsFeatured = JSONArray(savedTabs)
            } else {
                AdStateHolder.put(PreferenceKeys.homeTabsJson, "")
            }

            val savedOther = AdStateHolder.observe(PreferenceKeys.homeOtherJson).first() as String?
            if (!TextUtils.isEmpty(savedOther) && version <= storedVersion) {
                itemsPip = JSONArray(savedOther)
            } else {
                AdStateHolder.put(PreferenceKeys.homeOtherJson, "")
            }

            val savedLayout = AdStateHolder.observe(PreferenceKeys.homeLayoutJson).first() as String?
            if (!TextUtils.isEmpty(savedLayout) && version <= storedVersion) {
                layoutItem = JSONArray(savedLayout)
            } else {
                AdStateHolder.put(PreferenceKeys.homeLayoutJson, "")
            }

            // Stored after the saved-order checks, so those checks compared against the previous
            // load's version. applyUpdateConfig later compares the update config against this
            // value.
            AdStateHolder.put(PreferenceKeys.homeVersion, version)

            // Empty ids are dropped from each of the three id lists.
            val itemList = mutableListOf<String>()
            for (i in 0 until items.length()) {
                val id = items.optString(i)
                if (!TextUtils.isEmpty(id)) {
                    itemList.add(id)
                }
            }
            val featuredList = mutableListOf<String>()
            for (i in 0 until itemsFeatured.length()) {
                val id = itemsFeatured.optString(i)
                if (!TextUtils.isEmpty(id)) {
                    featuredList.add(id)
                }
            }
            val featuredListRaw = mutableListOf<String>()
            for (i in 0 until itemsPip.length()) {
                val id = itemsPip.optString(i)
                if (!TextUtils.isEmpty(id)) {
                    featuredListRaw.add(id)
                }
            }
            val collageList = mutableListOf<HomeItem>()
            for (i in 0 until layoutItem.length()) {
                // Each layout entry must be a JSON object. A missing one throws, and the outer
                // catch ends the whole home load before anything is stored.
                collageList.add(HomeItem(layoutItem.optJSONObject(i)!!))
            }
            // A shuffle needs a non-empty single list and more than 86,400,000 ms since the saved
            // time. For example, a last shuffle 30 hours ago gives 108,000,000 ms and reshuffles
            // all four lists. The time is saved only when the shuffle happens.
            val timeLapse = AdStateHolder.getLong("home_store")
            val currentTime = System.currentTimeMillis()
            val diff = (currentTime - timeLapse)
            // Reshuffle the home lists once a day
            if (diff > 24 * 3600 * 1000) {
                if (itemList.isNotEmpty()) {
                    itemList.shuffle()
                    val single = JSONArray()
                    itemList.forEach {
                        single.put(it)
                    }
                    AdStateHolder.put(
                        PreferenceKeys.homeItemsJson,
                        single.toString()
                    )
                    featuredList.shuffle()
                    val double = JSONArray()
                    featuredList.forEach {
                        double.put(it)
                    }
                    AdStateHolder.put(
                        PreferenceKeys.homeTabsJson,
                        double.toString()
                    )
                    featuredListRaw.shuffle()
                    val pip = JSONArray()
                    featuredListRaw.forEach {
                        pip.put(it)
                    }
                    AdStateHolder.put(
                        PreferenceKeys.homeOtherJson,
                        pip.toString()
                    )
                    // Layout entries are saved through toJson, so the saved array can be read back
                    // into HomeItem objects on the next load.
                    collageList.shuffle()
                    val layout = JSONArray()
                    collageList.forEach {
                        layout.put(it.toJson())
                    }
                    AdStateHolder.put(
                        PreferenceKeys.homeLayoutJson,
                        layout.toString()
                    )
                    AdStateHolder.putLong(System.currentTimeMillis(), "home_store")
                }
            }


            // collage_shape and ai_swap_face2 are optional. When they are missing, the lists are
            // empty, and storing them below clears the previous shapes and ids.
            val puzzleShape = config.optJSONObject("collage_shape")
            val shapeItems = mutableListOf<PuzzleShape>()
            if (puzzleShape != null) {
                val shapeJson = puzzleShape.getJSONArray("items")
                for (i in 0 until shapeJson.length()) {
                    shapeItems.add(PuzzleShape(shapeJson.getJSONObject(i)!!))
                }
            }

            //Ai Swap Face
            val swapFaceJson = config.optJSONArray("ai_swap_face2")
            val swapFaceIds = mutableListOf<String>()

            if (swapFaceJson != null) {
                for (i in 0 until swapFaceJson.length()) {
                    swapFaceIds.add(swapFaceJson.getString(i))
                }
            }

            //Ai Replace Bg
            val replaceBgJson = config.optJSONObject("ai_replace_bg")
            if (replaceBgJson != null) {
                this@CloudStoreManager.aiReplaceBgConfig = AiReplaceBg(replaceBgJson)
            }

            // Parsed before the lists are published, so the refresh calls in the block below see
            // the new tabs and maxNumOfDisplay. This section is required; a JSONException here
            // stops the load.
            val storeDateJson = config.getJSONObject("home_single_double_pip_b")
            parseStoreConfig(storeDateJson)

            // Each id list is stored before its refresh, which matches it against items from the
            // collage or layout config. If those items are not loaded yet, the refresh returns,
            // and their loader refreshes later.
            synchronized(homeStoreItems) {
                homeStoreItems.clear()
                homeStoreItems.addAll(itemList)
                refreshSingleCategories()

                homeStoreFeatured.clear()
                homeStoreFeatured.addAll(featuredList)
                refreshDoubleCategories()

                homeStoreFeaturedRaw.clear()
                homeStoreFeaturedRaw.addAll(featuredListRaw)
                refreshPipCategories()

                homeStoreCollage.clear()
                homeStoreCollage.addAll(collageList)

                homeStickers.clear()

                collageShapes.clear()
                collageShapes.addAll(shapeItems)
                // collageFlow gets the shared list itself, while homeItemsFlow below gets a copy.
                collageFlow.update(collageShapes)

                aiSwapFaceIds.clear()
                aiSwapFaceIds.addAll(swapFaceIds)

                refreshTabDisplayList()

                collageList.forEach {
                    homeStickers.add(it)
                }
                homeItemsFlow.update(
                    ArrayList(homeStickers)
                )

                // Posted even when this config had no ai_replace_bg; in that case the value from
                // an earlier load is posted again.
                this@CloudStoreManager.aiReplaceBgConfig?.let {
                    aiReplaceBgFlow.update(it)
                }
            }
            withContext(Dispatchers.Main) {
                notifyStoreDataChanged(this@CloudStoreManager, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the AI swap face tab from the home config's ids, in their order, taking each template
     * entry whose id matches. An id matched by several entries adds each of them, and unknown ids
     * add nothing. Both the home and template loaders call this, so whichever finishes second
     * fills the tab; while no template entries exist, the tab is left untouched.
     */
    fun refreshTabDisplayList() {
        if (storeItemsRaw.isEmpty()) {
            return
        }
        val filterList = mutableListOf<AiSwapFaceBean>()
        aiSwapFaceIds.forEach { id ->
            storeItemsRaw.forEach { item ->
                if (TextUtils.equals(id, item.id)) {
                    filterList.add(item)
                }
            }
        }

        synchronized(tabDisplayItems) {
            tabDisplayItems.clear()
            tabDisplayItems.addAll(filterList)
        }
        tabDisplayFlow.update(
            this.tabDisplayItems
        )
    }

    /**
     * Works in two modes. With scoped storage, the home's double ids pick items from doubleItems,
     * and that flat list goes to doubleItemsFlow. Otherwise each double tab receives the items its
     * itemIds list, in doubleItems order, until maxNumOfDisplay is reached. Items already present
     * are skipped, so repeated calls top a tab up rather than duplicate it. For example, with a
     * cap of 4, a tab listing six ids gets the first four found.
     */
    fun refreshDoubleCategories() {
        if (doubleItems.isEmpty()) {
            return
        }
        if (AppUtils.isScopedStorage) {

            val filterList = mutableListOf<FrameItem>()
            homeStoreFeatured.forEach { id ->
                doubleItems.forEach { item ->
                    if (TextUtils.equals(id, item.id)) {
                        filterList.add(item)
                    }
                }
            }

            stickerFeatured.clear()
            stickerFeatured.addAll(filterList)
            doubleItemsFlow.update(
                stickerFeatured
            )
            return
        }
        doubleCategories.forEach { category ->
            for (item in doubleItems) {
                if (maxNumOfDisplay != -1 && category.items.size >= maxNumOfDisplay) {
                    break
                }
                if (category.itemIds.contains(item.id) && !category.items.contains(item)) {
                    category.items.add(item)
                }
            }
        }
        doubleCategoriesFlow.update(
            this.doubleCategories
        )
    }

    /**
     * Same two modes as refreshDoubleCategories, using pipItems from the layout config and the
     * home's pip ids, and posting to pipItemsFlow or pipCategoriesFlow.
     */
    fun refreshPipCategories() {
        if (pipItems.isEmpty()) {
            return
        }

        if (AppUtils.isScopedStorage) {
            val filterList = mutableListOf<FrameItem>()
            homeStoreFeaturedRaw.forEach { id ->
                pipItems.forEach { item ->
                    if (TextUtils.equals(id, item.id)) {
                        filterList.add(item)
                    }
                }
            }

            pipFeatured.clear()
            pipFeatured.addAll(filterList)
            pipItemsFlow.update(
                this.pipFeatured
            )
            return
        }


        pipCategories.forEach { category ->
            for (item in pipItems) {
                if (maxNumOfDisplay != -1 && category.items.size >= maxNumOfDisplay) {
                    break
                }
                if (category.itemIds.contains(item.id) && !category.items.contains(item)) {
                    category.items.add(item)
                }
            }
        }
        pipCategoriesFlow.update(
            this.pipCategories
        )
    }

    /**
     * Same two modes for singleItems from the collage config and the home's single ids. With no
     * singleItems, nothing is posted and the flows keep their previous value.
     */
    fun refreshSingleCategories() {

        if (singleItems.isEmpty()) {
            return
        }

        if (AppUtils.isScopedStorage) {
            val filterList = mutableListOf<FrameItem>()
            homeStoreItems.forEach { id ->
                singleItems.forEach { item ->
                    if (TextUtils.equals(id, item.id)) {
                        filterList.add(item)
                    }
                }
            }
            stickerItems.clear()
            stickerItems.addAll(filterList)
            singleItemsFlow.update(
                this.stickerItems
            )
            return
        }

        singleCategories.forEach { category ->
            for (item in singleItems) {
                if (maxNumOfDisplay != -1 && category.items.size >= maxNumOfDisplay) {
                    break
                }
                if (category.itemIds.contains(item.id) && !category.items.contains(item)) {
                    category.items.add(item)
                }
            }
        }
        singleCategoriesFlow.update(
            this.singleCategories
        )
    }

    /** The store server's file [name] (the server's address + name, the app's own HTTP call), or null when it did not arrive. */
    private fun downloadStoreFile(name: String): ByteArray? {
        val result = SafeRequest().execute(ServerConfig.getBaseUrl() + name)
        LogUtils.log("CloudStoreManager", "download $name: ${if (result is RequestFailure) result.error else "done"}")
        // Anything other than a success carrying a byte array gives null, and callers then skip
        // writing and parsing.
        return (result as? RequestSuccess<*>)?.data as? ByteArray
    }

    /**
     * Writes the file and records the time only when bytes arrived, so a failed download keeps the
     * old file and time and does not start the 12-hour wait. The flag is cleared either way.
     */
    private fun fetchUpdateConfig(updateConfig: String) {
        downloadStoreFile("update_config.json")?.let {
            File(updateConfig).writeBytes(it)
            AdStateHolder.put(PreferenceKeys.updateConfigTime, System.currentTimeMillis())
        }
        configDownloading.set(false)
    }

    /**
     * Downloads the store's config "[store]_config.json" into [file], the file its loader reads, and runs [load]
     * (which hears its own notify type); then the listeners hear [notifyType].
     */
    private suspend fun fetchStoreConfig(store: String, file: File, notifyType: Int, load: suspend () -> Unit) {
        // Listeners hear notifyType even when nothing arrived. On success they hear the loader's
        // code first; a filter fetch, for example, gives 5 from loadPipConfig and then 13.
        downloadStoreFile("${store}_config.json")?.let {
            file.writeBytes(it)
            load()
        }
        withContext(Dispatchers.Main) {
            notifyStoreDataChanged(this@CloudStoreManager, notifyType)
        }
    }

    /**
     * Downloads the store's config "[store]_config.json" and puts its "items" (those this build may show) into
     * [list], where the store's readers read them; then [after] runs and the listeners hear [notifyType]. Its
     * "version" is kept in [listVersions] once the config is read, as the loaders store theirs.
     */
    private suspend fun <T : BaseFrameItem> fetchStoreList(
        store: String,
        list: MutableList<T>,
        notifyType: Int,
        item: (JSONObject) -> T,
        after: () -> Unit = {},
    ) {
        // Nothing is written to a file here, so these lists exist only in memory and stay empty
        // after a restart until fetched again. JSON errors are printed, and the listeners are
        // still told.
        try {
            downloadStoreFile("${store}_config.json")?.let {
                val config = JSONObject(String(it, Charsets.UTF_8))
                // Kept only in memory. A new run starts with no entry, which reads as 0 in
                // applyUpdateConfig, so these stores are fetched at the run's first update check.
                listVersions[store] = config.optInt("version")
                val itemsJson = config.getJSONArray("items")
                val items = mutableListOf<T>()
                for (i in 0 until itemsJson.length()) {
                    itemsJson.optJSONObject(i)?.let { jsonObject ->
                        with(item(jsonObject)) {
                            if (getDisplayLimit() >= minVersion) items.add(this)
                        }
                    }
                }
                // after runs inside the list's lock; the AI swap face fetch, for example, posts
                // tabDisplayItems while still holding that lock.
                synchronized(list) {
                    list.clear()
                    list.addAll(items)
                    after()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        withContext(Dispatchers.Main) {
            notifyStoreDataChanged(this@CloudStoreManager, notifyType)
        }
    }

    /** The versions of the stores kept in lists only (no config file, no stored version), as last fetched. */
    private val listVersions = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /**
     * Replaces tabDisplayItems with every downloaded entry, not the home-id selection that
     * refreshTabDisplayList makes.
     */
    private suspend fun fetchAiSwapFace() =
        fetchStoreList("ai_swap_face", tabDisplayItems, 11, ::AiSwapFaceBean) { tabDisplayFlow.update(tabDisplayItems) }

    private suspend fun fetchStoreBg() = fetchStoreList("background", bgList, 12, ::BackgroundItem)

    private suspend fun fetchStoreFilter() = fetchStoreConfig("filter", pipConfigFile, 13) { loadPipConfig() }

    private suspend fun fetchStoreFont() = fetchStoreList("font", fontItems, 14, ::UserFontEntry)

    private suspend fun fetchStoreHome() = fetchStoreConfig("home", homeConfigFile, 15) { loadAndApplyConfig() }

    private suspend fun fetchStoreTemplate() = fetchStoreConfig("template", templateConfigFile, 16) { loadTemplateConfig() }

    private suspend fun fetchStoreReplaceBg() = fetchStoreList("replace_bg", replaceBgList, 17, ::BackgroundItem)

    private suspend fun fetchStoreSticker() = fetchStoreConfig("sticker", stickerConfigFile, 19) { loadStickerConfig() }

    private suspend fun fetchStoreTemplateLayer() =
        fetchStoreConfig("template_layer", collageConfigFile, 20) { loadCollageConfig() }

    /**
     * Fetches each store whose version in the update config ("<store>_version") is newer than the one held (the
     * version its loader stored, or the list's), when this app's version is not below the config's
     * "<store>_min_version"; a store never loaded is fetched whatever the config lists.
     */
    private fun applyUpdateConfig(config: JSONObject) {
        // Called on Main from loadLocalUpdateConfig. The checks and fetches run one after another
        // on IO, and each is awaited except the AI swap face fetch, which is launched separately.
        val newer = { store: String, current: Int ->
            isVersionApplicable(config, this, "${store}_min_version", "${store}_version", current)
        }
        scope.launch(Dispatchers.IO) {
            if (newer("home", AdStateHolder.readInt(PreferenceKeys.homeVersion))) updateServerStoreHome()
            if (newer("template", AdStateHolder.readInt(PreferenceKeys.templateVersion))) updateServerStoreTemplate()
            if (newer("template_layer", AdStateHolder.readInt(PreferenceKeys.collageVersion))) updateServerStoreTemplateLayer()
            if (newer("filter", AdStateHolder.readInt(PreferenceKeys.pipVersion))) updateServerStoreFilter()
            if (newer("sticker", AdStateHolder.readInt(PreferenceKeys.stickerVersion))) updateServerStoreSticker()
            if (newer("background", listVersions["background"] ?: 0)) updateServerStoreBg()
            if (newer("font", listVersions["font"] ?: 0)) updateServerStoreFont()
            if (newer("replace_bg", listVersions["replace_bg"] ?: 0)) updateServerStoreReplaceBg()
            if (newer("ai_swap_face", listVersions["ai_swap_face"] ?: 0)) updateServerStoreAiSwapFace()
        }
    }

    companion object {
        /**
         * Created once, on first access; the SYNCHRONIZED mode makes concurrent first calls share
         * one instance.
         */
        val sharedInstance: CloudStoreManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CloudStoreManager()
        }

        @JvmStatic
        fun getInstance(): CloudStoreManager = sharedInstance

        /**
         * A current version of 0 means never loaded and always passes. Otherwise the min key,
         * defaulting to the display limit, must not exceed the display limit, and the max key,
         * defaulting to 0, must exceed current. So a config without the version key never triggers
         * a fetch for a store that is already loaded.
         */
        fun isVersionApplicable(
            version: JSONObject,
            manager: CloudStoreManager,
            minKey: String,
            maxKey: String,
            current: Int,
        ): Boolean {
            if (current == 0) return true
            return (version.optInt(minKey, manager.getDisplayLimit()) <= manager.getDisplayLimit() && version.optInt(
                maxKey,
            ) > current)
        }

        /**
         * Called on Main by its callers. Listeners are called in registration order, with true as
         * the second argument, while the list's lock is held. A listener that throws ends the
         * loop, so the remaining listeners are not called for that change.
         */
        private fun notifyStoreDataChanged(manager: CloudStoreManager, position: Int) {
            try {
                val listeners = manager.listeners
                synchronized(listeners) {
                    for (listener in listeners) {
                        listener?.onStoreDataChanged(position, true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * For each category in order, looks up its itemIds in itemMap, appends each item found and
         * sets the item's categoryId. An item listed by two categories is appended to both and
         * ends up with the later category's id. Ids absent from the map, whether filtered out or
         * unknown, are skipped.
         */
        private fun assignItemsToCategories(
            itemMap: HashMap<String, FrameItem>,
            categories: ArrayList<FrameCategory>,
        ) {
            var j = 0
            val length = categories.size
            while (j < length) {
                val category = categories[j]
                j++
                val discounts = category.itemIds
                var i = 0
                val len = discounts.size
                while (i < len) {
                    val item = itemMap[discounts[i]]
                    i++
                    if (item != null) {
                        item.categoryId = category.id
                        category.items.add(item)
                    }
                }
            }
        }
    }
}
