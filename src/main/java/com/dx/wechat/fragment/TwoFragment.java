/*
 * Shows every stored contact from UserDB in an alphabetical ListView, with a header for adding
 * contacts and group chats and a side bar for jumping to a letter. Because the header takes list
 * position 0, the click and long-click handlers subtract one to index list, and the side bar adds
 * one. A long press opens UserDeleteDialog, whose callbacks either open AddContactsActivity with
 * the user for editing or delete the user and reload. initView must run before initData, because
 * initData notifies the adapter created there.
 */
package com.dx.wechat.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.dx.wechat.R;
import com.dx.wechat.adapter.SortAdapter;
import com.jt.microbusiness.base.BaseFragment;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.dialog.UserDeleteDialog;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.AddContactsActivity;
import com.dx.wechat.ui.GroupChatListActivity;
import com.dx.wechat.ui.chat.ChatActivity;
import com.dx.wechat.utils.GuideUtils;
import com.jt.microbusiness.utils.Toaster;
import com.dx.wechat.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TwoFragment extends BaseFragment implements View.OnClickListener {

    private ListView listView;
    private SideBar sideBar;
    /**
     * Backing list shared with SortAdapter; it is cleared and refilled in place so the adapter
     * sees the changes.
     */
    private List<User> list = new ArrayList<>();
    SortAdapter adapter = null;

    private LinearLayout layout_newfriend;
    private View group;

    private View two;

    @Override
    protected void initView() {
        deleteDialog = new UserDeleteDialog(getActivity());
        deleteDialog.setDialogListner(new UserDeleteDialog.UserDeleteDialogListner() {
            @Override
            public void name(int p) {
                User user = list.get(p);
                Intent intent = new Intent(getActivity(), AddContactsActivity.class);
                intent.putExtra("User", user);
                startActivity(intent);
            }

            @Override
            public void delete(int p) {
                User user = list.get(p);
                // Users whose imageId is not -1 are refused with a toast, and only users with
                // imageId -1 are deleted. E.g. imageId 5 stays, while imageId -1 is removed and
                // the list reloads.
                if (user.imageId != -1) {
                    Toaster.toast("默认用户不能删除");
                    return;
                }
                UserDB.delete(user.id);
                // Reloads and re-sorts the whole list from UserDB instead of removing the one row.
                initData();
            }
        });
        listView = mView.findViewById(R.id.listView);
        sideBar = mView.findViewById(R.id.side_bar);
        two = mView.findViewById(R.id.tv_two);

        // Inflated without a parent because ListView attaches it as a header; its two clickable
        // rows use this fragment's onClick.
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.activity_towtop, null, false);

        layout_newfriend = topView.findViewById(R.id.Layout_NewFriend);

        group = topView.findViewById(R.id.ll_tow_top_groupChat);

        layout_newfriend.setOnClickListener(this);
        group.setOnClickListener(this);

        // Adding the header shifts list positions by one, so position 1 is list index 0.
        listView.addHeaderView(topView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, whose rows handle their own clicks; any other row
                // opens a chat with that user, passing type 1.
                if (position > 0) {
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("user", list.get(position - 1));
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // The dialog receives the list index, which its name and delete callbacks pass
                    // to list.get.
                    deleteDialog.myShow(position - 1);
                }
                return true;
            }
        });

        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scans list order for the first user whose first letter matches, ignoring case;
                // if none matches, the scroll position is left unchanged.
                for (int i = 0; i < list.size(); i++) {
                    if (selectStr.equalsIgnoreCase(list.get(i)
                            .getFirstLetter())) {
                        listView.setSelection(i + 1);                            //选择到首字母出现的位置
                        return;
                    }
                }
            }
        });

        // Created here so that initData and the delete callback can call notifyDataSetChanged on
        // it.
        adapter = new SortAdapter(getContext(), list);
        listView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Three guides run in sequence: new friend, then group chat, then the contact list
            // hint, each started from the previous one's onRemoved.
            GuideUtils.show(getActivity(), GuideUtils.lable_1, layout_newfriend, "点击它可以添加自定义好友哦~", new OnGuideChangedListener() {
                @Override
                public void onShowed(Controller controller) {

                }

                @Override
                public void onRemoved(Controller controller) {
                    GuideUtils.show(getActivity(), GuideUtils.lable_2, group, "点击它可以添加群聊哦~", new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {

                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            GuideUtils.show(getActivity(), GuideUtils.lable_3, two, "点击好友进行聊天，长按好友进行编辑", new OnGuideChangedListener() {
                                @Override
                                public void onShowed(Controller controller) {

                                }

                                @Override
                                public void onRemoved(Controller controller) {

                                }
                            });
                        }
                    });
                }
            });
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_two_fragment;
    }

    @Override
    protected void initData() {
        list.clear();
        list.addAll(UserDB.queryAll());
        // Uses User's natural ordering, so User must implement Comparable.
        Collections.sort(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void updateData() {
        // A refresh is a full reload and re-sort from UserDB.
        initData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two header rows register this listener.
        if (id == R.id.Layout_NewFriend) {
            startActivity(new Intent(getActivity(), AddContactsActivity.class));
        } else if (id == R.id.ll_tow_top_groupChat) {
            startActivity(new Intent(getActivity(), GroupChatListActivity.class));
        }
    }


    /**
     * 好友编辑dialog
     */
    private UserDeleteDialog deleteDialog;

}
