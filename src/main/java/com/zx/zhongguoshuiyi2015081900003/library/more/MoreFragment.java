/*
 * Builds a settings-style screen with fixed actions (barcode scan, shake, nearby, search, update
 * check, FAQ, contact, agent join) and a pool of 48 navigation labels that are filled from module
 * flags in AppContext. onCreateView inflates the layout and binds the fixed actions to one shared
 * listener. It then walks the module flags in a fixed order and calls addNavItem for each enabled
 * one. addNavItem fills the next free label and wires it to start an Activity directly or to host
 * a fragment through HomeIntentActivity. Scan and shake results come back through
 * onActivityResult, and update-check results arrive through the FragmentCallback methods
 * onUpdateResult and showToast, which act only while the fragment is resumed.
 */
package com.zx.zhongguoshuiyi2015081900003.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.zhongguoshuiyi2015081900003.R;
import com.zx.zhongguoshuiyi2015081900003.application.AppContext;
import com.zx.zhongguoshuiyi2015081900003.base.common.HomeIntentActivity;
import com.zx.zhongguoshuiyi2015081900003.base.common.ProgressWebViewActivity;
import com.zx.zhongguoshuiyi2015081900003.base.core.FragmentCallback;
import com.zx.zhongguoshuiyi2015081900003.base.core.MyFragment;
import com.zx.zhongguoshuiyi2015081900003.base.support.update.UpdateChecker;
import com.zx.zhongguoshuiyi2015081900003.base.util.ActivityTransitionUtil;
import com.zx.zhongguoshuiyi2015081900003.base.util.DebugLogUtil;
import com.zx.zhongguoshuiyi2015081900003.base.util.NavigationUtil;
import com.zx.zhongguoshuiyi2015081900003.base.util.ShareUtil;
import com.zx.zhongguoshuiyi2015081900003.base.util.ToastUtil;
import com.zx.zhongguoshuiyi2015081900003.entity.VersionInfo;

//以下是更多
public class MoreFragment extends MyFragment implements FragmentCallback {

    //扫描按钮
    private RelativeLayout scanLayout;
    /**
     * Fixed entry rows, matched by reference in itemClickListener, so these fields must hold the
     * views from the current layout. They are reassigned each time onCreateView runs.
     */
    private RelativeLayout shakeLayout;
    private RelativeLayout nearbyLayout;
    private RelativeLayout searchLayout;
    /**
     * Contact, agent join and FAQ are also the first three navigation slots in navTexts, so
     * addNavItem may later replace their title, icon and click handler.
     */
    private TextView contactUsText;
    /**
     * The update label is the only labelled action left out of navTexts, so itemClickListener
     * always handles its clicks.
     */
    private TextView checkUpdateText;
    private TextView agentJoinText;
    private TextView faqText;
    /**
     * Holds the version label, which onCreateView sets once per view creation.
     */
    private TextView versionText;

    /**
     * Bound to layout ids textView_5 through textView_49 in numeric order. These labels are only
     * used by being copied into navTexts slots 3 to 47.
     */
    private TextView navText5, navText6, navText7, navText8, navText9, navText10, navText11, navText12, navText13, navText14, navText15, navText16, navText17, navText18, navText19, navText20, navText21,
            navText22, navText23, navText24, navText25, navText26, navText27, navText28, navText29, navText30, navText31, navText32, navText33, navText34, navText35, navText36,
            navText37, navText38, navText39, navText40, navText41, navText42, navText43, navText44, navText45, navText46, navText47, navText48, navText49;

