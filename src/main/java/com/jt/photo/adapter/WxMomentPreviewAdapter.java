/*
 * Feeds a list of moments to an AdapterView, one moment per row: the author's icon and name, the
 * text with a collapse toggle, no, one or several images, the location, the send time,
 * tvMomentDelete for the current user's own moments, and the zan and comment area. getView reuses
 * rows through a ViewHolder stored as the view's tag, so each branch sets visibility again instead
 * of relying on the inflated defaults. Expanded rows are remembered by position in
 * showtextposition, and each toggle calls notifyDataSetChanged so that every row rebinds. Image
 * grids and comment lists get fresh child adapters on each bind.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.WxMomentBean;
import com.jt.photo.widget.MaxGridView;
import com.jt.photo.widget.MaxListView;

import java.util.ArrayList;
import java.util.List;

public class WxMomentPreviewAdapter extends BaseAdapter {

    private Context context;

    private List<WxMomentBean> datas;

    private LayoutInflater inflater;

    /**
     * Id of the current user. A row shows tvMomentDelete only when its author's id equals this
     * value, and a null id matches no row.
     */
    private Long mypid;

    /**
     * Positions whose long text has been expanded. The toggle listeners add and remove entries as
     * Integer objects, and the list is emptied only when a new adapter is built.
     */
    private List<Integer> showtextposition;

    public WxMomentPreviewAdapter(Context context, List<WxMomentBean> datas, Long id) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.mypid = id;
        showtextposition = new ArrayList<>();
        showtextposition.clear();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, not any id carried by the bean.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final WxMomentBean bean = datas.get(i);
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_wxmoment_preview_main_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //设置用户基本信息
        ShopUserBean userBean = bean.getUser();
        //判空
        if (userBean == null)
            userBean = new ShopUserBean(Long.valueOf(-1), context.getResources().getString(R.string.app_name), String.valueOf(R.mipmap.ic_launcher));
        // A missing user is replaced above by one with id -1, the app name and the launcher icon's
        // resource id as text. The image string is first tried as an integer resource id. A string
        // that does not parse throws NumberFormatException and is loaded through Glide's String
        // overload instead.
        try {
            Glide.with(context).load(Integer.valueOf(userBean.getImage())).into(holder.ivMomentUsericon);
        } catch (Exception e) {
            Glide.with(context).load(userBean.getImage()).into(holder.ivMomentUsericon);
        }
        holder.tvUsername.setText(userBean.getName());

        //设置文体信息
        if (Utils.isNotEmpty(bean.getWm_text())) {
            holder.tvMomenttext.setVisibility(View.VISIBLE);
            // The line limit is reset to 100 before measuring, so a recycled row that was clipped
            // to 6 still reports the text's full line count.
            holder.tvMomenttext.setMaxLines(100);
            holder.tvMomenttext.setText(bean.getWm_text());
            holder.tvMomenttext.setTag(i);
            // Text longer than 6 lines is clipped to 6 lines with the "全文" toggle unless this
            // position is already in showtextposition. A full redraw then re-evaluates every row.
            // The line count is only known after layout, so the check runs once the text is laid
            // out, and is skipped if the row has been bound to another position by then.
            holder.tvMomenttext.post(() -> {
            if (!Integer.valueOf(i).equals(holder.tvMomenttext.getTag())) return;
            // Example: text that lays out in 9 lines at position 3 shows 6 lines and 全文 until 3 is
            // in showtextposition, then all 9 lines and 收起. Text of 6 lines or fewer hides the
            // toggle.
            if (holder.tvMomenttext.getLineCount() > 6 && !showtextposition.contains(i)) {
                holder.tvMomentTextmore.setVisibility(View.VISIBLE);
                holder.tvMomentTextmore.setText("全文");
                holder.tvMomenttext.setMaxLines(6);
                holder.tvMomentTextmore.setOnClickListener(view1 -> {
                    showtextposition.add(Integer.valueOf(i));
                    notifyDataSetChanged();
                });
            } else if (holder.tvMomenttext.getLineCount() > 6 && showtextposition.contains(i)) {

                holder.tvMomentTextmore.setVisibility(View.VISIBLE);
                holder.tvMomenttext.setMaxLines(100);
                holder.tvMomentTextmore.setText("收起");
                holder.tvMomentTextmore.setOnClickListener(view1 -> {
                    // Integer.valueOf makes this remove(Object), which drops the value i. A plain
                    // int would call remove(int) and drop whatever sits at index i; for example,
                    // position 5 in a two-entry list would throw.
                    showtextposition.remove(Integer.valueOf(i));
                    notifyDataSetChanged();
                });
            } else {
                holder.tvMomenttext.setMaxLines(100);
                holder.tvMomentTextmore.setVisibility(View.GONE);
            }
            });
        } else {
            holder.tvMomenttext.setVisibility(View.GONE);
            holder.tvMomentTextmore.setVisibility(View.GONE);
        }
        //设置图片信息
        holder.images = bean.getWm_images();
        // The three size checks are exclusive. Null or empty hides both image views, exactly one
        // image uses the single ImageView, and more than one uses the grid.
        if (holder.images == null || holder.images.size() == 0) {
            holder.ivSingleimage.setVisibility(View.GONE);
            holder.gv9image.setVisibility(View.GONE);

        }
        if (holder.images != null && holder.images.size() == 1) {
            holder.ivSingleimage.setVisibility(View.VISIBLE);
            holder.gv9image.setVisibility(View.GONE);
            Glide.with(context).load(holder.images.get(0)).into(holder.ivSingleimage);
        }
        if (holder.images != null && holder.images.size() > 1) {
            holder.ivSingleimage.setVisibility(View.GONE);
            holder.gv9image.setVisibility(View.VISIBLE);
            // add5image works on the holder's copy. With four images it inserts an empty string at
            // index 2, so a,b,c,d becomes a,b,"",c,d, and the bean's own list is left unchanged.
            if (holder.images.size() == 4) {
                holder.add5image();
            }
            // A new grid adapter is built on each bind from holder.images, including the
            // placeholder when one was added.
            holder.imagesAdapter = new WxMomentImagesAdapter(context, holder.images);
            holder.gv9image.setAdapter(holder.imagesAdapter);

        }

        //设置地址信息
        if (Utils.isNotEmpty(bean.getWm_address())) {
            holder.tvMomentLocation.setVisibility(View.VISIBLE);
            holder.tvMomentLocation.setText(bean.getWm_address());
        } else {
            holder.tvMomentLocation.setVisibility(View.GONE);
        }

        //设置时间信息
        holder.tvMomentTime.setText(bean.getWm_sendtime());

        if (userBean.get_id().equals(mypid)) {
            holder.tvMomentDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvMomentDelete.setVisibility(View.GONE);
        }
        //设置点赞评论
        holder.wm_msgs = bean.getWm_msgs();
        // Four cases: comments with zan show the list, the divider and tvZan; comments alone show
        // only the list; zan alone shows tvZan without the divider; neither hides the whole bottom
        // block.
        if (holder.wm_msgs != null && holder.wm_msgs.size() != 0) {

            holder.llBottomZanSuggest.setVisibility(View.VISIBLE);
            holder.lvSuggest.setVisibility(View.VISIBLE);

            //显示在lv评论列表中
            holder.suggestPreviewAdapter = new WxMomentSuggestPreviewAdapter(context, bean.getWm_msgs());
            holder.lvSuggest.setAdapter(holder.suggestPreviewAdapter);
            if (Utils.isNotEmpty(bean.getWm_zan())) {
                holder.vZanandsugestLine.setVisibility(View.VISIBLE);
                holder.tvZan.setVisibility(View.VISIBLE);
                // The first three characters are placeholders covered by the R.mipmap.dianzhan
                // image span over 0 to 3, so wm_zan "A,B" renders as that icon followed by A,B.
                String string = "111" + bean.getWm_zan();
                ImageSpan imageSpan = new ImageSpan(context, R.mipmap.dianzhan);
                SpannableString spanString = new SpannableString(string);
                spanString.setSpan(imageSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvZan.setText(spanString);


            } else {
                holder.vZanandsugestLine.setVisibility(View.GONE);
                holder.tvZan.setVisibility(View.GONE);
            }
        } else {
            if (Utils.isNotEmpty(bean.getWm_zan())) {

                holder.llBottomZanSuggest.setVisibility(View.VISIBLE);
                holder.vZanandsugestLine.setVisibility(View.GONE);
                holder.tvZan.setVisibility(View.VISIBLE);
                holder.lvSuggest.setVisibility(View.GONE);
                String string = "111" + bean.getWm_zan();
                ImageSpan imageSpan = new ImageSpan(context, R.mipmap.dianzhan);
                SpannableString spanString = new SpannableString(string);
                spanString.setSpan(imageSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvZan.setText(spanString);
            } else {
                // Hiding the container is enough here. Each branch that shows it again also sets
                // its children.
                holder.llBottomZanSuggest.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * The ButterKnife binding in the constructor fills the row views. The plain fields below hold
     * per-row data that is replaced on each bind.
     */
    static class ViewHolder {
        @BindView(R.id.iv_moment_usericon)
        ImageView ivMomentUsericon;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_momenttext)
        TextView tvMomenttext;
        @BindView(R.id.tv_moment_textmore)
        TextView tvMomentTextmore;
        @BindView(R.id.gv_9image)
        MaxGridView gv9image;
        @BindView(R.id.iv_singleimage)
        ImageView ivSingleimage;
        @BindView(R.id.tv_moment_location)
        TextView tvMomentLocation;
        @BindView(R.id.tv_moment_time)
        TextView tvMomentTime;
        @BindView(R.id.tv_moment_delete)
        TextView tvMomentDelete;
        @BindView(R.id.iv_moment_suggest)
        ImageView ivMomentSuggest;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.v_zanandsugest_line)
        View vZanandsugestLine;
        @BindView(R.id.lv_suggest)
        MaxListView lvSuggest;
        @BindView(R.id.ll_bottom_zan_suggest)
        LinearLayout llBottomZanSuggest;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        private ShopUserBean userBean;
        private List<String> images;
        private List<String> wm_msgs;
        private WxMomentImagesAdapter imagesAdapter;
        private WxMomentSuggestPreviewAdapter suggestPreviewAdapter;

        //得到图片数量时如果是4的话，从中间加入一个空图片进行占位
        public void add5image() {
            if (images != null && images.size() == 4) {
                List<String> strings = new ArrayList<>();
                strings.addAll(images);
                strings.add(2, "");
                images = strings;
            }
        }
    }
}
