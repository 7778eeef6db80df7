package com.slidingmenu.lib;

public final class R$string {
	public static final int action_settings = 2131099649;
	/**
	 * app_name holds the lowest value, 2131099648, one below action_settings declared above it;
	 * declaration order in this class does not follow numeric order.
	 */
	public static final int app_name = 2131099648;
	public static final int hello_world = 2131099650;

	/**
	 * Together with the next 14 declarations this forms one block of 15 consecutive values,
	 * 2131099651 to 2131099665.
	 */
	public static final int abs__action_bar_home_description = 2131099651;
	
	public static final int abs__action_bar_up_description = 2131099652;
	public static final int abs__action_menu_overflow_description = 2131099653;
	public static final int abs__action_mode_done = 2131099654;
	public static final int abs__activity_chooser_view_see_all = 2131099655;
	public static final int abs__activity_chooser_view_dialog_title_default = 2131099656;
	public static final int abs__share_action_provider_share_with = 2131099657;
	public static final int abs__activitychooserview_choose_application = 2131099658;
	public static final int abs__shareactionprovider_share_with = 2131099659;
	public static final int abs__shareactionprovider_share_with_application = 2131099660;
	public static final int abs__searchview_description_search = 2131099661;
	public static final int abs__searchview_description_query = 2131099662;
	public static final int abs__searchview_description_clear = 2131099663;
	public static final int abs__searchview_description_submit = 2131099664;
	public static final int abs__searchview_description_voice = 2131099665;
	
	public static final int menu_settings = 2131099666;
	
	public static final int title_activity_main = 2131099667;
	public static final int title_activity_sl_main = 2131099668;
	/**
	 * hotscity (2131099686) and hotscnery (2131099685) are listed in reverse numeric order, and
	 * index_one_part to index_three_part below take the three values just before them, so this
	 * block starts at 2131099682 rather than at its first listed field.
	 */
	public static final int hotscity = 2131099686;
	public static final int hotscnery = 2131099685;
	public static final int index_one_part = 2131099682; //首页头部
	public static final int index_two_part = 2131099683;//首页内容
	public static final int index_three_part = 2131099684;//首页内容
	/**
	 * From search onward the values rise by one per line without a break, ending at dot with
	 * 2131099754.
	 */
	public static final int search = 2131099687;//查询
	public static final int album = 2131099688; //相册
	public static final int travel = 2131099689;//旅游好去处
	public static final int search_city=2131099690;//城市查询
	public static final int search_jingdian=2131099691;//景点查询
	public static final int search_jiudain=2131099692;//酒店查询
	public static final int search_gouwu=2131099693;//购物查询
	public static final int search_cany=2131099694;//餐饮查询
	public static final int search_xiuxian=2131099695;//休闲娱乐
	public static final int main_menu_item4 = 2131099696;  
	public static final int main_menu_item5 = 2131099697;
	public static final int tip_load_more = 2131099698;//加载更多
	public static final int main_home_menu_item0 = 2131099699;
	public static final int main_home_menu_item1 = 2131099700;   //路线规划
	public static final int hello = 2131099701;
	public static final int inputusername = 2131099702;//请输入账号
	public static final int Account = 2131099703;//账号
	public static final int password = 2131099704;//密码
	public static final int password1 = 2131099705;//密码
	public static final int inputpassword = 2131099706;//请输入密码
	public static final int repeatpassword = 2131099707;//重复密码
	public static final int repeatpassword1 = 2131099708;//重复密码
	public static final int relaname = 2131099709;//真实姓名
	/**
	 * CONFIRM (2131099710) and confirm further down (2131099733) are separate fields because Java
	 * identifiers are case-sensitive, and they point at different string entries.
	 */
	public static final int CONFIRM = 2131099710;//确定
	public static final int email = 2131099711;
	public static final int dialog_cont = 2131099712;//对话框内容
	public static final int write_travel_notes_return = 2131099713;
	public static final int write_travel_notes_title_msg = 2131099714;  //标题
	public static final int write_travel_notes_title_value = 2131099715;  //标题值
	public static final int write_travel_notes_content_msg = 2131099716;//内容
	public static final int write_travel_notes_choose_photo = 2131099717;  //选择相片
	public static final int write_travel_notes_local_album = 2131099718;  //本地相册
	public static final int write_travel_notes_camera = 2131099719;  //照相机
	public static final int write_travel_notes_publish = 2131099720;  //发表
	public static final int about = 2131099721;//关于
	public static final int write_travel_notes_login = 2131099722;//游记发表时要求登录提示信息
	public static final int login_message = 2131099723;//登录提示信息
	public static final int versionNo = 2131099724;  //版本号 
	public static final int load_start_name = 2131099725;  //欢迎使用
	public static final int load_down_name = 2131099726;  //等2秒或点此跳过
	public static final int systemset_tv_update = 2131099727;  //新版本
	public static final int systemset_bt_update = 2131099728;
	public static final int Prompt = 2131099729;
	public static final int dialog_title = 2131099730; //提示
	public static final int noInternetAbout = 2131099731;//网络异常
	public static final int network_setting = 2131099732;//网络设置
	public static final int confirm = 2131099733;//确认
	public static final int cancel = 2131099734;//取消
	public static final int comment = 2131099735;  //点悦
	public static final int list_comment = 2131099736; //热门点悦 
	public static final int commont=2131099737;//点悦一下
	public static final int wall_comment=2131099738;//点悦留言
	public static final int net_error=2131099739;//网络故障 
	public static final int no_data_found=2131099740;//暂时没有内容 
	public static final int main_back=2131099741;
	public static final int user_name_isnull=2131099742;
	public static final int reg_name_isnull=2131099743;
	public static final int reg_email_isnull=2131099744;
	public static final int reg_email_iserror=2131099745;
	public static final int reg_password_isnull=2131099746;//密码不能为空
	public static final int password_isnull=2131099747;//密码不能为空
	public static final int comfirm_password_isnull=2131099748;//重复密码不能为空
	public static final int password_iserror=2131099749;//密码不能少于6个字符
	public static final int comfirm_password_iserror=2131099750;//重复密码不能少于6个字符
	public static final int reg_name_hint=2131099751;
	public static final int reg_name_guize=2131099752;
	public static final int reg_name_iserror=2131099753;
	/**
	 * Highest value in the class, 2131099754; the fields after this line lie below it and fill the
	 * gap from 2131099669 to 2131099681 left between the first and middle blocks.
	 */
	public static final int dot=2131099754;//。
	
	public static final int welcome = 2131099670;

	public static final int versionName = 2131099669;

	public static final int null_info = 2131099672;

	/**
	 * rec_path (2131099679) and recPath (2131099673) are different fields with different values,
	 * as are best_season and bestSeason (2131099680, 2131099674) and weather_summery and
	 * weatherSummery (2131099681, 2131099675); reading the wrong spelling returns a different
	 * string, not an error.
	 */
	public static final int rec_path = 2131099679;

	public static final int exit_alert = 2131099671;

	public static final int jinan_summery = 2131099676;

	public static final int visit_meishi_summery = 2131099677;

	public static final int visit_shop_summery = 2131099678;

	public static final int best_season = 2131099680;

	public static final int weather_summery = 2131099681;

	public static final int weatherSummery = 2131099675;

	public static final int bestSeason = 2131099674;

	public static final int recPath = 2131099673;

}
