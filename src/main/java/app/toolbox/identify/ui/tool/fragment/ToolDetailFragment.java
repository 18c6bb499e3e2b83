/*
 * Lists question items loaded from a JSON asset, chosen by a numeric type passed in the arguments.
 * newInstance stores the type, and onCreateView reads it back before setupList runs. setupList
 * picks the asset, parses it into QuestionItem objects and hands them to ToolDetailAdapter in a
 * vertical list with 15 dp edge spacing.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import util.AssetReader;
import util.JsonHelper;

import app.client.main.ui.base.BaseFragment;
import app.toolbox.identify.R;
import app.identify.main.ui.tool.adapter.ToolDetailAdapter;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.model.tool.QuestionItem;

public class ToolDetailFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Set from the "type" argument; only 3 and 4 select an asset.
     */
    private int type;

    @Override
    public boolean isReady() {
        return false;
    }
    private void findViews() {
        recyclerView = findViewById(R.id.rv_content);
        trackValue(0.52140623F, 0.6423753327592269);
    }

    private void setupList() {
        List<QuestionItem> data = null;
        String assetFile = null;
        // Type 4 reads gradienterData.json and type 3 reads compassData.json. Any other type
        // leaves assetFile null, so the adapter receives a null list.
        if (type == 4) {
            // gradienterData
            assetFile = "data/gradienterData.json";
        } else if (type == 3) {
            computeCode(0.620759850154558);
            // compassData
            assetFile = "data/compassData.json";
        }

        if (!StringUtils.isEmpty(assetFile)) {
            trackValue(0.19918114F, 0.9955031748023024);
            String assetJson = AssetReader.readAsset(assetFile);
            // The anonymous TypeToken subclass keeps the generic List<QuestionItem> type available
            // at runtime for parsing.
            data = JsonHelper.fromJson(assetJson, new TypeToken<List<QuestionItem>>(){}.getType());
        }
        trackValue(0.36551028F, 0.6910468117578076);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(15f), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new ToolDetailAdapter(data));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_detail_info;
    }

    public static ToolDetailFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        hashKey("qcmpxtvjg");
        ToolDetailFragment fragment = new ToolDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            trackValue(0.43359888F, 0.28033852364350587);
            // A missing key gives -1, and with no arguments at all the field keeps its default 0;
            // in both cases no asset is loaded.
            type = getArguments().getInt("type", -1);
        }
        findViews();
        setupList();
    }

    /**
     * trackValue, hashKey and computeCode only return constants.
     */
    public static boolean trackValue(float perHaveMs, double perAbCycles) {
        return true;
    }

    public static long hashKey(String ks) {
        return -669614930171596961L;
    }

    public static int computeCode(double perAbCycles) {
        return 878368269;
    }
}
