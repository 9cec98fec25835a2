/*
 * Builds or edits one moment record and saves it through WxMomentModel. initData picks the mode
 * from the "chat_msg_id" extra: -1 starts a blank bean, and any other id loads the stored bean and
 * fills the views. Changes come back through onActivityResult under request codes 1 to 5: the
 * sender, adding an image, replacing an image, the comment string and the like string. savaData
 * copies every edited value into the bean, stores it with Updata or Addbean, and closes the page.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.adapter.MomentImageSetAdapter;
import com.jt.photo.adapter.WxMomentSuggestSetAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.WxMomentBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.WxMomentModel;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.widget.MaxGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WxMomentAddActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener {

    private EditText et_wm_text;
    private EditText et_send_address;
    private EditText et_send_time;
    private ImageView iv_usericon;
    private TextView tv_user_name;
    private MaxGridView gridView;
    private MomentImageSetAdapter adapter;

    /**
     * -1 when no "chat_msg_id" extra was passed, which means a new moment; any other value makes
     * savaData update instead of add.
     */
    private Long currentId;
    /**
     * The grid slot picked for replacement, kept across the image picker round trip so that
     * request code 3 knows which slot to overwrite.
     */
    private int currentPosi;

    private ShopUserBean userBean;
    private WxMomentModel momentModel;
    private WxMomentBean momentBean;
    /**
     * These are the image paths saved into the bean. Every add, replace and remove updates both
     * this list and the grid adapter, so the two must change together.
     */
    private List<String> imags;
    /**
     * The comment list and its single-string form. s_suggest is what the comment page edits, and
     * suggests is parsed from it when that page returns.
     */
    private List<String> suggests;
    /**
     * The like text is passed to and returned from the like page and is stored as is.
     */
    private String s_zan;
    private String s_suggest;

    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.cl_setzan)
    ConstraintLayout clSetzan;
    @BindView(R.id.tv_suggestnum)
    TextView tvSuggestnum;
    @BindView(R.id.cl_setsuggest)
    ConstraintLayout clSetsuggest;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initStatuBar();
        // The title's confirm button is the only path that stores the moment.
        setTitle("动态设置", "确定", v -> savaData());
        ((TextView)findViewById(R.id.tv_include_type)).setText(com.jt.teamcamera.R.string.chose_sender);
        iv_usericon = (ImageView) findViewById(R.id.iv_include_image);
        tv_user_name = (TextView) findViewById(R.id.tv_include_name);
        et_send_time = (EditText) findViewById(R.id.et_moment_time);
        et_send_address = (EditText) findViewById(R.id.et_moment_address);
        et_wm_text = (EditText) findViewById(R.id.et_moment_text);
        gridView = (MaxGridView) findViewById(R.id.gridview);
        gridView.setOnItemClickListener(this);
        findViewById(R.id.ll_setdata).setOnClickListener(v -> showUserEditDialog(userBean, 1));
        clSetzan.setOnClickListener(v -> GotoSetZanPage());
        clSetsuggest.setOnClickListener(v -> GotoSetSuggestPage());
    }

    private void GotoSetSuggestPage() {
        Intent it = new Intent();
        // A null value is replaced with an empty string so the comment page always gets a string.
        // Its result returns under request code 4.
        if(s_suggest==null){
            s_suggest ="";
        }
        it.putExtra(FunctionCons.MOMENTSTRING, s_suggest);
        it.setClass(mContext, WxMomentSuggestSetActivity.class);
        startActivityForResult(it, 4);
    }

    private void GotoSetZanPage() {
        Intent it = new Intent();
        // A null value is turned into an empty string before launch, as on the comment page. The
        // result returns under request code 5.
        if(s_zan==null){
            s_zan ="";
        }
        it.putExtra(FunctionCons.MOMENTSTRING, s_zan);
        it.setClass(mContext, WxMomentZanSetActivity.class);
        startActivityForResult(it, 5);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_add;
    }

    @Override
    protected void initData() {
        // -1 is the default when no id was passed, and it marks a new moment.
        currentId = getIntent().getLongExtra("chat_msg_id",-1);
        momentModel = WxMomentModel.getInstance(mContext);
        imags = new ArrayList<String>();
        if(currentId !=-1){
            // In edit mode the stored moment and its sender are loaded, then setBean2View fills
            // every view.
            momentBean = momentModel.GetDataByID(currentId);
            userBean = momentBean.getUser();
            setBean2View();
        }else {
            momentBean = new WxMomentBean();
            // A null id marks the bean as not yet stored.
            momentBean.set_id(null);
            adapter = new MomentImageSetAdapter(mContext,null);
            gridView.setAdapter(adapter);
        }
    }

    private void setBean2View() {
        setUser2View();
        et_send_time.setText(momentBean.getWm_sendtime());
        String wm_address = momentBean.getWm_address();
        if(Utils.isNotEmpty(wm_address)){
            et_send_address.setText(wm_address);
        }
        String wm_text = momentBean.getWm_text();
        if(Utils.isNotEmpty(wm_text)){
            et_wm_text.setText(wm_text);
        }
        // imags gets its own copy of the paths, while the adapter is given the bean's list.
        imags.addAll(momentBean.getWm_images());
        adapter = new MomentImageSetAdapter(mContext,momentBean.getWm_images());
        gridView.setAdapter(adapter);

        // s_zan stays null when the stored like text is empty, and GotoSetZanPage then sends an
        // empty string.
        if(Utils.isNotEmpty(momentBean.getWm_zan())){
            s_zan = momentBean.getWm_zan();
            tvZan.setText(momentBean.getWm_zan());
        }
        suggests = momentBean.getWm_msgs();
        if(suggests !=null && suggests.size() !=0){
            tvSuggestnum.setText(suggests.size()+"条");
            // Joins the comment list into the single string the comment page edits. PasueString in
            // onActivityResult turns it back into a list.
            s_suggest = WxMomentSuggestSetAdapter.PasueListString(suggests);
        }
    }

    private void savaData() {
        // Checks run in order: sender first, then send time. The first failure shows a toast and
        // returns, so nothing is saved and the page stays open.
        if(userBean==null){
            showToastShort(getString(com.jt.teamcamera.R.string.send_null));
            return;
        }
        momentBean.setUid(userBean.get_id());
        if(Utils.isEmpty(et_send_time.getText().toString())){
            showToastShort(getString(com.jt.teamcamera.R.string.send_time_null));
            return;
        }
        momentBean.setWm_sendtime(et_send_time.getText().toString());
        // Address and text are saved even when empty, unlike the send time.
        momentBean.setWm_address(et_send_address.getText().toString());
        momentBean.setWm_text(et_wm_text.getText().toString());
        momentBean.setWm_images(imags);
        momentBean.setWm_msgs(suggests);
        momentBean.setWm_zan(s_zan);
        // The choice depends on how the page was opened, not on whether the bean has an id.
        if(currentId !=-1){
            momentModel.Updata(momentBean);
        }else{
            momentModel.Addbean(momentBean);
        }
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // id -1 is the "add image" cell
        if(id==-1){
            // Caps images at nine. With nine paths, 9 > 8 blocks the picker; with eight it opens,
            // and request code 2 adds the ninth.
            if(imags.size()>8){
                showToastShort(getString(com.jt.teamcamera.R.string.max9));
                return;
            }
            getMediaImage(2);
        }else {
            showImageEditDialog(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing data intent changes nothing.
        if (resultCode==RESULT_OK&&data!=null){
            switch (requestCode){
                case 1:
                    // Replaces the sender with the person whose id the picker returned, then
                    // refreshes the avatar and name.
                    userBean = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id",-1));
                    setUser2View();
                    break;

                case 2:
                    String imagePath = getImagePath(data);
                    imags.add(imagePath);
                    // The path goes into both imags and the adapter so the saved data matches the
                    // grid.
                    adapter.addImage(imagePath);
                    break;
                case 3:
                    // currentPosi was set in showImageEditDialog before the picker opened.
                    adapter.exchangeImage(currentPosi,getImagePath(data));
                    imags.set(currentPosi,getImagePath(data));
                    break;
                case 4:
                    s_suggest = data.getStringExtra(FunctionCons.MOMENTSTRING);
                    // The returned string is the source of truth. The list and the count label are
                    // rebuilt from it, so three entries show a count of 3.
                    suggests = WxMomentSuggestSetAdapter.PasueString(s_suggest);
                    tvSuggestnum.setText(suggests.size()+"条");
                    break;
                case 5:
                    s_zan = data.getStringExtra(FunctionCons.MOMENTSTRING);
                    tvZan.setText(s_zan);
                    break;
            }
        }
    }

    private void setUser2View() {
        // A null sender leaves the avatar and name views as they are.
        if(userBean !=null){
            trySetImage(iv_usericon,userBean.getImage());
            tv_user_name.setText(userBean.getName());
        }
    }

    private void showImageEditDialog(int position){
        // Row 0 replaces the image and row 1 removes it. The callback's which index follows this
        // order.
        String[] namestring = {"替换图片","移除图片"};
        List<Map<String,String>> data = new ArrayList<>();
        for(String name_string : namestring){
            Map<String,String> item = new HashMap<>();
            item.put("name",name_string);
            data.add(item);
        }
        CenterDialog centerDialog = new CenterDialog(mContext,R.layout.dialog_onlylistview_layout,null);
        SimpleAdapter adapter = new SimpleAdapter(mContext,data,R.layout.item_onlyname_layout,new String[]{"name"},new int[]{R.id.tv_item_text});
        centerDialog.show();
        centerDialog.initListView(R.id.lv_dialog_list, adapter, (which, id) -> {
            switch (which){
                case 0:
                    currentPosi = position;
                    getMediaImage(3);
                    break;
                case 1:
                    // The field is qualified because the local SimpleAdapter named adapter hides
                    // it here.
                    WxMomentAddActivity.this.adapter.removeImage(position);
                    // The image is removed from both lists at the same index to keep them aligned.
                    imags.remove(position);
                    break;
            }
            centerDialog.dismiss();
        });
    }

}
