/*
 * Provides the Korean texts for the materialized view log screens. ResourceBundle.getBundle
 * chooses it for a Korean locale through the _ko suffix, and ListResourceBundle turns the rows
 * from getContents into its key lookup.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_ko extends ListResourceBundle
{
  static final Object[][] contents =
  {
    {"SCHEMA_TABLE_LABEL", "스키마.테이블"},
    {"LOG_TABLE", "로그 테이블"},
    {"MASTER_TABLE", "마스터 테이블"},
    {"REFRESH_TYPES", "새로 고침 유형"},
    {"VALUE_OPTIONS", "값 옵션"},
    {"SELECT_COLUMN_INST", "소스 테이블 열 목록에서 필터링해야 할 열 선택"},
    {"SELECT_TABLE_INST", "손전등 아이콘을 사용하여 마스터 테이블을 선택한 다음 [실행] 단추를 눌러 적절한 상태를 설정하십시오."},
    {"ROW_ID","행 ID"}, 
    {"PRIMARY_KEY","기본 키"}, 
    {"INCLUDE_NEW_VALUES","새 값 포함"}, 
    {"WITH_SEQUENCE_VALUES","시퀀스 값 보유"}, 
    {"FILTER_COLUMNS", "열 필터"},
    {"DEFAULT", "기본값"},
    {"CREATE_HEADER", "구체화된 뷰 로그 생성"},
    {"EDIT_HEADER", "구체화된 뷰 로그 편집:"},
    {"VIEW_HEADER", "구체화된 뷰 로그 보기:"},
    {"PARALLEL_OPTION", "병렬 - 구체화된 뷰 로그를 생성하고 병렬로 로드할 수 있습니다."},
    {"LOGGING_OPTION", "로깅 - 리두 로그를 생성합니다. 갱신 속도는 느리지만 복구할 수 있습니다."},
    {"CACHE_OPTION", "캐시 - 자주 액세스되는 데이터를 버퍼 캐시의 최상위에 둡니다."},
    {"MVLOG_NEW_VALUE_OPT", "새로운 필터 열이 추가되지 않으면 새 값 사용 옵션을 변경할 수 없습니다."},
    {"MVLOG_NEED_MTABLE_NAME", "마스터 테이블 이름을 지정하십시오."},
    {"MVLOG_NEED_SCHEMA_NAME", "스키마 이름을 지정하십시오."},
    {"MVLOG_NEED_TBSP_NAME", "테이블스페이스 이름을 지정하십시오."},
    {"MVLOG_NEED_REFRESH_TYPE", "새로 고침 유형 중 적어도 하나를 선택하십시오."},
    {"MVLOG_NEED_FILTER_COLUMNS", "필터 열을 먼저 지정하십시오."},
    {"MVLOG_POPULATE_COLUMNS", "열 채우기"},
    {"EDIT_MVLOG_HEADER", "구체화된 뷰 로그 편집: {0}.{1}"},
    {"VIEW_MVLOG_HEADER", "구체화된 뷰 로그 보기: {0}.{1}"},
    {"MVLOG_NO_REMOVE_FILTER_COLUMNS", "필터 열은 제거할 수 없습니다."}
  };


  /**
   * Returns the static rows as they are. ListResourceBundle reads them once, so this runs only on
   * the first lookup for each bundle instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
