/*
 * Supplies the Traditional Chinese strings for the materialized view group keys through
 * ListResourceBundle. ResourceBundle.getBundle resolves Locale.TRADITIONAL_CHINESE (zh_TW) to this
 * class by its _zh_TW suffix. The bundle loads the pairs from getContents once per instance into a
 * lookup map and serves getString from it. A key absent here goes to the parent bundle, and a key
 * found in no bundle throws MissingResourceException.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Bundle lookup instantiates this class reflectively, so it needs to stay public with a
 * no-argument constructor.
 */
public class MVGroupMsg_zh_TW extends ListResourceBundle 
{
	/**
	 * Gives ListResourceBundle the shared static array directly, and the loader copies its pairs
	 * into the bundle's map the first time a key is requested.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
	/**
	 * Rows pair a key shared with the other locale classes and its Traditional Chinese text. For
	 * example, getString("ADD_OBJECTS") here returns "加入現有物件". MATERIALIZED_VIEW and
	 * MATERIALIZED_VIEWS deliberately carry identical text under separate keys. A repeated key
	 * would keep only its last row, and a null key or value stops the map from loading.
	 */
	static final Object[][] contents = 
	{
		{"GENERAL","一般"},							//$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECTS","物件"},								//$NON-NLS-1$	//$NON-NLS-2$
		{"MATVIEW_GROUP","具體化視觀表群組"},						//$NON-NLS-1$ //$NON-NLS-2$
		{"MATVIEW_GROUP_MSG","下列是可用的具體化視觀表群組清單"},		//$NON-NLS-1$ //$NON-NLS-2$
		{"TABLE_SELECTION","按一下可選取「物件」"},					//$NON-NLS-1$	//$NON-NLS-2$
		{"ADMIN_OVERVIEW_HEADER","進階複製: 管理"},					//$NON-NLS-1$ //$NON-NLS-2$
		{"MVGROUP_HEADER","進階複製: 具體化視觀表群組"},						//$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECT_NAME","名稱"},							//$NON-NLS-1$
		{"SCHEMA","綱要"},								//$NON-NLS-1$ //$NON-NLS-2$
		{"TYPE","類型"},									//$NON-NLS-1$
		{"STATUS","狀態"},  
		{"GENERATION_STATUS","產生狀態"},              			     			      //$NON-NLS-1$ //$NON-NLS-2$
		{"GENERATE_REPLICATION_SUPPORT","產生複製支援"},      	//$NON-NLS-1$	//$NON-NLS-2$
		{"LINK_TO_MASTER","連結至主要位置"},	
		{"PROPAGATION_MODE","傳輸模式"}, 
		{"DESCRIPTION","說明"},                                              
             
		{"ASYNCHRONOUS","非同步"},                          //$NON-NLS-1$ //$NON-NLS-2$
		{"SYNCHRONOUS","同步"},                                  //$NON-NLS-1$ //$NON-NLS-2$
		{"MVGROUPS_LIST_TABLE","具體化視觀表群組清單表格"},                                    
		{"MVGROUP_OBJECTSLIST_TABLE","具體化視觀表群組的物件清單表格"},                                 
		{"ADD_OBJECTS","加入現有物件"},                                   
		{"ADD_OBJECTS_MSG","從主要群組選取要新增至具體化視觀表群組的物件."},
		{"ERR_MASTERSITE","「連結至主要位置」不能空白"},                                  

		{"ERR_PROPMODE","「傳輸模式」不能空白"},                                  
		{"CUSTOMIZE_MV","自訂具體化視觀表"},                          //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE","建立"},                                              //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_NEW_REFRESH_GROUP","建立新重新整理群組"},                                      //$NON-NLS-1$
		{"EDIT","編輯"},                                              //$NON-NLS-1$
		{"ROW_ID","資料列 ID"},							//$NON-NLS-1$ //$NON-NLS-2$
		{"MIN_COMM","最小通訊數目"},                                        //$NON-NLS-1$ //$NON-NLS-2$
		{"UPDATABLE","可更新"},                               //$NON-NLS-1$ //$NON-NLS-2$
		{"FAST_REFRESH","快速重新整理"},                                        //$NON-NLS-1$
		{"WHERE_CLAUSE","Where 子句"},                             //$NON-NLS-1$ //$NON-NLS-2$
		{"USE_STORAGE_CLAUSE","使用 Storage 子句"},                                  //$NON-NLS-1$ //$NON-NLS-2$
		{"REFRESH_GROUPS","重新整理群組"},                                   //$NON-NLS-1$ //$NON-NLS-2$
		{"MATERIALIZED_VIEW","具體化視觀表"},           

		{"CREATE_MVG_STEP1_MSG","選取存取主要位置和傳輸模式所使用的資料庫連結."},        //$NON-NLS-1$ //$NON-NLS-2$
		{"AVAILABLE_MG","可用的主要群組"},                         //$NON-NLS-1$ //$NON-NLS-2$
		{"PASSWORD","密碼"},                       

		{"MASTER_GROUP_OBJECTS","主要群組物件"},               				 

		{"MATERIALIZED_VIEWS","具體化視觀表"},    						

		{"JOB_NAME","工作名稱"},              
	};

	
	
}
