/*
 * Resource IDs for four menu XML files, starting at 0x7F0C0000, for menu inflation calls.
 */
package com.example.versionalert;

public final class R$menu {
    public static final int activity_main = 2131492864;
    public static final int activity_sl_main = 2131492865;
    public static final int common_library = 2131492866;
    public static final int main = 2131492867;
}
