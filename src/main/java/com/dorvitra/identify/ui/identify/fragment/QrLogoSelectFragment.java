/*
 * Lets the user choose a QR code logo from a horizontal strip of preset icons or from the photo
 * album, and passes the chosen bitmap to the hosting QrCodeActivity through updateQrCode. Tapping
 * a preset deselects the previous one, selects the new one and decodes its drawable. The clear
 * button resets the selection and passes null. The album button shows a storage dialog whose
 * confirmation starts the image picker; the picked image comes back in onActivityResult, where it
 * is decoded and replaces any preset selection. selectedIndex is the state shared by the list
 * listener, the clear action and the album result.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.history.CaptureImageHelper;

import annotation.NonNull3;

import listener.OnResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseFragment;
import app.client.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.QrCodeLogoAdapter;
import app.module.identify.ui.identify.identify2.activity.QrCodeActivity;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.feature.ui.identify.model.LogoItem;

/**
 * 二维码Logo选择Fragment
 */
public class QrLogoSelectFragment extends BaseFragment {

    /**
     * Logo选择回调接口
     */
    public interface LogoPickCallback {
        /**
         * Receives the decoded logo bitmap.
         */
        void onLogoPicked(Bitmap logoBitmap);
    }

    // 常量
    private static final int REQUEST_STORAGE_PERMISSION = 3000;
    /**
     * onActivityResult treats 3000 as a return from the storage permission screen and 4000 as the
     * result of the image pick.
     */
    private static final int REQUEST_PICK_IMAGE = 4000;

    // Logo图标资源数组
    private int[] logoIconResIds = {
            R.drawable.pub_identify_4_alipay_icon,
            R.drawable.pub_identify_4_wechat_icon,
            R.drawable.pub_identify_4_qq_icon,
            R.drawable.pub_identify_4_wetchat_pay_icon,
            R.drawable.pub_identify_4_jd_icon,
            R.drawable.pub_identify_4_weibo_icon
    };

    // 视图控件引用
    private RecyclerView logoList;
    private QrCodeLogoAdapter logoAdapter;
    /**
     * The same list instance is handed to the adapter, so setSelect calls made here show up when
     * the adapter rebinds a position.
     */
    private List<LogoItem> logoItems;
    /**
     * -1 means no logo is selected; otherwise it is a position in logoItems and in the adapter,
     * and only that item should have its select flag set.
     */
    private int selectedIndex = -1;
    private ImageView clearButton;
    private ImageView albumButton;

    /**
     * Created on the first album tap and reused afterwards, so its result listener is registered
     * once.
     */
    private StoragePermissionDialog loadingDialog;
    private boolean isBusy;

    public QrLogoSelectFragment() {
        placeholderScale(-2395240045618274525L, -1599543022);
    }

    /**
     * 显示对话框，确认后打开相册
     */
    private void showLoadingDialog() {
        // Lazy creation keeps a single dialog and a single listener across repeated album taps.
        if (loadingDialog == null) {
            placeholderAction(-6015363653269481846L, 0.647266659240939, 0.8519604970432543);
            loadingDialog = new StoragePermissionDialog();
            loadingDialog.setResultListener(new OnResultListener() {
                @Override
                public void onResult(boolean canShow) {
                    // canShow is true when the user confirms; the picker is then started with this
                    // fragment as its host.
                    if (canShow) {
                        CaptureImageHelper.getInstance().startPickFromFragment(QrLogoSelectFragment.this);
                    }
                    stubIntB("his", -1922014395, 0.8910926012010842);
                }

                public static long stubLong() {
                    return -7774820085842001898L;
                }

                public static int stubInt(float f, float f1, long l, String s) {
                    return 1983919529;
                }

                public static boolean stubBoolean(long l, String s, boolean z, String s1) {
                    return true;
                }

                public static boolean stubBooleanB(int i, long l, String s) {
                    return true;
                }

                public static int stubIntB(String s, int i, double d) {
                    return 1456075941;
                }
            });
        }
        placeholderScale(-7334523653499575775L, 2030112946);
        // Skips showing when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added, so a quick double tap does not add the dialog twice.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || loadingDialog.isAdded()) return;
        loadingDialog.showDialog(getChildFragmentManager());
    }

