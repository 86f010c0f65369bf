/*
 * Supplies the Korean text for the storage-management screens as a java.util.ListResourceBundle.
 * The table maps fixed string keys to display text: labels, buttons, tips, confirmations and
 * status messages. Callers reach it through ResourceBundle.getBundle, which picks this class for a
 * Korean locale because of the _ko suffix on the class name. Keys that this table lacks are then
 * looked up in the parent bundle that getBundle links, if there is one. Several values hold
 * numbered placeholders such as {0}, {1} and {2}. Callers must fill these in by position, for
 * example with java.text.MessageFormat.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

/**
 * Nothing here overrides handleGetObject, so every lookup goes through the table that
 * ListResourceBundle builds from getContents. When ResourceBundle.getBundle searches for a Korean
 * locale, it finds this class by its name: the base bundle name plus the _ko suffix. The class
 * must stay public and keep a public no-argument constructor, which it gets by default. Without
 * these, getBundle cannot create it.
 */
public class OsmObjectMsg_ko extends ListResourceBundle {
	/**
	 * ListResourceBundle calls getContents when it first needs a value, not on every getString
	 * call. It copies the pairs into a hash map once. Later lookups read that map, so the array is
	 * read a single time for each bundle instance.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. Each row must hold exactly two
		// elements, a String key first and then its value. ListResourceBundle reads element 0 as
		// the key and element 1 as the value, and it throws NullPointerException if either one is
		// null.
		return contents;
	}

	/**
	 * The rows become the key-to-value table in array order. A key that appears twice keeps the
	 * later row's value, because the later entry overwrites the earlier one in the map. Keys that
	 * repeat here include BACKUP_CONFIGURATION, HOST_CREDS, EXECUTE_CMD and IO_PS, and each repeat
	 * carries identical text, so their order has no visible effect. Placeholder numbers need not
	 * appear in argument order. For example, OPERATION_ON_INSTANCE is "{1}의 {0}", so the arguments
	 * ("마운트", "inst1") produce "inst1의 마운트". Likewise, DELETE_SURE_MSG puts {2} before {0} and
	 * {1}. A caller must therefore pass arguments in the order the key defines, not the order they
	 * appear in the text.
	 */
	static final Object[][] contents = {

	{ "OBSOLETE_MSG", "OBSOLETE_MSG" },
			{ "OSM", "Automatic Storage Management" }, { "SELECT", "선택" }, { "NAME", "이름" }, { "STATUS", "상태" }, { "STATE", "상태" },

			// redundancy
			{ "REDUNDANCY", "중복" },

			{ "SIZE_MB", "크기(MB)" }, { "USED_MB", "사용됨(MB)" }, { "USED_PERCENT", "사용됨(%)" },

			// template attributes
			{ "STRIPED", "분할됨" }, { "SYSTEM", "내부" },

			// calculated/derived values
			{ "FREE", "사용 가능" }, { "USABLE_FREE", "사용 가능한 공간(MB)" }, { "FRAGMENTATION", "단편화(%)" }, { "FRAGMENTATION_LBL", "단편화" },

			// disk operating system size
			{ "OS_SIZE_GB", "운영 체제 크기(GB)" },
			// disk information
			{ "REPAIR_TIME_HR", "복구 시간(시)" }, { "REMAINING_REPAIR_TIME_SEC", "남은 복구 시간(초)" }, { "FAILURE_GROUP", "실패 그룹별" }, { "OSM_DISK_NAME", "ASM 디스크 이름" },

			// diskgroup information
			{ "DISKGROUP", "디스크 그룹" },
			{ "PERFORMANCE", "성능" },

			// common object attributes
			{ "TEMPLATE", "템플리트" }, { "FILE", "파일" }, { "DIRECTORY", "디렉토리" }, { "ALIAS", "사용자 별칭" }, { "DISK", "디스크" }, { "DISKS", "디스크" },
			// common individual labels for object names
			{ "FAILGROUP", "실패 그룹" }, { "ATTRIBUTES", "속성" }, { "UNALLOCATED", "할당되지 않음" }, { "EXADATA", "Exadata" },

			// common buttons between OSM pages and functions
			{ "CREATE", "생성" }, { "EDIT", "편집" }, { "REMOVE", "제거" }, { "GO", "실행" }, { "REFRESH", "새로 고침" }, { "APPLY", "적용" }, { "REVERT", "복원" }, { "OK", "확인" }, { "CANCEL", "취소" },

			// common section headers for wizard pages
			{ "SHOW_SQL", "SQL 표시" }, { "HIDE_SQL", "SQL 숨기기" },

			// common features not used
			{ "N_A", "사용할 수 없음" },

			// common status
			{ "NOT_MONITORED", "모니터되지 않음" },

			// action menu - items on the menubar
			{ "MOUNT_ALL", "모두 마운트" }, { "DISMOUNT_ALL", "모두 마운트 해제" }, { "DETAILS", "세부 정보" }, { "ACTIONS", "작업" },

			// status text:
			{ "ROLLING_MIGRATION_REBAL_MESSAGE", "ASM 인스턴스가 롤링 이전 상태입니다. [밸런싱 조정 필요] 열을 사용할 수 없습니다." },
			{ "ROLLING_MIGRATION_PERF_MESSAGE", "ASM 인스턴스가 롤링 이전 상태입니다. 성능 통계를 사용할 수 없습니다." }, { "ROLLING_MIGRATION_UPGRADE", "롤링 업그레이드 상태" },
			{ "ROLLING_MIGRATION_DOWNGRADE", "롤링 다운그레이드 상태" }, { "NA", "해당 사항 없음" },

			// navigation tabs
			{ "DISKGROUPS", "디스크 그룹" }, { "DB_INSTANCES", "데이터베이스 인스턴스" }, { "VIEW_OPERATIONS", "작업 보기" },

			// actions
			{ "MOUNT", "마운트" }, { "DISMOUNT", "마운트 해제" }, { "CHECK", "확인" }, { "CHECK_OPTIONS", "검사 옵션" },
			{ "CHECK_DISKGROUP", "디스크 그룹 검사: {0}" }, { "REPAIR", "복구" }, { "REBALANCE", "밸런싱 조정" }, { "REQUIRES_REBALANCE", "밸런싱 조정 필요" },

			{ "PENDING_OPERATIONS", "보류 작업" }, { "OPERATIONS_IN_PROGRESS", "작업이 이미 진행 중입니다." },

			// obsolete tips
			{ "DISMOUNT_INFO", "Dismount_INFO" }, { "DISMOUNT_ALL_INFO", "Dismount_INFO" }, { "CHECK_INFO", "Check_INFO" }, { "REPAIR_INFO", "Repair_INFO" },
			{ "REBALANCE_INFO", "Rebalance_INFO" }, { "TAKE_OFFLINE_INFO", "Offline_INFO 가져오기" }, { "RESIZE_INFO", "크기 조정 정보" }, { "ONLINE_INFO", "온라인 정보" },
			{ "OFFLINE_INFO", "오프라인 정보" },

			// obsolete tip texts
			{ "DISMOUNT_TEXT", "DismountT_TEXT" }, { "DISMOUNT_ALL_TEXT", "DismountT_TEXT" }, { "CHECK_TEXT", "CheckT_TEXT" }, { "REPAIR_TEXT", "RepairT_TEXT" },
			{ "REBALANCE_TEXT", "Rebalance_TEXT" }, { "TAKE_OFFLINE_TEXT", "Offline_TEXT 가져오기" }, { "RESIZE_TEXT", "텍스트 크기 조정" }, { "ONLINE_TEXT", "온라인 텍스트" },
			{ "OFFLINE_TEXT", "오프라인 텍스트" },

			// common status messages
			{ "ADD_DISK_SUCC_MSG", "디스크가 성공적으로 추가되었습니다." }, { "DELETE_SUCC_MSG", "{0} {1}이(가) 성공적으로 삭제되었습니다." },
			{ "DG_DELETE_SUCC_MSG", "디스크 그룹 {0}이(가) 성공적으로 삭제되었습니다." },
			{ "MOUNT_SUCC_MSG", "{0} {1}이(가) 성공적으로 마운트되었습니다." },
			{ "DISMOUNT_SUCC_MSG", "{0} {1}이(가) 성공적으로 마운트 해제되었습니다." }, { "DISKGROUP_MOUNT_SUCC_MSG", "디스크 그룹 {0}이(가) 성공적으로 마운트됨" },
			{ "DISKGROUP_DISMOUNT_SUCC_MSG", "디스크 그룹 {0}이(가) 성공적으로 마운트 해제됨" },
			{ "CHECK_SUCC_MSG", "{0} {1}에 대한 디스크 그룹 검사 작업이 시작되었습니다. 경보 로그에서 감지된 오류를 확인하십시오." },
			{ "REPAIR_SUCC_MSG", "{0} {1}이(가) 성공적으로 복구되었습니다." },
			{ "REBALANCE_SUCC_MSG", "{0} {1} 밸런싱 조정 요청이 성공적으로 제출되었습니다." },
			{ "RESIZE_SUCC_MSG", "{0} {1} 크기가 성공적으로 조정되었습니다." },
			{ "TAKE_OFFLINE_SUCC_MSG", "{0} {1}이(가) 성공적으로 오프라인으로 설정되었습니다." },
			{ "PLACE_ONLINE_SUCC_MSG", "{0} {1}이(가) 성공적으로 온라인으로 설정되었습니다." }, { "CREATE_DIRECTORY_SUCC_MSG", "{0} {1}이(가) 성공적으로 생성되었습니다." },
			{ "CREATE_ALIAS_SUCC_MSG", "{0} {1}이(가) 성공적으로 생성되었습니다." }, { "EDIT_FILE_SUCC_MSG", "{0} {1}이(가) 성공적으로 수정되었습니다." },
			{ "RENAME_DIRECTORY_SUCC_MSG", "{0} {1} 이름 바꾸기가 성공적으로 수행되었습니다." },
			{ "RENAME_ALIAS_SUCC_MSG", "{0} {1} 이름 바꾸기가 성공적으로 수행되었습니다." }, { "ATTRIBUTES_SUCC_MSG", "{0}이(가) 성공적으로 갱신되었습니다." },
			{ "DELETE_SURE_MSG", "디스크 그룹 {2}에서 {0} {1}을(를) 제거하겠습니까?" },
			{ "DELETE_INFG_SURE_MSG", "실패 그룹 {2}에서 {0}을(를) 제거하겠습니까?" },
			{ "TAKE_OFFLINE_SURE_MSG", "{0} {1}을(를) 오프라인으로 설정하겠습니까?" }, { "CHECK_SURE_MSG", "{0} {1}을(를) 확인하겠습니까?" },
			{ "CHECK_DG_SURE_MSG", "디스크 그룹 {0}의 일관성을 검사하겠습니까?" }, { "MOUNT_DG_SURE_MSG", "디스크 그룹 {0}을(를) 마운트하겠습니까?" },
			{ "CHECK_JOB_SUBMITTED_W_NAME", "이름이 {0}인 디스크 그룹 검사 작업이 제출되었습니다." },

			{ "DISMOUNT_DG_SURE_MSG", "디스크 그룹 {0}을(를) 마운트 해제하겠습니까?" }, { "RESIZE_SURE_MSG", "{0} {1} 크기를 조정하겠습니까?" },
			{ "ONLINE_SURE_MSG", "다음 {0} {1}을(를) 온라인으로 설정하겠습니까?" }, { "OFFLINE_SURE_MSG", "다음 {0} {1}을(를) 오프라인으로 설정하겠습니까?" },
			{ "DELETE_DG_SURE_MSG", "마운트 해제된 디스크 그룹 {0}을(를) 삭제하겠습니까?" },
			{ "DELETE_DG_RESTRICTED_MSG", "제한된 디스크 그룹 {0}을(를) 삭제하겠습니까?" },

			// individual labels used with phrases
			{ "ALL", "모두" }, { "CAPITALIZED_ALL", "모두" }, { "ALL_DISKS", "모든 디스크" },

			// tips
			{ "REPAIR_TIME_TIP", "이 시간이 경과하면 디스크가 디스크 그룹에서 삭제됩니다." },
			{ "CHECK_INSTR", "작업 확인은 디스크 그룹 메타 데이터의 내부 일관성을 확인합니다. 오류가 발견되면 요약 오류 메시지가 표시되고 발견된 오류의 세부 정보가 경보 로그에 보고됩니다." },
			{ "CHECK_DG_INSTR", "검사 작업은 모든 디스크 그룹 메타 데이터에 대해 일관성 검사를 수행합니다. 발견된 오류 및 정보는 경보 로그에 저장됩니다." },
			{ "CHECK_AND_REPAIR", "검사 및 복구" }, { "CHECK_WITHOUT_REPAIR", "복구 없이 검사" },
			{ "CHECK_AND_REPAIR_HINT", "ASM이 일관성 검사 중 발견된 모든 오류에 대해 복구를 시도합니다." },
			{ "CHECK_WITHOUT_REPAIR_HINT", "모든 비일관성이 발견되고 경보 로그에 기록됩니다. 하지만 ASM은 문제를 해결하기 위한 자동 조치를 수행하지 않습니다." },
			{ "CHECK_JOB_INSTR", "디스크 그룹 확인을 위해 작업이 제출됩니다. 작업은 즉시 실행하도록 제출되거나 나중에 실행하도록 제출될 수 있습니다." },
			{ "ONLINE_INSTR", "이 작업은 선택한 디스크를 온라인으로 설정하는 프로세스를 시작합니다. 디스크는 먼저 쓰기 작업을 위해 온라인으로 설정됩니다. 그런 다음 디스크의 오래된 데이터가 현재 데이터와 재동기화됩니다. 마지막으로 디스크는 읽기 작업을 위해 완전히 온라인이 됩니다. 오래된 데이터의 양에 따라 작업을 완료하는 데 약간의 시간이 소요될 수 있습니다. 디스크 그룹 홈 페이지의 [보류 중인 작업] 링크에서 작업 진행 상황을 모니터할 수 있습니다." },
			{ "OFFLINE_INSTR", "선택한 디스크가 오프라인으로 설정된 후 ASM 인스턴스는 [디스크 복구 시간]에 지정된 시간 동안 대기한 다음 디스크를 삭제합니다. 디스크 복구 시간 동안에는 디스크를 복구하고 온라인으로 설정할 수 있습니다. 각 디스크가 온라인으로 설정되도록 하기 위해 보류 중인 삭제 작업이 취소되고 재동기화 작업이 시작됩니다." },
			{ "OFFLINE_SUCC_MSG", "{0} {1}이(가) 성공적으로 오프라인으로 설정됨" },
			{ "ONLINE_SUCC_MSG", "{0} {1}이(가) 성공적으로 온라인으로 설정됨" },
			{ "ONLINE_TIP", "값이 높을수록 작업을 빠르게 완료할 수 있지만 데이터베이스에서 많은 I/O 대역폭을 빼앗게 됩니다. 값이 낮을수록 밸런싱 조정이 오래 걸리지만 데이터베이스의 I/O 대역폭에 여유가 남습니다." },
			{ "OFFLINE_TIP", "지정된 시간이 경과한 후에는 디스크가 삭제됩니다. 디스크를 복구할 수 있는 충분한 기간을 지정하십시오. 이 기간 동안에는 디스크 그룹의 파일을 보호하는 중복성 수준이 낮아지므로 값이 클 경우(예를 들어, 1일 이상) 데이터 손실 가능성이 높아집니다." },
			{ "DELETE_INSTR", "이 작업은 디스크 그룹에서 선택한 디스크를 제거하고 자동으로 디스크 그룹의 밸런싱을 조정합니다. 디스크의 모든 데이터는 다른 디스크로 재배치됩니다." },
			{ "DELETE_NOFORCE_TIP", "ASM은 제거된 디스크의 모든 확장 영역을 디스크 그룹의 다른 디스크로 재배치한 다음 디스크 그룹에서 디스크를 삭제합니다." },
			{ "DELETE_FORCE_TIP", "디스크가 디스크 그룹에서 즉시 삭제됩니다. 이러한 디스크에 원래 저장되어 있던 데이터는 데이터의 중복 사본에서 재생성되고 디스크 그룹의 다른 디스크에 저장됩니다. 오프라인 디스크를 수동으로 삭제하려면 이 옵션을 선택해야 합니다." },
			{ "SHOW_ADVANCED_OPTIONS", "고급 옵션 표시" }, { "HIDE_ADVANCED_OPTIONS", "고급 옵션 숨기기" },

			{ "OFFLINE_DISKS", "오프라인 디스크를 나타냅니다." },
			{ "USABLE_INSTR", "사용 가능한 공간은 안전하게 데이터에 사용할 수 있는 공간을 지정합니다. 0보다 큰 값은 디스크 오류 후 중복성이 적절히 복원될 수 있음을 의미합니다." },

			// others
			{ "LEFT_PAREN", " (" }, { "RIGHT_PAREN", ")" }, { "MEMBER_DISK_SELECTION_LOST_MSG", "이전에 선택한 항목 중 하나 이상은 후보 디스크가 아니므로 더 이상 선택되지 않습니다." },

			// mount force options
			{ "MOUNT_DG_NOFORCE_HINT", "마운트 또는 마운트 해제 작업을 성공하려면 디스크 그룹에 속하는 모든 디스크에 액세스할 수 있어야 합니다." },
			{ "MOUNT_DG_FORCE_HINT", "디스크 그룹에 속하는 일부 디스크에 액세스할 수 없는 경우에도 디스크 그룹을 마운트합니다." },
			{ "DISMOUNT_DG_FORCE_HINT", "디스크 그룹의 일부 파일이 계속 열려 있는 경우에도 디스크 그룹을 마운트 해제합니다." },
			{ "MOUNT_DG_RESTRICTED_HINT", "이 모드로 마운트되면 클라이언트가 디스크 그룹의 파일에 액세스하지 못하고 클러스터의 다른 ASM 인스턴스가 이 디스크 그룹을 마운트할 수 없습니다." },

			{ "MOUNT_ALL_TIP", "[모두 마운트] 및 [모두 마운트 해제] 작업은 [디스크 그룹 자동 마운트] 매개변수에 지정된 디스크 그룹만 마운트하고 마운트 해제합니다." },
			{ "DISKGROUP_SUMMARY", "디스크 그룹 요약 테이블" },

			// tabs for disk group edit pages
			{ "ADVANCED_ATTRIBUTES", "고급 속성" }, { "DATABASE_COMPATIBILITY", "데이터베이스 호환성" }, { "ASM_COMPATIBILITY", "ASM 호환성" },
			{ "ADVM_COMPATIBILITY", "ASM 볼륨 호환성" },

			// labels
			{ "DISK_REPAIR_TIME_HOURS", "디스크 복구 시간(시간)" }, { "EDIT_ADVANCE_ATTR_HEADER", "디스크 그룹에 대한 고급 속성 편집: {0}" },
			// disk group compatibility
			{ "DISKGROUP_COMPATIBILITY", "디스크 그룹 호환성" },
			{ "DISKGROUP_COMPATIBILITY_INSTR", "디스크 그룹 호환성을 높이면 사용자가 최신 버전에서 제공하는 새로운 기능을 사용할 수 있습니다. 이 작업은 취소할 수 없습니다." },
			{ "DISKGROUP_COMPATIBILITY_TIP", "데이터베이스 호환성은 ASM 호환성보다 작거나 같아야 합니다." },
			{ "DISKGROUP_AVDM_COMPATIBILITY_TIP",
					"데이터베이스 호환성은 ASM 호환성보다 작거나 같아야 합니다. ASM 볼륨 호환성은 ASM 호환성이 11.2 및 이후 버전인 경우에만 설정할 수 있습니다." },

			{ "DATABASE_COMPATIBILITY_HINT", "이 디스크 그룹의 파일을 사용하기 위해 데이터베이스 인스턴스에 필요한 최소 소프트웨어 버전입니다(10.1 및 이후 버전)." },
			{ "ASM_COMPATIBILITY_HINT", "이 디스크 그룹을 마운트하기 위해 ASM 인스턴스에 필요한 최소 소프트웨어 버전입니다(10.1 및 이후 버전)." },
			{ "ADVM_COMPATIBILITY_HINT", "이 디스크 그룹을 사용하기 위해 ASM 볼륨에 필요한 최소 소프트웨어 버전입니다(11.2 및 이후 버전)." },
			{ "DISK_REPAIR_TIME_INSTR", "디스크를 복구할 수 있는 충분한 기간을 지정하십시오. 이 기간 동안에는 디스크 그룹의 파일을 보호하는 중복성 수준이 낮아지므로 값이 클 경우(예를 들어, 1일 이상) 데이터 손실 가능성이 높아집니다." },
			{ "DISK_REPAIR_TIME_HINT", "지정된 시간이 경과한 후 디스크가 삭제됩니다." },

			// access control
			{ "FILE_ACCESS_CONTROL", "파일 액세스 제어" }, { "ENABLED", "사용으로 설정됨" },
			{ "ENABLE_FILE_ACCESS_CONTROL_HINT", "파일의 액세스 제어 권한을 가진 사용자만 이 디스크 그룹의 ASM 파일에 액세스할 수 있습니다." }, { "DISABLED", "사용 안함으로 설정됨" },
			{ "DISABLE_FILE_ACCESS_CONTROL_HINT", "모든 사람이 이 디스크 그룹의 모든 파일에 액세스할 수 있습니다." }, { "DEFAULT_FILE_PERMISSION", "기본 파일 권한" },
			{ "DEFAULT_FILE_PERMISSION_HINT", "이 디스크 그룹에서 모든 새로 생성된 파일에 대한 기본 파일 사용 권한을 지정합니다." },

			{ "ALLOCATION_UNIT_MB", "할당 단위(MB)" },
			{ "ALLOCATION_UNIT_HINT", "할당 단위(AU)는 연속 디스크 공간을 ASM 파일에 할당하는 데 사용되는 기본 단위입니다. ASM 파일 확장 영역 크기는 AU의 배수입니다. AU 크기는 나중에 수정할 수 없습니다." },

			{ "DISKGROUP(S)", "디스크 그룹" },

			{ "SID", "SID" }, { "DB_NAME", "데이터베이스 이름" },

			{ "PENDING_OPERATIONS_HEADER", "보류 중인 작업: {0}" }, { "OPERATION_TYPE", "작업 유형" }, { "DESIRED_POWER", "기대 처리 능력" }, { "ACTUAL_POWER", "실제 처리 능력" },
			{ "OPERATION_RATE", "작업 속도(분당 단위)" }, { "PERCENT_COMPLETE", "% 완료" }, { "REMAINING_MINS", "남은 시간(분)" },

			// create diskgroup
			{ "CREATE_DG", "디스크 그룹 생성" }, { "HIGH", "HIGH" }, { "NORM", "NORMAL" }, { "EXTERN", "EXTERNAL" }, { "AUTO_STARTUP", "시작 중 자동 마운트" },
			{ "MOUNT_TO_ALL_INSTANCES", "이 클러스터의 모든 Automatic Storage Management 인스턴스에 이 디스크 그룹 마운트" }, { "CREATEDG_COMPATIBILITY_INSTR",
					"호환성이 높으면 사용자가 최신 버전에서 제공하는 새로운 기능을 사용할 수 있습니다. 디스크 그룹이 생성되면 호환성 버전을 낮출 수 없습니다." },

			{ "CREATE_QUORUM_DG_TIP",
					"쿼럼 실패 그룹은 확장 클러스터에 선호 파일을 저장하는 데 사용되며 사용자 데이터를 포함하지 않습니다. 11.2 또는 이후 버전의 ASM 호환성이 필요합니다." },
			{ "SELECT_DISKS", "멤버 디스크 선택" },

			{ "SHOW_CANDIDATES", "후보 디스크만" }, { "SHOW_ALL", "모든 디스크" }, { "PATH", "경로" }, { "SIZE", "크기" }, { "SIZE_UNIT", "단위" },
			{ "HEADER_STATUS", "헤더 상태" }, { "LIBRARY", "라이브러리" }, { "LABEL", "레이블" }, { "FORCE_USAGE", "강제 사용" }, { "FORCE_REUSE", "강제 재사용" },

			{ "QUORUM", "쿼럼" }, { "FAILGROUP_TYPE", "실패 그룹 유형" }, { "GRID_DISK", "그리드 디스크" },

			// edit diskgroup
			{ "GROUP_BY", "그룹 기준" }, { "EDIT_DG", "디스크 그룹: {0}" },
			// sections
			{ "GENERAL", "일반 사항" }, { "MEMBER_DISK", "멤버 디스크" }, { "CANDIDATE_MEMBER_DISKS", "후보 멤버 디스크" }, { "MEMBER_DISKS", "멤버 디스크" },

			// object inventory
			{ "TEMPLATES", "템플리트" }, { "FILES", "파일" }, { "VOLUMES", "볼륨" },

			// action menus for dg and file edit pages
			{ "PLACE_ONLINE", "온라인으로 설정" }, { "TAKE_OFFLINE", "오프라인으로 설정" },
			{ "ONLINE", "온라인" }, { "OFFLINE", "오프라인" }, { "RESIZE", "크기 조정" },

			{ "OSM_LIBRARY", "ASM 라이브러리" },

			// disk editing
			{ "READ_WRITE_ERR", "읽기/쓰기 오류" }, { "MOUNT_STATUS", "마운트 상태" }, { "MODE_STATUS", "모드 상태" },

			{ "MODE", "모드" },

			{ "TOTAL", "총계" }, { "ERRORS", "오류" },

			{ "DISK_PROPERTIES_HEADER", "멤버 디스크: {0}" },

			{ "READS", "읽기" }, { "WRITES", "쓰기" }, { "READ_ERRORS", "읽기 오류" }, { "WRITE_ERRORS", "쓰기 오류" }, { "READ_TIME", "읽기 시간" }, { "WRITE_TIME", "쓰기 시간" },
			{ "MOUNT_DATE", "마운트 날짜" },

			{ "DISK_RESPONSE_TIME", "디스크 응답 시간" }, { "DISK_IO_ACTIVITY", "디스크 I/O 작업" }, { "DISK_THROUGHPUT", "디스크 처리량" }, { "DISK_IO_PS", "디스크 I/O 작업" },

			{ "ADD_DISK_S", "디스크 추가" },

			{ "ADD_QUORUM_DG_TIP", "쿼럼 실패 그룹은 확장 클러스터에 선호 파일을 저장하는 데 사용되며 사용자 데이터를 포함하지 않습니다. 11.2 또는 이후 버전의 ASM 호환성이 필요합니다." },

			// create template
			{ "CREATE_TEMPLATE", "템플리트 생성" },

			{ "EDIT_TEMPLATE", "템플리트 편집: {0}" }, { "TWO_WAY", "양방향으로 이중화됨" }, { "THREE_WAY", "삼방향으로 이중화됨" }, { "HIGH_REDUND", "높음" },

			{ "UNPROTECTED", "보호되지 않음" }, { "PARITY", "패리티 보호됨" }, { "MIRROR", "이중화" },

			// attributes
			{ "YES", "예" }, { "NO", "아니오" },

			// status on tips
			{ "IN_PROGRESS", "진행 중" }, { "UNKNOWN", "알 수 없음" },

			{ "TEMPLATE_NAME", "템플리트 이름" },

			{ "FINE", "미세" }, { "COARSE", "일반" },

			// template attribute details
			{ "EXTENT_ZONES", "영역" }, { "PRIMARY_EXTENT", "기본" }, { "MIRROR_EXTENT", "이중화" }, { "HOT", "핫" }, { "COLD", "콜드" },
			{ "EXTENT_ZONES_INSTR", "액세스 패턴을 기준으로 기본 및 이중화 확장 영역이 기록되어야 하는 영역을 지정하십시오. 자주 액세스되는 데이터는 가장 바깥쪽 트랙인 핫 영역에 두십시오. 핫 영역은 높은 대역폭을 가지며 향상된 I/O 대기 시간을 제공할 수 있습니다." },
			{ "EXTENT_ZONES_TIP", "데이터가 자주 액세스되고 대부분 읽기 전용인 경우 기본 확장 영역을 핫 영역에 두고 이중화 영역을 콜드 영역에 두십시오. 데이터가 자주 액세스되고 갱신되는 경우에는 기본 및 이중화 확장 영역을 모두 핫 영역에 두십시오." },

			// properties header
			{ "PROPERTIES_HEADER", "{0}: 속성" },

			// directory
			{ "CURRENT_DIRECTORY", "현재 디렉토리" }, { "CREATE_DIRECTORY", "디렉토리 생성" }, { "NEW_DIRECTORY", "새 디렉토리" },

			// aliases
			{ "CREATE_ALIAS", "별칭 생성" },

			// rename
			{ "RENAME_DIRECTORY", "디렉토리 이름 바꾸기" }, { "RENAME_ALIAS", "별칭 이름 바꾸기" }, { "RENAME", "이름 바꾸기" },

			// edit file
			{ "EDIT_FILE", "파일 편집" }, { "EDIT_FILE_HEADER", "파일 편집: {0}" },

			// rename page
			{ "RENAME_DIRECTORY_ORIG_PROMPT", "원래 디렉토리 이름" }, { "RENAME_ALIAS_ORIG_PROMPT", "원래 별칭 이름" },
			{ "RENAME_DIRECTORY_NEW_PROMPT", "새 디렉토리 이름" }, { "RENAME_ALIAS_NEW_PROMPT", "새 별칭 이름" },

			// instance object file list
			{ "INST_FILE_TAB", "다음은 이 디스크 그룹에서 서비스된 데이터베이스와 연관된 디렉토리, 파일 및 별칭입니다." },

			// access control
			{ "USER", "사용자" }, { "USERS", "사용자" }, { "GROUPS", "그룹" }, { "ACCESS_CONTROL", "액세스 제어" },
			{ "ACCESS_CONTROL_USER_INSTR",
					"디스크 그룹의 파일에 액세스할 수 있으려면 운영 체제 사용자에게 디스크 그룹에 대한 액세스 권한이 부여되어야 합니다. 일단 액세스 권한이 부여되면 사용자를 그룹 멤버로 추가할 수 있습니다. 데이터베이스 인스턴스에 대한 Oracle 이진을 소유하는 운영 체제 사용자는 자동으로 추가되며 제거할 수 없습니다." },
			{ "CURRENT_USERS", "현재 사용자" }, { "USER_USERS", "사용자" }, { "USER_NAME", "사용자 이름" }, { "GROUP_NAME", "그룹 이름" }, { "PRIVILEGES", "권한" },
			{ "USERS_DESC",
					"사용자가 비밀번호 파일 인증을 사용하여 원격 접속을 통해 ASM 인스턴스에 접속할 수 있도록 하려면 사용자가 생성되어야 하고 권한이 부여되어야 합니다. 비밀번호 파일은 이미 ORAPWD 유틸리티를 사용하여 생성되어 있어야 하고 REMOTE_LOGIN_PASSWORDFILE 초기화 매개변수는 EXCLUSIVE로 설정되어야 합니다. 클러스터 환경에서 한 노드에서 사용자를 생성하거나 편집하면 클러스터의 다른 모든 실행 노드에 대해 해당 사용자가 자동으로 생성/편집됩니다." },

			// user groups
			{ "GROUPS_DESC",
					"그룹은 운영 체제 사용자 목록을 포함합니다. 그룹에 파일 액세스 권한을 부여할 수 있습니다. 그룹 멤버는 그룹에 부여된 액세스 권한을 상속합니다." },

			// permissions/ownership
			{ "PERMISSIONS", "사용 권한" }, { "OWNERSHIP", "소유권" }, { "OWNER", "소유자" }, { "GROUP", "그룹" }, { "OTHER", "기타" }, { "READ_ONLY", "읽기 전용" },
			{ "READ_WRITE", "읽기-쓰기" }, { "NONE", "없음" },

			{ "OWNER_INSTR", "파일의 소유자를 변경하려면 ASM 관리자로 접속해야 합니다." },
			{ "GROUP_INSTR", "파일의 그룹을 변경하려면, 파일 소유자이거나 지정된 그룹의 소유자나 구성원이 아닌 한 ASM 관리자로 접속해야 합니다." },
			{ "PERMISSIONS_INSTR", "파일 소유자 또는 ASM 관리자만 파일의 사용 권한을 변경할 수 있습니다. 이 사용 권한을 적용하려면 디스크 그룹에 대한 파일 액세스 제어를 사용으로 설정해야 합니다." },

			// search
			{ "SEARCH", "검색" },

			// users
			{ "USERS_SUMMARY", "사용자 권한 테이블" }, { "EDIT_USER", "사용자 편집: {0}" }, { "CREATE_USER", "사용자 생성" }, { "AVAILABLE_PRIVILEGES", "사용 가능한 권한" },
			{ "GRANTED_PRIVILEGES", "부여된 권한" },

			{ "OLD_PASSWORD", "현재 비밀번호" }, { "NEW_PASSWORD", "새 비밀번호" }, { "CONFIRM_NEW_PASSWORD", "새 비밀번호 확인" },

			{ "PASSWORD", "비밀번호" }, { "CONFIRM_PASSWORD", "비밀번호 확인" },

			{ "DELETE_USER_INSTR", "삭제된 사용자는 비밀번호 파일 인증을 사용하여 원격 접속을 통해 ASM 인스턴스에 접속할 수 없습니다." },
			{ "SURE_DELETE_USER", "사용자 {0}을(를) 삭제하겠습니까?" },

			{ "CREATE_USER_SUCC_MSG", "{0} {1}이(가) 성공적으로 생성되었습니다." }, { "EDIT_USER_SUCC_MSG", "{0} {1}이(가) 성공적으로 편집되었습니다." },

			{ "PASSWORD_NOT_SAME", "비밀번호와 확인용 비밀번호는 동일해야 합니다." },

			// user groups
			{ "MEMBERS", "멤버" }, { "EDIT_USER_GROUP", "그룹 편집: {0}" }, { "CREATE_USER_GROUP", "그룹 생성" }, { "AVAILABLE_USERS", "사용 가능한 사용자" },
			{ "SELECTED_USERS", "선택된 사용자" },
			{ "MEMBERS_DESC", "그룹 멤버는 적합한 운영 체제 사용자여야 합니다. 사용자를 그룹 멤버로 추가하려면 [사용 가능한 사용자] 목록에서 선택할 수 있습니다." }, { "ADDITIONAL_USERS", "추가 사용자" },
			{ "ADDITIONAL_USERS_TIP", "콤마로 구분된 사용자 이름 목록을 입력하십시오." }, { "CREATE_USERGROUP_SUCC_MSG", "{0} 그룹이 성공적으로 생성되었습니다." },
			{ "EDIT_USERGROUP_SUCC_MSG", "{0} 그룹이 성공적으로 수정되었습니다." }, { "DELETE_SURE_USERGROUP_MSG", "{0} 그룹을 삭제하겠습니까?" },
			{ "DELETE_USERGROUP_SUCC_MSG", "{0} 그룹이 삭제되었습니다." },

			// add os users
			{ "DG_ADD_OS_USER", "디스크 그룹: {0}" }, { "DG_ADD_OS_USER_INSTR", "이 디스크 그룹에 추가할 운영 체제 사용자를 지정하십시오. 이 디스크 그룹에 대한 권한이 이미 부여된 사용자는 다시 추가할 수 없습니다." },

			{ "OPERATING_SYSTEM_USERS", "운영 체제 사용자" }, { "OPEARTING_SYSTEM_USERS_TIP", "콤마로 구분된 운영 체제 사용자 목록을 입력하십시오." },
			{ "ADD_USER", "사용자 추가" }, { "REMOVE_USER", "사용자 제거" },
			{ "REMOVE_USER_INSTR", "이 디스크 그룹에 대한 액세스 권한을 취소할 사용자를 목록에서 선택하십시오." },
			{ "ADD_OS_USER_SUCC_MSG", "사용자 {0}이(가) 이 디스크 그룹에 성공적으로 추가되었습니다." },
			{ "REMOVE_OS_USER_SUCC_MSG", "선택한 사용자가 이 디스크 그룹에서 성공적으로 제거되었습니다." }, { "GROUP_HINT", "그룹 이름은 대소문자를 구분합니다." },

			// table names
			{ "FILES_SUMMARY", "데이터베이스 파일" }, { "PROPERTIES", "속성" }, { "PHYSICAL_SIZE", "물리적 크기(KB)" }, { "LOGICAL_SIZE", "논리적 크기(KB)" },
			{ "OSM_FILE", "ASM 파일" }, { "ALIAS_NAME", "별칭 이름" }, { "SYSTEM_NAME", "시스템 이름" }, { "DIR_NAME", "디렉토리 이름" }, { "PARENT_DIRECTORY", "상위 디렉토리" }, { "CREATE_DATE", "생성 날짜" },
			{ "MODIFY_DATE", "수정 날짜" }, { "TYPE", "유형" }, { "BLOCK_SIZE", "블록 크기(바이트)" }, { "BLOCKS", "블록" }, { "SYSTEM_DIR", "시스템 디렉토리" }, { "USER_DIR", "사용자가 생성한 디렉토리" },

			{ "ERROR_NEED_DISKGROUP_NAME", "디스크 그룹 이름을 지정해야 함" }, { "ERROR_NEED_TEMPLATE_NAME", "템플리트 이름을 지정해야 함" },
			{ "ERROR_NEED_ATLEAST_ONE_DISK", "디스크 그룹에 추가될 디스크를 한 개 이상 선택해야 함" },
			{ "ERROR_NEED_ATLEAST_TWO_DISKS", "디스크 그룹을 생성하려면 두 개 이상의 디스크가 필요함" }, { "ERROR_NEED_ALIAS_NAME", "별칭 이름을 지정해야 합니다." },
			{ "ERROR_NEED_DIRECTORY_NAME", "디렉토리 이름을 지정해야 합니다." },

			// change password page
			{ "ERROR_NEED_OLD_PWD", "현재 비밀번호를 지정해야 합니다." }, { "HINT_NEED_OLD_PWD", "SYSASM으로 로그인하지 않은 경우 비밀번호를 변경해야 합니다." },

			// login page
			{ "OSM_LOGIN", "Automatic Storage Management 로그인" }, { "ERROR_POSITIVE_DISK_SIZE", "양수를 입력하십시오." },
			{ "ERROR_POSITIVE_DISK_REPAIR_TIME", "양의 부동 소수점 숫자를 제공하십시오." },

			{ "SELECT_SAME_OBJECT", "작업에 대해 유사한 객체를 선택하십시오." },
			{ "SYSTEM_FILE_NO_DELETE", "시스템 파일은 삭제할 수 없습니다." }, { "DIRECTORY_NO_MULTI_DELETE", "단일 디렉토리만 삭제할 수 있습니다." },
			{ "SELECT_SINGLE_OBJECT", "이 작업에 대한 단일 객체를 선택하십시오." },

			// instances page
			{ "NO_SERVICED_DBS", "(데이터베이스가 없습니다.)" }, { "SERVICED_DBS", "제공된 데이터베이스" },

			// instance stats
			{ "DISK_IO_RESPONSE", "디스크 I/O 응답 시간" }, { "AVAILABILITY", "가용성" }, { "ALERTS", "경보" },
			// timer control
			{ "MANUAL", "수동" }, { "AUTO30", "자동(30초)" },

			// disk perf chart labels
			{ "VIEW", "보기" }, { "DEFAULT", "I/O 요약" }, { "DETAILED", "읽기/쓰기" },

			// diskgroup perf
			{ "DG_USAGE", "디스크 그룹 사용량" }, { "DG_IO_RESPONSE", "디스크 그룹 I/O 응답 시간" }, { "RESPONSE_TIME", "응답 시간" },
			{ "DG_READ_RESPONSE", "디스크 그룹 읽기 응답 시간" }, { "DG_WRITE_RESPONSE", "디스크 그룹 쓰기 응답 시간" }, { "DG_IO_PS", "디스크 그룹 I/O 작업" },
			{ "DG_READS_PS", "디스크 그룹 읽기" }, { "DG_WRITES_PS", "디스크 그룹 쓰기" }, { "THROUGHPUT", "처리량" },
			{ "DG_IO_THROUGHPUT", "디스크 그룹 처리량" }, { "DG_READ_THROUGHPUT", "디스크 그룹 읽기 처리량" },
			{ "DG_WRITE_THROUGHPUT", "디스크 그룹 쓰기 처리량" },

			// diskgroup perf
			{ "IO_RESPONSE_TIME", "I/O 응답 시간" }, { "READ_RESPONSE_TIME", "읽기 응답 시간" }, { "WRITE_RESPONSE_TIME", "쓰기 응답 시간" },
			{ "OPERATIONS_PS_TITLE", "초당 작업" },

			// disk perf
			{ "IO_PS", "초당 I/O" }, { "OP_SIZE", "작업 크기" }, { "READS_PS", "초당 읽기" }, { "WRITES_PS", "초당 쓰기" },
			// transfer rate
			{ "IO_THROUGHPUT", "I/O 처리량" }, { "READ_THROUGHPUT", "읽기 처리량" }, { "WRITE_THROUGHPUT", "쓰기 처리량" },

			{ "DG_CLUSTER_EXPLANATION",
					"이 페이지는 클러스터 전체 성능 정보를 보여줍니다. 그래프 아래의 링크를 사용하여 개별 클러스터 멤버의 성능을 보여주는 그래프를 볼 수 있습니다." },
			{ "ERR_GET_DISK_IO_DATA", "{0} 디스크 그룹 I/O 통계를 검색할 수 없습니다. 오류: {1}" }, { "DG_IO_ALT_TEXT", "I/O 통계 데이터를 찾을 수 없음" },
			{ "DG_IO_SUMMARY", "디스크 그룹 I/O 통계" }, { "DISK_IO_STATISTICS", "디스크 I/O 통계" }, { "DG_IO_CUMULATIVE_SUMMARY", "디스크 그룹 I/O 누적 통계" },

			// stats
			{ "ACCUMULATED_SINCE", "다음 이후로 누적됨" }, { "AVG_RESPONSE_TIME", "평균 응답 시간(밀리초)" }, { "AVG_THROUGHPUT", "평균 처리량(초당 MB)" },
			{ "TOTAL_READS", "총 읽기 호출" }, { "TOTAL_WRITES", "총 쓰기 호출" }, { "TOTAL_IO", "총 I/O 호출" }, { "TOTAL_READ_ERRS", "총 읽기 오류" },
			{ "TOTAL_WRITE_ERRS", "총 쓰기 오류" }, { "MS_PER_OPERATION", "작업당 MS" }, { "MS_PER_READ", "읽기당 MS" }, { "MS_PER_WRITE", "쓰기당 MS" }, { "MB_PER_SECOND", "초당 MB" },
			{ "MB_PER_OPERATION", "작업당 MB" },

			{ "MS_UOM", "밀리초" }, { "IO_UOM", "I/O 작업" }, { "IO_PS", "초당 I/O" }, { "READS_UOM", "읽기" }, { "WRITES_UOM", "쓰기" }, { "MB_PS_UOM", "초당 MB" },
			{ "MB_UOM", "MB" }, { "MB_PER_IO", "I/O당 MB" }, { "MB_PER_READ", "읽기당 MB" }, { "MB_PER_WRITE", "쓰기당 MB" }, { "IO_SIZE", "I/O 크기" }, { "READ_SIZE", "읽기 크기" },
			{ "WRITE_SIZE", "쓰기 크기" },

			{ "IO", "I/O" }, { "IO_STATISTICS", "I/O 통계" }, { "CUMULATIVE_STATISTICS", "누적 통계" },

			{ "READ", "읽기" }, { "WRITE", "쓰기" }, { "HOT_READS", "핫 읽기" }, { "HOT_WRITES", "핫 쓰기" }, { "COLD_READS", "콜드 읽기" }, { "COLD_WRITES", "콜드 쓰기" },

			{ "ZONE_IO_DETAILS", "영역 I/O 세부 정보" },

			{ "ZONE_READ_WRITE_DETAILS", "영역 읽기/쓰기 세부 정보" },

			{ "PRIMARY_EXTENT_ZONE", "기본 영역" }, { "MIRROR_EXTENT_ZONE", "이중화 영역" },

			// parameters page
			{ "PARAMETERS", "매개변수" }, { "DISK_STRING", "디스크 검색 경로" }, { "AUTO_MOUNT_DGS", "디스크 그룹 자동 마운트" },
			{ "DISK_REPAIR_TIME", "디스크 복구 시간" }, { "REPAIR_TIME", "디스크 복구 시간(초)" }, { "REBALANCE_POWER", "밸런싱 조정 능력" },

			{ "APPLY_SUCCESSFUL", "변경 사항이 성공적으로 적용되었습니다." },

			{ "PREFERRED_READ_FGS", "선호 읽기 실패 그룹" },
			{ "PREFERRED_READ_FGS_DESC", "멤버 디스크가 이 노드의 선호 읽기 디스크가 될 실패 그룹 목록을 콤마로 구분하여 지정하십시오. 읽을 수 있는 둘 이상의 이중화 복사본이 있을 경우 ASM은 선호 디스크에서 읽습니다." },

			// desc
			{ "CONFIG_PARAMETERS", "구성 매개변수" },

			{ "DISK_STRING_DESC", "이 경로는 검색에 고려될 디스크 집합을 제한합니다. 디스크를 포함하는 경로 또는 디렉토리와 일치해야 합니다. 예를 들어, Linux 기반 운영 체제의 경우 /dev/raw/*입니다." },
			{ "AUTO_MOUNT_DGS_DESC", "시작 시 또는 ALTER DISKGROUP ALL MOUNT 명령이 사용될 때 ASM에 의해 마운트될 디스크 그룹 이름 목록입니다." },
			{ "REPAIR_TIME_DESC", "이 값은 IO 오류 후 자동으로 실패 상태가 된 디스크가 해당 디스크 그룹에 남아 있을 수 있는 시간(초)입니다." },
			{ "REBALANCE_POWER_DESC",
					"디스크 그룹 밸런싱 조정 속도에 영향을 줍니다. 값이 높을수록 더 많은 I/O 대역폭이 사용되고 밸런싱 조정이 더 빠르게 완료됩니다. 값이 낮을수록 밸런싱 조정 시간은 더 오래 걸리지만 I/O 대역폭은 더 적게 사용됩니다. 값의 범위는 1과 11 사이입니다." },

			// creds
			{ "CREDENTIALS_HEADER", "호스트 및 Automatic Storage Management 인증서 지정" },
			{ "SPECIFY_CREDENTIALS_DESC", "Automatic Storage Management의 상태를 변경하려면 다음 인증서를 지정하십시오." },
			{ "SPECIFY_CREDENTIALS_RESTART_DESC", "Automatic Storage Management를 재시작하려면 다음 인증서를 지정하십시오." },
			{ "SPECIFY_HOST_CREDENTIALS_DESC", "Automatic Storage Management가 상주하는 시스템에 로그인하려면 OS 사용자 이름과 비밀번호를 지정하십시오." },
			{ "SPECIFY_OSM_CREDENTIALS", "Automatic Storage Management 인증서" },
			{ "SPECIFY_OSM_CREDENTIALS_DESC", "Automatic Storage Management 인증서를 지정하십시오." },
			{ "SYSDBA_OSM_CREDENTIALS_LABEL", "상태를 변경하려면 Automatic Storage Management에 SYSDBA 또는 SYSOPER로 로그인해야 한다는 점에 유념하십시오." },

			{ "SYSDBA_OSM_CREDENTIALS_RESTART_LABEL", "재시작하려면 Automatic Storage Management에 SYSDBA 또는 SYSOPER로 로그인해야 한다는 점에 유념하십시오." },
			{ "SYSASM_OSM_CREDENTIALS_LABEL", "상태를 변경하려면 Automatic Storage Management에 SYSASM 또는 SYSOPER로 로그인해야 한다는 점에 유념하십시오." },
			{ "SYSASM_OSM_CREDENTIALS_RESTART_LABEL", "재시작하려면 Automatic Storage Management에 SYSASM 또는 SYSOPER로 로그인해야 한다는 점에 유념하십시오." },

			{ "CURRENT_STATE_INFO", "Automatic Storage Management는 현재 {0} 상태입니다." },
			{ "SYSOPER_OPERATION_DESC",
					"SYSOPER로 로그인했으므로 Automatic Storage Management 상태 정보를 확인할 수 없습니다. Automatic Storage Management의 현재 상태를 알아야 하는 경우 SYSDBA로 로그인하십시오. 그렇지 않으면 Automatic Storage Management 시작 또는 종료만 수행할 수 있습니다." },
			{ "SPECIFY_OPERATION_DESC", "수행할 작업 지정" }, { "SHUTDOWN", "Automatic Storage Management 인스턴스 종료" },
			{ "MOUNT_DESC", "이 작업은 초기화 파일에 지정된 모든 디스크 그룹을 마운트하려고 합니다." }, { "STATUS_MISMATCH_WARNING", "이 상태는 사이트맵 페이지의 현재 상태와 일치하지 않을 수 있지만 정확한 현재 Automatic Storage Management 상태입니다." },

			{ "SHUTDOWN_NORMAL_DESC", "Automatic Storage Management는 종료를 완료하기 전에 모든 종속 데이터베이스의 정상 종료를 기다립니다." },
			{ "SHUTDOWN_TRANSACTIONAL_DESC", "Automatic Storage Management는 종료를 완료하기 전에 모든 종속 데이터베이스의 트랜잭션 종료를 기다립니다." },
			{ "SHUTDOWN_IMMEDIATE_DESC", "Automatic Storage Management는 종료를 완료하기 전에 모든 종속 데이터베이스의 즉시 종료를 기다립니다." },

			{ "SHUTDOWN_ABORT_DESC", "Automatic Storage Management가 즉시 종료됩니다." },

			// job types
			{ "BOUNCING_ACTIVITY", "Automatic Storage Management 재시작" }, { "STARTUP_ACTIVITY", "Automatic Storage Management 시작" },
			{ "SHUTDOWN_ACTIVITY", "Automatic Storage Management 종료" }, { "MOUNT_ACTIVITY", "Automatic Storage Management 디스크 그룹 마운트" },
			{ "GENERAL_ACTIVITY", "Automatic Storage Management 작업" },

			{ "LONG_OPERATION_DESC", "{0}이(가) 진행 중입니다. 기다리십시오." },

			// operations
			{ "START", "Automatic Storage Management 인스턴스 시작" }, { "MOUNT_DISKGROUP", "디스크 그룹 마운트" },

			// startup options
			{ "STARTUP_OPTIONS_RESTRICT", "Automatic Storage Management에 대한 액세스 제한" }, { "STARTUP_OPTIONS_RESTRICT_DESC", "이 모드는 데이터베이스 인스턴스가 ASM 인스턴스에 접속하는 것을 방지합니다." },
			{ "STARTUP_OPTIONS_FORCE", "Automatic Storage Management 강제 시작" },
			{ "STARTUP_OPTIONS_FORCE_DESC", "강제 시작을 사용하면 Automatic Storage Management의 종료가 중단된 다음 ASM이 재시작됩니다." },
			{ "CHANGE_STATE_UPDATE_MESSAGE_TEXT", "Automatic Storage Management 상태가 성공적으로 {0}에서 {1}(으)로 변경되었습니다." },
			{ "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", "Automatic Storage Management 상태가 성공적으로 {0}(으)로 변경되었습니다." },
			{ "RESTART_OSM_UPDATE_MESSAGE_TEXT", "Automatic Storage Management가 새 매개변수를 사용하여 성공적으로 재시작되었습니다." },
			{ "BAD_BLOCK_RECOVERY_JOB_INSTR", "잘못된 블록 복구를 위해 작업이 제출됩니다. 작업은 즉시 실행하도록 제출되거나 나중에 실행하도록 제출될 수 있습니다." },
			{ "INVALID_OSM_CREDENTIALS", "Automatic Storage Management에 접속할 수 없음 - 부적합한 ASM 인증서" },
			{ "ERROR_RETRIEVE_OSM_STATUS", "현재 ASM 상태를 검색하는 중 오류 발생" }, { "SPECIFY_OSM_PASSWORD", "Automatic Storage Management 사용자 비밀번호 입력" },

			{ "CHANGE_STATUS", "상태 변경" }, { "SHUTDOWN_DESC", "{0} 종료 " }, { "STARTUP_DESC", "{0} 모드로 Automatic Storage Management 시작" },
			{ "MOUNT_ONLY_DESC", "모든 디스크 그룹 마운트" }, { "MISSING_DISK_GROUP_TITLE", "누락된 디스크 그룹 이름" },
			{ "MISSING_DISK_GROUP_MESSAGE", "초기화 파일에 매개변수가 누락되어 디스크 그룹이 마운트/마운트 해제되지 않았습니다." },

			{ "OPERATION_NOT_ALLOWED", "작업이 허용되지 않음" },
			{ "RENAME_NOT_ALLOWED", "시스템 별칭이나 시스템 디렉토리의 이름 바꾸기는 허용되지 않음" },
			{ "CREATE_ALIAS_NOT_ALLOWED", "사용자 별칭이나 디렉토리에 별칭 생성은 허용되지 않음" },
			{ "EDIT_FILE_NOT_ALLOWED", "편집할 시스템 파일을 선택하십시오." }, { "ROOT_DELETE_NOT_ALLOWED", "디스크 그룹 루트를 삭제할 수 없음" },
			{ "CREATE_DIR_NOT_ALLOWED", "새 디렉토리를 생성하고자 하는 디렉토리 선택" },

			{ "NEED_DATABASE_COMPATIBILITY", "적합한 데이터베이스 호환성 버전을 입력하십시오." },
			{ "NEED_ASM_COMPATIBILITY", "적합한 ASM 호환성 버전을 입력하십시오." },
			{ "NEED_ADVM_COMPATIBILITY", "적합한 ASM 볼륨 호환성 버전을 입력하십시오." },

			{ "ADVM_COMPATIBILITY_GREATER", "ASM 볼륨 호환성은 ASM 호환성보다 작거나 같아야 하며 11.2 및 이후 버전이어야 합니다." },
			{ "DATABASE_COMPATIBILITY_GREATER", "데이터베이스 호환성은 ASM 호환성보다 작거나 같아야 합니다." },
			{ "CURRENT_VERSION_LESS_THAN_EXISTING", "호환성을 높일 버전은 현재 버전보다 커야 합니다." },

			// dismount diskgroup options
			{ "DISMOUNT_DG_OPTIONS", "디스크 그룹 마운트 해제: 옵션" }, { "DISMOUNT_DG_OPTIONS_INSTRUCTION", "마운트 해제 옵션" }, { "FORCE", "강제 수행" },
			{ "NOFORCE", "강제 수행 안함" }, { "RESTRICTED", "제한됨" }, { "DO_NOT_FORCE", "강제 수행 안함" },
			{ "DISMOUNT_FORCE_DESC", "파일이 열려 있어도 마운트 해제(FORCE)" }, { "DISMOUNT_NOFORCE_DESC", "파일이 열려 있는 경우 실패(NOFORCE)" },

			{ "CONTINUE", "계속" }, { "MEMBER_DISK_COUNT", "멤버 디스크" }, { "AVAILABLE_FAILGROUP_COUNT", "사용할 수 있는 실패 그룹 수" },
			{ "OFFLINE_FAILGROUP_COUNT", "오프라인 실패 그룹 수" }, { "CONFIRMATION", "확인" }, { "ADVANCED_OPTIONS", "고급 옵션" },

			{ "ALL_MOUNT_SUCC_MSG", "모든 디스크 그룹이 성공적으로 마운트됨" }, { "DISMOUNT_ALL_SUCC_MSG", "모든 디스크 그룹이 성공적으로 마운트 해제됨" },
			{ "DROPDG_OPTIONS", "디스크 그룹 삭제: 옵션" }, { "DROPDG_OPTIONS_INSTRUCTION", "디스크 그룹 삭제 옵션 지정" }, { "INCLUDE_CONTENTS", "내용 포함" },
			{ "EXCLUDE_CONTENTS", "내용 제외" }, { "INCLUDE_CONTENTS_DESC", "디스크 그룹 및 해당 디스크 그룹의 모든 파일을 삭제합니다." },

			{ "DELETE_FORCE_DESC",
					"마운트할 수 없는 디스크 그룹에 속하는 디스크의 경우 이 옵션을 통해 사용자가 디스크 헤더를 지우고 이전 것으로 표시할 수 있습니다. ASM 인스턴스는 디스크 그룹이 다른 ASM 인스턴스에 의해 사용되는지 여부를 확인하지 않으므로 이 옵션을 설정할 때는 특히 유의하십시오." },

			{ "EXCLUDE_CONTENTS_DESC", "디스크 그룹이 비어 있을 경우에만 디스크 그룹을 삭제합니다." },

			// drop disks
			{ "DROPDISK_OPTIONS", "디스크 제거" }, { "DROPDISK_OPTIONS_INSTRUCTION", "디스크 삭제 옵션 지정" },
			{ "DROPDISK_FORCE_DESC", "FORCE 옵션을 사용한 디스크 삭제는 디스크 그룹에서 지정된 디스크를 즉시 제거합니다. 디스크에 대한 I/O가 시도되지 않으며 디스크 헤더는 지워지지 않습니다." },
			{ "DROPDISK_NOFORCE_DESC", "NOFORCE 옵션을 사용한 디스크 삭제는 지정된 디스크의 모든 데이터를 재배치하고 디스크 헤더를 지우므로 해당 디스크가 더 이상 디스크 그룹의 일부로 나타나지 않습니다." },

			{ "DROPDISK_INFG_OPTIONS", "실패 그룹의 디스크 삭제: 옵션" }, { "DROPDISK_IINFG_OPTIONS_INSTRUCTION", "실패 그룹의 모든 디스크가 삭제됩니다. 디스크 삭제 옵션을 지정하십시오." },
			{ "DROPDISK_INFG_FORCE_DESC", "FORCE 옵션을 사용한 디스크 삭제는 실패 그룹의 모든 디스크를 즉시 삭제합니다. 데이터 재배치가 시도되지 않으며 헤더는 지워지지 않습니다." },
			{ "DROPDISK_INFG_NOFORCE_DESC", "NOFORCE 옵션을 사용한 디스크 삭제는 디스크의 모든 데이터를 재배치하고 디스크 헤더를 지우므로 해당 디스크가 더 이상 그룹의 일부로 나타나지 않습니다." },

			// drop directory
			{ "DROP_DIRECTORY_OPTIONS", "디렉토리 삭제: 옵션" }, { "DROP_DIRECTORY_OPTIONS_INSTRUCTION", "지정된 디렉토리가 삭제됩니다. 디렉토리 삭제 옵션을 지정하십시오." },
			{ "DROP_DIRECTORY_FORCE_DESC", "FORCE 옵션을 사용한 디렉토리 삭제는 NOFORCE(기본값) 옵션의 동작보다 우선 적용됩니다." },
			{ "DROP_DIRECTORY_NOFORCE_DESC", "NOFORCE 옵션을 사용한 디렉토리 삭제는 지정된 디렉토리가 별칭 정의를 포함하는 경우 해당 디렉토리를 삭제하지 않습니다." },

			// resize
			{ "DEFAULT_SIZE", "최대 크기" }, { "SPECIFIED_SIZE", "지정된 크기" }, { "KBYTES", "KB" }, { "MBYTES", "MB" }, { "GBYTES", "GB" }, { "TBYTES", "TB" },

			{ "RESIZE_DISK_OPTIONS", "디스크 크기 조정" }, { "RESIZE_DISK_OPTIONS_INSTRUCTION", "디스크 크기 조정 옵션 지정" }, { "RESIZE_DEFAULT_DESC", "디스크 크기를 최대 용량으로 조정하십시오." },
			{ "RESIZE_SPECIFIED_DESC", "디스크 크기를 특정 용량으로 조정하십시오." },

			// this version uses the same selected options as the disk but allows selections for all disks.
			{ "RESIZE_FAILGROUP_OPTIONS", "실패 그룹의 디스크 크기 조정: 옵션" }, { "RESIZE_FAILGROUP_OPTIONS_INSTRUCTION", "실패 그룹의 디스크 크기 조정 옵션 지정" },
			{ "RESIZE_FAILGROUP_DEFAULT_DESC", "기본 옵션을 사용한 크기 조정은 실패 그룹에 있는 모든 디스크의 크기를 최대 용량으로 조정합니다." },
			{ "RESIZE_FAILGROUP_SPECIFIED_DESC", "지정된 크기를 사용한 크기 조정은 실패 그룹에 있는 모든 디스크의 크기를 지정된 용량으로 조정합니다." },

			{ "CREATE_DG_IN_PROGRESS", "디스크 그룹 생성이 진행 중입니다. 기다리십시오." }, { "ADD_DISK_IN_PROGRESS", "디스크를 추가하는 중입니다. 기다리십시오." },

			{ "OPERATION_ON_INSTANCE", "{1}의 {0}" }, { "MOUNT_DISKGROUP_WITH_NAME", "디스크 그룹 {0} 마운트" },
			{ "CHECK_DISKGROUP_WITH_NAME", "디스크 그룹 {0} 검사" }, { "DISMOUNT_DISKGROUP_WITH_NAME", "디스크 그룹 {0} 마운트 해제" },
			{ "CREATE_DISKGROUP_WITH_NAME", "{1}에 디스크 그룹 {0} 생성" }, { "MOUNT_ALL_DISKGROUPS", "모든 디스크 그룹 마운트" },
			{ "DISMOUNT_ALL_DISKGROUPS", "모든 디스크 그룹 마운트 해제" },

			// process page
			{ "PROCESSING", "처리 중: {0}" }, { "ERROR_NO_CONNECTION", "오류: 접속 없음" }, { "PROCESS_PLEASE_WAIT", "작업이 완료되는 동안 기다리십시오. 프로세스가 완료되면 다음 화면이 자동으로 나타납니다." },
			{ "PROCESS_MOUNTING_DISKGROUP", "디스크 그룹 {0}을(를) 마운트하는 중입니다." },
			{ "PROCESS_DISMOUNTING_DISKGROUP", "디스크 그룹 {0}의 마운트를 해제하는 중입니다." },
			{ "PROCESS_MOUNTING_ALL_DISKGROUPS", "모든 디스크 그룹을 마운트하는 중입니다." },
			{ "PROCESS_DISMOUNTING_ALL_DISKGROUPS", "모든 디스크 그룹의 마운트를 해제하는 중입니다." },
			{ "PROCESS_CREATING_DISKGROUP", "디스크 그룹 {0}을(를) 생성하는 중입니다." },
			{ "PROCESS_TO_CANCEL", "[취소]를 누르면 현재 Automatic Storage Management에서 작업이 완료되고 나머지 Automatic Storage Management를 건너 뜁니다." },
			{ "ERROR_CANCELED", "작업이 사용자에 의해 취소되었습니다." },

			// perf page
			{ "CRITICAL_LEGEND", "위기 임계값" }, { "WARNING_LEGEND", "경고 임계값" },

			{ "OSM_DG_MINIMUM_DISKS", "보통의 중복성을 가지는 디스크 그룹을 생성하려면 적어도 두 개의 다른 실패 그룹에 있는 디스크가 필요함" },
			{ "OSM_DG_MINIMUM_DISKS_HIGH", "높은 중복성을 가지는 디스크 그룹을 생성하려면 적어도 세 개의 다른 실패 그룹에 있는 디스크가 필요함" },
			{ "OSM_DG_MINIMUM_DISKS_EXTERNAL", "외부 중복성을 가지는 디스크 그룹을 생성하려면 적어도 하나의 디스크가 필요함" },

			{ "OSM_NOFAILURE_WITH_EXTERNAL_DG", "실패 그룹은 외부 중복성을 가지는 디스크 그룹에 대해 지정될 수 없습니다." },

			// rac related
			{ "CLUSTER_ASM_INSTANCES", "클러스터 ASM 인스턴스" }, { "AVAILABLE_INSTANCES", "사용 가능한 인스턴스" }, { "SELECTED_INSTANCES", "선택된 인스턴스" },
			{ "SPECIFY_RAC_HEADER", "클러스터 인스턴스 선택" }, { "SPECIFY_RAC_INSTANCES", "특정 작업에 대한 클러스터 인스턴스 선택:" },
			{ "SPECIFY_RAC_INSTANCES_MOUNT", "이 ASM(Automatic Storage Management)은 다른 ASM과 함께 클러스터화됩니다. 디스크 그룹이 마운트될 클러스터화된 ASM을 선택하십시오." },
			{ "SPECIFY_RAC_INSTANCES_DISMOUNT", "이 ASM(Automatic Storage Management)은 다른 ASM과 함께 클러스터화됩니다. 디스크 그룹의 마운트가 해제될 클러스터화된 ASM을 선택하십시오." },
			{ "MOUNT_SPECIFY_RAC_INSTANCES_TITLE", "마운트: 클러스터화된 Automatic Storage Management 선택" },
			{ "DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE", "마운트 해제: 클러스터화된 Automatic Storage Management 선택" },

			// ASM page
			{ "OSMPAGE_HEADER", "Automatic Storage Management: {0}" },

			{ "VIEW_DATA", "데이터 보기" }, { "REALTIME_MANUAL", "실시간: 수동 새로 고침" }, { "REALTIME_AUTO15", "실시간: 15초 간격 새로 고침" },
			{ "REALTIME_AUTO30", "실시간: 30초 간격 새로 고침" },

			// advice/disk perf
			{ "LAST24", "최근 24시간" },

			// advice/diskgroup use page
			{ "LAST7", "최근 7일" }, { "LAST31", "최근 31일" }, { "DISKGROUPS_DISKS", "디스크 그룹 및 디스크" }, { "INCLUDE_CONTENTS_HINT", "내용이 있는데 선택되지 않은 경우 삭제를 실패합니다." },

			// add disk
			{ "BY_DISK", "디스크별" }, { "IOPS", "IOPS" }, { "OPERATIONS_PS", "초당 작업" }, { "ADD", "추가" },
			{ "ADD_DISK_DESC",
					"이 디스크 그룹에 추가할 디스크를 선택하십시오. 이 목록은 디스크 검색 경로로 지정된 위치에서 사용 가능한 모든 디스크를 나타냅니다. 제공되어야 할 디스크가 보이지 않으면 ASM 인스턴스 구성에서 디스크 검색 경로를 변경해야 할 수 있습니다." },
			{ "ASM_NAME", "ASM 이름" }, { "TOTAL_SIZE_GB", "총 크기(GB)" },

			{ "DISK_GROUP_USAGE_SIZE", "디스크 그룹 사용량 크기" },
			{ "ADD_DISKS_CONF", "다음 디스크가 이 디스크 그룹에 성공적으로 추가됨: {0}." },
			// remove disks
			{ "REMOVE_OPTIONS", "제거 옵션" }, { "REMOVE_NOFORCE", "기타 디스크에 데이터 재배치(NOFORCE)" },
			{ "REMOVE_FORCE", "데이터를 재배치하지 않은 채 디스크 제거(FORCE)" },

			{ "REMOVE_FORCE_DESC", "디스크 그룹의 중복 속성에 따라 이 옵션을 사용하는 데이터가 손실될 수 있습니다." }, { "REMOVE_CONF", "{0} 디스크가 성공적으로 제거되었습니다." },
			// resize disks
			{ "RESIZE_OPTIONS", "크기 조정 옵션" }, { "RESIZE_CAPACITY", "용량" }, { "RESIZE_CONF", "{0} 디스크 크기가 성공적으로 {1}MB로 조정되었습니다." },
			// templates
			{ "TEMPLATE_DESC",
					"각 Oracle 파일 유형은 기본 템플리트를 가집니다. 템플리트는 파일에 대한 두 가지 사항, 즉 1) 이중화 또는 이중화 없음(보통의 중복성을 가지는 디스크 그룹의 경우) 및 2) 일반 또는 미세 분할을 결정합니다. 사용자는 추가 템플리트를 생성할 수도 있고, 사용자가 정의한 템플리트에 지정된 속성을 사용하여 파일을 생성하도록 명시적으로 선택할 수도 있습니다." },
			{ "NO_EDIT", "템플리트에 대해 수행된 편집 사항이 없습니다." }, { "TEMPLATE_CONF", "{0} 템플리트가 성공적으로 편집되었습니다." },
			{ "MOUNTED_INST", "{0}/{1}" },
			// add disk groups
			{ "MIRROR_DESC", "ASM 이중화는 데이터의 여러 복사본을 유지 관리하여 중요한 데이터를 보호합니다." },
			{ "STRIPING_DESC", "ASM 분할은 특정 I/O 작업의 대기 시간을 줄이기 위한 기술입니다." }, { "CREATE_DIR", "상위 디렉토리에 생성될 새 디렉토리의 이름을 지정하십시오." },
			{ "FILE_FILENAME", "파일: {0}" }, { "ALIAS1", "별칭" }, { "DELETE", "삭제" },

			{ "REBALANCE_DESC",
					"밸런싱 조정은 파일 데이터를 그룹의 모든 디스크에 균등하게 분산합니다. ASM은 디스크가 추가 또는 삭제될 때마다 디스크 그룹의 밸런싱을 자동으로 조정합니다. 수동 밸런싱 조정이 필요한 경우는 거의 없지만 관리자는 때때로 밸런싱 조정을 수동으로 호출해야 할 경우가 있을 수 있습니다. 이 명령을 사용하여 병렬화 레벨을 동적으로 설정할 수 있습니다." },
			{ "REBALANCE_INST",
					"밸런싱 조정 작업은 데이터를 모든 드라이브에 균등하게 재분산합니다. ASM은 디스크가 추가 또는 삭제될 때마다 디스크 그룹의 밸런싱을 자동으로 조정합니다. 모든 디스크 그룹의 밸런싱을 수동으로 조정하려면 [밸런싱 조정 능력]을 지정해야 합니다. 값이 높을수록 더 많은 I/O 대역폭이 사용되고 밸런싱 조정이 더 빠르게 완료됩니다. 값이 낮을수록 밸런싱 조정 시간은 더 오래 걸리지만 I/O 대역폭은 더 적게 사용됩니다. 값의 범위는 1과 11 사이입니다." },
			{ "OPTIONS", "옵션" },

			{ "CHECK_PENDING", "[보류 중인 작업] 페이지에서 [상태]를 확인하십시오." },

			{ "SIZE_GB", "크기(GB)" }, { "USED_GB", "사용됨(GB)" }, { "TOTAL_GB", "총 크기(GB)" }, { "USABLE_FREE_GB", "사용 가능한 공간(GB)" }, { "FREE_GB", "사용 가능(GB)" },

			{ "CURRENT_DISKGROUP_USAGE_IN_GB", "현재 디스크 그룹 사용량(GB)" }, { "DISKGROUP_USAGE_IN_GB", "디스크 그룹 사용량(GB)" },
			{ "DISKGROUP_USAGE_HIST_GB", "디스크 그룹 사용량 내역" }, { "LAST_7DAYS_DISKGROUP_USAGE_HIST_GB", "디스크 그룹 일별 공간 사용량 내역(최근 7일)" },
			{ "SPACE_USED_GB", "할당된 공간(GB)" },

			// resize messages
			{ "RESIZE_CONF_GB", "{0} 디스크의 크기가 성공적으로 {1}GB로 조정되었습니다." },
			{ "REMOVE_INSTR", "디스크 그룹에서 나열된 디스크를 제거하려면 [확인]을 누르십시오." },
			{ "FORCE_TIP", "FORCE 옵션은 디스크 그룹에서 디스크를 즉시 제거합니다. 디스크에 대한 I/O가 시도되지 않으며 디스크 헤더는 지워지지 않습니다. 이 옵션은 ASM이 제거할 디스크를 더 이상 읽을 수 없는 경우에 유용합니다." },
			{ "REMOVE_REBAL", "디스크를 제거하면 자동 밸런싱 조정 작업이 실행되어 데이터를 모든 드라이브에 균일하게 분산합니다. POWER는 밸런싱 조정 작업의 속도에 영향을 미칩니다. 값이 높을 경우 I/O 대역폭은 늘어나지만 전체 밸런싱 조정을 보다 빨리 수행할 수 있습니다. 값이 낮을 경우 밸런싱 조정 시간은 늘어나는 반면 I/O 대역폭은 감소합니다." },

			{ "BAD_BLOCK_RECOVERY_HEADER", "디스크의 잘못된 블록 복구: {0}" },
			{ "BAD_BLOCK_RECOVERY_INSTR", "ASM은 잘못된 블록이 발견되면 자동으로 복구합니다. 디스크 지우기와 같은 다른 작업을 통해 잘못된 블록이 발견된 경우 이 작업을 사용하여 손상된 블록의 범위를 복구할 수 있습니다. 저장 영역 하위 시스템 하드웨어와 같이 물리적인 블록 번호를 지정하십시오." },
			{ "PHYSICAL_BLOCK_NUM", "물리적 블록 번호" }, { "USE_PREF_CREDS", "선호 인증서 사용" }, { "FROM_BLOCK_NUM", "시작" }, { "TO_BLOCK_NUM", "끝" },
			{ "OVERRIDE_PREF_CREDS", "선호 인증서 무효화" }, { "SPECIFY_LOGIN_CREDS", "사용자 이름 및 비밀번호 지정" }, { "NEED_HOST_USER_NAME", "호스트 사용자 이름을 지정해야 합니다." },
			{ "NEED_HOST_PWD", "호스트 비밀번호를 지정해야 합니다." }, { "INVALID_BLOCK_RANGE", "상한 범위 값은 하한 범위 값보다 높아야 합니다." },

			{ "NO_SELECTION", "작업에 대해 선택된 객체가 없습니다." }, { "BACKUP_CONFIGURATION", "구성 백업" }, { "RESTORE_CONFIGURATION", "구성 복원" },
			{ "BAD_BLOCK_RECOVERY", "잘못된 블록 복구" }, { "HOST_CREDS", "호스트 인증서" }, { "HOST_LOGIN_INST", "이 작업에 대한 로그인 인증서를 지정하십시오." }, { "EXECUTE_CMD", "명령 실행" },
			{ "OEM_SHOW_CMD", "Oracle Enterprise Manager - 명령 표시" },

			{ "SINGLE_SELECTION_ONLY", "이 작업은 단일 디스크에 대해 수행됩니다. 단일 디스크를 선택하십시오." },
			{ "SINGLE_SELECTION_DISKGROUP", "이 작업은 단일 디스크 그룹에 대해 수행됩니다. 단일 디스크 그룹을 선택하십시오." },
			{ "SINGLE_SELECTION_USER", "이 작업은 단일 사용자에 대해 수행됩니다. 단일 사용자를 선택하십시오." },
			{ "NO_PREF_CRED_SET", "대상에 대해 선호 인증서가 설정되지 않았습니다." }, { "ALREADY_MOUNTED", "선택한 디스크 그룹 중 일부가 이미 마운트 상태입니다." },
			{ "ALREADY_DISMOUNTED", "선택한 디스크 그룹 중 일부가 이미 마운트 해제 상태입니다." }, { "INVALID_OP_FOR_DG", "이 작업은 디스크 그룹에 적용되지 않습니다. 실패 그룹 또는 디스크를 선택한 후 다시 시도하십시오." },

			{ "BACKUP_CONFIGURATION", "구성 백업" }, { "RESTORE_CONFIGURATION", "구성 복원" }, { "BAD_BLOCK_RECOVERY", "잘못된 블록 복구" }, { "HOST_CREDS", "호스트 인증서" },
			{ "LOGIN_CREDS", "로그인 인증서" },

			{ "HOST_LOGIN_INST", "이 작업에 대한 로그인 인증서를 지정하십시오." }, { "EXECUTE_CMD", "명령 실행" }, { "OEM_SHOW_CMD", "Oracle Enterprise Manager - 명령 표시" },
			{ "VIEW_JOB_DETAILS", "작업 세부 정보 보기" }, { "BLCK_RCVY_JOB_SUBMITTED_W_NAME", "이름이 {0}인 잘못된 블록 복구 작업이 제출되었습니다." },

			// table columns
			{ "SECONDS", "초" }, { "MINUTES", "분" }, { "HOURS", "시" }, { "DAYS", "일" },

			// global messages for auth pages
			{ "LOGGED_AS_SYSDBA_FROM_DB_WARNING_MSG",
					"이 데이터베이스는 다음 ASM 디스크 그룹을 저장 영역으로 사용할 수 있습니다. 현재 ASM 서비스 데이터베이스에 SYSDBA 사용자로 접속되어 있습니다. 파일 액세스 권한이 부여된 경우 파일, 별칭, 디렉토리, 템플리트, 그룹 등 데이터베이스 관련 ASM 리소스를 관리할 수 있습니다. 다른 ASM 관련 작업을 수행하려면 다음 링크를 통해 직접 ASM 인스턴스에 접속하십시오." },
			{ "LOGGED_AS_NORMAL_FROM_DB_WARNING_MSG",
					"이 데이터베이스는 다음 ASM 디스크 그룹을 저장 영역으로 사용할 수 있습니다. 현재 데이터베이스 인스턴스에 NORMAL 사용자로 접속되어 있습니다. 따라서 일부 ASM 관련 정보 및 작업에 액세스할 권한이 없을 수 있습니다. 파일, 별칭, 디렉토리, 템플리트, 그룹 등 데이터베이스 관련 ASM 리소스에 액세스하려면 데이터베이스에 SYSDBA로 로그인해야 합니다. 다른 ASM 관련 작업을 수행하려면 다음 링크를 통해 직접 ASM 인스턴스에 접속하십시오." },

			{ "ASM_NOT_CONFIGURED_DESC", "ASM 인스턴스의 일부 속성이 제대로 구성되지 않았을 수 있습니다." },

			// failure groups
			{ "FAILURE_GROUPS", "실패 그룹" }, { "FAILURE_GROUP_STATUS", "데이터베이스에 대한 실패 그룹 상태: {0}" }, { "FG_DOWN", "{0}({1} 작동 중지)" },
			{ "FG_TABLE_SUMMARY", "실패 그룹 요약 테이블" },

			// schedule job
			{ "SCHEDULE_JOB", "작업 일정 잡기" },

			{ "SUCCESS_CREATE_DISKGROUP_WITH_CELL_DISKS",
					"{0} {1}이(가) 성공적으로 생성되었습니다. 디스크 그룹에는 CELL 디스크만 포함됩니다. 데이터베이스 호환성은 {2}(으)로 설정되어 있으며 ASM 호환성은 {3}(으)로 설정되어 있습니다." },

			{ "ERROR_CREATE_DISKGROUP_WITH_MIXED_DISKS", "CELL 디스크와 SYSTEM 디스크를 모두 포함하는 디스크 그룹을 생성할 수 없습니다." },

			{ "SMART_SCAN_CAPABILITY_HEADER", "스마트 스캔 기능" }, { "SMART_SCAN_NOT_DEFINED", "정의되지 않음" },
			{ "SMART_SCAN_NOT_DEINFED_HINT", "디스크 그룹에는 SYSTEM 디스크만 포함될 수 있습니다." },

			{ "SMART_SCAN_ENABLED", "사용으로 설정됨" },
			{ "SMART_SCAN_ENABLED_HINT",
					"디스크 그룹에는 CELL 디스크만 포함될 수 있습니다. CELL 디스크만 포함하도록 디스크 그룹을 이전한 후에 명시적으로 스마트 스캔 기능을 사용으로 설정해야 합니다. 데이터베이스 및 ASM 호환성은 11.1.0.7 또는 이후 버전으로 설정해야 합니다." },

			{ "SMART_SCAN_DISABLED", "사용 안함으로 설정됨" },
			{ "SMART_SCAN_DISABLED_HINT",
					"디스크 그룹에는 CELL 또는 SYSTEM 디스크가 포함될 수 있습니다. CELL 디스크만 포함하도록 디스크 그룹을 이전하기 전에 스마트 스캔 기능을 사용 안함으로 설정해야 합니다. 데이터베이스 및 ASM 호환성은 11.1.0.7 또는 이후 버전으로 설정해야 합니다." },

			{ "SMART_SCAN_CELL_TO_MIXED",
					"현재 디스크 그룹에 CELL 디스크만 포함되어 있습니다. SYSTEM 디스크를 추가하기 전에 스마트 스캔 기능을 사용 안함으로 설정해야 합니다. 이렇게 하려면 디스크 그룹 홈 페이지의 \"고급 속성\" 섹션에서 \"편집\" 단추를 누르십시오." },

			{ "SMART_SCAN_SYSTEM_TO_MIXED",
					"현재 디스크 그룹에 SYSTEM 디스크만 포함되어 있습니다. CELL 디스크를 추가하기 전에 스마트 스캔 기능을 사용 안함으로 설정해야 합니다. 이렇게 하려면 디스크 그룹 홈 페이지의 \"고급 속성\" 섹션에서 \"편집\" 단추를 누르십시오." },

			{ "SMART_SCAN_DELETE_SUCC_MSG",
					"{0} {1}이(가) 성공적으로 삭제되었습니다. 밸런싱 조정 작업이 완료되면 디스크 그룹에 CELL 디스크만 포함됩니다. 그런 다음 디스크 그룹 홈 페이지의 \"고급 속성\" 섹션에서 \"편집\" 단추를 눌러 스마트 스캔 기능을 사용으로 설정할 수 있습니다." }

	};

}
