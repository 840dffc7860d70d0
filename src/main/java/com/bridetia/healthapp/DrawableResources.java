/*
 * Holds a flat table of named int values for drawable images, shapes and selectors, each kept in a
 * public static field so callers can read it by name instead of writing the number inline. No
 * method reads, checks or combines the values; the class only stores them, and the static
 * initializer assigns them in declaration order the first time the class is initialized. The class
 * is abstract and declares no instance members, so the fields are reached through the class name
 * rather than through an object. None of the fields is final, so any code can reassign one, and
 * later reads on that thread see the new value.
 */
package com.bridetia.healthapp;

/** @noinspection unused*/
public abstract class DrawableResources {

    /**
     * Declaration order does not follow numeric order. This field holds 2131230900, the next holds
     * 2131230905, and the one after holds 2131230903. A value's position in the class therefore
     * says nothing about its number, and callers must pick a value by field name.
     */
    public static int baseline_arrow_back_24 = 2131230900;

    /**
     * Because these fields are not final, they are not compile-time constants. None of them can be
     * a case label in a switch, so code that compares a stored int against several of them needs
     * an if/else chain of == tests. Also, javac reads each one at run time instead of inlining it.
     */
    public static int baseline_more_horiz_24 = 2131230905;

    public static int baseline_edit_24 = 2131230903;

    public static int baseline_density_medium_24 = 2131230902;

    public static int baseline_refresh_24 = 2131230907;

    /**
     * The filled and bordered star values are adjacent, 2131230909 and 2131230910. Code that swaps
     * between them must still name each field. Nothing ties the two together, and reassigning one
     * leaves the other unchanged.
     */
    public static int baseline_star_24 = 2131230909;

    public static int baseline_star_border_24 = 2131230910;

    public static int baseline_keyboard_arrow_right_24 = 2131230904;

    /**
     * The shared prefix does not group values numerically. The baseline_ fields here range from
     * 2131230898 to 2131230910, while this outline_ field holds 2131231317, hundreds of values
     * away.
     */
    public static int outline_task_24 = 2131231317;

    public static int baseline_check_24 = 2131230901;

    public static int baseline_add_circle_24 = 2131230899;

    public static int baseline_remove_circle_24 = 2131230908;

    public static int baseline_next_plan_24 = 2131230906;

    public static int bg_pet_top = 2131230925;

    /**
     * The two numbered pet-top values are consecutive, 2131231161 and 2131231162. They sit just
     * above ic_pet_bg at 2131231159 and ic_pet_bottom_shadow at 2131231160, even though those are
     * declared after them.
     */
    public static int ic_pet_top_1 = 2131231161;

    public static int ic_pet_top_2 = 2131231162;

    public static int ic_pet_bg = 2131231159;

    public static int ic_pet_bottom_shadow = 2131231160;

    public static int ic_home_menu = 2131231116;

    /**
     * No field is volatile and no access is synchronized. A value reassigned on one thread is
     * therefore not guaranteed to be visible on another unless some other happens-before edge,
     * such as a lock or a thread start, links the write and the read.
     */
    public static int ic_home = 2131231113;

    public static int ic_home_travel = 2131231119;

    public static int ic_home_furniture = 2131231114;

    public static int ic_decoration_collected = 2131231081;

    public static int ic_decoration_un_collect = 2131231082;

    public static int ic_remove_decoration = 2131231174;

    public static int ic_edit = 2131231086;

    public static int ic_add_circle = 2131231065;

    public static int ic_home_outfits = 2131231117;

    public static int ic_clear_outfits = 2131231078;

    public static int shape_1a927b5c_r12 = 2131231373;

    public static int shape_bg_history_list = 2131231388;

    public static int shape_17000000_blr_r17 = 2131231369;

    public static int shape_ffffff_blr_r28 = 2131231398;

    public static int shape_f8f8f8_r16 = 2131231394;

    public static int shape_e2d8cf_r22 = 2131231391;

    public static int bg_login_top = 2131230921;

