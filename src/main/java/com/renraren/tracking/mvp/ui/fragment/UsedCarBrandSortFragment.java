package com.renraren.tracking.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackFragment;
import com.renraren.tracking.di.component.DaggerUsedCarComponent;
import com.renraren.tracking.mvp.adapter.UsedCarBrandModelAdapter;
import com.renraren.tracking.mvp.contract.UsedCarContract;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarDetailResult;
import com.renraren.tracking.mvp.http.entity.result.UsedCarModelResult;
import com.renraren.tracking.mvp.presenter.UsedCarPresenter;
import com.renraren.tracking.mvp.ui.widget.usedcar.UsedCarBrandAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Brand (and model) filter of the used-car list, opened by UsedCarFragment with request code 0.
 * Brands come from the presenter sorted by pinyin, with a letter index beside them. Tapping a brand
 * shows its models, which the presenter adds to the injected model list behind its first row,
 * 不限车型 (id 0, from UsedCarModule), standing for the whole brand. Tapping a
 * model returns EXTRA_ID (brand id), Extra_Name (label), EXTRA_CHOOSE_TYPE (true for one model) and
 * EXTRA_MODULE_ID (model id, 0 for the whole brand), then closes the activity.
 */
public class UsedCarBrandSortFragment extends BaseSwipeBackFragment<UsedCarPresenter> implements UsedCarContract.View {

    private QMUITopBar mQtbUsedCarBrand;
    private ListView mLvUsedCarBrand;
    private LinearLayout mLlUsedCarBrandIndex;
    private RecyclerView mRvUsedCarModel;

    @Inject
    List<UsedCarModelResult> mUsedCarModelList;
    @Inject
    UsedCarBrandModelAdapter mBrandModelAdapter;

    private UsedCarBrandAdapter mBrandAdapter;
    private UsedCarBrandResult mChosenBrand;

    public static UsedCarBrandSortFragment newInstance() {
        return new UsedCarBrandSortFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUsedCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_used_car_brand_sort, container, false);
        mQtbUsedCarBrand = view.findViewById(R.id.qtb_used_car_brand);
        mLvUsedCarBrand = view.findViewById(R.id.lv_used_car_brand);
        mLlUsedCarBrandIndex = view.findViewById(R.id.ll_used_car_brand_index);
        mRvUsedCarModel = view.findViewById(R.id.rv_used_car_model);
        return attachToSwipeBack(view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mQtbUsedCarBrand.setTitle("选择品牌");
        mQtbUsedCarBrand.addLeftBackImageButton().setOnClickListener(view -> getActivity().onBackPressed());

        mBrandAdapter = new UsedCarBrandAdapter(getContext(), new ArrayList<>());
        mLvUsedCarBrand.setAdapter(mBrandAdapter);
        mLvUsedCarBrand.setOnItemClickListener((parent, view, position, id) ->
                showModels((UsedCarBrandResult) mBrandAdapter.getItem(position)));

        mRvUsedCarModel.setLayoutManager(new LinearLayoutManager(getContext()));
        mBrandModelAdapter.bindToRecyclerView(mRvUsedCarModel);
        mBrandModelAdapter.setOnItemClickListener((adapter, view, position) -> returnChoice(mUsedCarModelList.get(position)));

        mPresenter.getUsedCarBrandList();
    }

    /**
     * Shows the sorted brands and one index letter per section; a tapped letter scrolls the list
     * to the first brand of that letter.
     */
    @Override
    public void onSortGetUsedBrandResult(List<UsedCarBrandResult> result) {
        mBrandAdapter.updateListView(result);
        mLlUsedCarBrandIndex.removeAllViews();
        String lastLetter = null;
        for (UsedCarBrandResult brand : result) {
            String letter = brand.getSortLetters();
            // The list is sorted, so brands of one letter sit next to each other.
            if (letter.equals(lastLetter)) {
                continue;
            }
            lastLetter = letter;
            TextView letterView = new TextView(getContext());
            letterView.setText(letter);
            letterView.setGravity(Gravity.CENTER);
            letterView.setTextColor(Color.parseColor("#666666"));
            letterView.setTextSize(12);
            letterView.setPadding(0, SizeUtils.dp2px(3), 0, SizeUtils.dp2px(3));
            letterView.setOnClickListener(view ->
                    mLvUsedCarBrand.setSelection(mBrandAdapter.getPositionForSection(letter.charAt(0))));
            mLlUsedCarBrandIndex.addView(letterView,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Opens the model panel for the brand: 不限车型 at once, the brand's models when the presenter
     * has added them (it appends, so the previous brand's models are dropped first).
     */
    private void showModels(UsedCarBrandResult brand) {
        mChosenBrand = brand;
        mUsedCarModelList.subList(1, mUsedCarModelList.size()).clear();
        mBrandModelAdapter.notifyDataSetChanged();
        mRvUsedCarModel.setVisibility(View.VISIBLE);
        mPresenter.getUsedCaraModelList(brand.getId());
    }

    /**
     * Hands the choice back to UsedCarFragment: model id 0 means the whole brand (type false, the
     * brand's name as label), any other id that one model (type true, the model's name).
     */
    private void returnChoice(UsedCarModelResult model) {
        boolean oneModel = model.getId() != 0;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ID", mChosenBrand.getId());
        intent.putExtra("Extra_Name", oneModel ? model.getName() : mChosenBrand.getName());
        intent.putExtra("EXTRA_CHOOSE_TYPE", oneModel);
        intent.putExtra("EXTRA_MODULE_ID", model.getId());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public FragmentActivity onGetActivity() {
        return getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onGetUsedCarDetailData(UsedCarDetailResult result) {

    }
}