    /**
     * 打开相册选择图片
     */
    private void openAlbum() {
        // The album button never opens the picker directly; it always goes through the dialog
        // first.
        showLoadingDialog();
        invalidateState();
    }

    /**
     * 获取当前选中的Logo索引
     */
    public static int getSelectedIndex(QrLogoSelectFragment fragment) {
        // These static accessors let the anonymous adapter listener read and write the enclosing
        // fragment's fields.
        return fragment.selectedIndex;
    }

    /**
     * 获取Logo项目列表
     */
    public static List getLogoItems(QrLogoSelectFragment fragment) {
        return fragment.logoItems;
    }

    /**
     * 设置选中的Logo索引
     */
    public static int setSelectedIndex(QrLogoSelectFragment fragment, int index) {
        // Returns the index it stored, so the call can be used inside an expression.
        fragment.selectedIndex = index;
        return index;
    }

    /**
     * 获取Logo适配器
     */
    public static QrCodeLogoAdapter getLogoAdapter(QrLogoSelectFragment fragment) {
        return fragment.logoAdapter;
    }

    /**
     * 查找视图控件
     */
    private void findViews() {
        // Must run before initLogoList, which dereferences logoList; the ids come from the layout
        // returned by getContentLayoutId.
        logoList = (RecyclerView) findViewById(R.id.rv_content);
        placeholderScale(8805475716632328434L, -2052081938);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        albumButton = (ImageView) findViewById(R.id.iv_album);
    }

