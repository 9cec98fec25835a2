/*
 * Shows every photo that FileUtils.queryAllPhoto reports in a four-column grid and lets the user
 * toggle up to nine of them, matching selections by photo path. The incoming "selects" extra seeds
 * the selection, and setmData flags matching gallery entries once the photo list arrives. The
 * title's OK button returns the current selection under "selects" with RESULT_OK.
 */
package com.dx.wechat.ui.friendCircle;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dx.wechat.R;
import com.dx.wechat.adapter.PhotoSelectAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.entity.PhotoSelect;
import com.dx.wechat.utils.FileUtils;
import com.jt.microbusiness.utils.Toaster;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoActivity extends WeChatBaseActivity {
    private RecyclerView rlv;
    private List<PhotoSelect> mData = new ArrayList<>();
    private PhotoSelectAdapter adapter;
    /**
     * Chosen items in tap order; gallery items in mData show selection through their isSelect
     * flag.
     */
    private ArrayList<PhotoSelect> selects = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_photo);
        rlv = findViewById(R.id.rlv_select_photo);
        rlv.setLayoutManager(new GridLayoutManager(this,4));
        adapter = new PhotoSelectAdapter(this,mData,R.layout.activity_friends_circle_add_item);
        adapter.type = 1;
        rlv.setAdapter(adapter);
    }
    @Override
    protected void initData() {
        try{
            Intent intent = getIntent();
            // A missing extra makes addAll throw, which is caught, so the selection starts empty.
            selects.addAll((List<PhotoSelect>) intent.getSerializableExtra("selects"));
        }catch (Exception e){}

        rightOk.setVisibility(View.VISIBLE);
        rightOk.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns only real photos; the add screen appends its own placeholder afterwards.
                intent.putExtra("selects",selects);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        setTitle("选择图片");
        setmData();

        adapter.setSelectListner(new PhotoSelectAdapter.SelectListner() {
            @Override
            public void ok(PhotoSelect select, int i) {
                // With an empty selection the loop would not run, so the else branch adds
                // directly. Otherwise a path match is removed, and reaching the last index without
                // a match adds the item.
                if(selects.size()>0) {
                    for (int a = 0; a < selects.size(); a++) {
                        if (selects.get(a).photo.equals(select.photo)) {
                            selects.remove(a);
                            select.isSelect = false;
                            break;
                        }
                        if (a == selects.size() - 1) {
                            // Example: with nine chosen, tapping a tenth only shows the toast.
                            // Tapping one of the nine still removes it, because the match check
                            // runs first.
                            if (selects.size() >= 9) {
                                Toaster.toast("最多只能选9张");
                                break;
                            }
                            select.isSelect = true;
                            selects.add(select);
                            break;
                        }
                    }
                }else{
                    select.isSelect = true;
                    selects.add(select);
                }
                setOkText();
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {

            }
        });
    }

    private void setOkText() {
        rightOk.setText("确定("+selects.size()+")");
    }

    private void setmData() {
        FileUtils.queryAllPhoto(this, new FileUtils.FileListene() {
            @Override
            public void ok(Object o) {
                // Appends the gallery results, then flags items whose path is already in selects
                // so earlier choices show as checked.
                mData.addAll((List<PhotoSelect>)o);
                for (int a =0;a<mData.size();a++) {
                    PhotoSelect select = mData.get(a);
                    for(int b =0;b<selects.size();b++) {
                        if(selects.get(b).photo.equals(select.photo)) {
                            select.isSelect = true;
                            break;
                        }
                    }
                }
                // Refreshes the count once the seeded selection is applied.
                setOkText();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void no() {}
        });
    }
}
