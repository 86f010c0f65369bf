/*
 * Supplies Traditional Chinese text for the index screens: labels, page titles, option
 * descriptions, statistics headings, tooltips and validation messages, each looked up by a fixed
 * string key. The class extends ListResourceBundle, so ResourceBundle.getBundle picks it for the
 * zh_TW locale by its name suffix. On first use, getContents gives it the table from which it
 * builds its key-to-value lookup, and getString or getObject answer from that lookup. Keys it
 * lacks are sought in parent bundles of the same base name. Several values are patterns with {0}
 * and {1} placeholders that callers fill in before display.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Lookup matches the key strings in the table exactly and case-sensitively. A key found neither
 * here nor in a parent bundle makes getString throw MissingResourceException.
 */
public class IndexMsg_zh_TW extends ListResourceBundle implements IndexMsgID
{

    /**
     * Each row pairs a String key with its display value, and ListResourceBundle throws
     * NullPointerException for a null key or value when it loads the rows. The rows go into a map,
     * so a key listed more than once, such as VIEW_INDEX_HEADER, keeps the value of its last row.
     * Placeholder values are MessageFormat-style: formatting "編輯索引: {0}.{1}" with "A" and "B"
     * yields "編輯索引: A.B". A key spelled differently here than by the caller is not found here and
     * falls through to the parent bundles.
     */
    static final Object[][] contents = {
    				{"TABLE_COLS_HEADER", "表格資料欄"},
    				{"INDEXED_TBL_COLS_HEADER", "已編製索引的表格資料欄"},
					{"INDEXED_TBL_OBJ_HEADER", "已編製索引的表格物件"},
					{"INDEXED_OBJ", "已編製索引的表格物件"},
					{"NORMAL_INDEX", "一般"},
          			{"BTREE_INDEX", "標準 - B-tree"}, 
          			{"BITMAP_INDEX",  "位元映射"},
          			{"XML_INDEX",  "XML 索引"},
          			{"SORTING_ORDER", "排序順序"},
          			{"SCHEMA_INDEX","Schema.Index"},
          			{"COLUMN_POSITION","資料欄位置"},
          			{"ASC", "ASC"},
          			{"DESC", "DESC"},
          			{"GENERAL_TITLE", "Oracle Enterprise Manager - 索引一般頁面"},
          			{"STORAGE_TITLE", "Oracle Enterprise Manager - 索引儲存體頁面"},
          			{"OPTIONS_TITLE", "Oracle Enterprise Manager - 索引選項頁面"},
          			{"INDEX_ON", "索引開啟" },
          			{"BASE_ON_TABLE", "索引是以表格為基礎"},
          			{"BASE_ON_CLUSTER",  "索引是以叢集為基礎"},
          			{"BASED_OBJ_TYPE",  "基礎物件類型"},
          			{"INDEX_COLUMNS", "索引資料欄"},
          			{"POPULATE_COLUMNS_DESC", "選取索引資料欄, 然後從下方所列的表格資料欄指定順序."},
          			{"POPULATE_COLUMNS", "產生資料欄"},
          			{"SHOW_COLUMNS", "顯示資料欄"},
          			{"INDEX_OPTIONS", "索引選項"},
					{"XML_INDEX_OPTIONS", "XML 索引選項"},
          			{"UNIQUE", "唯一"},
          			{"UNIQUE_TEXT", "唯一的 - 指定當成索引基礎之資料欄的值必須是唯一的."},
          			{"REVERSE", "反轉"},
          			{"REVERSE_TEXT", "反轉 - 以相反順序儲存索引區塊的位元組, 排除資料列 id."},
          			{"PARALLEL", "平行"},
          			{"PARALLEL_DEGREE", "平行程度"},
          			{"PARALLEL_TEXT", "平行 - 使用此選項來變更查詢的預設平行程度和索引的 DML."},
          			{"COMPRESS", "壓縮"},
          			{"COMPRESS_TEXT", "壓縮 - 排除重複出現的索引鍵資料欄值, 可能會大幅的減少儲存體."},
          			{"PREFIX_LENGTH", "前置碼長度"},
          			{"EXECUTE_OPTIONS",  "執行選項"},
          			{"ONLINE",  "線上"},
          			{"ONLINE_TEXT",  "線上 - 建立/重新組建索引時可在表格進行 DML 作業."},
          			{"COMPUTE_STATISTICS", "計算統計資料"},
          			{"COMPUTE_STATISTICS_TEXT", "計算統計資料 - 在建立/重新組建索引時收集統計資料."},
          			{"CREATE_ASYNCHRONOUS_INDEX", "建立非同步索引"},
          			{"MANUAL", "手動"},
          			{"ON_COMMIT", "確認中"},
          			{"EVERY", "每一"},
          			{"SECONDS", "秒"},
          			{"MINUTES", "分鐘"},
          			{"HOURS", "小時"},
          			{"DAYS", "天"},
          			{"WEEKS", "週"},
          			{"MONTHS", "月"},
          			{"YEARS", "年"},
          			{"PARAMETERS", "參數"},
          			{"PATH_TABLESPACE", "路徑表格空間名稱"},
          			{"PATH_TABLE", "路徑表格名稱"},
					{"FREQUENCY", "頻率"},
					{"INTERVAL", "間隔"},
					{"FREQUENCY_TOOL_TIP", "這是必須指定的項目, 代表週期類型. 可能的預先定義頻率值包括 YEARLY, MONTHLY, WEEKLY, DAILY, HOURLY, MINUTELY 和 SECONDLY."},
					{"INTERVAL_TOOL_TIP", "這是代表週期重複之頻率的正整數. 預設值為 1, 代表對秒而言為每秒鐘, 對天而言為每天, 依此類推. 最大值為 99."},
					{"PATH_SUB_SETTING", "路徑子集設定選項"},
          			{"INCLUDE_ALL_PATHS", "包括所有路徑"},
          			{"INCLUDE_BELOW_PATHS", "包括下列路徑"},
          			{"EXCLUDE_BELOW_PATHS", "排除下列路徑"},
					{"NO_SORT", "不排序"},
					{"NO_SORT_TEXT", "不排序 - 建立索引時不排序資料列, 因為資料列已經是遞增排序順序."},
					{"INSERT_COL_EXP", "新增資料欄表示式"},
					{"DELETE_COL_EXP", "刪除資料欄表示式"},
					{"COL_EXP", "COLUMN EXPRESSION"},
					{"INVALID_ORDER", "您輸入的一或多個順序無效."},
          			{"SPATIAL_ORDER_NOT_SELECTED", "您尚未選取要編製索引的空間資料欄" },
          			{"INDEX_DIMS_FOR_GEODETIC_COLUMN", "您要編製索引的「空間資料欄」類型是「測地學」.「測地學資料欄」允許的「要編製索引的維度數目」的值為 2." },
          			{"INDEX_ON_SPATIAL_COLUMN", "您選取的表格有一或多個空間資料欄. 因此, 此表格的特性頁面已經變更.「空間」特性頁面已經新增, 而且「選項」和「分割」特性頁面已經移除."},
					{"LAST_ANALYZED", "上次分析時間"},
          			{"BLEVEL",  "Blevel"},
          			{"DISTINCT_KEYS", "不同索引鍵"},
          			{"CLUSTERING_FACTOR", "叢集係數"},
          			{"LEAF_BLOCKS", "分支終端區塊"},
          			{"AVG_LEAF_BLOCKS_PER_KEY", "每一索引鍵的平均分支終端區塊"},
          			{"AVG_DATA_BLOCKS_PER_KEY",  "每一索引鍵的平均資料區塊"},
          			{"NUM_ROWS",  "資料列數目"},
          			{"SAMPLE_SIZE",  "抽樣大小"},
          			{"INDEX_COLUMNS_TIP", "「順序」欄位中會指示已經索引化的資料欄及它們的順序."},
					{"SPATIAL_COLUMNS_TIP", "此表格有一或多個 SPATIAL 資料欄. 索引會建立在其中一個「空間資料欄」, 或是在一或多個「非空間資料欄」."},
					{"SPATIAL_COLUMNS_TIP_SINGLE_SELECT", "您無法在一個以上的資料欄組建「網域索引」(空間索引)."},
					{"COLUMN_EXP_ALIAS_TIP", "如果資料欄表示式參照物件類型屬性或物件類型方法, 則必須輸入此別名."},
		  			{ "CREATE_INDEX", "建立索引" },
		  			{ "EDIT_INDEX", "編輯索引" },
          			{ "VIEW_INDEX", "檢視索引" },
          			{"VIEW_INDEX_PARTITIONS", "檢視索引 (分割區)"},
					{"PCT_FREE_SLOTS", "「索引樹狀結構」中的「可用位置」百分比範圍從 0 到 50"},
          			{"FREE_SLOTS_INDEX_TREE", "「索引」樹狀結構中的可用位置應該是一個數字"},
		  			{"INDEX_NAME_MISSING", "必須指定索引名稱" },
		  			{"INDEX_OBJ_SCHEMA_MISSING", "必須指定已編製索引的物件綱要名稱"},
		  			{"XML_TYPE_COLUMN_REQUIRED", "含 XMLType 資料欄的一般堆集表格必須要有 XMLType 資料欄."},
		  			{"INDEX_OBJ_NAME_MISSING", "必須指定已編製索引的物件名稱"},
		  			{"INDEX_OBJ_COLUMNS_ORDER_MISSING", "藉由選取索引資料欄的順序建立新索引以指定索引資料欄"},
		  			{"INVALID_OBJ", "已編製索引之物件的名稱或綱要名稱無效."},
		  			{"XML_PATH_TABLE_REQUIRED", "若未選取選取「路徑表格」選項以及有效的「路徑表格」項目, 將無法選取「表格空間」選項."},
		  			{"INDEX_ALIAS_FOR_TABLE", "表格 {0} 的別名" },
		  			{"INDEX_POPULATE_INDEX_COLS", "先產生已編製索引的資料欄."},
		  			{"EDIT_INDEX_HEADER", "編輯索引: {0}.{1}" },
		  			{"VIEW_INDEX_HEADER", "檢視索引: {0}.{1}" },
                    {"VIEW_INDEX_HEADER", "檢視索引: {0}.{1}" },
                    {"VIEW_INDEX_PARTITIONS_HEADER", "檢視索引 (分割區): {0}.{1}" },
					{"PARTITION_NOT_AVAIL_FOR_CLUSTER", "您正在建立叢集索引. 只有基礎表格尚未叢集化的表格索引才支援分割."},
					{"PATH", "路徑"},
					{"DELETE", "刪除"},
					{"ADD_FIVE_ROWS", "新增 5 個資料列"},
					{"NO_PATHS_AVAILABLE", "無法取得路徑"},
 				};
        /**
         * ListResourceBundle calls this once per bundle instance, when it first needs its lookup,
         * not on every getString call. Later lookups go to the map built from the returned rows.
         */
        public Object[][] getContents()
        {
            // The static array itself is handed back rather than a copy, so every instance shares
            // the same rows.
            return contents;
        }
}
