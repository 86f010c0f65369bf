/*
 * Supplies the Traditional Chinese (Taiwan) text for a wizard that copies tablespaces between two
 * databases and sets up streaming between them. Callers look up labels, tips and error messages by
 * string key through ResourceBundle, which picks this class for the zh_TW locale when the base
 * name is TTSMsg. Keys missing here fall back to the parent bundles in the usual ResourceBundle
 * locale chain. No state is kept beyond the static key and text table.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle handles all lookup logic, so the only work this subclass does is to hand over
 * its key and value pairs; the _zh_TW suffix on the class name is what ties it to that locale.
 */
public class TTSMsg_zh_TW extends ListResourceBundle 
{
    /**
     * Each row is a key followed by its localized text, and ListResourceBundle requires both to be
     * non-null or the first lookup throws NullPointerException. Entries such as TS_EXISTS,
     * CREATE_SRC_ADMIN and REPLICATE_TABLESPACES hold a {0} placeholder, which is filled only if
     * the caller passes the text through MessageFormat; for example, a tablespace name of USERS
     * would appear inside the quotes around {0}. SETUPFILE is a file name rather than translated
     * prose, so it matches across locales.
     */
    static final Object[][] contents = 
    {
        {"SRC_DB", "來源資料庫"},
        {"DEST_DB", "目的地資料庫"},
        {"TS", "表格空間"}, 
        {"REVIEW", "複查"},
        {"RTSDKEY", "複製表格空間: 來源資料庫"},
        {"REPKEY", "複製表格空間: 表格空間"},
        {"OVERVIEW", "總覽"},
        {"OVERVIEW1", "您可以使用 Oracle Streams 來傳輸及管理資料庫內或資料庫間之資料串流中的資料, 交易和事件. 您可以使用此精靈在 2 個資料庫之間複製表格空間, 並設定它們之間的串流."},
        {"OVERVIEW2", "  - 選取來源和目的地資料庫, 然後提供適當的「串流」管理員證明資料"},
        {"OVERVIEW3", "  - 指定複製參數"},
        {"OVERVIEW4", "  - 選取要複製的表格空間"},
        {"OVERVIEW5", "進行此設定時會執行下列動作 :"},
        {"OVERVIEW6", "  - 將在來源資料庫選取的表格空間設成唯讀"},
        {"OVERVIEW7", "  - 複製選取的表格空間, 並將資料汲取匯出傾印檔及構成複製的表格空間集的資料檔, 儲存在來源資料庫的目錄中. 將選取的表格空間設成讀取/寫入, 讓其他應用程式可以繼續作業."},
        {"OVERVIEW8", " -  將資料汲取匯出傾印檔及資料檔複製到目的地資料庫的目錄. 然後將複製的表格空間集附加至目的地資料庫."},
        {"OVERVIEW9", "  - 將目的地資料庫的附加表格空間設成讀取/寫入, 讓其他應用程式可以繼續作業"},
        {"STRM_ADMIN", "串流管理員"},
        {"STRM_PWD", "密碼"},
        {"CSA", "建立串流管理員"},
        {"OK", "確定"}, 
        {"CANCEL", "取消"}, 
        {"FINISH", "完成"}, 
        {"INFO", "資訊"},
        {"SDCSAKEY", "來源資料庫: 建立串流管理員"},
        {"DDCSAKEY", "目的地資料庫: 建立串流管理員"},
        {"SAUKEY", "串流管理員使用者名稱"},
        {"SAPKEY", "串流管理員密碼"},
        {"CA_INFO", "建立的「串流管理員」帳戶將具有下列權限: RESTRICTED SESSION 系統權限, 將事件排入佇列及移出佇列的權限, 管理佇列的權限, 在使用者自己的綱要和其他綱要中建立, 更改及執行「規則集」,「規則」和「評估相關資訊環境」的權限. 建立「串流管理員」的「DBA 使用者」應是具有 SYSDBA 權限的現有「管理員」."},
        {"CA_TIP", "完成此精靈後便會建立「串流管理員」"},
        {"SYSUSER", "DBA 使用者名稱"},
        {"SYSPWD", "DBA 密碼"},
        {"NO_SYS_CREDS", "DBA 使用者名稱 / 密碼不能留白."},
        {"NO_STRM_CREDS", "串流管理員使用者名稱 / 密碼不能留白."},
        {"NO_DEST_DB", "目的地資料庫不能空白."},
        {"ERROR", "錯誤"},
        {"RTDDKEY", "複製表格空間: 目的地資料庫"},
        {"DD", "目的地資料庫"},
        {"DDGCINFO", "此頁面顯示目標資料庫清單. 請選取一個目的地資料庫, 然後指定「串流管理員」證明資料. "},
        {"HOST", "主機"},
        {"PORT", "連接埠"},
        {"PORT_ERROR", "連接埠必須是有效的數字."},
        {"SIDSER", "SID (或) 服務名稱"},
        {"DBC_TIP", "建立「串流管理員」需要目的地資料庫資訊. 您必須先提供這項資訊, 才能繼續建立「串流管理員」."},
        {"REPINFO", "若要指定必須為表格空間設定複製, 請將表格空間移至選取的清單. 您可以按一下「建立表格空間」連結來建立一個新「表格空間」- "},
        {"TBLSPC", "表格空間"},
        {"AVAILABLE", "可用"},
        {"SELECTED", "已選取"},
        {"SSO", "串流設定選項"},
        {"GENERATE_SCRIPTS", "產生命令檔"},
        {"DIR_OBJS", "目錄物件"},
        {"DIR_OBJS_INFO", "指定來源與目的地資料庫中要用來儲存產生之「資料汲取匯出」傾印檔以及構成複製之表格空間集的資料檔的目錄物件. 您必須要有這些目錄物件的「讀取」和「寫入」權限."},
        {"CP", "擷取處理作業"},
        {"PP", "傳輸"},
        {"AP", "套用處理作業"},
        {"EFN", "匯出檔案名稱"}, 
        {"DF", "傾印檔"}, 
        {"LF", "  日誌檔"},
        {"QUEUE", "佇列"},
        {"PROCESS_NAMES", "處理作業名稱"},
        {"SQ", "來源佇列"},
        {"SQT", "來源佇列表格"},
        {"DQ", "目的地佇列"}, 
        {"DQT", "目的地佇列表格"}, 
        {"HOST_INFO", "指定執行來源資料庫之主機的證明資料."},
        {"HOST_CREDS", "主機證明資料"}, 
        {"HOST_UN", "使用者名稱"},
        {"HOST_PWD", "密碼"},
        {"CDO", "建立目錄物件"},
        {"OP", "選擇性參數"},
        {"DO", "目錄物件"}, 
        {"SDO", "選取目錄物件"},
        {"DOSUMM", "此表格列示此資料庫中的物件."},
        {"SELECT", "選取"},
        {"NO_ITEMS_FOUND", "找不到項目."}, 
        {"TSDIROBJ", "表格空間: 建立目錄物件"},
        {"RTSUMMKEY", "複製表格空間: 複查"},
        {"RTSSKEY", "複查: 儲存命令檔"},
        {"RTS", "複製表格空間命令檔"},
        {"SS1", "按一下「儲存」 按鈕, 將命令檔儲存至您存取 Enterpise Manager 的本機機器. 稍後您可以編輯必要的資訊來執行此命令檔."},
        {"SETUPFILE", "Replicate_Tablespaces.sql"},
        {"QUEUE_NAME", "佇列名稱"},
        {"QUEUE_OWNER", "佇列擁有者"},
        {"SELECT_QUEUE", "選取一個佇列"},
        {"NO_HOST_CREDS", "主機證明資料不能留白. "},
        {"NO_DIR_OBJS", "來源資料庫與目的地資料庫都需要有「目錄物件」."},
        {"NO_QUEUES", "來源資料庫與目的地資料庫都需要有「佇列」."},
        {"NO_TS_SELECTED", "複製表格空間時需要選取某些表格空間. "},
        {"TS_EXISTS", "選取的「表格空間」已經在目的地資料庫中: \"{0}\". 請選取其他表格空間來繼續執行此精靈."},
        {"NO_PROCS", "串流處理作業不能留白."},
        {"INVALID_HOST_CREDS", "不正確的主機證明資料"},
        {"LOGIN_ERROR", "登入錯誤"},
        {"GS_INFO", "若選擇此選項, 將會產生一個包含為完成此精靈而執行之所有步驟的設定命令檔. 此精靈會在來源目錄物件中將命令檔另存為 SQL. "},
        {"CREATE_SRC_ADMIN", "- 在來源資料庫建立「串流管理員」\"{0}\"."},
        {"CREATE_DEST_ADMIN", "- 在目的地資料庫建立「串流管理員」\"{0}\"."},
        {"REPLICATE_TABLESPACES", " - 複製以下表格空間 \"{0}\" 以及使用「串流」在二者資料庫維護這些表格空間."},
        {"CHOSEN_STEP", "您選擇執行下列動作: "},
        {"ENABLE_BI_REP", "設定雙向複製"},
        {"ENABLE_BI_REP_TIP", "在目前和目的地資料庫二者之間設定雙向複製. 二者資料庫會設定成來源和目的地資料庫, 而且會在資料庫之間設定傳輸, 以便傳輸事件."},
        {"INVALID_STRM_ADMIN", "目的地連線資訊發生問題. 原因可能是主機證明資料無效和 / 或「串流管理員」證明資料無效."},
        {"MISSING_HOST", "主機名稱不能留白."},
        {"MISSING_PORT", "連接埠不能留白."},
        {"MISSING_SID", "SID 或「服務名稱」不能留白."},
        {"SETUP_STREAMS", "  - 在來源與目的地資料庫之間設定「串流」"},
        {"SCRIPT_OPTIONS", "組態命令檔"},
        {"DO_NOT_GENERATE", "不產生命令檔"},
        {"DO_NOT_GENERATE_TIP", "精靈會在完成時設定複製, 而不會產生詳細的命令檔"},
        {"GENERATE_SCRIPT", "產生命令檔"},
        {"GENERATE_SCRIPT_TIP", "精靈會在完成時設定複製, 並產生詳細的命令檔, 其中包含精靈執行的所有步驟. 精靈會將命令檔儲存在來源目錄物件中."},
        {"GENERATE_SCRIPT_ONLY", "只產生命令檔"},
        {"GENERATE_SCRIPT_ONLY_TIP", "精靈在完成時不會設定複製. 它會產生包含精靈所有執行步驟的命令檔, 並將命令檔儲存在來源目錄物件中. 請在來源資料庫執行命令檔來設定複製."},
        {"LOW_VERSION_ERROR", "只有 10g R1 資料庫和更新的版本才支援「串流表格空間複製」."},
        {"TTSJOB", "串流 TTS 複製工作"},
        {"CHK_CONT", "檢查內容"},
        {"CHK_CONT_INFO", "按一下「檢查內容」按鈕即可檢查您所選取的「表格空間」是否為獨立的表格空間."},
        {"IS_SELF_CONT", "選取的表格空間是獨立的表格空間."},
        {"NEW_TBS", "建立表格空間"}
    };
    
    /**
     * ListResourceBundle calls this lazily, on the first key lookup, and builds its internal map
     * from the rows returned; later lookups read that map, not the array.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself, so every bundle instance of this class sees the
        // same rows.
        return contents;
    }

}
