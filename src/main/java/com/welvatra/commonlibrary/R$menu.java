/*
 * Four menu resource ids with type byte 0x0c, indexed 0 to 3 in name order; the same names also
 * appear as layout ids, with different numbers.
 */
package com.welvatra.commonlibrary;

public final class R$menu {
    public static final int activity_main=0x7f0c0000;
    public static final int activity_sl_main=0x7f0c0001;
    public static final int common_library=0x7f0c0002;
    public static final int main=0x7f0c0003;
}
