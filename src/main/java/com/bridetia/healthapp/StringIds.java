/*
 * Holds a flat table of named integer ids as public static fields on an abstract class, so callers
 * read them as StringIds.name without creating an instance; there are no methods and no logic
 * beyond the fields. The values rise in declaration order from the first field to the last. They
 * are packed one apart within runs and jump between some runs. Since no field is final, none is a
 * compile-time constant: every read goes to the class field at run time, no other class inlines a
 * copy, and none of these fields can be used as a switch case label.
 */
package com.bridetia.healthapp;

/**
 * Declared abstract with no constructor shown, so new StringIds() does not compile and every
 * access goes through the static fields.
 */
public abstract class StringIds {

    /**
     * Smallest value in the table, 2131951664. The next field, default_web_client_id, is 43 higher
     * at 2131951707, so the ids are not packed densely here and no later field can be reached from
     * app_name by a fixed offset.
     */
    public static  int app_name = 2131951664;

    /**
     * Sits 8 below gcm_defaultSenderId (2131951715 - 2131951707), so it stands apart from the run
     * that follows.
     */
    public static  int default_web_client_id = 2131951707;

    /**
     * Starts a run of five values one apart, 2131951715 through 2131951719, ending at
     * google_storage_bucket; within the run each field is one more than the field above it.
     */
    public static  int gcm_defaultSenderId = 2131951715;

    /**
     * 2131951716, one above gcm_defaultSenderId; two fields share the google_ prefix before
     * google_app_id, so check the full name when reading one.
     */
    public static  int google_api_key = 2131951716;

    public static  int google_app_id = 2131951717;

    /**
     * 2131951718 comes between google_app_id (2131951717) and google_storage_bucket (2131951719),
     * keeping the run unbroken.
     */
    public static  int google_crash_reporting_api_key = 2131951718;

    public static  int google_storage_bucket = 2131951719;

    /**
     * Jumps 113 above google_storage_bucket (2131951832 - 2131951719) and sits 8 below text_and,
     * so it belongs to neither neighbouring run.
     */
    public static  int project_id = 2131951832;

    /**
     * Opens a run of 21 text_ fields whose values run without a hole from 2131951840 to
     * 2131951860. The names are in plain string order, so text_weekly_repeat_weekdays, the last,
     * is text_and plus 20.
     */
    public static  int text_and = 2131951840;

    public static  int text_btn_tool_more = 2131951841;

    /**
     * The five text_goal_ fields hold 2131951842 through 2131951846. text_goal_repeat_text and
     * text_goal_repeat_text_separator are adjacent at 2131951844 and 2131951845, so a typo between
     * them still compiles but reads a different id.
     */
    public static  int text_goal_end_date_text = 2131951842;

    public static  int text_goal_history_month = 2131951843;

    public static  int text_goal_repeat_text = 2131951844;

    public static  int text_goal_repeat_text_separator = 2131951845;

    public static  int text_goal_time_text = 2131951846;

    /**
     * The three text_login_by_ fields are consecutive, 2131951847 to 2131951849, and keep string
     * order: email, then facebook, then google.
     */
    public static  int text_login_by_email = 2131951847;

    public static  int text_login_by_facebook = 2131951848;

    public static  int text_login_by_google = 2131951849;

    /**
     * text_month is 2131951850 and text_month_repeat_1 is 2131951851; the text_monthly_ names that
     * follow differ only by the letters "ly", so spell the name exactly when looking one up.
     */
    public static  int text_month = 2131951850;

    public static  int text_month_repeat_1 = 2131951851;

    /**
     * Starts the four text_monthly_ fields, 2131951852 to 2131951855 minus one; the suffix 12 in
     * the name does not enter the value, which is just text_month_repeat_1 plus 1.
     */
    public static  int text_monthly_repeat_12 = 2131951852;

    public static  int text_monthly_repeat_day = 2131951853;

    public static  int text_monthly_repeat_show = 2131951854;

    /**
     * The two text_nickname_ fields are adjacent, 2131951855 and 2131951856, in string order,
     * empty before update.
     */
    public static  int text_nickname_is_empty = 2131951855;

    public static  int text_nickname_update_fail = 2131951856;

