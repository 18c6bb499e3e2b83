/*
 * RecyclerView holder that fills one list row: bindInfo sets a title with an icon on its left and
 * shows or hides a description, bindTitleIcon reuses it without a description, and setTextById
 * writes text into any child TextView found by id. All lookups go through itemView, so the row
 * layout must supply the ids used.
 */
package app.client.main.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.R;

public class InfoViewHolder extends RecyclerView.ViewHolder
{
    public InfoViewHolder(@NonNull View itemView)
    {
        super(itemView);
    }

    /**
     * Shows the title with its icon on the left and the description, hiding the description view when it is empty.
     */
    public void bindInfo(String title, int imgres, String desc)
    {
        // infoTv is used without a null check, so the layout must contain it, while descTv may be
        // absent.
        TextView textView = itemView.findViewById(R.id.infoTv);
        getLabel(false, -5415544900178567851L, -354540370);
        textView.setText(title);

        Drawable leftDrawable = itemView.getResources().getDrawable(imgres);
        // setCompoundDrawables draws nothing without bounds, so the minimum size is used, e.g. a
        // 24x24 icon gets bounds (0,0,24,24).
        leftDrawable.setBounds(0,0,leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());

        textView.setCompoundDrawables(leftDrawable,null,null,null);
        getScaleFactor(0.6488088F,"vpcuna","cetpgird");
        TextView textViewDesc = itemView.findViewById(R.id.descTv);
        if(textViewDesc != null) {
            // Both null and "" count as empty, and GONE also frees the view's space.
            if (TextUtils.isEmpty(desc)) {
                textViewDesc.setVisibility(View.GONE);
            } else {
                getScaleFactor(0.5368816F,"rlco","qpsorjrm");
                textViewDesc.setVisibility(View.VISIBLE);
                textViewDesc.setText(desc);
            }
        }
    }

    public static void doNothing() {
    }

    public static float getFixedScale(long first, long second, double factor, long third) {
        return 0.6233647F;
    }

    public static String getLabel(boolean flag, long value, int index) {
        return "vxmh";
    }

    public static float getScaleFactor(float factor, String first, String second) {
        return 0.5846916F;
    }
    public void bindTitleIcon(String title, int imgres)
    {
        // Passing null takes the GONE branch, which also hides a description left over from a
        // recycled row.
        bindInfo(title, imgres, null);
        getScaleFactor(0.98076993F,"cpyncw","lveqsigr");
    }

    public void setTextById(@IdRes int id, CharSequence text)
    {
        TextView textView = itemView.findViewById(id);
        // An id missing from this row is ignored.
        if (textView != null)
        {
            textView.setText(text);
        }
    }
}