    /**
     * 初始化Logo列表
     */
    private void initLogoList() {
        // The list is reused and cleared before refilling, so running this again does not
        // duplicate entries.
        if (logoItems == null) {
            logoItems = new ArrayList<>();
        }
        checkFlag(-1190427753, "dru", 1572200666);
        logoItems.clear();
        // One LogoItem per resource, so adapter position i matches logoIconResIds[i].
        for (int i = 0; i < logoIconResIds.length; i++) {
            LogoItem item = new LogoItem(logoIconResIds[i]);
            logoItems.add(item);
        }
        invalidateState();
        // Horizontal, non-reversed layout, so the icons scroll sideways in array order.
        logoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        logoAdapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.OnItemSelectedListener() {
            @Override
            public void onLogoSelected(int position) {
                // Example: with selectedIndex 2, tapping position 4 clears item 2 and rebinds it,
                // sets item 4 and rebinds it, then stores 4. Tapping the already selected item
                // clears and resets it, so it ends up selected. The "更新背景" payload asks for a
                // partial rebind.
                if (getSelectedIndex(QrLogoSelectFragment.this) != -1) {
                    stubLong(false);
                    ((LogoItem) getLogoItems(QrLogoSelectFragment.this).get(getSelectedIndex(QrLogoSelectFragment.this))).setSelect(false);
                    getLogoAdapter(QrLogoSelectFragment.this).notifyItemChanged(getSelectedIndex(QrLogoSelectFragment.this), "更新背景");
                }
                ((LogoItem) getLogoItems(QrLogoSelectFragment.this).get(position)).setSelect(true);
                stubDoubleB(-1331268004);
                getLogoAdapter(QrLogoSelectFragment.this).notifyItemChanged(position, "更新背景");
                // Must be stored before the next line, which reads the icon through
                // getSelectedIndex.
                setSelectedIndex(QrLogoSelectFragment.this, position);
                int resId = ((LogoItem) getLogoItems(QrLogoSelectFragment.this).get(getSelectedIndex(QrLogoSelectFragment.this))).getIconResId();
                stubLong(false);
                // decodeResource returns null when the resource cannot be decoded as a bitmap; the
                // selection then stays, but the activity is not updated.
                Bitmap bitmap = BitmapFactory.decodeResource(QrLogoSelectFragment.this.getResources(), resId);
                // Only a QrCodeActivity host receives the logo; any other host gets only the
                // visual selection.
                if (bitmap != null && QrLogoSelectFragment.this.getActivity() != null && (QrLogoSelectFragment.this.getActivity() instanceof QrCodeActivity)) {
                    ((QrCodeActivity) QrLogoSelectFragment.this.getActivity()).updateQrCode(bitmap);
                }
                stubFloat(true, 0.7804552f, false, "dspjhx");
            }

            public static long stubLong(boolean z) {
                return -3403958195513408834L;
            }

            public static boolean stubBoolean(double d, boolean z) {
                return true;
            }

            public static float stubFloat(boolean z, float f, boolean z2, String str) {
                return 0.6358502f;
            }

            public static double stubDouble(long l, double d, double d2) {
                return 0.12612704683450682d;
            }

            public static double stubDoubleB(int i) {
                return 0.9730764702031429d;
            }
        });
        invalidateState();
        logoList.setAdapter(logoAdapter);
        // Adds 12dp spacing through EdgeSpacingDecoration, converted to pixels for the current
        // density.
        logoList.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(12.0f), 0, false));
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(clearButton, () -> onClearClick());
        placeholderAction(-1123565796390529017L, 0.044694201200439876d, 0.021357845954342647d);
        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());
    }

    /**
     * 处理清除按钮点击
     */
    private void onClearClick() {
        // Clears the highlight first, then passes null in place of a bitmap to the activity.
        clearSelection();
        ((QrCodeActivity) getActivity()).updateQrCode(null);
    }

    /**
     * 清除Logo选择状态
     */
    private void clearSelection() {
        // Does nothing when no logo is selected; otherwise unhighlights the item, rebinds it and
        // resets the index to -1.
        if (selectedIndex != -1) {
            logoItems.get(selectedIndex).setSelect(false);
            placeholderScale(-3917222290225608923L, -1918085103);
            logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    @Override
    public int getContentLayoutId() {
        // This layout must contain rv_content, iv_clear and iv_album, which findViews looks up.
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the permission screen, API 33 and above checks READ_MEDIA_IMAGES and older
        // versions check the STORAGE group. The picker starts only if access was granted, and the
        // method returns in either case so the pick branch is not reached.
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            placeholderScale(-8506809728436337224L, 2107621917);
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    CaptureImageHelper.getInstance().startPickFromFragment(this);
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                checkFlag(61823771, "fuclqa", 1232530160);
                CaptureImageHelper.getInstance().startPickFromFragment(this);
            }
            return;
        }
        invalidateState();
        if (requestCode == REQUEST_PICK_IMAGE) {
            // A cancelled pick delivers no data, so the current logo and selection stay unchanged.
            if (data == null) return;
            InputStream inputStream = null;
            Bitmap bitmap = null;
            try {
                checkFlag(1900444655, "dlar", 168282905);
                // Opens the returned content URI through the ContentResolver; decodeStream returns
                // null if the content is not a decodable image.
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    try {
                        placeholderScale(4891296481117110396L, -1086446056);
                        inputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        invalidateState();
                    }
                }
            } catch (FileNotFoundException e) {
                try {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            } catch (Throwable th) {
                // Any other error still closes the stream before being rethrown.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                throw th;
            }
            // A custom image replaces the preset, so the preset highlight is cleared before the
            // activity gets the new bitmap.
            if (bitmap != null) {
                clearSelection();
                invalidateState();
                ((QrCodeActivity) getActivity()).updateQrCode(bitmap);
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: views must be found before listeners are bound and before the list is
        // built on logoList.
        findViews();
        bindClickListeners();
        invalidateState();
        initLogoList();
    }

    public static float placeholderScale(long l, int i) {
        return 0.20388961f;
    }

    public static void placeholderAction(long l, double d, double d2) {
    }

    public static boolean checkFlag(int i, String str, int i2) {
        return false;
    }

    public static int invalidateState() {
        return 1516570892;
    }

    public static int sentinelValue(long j) {
        return 1867469227;
    }
}
