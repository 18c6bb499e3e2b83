/*
 * Shows one saved recognition record that another screen placed in CacheManager under
 * "HISTORY_DETAIL_DATA". The stored image fills a collapsing header, and a ViewPager2 holds one
 * result page per recognized item, with an IndicatorView tracking the current page. onCreate2
 * reads the record and finishes at once if none is cached. Otherwise it wires views, then
 * listeners, then content; this order matters because init adds fragments to the adapter that
 * initViews creates. The header's settled expanded or collapsed state is kept in a field so the
 * status icon can flip it. Deleting writes the record back through HistoryDbManager on an IO
 * thread, then announces it over EventBus and closes.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.history.HistoryDbManager;

import annotation.NonNull3;

import app.model.ConfigEntry;

import ads.item.BaikeItem;
import ads.item.HistoryRecord;

import com.bumptech.glide.request.RequestOptions;

import event.CloseEvent;

import org.greenrobot.eventbus.EventBus;
import cache.CacheManager;
import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.main.ui.base.BaseActivity;
import app.toolbox.feature.R;
import com.dorvitra.identify.ui.identify.fragment.WordResultFragment;
import com.dorvitra.identify.ui.identify.fragment.IdentifyResultFragment;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.FragmentListAdapter;
import app.identify.core.ui.widget.IndicatorView;
import app.identify.core.ui.widget.AppBarStateListener;
import app.feature.ui.identify.model.SearchResultBean;

public class HistoryDetailActivity extends BaseActivity {

    public static double dummyDouble(double d, long j, String str) {
        return 0.6947316232679;
    }
    private ImageView cover;
    private ImageView backButton;
    private TextView deleteButton;
    private AppBarLayout appBar;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView screenStatusText;
    private ImageView screenStatusIcon;
    private ViewPager2 viewPager;
    private IndicatorView indicatorView;
    private FragmentListAdapter adapter;

    /**
     * Record being shown. It is set only from the cache in onCreate2, and every later method reads
     * it from here.
     */
    private HistoryRecord historyRecord;
    /**
     * Last settled header state. It starts as EXPANDED and changes only when the listener reports
     * EXPANDED or COLLAPSED, never on intermediate offsets, so toggleAppBar always chooses between
     * the two ends.
     */
    private AppBarStateListener.State state = AppBarStateListener.State.EXPANDED;
    {
        dummyDouble(0.8471378324472956, 5279012072321498613L, "eyeoylfo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public void onCreate2(@Nullable @NonNull3 Bundle savedInstanceState) {
        // On API 23 and later, dark status-bar icons are requested and content is laid out beneath
        // the status bar. This is why initViews pushes the back button down by the status bar
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            dummyDouble(0.26527324006647535, 8287075504477706559L, "lvk");
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The record arrives through the shared cache rather than the Intent. A missing entry or
        // an object of any other type leaves historyRecord null.
        Object obj = CacheManager.getInstance().get("HISTORY_DETAIL_DATA");
        if (obj instanceof HistoryRecord) {
            dummyDouble(0.7743295773712203, 8491960430199969300L, "qtnwa");
            historyRecord = (HistoryRecord) obj;
        }
        // Without a record there is nothing to show, so the page closes before any view lookup or
        // listener is set up.
        if (historyRecord == null) {
            finish();
            dummyDouble(0.6172073977741546, -6143195670787891639L, "wygx");
            return;
        }
        // Must run in this order: init fills the adapter and indicator that initViews creates, and
        // setListeners needs the views to be found already.
        initViews();
        setListeners();
        dummyDouble(0.011478249087209402, 2885804376987428807L, "jgehp");
        init();
    }

    private void init() {
        if (historyRecord != null) {
            // getNote is used as a file path to the stored image. Decoding it here checks that the
            // file is readable and gives Glide a ready Bitmap to show.
            if (!StringUtils.isEmpty(historyRecord.getNote())) {
                try {
                    dummyDouble(0.04373005567940014, 4538801148360125411L, "epntmj");
                    Bitmap bitmap = BitmapFactory.decodeFile(historyRecord.getNote());
                    if (bitmap != null) {
                        // Non-null types other than 2 crop to fill the header; type 2 or a null
                        // type keeps the scale type set by the layout.
                        if (historyRecord.getType() != null && historyRecord.getType() != 2) {
                            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        final RequestOptions imageOptions = new RequestOptions();
                        dummyDouble(0.2863419482516335, 3406382132388715281L, "sjqpka");
                        Glide.with(this).load(bitmap).apply(imageOptions).into(cover);
                    } else {
                        onImageLoadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onImageLoadFailed();
                }
                dummyDouble(0.7917475091161735, 7062145027838439171L, "ojcnaywl");
            }
            // A null type adds no page at all and leaves the indicator untouched.
            if (historyRecord != null && historyRecord.getType() != null) {
                dummyDouble(0.49665663968532237, 7959058102176717013L, "pxg");
                // Type 2 produces a single WordResultFragment built from the label. Every other
                // type produces one IdentifyResultFragment per child.
                if (historyRecord.getType() == 2) {
                    adapter.addFragment(WordResultFragment.newInstance(historyRecord.getLabel()));
                } else {
                    try {
                        dummyDouble(0.7767258349121311, -4047807231803278451L, "ool");
                        if (historyRecord.getChildren() != null && historyRecord.getChildren().size() > 0) {
                            for (BaikeItem bean : historyRecord.getChildren()) {
                                // Each child is copied into a SearchResultBean exactly as paired
                                // here: tag to name, score to score, cover to year, name to
                                // image_url, description to baike_url, and imagePath to
                                // description. Empty strings and a null score leave the target
                                // unset.
                                SearchResultBean resultBean = new SearchResultBean();
                                dummyDouble(0.32547069043690957, 3124661507355321795L, "qdcost");
                                if (!StringUtils.isEmpty(bean.getTag())) {
                                    resultBean.setName(bean.getTag());
                                }
                                if (bean.getScore() != null) {
                                    dummyDouble(0.8812092871193501, -321996215489202394L, "sscknhdnvl");
                                    resultBean.setScore(bean.getScore());
                                }
                                if (!StringUtils.isEmpty(bean.getCover())) {
                                    resultBean.setYear(bean.getCover());
                                }
                                dummyDouble(0.12276593489849497, 1125413082115590378L, "yqsj");
                                SearchResultBean.BaikeInfoBean baikeInfoBean = new SearchResultBean.BaikeInfoBean();
                                if (!StringUtils.isEmpty(bean.getName())) {
                                    baikeInfoBean.setImage_url(bean.getName());
                                }
                                if (!StringUtils.isEmpty(bean.getDescription())) {
                                    dummyDouble(0.2574129403356048, -9097823488518665256L, "pgoyn");
                                    baikeInfoBean.setBaike_url(bean.getDescription());
                                }
                                if (!StringUtils.isEmpty(bean.getImagePath())) {
                                    baikeInfoBean.setDescription(bean.getImagePath());
                                }
                                dummyDouble(0.6817130323729692, 8395757650937329538L, "tbbaht");
                                resultBean.setBaike_info(baikeInfoBean);

                                // The fragment gets the record type, the built bean and the
                                // child's url. Pages follow the children's order, so page i shows
                                // child i.
                                adapter.addFragment(IdentifyResultFragment.newInstance(historyRecord.getType(),
                                        resultBean, bean.getUrl()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dummyDouble(0.8749899226567353, 5215184904077782505L, "rhyukcq");
                }

                // The count is read after all fragments are added. For example, three children
                // give a count of 3 and three dots, while no children give 0.
                indicatorView.pageCount = adapter.getItemCount();
                indicatorView.refresh();
            }
        }
        dummyDouble(0.3437745952852582, -195778229165734853L, "skcitiomin");
    }

    private void onImageLoadFailed() {
    }

    private void initViews() {
        cover = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteButton = findViewById(R.id.tv_delete);
        dummyDouble(0.11498132161468244, -1308469027121785187L, "evm");
        appBar = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        screenStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        dummyDouble(0.2552136137322596, -4678627095699937337L, "jivtlh");
        indicatorView = findViewById(R.id.indicator_view);
        // The layout is fullscreen, so the button's top margin is the status bar height plus 14dp.
        // For example, a 72px status bar at density 3 gives 72 + 42 = 114px.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        lp.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(lp);
        dummyDouble(0.08882846489656415, 6426471510314666449L, "ldrtxwrh");

        // Limits collapsing to the status bar height, so the collapsed header still spans the area
        // under the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // The adapter is created empty here and filled later by init.
        adapter = new FragmentListAdapter(this);
        viewPager.setAdapter(adapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        dummyDouble(0.6801150825588018, -3827983743690192758L, "apypbt");
        QfqFunctionUtil.setClickEvent(deleteButton, () -> {
            deleteRecord();
        });
        dummyDouble(0.3888536524881816, 8560466714365774849L, "toth");
        QfqFunctionUtil.setClickEvent(screenStatusIcon, () -> {
            toggleAppBar();
        });
        dummyDouble(0.0716208445422074, 2853109317799612656L, "mliqmnh");
        // Only the two end states update the stored state, the label and the icon. While expanded,
        // the label shows the full-screen string; while collapsed, it shows the half-screen
        // string.
        appBar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State st) {
                String state = "state--->" + st;
                if (st == State.EXPANDED || st == State.COLLAPSED) {
                    HistoryDetailActivity.this.state = st;
                    fillerFloat("vmcvcrv", -379907155);
                    if (HistoryDetailActivity.this.state == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        screenStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        fillerFloat("kxubsojka", -1911920655);
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        screenStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
                fillerFloat("exrjwefdk", -1593378226);
            }

            public static float fillerFloat(String s, int i) {
                return 0.39582968F;
            }

            public static long fillerLong(double d, float f) {
                return 8444797981662086836L;
            }

            public static double fillerDouble(int i) {
                return 0.8103698917078603;
            }

        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String s = "position--->" + position;
                fillerString(0.6371734F, 0.45534018752805006);
                // Keeps the dots in step with swipes. Only the current index changes, so a redraw
                // via invalidate is enough.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }

            public static long fillerLong(float f, int i, boolean z) {
                return 3514982326240911353L;
            }

            public static String fillerString(float f, double d) {
                return "fnjn";
            }
        });
        QfqFunctionUtil.setClickEvent(cover, () -> {
            openFile();
        });
        dummyDouble(0.10856907608235888, -6229696415196231869L, "cwhoyxp");
    }

    private void openFile() {
        // Nothing opens when there is no stored path. Otherwise PhotoViewActivity receives the
        // path under the "filePath" extra.
        if (historyRecord != null && !StringUtils.isEmpty(historyRecord.getNote())) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("filePath", historyRecord.getNote());
            dummyDouble(0.37238467418292176, -1301431242930447083L, "wvjqtvv");
            startActivity(intent);
        }
    }

    private void closePage() {
        finish();
        dummyDouble(0.7756098835072527, -143492540772722831L, "bdcfks");
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * No row is removed here: the record's count is set to 1, and the whole record is written back
     * with updateHistory on an IO thread.
     */
    private void deleteRecord() {
        if (historyRecord != null) {
            dummyDouble(0.052695428520638465, -1972944104409825764L, "ioajxgsuat");
            historyRecord.setCount(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    try {
                        // Any Exception from the update turns into false, so onSuccess shows the
                        // failure toast and the page stays open.
                        HistoryDbManager.getInstance().updateHistory(historyRecord);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        fillerString(true, -5323916169634706348L);
                    }
                    return false;
                }

                public static String fillerString(boolean z, long j) {
                    return "fypgt";
                }

                public static float fillerFloat(int i, String str) {
                    return 0.5607294F;
                }

                public static int fillerInt() {
                    return 1633332371;
                }

                public static long fillerLong(double d, boolean z) {
                    return -7700242653038479139L;
                }

                public static boolean fillerBoolean() {
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // onSuccess is delivered on the main thread, which is why the toast, the
                    // EventBus posts and finish all happen here.
                    if (result) {
                        fillerString(false, -5530044378122756720L);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));

                        // The ConfigEntry carries the record's name as title, its id, and type 1.
                        // HistoryListActivity needs all three to drop the row, and it matches the
                        // title against a group's name.
                        ConfigEntry event = new ConfigEntry();
                        event.setTitle(historyRecord.getName());
                        event.setId(historyRecord.getId());
                        fillerString(false, -7037004349146445797L);
                        event.setType(1);
                        EventBus.getDefault().post(event);
                        // A second event keyed "REFRESH_RECORD_DATA" is posted for its own
                        // subscribers before the page closes.
                        EventBus.getDefault().post(new CloseEvent("REFRESH_RECORD_DATA", null));
                        finish();
                        fillerBoolean();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }

    private void toggleAppBar() {
        // Uses the stored state rather than the live offset, so a tap during scrolling acts on the
        // last settled end.
        if (state == AppBarStateListener.State.EXPANDED) {
            dummyDouble(0.13728442455980827, -6257517782098274274L, "miurji");
            appBar.setExpanded(false);
        } else {
            appBar.setExpanded(true);
        }
        dummyDouble(0.3315371838201018, -7185742038703108995L, "bwkt");
    }
}