    /**
     * Holds 2131230814, the lowest value in the class. The highest is vip_top_img at 2131231446,
     * so every stored value lies within a span of 632 above this one.
     */
    public static int a_0113 = 2131230814;

    public static int t_p_0053 = 2131231433;

    public static int shape_1a000000_r16 = 2131231372;

    public static int ic_login_top = 2131231129;

    /**
     * The icon_ fields in this run hold values from 2131231195 to 2131231203, but out of order.
     * This first one is 2131231201, the next 2131231195, then 2131231198. Each must be looked up
     * by its exact name.
     */
    public static int icon_d27cff83ae912b4618e09798ecab0d04 = 2131231201;

    public static int icon_2a053a9ff2cf3208664696e641a8be0d = 2131231195;

    public static int icon_ab8ece63f81f73ed7c751d2b8457a057 = 2131231198;

    public static int icon_81e45c421373020cc82a72fd676dc968 = 2131231196;

    public static int icon_a49b0f525fcab152df4bac498ad0a7a7 = 2131231197;

    public static int shape_1a000000_r10 = 2131231370;

    public static int ic_notification_setting = 2131231149;

    public static int bg_start_travel = 2131230939;

    public static int icon_d44cda48a1d8efb667605ba6dd8b5ef6 = 2131231202;

    public static int icon_b7f09dc468b0bd9d8e9b9c3aac8303ab = 2131231199;

    public static int shape_ffffff_r28 = 2131231403;

    public static int ic_reset_password_success = 2131231176;

    public static int ic_login_progress = 2131231128;

    public static int ic_icon_btn = 2131231120;

    public static int bg_tool = 2131230942;

    public static int ic_tool = 2131231192;

    public static int item_tool_bg = 2131231215;

    public static int shape_ffffff_circle = 2131231399;

    public static int ic_defaul_reflection = 2131231083;

    public static int bg_tool_bottom_bg = 2131230943;

    public static int shape_ffffff_r17 = 2131231402;

    public static int bg_white_tlr_20 = 2131230944;

    public static int bg_suggestion_goals_bottom = 2131230940;

    public static int bg_home_pet_info = 2131230920;

    public static int dialog_close = 2131230989;

    public static int shape_ffffff_tlr16_b = 2131231405;

    public static int shape_ffffff_blr16_b = 2131231396;

    public static int bg_reflection_icon = 2131230928;

    public static int bg_e2d8cf_16 = 2131230913;

    public static int shape_e2d8cf_r17 = 2131231390;

    public static int shape_ffffff_r16_b = 2131231401;

    public static int shape_33000000_r16 = 2131231378;

    public static int item_dialog_reflection_bg = 2131231213;

    public static int bg_onboarding_bottom = 2131230923;

    /**
     * The press variant, 2131231350, is declared before the normal one at 2131231349. The related
     * selector_onboarding_question at 2131231348 is declared far below, so values that belong
     * together are not kept side by side in the source.
     */
    public static int selector_onboarding_question_press = 2131231350;

    public static int selector_onboarding_question_normal = 2131231349;

    public static int bg_f4f1ea_16 = 2131230917;

    public static int shape_f5ece5_r8 = 2131231393;

    public static int reflection_dot = 2131231325;

    public static int shape_1affffff_r12 = 2131231374;

    public static int shape_ffffff_tlr_r28 = 2131231408;

    public static int iv_close = 2131231217;

    public static int bg_e6e6e6_16 = 2131230914;

    public static int ic_task_reflection = 2131231189;

    public static int bg_pet_info_photo = 2131230924;

    public static int info_pet_nickname_icon = 2131231208;

    public static int info_pet_gender_icon = 2131231207;

    public static int info_pet_age_icon = 2131231206;

    public static int bg_scenario_detail = 2131230930;

    public static int bg_red_dot = 2131230927;

    public static int bg_save_icon_button = 2131230929;

    public static int ic_arrow_right = 2131231067;

    public static int bg_f3f4f8_16 = 2131230915;

    public static int bg_f4f1ea_7 = 2131230918;

    public static int bg_f3f4f8_7 = 2131230916;

