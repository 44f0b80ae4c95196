package com.norviro.app.manager;

import static org.junit.Assert.assertEquals;

import com.norviro.app.entity.mine.addsZFBInfoBean;

import org.junit.Test;

public class addsZfbManagerTest {

    @Test
    public void answersThatNoAlipayAccountIsBound() {
        final int[] bound = {0};
        final int[] notBound = {0};
        new addsZfbManager(null, new addsZfbManager.OnCheckListener() {
            @Override
            public void onWithdrawAccount(addsZFBInfoBean zfbInfoBean) {
                bound[0]++;
            }

            @Override
            public void onNoWithdrawAccount() {
                notBound[0]++;
            }
        });
        assertEquals(0, bound[0]);
        assertEquals(1, notBound[0]);
    }
}
