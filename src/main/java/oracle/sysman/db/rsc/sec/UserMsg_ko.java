/*
 * Supplies the Korean-locale text for a set of user-administration messages as a Java resource
 * bundle. ResourceBundle.getBundle selects it for a Korean locale through the _ko suffix on the
 * class name. It then answers getString or getObject calls by key from the static table. Each
 * entry pairs a fixed String key, used by calling code, with the localized String shown to the
 * user. Some values hold numbered placeholders such as {0} and {1} that the caller must fill
 * before display. Adding a message therefore means adding a key here and in every other locale
 * bundle that shares the base name.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work, so the only method this class overrides is getContents.
 * ResourceBundle.getBundle loads it by name and instantiates it reflectively, so it needs a public
 * no-argument constructor, which the implicit default provides. A key missing from this table is
 * looked up in the parent bundle, if getBundle linked one. If no bundle in the chain has the key,
 * getString throws MissingResourceException rather than returning null.
 */
public class UserMsg_ko extends ListResourceBundle {
    /**
     * Returns the static table itself, not a copy. ListResourceBundle calls this method when it
     * first needs a value and copies each key and value pair into an internal map, so later
     * lookups never read the array again. Editing the array after the first lookup therefore has
     * no effect on what the bundle returns. Each row must have exactly two elements, a non-null
     * String key first and a non-null value second, or building that map fails on the first
     * lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    static final Object[][] contents = {
            {"USER", "\uc0ac\uc6a9\uc790"}, 
            {"CREATE_USER", "\uc0ac\uc6a9\uc790 \uc0dd\uc131"}, 
            {"EDIT_USER", 
            "\uc0ac\uc6a9\uc790 \ud3b8\uc9d1: {0}"}, 
            {"AUTHENTICATION", "\uc778\uc99d"}, 
            {"PASSWORD", "\ube44\ubc00\ubc88\ud638"}, 
            {"EXTERNAL", "\uc678\ubd80"}, 
            {"GLOBAL", "\uc804\uc5ed"}, 
            {"ENTER_OLD_PASSWORD", 
            "\uc774\uc804 \ube44\ubc00\ubc88\ud638 \uc785\ub825"}, 
            {"ENTER_PASSWORD", 
            "\ube44\ubc00\ubc88\ud638 \uc785\ub825"}, 
            {"CONFIRM_PASSWORD", 
            "\ube44\ubc00\ubc88\ud638 \ud655\uc778"}, 
            {"DEFAULTTABLESPACE", 
            "\uae30\ubcf8 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4"}, 
            {"DEFAULTTABLESPACE_ERROR", 
            "\uae30\ubcf8 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."}, 
            {"TEMPORARYTABLESPACE", 
            "\uc784\uc2dc \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4"}, 
            {"PROFILE", "\ud504\ub85c\ud30c\uc77c"}, 
            {"EXTERNAL_MSG", 
            "[\uc678\ubd80]\ub97c \uc120\ud0dd\ud558\ub294 \uacbd\uc6b0 \ub864\uc740 \uc6b4\uc601 \uccb4\uc81c, \ub124\ud2b8\uc6cc\ud06c \ub610\ub294 \uae30\ud0c0 \uc678\ubd80 \uc18c\uc2a4\uc5d0 \uc758\ud574 \uc778\uc99d\ub429\ub2c8\ub2e4."}, 
            {"GLOBAL_MSG", 
            "[\uc804\uc5ed]\uc744 \uc120\ud0dd\ud558\ub294 \uacbd\uc6b0 \ub864\uc740 \uc5d4\ud130\ud504\ub77c\uc774\uc988 \ub514\ub809\ud1a0\ub9ac \uc11c\ube44\uc2a4\uc5d0 \uc758\ud574 \uc804\uc5ed\uc73c\ub85c \uc778\uc99d\ub429\ub2c8\ub2e4."}, 
            {"ADD_OBJ_PRIV_MSG", 
            "\uad8c\ud55c\uc744 \ucd94\uac00\ud560 \uac1d\uccb4\uc758 \ubc94\uc8fc \uc120\ud0dd "}, 
            {"TABLESPACE_COLUMN_INDEX", 
            "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4"}, 
            {"QUOTASIZE_COLUMN_INDEX", "\ud560\ub2f9\ub7c9"}, 
            {"VALUE_COLUMN_INDEX", "\uac12"}, 
            {"UNITS_COLUMN_INDEX", "\ub2e8\uc704"}, 
            {"NONE", "\uc5c6\uc74c"}, 
            {"UNLIMITED", "\ubb34\uc81c\ud55c"}, 
            {"VALUE", "\uac12"}, 
            {"KBYTES", "KB"}, 
            {"MBYTES", "MB"}, 
            {"OEM_QUOTA_TITLE", 
            "Oracle Enterprise Manager - \ud560\ub2f9\ub7c9"}, 
            {"QUOTA_TITLE", "\ud560\ub2f9\ub7c9"}, 
            {"QUOTA_HEADER", "\ud560\ub2f9\ub7c9"}, 
            {"QUOTA_TAB", "\ud560\ub2f9\ub7c9"}, 
            {"PROXY_TAB", 
            "\ud504\ub85d\uc2dc \uc0ac\uc6a9\uc790"}, 
            {"PROXYFOR_TAB", 
            "\uc0ac\uc6a9\uc790\uc5d0 \ub300\ud574 \ud504\ub85d\uc2dc\ub97c \uc0ac\uc6a9\ud568"}, 
            {"PROXY_TITLE", 
            "\ud504\ub85d\uc2dc \uc0ac\uc6a9\uc790"}, 
            {"NOT_SAME_ERROR", 
            "\ube44\ubc00\ubc88\ud638\uc640 \ud655\uc778\uc6a9 \ube44\ubc00\ubc88\ud638\ub294 \ub3d9\uc77c\ud574\uc57c \ud569\ub2c8\ub2e4."}, 
            {"BLANK_OLD_PASSWD_ERROR", 
            "\uc774\uc804 \ube44\ubc00\ubc88\ud638\ub294 \ube44\uc6cc \ub458 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."}, 
            {"BLANK_PASSWD_ERROR", "\ube44\ubc00\ubc88\ud638\ub294 \ube44\uc6cc\ub458 \uc218 \uc5c6\uc74c"}, 
            {"CONFIRMATION_TITLE", "\ud655\uc778"}, 
            {"EXPIRE_PASSWORD_NOW", 
            "\uc9c0\uae08 \ube44\ubc00\ubc88\ud638 \ub9cc\uae30"}, 
            {"LOCKED", "\uc7a0\uae40"}, 
            {"UNLOCKED", "\uc7a0\uae08 \ud574\uc81c\ub428"}, 
            {"USERS_WHO_CAN_PROXY", 
            "\uc774 \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud574 \ud504\ub85d\uc2dc\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc0ac\uc6a9\uc790\uc784"}, 
            {"WHO_THIS_USER_CAN_PROXY", 
            "\uc774 \uc0ac\uc6a9\uc790\uac00 \ud504\ub85d\uc2dc\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc0ac\uc6a9\uc790\uc784"}, 
            {"AVAILABLE_USERS", 
            "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc0ac\uc6a9\uc790"}, 
            {"PROXY_USERS", "\ud504\ub85d\uc2dc \uc0ac\uc6a9\uc790"}, 
            {"USERS_PROXIED_FOR", 
            "\ud504\ub85d\uc2dc\ub97c \uc0ac\uc6a9\ud558\ub294 \uc0ac\uc6a9\uc790"}, 
            {"TABLESPACE_SYSTEM_ASSIGNED", ""}, 
            {"TABLESPACE_SELECT", ""}, 
            {"PASSWORD_STATUS", "\ube44\ubc00\ubc88\ud638 \uc0c1\ud0dc"}, 
            {"X500NAME", 
            "X.500 \uc2dd\ubcc4 \uc774\ub984"}, 
            {"BLANK_DNAME_ERROR", 
            "\uc2dd\ubcc4 \uc774\ub984\uc740 \ube44\uc6cc\ub458 \uc218 \uc5c6\uc74c"}, 
            {"EXPIREINFO", 
            "\ube44\ubc00\ubc88\ud638\uac00 \ub9cc\uae30\ub418\uc9c0 \uc54a\ub3c4\ub85d \ube44\ubc00\ubc88\ud638 \uc785\ub825 \ubc0f \ud655\uc778"}, 
            {"MOD_MSG", 
            "{0} \uc0ac\uc6a9\uc790\uac00 \uc131\uacf5\uc801\uc73c\ub85c {1}\ub428"}, 
            {"SELUSERS", "\uc0ac\uc6a9\uc790 \uc120\ud0dd"}, 
            {"REMOVE", "\uc81c\uac70"}, 
            {"QUOTAUNLIMITED", 
            "\ubb34\uc81c\ud55c \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc2dc\uc2a4\ud15c \uad8c\ud55c\uc774 \ubd80\uc5ec\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, 
            {"EXPIRE_MOD_MSG", 
            "{0} \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \ube44\ubc00\ubc88\ud638\uac00 \uc131\uacf5\uc801\uc73c\ub85c \ub9cc\uae30\ub428"}, 
            {"CONFIRM_CASCADE_DELETE", 
            "{0} \uc0ac\uc6a9\uc790\uac00 \uc5ec\uc804\ud788 \uac1d\uccb4\ub97c \uc18c\uc720\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. CASCADE \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc5ec {1} \uc0ac\uc6a9\uc790\uc640 \uac1d\uccb4\ub97c \ud568\uaed8 \uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?"}, 
            {"PUBLIC_USER_GRP", 
            "PUBLIC \uc0ac\uc6a9\uc790 \uadf8\ub8f9\uc740 \ubaa8\ub4e0 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0ac\uc6a9\uc790\uac00 \uc561\uc138\uc2a4\ud560 \uc218 \uc788\uc73c\ubbc0\ub85c PUBLIC\uc5d0 \ubd80\uc5ec\ub41c \ubaa8\ub4e0 \uad8c\ud55c\uacfc \ub864\ub3c4 \ubaa8\ub4e0 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0ac\uc6a9\uc790\uac00 \uc561\uc138\uc2a4\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. PUBLIC\uc5d0 \uad8c\ud55c\uc774\ub098 \ub864\uc744 \ubd80\uc5ec\ud558\ub824\uba74 \ud574\ub2f9 \ud0ed\uc744 \ub204\ub974\uc2ed\uc2dc\uc624."}, 
            {"NO_OP_ON_PUBLIC_USER_GRP", 
            "PUBLIC \uc0ac\uc6a9\uc790 \uadf8\ub8f9\uc5d0\uc11c \uc218\ud589\ud560 \uc218 \uc5c6\ub294 \uc791\uc5c5\uc785\ub2c8\ub2e4."}, 
            {"USER_LOCK_OP_MSG", 
            "\uc7a0\uae08"}, 
            {"USER_UNLOCK_OP_MSG", 
            "\uc7a0\uae08 \ud574\uc81c"}, 
            {"USER_GRANT_CONNECT_OP_MSG", 
            "\ub2e4\uc74c\uc5d0 CONNECT \uad8c\ud55c \ubd80\uc5ec"}, 
            {"USER_REVOKE_CONNECT_OP_MSG", 
            "\ub2e4\uc74c\uc5d0\uc11c CONNECT \uad8c\ud55c \ucde8\uc18c"}, 
            {"USER_GRANT_DVACCTMGR_OP_MSG", 
            "\ub2e4\uc74c\uc5d0 DV_ACCTMGR \uad8c\ud55c \ubd80\uc5ec"}, 
            {"USER_REVOKE_DVACCTMGR_OP_MSG", 
            "\ub2e4\uc74c\uc5d0\uc11c DV_ACCTMGR \uad8c\ud55c \ucde8\uc18c"}, 
            {"GRANTED_CONNECT", 
            "CONNECT \uad8c\ud55c\uc774 \ubd80\uc5ec\ub428"}, 
            {"REVOKED_CONNECT", 
            "CONNECT \uad8c\ud55c\uc774 \ucde8\uc18c\ub428"}, 
            {"GRANTED_DVACCTMGR", 
            "DV_ACCTMGR \uad8c\ud55c\uc774 \ubd80\uc5ec\ub428"}, 
            {"REVOKED_DVACCTMGR", 
            "DV_ACCTMGR \uad8c\ud55c\uc774 \ucde8\uc18c\ub428"}, 
            {"USER_EXPIRE_OP_MSG", 
                "\ube44\ubc00\ubc88\ud638 \ub9cc\uae30"}, 
                {"PASSWORD_MSG", 
                "[\ube44\ubc00\ubc88\ud638]\ub97c \uc120\ud0dd\ud558\ub294 \uacbd\uc6b0 \ub864\uc740 \ube44\ubc00\ubc88\ud638\ub97c \ud1b5\ud574 \uc778\uc99d\ub429\ub2c8\ub2e4."}, 
                {"MODIFY_PASSWORDS_PAGE_HEADER", 
                "\ube44\ubc00\ubc88\ud638 \uc218\uc815"}, 
                {"MODIFY_PASSWORDS_PAGE_INS_TXT", 
                "\ub2e4\uc74c \uc0ac\uc6a9\uc790\uc758 \ube44\ubc00\ubc88\ud638\uac00 \uc774\ubbf8 \ub9cc\ub8cc\ub418\uc5c8\uac70\ub098 \uace7 \ub9cc\ub8cc\ub429\ub2c8\ub2e4."}, 
                {"MODIFY_PASSWORDS_USER_NAME_TXT", 
                "\uc0ac\uc6a9\uc790 \uc774\ub984"}, 
                {"MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT", 
                "\ube44\ubc00\ubc88\ud638 \ub9cc\ub8cc\uae4c\uc9c0 \ub0a8\uc740 \uae30\uac04(\uc77c)"}, 
                {"MODIFY_PASSWORDS_NEW_PWD_TXT", 
                "\uc0c8 \ube44\ubc00\ubc88\ud638"}, 
                {"MODIFY_PASSWORDS_CONFIRM_PWD_TXT", 
                "\ube44\ubc00\ubc88\ud638 \ud655\uc778"}, 
                {"LOGGED_IN_USER_PWD_EXPIRY_TXT", 
                "\uc0ac\uc6a9\uc790\uc758 \ube44\ubc00\ubc88\ud638\uac00 \uace7 \ub9cc\ub8cc\ub429\ub2c8\ub2e4."}, 
                {"REPOS_USER_PWD_EXPIRY_TXT", 
                "\uc800\uc7a5\uc18c \uc0ac\uc6a9\uc790\uc758 \ube44\ubc00\ubc88\ud638\uac00 \uace7 \ub9cc\ub8cc\ub418\uba70 OMS \uc2e4\ud589\uc774 \uc815\uc9c0\ub429\ub2c8\ub2e4. \ud574\ub2f9 \ube44\ubc00\ubc88\ud638\ub97c \uc989\uc2dc \ubcc0\uacbd\ud558\uc2ed\uc2dc\uc624."}, 
                {"REPOS_USER_PWD_WARNING_TXT", 
                "\uc800\uc7a5\uc18c \uc0ac\uc6a9\uc790\uc758 \ube44\ubc00\ubc88\ud638\uac00 \uc131\uacf5\uc801\uc73c\ub85c \ubcc0\uacbd\ub418\uba74 3-5\ubd84 \uc774\ub0b4\uc5d0 OMS\uac00 \uc790\ub3d9\uc73c\ub85c \uc7ac\uc2dc\uc791\ud569\ub2c8\ub2e4."}, 
                {"MONITOR_USER_PWD_EXPIRY_TXT", 
                "\ubaa8\ub2c8\ud130 \uc0ac\uc6a9\uc790\uc758 \ube44\ubc00\ubc88\ud638\uac00 \uace7 \ub9cc\ub8cc\ub418\uba70 \uc5d0\uc774\uc804\ud2b8\uc5d0\uc11c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubaa8\ub2c8\ud130\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4. \ud574\ub2f9 \ube44\ubc00\ubc88\ud638\ub97c \uc989\uc2dc \ubcc0\uacbd\ud558\uc2ed\uc2dc\uc624."}, 
                {"MONITOR_USER_PWD_EXPIRED_DAYS_TXT", 
                "{0}\uc77c \uc804\uc5d0 \ube44\ubc00\ubc88\ud638\uac00 \ub9cc\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}
    };
}