    public static int bg_default_collect_thumbnail = 2131230912;

    public static int room_img = 2131231331;

    public static int rockery_img = 2131231330;

    public static int shape_white_r10 = 2131231420;

    /**
     * The date-arrow group forms a run of six: left normal 2131231009, left press 2131231010, left
     * selector 2131231011, right normal 2131231012, right press 2131231013, right selector
     * 2131231014. Only the normal ones are declared here; the others are spread through the class.
     */
    public static int goal_date_left_normal = 2131231009;

    public static int goal_date_right_normal = 2131231012;

    public static int shape_goal_date_bg = 2131231409;

    public static int goal_date_left_press = 2131231010;

    public static int goal_date_time_item_bg = 2131231015;

    public static int shape_59000000_r12 = 2131231383;

    public static int ic_clear_edit_text = 2131231077;

    public static int goal_archive_icon = 2131230998;

    public static int goal_delete_icon = 2131231016;

    public static int goal_confirm_create_bg = 2131231000;

    public static int goal_create_more_setting_bg = 2131231006;

    public static int goal_create_time_icon = 2131231008;

    public static int goal_create_repeat_icon = 2131231007;

    public static int goal_time_icon = 2131231048;

    public static int goal_back_icon = 2131230999;

    public static int goal_keep_icon = 2131231023;

    public static int goal_save_bg = 2131231036;

    public static int goal_edit_icon_bg = 2131231019;

    public static int shape_ffffff_lr_b = 2131231400;

    public static int goal_repeat_date_bg = 2131231033;

    public static int selector_product_item_bg = 2131231352;

    /**
     * These four fields are declared without blank lines between them, yet they are not
     * consecutive: 2131231017, 2131231003, 2131231005, 2131231020. The _2 sibling of this first
     * field holds 2131231018, one above it, and is declared much later.
     */
    public static int goal_edit_bg_e2e2e2_16 = 2131231017;
    public static int goal_create_cloud_bg = 2131231003;
    public static int goal_create_edit_bg = 2131231005;
    public static int goal_edit_line_e6e6e6_shape = 2131231020;

    public static int goal_repeat_item_bg = 2131231035;


    /**
     * The off and on values are consecutive, 2131231429 and 2131231430, with station_top_img at
     * 2131231428 just below. An off-by-one when deriving one value from the other would land on
     * that unrelated station image.
     */
    public static int switch_off = 2131231429;
    public static int switch_on = 2131231430;
    public static int generate_bottom_bg = 2131230993;
    public static int generate_left_bottom = 2131230994;
    public static int generate_left_top = 2131230995;
    public static int generate_right_bottom = 2131230996;
    public static int generate_right_top = 2131230997;

