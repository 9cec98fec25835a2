/*
 * Binds photo cells in two modes selected by the public type field. With type 1 it is a picker:
 * each photo shows a select marker, and selected photos get a mask and a filled marker. With any
 * other type it is an editing list where each photo shows a delete icon and a null item stands for
 * the add-photo cell. Taps on the marker or icon go to the SelectListner, if one is set.
 */
package com.dx.wechat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.entity.PhotoSelect;
import com.dx.wechat.utils.ImageUtils;

import java.util.List;

public class PhotoSelectAdapter extends CommonRecyclerAdapter<PhotoSelect> {

    /**
     * 1 means picking mode; any other value means editing mode.
     */
    public int type=1;

    public PhotoSelectAdapter(Context context, List<PhotoSelect> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final PhotoSelect photoSelect, final int position) {
        ImageView ivPhoto=holder.getView(R.id.iv_friends_circle_add_item_photo);
        View mash=holder.getView(R.id.view_friends_circle_add_item);
        ImageView ivSelect=holder.getView(R.id.iv_friends_circle_add_item_select);
        // Reset mask and marker first, since recycled cells keep the state of their previous item.
        mash.setVisibility(View.GONE);
        ivSelect.setVisibility(View.VISIBLE);

        if(type==1){
            ImageUtils.filletPhoto(photoSelect.photo,ivPhoto);
            if(photoSelect.isSelect){
                mash.setVisibility(View.VISIBLE);
                ivSelect.setImageResource(R.drawable.bg_07c160_yuanjiao_5dp);
            }else {
                ivSelect.setImageResource(R.drawable.stroke_ffffff_yuanjiao_5dp);
            }
        }else{
            ivSelect.setImageResource(R.drawable.shanchu);

            // A null item is the add-photo placeholder: its delete icon is hidden and a fixed add
            // image is shown.
            if(photoSelect==null){
                ivSelect.setVisibility(View.GONE);
                ImageUtils.filletPhoto(R.mipmap.tianjia_zhaopian,ivPhoto);
            }else {
                ImageUtils.filletPhoto(photoSelect.photo,ivPhoto);
            }
        }

        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectListner!=null){
                    // Passes the item and position as bound; in editing mode the item may be null.
                    selectListner.ok(photoSelect,position);
                }
            }
        });
    }

    public interface SelectListner{
        void ok(PhotoSelect photoSelect,int p);
    }
    private SelectListner selectListner;

    public void setSelectListner(SelectListner selectListner) {
        this.selectListner = selectListner;
    }
}
