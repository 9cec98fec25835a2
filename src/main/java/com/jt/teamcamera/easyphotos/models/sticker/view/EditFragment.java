/*
 * Runs a full-screen dialog for editing a text sticker's text, colour and opacity in one of two
 * modes. In the bound mode, opened with a TextSticker, every colour, alpha and text change is
 * pushed to that sticker at once. In the argument mode, the starting text and colour come from the
 * arguments, and the result is handed to the TextEditor listener when Done is pressed.
 * onCreateView builds the palette and wires the listeners, and onResume then copies the bound
 * sticker's state into the views through bindingSticker.
 */
package com.jt.teamcamera.easyphotos.models.sticker.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.picedit.marker.adapter.PaintColorAdapter;

import java.util.ArrayList;
import java.util.List;

import static android.content.Context.INPUT_METHOD_SERVICE;
import static com.jt.teamcamera.utils.CommonUtils.isEmpty;

@SuppressWarnings({"UnusedParameters", "FieldCanBeLocal"})
public class EditFragment extends DialogFragment {

    // Used as the fragment tag by the argument-based show; the sticker-based show uses "edit"
    // instead.
    public static final String TAG = EditFragment.class.getSimpleName();
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";

    private TextView tvSample;
    private EditText et;
    private SeekBar seekBar;
    private InputMethodManager inputMethodManager;
    private TextSticker textSticker = null;
    private TextEditor mTextEditor;
    private int mColorCode;


    private RecyclerView recyclerView;
    private PaintColorAdapter mColorAdapter;
    private List<Integer> mColors = new ArrayList<>();

    public interface TextEditor {
        void onDone(String inputText, int colorCode, float textAlpha);
    }

    // The sticker is stored on the instance and no arguments are set, so getArguments() is null
    // here and the colour and text come from the sticker.
    public static EditFragment show(FragmentManager fm, TextSticker textSticker) {
        EditFragment editFragment = new EditFragment();
        editFragment.textSticker = textSticker;
        editFragment.show(fm, "edit");
        return editFragment;
    }

    // Text and colour travel in the arguments bundle and are read back in onCreateView.
    public static EditFragment show(AppCompatActivity appCompatActivity, String inputText, @ColorInt int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        EditFragment fragment = new EditFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    // Opens with empty text in R.color.text1. If that colour is not in color_array, indexOf
    // returns -1, position 0 is highlighted, and the preview still uses text1.
    public static EditFragment show(AppCompatActivity appCompatActivity) {
        return show(appCompatActivity, "", ContextCompat.getColor(appCompatActivity, R.color.text1));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.easy_fragment_edit, container);

        tvSample = view.findViewById(R.id.tv_sample);
        et = (EditText) view.findViewById(R.id.et);
        seekBar = (SeekBar) view.findViewById(R.id.m_seek_bar);
        recyclerView = (RecyclerView) view.findViewById(R.id.color_recycler);

        int[] palette = getActivity().getResources().getIntArray(R.array.color_array);
        for (int i = 0; i < palette.length; i++) {
            mColors.add(palette[i]);
        }
        mColorAdapter = new PaintColorAdapter(mColors);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mColorAdapter);

        // The selection starts at the bound sticker's colour, else the requested colour, else the
        // first palette colour; an empty color_array makes get(0) throw.
        if (textSticker != null) {
            mColorCode = textSticker.getTextColor();
        } else if (getArguments() != null) {
            mColorCode = getArguments().getInt(EXTRA_COLOR_CODE, mColors.get(0));
        } else {
            mColorCode = mColors.get(0);
        }
        // A colour missing from the palette leaves mColorCode unchanged and only moves the
        // highlight to position 0.
        int colorIndex = mColors.indexOf(mColorCode);
        mColorAdapter.setCurrentPosition(colorIndex >= 0 ? colorIndex : 0);
        setTextColor(mColorCode);
        // A swatch click updates the highlight and the preview, and in bound mode recolours the
        // sticker immediately, before Done.
        mColorAdapter.setOnItemClickListener((adapter, colorView, colorPosition) -> {
            mColorAdapter.setCurrentPosition(colorPosition);
            mColorCode = mColors.get(colorPosition);
            setTextColor(mColorCode);
        });

