/*
 * Supplies the Korean display text for the configuration search pages: page titles, breadcrumbs,
 * headers, column labels, button captions, comparison-operator names, instructions, status words
 * and error messages. Java's ResourceBundle machinery finds this class through its _ko suffix when
 * a Korean locale is requested. It calls getContents once and caches the key/value pairs, and
 * callers then fetch each string by key with getString. The keys are what the page-rendering code
 * asks for, so renaming one breaks that lookup. A value can be reworded without touching any
 * caller.
 */
package oracle.sysman.db.rsc.rprt.search;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to provide the two-column table returned
 * by getContents. The superclass builds a lookup map from that table and implements
 * handleGetObject and getKeys over it. A key not found here is looked up next in the parent bundle
 * that ResourceBundle.getBundle attaches. getString throws MissingResourceException when no bundle
 * in that chain has the key. getBundle creates the class by reflection, which needs a public
 * no-argument constructor; the implicit default one serves.
 */
public class SearchConfigMsg_ko extends ListResourceBundle
{
    /**
     * Returns the live contents array, not a copy. ListResourceBundle calls this the first time
     * any key is looked up and loads every row into its own map, with row[0] as the key and row[1]
     * as the value. A null in either position makes that load throw NullPointerException. If a key
     * appeared in two rows, the later row would overwrite the earlier one in the map. The map is
     * then reused for all further lookups, so edits made to the array after that first load do not
     * reach getString on this bundle instance.
     */
    public Object[][] getContents()
    {
        // Only the field reference is final, so any caller holding this returned array can still
        // replace its rows or their elements. Such edits also change what the field itself holds,
        // because both refer to the same array.
        return contents;
    }

