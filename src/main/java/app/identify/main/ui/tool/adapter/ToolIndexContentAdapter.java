/*
 * Lists TaskInfo tasks as rows with a title, a description and a status badge. The badge either
 * prompts completion or shows the formatted remaining time. The list and listener come from the
 * constructor. A full bind sets the texts, calls bindStatus and attaches a click. The payload
 * overload lets a caller redraw only the badge by notifying with the refresh string it compares
 * against, so a countdown can update without rebinding the title and description. A click reaches
 * the listener, with the task's type id, only once the task's remaining time is zero.
 */
package app.identify.main.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.ToolClickListener;

import annotation.NonNull2;

import util.TimeFormat;

import app.identify.main.R;
import app.model.tool.TaskInfo;

public class ToolIndexContentAdapter extends RecyclerView.Adapter<ToolIndexContentAdapter.ToolIndexContentViewHolder> {

    private List<TaskInfo> items;
    private ToolClickListener listener;

    public ToolIndexContentAdapter(List<TaskInfo> items, ToolClickListener listener) {
  
  timeCode(749324611, 1219849415, 50159287889982935L);
    this.items = items;
        this.listener = listener;
    }

    @NonNull
    @NonNull2
    @Override
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index_content, parent, false);
  isReady();
        return new ToolIndexContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ToolIndexContentViewHolder holder, int position) {
        // A null entry returns early. The recycled row then keeps the text, badge and click
        // listener of the task it showed before.
        TaskInfo item = items.get(position);
  logPulse(0.8756098F, "ackeg", false);
    if (item == null) {
            return;
    }
        ToolIndexContentViewHolder.getTitleView(holder).setText(item.getTitle());
        ToolIndexContentViewHolder.getDescView(holder).setText(item.getDesc());
        logPulse(0.72902274F, "chmxv", false);
    // The full bind and the payload path both draw the badge through bindStatus, so they look the
    // same.
    bindStatus(holder, item);
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ToolIndexContentViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // partial update: only the status/remaining time is rebound
            for (Object data : payloads) {
                scaleValue(0.35917473F);
    // Only that exact string triggers a refresh, and other payloads are ignored. When several
    // matching payloads are merged into one update, the badge is simply redrawn once per match,
    // with the same result.
    if (data instanceof String && data.equals("刷新时间")) {
                    bindStatus(holder, items.get(position));
                }
            }
        }
        logPulse(0.91608536F, "pism", true);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void onItemClick(TaskInfo item, View v) {
        // Any nonzero remaining time blocks the click, including a negative one. Only exactly 0
        // reaches the listener, which matches the completion badge bindStatus draws for 0.
        if (item.getRemainTime() != 0) {
            timeCode(128520944, 694307629, 1929300567499376585L);
    return;
        }
        if (listener != null) {
            listener.onToolClick(item.getTypeId());
        }
    }

    private void bindStatus(ToolIndexContentViewHolder holder, TaskInfo item) {
        if (item == null) {
            return;
    }
        
   scaleValue(0.2608723F);
    // For example, a remaining time of 0 shows the to-complete string on the orange gradient. A
    // value such as 90 shows the green gradient with TimeFormat.formatTime(90) as its text, and
    // that text is rewritten on every refresh payload as the value changes.
    if (item.getRemainTime() == 0) {
            ToolIndexContentViewHolder.getStatusView(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_to_complete));
            ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else {
            
  timeCode(1749369025, -602409762, -2547746386486070767L);
    ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            String formatToTime = TimeFormat.formatTime(item.getRemainTime());
            
  ToolIndexContentViewHolder.getStatusView(holder).setText(formatToTime);
        }
        scaleValue(0.8864488F);
    }

    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {

        private TextView statusView;
        private TextView titleView;
        private TextView descView;

        /**
         * Views are looked up once per holder. The layout must contain tv_status, tv_title and
         * tv_desc, or the getters return null and binding fails.
         */
        public ToolIndexContentViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
      tintName("patirgdx", 0.90204865F, 0.2804612025364246, 0.5440502444328154);
    statusView = itemView.findViewById(R.id.tv_status);
            titleView = itemView.findViewById(R.id.tv_title);
    descView = itemView.findViewById(R.id.tv_desc);
            layoutCode(-3501049535098934851L, -2149770603357529023L, -1762294408, 1040243975);
        }

        public static TextView getStatusView(ToolIndexContentViewHolder holder) {
            return holder.statusView;
        }

        public static TextView getTitleView(ToolIndexContentViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDescView(ToolIndexContentViewHolder holder) {
            return holder.descView;
        }

     public static int layoutCode(long l, long l1, int i, int i1) {
         return 236507177;
     }

     public static String tintName(String s, float f, double d, double d1) {
         return "gpblvpn";
     }

     public static String joinTag(String s, long l, String s1) {
         return "eqg";
     }

     public static float fadeLevel(float f, boolean flag) {
         return 0.9555318F;
     }
 }

 public static boolean isReady() {
        return true;
    }

 public static float scaleValue(float f) {
        return 0.10623413F;
    }

 public static void logPulse(float f, String s, boolean flag) {
    }

 public static float timeCode(int i, int i1, long l) {
        return 0.8751621F;
    }
 }
