/*
 * Builds a grid of feature tiles in one of several visual styles and opens the matching screen
 * when a tile is tapped. On creation it reads a style number, a comma-separated list of type ids
 * and an AI flag from its arguments. It then sets up the grid and adapter, builds every tile from
 * parallel resource arrays and keeps only the listed ids. Each kept tile then gets a layout and
 * column span before the list goes to the adapter. Taps come back from the adapter through
 * forwardItemClick, pass a camera-permission check unless the value is 1, and are dispatched by
 * openFunction. The style number is shared by the grid setup, tile building and layout assignment,
 * so all three read the same field.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.history.GuideManager;
import app.history.IdentifyHelper;
import app.history.TokenManager;

import listener.OnResultListener;

import vch.qqf.common.utils.Base64Utils;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.IdentifyTypeAdapter;
import com.dorvitra.identify.ui.identify.activity.qrcode.QrScanActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan.RedPacketScanActivity;
import app.modules.identify.ui.identify.identify2.temperature.TemperatureMeasureActivity;
import com.app.identify.module.identify.ui.permission.CameraTipDialog;
import app.pub.identify.feature.identify.dialog.thermal.GuideDialog;
import app.identify.module.ui.ocr.activity.OcrTakePicActivity;
import app.module.identify.feature.transform.result.TransformCameraActivity;
import app.common.identify.ui.widget.decoration.SpanSpacingDecoration;
import app.feature.ui.identify.model.CategoryItem;

/**
 * 识别功能列表
 * 根据 indexStyleType 使用不同的图标、背景和列表样式
 *
 * 所需权限:相机权限
 */
