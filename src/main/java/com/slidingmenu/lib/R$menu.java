package com.slidingmenu.lib;

/**
 * Menu resource IDs. The type byte is 0x0c, so the first menu is 0x7f0c0000 = 2131492864. The
 * names repeat four layout names but the values never collide with them.
 */
public final class R$menu {
	public static final int activity_main = 2131492864;
	public static final int activity_sl_main = 2131492865;
	public static final int common_library = 2131492866;
	public static final int main = 2131492867;
}
