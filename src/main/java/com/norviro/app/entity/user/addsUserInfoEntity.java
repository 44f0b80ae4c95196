/*
 * Wraps a single UserEntity.UserInfo in the field data beside the BaseEntity fields; getData
 * returns null until it is set.
 */
package com.norviro.app.entity.user;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.UserEntity;

public class addsUserInfoEntity extends BaseEntity {
    private UserEntity.UserInfo data;

    public UserEntity.UserInfo getData() {
        return data;
    }

    public void setData(UserEntity.UserInfo data) {
        this.data = data;
    }

}
