/*
 * Supplies Traditional Chinese (Taiwan) text for the SQL monitoring screens as a fixed table of
 * key and translated-string pairs. ResourceBundle.getBundle finds this class by its base name plus
 * the zh_TW suffix. ListResourceBundle builds its lookup map from getContents the first time a key
 * is requested, so every later getString or getObject call is answered from that map. A key
 * missing here falls back to the parent bundle in the locale chain, so callers still get text,
 * just not in this language.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written here; key lookup, key
 * enumeration and parent fallback all come from the base class.
 */
public class SqlMonitorMsg_zh_TW extends ListResourceBundle {
    /**
     * Returns the static array itself, not a copy, so every instance of this bundle shares one
     * table; the base class reads it when building its lookup map.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element array holding a String key and its translated text. While the
     * lookup map is built, a null key or value throws NullPointerException, and a key listed twice
     * keeps the later row's value. Callers normally read values through getString, which casts to
     * String, so every value here should stay a String. Texts such as CONFIRM_MSG and
     * FIRST_ACTIVE_DURATION carry numbered placeholders {0} and {1} that the caller fills in. A
     * translation may move a placeholder to suit word order, as LEFT_LABEL does by putting {0}
     * before the word for remaining, but it must keep each index so it still receives the same
     * argument.
     */
    static final Object[][] contents = {
            {"MONITOR_EXEC", "監督的 SQL 執行項目"}, {"SQL_MONITORING_LIST", "SQL 監督清單"}, {"STATUS", "狀態"},
            {"ELAPSED", "經歷時間 (秒)"}, {"START", "開始"}, {"ENDED", "已結束"}, {"CPUS", "CPU (秒)"}, {"IO", "IO"},
            {"ELAPSED_TIME", "經歷時間"}, {"DEGREEPARA", "平行程度"}, {"DURATION", "持續時間"}, {"NUM_INSTANCE", "執行處理編號"},
            {"SQL_DETAIL", "SQL 詳細資訊"}, {"SESSION_DETAIL", "階段作業詳細資訊"}, {"SQL_TEXT", "SQL 文字"},
            {"SQL_ID", "SQL ID"}, {"DISK_READS", "磁碟讀取"}, {"DIRECT_WRITES", "直接寫入"}, {"PARALLEL", "平行"},
            {"SESSION", "階段作業"}, {"SERIAL", "序列"}, {"JAVA", "Java"}, {"PLSQL", "PL/SQL"}, {"OTHER", "其他"}, 
            {"DOP", "DOP"}, {"LOADING", "正在載入..."}, {"SQL_MONITORING_DETAIL", "詳細資訊"}, {"EXEC_START", "已開始執行"},
            {"EXEC_ID", "執行 ID"}, {"INST_ID", "執行處理 ID"}, {"PLAN_HASH_VALUE", "計劃雜湊值"},
            {"FIRST_REFRESH_TIME", "第一次重新整理時間"}, {"LAST_REFRESH_TIME", "上次重新整理時間"}, {"FETCH_CALLS", "擷取呼叫"},
            {"BUFFER_GETS", "緩衝區取得"}, {"IO_COUNT", "IO 計數"}, {"DATABASE_TIME", "資料庫時間"}, {"WAIT_ACTIVITY", "等待活動 %"},
            {"CPU", "CPU"}, {"SQL_CPU", "SQL CPU"}, {"USER_IO", "使用者 I/O"}, {"SCHEDULER", "排程器"},
            {"APPLICATION", "應用程式"}, {"SYSTEM_IO", "系統 I/O"}, {"CONCURRENCY", "並行"}, {"CLUSTER", "叢集"},
            {"PLAN", "計劃統計資料"}, {"SQL_PLAN_DETAIL", "SQL 計劃監督詳細資訊"}, {"OPERATION", "作業"}, {"NAME", "名稱"},
            {"ESTIMATED_ROWS", "預估的資料列數目"}, {"COST", "成本"}, {"ACTIVE_PERIOD", "作用期間"}, {"ACTUAL_ROWS", "實際資料列數目"},
            {"STARTS", "啟動數目"}, {"MEMORY", "記憶體"}, {"MEMORY_MAX", "記憶體 (上限)"}, {"TEMP", "暫時"}, {"TEMP_MAX", "暫時 (上限)"},
            {"CPU_ACTIVITY", "CPU 活動 %"}, {"SAMPLES", "抽樣數目"}, {"PLAN_AGED", "計劃已經失效"}, {"PROGRESS", "進度 %"},
            {"PARA_EXEC_DETAIL", "平行執行詳細資訊"}, {"INSTANCES", "執行處理"}, {"PARALLEL_SERVER", "平行伺服器"},
            {"INSTANCE", "執行處理"}, {"ALL_PARA_SERVERS", "所有平行伺服器"}, {"PARA_SET", "平行集"}, {"PARA_GROUP", "平行群組"},
            {"PARA_COORD", "平行協調器"}, {"FREEZE", "停止重新整理"}, {"RESUME", "繼續重新整理"}, {"REFRESH", "重新整理"},
            {"MANUAL", "手動"}, {"REFRESH_1", "1 秒"}, {"REFRESH_5", "5 秒"}, {"REFRESH_10", "10 秒"}, {"REFRESH_15", "15 秒"},
            {"REFRESH_30", "30 秒"}, {"REFRESH_60", "60 秒"}, {"ROWS", "資料列"}, {"BYTES", "位元組"}, {"SECONDS", "秒"},
            {"MICROSECONDS", "微秒"}, {"BUFFERGETS", "緩衝區取得"}, {"IOS", "IO"}, {"TIMELINE", "時間表"},
            {"EXECUTIONS", "執行項目"}, {"GLOBAL_EXEC_DETAIL", "全域執行詳細資訊"}, {"SQL_EXEC_DETAIL", "監督的 SQL 執行項目詳細資訊"},
            {"FREEZE_TOOLTIP", "按一下即可停止重新整理"}, {"RESUME_TOOLTIP", "按一下即可繼續重新整理"}, {"REFRESH_TOOLTIP", "按一下即可重新整理"},
            {"IO_STATS", "IO 統計資料"}, {"ACTIVITY", "活動"}, {"NO_SQL_AVAILABLE", "目前未監督 SQL 執行"}, {"OVERVIEW", "總覽"},
            {"FETCHING_DATA", "正在擷取資料..."}, {"SHOW_INSTANCE_LEVEL", "顯示執行處理節點"},
            {"CPU_CORES_DEGREE_PARA", "CPU 核心數目 = 平行程度"}, {"NO_ACTIVITY_AVAILABLE", "沒有活動資料"}, {"TIME", "時間"},
            {"PLSQL_AND_JAVA", "PL/SQL 和 Java"}, {"IO_AND_WAIT_STATS", "IO 和等待統計資料"}, {"TEXT_REPORT", "檢視報表"},
            {"OK", "確定"}, {"ERROR", "錯誤"}, {"LOADING_ERROR", "載入資料錯誤"}, {"CHART_EXCEPTION", "取得圖表資料異常狀況"},
            {"MAX_CPU", "CPU 上限"}, {"MAX_CPU_DEGREE_PARA", "CPU 上限=平行程度"}, {"FIRST_ACTIVE", "第一個作用中"},
            {"SECOND_LABEL", "秒"}, {"LEFT", "剩餘"}, {"FIRST_ACTIVE_DURATION", "第一個作用中: {0}; 持續時間: {1}"},
            {"LEFT_LABEL", "{0} 剩餘"}, {"MINUTE_1", "1 分鐘"}, {"MINUTE_5", "5 分鐘"}, {"MINUTE_10", "10 分鐘"},
            {"MINUTE_15", "15 分鐘"}, {"MINUTE_30", "30 分鐘"}, {"HOUR_1", "1 小時"}, {"HOUR_2", "2 小時"}, {"HOUR_6", "6 小時"},
            {"HOUR_12", "12 小時"}, {"HOUR_24", "24 小時"}, {"ALL", "全部"}, {"ACTIVE_IN_LAST", "作用期間為過去"},
            {"KILL_SESSION", "終止階段作業"}, {"CONFIRMATION", "確認"},
            {"CONFIRM_MSG", "確定要終止階段作業 (SID: {0}, 序號: {1})?"}, {"NO", "否"},
            {"YES", "是"}, {"INFORMATION", "資訊"}, {"KILL_SESSION_MSG", "已順利終止階段作業."}, {"PROCESSING", "處理中..."},
            {"IDLE", "閒置"}, {"IDLE_MSG", "頁面已閒置一段時間. 因此, 暫停自動重新整理. 按一下「確定」, 即可繼續自動重新整理."},
            {"EMPTY", "空白"}, {"SWITCH_TABLE", "按 Enter 鍵以切換至表格"}, {"SWITCH_CHART", "按 Enter 鍵以切換至圖表"},
            {"GO_SQL_DETAIL", "按空白鍵以移至「監督的 SQL 執行項目詳細資訊」頁面"},
            {"GO_SESSION_DETAIL", "按空白鍵以移至「階段作業詳細資訊」頁面"}, {"PREFERENCES", "偏好設定"},
            {"STOP_REFRESH", "在此閒置時間之後暫停自動重新整理:"}, {"RESTORE_DEFAULT", "回復所有預設值"}, {"CANCEL", "取消"},
            {"SWITCH_ACTIVITY", "按 Ctrl 和 Shift 鍵以切換至活動頁籤"},
            {"ACC_ACT_CHART", "活動圖表. 表格模式中可提供圖表資料"}, {"UNLIMITED", "無限制"},
            {"SQL_NOT_EXIST", "SQL 不存在或已經失效."}, {"ACTIVE_SESSIONS", "作用中階段作業"}, {"CPU_CORES", "CPU 核心"}, 
            {"USER", "使用者"}, {"USER_ID", "使用者 ID"}, {"MODULE", "模組"}, {"ACTION", "動作"}, {"SERVICE", "服務"}, 
            {"PROGRAM", "程式"}, {"CLIENT_INFO", "從屬端資訊"}, {"DOP_DOWNGRADE", "平行程度降級"}, 
            {"PX_REQUESTED", "已要求平行執行伺服器"}, {"PX_ALLOCATED", "已配置平行執行伺服器"}, {"IO_REQUESTS", "IO 要求"}, 
            {"IO_BYTES", "IO 位元組"}, {"READ_REQUESTS", "讀取要求"}, {"WRITE_REQUESTS", "寫入要求"}, {"READ_BYTES", "讀取位元組"}, 
            {"WRITE_BYTES", "寫入位元組"}, {"TOGGLE_IO_REQUESTS", "切換 IO 要求"}, {"TOGGLE_IO_BYTES", "切換 IO 位元組"}, 
            {"CELL_OFF_EFFICIENCY", "儲存格卸載效率"}, {"BINDS", "連結"}, {"POSITION", "位置"}, {"TYPE", "類型"}, 
            {"VALUE", "值"}, {"TIME_WAIT_STATS", "時間與等待統計資料"}, {"INST_USED", "使用的執行處理"}, 
            {"CROSS_INST", "跨執行處理"}, {"SERIAL_NUM", "階段作業序號"}, {"SESSION_ID", "階段作業 ID"}, 
            {"MORE_INFO_TEXT", "其他資訊: SQL 文字"}, {"MORE_INFO_TEXT_BINDS", "其他資訊: SQL 文字, 連結"},
            {"ACTIVITY_AGED_OUT", "警告: 遺漏第一個 {0} 的活動資料"}, {"QUEUING_TIME", "佇列中"},
            {"SAVE", "儲存"}, {"MAIL", "郵件"}, {"FROM", "寄件者"}, {"TO", "收件者"}, {"SEND", "傳送"},
            {"USE_COMMA", "若有多位收件者, 請使用 ',' 分隔"}, {"MAIL_SUCCESS", "已順利傳送報表"}, {"MAIL_FAILED", "無法傳送報表"},
            {"PARAM_NOT_SET", "未正確設定「電子郵件參數」. 請移至連結「設定」,「通知方法」. 確認「外送郵件 (SMTP) 伺服器」與「使用安全連線」設定正確."},
            {"NO_REP_CONN", "無法取得儲存區域連線"}, {"SQL_DETAIL_SUBJECT", "SQL 監督明細報表 - {0}"}, {"SQL_DETAIL_BODY", "附件為 SQL 監督明細報表."},
            {"MAIL_MSG", "報表將以 html 附件的形式傳送."}, {"MESSAGE", "訊息"}, {"DATABASE_VERSION", "資料庫版本"},
            {"RUNNING_DURATION", "執行持續時間"}, {"AVERAGE_IO", "平均 IO 大小"},
            {"HELP_IO", "秘訣: 在表格上按一下滑鼠右鍵, 可在「IO 要求」與「IO 位元組」之間切換"},
            {"BYTES_FROM_DISKS", "從磁碟讀取的位元組"}, {"BYTES_BY_EXADATA", "Exadata 傳回的位元組"}
    };
}
