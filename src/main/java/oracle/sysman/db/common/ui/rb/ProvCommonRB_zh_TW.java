/*
 * Supplies Traditional Chinese (Taiwan) user interface text as key/value pairs for provisioning
 * screens: scheduling, uploading a cluster configuration file, host credentials, network bonding
 * device settings, cluster identification tables and excluded home files. ResourceBundle.getBundle
 * picks this class for the zh_TW locale by its name suffix and falls back along its parent chain
 * for keys not found here. The single table is the only data, and getContents hands it to
 * ListResourceBundle, which performs all lookups.
 */
package oracle.sysman.db.common.ui.rb;

import java.util.ListResourceBundle;

/**
 * 繁體中文資源包.
 */
public class ProvCommonRB_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs a key and copies the pairs into its own
     * lookup map, so lookups after that do not read the array again. Every key and every value
     * must be non-null, or loading the map throws NullPointerException.
     */
    protected Object[][] getContents(){
        // Returns the shared static array itself, not a copy, so all instances of this bundle read
        // the same rows.
        return contents;
    }

    static final Object contents[][] = {
            {"SCH_SEG_HEADER", "排程"},
            {"SCH_SEG_HEADER_IMMEDIATELY", "排程 (立即執行)"},
            {"SCH_SEG_HEADER_LATER", "排程 (稍後執行)"},

            {"CCF_PAGE_HEADER", "上傳叢集組態檔"},
            {"CCF_HEADER_TEXT", "從檔案匯入"},
            {"CCF_SELECTION_TEXT", "選取一個組態檔, 其中包含 Oracle Real Application Cluster (RAC) 應該擴充至的新節點, 也可選擇是否包含 RAC 應該擴充至的虛擬主機名稱和虛擬 IP 位址."},
            {"CCF_VIP_PRIV_TEXT", "虛擬主機名稱為固定且不是根據 DHCP, 才需要輸入虛擬主機名稱."},
            {"CCF_IGNORE_TEXT", "如果節點已經是 Oracle Real Application Cluster (RAC) 系統的一部分, 就會忽略此資訊. 如果節點屬於 Oracle Grid Infrastructure, 則會忽略專用網路和虛擬主機資訊."},
            {"CCF_FILEUPLOAD_LBL", "叢集組態檔位置"},
            {"CCF_FILEUPLOAD_TIP", "按一下「瀏覽」即可尋找「叢集」組態檔在瀏覽器檔案系統中的位置."},
            {"CCF_LBL_TEXT", "瀏覽並選取含有「叢集組態」定義的檔案, 然後按一下「確定」按鈕. 系統將會剖析檔案, 然後顯示有效的目標節點."},
            {"CCF_SAMPLE_TEXT", "叢集組態檔範例"},
            {"CCF_SAMPLE_TEXT_CCF", "# 叢集組態檔"},
            {"CCF_SAMPLE_TEXT_NODE", "# 節點資訊"},
            {"CCF_SAMPLE_TEXT_PUBLIC", "# 公用節點名稱"},
            {"CCF_SAMPLE_TEXT_PRIV_NODE", " 專用節點名稱"},
            {"CCF_SAMPLE_TEXT_PRIV_IP", " 專用 IP (選擇性)"},
            {"CCF_SAMPLE_TEXT_VIP_NODE", " 虛擬主機名稱"},
            {"CCF_SAMPLE_TEXT_VIP_IP", " 虛擬 IP (選擇性)"},
            {"CCF_MISSING", "叢集組態檔 "},
            {"CCF_MISSING_ERROR", "未指定 CCF. 請指定有效的「叢集組態檔」."},
            {"CCF_IS_EMPTY", "不正確的叢集組態檔"},
            {"CCF_IS_EMPTY_ERROR", "請至少指定一個在 Enterprise Manager 註冊的節點."},
            {"CCF_INCORRECT_NODE_INFO", "不正確的叢集組態檔"},
            {"CCF_INCORRECT_NODE_INFO_ERROR", "確定請勿將「公用」和 VIP 名稱留白. 若為選擇性欄位, 如果不想提供相同資訊, 請輸入 \"-\"."},


            {"CREDS_SEG_RADIO_USE_PREFERRED", "使用偏好的證明資料"},
            {"CREDS_SEG_RADIO_OVERRIDE_PREFERRED", "覆寫偏好的證明資料"},
            {"CREDS_SEG_HOME_CHOICE_TEXT", "主機證明資料"},
            {"CREDS_SEG_HOME_CHOICE_ALL_HOMES", "所有 Oracle 本位目錄"},
            {"CREDS_SEG_HOME_CHOICE_EACH_HOME", "每個 Oracle 本位目錄"},
            {"CREDS_SEG_HOME_CHOICE_ALL_HOSTS", "所有主機"},
            {"CREDS_SEG_HOME_CHOICE_EACH_HOSTS", "每個主機"},
            {"CREDS_SEG_PREF_CHOICE_TEXT", "選取要使用的偏好證明資料類型"},
            {"CREDS_SEG_PREF_CHOICE_NORMAL", "一般"},
            {"CREDS_SEG_PREF_CHOICE_PREVILEGED", "授權"},
            {"CREDS_SEG_ALL_HOMES_USERNAME", "使用者名稱"},
            {"CREDS_SEG_ALL_HOMES_PASSWORD", "密碼"},
            {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_HOST", "主機名稱"},
            {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_LOCATION", "本位目錄位置"},
            {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_USERNAME", "使用者名稱"},
            {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_PASSWORD", "密碼"},
            {"CREDS_SEG_EACH_PRODUCT_TABLE_COLUMN_HOST", "產品"},


            {"BONDING_DEVICES_LIST_DESC", "輸入連結裝置的名稱 (使用冒號區隔), 例如 bond0:bond1."},
            {"HOST_NAMES_LIST_DESC", "輸入每個連結裝置的主機名稱 (使用冒號區隔), 例如 hostname1:hostname2."},
            {"DOMAIN_NAMES_LIST_DESC", "輸入主機名稱的網域名稱 (使用冒號區隔), 例如 domain1.example:domain2.example."},
            {"IP_ADDRESSES_LIST_DESC", "輸入每個連結裝置的 IP 位址 (使用冒號區隔), 例如 10.1.0.34:11.1.1.1."},
            {"SUBNET_MASKS_LIST_DESC", "輸入每個 IP 位址的子網路遮罩 (使用冒號區隔), 例如 255.155.155.2:222.111.112.202."},
            {"DEFAULT_GATEWAYS_LIST_DESC", "輸入每個連結裝置的預設閘道 (使用冒號區隔), 例如 10.1.2.3:10.1.2.0."},
            {"DNS_SERVERS_LIST_DESC", "輸入每個連結裝置的「網域名稱伺服器 (DNS)」(使用冒號區隔). 若要為一個介面輸入多個 DNS 伺服器, 請使用逗號區隔值, 例如 1.1.1.1,2.2.2.2:3.3.3.3,4.4.4.4."},
            {"SLAVE_DEVICES_LIST_DESC", "輸入每個連結介面的僕站裝置 (使用冒號區隔). 若要為一個介面輸入多個僕站裝置, 請使用逗號區隔值, 例如 eth0,eth1,eth2:eth32,eth13,eth21."},
            {"PRIMARY_SLAVE_DEVICES_LIST_DESC", "輸入每個連結裝置的主要僕站裝置 (使用冒號區隔), 例如 eth0:eth32."},
            {"BONDING_MODES_LIST_DESC", "輸入每個連結裝置的連結模式 (使用冒號區隔), 例如 3:5."},
            {"ARP_INTERVALS_LIST_DESC", "輸入每個連結裝置的「位址解析協定 (ARP)」間隔 (使用冒號區隔), 例如 100:120."},
            {"ARP_IP_TARGETS_LIST_DESC", "輸入每個連結裝置的「位址解析協定 (ARP)」IP 目標 (使用冒號區隔), 例如 1.2.3.4:2.3.4.5."},
            {"MII_INTERVALS_LIST_DESC", "輸入每個連結裝置的「媒體無關介面 (MII)」間隔 (使用冒號區隔), 例如 100:220."},
            {"MII_INTERVALS_DOWN_DELAY_LIST_DESC", "輸入每個連結裝置的「媒體無關介面 (MII)」停止延遲 (使用冒號區隔), 例如 23:11. "},
            {"MII_INTERVALS_UP_DELAY_LIST_DESC", "輸入每個連結裝置的「媒體無關介面 (MII)」啟動延遲 (使用冒號區隔), 例如 21:10."},

            {"MODE_DESC", "輸入 'append' 或 'edit' 來附加或修改目前的 sysctl.conf 檔案."},
            {"REFERENCE_FILE_DESC", "輸入參照檔的路徑."},

            {"CREDS_SEG_TITLE_ALL_USERNAME", "所有本位目錄的使用者名稱"},
            {"CREDS_SEG_TITLE_ALL_PASSWORD", "所有本位目錄的密碼"},
            {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY", "指定 Oracle 本位目錄的使用者名稱."},
            {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY", "指定 Oracle 本位目錄的密碼."},
            {"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_EMPTY", "使用者名稱空白."},
            {"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_EMPTY", "密碼空白."},
            {"CREDS_SEG_ERROR_ALL_USERNAME_INVALID", "無效的使用者名稱."},
            {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID", "無效的密碼."},
            {"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_INVALID", "使用者名稱無效."},
            {"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_INVALID", "密碼無效."},

            {"CREDS_SEG_TITLE_EACH_USERNAME", "每個本位目錄的使用者名稱"},
            {"CREDS_SEG_TITLE_EACH_PASSWORD", "每個本位目錄的密碼"},
            {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTY", "指定 Oracle 本位目錄的使用者名稱."},
            {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY", "指定 Oracle 本位目錄的密碼."},
            {"CREDS_SEG_ERROR_EACH_USERNAME_INVALID", "無效的使用者名稱."},
            {"CREDS_SEG_ERROR_EACH_PASSWORD_INVALID", "無效的密碼."},

            {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NAME", "名稱"},
            {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES", "成員節點"},
            {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT", "產品"},
            {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME", "Oracle 本位目錄"},
            {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM", "平台"},
            {"CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB", "可用的叢集資料庫"},
            {"CLUSTER_IDENTIFICATION_HGRID_ALT_TEXT", "沒有可用的「叢集資料庫」."},

            {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME", "要擴充的叢集資料庫"},
            {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME", "要擴充的網格基礎架構"},
            {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND", "要擴充的 Oracle 本位目錄"},
            {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME_DELETE", "要縮減的叢集資料庫"},
            {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME_DELETE", "要縮減的網格基礎架構"},
            {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE", "要縮減的 Oracle 本位目錄"},

            {"SCH_SEG_TITLE_START_DATE", "開始日期"},
            {"SCH_SEG_TITLE_START_TIME", "開始時間"},
            {"SCH_SEG_TITLE_GRACE_PERIOD", "寬限期"},
            {"SCH_SEG_ERROR_INVALID_START_DATE", "無效的日期. 請使用 \"mon dd, yyyy\" 格式輸入日期. 或者, 您可以使用「行事曆」選取需要的日期."},
            {"SCH_SEG_ERROR_INVALID_START_HOUR", "無效的小時. 請輸入有效的小時值 (1 到 12)."},
            {"SCH_SEG_ERROR_INVALID_START_MIN", "無效的分鐘. 請輸入有效的分鐘值 (0 到 59)."},
            {"SCH_SEG_ERROR_INVALID_GRACE_HOUR", "無效的小時. 請輸入有效的小時值 (1 到 24)."},
            {"SCH_SEG_ERROR_INVALID_GRACE_MIN", "無效的分鐘. 請輸入有效的分鐘值 (0 到 59)."},
            {"SCH_SEG_ERROR_INVALID_GRACE_MAXMIN", "無效的寬限期. 寬限期必須大於 0 分鐘但小於 24 小時."},
            {"SCH_SEG_ERROR_INVALID_DATE", "無效的日期."},
            {"SCH_SEG_ERROR_INVALID_HOUR", "無效的小時."},
            {"SCH_SEG_ERROR_INVALID_MIN", "無效的分鐘."},

            {"EXCL_FILES_TABLE_COLUMN_HEADER_OH", "本位目錄位置"},
            {"EXCL_FILES_TABLE_COLUMN_HEADER_TYPE", "本位目錄類型"},
            {"EXCL_FILES_TABLE_COLUMN_HEADER_PATTERN", "不要包括的檔案"},

            {"EXCL_FILES_HOME_TYPE_CRS", "Oracle Grid Infrastructure"},
            {"EXCL_FILES_HOME_TYPE_RAC", "Oracle Real Application Cluster (RAC)"},
            {"EXCL_FILES_HOME_TYPE_ASM", "Oracle Automatic Storage Management (ASM)"},
            {"CLUSTER_IDENTIFICATION_ADVANCED_HEADER", "參照主機選項 (選擇性)"}
    };
}
