/*
 * Gives each view-id name used by the Android code a fixed int value, so views can be found or
 * compared by name rather than by raw number. All 504 fields are public static final ints with
 * constant initializers, so the class holds no state, needs no call order, and the values are
 * copied into any class that reads them when that class is compiled. Fields are listed mostly
 * alphabetically, with capitalized names first, while the numbers follow their own order, so a
 * name's place in the list says nothing about its value. Every value lies between 2131230720 and
 * 2131231223.
 */
package com.galvalin;

/**
 * Final, with only static members, so it is never subclassed and an instance would carry nothing.
 * A top-level class named R$id has the same binary name that a nested class id inside a class R of
 * this package would get, so the two cannot both exist in com.galvalin. Because each field is a
 * compile-time constant, it can serve as a case label in a switch. Editing a number here does not
 * change classes already compiled against the old value; they must be rebuilt too.
 */
public final class R$id {
    /**
     * Names that start with a capital sort ahead of all lowercase names, which is why this block
     * comes first. Java names are case-sensitive, so Analysis (2131230942) and analysis_title
     * (2131230842) are unrelated ids with different values.
     */
    public static final int Analysis = 2131230942;
    public static final int ItemImage = 2131231117;
    public static final int ItemText = 2131231118;
    public static final int MessageBox = 2131231029;
    public static final int MessageButton = 2131231032;
    public static final int MessageText = 2131231031;
    /**
     * Its value, 2131231211, falls between write_pingfen (2131231210) and write_map_vehicle
     * (2131231212). The capital R moves it to the top of the list, far from the fields whose
     * numbers it sits next to.
     */
    public static final int RatingBardpoint = 2131231211;
    /**
     * The three WriteTravel_ fields are listed City, Name, Type, but their values run City
     * 2131231159, Type 2131231160, Name 2131231161. They sit in a run with dates 2131231157, date
     * 2131231158, submits 2131231162 and cancel 2131231163, so alphabetical position and numeric
     * order disagree.
     */
    public static final int WriteTravel_City = 2131231159;
    public static final int WriteTravel_Name = 2131231161;
    public static final int WriteTravel_Type = 2131231160;
    /**
     * Weathers (2131231179) and weather (2131230935) differ only in case and hold different
     * numbers. Picking the wrong one makes a lookup target a different view, or none, in which
     * case findViewById returns null.
     */
    public static final int Weathers = 2131231179;
    public static final int about = 2131230745;
    /**
     * The abs__ prefix, with its double underscore, is part of each name and must be written
     * exactly. These fields cover values from 2131230729 up to 2131230782, just above the ten
     * lowest ids in the class.
     */
    public static final int abs__action_bar = 2131230766;
    public static final int abs__action_bar_container = 2131230765;
    public static final int abs__action_bar_subtitle = 2131230749;
    public static final int abs__action_bar_title = 2131230748;
    public static final int abs__action_context_bar = 2131230767;
    public static final int abs__action_menu_divider = 2131230732;
    public static final int abs__action_menu_presenter = 2131230733;
    public static final int abs__action_mode_bar = 2131230770;
    public static final int abs__action_mode_bar_stub = 2131230769;
    public static final int abs__action_mode_close_button = 2131230752;
    public static final int abs__activity_chooser_view_content = 2131230753;
    public static final int abs__checkbox = 2131230762;
    public static final int abs__content = 2131230761;
    public static final int abs__default_activity_button = 2131230756;
    public static final int abs__expand_activities_button = 2131230754;
    public static final int abs__home = 2131230730;
    public static final int abs__icon = 2131230758;
    public static final int abs__image = 2131230755;
    public static final int abs__imageButton = 2131230750;
    public static final int abs__list_item = 2131230757;
    public static final int abs__progress_circular = 2131230734;
    public static final int abs__progress_horizontal = 2131230735;
    public static final int abs__radio = 2131230764;
    public static final int abs__search_badge = 2131230773;
    public static final int abs__search_bar = 2131230772;
    public static final int abs__search_button = 2131230774;
    public static final int abs__search_close_btn = 2131230779;
    public static final int abs__search_edit_frame = 2131230775;
    public static final int abs__search_go_btn = 2131230781;
    public static final int abs__search_mag_icon = 2131230776;
    public static final int abs__search_plate = 2131230777;
    public static final int abs__search_src_text = 2131230778;
    public static final int abs__search_voice_btn = 2131230782;
    public static final int abs__shortcut = 2131230763;
    public static final int abs__split_action_bar = 2131230768;
    public static final int abs__submit_area = 2131230780;
    public static final int abs__textButton = 2131230751;
    public static final int abs__title = 2131230759;
    public static final int abs__titleDivider = 2131230760;
    public static final int abs__up = 2131230731;
    public static final int action_settings = 2131231223;
    /**
     * add (2131230783) directly follows the abs__ run numerically, after abs__search_voice_btn at
     * 2131230782.
     */
    public static final int add = 2131230783;
    public static final int address_name = 2131230930;
    public static final int after = 2131231192;
    public static final int album = 2131231171;
    public static final int albumList = 2131230785;
    public static final int album_address = 2131231186;
    public static final int album_describe = 2131231187;
    public static final int album_time = 2131231185;
    public static final int album_title = 2131231184;
    public static final int albumgridview = 2131230983;
    public static final int albumsss = 2131230900;
    public static final int alert = 2131230784;
    public static final int alertImg = 2131230864;
    public static final int alertInfo = 2131230865;
    public static final int all = 2131230937;
    public static final int analysis_title = 2131230842;
    public static final int author = 2131231156;
    public static final int back = 2131231076;
    public static final int backtime = 2131230998;
    public static final int bannerView = 2131230747;
    public static final int barView = 2131230917;
    public static final int best = 2131231065;
    public static final int bestSeason = 2131231005;
    public static final int book = 2131230879;
    public static final int bottom = 2131231190;
    public static final int botton_image01 = 2131230940;
    public static final int botton_image02 = 2131230944;
    public static final int botton_image03 = 2131230948;
    public static final int botton_image04 = 2131230952;
    public static final int botton_image05 = 2131230956;
    public static final int bt_back_date = 2131231088;
    public static final int bt_search = 2131231108;
    public static final int bt_start_date = 2131231086;
    public static final int btn_login_submit = 2131230929;
    public static final int btn_text = 2131230915;
    public static final int button1 = 2131230741;
    public static final int button2 = 2131230978;
    public static final int c = 2131231218;
    public static final int cancel = 2131231163;
    /**
     * The canyin_ fields form one consecutive run: image 2131230796, name 2131230797, rank
     * 2131230798, then scene_score 2131230799 between them, money 2131230800 and location
     * 2131230801. The scene_score field is listed far away only because of its name.
     */
    public static final int canyin_image = 2131230796;
    public static final int canyin_location = 2131230801;
    public static final int canyin_money = 2131230800;
    public static final int canyin_name = 2131230797;
    public static final int canyin_rank = 2131230798;
    public static final int catering = 2131230894;
    public static final int catering_container = 2131230790;
    /**
     * The cb fields sort as text, so cb10 to cb16 come straight after cb1 even though cb2
     * (2131230807) is numerically nearer. By value, tablelayout 2131230804 is followed by
     * tableRow1 805, cb1 to cb3 806 to 808, tableRow2 809, and so on, each tableRowN preceding
     * three cb ids until tableRow6 825 and cb16 826.
     */
    public static final int cb1 = 2131230806;
    public static final int cb10 = 2131230818;
    public static final int cb11 = 2131230819;
    public static final int cb12 = 2131230820;
    public static final int cb13 = 2131230822;
    public static final int cb14 = 2131230823;
    public static final int cb15 = 2131230824;
    public static final int cb16 = 2131230826;
    public static final int cb2 = 2131230807;
    public static final int cb3 = 2131230808;
    public static final int cb4 = 2131230810;
    public static final int cb5 = 2131230811;
    public static final int cb6 = 2131230812;
    public static final int cb7 = 2131230814;
    public static final int cb8 = 2131230815;
    public static final int cb9 = 2131230816;
    public static final int checkedTextView1 = 2131230743;
    public static final int choise = 2131230943;
    public static final int cityName = 2131230848;
    public static final int city_backs = 2131230841;
    public static final int city_item = 2131230891;
    public static final int citymap = 2131230832;
    public static final int cityphoto = 2131230836;
    public static final int citypingjia = 2131230830;
    public static final int cityyouji = 2131230834;
    /**
     * comment (2131231154) and commet (2131231149) are separate fields. A one-letter slip between
     * them still compiles but points at another view.
     */
    public static final int comment = 2131231154;
    public static final int commet = 2131231149;
    public static final int comsume_sbar = 2131231090;
    public static final int confirm = 2131230888;
    public static final int container = 2131230868;
    public static final int content = 2131231167;
    public static final int content_frame = 2131230850;
    public static final int ctime = 2131231147;
    /**
     * date (2131231158) and dates (2131231157) differ by one letter and one in value. Both belong
     * to the run that holds the WriteTravel_ ids.
     */
    public static final int date = 2131231158;
    public static final int dates = 2131231157;
    /**
     * day_cost 2131230933 sits in a consecutive run with address_name 930, ticket_price 931,
     * hotel_price 932 and total_price 934.
     */
    public static final int day_cost = 2131230933;
    public static final int deal = 2131231030;
    public static final int detailContainer = 2131230867;
    public static final int detal_address = 2131231068;
    public static final int detal_gaikuang = 2131230837;
    public static final int detal_image = 2131230829;
    public static final int detal_interentaddress = 2131231070;
    public static final int detal_phone = 2131231069;
    public static final int detalname1 = 2131230828;
    public static final int dialog_canyin = 2131230882;
    public static final int dialog_gouwu = 2131230881;
    public static final int dialog_jiudian = 2131230880;
    public static final int dialog_xiuxian = 2131230883;
    public static final int dingwei = 2131231219;
    public static final int disableHome = 2131230729;
    public static final int edit_query = 2131230771;
    public static final int elv = 2131231172;
    public static final int et_login_account = 2131230924;
    public static final int et_login_passward = 2131230927;
    /**
     * The register fields do not number in suffix order: rl, tv and et for item3 take 2131231014
     * to 2131231016, ahead of item0 at 2131231017 to 2131231019, item1 at 1020 to 1022 and item2
     * at 1023 to 1025. rl_regist_submit 2131231026 and regist_go 2131231027 close the run, so an
     * id cannot be worked out from its item number.
     */
    public static final int et_regist_item0 = 2131231019;
    public static final int et_regist_item1 = 2131231022;
    public static final int et_regist_item2 = 2131231025;
    public static final int et_regist_item3 = 2131231016;
    public static final int et_search_city = 2131230845;
    public static final int et_start = 2131231084;
    public static final int feature = 2131230936;
    public static final int filter = 2131230887;
    public static final int food_ratingbar = 2131231100;
    public static final int forum = 2131230947;
    public static final int forum_backs = 2131230847;
    public static final int forum_image = 2131230849;
    public static final int forums = 2131230946;
    public static final int free = 2131230897;
    public static final int fullscreen = 2131230739;
    public static final int gallery_point_linear = 2131231081;
    public static final int go = 2131230899;
    public static final int gotime = 2131230997;
    /**
     * The gouwu_ values run image 2131231071, name 1072, ratingBar1 1073, icon 1074, location
     * 1075, which differs from their alphabetical order here.
     */
    public static final int gouwu_icon = 2131231074;
    public static final int gouwu_image = 2131231071;
    public static final int gouwu_location = 2131231075;
    public static final int gouwu_name = 2131231072;
    public static final int gouwu_ratingBar1 = 2131231073;
    public static final int gridImg = 2131231047;
    public static final int grid_show = 2131231033;
    public static final int gridview1 = 2131231034;
    public static final int groupName = 2131230911;
    public static final int gv = 2131230884;
    public static final int headPhoto = 2131231036;
    public static final int hello_imagevie = 2131230919;
    public static final int home = 2131230892;
    public static final int homeAsUp = 2131230726;
    public static final int hot = 2131231066;
    public static final int hotCity = 2131231139;
    public static final int hotScenery = 2131231138;
    public static final int hotel = 2131230896;
    public static final int hotel_price = 2131230932;
    /**
     * huif_linearlayout is spelled without the final u, unlike the huifu_ fields that follow it.
     * By value the run is 2131231199 for it, then author 1200, time 1201, count 1202, web_share
     * 1203 and send 1204.
     */
    public static final int huif_linearlayout = 2131231199;
    public static final int huifu_author = 2131231200;
    public static final int huifu_count = 2131231202;
    public static final int huifu_send = 2131231204;
    public static final int huifu_time = 2131231201;
    public static final int image = 2131231000;
    public static final int image01 = 2131230831;
    public static final int image02 = 2131230833;
    public static final int image03 = 2131230835;
    public static final int image04 = 2131230875;
    public static final int image05 = 2131230877;
    public static final int imagelist = 2131231195;
    public static final int img = 2131230802;
    public static final int img02 = 2131231055;
    public static final int img03 = 2131231056;
    public static final int img04 = 2131231057;
    public static final int img05 = 2131231058;
    public static final int img06 = 2131231059;
    public static final int imgItem = 2131231128;
    public static final int imgs = 2131231035;
    public static final int include1 = 2131230788;
    public static final int index_container = 2131231049;
    public static final int index_img = 2131231142;
    public static final int index_name = 2131231144;
    public static final int index_text_container = 2131231143;
    public static final int introduction = 2131230746;
    public static final int is_imageswitch = 2131231080;
    public static final int isexpand = 2131230885;
    public static final int item = 2131230878;
    /**
     * iv_1 to iv_4 take consecutive values 2131231112 to 2131231115, right after ll_dot at
     * 2131231111. Nothing in this class promises the run stays consecutive, so code should name
     * each field rather than add an offset to iv_1.
     */
    public static final int iv_1 = 2131231112;
    public static final int iv_2 = 2131231113;
    public static final int iv_3 = 2131231114;
    public static final int iv_4 = 2131231115;
    public static final int jianji = 2131231180;
    public static final int jingdian_li = 2131230873;
    public static final int jinan_summery = 2131231181;
    public static final int key = 2131230912;
    public static final int layout_content = 2131230844;
    public static final int left = 2131230736;
    public static final int left_btn = 2131231135;
    public static final int leisure = 2131230954;
    public static final int life_ratingbar = 2131231098;
    public static final int line = 2131231188;
    public static final int line2 = 2131231193;
    public static final int linear = 2131231120;
    public static final int linearLayout1 = 2131231129;
    public static final int linearLayoutnull = 2131231176;
    public static final int linear_number = 2131230914;
    public static final int list = 2131231178;
    public static final int listMode = 2131230722;
    public static final int listing_container = 2131230984;
    public static final int listview = 2131231028;
    public static final int ll_dot = 2131231111;
    public static final int ll_loading = 2131231040;
    public static final int ll_write_travel_note_choose_photos = 2131231214;
    public static final int lm = 2131230920;
    public static final int load_id = 2131230786;
    public static final int loading_layout = 2131230913;
    public static final int log = 2131231169;
    public static final int loopImg = 2131231119;
    public static final int loopText = 2131231121;
    public static final int lottery = 2131230939;
    public static final int lotterys = 2131230938;
    public static final int lv_city = 2131230846;
    public static final int lv_dest = 2131230866;
    public static final int malls_food = 2131231101;
    public static final int malls_ratingbar = 2131231102;
    public static final int map = 2131230870;
    public static final int margin = 2131230738;
    public static final int menu_frame = 2131230958;
    public static final int menu_frame_two = 2131230959;
    public static final int menu_settings = 2131231222;
    public static final int messagedetail_content = 2131231038;
    public static final int messagedetail_row_name = 2131231037;
    public static final int money = 2131231091;
    public static final int more = 2131230876;
    /**
     * The suffixes do not follow the numbers: more_05 to more_08 hold 2131230961 to 2131230964,
     * more_01 to more_04 hold 2131230965 to 2131230968, and more_09 holds 2131230969. A loop that
     * derives more_0N from more_01 would land on the wrong ids.
     */
    public static final int more_01 = 2131230965;
    public static final int more_02 = 2131230966;
    public static final int more_03 = 2131230967;
    public static final int more_04 = 2131230968;
    public static final int more_05 = 2131230961;
    public static final int more_06 = 2131230962;
    public static final int more_07 = 2131230963;
    public static final int more_08 = 2131230964;
    public static final int more_09 = 2131230969;
    public static final int more_id = 2131230921;
    public static final int mudidi = 2131230999;
    public static final int my = 2131230898;
    public static final int myPager = 2131230987;
    public static final int myemail = 2131230981;
    public static final int myimage = 2131230979;
    public static final int myinfo = 2131230903;
    public static final int mynicheng = 2131230980;
    public static final int myphoto = 2131230907;
    public static final int myphotoimages = 2131230970;
    public static final int myphotoname = 2131230971;
    public static final int mypinlun = 2131230909;
    public static final int myregtime = 2131230982;
    public static final int myxuan = 2131230904;
    public static final int myxuanpi = 2131230910;
    public static final int myyouji = 2131230906;
    /**
     * The myyouji fields run list 2131230991, title 992, date 993, content 994, while myyouji
     * itself is 2131230906, well apart from them.
     */
    public static final int myyoujicontent = 2131230994;
    public static final int myyoujidate = 2131230993;
    public static final int myyoujilist = 2131230991;
    public static final int myyoujititle = 2131230992;
    public static final int myzu = 2131230996;
    public static final int myzuji = 2131230908;
    public static final int myzujilist = 2131230995;
    public static final int name = 2131230803;
    public static final int newProduct = 2131231170;
    /**
     * normal is one of the ten lowest values, 2131230720 to 2131230729, together with
     * wrap_content, listMode, tabMode, useLogo, showHome, homeAsUp, showTitle, showCustom and
     * disableHome. Here each is only an int id in the same range as every other field.
     */
    public static final int normal = 2131230721;
    public static final int nullInfo = 2131230792;
    public static final int num = 2131231077;
    public static final int pager = 2131231067;
    public static final int pb = 2131231001;
    public static final int pbar = 2131230916;
    public static final int personal = 2131230951;
    public static final int personals = 2131230950;
    public static final int photoalbum = 2131230872;
    public static final int pingjia = 2131230869;
    public static final int pingluncontent = 2131230990;
    public static final int pinglunname = 2131230988;
    public static final int pinglunucai = 2131230986;
    public static final int pinglunyouji = 2131230985;
    public static final int playSummer = 2131231125;
    public static final int play_alert = 2131231126;
    public static final int progressbar = 2131230918;
    public static final int rView = 2131230838;
    public static final int radioButton1 = 2131230742;
    /**
     * The radio fields run radionGroup 2131230972, then radioOther 973, radioTrain 974, radioPlane
     * 975 and radioShip 976. Note the n in radionGroup when referring to it.
     */
    public static final int radioOther = 2131230973;
    public static final int radioPlane = 2131230975;
    public static final int radioShip = 2131230976;
    public static final int radioTrain = 2131230974;
    public static final int radionGroup = 2131230972;
    /**
     * By value the level fields run rg_level 2131231093, rb_low 1094, rb_mid 1095, rb_high 1096,
     * the reverse of how high, low and mid sort here.
     */
    public static final int rb_high = 2131231096;
    public static final int rb_low = 2131231094;
    public static final int rb_mid = 2131231095;
    public static final int recPath = 2131231004;
    public static final int recommand = 2131231168;
    public static final int regist_go = 2131231027;
    public static final int relativeLayout1 = 2131231130;
    public static final int reply = 2131231153;
    public static final int reset = 2131230889;
    public static final int resorts_ratingbar = 2131231104;
    public static final int reviewRatingBar = 2131230794;
    /**
     * The review_ fields run image 2131231041, score 1042, name 1043, author 1044, location 1045
     * and time 1046, directly after tv_time at 2131231039 and ll_loading at 2131231040.
     */
    public static final int review_author = 2131231044;
    public static final int review_image = 2131231041;
    public static final int review_location = 2131231045;
    public static final int review_name = 2131231043;
    public static final int review_score = 2131231042;
    public static final int review_time = 2131231046;
    public static final int reviewlistview = 2131230793;
    public static final int reviewtitle = 2131230791;
    public static final int rg_level = 2131231093;
    public static final int right = 2131230737;
    public static final int right_btn = 2131231137;
    public static final int rightAway = 2131231191;
    /**
     * The login fields interleave by value: rl_login_user 2131230922, tv_login_account 923,
     * et_login_account 924, rl_login_passward 925, tv_login_passward 926, et_login_passward 927,
     * rl_login_submit 928, btn_login_submit 929. The passward spelling is part of the names.
     */
    public static final int rl_login_passward = 2131230925;
    public static final int rl_login_submit = 2131230928;
    public static final int rl_login_user = 2131230922;
    public static final int rl_regist_item0 = 2131231017;
    public static final int rl_regist_item1 = 2131231020;
    public static final int rl_regist_item2 = 2131231023;
    public static final int rl_regist_item3 = 2131231014;
    public static final int rl_regist_submit = 2131231026;
    public static final int scene_score = 2131230799;
    public static final int scenery = 2131230893;
    public static final int scroll = 2131230827;
    public static final int screen = 2131230902;
    public static final int sdcardImg = 2131231048;
    public static final int seach = 2131231140;
    public static final int search = 2131230843;
    /**
     * search_Leisure and search_Submit keep a capital after the underscore, so a lowercase
     * spelling refers to no field. By value the run goes scenic 2131231050, hotel 1051, shopping
     * 1052, catering 1053, Leisure 1054, then img02 to img06 at 1055 to 1059, edittext 1060,
     * Submit 1061, listview 1062, name 1063 and address 1064.
     */
    public static final int search_Leisure = 2131231054;
    public static final int search_Submit = 2131231061;
    public static final int search_address = 2131231064;
    public static final int search_catering = 2131231053;
    public static final int search_edittext = 2131231060;
    public static final int search_go = 2131231109;
    public static final int search_hotel = 2131231051;
    public static final int search_key = 2131231209;
    public static final int search_listview = 2131231062;
    public static final int search_name = 2131231063;
    public static final int search_result = 2131230863;
    public static final int search_scenic = 2131231050;
    public static final int search_shopping = 2131231052;
    public static final int selected_view = 2131230740;
    public static final int set_city = 2131230890;
    public static final int shop = 2131230895;
    public static final int showCustom = 2131230728;
    public static final int showHome = 2131230725;
    public static final int showTitle = 2131230727;
    public static final int slidingmenumain = 2131231082;
    public static final int splash_img = 2131231116;
    public static final int state = 2131230886;
    public static final int subImage = 2131231122;
    public static final int subName = 2131231123;
    public static final int subRating = 2131231124;
    public static final int submits = 2131231162;
    public static final int summery = 2131231127;
    public static final int systemset_bt_about = 2131231132;
    public static final int systemset_bt_update = 2131231134;
    public static final int systemset_tv_about = 2131231131;
    public static final int systemset_tv_update = 2131231133;
    public static final int tabMode = 2131230723;
    public static final int tableRow1 = 2131230805;
    public static final int tableRow2 = 2131230809;
    public static final int tableRow3 = 2131230813;
    public static final int tableRow4 = 2131230817;
    public static final int tableRow5 = 2131230821;
    public static final int tableRow6 = 2131230825;
    public static final int tablelayout = 2131230804;
    public static final int test = 2131230744;
    /**
     * textView1 (2131231003) and textview1 (2131230905) differ only in one letter's case, as do
     * textView2 (2131230960) and textview2 (2131230989), and each pair holds unrelated numbers.
     */
    public static final int textView1 = 2131231003;
    public static final int textView2 = 2131230960;
    public static final int textview = 2131231177;
    public static final int textview1 = 2131230905;
    public static final int textview2 = 2131230989;
    public static final int ticket_price = 2131230931;
    public static final int title = 2131231136;
    public static final int total = 2131231078;
    public static final int total_price = 2131230934;
    public static final int travelAuthor = 2131231146;
    public static final int travelContent = 2131231148;
    public static final int travelImg = 2131231175;
    public static final int travelList = 2131231174;
    public static final int travelTitle = 2131231145;
    public static final int travel_address = 2131231166;
    public static final int travel_detail = 2131231173;
    public static final int travel_gridview = 2131231150;
    public static final int travel_images01 = 2131231151;
    public static final int travel_time = 2131231165;
    public static final int travel_title = 2131231164;
    public static final int travel_tv01 = 2131231152;
    /**
     * tv (2131231002) stands apart from tv0 to tv6, which take consecutive values 2131231007 to
     * 2131231013 after weatherSummery at 2131231006.
     */
    public static final int tv = 2131231002;
    public static final int tv0 = 2131231007;
    public static final int tv1 = 2131231008;
    public static final int tv2 = 2131231009;
    public static final int tv3 = 2131231010;
    public static final int tv4 = 2131231011;
    public static final int tv5 = 2131231012;
    public static final int tv6 = 2131231013;
    public static final int tvFlag = 2131230839;
    public static final int tvName = 2131230840;
    public static final int tv_back_date = 2131231087;
    public static final int tv_choice_province = 2131231107;
    public static final int tv_comsume = 2131231089;
    /**
     * Each label precedes its bar numerically: tv_life 2131231097 and life_ratingbar 1098, tv_food
     * 1099 and food_ratingbar 1100, malls_food 1101 and malls_ratingbar 1102, tv_resorts 1103 and
     * resorts_ratingbar 1104.
     */
    public static final int tv_food = 2131231099;
    public static final int tv_level = 2131231092;
    public static final int tv_life = 2131231097;
    public static final int tv_login_account = 2131230923;
    public static final int tv_login_passward = 2131230926;
    /**
     * Each tv_mainN is one above botton_imageN: 2131230940 and 941 for 01, 944 and 945 for 02, up
     * to 956 and 957 for 05. The pairs step by four because lottery, choise, forums, forum,
     * personals, personal, leisure and xiuxian fill the gaps.
     */
    public static final int tv_main01 = 2131230941;
    public static final int tv_main02 = 2131230945;
    public static final int tv_main03 = 2131230949;
    public static final int tv_main04 = 2131230953;
    public static final int tv_main05 = 2131230957;
    public static final int tv_regist_item0 = 2131231018;
    public static final int tv_regist_item1 = 2131231021;
    public static final int tv_regist_item2 = 2131231024;
    public static final int tv_regist_item3 = 2131231015;
    public static final int tv_resorts = 2131231103;
    /**
     * The twelve tv_row values are consecutive in row-major order, tv_row11 2131230851 through
     * tv_row34 2131230862, so tv_row23 is 2131230851 plus four for the second row plus two for the
     * third column, giving 2131230857. Code should still refer to the field, not to that
     * arithmetic.
     */
    public static final int tv_row11 = 2131230851;
    public static final int tv_row12 = 2131230852;
    public static final int tv_row13 = 2131230853;
    public static final int tv_row14 = 2131230854;
    public static final int tv_row21 = 2131230855;
    public static final int tv_row22 = 2131230856;
    public static final int tv_row23 = 2131230857;
    public static final int tv_row24 = 2131230858;
    public static final int tv_row31 = 2131230859;
    public static final int tv_row32 = 2131230860;
    public static final int tv_row33 = 2131230861;
    public static final int tv_row34 = 2131230862;
    public static final int tv_selected = 2131231106;
    /**
     * The trip-search fields run tv_start 2131231083, et_start 1084, tv_start_date 1085,
     * bt_start_date 1086, tv_back_date 1087, bt_back_date 1088, tv_comsume 1089, comsume_sbar
     * 1090, money 1091 and tv_level 1092.
     */
    public static final int tv_start = 2131231083;
    public static final int tv_start_date = 2131231085;
    public static final int tv_time = 2131231039;
    public static final int tv_what = 2131231105;
    public static final int tv_write_travel_notes_camera = 2131231216;
    public static final int tv_write_travel_notes_local_album = 2131231215;
    public static final int update_map = 2131231221;
    public static final int uploadImg = 2131231183;
    public static final int uploadPageContainer = 2131231182;
    public static final int useLogo = 2131230724;
    public static final int user_pic = 2131231194;
    public static final int vPager = 2131231141;
    public static final int version_info = 2131231189;
    /**
     * viewFlipper (2131231079) and viewflipper (2131231110) are distinct ids that differ only in
     * the case of one letter.
     */
    public static final int viewFlipper = 2131231079;
    public static final int viewflipper = 2131231110;
    public static final int weather = 2131230935;
    public static final int weatherSummery = 2131231006;
    public static final int web_album = 2131230787;
    public static final int web_share = 2131231203;
    public static final int webView1 = 2131230789;
    /**
     * The map fields alternate by value: write_map_city 2131231205, wm_city_img 1206,
     * write_map_type 1207, wm_type_img 1208, then search_key 1209, write_pingfen 1210 and
     * RatingBardpoint 1211 before write_map_vehicle 1212 and wm_vehicle_img 1213.
     */
    public static final int wm_city_img = 2131231206;
    public static final int wm_type_img = 2131231208;
    public static final int wm_vehicle_img = 2131231213;
    /**
     * Despite the name, this is an ordinary id and the smallest value in the class, 2131230720,
     * not a layout size.
     */
    public static final int wrap_content = 2131230720;
    public static final int write_map_city = 2131231205;
    public static final int write_map_type = 2131231207;
    public static final int write_map_vehicle = 2131231212;
    public static final int write_pingfen = 2131231210;
    public static final int writeWeb = 2131230901;
    public static final int writeweb_address = 2131231220;
    public static final int writeweb_linear = 2131231217;
    public static final int ws_content = 2131230795;
    public static final int ws_line = 2131230977;
    public static final int xiuxian = 2131230955;
    /**
     * yj_image_1 to yj_image_3 take 2131231196 to 2131231198, just after imagelist at 2131231195
     * and before huif_linearlayout at 2131231199.
     */
    public static final int yj_image_1 = 2131231196;
    public static final int yj_image_2 = 2131231197;
    public static final int yj_image_3 = 2131231198;
    public static final int youji = 2131230871;
    public static final int zhoubian = 2131230874;
    /**
     * zuozhe (2131231155) sits between comment at 2131231154 and author at 2131231156, so the
     * three form one consecutive run despite being listed far apart.
     */
    public static final int zuozhe = 2131231155;
}
