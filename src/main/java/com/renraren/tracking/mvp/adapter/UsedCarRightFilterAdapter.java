/*
 * Drives a filter panel list with three row kinds: a two-column image grid for a single car-type
 * choice, single-choice label groups, and range sliders. Every selection is written straight into
 * the shared UsedCarListRequest handed in through setOldTimeCheckStatus, which must be set before
 * any row binds, and the caller reads that same object back through getUsedCarRequestBody. Slider
 * positions are also saved in SPUtils preferences under per-type left and right keys, so a later
 * bind can restore them. resetUsedCarRequestBody zeroes the request, removes those keys and moves
 * the retained bars back to zero.
 */
package com.renraren.tracking.mvp.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.multi.UsedCarFilterMultipleItem;
import com.renraren.tracking.mvp.http.entity.request.UsedCarListRequest;
import com.renraren.tracking.mvp.http.entity.result.UsedCarHigherFilterResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter types 1 to 8 each own one request field through getGroupCheckId and setGroupCheckId,
 * while types 9, 10 and 11 are slider types whose values are bucketed by processProcessValue.
 */
public class UsedCarRightFilterAdapter extends BaseMultiItemQuickAdapter<UsedCarFilterMultipleItem, BaseViewHolder> {

    /**
     * Created on the first bind of the image row and reused afterwards, so later binds keep this
     * grid adapter and only refresh it.
     */
    private UsedCarRightFilterCarTypeAdapter mUsedCarRightFilterCarTypeAdapter;
    /**
     * Request shared with the caller; it stays null until setOldTimeCheckStatus runs, and every
     * bind and listener reads or writes it directly.
     */
    private UsedCarListRequest mRequest;
    /**
     * Slider views collected during binding, so resetUsedCarRequestBody can move them back to zero
     * without a rebind.
     */
    private List<RangeSeekBar> mRangeSeekBars = new ArrayList<>();