    public static int ic_not_repeat_daily = 2131231148;
    public static int ic_repeat_daily = 2131231175;
    public static int ic_facebook_login = 2131231090;
    public static int ic_google_login = 2131231103;
    public static int ic_email = 2131231087;
    public static int shape_ffce4f_r8 = 2131231395;
    public static int goal_repeat_icon = 2131231034;
    public static int goal_number_icon = 2131231030;
    public static int goal_number_add_icon = 2131231029;
    public static int goal_number_sub_icon = 2131231031;
    public static int goal_notify_icon = 2131231028;
    public static int goal_suggested_icon = 2131231039;
    public static int goal_suggested_undo_bg = 2131231040;
    public static int goal_suggested_category_bg = 2131231038;
    public static int tool_more_back_icon = 2131231435;
    public static int tool_top_img = 2131231440;
    /**
     * This field holds 2131231446, the highest value here. Integer.MAX_VALUE is 2147483647, so
     * adding more than 16252201 to it in int arithmetic would wrap to a negative number.
     */
    public static int vip_top_img = 2131231446;
    public static int cat_switch_decoration = 2131230956;
    public static int cat_switch_thumb = 2131230957;
    public static int cat_switch_thumb1 = 2131230958;
    public static int shape_33000000_blr_r17 = 2131231377;
    public static int more = 2131231256;
    public static int shape_ffffff_tlr_r25 = 2131231407;
    public static int tool_more_edit_icon = 2131231437;
    public static int coin_price_icon = 2131230960;
    public static int bg_shop_bottom = 2131230933;
    public static int bg_shop_food_top = 2131230934;
    public static int bg_shop_food_top_wall = 2131230935;
    public static int bg_shop_furniture_top = 2131230936;
    public static int bg_shop_outfit_top = 2131230937;
    public static int bg_shop_ticket_top = 2131230938;
    public static int cat_head = 2131230953;
    public static int cat_mat = 2131230954;
    public static int selector_collect_decoration = 2131231337;
    public static int vip_lock = 2131231445;
    /**
     * The on value, 2131231144, is declared before the off value, 2131231143. A toggle that picks
     * between them has to name each field, not assume the first declared is the off state.
     */
    public static int ic_music_on = 2131231144;
    public static int ic_music_off = 2131231143;
    public static int net_work_error = 2131231301;
    public static int ic_time = 2131231190;
    public static int bg_mood_tooltip = 2131230922;
    /**
     * The five level values run from 2131231134 to 2131231138, so level n corresponds to
     * 2131231133 plus n; level 3 gives 2131231136. That base, 2131231133, is itself held by
     * ic_mood_arrow_right, so an offset of zero from it lands on the arrow, not on a level.
     */
    public static int ic_mood_level_1 = 2131231134;
    public static int ic_mood_level_2 = 2131231135;
    public static int ic_mood_level_3 = 2131231136;
    public static int ic_mood_level_4 = 2131231137;
    public static int ic_mood_level_5 = 2131231138;
    public static int ic_mood_arrow_right = 2131231133;
    public static int bg_task_anim_count = 2131230941;
    public static int goal_create_confirm_icon = 2131231004;
    public static int ic_goal_group_arrow_down = 2131231098;
    public static int ic_goal_group_arrow_up = 2131231099;
    public static int selector_repeat_custom_item = 2131231353;
    public static int cat_shadow = 2131230955;
    public static int tool_more_bg = 2131231436;
    public static int selector_item_shop_tab = 2131231344;
    public static int item_tool_more_bg = 2131231216;
    public static int tool_more_top_img = 2131231439;
    public static int tool_more_icon = 2131231438;
    public static int line_e2e2e2_shape = 2131231230;
    public static int selector_item_shop_detail = 2131231343;
    public static int selector_item_room_edit_tab = 2131231342;
    public static int vip_equity_icon = 2131231444;
    public static int no_ticket_icon = 2131231302;
    /**
     * Holds 2131231018, one above goal_edit_bg_e2e2e2_16 at 2131231017. Since the two are separate
     * mutable fields, code that assumes they stay one apart breaks if either is reassigned.
     */
    public static int goal_edit_bg_e2e2e2_16_2 = 2131231018;
    public static int edit_cursor = 2131230992;
    public static int reflection_cursor = 2131231324;
    public static int goal_icon_edit_icon = 2131231022;
    public static int goal_task_more_action_bg = 2131231042;
    public static int line_e6e6e6_shape = 2131231231;
    public static int goal_task_more_content_bg = 2131231044;
    public static int goal_task_more_edit = 2131231046;
    public static int goal_task_more_skip = 2131231047;
    public static int goal_task_more_delay = 2131231045;
    public static int goal_task_more_complete_bg = 2131231043;
    public static int shape_66ffffff_blr_r28 = 2131231384;
    public static int icon_select_sort_bg = 2131231204;
    public static int ic_goal_complete = 2131231094;
    public static int ic_goal_complete_refection = 2131231097;
    public static int ic_goal_complete_add = 2131231095;
    public static int ic_goal_complete_anim = 2131231096;
    public static int ic_goal_arrow_right = 2131231092;
    public static int reflection_related_line = 2131231326;
    public static int reflection_back = 2131231322;
    public static int reflection_close = 2131231323;
    public static int journey_add_goal_bg = 2131231221;
    public static int journey_add_goal_icon = 2131231223;

