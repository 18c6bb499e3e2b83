/*
 * Binds a list of question-and-answer items to RecyclerView rows, one inflated row per item
 * showing the question text and its answer text. The list is kept by reference, so changes to it
 * show only after the adapter is notified.
 */
package app.identify.main.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.main.R;
import app.model.tool.QuestionItem;

/**
 * Question and answer rows of a tool's knowledge page.
 */
public class ToolDetailAdapter extends RecyclerView.Adapter<ToolDetailAdapter.QuestionViewHolder> {

    private final List<QuestionItem> items;

    public ToolDetailAdapter(List<QuestionItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the row
        // still gets the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_detail, parent, false);
        return new QuestionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        QuestionItem item = items.get(position);
        holder.questionView.setText(item.getQuestion());
        holder.answerView.setText(item.getAnswer());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called against it.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the two text views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        final TextView questionView;
        final TextView answerView;

        QuestionViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.tv_question);
            answerView = itemView.findViewById(R.id.tv_answer);
        }
    }
}
