/*
 * Supplies the Korean texts for the resource consumer group mapping screens as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle loads this class when asked for base name
 * oracle.sysman.db.rsc.inst.RsrcMapMsg with a Korean locale, calls getContents to build its
 * key-to-text table, and answers getString lookups from that table. The static contents array
 * holds every key/text pair and is the file's only state; getContents hands it out directly. Keys
 * absent here fall through to the parent bundles that ResourceBundle chains above this one, so a
 * new key needs a row here only if Korean text is wanted for it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle finds and instantiates it reflectively by the exact name RsrcMapMsg_ko
 * in this package. If the class is renamed or moved, Korean lookups resolve to a parent bundle
 * instead, or throw MissingResourceException when no bundle in the chain has the key.
 */
public class RsrcMapMsg_ko extends ListResourceBundle {
  /**
   * Returns the shared contents array itself, not a copy. ListResourceBundle calls this lazily on
   * the first lookup or key enumeration and copies each pair into an internal map; handleGetObject
   * and getKeys then work only from that map. Later changes to the array are therefore not seen by
   * an instance that has already loaded. Each row must be an array whose first element is a String
   * key and whose second is a non-null value. A null key or value makes that first load throw
   * NullPointerException, and a non-String key fails there with ClassCastException.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Rows are grouped by the block comments, but their order has no effect on lookup, because
   * ListResourceBundle stores the pairs in a map keyed by string. SERVICE_MODULE_MAP and
   * SERVICE_MODULE_ACTION_MAP each appear twice with identical text, so whichever entry the map
   * keeps, the same Korean text comes back. Values with {0}, as in DUPLICATE_IN_COLUMN_MSG and
   * EMPTY_IN_COLUMN_MSG, keep the placeholder as literal characters; filling it is up to the
   * caller, for example with java.text.MessageFormat. Trailing spaces in values such as SHOW_OTHER
   * and DELETE are returned exactly as written.
   */
  static final Object[][] contents =                  {

                                                      /* Wrapping Label/Text */ 

                                                      {"GENERAL", "일반 사항"},
                                                      {"VIEW", "뷰"},
                                                      {"CONSUMER_GROUP_MAPPING", "소비자 그룹 매핑"},
                                                      {"CONSUMER_GROUP_MAPPING_RULE", "소비자 그룹 매핑 규칙"},
                                                      {"SESSION_LOGIN_ATTRIBUTE_MAPPING", "세션 로그인 속성 매핑"},
                                                      {"SESSION_RUNTIME_ATTRIBUTE_MAPPING", "세션 런타임 속성 매핑"},
                                                      {"ATTRIBUTE_MAPPINGS", "속성 매핑"},
                                                      {"CONSUMER_GROUP", "소비자 그룹"},
                                                      {"PRIORITY", "우선순위"},  
                                                      /*  RSRC Views  */
                                                      {"MAP_TYPE", "뷰"},
                                                      {"VALUE", "값"},
                                                      {"CONSUMER_GROUP_NAME", "소비자 그룹 이름"},
                                                      {"AVAILABLE_USERS", "사용 가능한 사용자"},
                                                      {"USER", "사용자"},
                                                      {"ALL", "모두"},

                                                      /* Map Types */

                                                      {"ORACLE_USER_MAP", "Oracle 사용자 맵"},
                                                      {"CLIENT_OS_USER_MAP", "클라이언트 OS 사용자 맵"},
                                                      {"CLIENT_PROGRAM_MAP", "클라이언트 프로그램 맵"},
                                                      {"CLIENT_MACHINE_MAP", "클라이언트 시스템 맵"},
                                                      {"SERVICE_NAME_MAP", "서비스 맵"},
                                                      {"MODULE_NAME_MAP", "모듈 맵"},
                                                      {"MODULE_NAME_AND_ACTION_MAP", "모듈 및 작업 맵"},
                                                      {"SERVICE_MODULE_ACTION_MAP", "서비스, 모듈 및 작업 맵"},
                                                      {"SERVICE_MODULE_MAP", "서비스 및 모듈 맵"},
                                                      {"EXPLICIT_MAP", "명시적 맵"},

                                                      /* Map Type Names */

                                                      {"ORACLE_USER", "Oracle 사용자"},
                                                      {"CLIENT_OS_USER", "클라이언트 OS 사용자"},
                                                      {"CLIENT_PROGRAM", "클라이언트 프로그램"},
                                                      {"CLIENT_MACHINE", "클라이언트 시스템"},
                                                      {"SERVICE_NAME", "서비스"},
                                                      {"MODULE_NAME", "모듈"},
                                                      {"SERVICE_MODULE", "서비스 및 모듈"},
                                                      {"MODULE_NAME_ACTION", "모듈 및 작업"},
                                                      {"SERVICE_MODULE_ACTION", "서비스 모듈 및 작업"},
                                                      {"EXPLICIT", "명시적"},

                                                      /* Map Type Legends */

                                                      {"MODULE_NAME_AND_ACTION", "모듈 및 작업"},

                                                      /* Map Priority */

                                                      {"PRIORITIES", "우선순위"}, 
                                                      {"PRIORITY_REORDER_TEXT", "매핑 목록을 재정렬하여 우선순위를 설정하십시오. 목록의 맨 위에 있는 매핑이 가장 높은 우선순위를 갖습니다. 충돌하는 매핑 간의 우선순위를 결정하기 위해 가장 중요한 것에서 덜 중요한 순으로 속성 우선순위를 설정할 수 있습니다. 각 속성의 우선순위는 1부터 10까지의 고유한 정수로 설정됩니다."},

                                                      /* Map Type Message */

                                                      {"EXPLICIT_PRIORITY_MSG", "'명시적'의 우선순위가 항상 가장 높아야 합니다."},

                                                      /* Map Add Rows */

                                                      {"ADD", "추가"}, 
                                                      {"ADD_ROWS", "5개 행 추가"}, 

                                                      {"REMOVE", "제거"},                                                      
                                                      {"ADD_ROW", "선택한 유형에 대한 규칙 추가"},
                                                      {"SHOW_OTHER", "기타 표시 "},
                                                       /* Msgs to the User */
                                                      {"MAP_MODIFIED_MSG", "리소스 소비자 그룹 매핑이 성공적으로 수정되었습니다."}, 
                                                      {"DUPLICATE_IN_COLUMN_MSG", "{0} 열은 중복된 값을 포함하면 안됩니다."},
                                                      {"EMPTY_IN_COLUMN_MSG", "{0} 열은 빈 값을 포함하면 안됩니다."}, 

                                                      /* Page TItles */

                                                      {"RSRC_GROUP_MAPPING_TITLE", "Oracle Enterprise Manager - 리소스 소비자 그룹 매핑"},
                                                      {"RSRC_GROUP_MAPPING_GENERAL_TITLE", "Oracle Enterprise Manager - 리소스 소비자 그룹 매핑 - 일반 사항"},
                                                      {"RSRC_GROUP_MAPPING_VIEW_TITLE", "Oracle Enterprise Manager - 리소스 소비자 그룹 매핑 - 뷰"},

                                                      {"SERVICE_MODULE_MAP", "서비스 및 모듈 맵"},
                                                      {"SERVICE_MODULE_ACTION_MAP", "서비스, 모듈 및 작업 맵"},
                                                      {"ACTION_NAME", "작업"},
                                                      {"AVAILABLE_SERVICES", "사용 가능한 서비스"},
                                                      {"RSRC_MAPPING_INSTR", "리소스 관리자가 소비자 그룹에 세션을 자동으로 지정하도록 하는 규칙을 생성합니다."},

                                                      /* ShuttleApplet Strings */
                                                      {"SHUTTLE_AVAIL", "현재 접속되었습니다."}, 
                                                      {"SHUTTLE_SELECT", "선택되었습니다. "}, 
                                                      {"SELECT_CG","선택된 소비자 그룹"},

                                                      {"NO_ITEMS_FOUND", "지정된 매핑이 없습니다."},
                                                      /* 
                                                       * Tip Text; requires \" escape for the word "." which 
                                                       * is used to separate the service_name, module_name and
                                                       * the action_name
                                                       */
                                                       {"TIP_TEXT" , "서비스, 모듈 및 작업에 대한 구분 기호는 service_name.module_name.action_name 형식에서 \".\"입니다."},
                                                       {"AVAILABLE", "사용 가능 "},
                                                       {"DELETE" , "삭제 "}, 
                                                       {"SEARCH" , "검색"}, 
                                                       {"SEARCH_ICON" , "검색 아이콘"}, 
                                                       {"EMPTY_ROW" ,"매핑 값을 소비자 그룹에 추가하려면 아이콘을 누르십시오."},

                                                      {"SELECT_PAGE_INSTR", "세션 속성과 소비자 그룹 간에 매핑을 설정하여 특정 소비자 그룹에 세션을 자동으로 지정하려면 매핑 규칙을 사용하십시오."},
                                                      {"MAP_EDIT_MSG", "리소스 소비자 그룹 매핑이 성공적으로 수정되었습니다. 수정 사항을 저장하려면 [적용] 단추를 누르십시오."}, 
                                                      {"MAP_ADD_MSG", "리소스 소비자 그룹 매핑이 성공적으로 추가되었습니다. 수정 사항을 저장하려면 [적용] 단추를 누르십시오."}, 
                                                      {"MAP_DELETE_MSG", "리소스 소비자 그룹 매핑이 성공적으로 삭제되었습니다. 수정 사항을 저장하려면 [적용] 단추를 누르십시오."}, 

                                                      };

}
