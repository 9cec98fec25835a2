/*
 * Shows the cards held by BankCardModel in a list. When the screen was started by another screen,
 * tapping a card returns its id as a result. Otherwise tapping opens BankCardAddActivity to edit
 * that card, and the add button opens the same screen with no id. onResume reloads the list so
 * edits show when this screen comes back into view.
 */
package com.jt.photo.ui.activity.bankcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jt.photo.adapter.BankCardAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.model.BankCardModel;
import com.jt.teamcamera.R;

/**
 * 银行卡列表界面
 */
public class BankCardListActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener {
    private BankCardModel cardModel;
    private ListView lv_cards;
    private BankCardAdapter adapter;
    @Override
    protected void initView() {
        setTitle(getString(R.string.card_store));
        bankNum(0);
        initStatuBar();
        findViewById(com.jt.microbusiness.R.id.bt_add).setOnClickListener(view -> startActivity(new Intent(mContext, BankCardAddActivity.class)));
        lv_cards = findViewById(com.jt.microbusiness.R.id.lv_bank_card);
    }

    @Override
    protected void initData() {
        cardModel = BankCardModel.getInstance(mContext);
        adapter = new BankCardAdapter(mContext, cardModel.getDatas());
        lv_cards.setAdapter(adapter);
        lv_cards.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A non-null start class name selects the pick-and-return mode instead of edit mode.
        if (getStartClassName() != null) {//由别的界面启动以获取ID
            // 回传
            Intent intent = new Intent();
            // The row id l is passed on as the card id, so BankCardAdapter's item ids must be the
            // cards' stored ids.
            intent.putExtra("bank_card_id", l);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            //修改该条目
            Intent intent = new Intent(mContext, BankCardAddActivity.class);
            intent.putExtra("bank_card_id", l);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_bank_card_list;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the model's list into the adapter on every return. The adapter is created in
        // initData, so initData must run before this.
        adapter.setAloneItems(cardModel.getDatas());
        adapter.notifyDataSetChanged();
    }
}
