/*
 * Supplies Traditional Chinese (Taiwan) text for database instance configuration, discovery,
 * monitoring and Statspack setup messages as a table of string keys paired with translated
 * strings. The class extends ListResourceBundle, so ResourceBundle.getBundle can pick it for a
 * zh_TW locale by its _zh_TW name suffix, then call getContents once to build its internal lookup
 * map. Callers fetch a message with getString(key); many values carry {0} or {1} placeholders that
 * are filled in after lookup.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix to the base bundle
 * name. A key that is absent here is looked up in the parent bundles that getBundle chains behind
 * it, and getString throws MissingResourceException only when no bundle in that chain has the key.
 * Renaming the class or moving it out of this package breaks that name-based resolution.
 */
public class DBConfigMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first key lookup, and copies each pair into a
   * hash map; later lookups read only that map, so this method is not consulted again for the same
   * bundle instance.
   */
  public Object[][] getContents()
  {
    // Each call hands back the same static array rather than a copy. Because the lookup map is
    // built once, changes made to the array after the first lookup are not seen through getString.
    return contents;
  }

  static final Object[][] contents =
  {
    { "DB_CONFIG", "資料庫執行處理組態" }
    , { "PROPERTIES", "特性" }
    , { "LOGIN", "證明資料"}
    , { "PACKAGES", "安裝套裝程式" }
    , { "PARAMETERS", "參數" }
    , { "SUMMARY", "複查" }
    , { "PROGRESS", "資料庫執行處理組態結果" }
    , { "TEST_CONN", "測試連線" }

    , { "NAME", "名稱" }
    , { "TYPE", "類型" }
    , { "DATABASE", "資料庫執行處理" }
    , { "VALUE", "值" }

    , { "SUCCESS", "成功" }
    , { "CONN_SUC", "連線測試成功." }
    , { "FAIL", "失敗"}
    , { "FAIL_MSG", "連線測試失敗." }
    , { "ERROR", "錯誤" }
    , { "NO_PROPS", "沒有特性" }

    , { "MONITORING", "監督中" }
    , { "MONITOR_DESC"
	, "Oracle 提供下列的 預設監督層次. 請選取一個最適合您環境的層次. 您稍後可以從目標的首頁變更預設的測量結果警示臨界值." }
    , { "MINIMUM", "下限" }
    , { "ORACLE_RECOMMEND", "建議" }
    , { "COMPLETE", "完成" }
    , { "MINIMUM_DESC", "監督目標使用狀態和重要效能指示." }
    , { "ORA_RECOMMEND_DESC", "監督目標使用狀態, 詳細效能指示和整體目標狀況." }
    , { "COMPLETE_DESC"
	, "監督目標使用狀態, 詳細效能指示, 整體目標狀況以及傳統命中率." }

    , { "VIEW_MIN_METRICS", "顯示測量結果下限" }
    , { "VIEW_REC_METRICS", "顯示建議的測量結果" }
    , { "VIEW_COMP_METRICS", "顯示完整測量結果" }

    , { "DB_LOGIN", "資料庫登入" }
    , { "USER_NAME", "使用者名稱" }
    , { "PASSWORD", "密碼" }
    , { "CONNECT_AS", "連線身分" }
    , { "NORMAL", "一般使用者"}
    , { "SYSOPER", "SYSOPER" }
    , { "SYSDBA", "SYSDBA" }
    , { "CANCEL", "取消" }
    , { "LOGIN_DESC", "您必須登入成 SYS, 才能安裝和設定 Statspack." }
    , { "LOGIN9_DESC", "您必須登入成 SYS 並連線成 SYSDBA, 才能安裝和設定 Statspack." }

    , { "PACKAGES_DESC", "若要啟用下列的測量結果, 必須在此資料庫中安裝 Oracle Statspack 和部份其他的 Oracle Enterprise Manager 表格, 物件類型及套裝程式. 如果無法在資料庫中使用並設定這些物件, 將會停用這些測量結果." }

    , { "SQL_RESPONSE", "SQL 回應時間" }
    , { "SQL_RESPONSE_DESC", "使用代表性 SQL 敘述句追蹤的資料庫回應時間" }
    , { "TOP_SQL", "常用 SQL 報表" }
    , { "TOP_SQL_DESC", "根據 Statspack 收集的 24 小時「常用 SQL 報表」." }
    , { "DUP_SQL", "複製 SQL 報表" }
    , { "DUP_SQL_DESC", "24 小時的重複 SQL 敘述句報告" }

    , { "PACKAGES_DESC1", "您想做什麼?" }
    , { "INSTALL", "安裝資料庫物件, 並設定資料庫來啟用這些測量結果" }
    , { "BASIC_INSTALL", "安裝及設定 DBSNMP 使用者." }
    , { "ADVANCED_INSTALL", "安裝 statspack 以及設定資料庫來啟用上面的測量結果." }
    , { "LONG_REINSTALL_PROMPT", "重新安裝及設定 DBSNMP 使用者." }
    , { "NOT_INSTALL", "不安裝資料庫物件, 停用這些測量結果" }

    , { "METRIC_NAME", "測量結果名稱" }
    , { "METRIC_DESC", "測量結果說明" }

    , { "DB_MONITOR_USER", "安裝監督物件" }
    , { "DEFAULT_TABLESPACE", "預設表格空間" }
    , { "TEMP_TABLESPACE", "暫時表格空間" }
    , { "STATSPACK_USER", "Statspack 使用者" }
    , { "STATSPACK_COLLECT", "Statspack 收集" }
    , { "SNAP_COL_LEVEL", "快照收集層次" }
    , { "SNAP_COL_INTERVAL", "快照收集間隔 (小時)" }
    , { "PURGE_SNAP", "整個清除快照早於 (天)" }
    , { "SNAP_COL_INTERVAL_E", "快照收集間隔" }
    , { "PURGE_SNAP_E", "整個清除快照早於" }

    , { "DB_OBJ_EXIST", "Oracle Enterprise Manager 表格, 物件類型與套裝程式已經存在. 請核取此方塊, 重新安裝物件." }
    , { "STATSPACK_EXIST", "Statspack 已經安裝." }
    , { "HOST_CRED", "主機證明資料" }
    , { "STATSPACK", "Statspack" }
    , { "SP_CUR_LEVEL", "目前的層次是 {0}, 最小值至少必須為 6." }

    , { "FINISH", "送出" }
    , { "JOB_DETAIL"
	, "已經送出名稱為 {0} 的工作, 用以完成組態作業. 請選取「檢視工作」或移至「工作」頁籤, 查看工作詳細資訊." }
    , { "VIEW_JOB", "檢視工作" }

    , { "JOB_DESC", "資料庫執行處理組態" }
    , { "STEP1_DESC", "設定要監督的資料庫" }
    , { "STEP1_DESC_1", "授與其他權限和 OEM_MONITOR 角色至 DBSNMP" }
    , { "STEP2_DESC", "安裝資料庫監督物件" }
    , { "STEP2_DESC_1", "在 DBSNMP 下產生資料庫物件" }
    , { "STEP3_DESC", "安裝 Statspack" }
    , { "STEP3_DESC_1", "建立使用者" }
    , { "STEP3_DESC_2", "產生 Statspack 物件" }
    , { "STEP4_DESC", "設定 Statspack" }

    , { "UPDATE_PROPS", "更新資料庫特性" }
    , { "UPDATE_PROPS_DONE", "執行處理 {0} 的特性已經更新." }
    , { "ADD_PROPS", "新增資料庫特性" }
    , { "MODIFY_PROPS", "修改現有的資料庫特性" }
    , { "CHANGE_MON_LEVEL", "將監督層次從 {0} 變更至 {1}" }
    , { "REMOVE_METRICS", "將會移除下列的測量結果集合" }
    , { "MON_LEVEL", "監督層次: {0}" }
    , { "SUMMARY_DESC", "複查這項資訊, 然後按「完成」執行作業." }

    , { "VALIDATE_ERROR", "驗證錯誤" }
    , { "CORRECT_ERRORS", "請更正以下錯誤." }
    , { "PWD_SPECIFIED", "必須指定密碼." }
    , { "PWD_DIFF", "確認密碼與密碼不同" }
    , { "DEF_TBSP_SPECIFIED", "必須指定預設表格空間" }
    , { "TMP_TBSP_SPECIFIED", "必須指定暫時表格空間" }
    , { "USER_SPECIFIED", "必須指定使用者名稱" }
    , { "COLLECT_SPECIFIED", "必須指定「收集間隔」" }
    , { "PURGE_SPECIFIED", "必須指定「整個清除」間隔" }
    , { "PROP_SPECIFIED", "必須指定此特性" }
    , { "NAME_SPECIFIED", "必須指定名稱" }
    , { "INVALID_PASSWORD", "指定的 dbsnmp 密碼無效." }

    , { "METRIC_THRESHOLDS", "測量結果臨界值" }
    , { "METRIC_THRES_DESC"
	, "以下測量結果在 \"{0}\" 層次啟用, 若要取得任何測量結果的警示, 您需要設定它的臨界值. 新增目標後, 您可以從資料庫首頁的「編輯測量結果臨界值」連結, 設定或修改臨界值." }

    , { "OK", "確定" }
    , { "METRICS_ALT_TEXT", "找不到測量結果" }
    , { "METRICS_SUMMARY", "測量結果表格" }
    , { "METRICS", "測量結果" }
    , { "COMP_OP", "比較運算子" }
    , { "WARN_THRE", "警告臨界值" }
    , { "CRIT_THRE", "嚴重性臨界值" }
    , { "CONTAINS", "包含" }
    , { "MATCHES", "相符" }
    , { "SELECT_TBSP", "選取表格空間" }
    , { "SELECT", "選取" }
    , { "TABLESPACE", "表格空間" }

    , { "NO_ITEM_FOUND", "找不到項目" }
    , { "CONTENTS", "內容" }

    , { "DISCOVER_TARGET", "在主機發現的目標: {0}" }
    , { "MONITOR_LEVEL", "監督層次" }

    , { "DETAILS", "詳細資訊" }
    , { "CONFIGURE", "設定" }
    , { "MANUAL_CONF", "手動設定" }
    , { "MANUAL_ADD", "手動新增" }
    , { "CONFIGURE_DB", "設定資料庫執行處理" }
    , { "CONFIGURE_DB_TIP", "組態變更僅針對新增為目標的資料庫生效." }
    , { "SKIP_STEPS", "請略過剩餘步驟." }
    , { "SKIP_PARAMS", "請略過「參數」步驟." }
    , { "SAVE", "套用" }
    , { "ADD", "已經新增和設定所有選取的目標. 請選取「檢視工作」或移至工作頁籤, 查看工作詳細資訊." }
    , { "DUPL_TARGET", "有重複的目標名稱." }
    , { "DISCOVER_DESC", "下列是在此主機發現的資料庫. 未發現的資料庫可以手動新增. 您可以按一下相關的「設定」按鈕, 進一步設定資料庫." }
    , { "REVIEW_DESC", "複查以下為此資料庫所做的變更. 完成時選取「確定」, 或選取「上一步」編輯所做的變更." }
    , { "REVIEW_DESC_EDIT"
	, "複查以下為此資料庫所做的變更. 完成時選取「送出」,  或選取「上一步」編輯所做的變更." }
    , { "LISTENER_HOST", "主機上的監聽器: {0}" }
    , { "SHOW_METRICS", "顯示測量結果" }
    , { "ADD_LBL", "新增" }
    , { "LISTEN_ADD", "已經新增監聽器 {0}." }
    , { "LISTEN_DESC", "下列是在此主機發現的監聽器." }
    , { "CONFIRM_PASSWORD", "確認密碼" }
    , { "LSNRNAME", "監聽器名稱" }
    , { "ORACLE_HOME", "Oracle 本位目錄" }
    , { "PORT", "連接埠" }

    , { "LISTENER_ORA_DIR", "監聽器目錄" }
    , { "TEST_CONN_ERR_MSG", "無法連線至資料庫: "}
    , { "TEST_CONN_ADVICE", "若要新增資料庫, 資料庫必須啟動並執行中." }
    , { "FAIL_TARGET", "無法新增目標" }
    , { "PRIV_CHECK", "使用者 {0} 沒有監督此資料庫的權限. 請提供 SYS 證明資料, 以便授與監督權限." }
    , { "PRIV_CHECK1", "使用者 {0} 沒有監督此資料庫的權限." }
    , { "TGT_NO_PRIV", "您必須要有 OPERATOR TARGET 權限才能執行這項作業." }
    , { "TGT_NO_CREATE_PRIV", "您必須要有 CREATE TARGET 權限, 才能執行這項作業." }
    , { "NO_PURGE", "如需清除整個收集之資料的詳細資訊, 請按一下「說明」." }
    , { "CONTINUE", "繼續" }
    , { "CONFIRMATION", "確認" }
    , { "SCOPE_ALL", "在叢集中的所有主機" }
    , { "INSTANCES", "執行處理" }
    , { "ERR_LOCATEAGENT", "在主機 {0} 找不到代理程式." }
    , { "DISCOVERY_PARTIAL_SUCCESS", "尋找時發生下列錯誤. 尋找僅部份成功." }

    , { "CLUSTERDBS", "叢集資料庫" }
    , { "SINGLEDBS", "單一執行處理資料庫" }
    , { "DB_IN_CLS_TITLE", "在叢集發現的目標: {0}" }
    , { "LSNR_IN_CLS_TITLE", "叢集的監聽器: {0}" }

    , { "CLS_FOUND_MSG"
	, "主機 ''{0}'' 是叢集 ''{1}'' 的成員. 此叢集有下列成員:" }
    , { "HOST_ONLY_OPT", "僅在主機" }
    , { "CLSDB_WZD_HD", "設定叢集資料庫" }
    , { "TARGETS", "目標" }
    , { "ERR_NO_INST", "無法儲存沒有執行處理的叢集資料庫" }
    , { "CLSDBINST_WZD_HD", "設定叢集資料庫執行處理" }
    , { "HOST_COL", "主機" }
    , { "SID_COL", "SID" }

    , { "ERR_DEL_EXISTING_INST"
	, "若要刪除現有的叢集資料庫執行處理, 您必須移至「所有目標」資料夾, 然後在該處進行刪除." }

    , { "SEL_OPT", "您要從何處尋找要新增至 Enterprise Manager 的資料庫?" }
    , { "DISCOVER_DESC_CLS", "下列是在此叢集發現的資料庫. 未發現的資料庫可以手動新增. 您可以按一下相關的「設定」按鈕, 進一步設定資料庫." }
    , { "LISTEN_DESC_CLS", "下列是在此叢集發現的監聽器." }
    , { "HOST_ONLY_OPT_DESC", "只能找到主機上的單一執行處理資料庫和監聽器." }
    , { "SCOPE_ALL_OPT_DESC"
	, "可以找到叢集中的所有叢集資料庫, 單一執行處理資料庫和監聽器." }
    , { "SERVICE_NAME_DESC", "「服務名稱」是用於建立叢集資料庫連線. 此名稱應為叢集資料庫註冊到監聽器的服務名稱之一." }

    , { "EDIT_LBL", "編輯" }
    , { "DELETE_LBL", "移除" }

    , { "CLUSTER_FOUND_TITLE", "新增資料庫: 指定來源" }
    , { "DISCOVERY_TITLE", "新增資料庫: 目標" }

    , { "SEL_HOST_TITLE", "新增目標: 資料庫" }
    , { "ADD_INST_TITLE", "特性: 新增執行處理" }
    , { "EDIT_INST_TITLE", "特性: 編輯執行處理" }

    , { "OSM_DESC", "下列是在此主機發現的「自動儲存體管理 (ASM)」執行處理." }
    , { "OSM_ON_HOST", "主機上的自動儲存體管理 (ASM): {0}" }
    , { "OSM_ADD", "已新增自動儲存體管理 (ASM) {0}." }
    , { "OSM_IN_CLS", "叢集上的自動儲存體管理 (ASM): {0}" }
    , { "OSM_DESC_CLS", "下列是在此叢集發現的「自動儲存體管理 (ASM)」執行處理." }
    , { "ASM_CONFIG_HDR", "設定自動儲存體管理 (ASM) 執行處理密碼: {0}" }
    , { "ASM_CONNECTION_FAILURE", "無法連線 (密碼可能不正確)." }
    , { "ASM_CONFIG_INST", "輸入目前的「監督使用者」密碼以提供代理程式監督此「自動儲存體管理 (ASM)」執行處理的存取權." }
    , { "CONFIGURE_ASM_TIP", "此變更僅在此執行處理新增為目標時才有效." }
    , { "CONFIGURE_ASM_TBL_TIP", "組態變更僅針對新增為目標的執行處理生效." }
    , { "PARAMS_DESC", "將進行下列變更, 以完成組態." }
    , { "JOB_PARAMS", "job_queue_processes 參數" }
    , { "COL_LEVEL", "Statspack 收集層次" }
    , { "COL_INTERVAL", "Statspack 收集間隔" }
    , { "STAT_USER", "Statspack 使用者 PERFSTAT" }
    , { "CHANGE_VAL", "值將會從 {0} 變更成 {1}" }
    , { "COL_INTERVAL_VAL", "1 小時" }
    , { "STAT_USER_VAL", "將會建立 PERFSTAT" }

    , { "DESCRIPTION", "說明" }
    , { "DBSNMP_DESC", "指定要擁有這些物件之 DBSNMP 使用者的密碼." }
    , { "HOST_CRED_DESC"
	, "指定 Oracle 本位目錄擁有者的作業系統證明資料. 執行安裝或解除安裝物件的工作時會使用此證明資料." }
    , { "REINSTALL", "重新安裝物件." }
    , { "NOT_REINSTALL", "不重新安裝物件." }
    , { "BAD_SQL", "無效的 SQL" }
    , { "BAD_SQL_DESC", "根據 Statspack 收集的 24 小時「無效的 SQL」評估." }
    , { "GRANT_PRIV"
	, "此使用者必須要有 {0} 權限才能監督資料庫. 請按一下「設定」按鈕, 設定監督此資料庫." }
    , { "JOB_ADVICE"
	, "job_queue_processes 值僅在記憶體中變更. 如果您關閉資料庫, 值便會回復. 若要讓新值固定, 您必須將您初始化參數 (ini.ora) 檔案中的 job_queue_processes 設成 2." }
    , { "DATABASES", "資料庫" }
    , { "LISTENERS", "監聽器" }
    , { "OSM_INSTANCES", "自動儲存體管理 (ASM) 執行處理" }

    , { "MONITOR_USERNAME", "監督器使用者名稱" }
    , { "MONITOR_PASSWORD", "監督器密碼" }
    , { "MONITOR_ROLE", "監督角色" }

    , { "SKIP", "略過這些步驟. 這些測量結果仍會維持停用."}
    , { "COMPLETE_CONFIG", "會設定資料庫以啟用下列測量結果."}
    , { "SKIP_COMPLETE", "略過這些步驟. 這些測量結果將會維持啟用."}
    , { "UNINSTALL", "解除安裝 Oracle Statspack 和 Oracle Enterprise Manager 物件. 這將會停用測量結果並且移除資料."}
    , { "LOGIN_UNINST_DESC", "您必須以 SYS 的身分登入, 才能解除安裝資料庫內容." }

    , { "CONNECT_FAIL_FIREWALL", "連線失敗, 可能是因為網路速度緩慢, 或中間有防火牆所致." }
    , { "CONNECT_FAIL_INSTR", "Enterprise Manager 無法使用指定的特性建立連線. 如需其他詳細資訊, 選取「否」, 然後按一下「測試連線」按鈕. 如果選擇繼續, 將無法使用即時監督和管理功能."}
    , { "CONFIRM_CONTINUE", "要繼續?" }

    , { "MAY_TAKE_SEVERAL_MIN", "這項作業可能需要幾分鐘的時間. 作業完成後會自動移至下一個頁面."}
    , { "OPERATION_CANNOT_BE_CANCELLED", "無法取消這項作業. 即使瀏覽器視窗關閉, 還是會繼續進行."}
    , { "PROGRESS_DESCRIPTION_SHORT", "目標尋找進行中."}
    , { "PROGRESS_DESCRIPTION_LONG", "目標尋找進行中. 這項作業可能需要幾分鐘的時間."}


    , { "AGENT_EXCEPTION", "它的代理程式 ''{0}'' 發生異常狀況: "}
    , { "UNABLE_MODIFY_INST", "無法修改執行處理 ''{0}'', 因為它的代理程式 ''{1}'' 在初始化頁面時傳回錯誤." }
    , { "SAVING_INST_TO_REP_AGNET", "正在將執行處理 {0} 儲存至儲存區域和代理程式 {1}..."}
    , { "SAVE_MEMSHIP_ERROR", "-- 新增執行處理的成員身分時發生異常狀況: "}
    , { "SAVE_RACDB_TO_AGENT_ERR", "-- 將 rac db 儲存至代理程式時發生異常狀況 "}
    , { "FINISHED", " ... 完成." }
    , { "SAVING", "正在儲存 {0} ..."}
    , { "SAVING_PROGRESS_DESCRIPTION_SHORT", "正在儲存目標."}
    , { "SAVING_PROGRESS_DESCRIPTION_LONG", "正在儲存目標. 這項作業可能需要幾分鐘的時間."}
    , { "DISCOVERY_WARNINGS", "尋找警告"}
    , { "DISCOVERY_WARNINGS_MSG", "資料庫尋找完成, 但發生部份警告. 如果找不到您的資料庫, 您可以按一下 ''{0}'' 按鈕, 新增它."}
    , { "VIEW_WARNINGS", "檢視尋找警告"}
    , { "NO_AGENT_AVAILABLE", "叢集中目前沒有可用的代理程式. 請檢查尋找警告." }
    , { "EXISTING_INST_TIP"
	, "* 指示執行處理已經被發現是 Enterprise Manager 目標." }

    , { "EMPTY_INST_ERR"
	, "至少必須在「執行處理」表格中指定一個執行處理." }
    , { "CLUSTER_FOUND_WARN"
	, "在叢集發現的主機未被發現是 Enterprise Manager 目標. 要尋找叢集資料庫目標, 您必須先新增叢集目標." }
    , { "ADD_CLUSTER_TARGET", "新增叢集目標" }


    , { "RELATED_LINKS", "相關連結" }
    , { "NOT_RAC_INST", "執行處理不是叢集資料庫執行處理." }
    , { "NOT_SAME_RACDB", "執行處理不屬於資料庫 ''{0}''. 實際上, 執行處理屬於名稱為 ''{1}'' 的資料庫." }
    , { "DEL_RAC_INST", "正在刪除執行處理 {0}..." }

    , { "PREFERRED_CONN_STR", "偏好的連線字串" }
    , { "PREFERRED_CONN_STR_HINT"
	, "輸入 OMS 連線目標資料庫時所使用的連線字串.  如果留白, OMS 會自動使用以上提供的主機, 連接埠和 SID 建構一個連線字串." }

    , { "SNAPSHOT_RETENTION", "快照保留 (天)" }
    , { "SNAPSHOT_RETENTION_TIP"
	, "將會整個清除任何早於保留天數的 Statspack 快照." }
    , { "SPPURGE_NOTE"
	, "您必須提供 Statspack 整個清除工作的 PERFSTAT 證明資料. 請按一下「證明資料」連結, 設定證明資料." }
    , {"StatspackPurge_StatspackPurge", "Statspack 整個清除"}

  };

}
