/*
 * Gives the Traditional Chinese strings for the same Exadata cell screens, keyed exactly as in
 * CellMsg_zh_CN. ResourceBundle.getBundle chooses this class for a zh_TW locale through its name
 * suffix and reads its pairs through getContents. A key absent here makes lookups fall back to a
 * parent bundle, or throw MissingResourceException if no parent has it.
 */
package oracle.sysman.db.rsc.cell;

import java.util.ListResourceBundle;

public class CellMsg_zh_TW extends ListResourceBundle {

    /**
     * Keys must stay unique. A repeated key loses one of its two translations when the bundle
     * loads these pairs into its lookup.
     */
    static final Object[][] contents =
    {
        {"ORACLE_CELL", "Oracle Exadata Storage Server"},
        {"EXADATA_LIST", "所有 Exadata 儲存格"},
        {"GO", "檢視"},
        {"VIEW_REPORTS", "報表"},
        {"EXADATA_TABLE_INTRO_TEXT",
            "下表顯示目前監督的 Exadata Storage Server. 如果此資料庫使用了某個 Exadata Storage Server, 但未顯示在表格中, 只要在資料庫首頁中按一下「新增 Exadata 儲存格目標」連結, 即可新增該目標."},
        {"NAME", "名稱"},
        {"CURRENT_STATUS", "目前的狀態"},
        {"ALERTS_HEADER", "警示"},
        {"EXADATA_TOP_READS", "最高儲存格磁碟讀取 (MB/秒)"},
        {"EXADATA_AVG_READS", "平均儲存格磁碟讀取 (MB/秒)"},
        {"EXADATA_TOP_WRITES", "最高儲存格磁碟寫入 (MB/秒)"},
        {"EXADATA_AVG_WRITES", "平均儲存格磁碟寫入 (MB/秒)"},
        {"OVERVIEW", "總覽"},
        {"MANUAL_ADD_CELL_INSTR", "若要新增 Oracle Exadata Storage Server (亦稱為 Exadata 儲存格) 目標, 請遵循下列步驟:"},
        {"MANUAL_ADD_CELL_STEP1", "請先閱讀本頁上的說明. 準備好開始時, 請按一下「確定」按鈕. 否則, 請按一下「取消」按鈕以返回資料庫首頁."},
        {"MANUAL_ADD_CELL_STEP2", "若尚未設定代理程式與 Oracle Exadata Storage Server 之間的 Secure Shell (SSH) 連線, 請加以設定. 如需手動設定代理程式主機與 Exadata 儲存格之間的無密碼 SSH, 請參閱本頁的線上說明."},
        {"MANUAL_ADD_CELL_STEP3", "在「代理程式」頁面上, 按一下要作為 Oracle Exadata Storage Server 目標之新增目標的代理程式名稱."},
        {"MANUAL_ADD_CELL_STEP4", "在所選代理程式的首頁上, 按一下「新增」下拉式功能表旁的「執行」按鈕. 系統應該會自動選取 Oracle Exadata Storage Server 目標類型."},
        {"MANUAL_ADD_CELL_STEP5", "在「新增 Oracle Exadata Storage Server」頁面上, 在「名稱」欄位中輸入 Exadata 儲存格名稱, 並輸入代理程式可用來連線 Oracle Exadata Storage Server 以便進行管理的管理 IP 位址. 如果只有一個管理 IP 位址, 請在兩個  IP 位址欄位中輸入相同的 IP 位址. 完成時請按一下「確定」按鈕."}

    };

    @Override
    public Object[][] getContents() {
        // Hands out the static array directly, so any change to it would alter what every lookup
        // of this bundle sees.
        return contents;
    }
}