    public static  int text_notification_channel_name = 2131951857;

    /**
     * The three text_weekly_ fields end the text_ run at 2131951858, 2131951859 and 2131951860;
     * the next field jumps 7 to 2131951867.
     */
    public static  int text_weekly_repeat_1 = 2131951858;

    public static  int text_weekly_repeat_show = 2131951859;

    public static  int text_weekly_repeat_weekdays = 2131951860;

    /**
     * Opens the largest run: 407 translation_a_ fields whose values run without a hole from
     * 2131951867 here to 2131952273 at translation_a_99. The count checks out, since 2131952273 -
     * 2131951867 + 1 = 407 and the values rise strictly.
     */
    public static  int translation_a_1 = 2131951867;

    /**
     * Names are in string order, not numeric order, so translation_a_10 (2131951868) follows
     * translation_a_1 directly and translation_a_100 comes next. The number in a name can't be
     * turned into its value by arithmetic; look the field up by name.
     */
    public static  int translation_a_10 = 2131951868;

    public static  int translation_a_100 = 2131951869;

    /**
     * Suffixes 101 to 104 do not appear, yet the value goes straight from 2131951869 to
     * 2131951870. A gap in the names leaves no hole in the values.
     */
    public static  int translation_a_105 = 2131951870;

    public static  int translation_a_106 = 2131951871;

    public static  int translation_a_107 = 2131951872;

    public static  int translation_a_108 = 2131951873;

    public static  int translation_a_109 = 2131951874;

    /**
     * translation_a_11 (2131951875) comes after translation_a_110's predecessor translation_a_109
     * because "11" sorts after "109" character by character.
     */
    public static  int translation_a_11 = 2131951875;

    public static  int translation_a_110 = 2131951876;

    public static  int translation_a_111 = 2131951877;

    public static  int translation_a_112 = 2131951878;

    /**
     * Suffix 113 is absent, and translation_a_114 still takes 2131951879, one above
     * translation_a_112.
     */
    public static  int translation_a_114 = 2131951879;

    public static  int translation_a_118 = 2131951880;

    public static  int translation_a_119 = 2131951881;

    public static  int translation_a_12 = 2131951882;

    public static  int translation_a_120 = 2131951883;

    public static  int translation_a_121 = 2131951884;

    public static  int translation_a_122 = 2131951885;

    public static  int translation_a_123 = 2131951886;

    public static  int translation_a_124 = 2131951887;

    public static  int translation_a_125 = 2131951888;

    public static  int translation_a_126 = 2131951889;

    public static  int translation_a_127 = 2131951890;

    public static  int translation_a_128 = 2131951891;

    public static  int translation_a_129 = 2131951892;

    public static  int translation_a_13 = 2131951893;

    public static  int translation_a_130 = 2131951894;

    public static  int translation_a_131 = 2131951895;

    public static  int translation_a_132 = 2131951896;

    public static  int translation_a_133 = 2131951897;

    public static  int translation_a_134 = 2131951898;

    public static  int translation_a_135 = 2131951899;

    public static  int translation_a_136 = 2131951900;

    public static  int translation_a_137 = 2131951901;

    public static  int translation_a_138 = 2131951902;

    public static  int translation_a_139 = 2131951903;

    public static  int translation_a_14 = 2131951904;

    public static  int translation_a_140 = 2131951905;

    public static  int translation_a_141 = 2131951906;

    public static  int translation_a_142 = 2131951907;

    public static  int translation_a_143 = 2131951908;

    public static  int translation_a_144 = 2131951909;

    public static  int translation_a_145 = 2131951910;

    public static  int translation_a_146 = 2131951911;

    public static  int translation_a_147 = 2131951912;

    public static  int translation_a_148 = 2131951913;

    public static  int translation_a_15 = 2131951914;

    /**
     * Suffix 149 is absent between translation_a_148 and translation_a_150, yet translation_a_150
     * is 2131951915, one above translation_a_15 at 2131951914, which sorts between them.
     */
    public static  int translation_a_150 = 2131951915;

    public static  int translation_a_151 = 2131951916;

    public static  int translation_a_152 = 2131951917;

    public static  int translation_a_153 = 2131951918;

