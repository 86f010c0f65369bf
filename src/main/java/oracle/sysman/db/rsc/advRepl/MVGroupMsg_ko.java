/*
 * Supplies the Korean display strings for the materialized view group screens as a
 * java.util.ListResourceBundle keyed by fixed uppercase identifiers. ResourceBundle.getBundle
 * instantiates the class by name when a Korean locale is requested. The bundle calls getContents
 * when it first needs a key and copies the pairs into its own lookup map, which getString then
 * reads. Keys missing here are looked up along the bundle's parent chain, and a key found nowhere
 * makes getString throw MissingResourceException.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Must stay public with a usable no-argument constructor, because ResourceBundle.getBundle creates
 * it reflectively from the class name, and the _ko suffix is what matches it to a Korean locale.
 */
public class MVGroupMsg_ko extends ListResourceBundle 
{
	/**
	 * Hands back the shared static table itself rather than a copy, and ListResourceBundle reads
	 * it when it builds its lookup map.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
	/**
	 * Each row is {key, value}, and getString looks text up by the key, so a key must match the
	 * one used for the same text in the other locale classes. A null key or value makes the
	 * bundle's loading throw NullPointerException, and a non-String value makes getString fail
	 * with ClassCastException. If a key repeats, the later row overwrites the earlier one in the
	 * map, and the //$NON-NLS markers only stop an IDE from flagging these literals for
	 * externalization.
	 */
	static final Object[][] contents = 
	{
		{"GENERAL","일반 사항"},							//$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECTS","객체"},								//$NON-NLS-1$	//$NON-NLS-2$
		{"MATVIEW_GROUP","구체화된 뷰 그룹"},						//$NON-NLS-1$ //$NON-NLS-2$
		{"MATVIEW_GROUP_MSG","다음은 사용 가능한 구체화된 뷰 그룹 목록입니다."},		//$NON-NLS-1$ //$NON-NLS-2$
		{"TABLE_SELECTION","객체를 선택하려면 누르십시오."},					//$NON-NLS-1$	//$NON-NLS-2$
		{"ADMIN_OVERVIEW_HEADER","고급 복제: 관리"},					//$NON-NLS-1$ //$NON-NLS-2$
		{"MVGROUP_HEADER","고급 복제: 구체화된 뷰 그룹"},						//$NON-NLS-1$ //$NON-NLS-2$
		{"OBJECT_NAME","이름"},							//$NON-NLS-1$
		{"SCHEMA","스키마"},								//$NON-NLS-1$ //$NON-NLS-2$
		{"TYPE","유형"},									//$NON-NLS-1$
		{"STATUS","상태"},  
		{"GENERATION_STATUS","생성 상태"},              			     			      //$NON-NLS-1$ //$NON-NLS-2$
		{"GENERATE_REPLICATION_SUPPORT","복제 지원 생성"},      	//$NON-NLS-1$	//$NON-NLS-2$
		{"LINK_TO_MASTER","마스터에 링크"},	
		{"PROPAGATION_MODE","전달 모드"}, 
		{"DESCRIPTION","설명"},                                              
             
		{"ASYNCHRONOUS","비동기"},                          //$NON-NLS-1$ //$NON-NLS-2$
		{"SYNCHRONOUS","동기"},                                  //$NON-NLS-1$ //$NON-NLS-2$
		{"MVGROUPS_LIST_TABLE","구체화된 뷰 그룹 목록 테이블"},                                    
		{"MVGROUP_OBJECTSLIST_TABLE","구체화된 뷰 그룹의 객체 목록 테이블"},                                 
		{"ADD_OBJECTS","객체 추가"},                                   
		{"ADD_OBJECTS_MSG","마스터 그룹에서 구체화된 뷰 그룹에 추가될 객체를 선택하십시오."},
		{"ERR_MASTERSITE","[마스터에 링크]는 비워 둘 수 없습니다."},                                  

		{"ERR_PROPMODE","[전달 모드]는 비워 둘 수 없습니다."},                                  
		{"CUSTOMIZE_MV","구체화된 뷰 사용자 정의"},                          //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE","생성"},                                              //$NON-NLS-1$ //$NON-NLS-2$
		{"CREATE_NEW_REFRESH_GROUP","새 새로 고침 그룹 생성"},                                      //$NON-NLS-1$
		{"EDIT","편집"},                                              //$NON-NLS-1$
		{"ROW_ID","행 ID"},							//$NON-NLS-1$ //$NON-NLS-2$
		{"MIN_COMM","최소 통신"},                                        //$NON-NLS-1$ //$NON-NLS-2$
		{"UPDATABLE","갱신 가능"},                               //$NON-NLS-1$ //$NON-NLS-2$
		{"FAST_REFRESH","변경된 값만 새로 고침"},                                        //$NON-NLS-1$
		{"WHERE_CLAUSE","Where 절"},                             //$NON-NLS-1$ //$NON-NLS-2$
		{"USE_STORAGE_CLAUSE","저장 영역 절 사용"},                                  //$NON-NLS-1$ //$NON-NLS-2$
		{"REFRESH_GROUPS","새로 고침 그룹"},                                   //$NON-NLS-1$ //$NON-NLS-2$
		{"MATERIALIZED_VIEW","구체화된 뷰"},           

		{"CREATE_MVG_STEP1_MSG","마스터 사이트에 액세스하기 위한 데이터베이스 링크와 전달 모드를 선택하십시오."},        //$NON-NLS-1$ //$NON-NLS-2$
		{"AVAILABLE_MG","사용 가능한 마스터 그룹"},                         //$NON-NLS-1$ //$NON-NLS-2$
		{"PASSWORD","비밀번호"},                       

		{"MASTER_GROUP_OBJECTS","마스터 그룹 객체"},               				 

		{"MATERIALIZED_VIEWS","구체화된 뷰"},    						

		{"JOB_NAME","작업 이름"},              
	};

	
	
}