    /**
     * Each row is a pair of key then Korean text. Rows are grouped loosely by page area: links,
     * breadcrumbs, titles, headers, column labels, buttons, search operators, tablespace and
     * datafile status words, instructions and errors. Some text is repeated under different keys,
     * for example SEARCH_USING_SQL_BUTTON_TEXT and BTN_SEARCHSQL, or NEW_VALUE and LBL_NEWVALUE,
     * so rewording one means changing every row that carries it. Status rows such as TBSP_ONLINE
     * and DF_RECOVER keep uppercase English values. In the instruction texts, \' and a bare ' give
     * the same apostrophe. DATABASE_NAME$LBL_TARGETTYPE is matched literally, dollar sign
     * included.
     */
    public final Object[][] contents = {

                                           {"TITLE_SEARCH_DATABASE_CONFIG_DATA", "데이터베이스 구성 데이터 검색"},
                                           {"LINK_INIT_PARAMS", "초기화 매개변수 설정"},
                                           {"LINK_INIT_PARAMS_DELTA", "초기화 매개변수 설정 변경 사항"},
                                           {"LINK_TABLESPACES", "테이블스페이스"},
                                           {"LINK_DATAFILES", "데이터 파일"},
                                           {"LINK_RULES", "구성 권고 사항"},
                                           {"FEATURE_USAGE", "데이터베이스 기능 사용량"},
                    
                                           {"SEARCH_CONFIGURATIONS_BREADCRUMB", "구성 검색"},
                                           {"INIT_PARAMS_BREADCRUMB", "초기화 매개변수 설정 검색"},
                                           {"INIT_PARAMS_DELTA_BREADCRUMB", "초기화 매개변수 설정 변경 사항 검색"},
                                           {"TBSP_BREADCRUMB", "테이블스페이스 구성 검색"},
                                           {"DATAFILE_BREADCRUMB", "데이터 파일 구성 검색"},
                                           {"RULES_BREADCRUMB", "구성 권고 사항 검색"},
                    
                                           {"INIT_PARAMS_TITLE", "Oracle Enterprise Manager - 초기화 매개변수 설정 검색"},
                                           {"INIT_PARAMS_DELTA_TITLE", "Oracle Enterprise Manager - 초기화 매개변수 설정 변경 사항 검색"},
                                           {"TBSP_TITLE", "Oracle Enterprise Manager - 테이블스페이스 구성 검색"},
                                           {"DATAFILE_TITLE", "Oracle Enterprise Manager - 데이터 파일 구성 검색"},
                                           {"RULES_TITLE", "Oracle Enterprise Manager - 구성 권고 사항 검색"},
                    
                                           {"INIT_PARAMS_HEADER", "초기화 매개변수 설정 검색"},
                                           {"INIT_PARAMS_DELTA_HEADER", "초기화 매개변수 설정 변경 사항 검색"},
                                           {"TBSP_HEADER", "테이블스페이스 구성 검색"},
                                           {"DATAFILE_HEADER", "데이터 파일 구성 검색"},
                                           {"RULES_HEADER", "구성 권고 사항 검색"},   
                    
                                           {"SEARCH_CRITERIA_TEXT", "검색 조건"},   
                                           {"SEARCH_RESULTS_TEXT", "검색 결과"},
                                           {"PARAMETER_NAME", "매개변수 이름"},
                                           {"LAST_COLLECTED_VALUE", "최종 수집 값"},
                                           {"DATABASE_NAME", "데이터베이스 이름"},
                                           {"HOST_NAME", "호스트 이름"},
                                           {"UPDATE_TIME_PERIOD", "갱신 시간 간격"},
                                           {"TABLESPACE_NAME", "테이블스페이스 이름" },
                                           {"STATUS", "상태"},
                                           {"EXTENT_MANAGEMENT", "확장 영역 관리"},
                                           {"USED_SPACE_PCT", "사용된 공간(%)"},
                                           {"DATAFILE_NAME", "파일 이름(전체 경로)"},
                                           {"RULES_NAME", "규칙 이름"},
                    
                                           {"SEARCH_BUTTON_TEXT", "검색"},   
                                           {"CLEAR_BUTTON_TEXT", "지우기"},
                                           {"SEARCH_USING_SQL_BUTTON_TEXT", "SQL을 사용하여 검색"},
                                           {"SAVE_TO_FILE_BUTTON_TEXT", "파일에 저장"},
                                           {"REFRESH_BUTTON_TEXT", "새로 고침"},
                    
                                           {"ANY", "임의 항목 포함"},
                                           {"CONTAINS", "다음을 포함"},
                                           {"MATCHES", "정확히 일치"},
                                           {"NOT_CONTAIN", "포함하지 않음"},
                                           {"NOT_MATCH", "일치하지 않음"},
                                           {"LESS_THAN", "미만"},
                                           {"LESS_THAN_EQUAL_TO", "이하"},
                                           {"GREATER_THAN", "초과"},
                                           {"GREATER_THAN_EQUAL_TO", "이상"},
                                           {"STARTS_WITH", "다음으로 시작"},
                                           {"NOT_START_WITH", "다음으로 시작되지 않음"},
                                            
                                           {"TBSP_ONLINE", "ONLINE"},
                                           {"TBSP_OFFLINE", "OFFLINE"},
                                           {"TBSP_READ_ONLY", "READ ONLY"},
                                           {"TBSP_LOCAL", "LOCAL"},
                                           {"TBSP_DICTIONARY", "DICTIONARY"},
                                           {"DF_ONLINE", "ONLINE"},
                                           {"DF_OFFLINE", "OFFLINE"},
                                           {"DF_SYSTEM", "SYSTEM"},
                                           {"DF_RECOVER", "RECOVER"},
                                           {"DF_SYSOFF", "SYSOFF"},
    
                                           {"LAST_COLLECTED_AT", "최종 수집 시간"},
                                           {"OLD_VALUE_COLUMN_NAME", "이전 값"},
                                           {"LAST_UPDATED_AT", "최종 갱신 시간"},
                                           {"TBSP_TYPE", "유형"},
                                           {"TBSP_ALLOCATION", "할당"},               
                                           {"TBSP_ENABLE_LOGGING", "로깅을 사용으로 설정"},               
                                           {"TBSP_SIZE_M", "크기(M)"},               
                                           {"TBSP_INIT_EXT_K", "초기 확장 영역(K)"}, 
                                           {"TBSP_INC_PCT", "증가(%)"},  
                                           {"TBSP_MAX_EXT", "최대 확장 영역"},  
                                           {"TBSP_COLUMN", "테이블스페이스"},  
                                           {"AUTOEXTENSIBLE", "자동 확장 가능"},
                                           {"INCREMENT", "증분"},
                                           {"MAX_SIZE_M", "최대 크기(M)"},
    
                                           {"INIT_PARAMS_INSTRUCTION_TEXT", "이 검색 페이지를 사용하여 Oracle Enterprise Manager에 의해 설치 및 모니터되는 모든 Oracle 데이터베이스의 초기화 매개변수 설정에 대한 구체적인 질문을 할 수 있습니다. 예를 들어, \'_\'로 시작하는 매개변수 이름을 지정하여 \'문서화되지 않은 모든 초기화 매개변수\'를 검색할 수 있습니다."},
    
                                           {"INIT_PARAMS_DELTA_INSTRUCTION_TEXT", "이 검색 페이지를 사용하여 Oracle Enterprise Manager에 의해 설치 및 모니터되는 모든 Oracle 데이터베이스에서 특정 시간 간격 동안의 초기화 매개변수 설정 변경 사항에 대한 구체적인 질문을 할 수 있습니다."},
        
                                           {"TBSP_INSTRUCTION_TEXT", "이 검색 페이지를 사용하여 Oracle Enterprise Manager에 의해 설치 및 모니터되는 모든 Oracle 데이터베이스의 테이블스페이스 구성에 대한 구체적인 질문을 할 수 있습니다. 예를 들어, \'현재 OFFLINE 상태인 모든 테이블스페이스\', \'로컬에서 관리되는 모든 테이블스페이스\' 또는 \'사용된 공간이 80%를 초과하는 모든 테이블스페이스\'를 검색할 수 있습니다."},
        
                                           {"DATAFILE_INSTRUCTION_TEXT", "이 검색 페이지를 사용하여 Oracle Enterprise Manager에 의해 설치 및 모니터되는 모든 Oracle 데이터베이스의 데이터 파일 구성에 대한 구체적인 질문을 할 수 있습니다. 예를 들어, 'RECOVER 상태인 모든 데이터 파일\' 또는 \'사용된 공간이 80%를 초과하는 모든 데이터 파일\'을 검색할 수 있습니다."},
       
                                           {"RULES_INSTRUCTION_TEXT", "이 검색 페이지를 사용하여 Oracle Enterprise Manager에 의해 설치 및 모니터되는 모든 Oracle 데이터베이스에서 사용되지 않는 모든 권장 구성 설정을 검색할 수 있습니다. 예를 들어, \'제어 파일이 부족한 모든 데이터베이스\'를 검색할 수 있습니다."},
      
                                           {"INTERNAL_ERROR", "내부 오류"},
                                           {"INVALID_REP", "부적합한 저장소 접속입니다."},
                                           {"INVALID_QUY", "부적합한 질의입니다."},
                                           {"INVALID_OBJ", "부적합한 검색 객체 또는 질의 생성기입니다."},
    
                                           {"SEARCH_ERROR_SQL", "검색 오류: SQLException"},
                                           {"SEARCH_STATUS", "검색 상태"},
                                           {"NO_SEARCH_RESULTS_INFO", "지정된 조건과 일치하는 검색 결과를 찾을 수 없습니다."},
                                           {"SAVE_TO_FILE_ERR", "파일에 저장 오류입니다."},
                   
    
                                           {"HSW_CONFIG_PAGE_HDR", "하드웨어 및 소프트웨어"},
                                           {"JOBS_HDR", "작업"},
                                           {"REFRESHED_AT", "새로 고친 시간"},
                                           {"NO_RESULTS_TO_SAVE", "저장할 결과 없음"},
                                           {"NO_RESULTS_TO_SAVE_MSG", "[검색]을 눌러 결과 테이블을 채운 다음 [파일에 저장]을 누르십시오."},
                                           {"CRITICAL", "위기"},
                                           {"WARNING", "경고"},
                                           {"INFORMATION", "정보"},
                                           {"IS_DEFAULT", "기본값"},
                                           {"RULE_LEVEL", "레벨"},
                                           {"RULE_NAME", "이름"},
                                           {"RULE_VALUE", "값"},
                                           {"RULE_MESSAGE", "메시지"},
                                           {"PAGE_REFRESHED", "페이지를 새로 고침"},
                                           {"NO_RESULT_FOUND", "(결과를 찾을 수 없음)"},
                                           {"ADVICE_NAME", "권고 사항 이름"},
                                           {"ADVICE_LEVEL", "권고 사항 레벨"},
                                           {"ADVICE_VALUE", "권고 사항 값"},
                                           {"TARGET_TYPE", "대상 유형"},
                                          {"NEW_VALUE", "새 값"},
                                          {"SIZE_MB", "크기(MB)"},
                                          {"INITIAL_EXTENT" , "초기 확장 영역(KB)"},
                                          {"MAXIMUM_EXTENTS" , "최대 확장 영역"},
                                          {"MAXIMUM_SIZE" , "최대 크기(MB)"},
                                          {"INCREMENT_BLOCKS" , "증분(블록)"},
                                          {"LAST_UPDATED" , "마지막 갱신 날짜"},
                                          {"PCT_INCREASE" , "증가 퍼센트"},
                                          {"TIME_DETECTED" , "감지된 시간"},
                                          
                                          {"LBL_BEGINDATE", "시작 날짜"},
                                          {"LBL_ENDDATE", "종료 날짜"},
    
                                          {"ANY_NAME", "임의"},
    
                                          {"ALT_NODATA", "(데이터를 찾을 수 없음)"},
    
                                          {"BTN_SEARCHSQL", "SQL을 사용하여 검색"},
                                          {"BTN_SAVETOFILE", "파일에 저장"},
    
                                          {"BREADCRUMB_STRING", "구성 검색"},
    
                                          {"DATABASE_NAME$LBL_TARGETTYPE", "대상 멤버"},
    
                                          {"LBL_HOSTNAME", "호스트 이름"},
    
                                          {"LBL_MEMBEROF", "대상 멤버"},
    
                                          {"HDR_SQLSEARCH", "SQL을 사용하여 검색"},
                                          
                                          {"LBL_NEWVALUE", "새 값"},   
                                          {"LBL_OLDVALUE", "이전 값"}   
    };
}
