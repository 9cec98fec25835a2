/*
 * Lists the entries from MsgWxMainModel through WxMainPagePreviewAdapter and shows their combined
 * message count in the title and a badge. initData uses the bound views, sets the adapter and then
 * calls initMsgNum on the same model data.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.photo.adapter.WxMainPagePreviewAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.MsgWxMainBean;
import com.jt.photo.model.MsgWxMainModel;

import java.util.List;

public class WxMainPagePreviewActivity extends PhotoBaseActivity {
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_msgnum)
    TextView tvMsgnum;
    @BindView(R.id.lv_datas)
    ListView lvDatas;
    private WxMainPagePreviewAdapter adapter;
    private MsgWxMainModel mainModel;

    @Override
    protected void initView() {

        ButterKnife.bind( this);
    }

    @Override
    protected void initData() {
        bankNum(1);
        checkVipNeed();
        mainModel = MsgWxMainModel.getInstance(mContext);
        adapter = new WxMainPagePreviewAdapter(mContext, mainModel.getDatas());
        lvDatas.setAdapter(adapter);
        initMsgNum();
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        //初始化状态栏颜色
        initStatuBar(com.jt.teamcamera.R.color.we_7_0_bg,true);
    }

    /**
     * Sums getMsg_num over all entries. A total of 0 shows the bare title and hides the badge. A
     * total from 1 to 99 puts the count in both title and badge. Anything else, such as 3 + 120 =
     * 123 or a negative sum, puts the count in the title and "…" in the badge. The badge's
     * visibility is set only in the zero case; otherwise it keeps what the layout gives it.
     */
    private void initMsgNum() {

        List<MsgWxMainBean> datas = mainModel.getDatas();

        int msg_num = 0;
        for (MsgWxMainBean bean : datas) {
            msg_num+=bean.getMsg_num();
        }

        if(msg_num==0){
            tvTitleText.setText("微信");
            tvMsgnum.setVisibility(View.INVISIBLE);
        }else if(msg_num<100&&msg_num>0){
            tvTitleText.setText("微信（"+String.valueOf(msg_num)+"）");
            tvMsgnum.setText(String.valueOf(msg_num));
        }else {
            tvTitleText.setText("微信（"+String.valueOf(msg_num)+"）");
            tvMsgnum.setText("…");
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_main_page_preview;
    }

}
