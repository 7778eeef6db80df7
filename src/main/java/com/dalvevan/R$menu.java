/*
 * Holds four menu resource IDs, each under type byte 0x0c in package 0x7f.
 */
package com.dalvevan;

public final class R$menu {
    public static final int activity_main=0x7f0c0000;
    public static final int activity_sl_main=0x7f0c0001;
    public static final int common_library=0x7f0c0002;
    public static final int main=0x7f0c0003;
}