    /**
     * Maps each item type to its row layout; the item's type decides which branch of convert binds
     * it.
     */
    public UsedCarRightFilterAdapter(List<UsedCarFilterMultipleItem> data) {
        super(data);
        addItemType(UsedCarFilterMultipleItem.RADIO_IMAGE_GTOPU_LAYOUT, R.layout.recycle_item_used_car_image_layout);
        addItemType(UsedCarFilterMultipleItem.RADIO_GROUP_LAYOUT, R.layout.recycle_item_used_car_group_layout);
        addItemType(UsedCarFilterMultipleItem.SLIDE_BAR_LAYOUT, R.layout.recycle_item_used_car_slide_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsedCarFilterMultipleItem item) {
        // Every row type shows its title in the same name view, so this is set before the type
        // switch.
        helper.setText(R.id.tv_used_car_right_filter_name, item.getTitleName());
        switch (helper.getItemViewType()) {
            //车型图片
            case UsedCarFilterMultipleItem.RADIO_IMAGE_GTOPU_LAYOUT:
                // The first bind reads the current car-type id from the request and passes it on,
                // so the grid adapter can mark the matching entry checked; later binds only
                // refresh the existing grid.
                if (mUsedCarRightFilterCarTypeAdapter == null) {
                    int checkPosition = mRequest.getTypeCx();
                    RecyclerView recyclerView = helper.getView(R.id.rv_used_car_right_filter_image);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
                    mUsedCarRightFilterCarTypeAdapter = new UsedCarRightFilterCarTypeAdapter(R.layout.include_radio_used_car_right_filter,item.getList(),checkPosition);
                    mUsedCarRightFilterCarTypeAdapter.bindToRecyclerView(recyclerView);
                } else {
                    mUsedCarRightFilterCarTypeAdapter.notifyDataSetChanged();
                }
                // The listener is set again on every bind and closes over this row's item. A click
                // checks only the tapped entry, unchecks the rest and stores the tapped id in the
                // request. For example, tapping position 1 of three entries with ids 5, 7 and 9
                // sets the type to 7.
                mUsedCarRightFilterCarTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    for (int i = 0; i < item.getList().size(); i++) {
                        if (i == position) {
                            mRequest.setTypeCx(item.getList().get(i).getId());
                            item.getList().get(i).setCheck(true);
                        } else {
                            item.getList().get(i).setCheck(false);
                        }
                    }
                    mUsedCarRightFilterCarTypeAdapter.notifyDataSetChanged();
                });
                break;
            //标签单选
            case UsedCarFilterMultipleItem.RADIO_GROUP_LAYOUT:
                LabelsView radioGroupCarFilter = helper.getView(R.id.rg_used_car_right_filter);
                // The labels are the filter result objects themselves, shown by their name, which
                // is why the select listener can cast its data back to UsedCarHigherFilterResult.
                radioGroupCarFilter.setLabels(item.getList(), (label, position, data) -> data.getName());
                int checkId;
                // A value of 0 means the field is unset or the type is outside 1 to 8, and in that
                // case it is ignored in the match below.
                int groupCheckId = getGroupCheckId(item.getFilterType());
                // A label is preselected if it is flagged checked or its id equals this group's
                // own stored type field, when that field is set.
                for (int i = 0; i < item.getList().size(); i++) {
                    checkId = item.getList().get(i).getId();
                    if (item.getList().get(i).isCheck() ||
                            (groupCheckId != 0 && checkId == groupCheckId)
                            ){
                        radioGroupCarFilter.setSelects(i);
                    }
                }
                // Deselecting a label clears its check flag and this group's request field.
                radioGroupCarFilter.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
                    UsedCarHigherFilterResult filterResult = (UsedCarHigherFilterResult) data;
                    if (isSelect) {
                        filterResult.setCheck(true);
                        // Selecting writes the label's id into the request field that matches this
                        // group's filter type.
                        setGroupCheckId(item.getFilterType(), filterResult.getId());
                    } else {
                        filterResult.setCheck(false);
                        // The field is cleared only while it still holds this label's id, so
                        // deselecting one label cannot wipe a value stored for a different label.
                        if (getGroupCheckId(item.getFilterType()) == filterResult.getId()) {
                            setGroupCheckId(item.getFilterType(), 0);
                        }
                    }
                });
                break;
            //滑块
            case UsedCarFilterMultipleItem.SLIDE_BAR_LAYOUT:
                TextView textHint = helper.getView(R.id.tv_used_car_right_filter_hint);
                RangeSeekBar rangeSeekBar = helper.getView(R.id.range_seek_bar);
                // At most three bars are kept, one per slider type, so resetUsedCarRequestBody can
                // zero them. Only the first three distinct bars bound are stored.
                if (mRangeSeekBars.size() < 3 && !mRangeSeekBars.contains(rangeSeekBar)){
                    mRangeSeekBars.add(rangeSeekBar);
                }

                // Each slider type gets its unit hint and its tick labels from a string-array
                // resource, then its saved left and right progress from preferences; any other
                // filter type leaves the bar unconfigured.
                switch (item.getFilterType()) {
                    //车龄
                    case 9:
                        textHint.setText("(年)");
                        rangeSeekBar.setTickMarkTextArray(mContext.getResources().getStringArray(R.array.userCarAgeArray));
                        recoverOldSlideProcess(rangeSeekBar,item.getFilterType());
                        break;
                    //车辆行驶里程
                    case 10:
                        textHint.setText("(万公里)");
                        rangeSeekBar.setTickMarkTextArray(mContext.getResources().getStringArray(R.array.userCarAgeRoad));
                        recoverOldSlideProcess(rangeSeekBar,item.getFilterType());
                        break;
                    //排量
                    case 11:
                        textHint.setText("(L)");
                        rangeSeekBar.setTickMarkTextArray(mContext.getResources().getStringArray(R.array.userCarAgePl));
                        recoverOldSlideProcess(rangeSeekBar,item.getFilterType());
                        break;
                    default:break;
                }

                //获取seekbar值
                rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                        switch (item.getFilterType()) {
                            case 9:
                                SPUtils.getInstance().put("CL_LEFT_VALUE",leftValue);
                                SPUtils.getInstance().put("CL_RIGHT_VALUE",rightValue);
                                break;
                            case 10:
                                SPUtils.getInstance().put("ROAD_LEFT_VALUE",leftValue);
                                SPUtils.getInstance().put("ROAD_RIGHT_VALUE",rightValue);
                                break;
                            case 11:
                                SPUtils.getInstance().put("PL_LEFT_VALUE",leftValue);
                                SPUtils.getInstance().put("PL_RIGHT_VALUE",rightValue);
                                break;
                            default:break;
                        }
                        //根据滑动距离 优先以最左边的为基准 然后回显当前的数据
                        processProcessValue(item.getFilterType(),leftValue,true);
                        processProcessValue(item.getFilterType(),rightValue,false);
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                    }
                });
                break;
        }
    }

    //当前分组对应的请求字段值
    private int getGroupCheckId(int filterType) {
        // Maps a label-group filter type to its request field; any type outside 1 to 8 returns 0,
        // which convert treats as unset.
        switch (filterType) {
            case 1: return mRequest.getTypeBsx();        //变速箱类型
            case 2: return mRequest.getTypeFdj();        //发动机类型
            case 3: return mRequest.getTypePfbz();       //排放标准
            case 4: return mRequest.getTypeRllx();       //燃料类型
            case 5: return mRequest.getTypeCslx();       //车上路线
            case 6: return mRequest.getTypeZws();        //座位数
            case 7: return mRequest.getTypeGb();         //缸数
            case 8: return mRequest.getTypeQd();         //驱动方式
            default: return 0;
        }
    }

    //设置当前分组对应的请求字段值
    private void setGroupCheckId(int filterType, int value) {
        // Mirror of getGroupCheckId, using the same type numbers; a type outside 1 to 8 writes
        // nothing.
        switch (filterType) {
            case 1: mRequest.setTypeBsx(value); break;
            case 2: mRequest.setTypeFdj(value); break;
            case 3: mRequest.setTypePfbz(value); break;
            case 4: mRequest.setTypeRllx(value); break;
            case 5: mRequest.setTypeCslx(value); break;
            case 6: mRequest.setTypeZws(value); break;
            case 7: mRequest.setTypeGb(value); break;
            case 8: mRequest.setTypeQd(value); break;
            default: break;
        }
    }

    //从缓存中获取滑块的位置
    //这里需要根据当前rangseekbar对应的filtertype，在缓存中获取左右值
    private void recoverOldSlideProcess(RangeSeekBar rangeSeekBar, int filterType) {
        // Values saved by the slider listener are read back per type. A key that was never stored,
        // or was removed by resetUsedCarRequestBody, reads as -1, which setFloatNull turns into 0,
        // so the bar starts at 0, 0.
        float old_left_value;
        float old_right_value;
        switch (filterType) {
            case 9:
                old_left_value = SPUtils.getInstance().getFloat("CL_LEFT_VALUE");
                old_right_value = SPUtils.getInstance().getFloat("CL_RIGHT_VALUE");
                rangeSeekBar.setProgress(setFloatNull(old_left_value),setFloatNull(old_right_value));
                break;
            case 10:
                old_left_value = SPUtils.getInstance().getFloat("ROAD_LEFT_VALUE");
                old_right_value = SPUtils.getInstance().getFloat("ROAD_RIGHT_VALUE");
                rangeSeekBar.setProgress(setFloatNull(old_left_value),setFloatNull(old_right_value));
                break;
            case 11:
                old_left_value = SPUtils.getInstance().getFloat("PL_LEFT_VALUE");
                old_right_value = SPUtils.getInstance().getFloat("PL_RIGHT_VALUE");
                rangeSeekBar.setProgress(setFloatNull(old_left_value),setFloatNull(old_right_value));
                break;
            default:

                break;
        }
    }

    //缓存中没有值时返回-1，按0处理
    private float setFloatNull(float value) {
        // Only an exact -1 is replaced; every other value, including other negatives, passes
        // through unchanged.
        if (Math.abs(value - -1f) == 0f) {
            return 0f;
        }
        return value;
    }

    /**
     * Turns a slider value into a request bound using fixed buckets. Type 9 uses steps of 16 and
     * gives 0 to 5, so 40 gives 2. Type 10 uses steps of 20 and gives 0, 3, 6, 9 or 12, so 65
     * gives 9. Type 11 uses steps of 20 and gives 0.0 to 4.0. A value at or past the last step (96
     * for type 9, 100 for the others) falls back to 0, and unknown types change nothing.
     */
    public void processProcessValue(int typeFilter, float value, boolean isMinLeft) {
        switch (typeFilter) {
            case 9:
                // Both ends of the scale map to 0, so a left value below 16 and a right value of
                // 96 or more both leave the type 9 bound at 0.
                if (value < 16) {
                    if (isMinLeft) {
                        mRequest.setMinCl(0);
                    } else {
                        mRequest.setMaxCl(0);
                    }
                } else if (value < 32) {
                    if (isMinLeft) {
                        mRequest.setMinCl(1);
                    } else {
                        mRequest.setMaxCl(1);
                    }
                } else if (value < 48) {
                    if (isMinLeft) {
                        mRequest.setMinCl(2);
                    } else {
                        mRequest.setMaxCl(2);
                    }
                } else if (value < 64) {
                    if (isMinLeft) {
                        mRequest.setMinCl(3);
                    } else {
                        mRequest.setMaxCl(3);
                    }
                } else if (value < 80) {
                    if (isMinLeft) {
                        mRequest.setMinCl(4);
                    } else {
                        mRequest.setMaxCl(4);
                    }
                } else if (value < 96) {
                    if (isMinLeft) {
                        mRequest.setMinCl(5);
                    } else {
                        mRequest.setMaxCl(5);
                    }
                } else {
                    //默认为全部
                    if (isMinLeft) {
                        mRequest.setMinCl(0);
                    } else {
                        mRequest.setMaxCl(0);
                    }
                }
                break;
            case 10:
                if (value < 20) {
                    if (isMinLeft) {
                        mRequest.setMinLc(0);
                    } else {
                        mRequest.setMaxLc(0);
                    }
                } else if (value < 40) {
                    if (isMinLeft) {
                        mRequest.setMinLc(3);
                    } else {
                        mRequest.setMaxLc(3);
                    }
                } else if (value < 60) {
                    if (isMinLeft) {
                        mRequest.setMinLc(6);
                    } else {
                        mRequest.setMaxLc(6);
                    }
                } else if (value < 80) {
                    if (isMinLeft) {
                        mRequest.setMinLc(9);
                    } else {
                        mRequest.setMaxLc(9);
                    }
                } else if (value < 100) {
                    if (isMinLeft) {
                        mRequest.setMinLc(12);
                    } else {
                        mRequest.setMaxLc(12);
                    }
                } else {
                    if (isMinLeft) {
                        mRequest.setMinLc(0);
                    } else {
                        mRequest.setMaxLc(0);
                    }
                }
                break;
            case 11:
                if (value < 20) {
                    if (isMinLeft) {
                        mRequest.setMinPl(0.0);
                    } else {
                        mRequest.setMaxPl(0);
                    }
                } else if (value < 40) {
                    if (isMinLeft) {
                        mRequest.setMinPl(1.0);
                    } else {
                        mRequest.setMaxPl(1.0);
                    }
                } else if (value < 60) {
                    if (isMinLeft) {
                        mRequest.setMinPl(2.0);
                    } else {
                        mRequest.setMaxPl(2.0);
                    }
                } else if (value < 80) {
                    if (isMinLeft) {
                        mRequest.setMinPl(3.0);
                    } else {
                        mRequest.setMaxPl(3.0);
                    }
                } else if (value < 100) {
                    if (isMinLeft) {
                        mRequest.setMinPl(4.0);
                    } else {
                        mRequest.setMaxPl(4.0);
                    }
                } else {
                    if (isMinLeft) {
                        mRequest.setMinPl(0.0);
                    } else {
                        mRequest.setMaxPl(0);
                    }
                }
                break;
            default:break;
        }
    }

    /**
     * 重置页面状态 并且重置请求头
     */
    public void resetUsedCarRequestBody() {
        //重置页面选中状态
        //重置请求头
        mRequest.setTypeCx(0);        //车型
        // Every field the filters write is returned to 0, which the group matching and the slider
        // buckets treat as unset.
        mRequest.setTypeBsx(0);       //变速箱
        mRequest.setTypeFdj(0);     //发动机
        mRequest.setTypePfbz(0);   //排放标准
        mRequest.setTypeRllx(0);   //燃油类型
        mRequest.setTypeCslx(0);   //车身路线
        mRequest.setTypeZws(0);    //座位数
        mRequest.setTypeGb(0);     //缸数
        mRequest.setTypeQd(0);     //驱动方式
        //车龄 行驶里程 排量
        mRequest.setMinCl(0);
        mRequest.setMaxCl(0);
        mRequest.setMinLc(0);
        mRequest.setMaxLc(0);
        mRequest.setMinPl(0);
        mRequest.setMaxPl(0);
        //清空个滑块参数
        SPUtils.getInstance().remove("CL_LEFT_VALUE");
        SPUtils.getInstance().remove("CL_RIGHT_VALUE");
        SPUtils.getInstance().remove("ROAD_LEFT_VALUE");
        SPUtils.getInstance().remove("ROAD_RIGHT_VALUE");
        SPUtils.getInstance().remove("PL_LEFT_VALUE");
        SPUtils.getInstance().remove("PL_RIGHT_VALUE");

        // Only bars already bound and retained in mRangeSeekBars are moved here; rows bound later
        // start at zero through the cleared preferences.
        if (mRangeSeekBars.size() > 0){
            for (RangeSeekBar rangeSeekBar : mRangeSeekBars){
                rangeSeekBar.setProgress(0,0);
            }
        }
    }

    /**
     * 进入页面时 判断当前选中了哪些状态
     */
    public void setOldTimeCheckStatus(UsedCarListRequest request){
        // Keeps the caller's request object itself, so later selections change it in place;
        // convert reads this field, so this must run before any row binds.
        mRequest = request;
    }

    /**
     * Returns the same instance passed to setOldTimeCheckStatus, now holding the current
     * selections.
     */
    public UsedCarListRequest getUsedCarRequestBody(){
        return mRequest;
    }
}
