package com.commonlib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.commonlib.BaseApplication;
import com.commonlib.entity.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login (user and token) is kept across a restart, and a logout removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserManagerTest {

    @Before
    public void freshPreferences() {
        SPManager.reset();
    }

    private static UserEntity user(String id, String token) {
        UserEntity.UserInfo info = new UserEntity.UserInfo();
        info.setUser_id(id);
        info.setToken(token);
        UserEntity entity = new UserEntity();
        entity.setUserinfo(info);
        return entity;
    }

    /** A new manager over freshly opened preferences stands for the next start of the app. */
    private static UserManager afterRestart() {
        SPManager.reset();
        return new UserManager();
    }

    @Test
    public void storedLoginIsReadBackAfterRestart() {
        new UserManager().setUserEntity(user("42", "token-1"));

        UserManager restarted = afterRestart();
        assertTrue(restarted.isLogin());
        assertEquals("token-1", restarted.getToken());
        assertEquals("42", restarted.getUserId());
    }

    @Test
    public void logoutClearsTheStoredLogin() {
        UserManager manager = new UserManager();
        manager.setUserEntity(user("42", "token-1"));
        manager.logout();

        UserManager restarted = afterRestart();
        assertFalse(restarted.isLogin());
        assertEquals("", restarted.getToken());
    }
}
