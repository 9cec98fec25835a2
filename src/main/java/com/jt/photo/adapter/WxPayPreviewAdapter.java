/*
 * Turns a list of WxPayBean records into preview rows, one recycled row layout per record. getView
 * reuses rows through a ViewHolder stored in the view's tag and fills the shared header: top time,
 * reformatted info time and amount. It then switches on the record's p_type to choose the labels,
 * the label width (via setInfoWith), which info rows show and which of three bottom bars is
 * visible. The switch handles only p_type values 35 to 39. ButterKnife fills the holder's views
 * through the companion _ViewBinding class.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.photo.bean.WxPayBean;
import com.jt.photo.util.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/***
 * 微信支付消息预览列表的adapter
 */
public class WxPayPreviewAdapter extends BaseAdapter {
   
    /**
     * After construction only setInfoWith needs this, for dp-to-pixel conversion.
     */
    private Context context; // 运行上下文
    private LayoutInflater inflater; // 视图容器
    /**
     * Never null after construction. The list passed in is kept by reference, so later changes to
     * it show up on the next refresh.
     */
    private List<WxPayBean> datas;
    
    public WxPayPreviewAdapter(Context context,List<WxPayBean> datas) {
    	//提供上下文以及视图 对象
        this.context = context;
        this.datas = datas;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if(this.datas==null){
			this.datas =new ArrayList<WxPayBean>();
		}
        inflater = LayoutInflater.from(context);
    }

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the bean's own id, so ids stay tied to records rather than to positions.
		return datas.get(position).get_id();
	}

	@Override
	public View getView(int position, View view , ViewGroup parent) {
		//对item视图优化
		ViewHolder holder = null;
		// A null view means no recycled row is available, so a new one is inflated and its holder
		// bound once. Otherwise the holder from the earlier inflate sits in the tag.
		if(view==null){
			view = inflater.inflate(R.layout.item_wxpay_list_preview_layout, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}
		WxPayBean sTextItem = datas.get(position);
		// A null entry leaves the row as it was, including any text from the record it last
		// showed.
		if(sTextItem!=null){
			holder.tvTimeTop.setText(sTextItem.getMsg_time());

			// p_time is parsed as year-month-day hour:minute and shown again as month月day日
			// hour:minute. When parsing fails, the stack trace is printed and tvInfoTime keeps its
			// previous text.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
			try {
				Date date = dateFormat.parse(sTextItem.getP_time());
				// The output formatter replaces the parser only after a successful parse, so
				// formatting never uses the input pattern.
				dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
				holder.tvInfoTime.setText(dateFormat.format(date));
			} catch (ParseException e) { e.printStackTrace(); }
			// The amount text is the yuan sign followed by p_charge as stored, with no formatting
			// here.
			holder.tvCharge.setText("¥"+ sTextItem.getP_charge());
			// Each case sets every label and visibility it relies on, because the row may have
			// shown a different type before. The cases also differ in label width, from 40 to 120
			// dp.
			switch (sTextItem.getP_type()){
                // Four info rows and the simple bottom bar, with a 90 dp title column.
                case 36:
                    setInfoWith(90,holder);
                    holder.tvTitle.setText("零钱提现到账");
                    holder.tvChargeType.setText("提现金额");
                    holder.clBotomSimple.setVisibility(View.VISIBLE);
                    holder.clBotom2bt.setVisibility(View.GONE);
                    holder.clBotom2icon.setVisibility(View.GONE);
                    holder.llInfo2.setVisibility(View.VISIBLE);
                    holder.llInfo3.setVisibility(View.VISIBLE);
                    holder.tvInfoTitle0.setText("提现银行");
                    holder.tvInfoText0.setText(sTextItem.getP_str_b());
                    holder.tvInfoTitle1.setText("提现时间");
                    holder.tvInfoText1.setText(sTextItem.getP_time());
                    holder.tvInfoTitle2.setText("到账时间");
                    holder.tvInfoText2.setText(sTextItem.getP_str_a());
                    holder.tvInfoTitle3.setText("备注");
                    holder.tvInfoText3.setText("您的零钱已到账至银行卡");
                    break;
                // Same layout as case 36 but with three info rows: llInfo3 is hidden, so
                // tvInfoText3 is left unset.
                case 35:
                    setInfoWith(120,holder);
                    holder.tvTitle.setText("零钱提现发起");
                    holder.tvChargeType.setText("提现金额");
                    holder.clBotomSimple.setVisibility(View.VISIBLE);
                    holder.clBotom2bt.setVisibility(View.GONE);
                    holder.clBotom2icon.setVisibility(View.GONE);
                    holder.llInfo2.setVisibility(View.VISIBLE);
                    holder.llInfo3.setVisibility(View.GONE);
                    holder.tvInfoTitle0.setText("提现银行");
                    holder.tvInfoText0.setText(sTextItem.getP_str_b());
                    holder.tvInfoTitle1.setText("提现时间");
                    holder.tvInfoText1.setText(sTextItem.getP_time());
                    holder.tvInfoTitle2.setText("预计到账时间");
                    holder.tvInfoText2.setText(sTextItem.getP_str_a());

                    break;
                // Two info rows and the icon bottom bar. The first text joins p_str_a and p_str_b
                // into one sentence; for example, p_str_a 3 and p_str_b 12.00 give
                // 今日第3笔收款，共计¥12.00.
                case 37:
                    setInfoWith(40,holder);
                    holder.tvTitle.setText("收款到账通知");
                    holder.tvChargeType.setText("收款金额");
                    holder.clBotomSimple.setVisibility(View.GONE);
                    holder.clBotom2bt.setVisibility(View.GONE);
                    holder.clBotom2icon.setVisibility(View.VISIBLE);
                    holder.llInfo2.setVisibility(View.GONE);
                    holder.llInfo3.setVisibility(View.GONE);
                    holder.tvInfoTitle0.setText("汇总");
                    String info1 = "今日第"+ sTextItem.getP_str_a() +"笔收款，共计¥"+ sTextItem.getP_str_b();
                    holder.tvInfoText0.setText(info1);
                    holder.tvInfoTitle1.setText("备注");
                    holder.tvInfoText1.setText("收款成功，已存入零钱。点击可查看详情");
                    break;
                // Two info rows and the simple bottom bar, with p_str_a in the first text.
                case 38:
                    setInfoWith(80,holder);
                    holder.tvTitle.setText("收款到账通知");
                    holder.tvChargeType.setText("付款金额");
                    holder.clBotomSimple.setVisibility(View.VISIBLE);
                    holder.clBotom2bt.setVisibility(View.GONE);
                    holder.clBotom2icon.setVisibility(View.GONE);
                    holder.llInfo2.setVisibility(View.GONE);
                    holder.llInfo3.setVisibility(View.GONE);
                    holder.tvInfoTitle0.setText("收款方");
                    holder.tvInfoText0.setText(sTextItem.getP_str_a());
                    holder.tvInfoTitle1.setText("交易状态");
                    holder.tvInfoText1.setText("支付成功，对方已收款");
                    break;
                // Two info rows and the two-button bottom bar, with p_str_c and p_str_a filling
                // the texts.
                case 39:
                    setInfoWith(80,holder);
                    holder.tvTitle.setText("微信支付凭证");
                    holder.tvChargeType.setText("付款金额");
                    holder.clBotomSimple.setVisibility(View.GONE);
                    holder.clBotom2bt.setVisibility(View.VISIBLE);
                    holder.clBotom2icon.setVisibility(View.GONE);
                    holder.llInfo2.setVisibility(View.GONE);
                    holder.llInfo3.setVisibility(View.GONE);
                    holder.tvInfoTitle0.setText("商家名称");
                    holder.tvInfoText0.setText(sTextItem.getP_str_c());
                    holder.tvInfoTitle1.setText("商品详情");
                    holder.tvInfoText1.setText(sTextItem.getP_str_a());
                    break;
            }
		}
		return view;
	}

	/**
	 * Sets the label column width to wd dp for all four title views. It reads the params from
	 * tvInfoTitle0, whose parent must be a LinearLayout for the cast to hold. It then sets that
	 * one params object on all four titles, so they share a single width.
	 */
	private void  setInfoWith(int wd,ViewHolder holder){
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvInfoTitle0.getLayoutParams();
        // DensityUtils.Dp2Px turns the dp value into pixels for the current screen.
        params.width = DensityUtils.Dp2Px(context,wd);
        holder.tvInfoTitle0.setLayoutParams(params);
        holder.tvInfoTitle1.setLayoutParams(params);
        holder.tvInfoTitle2.setLayoutParams(params);
        holder.tvInfoTitle3.setLayoutParams(params);
    }

	/**
	 * ButterKnife.bind fills these fields in the constructor. They must keep package access so the
	 * binding class can assign them.
	 */
	static class ViewHolder{
		@BindView(R.id.tv_time_top)
		TextView tvTimeTop;
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_info_time)
		TextView tvInfoTime;
		@BindView(R.id.tv_charge_type)
		TextView tvChargeType;
		@BindView(R.id.tv_charge)
		TextView tvCharge;
		@BindView(R.id.tv_info_title_0)
		TextView tvInfoTitle0;
		@BindView(R.id.tv_info_text_0)
		TextView tvInfoText0;
		@BindView(R.id.ll_info_0)
		LinearLayout llInfo0;
		@BindView(R.id.tv_info_title_1)
		TextView tvInfoTitle1;
		@BindView(R.id.tv_info_text_1)
		TextView tvInfoText1;
		@BindView(R.id.ll_info_1)
		LinearLayout llInfo1;
		@BindView(R.id.tv_info_title_2)
		TextView tvInfoTitle2;
		@BindView(R.id.tv_info_text_2)
		TextView tvInfoText2;
		@BindView(R.id.ll_info_2)
		LinearLayout llInfo2;
		@BindView(R.id.tv_info_title_3)
		TextView tvInfoTitle3;
		@BindView(R.id.tv_info_text_3)
		TextView tvInfoText3;
		@BindView(R.id.ll_info_3)
		LinearLayout llInfo3;
		@BindView(R.id.ll_inflist)
		LinearLayout llInflist;
		@BindView(R.id.cl_botom_simple)
		ConstraintLayout clBotomSimple;
		@BindView(R.id.cl_botom_2icon)
		ConstraintLayout clBotom2icon;
		@BindView(R.id.cl_botom_2bt)
		ConstraintLayout clBotom2bt;
        ViewHolder(View view) {
			// Looks up every @BindView field at once; the Unbinder it returns is not kept.
			ButterKnife.bind(this,view);
		}
	}

}
