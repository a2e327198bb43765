package com.ss.android.uistandard;

public final class R {
    /**
     * Holds only static int constants for color resources. Callers compile these values into their own
     * code, so any change here must be rebuilt together with everything that reads them.
     */
    public static final class color {
        /**
         * Values are not contiguous and do not follow declaration order. Code must look up each color
         * by its own constant, never by adding an offset to a neighbour.
         */
        public static final int ssxinbaise1 = 2131231314;
        public static final int ssxinbaise1_press = 2131231315;
        public static final int ssxinbaise2 = 2131231316;
        public static final int ssxinbaise2_press = 2131231317;
        public static final int ssxinbaise3 = 2131231318;
        public static final int ssxinbaise3_press = 2131231319;
        public static final int ssxinbaise4 = 2131231320;
        public static final int ssxinbaise4_press = 2131231321;
        /**
         * This base value is numerically lower than its _press twin and sits in a different range from
         * ssxinheihui2's. The gap between a base and its _press variant is not the same for every
         * family.
         */
        public static final int ssxinheihui1 = 2131230725;
        public static final int ssxinheihui1_press = 2131231326;
        public static final int ssxinheihui2 = 2131231327;
        public static final int ssxinheihui2_press = 2131231328;
        public static final int ssxinheihui3 = 2131231329;
        public static final int ssxinheihui3_press = 2131231330;
        public static final int ssxinheihui4 = 2131230726;
        public static final int ssxinheihui4_press = 2131231331;
        public static final int ssxinheihui5 = 2131231332;
        public static final int ssxinheihui5_press = 2131231333;
        public static final int ssxinheihui6 = 2131230727;
        public static final int ssxinheihui6_press = 2131231334;
        public static final int ssxinheihui7 = 2131231335;
        public static final int ssxinheihui7_press = 2131231336;
        public static final int ssxinheihui8 = 2131231337;
        public static final int ssxinheihui8_press = 2131231338;
        public static final int ssxinheihui9 = 2131231339;
        public static final int ssxinheihui9_press = 2131231340;
        public static final int ssxinheihui10 = 2131231323;
        public static final int ssxinheihui10_press = 2131231324;
        public static final int ssxinheihui11 = 2131231325;
        public static final int ssxinheise1 = 2131230749;
        public static final int ssxinheise1_press = 2131230750;
        public static final int ssxinheise2 = 2131231341;
        public static final int ssxinheise2_press = 2131230751;
        public static final int ssxinheise3 = 2131230759;
        public static final int ssxinheise3_press = 2131230760;
        public static final int ssxinheise4 = 2131231342;
        public static final int ssxinheise4_press = 2131231343;
        public static final int ssxinheise5 = 2131231344;
        public static final int ssxinheise5_press = 2131231345;
        public static final int ssxinheise6 = 2131231346;
        public static final int ssxinheise6_press = 2131231347;
        public static final int ssxinhongse1 = 2131230761;
        public static final int ssxinhongse1_press = 2131230762;
        public static final int ssxinhongse2 = 2131230763;
        public static final int ssxinhongse2_press = 2131230764;
        public static final int ssxinhuangse1 = 2131231348;
        public static final int ssxinjiangexian1 = 2131230728;
        public static final int ssxinjiangexian1_press = 2131230765;
        public static final int ssxinjiangexian2 = 2131231349;
        public static final int ssxinjiangexian2_press = 2131231350;
        public static final int ssxinjiangexian3 = 2131231351;
        public static final int ssxinjiangexian3_press = 2131231352;
        public static final int ssxinlanse1 = 2131230766;
        public static final int ssxinlanse1_press = 2131230767;
        public static final int ssxinlanse2 = 2131230768;
        public static final int ssxinlanse2_press = 2131230769;
        public static final int ssxinlanse3 = 2131231353;
        public static final int ssxinlanse3_press = 2131231354;
        public static final int ssxinlanse4 = 2131231355;
        public static final int ssxinlanse4_press = 2131231356;
        public static final int ssxinlvse1 = 2131231357;
        public static final int ssxinmian1 = 2131230770;
        /**
         * A _night twin is not a fixed offset from its day value. For example, 2131231376 minus
         * 2131230770 is 606 here, but ssxinmian2's _night is 624 above its base. Map each pair
         * explicitly.
         */
        public static final int ssxinmian1_night = 2131231376;
        public static final int ssxinmian1_press = 2131230787;
        public static final int ssxinmian1_press_night = 2131231377;
        /**
         * Only some families declare _selected and _disable variants. Before building a state list
         * from these suffixes, check that the constant exists for that family.
         */
        public static final int ssxinmian1_selected = 2131230788;
        public static final int ssxinmian1_selected_night = 2131231378;
        public static final int ssxinmian1_disable = 2131230786;
        public static final int ssxinmian1_disable_night = 2131231375;
        public static final int ssxinmian2 = 2131230756;
        public static final int ssxinmian2_night = 2131231380;
        public static final int ssxinmian2_press = 2131230790;
        public static final int ssxinmian2_press_night = 2131231381;
        public static final int ssxinmian2_selected = 2131230791;
        public static final int ssxinmian2_selected_night = 2131231382;
        public static final int ssxinmian3 = 2131230758;
        public static final int ssxinmian3_night = 2131231383;
        public static final int ssxinmian3_press = 2131230792;
        public static final int ssxinmian3_press_night = 2131231384;
        public static final int ssxinmian3_selected = 2131230794;
        public static final int ssxinmian3_selected_night = 2131231385;
        /**
         * Both _pressed and _press exist for ssxinmian3, with different values, 2131230793 and
         * 2131230794. They are separate colors, not aliases.
         */
        public static final int ssxinmian3_pressed = 2131230793;
        public static final int ssxinmian4 = 2131230737;
        public static final int ssxinmian4_night = 2131231387;
        public static final int ssxinmian4_press = 2131230795;
        public static final int ssxinmian4_press_night = 2131231388;
        public static final int ssxinmian4_selected = 2131230796;
        public static final int ssxinmian4_selected_night = 2131231389;
        public static final int ssxinmian5 = 2131230797;
        public static final int ssxinmian5_night = 2131231390;
        public static final int ssxinmian5_press = 2131230798;
        public static final int ssxinmian5_press_night = 2131231391;
        public static final int ssxinmian6 = 2131230799;
        public static final int ssxinmian6_night = 2131231392;
        public static final int ssxinmian6_press = 2131230800;
        public static final int ssxinmian6_press_night = 2131231393;
        public static final int ssxinmian7 = 2131230738;
        public static final int ssxinmian7_night = 2131231399;
        public static final int ssxinmian7_press = 2131230801;
        public static final int ssxinmian7_press_night = 2131231400;
        public static final int ssxinmian8 = 2131230729;
        public static final int ssxinmian8_night = 2131231402;
        public static final int ssxinmian8_press = 2131230802;
        public static final int ssxinmian8_press_night = 2131231403;
        public static final int ssxinmian9 = 2131230803;
        public static final int ssxinmian9_night = 2131231404;
        public static final int ssxinmian9_press = 2131230804;
        public static final int ssxinmian9_press_night = 2131231405;
        public static final int ssxinmian10 = 2131230771;
        public static final int ssxinmian10_night = 2131231358;
        public static final int ssxinmian10_press = 2131230772;
        public static final int ssxinmian10_press_night = 2131231359;
        public static final int ssxinmian11 = 2131230773;
        public static final int ssxinmian11_night = 2131231360;
        public static final int ssxinmian11_press = 2131230774;
        public static final int ssxinmian11_press_night = 2131231361;
        public static final int ssxinmian12 = 2131230775;
        public static final int ssxinmian12_night = 2131231362;
        public static final int ssxinmian12_press = 2131230776;
        public static final int ssxinmian12_press_night = 2131231363;
        public static final int ssxinmian13 = 2131230777;
        public static final int ssxinmian13_night = 2131231364;
        public static final int ssxinmian13_press = 2131230778;
        public static final int ssxinmian13_press_night = 2131231365;
        public static final int ssxinmian14 = 2131230779;
        public static final int ssxinmian14_night = 2131231366;
        public static final int ssxinmian14_press = 2131230780;
        public static final int ssxinmian14_press_night = 2131231367;
        public static final int ssxinmian15 = 2131230757;
        /**
         * This family declares _press before _night. Declaration order carries no meaning for lookup.
         */
        public static final int ssxinmian15_press = 2131230781;
        public static final int ssxinmian15_night = 2131231368;
        /**
         * The suffix order here is _night_press, unlike the _press_night used by the other families.
         * Code that forms names from parts must use this name as written.
         */
        public static final int ssxinmian15_night_press = 2131231369;
        public static final int ssxinmian16 = 2131230782;
        public static final int ssxinmian16_night = 2131231370;
        public static final int ssxinmian16_press = 2131230783;
        public static final int ssxinmian16_press_night = 2131231371;
        public static final int ssxinmian17 = 2131230784;
        /**
         * ssxinmian17 has no _night or _press variant, so any night or press lookup must fall back on
         * it.
         */
        public static final int ssxinmian18 = 2131230785;
        public static final int ssxinmian18_night = 2131231372;
        public static final int ssxinmian19 = 2131231373;
        public static final int ssxinmian19_press = 2131231374;
        public static final int ssxinmian20 = 2131230789;
        public static final int ssxinmian21 = 2131231379;
        /**
         * ssxinnheise2 is a distinct constant from ssxinheise2. Their values, 2131230805 and
         * 2131231341, differ, so neither can stand in for the other.
         */
        public static final int ssxinnheise2 = 2131230805;
        public static final int ssxinxian1 = 2131230736;
        public static final int ssxinxian1_night = 2131231411;
        public static final int ssxinxian1_press = 2131230810;
        public static final int ssxinxian1_press_night = 2131231412;
        public static final int ssxinxian1_selected = 2131230811;
        public static final int ssxinxian1_selected_night = 2131231413;
        public static final int ssxinxian1_disable = 2131230809;
        public static final int ssxinxian1_disable_night = 2131231410;
        public static final int ssxinxian2 = 2131230812;
        public static final int ssxinxian2_night = 2131231414;
        public static final int ssxinxian2_press = 2131230813;
        public static final int ssxinxian2_press_night = 2131231415;
        public static final int ssxinxian2_selected = 2131230814;
        public static final int ssxinxian2_selected_night = 2131231416;
        public static final int ssxinxian3 = 2131230815;
        public static final int ssxinxian3_night = 2131231417;
        public static final int ssxinxian3_press = 2131230816;
        public static final int ssxinxian3_press_night = 2131231418;
        public static final int ssxinxian3_selected = 2131230817;
        public static final int ssxinxian3_selected_night = 2131231419;
        public static final int ssxinxian4 = 2131230818;
        public static final int ssxinxian4_night = 2131231420;
        public static final int ssxinxian4_press = 2131230819;
        public static final int ssxinxian4_press_night = 2131231421;
        public static final int ssxinxian4_selected = 2131230820;
        public static final int ssxinxian4_selected_night = 2131231422;
        public static final int ssxinxian5 = 2131230821;
        public static final int ssxinxian5_night = 2131231423;
        public static final int ssxinxian5_press = 2131230822;
        public static final int ssxinxian5_press_night = 2131231424;
        public static final int ssxinxian5_selected = 2131230823;
        public static final int ssxinxian5_selected_night = 2131231425;
        public static final int ssxinxian6 = 2131230824;
        public static final int ssxinxian6_night = 2131231426;
        public static final int ssxinxian6_press = 2131230825;
        public static final int ssxinxian6_press_night = 2131231427;
        public static final int ssxinxian6_selected = 2131230826;
        public static final int ssxinxian6_selected_night = 2131231428;
        public static final int ssxinxian7 = 2131230741;
        public static final int ssxinxian7_night = 2131231429;
        public static final int ssxinxian7_press = 2131230827;
        public static final int ssxinxian7_press_night = 2131231430;
        public static final int ssxinxian8 = 2131230828;
        public static final int ssxinxian8_night = 2131231431;
        public static final int ssxinxian8_press = 2131230829;
        public static final int ssxinxian8_press_night = 2131231432;
        public static final int ssxinxian9 = 2131230830;
        public static final int ssxinxian9_night = 2131231433;
        public static final int ssxinxian10 = 2131230806;
        public static final int ssxinxian10_night = 2131231406;
        public static final int ssxinxian11 = 2131230739;
        public static final int ssxinxian11_night = 2131231407;
        public static final int ssxinxian11_selected = 2131230807;
        public static final int ssxinxian12 = 2131230740;
        public static final int ssxinxian12_night = 2131231408;
        public static final int ssxinxian12_press = 2131230808;
        public static final int ssxinxian12_selected = 2131231409;
        /**
         * The ssxinyejian constants are their own IDs. None can be reached from an ssxinheise,
         * ssxinhongse or ssxinlanse constant by changing its name or value.
         */
        public static final int ssxinyejianheise1 = 2131231434;
        public static final int ssxinyejianheise1_press = 2131231435;
        public static final int ssxinyejianheise2 = 2131231436;
        public static final int ssxinyejianheise2_press = 2131231437;
        public static final int ssxinyejianheise3 = 2131231438;
        public static final int ssxinyejianheise3_press = 2131231439;
        public static final int ssxinyejianhongse1 = 2131231440;
        public static final int ssxinyejianhongse1_press = 2131231441;
        public static final int ssxinyejianhongse2 = 2131231442;
        public static final int ssxinyejianhongse2_press = 2131231443;
        public static final int ssxinyejianhuangse1 = 2131231444;
        public static final int ssxinyejianjiangexian1 = 2131231445;
        public static final int ssxinyejianjiangexian1_press = 2131231446;
        public static final int ssxinyejianlanse1 = 2131231447;
        public static final int ssxinyejianlanse1_press = 2131231448;
        public static final int ssxinyejianlanse2 = 2131231449;
        public static final int ssxinyejianlanse2_press = 2131231450;
        public static final int ssxinyejianlvse1 = 2131231451;
        /**
         * No constant in this class is 0. Android uses 0 to mean no resource, so callers can keep 0 as
         * an unset marker without clashing with these IDs.
         */
        public static final int ssxinzi1 = 2131230723;
        public static final int ssxinzi1_night = 2131231462;
        public static final int ssxinzi1_press = 2131230837;
        public static final int ssxinzi1_press_night = 2131231463;
        public static final int ssxinzi1_selected = 2131230838;
        public static final int ssxinzi1_selected_night = 2131231464;
        public static final int ssxinzi1_disable = 2131230836;
        public static final int ssxinzi1_disable_night = 2131231461;
        /**
         * This selector's value lies in the low range with the plain colors. The other _selector
         * constants lie above every plain entry.
         */
        public static final int ssxinzi1_selector = 2131230743;
        public static final int ssxinzi2 = 2131230839;
        public static final int ssxinzi2_night = 2131231466;
        public static final int ssxinzi2_press = 2131230841;
        public static final int ssxinzi2_press_night = 2131231467;
        public static final int ssxinzi2_selected = 2131230842;
        public static final int ssxinzi2_selected_night = 2131231468;
        public static final int ssxinzi2_disable = 2131230840;
        public static final int ssxinzi2_disable_night = 2131231465;
        public static final int ssxinzi3 = 2131230744;
        public static final int ssxinzi3_night = 2131231469;
        public static final int ssxinzi3_press = 2131230843;
        public static final int ssxinzi3_press_night = 2131231470;
        public static final int ssxinzi3_selected = 2131230844;
        public static final int ssxinzi3_selected_night = 2131231471;
        public static final int ssxinzi4 = 2131230745;
        public static final int ssxinzi4_night = 2131231472;
        public static final int ssxinzi4_press = 2131230845;
        public static final int ssxinzi4_press_night = 2131231473;
        public static final int ssxinzi4_selected = 2131230846;
        public static final int ssxinzi4_selected_night = 2131231474;
        public static final int ssxinzi5 = 2131230752;
        public static final int ssxinzi5_night = 2131231475;
        public static final int ssxinzi5_press = 2131230753;
        public static final int ssxinzi5_press_night = 2131231476;
        public static final int ssxinzi6 = 2131230847;
        public static final int ssxinzi6_night = 2131231477;
        public static final int ssxinzi6_press = 2131230848;
        public static final int ssxinzi6_press_night = 2131231478;
        public static final int ssxinzi7 = 2131230849;
        public static final int ssxinzi7_night = 2131231480;
        public static final int ssxinzi7_press = 2131230850;
        public static final int ssxinzi7_press_night = 2131231481;
        public static final int ssxinzi8 = 2131230851;
        public static final int ssxinzi8_night = 2131231482;
        public static final int ssxinzi8_press = 2131230852;
        public static final int ssxinzi8_press_night = 2131231483;
        public static final int ssxinzi9 = 2131230853;
        public static final int ssxinzi9_night = 2131231484;
        public static final int ssxinzi9_press = 2131230854;
        public static final int ssxinzi9_press_night = 2131231485;
        public static final int ssxinzi10 = 2131230831;
        public static final int ssxinzi10_night = 2131231452;
        public static final int ssxinzi10_press = 2131230832;
        public static final int ssxinzi10_press_night = 2131231453;
        public static final int ssxinzi11 = 2131231454;
        public static final int ssxinzi11_night = 2131231455;
        public static final int ssxinzi12 = 2131230742;
        public static final int ssxinzi12_night = 2131231457;
        public static final int ssxinzi13 = 2131230833;
        public static final int ssxinzi13_night = 2131231458;
        /**
         * The selector constants from here on, 2131231598 to 2131231605, are all higher than the
         * largest plain or _night value, 2131231485. Range checks that assume all IDs fall below the
         * plain block will miss them.
         */
        public static final int ssxinzi12_2_ssxinzi4_selector = 2131231598;
        public static final int ssxinzi15 = 2131231459;
        public static final int ssxinzi14_selector = 2131231599;
        public static final int ssxinzi6_selector = 2131231604;
        public static final int ssxinzi5_selector = 2131231603;
        public static final int ssxinzi4_selector = 2131231602;
        public static final int ssxinzi8_selector = 2131231605;
        /**
         * ssxinzi14_press is declared before ssxinzi14 and is one above it. That adjacency holds only
         * for this pair, so it cannot be reused as a rule elsewhere.
         */
        public static final int ssxinzi14_press = 2131230835;
        public static final int ssxinzi14 = 2131230834;

        /**
         * Empty constructor; the class is only read through its static fields.
         */
        public color() {
        }
    }

    public static final class string {
        /**
         * Compiled into callers as a constant, so rebuild them after changing it.
         */
        public static final int app_name = 2131427328;

        public string() {
        }
    }
}
