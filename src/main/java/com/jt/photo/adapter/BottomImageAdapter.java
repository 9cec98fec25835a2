/*
 * RecyclerView adapter for a strip of thumbnails that Glide loads from a list of Integer models,
 * which it treats as resource ids. It tracks one selected position, shows the overlay image only
 * on that row, and on a tap reports the position to the listener, then makes it the selection and
 * rebinds all rows. A null list is replaced by an empty one, so the count is zero.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jt.microbusiness.R;

import java.util.ArrayList;
import java.util.List;

public class BottomImageAdapter extends RecyclerView.Adapter<BottomImageAdapter.MyHolder> {

    private List<Integer> datas;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first thumbnail is selected before any tap.
     */
    private int currentPosition = 0;
    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public BottomImageAdapter(Context context, List<Integer> datas, OnItemClickListener listener) {

        this.context = context;
        this.datas = datas;
        if (this.datas==null){
            this.datas = new ArrayList<>();
        }
        inflater = LayoutInflater.from(this.context);
        this.listener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pic_bottom_little_layout, null);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Glide.with(context).load(datas.get(position)).into(holder.ivTupian);
        if (currentPosition == position){
            holder.ivToptupian.setVisibility(View.VISIBLE);
        }else{
            holder.ivToptupian.setVisibility(View.GONE);
        }
        // The lambda keeps the position from this binding; because notifyDataSetChanged rebinds
        // every row, these positions stay current. The listener is called before the selection
        // changes, and a null listener throws NullPointerException on tap.
        holder.clAllview.setOnClickListener(view -> {
            listener.OnItemClick(position);
            currentPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The three fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    static
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tupian)
        ImageView ivTupian;
        @BindView(R.id.iv_toptupian)
        ImageView ivToptupian;
        @BindView(R.id.cl_allview)
        ConstraintLayout clAllview;

        MyHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }
}