public class IdentifyFunctionFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Tiles actually shown, in the order given by typeIds; created lazily and emptied on each
     * load, so the same list instance is reused and handed to the adapter.
     */
    private List<CategoryItem> items;
    /**
     * Comma-separated type ids from the arguments, for example "7,1,14"; null or empty yields an
     * empty grid.
     */
    private String typeIds;
    /**
     * Chooses which id array IdentifyHelper receives for types without a dedicated screen:
     * typeIdsCache when true, defaultTypeIds otherwise.
     */
    private boolean isFromAi;
    /**
     * Created in setupRecyclerView before the tile list exists, so configureItems checks it for
     * null before calling setTypes.
     */
    private IdentifyTypeAdapter adapter;
    /**
     * Created on first need and reused; its listener is replaced each time it is about to be
     * shown.
     */
    private CameraTipDialog permissionTipDialog;


    /**
     * Icons for the default style; index i belongs to the type at typeIdOrder[i], so reordering
     * this array without also reordering typeIdOrder and titleResIds pairs tiles with the wrong
     * icon.
     */
    private final int[] iconsV2={
            R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2,
            R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,
            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2,
    };
    /**
     * Backgrounds for the default style, indexed like iconsV2; its 12 entries cover the 12 base
     * positions.
     */
    private final int[] bgRadius10dp={
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
    };

    /**
     * Icons for style 3, paired by index with bgRadius12dp and typeIdOrder.
     */
    private final int[] iconsV3={
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3,
            R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3,
            R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3,
            R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3,
            R.drawable.pub_identify_4_x_ray_icon_v3,
            R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3,
    };

    /**
     * Style 3 backgrounds, one per base position, in the same order as typeIdOrder.
     */
    private final int[] bgRadius12dp={
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,

            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,

            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,

            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg,
    };

    /**
     * Icons for style 4; that style sets no background array, so setBgResId is never called on its
     * tiles.
     */
    private final int[] iconsV4={
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4,
            R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4,
            R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4,
            R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4,
            R.drawable.pub_identify_4_x_ray_icon_v4,
            R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4,
    };

    /**
     * Style 5 icons with 14 entries; loadFunctionList extends typeIdOrder and titleResIds to this
     * length, so slots 12 and 13 hold types 13 and 14. The 0 entries at positions 0, 11, 12 and 13
     * carry no icon resource; types 7, 12 and 14 use image titles and dedicated backgrounds
     * instead.
     */
    private final int[] iconsV5={
            0,
            R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,
            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,0,0
    };

    /**
     * Style 5 backgrounds indexed like iconsV5; position 12 (type 13) is 0, while positions 0, 11
     * and 13 (types 7, 12 and 14) get their own image backgrounds.
     */
    private final int[] bgRadius15dpV5={
            R.drawable.pub_identify_4_measure_v5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            R.drawable.pub_identify_4_count_object_bg_v5,
            0,
            R.drawable.pub_identify_4_thermal_img_bg_v5,
    };


    /**
     * Style 6 icons with 13 entries; the last slot becomes type 13 once loadFunctionList appends
     * it, and its 0 leaves that tile without an icon.
     */
    private final int[] iconsV6={
            R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,
            R.drawable.pub_identify_4_word_icon_v6,
            R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6,
            R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6,
            R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6,
            R.drawable.pub_identify_4_x_ray_icon_v6,
            R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6,
            0
    };



    /**
     * Style 6 backgrounds, same 13-slot indexing as iconsV6, with 0 for the appended type 13 tile.
     */
    private final int[] bgRadius15dpV6={
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            0
    };

    /**
     * Title string per position; styles 5 and 6 replace it with a longer copy, so it cannot be
     * final.
     */
    private int [] titleResIds={
            R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count,
    };
    /**
     * Type id per position and the build order for all tiles; the visible order comes from typeIds
     * instead. For example, position 0 is type 7, paired with the measure title and icon at index
     * 0.
     */
    private int [] typeIdOrder={7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};

    /**
     * Style selector; 3, 4, 5 and 6 have their own branches, and any other value takes the default
     * (2) path in every method.
     */
    private int indexStyleType=2;

    /**
     * Asks for camera access before opening the tile at position. On a granted result the request
     * goes back through forwardItemClick, so the permission check runs again rather than the
     * feature opening directly.
     */
    private void showCameraPermissionTip(int position) {
        // 复用创建弹窗（只创建一次）
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraTipDialog();
        }

        // 授权后继续打开对应功能
        permissionTipDialog.setResultListener(new OnResultListener() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    forwardItemClick(position);
                }
            }
        });


        // 防重复弹窗，避免多次叠加
        if (isAdded()
                && !getChildFragmentManager().isDestroyed()
                && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(
                    getChildFragmentManager(),
                    "cameraPermissionTip" // 唯一TAG
            );
        }
    }


    /**
     * Assigns each tile a layout resource, used as its view type, and a span for the current
     * style, then pushes the list to the adapter and refreshes expired tokens. Spans count columns
     * of the grid built in setupRecyclerView: in style 4 span 3 of 3 is a full row, elsewhere span
     * 2 of 2 is. Tiles never given setSpan keep whatever span CategoryItem starts with.
     */
    private void configureItems() {
        // Requires items to be non-null, which loadFunctionList guarantees by running first.
        for (int i = 0; i < items.size(); i++) {
            CategoryItem category = items.get(i);
            if(indexStyleType==4){
                if(category.getType()==7){
                    category.setSpan(3);
                    category.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                }else{
                    category.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            }else if(indexStyleType==5){
                // Style 5 groups types as follows. Types 7, 12, 14 and 15 become full-width
                // image-title cards, 13 a full-width general card and 9 a full-width card with a
                // description. Types 8 and 11 become special cards with descriptions at the
                // default span, and all others get the common card.
                switch (category.getType()){
                    case 7:
                    case 12:
                    case 14:
                    case 15:{
                        category.setSpan(2);
                        category.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                        category.setImgBg(true);
                        // Each image-title type gets its own title image, width fraction, ratio
                        // string and description; type 15 matches none of these branches and keeps
                        // only the span, layout and image-background flag.
                        if(category.getType()==7){
                            category.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5);
                            category.setTitleWidthPercent(0.256f);
                            category.setTitleAspectRatio("h,189:43");
                            category.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                        }else if(category.getType()==12){
                            category.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5);
                            category.setTitleWidthPercent(0.256f);
                            category.setTitleAspectRatio("h,189:43");
                            category.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                        }else if(category.getType()==14){
                            category.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5);
                            category.setTitleWidthPercent(0.384f);
                            category.setTitleAspectRatio("h,189:44");
                            category.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                        }
                        break;
                    }
                    case 13:{
                        category.setSpan(2);
                        category.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                        break;
                    }
                    case 8:
                    case 11:{
                        String desc;
                        // Only types 8 and 11 reach this case, so the else branch always means
                        // type 11.
                        if(category.getType()==8){
                            desc = getString(R.string.pub_identify_x_ray_desc);
                        }else{
                            desc = getString(R.string.pub_identify_temperature_measure_desc);
                        }
                        category.setDesc(desc);
                        category.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                        break;
                    }
                    case 9:{
                        category.setSpan(2);
                        category.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                        category.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                        break;
                    }
                    default:{
                        category.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                    }
                }
            }else if(indexStyleType==6){
                category.setSpan(2);
                if(category.getType()==13){
                    category.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                }else{
                    category.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
                }
            }else if(indexStyleType==3){
                category.setViewType(R.layout.pub_identify_4_item_identify_type);
            }else{
                if(category.getType()==7){
                    category.setSpan(2);
                }
                category.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }

        }

        // Null only if setupRecyclerView has not run; onCreateView calls it before this method.
        if (adapter != null) {
            adapter.setTypes(items);
        }

        // 过期时重新获取token
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1,null);
        }
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2,null);
        }
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchAccessToken(3,null);
        }
    }

    /**
     *  判断是否已有相机权限
     */
    private boolean hasCameraPermission() {
        // Delegates to PermissionUtils with the permission name string exactly as written.
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * 处理功能点击事件
     */
    private void handleFunctionRequest(int displayPosition) {
        // -1 means there is no valid position, and the tap is ignored.
        if (displayPosition == -1) return;
        

        // 类型1直接打开，不检查相机权限
        boolean isSpecialType = displayPosition == 1;

        if (isSpecialType) {
            openFunction(displayPosition);
            return;
        }

        // 检查权限
        boolean hasPermission = hasCameraPermission();
        if (hasPermission) {
            openFunction(displayPosition);
        } else {
            // Without permission, the tip dialog is shown, and the feature opens later only if the
            // dialog reports a grant.
            showCameraPermissionTip(displayPosition);
        }

    }

    /**
     * 跳转到对应的功能页面
     */
    private void openFunction(int displayPosition) {
        // Branches test the same numbers used as type ids in typeIdOrder and typeIds. Any value
        // without its own branch, such as 3 to 6, falls through to the generic identify screen at
        // the end.
        if (displayPosition == 1) {
            startActivity(new Intent(getContext(), QrScanActivity.class));
        } else if(displayPosition == 10 || displayPosition == 9){
            // Values 10 and 9 share one camera screen, which receives the value itself.
            TransformCameraActivity.start(getContext(), displayPosition);
        } else if(displayPosition == 7) {
            IdentifyHelper.getInstance().startRangingActivity(getContext(), true);
        } else if(displayPosition == 8) {
            IdentifyHelper.getInstance().openScanFunction(getContext());
        }else if(displayPosition == 11) {
            Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
            startActivity(intent);
        }else if(displayPosition == 12) {
            IdentifyHelper.getInstance().openSettingsPage(getContext());
        } else if(displayPosition == 13) {
            startActivity(new Intent(getContext(), RedPacketScanActivity.class));
        } else if(displayPosition == 14) {
            // A true result from shouldShowGuide shows the guide dialog in this fragment; false
            // hands the work to GuideManager.showGuide.
            boolean hasShown = GuideManager.getInstance().shouldShowGuide();
            if(hasShown){
                GuideDialog guideDialog = new GuideDialog();
                // 防止页面已销毁、Dialog已显示时重复弹窗
                if (isAdded()
                        && !getChildFragmentManager().isDestroyed()
                        && !guideDialog.isAdded()) {
                    guideDialog.show(
                            getChildFragmentManager(),
                            "thermalImageGuide" // 唯一TAG
                    );
                }
            }else{
                GuideManager.getInstance().showGuide(getContext(),true);
            }
        }else if(displayPosition == 2) {
            OcrTakePicActivity.start(getContext());
        } else {
            // The id array depends on isFromAi from the arguments; IdentifyHelper decides whether
            // the value is valid for that array.
            int[] ids = isFromAi ? IdentifyHelper.typeIdsCache : IdentifyHelper.defaultTypeIds;
            IdentifyHelper.getInstance().startIdentifyActivityIfValid(getContext(), displayPosition,ids);
        }
    }

    /**
     * Column count and spacing must agree with the spans set in configureItems. Style 4 uses 3
     * columns with 10dp gaps, style 6 uses two columns with 10dp, and all others use two columns
     * with 15dp.
     */
    private void setupRecyclerView() {
        // 设置recyclerView
        if(indexStyleType==4){
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new SpanSpacingDecoration(SizeUtils.dp2px(10),3));
        }else{
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if(indexStyleType==6){
                recyclerView.addItemDecoration(new SpanSpacingDecoration(SizeUtils.dp2px(10),2));
            }else{
                recyclerView.addItemDecoration(new SpanSpacingDecoration(SizeUtils.dp2px(15),2));
            }
        }
        // 设置adapter
        adapter = new IdentifyTypeAdapter(this,indexStyleType, displayPosition -> forwardItemClick(displayPosition));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Builds one tile per entry in typeIdOrder from the matching title, icon and background arrays
     * of the current style. It then copies into items only those tiles whose type appears in
     * typeIds, following the typeIds order.
     */
    private void loadFunctionList() {

        List<CategoryItem> values = new ArrayList<>();
        // 加载默认数据
        //初始化数据
        int [] icon;
        // Stays null for style 4, so no background is set on its tiles.
        int [] color=null;

        if (indexStyleType==3){
            icon = iconsV3;
            color= bgRadius12dp;
        }else if(indexStyleType==4){
            icon = iconsV4;
        }else if(indexStyleType==5){
            icon=iconsV5;
            color= bgRadius15dpV5;
            // Styles 5 and 6 grow the shared arrays to the icon array length, padding with 0, then
            // fill the new tail. For style 5 the 12 base positions become 14, with type 13 at
            // index 12 and type 14 at index 13. A second load in the same style keeps the length
            // and overwrites the same two slots.
            typeIdOrder = Arrays.copyOf(typeIdOrder, icon.length);
            titleResIds = Arrays.copyOf(titleResIds, icon.length);
            titleResIds[titleResIds.length-2]=R.string.pub_identify_take_photos_brought_a_red_envelope;
            typeIdOrder[typeIdOrder.length-2]=13;
            titleResIds[titleResIds.length-1]=R.string.pub_identify_thermal_imaging_scanner;
            typeIdOrder[typeIdOrder.length-1]=14;
        }else if(indexStyleType==6){
            icon=iconsV6;
            color= bgRadius15dpV6;
            // Style 6 adds one slot, index 12, for type 13.
            typeIdOrder = Arrays.copyOf(typeIdOrder, icon.length);
            titleResIds = Arrays.copyOf(titleResIds, icon.length);
            titleResIds[titleResIds.length-1]=R.string.pub_identify_take_photos_brought_a_red_envelope;
            typeIdOrder[typeIdOrder.length-1]=13;
        }else{
            icon = iconsV2;
            color= bgRadius10dp;
        }
        // The loop is bounded by typeIdOrder, so icon and color must be at least that long; the
        // style 5 and 6 arrays are sized to match.
        for (int i = 0; i < typeIdOrder.length; i++) {
            CategoryItem item = new CategoryItem(typeIdOrder[i], getResources().getString(titleResIds[i]), icon[i]);
            // The type 13 title resource holds Base64 text, so it is decoded through Base64Utils
            // before being shown.
            if(typeIdOrder[i]==13){
                item.setTitle(Base64Utils.decodeStr(getResources().getString(titleResIds[i])));
            }
            if(color!=null){
                item.setBgResId(color[i]);
            }
            values.add(item);
        }

        // Keeps the same list instance across loads and empties it first, so a reload does not
        // append to earlier tiles.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // Null or empty typeIds leaves items empty and the grid blank.
        if(!StringUtils.isEmpty(typeIds)) {
            try {
                // Example: "1,,7" skips the empty field and adds the QR tile and then the measure
                // tile. A repeated id adds the same tile object twice, and an id with no tile adds
                // nothing.
                String [] idStr  = typeIds.split(",");
                for (int i = 0; i < idStr.length; i++) {
                    if (StringUtils.isEmpty(idStr[i])) {
                        continue;
                    }
                    int id = Integer.parseInt(idStr[i]);
                    for (CategoryItem value : values) {
                        if (value.getType() == id) {
                            items.add(value);
                        }
                    }
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
    }

    // 创建 Fragment 实例并传递参数
    public static IdentifyFunctionFragment newInstance(int indexStyleType, String typeIds, boolean isFromAi) {
        // These argument keys must match the ones read in onCreateView.
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void initViews() {
        // rv_content must exist in the layout returned by getContentLayoutId.
        recyclerView  = (RecyclerView) findViewById(R.id.rv_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_function;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the field defaults stay: style 2, null typeIds and isFromAi false.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isFromAi = getArguments().getBoolean("isFromAi");
        }

        // Order matters: find the view, create the grid and adapter, build the tiles, then
        // configure them and hand them to the adapter. Running configureItems before
        // loadFunctionList would fail on a null list.
        initViews();
        setupRecyclerView();
        loadFunctionList();
        configureItems();
    }


    /**
     * Single entry point both for taps from the adapter and for re-entry after the permission
     * dialog grants access.
     */
    private void forwardItemClick(int displayPosition) {
        handleFunctionRequest(displayPosition);
    }

    @Override
    public boolean isReady() {
        // Always reports false to BaseFragment.
        return false;
    }


}