    public static  int translation_a_154 = 2131951919;

    public static  int translation_a_155 = 2131951920;

    public static  int translation_a_156 = 2131951921;

    public static  int translation_a_157 = 2131951922;

    public static  int translation_a_158 = 2131951923;

    public static  int translation_a_159 = 2131951924;

    public static  int translation_a_16 = 2131951925;

    public static  int translation_a_160 = 2131951926;

    public static  int translation_a_161 = 2131951927;

    public static  int translation_a_162 = 2131951928;

    public static  int translation_a_164 = 2131951929;

    public static  int translation_a_165 = 2131951930;

    public static  int translation_a_166 = 2131951931;

    public static  int translation_a_167 = 2131951932;

    public static  int translation_a_168 = 2131951933;

    public static  int translation_a_169 = 2131951934;

    public static  int translation_a_17 = 2131951935;

    public static  int translation_a_170 = 2131951936;

    public static  int translation_a_171 = 2131951937;

    public static  int translation_a_172 = 2131951938;

    public static  int translation_a_173 = 2131951939;

    public static  int translation_a_174 = 2131951940;

    public static  int translation_a_175 = 2131951941;

    public static  int translation_a_176 = 2131951942;

    public static  int translation_a_177 = 2131951943;

    public static  int translation_a_178 = 2131951944;

    public static  int translation_a_179 = 2131951945;

    public static  int translation_a_18 = 2131951946;

    public static  int translation_a_180 = 2131951947;

    public static  int translation_a_181 = 2131951948;

    /**
     * Suffixes 182 and 183 are absent, so translation_a_184 (2131951949) follows translation_a_181
     * (2131951948) with no hole.
     */
    public static  int translation_a_184 = 2131951949;

    public static  int translation_a_185 = 2131951950;

    public static  int translation_a_186 = 2131951951;

    public static  int translation_a_187 = 2131951952;

    public static  int translation_a_188 = 2131951953;

    public static  int translation_a_189 = 2131951954;

    public static  int translation_a_19 = 2131951955;

    public static  int translation_a_190 = 2131951956;

    public static  int translation_a_191 = 2131951957;

    public static  int translation_a_192 = 2131951958;

    public static  int translation_a_193 = 2131951959;

    public static  int translation_a_194 = 2131951960;

    public static  int translation_a_195 = 2131951961;

    public static  int translation_a_196 = 2131951962;

    public static  int translation_a_198 = 2131951963;

    public static  int translation_a_199 = 2131951964;

    /**
     * Sorted after translation_a_199 and before translation_a_2 because an underscore sorts after
     * every digit. It takes 2131951965, one above translation_a_199.
     */
    public static  int translation_a_19_1 = 2131951965;

    /**
     * translation_a_2 is 2131951966, 98 above translation_a_10 at 2131951868. A smaller suffix can
     * carry a larger value, so don't compare suffixes to order these ids.
     */
    public static  int translation_a_2 = 2131951966;

    public static  int translation_a_200 = 2131951967;

    public static  int translation_a_201 = 2131951968;

    public static  int translation_a_202 = 2131951969;

    public static  int translation_a_203 = 2131951970;

    public static  int translation_a_204 = 2131951971;

    public static  int translation_a_205 = 2131951972;

    public static  int translation_a_206 = 2131951973;

    public static  int translation_a_207 = 2131951974;

    public static  int translation_a_208 = 2131951975;

    public static  int translation_a_209 = 2131951976;

    public static  int translation_a_210 = 2131951977;

    public static  int translation_a_211 = 2131951978;

    public static  int translation_a_212 = 2131951979;

    public static  int translation_a_213 = 2131951980;

    public static  int translation_a_214 = 2131951981;

    public static  int translation_a_215 = 2131951982;

    public static  int translation_a_216 = 2131951983;

    public static  int translation_a_217 = 2131951984;

    public static  int translation_a_218 = 2131951985;

    public static  int translation_a_219 = 2131951986;

    public static  int translation_a_220 = 2131951987;

    public static  int translation_a_222 = 2131951988;

    public static  int translation_a_223 = 2131951989;

    public static  int translation_a_224 = 2131951990;

    public static  int translation_a_225 = 2131951991;