    public static int selector_repeat_custom_title = 2131231354;

    public static int shape_repeat_custom_title_bg = 2131231413;

    public static int premium_icon = 2131231318;

    public static int bg_quests_top = 2131230926;

    public static int ic_quests = 2131231168;

    public static int ic_quests_completed = 2131231169;

    public static int modify_nickname_et_bg = 2131231255;

    public static int outline_add_circle_outline_24 = 2131231316;

    public static int shape_4dffffff_r8 = 2131231382;

    public static int shape_4dffffff_r17 = 2131231381;

    public static int shape_ffffff_r36 = 2131231404;

    public static int ripper_default_background = 2131231329;

    public static int bg_scenario_top_2 = 2131230931;

    /**
     * Holds 2131231126, one above the last journey stage value at 2131231125. A loop that steps
     * one past stage 4 would read this value, not another stage.
     */
    public static int ic_journey_top_mid = 2131231126;

    public static int ic_record_start_journey = 2131231171;

    public static int ic_my_journey_empty = 2131231147;

    public static int ic_scenario_detail_bg = 2131231178;

    public static int line_scene_list = 2131231233;

    public static int profile_in_vip_shape = 2131231319;

    public static int checkbox_default_btn = 2131230959;

    public static int select_journey_normal = 2131231333;

    public static int line_journey_day = 2131231232;

    public static int journey_edit_icon_bg = 2131231226;

    public static int divide_goal_status = 2131230990;

    public static int divide_scene_progress = 2131230991;

    public static int shape_scene_list_line = 2131231414;

    public static int progress_bar_green = 2131231321;

    public static int journey_delete_goal_more_icon = 2131231225;

    public static int select_journey_press = 2131231334;

    public static int select_journey_item_bg = 2131231332;

    public static int journey_delete_goal_icon = 2131231224;

    public static int select_journey_selector = 2131231335;

    public static int goal_pause_icon = 2131231032;

    public static int goal_start_icon = 2131231037;

    public static int ic_travel_home = 2131231193;

    public static int item_goal_suggested_bg = 2131231214;

    public static int icon_fb4b7e213ee3d884cfa47374760bd703 = 2131231203;

    public static int shape_1a000000_r12 = 2131231371;

    public static int goal_link_exercise_icon = 2131231025;

    public static int goal_link_journey_icon = 2131231026;

    public static int goal_link_exercise_close = 2131231024;

    public static int selector_home_music = 2131231340;

    public static int shape_99000000_rtb_28 = 2131231385;

    public static int shape_3d000000_rtb_28 = 2131231379;

    public static int rewards_top_img = 2131231327;

    public static int shape_4d927b5c_r8 = 2131231380;

    public static int shape_99ffffff_r13 = 2131231386;

    /**
     * The four stage values are consecutive, 2131231122 through 2131231125, so stage k corresponds
     * to 2131231121 plus k; stage 2 gives 2131231123. The base 2131231121 is held by ic_journey.
     */
    public static int ic_journey_stage_1 = 2131231122;

    public static int ic_journey_stage_2 = 2131231123;

    public static int ic_journey_stage_3 = 2131231124;

    public static int ic_journey_stage_4 = 2131231125;

    /**
     * This thumb is 2131231432 and the selector just below is 2131231431, declared in reverse. The
     * any_time_ pair that follows, 2131230894 and 2131230895, is far from both, so the shared word
     * in the names implies no numeric link.
     */
    public static int switch_thumb = 2131231432;

    public static int switch_selector = 2131231431;

    public static int any_time_switch_thumb = 2131230894;

    public static int any_time_switch_track = 2131230895;

    /**
     * The language trio is consecutive but declared out of order: select 2131231228, normal
     * 2131231227, selector 2131231229.
     */
    public static int language_select = 2131231228;

    public static int language_normal = 2131231227;

    public static int language_selector = 2131231229;

    public static int selector_my_journey_tab_item = 2131231345;

    public static int selector_password_eye = 2131231351;

    public static int selector_goal_group_edit = 2131231338;

    public static int iv_female = 2131231218;

