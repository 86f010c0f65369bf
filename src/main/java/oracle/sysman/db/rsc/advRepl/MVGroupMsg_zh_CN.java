/*
 * Holds the Simplified Chinese strings for the materialized view group keys in a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for Locale.SIMPLIFIED_CHINESE
 * (zh_CN) through the _zh_CN suffix, but not for a bare "zh" locale. The bundle reads the table
 * through getContents on first lookup and answers getString from its own map, delegating unknown
 * keys to its parent chain.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Must remain public and instantiable without arguments, because the class is created reflectively
 * from its name during bundle lookup.
 */
public class MVGroupMsg_zh_CN extends ListResourceBundle 
{
	/**
	 * Returns the single static table. No copy is made, so each instance exposes the same array to
	 * ListResourceBundle's loader.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
	/**
	 * MATERIALIZED_VIEW and MATERIALIZED_VIEWS map to the same text, and both rows are still
	 * needed because callers look them up under different keys. SQL terms such as Where and
	 * Storage stay in English inside the translated phrases. Every value is a String, which
	 * getString requires.
	 */
	static final Object[][] contents = 
	{
		{"GENERAL","一般信息"},							//$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECTS","对象"},								//$NON-NLS-1$	//$NON-NLS-2$
		{"MATVIEW_GROUP","实体化视图组"},						//$NON-NLS-1$ //$NON-NLS-2$
		{"MATVIEW_GROUP_MSG","以下是可用实体化视图组的列表"},		//$NON-NLS-1$ //$NON-NLS-2$
		{"TABLE_SELECTION","单击以选择对象"},					//$NON-NLS-1$	//$NON-NLS-2$
		{"ADMIN_OVERVIEW_HEADER","高级复制: 管理"},					//$NON-NLS-1$ //$NON-NLS-2$
		{"MVGROUP_HEADER","高级复制: 实体化视图组"},						//$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECT_NAME","名称"},							//$NON-NLS-1$
		{"SCHEMA","方案"},								//$NON-NLS-1$ //$NON-NLS-2$
		{"TYPE","类型"},									//$NON-NLS-1$
		{"STATUS","状态"},  
		{"GENERATION_STATUS","生成状态"},              			     			      //$NON-NLS-1$ //$NON-NLS-2$
		{"GENERATE_REPLICATION_SUPPORT","生成复制支持"},      	//$NON-NLS-1$	//$NON-NLS-2$
		{"LINK_TO_MASTER","链接到主体"},	
		{"PROPAGATION_MODE","传播模式"}, 
		{"DESCRIPTION","说明"},                                              
             
		{"ASYNCHRONOUS","异步"},                          //$NON-NLS-1$ //$NON-NLS-2$
		{"SYNCHRONOUS","同步"},                                  //$NON-NLS-1$ //$NON-NLS-2$
		{"MVGROUPS_LIST_TABLE","实体化视图组列表表"},                                    
		{"MVGROUP_OBJECTSLIST_TABLE","实体化视图组的对象列表表"},                                 
		{"ADD_OBJECTS","添加对象"},                                   
		{"ADD_OBJECTS_MSG","从主体组中选择要添加到实体化视图组中的对象。"},
		{"ERR_MASTERSITE","“链接到主体”不能为空"},                                  

		{"ERR_PROPMODE","“传播模式”不能为空"},                                  
		{"CUSTOMIZE_MV","定制实体化视图"},                          //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE","创建"},                                              //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_NEW_REFRESH_GROUP","创建新的刷新组"},                                      //$NON-NLS-1$
		{"EDIT","编辑"},                                              //$NON-NLS-1$
		{"ROW_ID","行 ID"},							//$NON-NLS-1$ //$NON-NLS-2$
		{"MIN_COMM","最少通信次数"},                                        //$NON-NLS-1$ //$NON-NLS-2$
		{"UPDATABLE","可更新"},                               //$NON-NLS-1$ //$NON-NLS-2$
		{"FAST_REFRESH","快速刷新"},                                        //$NON-NLS-1$
		{"WHERE_CLAUSE","Where 子句"},                             //$NON-NLS-1$ //$NON-NLS-2$
		{"USE_STORAGE_CLAUSE","使用 Storage 子句"},                                  //$NON-NLS-1$ //$NON-NLS-2$
		{"REFRESH_GROUPS","刷新组"},                                   //$NON-NLS-1$ //$NON-NLS-2$
		{"MATERIALIZED_VIEW","实体化视图"},           

		{"CREATE_MVG_STEP1_MSG","选择用于访问主体站点的数据库链接和传播模式。"},        //$NON-NLS-1$ //$NON-NLS-2$
		{"AVAILABLE_MG","可用主体组"},                         //$NON-NLS-1$ //$NON-NLS-2$
		{"PASSWORD","口令"},                       

		{"MASTER_GROUP_OBJECTS","主体组对象"},               				 

		{"MATERIALIZED_VIEWS","实体化视图"},    						

		{"JOB_NAME","作业名称"},              
	};

	
	
}
