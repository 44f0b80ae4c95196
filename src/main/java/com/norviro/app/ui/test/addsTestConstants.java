/*
 * Declares an empty public class in the test UI package, with no members.
 */
package com.norviro.app.ui.test;

public class addsTestConstants {
}
