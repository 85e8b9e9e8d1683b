/*
 * Custom dislike dialog for express banner ads. It lists the ad's filter words in the list from
 * dlg_dislike_custom, flattened so that nested options become plain rows. A tap dismisses the
 * dialog and hands the chosen word to the registered FilterWordCallback. getLayoutId and
 * getTTDislikeListViewIds tell the base class which layout and list view to use, and
 * FilterWordAdapter builds each row as a centred TextView.
 */
package pribedex.small.master.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import can.dkat.baobao.R;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

public class FilterDislikeDialog extends TTDislikeDialogAbstract {

    final DislikeInfo dislikeInfo;
    /**
     * Built once in the constructor and never changed, so the adapter reads a fixed list.
     */
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;
    private FilterWordCallback dislikeListener;

    public FilterDislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // A null list from the ad becomes an empty list, which gives zero rows.
        filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Depth-first: a word with second-level options is replaced by its options, recursively, so
     * only leaves remain, in order. For example [A, B{B1, B2}, C] becomes [A, B1, B2, C], and B
     * itself cannot be selected.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> flat = new ArrayList<>();
        if (filterWords == null) return flat;
        for (FilterWord fw : filterWords) {
            if (fw.hasSecondOptions()) {
                flat.addAll(flattenFilterWords(fw.getOptions()));
            } else {
                flat.add(fw);
            }
        }
        return flat;
    }

    public void setDislikeListener(FilterWordCallback cb) {
        this.dislikeListener = cb;
    }

    public void setPromptCallback(PromptCallback cb) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Must match the id looked up in onCreate; both use lv_dislike_custom.
        return new int[] {R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView lv = findViewById(R.id.lv_dislike_custom);
        lv.setAdapter(new FilterWordAdapter());
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the callback runs. If the cast fails, selected
                // stays null and the callback is still invoked with null.
                dismiss();
                if (dislikeListener != null) {
                    FilterWord selected = null;
                    try {
                        selected = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable ignored) {}
                    dislikeListener.onFilterWordSelected(selected);
                }
            }
        });
    }

    public interface FilterWordCallback {
        void onFilterWordSelected(FilterWord filterWord);
    }

    public interface PromptCallback {
    }

    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is made for every row and convertView is never reused; the padding is
            // 40 px on each side.
            FilterWord item = (FilterWord) getItem(position);
            TextView text = new TextView(getContext());
            text.setPadding(40, 40, 40, 40);
            text.setTextColor(Color.BLACK);
            text.setGravity(Gravity.CENTER);
            text.setText(item.getName());
            return text;
        }
    }
}