    public static  int translation_a_226 = 2131951992;

    public static  int translation_a_227 = 2131951993;

    public static  int translation_a_228 = 2131951994;

    public static  int translation_a_229 = 2131951995;

    public static  int translation_a_230 = 2131951996;

    public static  int translation_a_231 = 2131951997;

    public static  int translation_a_232 = 2131951998;

    public static  int translation_a_233 = 2131951999;

    public static  int translation_a_234 = 2131952000;

    public static  int translation_a_235 = 2131952001;

    public static  int translation_a_236 = 2131952002;

    public static  int translation_a_237 = 2131952003;

    public static  int translation_a_239 = 2131952004;

    public static  int translation_a_240 = 2131952005;

    public static  int translation_a_241 = 2131952006;

    public static  int translation_a_242 = 2131952007;

    public static  int translation_a_243 = 2131952008;

    public static  int translation_a_244 = 2131952009;

    public static  int translation_a_245 = 2131952010;

    public static  int translation_a_246 = 2131952011;

    public static  int translation_a_247 = 2131952012;

    public static  int translation_a_248 = 2131952013;

    public static  int translation_a_249 = 2131952014;

    public static  int translation_a_250 = 2131952015;

    public static  int translation_a_251 = 2131952016;

    public static  int translation_a_252 = 2131952017;

    public static  int translation_a_253 = 2131952018;

    public static  int translation_a_254 = 2131952019;

    public static  int translation_a_256 = 2131952020;

    public static  int translation_a_257 = 2131952021;

    public static  int translation_a_259 = 2131952022;

    public static  int translation_a_260 = 2131952023;

    public static  int translation_a_261 = 2131952024;

    public static  int translation_a_262 = 2131952025;

    public static  int translation_a_263 = 2131952026;

    public static  int translation_a_264 = 2131952027;

    public static  int translation_a_265 = 2131952028;

    public static  int translation_a_266 = 2131952029;

    public static  int translation_a_267 = 2131952030;

    public static  int translation_a_268 = 2131952031;

    public static  int translation_a_269 = 2131952032;

    public static  int translation_a_270 = 2131952033;

    public static  int translation_a_271 = 2131952034;

    public static  int translation_a_272 = 2131952035;

    public static  int translation_a_273 = 2131952036;

    public static  int translation_a_274 = 2131952037;

    public static  int translation_a_275 = 2131952038;

    public static  int translation_a_276 = 2131952039;

    public static  int translation_a_277 = 2131952040;

    public static  int translation_a_278 = 2131952041;

    public static  int translation_a_279 = 2131952042;

    /**
     * The _1 variant takes 2131952043, between translation_a_279 (2131952042) and
     * translation_a_280 (2131952044), so inserting a suffixed name shifts nothing around it.
     */
    public static  int translation_a_279_1 = 2131952043;

    public static  int translation_a_280 = 2131952044;

    public static  int translation_a_281 = 2131952045;

    public static  int translation_a_281_1 = 2131952046;

    public static  int translation_a_282 = 2131952047;

    public static  int translation_a_283 = 2131952048;

    public static  int translation_a_284 = 2131952049;

    public static  int translation_a_285 = 2131952050;

    public static  int translation_a_286 = 2131952051;

    public static  int translation_a_287 = 2131952052;

    public static  int translation_a_289 = 2131952053;

    public static  int translation_a_290 = 2131952054;

    public static  int translation_a_291 = 2131952055;

    public static  int translation_a_292 = 2131952056;

    public static  int translation_a_293 = 2131952057;

    public static  int translation_a_294 = 2131952058;

    public static  int translation_a_295 = 2131952059;

    public static  int translation_a_296 = 2131952060;

    public static  int translation_a_297 = 2131952061;

    /**
     * translation_a_3 is 2131952062 and is followed directly by translation_a_317 at 2131952063;
     * suffixes 298 to 316 do not appear.
     */
    public static  int translation_a_3 = 2131952062;

    public static  int translation_a_317 = 2131952063;

    public static  int translation_a_318 = 2131952064;

    public static  int translation_a_319 = 2131952065;

    public static  int translation_a_320 = 2131952066;