    public static int iv_male = 2131231220;

    public static int iv_gender_other = 2131231219;

    public static int selector_onboarding_question = 2131231348;

    public static int selector_onboarding_gender = 2131231346;

    public static int selector_onboarding_gender_nomal = 2131231347;

    /**
     * The star trio is declared in descending order, selector 2131231424, press 2131231423, normal
     * 2131231422, the reverse of the date-arrow groups, which run normal, press, selector upward.
     */
    public static int star_selector = 2131231424;

    public static int star_press = 2131231423;

    public static int star_normal = 2131231422;

    public static int selector_goal_of_the_day = 2131231339;

    public static int info_user_email_icon = 2131231209;

    public static int info_user_id_icon = 2131231211;

    public static int info_user_nickname_icon = 2131231212;

    public static int info_user_gender_icon = 2131231210;

    public static int goal_edit_more_icon = 2131231021;

    public static int shape_test_btn_bg = 2131231419;

    public static int ic_copy_user_number = 2131231080;

    public static int shape_adafb2_circle_5 = 2131231387;

    public static int ic_goal_history_mark_complete = 2131231101;

    public static int shape_default_bg_round_corners = 2131231389;

    public static int ic_facebook_login_circle = 2131231091;

    public static int ic_google_login_circle = 2131231104;

    public static int ic_check_unselect = 2131231075;

    public static int ic_delete_collection = 2131231085;

