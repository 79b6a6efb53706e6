/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only what this app calls. */
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One-level options picker: a title bar over a single-choice list. Tapping a row reports it
 * (options2 and options3 are always 0) and closes the picker; submit reports the checked row,
 * the first one unless another was tapped.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final ListView mListView;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mListView = new ListView(options.context);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setOnItemClickListener((parent, view, position, id) -> select(position, view));
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(createTitleBar(v -> select(mListView.getCheckedItemPosition(), v)));
        content.addView(mListView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    public void setPicker(List<T> optionsItems) {
        List<String> labels = new ArrayList<>();
        for (T item : optionsItems) {
            labels.add(String.valueOf(item));
        }
        int textSize = mPickerOptions.textSizeContent;
        mListView.setAdapter(new ArrayAdapter<String>(mPickerOptions.context,
                android.R.layout.simple_list_item_single_choice, labels) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                return view;
            }
        });
        if (!labels.isEmpty()) {
            mListView.setItemChecked(0, true);
        }
    }

    private void select(int position, View view) {
        if (position < 0 || mListView.getAdapter() == null || position >= mListView.getAdapter().getCount()) {
            return;
        }
        mListView.setItemChecked(position, true);
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(position, 0, 0, view);
        }
        dismiss();
    }
}
