/*
 * Builds and edits one bill record in a form whose visible rows change with the chosen function
 * code, then saves it through the bill model. initData chooses between two paths. With an id in
 * the "chat_msg_id" intent extra it loads that record; without one it starts a new record with the
 * current time and a random counterpart user. Each show*View method first hides every optional row
 * through disAllView, then reveals the rows its function needs, and while isfirstin is still true
 * it also copies the saved record into the views. Choices made in dialogs and in onActivityResult
 * land in shopUserBean, bankCardBean and the text views. savaData then checks the fields that
 * currentFun needs before it adds or updates the record.
 */
package com.jt.photo.ui.activity.zfbsetactivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.bean.ZfbBillBean;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.model.BankCardModel;
import com.jt.photo.model.ZfbBillModel;
import com.jt.photo.model.ZfbShopUserModel;
import com.jt.photo.ui.activity.bankcard.BankCardListActivity;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.ui.dialog.CenterDialogWithEdit;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.CustomDatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZfbBillAddActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener {
	private TextView tv_funtype;
	private TextView tv_pingtai_type;
	private TextView tv_cardOruser;
	private TextView tv_name;
	private EditText et_title_random;
	private ImageView iv_random_title;
	private EditText et_charge;
	private ImageView iv_cardOruser_icon;
	private TextView tv_bill_type;
	private TextView tv_time;
	private TextView tv_deal_state;

	/**
	 * Indexes into this list are the function codes 0 to 4 kept in currentFun. Code 5, the
	 * expenditure-side transfer, is not listed here and is set only by the right radio button.
	 */
	private String[] funs = {"转账", "提现", "网购", "手机充值", "花呗还款"};
	private String[] pingtais = {"其他", "淘宝", "天猫"};
	/**
	 * Parallel to pingtais: the icon at index i belongs to the platform at index i, which
	 * getInternetShopImageString relies on.
	 */
	private int[] pingtaiicons = {R.mipmap.qita, R.mipmap.taobao, R.mipmap.tianmao};
	private String[] dealstates = {"无", "交易关闭"};
	private String[] shopstates = {"无", "待对方发货", "待对方确认收货", "交易关闭"};
	private String[] cashstates = {"无", "处理中"};
	private String[] titles = {"转账-", "收款-"};
	private int currentFun = 0;
	/**
	 * Starts at -1 so that the first call of getRandomTitle advances it to 0 and uses the first
	 * prefix.
	 */
	private int titlestate = -1;
	private int cashstate = -1;
	private int shopsstate = -1;
	private int dealstate = -1;
	/**
	 * Created by chooseState on first use and reused for every later state list.
	 */
	private CenterDialog dialog;
	private RadioGroup radioGroup;

	private View ll_setuser_or_card;
	private View ll_pingtaitype;
	private View ll_deal_type;
	private View ll_edit;
	private View ll_deal_state;
	private View ll_bill_type;

	private ZfbBillModel billModel;
	private ZfbBillBean databean;
	/**
	 * -1 marks a new record. Any other value is the id of the record being edited and makes
	 * savaData call Updata instead of Addbean.
	 */
	private Long currnetMsgId;
	private BankCardBean bankCardBean;
	private ZfbShopUserBean shopUserBean;
	/**
	 * Stays true only while initData runs, so the show*View methods restore the saved record's
	 * fields once and later function switches start from defaults.
	 */
	private boolean isfirstin = true;


	@Override
	protected int getLayoutID() {
		return R.layout.activity_zfb_bill_add;
	}

	@Override
	protected void initView() {
		initStatuBar();
		setTitle("添加记录", "确定", v -> savaData());
		radioGroup = findViewById(R.id.rg_include);
		radioGroup.setOnCheckedChangeListener(this);
		tv_pingtai_type = findViewById(R.id.textView23);
		tv_funtype = findViewById(R.id.tv_charge_type);
		tv_cardOruser = findViewById(R.id.tv_include_type);
		tv_name = findViewById(R.id.tv_include_name);
		iv_cardOruser_icon = findViewById(R.id.iv_include_image);
		iv_random_title = findViewById(R.id.iv_random);
		ll_setuser_or_card = findViewById(R.id.ll_setdata);
		ll_pingtaitype = findViewById(R.id.cl_set_pingtai);
		ll_deal_type = findViewById(R.id.include_dealtype);
		ll_bill_type = findViewById(R.id.cl_bill_type);
		ll_deal_state = findViewById(R.id.cl_deal_state);
		ll_edit = findViewById(R.id.linearLayout);
		et_title_random = findViewById(R.id.et_title_withram);
		et_charge = findViewById(R.id.et_charge);
		tv_time = findViewById(R.id.textView20);
		tv_bill_type = findViewById(R.id.tv_bill_type);
		tv_deal_state = findViewById(R.id.tv_deal_state);
		// Keeps the amount field in money format while typing; savaData later turns this text into
		// the stored charge with MoneyUtil.getCharge.
		et_charge.addTextChangedListener(new MoneyTextWatcher(et_charge));
		findViewById(R.id.cl_set_fun_type).setOnClickListener(v -> chooseFunType());
		findViewById(R.id.cl_settime).setOnClickListener(v -> showTimeChoseDialog());

		((TextView) findViewById(R.id.tv_rbinclude_text)).setText(com.jt.teamcamera.R.string.deal_type);
		((RadioButton) findViewById(R.id.rb_include_left)).setText(com.jt.teamcamera.R.string.income);
		((RadioButton) findViewById(R.id.rb_include_right)).setText(com.jt.teamcamera.R.string.expanditure);

		ll_deal_state.setOnClickListener(v -> {
			changeDealState();
		});


		ll_bill_type.setOnClickListener(v -> showBillTypeDialog());
		ll_pingtaitype.setOnClickListener(v -> chooseState(tv_pingtai_type, pingtais));
		ll_setuser_or_card.setOnClickListener(v -> {
			chooseUserOrCard();
		});
		iv_random_title.setOnClickListener(v -> {
			getRandomTitle();
		});
	}

	/**
	 * Each call moves to the next prefix in titles and appends the counterpart's name, plus the
	 * true name in parentheses when the right radio button is checked. Example: on the first call,
	 * with name "A" and true name "Bob" not shown in full, the right button gives "转账-A(*ob)".
	 * With neither button checked only the prefix is written.
	 */
	private void getRandomTitle() {
		if (shopUserBean == null) {
			showToastShort(getString(com.jt.teamcamera.R.string.chose_other_first));
			return;
		}
		titlestate++;
		// Wraps back to the first prefix, so with two prefixes successive calls use 0, 1, 0, 1.
		if (titlestate == titles.length) {
			titlestate = 0;
		}
		StringBuilder sb = new StringBuilder();
		sb.append(titles[titlestate]);
		switch (radioGroup.getCheckedRadioButtonId()) {
			case R.id.rb_include_left:
				sb.append(shopUserBean.getName());
				break;
			case R.id.rb_include_right:
				sb.append(shopUserBean.getName());
				sb.append("(");
				// An empty true name is appended as it is, which also keeps substring(1) from
				// running on an empty string.
				if (shopUserBean.getIs_show_allname() || shopUserBean.getTrue_name().isEmpty()) {
					sb.append(shopUserBean.getTrue_name());
				} else {
					// The first character is masked, so "abc" is shown as "*bc".
					sb.append("*");
					sb.append(shopUserBean.getTrue_name().substring(1));
				}
				sb.append(")");
				break;
		}
		et_title_random.setText(sb.toString());
	}

	/**
	 * Only the transfer codes and withdrawal open a picker; the other codes show no counterpart
	 * row to fill.
	 */
	private void chooseUserOrCard() {
		switch (currentFun) {
			case 0:
			case 5:
				// Passes the current user's id, or null when none is chosen. The value 2 matches
				// the request code that onActivityResult handles by loading the chosen person.
				showUserEditDialog(shopUserBean == null ? null : shopUserBean.get_id(), 2, true);
				break;
			case 1://提现
				Intent ii = new Intent(mContext, BankCardListActivity.class);
				// Request code 1 is matched in onActivityResult, which reads the chosen card id
				// from the result.
				startActivityForResult(ii, 1);
				break;
			case 2:
				break;
			case 3:
				break;
			case 4:
				break;
		}
	}

	private void showBillTypeDialog() {
		CenterDialogWithEdit centerDialogWithEdit = new CenterDialogWithEdit(mContext, R.layout.dialog_edit_2_bt_layout, R.id.dialog_et_text, new int[]{com.jt.teamcamera.R.id.dialog_bt_ok, com.jt.teamcamera.R.id.dialog_bt_dis});
		centerDialogWithEdit.show();
		centerDialogWithEdit.setEditText(tv_bill_type.getText().toString());
		centerDialogWithEdit.setTitle(getString(com.jt.teamcamera.R.string.bill_type));
		centerDialogWithEdit.setOnCenterClickListener(new CenterDialogWithEdit.OnCenterItemClickListener() {
			@Override
			public void OnCenterItemClick(CenterDialogWithEdit dialog, View view, String text) {
				// Only the OK button copies the edited text back; any other button leaves the
				// current bill type unchanged.
				if (view.getId() == com.jt.teamcamera.R.id.dialog_bt_ok) {
					tv_bill_type.setText(text);
				}
			}
		});
	}

	/**
	 * Each function has its own list of states. Phone top-up and repayment open nothing, since
	 * their views keep the state row hidden.
	 */
	private void changeDealState() {

		switch (currentFun) {
			case 0:
			case 5:
				chooseState(tv_deal_state, dealstates);
				break;
			case 1:
				chooseState(tv_deal_state, cashstates);
				break;
			case 2:
				chooseState(tv_deal_state, shopstates);
				break;
			case 3:
				break;
			case 4:
				break;
		}
	}

	/**
	 * Checks the amount and bill type first, then the fields that currentFun needs. It stops with
	 * a toast at the first missing value and leaves the activity open; only after every check
	 * passes does it store the record and close.
	 */
	private void savaData() {
		// If no bean is held, a new one is made and the id marker is set to -1, so the save below
		// adds instead of updating.
		if (databean == null) {
			databean = new ZfbBillBean();
			databean.set_id(null);
			currnetMsgId = -1L;
		}
		String chargetext = et_charge.getText().toString();
		if (Utils.isEmpty(chargetext)) {
			showToastShort(getString(com.jt.teamcamera.R.string.charge_notnull));
			return;
		}
		databean.setCharge(MoneyUtil.getCharge(chargetext));
		databean.setBill_type(currentFun);
		databean.setTime(tv_time.getText().toString());
		String other_type_value = tv_bill_type.getText().toString();
		if (Utils.isEmpty(other_type_value)) {
			showToastShort(getString(com.jt.teamcamera.R.string.billtype_notnull));
			return;
		}
		databean.setOther_type(other_type_value);
		switch (currentFun) {
			case 0:
			case 5:
				String deal_state_value = tv_deal_state.getText().toString();
				// The placeholder "无" means no state and is stored as an empty string; the
				// show*View methods turn an empty state back into "无".
				if (deal_state_value.equals("无")) {
					deal_state_value = "";
				}
				databean.setDeal_state(deal_state_value);
				String billtitle = et_title_random.getText().toString();
				if (Utils.isEmpty(billtitle)) {
					showToastShort(getString(com.jt.teamcamera.R.string.billtitle_notnull));
					return;
				}
				databean.setDeal_title(billtitle);
				if (shopUserBean == null) {
					showToastShort(getString(com.jt.teamcamera.R.string.chose_other_first));
					return;
				}
				databean.setUid(shopUserBean.get_id());
				databean.setIcon(shopUserBean.getImage());
				break;
			case 1:
				String deal_state_value1 = tv_deal_state.getText().toString();
				if (deal_state_value1.equals("无")) {
					deal_state_value1 = "";
				}
				databean.setDeal_state(deal_state_value1);

				if (bankCardBean == null) {
					showToastShort(getString(com.jt.teamcamera.R.string.chose_card_first));
					return;
				}
				databean.setCid(bankCardBean.get_id());
				databean.setIcon(bankCardBean.getIcon());
				// Withdrawals take a fixed title from resources instead of the title field, which
				// the withdrawal view hides.
				databean.setDeal_title(getString(com.jt.teamcamera.R.string.yue_makecash));
				break;
			case 2:
				String pingtainame = tv_pingtai_type.getText().toString();
				if (Utils.isEmpty(pingtainame)) {
					showToastShort(getString(com.jt.teamcamera.R.string.chose_pintai_first));
					return;
				}
				databean.setPingtai_type(pingtainame);
				// The icon is stored as the platform's resource id in text form, looked up from
				// the platform name.
				databean.setIcon(getInternetShopImageString(pingtainame));

				String shopbilltitle = et_title_random.getText().toString();
				if (Utils.isEmpty(shopbilltitle)) {
					showToastShort(getString(com.jt.teamcamera.R.string.billtitle_notnull));
					return;
				}
				databean.setDeal_title(shopbilltitle);
				String shop_deal_state_value = tv_deal_state.getText().toString();
				if (shop_deal_state_value.equals("无")) {
					shop_deal_state_value = "";
				}
				databean.setDeal_state(shop_deal_state_value);
				break;
			case 3:
				databean.setIcon(String.valueOf(R.mipmap.shoji));
				databean.setDeal_title(getString(com.jt.teamcamera.R.string.phone_charge));
				break;
			case 4:
				String huabeititle = et_title_random.getText().toString();
				if (Utils.isEmpty(huabeititle)) {
					// An empty title falls back to the hint that showHuaBeiReturnView sets.
					huabeititle = et_title_random.getHint().toString();
				}
				databean.setDeal_title(huabeititle);
				databean.setIcon(String.valueOf(R.mipmap.huabei));
				break;
		}
		// currnetMsgId is a Long, so this comparison unboxes it; -1 means the bean is new.
		if (currnetMsgId != -1) {
			billModel.Updata(databean);
		} else {
			billModel.Addbean(databean);
		}
		finish();
	}

	private void showTimeChoseDialog() {
		CustomDatePicker customDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
			@Override
			public void handle(String time, Calendar c) {
				// Only the Calendar is used, formatted to the minute, so the shown time has the
				// same pattern that initData writes.
				tv_time.setText(TimeToStringUtils.geFormatTime(c, "yyyy-MM-dd HH:mm"));
			}
		}, "2012-1-1 01:01", TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
		customDatePicker.setIsLoop(true);
		customDatePicker.show(tv_time.getText().toString());
	}

	/**
	 * Builds a fresh list dialog on every call. Picking a row makes that row's index the new
	 * currentFun and rebuilds the visible rows for it.
	 */
	private void chooseFunType() {
		List<Map<String, String>> liistData = new ArrayList<>();
		for (String item : funs) {
			Map<String, String> m = new HashMap<>();
			m.put("name", item);
			liistData.add(m);
		}
		CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);
		SimpleAdapter adapter = new SimpleAdapter(mContext,
				liistData,
				R.layout.item_onlyname_layout,
				new String[]{"name"},
				new int[]{R.id.tv_item_text});
		dialog.show();
		dialog.initListView(R.id.lv_dialog_list, adapter, (positin, l) -> {
			tv_funtype.setText(funs[positin]);
			currentFun = positin;
			showFunView(currentFun);
			dialog.dismiss();
		});
	}

	/**
	 * Codes 0 and 5 share the transfer view; showTransaView then checks the radio button that
	 * matches currentFun.
	 */
	private void showFunView(int funtype) {
		switch (funtype) {
			case 0:
				showTransaView();
				break;
			case 1:
				showMakeCashView();
				break;
			case 2:
				showInternetShopView();
				break;
			case 3:
				showPhoneChargeView();
				break;
			case 4:
				showHuaBeiReturnView();
				break;
			case 5:
				showTransaView();
				break;
		}
	}

	private void showHuaBeiReturnView() {
		disAllView();
		ll_edit.setVisibility(View.VISIBLE);
		iv_random_title.setVisibility(View.GONE);
		et_title_random.setHint(com.jt.teamcamera.R.string.huabei_tip);
		tv_bill_type.setText(com.jt.teamcamera.R.string.jiehuankuan);
		et_title_random.setText("");
		// Restores the saved record only while initData runs for an existing record; later
		// switches to this function keep the defaults set above.
		if (currnetMsgId != -1 && isfirstin) {
			et_title_random.setText(databean.getDeal_title());
			tv_bill_type.setText(databean.getOther_type());
			tv_funtype.setText("花呗还款");
		}
	}

	private void showPhoneChargeView() {
		disAllView();
		tv_bill_type.setText(com.jt.teamcamera.R.string.comiunication);
		if (currnetMsgId != -1 && isfirstin) {
			tv_bill_type.setText(databean.getOther_type());
			tv_funtype.setText("手机充值");
		}
	}

	private void showInternetShopView() {
		disAllView();
		ll_pingtaitype.setVisibility(View.VISIBLE);
		ll_edit.setVisibility(View.VISIBLE);
		iv_random_title.setVisibility(View.GONE);
		ll_deal_state.setVisibility(View.VISIBLE);
		et_title_random.setHint(com.jt.teamcamera.R.string.goods_name);
		tv_deal_state.setText(com.jt.teamcamera.R.string.no);
		tv_bill_type.setText(com.jt.teamcamera.R.string.other);
		if (currnetMsgId != -1 && isfirstin) {
			tv_bill_type.setText(databean.getOther_type());
			et_title_random.setText(databean.getDeal_title());
			if (databean.getDeal_state().equals("")) {
				tv_deal_state.setText("无");
			} else {
				tv_deal_state.setText(databean.getDeal_state());
			}
			tv_pingtai_type.setText(databean.getPingtai_type());
			tv_funtype.setText("网购");
		}

	}

	private void showMakeCashView() {
		disAllView();
		// Clears the name left by a previous user or card before the card row is shown again.
		tv_name.setText("");
		ll_setuser_or_card.setVisibility(View.VISIBLE);
		ll_deal_state.setVisibility(View.VISIBLE);
		tv_cardOruser.setText(com.jt.teamcamera.R.string.choose_card);
		iv_cardOruser_icon.setImageResource(R.mipmap.photod);
		tv_deal_state.setText(com.jt.teamcamera.R.string.no);
		tv_bill_type.setText(com.jt.teamcamera.R.string.other);
		if (currnetMsgId != -1 && isfirstin) {
			tv_bill_type.setText(databean.getOther_type());
			if (databean.getDeal_state().equals("")) {
				tv_deal_state.setText("无");
			} else {
				tv_deal_state.setText(databean.getDeal_state());
			}
			tv_funtype.setText("提现");
			// The saved card comes from the bean itself and is then drawn by setBankCardToView.
			bankCardBean = databean.getBank_card();
			setBankCardToView();
		}
	}

	private void setBankCardToView() {
		// Nothing is drawn until a card is chosen, so the placeholder icon set by showMakeCashView
		// stays.
		if (bankCardBean == null) return;
		trySetImage(iv_cardOruser_icon, bankCardBean.getIcon());
		tv_name.setText(bankCardBean.getLast4());
	}

	private void showTransaView() {
		disAllView();
		tv_name.setText("");
		ll_setuser_or_card.setVisibility(View.VISIBLE);
		ll_deal_type.setVisibility(View.VISIBLE);
		ll_edit.setVisibility(View.VISIBLE);
		ll_deal_state.setVisibility(View.VISIBLE);
		tv_cardOruser.setText(com.jt.teamcamera.R.string.choose_other);
		iv_cardOruser_icon.setImageResource(R.mipmap.headportrait);
		iv_random_title.setVisibility(View.VISIBLE);
		et_title_random.setHint(com.jt.teamcamera.R.string.write_title);
		// Checking a radio button fires onCheckedChanged, which writes the same code back into
		// currentFun.
		if (currentFun == 0) {
			radioGroup.check(R.id.rb_include_left);
		}
		if (currentFun == 5) {
			radioGroup.check(R.id.rb_include_right);
		}
		tv_deal_state.setText(com.jt.teamcamera.R.string.no);
		tv_bill_type.setText(com.jt.teamcamera.R.string.other);
		// Redraws the user already held, so switching back to transfer keeps the chosen
		// counterpart.
		setUserToView();
		if (currnetMsgId != -1 && isfirstin) {
			if (databean.getDeal_state().equals("")) {
				tv_deal_state.setText("无");
			} else {
				tv_deal_state.setText(databean.getDeal_state());
			}
			tv_bill_type.setText(databean.getOther_type());
			et_title_random.setText(databean.getDeal_title());
			tv_pingtai_type.setText(databean.getPingtai_type());
			// The counterpart is looked up in the model by the saved uid and then drawn by the
			// second setUserToView call.
			shopUserBean = ZfbShopUserModel.getInstance(mContext).GetDataByID(databean.getUid());
			tv_funtype.setText("转账");
			setUserToView();
		}
	}

	private void setUserToView() {
		if (shopUserBean == null) return;
		trySetImage(iv_cardOruser_icon, shopUserBean.getImage());
		tv_name.setText(shopUserBean.getName());
	}

	/**
	 * Hides every optional row, so each show*View method starts from the same state. The time and
	 * bill type rows are never hidden here.
	 */
	private void disAllView() {
		ll_setuser_or_card.setVisibility(View.GONE);
		ll_pingtaitype.setVisibility(View.GONE);
		ll_deal_type.setVisibility(View.GONE);
		ll_edit.setVisibility(View.GONE);
		ll_deal_state.setVisibility(View.GONE);
	}


	@Override
	protected void initData() {
		// A missing extra yields -1, which selects the new-record path below.
		currnetMsgId = getIntent().getLongExtra("chat_msg_id", -1);
		billModel = ZfbBillModel.getInstance(mContext);
		if (currnetMsgId != -1) {
			databean = billModel.GetDataByID(currnetMsgId);
			setBean2View();
		} else {
			databean = new ZfbBillBean();
			databean.set_id(null);
			showTransaView();
			tv_time.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
			// A new record starts with a random counterpart, so the transfer view shown above gets
			// an icon and a name.
			shopUserBean = ZfbShopUserModel.getInstance(mContext).getRandomUser();
			setUserToView();
		}
		// From here on, show*View calls no longer copy databean into the views.
		isfirstin = false;
	}

	private void setBean2View() {
		if (databean == null) return;

		tv_time.setText(databean.getTime());
		et_charge.setText(databean.getCharge());
		// The saved code picks which view to build; showFunView does nothing for codes outside 0
		// to 5.
		currentFun = databean.getBill_type();
		showFunView(currentFun);
	}

	/**
	 * Shows stae as a list and writes the picked entry into textview. The list is rebuilt on each
	 * call, but the dialog itself is shared through the dialog field.
	 */
	private void chooseState(TextView textview, String[] stae) {
		List<Map<String, String>> liistData = new ArrayList<>();
		for (String item : stae) {
			Map<String, String> m = new HashMap<>();
			m.put("name", item);
			liistData.add(m);
		}
		if (dialog == null) {
			dialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);
		}

		SimpleAdapter adapter = new SimpleAdapter(mContext,
				liistData,
				R.layout.item_onlyname_layout,
				new String[]{"name"},
				new int[]{R.id.tv_item_text});
		dialog.show();
		dialog.initListView(R.id.lv_dialog_list, adapter, (positin, l) -> {
			textview.setText(stae[positin]);
			dialog.dismiss();
		});
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only the two radio buttons map to codes; any other id leaves currentFun unchanged.
		switch (checkedId) {
			case R.id.rb_include_left:
				currentFun = 0;
				break;
			case R.id.rb_include_right:
				currentFun = 5;
				break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or missing data keeps the previous card or user.
		if (resultCode == RESULT_OK && data != null) {
			switch (requestCode) {
				case 1:
					// A missing id extra is passed on to the lookup as -1.
					bankCardBean = BankCardModel.getInstance(mContext).getCardById(data.getLongExtra("bank_card_id", -1));
					setBankCardToView();
					break;
				case 2:
					shopUserBean = ZfbShopUserModel.getInstance(mContext).GetDataByID(data.getLongExtra("person_id", -1));
					setUserToView();
					// A newly chosen counterpart also moves the title to its next prefix and
					// rebuilds it from the new names.
					getRandomTitle();
					break;
			}
		}
	}

	/**
	 * Maps a platform name to its icon id as text, using the shared index; an unknown name falls
	 * back to the first icon. Example: "天猫" matches index 2 and returns pingtaiicons[2] as a
	 * string.
	 */
	private String getInternetShopImageString(String pingtainame) {
		for (int i = 0; i < pingtais.length; i++) {
			if (pingtais[i].equals(pingtainame)) {
				return String.valueOf(pingtaiicons[i]);
			}
		}
		return String.valueOf(pingtaiicons[0]);
	}
}