    /**
     * translation_a_320_1 and translation_a_320_2 take 2131952067 and 2131952068, right after
     * translation_a_320 at 2131952066.
     */
    public static  int translation_a_320_1 = 2131952067;

    public static  int translation_a_320_2 = 2131952068;

    public static  int translation_a_321 = 2131952069;

    public static  int translation_a_322 = 2131952070;

    public static  int translation_a_323 = 2131952071;

    public static  int translation_a_324 = 2131952072;

    public static  int translation_a_325 = 2131952073;

    public static  int translation_a_326 = 2131952074;

    public static  int translation_a_327 = 2131952075;

    /**
     * Suffixes 328 to 334 are absent; the value continues from 2131952075 to 2131952076 without a
     * break.
     */
    public static  int translation_a_335 = 2131952076;

    public static  int translation_a_336 = 2131952077;

    public static  int translation_a_337 = 2131952078;

    public static  int translation_a_338 = 2131952079;

    public static  int translation_a_339 = 2131952080;

    public static  int translation_a_340 = 2131952081;

    public static  int translation_a_341 = 2131952082;

    public static  int translation_a_342 = 2131952083;

    public static  int translation_a_343 = 2131952084;

    public static  int translation_a_344 = 2131952085;

    public static  int translation_a_345 = 2131952086;

    public static  int translation_a_346 = 2131952087;

    public static  int translation_a_347 = 2131952088;

    public static  int translation_a_348 = 2131952089;

    public static  int translation_a_349 = 2131952090;

    public static  int translation_a_350 = 2131952091;

    public static  int translation_a_350_1 = 2131952092;

    public static  int translation_a_351 = 2131952093;

    public static  int translation_a_352 = 2131952094;

    public static  int translation_a_353 = 2131952095;

    public static  int translation_a_354 = 2131952096;

    public static  int translation_a_355 = 2131952097;

    public static  int translation_a_356 = 2131952098;

    public static  int translation_a_357 = 2131952099;

    public static  int translation_a_358 = 2131952100;

    public static  int translation_a_359 = 2131952101;

    public static  int translation_a_360 = 2131952102;

    public static  int translation_a_361 = 2131952103;

    public static  int translation_a_362 = 2131952104;

    public static  int translation_a_363 = 2131952105;

    public static  int translation_a_364 = 2131952106;

    public static  int translation_a_365 = 2131952107;

    public static  int translation_a_366 = 2131952108;

    public static  int translation_a_367 = 2131952109;

    public static  int translation_a_368 = 2131952110;

    public static  int translation_a_369 = 2131952111;

    public static  int translation_a_370 = 2131952112;

    public static  int translation_a_371 = 2131952113;

    public static  int translation_a_372 = 2131952114;

    public static  int translation_a_373 = 2131952115;

    public static  int translation_a_374 = 2131952116;

    public static  int translation_a_375 = 2131952117;

    public static  int translation_a_376 = 2131952118;

    public static  int translation_a_377 = 2131952119;

    public static  int translation_a_378 = 2131952120;

    public static  int translation_a_379 = 2131952121;

    public static  int translation_a_380 = 2131952122;

    public static  int translation_a_381 = 2131952123;

    public static  int translation_a_382 = 2131952124;

    public static  int translation_a_383 = 2131952125;

    public static  int translation_a_384 = 2131952126;

    public static  int translation_a_385 = 2131952127;

    public static  int translation_a_386 = 2131952128;

    public static  int translation_a_387 = 2131952129;

    public static  int translation_a_388 = 2131952130;

    public static  int translation_a_389 = 2131952131;

    public static  int translation_a_390 = 2131952132;

    public static  int translation_a_391 = 2131952133;

    public static  int translation_a_392 = 2131952134;

    public static  int translation_a_393 = 2131952135;

    public static  int translation_a_394 = 2131952136;

    public static  int translation_a_395 = 2131952137;

    public static  int translation_a_396 = 2131952138;

    public static  int translation_a_397 = 2131952139;

    /**
     * translation_a_4 is 2131952140 and is followed by translation_a_410; suffixes 398 to 409 do
     * not appear.
     */
    public static  int translation_a_4 = 2131952140;

