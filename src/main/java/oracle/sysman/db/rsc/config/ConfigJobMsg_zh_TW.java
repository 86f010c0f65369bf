/*
 * Supplies the Traditional Chinese texts for the configuration-job message keys.
 * ResourceBundle.getBundle picks this class for the zh_TW locale, and a caller gets each label or
 * status text by its key.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

public class ConfigJobMsg_zh_TW extends ListResourceBundle
{
	/**
	 * Gives the bundle its static pairs, which are read once on the first lookup.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Key matching is case-sensitive, so Config_FilesTransfer needs its capital F. getObject
	 * throws MissingResourceException when no bundle in the lookup chain has the key.
	 */
	static final Object contents[][] =
	{
		{ "Config_Config","資料庫組態"},
		{ "Config_targetHost","主機"},	
		{ "Config_targetHostUser","主機使用者名稱"},
		{ "Config_targetOracleHome","Oracle 本位目錄"},
		{ "Config_jobName","工作擁有者"},	
		{ "Config_jobOwner","工作擁有者"},
		{ "Config_jobOwner","工作擁有者"},
		{ "Config_configType","組態類型"},
		{ "Config_validateConfig","驗證輸入參數"},
		{ "Config_preConfig","驗證並準備"},
		{ "Config_optionalFileCopy","複製檔案"},
		{ "Config_copyFile","複製檔案"},
		{ "Config_mainConfig","執行組態"},
		{ "Config_postConfig","後續組態設定"},
		{ "Config_FilesTransfer","傳輸檔案"},
		{ "Config_undoPreConfig","清除"},
		{ "Config_undoMainConfig","清除"},
		{ "Config_undoPostConfig","清除"},
		{ "PRECONFIG_COMPLETE","預先組態設定完成."},
		{ "FILECOPY_COMPLETE","檔案複製完成."},
		{ "CONFIG_COMPLETE","組態設定完成."},
		{ "POSTCONFIG_COMPLETE","後續組態設定完成."},
		{ "NO_IMPL_FOUND","錯誤: 無法載入實行類別"},
		{ "NO_FORWARD_URL","未指定轉送 URL."},
		{ "TARGET_NOT_EXIST","沒有 \"{1}\" 類型的目標 \"{0}\" 存在."},
		{ "HOST","主機"},
		{ "DATABASE","資料庫執行處理"},
		{ "RAC_DATABASE","叢集資料庫"},
		{ "ASM","自動儲存體管理 (ASM) 執行處理"},
		{ "SELECT_EM_TARGET","選取組態目標"},
		{ "SELECT_EM_TARGET_INSTR","指定要執行組態設定作業的 Enterprise Manager 目標."},
		{ "DB_MOUNTED_SUC","已順利掛載資料庫執行處理"},
		{ "DB_MOUNTED_FAIL","資料庫執行處理掛載失敗"},
		{ "DB_STOPPED_SUC","已順利停止資料庫執行處理"},
		{ "DB_STOPPED_FAIL","無法停止資料庫執行處理"},
		{ "CREATING_SPFILE","正在建立伺服器參數檔"}
	};
}
