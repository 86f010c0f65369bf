/*
 * Supplies the Korean user-interface text for a SQL performance analysis tool: its workflow pages,
 * trial creation, upgrade, parameter-change and Exadata simulation wizards, comparison reports and
 * status labels. The class is a standard Java list resource bundle. When a lookup is first made,
 * the Java resource bundle machinery calls getContents once and copies the returned key/value
 * pairs into its own map. Later calls to getString or getObject are answered from that map.
 * Callers are expected to fill in {0}, {1} and {2} placeholders themselves.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _ko suffix follows the ResourceBundle naming rule. ResourceBundle.getBundle chooses this
 * class when it is asked for the base name oracle.sysman.db.rsc.inst.SPIAMsg with a Korean locale.
 * If a key is absent here, the lookup moves on to any parent bundle that getBundle linked in. If
 * no bundle in that chain has the key, getString throws MissingResourceException. Renaming the
 * class or moving its package breaks that match, and the Korean text is then silently replaced by
 * a fallback bundle.
 */
public class SPIAMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method when it builds its lookup map, not on every message
   * request. Each inner array must hold exactly two elements: a String key at index 0 and a
   * non-null value at index 1. A null key or value makes the map build fail with a
   * NullPointerException. If a key appears twice, the pair that comes later in the array
   * overwrites the earlier one.
   */
  public Object[][] getContents(){
    // The returned table is the shared static array, not a fresh copy. It is the bundle's only
    // source of pairs, so any row left out of it cannot be looked up through this class. A caller
    // of getString("NO_SPIA") on this bundle receives "사용 가능한 SQL 성능 분석기 작업이 없습니다." exactly as
    // written in the table.
    return contents;
  }

  /**
   * Keys are plain strings matched exactly, so a key with a space, such as "TEST EXECUTE", must be
   * requested with the space included. Values that contain {n} are MessageFormat-style patterns
   * and are returned unformatted. For example, formatting DELETE_ANALYSIS_CONFIRM with the
   * argument T1 gives "SQL 성능 분석기 작업 T1을(를) 삭제하겠습니까?". BUCKET_BEFORE_HEADER takes three arguments
   * in the order count, lower bound, upper bound, so the arguments 5, 0.1 and 1 produce "변경 전
   * 0.1초와 1초 사이에 실행당 5개의 SQL 문이 있습니다." SELECT_STS_TABLE_TEXT1 ends with a space and
   * SELECT_STS_TABLE_TEXT2 begins with one, so text placed between them stays separated by spaces
   * on both sides.
   */
  static final Object[][] contents={
    
      { "SPIA_RESULT"                   , "SQL 성능 분석기 작업 보고서: {0}" },

      { "LINE_NUM"                    ,"행 번호"},
      { "EXEC_COUNT"                  ,"실행 수"},
      { "SINGLE_EXEC_STATS"           ,"단일 실행 통계"},
      { "EXEC_STAT_NAME"              ,"실행 통계 이름"},
      { "NET_IMPACT_ON_WORKLOAD_PCT"  ,"작업 로드에 미치는 순 영향(%)"},
      { "EXEC_STAT"                   ,"수집된 실행 통계"},
      { "BEFORE"                      ,"이전"},
      { "AFTER"                       ,"이후"},
      { "NET_IMPACT_ON_SQL_PCT"       ,"SQL에 미치는 순 영향(%)"},
      { "WORKLOAD_PCT"                ,"작업 로드의 %"},
      { "PLAN_CHANGE_ANALYSIS"        ,"계획 변경 분석"},
      { "PROBLEM_FINDINGS"            ,"문제 검색 결과"},
      { "SYMPTOM_FINDINGS"            ,"현상 검색 결과"},
      { "ERROR_FINDINGS"              ,"오류 검색 결과"},
      { "INFORMATION_FINDINGS"        ,"정보 검색 결과"},
      { "PLAN_COMPARISON"             ,"계획 비교"},
      { "PREDICATE"                   ,"술어"},

     // help topic message.
   { "SPIA"                            ,     "SQL 성능 분석기"},

   { "SPIA_SUMMARY_TEXT"                ,
        "SQL 성능 분석기 작업에는 데이터베이스 변경이 SQL 성능에 미치는 영향을 분석하기 위해 동일한 SQL 튜닝 집합에 대해 다중 SQL을 시도하는 작업이 포함됩니다. Oracle은 운용 데이터베이스에 롤아웃하기 전에 테스트 데이터베이스에서 이 분석을 실행할 것을 권장합니다. " },

   { "CREATE_NEW_ANALYSIS"              ,     "SQL 성능 분석기 작업 생성"},
   { "COMPARE_TRIALS"                   ,     "SQL 시도 비교"},
   { "NO_SPIA"                          ,
        "사용 가능한 SQL 성능 분석기 작업이 없습니다."},
   { "DELETE_ANALYSIS"                  ,
        "SQL 성능 분석기 작업 삭제"},
   { "DELETE_ANALYSIS_CONFIRM"              ,
        "SQL 성능 분석기 작업 {0}을(를) 삭제하겠습니까?"},
   { "DELETE_ANALYSIS_SUCCEED"                   ,
        "SQL 성능 분석기 작업 {0}이(가) 성공적으로 삭제되었습니다."},     

   { "CREATE_SPIA"                      ,     "SQL 성능 분석기 작업 생성"},

   { "CREATE_SPIA_TXT"                  ,
        "새 작업에 대한 고유 이름 및 사용자에게 친숙한 설명을 입력하십시오."},

   { "STEP_NAME"          ,
        "단계"},
   { "STEP"             ,
        "단계"},
   { "EXEUCTE"                  ,
        "실행"},

   { "CHECKLIST_TEXT"                  ,
        "다음의 안내식 워크플로우에는 두 가지 시도를 통한 SQL 성능 분석기 테스트를 성공적으로 실행하는 데 필요한 일련의 단계가 포함됩니다." },

   { "CHECKLIST_NOTE"                  ,
        "참고: 시도 환경은 수행할 테스트 환경과 일치해야 합니다." },

   { "CHECKLIST_HDR"                  ,
        "안내식 워크플로우: {0}"},


   { "CHECKLIST_HDR1"                  ,
        "안내식 워크플로우"},


      { "ICON_TIP_TEXT",
        "다음 테이블에 사용된 아이콘 및 심볼에 대한 설명은 다음을 참조하십시오. "},

      { "ICON_KEY", "아이콘 키"},
      { "ICON","아이콘"},

      { "NOT_STARTED","시작되지 않음"},
      { "NOT_STARTED_DESC",
        "프로세스/작업에 대해 수행된 작업이 없음을 나타냅니다."},

      { "SCHEDULED", "일정이 잡힘"},
      { "SCHEDULED_DESC", "작업 일정이 잡혔음을 나타냅니다."},

      { "IN_PROGRESS",    "진행 중"},
      { "IN_PROGRESS_DESC", "프로세스/작업이 수행되고 있거나 진행 중임을 나타냅니다."},

      { "COMPLETED",  "완료됨"},
      { "COMPLETED_DESC", "프로세스/작업이 완료되었음을 나타냅니다. 필요한 정보가 모두 있습니다."},

      { "FAILED",   "실패함"},
      { "FAILED_DESC", "프로세스/작업에 오류가 있음을 나타냅니다."},

      { "UNKNOWN",  "알 수 없음"},
      { "UNKNOWN_DESC", "프로세스/작업의 상태를 알 수 없음을 나타냅니다."},

      { "INTERRUPTED", "중단됨"},
      { "INTERRUPTED_DESC", "프로세스/작업이 중단되었음을 나타냅니다."},

      { "CANCELLED", "취소됨"},
      { "CANCELLED_DESC", "프로세스/작업이 취소되었음을 나타냅니다."},

      // select STS page messages.
      { "SELECT_STS", "SQL 튜닝 집합에 준하는 SQL 성능 분석기 작업 생성"},
      { "SELECT_STS_TEXT", "이 작업에 대한 SQL 튜닝 집합을 생성하거나 선택하십시오."},
      { "SELECT_STS_TABLE_TEXT1", "아래 테이블은 이 데이터베이스에서 사용할 수 있는 모든 STS를 나열합니다. 분석을 위한 모든 SQL 문을 포함하는 STS를 선택하고 [선택] 단추를 누르십시오. 테이블에서 이러한 STS를 찾을 수 없으면 [관련 링크] 섹션에 있는 "},
      { "SELECT_STS_TABLE_TEXT2", " 링크를 눌러 [SQL 튜닝 집합] 페이지로 이동하십시오. 이 페이지에서 새 STS를 생성하거나 STS를 임포트할 수 있습니다."},
      { "SELECT_STS_DETAILS_TXT"                  ,
        "{1} 작업에 대한 SQL 튜닝 집합 {0}을(를) 선택했습니다. {2}의 세부 정보는 다음과 같습니다."},


      // optimizer version setup steps
      { "ESTABLISH_INIT_ENV", "초기 환경 확인"},
      { "ESTABLISH_INIT_ENV_TXT", "분석하고자 하는 변경 사항에 따라 일부 설정을 완료해야 초기 환경이 설정되는 경우가 있습니다. 예를 들어, 데이터베이스를 10g에서 11g로 업그레이드할 때의 성능 영향을 테스트하려면 테스트 시스템에 11g 데이터베이스를 설치하고 optimizer_feature_enabled 매개변수를 10.2로 복원하고 SQL 튜닝 집합을 재생하고 optimizer_feature_enabled를 11.0으로 설정한 다음 SQL 튜닝 집합을 다시 재생하여 이러한 두 SQL 시도를 비교하십시오. 이 테스트 시나리오의 경우 초기 환경을 설정하려면 optimizer_feature_enabled를 10.2로 수동으로 복원해야 합니다." },
      { "NOT_ESTABLISHED", "아니오, 초기 환경이 아직 설정되지 않았습니다." },
      { "ESTABLISHED", "예, 초기 환경이 설정되었습니다." },
      { "CONFIRM_ENV_ESTABLISHED", "초기 환경이 설정되었습니다." },
      { "ESTABLISH_INIT_ENV_DETAILS_TXT",
         "{0} 작업에 대한 초기 환경이 설정되었습니다." },


      // collect performance for SQL statements in initial environment.
      { "COLLECT_PERF_BEFORE_CHANGE", "초기 환경에서 SQL 시도 생성"},

      { "COLLECT_PERF_BEFORE_CHANGE_STS_TXT", 
        "SQL 작업 로드가 다음 세부 정보와 함께 SQL 튜닝 집합 {0}에 캡처됨:"}, 
      { "NUMBER_OF_STATEMENTS", "명령문 수" },

      { "COLLECT_PERF_BEFORE_CHANGE_NEW_TRIAL_TXT", 
         "SQL 튜닝 집합 성능의 각 버전은 SQL 시도에 캡처됩니다. SQL 시도를 생성하려면 아래 단추를 누르십시오. 캡처 시간은 SQL 튜닝 집합의 SQL 문 수에 비례합니다."}, 
      { "MAKE_NEW_TRIAL_RUN", "SQL 시도 생성" }, 
      { "COLLECT_PERF_BEFORE_CHANGE_REUSE_TRIAL_TXT",
         "또는 기존 SQL 시도를 이 비교 분석에 대한 기준 요소로 재사용할 수 있습니다. 아래 테이블은 모든 기존 SQL 시도를 보여줍니다. 이 분석에 대한 기준 요소로 사용할 수 있는 시도를 선택하십시오."}, 

      { "TRIAL_RUNS", "SQL 시도" },
     
      // make new trial run on the initial env.
      { "COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN", 
        "변경 전 SQL 튜닝 집합 재생: SQL 시도 생성"}, 
      { "COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN_TXT", 
        "새 SQL 시도는 변경된 환경에서 SQL 튜닝 집합을 재생하여 생성됩니다."}, 
      { "TRIAL_RUN_NAME" ,              "SQL 시도 이름"}, 
      { "TRIAL_RUN_DESCRIPTION" ,       "SQL 시도 설명"}, 
      { "COLLECT_PERF_BEFORE_CHANGE_MAKE_NEW_TRIAL_RUN_OPTION_TXT", 
         "SQL 성능 수집은 항상 각 SQL 문에 대해 실행 설명 계획을 실행합니다. 선택적으로 실행 통계도 함께 수집할 수 있습니다. 실행 설명 계획을 실행하면서 실행 통계를 수집하면 시간은 더 오래 걸리지만 정확도는 향상됩니다."},
      { "EST_TIME_WO_EXEC_STATS" ,      "실행 통계를 제외한 예상 시간(분)"}, 
      { "EST_TIME_W_EXEC_STATS" ,       "실행 통계를 포함한 예상 시간(분)"},  
      { "COLLECT_EXEC_STATS" ,          "SQL 문 실행"}, 
      { "STS_NAME"         ,            "STS 이름"}, 
      { "STS_OWNER"               ,     "STS 소유자"},
      { "NUMBER_OF_STATEMENTS_IN_STS" , "STS의 SQL 문 수"},

      { "TRIAL_RUN_COLLECTED_BEFORE_CHANGE",
        "초기 환경을 사용하여 기본 SQL 시도 생성" },


      // make change on the initial env.
      { "MAKE_CHANGE"               ,
         "변경된 환경 확인"},
      { "MAKE_CHANGE_TXT"               ,
         "SQL 시도가 성공적으로 생성되었습니다. 이제 변경해야 합니다. 변경한 후에는 아래에 간략한 설명을 입력하십시오. 예를 들어, 데이터베이스 업그레이드의 영향을 분석하려는 경우 optimizer_feature_enabled 매개변수를 11.0으로 변경한 다음 \"예\" 라디오 단추를 선택하고 설명 필드에 \"Change optimzer_feature_enabled to 11g\"를 입력하십시오."},

      { "CHANGE_NOT_MADE"           ,
         "아니오, 변경이 아직 완료되지 않았습니다." },

      { "CHANGE_MADE"               ,
         "예, 변경이 완료되었습니다." },
      { "CONFIRM_CHANGE_MADE"               ,
         "변경되었습니다." },

      { "CHANGE_DESCRIPTION"        ,
         "설명 변경" },
      { "MAKE_CHANGE_DETAILS_TXT",
         "{0} 작업에 대한 데이터베이스 변경이 완료되었습니다." },


      // collect performance for SQL statements in changed env.
      { "COLLECT_PERF_AFTER_CHANGE"   ,                 
         "변경된 환경에서 SQL 시도 생성"},

      { "COLLECT_PERF_AFTER_CHANGE_MAKE_NEW_TRIAL_RUN", 
        "변경 후 SQL 튜닝 집합 재생: SQL 시도 생성"}, 
      { "COLLECT_PERF_AFTER_CHANGE_MAKE_NEW_TRIAL_RUN_TXT", 
        "새 SQL 시도는 변경된 환경에서 SQL 튜닝 집합을 재생하여 생성됩니다."}, 
      { "TRIAL_RUN_COLLECTED_AFTER_CHANGE" ,            
        "변경 후 수집된 SQL 시도"}, 


      // compare performance analyzer trial runs.
      { "COMPARE_PERF_BEFORE_AND_AFTER"                 ,
        "단계 2와 단계 3 비교" },

      { "VIEW_COMPARISON_REPORT"                        ,
        "시도 비교 보고서 보기" },
   
      // further analysis tasks
      { "FURTHER_ANALYSIS"                              ,
        "추가 분석" },
      { "STS_DESCRIPTION"                               ,
        "STS 설명" },
      { "COMPARISON_METRIC"                             ,
        "비교 측정 단위" },
      { "TRIAL_RUNS_TO_BE_ANALYZED"                     ,
        "분석할 SQL 시도" },
      { "TRIAL_RUNS_TO_BE_ANALYZED_DESC"                ,
        "테이블에서 다음 두 SQL 시도를 분석하는 데 사용할 비교 측정 단위를 선택하십시오." },


      { "SELECT_COMPARISON_METRIC_HDR"                  ,
        "비교 측정 단위 선택" },

      { "SELECT_COMPARISON_METRIC_DESC"                 ,
        "선택된 두 SQL 시도를 분석하는 데 사용할 비교 측정 단위를 선택하십시오." },

      // analysis report repeatedly used message.mean don't directly change
      // the message by translation.we can adding something but not changing.
      { "OVERALL_REPORT_HDR"                 ,
        "SQL 성능 분석기 작업 보고서: {0}" },

      { "ANALYSIS_NAME"                     ,
        "작업 이름" },

      { "ANALYSIS_OWNER"                    ,
        "작업 소유자" },

      { "ANALYSIS_DESCRIPTION"              ,
        "작업 설명" },

      { "GLOBAL_STATISTICS"                 ,
        "전역 통계" },

      { "PROJECTED_WORKLOAD"                ,
        "예상 작업 로드 {0}" },


      { "PER_EXECUTION"                    ,
        "실행당 {0}" },

      { "ELAP_TIME"               ,
        "경과 시간" },

      { "PARSE_TIME"               ,
        "구문 분석 시간" },

      { "EXEC_ELAP_TIME"               ,
        "실행 경과 시간" },

      { "EXEC_CPU_TIME"               ,
        "실행 CPU 시간" },

      { "USER_IO_TIME"               ,
        "사용자 I/O 시간" },

      { "BUFFER_GETS"               ,
        "버퍼 가져오기" },

      { "OPTIMIZER_COST"               ,
        "최적기 비용" },

      { "DISK_READS"               ,
        "디스크 읽기" },

      { "DIRECT_WRITES"               ,
        "직접 쓰기" },

      { "PHYSICAL_IOS"               ,
        "물리적 I/O" },

      { "SEC_UNIT"               ,
        "(초)" },

      { "DISTRIBUTION"             ,
        "{0} 분산" },

      { "IMPROVEMENT_IMPACT"        ,
        "향상 영향" },

      { "REGRESSION_IMPACT"        ,
        "회귀 영향" },

      { "OVERALL_IMPACT"           ,
        "전체 영향" },


      { "SQL_STMT_COUNT"               ,
        "SQL 문 수" },

      { "PLAN_CHANGED"               ,
        "새 계획" },

      { "PLAN_UNCHANGED"               ,
        "동일 계획" },

      { "NO_PLAN"               ,
        "계획이 없음" },

      { "IMPROVED",
        "향상됨" },

      { "REGRESSED",
        "회귀됨" },

      { "UNCHANGED",
        "변경되지 않음" },

      { "ERROR",
        "오류" },


      // recommendations to use SQL tuning advisor for regressed SQLs.
      { "RECOMMENDATIONS_TXT"            ,
        "회귀된 SQL 문을 튜닝하려면 SQL 튜닝 권고자를 실행하십시오." },

      { "RUN_SQL_TUNING_ADVISOR"             ,     
        "SQL 튜닝 권고자 실행" },


      // single execution statistics information.
      { "SINGLE_EXEC_SQL_STMT_COUNT_DISTRIBUTION", 
    "단일 실행에 기반한 SQL 수 분포" },

      { "TIME_LIMIT"                   ,            
         "시간 제한(초)" }, 
      { "TRIAL_RUN_COMPARISON"         ,     
         "SQL 시도 비교" },
      { "TRIAL_RUN"                    ,            
         "SQL 시도" }, 
      { "NUM_OF_SQL_W_ERROR"           ,            
         "오류가 있는 SQL 수" },
      { "ELAP_TIME_COL_HDR"            ,            
         "경과 시간(초)" },
      { "BEFORE_VERSION"               ,            
         "이전 버전" },
      { "AFTER_VERSION"                ,            
         "이후 버전" },
      { "SCHEDULE_TUNING_TASK"         ,            
         "SQL 튜닝 작업 일정 잡기" },
      { "TUNING_TASK_NAME"             ,            
         "튜닝 작업 이름" },
      { "TUNING_TASK_DESCRIPTION"      ,            
         "튜닝 작업 설명" },

      { "TUNING_TASK_SCHEDULED", 
         "튜닝 작업 {0}이(가) 성공적으로 생성되었습니다." },           


      // performance distribution message,so it will contain quit large message.
   { "ALL_STMT"                         ,
        "모든 SQL 문" },
   { "IMPROVED_STMT"                    ,
        "향상된 SQL 문" },
   { "REGRESSED_STMT"                   ,
        "회귀된 SQL 문" },
   { "IMPROVED_PLAN_CHANGED_STMT"       ,
        "향상된 새 계획 SQL 문" },
   { "IMPROVED_PLAN_UNCHANGED_STMT"     ,
        "향상된 동일 계획 SQL 문" },
   { "REGRESSED_PLAN_CHANGED_STMT"      ,
        "회귀된 새 계획 SQL 문" },
   { "REGRESSED_PLAN_UNCHANGED_STMT"    ,
        "회귀된 동일 계획 SQL 문" },
   { "UNCHANGED_PLAN_CHANGED_STMT"      ,
        "변경되지 않은 새 계획 SQL 문" },
   { "UNCHANGED_PLAN_UNCHANGED_STMT"    ,
        "변경되지 않은 동일 계획 SQL 문" },
   { "PLAN_CHANGED_STMT"                ,
        "새 계획 SQL 문" },
   { "PLAN_UNCHANGED_STMT"              ,
        "동일 계획 SQL 문" },
   { "NO_SQL_STMT"                        ,
        "이 범주에 SQL 문이 없습니다." }, 

   { "BUCKET_HEADER"                ,            
        "SQL 문" },
   { "BUCKET_BEFORE_HEADER"         ,            
        "변경 전 {1}초와 {2}초 사이에 실행당 {0}개의 SQL 문이 있습니다." },
   { "BUCKET_AFTER_HEADER"          ,            
        "변경 후 {1}초와 {2}초 사이에 실행당 {0}개의 SQL 문이 있습니다." },

   { "ERRORS"                          , 
        "오류" },
   { "ERRORS_TXT"                      ,
        "SQL 성능 분석기를 처리하는 동안 다음 오류가 발견되었습니다." },
   { "OP_NAME"                         ,
        "작업 이름" },
   { "ERROR_DATE"                      ,
        "오류 날짜" },
   { "SQL_ID"                      ,
        "SQL ID" },
   { "PLAN_HASH_VALUE"               ,
        "계획 해시 값" },
   { "NO_STS_FOUND"               ,
        "SQL 성능 분석기 작업 {0}에 대한 SQL 튜닝 집합을 찾을 수 없습니다." },
   { "ERROR_MSG"               ,
        "오류 메시지" },
   { "EXEC_FREQUENCY"                  ,
        "실행 빈도" },
   { "EXECUTIONS"           ,
        "실행" },
   { "BUCKETS"          ,
       "버킷: " },


    /* SQL replay messages */
    { "COMPARE_SQL_REPLAY",       "분석" },
    { "COMPARE_SQL_REPLAY_TTL",   "{0} 분석" },
    { "CREATE_SQL_REPLAY",        "SQL 시도 생성" },

    { "COMPARE_SQL_REPLAY_DESC",  "테이블에서 비교를 수행할 두 개의 SQL 시도를 선택하십시오." },
    { "NOT_TWO_SELECTED_ERROR",   "두 개의 SQL 시도를 선택해야 합니다." },

    { "PROCESSING_COMPARISON_TITLE",
        "처리 중: {0} 분석" },
    { "COMPARISON_NAME",
        "비교 이름" },
    { "NO_COMPARISON_NAME",
        "비교 이름을 제공해야 합니다." },
      

    { "NOT_COMPLETED",
        "완료된 실행만 선택하여 분석하도록 선택할 수 있습니다." },
    { "CREATE_SQL_REPLAY_CONFIRM",         
        "SQL 시도 {1}을(를) 생성하기 위한 {0} 작업이 성공적으로 생성되었습니다." },
    { "CANCEL_PROCESS_CONFIRM",
        "두 SQL 시도의 비교를 수행한 작업이 성공적으로 취소되었습니다." },

    { "CANCEL_TASK_ERROR",               
        "작업을 취소하는 중 문제가 발생했습니다. " },    

    { "VIEW_ANALYSIS_RESULT",
        "분석 결과 보기" },

    { "REPLAY_NAME",
        "SQL 시도 이름" },

    { "PROCESSING_DESCRIPTION",         
        "SQL 성능 분석기 작업이 실행 중입니다. [분석] 페이지로 돌아가려면 [취소] 단추를 누르십시오. SQL 성능 분석기 작업은 계속 실행됩니다." },

    { "EXECUTION_DISABLED",              "실행이 사용 안함으로 설정됨" },
    

    { "REPLAY_VERSION",                 "SQL 시도" },
    { "TOTAL_SQL_STATEMENTS",           "총 SQL 문" },
    { "SQL_STATEMENT_WITH_ERRORS",      "오류가 있는 SQL 문" },
    { "SQL_STATEMENT_WITH_TIMEOUT",     "시간 초과가 있는 SQL 문" },
    { "SQL_STATEMENT_UNSUPPORTED",      "지원되지 않는 SQL 문" },    

    { "CHANGE_IN",                      "{0}의 변경 사항" },
    { "BUCKET_RANGE",                   "버킷 범위: {0}-{1}" },
    { "VALUE",                          "값: {0}" },
    { "ADVANCED",                       "고급" },
    { "BUCKET_LABEL",                   "버킷" },
    { "BUCKET_RANGE_LABEL",             "버킷 범위(실행당 {0})" },
    { "NA_TIP_TEXT",                    "'-'는 값이 적용되지 않음을 의미합니다." },
    { "INVALID_USER",                   "로그인한 사용자가 작업 소유자와 다릅니다."},
    { "NOTES",                   "실행 통계 참고 사항"},

    { "SQL_REPLAY_EDIT_HDR",            "SQL 시도: {0}" },
    { "DESCRIPTION",                    "설명" },
    { "CREATED",                        "생성 날짜" },
    { "LAST_MODIFIED",                  "마지막 수정 날짜" },

    { "SQL_EXECUTED",                    "실행된 SQL" },
    { "STATUS",                          "상태" },

    { "REPLAY_VERSIONS",                 "SQL 시도" },
    { "SELECT_AND_COMPARE",              "두 SQL 시도 비교" },
    { "REPORTS",                         "보고서" },
    { "REPLAY_STS",                      "SQL 시도 생성" },
    { "NAME",                            "이름" },
    { "FIRST_EXECUTION_NAME",            "첫번째 시도" },
    { "SECOND_EXECUTION_NAME",           "두번째 시도" },
    { "NO_REPLAY_VERSIONS_ALT",          "SQL 시도가 없습니다." },
    { "NO_REPORTS_ALT",                  "보고서가 없습니다." },
    { "COMPARE_METRIC",                  "측정 단위 비교" },
    { "REPORT",                          "보고서" },
    { "EDIT",                            "편집" },  

    { "COMPARE_TWO_REPLAYS_CONFIRM",      "선택한 두 개의 SQL 시도를 비교하기 위한 {0} 작업이 성공적으로 생성되었습니다."},    

    { "SQL_REPLAY_TASK_HOME_TTL",         "SQL 성능 분석기 홈" },
    { "SQL_REPLAY_TASK_HOME_TEXT",        "SQL 성능 분석기를 통해 변경이 SQL 튜닝 집합에 포함된 SQL의 실행 성능에 미치는 영향을 테스트하고 분석할 수 있습니다." },
    { "REPLAY_TASK_WORKFLOW",             "SQL 성능 분석기 워크플로우" },
    { "REPLAY_TASK_WORKFLOW_TEXT",        "다음 링크를 사용하여 다른 유형의 SQL 성능 분석기 작업 테스트를 생성하고 실행합니다." },

    { "OPTIMIZER_UPGRADE_SIMULATION",      "최적기 업그레이드 시뮬레이션" },
    { "OPTIMIZER_UPGRADE_SIMULATION_INTRO",      "최적기 버전 변경이 SQL 튜닝 집합 성능에 미치는 영향을 테스트하고 분석합니다." },

    { "GUIDED_REPLAY_TASK",                         "안내식 워크플로우" },
    { "GUIDED_REPLAY_TASK_INTRO",                   "SQL 성능 분석기 작업을 생성하고 수동으로 생성한 SQL 시도를 사용하여 사용자 정의 테스트를 실행합니다." },

    { "SQL_REPLAY_TASKS",                           "SQL 성능 분석기 작업" },

    { "UPGRADE_TITLE",                             "업그레이드" },
    { "UPGRADE_TEXT",                              "데이터베이스 업그레이드가 SQL 튜닝 집합 성능에 미치는 영향을 테스트합니다." },
    { "TASK_INFORMATION",                          "작업 정보"},                       
    { "PER_SQL_TIME_LIMIT",                        "SQL별 시간 제한"},
    { "PER_SQL_TIME_LIMIT_SEC",                    "SQL별 시간 제한(초)"},
    { "FIVEMINS",                                   "5분"},
    { "UNLIMITED",                                 "무제한"},
    { "EXPLAIN_ONLY",                               "Explain only "},
    { "CUSTOMIZE",                                 "사용자 정의"},
    { "SECOND",                                     "초"},
    { "MINUTE",                                     "분"},
    { "HOUR",                                   "시간"},
    { "PER_SQL_TIME_LIMIT_TIP",                     "시간 제한은 SQL 테스트 실행의 경과 시간에 적용됩니다."},            
    { "OPTIMIZER_VERSIONS",                         "최적기 버전"},
    { "VERSION1",                                   "버전 1"},
    { "VERSION2",                                   "버전 2"},
    { "EVALUATION",                                 "시도 비교"},

    // upgrade wizard page message begin.
    { "UPGRADE_DESCRIPTION_TITLE",     
        "업그레이드 시뮬레이트 및 사전 튜닝" },
    { "UPGRADE_DESCRIPTION_PARAGRAPH_1",     
        "SQL 성능 분석기는 Oracle 릴리스를 10g에서 11g로 업그레이드하는 등의 영향을 자동으로 시뮬레이트할 수 있습니다. 다음과 같이 수행됩니다." },
    { "UPGRADE_DESCRIPTION_LIST_1",     
        "10g 데이터베이스의 SQL 튜닝 집합 대표 작업 로드가 이 11g 데이터베이스로 이전되었습니다. (이 단계는 자동으로 수행되지 않습니다. 10g 설명서를 참조하십시오.)" },
    { "UPGRADE_DESCRIPTION_LIST_2",     
        "두 가지 SQL 시도가 생성되었습니다. 첫번째 시도에서는 10g 최적기를 시뮬레이트하는 최적기를 사용하여 STS 성능을 캡처하고 두번째 시도에서는 고유 11g 최적기를 사용합니다." },
    { "UPGRADE_DESCRIPTION_LIST_3",     
        "두 시도에 대해 SQL 시도 비교 보고서가 실행됩니다. 지정한 비교 측정 단위가 회귀 평가 기준으로 사용됩니다." },
    { "UPGRADE_DESCRIPTION_LIST_4",     
        "SQL 튜닝 권고자를 사용하여 회귀된 SQL에 대한 SQL 프로파일을 개발할 수 있습니다. 그러면 업그레이드로 인해 부정적인 영향을 받는 SQL을 사전 튜닝할 수 있습니다." },
    { "UPGRADE_DESCRIPTION_NOTE",     
        "참고: 이 기능을 사용하여 계획한 주요 업그레이드와 중요 패치 업그레이드를 모두 테스트할 수 있습니다." },
 
    { "UPGRADE_DESCRIPTION_TITLE_HIGHER",     
        "10.2 또는 11g에서 업그레이드 테스트" },
    { "UPGRADE_DESCRIPTION_PARAGRAPH_HIGHER",     
        "SQL 성능 분석기는 Oracle을 새 릴리스로 업그레이드하는 영향을 테스트할 수 있습니다. 10.2 또는 11g에서 업그레이드하는 경우 이를 수행하기 위한 권장 워크플로우는 다음과 같습니다." },
    { "UPGRADE_DESCRIPTION_LIST_HIGHER_1",     
         "10.2 운용 데이터베이스의 SQL 튜닝 집합 대표 작업 로드가 이 11g 데이터베이스로 이전되었습니다. (이 단계는 자동으로 수행되지 않습니다. 10g 설명서를 참조하십시오.)" },
    { "UPGRADE_DESCRIPTION_LIST_HIGHER_2",     
         "SQL 문을 명령문이 실행되는 원격 데이터베이스(낮은 데이터베이스 버전 보유)로 전송하면 사전 업그레이드 SQL 시도가 생성됩니다. 실행 통계가 수집되고 이 11g 데이터베이스에서 SQL 성능 분석기 작업에 저장됩니다." },
    { "UPGRADE_DESCRIPTION_LIST_HIGHER_3",     
         "동일한 방법으로 사후 업그레이드 시도가 생성됩니다. Oracle은 시스템 구성이 달라지는 것을 막기 위해 사전 업그레이드와 사후 업그레이드 시도를 실행할 때 동일한 시스템을 사용할 것을 권장합니다. 이 경우 사후 업그레이드 시도를 실행하기 전에 원격 데이터베이스를 높은 데이터베이스 버전으로 업그레이드해야 합니다." },

    { "UPGRADE_DESCRIPTION_TITLE_LOWER",
        "9i 또는 10.1에서 업그레이드 테스트" },
    { "UPGRADE_DESCRIPTION_PARAGRAPH_LOWER",     
        "SQL 성능 분석기는 Oracle을 새 릴리스로 업그레이드하는 영향을 테스트할 수 있습니다. 9i 또는 10.1에서 10.2 또는 11g로 업그레이드하는 경우 이를 수행하기 위한 권장 워크플로우는 다음과 같습니다." },
    { "UPGRADE_DESCRIPTION_LIST_LOWER_1",     
       "운용 데이터베이스에서 대표 SQL 작업 로드를 캡처하기 위해 SQL 추적이 사용되고 추적 파일이 이 11g 데이터베이스에 복사됩니다. SQL 추적 파일에 있는 정보로 SQL 튜닝 집합을 만듭니다."  },
    { "UPGRADE_DESCRIPTION_LIST_LOWER_2",     
       "SQL 튜닝 집합의 성능 데이터로부터 사전 업그레이드 시도가 생성됩니다." },
    { "UPGRADE_DESCRIPTION_LIST_LOWER_3",     
         "SQL 문을 명령문이 실행되는 원격 데이터베이스(높은 데이터베이스 버전 보유)로 전송하면 사후 업그레이드 시도가 생성됩니다. 실행 통계가 수집되고 이 11g 데이터베이스에서 SQL 성능 분석기 작업에 저장됩니다." },
    { "UPGRADE_DESCRIPTION_LIST_5",     
        "SQL 튜닝 권고자를 사용하여 회귀된 SQL에 대한 SQL 프로파일을 개발할 수 있습니다. 그러면 업그레이드로 인해 부정적인 영향을 받는 SQL을 사전 튜닝할 수 있습니다. (이 단계는 자동으로 수행되지 않습니다. 자세한 내용은 설명서를 참조하십시오.)" },

    { "ENTER_VALID_TASK_NAME",
        "적합한 작업 이름을 입력하십시오." },

   
    { "SELECT_STS_ERROR",
        "SQL 튜닝 집합 이름을 선택하십시오." },

    { "SELECT_VALID_OPTIMIZER_VERSIONS",
        "최적기 버전 2가 버전 1보다 상위인지 확인하십시오." },

    { "CREATE_UPGRADE_CONFIRM",     
         "SQL 성능 분석기 작업 {1}을(를) 사용하여 데이터베이스 업그레이드로 인한 영향을 측정하는 {0} 작업이 성공적으로 생성되었습니다." },

    { "UPGRADE_HIGHER", "10.2 또는 11g에서 업그레이드" },     
    { "UPGRADE_LOWER", "9i 또는 10.1에서 업그레이드" },     

    { "UPGRADE_HIGHER_INTRO", "10.2 또는 11g 데이터베이스 업그레이드가 SQL 튜닝 집합 성능에 미치는 영향을 테스트하고 분석합니다." },     
    { "UPGRADE_LOWER_INTRO", "9i 또는 10.1 데이터베이스 업그레이드가 SQL 튜닝 집합 성능에 미치는 영향을 테스트하고 분석합니다." },     

    { "PRE_TRIAL", "사전 업그레이드 시도" },
    { "POST_TRIAL", "사후 업그레이드 시도" },
    { "SAME_DB", "사전 업그레이드 시도와 동일한 시스템 사용" },
    { "SAME_CREATION_LIMIT", "사전 업그레이드 시도와 동일한 생성 방법 및 SQL별 시간 제한이 적용됩니다." },

    { "FOLLOWUP", "SQL 성능 분석기 작업 {0}에 대해 사전 업그레이드와 사후 업그레이드 시도를 동일한 시스템에서 실행하도록 선택했으므로 사후 업그레이드 시도를 실행하기 전에 데이터베이스를 업그레이드해야 합니다. 관련 사항을 확인하고 작업을 완료하십시오." },     

    { "UPGRADE_DONE", "업그레이드 완료" }, 

    { "CONFIRM_UPGRADE", "데이터베이스를 업그레이드하고 계속하려면 확인 대화 상자를 확인해야 합니다." },   

    { "POST_UPGRADE_CONFIRM",     
         "SQL 성능 분석기 작업 {1} 사후 업그레이드를 완료하기 위한 {0} 작업이 성공적으로 생성되었습니다." },

    // exadata simulation message.
    { "SAGE_SIMULATION", "Exadata 시뮬레이션"},
    { "SAGE_SIMULATION_INTRO", "SQL 튜닝 집합 성능에 대한 Exadata 저장 영역 서버 설치 효과를 시뮬레이트합니다." },

    { "CREATE_SAGE_CONFIRM",     
         "SQL 성능 분석기 작업 {1}을(를) 사용하여 Exdata 저장 영역 서버를 시뮬레이트하는 {0} 작업이 성공적으로 생성되었습니다." },

    { "IO_INTERCONNECT",
         "I/O 상호 접속 바이트" },

    { "SAGE_DESCRIPTION_TITLE",     
         "Exadata 저장 영역 서버 시뮬레이트" },
    { "SAGE_DESCRIPTION_PARAGRAPH",     
         "Exadata 저장 영역은 매우 큰 I/O 대역폭을 지원하고 SQL 프로세싱을 Exadata 셀로 오프로드하는 기능을 제공합니다. 오프로드 기능을 통해 Oracle은 I/O 상호 접속을 통해 전송되는 데이터의 양을 크게 줄일 수 있으며 동시에 CPU 리소스를 Exadata 셀로 오프로드할 수 있습니다. SQL 성능 분석기는 Exadata 저장 영역 서버 설치를 시뮬레이트하고 SQL 작업 로드에서 감소되는 I/O 상호 접속 대역폭을 측정하여 Exadata SQL 오프로드 프로세싱의 효율성을 평가할 수 있습니다. 이 시뮬레이션을 수행하는 데에는 하드웨어 또는 구성 변경이 필요하지 않으며 다음과 같이 수행됩니다." },

    { "SAGE_DESCRIPTION_LIST_1",     
         "SQL 성능 분석기 작업이 생성되고 Exadata 저장 영역 서버 시뮬레이션을 사용 안함으로 설정하여 첫번째 시도 실행이 수행됩니다." },
    { "SAGE_DESCRIPTION_LIST_2",     
         "Exadata 저장 영역 서버 시뮬레이션을 사용으로 설정하여 두번째 시도 실행이 수행됩니다." },
    { "SAGE_DESCRIPTION_LIST_3",     
         "앞에서 설명한 두 가지 시도 실행을 비교하는 SQL 시도 비교 보고서가 실행됩니다. 비교 측정 기준은 Exadata 저장 영역이 검사된 SQL 문에 대해 사용된 경우 Exadata 셀에서 데이터베이스 서버로 전송할 필요가 없는 데이터 양을 표시하는 I/O 상호 접속 바이트입니다." },

    { "SQL_REPLAY_PARAMETER_CHANGE", "매개변수 변경" },

    { "SQL_REPLAY_PARAMETER_CHANGE_INTRO", "SQL 튜닝 집합 성능에 대해 초기화 매개변수 변경을 테스트하고 비교합니다." },

    
    { "PARAMETER_CHANGE",        "매개변수 변경" },

    { "PARAMETER_NAME",     "매개변수 이름" }, 
    { "BASE_VALUE",         "기준 값" }, 
    { "CHANGED_VALUE",      "변경된 값" }, 

    { "EXECUTE_ANY",         "SQL 실행" }, 
    { "PLAN_ANY",            "계획 생성" }, 
    


    { "PARAMETER_CHANGE_DESCRIPTION_TITLE",     
         "매개변수 변경으로 인한 영향 측정" },

    { "PARAMETER_CHANGE_DESCRIPTION_PARAGRAPH_1",     
         "매개변수 변경으로 두 값에 대해 한 환경 초기화 매개변수를 바꿔가면서 SQL 튜닝 집합에 미치는 성능 영향을 테스트할 수 있습니다." },

    { "PARAMETER_CHANGE_DESCRIPTION_LIST_1",     
         "SQL 성능 분석기 작업이 생성되고 기준 값으로 설정된 매개변수를 사용하여 첫번째 시도 실행이 수행됩니다." },
    { "PARAMETER_CHANGE_DESCRIPTION_LIST_2",     
         "변경된 값으로 설정된 매개변수를 사용하여 두번째 시도 실행이 수행됩니다." },
    { "PARAMETER_CHANGE_DESCRIPTION_LIST_3",     
         "두 시도에 대해 SQL 시도 비교 보고서가 실행됩니다. 지정한 비교 측정 단위가 회귀 평가 기준으로 사용됩니다." },
    { "PARAMETER_CHANGE_DESCRIPTION_NOTE",     
         "참고: 최적기 동작 및 SQL 실행에 영향을 미치는 매개변수를 직접 입력해야 합니다." },

    { "TEST_PARAMETER_CHANGE_CONFIRM",     
         "SQL 성능 분석기 작업 {1}을(를) 사용하여 매개변수 변경으로 인한 영향을 측정하는 {0} 작업이 성공적으로 생성되었습니다." },

    { "ENTER_PARAMETER_NAME", "매개변수 이름을 입력하십시오." },
    { "INVALID_PARAMETER_NAME", "매개변수 이름이 부적합합니다." },
    { "ENTER_BASE_VALUE", "매개변수의 기준 값을 입력하십시오." },
    { "ENTER_CHANGED_VALUE", "매개변수의 변경된 값을 입력하십시오." },

    { "SQL_TUNING_SET", "SQL 튜닝 집합"},
    { "REPLAY_TASK_HOME_TITLE", "SQL 성능 분석기 작업: {0}"},
    { "REPLAY_TASK_HOME_TEXT", "SQL 성능 분석기 작업은 변경된 환경 조건에서 특정 SQL 튜닝 집합을 실행하고 환경 변경이 STS 실행 성능에 미치는 영향을 평가하는 테스트 결과 컨테이너입니다."},                   
    { "REPLAY_TRIALS", "SQL 시도"},
    { "REPLAY_TRIAL_TEXT", "SQL 시도는 특정 환경 조건에서 SQL 튜닝 집합의 실행 성능을 캡처합니다."},
    { "TRIAL_COMPARISONS", "SQL 시도 비교"},
    { "TRIAL_COMPARISONS_TEXT", "SQL 시도 비교는 환경 차이가 SQL 튜닝 집합 실행 비용에 미치는 변경 영향을 평가합니다."},
    { "RUN_TRIAL_COMPARISON", "SQL 시도 비교 실행"},
    { "TRIAL_1_NAME", "시도 1 이름"},      
    { "TRIAL_2_NAME", "시도 2 이름"},    
    { "TRIAL_NAME", "시도 이름"},
    { "NEED_TWO_TRIALS_FOR_COMPARE", "시도 비교를 실행하려면 적어도 두 개의 SQL 시도가 필요합니다."},
    { "RUN_SQL_REPLAY_TRIAL_COMPARISON", "SQL 성능 분석기 비교 실행"},
    { "CHOOSE_TWO_DIFFERENT_TRIALS", "SQL 성능 분석기 비교를 실행하려면 다른 두 개의 SQL 시도를 선택하십시오." },


    { "CREATE_TASK_DESC", "SQL 성능 분석기 작업은 실행 환경 변경이 STS의 SQL 성능에 미치는 영향을 테스트하기 위해 설계된 테스트 실행 컨테이너입니다." },
    { "CREATE_TASK_TIP", "설명을 통해 의도된 SQL 성능 분석기 조사를 특성화할 수 있습니다." },
    { "STS_DESC", "SQL 튜닝 집합은 SQL 성능 분석기 작업 테스트의 기준입니다. STS는 조사된 변경에 대해 일관된 일련의 SQL(예: 업그레이드 테스트에 대한 전체 작업 로드)을 나타내야 합니다."},
    { "STS_TIP", "여기에 STS를 생성할 수 있습니다."},
    { "CREATE_STS_LINK", "STS 생성 마법사에 대한 링크"},
    { "REPLAY_TASK", "SQL 성능 분석기 작업"},
    { "CREATE_TRIAL_INST", "SQL 시도는 제공된 최적기 환경에서 SQL 튜닝 집합의 실행 성능을 캡처합니다."},
    { "CREATE_TRIAL_DESC_TITLE", "시도 환경에서 결과를 확인합니다."},
    { "CREATE_TRIAL_DESC_LIST_1", "SQL 튜닝 집합은 SQL 성능 분석기 작업에서 일정하게 유지되며 해당 SQL은 각 SQL 시도 생성을 위해 격리된 상태로 실행됩니다. 따라서 시도 간 성능 차이의 원인은 시도 간 환경의 차이입니다."},
    { "CREATE_TRIAL_DESC_LIST_2", "SQL 최적화 및 성능에 영향을 미치는 환경 변경은 시도 실행 전 수동으로 구성해야 할 수 있습니다. 여기에는 초기화 매개변수 변경, 최적기 통계 수집 또는 설정, 인덱스 생성이 포함될 수 있습니다."},
    { "CREATE_TRIAL_DESC_LIST_5", "생성 방법은 다음과 같이 SQL 시도가 생성되는 방법과 생성되는 내용을 결정합니다."},   
    { "CREATE_TRIAL_DESC_LIST_6", "SQL 실행은 SQL 문을 실제로 실행하여 계획과 통계를 모두 생성합니다."},
    { "CREATE_TRIAL_DESC_LIST_7", "계획 생성은 SQL 문을 실행하지 않고 최적기를 호출하여 실행 계획만 생성합니다."},
    { "CREATE_TRIAL_DESC_LIST_8", "원격 실행 및 계획 생성은 원격 시스템에 있는 공용 데이터베이스 링크를 통해 수행됩니다."},
    { "CREATE_TRIAL_DESC_LIST_9", "SQL 튜닝 집합에서의 생성은 단순히 계획과 통계를 튜닝 집합에서 직접 시도로 복사합니다."},          
    { "CREATE_TRIAL_DESC_NOTE", "참고: 제출하기 전에 시도 환경을 설정해야 합니다."},
    { "TRIAL_ENVIRONMENT_ESTABLISHED", "시도 환경이 설정되었습니다."},
    { "TRIAL_ENVIRONMENT_NOT_ESTABLISHED", "계속하려면 시도 환경을 설정하고 확인 대화 상자를 확인해야 합니다."},
    { "CONVERT_STS", "테스트 실행 대신 SQL 튜닝 집합 변환"},
    { "DB_LINK", "데이터베이스 링크"},
    { "DB_LINK_CREATE", "데이터베이스 링크 생성"},
    { "DB_LINK_TIP", "SQL 튜닝 집합 실행 권한을 가진 원격 사용자에 접속하는 공용 데이터베이스 링크를 제공합니다."},
    { "ENTER_VALID_DB_LINK", "적합한 데이터베이스 링크를 입력하십시오."},
    { "METHOD", "생성 방법"},
    { "EXECUTE_LOCAL", "로컬에서 SQL 실행"},
    { "EXECUTE_REMOTE", "원격으로 SQL 실행"},
    { "PLAN_LOCAL", "로컬에서 계획 생성"},
    { "PLAN_REMOTE", "원격으로 계획 생성"},
    { "FROM_STS", "SQL 튜닝 집합에서 생성"},
    { "TRIAL_ENV_SETUP", "시도 환경 설정"},

    { "TRIAL_ENV_SETUP_DESC", "다음 매개변수는 시도 결과에 영향을 미칠 수 있습니다. 입력한 값이 시도 중 설정됩니다."},       
    { "ADD_PARAMETER", "매개변수 추가"},
    { "CURRENT_VALUE", "현재 값"},
    { "TRIAL_VALUE", "시도 값"},

    { "CREATE_TRIAL_DESC_LIST_3", "초기화 매개변수는 SQL 시도 환경의 주요 구성 요소입니다. 시도 중 특정 매개변수 값을 설정하도록 선택할 수 있습니다."},         
    { "CREATE_TRIAL_DESC_LIST_4", "SQL 최적화 및 성능에 영향을 미치는 기타 환경 변경은 시도 실행 전 수동으로 구성해야 할 수 있습니다. 여기에는 최적화 통계 수집 또는 설정, 인덱스 생성이 포함될 수 있습니다." },         
    { "COMPARISON_REPORT", "비교 보고서" },         
    { "SQLTUNE_REPORT", "SQL 튜닝 보고서" },         
    { "TASK_PROCESSING", "이 작업에 사용 가능한 보고서가 없습니다." },         

    { "TRIAL_COMPARISON_DESC_TITLE", "시도를 비교하여 변경으로 인한 영향 평가" },         
    { "TRIAL_COMPARISON_DESC_1", "SQL 성능 분석기 시도 비교를 통해 두 시도 간의 변경이 SQL 튜닝 집합 성능에 미치는 영향을 평가할 수 있습니다." },
    { "TRIAL_COMPARISON_DESC_2", "시도 간의 변경에 영향을 제대로 지정하기 위해서는 시도 1과 시도 2 실행 환경의 차이를 파악하는 것이 중요합니다. 현재 시도 간의 환경 변경을 추적하는 것은 사용자의 책임입니다." },         
    { "TRIAL_COMPARISON_DESC_3", "선택한 비교 측정 단위는 비교 기준으로 사용되며 기본값은 두 시도가 테스트 실행 통계를 포함할 때 걸리는 실행 경과 시간입니다. 실행 통계를 사용할 수 없는 경우 최적기 비용을 사용하여 정확도가 다소 낮은 비교를 수행할 수 있습니다." },         

    { "VIEW_LATEST_REPORT", "최신 보고서 보기" },

    { "TOP_SQLS", "작업 로드에 미치는 영향에 기반한 최상위 10개의 SQL 문" },
      { "LESS", "간단히" },     
      { "MORE", "자세히" }, 
      { "SQL_COUNT", "SQL 수"}, 

    { "CREATE_BASELINE_INSTR", "SQL 계획 기준 요소를 통해 최적기는 새 계획이 SQL 시도 1의 계획보다 향상되도록 하여 성능 회귀를 피할 수 있습니다."},
    { "REPORT_RECOMMEND", "Oracle은 계획 변경으로 인해 회귀된 SQL을 수정하기 위한 두 가지 옵션을 제공합니다."},  
    { "BASELINE_INSTR", "SQL 계획 기준 요소를 생성하여 SQL 시도 1의 향상된 실행 계획을 사용합니다."},
    { "CREATE_BASELINE", "SQL 계획 기준 요소 생성"},
    { "TUNING_ADVISOR_INSTR", "SQL 튜닝 권고자를 사용하여 대체 실행 계획을 찾습니다."},
    { "CUR_STEP_NAME", "현재 단계 이름"},                                 
    { "TYPE", "유형"},                                 
    { "SQLS_PROCESSED", "SQL 처리됨"},
    { "STEPS_COMPLETED", "단계가 완료됨"},                               
    { "INITIAL", "생성 날짜"},
    { "EXECUTING", "처리 중"},
    { "JOB_STOPPED", "작업이 정지됨"},
    { "JOB_FAILED", "작업을 실패함"},
    { "OF", "/"},
    { "ONEOF4", "1/4"},
    {"TEST EXECUTE", "실행"},
    {"COMPARE PERFORMANCE", "비교"}

 };

 }