    public static  int translation_a_410 = 2131952141;

    public static  int translation_a_411 = 2131952142;

    public static  int translation_a_412 = 2131952143;

    public static  int translation_a_413 = 2131952144;

    /**
     * Suffixes 414 to 422 are absent, so translation_a_423 (2131952145) is one above
     * translation_a_413 (2131952144).
     */
    public static  int translation_a_423 = 2131952145;

    public static  int translation_a_424 = 2131952146;

    public static  int translation_a_425 = 2131952147;

    public static  int translation_a_426 = 2131952148;

    public static  int translation_a_427 = 2131952149;

    public static  int translation_a_428 = 2131952150;

    public static  int translation_a_429 = 2131952151;

    public static  int translation_a_430 = 2131952152;

    public static  int translation_a_431 = 2131952153;

    public static  int translation_a_432 = 2131952154;

    public static  int translation_a_433 = 2131952155;

    public static  int translation_a_434 = 2131952156;

    public static  int translation_a_435 = 2131952157;

    public static  int translation_a_436 = 2131952158;

    public static  int translation_a_437 = 2131952159;

    public static  int translation_a_439 = 2131952160;

    public static  int translation_a_440 = 2131952161;

    public static  int translation_a_441 = 2131952162;

    public static  int translation_a_442 = 2131952163;

    public static  int translation_a_443 = 2131952164;

    public static  int translation_a_444 = 2131952165;

    public static  int translation_a_445 = 2131952166;

    public static  int translation_a_446 = 2131952167;

    public static  int translation_a_450 = 2131952168;

    /**
     * translation_a_450 is 2131952168 and translation_a_460 is 2131952169; a jump of 10 in the
     * name is a step of 1 in the value.
     */
    public static  int translation_a_460 = 2131952169;

    public static  int translation_a_461 = 2131952170;

    public static  int translation_a_462 = 2131952171;

    public static  int translation_a_463 = 2131952172;

    public static  int translation_a_464 = 2131952173;

    public static  int translation_a_465 = 2131952174;

    public static  int translation_a_466 = 2131952175;

    public static  int translation_a_467 = 2131952176;

    public static  int translation_a_468 = 2131952177;

    public static  int translation_a_469 = 2131952178;

    /**
     * translation_a_47 (2131952179) lands between translation_a_469 and translation_a_470 because
     * "47" sorts after "469" and before "470".
     */
    public static  int translation_a_47 = 2131952179;

    public static  int translation_a_470 = 2131952180;

    public static  int translation_a_471 = 2131952181;

    public static  int translation_a_472 = 2131952182;

    public static  int translation_a_473 = 2131952183;

    public static  int translation_a_474 = 2131952184;

    public static  int translation_a_475 = 2131952185;

    public static  int translation_a_476 = 2131952186;

    public static  int translation_a_477 = 2131952187;

    public static  int translation_a_478 = 2131952188;

    public static  int translation_a_479 = 2131952189;

    public static  int translation_a_48 = 2131952190;

    public static  int translation_a_480 = 2131952191;

    public static  int translation_a_481 = 2131952192;

    public static  int translation_a_482 = 2131952193;

    public static  int translation_a_483 = 2131952194;

    public static  int translation_a_484 = 2131952195;

    public static  int translation_a_485 = 2131952196;

    public static  int translation_a_486 = 2131952197;

    public static  int translation_a_487 = 2131952198;

    public static  int translation_a_489 = 2131952199;

    /**
     * translation_a_48_1 (2131952200) sorts after translation_a_489 and before translation_a_49,
     * since an underscore follows every digit.
     */
    public static  int translation_a_48_1 = 2131952200;

    public static  int translation_a_49 = 2131952201;

    public static  int translation_a_490 = 2131952202;

    public static  int translation_a_491 = 2131952203;

    public static  int translation_a_492 = 2131952204;

    /**
     * translation_a_4_1 is 2131952205, after translation_a_492 and before translation_a_5 at
     * 2131952206, which puts it 65 above translation_a_4 (2131952140).
     */
    public static  int translation_a_4_1 = 2131952205;

    public static  int translation_a_5 = 2131952206;

    public static  int translation_a_50 = 2131952207;