    /**
     * Holds 2131230898, one below baseline_add_circle_24 at 2131230899, which is declared near the
     * top of the class. Related values can be added at the end rather than next to their siblings.
     */
    public static int baseline_add_24 = 2131230898;
    public static int bg_ffffff_7 = 2131230919;
    public static int bg_scene_detail_item = 2131230932;
    public static int coin_top_shadow = 2131230961;
    public static int goal_create_bottom_bg = 2131231001;
    public static int goal_create_close_icon = 2131231002;
    public static int goal_date_left_selector = 2131231011;
    public static int goal_date_right_press = 2131231013;
    public static int goal_date_right_selector = 2131231014;
    public static int goal_not_repeat_icon = 2131231027;
    public static int goal_switch_time_bg = 2131231041;
    public static int goal_time_save_bg = 2131231049;
    /**
     * For pet k from 101 to 106, the normal value is 2131231052 plus 2 times (k minus 101), and
     * the press value is one more. Pet 103 gives 2131231056 and 2131231057. The run ends at
     * 2131231063, and guide_pet_select_bg follows at 2131231064.
     */
    public static int guide_pet_101_normal = 2131231052;
    public static int guide_pet_101_press = 2131231053;
    public static int guide_pet_102_normal = 2131231054;
    public static int guide_pet_102_press = 2131231055;
    public static int guide_pet_103_normal = 2131231056;
    public static int guide_pet_103_press = 2131231057;
    public static int guide_pet_104_normal = 2131231058;
    public static int guide_pet_104_press = 2131231059;
    public static int guide_pet_105_normal = 2131231060;
    public static int guide_pet_105_press = 2131231061;
    public static int guide_pet_106_normal = 2131231062;
    public static int guide_pet_106_press = 2131231063;
    public static int guide_pet_select_bg = 2131231064;
    public static int ic_bottom_dialog_close = 2131231068;
    public static int ic_default_notification = 2131231084;
    public static int ic_eye_visibility = 2131231088;
    public static int ic_eye_visibility_off = 2131231089;
    public static int ic_goal_cat = 2131231093;
    public static int ic_goal_history = 2131231100;
    public static int ic_goal_task_list_coin = 2131231102;
    public static int ic_hide_furniture = 2131231105;
    public static int ic_history_arrow_left = 2131231106;
    public static int ic_history_arrow_right = 2131231107;
    public static int ic_history_arrow_up = 2131231108;
    public static int ic_history_back_today = 2131231109;
    public static int ic_history_calendar = 2131231110;
    public static int ic_history_create = 2131231111;
    public static int ic_history_empty = 2131231112;
    public static int ic_home_goal_prefix = 2131231115;
    public static int ic_home_setting = 2131231118;
    public static int ic_journey = 2131231121;
    public static int ic_my_goal_archive = 2131231145;
    public static int ic_my_goal_continue = 2131231146;
    /**
     * The six avatar values are consecutive, so avatar k corresponds to 2131231153 plus (k minus
     * 101); avatar 104 gives 2131231156. The run is followed by ic_pet_bg at 2131231159 after a
     * gap of one, which ic_pet_avatar_106 at 2131231158 closes.
     */
    public static int ic_pet_avatar_101 = 2131231153;
    public static int ic_pet_avatar_102 = 2131231154;
    public static int ic_pet_avatar_103 = 2131231155;
    public static int ic_pet_avatar_104 = 2131231156;
    public static int ic_pet_avatar_105 = 2131231157;
    public static int ic_pet_avatar_106 = 2131231158;
    public static int ic_profile = 2131231163;
    public static int ic_profile_history = 2131231164;
    public static int ic_profile_journey = 2131231165;
    public static int ic_profile_my_goals = 2131231166;
    public static int ic_profile_setting = 2131231167;
    public static int ic_quests_refresh = 2131231170;
    public static int ic_refresh_circle = 2131231172;
    public static int ic_remove_circle = 2131231173;
    public static int ic_room_decoration_like = 2131231177;
    public static int ic_shop = 2131231180;
    public static int ic_shop_food = 2131231181;
    public static int ic_shop_furniture = 2131231182;
    public static int ic_shop_outfits = 2131231183;
    public static int ic_shop_ticket = 2131231184;
    public static int ic_shop_vip = 2131231185;
    public static int ic_show_furniture = 2131231186;
    public static int ic_start_remove_journey = 2131231187;
    public static int ic_task_complete_top_anim = 2131231188;
    public static int ic_today_goal_empty = 2131231191;
    public static int ic_undo_recomplete = 2131231194;
    public static int journey_add_goal_btn_icon = 2131231222;
    public static int profile_vip_icon = 2131231320;
    public static int ripper_click_delete = 2131231328;
    public static int selector_change_furniture_visible = 2131231336;
    public static int selector_item_my_goals_tab = 2131231341;
    public static int selector_room_decoration_tab = 2131231355;
    /**
     * The setting_ values are consecutive from 2131231356 to 2131231368, but setting_item_bg at
     * 2131231358 sits inside the run. Stepping through the range therefore picks up that
     * background along with the icons.
     */
    public static int setting_feedback_icon = 2131231356;
    public static int setting_instagram_icon = 2131231357;
    public static int setting_item_bg = 2131231358;
    public static int setting_language_icon = 2131231359;
    public static int setting_more_icon = 2131231360;
    public static int setting_notify_icon = 2131231361;
    public static int setting_privacy_policy_icon = 2131231362;
    public static int setting_sound_icon = 2131231363;
    public static int setting_subscribe_icon = 2131231364;
    public static int setting_terms_of_service_icon = 2131231365;
    public static int setting_tiktok_icon = 2131231366;
    public static int setting_vibrate_icon = 2131231367;
    public static int setting_week_start_icon = 2131231368;
    public static int shape_2b000000_b_r16 = 2131231376;
    public static int shape_home_bottom_indicator = 2131231410;
    public static int shape_login_bg = 2131231411;
    public static int shape_pet_info_bg = 2131231412;
    public static int shape_select_pet_bg = 2131231415;
    public static int shape_suggestion_goal_line = 2131231416;
    public static int shape_suggestion_goal_list_bg = 2131231417;
    public static int shape_suggestion_goals_bg = 2131231418;
    public static int splash_screen_logo = 2131231421;
    public static int station_no_food = 2131231425;
    public static int station_point = 2131231426;
    public static int station_select = 2131231427;
    /**
     * Holds 2131231428, the last of four consecutive station values starting at 2131231425. It is
     * directly below switch_off at 2131231429, so the run cannot grow upward without meeting the
     * switch values.
     */
    public static int station_top_img = 2131231428;
}
