/*
 * Shows the result of a WeChat Pay request. onCreate binds views and passes the launching intent
 * to the SDK, which calls onResp. onResp sets the status text and icon and wires the finish
 * button. On success the button routes by the static orderType; on failure it closes the screen.
 * Views must be bound before the intent is handled, because onResp writes to them.
 */
package com.renraren.tracking.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.app.constant.SParamKey;
import com.renraren.tracking.mvp.ui.activity.MineActivity;
import com.renraren.tracking.mvp.ui.activity.WalletActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调类
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @BindView(R.id.qtb_pay_result)
    QMUITopBar mTopBar;
    @BindView(R.id.qbtn_pay_finish)
    QMUIRoundButton mFinishBtn;
    @BindView(R.id.iv_wx_pay)
    ImageView mPayStatusIv;
    @BindView(R.id.tv_wx_pay_status)
    TextView mPayStatusTv;

    /**
     * Static, so one value is shared by every instance. On success, 1 to 3 open the order list in
     * MineActivity at tabs 0 to 2. Both 4 and 5 open WalletActivity, and 5 also stores a flag. Any
     * other value just finishes.
     */
    public static int orderType;
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        setContentView(R.layout.activity_wx_pay_entry);
        // Must run before handleIntent on the next lines, since onResp may fire during that call
        // and touches the bound fields.
        ButterKnife.bind(this);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        initTopBar();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest payment callback before it is dispatched.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private void initTopBar() {
        mTopBar.setTitle("微信支付");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // An errCode of 0 means success. Any nonzero code, such as a user cancel, takes the
        // failure branch.
        if (resp.errCode == 0) {
            if (orderType == 5) {
                // With orderType 5, this writes 1 under IS_NEW_PACKAGE through SPUtils' default
                // preference store.
                SPUtils.getInstance().put(SParamKey.IS_NEW_PACKAGE, 1);
            }
            mPayStatusTv.setText("支付成功");
        } else {
            mPayStatusIv.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_wx_pay_error));
            Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
            mPayStatusTv.setText("支付失败");
        }
        // The listener captures this resp, and each later onResp replaces it, so the latest
        // response decides where the button goes. The navigation branches don't call finish, so
        // this screen stays on the back stack beneath the started activity.
        mFinishBtn.setOnClickListener(v -> {
            if (resp.errCode == 0) {
                switch (orderType) {
                    case 1:
                        Intent intent1 = new Intent(this, MineActivity.class);
                        intent1.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_MINE_ORDER);
                        // The order index chooses the tab. For example, orderType 2 sends index 1
                        // below.
                        intent1.putExtra(Constant.EXTRA_KEY_ORDER_INDEX, 0);
                        // Only case 1 adds this extra.
                        intent1.putExtra("IS_CHECK_ORDER_PAY", true);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(this, MineActivity.class);
                        intent2.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_MINE_ORDER);
                        intent2.putExtra(Constant.EXTRA_KEY_ORDER_INDEX, 1);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(this, MineActivity.class);
                        intent3.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_MINE_ORDER);
                        intent3.putExtra(Constant.EXTRA_KEY_ORDER_INDEX, 2);
                        startActivity(intent3);
                        break;
                    case 4:
                    // Falls through to the wallet case; the flag for 5 was already written in
                    // onResp.
                    case 5:
                        Intent intent = new Intent(this, WalletActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        finish();
                        break;
                }
            } else {
                finish();
            }
        });
    }
}
