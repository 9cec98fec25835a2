/*
 * Settings screen for the group chat, covering its name, member count, background image, two
 * switches and a grid of members. All of these are read from and written straight to the
 * GroupInfoModel singleton. initData loads the group info and rebuilds the grid adapter, and it
 * runs again after every member change so the screen follows the model. Member and background
 * edits go through child screens: PersonListActivity adds a member (request 1) or swaps one (2),
 * PersonSetActivity edits one (4), and the image picker sets the background (3). onActivityResult
 * applies each result to the model, and savaData is empty because every change is stored at once.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.photo.adapter.GroupUserAdapter;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.GroupUserBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.ui.activity.person.PersonListActivity;
import com.jt.photo.ui.activity.person.PersonSetActivity;
import com.jt.photo.ui.dialog.BottomDialog;
import com.jt.photo.ui.dialog.CenterDialogWithEdit;
import com.jt.photo.util.PermissionUtils;
import com.jt.photo.widget.MaxGridView;
import com.jt.teamcamera.R;

import java.util.List;

public class WxGroupChatBaseSetActivity extends Base2Activity implements AdapterView.OnItemClickListener {

    private MaxGridView                 gv_group_user;
    private TextView                    tv_group_name;//设置名字
    private TextView                    tv_group_num;//设置群聊人数
    private ImageView                   iv_group_background;
    private SwitchCompat                sc_miandarao;
    private SwitchCompat                sc_showname;
    private List<ShopUserBean>          userlist;
    private GroupUserAdapter            adapter;
    private GroupInfoModel model;
    private List<GroupUserBean> datalist;
    /**
     * Group-member row id of the grid item last tapped. The change, edit and remove actions and
     * requests 2 and 4 all act on it, so onItemClick must set it before that dialog is used.
     */
    private Long currentId;


    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_group_chat_base_set;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.group_set));
        gv_group_user = (MaxGridView) findViewById(com.jt.microbusiness.R.id.gv_group_set);
        tv_group_name = (TextView) findViewById(com.jt.microbusiness.R.id.tv_group_set_name);
        tv_group_num = (TextView) findViewById(com.jt.microbusiness.R.id.tv_group_set_usernum);
        iv_group_background = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_group_set_background);
        sc_miandarao = (SwitchCompat) findViewById(com.jt.microbusiness.R.id.sc_group_set_miandarao);
        sc_showname = (SwitchCompat) findViewById(com.jt.microbusiness.R.id.sc_group_set_showname);
        findViewById(com.jt.microbusiness.R.id.ll_group_set_name).setOnClickListener(this);
        findViewById(com.jt.microbusiness.R.id.ll_group_set_usernum).setOnClickListener(this);
        findViewById(com.jt.microbusiness.R.id.ll_group_background).setOnClickListener(this);
        // The switches write to the model as soon as they flip; model is only assigned in
        // initData, so these listeners depend on that having run.
        sc_miandarao.setOnCheckedChangeListener((buttonView,  isChecked) -> model.setMianDaRao(isChecked));
        sc_showname.setOnCheckedChangeListener((buttonView,  isChecked) -> model.setShowName(isChecked));
    }

    @Override
    protected void initData() {
        model = GroupInfoModel.getInstance(mContext);
        userlist = getData();
        // datalist holds the member rows and userlist the matching users; onItemClick reads both
        // at the same position, so they are expected to line up index by index.
        datalist=model.getGroupInfo().getUsers();
        adapter = new GroupUserAdapter(mContext, userlist);
        gv_group_user.setAdapter(adapter);
        gv_group_user.setOnItemClickListener(this);
        tv_group_name.setText(model.getGroupInfo().getName());
        tv_group_num.setText(String.valueOf(model.getGroupInfo().getPeople_num()));
        trySetImage(iv_group_background,model.getGroupInfo().getChat_background_path());
        // setChecked fires the listeners set in initView when the state changes, so the loaded
        // flags are written back into the model unchanged.
        sc_miandarao.setChecked(model.getGroupInfo().isMian_da_rao());
        sc_showname.setChecked(model.getGroupInfo().isIs_show_name());
    }

    @Override
    protected void savaData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.jt.microbusiness.R.id.ll_group_set_name:
                showSetNameDialog();
                break;
            case com.jt.microbusiness.R.id.ll_group_set_usernum:
                showSetNumDialog();
                break;
            case com.jt.microbusiness.R.id.ll_group_background:
                showSetChoseBgDialog();
                break;
        }
    }

    private void showSetChoseBgDialog() {
        BottomDialog bottomDialog = new BottomDialog(mContext,com.jt.microbusiness.R.layout.dialog_change_bg_layout,
                new int[]{com.jt.microbusiness.R.id.ll_group_default_bg,com.jt.microbusiness.R.id.ll_group_change_bg});
        bottomDialog.setOnCenterClickListener(new BottomDialog.OnBottomItemClickListener() {
            @Override
            public void OnBottomItemClick(BottomDialog dialog, View view) {
                switch (view.getId()){
                    case com.jt.microbusiness.R.id.ll_group_change_bg:
                        // The picker opens only when PermissionUtils reports the permission; the
                        // chosen image returns as request 3 in onActivityResult.
                        if (PermissionUtils.checkPermission(mContext)) {
                            getMediaImage(3);
                        }
                        break;
                    case com.jt.microbusiness.R.id.ll_group_default_bg:
                        // Stores an empty path and shows the bundled default image in place of a
                        // custom background.
                        model.setGroupBackGround("");
                        Glide.with(mContext).load(com.jt.microbusiness.R.mipmap.mor).into(iv_group_background);
                        break;
                }
            }
        });
        bottomDialog.show();
    }

    private void showSetNumDialog() {
        CenterDialogWithEdit edit = new CenterDialogWithEdit(mContext,com.jt.microbusiness.R.layout.dialog_edit_2_bt_layout,
                com.jt.microbusiness.R.id.dialog_et_text,new int[]{
                R.id.dialog_bt_ok,R.id.dialog_bt_dis});
        edit.show();
        edit.setTitle("输入群聊人数");
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setOnCenterClickListener(new CenterDialogWithEdit.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialogWithEdit dialog, View view, String edit_text_content) {
                switch (view.getId()){
                    case R.id.dialog_bt_ok:
                        // A blank entry becomes "0", which then fails the range check below.
                        if (Utils.isEmpty(edit_text_content))
                        edit_text_content="0";
                        int num;
                        try {
                            num = Integer.valueOf(edit_text_content);
                        } catch (NumberFormatException e) {
                            showToastShort("建议聊天人数大于2人，小于等于500人哦");
                            break;
                        }
                        // Values outside 3..500 only get a warning toast; the number is still
                        // stored and shown. For example, a blank entry is saved as 0 and the label
                        // shows "0".
                        if (num<3||num>500)
                            showToastShort("建议聊天人数大于2人，小于等于500人哦");
                        model.setGroupPeopleNum(num);
                        tv_group_num.setText(edit_text_content);
                        break;
                }
            }
        });
    }

    private void showSetNameDialog() {
        CenterDialogWithEdit edit = new CenterDialogWithEdit(mContext,com.jt.microbusiness.R.layout.dialog_edit_2_bt_layout,
                com.jt.microbusiness.R.id.dialog_et_text,new int[]{
                R.id.dialog_bt_ok,R.id.dialog_bt_dis});
        edit.show();
        edit.setTitle("输入群聊名称");
        edit.setOnCenterClickListener(new CenterDialogWithEdit.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialogWithEdit dialog, View view, String edit_text_content) {
                switch (view.getId()){
                    case R.id.dialog_bt_ok:
                        // Any text, including an empty one, is saved as the group name.
                        model.setGroupName(edit_text_content);
                        tv_group_name.setText(edit_text_content);
                        break;
                }
            }
        });
    }

    private List<ShopUserBean> getData() {
         return model.getShopUserList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions within the member count open the edit dialog for that member. Any later
        // position opens the person list to add someone, and the answer comes back as request 1.
        if (position<model.getGroupInfo().getUsers().size()){
            currentId=datalist.get(position).get_id();
            showUserEditDialog(userlist.get(position));
        }else {
            Intent i=new Intent(mActivity, PersonListActivity.class);
            i.putExtra("chat_type","chat_wx_group");
            startActivityForResult(i,1);
        }
    }

    /***
     * 群聊用户的编辑选择弹窗
     * @param shopUserBean
     */
    private void showUserEditDialog(ShopUserBean shopUserBean) {
        BottomDialog centerDialog=new BottomDialog(mContext,com.jt.microbusiness.R.layout.dialog_change_user_layout,new int[]{com.jt.microbusiness.R.id
                .ll_group_changeuser,com.jt.microbusiness.R.id.ll_group_edituser,com.jt.microbusiness.R.id.ll_group_removeuser});
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            switch (view.getId()){
                case com.jt.microbusiness.R.id.ll_group_changeuser:
                    Intent i=new Intent(mActivity, PersonListActivity.class);
                    i.putExtra("chat_type","chat_wx_group");
                    startActivityForResult(i,2);
                    break;
                case com.jt.microbusiness.R.id.ll_group_edituser:
                    if (shopUserBean==null){
                        showToastShort("该对象已被删除，无法编辑，请选择新的对象");
                    }else {
                        Intent i2=new Intent(mActivity, PersonSetActivity.class);
                        i2.putExtra("person_id",shopUserBean.get_id());
                        startActivityForResult(i2,4);
                    }
                    break;
                case com.jt.microbusiness.R.id.ll_group_removeuser:
                        model.removeGroupUser(currentId);
                        // initData rebuilds the lists and the adapter, which is how the grid drops
                        // the removed member.
                        initData();
                    break;
            }
        });
        centerDialog.show();
        // Called after show() so the remove option is visible in this dialog.
        centerDialog.setViewVisible(com.jt.microbusiness.R.id.ll_group_removeuser);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored; a missing person_id extra becomes -1.
        if (resultCode==RESULT_OK&&data!=null){
            switch (requestCode){
                case 1:
                    Long aLong = data.getLongExtra("person_id", -1);
                    // A null row id lets the model create a new member row for the chosen person.
                    model.addGroupUser(new GroupUserBean(null,aLong));
                    initData();
                    break;
                case 2:
                    Long aLong2 = data.getLongExtra("person_id", -1);
                    // isAleard guards against duplicates: if the chosen person is already a member
                    // nothing changes, otherwise row currentId is pointed at the new person.
                    if (!model.isAleard(aLong2)){//已存在于此群时不进行操作
                        model.refreshGroupUser(new GroupUserBean(currentId,aLong2));
                        initData();
                    }
                    break;
                case 4:
                    Long aLong3 = data.getLongExtra("person_id", -1);
                    // After editing, the returned person is bound again to the tapped member row,
                    // without the duplicate check used for request 2.
                    model.refreshGroupUser(new GroupUserBean(currentId,aLong3));
                    initData();
                    break;
                case 3:
                    // The picked image path is saved and shown right away, so no reload through
                    // initData is needed.
                    String path = getImagePath(data);
                    model.setGroupBackGround(path);
                    Glide.with(mContext).load(path).into(iv_group_background);
                    break;
            }
        }
    }
}
