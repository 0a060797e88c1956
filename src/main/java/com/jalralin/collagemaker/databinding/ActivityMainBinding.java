/*
 * Gives typed, final references to the views of the activity_main layout, so screen code reaches
 * 65 child views through fields instead of looking each one up. The inflate overloads turn the
 * layout resource into a view tree, attach it to a parent only if asked, and pass the root to
 * bind. bind looks up each child id in a fixed order, casts each result to its field's type, and
 * stops at the first null. Only when all 65 lookups succeed does it call the private constructor.
 * The local id tracks the lookup in progress, so a single failure path can name the first missing
 * view.
 */
package com.jalralin.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalralin.collagemaker.widget.FontTextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AssetUtils;
import unnamed.BindingErrors;

/**
 * Implements ViewBinding, whose one required method is getRoot. The constructor is private, so
 * bind is the only way to get an instance; the inflate overloads reach it through bind. An
 * instance does nothing after construction and adds no listeners, adapters or state. It only
 * stores references, all set once. Any behaviour for these views lives in the code that holds the
 * binding.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, and the value getRoot returns. It is the
     * only private field, so outside code reaches the root only through getRoot. It is not the
     * same reference as mainLayout or topLayout: those come from child lookups, while this one is
     * the bound view itself.
     */
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, it is set once by the constructor and is non-null on any
     * instance, because bind builds an instance only after every lookup returned non-null. Its id
     * is the first one looked up. If that id is absent, the failure message names it without any
     * other lookup running.
     */
    public final FrameLayout appAdLayoutBanner;

    /**
     * One of 9 FrameLayout fields. The view found under R.id.bottom_layout must be a FrameLayout
     * or a subclass of it. Otherwise the cast in bind throws ClassCastException instead of
     * reaching the missing-view message, because that message covers only null results.
     */
    public final FrameLayout bottomLayout;
    /**
     * One of 7 ConstraintLayout fields besides the root. Changing this view's tag in the layout to
     * another ViewGroup type also means changing this field, its constructor parameter and the
     * cast in bind. All three must agree or the build or the cast fails.
     */
    public final ConstraintLayout bottomProLayout;
    /**
     * One of 3 LottieAnimationView fields, along with btnAiBgBanner and lottieGift. The binding
     * neither starts nor stops any animation on it. It only holds the reference found under
     * R.id.btnAd, and playback is left to the code that uses the binding.
     */
    public final LottieAnimationView btnAd;
    /**
     * One of 15 AppCompatImageView fields. The inflated object under R.id.btn_ad_banner_close must
     * be an AppCompatImageView or a subclass of it. A plain ImageView instance would fail the cast
     * in bind with ClassCastException.
     */
    public final AppCompatImageView btnAdBannerClose;
    public final LottieAnimationView btnAiBgBanner;
    /**
     * Found under R.id.btn_go, the seventh lookup in bind. If this id is absent, the six earlier
     * lookups have already succeeded and the failure message names btn_go.
     */
    public final AppCompatImageView btnGo;
    public final AppCompatImageView btnSetting;
    public final AppCompatImageView btnUnlockClose;
    /**
     * Found under R.id.flLoading, a camel-case id. Other ids such as bottom_layout use
     * underscores. Field names are written in camel case whichever style the id uses, so searching
     * for the field name will not always find the id in the layout.
     */
    public final FrameLayout flLoading;
    public final FrameLayout frameAppAdLayoutBanner;
    /**
     * The four fullScreenFragment fields are all FrameLayout and sit next to each other in both
     * the constructor and bind. Because they share a type, swapping two of them in the constructor
     * call at the end of bind would still compile but would point each field at the wrong view.
     */
    public final FrameLayout fullScreenFragmentContainer;
    public final FrameLayout fullScreenFragmentForPro;
    public final FrameLayout fullScreenFragmentForStore;
    public final FrameLayout fullScreenFragmentForUnlock;
    /**
     * homeCollage and homeMirror are declared as android.widget.LinearLayout, while
     * homeGalleryWall and homePip are LinearLayoutCompat. LinearLayoutCompat is not a subclass of
     * LinearLayout, so moving a view from one tag to the other requires changing its field type
     * here, or the cast in bind throws.
     */
    public final LinearLayout homeCollage;
    /**
     * One of the 2 RelativeLayout fields, with homeSingleFrame. Each is looked up just before its
     * own icon and title fields, so a missing container id is reported ahead of a missing child
     * id.
     */
    public final RelativeLayout homeDoubleFrame;
    public final AppCompatImageView homeDoubleFrameIcon;
    /**
     * One of 13 FontTextView fields, a class from the project's own widget package. The cast in
     * bind needs the inflated object to be that exact class or a subclass. A stock TextView under
     * this id would throw ClassCastException, not produce the missing-view message.
     */
    public final FontTextView homeDoubleFrameTitle;
    /**
     * Declared as LinearLayoutCompat, unlike homeCollage and homeMirror. Its constructor parameter
     * and its cast in bind use the same type, and all three must stay in step.
     */
    public final LinearLayoutCompat homeGalleryWall;
    public final LinearLayout homeMirror;
    public final LinearLayoutCompat homePip;
    public final RelativeLayout homeSingleFrame;
    public final AppCompatImageView homeSingleFrameIcon;
    public final FontTextView homeSingleFrameTitle;
    /**
     * The AppCompatImageView fields from here to ivWallNew are looked up one after another in
     * bind. If several of these ids are absent together, only the first in this order appears in
     * the failure message.
     */
    public final AppCompatImageView ivBottomProBg;
    public final AppCompatImageView ivDoubleFrameMore;
    public final AppCompatImageView ivMoreAiSwapFace;
    public final AppCompatImageView ivMoreArrow;
    public final AppCompatImageView ivMoreCollageShapes;
    public final AppCompatImageView ivPipMore;
    public final AppCompatImageView ivPro;
    public final AppCompatImageView ivTopImg;
    public final AppCompatImageView ivWallNew;
    /**
     * The only HorizontalScrollView field. The binding does not read or set its scroll position.
     * Scrolling state stays inside the view and is not copied into the binding.
     */
    public final HorizontalScrollView layoutCollageTabs;
    /**
     * The ConstraintLayout under R.id.layout_countdown. tvCountTimer is also held directly, so
     * code can reach that text view without going through this container.
     */
    public final ConstraintLayout layoutCountdown;
    public final ConstraintLayout layoutFrameCollage;
    public final FrameLayout layoutRecyclerContainer;
    /**
     * The third LottieAnimationView field. Its id, R.id.lottie_gift, is looked up after
     * layout_recycler_container and before mainLayout.
     */
    public final LottieAnimationView lottieGift;
    /**
     * Looked up as a child under R.id.mainLayout, separately from rootView, which is the bound
     * view cast directly. The two fields have the same type, but neither is derived from the other
     * in this class.
     */
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout menuLayout;
    /**
     * The nine RecyclerView fields from here to rvSingleTab are stored as found. This class sets
     * no adapter and no layout manager on any of them. Code holding the binding must configure
     * each list before it can show items.
     */
    public final RecyclerView recyclerAiSwapFace;
    public final RecyclerView recyclerCollageShapes;
    public final RecyclerView rvDoubleFrame;
    public final RecyclerView rvDoubleTab;
    public final RecyclerView rvLastFrames;
    public final RecyclerView rvLayouts;
    public final RecyclerView rvPipTab;
    public final RecyclerView rvPips;
    public final RecyclerView rvSingleTab;
    /**
     * Declared as androidx NestedScrollView, which extends FrameLayout and not
     * android.widget.ScrollView. A plain ScrollView under R.id.scrollView would fail the cast in
     * bind.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout topMenuLayout;
    /**
     * The only field typed as plain View. Its lookup in bind has no cast, so any view class under
     * R.id.top_space passes as long as the lookup returns non-null.
     */
    public final View topSpace;
    /**
     * The FontTextView fields from here to tvUnlockAll are the last eleven lookups in bind.
     * tvUnlockAll is the final check before the constructor runs.
     */
    public final FontTextView tvAiBgTitle;
    public final FontTextView tvAiSwapFace;
    public final FontTextView tvCollageShapes;
    public final FontTextView tvCollageTabExclusive;
    public final FontTextView tvCollageTabTrendy;
    /**
     * Holds only the text view. The binding keeps no timer or value for it, so any countdown text
     * shown here must be set by outside code.
     */
    public final FontTextView tvCountTimer;
    public final FontTextView tvDoubleFrame;
    public final FontTextView tvFreeTry;
    public final FontTextView tvLastFrames;
    public final FontTextView tvPip;
    /**
     * The last field and the last constructor parameter. Its lookup under R.id.tv_unlock_all is
     * the innermost check in bind, so it is reached only after the other 64 lookups succeed.
     */
    public final FontTextView tvUnlockAll;

    /**
     * Takes 66 parameters: the root plus 65 children, in the same order as the fields. The single
     * call site at the end of bind passes them by position. Many parameters share a type, such as
     * 15 AppCompatImageView, 13 FontTextView, 9 FrameLayout and 9 RecyclerView, so reordering
     * arguments of the same type compiles silently and binds the wrong views. The constructor does
     * no null checks of its own. It relies on bind having already rejected every null.
     */
    private ActivityMainBinding(ConstraintLayout rootView, FrameLayout appAdLayoutBanner, FrameLayout bottomLayout, ConstraintLayout bottomProLayout, LottieAnimationView btnAd, AppCompatImageView btnAdBannerClose, LottieAnimationView btnAiBgBanner, AppCompatImageView btnGo, AppCompatImageView btnSetting, AppCompatImageView btnUnlockClose, FrameLayout flLoading, FrameLayout frameAppAdLayoutBanner, FrameLayout fullScreenFragmentContainer, FrameLayout fullScreenFragmentForPro, FrameLayout fullScreenFragmentForStore, FrameLayout fullScreenFragmentForUnlock, LinearLayout homeCollage, RelativeLayout homeDoubleFrame, AppCompatImageView homeDoubleFrameIcon, FontTextView homeDoubleFrameTitle, LinearLayoutCompat homeGalleryWall, LinearLayout homeMirror, LinearLayoutCompat homePip, RelativeLayout homeSingleFrame, AppCompatImageView homeSingleFrameIcon, FontTextView homeSingleFrameTitle, AppCompatImageView ivBottomProBg, AppCompatImageView ivDoubleFrameMore, AppCompatImageView ivMoreAiSwapFace, AppCompatImageView ivMoreArrow, AppCompatImageView ivMoreCollageShapes, AppCompatImageView ivPipMore, AppCompatImageView ivPro, AppCompatImageView ivTopImg, AppCompatImageView ivWallNew, HorizontalScrollView layoutCollageTabs, ConstraintLayout layoutCountdown, ConstraintLayout layoutFrameCollage, FrameLayout layoutRecyclerContainer, LottieAnimationView lottieGift, ConstraintLayout mainLayout, ConstraintLayout menuLayout, RecyclerView recyclerAiSwapFace, RecyclerView recyclerCollageShapes, RecyclerView rvDoubleFrame, RecyclerView rvDoubleTab, RecyclerView rvLastFrames, RecyclerView rvLayouts, RecyclerView rvPipTab, RecyclerView rvPips, RecyclerView rvSingleTab, NestedScrollView scrollView, ConstraintLayout topLayout, ConstraintLayout topMenuLayout, View topSpace, FontTextView tvAiBgTitle, FontTextView tvAiSwapFace, FontTextView tvCollageShapes, FontTextView tvCollageTabExclusive, FontTextView tvCollageTabTrendy, FontTextView tvCountTimer, FontTextView tvDoubleFrame, FontTextView tvFreeTry, FontTextView tvLastFrames, FontTextView tvPip, FontTextView tvUnlockAll) {
        // The root is assigned first and comes from bind's cast of the view it received, not from
        // a child lookup.
        this.rootView = rootView;
        // Each remaining field is assigned exactly once from the parameter of the same name. Java
        // requires every final field to be definitely assigned in the constructor, so dropping a
        // line here is a compile error, not a silent null.
        this.appAdLayoutBanner = appAdLayoutBanner;
        this.bottomLayout = bottomLayout;
        this.bottomProLayout = bottomProLayout;
        this.btnAd = btnAd;
        this.btnAdBannerClose = btnAdBannerClose;
        this.btnAiBgBanner = btnAiBgBanner;
        this.btnGo = btnGo;
        this.btnSetting = btnSetting;
        this.btnUnlockClose = btnUnlockClose;
        this.flLoading = flLoading;
        this.frameAppAdLayoutBanner = frameAppAdLayoutBanner;
        this.fullScreenFragmentContainer = fullScreenFragmentContainer;
        this.fullScreenFragmentForPro = fullScreenFragmentForPro;
        this.fullScreenFragmentForStore = fullScreenFragmentForStore;
        this.fullScreenFragmentForUnlock = fullScreenFragmentForUnlock;
        this.homeCollage = homeCollage;
        this.homeDoubleFrame = homeDoubleFrame;
        this.homeDoubleFrameIcon = homeDoubleFrameIcon;
        this.homeDoubleFrameTitle = homeDoubleFrameTitle;
        this.homeGalleryWall = homeGalleryWall;
        this.homeMirror = homeMirror;
        this.homePip = homePip;
        this.homeSingleFrame = homeSingleFrame;
        this.homeSingleFrameIcon = homeSingleFrameIcon;
        this.homeSingleFrameTitle = homeSingleFrameTitle;
        this.ivBottomProBg = ivBottomProBg;
        this.ivDoubleFrameMore = ivDoubleFrameMore;
        this.ivMoreAiSwapFace = ivMoreAiSwapFace;
        this.ivMoreArrow = ivMoreArrow;
        this.ivMoreCollageShapes = ivMoreCollageShapes;
        this.ivPipMore = ivPipMore;
        this.ivPro = ivPro;
        this.ivTopImg = ivTopImg;
        this.ivWallNew = ivWallNew;
        this.layoutCollageTabs = layoutCollageTabs;
        this.layoutCountdown = layoutCountdown;
        this.layoutFrameCollage = layoutFrameCollage;
        this.layoutRecyclerContainer = layoutRecyclerContainer;
        this.lottieGift = lottieGift;
        this.mainLayout = mainLayout;
        this.menuLayout = menuLayout;
        this.recyclerAiSwapFace = recyclerAiSwapFace;
        this.recyclerCollageShapes = recyclerCollageShapes;
        this.rvDoubleFrame = rvDoubleFrame;
        this.rvDoubleTab = rvDoubleTab;
        this.rvLastFrames = rvLastFrames;
        this.rvLayouts = rvLayouts;
        this.rvPipTab = rvPipTab;
        this.rvPips = rvPips;
        this.rvSingleTab = rvSingleTab;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.topMenuLayout = topMenuLayout;
        this.topSpace = topSpace;
        this.tvAiBgTitle = tvAiBgTitle;
        this.tvAiSwapFace = tvAiSwapFace;
        this.tvCollageShapes = tvCollageShapes;
        this.tvCollageTabExclusive = tvCollageTabExclusive;
        this.tvCollageTabTrendy = tvCollageTabTrendy;
        this.tvCountTimer = tvCountTimer;
        this.tvDoubleFrame = tvDoubleFrame;
        this.tvFreeTry = tvFreeTry;
        this.tvLastFrames = tvLastFrames;
        this.tvPip = tvPip;
        // The 66th assignment. After it, every field holds the reference bind passed, and no field
        // can be reassigned since all are final.
        this.tvUnlockAll = tvUnlockAll;
    }

    /**
     * Returns a binding only if all 65 child ids resolve to non-null views. Each lookup sits
     * inside the previous lookup's null check, so the checks run strictly in the order written,
     * and a null skips every later lookup. Control then leaves the nested ifs and reaches the
     * shared failure path after the last closing brace. For example, with all ids present it
     * returns at the constructor call. With bottom_layout missing, the first lookup succeeds, id
     * is set to R.id.bottom_layout, the second lookup returns null, and the failure message names
     * bottom_layout. No further lookups run.
     */
    public static ActivityMainBinding bind(View view) {
        // id starts as the first id looked up, so a failure on the very first lookup still reports
        // the correct name. Each later step sets id before its lookup, which is why the failure
        // path can use id without knowing which branch failed.
        int id = R.id.app_ad_layout_banner;
        // The helper takes the id first and the view second. Its return value is cast right away
        // to the field's type. A view of the wrong class fails here with ClassCastException,
        // before the null check, and never reaches the missing-view message.
        FrameLayout appAdLayoutBanner = (FrameLayout) AssetUtils.findChildViewById(R.id.app_ad_layout_banner, view);
        // Only null is checked. When it is null, the code skips straight past every nested block
        // to the failure path, leaving id set to R.id.app_ad_layout_banner.
        if (appAdLayoutBanner != null) {
            id = R.id.bottom_layout;
            FrameLayout bottomLayout = (FrameLayout) AssetUtils.findChildViewById(R.id.bottom_layout, view);
            if (bottomLayout != null) {
                id = R.id.bottom_pro_layout;
                // The first ConstraintLayout child lookup. If bottom_pro_layout and some later id
                // are both absent, only bottom_pro_layout is reported, because lookups after a
                // null never run.
                ConstraintLayout bottomProLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.bottom_pro_layout, view);
                if (bottomProLayout != null) {
                    id = R.id.btnAd;
                    // The cast target is LottieAnimationView. The same pattern holds here: id is
                    // set first, the lookup and cast follow, then a null check gates everything
                    // after.
                    LottieAnimationView btnAd = (LottieAnimationView) AssetUtils.findChildViewById(R.id.btnAd, view);
                    if (btnAd != null) {
                        id = R.id.btn_ad_banner_close;
                        AppCompatImageView btnAdBannerClose = (AppCompatImageView) AssetUtils.findChildViewById(R.id.btn_ad_banner_close, view);
                        if (btnAdBannerClose != null) {
                            id = R.id.btn_ai_bg_banner;
                            LottieAnimationView btnAiBgBanner = (LottieAnimationView) AssetUtils.findChildViewById(R.id.btn_ai_bg_banner, view);
                            if (btnAiBgBanner != null) {
                                id = R.id.btn_go;
                                AppCompatImageView btnGo = (AppCompatImageView) AssetUtils.findChildViewById(R.id.btn_go, view);
                                if (btnGo != null) {
                                    id = R.id.btnSetting;
                                    // Example of reporting: if btnSetting and btn_go were both
                                    // absent, btn_go would be reported, since it is looked up
                                    // earlier and its null stops the chain before btnSetting is
                                    // tried.
                                    AppCompatImageView btnSetting = (AppCompatImageView) AssetUtils.findChildViewById(R.id.btnSetting, view);
                                    if (btnSetting != null) {
                                        id = R.id.btn_unlock_close;
                                        AppCompatImageView btnUnlockClose = (AppCompatImageView) AssetUtils.findChildViewById(R.id.btn_unlock_close, view);
                                        if (btnUnlockClose != null) {
                                            id = R.id.flLoading;
                                            FrameLayout flLoading = (FrameLayout) AssetUtils.findChildViewById(R.id.flLoading, view);
                                            if (flLoading != null) {
                                                id = R.id.frame_app_ad_layout_banner;
                                                FrameLayout frameAppAdLayoutBanner = (FrameLayout) AssetUtils.findChildViewById(R.id.frame_app_ad_layout_banner, view);
                                                if (frameAppAdLayoutBanner != null) {
                                                    id = R.id.full_screen_fragment_container;
                                                    // The four full-screen FrameLayout lookups run back
                                                    // to back. Moving one of these lines changes only
                                                    // which missing id is reported first. It does not
                                                    // affect the finished binding, since the constructor
                                                    // receives values by position at the end.
                                                    FrameLayout fullScreenFragmentContainer = (FrameLayout) AssetUtils.findChildViewById(R.id.full_screen_fragment_container, view);
                                                    if (fullScreenFragmentContainer != null) {
                                                        id = R.id.full_screen_fragment_for_pro;
                                                        FrameLayout fullScreenFragmentForPro = (FrameLayout) AssetUtils.findChildViewById(R.id.full_screen_fragment_for_pro, view);
                                                        if (fullScreenFragmentForPro != null) {
                                                            id = R.id.full_screen_fragment_for_store;
                                                            FrameLayout fullScreenFragmentForStore = (FrameLayout) AssetUtils.findChildViewById(R.id.full_screen_fragment_for_store, view);
                                                            if (fullScreenFragmentForStore != null) {
                                                                id = R.id.full_screen_fragment_for_unlock;
                                                                FrameLayout fullScreenFragmentForUnlock = (FrameLayout) AssetUtils.findChildViewById(R.id.full_screen_fragment_for_unlock, view);
                                                                if (fullScreenFragmentForUnlock != null) {
                                                                    id = R.id.home_collage;
                                                                    // Cast to android.widget.LinearLayout. Compare the
                                                                    // LinearLayoutCompat cast for home_gallery_wall four
                                                                    // lookups later. The two types are not
                                                                    // interchangeable, so each cast must match the tag
                                                                    // actually inflated under its id.
                                                                    LinearLayout homeCollage = (LinearLayout) AssetUtils.findChildViewById(R.id.home_collage, view);
                                                                    if (homeCollage != null) {
                                                                        id = R.id.home_double_frame;
                                                                        // The RelativeLayout container is looked up before
                                                                        // its icon and title. This ordering decides which of
                                                                        // them is named when more than one is absent.
                                                                        RelativeLayout homeDoubleFrame = (RelativeLayout) AssetUtils.findChildViewById(R.id.home_double_frame, view);
                                                                        if (homeDoubleFrame != null) {
                                                                            id = R.id.home_double_frame_icon;
                                                                            AppCompatImageView homeDoubleFrameIcon = (AppCompatImageView) AssetUtils.findChildViewById(R.id.home_double_frame_icon, view);
                                                                            if (homeDoubleFrameIcon != null) {
                                                                                id = R.id.home_double_frame_title;
                                                                                FontTextView homeDoubleFrameTitle = (FontTextView) AssetUtils.findChildViewById(R.id.home_double_frame_title, view);
                                                                                if (homeDoubleFrameTitle != null) {
                                                                                    id = R.id.home_gallery_wall;
                                                                                    // Cast to LinearLayoutCompat, matching the field
                                                                                    // type. Declaring this field as LinearLayout would
                                                                                    // compile, but the cast would throw at run time for
                                                                                    // a LinearLayoutCompat view.
                                                                                    LinearLayoutCompat homeGalleryWall = (LinearLayoutCompat) AssetUtils.findChildViewById(R.id.home_gallery_wall, view);
                                                                                    if (homeGalleryWall != null) {
                                                                                        id = R.id.home_mirror;
                                                                                        LinearLayout homeMirror = (LinearLayout) AssetUtils.findChildViewById(R.id.home_mirror, view);
                                                                                        if (homeMirror != null) {
                                                                                            id = R.id.home_pip;
                                                                                            LinearLayoutCompat homePip = (LinearLayoutCompat) AssetUtils.findChildViewById(R.id.home_pip, view);
                                                                                            if (homePip != null) {
                                                                                                id = R.id.home_single_frame;
                                                                                                RelativeLayout homeSingleFrame = (RelativeLayout) AssetUtils.findChildViewById(R.id.home_single_frame, view);
                                                                                                if (homeSingleFrame != null) {
                                                                                                    id = R.id.home_single_frame_icon;
                                                                                                    AppCompatImageView homeSingleFrameIcon = (AppCompatImageView) AssetUtils.findChildViewById(R.id.home_single_frame_icon, view);
                                                                                                    if (homeSingleFrameIcon != null) {
                                                                                                        id = R.id.home_single_frame_title;
                                                                                                        FontTextView homeSingleFrameTitle = (FontTextView) AssetUtils.findChildViewById(R.id.home_single_frame_title, view);
                                                                                                        if (homeSingleFrameTitle != null) {
                                                                                                            id = R.id.iv_bottom_pro_bg;
                                                                                                            // From here to iv_wall_new come nine
                                                                                                            // AppCompatImageView lookups in a row. Each one's
                                                                                                            // cast and null check work the same way, and only
                                                                                                            // the first null among them reaches the failure
                                                                                                            // message.
                                                                                                            AppCompatImageView ivBottomProBg = (AppCompatImageView) AssetUtils.findChildViewById(R.id.iv_bottom_pro_bg, view);
                                                                                                            if (ivBottomProBg != null) {
                                                                                                                id = R.id.ivDoubleFrameMore;
                                                                                                                AppCompatImageView ivDoubleFrameMore = (AppCompatImageView) AssetUtils.findChildViewById(R.id.ivDoubleFrameMore, view);
                                                                                                                if (ivDoubleFrameMore != null) {
                                                                                                                    id = R.id.iv_more_ai_swap_face;
                                                                                                                    AppCompatImageView ivMoreAiSwapFace = (AppCompatImageView) AssetUtils.findChildViewById(R.id.iv_more_ai_swap_face, view);
                                                                                                                    if (ivMoreAiSwapFace != null) {
                                                                                                                        id = R.id.ivMoreArrow;
                                                                                                                        AppCompatImageView ivMoreArrow = (AppCompatImageView) AssetUtils.findChildViewById(R.id.ivMoreArrow, view);
                                                                                                                        if (ivMoreArrow != null) {
                                                                                                                            id = R.id.iv_more_collage_shapes;
                                                                                                                            AppCompatImageView ivMoreCollageShapes = (AppCompatImageView) AssetUtils.findChildViewById(R.id.iv_more_collage_shapes, view);
                                                                                                                            if (ivMoreCollageShapes != null) {
                                                                                                                                id = R.id.ivPipMore;
                                                                                                                                AppCompatImageView ivPipMore = (AppCompatImageView) AssetUtils.findChildViewById(R.id.ivPipMore, view);
                                                                                                                                if (ivPipMore != null) {
                                                                                                                                    id = R.id.iv_pro;
                                                                                                                                    AppCompatImageView ivPro = (AppCompatImageView) AssetUtils.findChildViewById(R.id.iv_pro, view);
                                                                                                                                    if (ivPro != null) {
                                                                                                                                        id = R.id.ivTopImg;
                                                                                                                                        AppCompatImageView ivTopImg = (AppCompatImageView) AssetUtils.findChildViewById(R.id.ivTopImg, view);
                                                                                                                                        if (ivTopImg != null) {
                                                                                                                                            id = R.id.iv_wall_new;
                                                                                                                                            AppCompatImageView ivWallNew = (AppCompatImageView) AssetUtils.findChildViewById(R.id.iv_wall_new, view);
                                                                                                                                            if (ivWallNew != null) {
                                                                                                                                                id = R.id.layout_collage_tabs;
                                                                                                                                                // The only HorizontalScrollView cast. Like every
                                                                                                                                                // cast here, it is a checked downcast, so a subclass
                                                                                                                                                // of HorizontalScrollView passes and an unrelated
                                                                                                                                                // class throws.
                                                                                                                                                HorizontalScrollView layoutCollageTabs = (HorizontalScrollView) AssetUtils.findChildViewById(R.id.layout_collage_tabs, view);
                                                                                                                                                if (layoutCollageTabs != null) {
                                                                                                                                                    id = R.id.layout_countdown;
                                                                                                                                                    ConstraintLayout layoutCountdown = (ConstraintLayout) AssetUtils.findChildViewById(R.id.layout_countdown, view);
                                                                                                                                                    if (layoutCountdown != null) {
                                                                                                                                                        id = R.id.layout_frame_collage;
                                                                                                                                                        ConstraintLayout layoutFrameCollage = (ConstraintLayout) AssetUtils.findChildViewById(R.id.layout_frame_collage, view);
                                                                                                                                                        if (layoutFrameCollage != null) {
                                                                                                                                                            id = R.id.layout_recycler_container;
                                                                                                                                                            FrameLayout layoutRecyclerContainer = (FrameLayout) AssetUtils.findChildViewById(R.id.layout_recycler_container, view);
                                                                                                                                                            if (layoutRecyclerContainer != null) {
                                                                                                                                                                id = R.id.lottie_gift;
                                                                                                                                                                LottieAnimationView lottieGift = (LottieAnimationView) AssetUtils.findChildViewById(R.id.lottie_gift, view);
                                                                                                                                                                if (lottieGift != null) {
                                                                                                                                                                    id = R.id.mainLayout;
                                                                                                                                                                    // Looks up R.id.mainLayout as a child of view. The
                                                                                                                                                                    // bound view itself is handled separately by the
                                                                                                                                                                    // root cast in the constructor call, so this line
                                                                                                                                                                    // does not touch the root.
                                                                                                                                                                    ConstraintLayout mainLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.mainLayout, view);
                                                                                                                                                                    if (mainLayout != null) {
                                                                                                                                                                        id = R.id.menuLayout;
                                                                                                                                                                        ConstraintLayout menuLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.menuLayout, view);
                                                                                                                                                                        if (menuLayout != null) {
                                                                                                                                                                            id = R.id.recycler_ai_swap_face;
                                                                                                                                                                            // First of nine RecyclerView lookups, running from
                                                                                                                                                                            // here through rv_single_tab. Their order puts the
                                                                                                                                                                            // recycler_ ids before the rv ids, and the failure
                                                                                                                                                                            // path follows this written order, not the layout's
                                                                                                                                                                            // visual order.
                                                                                                                                                                            RecyclerView recyclerAiSwapFace = (RecyclerView) AssetUtils.findChildViewById(R.id.recycler_ai_swap_face, view);
                                                                                                                                                                            if (recyclerAiSwapFace != null) {
                                                                                                                                                                                id = R.id.recycler_collage_shapes;
                                                                                                                                                                                RecyclerView recyclerCollageShapes = (RecyclerView) AssetUtils.findChildViewById(R.id.recycler_collage_shapes, view);
                                                                                                                                                                                if (recyclerCollageShapes != null) {
                                                                                                                                                                                    id = R.id.rvDoubleFrame;
                                                                                                                                                                                    RecyclerView rvDoubleFrame = (RecyclerView) AssetUtils.findChildViewById(R.id.rvDoubleFrame, view);
                                                                                                                                                                                    if (rvDoubleFrame != null) {
                                                                                                                                                                                        id = R.id.rv_double_tab;
                                                                                                                                                                                        RecyclerView rvDoubleTab = (RecyclerView) AssetUtils.findChildViewById(R.id.rv_double_tab, view);
                                                                                                                                                                                        if (rvDoubleTab != null) {
                                                                                                                                                                                            id = R.id.rv_last_frames;
                                                                                                                                                                                            RecyclerView rvLastFrames = (RecyclerView) AssetUtils.findChildViewById(R.id.rv_last_frames, view);
                                                                                                                                                                                            if (rvLastFrames != null) {
                                                                                                                                                                                                id = R.id.rvLayouts;
                                                                                                                                                                                                RecyclerView rvLayouts = (RecyclerView) AssetUtils.findChildViewById(R.id.rvLayouts, view);
                                                                                                                                                                                                if (rvLayouts != null) {
                                                                                                                                                                                                    id = R.id.rv_pip_tab;
                                                                                                                                                                                                    RecyclerView rvPipTab = (RecyclerView) AssetUtils.findChildViewById(R.id.rv_pip_tab, view);
                                                                                                                                                                                                    if (rvPipTab != null) {
                                                                                                                                                                                                        id = R.id.rvPips;
                                                                                                                                                                                                        RecyclerView rvPips = (RecyclerView) AssetUtils.findChildViewById(R.id.rvPips, view);
                                                                                                                                                                                                        if (rvPips != null) {
                                                                                                                                                                                                            id = R.id.rv_single_tab;
                                                                                                                                                                                                            RecyclerView rvSingleTab = (RecyclerView) AssetUtils.findChildViewById(R.id.rv_single_tab, view);
                                                                                                                                                                                                            if (rvSingleTab != null) {
                                                                                                                                                                                                                id = R.id.scrollView;
                                                                                                                                                                                                                // Cast to NestedScrollView. A plain ScrollView under
                                                                                                                                                                                                                // this id would throw ClassCastException here, since
                                                                                                                                                                                                                // the two classes share no type below FrameLayout.
                                                                                                                                                                                                                NestedScrollView scrollView = (NestedScrollView) AssetUtils.findChildViewById(R.id.scrollView, view);
                                                                                                                                                                                                                if (scrollView != null) {
                                                                                                                                                                                                                    id = R.id.top_layout;
                                                                                                                                                                                                                    ConstraintLayout topLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.top_layout, view);
                                                                                                                                                                                                                    if (topLayout != null) {
                                                                                                                                                                                                                        id = R.id.topMenuLayout;
                                                                                                                                                                                                                        ConstraintLayout topMenuLayout = (ConstraintLayout) AssetUtils.findChildViewById(R.id.topMenuLayout, view);
                                                                                                                                                                                                                        if (topMenuLayout != null) {
                                                                                                                                                                                                                            id = R.id.top_space;
                                                                                                                                                                                                                            // The only lookup without a cast, because the field
                                                                                                                                                                                                                            // is typed as plain View. Any class of view under
                                                                                                                                                                                                                            // R.id.top_space is accepted, and only a null result
                                                                                                                                                                                                                            // stops the chain.
                                                                                                                                                                                                                            View topSpace = AssetUtils.findChildViewById(R.id.top_space, view);
                                                                                                                                                                                                                            if (topSpace != null) {
                                                                                                                                                                                                                                id = R.id.tv_ai_bg_title;
                                                                                                                                                                                                                                // The FontTextView lookups from here onward end the
                                                                                                                                                                                                                                // chain. Eleven of them run in sequence, and a
                                                                                                                                                                                                                                // missing id among them means all 54 earlier lookups
                                                                                                                                                                                                                                // succeeded.
                                                                                                                                                                                                                                FontTextView tvAiBgTitle = (FontTextView) AssetUtils.findChildViewById(R.id.tv_ai_bg_title, view);
                                                                                                                                                                                                                                if (tvAiBgTitle != null) {
                                                                                                                                                                                                                                    id = R.id.tv_ai_swap_face;
                                                                                                                                                                                                                                    FontTextView tvAiSwapFace = (FontTextView) AssetUtils.findChildViewById(R.id.tv_ai_swap_face, view);
                                                                                                                                                                                                                                    if (tvAiSwapFace != null) {
                                                                                                                                                                                                                                        id = R.id.tv_collage_shapes;
                                                                                                                                                                                                                                        FontTextView tvCollageShapes = (FontTextView) AssetUtils.findChildViewById(R.id.tv_collage_shapes, view);
                                                                                                                                                                                                                                        if (tvCollageShapes != null) {
                                                                                                                                                                                                                                            id = R.id.tv_collage_tab_exclusive;
                                                                                                                                                                                                                                            FontTextView tvCollageTabExclusive = (FontTextView) AssetUtils.findChildViewById(R.id.tv_collage_tab_exclusive, view);
                                                                                                                                                                                                                                            if (tvCollageTabExclusive != null) {
                                                                                                                                                                                                                                                id = R.id.tv_collage_tab_trendy;
                                                                                                                                                                                                                                                FontTextView tvCollageTabTrendy = (FontTextView) AssetUtils.findChildViewById(R.id.tv_collage_tab_trendy, view);
                                                                                                                                                                                                                                                if (tvCollageTabTrendy != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_count_timer;
                                                                                                                                                                                                                                                    FontTextView tvCountTimer = (FontTextView) AssetUtils.findChildViewById(R.id.tv_count_timer, view);
                                                                                                                                                                                                                                                    if (tvCountTimer != null) {
                                                                                                                                                                                                                                                        id = R.id.tvDoubleFrame;
                                                                                                                                                                                                                                                        FontTextView tvDoubleFrame = (FontTextView) AssetUtils.findChildViewById(R.id.tvDoubleFrame, view);
                                                                                                                                                                                                                                                        if (tvDoubleFrame != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_free_try;
                                                                                                                                                                                                                                                            FontTextView tvFreeTry = (FontTextView) AssetUtils.findChildViewById(R.id.tv_free_try, view);
                                                                                                                                                                                                                                                            if (tvFreeTry != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_last_frames;
                                                                                                                                                                                                                                                                FontTextView tvLastFrames = (FontTextView) AssetUtils.findChildViewById(R.id.tv_last_frames, view);
                                                                                                                                                                                                                                                                if (tvLastFrames != null) {
                                                                                                                                                                                                                                                                    id = R.id.tvPip;
                                                                                                                                                                                                                                                                    FontTextView tvPip = (FontTextView) AssetUtils.findChildViewById(R.id.tvPip, view);
                                                                                                                                                                                                                                                                    if (tvPip != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv_unlock_all;
                                                                                                                                                                                                                                                                        // The 65th and final lookup. Only its non-null
                                                                                                                                                                                                                                                                        // result lets control reach the constructor call.
                                                                                                                                                                                                                                                                        FontTextView tvUnlockAll = (FontTextView) AssetUtils.findChildViewById(R.id.tv_unlock_all, view);
                                                                                                                                                                                                                                                                        if (tvUnlockAll != null) {
                                                                                                                                                                                                                                                                            // The root cast happens only here, after all 65
                                                                                                                                                                                                                                                                            // children have been found. If view is not a
                                                                                                                                                                                                                                                                            // ConstraintLayout, this line throws
                                                                                                                                                                                                                                                                            // ClassCastException even though every child lookup
                                                                                                                                                                                                                                                                            // succeeded. The arguments after it follow the
                                                                                                                                                                                                                                                                            // constructor's parameter order exactly, and that
                                                                                                                                                                                                                                                                            // order is the only link between each local and its
                                                                                                                                                                                                                                                                            // field.
                                                                                                                                                                                                                                                                            return new ActivityMainBinding((ConstraintLayout) view,
                                                                                                                                                                                                                                                                                    appAdLayoutBanner,
                                                                                                                                                                                                                                                                                    bottomLayout, bottomProLayout,
                                                                                                                                                                                                                                                                                    btnAd, btnAdBannerClose,
                                                                                                                                                                                                                                                                                    btnAiBgBanner, btnGo, btnSetting,
                                                                                                                                                                                                                                                                                    btnUnlockClose, flLoading,
                                                                                                                                                                                                                                                                                    frameAppAdLayoutBanner,
                                                                                                                                                                                                                                                                                    fullScreenFragmentContainer,
                                                                                                                                                                                                                                                                                    fullScreenFragmentForPro,
                                                                                                                                                                                                                                                                                    fullScreenFragmentForStore,
                                                                                                                                                                                                                                                                                    fullScreenFragmentForUnlock,
                                                                                                                                                                                                                                                                                    homeCollage, homeDoubleFrame,
                                                                                                                                                                                                                                                                                    homeDoubleFrameIcon,
                                                                                                                                                                                                                                                                                    homeDoubleFrameTitle,
                                                                                                                                                                                                                                                                                    homeGalleryWall, homeMirror,
                                                                                                                                                                                                                                                                                    homePip, homeSingleFrame,
                                                                                                                                                                                                                                                                                    homeSingleFrameIcon,
                                                                                                                                                                                                                                                                                    homeSingleFrameTitle, ivBottomProBg,
                                                                                                                                                                                                                                                                                    ivDoubleFrameMore,
                                                                                                                                                                                                                                                                                    ivMoreAiSwapFace, ivMoreArrow,
                                                                                                                                                                                                                                                                                    ivMoreCollageShapes, ivPipMore,
                                                                                                                                                                                                                                                                                    ivPro, ivTopImg, ivWallNew,
                                                                                                                                                                                                                                                                                    layoutCollageTabs, layoutCountdown,
                                                                                                                                                                                                                                                                                    layoutFrameCollage,
                                                                                                                                                                                                                                                                                    layoutRecyclerContainer,
                                                                                                                                                                                                                                                                                    lottieGift, mainLayout,
                                                                                                                                                                                                                                                                                    menuLayout,
                                                                                                                                                                                                                                                                                    recyclerAiSwapFace,
                                                                                                                                                                                                                                                                                    recyclerCollageShapes, rvDoubleFrame,
                                                                                                                                                                                                                                                                                    rvDoubleTab, rvLastFrames,
                                                                                                                                                                                                                                                                                    rvLayouts, rvPipTab, rvPips,
                                                                                                                                                                                                                                                                                    rvSingleTab, scrollView,
                                                                                                                                                                                                                                                                                    topLayout, topMenuLayout,
                                                                                                                                                                                                                                                                                    topSpace, tvAiBgTitle,
                                                                                                                                                                                                                                                                                    tvAiSwapFace, tvCollageShapes,
                                                                                                                                                                                                                                                                                    tvCollageTabExclusive,
                                                                                                                                                                                                                                                                                    tvCollageTabTrendy, tvCountTimer,
                                                                                                                                                                                                                                                                                    tvDoubleFrame, tvFreeTry,
                                                                                                                                                                                                                                                                                    tvLastFrames, tvPip, tvUnlockAll);
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since a full success returns earlier.
        // getResourceName turns the int id into its package:type/entry form. For example, a
        // missing bottom_layout yields a message ending in id/bottom_layout.
        // Resources.getResourceName throws Resources.NotFoundException if the id cannot be
        // resolved against view's resources.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Runs only if BindingErrors.fail returns normally. In that case callers get null, not a
        // binding, and must check for it before using any field.
        return null;
    }

    /**
     * Inflates without a parent. With no parent, LayoutInflater does not build layout params for
     * the root from a parent, so the root's layout_ attributes are not applied until some parent
     * later gives it params.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false. The three-argument overload then
        // skips the addView call.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds, in that order. If attachToParent is true, parent
     * must be non-null, because addView is called on it directly. If bind does not return a
     * binding, the root stays attached to parent, since attachment already happened.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches manually below. With a non-null parent,
        // LayoutInflater still uses it to generate the root's layout params from the XML
        // attributes, even though it does not attach the view.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // The manual addView attaches exactly the inflated root, so the view given to bind is
            // the one in parent, not parent itself. Inflating with attach set to true would return
            // parent instead of the root.
            parent.addView(root);
        }
        // The returned binding's getRoot gives back this same root object, because bind stores the
        // view it was handed.
        return bind(root);
    }

    /**
     * Satisfies ViewBinding. The return type narrows View to ConstraintLayout, so callers can use
     * ConstraintLayout methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the reference stored at construction. It is never null on a successfully built
        // binding, because bind dereferences the view before it casts and passes it to the
        // constructor.
        return rootView;
    }
}
