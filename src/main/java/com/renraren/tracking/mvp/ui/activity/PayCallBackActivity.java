/*
 * Shows the result of a payment from two int extras and, on success, sends the user to the order
 * or wallet screen that matches the order type. A pay code of 0, which is also the default when
 * the extra is missing, shows the error icon, a long toast and the failure text; any other code
 * shows the success text. The finish button navigates only when the code is exactly 1 and then
 * closes this screen; otherwise it just closes.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renraren.tracking.R;
import com.renraren.tracking.app.constant.Constant;

public class PayCallBackActivity extends AppCompatActivity {

	@BindView(R.id.qtb_pay_result)
	QMUITopBar mTopBar;
	@BindView(R.id.qbtn_pay_finish)
	QMUIRoundButton mFinishBtn;
	@BindView(R.id.iv_wx_pay)
	ImageView mPayStatusIv;
	@BindView(R.id.tv_wx_pay_status)
	TextView mPayStatusTv;
	/**
	 * Extra keys read in onCreate: the pay result code and the order type.
	 */
	public final static String EXTRA_KEY_PAY_BACK_CODE = "EXTRA_KEY_PAY_BACK_CODE";
	public final static String EXTRA_KEY_PAY_TYPE = "EXTRA_KEY_PAY_TYPE";
	private int payStatus;
	private int orderType;

	@SuppressLint("SetTextI18n")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		QMUIStatusBarHelper.translucent(this);
		QMUIStatusBarHelper.setStatusBarDarkMode(this);
		setContentView(R.layout.activity_wx_pay_entry);
		ButterKnife.bind(this);
		payStatus = getIntent().getIntExtra(EXTRA_KEY_PAY_BACK_CODE, 0);
		orderType = getIntent().getIntExtra(EXTRA_KEY_PAY_TYPE, 0);
		if (payStatus == 0) {
			mPayStatusIv.setBackground(ContextCompat.getDrawable(this,R.drawable.icon_wx_pay_error));
			Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
			mPayStatusTv.setText("支付失败");
		} else {
			mPayStatusTv.setText("支付成功");
		}
		mTopBar.setTitle("支付");
		mFinishBtn.setOnClickListener(v -> {
			//支付成功,点击按钮按订单类型跳转
			if (payStatus == 1) {
				// Order types map to MineActivity's order tabs: 1 goes to tab 0 and 3 to tab 2,
				// both with IS_CHECK_ORDER_PAY true; 2 goes to tab 1 without the flag; 4 and 5
				// open WalletActivity. Any other type starts nothing and only finishes.
				switch (orderType){
					case 1:
						Intent toCarMaintenanceOrderIntent = new Intent(PayCallBackActivity.this,MineActivity.class);
						toCarMaintenanceOrderIntent.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_MINE_ORDER);
						toCarMaintenanceOrderIntent.putExtra(Constant.EXTRA_KEY_ORDER_INDEX, 0);
						toCarMaintenanceOrderIntent.putExtra("IS_CHECK_ORDER_PAY", true);
						startActivity(toCarMaintenanceOrderIntent);
						break;
					case 2:
						Intent toCarMaintenanceSideOrderIntent = new Intent(PayCallBackActivity.this,MineActivity.class);
						toCarMaintenanceSideOrderIntent.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_MINE_ORDER);
						toCarMaintenanceSideOrderIntent.putExtra(Constant.EXTRA_KEY_ORDER_INDEX, 1);
						startActivity(toCarMaintenanceSideOrderIntent);
						break;
					case 3:
						Intent toCarCheckSideOrderIntent = new Intent(PayCallBackActivity.this,MineActivity.class);
						toCarCheckSideOrderIntent.putExtra(Constant.EXTRA_KEY_FRAGMENT, MineActivity.EXTRA_KEY_MINE_ORDER);
						toCarCheckSideOrderIntent.putExtra(Constant.EXTRA_KEY_ORDER_INDEX, 2);
						toCarCheckSideOrderIntent.putExtra("IS_CHECK_ORDER_PAY", true);
						startActivity(toCarCheckSideOrderIntent);
						break;
					case 4:
					case 5:
						Intent toCarWalletIntent = new Intent(PayCallBackActivity.this,WalletActivity.class);
						startActivity(toCarWalletIntent);
						break;
				}
				// Finishing after startActivity takes this result page off the back stack, so
				// going back from the target screen does not return here.
				finish();
			} else {
				finish();
			}
		});
	}
}
