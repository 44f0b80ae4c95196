package com.commonlib.moblink;

/** A restored MobLink scene, handed to the {@link MobPageProduct} that opens its page. */
public class MoblinkBean {
}
