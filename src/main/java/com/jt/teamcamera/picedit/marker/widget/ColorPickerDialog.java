/*
 * Dialog that shows the colors of the color_array resource in a five-column grid and returns the
 * chosen one. onCreate binds the views, fills mColors and preselects the first entry. A grid tap
 * updates the highlighted position and mCurrentColor, and the confirm text passes mCurrentColor to
 * the ClickListener and dismisses.
 */
package com.jt.teamcamera.picedit.marker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.teamcamera.picedit.marker.adapter.ColorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色选择的调色板
 */

public class ColorPickerDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.recyclerView)
    RecyclerView mColorRecyclerView;
    @BindView(R.id.tv_sure)
    TextView mSureText;
    private ClickListener mClickListener;
    private Context mContext;
    private List<Integer> mColors = new ArrayList<>();
    private ColorAdapter mAdapter;
    private int mCurrentColor;

    public ColorPickerDialog(Context context, ClickListener clickListener) {
        super(context);
        this.mContext = context;
        this.mClickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jt.teamcamera.R.layout.dialog_change_color);
        ButterKnife.bind(this);

        int[] colors = mContext.getResources().getIntArray(com.jt.teamcamera.R.array.color_array);
        // The loop stops before the last array entry, so an 11-entry array offers 10 colors. An
        // array with fewer than two entries leaves mColors empty, and get(0) below then throws.
        for (int i = 0; i < colors.length - 1; i++) {
            mColors.add(colors[i]);
        }

        mAdapter = new ColorAdapter(mColors);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        mColorRecyclerView.setLayoutManager(gridLayoutManager);
        mColorRecyclerView.setAdapter(mAdapter);
        mAdapter.setCurrentPosition(0);
        // Position 0 is preselected, so confirming without tapping returns the first color.
        mCurrentColor = mColors.get(0);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setCurrentPosition(position);
            mCurrentColor = mColors.get(position);
        });
        mSureText.setOnClickListener(view -> {
            // With a null listener, the confirm tap does nothing and the dialog stays open.
            if (mClickListener != null) {
                mClickListener.onClickListener(mCurrentColor);
                dismiss();
            }
        });
    }

    public interface ClickListener {
        void onClickListener(int selectColor);
    }
}
