/*
 * Runs a calculator screen driven by key presses. Each key edits a token list, m_express, and the
 * expression line shows the tokens joined together. On =, that list goes to Manger.caculate; the
 * answer replaces the expression line and the old expression moves to the record line. Key labels
 * reach the list through onClick, where Manger.checkInput and the bracket and fresh-input rules
 * pick one of six edit codes. SoundUtils is built on a background executor and stays null until it
 * is ready. A queue, sounds, holds clips that a 500 ms Timer drains one at a time through the
 * Handler, and the sound switch is saved with SPUtil and restored in initData.
 */
package com.jt.photo.ui.activity.jsqactivity;

import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.photo.util.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CaculaterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The binding class writes these fields directly, so they must stay non-private and in this
     * package, and the layout must contain every id listed.
     */
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_kl)
    TextView tvKl;
    @BindView(R.id.tv_kr)
    TextView tvKr;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_equal)
    TextView tvEqual;
    /**
     * text_express shows the expression being typed, or the answer after =; text_result is the
     * record line, which after = holds the expression just evaluated.
     */
    @BindView(R.id.tv_curent_number)
    TextView text_express;
    @BindView(R.id.tv_numberrecord)
    TextView text_result;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.view_copy)
    View view;

    /**
     * Tokens of the current expression, joined with no separator for display; delete trims or
     * removes the last entry and edit code 2 appends to it. The list must never be empty, because
     * delete and the edit codes read its last element; initData seeds it with "0".
     */
    ArrayList<String> m_express = new ArrayList<String>();
    // 输入数字时的缓存之用
    String m_tmpStr = "0";

    // 是否待做第一次输入
    boolean m_isNoInput = true;
    //中间计算管理
    Manger m_manger = new Manger();
    boolean isShowResult = false;
    @BindView(R.id.iv_nosound)
    ImageView ivNosound;
    /**
     * Preference key shared by initData and ChangeSound for the spoken-keys switch.
     */
    public static String IS_NEED_SOUND = "is_need_sound";
    private boolean isneedsound;



    /**
     * setContentView must come before ButterKnife.bind, which looks the ids up in the inflated
     * layout. Back, sound and both copy targets get their own lambdas; every other key, including
     * clear and delete, goes through onClick.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_caculater);
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.daxiaoxie_statubar);
        ivBack.setOnClickListener(v -> finish());
        ivNosound.setOnClickListener(v -> ChangeSound());
        tvClear.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvCopy.setOnClickListener(v -> CopyResult());
        view.setOnClickListener(v -> CopyResult());
        tvKl.setOnClickListener(this);
        tvKr.setOnClickListener(this);
        tvB.setOnClickListener(this);
        tvC.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tvX.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tv0.setOnClickListener(this);
        tvPoint.setOnClickListener(this);
        tvEqual.setOnClickListener(this);
    }

    /**
     * Copies the record line, text_result, not the expression line; after = that is the expression
     * just evaluated.
     */
    private void CopyResult() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setText(text_result.getText());
        showToastShort("复制成功");
    }

    /**
     * Flips the switch and saves it so initData restores it next time, then shows the icon for the
     * new state, using the same icon mapping as initData.
     */
    private void ChangeSound() {
        isneedsound=!isneedsound;
        SPUtil.put(mContext,IS_NEED_SOUND,isneedsound);
        if (isneedsound)
            ivNosound.setImageResource(R.mipmap.erge_h);
        else
            ivNosound.setImageResource(R.mipmap.daxiaozie);
    }

    /**
     * soundUtils is set on initexcutor's thread, so it is null until that task ends, and every use
     * checks for null. sounds is a first-in, first-out list of raw clip ids fed by = and emptied
     * by handler.
     */
    private SoundUtils soundUtils;
    private ExecutorService initexcutor;
    private Timer SoundTimer;
    private List<Integer> sounds;

    @Override
    protected void initData() {
        // Defaults to off when nothing has been saved yet.
        isneedsound = (boolean) SPUtil.get(mContext, IS_NEED_SOUND, false);
        if (isneedsound)
            ivNosound.setImageResource(R.mipmap.erge_h);
        else
            ivNosound.setImageResource(R.mipmap.daxiaozie);
        try {
            initexcutor = Executors.newSingleThreadExecutor();
            initexcutor.execute(new Runnable() {
                @Override
                public void run() {
                    soundUtils = SoundUtils.getInstance(mContext);
                }
            });
            SoundTimer = new Timer();
            sounds = new ArrayList<>();
            // The timer thread only checks whether the queue has entries and posts message 0; the
            // clip is played and removed in handleMessage, one clip per posted message, in queue
            // order.
            SoundTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (sounds.size() != 0)
                        handler.sendEmptyMessage(0);
                }
            }, 0, 500);
            m_express.add(m_tmpStr);
        } catch (Exception ex) {

        }
    }


    /**
     * Built with no Looper argument, so it runs on the thread that constructs the activity. The
     * size check covers a queue that onClick emptied between the post and its delivery.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (sounds.size() == 0)
                    return;
                // If the loader has not finished, the head is still removed, so that clip is
                // dropped rather than retried.
                if (soundUtils != null)
                    soundUtils.Play(sounds.get(0), isneedsound);
                sounds.remove(0);
            }
        }
    };

    /**
     * Queues one clip per digit or point of a plain decimal result, behind the equal clip that
     * onClick has already queued. Only text made of an optional minus, digits and an optional
     * fraction passes, so "Error" queues nothing more. The minus has no case and stays silent:
     * "-2.5" queues num2, point, num5.
     */
    private void PlayResultSound(String result) {
        Pattern p = Pattern.compile("^(\\-?)\\d+(\\.\\d+)?$");
        Matcher m = p.matcher(result);
        if (m.matches() == false)
            return;
        char[] chars = result.toCharArray();
        if (sounds == null)
            sounds = new ArrayList<>();
        for (char c : chars) {
            switch (String.valueOf(c)) {
                case "0":
                    sounds.add(R.raw.num0);
                    break;
                case "1":
                    sounds.add(R.raw.num1);
                    break;
                case "2":
                    sounds.add(R.raw.num2);
                    break;
                case "3":
                    sounds.add(R.raw.num3);
                    break;
                case "4":
                    sounds.add(R.raw.num4);
                    break;
                case "5":
                    sounds.add(R.raw.num5);
                    break;
                case "6":
                    sounds.add(R.raw.num6);
                    break;
                case "7":
                    sounds.add(R.raw.num7);
                    break;
                case "8":
                    sounds.add(R.raw.num8);
                    break;
                case "9":
                    sounds.add(R.raw.num9);
                    break;
                case ".":
                    sounds.add(R.raw.point);
                    break;
            }
        }
    }

    /**
     * Every press first empties sounds, cutting off any result still being read out. Clear, delete
     * and = do their work inside the switch; every other key only sets str, which the block after
     * the switch turns into an edit.
     */
    @Override
    public void onClick(View view) {
        sounds.clear();
        String str = "";
        switch (view.getId()) {
            // Returns to the starting state: one "0" token, an empty record line, and the next
            // input treated as fresh.
            case R.id.tv_clear:
                if (soundUtils != null)
                    soundUtils.Play(R.raw.clear, isneedsound);
                m_express.clear();
                m_tmpStr = "0";
                m_express.add(m_tmpStr);
                text_express.setText(m_tmpStr);
                text_result.setText("");
                m_isNoInput = true;
                break;
            case R.id.iv_delete:
                if (soundUtils != null)
                    soundUtils.Play(R.raw.delete, isneedsound);
                // With one token left, a single character, or an answer just produced by =, resets
                // to "0". Otherwise the last character of the shown text is dropped, e.g. "123"
                // becomes "12". The shown text equals that token here, since it is the joined
                // list.
                if (m_express.size() == 1) {
                    String finalString = text_express.getText().toString();
                    if (String.valueOf(m_express.get(0)).length() == 1 || m_isNoInput) {
                        m_express.clear();
                        m_tmpStr = "0";
                        m_express.add(m_tmpStr);
                        text_express.setText(m_tmpStr);
                        text_result.setText("");
                        m_isNoInput = true;
                        return;
                    } else {
                        String tmp1 = finalString.substring(0, finalString.length() - 1);
                        m_express.set(0, tmp1);
                        text_express.setText(tmp1);
                        text_result.setText("");
                        return;
                    }
                }
                // With several tokens, a one-character last token is removed outright, e.g.
                // ["12","+"] becomes ["12"] and m_tmpStr becomes "12"; a longer one loses its last
                // character, e.g. "34" becomes "3". At least one entry remains, since the size was
                // above one.
                String tmp = m_express.get(m_express.size() - 1);
                if (tmp.length() == 1) {
                    // 如果是一位，就直接移除最后一位
                    m_express.remove(m_express.size() - 1);
                    // 获取新的最后一位
                    tmp = m_express.get(m_express.size() - 1);

                    m_tmpStr = tmp;
                } else {
                    // 删除最后一位数字
                    m_tmpStr = tmp.substring(0, tmp.length() - 1);
                    // 修改原组
                    tmp = tmp.substring(0, tmp.length() - 1);
                    m_express.set(m_express.size() - 1, tmp);
                }
                // 显示出来
                String strTmp = "";
                for (int i = 0; i < m_express.size(); i++) {
                    strTmp += m_express.get(i);
                }
                text_express.setText(strTmp);
                break;
            // π is taken as input, but no key sound is played for it.
            case R.id.tv_b:
                str = "π";
                break;
            case R.id.tv_kl:
            case R.id.tv_kr:
            case R.id.tv_c:
            case R.id.tv_7:
            case R.id.tv_8:
            case R.id.tv_9:
            case R.id.tv_x:

            case R.id.tv_4:
            case R.id.tv_5:
            case R.id.tv_6:
            case R.id.tv_reduce:

            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_add:

            case R.id.tv_0:
            case R.id.tv_point:// .
                // These keys submit their own label. PlaySound has cases only for digits, ".",
                // "+", "-", "×" and "÷", so other labels such as brackets are silent.
                str = "" + ((TextView) view).getText().toString();
                PlaySound(str);
                break;
            case R.id.tv_equal:
                // Set before the size check, so even a lone token sends the next key through the
                // fresh-input rules below.
                m_isNoInput = true;
                if (m_express.size() <= 1)
                    return;
                // caculate reads the whole list; the list is then rebuilt from its answer alone.
                String finalResult = m_manger.caculate(m_express);
                String record = text_express.getText().toString();
                text_result.setText(record);

                m_express.clear();
                text_express.setText(finalResult);
                sounds.add(R.raw.equal);
                PlayResultSound(finalResult);
                // On "Error" the expression line still shows "Error", but the stored token is "0",
                // so the next edit starts from zero.
                if (finalResult.equals("Error")) {
                    Toast.makeText(CaculaterActivity.this, "输入错误", Toast.LENGTH_SHORT).show();
                    finalResult = "0";
                } else if (finalResult.equals("Error")) {
                    Toast.makeText(CaculaterActivity.this, "错误", Toast.LENGTH_SHORT).show();
                    finalResult = "0";
                }
                m_express.add(finalResult);
                m_tmpStr = finalResult;
                break;

        }
        if (!str.equals("")) {// 如果不为空，就表示加入
            // checkInput judges str against the last token and returns an edit code, which the
            // rules below may override: 1 and 5 append str as a new token, 2 appends it to the
            // last token, 3 and 6 replace the last token, and 4 rejects the key with a toast.
            int result = Manger.checkInput(m_tmpStr, str);
            // 右括号须有未闭合的左括号；刚得出结果后的输入改为替换结果
            if (")".equals(str) && result == 1) {
                // Counts bracket tokens across the whole list: ["(","2","+","3",")"] has one of
                // each, so another ")" becomes code 4.
                int leftCount = 0, rightCount = 0;
                for (int i = 0; i < m_express.size(); i++) {
                    if ("(".equals(m_express.get(i))) {
                        leftCount++;
                    } else if (")".equals(m_express.get(i))) {
                        rightCount++;
                    }
                }
                if (leftCount <= rightCount) {
                    result = 4;
                }
            } else if (m_isNoInput) {
                // After = or clear, code 2 for a digit would extend the old answer, e.g. "8" then
                // "5" giving "85"; code 3 replaces it with "5" instead.
                if (Manger.isNum(str) && result == 2) {
                    result = 3;
                } else {
                    // On fresh input, a code 4 is overridden when checkIs_ORDER_1 accepts str. The
                    // last token is then replaced, using code 6 when mustHasBracketBehind holds
                    // and code 3 otherwise; both codes make the same edit.
                    if (result == 4
                            && Manger.checkIs_ORDER_1(str)) {
                        if (Manger.mustHasBracketBehind(str)) {
                            // 转到尾部修改模式
                            result = 6;
                        } else {
                            result = 3;
                        }
                    }
                }
            }
            switch (result) {
                case 1:
                    m_express.add(str);
                    m_tmpStr = str;
                    break;
                case 2:
                    m_tmpStr = m_express.get(m_express.size() - 1);
                    m_tmpStr += str;
                    // 修改最后一位，小数点作填充而非运算表达式
                    m_express.set(m_express.size() - 1, m_tmpStr);
                    break;
                case 3:
                    m_tmpStr = m_express.get(m_express.size() - 1);
                    m_tmpStr = str;
                    // 修改最后一位，替换为新输入
                    m_express.set(m_express.size() - 1, m_tmpStr);
                    break;
                case 4:
                    Toast.makeText(CaculaterActivity.this, "不可输入",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    m_express.add(str);
                    m_tmpStr = str;
                    break;
                case 6:
                    m_tmpStr = m_express.get(m_express.size() - 1);
                    m_tmpStr = str;
                    // 修改最后一位，转为修改最后一个操作
                    m_express.set(m_express.size() - 1, m_tmpStr);
                    break;
            }
            // The expression line is always rebuilt from the joined tokens, and m_isNoInput is
            // cleared even when code 4 rejected the key.
            String tmp = "";
            for (int i = 0; i < m_express.size(); i++) {
                tmp += m_express.get(i);
            }
            text_express.setText(tmp);
            m_isNoInput = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops new posts, and removing the handler's messages drops any clip
        // already posted, so nothing queued plays after the screen is gone.
        if (SoundTimer != null)
            SoundTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Plays a key's own sound at once, bypassing the queue, and only when the switch is on and
     * SoundUtils has loaded.
     */
    private void PlaySound(String str) {
        if (!isneedsound || soundUtils == null)
            return;
        switch (str) {
            case "0":
                soundUtils.Play(R.raw.num0);
                break;
            case "1":
                soundUtils.Play(R.raw.num1);
                break;
            case "2":
                soundUtils.Play(R.raw.num2);
                break;
            case "3":
                soundUtils.Play(R.raw.num3);
                break;
            case "4":
                soundUtils.Play(R.raw.num4);
                break;
            case "5":
                soundUtils.Play(R.raw.num5);
                break;
            case "6":
                soundUtils.Play(R.raw.num6);
                break;
            case "7":
                soundUtils.Play(R.raw.num7);
                break;
            case "8":
                soundUtils.Play(R.raw.num8);
                break;
            case "9":
                soundUtils.Play(R.raw.num9);
                break;
            case ".":
                soundUtils.Play(R.raw.point);
                break;
            case "+":
                soundUtils.Play(R.raw.add);
                break;
            case "-":
                soundUtils.Play(R.raw.minus);
                break;
            case "×":
                soundUtils.Play(R.raw.multiply);
                break;
            case "÷":
                soundUtils.Play(R.raw.divide);
                break;
        }
    }


}
