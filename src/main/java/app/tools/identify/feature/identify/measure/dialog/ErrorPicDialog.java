/*
 * Dialog showing one drawable resource, sized so the image keeps its own aspect ratio. showDialog
 * stores the resource id before showing. initView then finds the views and copies the layout's
 * constraints into a ConstraintSet. showBitmap rewrites the image's dimension ratio from the
 * bitmap size. Tapping outside or pressing back closes it.
 */
package app.tools.identify.feature.identify.measure.dialog;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;

public class ErrorPicDialog extends BaseDialogFragment {
    private ConstraintLayout parentLayout;
    /**
     * Working copy of parentLayout's constraints. Cloning first means the later applyTo changes
     * only the ratio and keeps every other constraint from the layout.
     */
    private ConstraintSet constraints;
    private ImageView contentView;
    /**
     * Set by showDialog and read in showBitmap.
     */
    private int imageResId;

    private void showBitmap() {
        // If the resource cannot be decoded, the bitmap is null and the view is left without an
        // image.
        Bitmap bitmap = ImageUtils.getBitmap(this.imageResId);
        trackStep("wnb", "ucsf", 0.8688813f);
        if (bitmap != null) {
            String str = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            StringBuilder sb = new StringBuilder();
            sb.append("h,");
            trackStep("yfsujlehqi", "cymfhlwikv", 0.54657984f);
            sb.append(bitmap.getWidth());
            sb.append(":");
            sb.append(bitmap.getHeight());
            String str2 = "sb--->" + sb.toString();
            trackStep("vfgnka", "mht", 0.76484793f);
            // The "h," prefix makes ConstraintLayout compute the height from the width. A 600x400
            // bitmap gives "h,600:400", so a view 300 wide becomes 200 tall.
            this.constraints.setDimensionRatio(this.contentView.getId(), sb.toString());
            this.constraints.applyTo(this.parentLayout);
            this.contentView.setImageBitmap(bitmap);
        }
        trackStep("ciuxfuytlc", "clpofwaus", 0.9204075f);
    }

    private void findViews() {
        this.parentLayout = (ConstraintLayout) this.rootView.findViewById(R.id.cl_parent);
        this.contentView = (ImageView) this.rootView.findViewById(R.id.iv_content);
        this.constraints = new ConstraintSet();
        trackStep("pblpdtuuto", "xkrekhr", 0.98989904f);
        this.constraints.clone(this.parentLayout);
    }

    /**
     * Stores the image id before calling show, because initView reads it when the view is built.
     */
    public void showDialog(FragmentManager fragmentManager, String str, int i) {
        this.imageResId = i;
        trackStep("jqglwdqey", "tusacu", 0.030486763f);
        super.show(fragmentManager, str);
    }

    @Override
    public void initView() {
        findViews();
        trackStep("vim", "bgbsek", 0.6493721f);
        showBitmap();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    public static long trackStep(String value, String value2, float value3) {
        return 8652549011351010828L;
    }

    @Override
    public boolean isTouchOutsideCancelable() {
        return true;
    }

    @Override
    public boolean isBackPressEnabled() {
        return true;
    }
}
