/*
 * Supplies Korean display text for the Support Workbench console as a ListResourceBundle. A static
 * table maps string keys to Unicode-escaped message strings, and getContents hands that table to
 * the ResourceBundle machinery. ResourceBundle.getBundle picks this class for Korean locales by
 * its _ko suffix. ListResourceBundle reads the table once on first lookup to build its key map,
 * and getString or getObject then answer from that map. Keys not found here are looked up through
 * the bundle's parent chain; if no bundle has the key, MissingResourceException is thrown. Values
 * holding numbered placeholders such as {0} are returned unformatted, so callers must fill them.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.ListResourceBundle;

/**
 *
 * SwbMsg_ko.java
 *
 * This class defines 'id, messages' pairs.
 */
public class SwbMsg_ko extends ListResourceBundle
{
    /**
     * Returns the static contents table itself, so every call yields the same array.
     * ListResourceBundle calls this when a key is first needed and copies each row into its lookup
     * map; after that load, getString answers from the map rather than from this array. Each row
     * must be a two-element array whose first element is a String key. A null key or a null value
     * makes that load throw NullPointerException, and a non-String key fails with
     * ClassCastException.
     */
    @Override
    public Object[][] getContents()
    { return contents; }
    /**
     * Each row pairs a key with its Korean text, and the rows are grouped by comment into console
     * areas such as pages, tables, dialogs and error messages. Row order matters only if a key
     * appears twice: the later row then replaces the earlier one when the lookup map is built.
     * Pieces joined with + are compile-time constants, so they form a single value. The trailing
     * commas inside rows such as JOB_SUCCESS and GENERIC_AGENT_ERROR are legal in Java array
     * initializers and add no element. Placeholders are zero-based: ACTLOG_PROBLEM_PKG_DESC uses
     * {0} and {1}, so a caller formatting it with java.text.MessageFormat must pass two arguments,
     * or the unfilled {1} is printed literally.
     */
    static final Object[][] contents =
   {
      // Support Workbench
      { "SUPPORTWORKBENCH", "Support Workbench" },
      { "SUPPORTWORKBENCH_TARGETNAME", "Support Workbench({0})" },

      // SupportWorkbench Page(includes problem, checker, package)
      { "TITLE", "Support Workbench" },
      { "PROBLEMS_TITLE",  "Support Workbench - \ubb38\uc81c" },
      { "CHECKERS_TITLE",  "Support Workbench - \uac80\uc0ac\uae30" },
      { "PACKAGES_TITLE", "Support Workbench - \ud328\ud0a4\uc9c0" },

      { "PROBLEMS", "\ubb38\uc81c({0})"},
      { "CHECKERS", "\uac80\uc0ac\uae30 \uacb0\uacfc({0})"},
      { "PACKAGES", "\ud328\ud0a4\uc9c0({0})"},

      { "SUMMARY", "\uc694\uc57d" },
      { "INFORMATION", "Support Workbench \uc815\ubcf4" },
      { "CHART_TITLE", "\uc131\ub2a5 \ubc0f \uc704\uae30 \uc624\ub958" },
      { "TITLE_VIEW_CHOICE", "\ubcf4\uae30"},
      { "TITLE_SEARCH", "\uac80\uc0c9"},
      { "BTN_GO", "\uc2e4\ud589"},

      // Advanced Search Page
      { "ADVSEARCH_TITLE", "Support Workbench: \uace0\uae09 \uac80\uc0c9" },

      { "ADVSRCH_HEADER_CRITERIA", "\uac80\uc0c9 \uc870\uac74" },
      { "ADVSRCH_CRITERIA_SRCHTGT", "\uacb0\uacfc \uc720\ud615"},
      { "ADVSRCH_CRITERIA_PRBSRCHTGT", "\ubb38\uc81c"},
      { "ADVSRCH_CRITERIA_INCSRCHTGT", "\uc7a5\uc560"},
      { "ADVSRCH_CRITERIA_OPTION", "\uc635\uc158" },
      { "ADVSRCH_CRITERIA_PAGE", "\ud398\uc774\uc9c0\ub2f9 \ud56d\ubaa9"},
      {  "ADVSRCH_CRITERIA_DATERANGE", "\ub0a0\uc9dc \ubc94\uc704" },
      {  "ADVSRCH_CRITERIA_DATE_ALL", "\ubaa8\ub450" },
      {  "ADVSRCH_CRITERIA_DATE_LAST", "\ucd5c\uadfc" },
      {  "ADVSRCH_CRITERIA_DATE_LASTHOURS", "\uc2dc\uac04" },
      {  "ADVSRCH_CRITERIA_DATE_LASTDAYS", "\uc77c" },
      {  "ADVSRCH_CRITERIA_DATE_INTERVAL", "\uc2dc\uac04 \uac04\uaca9" },
      {  "ADVSRCH_CRITERIA_DATE_START", "\uc2dc\uc791 \ub0a0\uc9dc" },
      {  "ADVSRCH_CRITERIA_DATE_STARTTIME", "\uc2dc\uc791 \uc2dc\uac04" },
      {  "ADVSRCH_CRITERIA_DATE_END", "\uc885\ub8cc \ub0a0\uc9dc" },
      {  "ADVSRCH_CRITERIA_DATE_ENDTIME", "\uc885\ub8cc \uc2dc\uac04" },
      {  "ADVSRCH_CRITERIA_FILTERS", "\ud544\ud130" },
      {  "ADVSRCH_CRITERIA_FILTERS_INST", "\ud544\ub4dc \uc120\ud0dd \ubc0f..." },
      {  "ADVSRCH_CRITERIA_FILTERS_TIP", "\ud544\ub4dc\ub97c \uc120\ud0dd\ud558\uace0 '\ud544\ud130 \ucd94\uac00'\ub97c \ub204\ub974\uc2ed\uc2dc\uc624. \uadf8\ub7f0 \ub2e4\uc74c \uc120\ud0dd\ud55c \ud544\ub4dc\uc758 \uac12\uc744 \uc9c0\uc815\ud558\uc5ec \uac80\uc0c9 \uacb0\uacfc \uc218\ub97c \uc904\uc77c \uc218 \uc788\uc2b5\ub2c8\ub2e4." },

      { "ADVSRCH_FILTERS_COL_FIELD", "\ud544\ub4dc" },
      { "ADVSRCH_FILTERS_COL_VALUE", "\uac12" },
      { "ADVSRCH_FILTERS_ALT", "\uc815\uc758\ub41c \ud544\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "ADVSRCH_FILTERS_BTN_ADD", "\ud544\ud130 \ucd94\uac00" },
      { "ADVSRCH_FILTERS_SUMMARY", "\ud544\ud130 \ud14c\uc774\ube14" },

      { "ADVSRCH_BTN_SEARCH",  "\uac80\uc0c9" },
      { "ADVSRCH_BTN_REMOVE",  "\uc81c\uac70" },

      { "ADVSRCH_HEADER_PRESULTS", "\uacb0\uacfc" },
      { "ADVSRCH_HEADER_PRESULTS_INC", "\uacb0\uacfc: \uc7a5\uc560" },
      { "ADVSRCH_HEADER_PRESULTS_PRB", "\uacb0\uacfc: \ubb38\uc81c" },

      { "ADVSRCH_NO_SELECTION_WARNING", "\uc81c\uac70\ud560 \ud544\ud130\ub97c \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." },
      { "ADVSRCH_INVALID_PAGESIZE", "\ubd80\uc801\ud569\ud55c \ud398\uc774\uc9c0 \ud06c\uae30: {0} ~ {1} \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4."},
      { "ADVSRCH_INVALID_LASTVALUE", "\ubd80\uc801\ud569\ud55c \ub9c8\uc9c0\ub9c9 \uac12: {0} ~ {1} \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4."},
      { "ADVSRCH_EMPTY_LASTUNIT", "\ub9c8\uc9c0\ub9c9 \uac12\uc758 \ub2e8\uc704\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624." },
      { "ADVSRCH_INVALID_INTERVAL", "\uc2dc\uac04 \uac04\uaca9\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},

      // Create URP page
      { "CREATE_URP_TITLE", "\uc0ac\uc6a9\uc790\uac00 \ubcf4\uace0\ud55c \ubb38\uc81c \uc0dd\uc131" },
      { "CREATE_URP_INST", "\ud604\uc7ac \ubc1c\uc0dd\ud55c \ubb38\uc81c\ub97c \uac00\uc7a5 \uc798 \uc124\uba85\ud558\ub294 \ubb38\uc81c \uc720\ud615\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \uc704\uae30 \uc624\ub958\ub294 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc790\ub3d9\uc73c\ub85c \uac10\uc9c0\ud558\uc5ec \ubb38\uc81c\ub85c \uae30\ub85d\ub429\ub2c8\ub2e4." },
      { "CREATE_URP_INST1", "\uad8c\uc7a5 \uad8c\uace0\uc790\uac00 \ubb38\uc81c\ub97c \ud574\uacb0\ud560 \uc218 \uc788\uc73c\ubbc0\ub85c \uacc4\uc18d\ud558\uae30 \uc804\uc5d0 \uad8c\uc7a5 \uad8c\uace0\uc790\ub97c \uc2e4\ud589\ud558\uc5ec \uc0c8\ub85c\uc6b4 \ubb38\uc81c\uac00 \ubc1c\uc0dd\ud558\uc9c0 \uc54a\ub3c4\ub85d \ud558\uc2ed\uc2dc\uc624." },
      { "CREATE_URP_INST_NOSEL", "\uc774 \uc2dc\uc2a4\ud15c\uc5d0\ub294 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc790\ub3d9\uc73c\ub85c \uac10\uc9c0\ud558\uc5ec \ubb38\uc81c\ub85c \ubcf4\uace0\ud558\ub294 \uc704\uae30 \uc624\ub958\ub97c \uc81c\uc678\ud558\uace0, \ubbf8\ub9ac \uc815\uc758\ub41c \ubb38\uc81c \uc720\ud615\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "CREATE_URP_INST_NOSEL1", "\ubb38\uc81c \uc720\ud615\uc744 \uc124\uba85\ud558\uace0 \uc0c8\ub85c\uc6b4 \uc0ac\uc6a9\uc790\uac00 \ubcf4\uace0\ud55c \ubb38\uc81c \uc0dd\uc131\uc744 \uacc4\uc18d\ud558\uc2ed\uc2dc\uc624." },

      { "CREATE_URP_TBL_HEADER", "\ubb38\uc81c \uc720\ud615 \uc120\ud0dd \ubc0f..." },
      { "CREATE_URP_TBL_RUNADVISOR", "\uad8c\uc7a5 \uad8c\uace0\uc790 \uc2e4\ud589" },
      { "CREATE_URP_TBL_NO_ADVISOR", "\uc774 \ubb38\uc81c \uc720\ud615\uacfc \uc5f0\uad00\ub41c \uad8c\uc7a5 \uad8c\uace0\uc790\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "CREATE_URP_TBL_CREATE", "\ubb38\uc81c \uc0dd\uc131 \uacc4\uc18d" },
      { "CREATE_URP_TBL_COL_ISSUE", "\ubb38\uc81c \uc720\ud615" },
      { "CREATE_URP_TBL_COL_DESC", "\uc124\uba85" },
      { "CREATE_URP_PROMPT_DESC", "\ubb38\uc81c \uc124\uba85" },
      { "CREATE_URP_TBL_COL_ADVISOR", "\uad8c\uc7a5 \uad8c\uace0\uc790" },
      { "CREATE_URP_TBL_SUMMARY", "\ubb38\uc81c \uc720\ud615 \ud14c\uc774\ube14" },

      // PROM_VALUE    // DESCRIPTION (User Reported Problem Types)
      { "CREATE_URP_SYS_PERF", "\uc2dc\uc2a4\ud15c \uc131\ub2a5" },
      { "CREATE_URP_SYS_PERF_DESC", "\uc77c\ubc18 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc131\ub2a5\uc785\ub2c8\ub2e4." },
      { "CREATE_URP_QUERY_PERF", "\uc9c8\uc758 \uc131\ub2a5"},
      { "CREATE_URP_QUERY_PERF_DESC", "SQL \uc9c8\uc758 \uc131\ub2a5\uc785\ub2c8\ub2e4."},
      { "CREATE_URP_WRONG_RESULT", "SQL \uc2e4\ud328" },
      { "CREATE_URP_WRONG_RESULT_DESC", "\ube44\uc7a5\uc560 SQL \uc2e4\ud328" },
      { "CREATE_URP_RES_USAGE", "\ub9ac\uc18c\uc2a4 \uc0ac\uc6a9\ub7c9" },
      { "CREATE_URP_RES_USAGE_DESC", "\uba54\ubaa8\ub9ac \ub610\ub294 \ud558\ub4dc \ub514\uc2a4\ud06c \uc0ac\uc6a9\ub7c9\uc785\ub2c8\ub2e4." },
      { "CREATE_URP_INSTALL", "\uc124\uce58 \ubc0f \uad6c\uc131" },
      { "CREATE_URP_INSTALL_DESC", "\uc124\uce58 \ubc0f \uad6c\uc131 \ubb38\uc81c\uc785\ub2c8\ub2e4." },
      { "CREATE_URP_OTHER", "\uc704\uc5d0 \uc5c6\uc74c"},
      { "CREATE_URP_OTHER_DESC", "\ubb38\uc81c\uc5d0 \ub300\ud55c \uc124\uba85\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
      { "CREATE_URP_TIP", "\uc704\uae30 \uc624\ub958\uc5d0 \ub300\ud574 \uc0ac\uc6a9\uc790\uac00 \ubcf4\uace0\ud55c \ubb38\uc81c\ub97c \uc0dd\uc131\ud558\ub824\ub294 \uacbd\uc6b0 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc774\ubbf8 \ubb38\uc81c\ub97c \uac10\uc9c0\ud558\uace0 \uc0dd\uc131\ud588\ub294\uc9c0 \uc5ec\ubd80\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
      { "CREATE_URP_NO_SELECTION_WARNING", "\uba3c\uc800 \ubb38\uc81c \uc720\ud615\uc744 \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." },

      // IPS Configuration page
      { "IPSCONFIG_TITLE", "\uc7a5\uc560 \ud328\ud0a4\uc9c0\ud654 \uad6c\uc131 \ubcf4\uae30" },
      { "IPSCONFIG_EDIT_TITLE", "\uc7a5\uc560 \ud328\ud0a4\uc9c0\ud654 \uad6c\uc131 \ud3b8\uc9d1" },
      { "IPSCONFIG_CONFIRMATION", "\uc7a5\uc560 \ud328\ud0a4\uc9c0\ud654 \uad6c\uc131\uc744 \uc131\uacf5\uc801\uc73c\ub85c \ubcc0\uacbd\ud588\uc2b5\ub2c8\ub2e4." },
      { "IPSCONFIG_BTN_RESET", "\uae30\ubcf8\uac12 \ubcf5\uc6d0" },

      { "IPSCONFIG_RET_HEADER", "\uc7a5\uc560 \ub370\uc774\ud130 \ubcf4\uc874" },
      { "IPSCONFIG_RET_META", "\uc7a5\uc560 \uba54\ud0c0 \ub370\uc774\ud130 \ubcf4\uc874 \uae30\uac04(\uc77c)" },
      { "IPSCONFIG_DAYS_FORMAT", "{0}\uc77c" },
      { "IPSCONFIG_MINUTES_FORMAT", "{0}\ubd84" },
      { "IPSCONFIG_UNIT_DAYS", "\uc77c" },
      { "IPSCONFIG_UNIT_MINUTES", "\ubd84" },
      { "IPSCONFIG_RET_DATA", "\uc7a5\uc560 \ud30c\uc77c \ubcf4\uc874 \uae30\uac04(\uc77c)" },
      { "IPSCONFIG_RET_META_FORMAT", "{0}\uc77c" },

      { "IPSCONFIG_IPS_HEADER", "\ud328\ud0a4\uc9c0\ud654 \uc124\uc815" },
      { "IPSCONFIG_IPS_CUTOFF", "\uc7a5\uc560 \ud3ec\ud568 \uacbd\uacc4 \uae30\ud55c(\uc77c)"},
      { "IPSCONFIG_IPS_LEADINC", "\uc120\ud589 \uc7a5\uc560 \uc218" },
      { "IPSCONFIG_IPS_TRAILINC", "\ud6c4\ud589 \uc7a5\uc560 \uc218" },
      { "IPSCONFIG_IPS_CORRtIME", "\uc0c1\uad00 \uc2dc\uac04 \uadfc\uc811 \ubc94\uc704(\ubd84)" },
      { "IPSCONFIG_IPS_CONTENTTIME", "\ud328\ud0a4\uc9c0 \ub0b4\uc6a9\uc5d0 \ub300\ud55c \uc2dc\uac04 \ucc3d(\uc2dc\uac04)" },

      { "IPSCONFIG_IPS_INST", "\uc774\ub7ec\ud55c \uc124\uc815\uc740 \ubb38\uc81c\uac00 \ud328\ud0a4\uc9c0\uc5d0 \ucd94\uac00\ub420 \ub54c \ubb38\uc81c\uc5d0\uc11c \uc7a5\uc560 \ubc0f \ud30c\uc77c\uc744 \uc120\ud0dd\ud558\ub294 \ub370 \uc0ac\uc6a9\ub429\ub2c8\ub2e4." },

      // Problem Table
      { "PTBL_ALT_TEXT", "\ubb38\uc81c\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "PTBL_TITLE", "\ubb38\uc81c" },
      { "PTBL_NO_PROBLEMS", "\ubb38\uc81c\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "PTBL_BTN_CREATE_URP", "\uc0ac\uc6a9\uc790\uac00 \ubcf4\uace0\ud55c \ubb38\uc81c \uc0dd\uc131" },
      { "PTBL_BTN_VIEW_PROBLEM", "\ubcf4\uae30"},
      { "PTBL_BTN_PACKAGE_PROBLEMS", "\ud328\ud0a4\uc9c0" },
      { "PTBL_BTN_CLOSE_PROBLEMS", "\ub9c8\uac10" },
      { "LINK_ADV_SEARCH", "\uace0\uae09 \uac80\uc0c9" },

      { "PTBL_HEADER1", "\ub2e8\uc77c \ubb38\uc81c \uc120\ud0dd \ubc0f..." },
      { "PTBL_HEADER2", "\uc5ec\ub7ec \ubb38\uc81c \uc120\ud0dd \ubc0f..." },
      { "PTBL_DETAIL_HEADER", "\uc7a5\uc560{0}" },
      { "ITBL_HEADER", "\uc7a5\uc560 \uc120\ud0dd \ubc0f..." },
      { "ITBL_SUMMARY", "\uc7a5\uc560 \ud14c\uc774\ube14" },
      { "PTBL_COL_ID", "ID" },
      { "PTBL_COL_TARGET_TYPE", "\ub300\uc0c1 \uc720\ud615" },
      { "PTBL_COL_TARGET_NAME", "\ub300\uc0c1 \uc774\ub984" },
      { "PTBL_COL_INSTANCE_NAME", "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984" },
      { "PTBL_COL_DESC", "\uc124\uba85" },
      { "PTBL_COL_SRNO", "SR \ubc88\ud638" },
      { "PTBL_COL_PKGS", "\ud328\ud0a4\uc9c0\ud654\ub428" },
      { "PTBL_COL_INCS", "\uc7a5\uc560 \uc218" },
      { "PTBL_COL_LCMT", "\ub9c8\uc9c0\ub9c9 \uc124\uba85" },
      { "PTBL_COL_TIME", "\ub9c8\uc9c0\ub9c9 \uc7a5\uc560" },
      { "PTBL_COL_ACTIVE", "\ud65c\uc131" },
      { "PTBL_SUMMARY", "\ubb38\uc81c \ud14c\uc774\ube14" },

      // Problem View Page
      { "ACTIVE_CHOICE", "\ubaa8\ub4e0 \ud65c\uc131 \ud56d\ubaa9" },
      { "TIME_CHOICE_24H", "\ucd5c\uadfc 24\uc2dc\uac04" },
      { "TIME_CHOICE_2D", "\ucd5c\uadfc 2\uc77c" },
      { "TIME_CHOICE_1WH", "\ucd5c\uadfc 1\uc8fc"},
      { "TIME_CHOICE_ALL", "\ubaa8\ub450"},

      // Checker Table
      { "NEW_PROBLEMS24", "\ucd5c\uadfc 24\uc2dc\uac04 \ub3d9\uc548 \uc0c8\ub85c \ubc1c\uc0dd\ud55c \ubb38\uc81c" },
      { "NEW_INCIDENTSS24", "\ucd5c\uadfc 24\uc2dc\uac04 \ub3d9\uc548 \uc0c8\ub85c \ubc1c\uc0dd\ud55c \uc7a5\uc560" },
      { "ACTIVE_PROBLEMS", "\ubaa8\ub4e0 \ud65c\uc131 \ubb38\uc81c" },
      { "ACTIVE_INCIDENTS", "\ubaa8\ub4e0 \ud65c\uc131 \uc7a5\uc560" },
      { "KNOWN_PROBLEMS", "\ubaa8\ub4e0 \ubb38\uc81c" },
      { "KNOWN_INCIDENTS", "\ubaa8\ub4e0 \uc7a5\uc560" },
      { "DATA_CORRUPTION", "\ub370\uc774\ud130 \uc190\uc0c1" },
      { "SQL_FINDINGS", "SQL \uacb0\uacfc" },
      { "NO_CHECKER_FINDINGS", "\uacb0\uacfc \uc5c6\uc74c" },

      // Dynamic Package Table
      { "ACTIVE_PKGS", "\ud65c\uc131" },
      { "PACKAGED_PKGS", "\ud328\ud0a4\uc9c0\ud654\ub428" },
      { "UPLOADED_PKGS", "Oracle\ub85c \uc804\uc1a1\ub428" },
      { "TOTAL_PKGS", "\ud569\uacc4" },

      // Tool Tips for HTML pages         //Data required for summary part in the problem view page

      { "NEW_PROBLEMS24_DESC", "\ucd5c\uadfc 24\uc2dc\uac04 \ub3d9\uc548 \uc0c8\ub85c \ubc1c\uc0dd\ud55c \ubb38\uc81c \uc218\uc785\ub2c8\ub2e4." },
      { "NEW_INCIDENTSS24_DESC", "\ucd5c\uadfc 24\uc2dc\uac04 \ub3d9\uc548 \uc0c8\ub85c \ubc1c\uc0dd\ud55c \uc7a5\uc560 \uc218\uc785\ub2c8\ub2e4." },
      { "KNOWN_PROBLEMS_DESC", "\uc2dc\uc2a4\ud15c\uc5d0 \uc788\ub294 \ubaa8\ub4e0 \ubb38\uc81c\uc785\ub2c8\ub2e4." },
      { "KNOWN_INCIDENTS_DESC", "\uc2dc\uc2a4\ud15c\uc5d0 \uc788\ub294 \ubaa8\ub4e0 \uc7a5\uc560\uc785\ub2c8\ub2e4." },
      { "DATA_CORRUPTION_DESC", "\ub370\uc774\ud130 \uc190\uc0c1 \uac80\uc0ac\uae30 \uacb0\uacfc \uc218\uc785\ub2c8\ub2e4." },
      { "SQL_FINDINGS_DESC", "SQL \uac80\uc0c9 \uacb0\uacfc \uc218\uc785\ub2c8\ub2e4." },
      { "ACTIVE_PKGS_DESC", "\uc791\uc5c5 \ud328\ud0a4\uc9c0 \uc218\uc785\ub2c8\ub2e4." },
      { "PACKAGED_PKGS_DESC", "\uc555\ucd95\ub41c \ud328\ud0a4\uc9c0 \uc218\uc785\ub2c8\ub2e4." },
      { "UPLOADED_PKGS_DESC", "Oracle\ub85c \uc804\uc1a1\ub41c \ud328\ud0a4\uc9c0 \uc218" },
      { "TOTAL_PKGS_DESC", "\ucd1d \ud328\ud0a4\uc9c0 \uc218\uc785\ub2c8\ub2e4." },

      // Package Table
      { "PKGTBL_ALT_TEXT", "\uc2dc\uc2a4\ud15c\uc5d0\uc11c \ud328\ud0a4\uc9c0\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "PKGTBL_SUMMARY", "\ud328\ud0a4\uc9c0 \ud14c\uc774\ube14" },
      { "PKGTBL_COL_NAME", "\uc774\ub984" },
      { "PKGTBL_COL_STATUS", "\uc0c1\ud0dc" },
      { "PKGTBL_COL_DESC", "\uc124\uba85" },
      { "PKGTBL_COL_PKEYS", "\uae30\ubcf8 \ubb38\uc81c \ud0a4" },
      { "PKGTBL_COL_TIME", "\uc0dd\uc131 \uc2dc\uac04" },
      { "PKGTBL_BTN_CREATE_PKG", "\ube48 \ud328\ud0a4\uc9c0 \uc0dd\uc131" },
      { "PKGTBL_BTN_DELETE_PKGS", "\uc0ad\uc81c" },

      // Messages
      { "PTBL_ROOT_ID", "\ubaa8\ub450" },
      { "PTBL_ROOT_DESC", "\ubaa8\ub4e0 \ubb38\uc81c" },
      { "PTBL_SIGNLE_VIEW_WARNING", "\ud55c \ubc88\uc5d0 \ud55c \ubb38\uc81c\ub9cc \ubcfc \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "PTBL_NO_SELECTION_WARNING", "\uba3c\uc800 \ubb38\uc81c\ub97c \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." },
      { "EDIT_SR_PROMPT", "SR(\uc11c\ube44\uc2a4 \uc694\uccad \ubc88\ud638)\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
      { "EDIT_BUGNO_PROMPT", "\ubc84\uadf8 \ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

      // Problem Central separate page
      { "ADVISOR_CENTRAL", "\uc911\uc559 \uad8c\uace0\uc790" },
      { "CHECKER_CENTRAL", "\uc911\uc559 \uac80\uc0ac\uae30" },
      { "ALERT_LOG_CONTENT", "\uacbd\ubcf4 \ub85c\uadf8 \ub0b4\uc6a9" },
      { "ALERT_LOG_CONTENTS", "\uacbd\ubcf4 \ub85c\uadf8 \ub0b4\uc6a9" },
      { "ALERT_LOG_ERRORS", "\uacbd\ubcf4 \ub85c\uadf8 \uc624\ub958" },
      { "IPS_CONFIG", "\uc7a5\uc560 \ud328\ud0a4\uc9c0\ud654 \uad6c\uc131" },
      { "DIAG_EVENT_SETTINGS", "\uc9c4\ub2e8 \uc774\ubca4\ud2b8 \uc124\uc815" },

      // Problem Detail page     //Page Title
      { "PROBLEM_DETAIL", "\ubb38\uc81c \uc138\ubd80 \uc815\ubcf4: {0}" },
      { "PD_BREADCRUMB_NAME", "\ubb38\uc81c \uc138\ubd80 \uc815\ubcf4: {0}" },
      { "PD_BREADCRUMB_NAME_EXTRA", "\ubb38\uc81c \uc138\ubd80 \uc815\ubcf4: {0}..." },

      // Problem Information
      { "PD_LASTINCSUMMARY", "\ub9c8\uc9c0\ub9c9 \ub364\ud504\ub41c \uc7a5\uc560" },
      { "PD_PROBLEM_KEY", "\ubb38\uc81c \ud0a4" },
      { "PD_LAST_IMPACT", "\uc601\ud5a5" },
      { "PD_SRNO", "SR \ubc88\ud638" },
      { "PD_BUGNO", "\ubc84\uadf8 \ubc88\ud638" },
      { "PD_PACKAGES", "\ud328\ud0a4\uc9c0\ud654\ub428" },
      { "PD_CREATED", "\uc0dd\uc131\ub428" },
      { "PD_LAST_COMMENT", "\ub9c8\uc9c0\ub9c9 \uc124\uba85" },

      // Dump Information
      { "PD_LAST_INCIDENT", "\uc2dc\uac04 \uae30\ub85d" },
      { "PD_FIRST_INCIDENT", "\uccab\ubc88\uc9f8 \uc7a5\uc560" },
      { "PD_NO_INCIDENTS", "\uc7a5\uc560 \uc218" },
      { "PD_INC_SRC", "\uc7a5\uc560 \uc18c\uc2a4" },

      // Trouble shooting information
      { "PD_LAST_FINDINGS", "\uac80\uc0ac\uae30 \uacb0\uacfc" },
      { "PD_LAST_CHECKERS", "\uac80\uc0ac\uae30 \uc2e4\ud589" },
      { "PD_LAST_FINDINGS_VAL", "{0}\uac1c\uc758 \uacb0\uacfc" },
      { "PD_LAST_CHECKERS_VAL", "{0}\uac1c\uac00 \uc2e4\ud589\ub428" },
      { "PD_ADVISOR_OUTPUT", "\uc5f0\uad00\ub41c \uad8c\uace0\uc790 \uacb0\uacfc" },

      // Problem Information Tool Tips
      { "PD_PACKAGES_DESC", "\ud328\ud0a4\uc9c0\uc785\ub2c8\ub2e4." },

      // Dump Information Tool Tips
      { "PD_LAST_INCIDENT_DESC", "\ub9c8\uc9c0\ub9c9 \uc7a5\uc560\uc785\ub2c8\ub2e4." },
      { "PD_FIRST_INCIDENT_DESC", "\uccab\ubc88\uc9f8 \uc7a5\uc560\uc785\ub2c8\ub2e4." },

      // Messages
      { "SYSTEM_GENERATED_INCIDENT", "\uc2dc\uc2a4\ud15c \uc0dd\uc131" },
      { "USER_GENERATED_INCIDENT", "\uc0ac\uc6a9\uc790 \uc0dd\uc131" },
      { "USER_REPORTED_PROBLEM", "\uc0ac\uc6a9\uc790\uac00 \ubcf4\uace0\ud55c \ubb38\uc81c" },   //Problem Dump Tree Table
      { "PD_NODATA_MSG", "\uc774 \ubb38\uc81c\uc5d0\ub294 \uc9c4\ub2e8 \ub370\uc774\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "PD_NODATA_LINE1", "\uc77c\ubd80 \uc9c4\ub2e8 \ub370\uc774\ud130\uac00 \uc0dd\uc131\ub418\uae30 \uc804\uae4c\uc9c0\ub294 \uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130\uc5d0\uc11c \uc774 \ubb38\uc81c\ub97c \ud6a8\uacfc\uc801\uc73c\ub85c \ud574\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "PD_NODATA_LINE2", "\uc774\ubbf8 \uad8c\uace0\uc790\ub97c \uc2e4\ud589\ud55c \uacbd\uc6b0" },
      { "PD_NODATA_LINE2_1", "\uc744(\ub97c) \ub20c\ub7ec \uc791\uc5c5 ID\ub97c \ubb38\uc81c\uc5d0 \uc5f0\uad00\uc2dc\ud0a4\uc2ed\uc2dc\uc624." },
      { "PD_NODATA_LINE3", "\uc218\ud589\ud560 \uc791\uc5c5:" },
      { "PD_NODATA_LINE3_1", " \ub610\ub294 "},
      { "PD_NODATA_LINE3_2", "\uc624\ub77c\ud074 \uace0\uac1d \uc9c1\uc6d0 \uc13c\ud130\ub85c \ubb38\uc758\ud558\uc5ec \uc774 \ubb38\uc81c\uc5d0 \ub300\ud55c \ucd94\uac00 \uc815\ubcf4\ub97c \uc5bb\uc73c\uc2ed\uc2dc\uc624." },

      { "CLOSE_PROBLEM_MSG1", "{0} \ubb38\uc81c\ub97c \ub9c8\uac10\ud558\uaca0\uc2b5\ub2c8\uae4c?" },
      { "CLOSE_PROBLEM_MSG2", "\ubb38\uc81c\uac00 \ub9c8\uac10\ub418\uba74 \uc5f0\uad00\ub41c \ub370\uc774\ud130\uac00 {0}\uc77c \ud6c4 \ube44\uc6cc\uc9d1\ub2c8\ub2e4." },

      { "CLOSE_INCIDENT_MSG1", "{0} \uc7a5\uc560\ub97c \ub9c8\uac10\ud558\uaca0\uc2b5\ub2c8\uae4c?" },
      { "CLOSE_INCIDENT_MSG2", "\uc7a5\uc560\uac00 \ub9c8\uac10\ub418\uba74 \uc5f0\uad00\ub41c \ub370\uc774\ud130\uac00 {0}\uc77c \ud6c4 \ube44\uc6cc\uc9d1\ub2c8\ub2e4." },

      { "DELETE_PACKAGES_MSG", "{0} \ud328\ud0a4\uc9c0\ub97c \uc0ad\uc81c\ud558\uaca0\uc2b5\ub2c8\uae4c?" },
      { "PD_ITBL_ALT_TEXT", "\uc7a5\uc560\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

      // Tab
      { "PD_INCIDENTS", "\uc7a5\uc560" },
      { "PD_ACTIVITYLOGS", "\uc791\uc5c5 \ub85c\uadf8" },

      // Buttons
      { "BTN_GOTO_METALINK", "My Oracle Support\ub85c \uc774\ub3d9" },
      { "BTN_QUICK_PACKAGE", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654"},

      { "PD_TASK_CONTAINER", "\uc870\uc0ac \ubc0f \ud574\uacb0"},
      { "PD_TASKS_SELFSERVICE", "\uc140\ud504 \uc11c\ube44\uc2a4" },
      { "PD_TASKS_ORACLESUPPORT", "\uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130" },
      { "PD_TASKS_DAMAGEASSESS", "\uc190\uc0c1 \ud3c9\uac00" },
      { "PD_TASKS_DIAGNOSIS", "\uc9c4\ub2e8" },
      { "PD_TASKS_RESOLVE", "\ud574\uacb0" },
      { "PD_TASKS_WORKORACLE", "\uc9c4\ub2e8 \ub370\uc774\ud130 \uc218\uc9d1 \ubc0f \uc804\uc1a1" },
      { "PD_TASKS_CLOSURE", "\ucd94\uc801 \ubc0f \ub9c8\uac10" },

      // Incident Table Tab
      { "PD_INCTBL_STATE_ALL", "\ubaa8\ub4e0 \uc7a5\uc560" },
      { "PD_INCTBL_STATE_OPEN", "\ubbf8\ud574\uacb0 \uc7a5\uc560"},
      { "PD_INCTBL_STATE_CLOSED", "\ub9c8\uac10\ub41c \uc7a5\uc560" },

      // Incident Table Column
      { "INCTBL_COL_ID", "ID" },
      { "INCTBL_COL_DESC", "\uc124\uba85" },
      { "INCTBL_COL_HASDUMP", "\ub364\ud504\ub41c \ub370\uc774\ud130" },
      { "INCTBL_COL_STATUS", "\uc0c1\ud0dc" },
      { "INCTBL_COL_TIME", "\uc2dc\uac04 \uae30\ub85d" },
      { "INCTBL_COL_PROBLEM_ID", "\ubb38\uc81c ID" },

      // Incident Table Messages
      { "PD_INCTBL_SIGNLE_VIEW_WARNING", "\ud55c \ubc88\uc5d0 \ud55c \uc7a5\uc560\ub9cc \ubcfc \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "PD_INCTBL_NO_SELECTION_WARNING", "\uba3c\uc800 \uc7a5\uc560\ub97c \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." },

      // Troubleshooting
      { "PD_VIEW_ALERT_LOG", "\uacbd\ubcf4 \ub85c\uadf8" },
      { "PD_VIEW_ALERT_LOG_CONTENTS", "\uacbd\ubcf4 \ub85c\uadf8 \ub0b4\uc6a9 \ubcf4\uae30" },
      { "PD_VIEW_ASSESSMENT", "\uac80\uc0ac\uae30 \uacb0\uacfc" },
      { "PD_RUN_FURTHER_ASSESS", "\uac80\uc0ac\uae30 \uc2e4\ud589" },
      { "PD_DATABASE_HEALTH", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc2a4\ud134\uc2a4 \uc0c1\ud0dc" },
      { "PD_VIEW_RELATED_PROBLEMS", "\ud1a0\ud3f4\ub85c\uc9c0\uc758 \uad00\ub828 \ubb38\uc81c" },
      { "PD_VIEW_DIAGNOSTIC_DUMPS", "\ub9c8\uc9c0\ub9c9 \ub364\ud504\ub41c \uc7a5\uc560\uc5d0 \ub300\ud55c \uc9c4\ub2e8" },
      { "PD_METALINK", "My Oracle Support and Research\ub85c \uc774\ub3d9" },
      { "PD_REPAIR", "\ub370\uc774\ud130 \ubcf5\uad6c \uad8c\uace0\uc790" },
      { "PD_ASSOCIATE_ADVISOR", "\uad8c\uace0\uc790 \uacb0\uacfc \uc5f0\uad00" },
      { "PD_ADDITIONAL_DUMPS", "\ucd94\uac00 \ub364\ud504 \ubc0f \ud14c\uc2a4\ud2b8 \uc0ac\ub840 \uc0dd\uc131" },
      { "PD_PACKAGE_PROBLEM", "\ubb38\uc81c \ud328\ud0a4\uc9c0\ud654" },
      { "PD_UPLOAD_PACKAGE", "\ucc98\ub9ac \ud6c4 Oracle\ub85c \ud328\ud0a4\uc9c0 \uc804\uc1a1" },
      { "PD_CREATE_SR", "My Oracle Support\ub97c \ud1b5\ud574 \uc11c\ube44\uc2a4 \uc694\uccad \uc0dd\uc131" },
      { "PD_RECORD_SR", "\ubb38\uc81c\uc5d0 \uc11c\ube44\uc2a4 \uc694\uccad \ubc88\ud638 \uae30\ub85d" },
      { "PD_CHECK_SR", "My Oracle Support\ub97c \ud1b5\ud574 \uc11c\ube44\uc2a4 \uc694\uccad \uc0c1\ud0dc \ud655\uc778" },
      { "PD_CLOSE_PROBLEM", "\ubb38\uc81c \ub9c8\uac10" },

      // Problem Detail Messages
      { "PD_TOO_MANY_INCIDENTS", "\uc7a5\uc560\uac00 \ub354 \uc788\uc2b5\ub2c8\ub2e4."},

      // Username Activity Log Table
      { "PD_ACTLOGTBL_COL_USER", "\uc0ac\uc6a9\uc790" },
      { "PD_ACTLOGTBL_COL_ACTION", "\uc791\uc5c5" },
      { "PD_ACTLOGTBL_COL_JOBID", "\uc791\uc5c5 ID" },
      { "PD_ACTLOGTBL_COL_STATUS", "\uc0c1\ud0dc" },
      { "PD_ACTLOGTBL_COL_DESC", "\uc124\uba85" },
      { "PD_ACTLOGTBL_COL_TIME", "\uc2dc\uac04 \uae30\ub85d" },
      { "PD_ACTLOGTBL_COMMENT", "\uc124\uba85"},
      { "PD_ACTLOGTBL_ADDCOMMENT", "\uc124\uba85 \ucd94\uac00"},
      { "PD_ACTLOGTBL_ALTTEXT", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \ub85c\uadf8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PD_ACTLOGTBL_SUMMARY", "\uc791\uc5c5 \ub85c\uadf8 \ud14c\uc774\ube14" },

      // Package Tab
      { "PD_PACKAGES_HEADER", "\ud328\ud0a4\uc9c0"},
      { "PD_NO_PKGSEL", "\uc120\ud0dd\ud55c \ud328\ud0a4\uc9c0\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "PD_NO_PKGS_ALTTEXT", "\ubb38\uc81c\uc5d0 \ub300\ud55c \ud328\ud0a4\uc9c0\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PD_PKGS_SUMMARY", "\ubb38\uc81c \ud328\ud0a4\uc9c0"},

      // Dialog Titles
      { "PD_TITLE_CLOSE", "\ud655\uc778" },
      { "PD_TITLE_CLOSE_PROBLEM", "\ud655\uc778: \ubb38\uc81c \ub9c8\uac10" },
      { "ID_TITLE_CLOSE_INCIDENT", "\ud655\uc778: \uc7a5\uc560 \ub9c8\uac10" },
      { "PD_TITLE_PACKAGE_SELMODE", "\ud328\ud0a4\uc9c0: \ud328\ud0a4\uc9c0\ud654 \ubaa8\ub4dc \uc120\ud0dd" },
      { "PD_TITLE_PACKAGE_ADVPKG", "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud328\ud0a4\uc9c0\ud654: \ud328\ud0a4\uc9c0 \uc120\ud0dd" },

      // quick package
      { "PD_PACKAGE_TITLE", "\ud328\ud0a4\uc9c0"},
      { "PD_PACKAGE_QUICK", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654"},
      { "PD_PACKAGE_QUICK_DESC", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654\ub97c \uc0ac\uc6a9\ud558\uba74 \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 \ub2e8\uc77c \ubb38\uc81c\uc5d0 \ub300\ud574 \uc0dd\uc131\ub418\uace0 \uae30\ubcf8 \uc635\uc158\uc73c\ub85c Oracle\ub85c \uc804\uc1a1\ub429\ub2c8\ub2e4."},
      { "PD_PACKAGE_ADV", "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud328\ud0a4\uc9c0\ud654"},
      { "PD_PACKAGE_ADV_DESC", "\uc0ac\uc6a9\uc790 \uc815\uc758 \ud328\ud0a4\uc9c0\ud654\ub97c \uc0ac\uc6a9\ud558\uba74 \uc0ac\uc6a9\uc790\uac00 \ub2e4\uc74c \ucd94\uac00 \uae30\ub2a5\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "PD_PACKAGE_ADV_DESC1", "\ud328\ud0a4\uc9c0 \ub0b4\uc6a9 \ud3b8\uc9d1"},
      { "PD_PACKAGE_ADV_DESC2", "\uc0ac\uc6a9\uc790 \ub370\uc774\ud130 \uc81c\uac70"},
      { "PD_PACKAGE_ADV_DESC3", "\ucd94\uac00 \ub364\ud504 \ubc0f \ud14c\uc2a4\ud2b8 \uc0ac\ub840 \uc0dd\uc131"},
      { "PD_PACKAGE_ADV_DESC4", "\ub2e4\uc74c \ud398\uc774\uc9c0\uc5d0\uc11c\ub294 \uc0c8 \ud328\ud0a4\uc9c0\ub97c \uc0dd\uc131\ud558\uac70\ub098 \uc120\ud0dd\ud55c \ubb38\uc81c\ub97c \uae30\uc874 \ubb38\uc81c\uc5d0 \ucd94\uac00\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

      { "PD_PACKAGE_ADV_WARN_MSG", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654\uac00 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "PD_PACKAGE_ADV_WARN_LINE1", "\ub458 \uc774\uc0c1\uc758 \ubb38\uc81c\ub97c \ud328\ud0a4\uc9c0\ud654\ud558\ub824\uace0 \uc2dc\ub3c4\ud558\uc5ec \ube60\ub978 \ud328\ud0a4\uc9c0\ud654\uac00 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "PD_PACKAGE_ADV_WARN_LINE2", "\ud328\ud0a4\uc9c0\uc5d0 \uc5ec\ub7ec\uac00\uc9c0 \ubb38\uc81c\uac00 \uc788\uc744 \uacbd\uc6b0 \ud30c\uc77c \ud06c\uae30 \uc81c\ud55c\uc744 \ucd08\uacfc\ud558\uae30 \uc26c\uc6b0\uba70 \ud328\ud0a4\uc9c0 \ub0b4\uc6a9\uc744 \ud3b8\uc9d1\ud574\uc57c \ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

      { "PD_INST_PACKAGE_ADVPKG", "\ud328\ud0a4\uc9c0\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      { "PD_TIP_PACKAGE_ADVPKG", "\uc0c8 \ud328\ud0a4\uc9c0\ub97c \uc0dd\uc131\ud558\uac70\ub098 \uae30\uc874 \ud328\ud0a4\uc9c0\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \uc774\uc804\uc5d0 \uc120\ud0dd\ud55c \ubb38\uc81c\uac00 \uc774 \ud328\ud0a4\uc9c0\uc5d0 \ucd94\uac00\ub429\ub2c8\ub2e4."},
      { "PD_PACKAGE_PKEYS", "\uc120\ud0dd\ud55c \ubb38\uc81c"},
      { "PD_PACKAGE_CREATE", "\uc0c8 \ud328\ud0a4\uc9c0 \uc0dd\uc131"},
      { "PD_PACKAGE_SELECT", "\uae30\uc874 \ud328\ud0a4\uc9c0\uc5d0\uc11c \uc120\ud0dd"},
      { "PD_PACKAGE_NAME", "\ud328\ud0a4\uc9c0 \uc774\ub984"},
      { "PD_PACKAGE_DESC", "\ud328\ud0a4\uc9c0 \uc124\uba85"},
      { "PD_PACKAGE_MAIN_PKEYS", "\uae30\ubcf8 \ubb38\uc81c \ud0a4"},

      // File size formating
      { "FILE_SIZE_FORMAT", "{0}\ubc14\uc774\ud2b8" },
      { "FILE_SIZE_FORMAT1", "{0} MB" },
      { "FILE_SIZE_FORMAT_B", "{0} B" },
      { "FILE_SIZE_FORMAT_KB", "{0} KB" },
      { "FILE_SIZE_FORMAT_MB", "{0} MB" },
      { "FILE_SIZE_FORMAT_GB", "{0} GB" },
      { "FILE_SIZE_LT_10KB", "< 0.01" },

      // Quick package page
      { "PD_QPACKAGE_TITILE", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654" },
      { "PD_QPACKAGE_TITLE_CREATE", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654: \uc0c8 \ud328\ud0a4\uc9c0 \uc0dd\uc131" },
      { "PD_QPACKAGE_TITLE_VIEW", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654: \ub0b4\uc6a9 \ubcf4\uae30" },
      { "PD_QPACKAGE_TITLE_MANIFEST", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654: \uc801\ud558 \ubaa9\ub85d \ubcf4\uae30" },
      { "PD_QPACKAGE_TITLE_SCHEDULE", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654: \uc77c\uc815 \uc7a1\uae30" },
      { "PD_QPACKAGE_TITLE_REVIEW", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654: \uac80\ud1a0" },

      { "PD_QPACKAGE_DATABASE", "\ub300\uc0c1" },
      { "PD_QPACKAGE_USER", "\ub2e4\uc74c\uc73c\ub85c \ub85c\uadf8\uc778\ub428" },
      { "PD_QPACKAGE_MB", "{0} MB" },
      { "PD_QPACKAGE_TRAIN_CREATE", "\uc0c8 \ud328\ud0a4\uc9c0 \uc0dd\uc131" },
      { "PD_QPACKAGE_TRAIN_VIEW", "\ub0b4\uc6a9 \ubcf4\uae30" },
      { "PD_QPACKAGE_TRAIN_MANIFEST", "\uc801\ud558 \ubaa9\ub85d \ubcf4\uae30" },
      { "PD_QPACKAGE_TRAIN_SCHEDULE", "\uc77c\uc815 \uc7a1\uae30" },
      { "PD_QPACKAGE_TRAIN_REVIEW", "\uac80\ud1a0" },
      { "PD_QPACKAGE_INSTRUCTION", "\ube60\ub978 \ud328\ud0a4\uc9c0\ud654\ub97c \uc0ac\uc6a9\ud558\uba74 \ub2e8\uc77c \ubb38\uc81c\uc5d0 \ub300\ud55c \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 \uc0dd\uc131\ub418\uc5b4 \uae30\ubcf8 \uc635\uc158\uc73c\ub85c Oracle\ub85c \uc804\uc1a1\ub429\ub2c8\ub2e4. Oracle Configuration Manager\ub97c \uc124\uce58\ud558\uc9c0 \uc54a\uc740 \uacbd\uc6b0 \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 \uc0dd\uc131\ub418\uc9c0\ub9cc Oracle\ub85c \uc804\uc1a1\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
      { "PD_QPACKAGE_CREATE_INSTRUCTION", "\ud328\ud0a4\uc9c0 \uc774\ub984 \ubc0f \uc124\uba85\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
      { "PD_QPACKAGE_ITBL_HEADER", "\ud328\ud0a4\uc9c0\ud654\ud560 \uc7a5\uc560" },

      { "PD_QPACKAGE_USERDATA_WARN_MSG", "\ub2e4\uc74c \ud30c\uc77c\uc5d0 \uc0ac\uc6a9\uc790 \ub370\uc774\ud130\uac00 \ud3ec\ud568\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ubb38\uc81c\uac00 \uc788\ub2e4\uba74 '\uc0ac\uc6a9\uc790 \uc815\uc758 \ud328\ud0a4\uc9c0\ud654'\ub97c \uc0ac\uc6a9\ud558\uc5ec \ub370\uc774\ud130\ub97c \uc81c\uac70\ud558\uc2ed\uc2dc\uc624."},
      { "PD_QPACKAGE_SCHEDULE_INSTRUCTION", "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uc0dd\uc131\ud558\uace0 Oracle\ub85c \uc804\uc1a1\ud560 \uc77c\uc815\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      { "PD_QPACKAGE_SCHEDULE_IMMEDIATELY", "\uc989\uc2dc" },
      { "PD_QPACKAGE_SCHEDULE_LATER", "\ub098\uc911\uc5d0" },
      { "PD_QPACKAGE_SCHEDULE_INFO", "\uc555\ucd95 \uc804 \ucd1d \ud328\ud0a4\uc9c0 \ud06c\uae30\ub294 {0}MB\uc785\ub2c8\ub2e4."},
      { "PD_QPACKAGE_SCHEDULE_INFO1", "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uc0dd\uc131\ud558\uace0 Oracle\ub85c \uc804\uc1a1\ud558\ub824\uba74 \uc57d\uac04\uc758 \uc2dc\uac04\uc774 \uac78\ub9b4 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "PD_QPACKAGE_SCHEDULE_INFO2", "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 \ud074\uc218\ub85d \ud30c\uc77c\uc744 \uc0dd\uc131\ud558\uace0 Oracle\ub85c \uc804\uc1a1\ud558\ub294 \ub370 \uac78\ub9ac\ub294 \uc2dc\uac04\uc774 \uae38\uc5b4\uc9c8 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "PD_QPACKAGE_REVIEW_INSTRUCTION", "\uc544\ub798 \ubcc0\uacbd \uc0ac\ud56d\uc744 \uac80\ud1a0\ud558\uc2ed\uc2dc\uc624. \uacc4\uc18d\ud558\ub824\uba74 '\uc81c\ucd9c'\uc744 \uc120\ud0dd\ud558\uace0 \ubcc0\uacbd \uc0ac\ud56d\uc744 \ud3b8\uc9d1\ud558\ub824\uba74 '\ub4a4\ub85c'\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      { "PD_QPACKAGE_REVIEW_PKG_DESC", "\ud328\ud0a4\uc9c0 \uc124\uba85" },
      { "PD_QPACKAGE_REVIEW_JOB_SCHEDULE", "\uc791\uc5c5 \uc77c\uc815" },
      { "PD_QPACKAGE_PROCESS_TITLE", "\ud328\ud0a4\uc9c0\ud654 \ud6c4 Oracle\ub85c \ud328\ud0a4\uc9c0 \uc804\uc1a1 \uc911: {0}"},
      { "PD_QPACKAGE_PROCESS_TITLE1", "\ud328\ud0a4\uc9c0\uc5d0 \ub300\ud55c \uc5c5\ub85c\ub4dc \ud30c\uc77c \uc0dd\uc131 \uc911: {0}"},
      { "PD_QPACKAGE_STOP", "\ud328\ud0a4\uc9c0\ud654 \uc815\uc9c0"},
      { "PD_QPACKAGE_PACKAGING", "\ud328\ud0a4\uc9c0\ud654\uac00 \uc9c4\ud589 \uc911\uc785\ub2c8\ub2e4."},
      { "PD_QPACKAGE_UPLOADING_NOTSTARTED", "\ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud558\ub294 \uc791\uc5c5\uc774 \uc2dc\uc791\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      { "PD_QPACKAGE_UPLOADING", "\ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud558\ub294 \uc791\uc5c5\uc774 \uc2dc\uc791\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      { "PD_QPACKAGE_PACKAGED", "\ud328\ud0a4\uc9c0\ud654\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "PD_QPACKAGE_UPLOADED", "\ud328\ud0a4\uc9c0\uac00 Oracle\ub85c \uc804\uc1a1\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},

      { "PD_QPACKAGE_INFO0", "\ud328\ud0a4\uc9c0 \ucc98\ub9ac \uc911: {0}"},
      { "PD_QPACKAGE_INFO", "\uba87 \ubd84 \uc815\ub3c4 \uac78\ub9b4 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc790\ub3d9 \uc804\uc1a1\ud558\ub3c4\ub85d \uc120\ud0dd\ud55c \uacbd\uc6b0 \ud328\ud0a4\uc9c0 \uc0dd\uc131 \ud6c4 \uc790\ub3d9\uc73c\ub85c \uc804\uc1a1\ub429\ub2c8\ub2e4."},
      { "PD_QPACKAGE_LIVELINK_WARN", "Oracle Configuration Manager\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PD_QPACKAGE_LIVELINK_WARN_MSG", "{0} \ud328\ud0a4\uc9c0\uac00 \uc0dd\uc131\ub418\uc5c8\uc9c0\ub9cc \uc2dc\uc2a4\ud15c\uc5d0\uc11c Oracle Configuration Manager\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc5b4\uc11c Oracle\ub85c \uc804\uc1a1\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. {1}\uc5d0\uc11c \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uac00\uc838\uc624\uace0 Oracle Configuration Manager\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc218\ub3d9\uc73c\ub85c {2}(\uc73c)\ub85c \uc804\uc1a1\ud558\uc2ed\uc2dc\uc624."},
      { "PD_QPACKAGE_SUCCESS", "\ud328\ud0a4\uc9c0\uc5d0 \ub300\ud55c \uc5c5\ub85c\ub4dc \ud30c\uc77c {0}\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \uc0dd\uc131\ub418\uc5b4 Oracle\ub85c \uc804\uc1a1\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "PD_QPACKAGE_SUCCESS1", "\ud328\ud0a4\uc9c0\uc5d0 \ub300\ud55c \uc5c5\ub85c\ub4dc \ud30c\uc77c {0}\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc740 {1}\uc5d0 \uc788\uc2b5\ub2c8\ub2e4. \uc774 \ud30c\uc77c\uc744 \uc218\ub3d9\uc73c\ub85c Oracle\ub85c \uc804\uc1a1\ud558\uc2ed\uc2dc\uc624."},
      { "PD_QPACKAGE_FAILURE", "\ud328\ud0a4\uc9c0\uc5d0 \ub300\ud55c \uc5c5\ub85c\ub4dc \ud30c\uc77c {0} \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
      { "PD_QPACKAGE_ENTERSR", "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 Oracle\ub85c \uc804\uc1a1\ud558\uae30 \uc804\uc5d0 \uc11c\ube44\uc2a4 \uc694\uccad\uc744 \uc0dd\uc131\ud574\uc57c \ud569\ub2c8\ub2e4."},
      { "PD_QPACKAGE_METALINK", "My Oracle Support\ub85c \uc774\ub3d9"},
      { "PD_QPACKAGE_SR", "SR#(\uc11c\ube44\uc2a4 \uc694\uccad \ubc88\ud638)"},

      // Related Problems Page
      { "PD_RELATED_TITLE", "\ud1a0\ud3f4\ub85c\uc9c0\uc758 \uad00\ub828 \ubb38\uc81c: {0}"},
      { "PD_RELATED_INSTR", "\ub2e4\uc74c\uc740 \ubc1c\uc0dd \uc2dc\uac04 \ub610\ub294 ECID(\uc2e4\ud589 \ucee8\ud14d\uc2a4\ud2b8 ID)\uc5d0 \uc758\ud574 {0} \ubb38\uc81c\uc640 \uad00\ub828\ub41c \ubb38\uc81c\uc758 \ubaa9\ub85d\uc785\ub2c8\ub2e4."},
      { "PD_RELATED_SELINCIDENT", "\uc7a5\uc560"},
      { "PD_RELATED_SAMEPK", "\ub3d9\uc77c\ud55c \ubb38\uc81c \ud0a4\ub97c \uac00\uc9c4 \ubb38\uc81c"},
      { "PD_RELATED_TIMEPROXIMITYL", "\ub9c8\uc9c0\ub9c9 \uc7a5\uc560\uc758 \uc2dc\uac04 \ubc94\uc704 \ub0b4\uc5d0 \uc788\ub294 \ubb38\uc81c"},
      { "PD_RELATED_TIMEPROXIMITYF", "\uccab\ubc88\uc9f8 \uc7a5\uc560\uc758 \uc2dc\uac04 \ubc94\uc704 \ub0b4\uc5d0 \uc788\ub294 \ubb38\uc81c"},
      { "PD_RELATED_TIMEPROXIMITY", "\uc120\ud0dd\ud55c \uc7a5\uc560\uc758 \uc2dc\uac04 \ubc94\uc704 \ub0b4\uc5d0 \uc788\ub294 \ubb38\uc81c"},
      { "PD_RELATED_SAMEECIDL", "\ub9c8\uc9c0\ub9c9 \uc7a5\uc560\uc640 \ub3d9\uc77c\ud55c ECID\ub97c \uac00\uc9c4 \ubb38\uc81c"},
      { "PD_RELATED_SAMEECIDF", "\uccab\ubc88\uc9f8 \uc7a5\uc560\uc640 \ub3d9\uc77c\ud55c ECID\ub97c \uac00\uc9c4 \ubb38\uc81c"},
      { "PD_RELATED_SAMEECID", "\uc120\ud0dd\ud55c \uc7a5\uc560\uc640 \ub3d9\uc77c\ud55c ECID\ub97c \uac00\uc9c4 \ubb38\uc81c"},

      { "PD_RELATED_TIME_FORMAT", "{0}\ubd84" },
      { "PD_RELATED_TIME_PROXIMITY", "\uc2dc\uac04 \uadfc\uc811 \ubc94\uc704" },
      { "PD_RELATED_FIRST_INCIDENT", "\uccab\ubc88\uc9f8 \uc7a5\uc560 - {0}" },
      { "PD_RELATED_LAST_INCIDENT", "\ub9c8\uc9c0\ub9c9 \uc7a5\uc560 - {0}" },
      { "PD_RELATED_OTHER_INCIDENT", "{0} - {1}" },

      // Additional Dump and test cases task dialog
      { "PD_ADDITIONAL_DUMPS_TITLE", "\ucd94\uac00 \ub364\ud504 \ubc0f \ud14c\uc2a4\ud2b8 \uc0ac\ub840: {0}"},
      { "PD_ADDITIONAL_DUMPS_INSTR", "\ub2e4\uc74c \ub364\ud504 \ubc0f \ud14c\uc2a4\ud2b8 \uc0ac\ub840\ub97c \uc2e4\ud589\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " +
            "\uc774\ub7ec\ud55c \ub364\ud504 \ubc0f \ud14c\uc2a4\ud2b8 \uc0ac\ub840\ub294 \ubcf4\ub2e4 \uc790\uc138\ud55c \uc815\ubcf4\ub97c \uc0dd\uc131\ud558\ubbc0\ub85c \uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130\uc5d0\uc11c " +
            "\ubb38\uc81c\ub97c \ubcf4\ub2e4 \uc798 \ud3c9\uac00\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ub364\ud504 \ub610\ub294 \ud14c\uc2a4\ud2b8 \uc0ac\ub840\ub97c \uc0dd\uc131\ud558\ub824\uba74 '\uc791\uc5c5\uc73c\ub85c \uc774\ub3d9' \uc544\ub798\uc5d0 \uc788\ub294 \uc544\uc774\ucf58\uc744 \ub204\ub974\uc2ed\uc2dc\uc624."},
      { "PD_ADDITIONAL_DUMPS_ALTTXT", "\ubb38\uc81c\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \ub364\ud504 \ubc0f \ud14c\uc2a4\ud2b8 \uc0ac\ub840\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PD_ADDITIONAL_DUMPS_SUMMARY", "\ucd94\uac00 \ub364\ud504 \ubc0f \ud14c\uc2a4\ud2b8 \ud14c\uc774\ube14"},
      { "PD_COL_INCIDENT_ID", "\uc7a5\uc560 ID"},
      { "PD_COL_RUN_DUMPS", "\ub364\ud504 \ub610\ub294 \ud14c\uc2a4\ud2b8 \uc0ac\ub840 \uc2e4\ud589"},
      { "PD_ADDITIONAL_DUMPS_VIEW_ALL", "\ubaa8\ub450"},
      { "PD_ADDITIONAL_DUMPS_VIEW_RECOMMENDED", "\uad8c\uc7a5\ub428"},

      // SQL diag adv task dialogs
      { "PD_SQLDIAGADV", "SQL \ubcf5\uad6c \uad8c\uace0\uc790"},
      { "PD_SQLDIAGADV_AVAILABLE", "\uc2e4\ud589\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5"},
      { "PD_SQLDIAGADV_RUNNING", "\uc2e4\ud589 \uc911"},
      { "PD_SQLDIAGADV_RESULTS", "\uc81c\uacf5\ub418\ub294 \uacb0\uacfc"},

      // Package Detail Page
      { "PACKAGE_DETAIL", "\ud328\ud0a4\uc9c0 \uc138\ubd80 \uc815\ubcf4: {0}"},
      { "PACKAGE_DETAIL_CUSTOMIZE", "\ud328\ud0a4\uc9c0 \uc0ac\uc6a9\uc790 \uc815\uc758: {0}"},
      { "PKGD_BREADCRUMB_NAME", "\ud328\ud0a4\uc9c0 \uc138\ubd80 \uc815\ubcf4: {0}" },
      { "PKGD_BREADCRUMB_NAME_EXTRA", "\ud328\ud0a4\uc9c0 \uc138\ubd80 \uc815\ubcf4: {0}..."},

      { "PKG_STATUS", "\uc0c1\ud0dc" },
      { "PKG_DESC", "\uc124\uba85"},
      { "PKG_SIZE", "\ucd1d \ud06c\uae30(\uc555\ucd95\ub418\uc9c0 \uc54a\uc74c)"},
      { "PKG_INCREMENTAL_SIZE", "\uc99d\ubd84 \ud06c\uae30(\uc555\ucd95\ub418\uc9c0 \uc54a\uc74c)"},
      { "PKG_LARGE_SIZE", "\ud328\ud0a4\uc9c0 \ud06c\uae30\uac00 2GB\ubcf4\ub2e4 \ud07d\ub2c8\ub2e4."},
      { "PKG_CREATED", "\uc0dd\uc131\ub428" },

      // Package Tasks
      { "PKG_GEN_REQUIRED", "\uc0dd\uc131 \ud544\uc694"},
      { "PKG_GEN_REQUIRED_DESC", "\uc0dd\uc131\uc774 \ud544\uc694\ud569\ub2c8\ub2e4."},
      { "PKG_UPLOAD_REQUIRED", "\ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud574\uc57c \ud568"},
      { "PKG_UPLOAD_REQUIRED_DESC", "\ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud574\uc57c \ud569\ub2c8\ub2e4."},
      { "PKG_PROBLEMS", "\ud328\ud0a4\uc9c0\uc758 \ubb38\uc81c"},
      { "PKG_PROBLEMS_DESC", "\ud328\ud0a4\uc9c0\uc5d0 \ubb38\uc81c\uac00 \uc788\uc2b5\ub2c8\ub2e4."},
      { "PKG_EXCLUDED_INCIDENTS", "\uc0ac\uc6a9\uc790\uac00 \uc774\uc804\uc5d0 \uc81c\uc678\ud55c \uc7a5\uc560" },
      { "PKG_EXCLUDED_FILES", "\uc0ac\uc6a9\uc790\uac00 \uc81c\uc678\ud55c \ud30c\uc77c" },
      { "PKG_INCLUDE_INSTRUCTION", "\ub2e4\uc2dc \ucd94\uac00\ud558\ub824\uba74 [\uc7a5\uc560] \ub610\ub294 [\ub364\ud504] \ud0ed\uc5d0\uc11c '\ucd94\uac00'\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
      { "PKG_CUSTOMIZE_INSTRUCTION", "\ud328\ud0a4\uc9c0\ub97c \uc0ac\uc6a9\uc790 \uc815\uc758\ud558\uc5ec \ud328\ud0a4\uc9c0 \ub0b4\uc6a9\uc744 \ud3b8\uc9d1\ud558\uac70\ub098, \ucd94\uac00 \uc9c4\ub2e8 \ub370\uc774\ud130\ub97c \uc0dd\uc131\ud558\uc5ec \uc0bd\uc785\ud558\uac70\ub098, \uc0ac\uc6a9\uc790 \ub370\uc774\ud130\ub97c \uc81c\uac70\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc900\ube44\uac00 \uc644\ub8cc\ub41c \ud328\ud0a4\uc9c0\ub294 \uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130\ub85c \ubcf4\ub0bc \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

      // Package Task Buttons
      { "PKG_BTN_CUSTOMIZE", "\ud328\ud0a4\uc9c0 \uc0ac\uc6a9\uc790 \uc815\uc758" },
      { "PKG_BTN_FINALIZE", "\ub0b4\uc6a9 \uc900\ube44 \uc644\ub8cc"},
      { "PKG_BTN_GEN_PHYFILE", "\uc5c5\ub85c\ub4dc \ud30c\uc77c \uc0dd\uc131"},
      { "PKG_BTN_UPLOAD_PHYFILE", "Oracle\ub85c \uc804\uc1a1"},

      // Customized Buttons
      { "PKG_BTN_REMOVE", "\uc81c\uc678" },
      { "PKG_BTN_ADD_INCIDENTS", "\uc7a5\uc560 \ucd94\uac00" },
      { "PKG_BTN_ADD_RECENT_INCIDENT", "\ucd5c\uadfc \uc7a5\uc560 \ucd94\uac00" },

      // Incremental/Full Total
      { "PKG_INCREMENTAL", "\uc99d\ubd84 \ud328\ud0a4\uc9c0 \ub0b4\uc6a9" },
      { "PKG_FULL", "\uc804\uccb4 \ud328\ud0a4\uc9c0 \ub0b4\uc6a9" },

      //Tabs
      { "PKG_INCIDENTS", "\uc7a5\uc560" },
      { "PKG_DUMPSS", "\ud30c\uc77c" },
      { "PKG_ACTIVITYLOGS", "\uc791\uc5c5 \ub85c\uadf8" },

      // Group Tasks
      { "PKG_TASK_CONTAINER", "\ud328\ud0a4\uc9c0\ud654 \uc791\uc5c5" },
      { "PKG_TASKS_PREPARE", "\uc900\ube44" },
      { "PKG_TASKS_EDIT", "\ub0b4\uc6a9 \ud3b8\uc9d1" },
      { "PKG_TASKS_SCRUB", "\uc0ac\uc6a9\uc790 \ub370\uc774\ud130 \uc81c\uac70" },
      { "PKG_TASKS_DUMPS", "\ucd94\uac00 \uc9c4\ub2e8 \ub370\uc774\ud130" },
      { "PKG_TASKS_SENDTO", "\uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130\ub85c \ubcf4\ub0b4\uae30" },

      // Add/Remove to Package - Remove from Package
      { "PKG_ADD_PROBLEM", "\ubb38\uc81c \ucd94\uac00" },
      { "PKG_ADD_PROBLEM_TITLE", "\ud328\ud0a4\uc9c0\uc5d0 \ubb38\uc81c \ucd94\uac00: {0}" },
      { "PKG_ADD_PROBLEM_SUB", "\ucd94\uac00\ud560 \ubb38\uc81c\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \ucd5c\ub300 \ud328\ud0a4\uc9c0 \ud06c\uae30\ub294 2GB\uc785\ub2c8\ub2e4. \ubb38\uc81c\ub97c \ub9ce\uc774 \ucd94\uac00\ud560 \uacbd\uc6b0 \ud328\ud0a4\uc9c0 \ud06c\uae30\uac00 \uc774 \ud55c\uacc4\ub97c \ucd08\uacfc\ud558\uc5ec \uc99d\uac00\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "PKG_REMOVE_PROBLEM", "\ubb38\uc81c \uc81c\uc678" },
      { "PKG_REMOVE_PROBLEM_TITLE", "\ud328\ud0a4\uc9c0\uc5d0\uc11c \ubb38\uc81c \uc81c\uc678: {0}" },
      { "PKG_REMOVE_PROBLEM_SUB", "\ud328\ud0a4\uc9c0\uc5d0\uc11c \uc81c\uc678\uc2dc\ud0ac \ubb38\uc81c\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \ubb38\uc81c\ub97c \uc81c\uc678\uc2dc\ud0a4\uba74 \ud574\ub2f9 \ubb38\uc81c\uc640 \uc5f0\uad00\ub41c \uc7a5\uc560\uc640 \ud30c\uc77c\ub3c4 \ubaa8\ub450 \uc81c\uc678\ub429\ub2c8\ub2e4. \uc81c\uc678\ub41c \ud30c\uc77c \ubc0f \uc81c\uc678\ub41c \uc7a5\uc560 \uc218\ub294 [\ud328\ud0a4\uc9c0 \uc138\ubd80 \uc815\ubcf4] \ud398\uc774\uc9c0\uc5d0 \ub098\uc640 \uc788\uc2b5\ub2c8\ub2e4. \uc81c\uc678\ub41c \ubb38\uc81c\ub97c \ub2e4\uc2dc \ud3ec\ud568\uc2dc\ud0a4\ub824\uba74 [\ud328\ud0a4\uc9c0 \uc0ac\uc6a9\uc790 \uc815\uc758] \ud398\uc774\uc9c0\uc5d0\uc11c '\ubb38\uc81c \ucd94\uac00' \ub2e8\ucd94\ub97c \ub204\ub974\uc2ed\uc2dc\uc624."},
      { "PKG_ADD_PROBLEM_BC", "\ubb38\uc81c \ucd94\uac00" },
      { "PKG_REMOVE_PROBLEM_BC", "\ubb38\uc81c \uc81c\uc678" },

      // Add Dump, Copy out, copy in
      { "PKG_GATHER_ADD_DUMP", "\ucd94\uac00 \ub364\ud504 \uc218\uc9d1" },
      { "PKG_COPYOUT", "\ub0b4\uc6a9\uc744 \ud3b8\uc9d1\ud560 \ud30c\uc77c \ubcf5\uc0ac\ud574\uac00\uae30" },
      { "PKG_COPYIN", "\ub0b4\uc6a9\uc744 \ubc14\uafc0 \ud30c\uc77c \ubcf5\uc0ac\ud574\uc624\uae30" },

      // View Manifest
      { "PKG_VIEW_MANIFEST", "\ud328\ud0a4\uc9c0 \uc801\ud558 \ubaa9\ub85d \ubcf4\uae30"},

      // Finish Prepare
      { "PKG_FINISH_PREP", "\ub0b4\uc6a9 \uc900\ube44 \uc644\ub8cc"},

      // Gen Phy File
      { "PKG_GEN_PHYFILE", "\uc5c5\ub85c\ub4dc \ud30c\uc77c \uc0dd\uc131" },

      // Upload Physical Files
      { "PKG_UPLOAD_PHYFILE", "\uc5c5\ub85c\ub4dc \ud30c\uc77c \ubcf4\uae30/\uc804\uc1a1" },

      // Package Incident Table
      { "PKG_INCTBL_COL_ID", "ID"},
      { "PKG_INCTBL_COL_TYPE", "\uc720\ud615"},
      { "PKG_INCTBL_COL_PID", "\ubb38\uc81c ID"},
      { "PKG_INCTBL_COL_DESC", "\uc124\uba85"},
      { "PKG_INCTBL_COL_SIZE", "\ud06c\uae30(MB)" },
      { "PKG_INCTBL_COL_SIZE2", "\ud06c\uae30" },
      { "PKG_INCTBL_COL_TIME", "\uc2dc\uac04 \uae30\ub85d" },
      { "PKG_INCTBL_MAIN_INCIDENT", "\uae30\ubcf8" },
      { "PKG_INCTBL_CORR_INCIDENT", "\uc0c1\uad00\ub428" },
      { "PKG_INCTBL_NO_SELECTION_WARNING", "\uba3c\uc800 \uc7a5\uc560\ub97c \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." },

      //Package Dump Table
      { "PKG_DTBL_COL_SOURCE", "\uc18c\uc2a4" },
      { "PKG_DTBL_COL_FILE_NAME", "\uc774\ub984" },
      { "PKG_DTBL_COL_FILE_SIZE", "\ud06c\uae30(MB)" },
      { "PKG_DTBL_COL_FILE_SIZE2", "\ud06c\uae30" },
      { "PKG_DTBL_COL_HAS_USERDATA", "\uc0ac\uc6a9\uc790 \ub370\uc774\ud130\uac00 \uc788\uc2b5\ub2c8\ub2e4." },
      { "PKG_DTBL_COL_PKGED_BEFORE", "\uc774\uc804\uc5d0 \ud328\ud0a4\uc9c0\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
      { "PKG_DTBL_COL_FILE_DATE", "\uc2dc\uac04 \uae30\ub85d" },
      { "PKG_DTBL_COL_OLDFILE_SIZE", "\uc6d0\ub798 \ud06c\uae30(MB)" },
      { "PKG_DTBL_COL_NEWFILE_SIZE", "\uac31\uc2e0 \ud6c4 \ud06c\uae30(MB)" },
      { "PKG_DTBL_COL_OLDFILE_DATE", "\ubcf5\uc0ac\ud574\uac00\uae30 \uc2dc\uac04" },
      { "PKG_DTBL_COL_NEWFILE_DATE", "\uac31\uc2e0\ub41c \uc2dc\uac04" },
      { "PKG_DTBL_COL_FILE_PATH", "\uacbd\ub85c" },
      { "PKG_DTBL_COL_FILE_VIEW", "\ubcf4\uae30" },
      { "PKG_DTBL_INCIDENT", "\uc7a5\uc560" },
      { "PKG_DTBL_COMMON", "\uacf5\ud1b5" },
      { "PKG_DTBL_EXTERNAL", "\uc678\ubd80" },
      { "PKG_DTLB_HEADER", "\ud30c\uc77c \uc120\ud0dd \ubc0f..." },
      { "PKG_DTBL_NO_SELECTION_WARNING", "\uba3c\uc800 \ud30c\uc77c\uc744 \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." },

      { "PKG_DTLB_BTN_ADD_INCIDENT_FILES", "\uc7a5\uc560 \ud30c\uc77c \ucd94\uac00" },
      { "PKG_DTBL_BTN_ADD_EXTERNAL_FILES", "\uc678\ubd80 \ud30c\uc77c \ucd94\uac00"},

      { "PKG_PTBL_NO_SELECTION_WARNING", "\uba3c\uc800 \ubb38\uc81c\ub97c \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." },

      // Activitylog Table
      { "PKG_ACTLOGTBL_COMMENT", "\uc124\uba85"},
      { "PKG_ACTLOGTBL_ADDCOMMENT", "\uc124\uba85 \ucd94\uac00"},

      // Package Incident table
      { "PKG_INCTBL_ALT_TEXT", "\ud328\ud0a4\uc9c0\uc5d0 \uc7a5\uc560\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_INCTBL_SUMMARY", "\ud328\ud0a4\uc9c0 \uc7a5\uc560 \ud14c\uc774\ube14"},

      { "PKG_DUMPTBL_ALT_TEXT", "\ud328\ud0a4\uc9c0\uc5d0 \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_DUMPTBL_SUMMARY", "\ud328\ud0a4\uc9c0 \ub364\ud504"},

      { "PKG_UATBL_ALT_TEXT", "\ud328\ud0a4\uc9c0\uc5d0 \uc0ac\uc6a9\uc790 \uc791\uc5c5 \ub85c\uadf8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},

      //add incidents
      { "PKG_ADD_INCIDENTS_TITLE", "\uc7a5\uc560 \ucd94\uac00: {0}"},
      { "PKG_ADD_INCIDENTS_SUBTITLE", "\ud328\ud0a4\uc9c0\uc5d0 \ucd94\uac00\ud560 \uc7a5\uc560\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \ud574\ub2f9 \uc7a5\uc560\uc640 \uc5f0\uad00\ub41c \ud30c\uc77c\ub3c4 \ubaa8\ub450 \ucd94\uac00\ub429\ub2c8\ub2e4."},
      { "PKG_ADD_INCIDENTS_XHEADER", "\uc0ac\uc6a9\uc790\uac00 \uc774\uc804\uc5d0 \uc81c\uc678\ud55c \uc7a5\uc560"},
      { "PKG_ADD_INCIDENTS_OHEADER", "\uae30\ubcf8 \ubb38\uc81c\uc5d0 \ub300\ud55c \uae30\ud0c0 \uc7a5\uc560"},
      { "PKG_ADD_PROBLEMS_XHEADER", "\uc0ac\uc6a9\uc790\uac00 \uc81c\uc678\ud55c \ubb38\uc81c"},
      { "PKG_ADD_PROBLEMS_OHEADER", "\uae30\ud0c0 \ubb38\uc81c"},

      { "PKG_ADD_FILES_TITLE", "\ud30c\uc77c \ucd94\uac00"},
      { "PKG_ADD_FILES_SUBTITLE", "\ucd94\uac00\ud560 \ud30c\uc77c\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      { "PKG_ADD_FILES_XHEADER", "\uc0ac\uc6a9\uc790\uac00 \uc81c\uc678\ud55c \ud30c\uc77c"},
      { "PKG_ADD_FILES_OHEADER", "\uae30\ubcf8 \ubb38\uc81c\uc5d0 \ub300\ud55c \uae30\ud0c0 \ud30c\uc77c"},

      { "PKG_ADD_INCIDENTS_XALT_TEXT", "\uc7a5\uc560\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_ADD_INCIDENTS_XSUMMARY", "\uc0ac\uc6a9\uc790\uac00 \uc774\uc804\uc5d0 \uc81c\uc678\ud55c \uc7a5\uc560"},
      { "PKG_ADD_INCIDENTS_OALT_TEXT", "\uc7a5\uc560\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_ADD_INCIDENTS_OSUMMARY", "\uae30\ud0c0 \uc7a5\uc560"},

      { "PKG_ADD_FILES_XALT_TEXT", "\uc0ac\uc6a9\uc790\uac00 \uc81c\uc678\ud55c \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_ADD_FILES_XSUMMARY", "\uc81c\uc678\ub41c \ud30c\uc77c \ud14c\uc774\ube14"},
      { "PKG_ADD_FILES_OALT_TEXT", "\uae30\ubcf8 \ubb38\uc81c\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uae30\ud0c0 \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_ADD_FILES_OSUMMARY", "\uae30\ud0c0 \ud30c\uc77c \ud14c\uc774\ube14"},
      { "PKG_ADD_FILES_NO_SELECTION_WARNING", "\uba3c\uc800 \ud30c\uc77c\uc744 \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4."},

      // add external file(s)
      { "PKG_ADD_EXTFILE_TITLE", "\uc678\ubd80 \ud30c\uc77c \ucd94\uac00"},
      { "PKG_ADD_EXTFILE_SUBTITLE", "\ud328\ud0a4\uc9c0\uc5d0 \ucd94\uac00\ud560 \ud30c\uc77c \uc120\ud0dd..."},
      { "PKG_ADD_EXTFILE_CONFIRM", "{0}\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},

      // copyout
      { "PKG_COPYOUT_TITLE", "\ud30c\uc77c \ubcf5\uc0ac\ud574\uac00\uae30: {0}"},
      { "PKG_COPYOUT_INSTR", "\ud328\ud0a4\uc9c0\uc5d0\uc11c \ubcf5\uc0ac\ud574\uc62c \ud30c\uc77c\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \uadf8\ub7f0 \ub2e4\uc74c " +
          "\uc81c\uac70 \uc791\uc5c5\uc744 \ud1b5\ud574 \uc911\uc694\ud55c \ub370\uc774\ud130\ub97c \uc81c\uac70\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc81c\uac70 \ud6c4\uc5d0\ub294 " +
          "[\ud328\ud0a4\uc9c0 \uc0ac\uc6a9\uc790 \uc815\uc758] \ud398\uc774\uc9c0\uc758 '\ub0b4\uc6a9\uc744 \ubc14\uafc0 \ud30c\uc77c \ubcf5\uc0ac\ud574\uc624\uae30' \ub9c1\ud06c\ub97c \ub20c\ub7ec " +
          "\ud3b8\uc9d1\ub41c \ud30c\uc77c\uc744 \ud3ec\ud568\uc2dc\ud0a4\uc2ed\uc2dc\uc624."},

      { "PKG_COPYOUT_FILES_HEADER", "\ubcf5\uc0ac\ud574\uac08 \ud30c\uc77c"},
      { "PKG_COPYOUT_FILES_INST", "\ubcf5\uc0ac\ud574\uac08 \ud30c\uc77c\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      { "PKG_COPYOUT_DEST_HEADER", "\ub300\uc0c1 \ud3f4\ub354"},
      { "PKG_COPYOUT_DEST_INST", "\ud30c\uc77c\uc774 \ubcf5\uc0ac\ub420 \ub300\uc0c1 \ud3f4\ub354\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},

      // copyin
      { "PKG_COPYIN_TITLE", "\ud30c\uc77c \ubcf5\uc0ac\ud574\uc624\uae30: {0}"},
      { "PKG_COPYIN_SUMMARY", "\ubcf5\uc0ac\ud574\uc62c \ud328\ud0a4\uc9c0 \ud30c\uc77c"},
      { "PKG_COPYIN_SUBTITLE", "\ubcf5\uc0ac\ud574\uc62c \ud30c\uc77c\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \uc120\ud0dd\ud55c \ud30c\uc77c\uc774 " +
          "\uc800\uc7a5\uc18c\uc5d0 \uc788\ub294 \ud3b8\uc9d1\ub418\uc9c0 \uc54a\ub294 \ud30c\uc77c \ub300\uc2e0 \uc0ac\uc6a9\ub429\ub2c8\ub2e4."},

      { "PKG_COPYOUT_CONFIRM", "\ub2e4\uc74c \ud30c\uc77c\uc744 \uc131\uacf5\uc801\uc73c\ub85c \ubcf5\uc0ac\ud574\uac14\uc2b5\ub2c8\ub2e4."},
      { "PKG_COPYIN_CONFIRM", "\ub2e4\uc74c \ud30c\uc77c\uc744 \uc131\uacf5\uc801\uc73c\ub85c \ubcf5\uc0ac\ud574\uc654\uc2b5\ub2c8\ub2e4."},
      { "PKG_ADDINCIDENT_CONFIRM", "\uc7a5\uc560({0})\uac00 \ub2e4\uc2dc \uc131\uacf5\uc801\uc73c\ub85c \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "PKG_ADDDUMP_CONFIRM", "\ub2e4\uc74c \ud30c\uc77c\uc774 \ub2e4\uc2dc \uc131\uacf5\uc801\uc73c\ub85c \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},

      { "PKG_COPYOUT_ALT_TEXT", "\ubcf5\uc0ac\ud574\uac08 \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_COPYOUT_SUMMARY", "\ubcf5\uc0ac\ud574\uac08 \ud328\ud0a4\uc9c0 \ud30c\uc77c"},


      // Add Problem to Package
      { "PKG_ADDPROBLEM_CONFIRM", "\ubb38\uc81c({0})\uac00 \uc131\uacf5\uc801\uc73c\ub85c \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "PKG_REMPROBLEM_CONFIRM", "\ubb38\uc81c({0})\uac00 \uc131\uacf5\uc801\uc73c\ub85c \uc81c\uc678\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "PKG_CREATED_CONFIRM", "\ud328\ud0a4\uc9c0({0})\uac00 \uc131\uacf5\uc801\uc73c\ub85c \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "PKG_SELPACKAGE_CONFIRM", "\ub2e4\uc74c \ubb38\uc81c\uac00 \ud328\ud0a4\uc9c0\uc5d0 \uc131\uacf5\uc801\uc73c\ub85c \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},

      //manifest
      { "PKG_MANIFEST_TITLE", "\ud328\ud0a4\uc9c0 \uc801\ud558 \ubaa9\ub85d: {0}"},
      { "PKG_MANIFEST_FILE", "\uacbd\ub85c"},

      // package additional dumps and test cases
      { "PKG_ADDITIONAL_DUMPS_VIEW_ALL", "\ubaa8\ub450"},
      { "PKG_ADDITIONAL_DUMPS_INSTR", "\ub2e4\uc74c\uc740 \uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130\uc5d0\uc11c \ud328\ud0a4\uc9c0\uc5d0 \ud3ec\ud568\ub41c \ubb38\uc81c\ub97c \ubcf4\ub2e4 \uc798 " +
          "\uc9c4\ub2e8\ud558\ub3c4\ub85d \ud558\uae30 \uc704\ud574 \uc2e4\ud589\ud560 \uc218 \uc788\ub294 \ucd94\uac00 \ub364\ud504 \ubc0f \ud14c\uc2a4\ud2b8 \uc0ac\ub840\uc785\ub2c8\ub2e4. " +
          "\uc2e4\ud589\ud558\ub824\uba74 \uc791\uc5c5\uc744 \uc120\ud0dd\ud55c \ud6c4 '\uc791\uc5c5\uc73c\ub85c \uc774\ub3d9'\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. " +
          "\uacb0\uacfc\uac00 \uc790\ub3d9\uc73c\ub85c \ud328\ud0a4\uc9c0\uc5d0 \ud3ec\ud568\ub429\ub2c8\ub2e4."},
      { "PKG_ADDITIONAL_DUMPS_ALTTXT", "\ud328\ud0a4\uc9c0\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \ub364\ud504 \ubc0f \ud14c\uc2a4\ud2b8 \uc0ac\ub840\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_ADDITIONAL_DUMPS_VIEW_DUMPS", "\ub364\ud504"},
      { "PKG_ADDITIONAL_DUMPS_VIEW_TESTCASES", "\ud14c\uc2a4\ud2b8 \uc0ac\ub840"},

      // Generate physical files
      { "PKG_GENPHY_TITLE", "\uc5c5\ub85c\ub4dc \ud30c\uc77c \uc0dd\uc131: {0}"},
      { "PKG_GENPHY_SIZEINFO", "\ud30c\uc77c \ud06c\uae30\uac00 \ud07d\ub2c8\ub2e4."},
      { "PKG_GENPHY_INSTR", "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc740 \uc555\ucd95\ub41c \ud615\ud0dc\uc758 \ud328\ud0a4\uc9c0\uc785\ub2c8\ub2e4. " +
          "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 \uc0dd\uc131\ub418\uba74 \uc774 \ud30c\uc77c\uc744 \uc0ac\uc6a9\ud558\uc5ec \ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

      { "PKG_GENPHY_INFO", "\ub300\uc6a9\ub7c9 \ud328\ud0a4\uc9c0\uc5d0 \ub300\ud574 \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uc0dd\uc131\ud558\uba74 " +
          "\ub9ac\uc18c\uc2a4\uac00 \ub9ce\uc774 \uc18c\ubaa8\ub420 \uc218 \uc788\uc73c\uba70 \uc644\ub8cc\ud558\uae30\uae4c\uc9c0 \uba87 \ubd84\uc774 \uac78\ub9b4 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " +
          "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 \uc989\uc2dc \uc0dd\uc131\ub418\ub3c4\ub85d \ub610\ub294 \ub098\uc911\uc5d0 \uc0dd\uc131\ub418\ub3c4\ub85d \uc77c\uc815\uc744 " +
          "\uc7a1\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc555\ucd95 \uc804 \ud604\uc7ac \ud328\ud0a4\uc9c0 \ud06c\uae30\ub294 {0}MB\uc785\ub2c8\ub2e4."},


      { "PKG_GENPHY_NOTE_TITLE", "\uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130\ub85c \ubcf4\ub0bc \uba54\ubaa8" },
      { "PKG_GENPHY_NOTE_INFO", "\uc544\ub798 \uc785\ub825\ud55c \uba54\ubaa8\ub294 \uc0dd\uc131\ub41c \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc5d0 \ud3ec\ud568\ub429\ub2c8\ub2e4." },
      { "PKG_GENPHY_FILETYPE", "\ud328\ud0a4\uc9c0 \ud30c\uc77c \uc720\ud615" },
      { "PKG_GENPHY_PKGTYPE_INCREMENTAL", "\uc99d\ubd84"},
      { "PKG_GENPHY_PKGTYPE_FULL", "\uc804\uccb4"},
      { "PKG_GENPHY_PKGTYPE_FULL_TIP", "\uc804\uccb4 \ud328\ud0a4\uc9c0 \ub0b4\uc6a9\uc774 \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc5d0 \ud3ec\ud568\ub429\ub2c8\ub2e4. "},
      { "PKG_GENPHY_PKGTYPE_INCREMENTAL_TIP", "\ub9c8\uc9c0\ub9c9 \uc5c5\ub85c\ub4dc \ud30c\uc77c \uc0dd\uc131 \uc774\ud6c4\ub85c \ucd94\uac00\ub41c \ud56d\ubaa9\ub9cc \ud3ec\ud568\ub429\ub2c8\ub2e4."},


      //Upload Physical Files
      { "PKG_PHYFILES_TITLE", "\uc5c5\ub85c\ub4dc \ud30c\uc77c \ubcf4\uae30/\uc804\uc1a1"},
      { "PKG_PHYFILES_INSTR", "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uc120\ud0dd\ud558\uace0 'Oracle\ub85c \uc804\uc1a1'\uc744 \ub204\ub974\uc2ed\uc2dc\uc624. \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc740 Oracle Configuration Manager\ub97c " +
          "\uc0ac\uc6a9\ud558\uc5ec \uc804\uc1a1\ub418\ubbc0\ub85c Oracle Configuration Manager\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\ub294 \uacbd\uc6b0 " +
          "\ud504\ub85c\uc138\uc2a4\uac00 \uc2e4\ud328\ud569\ub2c8\ub2e4. \uc774 \uacbd\uc6b0 Oracle Configuration Manager\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud558\uc5ec " +
          "\uc790\ub3d9\uc73c\ub85c Enterprise Manager\uc5d0\uc11c Oracle\ub85c \ud30c\uc77c\uc744 \uc804\uc1a1\ud560 \uc218 \uc788\ub3c4\ub85d \ud558\uac70\ub098 \uc218\ub3d9\uc73c\ub85c " +
          "\uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130\ub85c \ud30c\uc77c\uc744 \uc804\uc1a1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "PKG_PHYFILES_ALTTEXT", "\uc544\uc9c1 \uc0dd\uc131\ub41c \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_PHYFILES_SUMMARY", "\ud328\ud0a4\uc9c0 \uc5c5\ub85c\ub4dc \ud30c\uc77c"},
      { "PKG_PHYFILES_TBL_HEADER", "\uc5c5\ub85c\ub4dc \ud30c\uc77c \uc120\ud0dd \ubc0f..." },
      { "PKG_PHYFILES_BTN_UPLOAD", "Oracle\ub85c \uc804\uc1a1" },
      { "PKG_PHYFILES_COL_FILENAME", "\uc774\ub984" },
      { "PKG_PHYFILES_COL_PATH", "\uacbd\ub85c" },
      { "PKG_PHYFILES_COL_SIZE", "\ud06c\uae30(MB)" },
      { "PKG_PHYFILES_COL_SIZE2", "\ud06c\uae30" },
      { "PKG_PHYFILES_COL_MODE", "\ubaa8\ub4dc" },
      { "PKG_PHYFILES_COL_TIME", "\uc0dd\uc131 \uc2dc\uac04" },
      { "PKG_PHYFILES_COL_UPLOADEDTIME", "\uc804\uc1a1 \uc2dc\uac04" },
      { "PKG_PHYFILES_NOT_UPLOADED", "\uc544\uc9c1 \uc804\uc1a1\ub418\uc9c0 \uc54a\uc74c" },
      { "PKG_PHYFILES_NO_SELECTION_WARNING", "\uba3c\uc800 \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4."},

      // Upload Physical Files dialog
      { "PKG_UPLOADPHYFILES_TITLE", "Oracle\ub85c \uc804\uc1a1\ud560 \uc5c5\ub85c\ub4dc \ud30c\uc77c"},
      { "PKG_UPLOADPHYFILES_SR", "SR(\uc11c\ube44\uc2a4 \uc694\uccad) \ubc88\ud638"},
      { "PKG_UPLOADPHYFILES_INSTR", "\uc11c\ube44\uc2a4 \uc694\uccad \ubc88\ud638\ub97c \uc120\ud0dd\ud558\uace0 \ud30c\uc77c\uc744 \uac80\ud1a0\ud55c \ub2e4\uc74c '\uc81c\ucd9c'\uc744 \ub20c\ub7ec " +
          "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 Oracle\ub85c \uc804\uc1a1\ud558\uc2ed\uc2dc\uc624. \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc740 Oracle Configuration Manager\ub97c \uc0ac\uc6a9\ud558\uc5ec " +
          "\uc804\uc1a1\ub418\ubbc0\ub85c Oracle Configuration Manager\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\ub294 \uacbd\uc6b0 \ud504\ub85c\uc138\uc2a4\uac00 \uc2e4\ud328\ud569\ub2c8\ub2e4."},
      { "PKG_UPLOAD_TITLE", "Oracle\ub85c \uc804\uc1a1"},
      { "PKG_UPLOADPHYFILES_INFO", "\uc120\ud0dd\ud55c \ucd1d \ud328\ud0a4\uc9c0 \ud06c\uae30\ub294 {0}\uc785\ub2c8\ub2e4. \ud328\ud0a4\uc9c0\ub97c Oracle\ub85c " +
          "\uc804\uc1a1\ud558\ub824\uba74 \uc57d\uac04\uc758 \uc2dc\uac04\uc774 \uac78\ub9b4 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

      // Finalize content dialog
      { "PKG_FINALIZE_INFO", "\ud328\ud0a4\uc9c0\uc640\uc758 \uad00\ub828\uc131 \ud655\uc778 \ud6c4 \uacb0\uacfc\uc5d0 \ub530\ub77c \ub2e4\uc74c \ud30c\uc77c\uc774 \ud328\ud0a4\uc9c0\uc5d0 \ucd94\uac00\ub429\ub2c8\ub2e4. " +
          "\ud328\ud0a4\uc9c0\ub97c \uac80\ud1a0\ud558\uace0 \ub0b4\uc6a9\uc744 \uc801\uc808\ud788 \ud3b8\uc9d1\ud558\uc2ed\uc2dc\uc624. \ud328\ud0a4\uc9c0 \ud3b8\uc9d1\uc744 \uc644\ub8cc\ud55c \ud6c4\uc5d0\ub294 " +
          "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uc0dd\uc131\ud558\uace0 Oracle\ub85c \uc804\uc1a1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "PKG_ADDRECENT_INFO", "\ub2e4\uc74c \uc0c8 \uc7a5\uc560\uac00 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "PKG_FINALIZE_INFO_NODUMPS", "\ucd94\uac00\ub41c \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_ADDRECENT_INFO_NOINCIDENTS", "\uc0c8\ub85c \ucd94\uac00\ub41c \uc7a5\uc560\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "PKG_FINALIZE_INFO_MOREDUMPS", "... {0}\uac1c\uc758 \ud30c\uc77c\uc774 \ub354 \uc788\uc2b5\ub2c8\ub2e4."},

      // Status Values
      { "PKG_STATUS_READY", "\ud65c\uc131" },
      { "PKG_STATUS_FINALIZING", "\ub0b4\uc6a9 \uc644\ub8cc \uc911" },
      { "PKG_STATUS_FINALIZED", "\ub0b4\uc6a9\uc774 \uc644\ub8cc\ub428" },
      { "PKG_STATUS_GENERATING", "\uc5c5\ub85c\ub4dc \ud30c\uc77c \uc0dd\uc131 \uc911" },
      { "PKG_STATUS_GENERATED", "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 \uc0dd\uc131\ub428" },
      { "PKG_STATUS_UPLOADING", "Oracle\ub85c \uc804\uc1a1 \uc911" },
      { "PKG_STATUS_UPLOADED", "Oracle\ub85c \uc804\uc1a1\ub428"},

      // Remote Incident Packages
      { "PKG_CREATEUPDATE_REMOTE_PACKAGES", "\uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 \uc0dd\uc131/\uac31\uc2e0" },
      { "PKG_UPLOAD_REMOTE_PACKAGES", "\uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 \uc804\uc1a1" },
      { "PKG_CORRELATED_TYPE", "\uc720\ud615" },
      { "PKG_CORRELATED_TYPE_MAIN", "\uae30\ubcf8" },
      { "PKG_CORRELATED_TYPE_CORRELATED", "\uc0c1\uad00\ub428" },

      // Actual Related Remote Packages Page
      { "RPKGS_REMOTE_PACKAGES_TITLE", "\ud328\ud0a4\uc9c0\uc758 \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0: {0}" },
      { "RPKGS_REMOTE_PACKAGES_INSTR", "\uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\ub294 \ud604\uc7ac \ub300\uc0c1\uacfc \uad00\ub828\ub41c \ub300\uc0c1\ub4e4\uc758 \ud328\ud0a4\uc9c0\uc785\ub2c8\ub2e4. " +
          "\uad00\ub828 \uc7a5\uc560\uac00 \uac10\uc9c0\ub418\uba74 \uc774\ub7ec\ud55c \uc7a5\uc560\ub294 \uc0dd\uc131 \uc2dc \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\uc5d0 \ud3ec\ud568\ub429\ub2c8\ub2e4. "+
          "\ub610\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\ub294 \ucd94\uc801 \ud30c\uc77c \ubc0f \uae30\ud0c0 \uad00\ub828 \ub370\uc774\ud130\ub97c \ud3ec\ud568\ud569\ub2c8\ub2e4." },
      { "RPKGS_MAIN_PACKAGE_SUMMARY", "\uae30\ubcf8 \ud328\ud0a4\uc9c0 \uc694\uc57d" },
      { "RPKGTBL_COL_INSTANCE_NAME", "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984" },
      { "RPKGTBL_COL_CORRELATEDID", "ID" },
      { "RPKGTBL_COL_HASINCIDENTS", "\uc7a5\uc560 \uc788\uc74c" },
      { "RPKGTBL_COL_LASTUPDATED", "\ub9c8\uc9c0\ub9c9 \uac31\uc2e0 \ub0a0\uc9dc" },
      { "RPKGTBL_COL_SIZE", "\ud06c\uae30" },
      { "RPKGTBL_COL_STATUS", "\uc0c1\ud0dc" },
      { "RPKGTBL_ALT_TEXT", "\uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 \uc0dd\uc131\uc5d0 \ud544\uc694\ud55c \ub2e4\ub978 \uc778\uc2a4\ud134\uc2a4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "RPKGTBL_SUMMARY", "\uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0" },
      { "RPKGTBL_NO_SELECTION_WARNING", "\uba3c\uc800 \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\ub97c \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." },

      { "RPKGS_BTN_CREATE", "\uc0dd\uc131" },
      { "RPKGS_BTN_UPDATE", "\uac31\uc2e0" },
      { "RPKGS_BTN_UPLOAD", "Oracle\ub85c \uc804\uc1a1" },
      { "RPKGS_UPLOAD_TIP", "\uae30\ubcf8 \ud328\ud0a4\uc9c0\uc758 \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 " +
            "\uc804\uc1a1\ub41c \uacbd\uc6b0\uc5d0\ub9cc \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
      { "RPKG_STATUS_NOTCREATED", "\uc0dd\uc131\ub418\uc9c0 \uc54a\uc74c" },
      { "RPKGS_NO_RELEVANT_CORRELATION", "\uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 \uc911 \uc0dd\uc131\ud574\uc57c \ud560 \ud328\ud0a4\uc9c0\uac00 \uc5c6\uc2b5\ub2c8\ub2e4. "+
          "\uae30\ubcf8 \ud328\ud0a4\uc9c0\uc5d0\uc11c \ubb38\uc81c\uc640 \uad00\ub828\ub41c \uc120\ud0dd\ud55c \uc778\uc2a4\ud134\uc2a4\uc5d0 \ub300\ud55c " +
          "\uc9c4\ub2e8 \uc815\ubcf4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

      // Incident Detail page
      { "INCIDENT_DETAIL", "\uc7a5\uc560 \uc138\ubd80 \uc815\ubcf4: {0}"},
      { "INCD_BREADCRUMB_NAME", "\uc7a5\uc560 \uc138\ubd80 \uc815\ubcf4: {0}" },

      // Info Tab
      { "INCD_TAB_CHECKER", "\uac80\uc0ac\uae30 \uacb0\uacfc" },
      { "INCD_TAB_DUMP", "\ub364\ud504 \ud30c\uc77c" },
      { "INCD_TAB_USERACTION", "\ucd94\uac00 \uc9c4\ub2e8"},

      { "INCD_SUM_PKEY", "\ubb38\uc81c \ud0a4" },
      { "INCD_SUM_STATUS", "\uc0c1\ud0dc" },
      { "INCD_SUM_CREATED", "\uc2dc\uac04 \uae30\ub85d" },
      { "INCD_SUM_IMPACT", "\uc601\ud5a5" },
      { "INCD_SUM_ECID", "ECID" },
      { "INCD_SUM_DATADUMP", "\ub364\ud504\ub41c \ub370\uc774\ud130" },
      { "INCD_SUM_SRC", "\uc18c\uc2a4" },
      { "INCD_SUM_SUSPCOMP", "\uc758\uc2ec\ub418\ub294 \uad6c\uc131 \uc694\uc18c" },
      { "INCD_SUM_SIGCOMP", "\uc2e0\ud638 \uad6c\uc131 \uc694\uc18c" },
      { "INCD_SUM_CORRKEYS", "\uc0c1\uad00 \ud0a4" },
      { "INCD_SUM_ADVOUT", "\uc5f0\uad00\ub41c \uad8c\uace0\uc790 \uacb0\uacfc" },
      { "INCD_SUM_BTN_ASSOCIATE_ADVOUT", "\uad8c\uace0\uc790 \uacb0\uacfc \uc5f0\uad00" },
      { "INCD_SUM_PURGEDATE", "\ube44\uc6b0\uae30 \ub0a0\uc9dc" },
      { "INCD_SUM_HASFINDING", "\uac80\uc0ac\uae30 \uacb0\uacfc" },

      { "INCD_SUM_PURGEENABLED", "{0}(\ube44\uc6b0\uae30\uac00 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub428)" },
      { "INCD_SUM_PURGEDISABLED", "\ube44\uc6b0\uae30\uac00 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub428" },
      { "INCD_SUM_DISABLE_PURGE", "\ube44\uc6b0\uae30\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815" },
      { "INCD_SUM_ENABLE_PURGE", "\ube44\uc6b0\uae30\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815" },

      // Trace Info
      { "INCD_SUM_SQLID", "SQL ID" },
      { "INCD_SUM_QLTEXT", "SQL \ud14d\uc2a4\ud2b8" },
      { "INCD_SUM_USER", "\uc0ac\uc6a9\uc790" },
      { "INCD_SUM_MODULE", "\ubaa8\ub4c8" },
      { "INCD_SUM_ACTION", "\uc791\uc5c5" },

      // State strings
      { "INCD_STATE_EMPTY", "\ube44\uc5b4 \uc788\uc74c" },
      { "INCD_STATE_INFLIGHT", "\uc218\uc9d1 \uc911" },
      { "INCD_STATE_READY", "\uc900\ube44" },
      { "INCD_STATE_TRACKING", "\ucd94\uc801 \uc911" },
      { "INCD_STATE_CLOSED", "\ub9c8\uac10\ub428" },
      { "INCD_STATE_DATAREMOVED", "\ub370\uc774\ud130\uac00 \uc81c\uac70\ub428" },
      { "INCD_STATE_PURGED", "\ube44\uc6cc\uc9d0" },
      { "INCD_STATE_INCOMPLETE", "\ubd88\uc644\uc804" },

      // Dump Table
      { "INCD_DTBL_COL_FILE_NAME", "\ud30c\uc77c \uc774\ub984" },
      { "INCD_DTBL_COL_FILE_SIZE", "\ud06c\uae30(MB)" },
      { "INCD_DTBL_COL_FILE_SIZE2", "\ud06c\uae30" },
      { "INCD_DTBL_COL_FILE_DATE", "\uc2dc\uac04 \uae30\ub85d" },
      { "INCD_DTBL_COL_FILE_PATH", "\uacbd\ub85c" },
      { "INCD_DTBL_COL_FILE_VIEW", "\ub0b4\uc6a9 \ubcf4\uae30" },
      { "INCD_DTBL_ALT_TEXT", "\uc7a5\uc560\uc5d0 \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "INCD_DTBL_SUMMARY", "\ub364\ud504 \ud14c\uc774\ube14" },

      // Showing executable user action for an incident.
      { "INCD_UATBL_HEADER", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \uc120\ud0dd \ubc0f..." },
      { "INCD_UATBL_ALT_TEXT", "\uc7a5\uc560\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc0ac\uc6a9\uc790 \uc791\uc5c5\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "INCD_UATBL_SUMMARY", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \ud14c\uc774\ube14" },
      { "INCD_UATBL_RUN",  "\uc2e4\ud589" },
      { "INCD_UATBL_GO",  "\uc2e4\ud589" },
      { "INCD_UATBL_VIEW", "\ubcf4\uae30" },
      { "INCD_UATBL_VIEW_ALL", "\ubaa8\ub450" },
      { "INCD_UATBL_COL_NAME",  "\uc774\ub984" },
      { "INCD_UATBL_COL_DESC", "\uc124\uba85" },
      { "INCD_UATBL_COL_USERDATA", "\uc0ac\uc6a9\uc790 \ub370\uc774\ud130\ub97c \ud3ec\ud568\ud560 \uc218 \uc788\uc74c" },
      { "INCD_UATBL_COL_RECOMMENDED", "\uad8c\uc7a5\ub428" },
      { "INCD_UATBL_NO_SELECTION_WARNING",  "\uba3c\uc800 \uc0ac\uc6a9\uc790 \uc791\uc5c5\uc744 \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4." },

      // Run User Action page
      { "RUNUA_TITLE", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \uc2e4\ud589" },
      { "RUNUA_SUMMARY_DESC", "\uc124\uba85" },
      { "RUNUA_SUMMARY_COMP", "\uad6c\uc131 \uc694\uc18c" },
      { "RUNUA_PARAMETERS_PROMPT", "\uc774 \uc0ac\uc6a9\uc790 \uc791\uc5c5\uacfc \uc5f0\uad00\ub41c \ub2e4\uc74c \ub9e4\uac1c\ubcc0\uc218 \uac12\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
      { "RUNUA_PARAMETERS_HEADER", "\ub9e4\uac1c\ubcc0\uc218" },
      { "RUNUA_PARAMETERS_NAME",  "\ub9e4\uac1c\ubcc0\uc218 \uc774\ub984" },
      { "RUNUA_PARAMETERS_VAL", "\uac12" },
      { "RUNUA_PARAMETERS_DESC", "\uc124\uba85" },
      { "RUNUA_PARAMETERS_ALTTEXT", "\uc774 \uc0ac\uc6a9\uc790 \uc791\uc5c5\uc5d0 \ub300\ud574 \ud544\uc694\ud55c \ub9e4\uac1c\ubcc0\uc218\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "RUNUA_PARAMETERS_SUMMARY", "\ub9e4\uac1c\ubcc0\uc218 \ud14c\uc774\ube14" },

      { "RUNUA_SCHEDULE_TITLE", "\uc77c\uc815 \uc7a1\uae30" },
      { "RUNUA_SCHEDULE_INFO", "\uc0ac\uc6a9\uc790 \uc791\uc5c5\uc774 \uc2e4\ud589\ub418\ub294 \ub3d9\uc548\uc5d0\ub294 " +
                               "\ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \ub85c\ub4dc\uac00 \uc99d\uac00\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
      { "RUNUA_PROCESSING_TITLE", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \uc2e4\ud589 \uc911: {0}"},
      { "RUNUA_PROCESSING_MSG", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 {0}\uc774(\uac00) \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4." },
      { "RUNUA_PROCESSING_INFO0", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 {0}\uc774(\uac00) \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4."},
      { "RUNUA_PROCESSING_INFO", "\uc0ac\uc6a9\uc790 \uc791\uc5c5\uc774 \uc2e4\ud589\ub418\ub294 \ub3d9\uc548\uc5d0\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud55c \ub85c\ub4dc\uac00 \uc99d\uac00\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },

      { "RUNUA_SUCCESS_MSG", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 {0}\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
      { "RUNUA_FAILURE_MSG", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 {0}\uc744(\ub97c) \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
      { "RUNUA_SQLTEXT", "SQL \ud14d\uc2a4\ud2b8" },
      { "RUNUA_SQLTEXT_PROMPT", "\ubd84\uc11d\ud560 SQL \ubb38\uc758 \ud14d\uc2a4\ud2b8\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },

      { "RUNUA_RUNCONFIRM_MSG1", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 {0}\uc744(\ub97c) \uc2e4\ud589\ud558\uaca0\uc2b5\ub2c8\uae4c?" },
      { "RUNUA_RUNCONFIRM_MSG2", "\uc774 \uc0ac\uc6a9\uc790 \uc791\uc5c5\uc740 \uc774\ubbf8 \uc131\uacf5\uc801\uc73c\ub85c \uc2e4\ud589\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

      {"INCD_APP_INFO","\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \uc815\ubcf4"},

      // package progress dialog
      { "PACKAGE_PROCESS_TITLE", "\ud328\ud0a4\uc9c0 \ud328\ud0a4\uc9c0\ud654 \uc911: {0}" },
      { "PACKAGE_STOP", "\ud328\ud0a4\uc9c0\ud654 \uc815\uc9c0" },
      { "PACKAGE_PACKAGING", "\ud328\ud0a4\uc9c0\ud654\uac00 \uc9c4\ud589 \uc911\uc785\ub2c8\ub2e4." },
      { "PACKAGE_PACKAGED", "\ud328\ud0a4\uc9c0\ud654\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
      { "PACKAGE_INFO0", "{0} \ud328\ud0a4\uc9c0\uac00 \ucc98\ub9ac\ub418\ub294 \uc911\uc785\ub2c8\ub2e4." },
      { "PACKAGE_INFO", "\uc774 \uc791\uc5c5\uc740 \uc57d\uac04\uc758 \uc2dc\uac04\uc774 \uac78\ub9b4 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "PACKAGE_SUCCESS", "{0} \ud328\ud0a4\uc9c0\uac00 \uc131\uacf5\uc801\uc73c\ub85c \ucc98\ub9ac\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "PACKAGE_FAILURE", "{0} \ud328\ud0a4\uc9c0 \ucc98\ub9ac\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
      { "PACKAGE_GEN_FAILURE", "{0} \ud328\ud0a4\uc9c0\uc5d0 \ub300\ud55c \uc5c5\ub85c\ub4dc \ud30c\uc77c \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },

      // upload progress dialog
      { "UPLOAD_PROCESS_TITLE", "\ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud558\ub294 \uc911: {0}" },
      { "UPLOAD_STOP", "\ud504\ub85c\uc138\uc2a4 \uc815\uc9c0" },
      { "UPLOAD_PACKAGING", "\ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud558\ub294 \uc911\uc785\ub2c8\ub2e4." },
      { "UPLOAD_UPLOADD", "\ud328\ud0a4\uc9c0\uac00 \uc804\uc1a1\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
      { "UPLOAD_INFO0", "{0} \ud328\ud0a4\uc9c0\uac00 \ucc98\ub9ac\ub418\ub294 \uc911\uc785\ub2c8\ub2e4." },
      { "UPLOAD_INFO", "\uc774 \uc791\uc5c5\uc740 \uc57d\uac04\uc758 \uc2dc\uac04\uc774 \uac78\ub9b4 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "UPLOAD_SUCCESS", "{0} \ud328\ud0a4\uc9c0\uac00 Oracle\ub85c \uc131\uacf5\uc801\uc73c\ub85c " +
        "\uc804\uc1a1\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "UPLOAD_FAILURE", " {0} \ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud558\ub294 \uc791\uc5c5\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
      { "UPLOAD_FAILURE_INFO", "{1}. \uc218\ub3d9\uc73c\ub85c Oracle\ub85c \uc804\uc1a1\ud558\uc2ed\uc2dc\uc624." },

      { "UPLOAD_NO_SERVICE", "\ud328\ud0a4\uc9c0\uc5d0 \ub300\ud55c \uc5c5\ub85c\ub4dc \ud30c\uc77c {0}\uc774(\uac00) \uc0dd\uc131\ub418\uc5c8\uc9c0\ub9cc " +
          "\ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 Oracle\ub85c \uc804\uc1a1\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4: {1}. " +
          "\ub300\uc2e0 {2}\uc5d0\uc11c \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uac00\uc838\uc640\uc11c " +
          "\uc218\ub3d9\uc73c\ub85c Oracle\ub85c \uc804\uc1a1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
      { "UPLOAD_NO_SERVICE_2", "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 \uc0dd\uc131\ub418\uc5c8\uc9c0\ub9cc " +
          "\ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 Oracle\ub85c \uc804\uc1a1\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4: {1}. " +
          "\ub300\uc2e0 {2}\uc5d0\uc11c \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uac00\uc838\uc640\uc11c " +
          "\uc218\ub3d9\uc73c\ub85c Oracle\ub85c \uc804\uc1a1\ud558\uc2ed\uc2dc\uc624." },
      { "UPLOAD_ENTER_SR", "\ud328\ud0a4\uc9c0\uc5d0 \ub300\ud55c SR(\uc11c\ube44\uc2a4 \uc694\uccad) \ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." +
          " \ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud558\ub824\uba74 SR\uc774 \ud544\uc694\ud569\ub2c8\ub2e4."},
      { "UPLOAD_SELECT_SR", "\ubaa9\ub85d\uc5d0\uc11c \ud328\ud0a4\uc9c0\uc5d0 \ub300\ud55c SR(\uc11c\ube44\uc2a4 \uc694\uccad) \ubc88\ud638\ub97c \uc120\ud0dd\ud558\uac70\ub098 \uc218\ub3d9\uc73c\ub85c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." +
          " \ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud558\ub824\uba74 SR\uc774 \ud544\uc694\ud569\ub2c8\ub2e4."},

      // schedule dialog
      { "UPLOAD_SCHEDULE_TITLE", "\uc77c\uc815 \uc7a1\uae30" },
      { "UPLOAD_USER_OTHER_SR", "\uae30\ud0c0" },

      // Job Detail
      { "JOBDETAIL_TITLE", "\uc9c4\ub2e8 \uc791\uc5c5" },
      { "JOBDETAIL_ACTIONTYPE", "\uc791\uc5c5" },
      { "JOBDETAIL_GOTOTASK", "\uc791\uc5c5\uc73c\ub85c \uc774\ub3d9" },
      { "JOBDETAIL_STATUS", "\uc0c1\ud0dc" },
      { "JOBDETAIL_DESC", "\uc124\uba85"},
      { "JOBDETAIL_SCHEDULE", "\uc77c\uc815 \uc7a1\uae30" },
      { "JOBDETAIL_ELAPSED", "\uacbd\uacfc \uc2dc\uac04" },
      { "JOBDETAIL_BTN_RESCHEDULE", "\uc77c\uc815 \ubcc0\uacbd"},
      { "JOBDETAIL_BTN_ABORT", "\uc911\ub2e8" },

      { "ALERTDETAIL_PROBLEMINFO", "\ubb38\uc81c \uc815\ubcf4" },
      { "ALERTDETAIL_INCIDENTINFO", "\uc7a5\uc560 \uc815\ubcf4" },
      { "ALERTDETAIL_PROBLEM_HEADER", "\ubb38\uc81c \uc694\uc57d" },
      { "ALERTDETAIL_ALERT_HEADER", "\uacbd\ubcf4 \uc138\ubd80 \uc815\ubcf4" },
      { "ALERTDETAIL_RECOMMENDED_ACTIONS", "\uad8c\uc7a5\ub418\ub294 \uc791\uc5c5" },
      { "ALERTDETAIL_VIEWP_BUTTON", "\ubb38\uc81c \uc138\ubd80 \uc815\ubcf4 \ubcf4\uae30" },
      { "ALERTDETAIL_VIEWAP_BUTTON", "\ubaa8\ub4e0 \ubb38\uc81c \ubcf4\uae30" },
      { "ALERTDETAIL_VIEWCHECKER_BUTTON", "\uac80\uc0ac\uae30 \ubcf4\uace0\uc11c \ubcf4\uae30" },
      { "ALERTDETAIL_WITHIN_HOUR", "1\uc2dc\uac04 \uc774\ub0b4" },
      { "ALERTDETAIL_WITHIN_DAY", "24\uc2dc\uac04 \uc774\ub0b4" },
      { "ALERTDETAIL_WITHIN_WEEK", "7\uc77c \uc774\ub0b4" },
      { "ALERTDETAIL_WITHIN_MONTH", "31\uc77c \uc774\ub0b4" },
      { "ALERTDETAIL_TIMEWINDOW_HOUR", "\uc7a5\uc560 \uc2dc\uac04 \ubc94\uc704: 1\uc2dc\uac04" },
      { "ALERTDETAIL_TIMEWINDOW_DAY", "\uc7a5\uc560 \uc2dc\uac04 \ubc94\uc704: 24\uc2dc\uac04" },
      { "ALERTDETAIL_TIMEWINDOW_WEEK", "\uc7a5\uc560 \uc2dc\uac04 \ubc94\uc704: 7\uc77c" },
      { "ALERTDETAIL_TIMEWINDOW_MONTH", "\uc7a5\uc560 \uc2dc\uac04 \ubc94\uc704: 31\uc77c" },
      { "CLICK_TO_SELECT_INCIDENTS", "{0}\ubd80\ud130 {1}\uae4c\uc9c0 \uc7a5\uc560\ub97c \uc120\ud0dd\ud558\ub824\uba74 \uc5ec\uae30\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
      { "ALERTDETAIL_INCIDENT_ERROR", "\uc7a5\uc560 - {0}" },
      { "ALERTDETAIL_OPERATION_ERROR", "\uc791\uc5c5 \uc624\ub958 - {0}" },
      { "REPOSITORY_CONNECTION_ERROR", "\uc800\uc7a5\uc18c\uc5d0 \ub300\ud55c \uc811\uc18d\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
      { "INSUFFICIENT_RESOURCE_ERROR", "\uc2dc\uc2a4\ud15c \ub9ac\uc18c\uc2a4\uac00 \ubd80\uc871\ud569\ub2c8\ub2e4."},
      { "INCIDENTS_BY_1HOUR", "\uc7a5\uc560 \uc218(1\uc2dc\uac04 \uc774\ub0b4)" },
      { "INCIDENTS_BY_24HOUR", "\uc7a5\uc560 \uc218(24\uc2dc\uac04 \uc774\ub0b4)" },
      { "INCIDENTS_BY_7DAYS", "\uc7a5\uc560 \uc218(7\uc77c \uc774\ub0b4)" },
      { "INCIDENTS_BY_31DAYS", "\uc7a5\uc560 \uc218(31\uc77c \uc774\ub0b4)" },
      { "INCIDENTS_BY_RANGE", "\uc7a5\uc560 \uc218" },

      { "HOST_CREDS", "\ud638\uc2a4\ud2b8 \uc778\uc99d\uc11c" },
      { "DB_CREDS", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc99d\uc11c" },

      { "JOB_SUCCESS", "{0} \uc791\uc5c5\uc774 \uc131\uacf5\uc801\uc73c\ub85c " +
           "\uc81c\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." ,},
      { "JOB_FAILURE", "{0} \uc791\uc5c5\uc744 \uc81c\ucd9c\ud558\ub294 \uc911 \ubb38\uc81c\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },

      { "GENERIC_AGENT_ERROR", "EM \uc5d0\uc774\uc804\ud2b8\uc640\uc758 \ud1b5\uc2e0 \ubb38\uc81c\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. " +
           "\uc5d0\uc774\uc804\ud2b8\ub97c \uc7ac\uc2dc\uc791\ud55c \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.", },



      //  Tool Tip for User Action
      {"ICON_KEY_HDR", "\uc544\uc774\ucf58 \ud0a4"},
      {"UA_ICON_KEY", "\ucd94\uac00 \ub364\ud504 \ubc0f \ud14c\uc2a4\ud2b8 \uc0ac\ub840 \ud398\uc774\uc9c0\uc5d0 \uc0ac\uc6a9\ub418\ub294 \uc544\uc774\ucf58 \ud0a4\uc785\ub2c8\ub2e4."},
      {"USERACTION_INCOMPLETE", "\uc0ac\uc6a9\uc790 \uc791\uc5c5\uc744 \ud604\uc7ac \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      {"USERACTION_READY", "\uc0ac\uc6a9\uc790 \uc791\uc5c5\uc744 \uc2e4\ud589\ud560 \uc218 \uc788\uc9c0\ub9cc \uc544\uc9c1 \uc2dc\uc791\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      {"USERACTION_STARTED", "\uc0ac\uc6a9\uc790 \uc791\uc5c5\uc774 \uc9c4\ud589 \uc911\uc785\ub2c8\ub2e4."},
      {"USERACTION_SUCCESS", "\uc0ac\uc6a9\uc790 \uc791\uc5c5\uc774 \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      {"USERACTION_FAILURE", "\uc0ac\uc6a9\uc790 \uc791\uc5c5\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

      {"USERACTION_INCOMPLETE_SHORT", "\ubd88\uc644\uc804\ud55c \uc0ac\uc6a9\uc790 \uc791\uc5c5"},
      {"USERACTION_READY_SHORT", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \uc2e4\ud589 \uc900\ube44"},
      {"USERACTION_STARTED_SHORT", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \uc2e4\ud589 \uc911"},
      {"USERACTION_SUCCESS_SHORT", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \uc644\ub8cc"},
      {"USERACTION_FAILURE_SHORT", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \uc2e4\ud328"},

      {"UA_ICON_KEY_HEADER", "\uc0c1\ud0dc \uc544\uc774\ucf58"},
      {"SCHEDULE_DISABLED",  "\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5b4 \uc77c\uc815 \uc7a1\uae30\uac00 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      // Used by Trace View popup
      { "TRACE_HEADER",  "\ub0b4\uc6a9: {0}" },
      { "TRACE_VIEWER_HEADER",  "\ucd94\uc801 \ub9f5" },
      { "TRACE_FILENAME", "\ud30c\uc77c" },
      { "TRACE_MODIFED", "\uc218\uc815\ub428" },
      { "TRACE_SIZE", "\ud06c\uae30" },
      { "TRACE_DETAILS", "\uc138\ubd80 \uc815\ubcf4" },
      { "TRACE_WARNING", "\ucd94\uc801 \ud30c\uc77c\uc740 Oracle \ub0b4\ubd80 \uc0ac\uc6a9\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4." },
      { "TRACE_COL_TRACERECORD", "\ucd94\uc801 \ub808\ucf54\ub4dc" },
      { "TRACE_SUMMARY", "\ucd94\uc801 \ub9f5 \ud14c\uc774\ube14" },
      { "TRACE_ALT_TEXT", "\ucd94\uc801 \ud30c\uc77c\uc5d0 \ub300\ud574 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc139\uc158 \ub370\uc774\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "TRACE_TIP_TEXT", "\uc544\ub798\uc758 \uc790\uc138\ud55c \ucd94\uc801 \ub808\ucf54\ub4dc\ub97c \ubcf4\ub824\uba74 \uc139\uc158\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      { "TRACE_INSTR", "\ucd94\uc801 \ub9f5\uc740 \ub364\ud504 \ud30c\uc77c\uc5d0 \ub300\ud55c \ubaa9\ucc28\ub97c \uc81c\uacf5\ud569\ub2c8\ub2e4."},
      { "TRACE_HOST_CRED_INFO", "\ucd94\uc801 \ud30c\uc77c\uc744 \ubcf4\ub824\uba74 \ud638\uc2a4\ud2b8 \uc778\uc99d\uc11c\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4." },
      { "TRACE_HOST_CRED_INVALID", "\ucd94\uc801 \ud30c\uc77c \ud655\uc778\uc5d0 \uc0ac\uc6a9\ud560 \uc801\ud569\ud55c \ud638\uc2a4\ud2b8 \uc778\uc99d\uc11c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "TRACE_VERIFY_CREDENTIALS_FAILED", "\uc778\uc99d\uc11c \ud655\uc778\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

      // Common Controls
      { "USE_PREFERRED_CREDENTIALS", "\uc120\ud638 \uc778\uc99d\uc11c \uc0ac\uc6a9"},
      { "SAVE_AS_PREFERRED_CREDENTIALS", "\uc120\ud638 \uc778\uc99d\uc11c\ub85c \uc800\uc7a5"},
      { "OVERRIDE_PREFERRED_CREDENTIALS", "\uc120\ud638 \uc778\uc99d\uc11c \ubb34\ud6a8\ud654"},
      { "HOST_USER_NAME", "\ud638\uc2a4\ud2b8 \uc0ac\uc6a9\uc790 \uc774\ub984" },
      { "HOST_PASSWORD", "\ud638\uc2a4\ud2b8 \ube44\ubc00\ubc88\ud638" },
      { "CONFIRM_PASSWORD", "\ube44\ubc00\ubc88\ud638 \ud655\uc778" },

      // Activity Log Type
      { "ACTLOG_TYPE_COMMENT", "\uc124\uba85" },
      { "ACTLOG_TYPE_IPSUSERACTION", "\uc0ac\uc6a9\uc790 \uc791\uc5c5" },
      { "ACTLOG_TYPE_PACKAGE", "\ud328\ud0a4\uc9c0" },
      { "ACTLOG_TYPE_UPLOAD", "Oracle\ub85c \uc804\uc1a1" },
      // Action Log Type - RDBMS generated
      { "ACTLOG_TYPE_CLOSE_PROBLEM", "\ubb38\uc81c \ub9c8\uac10" },
      { "ACTLOG_TYPE_CLOSEINCIDENT", "\uc7a5\uc560 \ub9c8\uac10" },
      { "ACTLOG_TYPE_PACKAGE_UPLOAD", "\ud328\ud0a4\uc9c0\uac00 Oracle\ub85c \uc804\uc1a1\ub428" },
      { "ACTLOG_TYPE_PACKAGE_MODIFY", "\ud328\ud0a4\uc9c0 \uc218\uc815" },
      // details of actionlogs that are RDBMS generated --- used by ProblemDetail page
      { "ACTLOG_PROBLEM_SETSR_DESC", "SR \uc124\uc815: {0}" },
      { "ACTLOG_PROBLEM_SETBUGNO_DESC", "\ubc84\uadf8 \ubc88\ud638 \uc124\uc815: {0}" },
      { "ACTLOG_PROBLEM_PKG_DESC", "\uc0dd\uc131\ub41c \ud328\ud0a4\uc9c0: ID = {0} \uc774\ub984 = {1}" },
      { "ACTLOG_PROBLEM_CLOSEINC_DESC", "\ub9c8\uac10\ub41c \uc7a5\uc560: {0}" },
      { "ACTLOG_PROBLEM_CLOSEINCS_DESC", "\ub9c8\uac10\ub41c \uc7a5\uc560: {0}" },
      { "ACTLOG_PACKAGE_DELETED_DESC", "\uc0ad\uc81c\ub41c \ud328\ud0a4\uc9c0: ID = {0} \uc774\ub984 = {1}" },
      { "ACTLOG_PROBLEM_GENPHY_DESC", "\uc0dd\uc131\ub41c \ubb3c\ub9ac\uc801 \ud30c\uc77c: \ud328\ud0a4\uc9c0 ID = {0} \ud30c\uc77c = {1}" },
      { "ACTLOG_PROBLEM_GENPHYFAIL_DESC", "\ubb3c\ub9ac\uc801 \ud30c\uc77c \uc0dd\uc131 \uc2e4\ud328: \ud328\ud0a4\uc9c0 ID = {0}" },
      { "ACTLOG_PACKAGE_GENPHY_DESC", "\uc0dd\uc131\ub41c \uc5c5\ub85c\ub4dc \ud30c\uc77c: {0}" },
      { "ACTLOG_PROBLEM_UPLOADPHY_DESC", "\uc804\uc1a1\ub41c \uc5c5\ub85c\ub4dc \ud30c\uc77c: \ud328\ud0a4\uc9c0 ID = {0} \ud30c\uc77c = {1}" },
      { "ACTLOG_PROBLEM_UPLOADPHYFAIL_DESC", "Oracle\ub85c \uc5c5\ub85c\ub4dc \ud30c\uc77c \uc804\uc1a1 \uc2e4\ud328: \ud328\ud0a4\uc9c0 ID = {0} \ud30c\uc77c = {1}" },
      { "ACTLOG_PACKAGE_UPLOADPHY_DESC", "\ubb3c\ub9ac\uc801 \ud30c\uc77c {0}\uc774(\uac00) Oracle\ub85c \uc804\uc1a1\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
      { "ACTLOG_PROBLEM_RUNUA_DESC", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \uc2e4\ud589 \uc131\uacf5: \uc7a5\uc560 ID = {1}\uc5d0 \ub300\ud574 {0}"},
      { "ACTLOG_PROBLEM_RUNUAFAIL_DESC", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \uc2e4\ud589 \uc2e4\ud328: \uc7a5\uc560 ID = {1}\uc5d0 \ub300\ud574 {0}"},
      // details of actionlogs that are RDBMS generated --- used by the PackageDetail page
      { "ACTLOG_PACKAGE_ADDPRB_DESC", "\ucd94\uac00\ub41c \ubb38\uc81c: {0}" },
      { "ACTLOG_PACKAGE_REMPRB_DESC", "\uc81c\uc678\ub41c \ubb38\uc81c: {0}" },
      { "ACTLOG_PACKAGE_ADDINC_DESC", "\ucd94\uac00\ub41c \uc7a5\uc560: {0}" },
      { "ACTLOG_PACKAGE_REMINC_DESC", "\uc81c\uc678\ub41c \uc7a5\uc560: {0}" },
      { "ACTLOG_PACKAGE_ADDDMP_DESC", "\ucd94\uac00\ub41c \ub364\ud504: {0}" },
      { "ACTLOG_PACKAGE_REMDMP_DESC", "\uc81c\uac70\ub41c \ub364\ud504: {0}" },
      { "ACTLOG_PACKAGE_ADDEXTFILE_DESC", "\ucd94\uac00\ub41c \uc678\ubd80 \ud30c\uc77c: {0}" },
      { "ACTLOG_PACKAGE_COPYOUTDMP_DESC", "\ubcf5\uc0ac\ud574\uac08 \ud30c\uc77c: {0}" },
      { "ACTLOG_PACKAGE_COPYINDMP_DESC", "\ubcf5\uc0ac\ud574\uc62c \ud30c\uc77c: {0}" },


      //  Error Messages for IPS

      { "ERRMSG_INVALID_TARGET", "\ub300\uc0c1\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_EMPTY_SRC", "src \ub9e4\uac1c\ubcc0\uc218\uac00 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_ID_REQUIRED", "ID\uac00 \ud544\uc694\ud569\ub2c8\ub2e4."},
      { "ERRMSG_FILEPATH_REQUIRED", "\ud30c\uc77c \uacbd\ub85c\uac00 \ud544\uc694\ud569\ub2c8\ub2e4."},

      { "ERRMSG_NO_FILE", "{0}\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },

      { "ERRMSG_NO_INCIDENTS_IN_PKG", "\ud328\ud0a4\uc9c0\uc5d0 \uc7a5\uc560\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },

      { "ERRMSG_INVALID_PKG_ID", "\ud328\ud0a4\uc9c0 ID\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_NO_FILES_SEL", "\uc120\ud0dd\ub41c \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_EMPTY_COMMENT", "\ube48 \uc124\uba85\uc740 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_NO_INCIDENTS_SEL", "\uc120\ud0dd\ub41c \uc7a5\uc560\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_NO_TIMEPROXYMITY_SEL", "\uc120\ud0dd\ub41c \uc2dc\uac04 \uadfc\uc811 \ubc94\uc704\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_NO_STATE_SEL", "\uc120\ud0dd\ub41c \uc7a5\uc560 \uc0c1\ud0dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_NO_FIELD_SEL", "\uc120\ud0dd\ub41c \ud544\ub4dc\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_NO_FILTER_SEL", "\uc120\ud0dd\ub41c \ud544\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },

      { "ERRMSG_INVALID_JOB_ID", "\uc791\uc5c5 ID\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4." },

      { "ERRMSG_EMPTY_SRCHTEXT", "\ube48 \uac80\uc0c9 \ud14d\uc2a4\ud2b8\uac00 \uc0ac\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_MAINPKG_SR_UNAVAILABLE", "\uae30\ubcf8 \ud328\ud0a4\uc9c0\uc5d0 \ubb38\uc81c\ub85c \ub4f1\ub85d\ub41c SR\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. " +
            "\uae30\ubcf8 \ud328\ud0a4\uc9c0\uc758 \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 Oracle\ub85c \uc804\uc1a1\ub418\uc5c8\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_MAIN_PACKAGE_NOT_READY", "\uae30\ubcf8 \ud328\ud0a4\uc9c0\uac00 \uc900\ube44\ub418\uc9c0 \uc54a\uc544 " +
            "\uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 \uc791\uc5c5\uc744 \uc644\ub8cc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

      { "ERRMSG_EMPTY_PKGTYPE", "\ud328\ud0a4\uc9c0 \uc720\ud615\uc774 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_INVALID_PKGTYPE",  "\ud328\ud0a4\uc9c0 \uc720\ud615\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_NO_INCIDENT_SEL", "\uc120\ud0dd\ub41c \uc7a5\uc560\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_INVALID_TRACE_FILE", "\ucd94\uc801 \ud30c\uc77c\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4." },
      { "ERRMSG_INCIDENT_ID_REQUIRED", "\uc7a5\uc560 ID\uac00 \ud544\uc694\ud569\ub2c8\ub2e4." },
      { "ERRMSG_INVALID_SCHEDULE", "\uc77c\uc815\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4." },
      { "ERRMSG_INVALID_PKGNAME", "\ud328\ud0a4\uc9c0 \uc774\ub984\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_EMPTY_PKGNAME", "\ube48 \ud328\ud0a4\uc9c0 \uc774\ub984"},
      { "ERRMSG_TOOLONG_PKGNAME", "\uc785\ub825\ud55c \ud328\ud0a4\uc9c0 \uc774\ub984\uc774 \ub108\ubb34 \uae41\ub2c8\ub2e4."},
      { "ERRMSG_EMPTY_SCHEDULETYPE", "\uc77c\uc815 \uc720\ud615\uc774 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_EMPTY_DESTPATH", "\ub300\uc0c1 \ud3f4\ub354\ub294 \ube44\uc6cc \ub458 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_UACT_NOTARGETUP", "\ub300\uc0c1 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uac00 \uc791\ub3d9 \uc911\uc774\uc5b4\uc57c \ud558\ubbc0\ub85c \uc120\ud0dd\ub41c \uc0ac\uc6a9\uc790 \uc791\uc5c5\uc744 \uc2e4\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_NO_UACT_SEL", "\uc120\ud0dd\ub41c \uc0ac\uc6a9\uc790 \uc791\uc5c5\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },

      { "ERRMSG_DUPLICATE_PKGNAME", "\ud328\ud0a4\uc9c0 \uc774\ub984\uc774 \uc774\ubbf8 \ub2e4\ub978 \ud328\ud0a4\uc9c0\uc5d0 \uc0ac\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_NO_PACKAGE", "\ud328\ud0a4\uc9c0\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_URP_NOSEL", "\uc120\ud0dd \ud56d\ubaa9\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_URP_FAILTOCREATE", "\uc0ac\uc6a9\uc790\uac00 \ubcf4\uace0\ud55c \ubb38\uc81c \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_EMPTY_HOSTNAME", "\ud638\uc2a4\ud2b8 \uc0ac\uc6a9\uc790 \uc774\ub984\uc774 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_EMPTY_HOSTPASSWD", "\ud638\uc2a4\ud2b8 \ube44\ubc00\ubc88\ud638\uac00 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_INVALID_PROBLEMID", "\ubb38\uc81c ID\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_INVALID_SR", "SR\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},

      { "ERRMSG_SR_REQUIRED", "\ud328\ud0a4\uc9c0\ub97c Oracle\ub85c \uc804\uc1a1\ud558\ub824\uba74 SR(\uc11c\ube44\uc2a4 \uc694\uccad) \ubc88\ud638\uac00 \ud544\uc694\ud569\ub2c8\ub2e4. " +
        "\uba3c\uc800 My Oracle Support\uc5d0\uc11c SR\uc744 \ubc1b\uc544 \ubb38\uc81c\uc5d0 \ub4f1\ub85d\ud558\uc2ed\uc2dc\uc624." },

      // Internal Errors
      { "ERRMSG_FETCHLET_CONNECTION", "Fetchlet\uacfc\uc758 \ud1b5\uc2e0\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_DATA_FORMAT", "\ub370\uc774\ud130 \ud615\uc2dd\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_NO_MORE_DATA", "\uacb0\uacfc \uc9d1\ud569\uc5d0 \ub354 \uc774\uc0c1 \ub370\uc774\ud130\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},

      // Internal Error for IPS
      { "ERRMSG_I_FETCHLET_INTERNAL", "\ub0b4\ubd80 \uc624\ub958: fetchlet "},
      { "ERRMSG_I_TARGET_TYPE", "\uc54c \uc218 \uc5c6\ub294 \ub300\uc0c1 \uc720\ud615\uc785\ub2c8\ub2e4."},
      { "ERRMSG_I_UNKNOWN_RELATION", "\uc54c \uc218 \uc5c6\ub294 \uad00\uacc4\uc785\ub2c8\ub2e4."},
      { "ERRMSG_I_RELATION_INSTANTIATION", "\ub808\ucf54\ub4dc \uc778\uc2a4\ud134\uc2a4\ud654\ub97c \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_I_RELATION_ILLEGALACCESS", "\ub808\ucf54\ub4dc \uc778\uc2a4\ud134\uc2a4\ud654 \uc2e4\ud328: \uc798\ubabb\ub41c \uc561\uc138\uc2a4\uc785\ub2c8\ub2e4."},
      { "ERRMSG_I_RELATION_CLASSNOTFOUND", "\ub808\ucf54\ub4dc \uc778\uc2a4\ud134\uc2a4\ud654 \uc2e4\ud328: \ud074\ub798\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_I_UNKNOWN_FIELD", "\uc54c \uc218 \uc5c6\ub294 \ud544\ub4dc \uc774\ub984\uc785\ub2c8\ub2e4."},
      { "ERRMSG_I_FIELD_INDEX", "\ud544\ub4dc \uc778\ub371\uc2a4\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_I_FIELD_NOT_SET", "\ud544\ub4dc\uc5d0 \ub300\ud574 \uc124\uc815\ub41c \uac12\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_I_INVALID_QUERYCMD", "\uc9c8\uc758 \uba85\ub839\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_I_ADR_ERROR", "ADR \uc791\uc5c5\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_I_OPERATION_ERROR", "\uc791\uc5c5\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_I_CSV_FORMAT", "CSV \ud615\uc2dd"},
      { "ERRMSG_I_CSV_UNMATCHED_QUOTE", "CSV\uc5d0\uc11c \uc778\uc6a9 \ubd80\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_I_NO_MORE_RECORD", "\uacb0\uacfc\uc5d0\uc11c \ub354 \uc774\uc0c1 \ub370\uc774\ud130 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_I_UNKNOWN_PROBLEMID", "\uc54c \uc218 \uc5c6\ub294 \ubb38\uc81c ID\uc785\ub2c8\ub2e4."},
      { "ERRMSG_I_UNKNOWN_INCIDENTID", "\uc54c \uc218 \uc5c6\ub294 \uc7a5\uc560 ID\uc785\ub2c8\ub2e4."},
      { "ERRMSG_I_NOT_IMPLEMENTED", "\uad6c\ud604\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_I_NO_RECORDCLASS", "\uc815\uc758\ub41c \ub808\ucf54\ub4dc \ud074\ub798\uc2a4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_I_INVALID_OP", "\uc791\uc5c5\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_I_INCOMPATIBLE_SELECTION", "\uc120\ud0dd\ud55c \ud56d\ubaa9\uc740 \uc774 \uc791\uc5c5\uacfc \ud638\ud658\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},

      { "ERRMSG_DIAG_JOB_OP", "\uc791\uc5c5 \uc218\ud589 \uc624\ub958" },
      { "ERRMSG_DIAG_TARGET_OP", "\ub300\uc0c1 \uc791\uc5c5 \uc624\ub958" },

      { "ERRMSG_INVALID_PARAMETER", "\ub9e4\uac1c\ubcc0\uc218\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_REPOSITORY_CONNECTION", "\uc800\uc7a5\uc18c\uc5d0 \ub300\ud55c \uc811\uc18d\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
      { "ERRMSG_INSUFFICIENT_RESOURCE", "\uc2dc\uc2a4\ud15c \ub9ac\uc18c\uc2a4\uac00 \ubd80\uc871\ud569\ub2c8\ub2e4." },
      { "ERRMSG_NO_UPLOAD_SERVICE", "\uc5c5\ub85c\ub4dc \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

      // Remote Errors
      { "ERRMSG_INVALID_JOBID", "\uc791\uc5c5 ID\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_CCR_INVALID_SR", "Oracle Configuration Manager: SR \ud615\uc2dd\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
      { "ERRMSG_CCR_NO_SUCH_REQ", "Oracle Configuration Manager: \uc81c\ucd9c\ub41c \ud574\ub2f9 \uc694\uccad\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_CCR_INVALED_UPLOAD_STATE", "Oracle Configuration Manager: \uc774 \ud328\ud0a4\uc9c0\uc5d0 \ub300\ud55c \uc9c4\ub2e8 \uc5c5\ub85c\ub4dc\uac00 \ubd80\uc801\ud569\ud55c \uc0c1\ud0dc\uc785\ub2c8\ub2e4."},
      { "ERRMSG_CCR_INVALID_REG_KEY", "Oracle Configuration Manager: Oracle Configuration Manager\uac00 \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_CCR_INVALID_COMMAND", "Oracle Configuration Manager: \uc801\ud569\ud55c \uc9c4\ub2e8 \uc5c5\ub85c\ub4dc \uba85\ub839\uc774 \uc544\ub2d9\ub2c8\ub2e4."},
      { "ERRMSG_CCR_INTERNAL_ERROR", "Oracle Configuration Manager: \ub0b4\ubd80 \uc624\ub958\uc785\ub2c8\ub2e4."},
      { "ERRMSG_CCR_STATE_ACCESS_ERROR", "Oracle Configuration Manager: \uc9c4\ub2e8 \uc5c5\ub85c\ub4dc \uc0c1\ud0dc\uc5d0 \uc561\uc138\uc2a4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

      //  Grid Interface Errors
      { "ERRMSG_INTERNAL_ERROR", "\ub0b4\ubd80 \uc624\ub958"},
      { "ERRMSG_INVALID_POS", "\uc704\uce58\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},

      // Backend errors
      { "ERRMSG_NOMULTITARGET_PACKAGES", "\ub2e4\uc911 \ub300\uc0c1\uc758 \ubb38\uc81c\ub294 \ud568\uaed8 \ud328\ud0a4\uc9c0\ud654\ub420 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_NOMULTITARGET_CLOSINGS", "\ub2e4\uc911 \ub300\uc0c1\uc758 \ubb38\uc81c\ub294 \uc77c\uad04 \ucc98\ub9ac\ub85c \ub9c8\uac10\ub420 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

      // remote packages
      { "ERRMSG_REMOTEPACKAGE_CREATE_FAILED", "\uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 \uc911 \ud558\ub098 \uc774\uc0c1\uc744 " +
            "\uc0dd\uc131\ud560 \uc218 \uc5c6\uc74c - {0}."},
      { "ERRMSG_REMOTEPACKAGE_UPDATE_FAILED", "\uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 \uc911 \ud558\ub098 \uc774\uc0c1\uc744 " +
              "\uac31\uc2e0\ud560 \uc218 \uc5c6\uc74c - {0}."},
      { "ERRMSG_REMOTEPACKAGE_UPLOAD_FAILED", "\uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 \uc911 \ud558\ub098 " +
            "\uc774\uc0c1\uc744 Oracle\ub85c \uc804\uc1a1\ud560 \uc218 \uc5c6\uc74c - {0}."},
      { "ERRMSG_REMOTEPACKAGE_CREATED", "\uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 " +
            "\uc911 \ud558\ub098 \uc774\uc0c1\uc774 \uc774\ubbf8 \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_REMOTEPACKAGE_NOTCREATED", "\uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 \uc911 \ud558\ub098 \uc774\uc0c1\uc774 \uc544\uc9c1 \uc0dd\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_REMOTEPACKAGE_NOUPLOADFILE", "\uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0 \uc911 \ud558\ub098 \uc774\uc0c1\uc5d0 \uc0dd\uc131\ub41c \uc5c6\ub85c\ub4dc \ud30c\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},

      { "ERRMSG_REMOTEPACKAGE_AGENTDOWN", "\uc5d0\uc774\uc804\ud2b8\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

      // OCM errors
      { "ERRMSG_OCM_NOT_INSTALLED", "OCM(Oracle Configuration Manager)\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " +
            "EM\uc5d0\uc11c \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 Oracle\ub85c \uc790\ub3d9 \uc804\uc1a1\ud558\ub3c4\ub85d \ud558\ub824\uba74 " +
            "OCM\uc744 \uc124\uce58\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_INVALID_SR_FORMAT", "\uc785\ub825\ud55c SR(\uc11c\ube44\uc2a4 \uc694\uccad) \ubc88\ud638\uc758 \ud615\uc2dd\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " +
             "'X.YYY' \ud615\uc2dd\uc73c\ub85c \uc785\ub825\ud574\uc57c \ud558\uba70 \uc5ec\uae30\uc11c X\ub294 " +
             "\uc784\uc758 \uc790\ub9bf\uc218\uc758 0\uc5d0\uc11c 9 \uc0ac\uc774\uc758 \uc22b\uc790\uc774\uba70 Y\ub294 \ud55c \uc790\ub9bf\uc218 \uc22b\uc790\uc785\ub2c8\ub2e4. " +
             "My Oracle Support\uc5d0\uc11c SR \ubc88\ud638\ub97c \ud655\uc778\ud558\uace0 \uc62c\ubc14\ub978 SR \ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_FILE_ALREADY_UPLOADED", "Oracle\ub85c \uc804\uc1a1\ud558\ub824\uace0 \uc2dc\ub3c4 \uc911\uc778 " +
          "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc740 \uc774\ubbf8 \uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130\uc5d0\uc11c " +
          "\uc218\uc2e0\ud588\uac70\ub098 \ud604\uc7ac \uc5c5\ub85c\ub4dc\ub418\uace0 \uc788\uc2b5\ub2c8\ub2e4. " +
          "\uc9c4\ud589 \uc911\uc778 \uc5c5\ub85c\ub4dc\ub97c " +
          "\uc911\ub2e8\ud558\uac70\ub098 \ub2e4\ub978 \uc11c\ube44\uc2a4 \uc694\uccad \ubc88\ud638\ub97c " +
          "\uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_INVALID_SR", "\uc785\ub825\ud55c SR(\uc11c\ube44\uc2a4 \uc694\uccad) " +
          "\ubc88\ud638\uac00 \uc774 \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc5d0 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. " +
          "My Oracle Support\uc5d0\uc11c SR \ubc88\ud638\ub97c \ud655\uc778\ud558\uace0 \uc62c\ubc14\ub978 " +
          "SR \ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},

      { "ERRMSG_OCM_SERVER_INACCESSIBLE", "Oracle Diagnostic Server\uc5d0 " +
          "\uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud638\uc2a4\ud2b8\uac00 \uc778\ud130\ub137\uc5d0 " +
          "\uc811\uc18d\ub418\uc5b4 \uc788\uc73c\uba70 \ud638\uc2a4\ud2b8\uc758 \ubc29\ud654\ubcbd\uc5d0\uc11c " +
          "\ubcf4\uc548(HTTPS) \uc0ac\uc774\ud2b8\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\ub97c \ud5c8\uc6a9\ud558\ub294\uc9c0 " +
          "\ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_NETWORK_INACCESSIBLE", "\ub124\ud2b8\uc6cc\ud06c\uc5d0 \uc561\uc138\uc2a4\ud560 " +
          "\uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud638\uc2a4\ud2b8\uac00 \ub124\ud2b8\uc6cc\ud06c \ubc0f \uc778\ud130\ub137\uc5d0 " +
          "\uc811\uc18d\ub418\uc5b4 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_NOT_SUPPORTED", "\uc9c4\ub2e8 \uc5c5\ub85c\ub4dc \uae30\ub2a5\uc740 Oracle Configuration Manager\uc5d0\uc11c " +
          "\ud604\uc7ac \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_OCM_INVALID_CRED", "\uc9c0\uc815\ub41c My Oracle Support \uc778\uc99d\uc11c\uac00 " +
          "\ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uc778\uc99d\uc11c\ub97c " +
          "\uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_SR_CLOSED", "\uc9c0\uc815\ub41c SR(\uc11c\ube44\uc2a4 \uc694\uccad)\uc740 " +
          "\uc774\ubbf8 \uc885\uacb0\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uac1c\uc124\ub41c SR \ubc88\ud638\ub97c " +
          "\uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_NOT_CONFIGURED", "OCM(Oracle Configuration Manager)\uc774 " +
              "\ud604\uc7ac \uad6c\uc131\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " +
              "setupCCR\uc744 \uc2e4\ud589\ud558\uc5ec OCM \ud074\ub77c\uc774\uc5b8\ud2b8\ub97c \uad6c\uc131\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_CSI_UNUSABLE", "CSI(\uace0\uac1d \ubc88\ud638) \ubc88\ud638\ub97c \uc11c\ube44\uc2a4 \uc694\uccad " +
              "\uc2e0\uccad\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " +
              "My Oracle Support \ud504\ub85c\ud30c\uc77c\uc5d0 \uc788\ub294 \ub2e4\ub978 " +
              "CSI\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_NOT_CONNECTED","OCM(Oracle Configuration Manager)\uc774 Oracle \uc811\uc18d\uc744 " +
          "\uc704\ud574 \uad6c\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc811\uc18d\uc774 \ub04a\uae34 \ubaa8\ub4dc " +
          "\ub300\uc2e0 \uc811\uc18d\ub41c \ubaa8\ub4dc\uc5d0\uc11c " +
          "\uc791\ub3d9\ud558\ub3c4\ub85d \uc218\uc9d1\uae30\uc758 \uad6c\uc131\uc744 \ubcc0\uacbd\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_INVALID_CC", "\uc9c0\uc815\ud55c \uad6d\uac00 \ucf54\ub4dc\uac00 \uc62c\ubc14\ub974\uc9c0 " +
          "\uc54a\uc2b5\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uad6d\uac00 \ucf54\ub4dc\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_NO_PERMISSION", "\uc9c0\uc815\ub41c My Oracle Support \uc0ac\uc6a9\uc790\ub294 \uc694\uccad\uc744 " +
          "\uc218\ud589\ud560 \uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \ub300\uccb4 \uc778\uc99d\uc11c\ub97c \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_INVALID_CSI", "CSI(\uace0\uac1d \ubc88\ud638)\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. " +
          "\uc774\ub294 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \ub77c\uc774\uc13c\uc2a4 \uacc4\uc57d\uc11c(\uc989, \ud328\uce58 \uc804\uc6a9)\uc5d0 " +
          "\ud574\ub2f9\ud558\ub294 CSI\uc77c \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 CSI\ub97c " +
          "\uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
      { "ERRMSG_OCM_CSI_CC_INCOMPATIBLE", "\tCSI(\uace0\uac1d \ubc88\ud638)\uac00 \uc9c0\uc815\ub41c \uad6d\uac00 " +
          "\ucf54\ub4dc\uc5d0 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \ub2e4\ub978 CSI \ub610\ub294 \uad6d\uac00 \ucf54\ub4dc\ub97c " +
          "\uc785\ub825\ud558\uc2ed\uc2dc\uc624."},

      //  following are prompts for notification pop-up
      { "ERRMSG_PACKAGE_FAILED_TITLE", "{0} \ud328\ud0a4\uc9c0 \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_CREATE_SR_FAILED_TITLE", "\ucd08\uc548 \uc11c\ube44\uc2a4 \uc694\uccad \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

      // errors during IPS backend code
      { "ERRMSG_CREATE_SR_FAILED_INFO", "\ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 \ucd08\uc548 \uc11c\ube44\uc2a4 \uc694\uccad " +
            "\uc0dd\uc131 \uc2e4\ud328: {0}. \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc774 " +
            "\uc0dd\uc131\ub418\uc5c8\uc73c\uba70 {1}\uc5d0\uc11c \ucc3e\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " +
            "\uc774 \uc624\ub958\ub97c \ud574\uacb0\ud558\uac70\ub098 My Oracle Support\uc5d0\uc11c \uc9c1\uc811 SR\uc744 \uc0dd\uc131\ud558\uc2ed\uc2dc\uc624. " +
            "\ub610\ud55c \uc9c0\uc815\ub41c \uc704\uce58\uc5d0\uc11c "+
            "\uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uac80\uc0c9\ud558\uace0 \uc218\ub3d9\uc73c\ub85c Oracle\ub85c \uc804\uc1a1\ud560 " +
            "\uc218 \uc788\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_CREATE_SR_FAILED_INFO_2", "\ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 \ucd08\uc548 \uc11c\ube44\uc2a4 \uc694\uccad " +
            "\uc0dd\uc131 \uc2e4\ud328: {0}."},


      { "ERRMSG_UPLOAD_FAILED", "\ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 Oracle\ub85c \ud328\ud0a4\uc9c0 \uc804\uc1a1 \uc2e4\ud328: {0}."},
      { "ERRMSG_UPLOAD_FAILED_SR", "\ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 Oracle\ub85c \ud328\ud0a4\uc9c0 \uc804\uc1a1\uc744 " +
            "\uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4: {0}. " +
            "\ub300\uc2e0 {1}\uc5d0\uc11c \uc5c5\ub85c\ub4dc \ud30c\uc77c\uc744 \uac00\uc838\uc640\uc11c " +
            "\uc218\ub3d9\uc73c\ub85c Oracle\ub85c \uc804\uc1a1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " +
            "\ucd08\uc548 SR(\uc11c\ube44\uc2a4 \uc694\uccad) {2}\uc774(\uac00) \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " +
            "MetaLink\uc5d0 \ub85c\uadf8\uc628\ud558\uc5ec \ucd08\uc548\uc744 \ub9c8\ubb34\ub9ac\ud558\uace0 \uc774 SR\uc744 " +
            "\uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130\ub85c \uc81c\ucd9c\ud558\uc2ed\uc2dc\uc624. " +
            "\ucd08\uc548 SR\uc740 30\uc77c \ub3d9\uc548 \uac31\uc2e0 \ub610\ub294 \uc81c\ucd9c\uc5d0 " +
            "\uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

      { "UPLOAD_SUCCESS_SR", "\ud328\ud0a4\uc9c0\uc5d0 \ub300\ud55c \uc5c5\ub85c\ub4dc \ud30c\uc77c {0}\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c " +
            "\uc0dd\uc131\ub418\uc5b4 Oracle\ub85c \uc804\uc1a1\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " +
            "\ucd08\uc548 SR(\uc11c\ube44\uc2a4 \uc694\uccad) {1}\uc774(\uac00) \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " +
            "MetaLink\uc5d0 \ub85c\uadf8\uc628\ud558\uc5ec \ucd08\uc548\uc744 \ub9c8\ubb34\ub9ac\ud558\uace0 \uc774 SR\uc744 " +
            "\uc624\ub77c\ud074 \uace0\uac1d \uc9c0\uc6d0 \uc13c\ud130\ub85c \uc81c\ucd9c\ud558\uc2ed\uc2dc\uc624. " +
            "\ucd08\uc548 SR\uc740 30\uc77c \ub3d9\uc548 \uac31\uc2e0 \ub610\ub294 \uc81c\ucd9c\uc5d0 " +
            "\uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

      // Launch DRA
      { "TIP_LAUNCH_DRA_AS_SYSDBA", "\ubcf5\uad6c \uad8c\uace0\uc790\ub97c " +
            "\uc2dc\uc791\ud558\ub824\uba74 SYSDBA\ub85c \uc811\uc18d\ud574\uc57c \ud569\ub2c8\ub2e4."},

      // metalink setting dialog - used for upload and Manual Upload dialog
      { "METALINK_USERNAME", "My Oracle Support \uc0ac\uc6a9\uc790 \uc774\ub984"},
      { "METALINK_PASSWORD", "My Oracle Support \ube44\ubc00\ubc88\ud638" },
      { "METALINK_CSI", "CSI(\uace0\uac1d \ubc88\ud638)" },
      { "METALINK_COUNTRY", "\uad6d\uac00"},
      { "METALINK_CC", "\uad6d\uac00 \ucf54\ub4dc"},

      // Create SR dlg
      { "CREATE_SR", "\uc0c8 SR(\uc11c\ube44\uc2a4 \uc694\uccad) \uc0dd\uc131" },

      // Remove main packages Tooltip, info message
      { "RPKGS_DELETEMAIN_TIP", "\uc774 \uae30\ubcf8 \ud328\ud0a4\uc9c0\ub294 " +
            "\uc6d0\uaca9 \uc778\uc2a4\ud134\uc2a4\uc758 \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\uc5d0 \uc5f0\uad00\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " +
            "\uc774 \uae30\ubcf8 \ud328\ud0a4\uc9c0\ub97c \uc0ad\uc81c\ud558\uba74 \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\ub3c4 " +
            "\uc0ad\uc81c\ub429\ub2c8\ub2e4."},
      { "RPKGS_NO_UPDATES_REQUIRED", "\uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\ub97c \uac31\uc2e0\ud558\uc9c0 " +
            "\uc54a\uc544\ub3c4 \ub429\ub2c8\ub2e4. \uc0c1\uad00\ub41c \ud328\ud0a4\uc790\uac00 \ub9c8\uc9c0\ub9c9\uc73c\ub85c " +
            "\uac31\uc2e0\ub41c \uc774\ud6c4 \uae30\ubcf8 \ud328\ud0a4\uc9c0\uac00 \ubcc0\uacbd\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      { "RPKGS_CREATE_CONFIRM", "\uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\uac00 \uc131\uacf5\uc801\uc73c\ub85c " +
            "\uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      { "RPKGS_FINALIZE_CONFIRM", "\uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\uac00 " +
            "\ub0b4\uc6a9\uc744 \uc131\uacf5\uc801\uc73c\ub85c \ub9c8\ubb34\ub9ac\ud588\uc2b5\ub2c8\ub2e4."},
      { "ERRMSG_REMOTEPACKAGE_FINALIZE_FAILED", "\ud558\ub098 \uc774\uc0c1\uc758 \uc120\ud0dd\ud55c \uc0c1\uad00\ub41c \ud328\ud0a4\uc9c0\uc5d0\uc11c " +
            "\ub0b4\uc6a9\uc744 \ub9c8\ubb34\ub9ac\ud560 \uc218 \uc5c6\uc74c - {0}."},

      { "DATE_INPUT_TIP", "(\uc608: {0})" },
      { "ITEM_SEPARATOR",","},

    { "NOTAVAILABLE", "\ud574\ub2f9 \uc0ac\ud56d \uc5c6\uc74c" },
    // Generic
    { "INCLUDE", "\ud3ec\ud568"},
    { "UNKNOWN", "\uc54c \uc218 \uc5c6\uc74c" },
    { "SUBMIT", "\uc81c\ucd9c" },
    { "UPDATE", "\uac31\uc2e0"},
    { "YES", "\uc608" },
    { "NO", "\uc544\ub2c8\uc624" },
    { "SELECT", "\uc120\ud0dd" },
    { "TIMEZONE", "\uc2dc\uac04\ub300"},
    { "BYTES", "\ubc14\uc774\ud2b8" },

    // File Size Unit
    { "B", "B" },
    { "KB", "KB" },
    { "MB", "MB" },
    { "GB", "GB" },
    };
}
