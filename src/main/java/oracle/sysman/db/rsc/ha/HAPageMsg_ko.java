package oracle.sysman.db.rsc.ha;

import java.util.ListResourceBundle;

/**
 * Korean messages for the high-availability console pages. ResourceBundle.getBundle picks this
 * class for the Korean locale because its name is the base name plus the "_ko" suffix. If the
 * class is renamed or moved to another package, that lookup quietly falls back to a less specific
 * bundle, and nothing fails at compile time.
 */
public class HAPageMsg_ko extends ListResourceBundle 
{			   
  /**
   * ListResourceBundle calls this the first time the bundle needs an entry and copies the pairs
   * into its own lookup map. The array is therefore read once per loaded bundle, not on every
   * getString call, so edits to it after that point are not seen by lookups.
   */
  public Object[][] getContents()
    {
    // This returns the shared static array itself, not a copy.
    return(contents);
    }

  /**
   * Each row is a {key, value} pair. The keys are what the page code looks up, so they must match
   * the keys in the other locale bundles exactly, including case. Only the second element of each
   * row is translated.
   */
  static final Object[][] contents =
    {
    // LOCALIZE THIS
    {"SUMMARY","가용성 요약"},
    // LOCALIZE THIS
    {"AVAIL_HISTORY","내역"},
    // LOCALIZE THIS
    {"OVERVIEW","개요"},
    // LOCALIZE THIS
    {"DATA_GUARD","Data Guard"},
    // LOCALIZE THIS
    {"BR","백업/복구 설정"},
    // LOCALIZE THIS
    {"ORACLE_BACKUP","Oracle Secure Backup 장치 및 매체"},
    // LOCALIZE THIS
    {"AVAIL_EVENTS","가용성 이벤트"},
    // LOCALIZE THIS
    {"FRA","플래시 복구 영역"},
    // LOCALIZE THIS
    {"CLUSTER_SERVICES","클러스터 관리 데이터베이스 서비스"},
    // LOCALIZE THIS
    {"DB_SERVICES","데이터베이스 서비스"},
    // LOCALIZE THIS
    {"LAST_BACKUP","마지막 백업"},
    // LOCALIZE THIS
    {"START_TIME","시작 시간"},
    // LOCALIZE THIS
    {"END_TIME","종료 시간"},
    // LOCALIZE THIS
    {"NEXT_SCHEDULED","다음 백업"},
    // LOCALIZE THIS
    {"BACKUP_TIME","경과 시간"},
    // LOCALIZE THIS
    {"BACKUP_TYPE","백업 유형"},
    // LOCALIZE THIS
    {"BACKUP_RATE","백업 속도(초당)"},
    // LOCALIZE THIS
    {"BACKUP_SIZE","백업 크기"},
    // LOCALIZE THIS
    {"INPUT_SIZE","입력 크기"},
    // LOCALIZE THIS
    {"OUTPUT_SIZE","출력 크기"},
    // LOCALIZE THIS
    {"MB","MB"},
    // LOCALIZE THIS
    {"KB","KB"},
    // LOCALIZE THIS
    {"GB","GB"},
    // LOCALIZE THIS
    {"SEC","초"},
    // LOCALIZE THIS
    {"MIN","분"},
    // LOCALIZE THIS
    {"HRS","시간"},
    // LOCALIZE THIS
    {"FULL","전체"},
    // LOCALIZE THIS
    {"INCREMENTAL","증분"},
    // LOCALIZE THIS
    {"RECOVERY_TIME","인스턴스 복구 시간"},
    // LOCALIZE THIS
    {"LAST_FLASHBACK","가장 오래된 플래시백 시간"},
    // LOCALIZE THIS
    {"DATABASE","데이터베이스"},
    // LOCALIZE THIS
    {"HOST","호스트"},
    // LOCALIZE THIS
    {"HOST_CLUSTER","호스트/클러스터"},
    // LOCALIZE THIS
    {"ROLE","롤"},
    // LOCALIZE THIS
    {"APPLY_LAG","적용 지연"},
    // LOCALIZE THIS
    {"TRANSPORT_LAG","전송 지연"},
    // LOCALIZE THIS
    {"DATA_GUARD_STATUS","Data Guard 상태"},
    // LOCALIZE THIS
    {"PRIMARY_DATABASE","기본 데이터베이스"},
    // LOCALIZE THIS
    {"STANDBY_DATABASES","대기 데이터베이스"},
    // LOCALIZE THIS
    {"REDO_RATE_TITLE","기본 리두 생성률"},
    // LOCALIZE THIS
    {"REDO_RATE_UNITS","KB/초"},
    // LOCALIZE THIS
    {"CURRENT_REDO_RATE","현재 리두 생성률"},
    // LOCALIZE THIS
    {"PRIMARY","기본"},
    // LOCALIZE THIS
    {"PHYSICAL_STANDBY","물리적 대기"},
    // LOCALIZE THIS
    {"LOGICAL_STANDBY","논리적 대기"},
    // LOCALIZE THIS
    {"SNAPSHOT_STANDBY","스냅샷 대기"},
    // LOCALIZE THIS
    {"DATA_GUARD_UNAVAILABLE","대기 데이터베이스를 추가하여 Data Guard를 구성하십시오."},
    // LOCALIZE THIS
    {"FAST_START_FAILOVER","Fast-Start Failover"},
    // LOCALIZE THIS
    {"PROTECTION_MODE","보호 모드"},
    // LOCALIZE THIS
    {"DISABLED","사용 안함으로 설정됨"},
    // LOCALIZE THIS
    {"ENABLED","ENABLED"},
    // LOCALIZE THIS
    {"ENABLED_TO","사용으로 설정됨:"},
    // LOCALIZE THIS
    {"MAX_PROT","최대 보호"},
    // LOCALIZE THIS
    {"MAX_AVAIL","최대 가용성"},
    // LOCALIZE THIS
    {"MAX_PERF","최대 성능"},
    // LOCALIZE THIS
    {"USE_BROKER","Data Guard Broker 사용"},
    // LOCALIZE THIS
    {"NAME","이름"},
    // LOCALIZE THIS
    {"SVC_RUNNING_INSTS","실행 중인 인스턴스"},
    // LOCALIZE THIS
    {"SVC_AVG_RESP_UNITS","평균 응답(밀리초)"},
    // LOCALIZE THIS
    {"SVC_AVG_RESP","평균 응답 시간"},
    // LOCALIZE THIS
    {"SVC_TPUT","CPU 로드(%)"},
    // LOCALIZE THIS
    {"SVC_ALERTS","경보"},
    // LOCALIZE THIS
    {"SVC_SUMMARY","서비스 요약"},
    // LOCALIZE THIS
    {"SVC_TOP5","최상위 서비스"},
    // LOCALIZE THIS
    {"SVC_TOTAL","총 서비스"},
    // LOCALIZE THIS
    {"SVC_NO_DATA","(서비스 없음)"},
    // LOCALIZE THIS
    {"SVC_RESP_YAXIS_UNITS","밀리초/호출"},
    // LOCALIZE THIS
    {"SVC_UP","작동"},
    // LOCALIZE THIS
    {"SVC_DOWN","작동 중지"},
    // LOCALIZE THIS
    {"SEVERITY","심각도"},
    // LOCALIZE THIS
    {"METRIC","측정 단위"},
    // LOCALIZE THIS
    {"MESSAGE","메시지"},
    // LOCALIZE THIS
    {"TARGET","대상"},
    // LOCALIZE THIS
    {"TIME","시간"},
    // LOCALIZE THIS
    {"NO_ALERTS","(이벤트 없음)"},
    // LOCALIZE THIS
    {"SHOW_ALERTS","경보만"},
    // LOCALIZE THIS
    {"SHOW_ALL","이벤트"},
    // LOCALIZE THIS
    {"SHOW","표시"},
    // LOCALIZE THIS
    {"LAST_ALL","모두"},
    // LOCALIZE THIS
    {"LAST_DAY","최근 24시간"},
    // LOCALIZE THIS
    {"LAST_7_DAYS","최근 7일"},
    // LOCALIZE THIS
    {"LAST_31_DAYS","최근 31일"},
    // LOCALIZE THIS
    {"IGNORE","무시"},
    // LOCALIZE THIS
    {"CLEAR","이벤트 지우기..."},
    // LOCALIZE THIS
    {"ALL_EVENTS","모든 열린 이벤트"},
    // LOCALIZE THIS
    {"CRITICAL_EVENTS","위기 이벤트"},
    // LOCALIZE THIS
    {"WARNING_EVENTS","경고 이벤트"},
    // LOCALIZE THIS
    {"INFO_EVENTS","정보 이벤트"},
    // LOCALIZE THIS
    {"FRA_YAXIS","사용량(%)"},
    // LOCALIZE THIS
    {"CURRENT_TOTAL","현재 총계"},
    // LOCALIZE THIS
    {"CURRENT_USABLE","사용 가능한 플래시 복구 영역"},
    // LOCALIZE THIS
    {"CURRENT_UNUSED","사용되지 않음"},
    // LOCALIZE THIS
    {"CURRENT_RECLAIMABLE","사용됨(확보 가능)"},
    // LOCALIZE THIS
    {"CURRENT_NONRECLAIMABLE","사용됨(확보 불가능)"},
    // LOCALIZE THIS
    {"FRA_NOT_SET","데이터베이스가 플래시 복구 영역으로 구성되어 있지 않습니다."},
    // LOCALIZE THIS
    {"FRA_SET_LINK","플래시 복구 영역 설정"},
    // LOCALIZE THIS
    {"LOCATION","위치"},
    // LOCALIZE THIS
    {"NA","해당 사항 없음"},
    // LOCALIZE THIS
    {"STATUS","상태"},
    // LOCALIZE THIS
    {"PAGE_TITLE","고가용성"},
    // LOCALIZE THIS
    {"PAGE_HEADER","{0}: {1}"},
    // LOCALIZE THIS
    {"DAY","일"},
    // LOCALIZE THIS
    {"WEEK","주"},
    // LOCALIZE THIS
    {"MONTH","월"},
    // LOCALIZE THIS
    {"UP_SINCE","작동 시작 시간"},
    // LOCALIZE THIS
    {"INSTANCES","인스턴스"},
    // LOCALIZE THIS
    {"OVERALL_AVAIL","전체 가용성"},
    // LOCALIZE THIS
    {"SHOW_BEST_PRACTICE_REC","최적의 권장 사항 표시"},
    // LOCALIZE THIS
    {"HIDE_BEST_PRACTICE_REC","최적의 권장 사항 숨기기"},
    // LOCALIZE THIS
    {"BEST_PRACTICE_REC","구성 권장 사항"},
     // LOCALIZE THIS
    {"BEST_PRACTICES","최적의 방법"},
    // LOCALIZE THIS
    {"POLICY_REC","정책 권장 사항"},
    // LOCALIZE THIS
    {"FLASH_LOGGING","플래시백 로깅"},
    // LOCALIZE THIS
    {"FLASHBACK_DATABASE","플래시백 데이터베이스"},
    // LOCALIZE THIS
    {"SUPP_LOGGING","보완 로깅(최소)"},
    // LOCALIZE THIS
    {"FORCE_LOGGING","강제 로깅"},
    // LOCALIZE THIS
    {"LOG_MODE","로그 모드"},
    // LOCALIZE THIS
    {"NO_DATA","사용 가능한 데이터 없음"},
    // LOCALIZE THIS
    {"VALUE","현재 값"},
    // LOCALIZE THIS
    {"LOGGING_TYPE","설정"},
    // LOCALIZE THIS
    {"REC_VALUE","권장값"},
    // LOCALIZE THIS
    {"POLICY","정책"},
    // LOCALIZE THIS
    {"DESCRIPTION","설명"},
    // LOCALIZE THIS
    {"NORMAL","일반"},
    // LOCALIZE THIS
    {"ERROR","오류"},
    // LOCALIZE THIS
    {"WARNING","경고"},
    // LOCALIZE THIS
    {"RECOMMENDATION","권장 사항"},
    // LOCALIZE THIS
    {"STANDARD","표준 이름"},
    // LOCALIZE THIS
    {"TOOLS","작업"},
    // LOCALIZE THIS
    {"BACKUP_SETTINGS","백업 설정"},
    // LOCALIZE THIS
    {"RECOVERY_SETTINGS","복구 설정"},
    // LOCALIZE THIS
    {"RECOVERY_CAT_SETTINGS","복구 카탈로그 설정"},
    // LOCALIZE THIS
    {"SCHEDULE_BACKUP","백업 일정 잡기"},
    // LOCALIZE THIS
    {"PERFORM_RECOVERY","복구 수행"},
    // LOCALIZE THIS
    {"LOGMINER","트랜잭션 보기 및 관리"},
    // LOCALIZE THIS
    {"MANAGE_BACKUPS","현재 백업 관리"},
    // LOCALIZE THIS
    {"MANAGE_RESTORE_POINTS","복원 지점 관리"},
    // LOCALIZE THIS
    {"BACKUP_REPORTS","백업 보고서"},
    // LOCALIZE THIS
    {"DG_ADD_STANDBY","대기 데이터베이스 추가"},
    // LOCALIZE THIS
    {"DG_ADMIN","관리"},
    // LOCALIZE THIS
    {"DG_PERF","성능"},
    // LOCALIZE THIS
    {"DG_VERIFY","구성 확인"},
    // LOCALIZE THIS
    {"STARTUP","시작"},
    // LOCALIZE THIS
    {"SHUTDOWN","종료"},
    // LOCALIZE THIS
    {"STARTUP_SHUTDOWN","시작/종료"},
    // LOCALIZE THIS
    {"BLACKOUT","일시 중단"},
    // LOCALIZE THIS
    {"HA_SETTINGS","고가용성 설정"},
    // LOCALIZE THIS
    {"INTERNAL_ERROR","내부 오류"},
    // LOCALIZE THIS
    {"NEED_REFRESH","오래된 데이터가 발견되었습니다. 페이지 새로 고침 단추를 사용하여 새로 고치십시오."},
    // LOCALIZE THIS
    {"AVAIL_TIME","Data Guard 구성에서 기본 데이터베이스가 사용 가능했던 이후의 경과 시간입니다."},
    // LOCALIZE THIS
    {"AVAIL_START","이 데이터베이스가 마지막으로 시작된 시간입니다."},
    // LOCALIZE THIS
    {"AVAIL_DGTIME","모든 롤 변경에 걸쳐 (Enterprise Manager 모니터링 시작 시점부터) Data Guard 구성에서 기본 데이터베이스가 사용 가능했던 시간의 백분율입니다."},
    // LOCALIZE THIS
    {"AVAIL_DBTIME","(Enterprise Manager 모니터링 시작 시점부터) 이 데이터베이스가 사용 가능했던 시간의 백분율입니다."},
    // LOCALIZE THIS
    {"VIEW_LOGGING","로깅 설정 보기"},
    // LOCALIZE THIS
    {"NO_SERVICES","서비스를 찾을 수 없습니다."},
    // LOCALIZE THIS
    {"CONFIGURE_SERVICES","클러스터 관리 데이터베이스 서비스 생성"},
    // LOCALIZE THIS
    {"UNK_FRA","플래시 복구 영역 차트를 사용할 수 없습니다."},
    // LOCALIZE THIS
    {"UNK_DG","Data Guard 정보를 확인할 수 없습니다."},
    // LOCALIZE THIS
    {"FRA_SUM","사용되지 않은 플래시 복구 영역과 확보 가능한 플래시 복구 영역의 합계"},
    // LOCALIZE THIS
    {"INFORMATION","정보"},
    // LOCALIZE THIS
    {"GO","실행"},
    // LOCALIZE THIS
    {"BACKUP_REC","백업/복구"},
    // LOCALIZE THIS
    {"DOWN_SINCE","작동 중지된 시각"},
    // LOCALIZE THIS
    {"AVAIL_UNK","알 수 없음"},
    // LOCALIZE THIS
    {"ERR_SINCE","오류가 발생한 시각"},
    // LOCALIZE THIS
    {"SINCE","다음 이후"},
    // LOCALIZE THIS
    {"CREATE_STANDBY","대기 데이터베이스 추가"},
    // LOCALIZE THIS
    {"CURRENT_SPACE","값"},
    // LOCALIZE THIS
    {"UNUSED","사용되지 않음"},
    // LOCALIZE THIS
    {"RECLAIMABLE","확보 가능"},
    // LOCALIZE THIS
    {"USED","사용됨"},
    // LOCALIZE THIS
    {"AVG_RESP_FULL","평균 응답 시간(밀리초/최근 5분 동안의 호출 수)"},
    // LOCALIZE THIS
    {"CPU_FULL","CPU 시간 로드 비율(%)(최근 5분)"},
    // LOCALIZE THIS
    {"CURRENT_RATE","비율"},
    // LOCALIZE THIS
    {"CONFIG_ADVISOR","구성 권고자"},
    // LOCALIZE THIS
    {"CONFIG_ADVISOR_SM","MAA 권고자"},
    // LOCALIZE THIS
    {"CONFIG_ADVISOR_DESC","MAA(Maximum Availability Architecture) 권고자"},
    // LOCALIZE THIS
    {"RECOVERY_TIME_SM","복구 시간"},
    // LOCALIZE THIS
    {"RECOVERY_TIME_DESC","인스턴스 복구 수행에 필요한 시간(초)입니다."},
    // LOCALIZE THIS
    {"LAST_FLASHBACK_SM","플래시백 시간"},
    // LOCALIZE THIS
    {"OVERALL_AVAIL_SM","가용성"},
    // LOCALIZE THIS
    {"OVERALL_AVAIL_DESC","{0}에 대한 전체 가용성(최근 31일)"},
    // LOCALIZE THIS
    {"COLLECTED_AT","수집된 시간"},
    // LOCALIZE THIS
    {"COMPLETED","완료됨"},
    // LOCALIZE THIS
    {"BASIC_VIEW","기본 뷰"},
    // LOCALIZE THIS
    {"ADV_VIEW","고급 뷰"},
    // LOCALIZE THIS
    {"HIST_VIEW","기록 뷰"},
    // LOCALIZE THIS
    {"DETAILS","세부 정보"},
    // LOCALIZE THIS
    {"REFRESHING","새로 고치는 중"},
    // LOCALIZE THIS
    {"REFRESH_AG"," (에이전트 확인 중)"},
    // LOCALIZE THIS
    {"REFRESH_DP"," (동적 속성)"},
    // LOCALIZE THIS
    {"REFRESH_SM"," (상태 측정 단위)"},
    // LOCALIZE THIS
    {"REFRESH_DG"," (Data Guard)"},
    // LOCALIZE THIS
    {"REFRESH_CO"," (완료됨)"},
    // LOCALIZE THIS
    {"REFRESH_IN"," (인스턴스 {0}/{1})"},
    // LOCALIZE THIS
    {"DG_SUMMARY","Data Guard 요약"},
    // LOCALIZE THIS
    {"DG_STATUS","전체 상태"},
    // LOCALIZE THIS
    {"DG_PRIMARY_RR","기본 리두 비율"},
    // LOCALIZE THIS
    {"DG_PRIMARY","기본 데이터베이스"},
    // LOCALIZE THIS
    {"DG_PRIMARY_RR_HDR","기본 데이터베이스 리두 비율"},
    // LOCALIZE THIS
    {"DG_STANDBY_DB_HDR","대기 데이터베이스"},
    // LOCALIZE THIS
    {"DG_PRIMARY","기본 데이터베이스"},
    // LOCALIZE THIS
    {"FRA_USAGE","플래시 복구 영역 사용량"},
    // LOCALIZE THIS
    {"FRA_SPACE_HDR","사용된(확보 불가능) 플래시 복구 영역(%)"},
    // LOCALIZE THIS
    {"BR_SUMM","백업/복구 요약"},
    // LOCALIZE THIS
    {"CS_HDR","서비스 세부 정보"},
    // LOCALIZE THIS
    {"CS_SUMMARY","서비스 요약"},
    // LOCALIZE THIS
    {"CS_UNK","서비스 정보를 확인할 수 없습니다."},
    // LOCALIZE THIS
    {"CS_PROB","문제 서비스"},
    // LOCALIZE THIS
    {"CS_NO_PROB","문제 서비스 없음"},
    // LOCALIZE THIS
    {"CRS_STATUS","클러스터웨어 상태"},
    // LOCALIZE THIS
    {"CRS_VERSION","클러스터웨어 버전"},
    // LOCALIZE THIS
    {"HA_CONSOLE","고가용성 콘솔"},
    // LOCALIZE THIS
    {"CUSTOMIZE","사용자 정의"},
    // LOCALIZE THIS
    {"SWITCH_TO","전환 대상"},
    // LOCALIZE THIS
    {"HA_HISTORY","가용성 내역"},
    // LOCALIZE THIS
    {"HA_LINKS","추가 링크"},
    // LOCALIZE THIS
    {"HA_OPS","고가용성 작업"},
    // LOCALIZE THIS
    {"REFRESH_DESC","에이전트를 통해 데이터베이스에서 직접 상태 정보를 갱신합니다."},
    // LOCALIZE THIS
    {"REFRESH_5MIN","자동(5분)"},
    // LOCALIZE THIS
    {"OK","확인"},
    // LOCALIZE THIS
    {"OPT_TITLE","고가용성 콘솔 사용자 정의"},
    // LOCALIZE THIS
    {"OPT_HEADER","고가용성 콘솔 옵션"},
    // LOCALIZE THIS
    {"OPT_EVENT","가용성 이벤트 옵션"},
    // LOCALIZE THIS
    {"OPT_IG_ACK","확인된 경보 무시"},
    // LOCALIZE THIS
    {"OPT_SHOW","표시"},
    // LOCALIZE THIS
    {"OPT_HIGH","헤더 표시줄 강조 표시"},
    // LOCALIZE THIS
    {"OPT_HIGH_DESC","페이지에 경고 또는 위기 오류가 있을 경우 헤더 표시줄을 강조 표시합니다."},
    // LOCALIZE THIS
    {"OPT_REFRESH","새로 고침 옵션"},
    // LOCALIZE THIS
    {"OPT_REFRESH_S","상태 측정 단위만 새로 고침"},
    // LOCALIZE THIS
    {"OPT_REFRESH_ALL","모든 측정 단위 새로 고침"},
    // LOCALIZE THIS
    {"OPT_HIST","기록 차트 표시"},
    // LOCALIZE THIS
    {"OPT_HIST_NONE","차트 없음"},
    // LOCALIZE THIS
    {"OPT_HIST_2HR","2시간 차트"},
    // LOCALIZE THIS
    {"OPT_HIST_10HR","10시간 차트"},
    // LOCALIZE THIS
    {"OPT_CS","클러스터 서비스 차트"},
    // LOCALIZE THIS
    {"OPT_SHOW_LINE","꺾은선형 차트 표시"},
    // LOCALIZE THIS
    {"OPT_SHOW_DESC","서비스는 영역 차트에 표시될 전체 기간에 대한 데이터를 포함해야 합니다."},
    // LOCALIZE THIS
    {"OPT_REFRESH_D1","응답, Data Guard 및 서비스 측정 단위를 비롯한 상태 측정 단위 데이터를 새로 고칩니다."},
    // LOCALIZE THIS
    {"OPT_REFRESH_D2","Data Guard 롤 변경 후에 일반적으로 사용되는 동적 속성을 새로 고칩니다."},
    // LOCALIZE THIS
    {"NONRECLAIMABLE","확보 불가능"},
    // LOCALIZE THIS
    {"NO_EVENTS","이벤트 없음"},
    // LOCALIZE THIS
    {"TARGET_STATES","기간이 {0}분 미만인 대상 상태는 차트에 나타나지 않습니다."
    },
    // LOCALIZE THIS
    {"FLASH_DISABLED","플래시백 데이터베이스가 사용으로 설정되지 않았습니다."},
    // LOCALIZE THIS
    {"FLASHBACK_SM","플래시백"},
    // LOCALIZE THIS
    {"CRITICAL","위기"},
    // LOCALIZE THIS
    {"INFO","정보"},
    // LOCALIZE THIS
    {"REFRESH_1MIN","자동(60초)"},
	// LOCALIZE THIS
    {"REDO_RATE_UNITS_MB","MB/초"},
    // LOCALIZE THIS
    {"TOP_ACTIVITY","최상위 작업"},
    // LOCALIZE THIS
    {"COMPUTER_FAILURES","컴퓨터 오류"},
    // LOCALIZE THIS
    {"CONFIG_RAC","Oracle Real Application Cluster 및 Oracle Clusterware 구성"},
    // LOCALIZE THIS
    {"CONFIG_RAC_DESC","실패한 노드 및 인스턴스를 자동으로 복구합니다. 통합된 Oracle 클라이언트 복구를 통한 FAN(빠른 응용 프로그램 통지)을 사용합니다."},
    // LOCALIZE THIS
    {"CONFIG_DG","Oracle Data Guard 구성"},
    // LOCALIZE THIS
    {"CONFIG_DG_DESC","통합된 Oracle 클라이언트를 통한 Fast-Start Failover 및 FAN(빠른 응용 프로그램 통지)을 사용합니다."},
    // LOCALIZE THIS
    {"CONFIG_STREAMS","Oracle Streams 구성"},
    // LOCALIZE THIS
    {"CONFIG_STREAMS_DESC","온라인 복제 데이터베이스가 처리를 재개합니다. 보호를 위해 전체 데이터베이스 복제가 권장됩니다."},
    // LOCALIZE THIS
    {"STORAGE_FAILURES","저장 영역 실패"},
    // LOCALIZE THIS
    {"CONFIG_ASM","Automatic Storage Management로 저장 영역 이전"},
    // LOCALIZE THIS
    {"CONFIG_ASM_DESC","ASM 중복성을 통해 서로 다른 디스크, 컨트롤러 또는 저장 영역 배열에 걸쳐 있는 별도의 실패 그룹의 데이터를 중복 복사할 수 있습니다.  자동, 온라인 밸런스 조정을 사용하면 작동 중지 시간이 발생하지 않습니다."},
    // LOCALIZE THIS
    {"CONFIG_BR","백업 일정 잡기"},
    // LOCALIZE THIS
    {"CONFIG_BR_DESC","완전히 관리되는 데이터베이스 복구 및 디스크 기반 백업입니다."},
    // LOCALIZE THIS
    {"CONFIG_BR_DESC2","복구 관리자는 데이터베이스 복구 및 관리되는 디스크 기반 백업을 전체적으로 관리합니다.\n데이터 복구 권고자는 데이터 손상을 자동으로 감지하고 최상의 복구 계획을 권고해 줍니다.\n플래시백 로그를 사용하여 복구용 데이터 블록의 가장 최신 복사본을 복원할 수 있기 때문에 Oracle Database 11g에서 복구 관리자의 온라인 블록-매체 복구 시간이 더 단축되었습니다."},
    // LOCALIZE THIS
    {"HUMAN_ERRORS","사용자 오류"},
    // LOCALIZE THIS
    {"CONFIG_SUPP","보완 로깅을 사용으로 설정"},
    // LOCALIZE THIS
    {"CONFIG_SUPP_DESC","시간 범위 또는 SCN 범위별로 트랜잭션을 검색하는 기능을 제공합니다."},
    // LOCALIZE THIS
    {"CONFIG_FRA","플래시 복구 영역 구성 및 플래시백 데이터베이스를 사용으로 설정"},
    // LOCALIZE THIS
    {"CONFIG_FRA_DESC","데이터베이스 전체에 대한 미세 조정된 되감기 기능입니다."},
    // LOCALIZE THIS
    {"DATA_CORRUPTIONS","데이터 손상"},
    // LOCALIZE THIS
    {"CONFIG_HARD","HARD(Hardware Assisted Resilient Data) 이니셔티브를 준수하는 저장 영역 사용"},
    // LOCALIZE THIS
    {"CONFIG_HARD_DESC","저장 영역 배열 내의 손상을 방지하기 위한 기능입니다."},
    // LOCALIZE THIS
    {"CONFIG_DB_BLOCK","DB_BLOCK_CHECKING 및 DB_BLOCK_CHECKSUM 초기화 매개변수 구성"},
    // LOCALIZE THIS
    {"CONFIG_DB_BLOCK_DESC","종합적인 데이터베이스 블록 손상 방지 및 감지"},
    // LOCALIZE THIS
    {"LOST_WRITES","손실 쓰기"},
    // LOCALIZE THIS
    {"SITE_FAILURES","사이트 오류"},
    // LOCALIZE THIS
    {"CONFIG_HARD_DESC2","범위를 벗어나거나 잘못 지시된 쓰기로 인한 손실 쓰기를 감지 및 예방합니다. HARD 프로그램을 적용하는 일부 업체의 경우 이 추가 보호 장치를 구현하지 않고 있습니다.\n손실 쓰기를 최대한 예방하려면 Oracle Data Guard를 사용하고 기본 데이터베이스 및 대기 데이터베이스에서 DB_LOST_WRITE_PROTECT 매개변수를 TYPICAL 또는 FULL로 설정하십시오."},
    // LOCALIZE THIS
    {"CONFIG_OSM","Oracle Secure Backup 및 복구 관리자 구성"},
    // LOCALIZE THIS
    {"CONFIG_OSM_DESC","Oracle Secure Backup을 통해 완전히 관리되는 데이터베이스 복구 및 통합입니다."},
    // LOCALIZE THIS
    {"CONFIG_DG_PLUS","Oracle Data Guard 구성, 백업 일정 잡기 및 DB_LOST_WRITE_PROTECT 초기화 매개변수 구성"},
    // LOCALIZE THIS
    {"CONFIG_DG_PLUS_DESC","DB_LOST_WRITE_PROTECT 초기화 매개변수는 손실 쓰기 를 감지합니다.\n기본 데이터베이스에서 손실 쓰기가 대기 데이터베이스에 의해 감지되거나 기본 데이터베이스의 매체 복구 중에 감지되는 경우, 데이터베이스의 일관성 유지를 위해 복구는 중지되지만 데이터 손실이 예상됩니다.\n대기 데이터베이스에서 손실된 쓰기가 감지된 경우에는 해당 파일을 복원하고 손실된 쓰기의 분리 및 하드웨어 문제 해결이 완료된 후 관리되는 복구를 재시작할 수 있습니다.\n참고: 손실 쓰기로 인해 전체 데이터베이스가 손상될 수 있습니다. 이 경우 하드웨어 문제를 해결한 후에 해당 데이터베이스를 재구축해야 합니다."},
    // LOCALIZE THIS
    {"CONFIG_ARCHLOG","ARCHIVELOG 모드 구성"},
    // LOCALIZE THIS
    {"CONFIG_ARCHLOG_DESC","온라인 데이터베이스 백업을 사용 가능으로 설정합니다. 그리고 이것은 이미 복원된 것보다 나중에 데이터베이스를 복구할 때 필요합니다. Oracle Data Guard와 같은 기능을 사용하려면 운용 데이터베이스가 ARCHIVELOG 모드에서 실행되어야 합니다."},
    // LOCALIZE THIS
    {"OUTAGE_TYPE","장애 유형"},
    // LOCALIZE THIS
    {"ORACLE_SOLUTION","Oracle 솔루션"},
    // LOCALIZE THIS
    {"BENEFITS","이익"},
    // LOCALIZE THIS
    {"TIME_PERIOD","기간"},
    // LOCALIZE THIS
    {"CONFIGURATION_STATUS","구성 상태"},
    // LOCALIZE THIS
    {"LAUNCH_HA_CONSOLE","고가용성 콘솔 시작"},
    // LOCALIZE THIS
    {"FORMATTING_OPTIONS","형식 지정 옵션"},
    // LOCALIZE THIS
    {"PERFORMED_ON","수행 위치"},
    // LOCALIZE THIS
    {"SHORT_NAMES","테이블의 대상 및 호스트 이름을 짧게 지정하십시오."},
    // LOCALIZE THIS
    {"SHORT_NAMES_DESC","도메인 이름은 대상 이름에서 잘리거나 도메인 이름이 없는 대상 이름은 20자까지 허용됩니다."},
    // LOCALIZE THIS
    {"REFRESH_DESC1","고가용성 콘솔에 나타난 데이터는 특정 간격(일반적으로 5분)마다 실행되는 측정 단위에 의해 수집됩니다. 결과를 즉시 확인해야 하는 경우 아래 옵션 중 하나를 사용하여 페이지를 새로 고치십시오. 측정 단위는 후속 새로 고침의 백그라운드에서 수집됩니다."},
    // LOCALIZE THIS
    {"REFRESH_NONE","측정 단위 새로 고침 없음"},
    // LOCALIZE THIS
    {"REFRESH_NONE_DESC","이미 수집된 저장소의 데이터를 표시합니다."},
    // LOCALIZE THIS
    {"BACKUP_STATUS","백업 상태"},
    // LOCALIZE THIS
    {"MOST_RECENT","최근"},
    // LOCALIZE THIS
    {"STANDBY_BACKUP","대기 데이터베이스 백업"},
    // LOCALIZE THIS
    {"ASM_INSTANCE","ASM 인스턴스"},
    // LOCALIZE THIS
    {"RAC_ASM_INSTANCE","ASM 인스턴스"},
    // LOCALIZE THIS
    {"USED_FRA","플래시 복구 영역 사용됨"},
    // LOCALIZE THIS
    {"USED_FRA_SM","사용된 FRA"},
    // LOCALIZE THIS
    {"STBY_APPLY_LAG","대기 데이터베이스 적용 지연"},
    // LOCALIZE THIS
    {"NO_PING","{0} 에이전트에 접근할 수 없습니다."},
    // LOCALIZE THIS
    {"AGENT_BLOCKED","{0} 에이전트가 차단되었습니다(일부 데이터가 오래되었을 수 있음). 원인: {1}"
    },
    // LOCALIZE THIS
    {"BLOCKED_AGENTS","차단된 에이전트"},
    // LOCALIZE THIS
    {"ALL_METRICS","모든 측정 단위"},
    // LOCALIZE THIS
    {"METRIC_SETTINGS","측정 단위 및 정책 설정"},
    // LOCALIZE THIS
    {"SHOW_THRESHOLDS","차트에 경고 및 위기 임계값을 표시합니다."},
    // LOCALIZE THIS
    {"CONFIGURED","구성됨"},
    // LOCALIZE THIS
    {"NOT_CONFIGURED","구성되지 않음"},
    // LOCALIZE THIS
    {"RTQ","실시간 질의"},
    // LOCALIZE THIS
    {"RTQ_SM","RTQ"},
    // LOCALIZE THIS
    {"RTQ_ENABLED","실시간 질의가 사용으로 설정됨"},
    // LOCALIZE THIS
    {"RTQ_DISABLED","실시간 질의가 사용 안함으로 설정됨"},
    // LOCALIZE THIS
    {"REFRESH_ADVISOR","이 페이지에 표시된 측정 단위 데이터를 갱신하려면 [새로 고침] 단추를 누르십시오. [콘솔] 페이지의 새로 고침이 완료되면 MAA 권고자 링크를 클릭하여 갱신된 값을 확인하십시오."
    },
    // LOCALIZE THIS
    {"HA_CONSOLE_DG","고가용성 콘솔({0} - 기본 데이터베이스)"},
    // LOCALIZE THIS
    {"SWITCH_VIEW_TO","다음으로 보기 전환"},
    // LOCALIZE THIS
    {"CURRENT_VIEW","현재 뷰:"},
    // LOCALIZE THIS
    {"CONFIG_ADVISOR_DESC_DG","MAA(Maximum Availability Architecture) 권고자({0} - 기본 데이터베이스)"
    },
    // LOCALIZE THIS
    {"OPT_HEADER_DG","고가용성 콘솔 옵션({0} - 기본 데이터베이스)"},
    // LOCALIZE THIS
    {"CONFIG_BR_DESC_PS","완전히 관리되는 데이터베이스 복구 및 디스크 기반 백업은 물리적 대기 데이터베이스로 옮겨질 수 있습니다."
    },
    // LOCALIZE THIS
    {"HUMAN_ERRORS_DB","사용자 오류 - 데이터베이스 대규모 영향"},
    // LOCALIZE THIS
    {"HUMAN_ERRORS_DB_LINK","플래시백 데이터베이스 구성"},
    // LOCALIZE THIS
    {"HUMAN_ERRORS_DB_DESC","과거 특정 시점으로 데이터베이스 전체 되감기"},
    // LOCALIZE THIS
    {"HUMAN_ERRORS_DT","사용자 오류 - 실수로 삭제한 테이블"},
    // LOCALIZE THIS
    {"HUMAN_ERRORS_DT_LINK","플래시백 삭제 구성"},
    // LOCALIZE THIS
    {"HUMAN_ERRORS_DT_DESC","삭제한 테이블을 빠르게 복원하는 능력"},
    // LOCALIZE THIS
    {"HUMAN_ERRORS_ET","사용자 오류 - 오류 트랜잭션"},
    // LOCALIZE THIS
    {"HUMAN_ERRORS_ET_LINK","플래시백 질의, 플래시백 트랜잭션 또는 플래시백 테이블 구성"
    },
    // LOCALIZE THIS
    {"HUMAN_ERRORS_ET_DESC","미세 조정된 질의 또는 특정 트랜잭션이나 테이블 되감기입니다. 보완 로깅을 사용으로 설정해야 합니다."
    },
    // LOCALIZE THIS
    {"ALL_FAILURES","모든 오류"},
    // LOCALIZE THIS
    {"DATA_CORRUPTIONS_PS","물리적 대기 데이터베이스"},
    // LOCALIZE THIS
    {"ULTRA_SAFE","DB_ULTRA_SAFE 초기화 매개변수 구성"},
    // LOCALIZE THIS
    {"CONFIG_DB_BLOCK_CHECKSUM","DB_BLOCK_CHECKSUM 초기화 매개변수 구성"},
    // LOCALIZE THIS
    {"MAA","MAA(Maximum Availability Architecture)"},
    // LOCALIZE THIS
    {"MAA_DESC"," Oracle의 HA(High Availability) 청사진입니다. MAA는 작동 중지 시간을 제거하거나 감소시키는 최상의 작동 및 구성 사례로 완전히 통합되고 검증된 HA 아키텍처를 제공합니다."
    },
    // LOCALIZE THIS
    {"MAA_DESC2"," 이 테이블에서는 각 장애 유형에 대한 다양한 HA 솔루션용 구성 상태 및 Enterprise Manager 링크를 설명합니다."
    },
    // LOCALIZE THIS
    {"HA_OPS_SM","HA 작업"},
    // LOCALIZE THIS
    {"HIGH","높음"},
    // LOCALIZE THIS
    {"MEDIUM","중간"},
    // LOCALIZE THIS
    {"VLOW","매우 낮음"},
    // LOCALIZE THIS
    {"LOW","낮음"},
    // LOCALIZE THIS
    {"NONE","없음"},
    // LOCALIZE THIS
    {"PRIORITY","권장 레벨"},
    // LOCALIZE THIS
    {"CURRENT_MAA_LEVEL","현재 MAA 레벨"},
    // LOCALIZE THIS
    {"MAA_RECOMMENDATION","가용성을 최대화하기 위해 장애 유형마다 하나 이상의 권장 솔루션 구성"
    },
    // LOCALIZE THIS
    {"MAA_HIGH_RECOMMEND","이 구성은 Oracle에서 권장하는 MAA 솔루션을 구현합니다."},
    // LOCALIZE THIS
    {"RETURN","돌아가기"},
    // LOCALIZE THIS
    {"DONE","완료"},
    // LOCALIZE THIS
    {"UNK_TARGET","대상({0})을 찾을 수 없습니다. 대상이 검색되었는지 확인하십시오."},
    // LOCALIZE THIS
    {"BROKEN_TARGET","대상({0})이 손상된 상태입니다. 원인 - "},
    // LOCALIZE THIS
    {"MAA_SUMMARY","MAA 요약"},
    // LOCALIZE THIS
    {"MAA_SUMMARY_DESC","일부 장애 유형에 대해서는 이 구성이 보호되지 않음: "},
    // LOCALIZE THIS
    {"STREAMS_SUMMARY","Streams 요약"},
    // LOCALIZE THIS
    {"PROT_HUMAN_FAILURES","사용자 오류"},
    // LOCALIZE THIS
    {"ARCHLOG","ARCHIVELOG 모드"},
    // LOCALIZE THIS
    {"BACKUPS","백업"},
    // LOCALIZE THIS
    {"HUMAN_ERRORS_ET_LINK_10","플래시백 질의 또는 플래시백 테이블 구성"},
    // LOCALIZE THIS
    {"HUMAN_ERRORS_ET_DESC_10","미세 조정된 질의 또는 특정 테이블 되감기입니다."},
    // LOCALIZE THIS
    {"NO_DG","Oracle Data Guard가 이 데이터베이스에서 구성되지 않았습니다."},
    // LOCALIZE THIS
    {"REFRESH_ADVISOR_STBY"," 참고: 물리적 대기 데이터베이스의 일부 설정은 읽기 전용으로 열리지 않으면 새로 고칠 수 없습니다."
    },
    // LOCALIZE THIS
    {"ALL_DB_CONFIGURED","모든 구성된 데이터베이스"},
    // LOCALIZE THIS
    {"RECOMMENDATIONS_ONLY","권장 사항만"},
    // LOCALIZE THIS
    {"ALL_SOLUTIONS","모든 솔루션"},
    // LOCALIZE THIS
    {"RECOMMENDATIONS_ONLYP","기본 데이터베이스 권장 사항만"},
    // LOCALIZE THIS
    {"PRIMARY_ONLY","모든 기본 데이터베이스 솔루션"},
    // LOCALIZE THIS
    {"ALL_DATABASES","모든 데이터베이스 솔루션(대기 포함)"},
    // LOCALIZE THIS
    {"MAA_DESC3","  권장 솔루션이 기본적으로 표시되지만 모든 Enterprise Manager HA 솔루션의 구성 상태를 표시할 수도 있습니다."
    },
    // LOCALIZE THIS
    {"TARGET_NAME_ROLE","대상 이름:롤"},
    // LOCALIZE THIS
    {"NO_RECOMMENDATIONS","모든 권장 사항이 구현됩니다."},
    // LOCALIZE THIS
    {"MOUNTED_STBY","대기 데이터베이스가 읽기 전용으로 열릴 때까지 Enterprise Manager가 이 설정을 결정할 수 없습니다."
    },
    // LOCALIZE THIS
    {"INDICATES","지시"},
    // LOCALIZE THIS
    {"FB_STBY_DESC","Fast-start Failover에 필요"},
    // LOCALIZE THIS
    {"CORR_STBY_DESC", "대기 데이터베이스 블록 손상 방지 및 감지"}
    };
}