        // Only non-empty text is preloaded; the cursor is put after its last character.
        if (getArguments() != null) {
            String inputText = getArguments().getString(EXTRA_INPUT_TEXT);
            if (!isEmpty(inputText)) {
                tvSample.setText(inputText);
                et.setText(inputText);
                et.setSelection(inputText.length());
            }
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int alpha, boolean fromUser) {
                // The fromUser check skips the setProgress call made by bindingSticker, which sets
                // the preview alpha itself. Progress is read as a 0–255 alpha, so 128 gives about
                // 0.50 opacity.
                if (fromUser) setTextAlpha(alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The preview follows every edit and reapplies the current colour. In bound mode
                // the sticker text changes live, so it keeps the edit even if the dialog is closed
                // without Done.
                tvSample.setText(editable.toString());
                tvSample.setTextColor(mColorCode);
                if (textSticker != null) {
                    textSticker.resetText(editable.toString());
                }
            }
        });


        view.findViewById(R.id.tv_done).setOnClickListener((v) -> {


            // Checks the preview text, which the watcher keeps equal to the input field, so an
            // empty field blocks Done and shows a toast.
            if (isEmpty(tvSample.getText().toString())) {
                ToastUtils.showShortToast("输入内容不能为空");
            } else {
                if (mTextEditor != null) {
                    // Alpha is passed as a fraction, for example progress 255 gives 1.0. The
                    // listener and a bound sticker are both updated when both are present.
                    mTextEditor.onDone(tvSample.getText().toString(), mColorCode, seekBar.getProgress() / 255f);
                }
                if (textSticker != null) {
                    textSticker.setTextColor(mColorCode);
                    textSticker.resetText(tvSample.getText().toString());
                }
                dismiss();
            }
        });

        view.findViewById(R.id.iv_clear).setOnClickListener(view1 -> {

            // Clearing fires afterTextChanged, so the preview and any bound sticker are emptied as
            // well.
            et.setText(null);

        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the dialog reloads its fields from the sticker
        // and overwrites any text typed into the field.
        bindingSticker();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // FLAG_FULLSCREEN and the no-title feature are requested before super.onActivityCreated,
        // because that call attaches the content view to the dialog and requestFeature is only
        // accepted before content is added.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(params);
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        super.onActivityCreated(bundle);
        if (window != null) {
            // The transparent background and MATCH_PARENT size let the layout fill the screen, and
            // ADJUST_RESIZE shrinks it when the keyboard opens.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
    }

    // Needs the views that onCreateView creates, and the sticker text must be non-null because its
    // length sets the cursor. Setting the field fires the watcher, which resets the sticker to the
    // same text.
    public void bindingSticker() {
        if (textSticker != null) {
            String text = textSticker.getText();
            tvSample.setText(text);
            et.setText(text);
            et.setSelection(text.length());

            // The sticker's integer alpha is used both as the seek bar position and, divided by
            // 255, as the preview opacity.
            int progress = textSticker.getTextAlpha();
            seekBar.setProgress(progress);

            tvSample.setTextColor(textSticker.getTextColor());
            tvSample.setAlpha(progress / 255f);

            inputMethodManager = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Asks for the keyboard on the input field with no flags, and only in bound mode.
                inputMethodManager.showSoftInput(et, 0);
            }
        }

    }


    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }

    // Shared by the initial colour setup and the swatch clicks, so the preview and the bound
    // sticker always get the same colour.
    private void setTextColor(@ColorInt final int color) {
        tvSample.setTextColor(color);
        if (textSticker != null) {
            textSticker.setTextColor(color);
        }
    }

    // Receives the raw seek bar value: the preview gets it as a 0–1 fraction, and the sticker
    // keeps the integer.
    private void setTextAlpha(final int a) {
        tvSample.setAlpha(a / 255f);
        if (textSticker != null) {
            textSticker.setTextAlpha(a);
        }
    }
}
