/*
 * Supplies Traditional Chinese text for the configuration-search pages as a ListResourceBundle:
 * page titles, breadcrumbs, headers, column labels, search operators, button captions, error
 * messages and rule levels, each stored under a string key. Callers reach it through
 * ResourceBundle.getBundle, which picks this class when the requested locale resolves to the
 * _zh_TW suffix of the base name, and then fetch values with getString or getObject. The class
 * adds no behaviour of its own; getContents hands the single table below to ListResourceBundle,
 * which answers every key lookup from it. A key absent here is looked up in the parent bundle
 * chain, so untranslated text falls through to a less specific locale.
 */
package oracle.sysman.db.rsc.rprt.search;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class holds no logic of its own: handleGetObject and
 * getKeys come from the superclass, and both draw on the pairs returned by getContents.
 */
public class SearchConfigMsg_zh_TW extends ListResourceBundle
{
	/**
	 * Returns the field itself rather than a copy, so the pairs the superclass loads are exactly
	 * those in the array below; ListResourceBundle calls this when it first needs a key and keeps
	 * its own map of the pairs afterwards.
	 */
	public Object[][] getContents(){ return contents; }

	/**
	 * Each row is a {key, value} pair; the key must be a non-null String and the value non-null,
	 * since ListResourceBundle throws NullPointerException when it loads either as null, and if a
	 * key appeared twice the later row would replace the earlier one. Some values, such as the
	 * tablespace and datafile status words ONLINE, OFFLINE and RECOVER, stay in English while the
	 * labels around them are translated. Several keys share one text, for example
	 * SEARCH_USING_SQL_BUTTON_TEXT, BTN_SEARCHSQL and HDR_SQLSEARCH, so changing one caption does
	 * not change the others.
	 */
	public final Object[][] contents = {
		/* Labels */
		{"TITLE_SEARCH_DATABASE_CONFIG_DATA",	"搜尋資料庫組態資料"},
		{"LINK_INIT_PARAMS",			"初始化參數設定值"},
		{"LINK_INIT_PARAMS_DELTA",		"初始化參數設定變更"},
		{"LINK_TABLESPACES",			"表格空間"},
		{"LINK_DATAFILES",			"資料檔"},
		{"LINK_RULES",				"組態建議"},
		{"FEATURE_USAGE",			"資料庫功能使用狀況"},

		{"SEARCH_CONFIGURATIONS_BREADCRUMB",	"搜尋組態"},
		{"INIT_PARAMS_BREADCRUMB",		"搜尋初始化參數設定值"},
		{"INIT_PARAMS_DELTA_BREADCRUMB",	"搜尋初始化參數設定變更"},
		{"TBSP_BREADCRUMB",			"搜尋表格空間組態"},
		{"DATAFILE_BREADCRUMB",			"搜尋資料檔組態"},
		{"RULES_BREADCRUMB",			"搜尋組態建議"},
		{"INIT_PARAMS_TITLE",			"Oracle Enterprise Manager - 搜尋初始化參數設定值"},
		{"INIT_PARAMS_DELTA_TITLE",		"Oracle Enterprise Manager - 搜尋初始化參數設定變更"},
		{"TBSP_TITLE",				"Oracle Enterprise Manager - 搜尋表格空間組態"},
		{"DATAFILE_TITLE",			"Oracle Enterprise Manager - 搜尋資料檔組態"},
		{"RULES_TITLE",				"Oracle Enterprise Manager - 搜尋組態建議"},
		{"INIT_PARAMS_HEADER",			"搜尋初始化參數設定值"},
		{"INIT_PARAMS_DELTA_HEADER",		"搜尋初始化參數設定變更"},
		{"TBSP_HEADER",				"搜尋表格空間組態"},
		{"DATAFILE_HEADER",			"搜尋資料檔組態"},
		{"RULES_HEADER",			"搜尋組態建議"},
		{"SEARCH_CRITERIA_TEXT",		"搜尋條件"},
		{"SEARCH_RESULTS_TEXT",			"搜尋結果"},
		{"PARAMETER_NAME",			"參數名稱"},
		{"LAST_COLLECTED_VALUE",		"最後收集的值"},
		{"DATABASE_NAME",			"資料庫名稱"},
		{"HOST_NAME",				"主機名稱"},
		{"UPDATE_TIME_PERIOD",			"更新期間"},
		{"TABLESPACE_NAME",			"表格空間名稱"},
		{"STATUS",				"狀態"},
		{"EXTENT_MANAGEMENT",			"擴充區塊管理"},
		{"USED_SPACE_PCT",			"已使用的空間 (%)"},
		{"DATAFILE_NAME",			"檔案名稱 (完整路徑)"},
		{"RULES_NAME",				"規則名稱"},
		{"SEARCH_BUTTON_TEXT",			"搜尋"},
		{"CLEAR_BUTTON_TEXT",			"清除"},
		{"SEARCH_USING_SQL_BUTTON_TEXT",	"使用 SQL 搜尋"},
		{"SAVE_TO_FILE_BUTTON_TEXT",		"儲存至檔案"},
		{"REFRESH_BUTTON_TEXT",			"重新整理"},
		{"ANY",					"任一"},
		{"CONTAINS",				"包含"},
		{"MATCHES",				"完全符合"},
		{"NOT_CONTAIN",				"不包含"},
		{"NOT_MATCH",				"不相符"},
		{"LESS_THAN",				"小於"},
		{"LESS_THAN_EQUAL_TO",			"小於或等於"},
		{"GREATER_THAN",			"大於"},
		{"GREATER_THAN_EQUAL_TO",		"大於或等於"},
		{"STARTS_WITH",				"開頭為"},
		{"NOT_START_WITH",			"開頭不是"},
		{"TBSP_ONLINE",				"ONLINE"},
		{"TBSP_OFFLINE",			"OFFLINE"},
		{"TBSP_READ_ONLY",			"READ ONLY"},
		{"TBSP_LOCAL",				"LOCAL"},
		{"TBSP_DICTIONARY",			"DICTIONARY"},
		{"DF_ONLINE",				"ONLINE"},
		{"DF_OFFLINE",				"OFFLINE"},
		{"DF_SYSTEM",				"SYSTEM"},
		{"DF_RECOVER",				"RECOVER"},
		{"DF_SYSOFF",				"SYSOFF"},
		{"LAST_COLLECTED_AT",			"上次收集時間"},
		{"OLD_VALUE_COLUMN_NAME",		"舊值"},
		{"LAST_UPDATED_AT",			"上次更新時間"},
		{"TBSP_TYPE",				"類型"},
		{"TBSP_ALLOCATION",			"配置"},
		{"TBSP_ENABLE_LOGGING",			"啟用記錄日誌"},
		{"TBSP_SIZE_M",				"大小 (M)"},
		{"TBSP_INIT_EXT_K",			"起始擴充區塊 (K)"},
		{"TBSP_INC_PCT",			"增加 (%)"},
		{"TBSP_MAX_EXT",			"擴充區塊上限"},
		{"TBSP_COLUMN",				"表格空間"},
		{"AUTOEXTENSIBLE",			"可自動擴充"},
		{"INCREMENT",				"增量"},
		{"MAX_SIZE_M",				"大小上限 (M)"},
		{"INIT_PARAMS_INSTRUCTION_TEXT",	"您可以在此頁面搜尋 Oracle Enterprise Manager 安裝並監督之所有 Oracle 資料庫內的初始化參數設定值. 例如, 您可以指定開頭為 '_' 的參數名稱來搜尋「所有未記錄的初始化參數」."},
		{"INIT_PARAMS_DELTA_INSTRUCTION_TEXT",	"您可以在此頁面搜尋在指定的時間間隔內, Oracle Enterprise Manager 安裝並監督之所有 Oracle 資料庫內的初始化參數設定值變更."},
		{"TBSP_INSTRUCTION_TEXT",		"您可以在此頁面搜尋 Oracle Enterprise Manager 安裝並監督之所有 Oracle 資料庫內的表格空間組態. 例如, 您可以搜尋目前離線的所有表格空間, 本機管理的所有表格空間, 或已使用空間超過 80% 的所有表格空間."},
		{"DATAFILE_INSTRUCTION_TEXT",		"您可以在此頁面搜尋 Oracle Enterprise Manager 安裝並監督之所有 Oracle 資料庫內的資料檔組態. 例如, 您可以搜尋狀態為 RECOVER 的所有資料檔或已使用空間超過 80% 的所有資料檔."},
		{"RULES_INSTRUCTION_TEXT",		"您可以在此頁面搜尋未在 Oracle Enterprise Manager 安裝並監督的所有 Oracle 資料庫內使用的所有建議的組態設定值. 例如, 您可以搜尋沒有足夠控制檔的所有資料庫."},

		/* Exceptions */
		{"INTERNAL_ERROR",			"內部錯誤"},
		{"INVALID_REP",				"無效的儲存區域連線."},
		{"INVALID_QUY",				"無效的查詢."},
		{"INVALID_OBJ",				"無效的搜尋物件或查詢產生器."},
		{"SEARCH_ERROR_SQL",			"搜尋錯誤: SQLException"},
		{"SEARCH_STATUS",			"搜尋狀態"},
		{"NO_SEARCH_RESULTS_INFO",		"找不到符合指定之條件的「搜尋結果」."},
		{"SAVE_TO_FILE_ERR",			"儲存至檔案發生錯誤."},
		{"HSW_CONFIG_PAGE_HDR",			"硬體和軟體"},
		{"JOBS_HDR",				"工作"},
		{"REFRESHED_AT",			"重新整理時間 "},

		{"NO_RESULTS_TO_SAVE",			"沒有要儲存的結果"},
		{"NO_RESULTS_TO_SAVE_MSG",		"請按「搜尋」來產生結果表格, 然後按「儲存至檔案」."},

		/* Rules category */
		{"CRITICAL",				"嚴重"},
		{"WARNING",				"警告"},
		{"INFORMATION",				"資訊"},
		{"IS_DEFAULT",				"預設"},
		{"RULE_LEVEL",				"層次"},
		{"RULE_NAME",				"名稱"},
		{"RULE_VALUE",				"值"},
		{"RULE_MESSAGE",			"訊息"},
		{"PAGE_REFRESHED",			"重新整理頁面的時間為"},
		{"NO_RESULT_FOUND",			"(找不到結果)"},
		{"ADVICE_NAME",				"建議名稱"},
		{"ADVICE_LEVEL",			"建議層次"},
		{"ADVICE_VALUE",			"建議值"},
		{"TARGET_TYPE",				"目標類型"},

		{"NEW_VALUE",				"新值"},
		{"SIZE_MB",				"大小 (MB)"},
		{"INITIAL_EXTENT",			"起始擴充區塊 (KB)"},
		{"MAXIMUM_EXTENTS",			"擴充區塊數目上限"},
		{"MAXIMUM_SIZE",			"大小上限 (MB)"},

		{"INCREMENT_BLOCKS",			"增量 (區塊)"},
		{"LAST_UPDATED",			"上次更新時間"},
		{"PCT_INCREASE",			"增加百分比"},
		{"TIME_DETECTED",			"偵測到的時間"},
		{"LBL_BEGINDATE",			"開始日期"},
		{"LBL_ENDDATE",				"結束日期"},
		{"ANY_NAME",				"任一"},

		/* Alternate text */
		{"ALT_NODATA",				"(找不到資料)"},
		{"BTN_SEARCHSQL",			"使用 SQL 搜尋"},
		{"BTN_SAVETOFILE",			"儲存至檔案"},
		{"BREADCRUMB_STRING",			"搜尋組態"},
		{"DATABASE_NAME$LBL_TARGETTYPE",	"成員隸屬於"},
		{"LBL_HOSTNAME",			"主機名稱"},
		{"LBL_MEMBEROF",			"成員隸屬於"},
		{"HDR_SQLSEARCH",			"使用 SQL 搜尋"},
		{"LBL_NEWVALUE",			"新值"},
		{"LBL_OLDVALUE",			"舊值"}
		};
}
