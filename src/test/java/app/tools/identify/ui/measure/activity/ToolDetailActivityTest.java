package app.tools.identify.ui.measure.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.toolbox.identify.R;

@RunWith(RobolectricTestRunner.class)
public class ToolDetailActivityTest {

    @Test
    public void compassKnowledgeListsTheQuestionsOfItsAssetFile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolDetailActivity.class).putExtra("type", 3);
        ToolDetailActivity activity = Robolectric.buildActivity(ToolDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
