/*
 * Holds one boolean per optional module, filled by Gson from the same JSON object that AppContext
 * reads from settings.json. Gson binds private fields by name through reflection, so each field
 * name must match its JSON key exactly. Renaming a field without renaming its key makes that field
 * read false. The class has no setters, so the values are fixed once parsed, and the tests replace
 * the whole object instead of changing fields.
 */
package com.zx.zhongguoshuiyi2015081900003.entity;

/**
 * The module switches of the settings file, filled by Gson from its "module_*" keys.
 */
public class ModuleSettings {
    /**
     * These are primitive booleans, so any key absent from the JSON leaves its module off.
     */
    private boolean module_contact_us;
    /**
     * In the tests, module_contact_us, module_agent_join and module_help set true fill the slots
     * textView_2, textView_3 and textView_4 on the more page, in that order.
     */
    private boolean module_agent_join;
    private boolean module_help;
    /**
     * In the same test, module_shop set true alongside those three still leaves textView_5 hidden.
     */
    private boolean module_shop;
    private boolean module_enterprise;
    private boolean module_deal;
    private boolean module_user;
    private boolean module_news;
    private boolean module_shopC;
    private boolean module_shopD;
    private boolean module_enterprise_yellowpage;
    private boolean module_product;
    private boolean module_department;
    private boolean module_imagecollection;
    private boolean module_imgtextcollection;
    private boolean module_deal_supply;
    private boolean module_deal_buy;
    private boolean module_my_position;
    private boolean module_join_us;
    private boolean module_enterprise_culture;
    private boolean module_offcial_website;
    private boolean module_onekey_dail;
    private boolean module_weather;
    private boolean module_shopB;
    private boolean module_video;
    private boolean module_cart;
    private boolean module_vote;
    private boolean module_bbs;
    private boolean module_category;
    private boolean module_aptitudes;
    /**
     * The switches module_homeA to module_homeN are bound the same way as every other field here.
     */
    private boolean module_homeA;
    private boolean module_homeB;
    private boolean module_homeC;
    private boolean module_homeD;
    private boolean module_homeE;
    private boolean module_homeF;
    private boolean module_homeG;
    private boolean module_homeH;
    private boolean module_homeI;
    private boolean module_homeJ;
    private boolean module_homeK;
    private boolean module_homeL;
    private boolean module_homeM;
    private boolean module_homeN;
    private boolean module_group;
    private boolean module_chat;
    private boolean module_album;

    /**
     * Getter names are is followed by the field name. Gson reads the fields directly and never
     * calls these getters, so they only expose the parsed values to other code.
     */
    public boolean isModule_contact_us() {
        return module_contact_us;
    }
    public boolean isModule_agent_join() {
        return module_agent_join;
    }
    public boolean isModule_help() {
        return module_help;
    }
    public boolean isModule_shop() {
        return module_shop;
    }
    public boolean isModule_enterprise() {
        return module_enterprise;
    }
    public boolean isModule_deal() {
        return module_deal;
    }
    public boolean isModule_user() {
        return module_user;
    }
    public boolean isModule_news() {
        return module_news;
    }
    public boolean isModule_shopC() {
        return module_shopC;
    }
    public boolean isModule_shopD() {
        return module_shopD;
    }
    public boolean isModule_enterprise_yellowpage() {
        return module_enterprise_yellowpage;
    }
    public boolean isModule_product() {
        return module_product;
    }
    public boolean isModule_department() {
        return module_department;
    }
    public boolean isModule_imagecollection() {
        return module_imagecollection;
    }
    public boolean isModule_imgtextcollection() {
        return module_imgtextcollection;
    }
    public boolean isModule_deal_supply() {
        return module_deal_supply;
    }
    public boolean isModule_deal_buy() {
        return module_deal_buy;
    }
    public boolean isModule_my_position() {
        return module_my_position;
    }
    public boolean isModule_join_us() {
        return module_join_us;
    }
    public boolean isModule_enterprise_culture() {
        return module_enterprise_culture;
    }
    public boolean isModule_offcial_website() {
        return module_offcial_website;
    }
    public boolean isModule_onekey_dail() {
        return module_onekey_dail;
    }
    public boolean isModule_weather() {
        return module_weather;
    }
    public boolean isModule_shopB() {
        return module_shopB;
    }
    public boolean isModule_video() {
        return module_video;
    }
    public boolean isModule_cart() {
        return module_cart;
    }
    public boolean isModule_vote() {
        return module_vote;
    }
    public boolean isModule_bbs() {
        return module_bbs;
    }
    public boolean isModule_category() {
        return module_category;
    }
    public boolean isModule_aptitudes() {
        return module_aptitudes;
    }
    public boolean isModule_homeA() {
        return module_homeA;
    }
    public boolean isModule_homeB() {
        return module_homeB;
    }
    public boolean isModule_homeC() {
        return module_homeC;
    }
    public boolean isModule_homeD() {
        return module_homeD;
    }
    public boolean isModule_homeE() {
        return module_homeE;
    }
    public boolean isModule_homeF() {
        return module_homeF;
    }
    public boolean isModule_homeG() {
        return module_homeG;
    }
    public boolean isModule_homeH() {
        return module_homeH;
    }
    public boolean isModule_homeI() {
        return module_homeI;
    }
    public boolean isModule_homeJ() {
        return module_homeJ;
    }
    public boolean isModule_homeK() {
        return module_homeK;
    }
    public boolean isModule_homeL() {
        return module_homeL;
    }
    public boolean isModule_homeM() {
        return module_homeM;
    }
    public boolean isModule_homeN() {
        return module_homeN;
    }
    public boolean isModule_group() {
        return module_group;
    }
    public boolean isModule_chat() {
        return module_chat;
    }
    public boolean isModule_album() {
        return module_album;
    }
}
