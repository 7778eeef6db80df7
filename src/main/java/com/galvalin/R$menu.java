/*
 * Resource IDs for four menus, packed as 0x7F0C0000 plus entry index 0 to 3.
 */
package com.galvalin;

public final class R$menu {
    public static final int activity_main = 2131492864;
    public static final int activity_sl_main = 2131492865;
    public static final int common_library = 2131492866;
    public static final int main = 2131492867;
}