    /**
     * Ordered pool of navigation slots: slot 0 is the contact-us label, 1 is agent join, 2 is FAQ,
     * and 3 to 47 are navText5 to navText49. addNavItem fills slots front to back, so what a slot
     * shows depends on how many enabled modules come before it, not on the view's id. Example:
     * with contact-us disabled and agent join enabled, slot 0 (the contact-us view) shows the
     * agent-join title.
     */
    private TextView[] navTexts = new TextView[48];
    /**
     * Index of the last filled slot, where -1 means none. addNavItem increments it before use, so
     * the first item lands in slot 0.
     */
    private int navIndex = -1;
    /**
     * Kept as a field so that onUpdateResult, which runs after the click, can read version info
     * from the checker created by the latest update click. It is null until the first such click.
     */
    private UpdateChecker updateChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resetting here lets a rebuilt view start filling at slot 0 again. Without the reset, a
        // second pass would continue from the previous end and run past the last slot.
        navIndex = -1;
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.more_fragment, container, false);
        scanLayout = view.findViewById(R.id.more_scan_relativelayout);
        shakeLayout = view.findViewById(R.id.more_shake_relativelayout);
        nearbyLayout = view.findViewById(R.id.more_nearby_relativelayout);
        searchLayout = view.findViewById(R.id.more_search_relativelayout);
        // Ids textView_1 to textView_4 map to update, contact, agent join and FAQ, in that order.
        // This differs from the slot order used in navTexts.
        checkUpdateText = view.findViewById(R.id.textView_1);
        contactUsText = view.findViewById(R.id.textView_2);
        agentJoinText = view.findViewById(R.id.textView_3);
        faqText = view.findViewById(R.id.textView_4);

        navText5 = view.findViewById(R.id.textView_5);
        navText6 = view.findViewById(R.id.textView_6);
        navText7 = view.findViewById(R.id.textView_7);
        navText8 = view.findViewById(R.id.textView_8);
        navText9 = view.findViewById(R.id.textView_9);
        navText10 = view.findViewById(R.id.textView_10);
        navText11 = view.findViewById(R.id.textView_11);
        navText12 = view.findViewById(R.id.textView_12);
        navText13 = view.findViewById(R.id.textView_13);
        navText14 = view.findViewById(R.id.textView_14);
        navText15 = view.findViewById(R.id.textView_15);
        navText16 = view.findViewById(R.id.textView_16);
        navText17 = view.findViewById(R.id.textView_17);
        navText18 = view.findViewById(R.id.textView_18);
        navText19 = view.findViewById(R.id.textView_19);
        navText20 = view.findViewById(R.id.textView_20);
        navText21 = view.findViewById(R.id.textView_21);
        navText22 = view.findViewById(R.id.textView_22);
        navText23 = view.findViewById(R.id.textView_23);
        navText24 = view.findViewById(R.id.textView_24);
        navText25 = view.findViewById(R.id.textView_25);
        navText26 = view.findViewById(R.id.textView_26);
        navText27 = view.findViewById(R.id.textView_27);
        navText28 = view.findViewById(R.id.textView_28);
        navText29 = view.findViewById(R.id.textView_29);
        navText30 = view.findViewById(R.id.textView_30);
        navText31 = view.findViewById(R.id.textView_31);
        navText32 = view.findViewById(R.id.textView_32);
        navText33 = view.findViewById(R.id.textView_33);
        navText34 = view.findViewById(R.id.textView_34);
        navText35 = view.findViewById(R.id.textView_35);
        navText36 = view.findViewById(R.id.textView_36);
        navText37 = view.findViewById(R.id.textView_37);
        navText38 = view.findViewById(R.id.textView_38);
        navText39 = view.findViewById(R.id.textView_39);
        navText40 = view.findViewById(R.id.textView_40);
        navText41 = view.findViewById(R.id.textView_41);
        navText42 = view.findViewById(R.id.textView_42);
        navText43 = view.findViewById(R.id.textView_43);
        navText44 = view.findViewById(R.id.textView_44);
        navText45 = view.findViewById(R.id.textView_45);
        navText46 = view.findViewById(R.id.textView_46);
        navText47 = view.findViewById(R.id.textView_47);
        navText48 = view.findViewById(R.id.textView_48);
        navText49 = view.findViewById(R.id.textView_49);

        versionText = view.findViewById(R.id.more_version);

        //版本号
        versionText.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());

        // All fixed actions share one listener that dispatches on view identity. The listeners set
        // here on contact, agent join and FAQ are overwritten by addNavItem whenever those slots
        // get filled.
        scanLayout.setOnClickListener(itemClickListener);
        shakeLayout.setOnClickListener(itemClickListener);
        nearbyLayout.setOnClickListener(itemClickListener);
        searchLayout.setOnClickListener(itemClickListener);
        checkUpdateText.setOnClickListener(itemClickListener);
        agentJoinText.setOnClickListener(itemClickListener);
        faqText.setOnClickListener(itemClickListener);
        contactUsText.setOnClickListener(itemClickListener);


        // The array length of 48 equals these three labels plus the 45 navText fields. Each slot
        // therefore holds a view, provided the layout contains every id, since findViewById
        // returns null for a missing one.
        navTexts[0] = contactUsText;
        navTexts[1] = agentJoinText;
        navTexts[2] = faqText;
        navTexts[3] = navText5;
        navTexts[4] = navText6;
        navTexts[5] = navText7;
        navTexts[6] = navText8;
        navTexts[7] = navText9;
        navTexts[8] = navText10;
        navTexts[9] = navText11;
        navTexts[10] = navText12;
        navTexts[11] = navText13;
        navTexts[12] = navText14;
        navTexts[13] = navText15;
        navTexts[14] = navText16;
        navTexts[15] = navText17;
        navTexts[16] = navText18;
        navTexts[17] = navText19;
        navTexts[18] = navText20;
        navTexts[19] = navText21;
        navTexts[20] = navText22;
        navTexts[21] = navText23;
        navTexts[22] = navText24;
        navTexts[23] = navText25;
        navTexts[24] = navText26;
        navTexts[25] = navText27;
        navTexts[26] = navText28;
        navTexts[27] = navText29;
        navTexts[28] = navText30;
        navTexts[29] = navText31;
        navTexts[30] = navText32;
        navTexts[31] = navText33;
        navTexts[32] = navText34;
        navTexts[33] = navText35;
        navTexts[34] = navText36;
        navTexts[35] = navText37;
        navTexts[36] = navText38;
        navTexts[37] = navText39;
        navTexts[38] = navText40;
        navTexts[39] = navText41;
        navTexts[40] = navText42;
        navTexts[41] = navText43;
        navTexts[42] = navText44;
        navTexts[43] = navText45;
        navTexts[44] = navText46;
        navTexts[45] = navText47;
        navTexts[46] = navText48;
        navTexts[47] = navText49;


        // Flags are checked in this order and each enabled one takes the next slot, so this order
        // is the on-screen order. There are 47 candidate items, one fewer than the 48 slots, so
        // navIndex never exceeds 46 and the last slot is never filled here. The first three
        // targets are referenced as classes directly.
        if(AppContext.getInstance().moduleSettings.isModule_contact_us()) addNavItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
        if(AppContext.getInstance().moduleSettings.isModule_agent_join()) addNavItem(getString(R.string.nav_indexP),  MoreAgentActivity.class, R.drawable.more_icon_p);
        if(AppContext.getInstance().moduleSettings.isModule_help()) addNavItem(getString(R.string.nav_indexO), MoreHelpFragment.class, R.drawable.more_icon_o);
        // From here on, targets are looked up by fully qualified name, so this file compiles even
        // when those module classes are absent. If the lookup throws, Class.forName fails while
        // the arguments are evaluated, before addNavItem is entered. In that case navIndex is not
        // advanced, no slot is used, the trace is printed and the item is skipped.
        if(AppContext.getInstance().moduleSettings.isModule_shop()) {
            try {
                addNavItem(getString(R.string.nav_indexA), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.shop.IndexShopFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_enterprise()) {
            try {
                addNavItem(getString(R.string.nav_indexB), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.enterprise.EnterpriseFragment"), R.drawable.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_deal()) {
            try {
                addNavItem(getString(R.string.nav_indexC), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.deal.DealFragment"), R.drawable.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_user()) {
            try {
                addNavItem(getString(R.string.nav_indexD), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.user.IndexUserFragment"), R.drawable.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_news()) {
            try {
                addNavItem(getString(R.string.nav_indexF), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.news.IndexNewsFragment"), R.drawable.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Several shop variants, here and further down, reuse the more_icon_a drawable, so on
        // screen they differ only by title.
        if(AppContext.getInstance().moduleSettings.isModule_shopC()) {
            try {
                addNavItem(getString(R.string.nav_indexG), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.shopviewpagerstyle.IndexShopCFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_shopD()) {
            try {
                addNavItem(getString(R.string.nav_indexH), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.unnomalliststyle.IndexShopDFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_enterprise_yellowpage()) {
            try {
                addNavItem(getString(R.string.nav_indexI), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.enterprise.EnterpriseCompanyFragment"), R.drawable.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_product()) {
            try {
                addNavItem(getString(R.string.nav_indexJ), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.deal.DealSupplyFragment"), R.drawable.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_department()) {
            try {
                addNavItem(getString(R.string.nav_indexQ), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.department.DepartmentFragment"), R.drawable.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_imagecollection()) {
            try {
                addNavItem(getString(R.string.nav_indexR), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.imagecollection.ImageCollectionFragment"), R.drawable.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_imgtextcollection()) {
            try {
                addNavItem(getString(R.string.nav_indexS), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.imgtextcollection.ImgTextCollectionFragment"), R.drawable.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_deal_supply()) {
            try {
                addNavItem(getString(R.string.nav_indexT), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.deal.DealSupplyFragment"), R.drawable.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_deal_buy()) {
            try {
                addNavItem(getString(R.string.nav_indexU), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.deal.DealBuyFragment"), R.drawable.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_my_position()) {
            try {
                addNavItem(getString(R.string.nav_indexV), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.myposition.MyPositionFragment"), R.drawable.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_join_us()) {
            try {
                addNavItem(getString(R.string.nav_indexW), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.joinus.JoinUsFragment"), R.drawable.more_icon_join_us);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_enterprise_culture()) {
            try {
                addNavItem(getString(R.string.nav_indexX), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.enterpriseculture.EnterpriseCultureFragment"), R.drawable.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_offcial_website()) {
            try {
                addNavItem(getString(R.string.nav_indexY), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.officalwebsite.OfficalWebsiteFragment"), R.drawable.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_onekey_dail()) {
            try {
                addNavItem(getString(R.string.nav_indexZ), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.dail.DailFragment"), R.drawable.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_weather()) {
            try {
                addNavItem(getString(R.string.nav_indexAB), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.weather.WeatherFragment"), R.drawable.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_shopB()) {
            try {
                addNavItem(getString(R.string.nav_indexAC), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.shopmodulecstyle.IndexShopBFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_video()) {
            try {
                addNavItem(getString(R.string.nav_indexAD), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.video.VideoFragment"), R.drawable.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_cart()) {
            try {
                addNavItem(getString(R.string.nav_indexAE), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.cart.CartFragment2"), R.drawable.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_vote()) {
            try {
                addNavItem(getString(R.string.nav_indexAG), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.vote.VoteFragment"), R.drawable.more_icon_ag);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_bbs()) {
            try {
                addNavItem(getString(R.string.nav_indexAH), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.BBSHomeFragment"), R.drawable.more_icon_ah);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_category()) {
            try {
                addNavItem(getString(R.string.nav_indexAI), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.classify.ModuleClassifyFragment"), R.drawable.more_icon_ai);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_aptitudes()) {
            try {
                addNavItem(getString(R.string.nav_indexAJ), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.AptitudesFragment"), R.drawable.more_icon_aj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // HomeA to HomeN follow one pattern: a flag, a title string nav_indexBA to BN, the
        // matching fragment class name and an icon. One more block would fill the last slot. A
        // second extra block would make addNavItem index past the end of navTexts and throw
        // ArrayIndexOutOfBoundsException.
        if(AppContext.getInstance().moduleSettings.isModule_homeA()) {
            try {
                addNavItem(getString(R.string.nav_indexBA), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeAFragment"), R.drawable.more_icon_ba);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeB()) {
            try {
                addNavItem(getString(R.string.nav_indexBB), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeBFragment"), R.drawable.more_icon_bb);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeC()) {
            try {
                addNavItem(getString(R.string.nav_indexBC), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeCFragment"), R.drawable.more_icon_bc);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeD()) {
            try {
                addNavItem(getString(R.string.nav_indexBD), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeDFragment"), R.drawable.more_icon_bd);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeE()) {
            try {
                addNavItem(getString(R.string.nav_indexBE), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeEFragment"), R.drawable.more_icon_be);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeF()) {
            try {
                addNavItem(getString(R.string.nav_indexBF), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeFFragment"), R.drawable.more_icon_bf);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeG()) {
            try {
                addNavItem(getString(R.string.nav_indexBG), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeGFragment"), R.drawable.more_icon_bg);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeH()) {
            try {
                addNavItem(getString(R.string.nav_indexBH), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeHFragment"), R.drawable.more_icon_bh);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeI()) {
            try {
                addNavItem(getString(R.string.nav_indexBI), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeIFragment"), R.drawable.more_icon_bi);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeJ()) {
            try {
                addNavItem(getString(R.string.nav_indexBJ), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeJFragment"), R.drawable.more_icon_bj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeK()) {
            try {
                addNavItem(getString(R.string.nav_indexBK), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeKFragment"), R.drawable.more_icon_bk);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeL()) {
            try {
                addNavItem(getString(R.string.nav_indexBL), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeLFragment"), R.drawable.more_icon_bl);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeM()) {
            try {
                addNavItem(getString(R.string.nav_indexBM), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeMFragment"), R.drawable.more_icon_bm);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_homeN()) {
            try {
                addNavItem(getString(R.string.nav_indexBN), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.home.HomeNFragment"), R.drawable.more_icon_bn);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_group()) {
            try {
                addNavItem(getString(R.string.nav_indexAK), Class.forName("com.zx.zhongguoshuiyi2015081900003.library.groupbuy.GroupBuyFragment"), R.drawable.more_icon_ak);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_chat()) {
            try {
                addNavItem(getString(R.string.nav_indexAL), Class.forName("com.zx.zhongguoshuiyi2015081900003.chat.RongChatListFragment"), R.drawable.more_icon_al);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppContext.getInstance().moduleSettings.isModule_album()) {
            try {
                addNavItem(getString(R.string.nav_indexAM), Class.forName("com.zx.zhongguoshuiyi2015081900003.base.model.album.AlbumFragment"), R.drawable.more_icon_am);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Filled slots have been made visible. Unfilled slots keep whatever visibility the layout
        // gives them.
        return view;
    }

    /**
     * Claims the next slot and sets its title, a top icon and a click handler that decides at
     * click time how to open target. It requires navIndex + 1 to be below 48. Each call uses
     * exactly one slot, whether or not the target can later be opened.
     */
    private void addNavItem(String title, final Class target, int resId){
        navIndex++;
        navTexts[navIndex].setText(title);
        // The anonymous listener captures the final target, so each slot keeps its own class even
        // though navIndex keeps moving.
        navTexts[navIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activities are started directly, fragments are hosted in HomeIntentActivity
                if(Activity.class.isAssignableFrom(target)){
                    Intent intent = new Intent(getActivity(), target);
                    startActivity(intent);
                    // Called after startActivity in both branches, matching the order used for the
                    // agent-join click below.
                    ActivityTransitionUtil.applyTransition(getActivity());
                } else{
                    Intent intent = new Intent(getActivity(), HomeIntentActivity.class);
                    intent.putExtra("className", target.getName());
                    startActivity(intent);
                    ActivityTransitionUtil.applyTransition(getActivity());
                }
            }
        });
        // Only filled slots are made visible here; this method never hides a slot.
        navTexts[navIndex].setVisibility(View.VISIBLE);
        // The drawable goes in the top position (second argument), so the icon sits above the
        // title text. Intrinsic bounds draw it at its natural size.
        navTexts[navIndex].setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(resId), null, null);
    }

    /**
     * Receives results from both the scan screen (request 100) and the shake screen (request 0).
     * Because requestCode is not examined, any RESULT_OK result is forwarded to
     * MoreMessageShowActivity, and cancelled or other results are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLogUtil.log("");
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), MoreMessageShowActivity.class);
            // Copies the child screen's returned extras as they are, so MoreMessageShowActivity
            // sees the same keys that the scanner or shake screen set.
            intent.putExtras(data.getExtras());
            startActivity(intent);
        }
    }


    /*
    * 点击事件处理
    * */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The checks are separate ifs rather than else-ifs. Each compares against a different
            // view by reference, so at most one branch runs per click.
            if (v == scanLayout) {//扫描条码
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // Started for a result so that the scanned content returns through
                // onActivityResult.
                startActivityForResult(intent, 100);
            }
            //shake
            if (v == shakeLayout) {
                Intent intent = new Intent(getActivity(), MoreShakeActivity.class);
                // Shake also returns through onActivityResult. Its request code of 0 is not
                // distinguished there from the scan's 100.
                startActivityForResult(intent, 0);
            }
            //加盟
            if (v == agentJoinText) {
                // Reached only while slot 1 is unfilled, meaning fewer than two module items were
                // enabled. Otherwise addNavItem has replaced this label's listener.
                Intent intent = new Intent(getActivity(), MoreAgentActivity.class);
                startActivity(intent);
                ActivityTransitionUtil.applyTransition(getActivity());
            }
            //搜索
            if (v == searchLayout) {
                Intent intent = new Intent(getActivity(), MoreSearchActivity.class);
                startActivity(intent);
            }
            //版本更新
            if (v == checkUpdateText) {
                // A new checker is created on every click with this fragment as its callback.
                // Overwriting the field means onUpdateResult reads version info from the most
                // recent checker.
                updateChecker = new UpdateChecker(MoreFragment.this);
                updateChecker.checkUpdate();
            }
            //附近
            if (v == nearbyLayout) {
                Intent intent = new Intent(getActivity(), MoreNearbyActivity.class);
                startActivity(intent);
            }
            //faq
            if (v == faqText) {
                // Reached only while slot 2 is unfilled, meaning fewer than three module items
                // were enabled.
                Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
                // The FAQ page is chosen per subsite: the current subsiteCode from AppContext is
                // appended, without encoding, as the last query value.
                intent.putExtra("url", "http://mobile.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppContext.getInstance().subsiteCode);
                startActivity(intent);
            }
            //联系我们
            if (v == contactUsText) {
                // Reached only while slot 0 is unfilled, meaning no module item was enabled at
                // all. Otherwise addNavItem has replaced this label's listener.
                Intent intent = new Intent(getActivity(), MoreContactUsActivity.class);
                startActivity(intent);
            }
        }
    };

    @Override
    protected String getTitleText() {
        // The toolbar title comes from the nav_indexE string resource.
        return super.getResources().getString(R.string.nav_indexE);
    }

    @Override
    public void onUpdateResult(int resultCode) {

        // Results that arrive while the fragment is not resumed are dropped, so no dialog opens
        // over another screen or after the fragment has left. Only result code 0 leads to a
        // dialog; every other code is ignored here.
        if (isResumed()) {
            switch (resultCode) {
                case 0:
                    // Guards against a callback arriving before any update click has created a
                    // checker. Without a checker there is no version info to show.
                    if (updateChecker != null) {
                        VersionInfo versionInfo = updateChecker.getVersionInfo();
                        com.zx.zhongguoshuiyi2015081900003.base.support.update.UpdateDialogHelper.show(getActivity(), getFragmentManager(), versionInfo, true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showToast(String message, int duration) {

        // Uses the same resumed check as onUpdateResult, so messages from a late update check are
        // discarded instead of shown over another screen.
        if (isResumed()) {
            ToastUtil.show(getActivity(), message);
        }
    }

    @Override
    protected boolean setupBackButton(ImageButton button) {
        // The back handler is wired only when NavigationUtil reports back navigation as enabled.
        // The return value says whether the button was configured; on false the button is left
        // untouched.
        if (NavigationUtil.isBackEnabled()) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            return true;
        }
        return false;
    }

    @Override
    protected boolean setupShareButton(ImageButton button) {
        // Always configures sharing and returns true. The shared message is the app name followed
        // by a download label and AppContext.downloadUrl, read at click time.
        button.setImageResource(R.drawable.ic_more_share);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareUtil.share(getActivity(), getActivity().getResources().getString(R.string.app_name), getActivity().getResources().getString(R.string.app_name) + "下载地址：" + AppContext.getInstance().downloadUrl);
            }
        });
        return true;
    }
}
