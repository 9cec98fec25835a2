package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.WxMomentModel;
import com.jt.photo.ui.dialog.CenterDialogWithEdit;
import com.jt.teamcamera.R;

/**
 * Moment settings: own user, background, unread count and unread user's image. Each change is
 * written straight to WxMomentModel, and there is no confirm step.
 */
public class WxMomentBaseSetActivity extends PhotoBaseActivity {

    private WxMomentModel momentModel;
    private ShopUserBean userBean;
    private ShopUserBean notread_userbean;
    private ShopUserModel shopUserModel;
    private TextView tv_name;
    private TextView tv_notread_num;
    private ImageView iv_uericon;
    private ImageView iv_bgicon;
    private ImageView iv_notreadicon;

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.monment_set));
        tv_name = (TextView) findViewById(com.jt.microbusiness.R.id.tv_include_name);
        tv_notread_num = (TextView) findViewById(com.jt.microbusiness.R.id.tv_group_set_usernum);
        iv_uericon = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_include_image);
        iv_bgicon = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_picture_image2);
        iv_notreadicon = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_picture_notread);
        ((TextView)findViewById(com.jt.microbusiness.R.id.tv_picture_p_type)).setText(R.string.set_top);
        ((TextView)findViewById(com.jt.microbusiness.R.id.tv_include_type)).setText(R.string.self);
        // Request codes 1 and 3 both pick a person. 3 is for the unread user.
        findViewById(com.jt.microbusiness.R.id.ll_setdata).setOnClickListener(v -> showUserEditDialog(userBean,1));
        // Request 2 picks the background image.
        findViewById(com.jt.microbusiness.R.id.ll_setdata1).setOnClickListener(v -> getMediaImage(2));
        findViewById(com.jt.microbusiness.R.id.ll_setdata2).setOnClickListener(v -> showUserEditDialog(notread_userbean,3));
        findViewById(com.jt.microbusiness.R.id.ll_group_set_usernum).setOnClickListener(v -> showSetNumDialog());
    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_moment_base_set;
    }

    @Override
    protected void initData() {
        momentModel = WxMomentModel.getInstance(mContext);
        shopUserModel = ShopUserModel.getInstanse(mContext);
        // A null uid means no user has been chosen yet. setUser2View skips a user that is not
        // found.
        if(momentModel.getMy_uid() !=null){
            userBean = ShopUserModel.getInstanse(mContext).getUserById(momentModel.getMy_uid());
            setUser2View();
        }
        if(momentModel.getWm_bg() !=null){
            trySetImage(iv_bgicon,momentModel.getWm_bg());
        }
        // String.valueOf is needed because setText(int) would treat the count as a resource id.
        tv_notread_num.setText(String.valueOf(momentModel.getWm_msg_notread()));
        if(momentModel.getNotread_uid() !=null){
            notread_userbean = shopUserModel.getUserById(momentModel.getNotread_uid());
            if(notread_userbean !=null){
                trySetImage(iv_notreadicon,notread_userbean.getImage());
            }
        }
    }
    
    private void setUser2View() {
        if(userBean !=null){
            tv_name.setText(userBean.getName());
            trySetImage(iv_uericon,userBean.getImage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&&data!=null){
            switch (requestCode){
                case 1:
                    // -1 is the default when "person_id" is missing. get_id is then read from the
                    // returned user.
                    userBean = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id",-1));
                    momentModel.setMy_uid(userBean.get_id());
                    setUser2View();
                    break;
                case 2:
                    momentModel.setWm_bg(getImagePath(data));
                    // Reads the path back from the model, so the preview shows what was stored.
                    Glide.with(mContext).load(momentModel.getWm_bg()).into(iv_bgicon);
                    break;
                case 3:
                    notread_userbean = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id",-1));
                    trySetImage(iv_notreadicon,notread_userbean.getImage());
                    // The unread entry is stored as the user's id, not as an image path.
                    momentModel.setWm_notread_image(notread_userbean.get_id());
                    break;
            }
        }
    }

    /**
     * The number input type restricts the keyboard to digits before Integer.valueOf parses the
     * text.
     */
    private void showSetNumDialog() {
        CenterDialogWithEdit centerDialog = new CenterDialogWithEdit(mContext,com.jt.microbusiness.R.layout.dialog_edit_2_bt_layout, com.jt.microbusiness.R.id.dialog_et_text,new int[]{R.id.dialog_bt_ok, R.id.dialog_bt_dis});
        centerDialog.show();
        centerDialog.setTitle("输入未读消息条数");
        centerDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        centerDialog.setOnCenterClickListener(new CenterDialogWithEdit.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialogWithEdit dialog, View view,String result) {
                if (view.getId() == R.id.dialog_bt_ok){
                    // An empty entry is saved as 0.
                    if(Utils.isEmpty(result)){
                        result = "0";
                    }
                    tv_notread_num.setText(result);
                    momentModel.setWm_msg_notread(Integer.valueOf(result));
                }
            }
        });
    }
}