    public static  int translation_a_500 = 2131952208;

    public static  int translation_a_501 = 2131952209;

    public static  int translation_a_502 = 2131952210;

    public static  int translation_a_503 = 2131952211;

    public static  int translation_a_504 = 2131952212;

    public static  int translation_a_505 = 2131952213;

    public static  int translation_a_506 = 2131952214;

    public static  int translation_a_507 = 2131952215;

    public static  int translation_a_508 = 2131952216;

    public static  int translation_a_509 = 2131952217;

    public static  int translation_a_51 = 2131952218;

    public static  int translation_a_510 = 2131952219;

    public static  int translation_a_511 = 2131952220;

    public static  int translation_a_512 = 2131952221;

    public static  int translation_a_513 = 2131952222;

    public static  int translation_a_514 = 2131952223;

    public static  int translation_a_515 = 2131952224;

    public static  int translation_a_52 = 2131952225;

    /**
     * Suffixes 516 to 519 are absent; translation_a_520 (2131952226) follows translation_a_52
     * (2131952225), which sorts between them.
     */
    public static  int translation_a_520 = 2131952226;

    public static  int translation_a_521 = 2131952227;

    public static  int translation_a_522 = 2131952228;

    public static  int translation_a_523 = 2131952229;

    public static  int translation_a_524 = 2131952230;

    public static  int translation_a_525 = 2131952231;

    public static  int translation_a_526 = 2131952232;

    public static  int translation_a_527 = 2131952233;

    public static  int translation_a_528 = 2131952234;

    public static  int translation_a_53 = 2131952235;

    public static  int translation_a_530 = 2131952236;

    public static  int translation_a_531 = 2131952237;

    public static  int translation_a_54 = 2131952238;

    public static  int translation_a_540 = 2131952239;

    public static  int translation_a_541 = 2131952240;

    public static  int translation_a_55 = 2131952241;

    /**
     * translation_a_55_1 (2131952242) sits right after translation_a_55 (2131952241) because
     * nothing with suffix 550 to 559 is declared.
     */
    public static  int translation_a_55_1 = 2131952242;

    public static  int translation_a_56 = 2131952243;

    public static  int translation_a_57 = 2131952244;

    public static  int translation_a_58 = 2131952245;

    public static  int translation_a_59 = 2131952246;

    public static  int translation_a_6 = 2131952247;

    public static  int translation_a_60 = 2131952248;

    public static  int translation_a_61 = 2131952249;

    public static  int translation_a_62 = 2131952250;

    public static  int translation_a_64 = 2131952251;

    public static  int translation_a_65 = 2131952252;

    public static  int translation_a_66 = 2131952253;

    public static  int translation_a_67 = 2131952254;

    public static  int translation_a_68 = 2131952255;

    public static  int translation_a_68_1 = 2131952256;

    public static  int translation_a_69 = 2131952257;

    /**
     * translation_a_6_1 (2131952258) follows translation_a_69 and precedes translation_a_7
     * (2131952259), 11 above translation_a_6 at 2131952247.
     */
    public static  int translation_a_6_1 = 2131952258;

    public static  int translation_a_7 = 2131952259;

    public static  int translation_a_70 = 2131952260;

    public static  int translation_a_71 = 2131952261;

    public static  int translation_a_72 = 2131952262;

    public static  int translation_a_72_1 = 2131952263;

    public static  int translation_a_73 = 2131952264;

    public static  int translation_a_74 = 2131952265;

    public static  int translation_a_75 = 2131952266;

    public static  int translation_a_76 = 2131952267;

    public static  int translation_a_77 = 2131952268;

    public static  int translation_a_78 = 2131952269;

    /**
     * translation_a_8 (2131952270) and translation_a_9 (2131952271) sort after translation_a_78;
     * no suffixes from 79 to 97 appear.
     */
    public static  int translation_a_8 = 2131952270;

    public static  int translation_a_9 = 2131952271;

    public static  int translation_a_98 = 2131952272;

    /**
     * Largest value in the table, 2131952273. Integer.MAX_VALUE is 2147483647, so adding more than
     * 15531374 to any id here overflows int to a negative number.
     */
    public static  int translation_a_99 = 2131952273;
}
