/*
 * Shows stored persons from one of two sources, chosen by a RadioGroup, sorted by pinyin, with a
 * side letter bar for jumping through the list. initData builds the adapter and loads both source
 * lists. onResume reloads them, builds and sorts the selected list on a single-thread executor,
 * and handler hands the result to the adapter and hides the progress bar. When a start class name
 * is present, onResume locks the group to the source named in the intent, and a tap returns the
 * person id as a result instead of opening the edit screen.
 */
package com.jt.photo.ui.activity.person;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.photo.adapter.SortAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.PersonBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.ZfbShopUserModel;
import com.jt.photo.util.PinyinComparator;
import com.jt.photo.util.PinyinUtils;
import com.jt.photo.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*角色库 - zfb / wx*/
public class PersonListActivity extends PhotoBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    private ImageView iv_add_person;
    private ImageView iv_dis;
    private TextView tv_title;
    private RadioGroup radioGroup;//在角色库上面 RadioBtn

    private ListView lv_person;
    private SideBar sideBar;
    private TextView tv_center_tip;
    private SortAdapter sortadapter;
    private ShopUserModel wxusermodel;//微信角色库数据

    /**
     * Raw rows for each source, reloaded in initData and onResume and turned into PersonBean lists
     * by getData and getZfbData.
     */
    private List<ShopUserBean> shop_user;
    private List<ZfbShopUserBean> zfb_shop_user;

    /**
     * A single worker thread, so builds queued by repeated onResume calls run one after another,
     * never at the same time.
     */
    private ExecutorService threadpool;//子线程池对象
    private ProgressBar progressBar;


    /**
     * Created while the activity is constructed, so handleMessage runs on that thread. It ignores
     * the message code and shows whatever datas holds at that moment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            sortadapter.setDatas(datas);
            progressBar.setVisibility(View.GONE);
        }
    };
    /**
     * The sorted list currently in the adapter. It is written by runnable on the worker thread and
     * by onCheckedChanged, and onItemClick reads it to turn a row position into a person id.
     */
    private List<PersonBean> datas;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The checked button is read at run time, so a switch made after the task was queued
            // decides which source is built.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_wx://微信角色库
                    datas = getData(shop_user);
                    break;
                case R.id.rb_zfb://支付宝角色库
                    datas = getZfbData(zfb_shop_user);
                    break;
            }
            // Sorted before the message is posted, so the adapter is handed a finished list.
            Collections.sort(datas, new PinyinComparator());
            handler.sendEmptyMessage(111);
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        shop_user = wxusermodel.getShop_user_data();
        zfb_shop_user = ZfbShopUserModel.getInstance(mContext).GetDatas();
        //点击列表中的项目，将用户id带到原页面 getIntent 支付宝 若不是则微信
            if (getStartClassName() != null) {
            if (getIntent().getBooleanExtra("is_zfb_person_id", false)) {
                radioGroup.check(R.id.rb_zfb);
            } else {
                radioGroup.check(R.id.rb_wx);
            }

            radioGroup.getChildAt(0).setEnabled(false);
            radioGroup.getChildAt(1).setEnabled(false);
        }
        progressBar.setVisibility(View.VISIBLE);
        threadpool.execute(runnable);
        // Set again on each resume, replacing the same listener.
        lv_person.setOnItemClickListener(this);
    }

    //解析微信数据
    private List<PersonBean> getData(List<ShopUserBean> shop_user) {
        // Turns each ShopUserBean into a PersonBean that carries its pinyin and a one-letter
        // section key for the side bar.
        List<PersonBean> datas = new ArrayList<>();
        for (int i = 0; i < shop_user.size(); i++) {
            String nickName = PinyinUtils.getPingYin(shop_user.get(i).getName());
            // An empty pinyin becomes two spaces so that substring(0, 1) below has a character to
            // take. A space fails the [A-Z] test, so these names are filed under #.
            if (Utils.isEmpty(nickName)){
                nickName = "  ";
            }
            String first_name = nickName.substring(0, 1).toUpperCase();
            PersonBean bean = new PersonBean();
            bean.setId(shop_user.get(i).get_id());
            bean.setName(shop_user.get(i).getName());
            bean.setPinYin(nickName);
            bean.setImag(shop_user.get(i).getImage());
            // Only a single uppercase Latin letter becomes the section key. For example, a pinyin
            // starting with z gives Z, and one starting with a digit gives #.
            if (first_name.matches("[A-Z]")) {
                bean.setFirstPinYin(first_name);
            } else {
                bean.setFirstPinYin("#");
            }
            datas.add(bean);
        }
        return datas;
    }

    //解析支付宝数据
    private List<PersonBean> getZfbData(List<ZfbShopUserBean> zfb_shop_user) {
        // Same conversion as getData, applied to ZfbShopUserBean rows, so both sources yield
        // PersonBeans of the same shape for one adapter and comparator.
        List<PersonBean> datas = new ArrayList<>();
        for (int i = 0; i < zfb_shop_user.size(); i++) {
            String nickName = PinyinUtils.getPingYin(zfb_shop_user.get(i).getName());
            if (Utils.isEmpty(nickName)){
                nickName = "  ";
            }
            String first_name = nickName.substring(0, 1).toUpperCase();
            PersonBean bean = new PersonBean();
            bean.setId(zfb_shop_user.get(i).get_id());
            bean.setName(zfb_shop_user.get(i).getName());
            bean.setPinYin(nickName);
            bean.setImag(zfb_shop_user.get(i).getImage());
            if (first_name.matches("[A-Z]")) {
                bean.setFirstPinYin(first_name);
            } else {
                bean.setFirstPinYin("#");
            }
            datas.add(bean);
        }
        return datas;
    }

    @Override
    protected void initData() {
        // onResume uses threadpool, wxusermodel and sortadapter, so all three are set up here.
        threadpool = Executors.newSingleThreadExecutor();

        setTitle("角色库", "添加", v -> addUser());

        bankNum(0);
        wxusermodel = ShopUserModel.getInstanse(mContext);
        // 设置适配器
        sortadapter = new SortAdapter(mContext, null);
        lv_person.setAdapter(sortadapter);
        sideBar.setTextView(tv_center_tip);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(letter -> {
            //该字母首次出现的位置
            int position = sortadapter.getPositionForSelection(letter.charAt(0));
            // -1 means no entry starts with that letter, so the list stays where it is.
            if (position != -1) {
                lv_person.setSelection(position);
            }

        });

        //listview适配器 FooterView
        TextView footerView = new TextView(mContext);
        footerView.setGravity(4);
        footerView.setPadding(200, 50, 200, 50);
        footerView.setBackgroundColor(Color.parseColor("#e6e6e6"));
        footerView.setText("注意：卸载应用会导致角色库数据丢失。");
        footerView.setOnClickListener(this);
        // The footer takes the position right after the last data row, which is why onItemClick
        // checks the position against datas.size().
        lv_person.addFooterView(footerView);
        shop_user = wxusermodel.getShop_user_data();
        zfb_shop_user = ZfbShopUserModel.getInstance(mContext).GetDatas();
    }


    //添加用户
    private void addUser() {
        // Opens the edit screen for the selected source with no person id.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_wx: //微信角色库添加
                startActivity(new Intent(mContext, PersonSetActivity.class));
                break;
            case R.id.rb_zfb://支付宝角色库添加
                startActivity(new Intent(mContext, ZfbPersonSetActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_person_list;
    }

    @Override
    protected void initView() {
        initStatuBar();
        lv_person = (ListView) findViewById(R.id.lv_person_list);
        sideBar = (SideBar) findViewById(R.id.sidebar);
        tv_center_tip = (TextView) findViewById(R.id.tv_dialog);
        radioGroup = (RadioGroup) findViewById(R.id.rg_personlist);
        // Starts on the first source. In pick mode onResume may switch it.
        radioGroup.check(R.id.rb_wx); //初始化设置微信页面
        radioGroup.setOnCheckedChangeListener(this);
        progressBar = findViewById(com.jt.teamcamera.R.id.progressBar);
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getStartClassName() != null) {
            Intent intent = new Intent();
            //防止点击位置超出数据范围
            if (position >= datas.size()){
                return;
            }
            // The result carries person_id, plus is_zfb_person_id=true for the second source only,
            // which is the same extra onResume reads to choose the source.
            intent.putExtra("person_id", datas.get(position).getId());
            if (radioGroup.getCheckedRadioButtonId() == R.id.rb_zfb) {
                intent.putExtra("is_zfb_person_id", true);
            }
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        Intent intent = new Intent();
        // Outside pick mode the tap opens the edit screen for the selected source. If neither
        // button is checked, the intent has no target class.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_wx:
                intent.setClass(mActivity, PersonSetActivity.class);
                break;
            case R.id.rb_zfb:
                intent.setClass(mActivity, ZfbPersonSetActivity.class);
                break;
        }
        intent.putExtra("person_id", datas.get(position).getId());
        startActivity(intent);
    }

    //微信角色库和支付宝角色库切换
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int check_id) {
        // Rebuilt and sorted on the calling thread. It also fires when onResume's check call
        // changes the selection, so the list can be built twice: once here and again by runnable.
        switch (check_id) {
            case R.id.rb_wx://微信角色
                datas = getData(shop_user);
                break;
            case R.id.rb_zfb://支付宝角色
                datas = getZfbData(zfb_shop_user);
                break;
        }
        Collections.sort(datas, new PinyinComparator());
        sortadapter.setDatas(datas);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
