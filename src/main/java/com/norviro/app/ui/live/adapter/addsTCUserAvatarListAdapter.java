/*
 * Keeps a strip of user avatars that setup must initialise before addUser or removeUser is called;
 * until then userList is null. setup copies the constructor's list into a LinkedList and hands it
 * to setDataList. addUser puts new users at the front and skips the local user and duplicates,
 * dropping the last entry once the list exceeds MAX_USERS. removeUser deletes a matching entry and
 * refreshes every row.
 */
package com.norviro.app.ui.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.commonlib.image.ImageLoader;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.ui.live.msg.addsTCSimpleUserInfo;

import java.util.LinkedList;
import java.util.List;

public class addsTCUserAvatarListAdapter extends RecyclerViewBaseAdapter<addsTCSimpleUserInfo> {

    public addsTCUserAvatarListAdapter(Context context, List<addsTCSimpleUserInfo> tcSimpleUserInfos) {
        super(context, R.layout.addsitem_user_avatar, tcSimpleUserInfos);
    }

    /**
     * Upper bound on the list; addUser trims back to this size after each insert.
     */
    private static final int MAX_USERS = 50;
    /**
     * Set by setup and used by bindData, separately from the base class's mContext.
     */
    Context context;
    LinkedList<addsTCSimpleUserInfo> userList;
    private String selfUserId;

    public void setup(Context context, String selfUserId) {
        this.context = context;
        this.selfUserId = selfUserId;
        // Copies the current data into a LinkedList so that later edits to userList are the ones
        // handed to setDataList.
        userList = new LinkedList<addsTCSimpleUserInfo>(dataList);
        setDataList(userList);
    }

    public boolean addUser(addsTCSimpleUserInfo user) {
        // A null userId on the incoming user throws here, so callers must supply one.
        if (user.userId.equals(selfUserId)) return false;

        // A linear scan of at most MAX_USERS entries; any existing id makes the call return false
        // without changing the list.
        for (addsTCSimpleUserInfo item : userList) {
            if (item.userId.equals(user.userId)) {
                return false;
            }
        }

        // Newest users sit at index 0, so the oldest is at the end and is the one trimmed.
        userList.add(0, user);
        notifyItemInserted(0);
        // Adding to a full list gives 51 entries, and index 50, the oldest, is removed to bring it
        // back to 50.
        if (userList.size() > MAX_USERS) {
            userList.remove(MAX_USERS);
            // The insert is reported before the removal, in the order the list changed.
            notifyItemRemoved(MAX_USERS);
        }

        return true;
    }

    /**
     * Scans the whole list and keeps the last match. An unknown id changes nothing and sends no
     * notification.
     */
    public void removeUser(String userId) {
        addsTCSimpleUserInfo delUser = null;
        for (addsTCSimpleUserInfo item : userList) {
            if (item.userId.equals(userId)) {
                delUser = item;
            }
        }

        if (delUser != null) {
            userList.remove(delUser);
            // Refreshes every row instead of reporting one removal, since the removed index is not
            // tracked.
            notifyDataSetChanged();
        }
    }

    @Override
    public void bindData(ViewHolder holder, addsTCSimpleUserInfo item) {
        ImageView avatar = (ImageView) holder.getView(R.id.iv_avatar);
        // The bound item is not read; every row gets the same load call, with addsface as the
        // placeholder, using the context from setup.
        ImageLoader.loadImage(context, avatar, "", R.drawable.addsface);
    }
}
