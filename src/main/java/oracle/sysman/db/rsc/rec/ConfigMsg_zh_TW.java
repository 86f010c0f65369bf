/*
 * Supplies Traditional Chinese (Taiwan) display text for the backup settings, device, policy and
 * media-management screens, keyed by identifiers that the interface looks up. It works as a
 * standard Java list resource bundle: ResourceBundle.getBundle picks this class when the zh_TW
 * locale is requested, and keys it lacks are searched in the parent bundles of the same family.
 * The only link between the two members is that getContents hands the static table to
 * ListResourceBundle. That base class builds its own key-to-value map from the table on the first
 * lookup and answers all later lookups from that map.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The class name must be the family's base name plus the _zh_TW suffix for getBundle to find it.
 * The implicit public no-argument constructor is what getBundle uses to create it by reflection.
 */
public class ConfigMsg_zh_TW extends ListResourceBundle
{
    /**
     * Each row is a two-element pair of a string key and its string value, and row order plays no
     * part in lookup. Keys are matched exactly and case-sensitively, so a key spelled differently
     * here than in the caller or the base bundle falls through to the parent. Some values, such as
     * the media-management example and the algorithm option names, are literal text shown
     * unchanged. The field is final, but the array elements can still be changed from this
     * package. A change made after the first lookup is not seen, because the lookup map is built
     * only once.
     */
    static final Object[][] contents = {
        {"BACKUP_SETTINGS", "備份設定值"}, 
        {"DEVICE", "裝置"},
        {"BACKUP_SETS", "備份集"},
        {"POLICY", "原則"},
        {"MMV_PARMS", "MMV 參數"},    
        {"OK", "確定"},
        {"CANCEL", "取消"},
        {"PARALLELISM", "平行程度"},
        {"PARALLELISM_TIP", "磁碟機並行串流"},
        {"DISK_CONFIG", "磁碟設定值"},
        {"RECOVERY_AREA", "瞬間復原區域"},
        {"DISK_FORMAT", "磁碟備份位置"},
        {"DISK_LOCATION_TIP_RA", "瞬間復原區域是目前的磁碟備份位置. 如果您想覆寫磁碟備份位置, 請指定現有的目錄或磁碟群組."},
        {"DISK_LOCATION_TIP_NORA", "要備份資料庫檔案的現有目錄或磁碟群組. 若未指定位置, 資料庫檔案將備份到「Oracle 本位目錄」內的預設平台特定位置. Oracle 建議您將瞬間復原區域設定為磁碟備份位置. 或者, 請指定與「Oracle 本位目錄」不同之實體磁碟上的位置."},
        {"CONFIGURE_FRA", "設定瞬間復原區域"},
        {"DISK_LOCATION_TIP_NORA_PRE10", "要備份資料庫檔案的現有目錄或磁碟群組名稱. 如果未指定位置, 資料庫檔案將會備份至「Oracle 本位目錄」內的預設平台特定位置. Oracle 建議您指定不同於「Oracle 本位目錄」所在的磁碟."},
        {"DISK_LOCATION_TIP_RO_RA", "資料庫檔案將會備份至瞬間復原區域位置."},
        {"DISK_LOCATION_TIP_RO_DIR", "資料庫檔案將會備份至指定的目錄或磁碟群組."},
        {"DISK_LOCATION_TIP_RO_DEF", "資料庫檔案將會備份至「Oracle 本位目錄」內的預設, 平台特定位置."},
        {"DISK_BACKUP_TYPE", "磁碟備份類型"},
        {"TAPE_BACKUP_TYPE", "磁帶備份類型"},
        {"BACKUP_SET", "備份集"},
        {"BACKUP_SET_TIP", "Oracle 備份檔案格式, 可以將多個備份檔案交互編製至一個輸出檔案, 以便提高備份的效率."},
        {"COMPRESSED_BACKUP_SET", "壓縮的備份集"},
        {"COMPRESSED_BACKUP_SET_TIP", "Oracle 備份集, 其中會壓縮資料來降低它的大小."},
        {"IMAGE_COPY", "影像複製"},
        {"IMAGE_COPY_TIP", "一個位元接著一個位元的複製資料庫檔案, 可以用於執行復原."},
        {"TEST_DISK", "測試磁碟備份"},

        {"TAPE_CONFIG", "磁帶設定值"},
        {"CONFIGURE_TAPE", "設定磁帶備份"},
        {"NUM_TAPES", "磁帶機"},
        {"NUM_TAPES_TIP", "磁帶機的並行串流"},
        {"MMV_EXAMPLE", "範例: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"}, 
        {"MOUNT_TIP", "執行備份前必須先掛載磁帶機. 請先按「測試磁帶備份」來驗證磁帶設定值是否有效, 才儲存設定值."},
        {"MMV_LIBRARY", "媒體管理廠商磁帶櫃參數"},
        {"TEST_TAPE", "測試磁帶備份"},
        {"CLEAR_TAPE_CONFIG", "清除磁帶組態"},
        {"CLEAR_TAPE_CONFIG_SUCCESS", "已清除磁帶組態"},
        {"DISK_BACKUP_SUCCESS", "磁碟備份測試成功"},
        {"TAPE_BACKUP_SUCCESS", "磁帶備份測試成功"},
        {"DISK_BACKUP_FAILURE", "磁碟備份測試失敗"},
        {"TAPE_BACKUP_FAILURE", "磁帶備份測試失敗"},
        {"NO_DEFAULT_BEAN", "預設 Bean 不存在"},
        {"NO_REP_CONN", "儲存區域連線不存在"},
        {"MMV_PARMS_INTRO", "輸入對應媒體管理軟體之每個參數的名稱和值.  參數字串將會根據名稱和值建構."},
        {"NAME", "名稱"},
        {"VALUE", "值"},
        {"LIMIT_SET_SIZE", "備份集大小上限"},
        {"LIMIT_PIECE_SIZE", "備份片段 (檔案) 大小上限"},
        {"LIMIT_PIECE_SIZE_TIP", "指定一個值, 限制每一個備份片段的大小."},
        {"KBYTES", "KB"},
        {"MBYTES", "MB"},
        {"GBYTES", "GB"},
	{"COPY_INTRO", "指定備份至磁帶時所要產生的相同備份數目."},        
	{"NUM_DF_COPY", "資料檔備份份數"},
	{"NUM_DF_COPY_TIP", "指定資料檔備份的相同複本數目."},
	{"NUM_AL_COPY", "存檔日誌備份份數"},
	{"NUM_AL_COPY_TIP", "指定存檔日誌備份的相同複本數目."},
	{"COPY_TIP", "下列參數需要不同媒體集區的其他組態."},
        {"BACKUP_POLICY", "備份原則"},
        {"AUTOBACKUP", "備份和資料庫結構每次變更時自動備份控制檔和伺服器參數檔 (SPFILE)"},
        {"AUTOBACKUP_LOCATION", "自動備份磁碟位置"},
        {"AUTOBACKUP_LOCATION_TIP_RA", "要備份控制檔和伺服器參數檔的現有目錄或磁碟群組名稱. 如果未指定位置, 檔案將會備份至瞬間復原區域位置."},
        {"AUTOBACKUP_LOCATION_TIP_NORA", "要備份控制檔和伺服器參數檔的現有目錄或磁碟群組名稱. 如果未指定位置, 檔案將會備份至「Oracle 本位目錄」內的預設, 平台特定位置. Oracle 建議您指定不同於「Oracle 本位目錄」所在的磁碟."},
        {"OPTIMIZE", "略過未變更的檔案 (例如已經備份的唯讀和離線資料檔) 以最佳化整個資料庫備份."},
        {"OPTIMIZE", "略過未變更的檔案 (例如已經備份的唯讀和離線資料檔) 以最佳化整個資料庫備份."},
        {"EXCLUDE_TS", "從整個資料庫備份排除的表格空間"},
        {"EXCLUDE_TS_INTRO", "在此表格填入要從整個資料庫備份排除的表格空間. 使用「新增」按鈕將表格空間新增至此表格."},
        {"EXCLUDE_TS_TIP", "您可以使用表格空間備份來個別備份這些表格空間."},        
        {"EDIT", "編輯"},
        {"BLOCK_CHANGE_ENABLE", "啟用區塊變更追蹤功能, 讓增量備份的速度更快."},
        {"BLOCK_CHANGE_FILE", "區塊變更追蹤檔"},
        {"BLOCK_CHANGE_FILE_TIP", "指定位置和檔案, 否則會在資料庫區域中建立 Oracle 管理的檔案."},
        {"RETENTION_POLICY", "保留原則"},
        {"NO_DELETE", "保留所有備份"},
        {"NO_DELETE_TIP", "您必須手動刪除備份."},
        {"RECOVERY_WINDOW", "保留在指定天數內, 復原至任何時間所需要的備份 (時間點復原)."},
        {"RECOVERY_WINDOW_TIP", "復原時段"},
        {"DAYS", "天"},
        {"REDUNDANCY", "至少為每個資料檔保留指定的完整備份數目"},
        {"REDUNDANCY_TIP", "冗餘"},
        {"NUMBER", "備份"},
        {"AVAILABLE_TS", "可用的表格空間"},
        {"OVERRIDE_BACKUP_POLICY", "覆寫備份原則"},
        {"FORCE", "備份所有檔案, 包括整個資料庫備份中的唯讀和離線檔案, 即使這些檔案自上次備份後並未變更."},
        {"NOEXCLUDE", "覆寫表格空間排除"},
        {"OVERRIDE_RETENTION_POLICY", "覆寫保留原則"},
        {"NO_KEEP", "不要覆寫保留原則"},
        {"KEEP", "將此備份保留指定的天數"},
	{"KEEP_FOREVER", "永久保留此備份"},
	{"NO_POLICY", "此備份沒有可以覆寫的備份或保留原則"},
        {"UPDATE_ERR", "設定備份設定值時發生錯誤."},
        {"PROGRESS_PAGE_HEADER_TAPE", "測試磁帶備份"},
        {"PROGRESS_PAGE_TITLE_TAPE", "正在測試備份至磁帶"},
        {"PROGRESS_PAGE_MESSAGE_TAPE", "「測試磁帶備份」進行中."},
        {"PROGRESS_PAGE_HEADER_DISK", "測試磁碟備份"},
        {"PROGRESS_PAGE_TITLE_DISK", "正在測試備份至磁碟."},
        {"PROGRESS_PAGE_MESSAGE_DISK", "「測試磁碟備份」進行中."},
        {"AL_POLICY_HEADER", "存檔重做日誌刪除原則"},
        {"AL_POLICY_NONE", "無"},
        {"AL_POLICY_NONE_TIP", "如果有設定「瞬間復原區域」, 則會刪除已備份至第三裝置, 且根據保留原則判定為已過時的存檔重做日誌檔."},
        {"AL_POLICY_STANDBY", "將存檔重做日誌檔套用至待命資料庫後予以刪除"},
        {"AL_POLICY_STANDBY_TIP", "如果您不是要備份此資料庫, 請選擇此原則."},
        {"AL_POLICY_STANDBY_ALL", "刪除存檔重做日誌檔"},
        {"AL_POLICY_SHIPPED_STANDBY_ALL", "將它們傳送至所有待命資料庫後"},
        {"AL_POLICY_ENOUGH_BACKUPS", "將存檔重做日誌檔按指定次數備份後予以刪除"},
        {"AL_POLICY_APPLIED_STANDBY_ALL", "將它們套用至所有待命資料庫後"},
        {"AL_POLICY_INTRO", "指定存檔重做日誌檔的刪除原則. 瞬間復原區域已滿時, 便會刪除存檔重做日誌檔."},
        {"MMS_INTRO", "如果需要設定第三方廠商的媒體管理程式, 請指定磁帶櫃參數."},
        {"COMPRESS_ALGORITHM", "壓縮演算法"},
        {"COMPRESS_ALGORITHM_INTRO", "指定要用於磁碟和磁帶壓縮備份集的壓縮演算法."},
        {"COMPRESS_OPTION_1", "BZIP2"},
        {"COMPRESS_OPTION_2", "ZLIB"},
        {"BZIP2_TIP_TEXT", "針對最大壓縮率最佳化. 使用較多的 CPU 資源, 不過通常可以產生更小的備份."},
        {"ZLIB_TIP_TEXT", "針對 CPU 效率最佳化. 需要 Oracle Advanced Compression 選項."},
        {"COMPRESS_NAME", "演算法名稱"},
        {"COMPRESS_NAME_DESC1", "系統會顯示目前資料庫設定值與相容版本適用的演算法."},
        {"COMPRESS_NAME_DESC2", "目前壓縮演算法乃是為不同的資料庫設定或相容版本所設定. 系統只會顯示目前資料庫設定值與相容版本適用的演算法."},
        {"COMPRESS_RELEASE", "版本"},
        {"COMPRESS_RELEASE_DESC", "將依指定版本來設定演算法. 選項包括 DEFAULT, 以及同等於目前資料庫相容版本的特定版本. 選取 DEFAULT 可在資料庫升級後容許演算法定義的變更, 而選取相容值將保留特定資料庫版本的演算法定義."},
        {"COMPRESS_OPTIMIZE", "針對負載最佳化"},
        {"COMPRESS_OPTIMIZE_DESC", "控制預先壓縮處理. 啟用最佳化 CPU 使用狀況, 並避免預先壓縮區塊處理. 停用使用額外的 CPU 資源來執行預先壓縮區塊處理."},
    };
    
    /**
     * ListResourceBundle calls this while loading, and application code normally reads values
     * through getString or getObject instead. Returning null or rows that are not two-element
     * pairs with a key in the first slot would make that loading fail.
     */
    public Object[][] getContents ()
    {
        // The shared array itself is returned, not a copy, so every caller sees the same table.
        return contents;
    }
}
