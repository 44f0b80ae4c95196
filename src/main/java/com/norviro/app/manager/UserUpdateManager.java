/*
 * Stores a new user entity in UserManager and, when its user info carries a non-empty token,
 * refreshes the push alias through CbPushManager; a null entity is ignored.
 */
package com.norviro.app.manager;

import android.text.TextUtils;

import com.commonlib.BaseApplication;
import com.commonlib.entity.UserEntity;
import com.commonlib.manager.UserManager;

public class UserUpdateManager {
    public static void updateUser(UserEntity userEntity) {
        if (userEntity != null) {
            UserManager.getInstance().setUserEntity(userEntity);
            UserEntity.UserInfo userInfo = userEntity.getUserinfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {

                //更新推送别名
                CbPushManager.getInstance().updateAlias(BaseApplication.getInstance());
            }
        }
    }

}
