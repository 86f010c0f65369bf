/*
 * Supplies the Traditional Chinese (zh_TW) texts for the automatic maintenance task, window group
 * and scheduler pages as key and text pairs. ResourceBundle.getBundle picks this class by its
 * locale suffix, asks getContents for the table when the first lookup is made, and answers every
 * later getString call from the map it builds from that table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * A key that is not in this table makes getString go on to the parent bundles in the chain and
 * throw MissingResourceException if none of them has it.
 */
public class AutoTaskMsg_zh_TW extends ListResourceBundle {
    /**
     * Hands back the static array itself, not a copy, so a write into it changes what the bundle
     * loads if no lookup has run yet.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row holds a String key and then its text, and a null in either place makes the load
     * fail. If a key were listed twice, the later row would replace the earlier one in the map.
     * Texts come back exactly as written, so the leading space in HOURS_24, DAYS_7 and DAYS_31 and
     * the colon at the end of WINDOW_NAME, OPEN_AT and DURATION reach the page unchanged.
     */
    static final Object[][] contents =
        {
          {"AUTOTASK", "自動維護作業"},
          {"AUTOTASK_STATUS", "狀態"},
          {"STATUS", "狀態"},
          {"ENABLED", "啟用"},
          {"DISABLED", "停用"},
          {"CONFIGURE", "設定"},
          {"BEGIN_DATE", "開始日期"},
          {"TIME", "時間"},
          {"AM", "AM"},
          {"PM", "PM"},
          {"INTERVAL", "間隔"},
          {"HOURS_24", " 24 小時"},
          {"DAYS_7", " 7 天"},
          {"DAYS_31", " 31 天"},
          {"GO", "執行"},

          {"TASK_NAME", "作業名稱"},
          {"OPT_STATS_GATHER", "收集最佳化處理程式統計資料"},
          {"HEALTH_MONITOR", "狀況監督器"},
          {"SEGMENT_ADVISOR", "區段建議程式"},
          {"AUTO_SQL_TUNING", "自動 SQL 調整"},

          {"STATUS_LEGEND", "狀態圖例"},
          {"SCHEDULED", "已排定"},
          {"RUNNING", "執行中"},
          {"EXECUTED", "已執行的作業"},

          {"AUTO_TASK", "自動作業"},
          {"AUTOTASK_CONFIG", "自動維護作業組態"},
          {"GLOBAL_SETTING", "全域狀態"},
          {"TASK_LEVEL_SETTING", "作業設定值"},
          {"MAIN_GRP_ASSIGN", "指派維護時段群組"},
          {"WINDOW", "時段"},
          {"EDIT_WIN_GROUP", "編輯時段群組"},
          {"SELECT_ALL", "全選"},
          {"SELECT_NONE", "全部不選"},
          {"HIDE_ADV_OPTS", "隱藏進階選項"},
          {"SHOW_ADV_OPTS", "顯示進階選項"},
          {"RESOURCES_PCT", "資源百分比"},
          {"SERVICE_NAME", "服務名稱"},
          {"OK", "確定"},
          {"CANCEL", "取消"},

          {"SCHEDULER_CENTRAL", "排程器中心"},
          {"SCHEDULERS", "排程器"},
          {"SCHEDULER_NOTE", "Oracle 提供右列類型的排程器:"},
          {"ORACLE_SCHEDULER", "Oracle Scheduler"},
          {"JOBS", "工作"},
          {"AUTO_TASK_NOTE", "針對資料庫維護自動執行的系統定義工作"},
          {"ORACLE_SCHEDULER_NOTE", "資料庫伺服器管理的使用者定義工作"},
          {"JOBS_NOTE", "Enterprise Manager 管理的使用者定義工作"},
          {"REFRESH", "重新整理"},

          {"NAME", "名稱"},
          {"SCHEDULER_TASK", "排定器作業"},
          {"ALL", "全部"},
          {"SCHEDULER_TYPE", "排程器類型"},
          {"SCHEMA", "綱要"},
          {"TYPE", "類型"},
          {"SCHEDULED_DATE", "排定的日期"},
          {"PREVIOUS", "上一步"},
          {"NEXT", "下一步"},

          {"ERROR", "ERROR"},
          {"NO_ITEM_FOUND", "找不到項目"},
          {"WINDOW_NAME", "時段名稱:"},
          {"OPEN_AT", "開啟位置:"},
          {"DURATION", "持續時間 (分鐘):"},
          {"RSC_TOTAL", "所有從屬端使用的資源百分比總計必須小於或等於 100."},
          {"FAILED", "失敗"},
          {"SUCCEEDED", "成功"},
          {"ELAPSED_WINDOW", "過去時段"},
          {"SCHEDULED_WINDOW", "未來時段"},
          {"NO_WINDOW", "沒有時段"},
          {"VIEW", "檢視"},
          {"COLLECTED_TARGET", "從目標收集"},
          {"DISABLED_TIP", "如果狀態為「停用」, 則不會有未來時段."},
          {"ENABLED_INSTR", "此作業已停用. 請移至「組態」頁面來啟用它."},
          {"KEY_SQL_PROFILE_ENABLE", "已停用「自動 SQL 調整」, 因此沒有「主要 SQL 設定檔」.  要開啟「自動 SQL 調整」嗎?"},
          {"KEY_SQL_PROFILE_OK", "已啟用「自動 SQL 調整」. 沒有「主要 SQL 設定檔」."}
        };
}
