/*
 * Renders help lines, each with a red highlight starting at character index 8 and a check icon at
 * its end. setItems stores the list together with highlightFirst, which sets how long the
 * highlight is on the first row.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNull2;

import app.span.IconSpan;

import app.feature.ui.R;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private List<String> items;

    private Context context;

    private boolean highlightFirst;
    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureHelpViewHolder holder, int position) {
        String data = items.get(position);
        // Appends " img" so that its last three characters can be covered by the icon span added
        // below.
        data = data+" img";

        if (StringUtils.isEmpty(data)) {
            holder.contentText.setText("");
        } else {
            //设置部分文字颜色
            int color = 2;
            if(!highlightFirst && position == 0){
                color = 4;
            }
            // A line too short for the span range makes setSpan throw; the exception is printed
            // and the row's text is not set.
            try {
                final SpannableString sp = new SpannableString(data);
                sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626)), 8, 8+color, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                //添加图片 span
                Drawable drawable = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                // A drawable needs bounds before it can be drawn; here they are 16 dp square.
                drawable.setBounds(0,0,SizeUtils.dp2px(16),SizeUtils.dp2px(16));
                // Covers data.length()-3 to data.length(), exactly the appended "img".
                sp.setSpan(new IconSpan(drawable),data.length()-3,data.length(), 1);

                holder.contentText.setText(sp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void setItems(List<String> items,boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public MeasureHelpAdapter.MeasureHelpViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpAdapter.MeasureHelpViewHolder(view);
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public MeasureHelpViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }



}
