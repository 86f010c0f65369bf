/*
 * Supplies Korean text for the memory advisor screens as a Java resource bundle.
 * ResourceBundle.getBundle finds it by its base name plus the "_ko" suffix for a Korean locale.
 * ListResourceBundle calls getContents to get the key/value pairs, builds its own lookup table
 * from them, and answers getString and getObject calls from that table. There is no other state
 * and no logic: every label, tooltip, error text and chart caption is a constant entry in the one
 * static table below.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * 
 * String resource bundle to provide the labels in Korean for the memory
 * advisor screens.
 * 
 * 
 */
public class MemoryMsg_ko extends ListResourceBundle {

	/**
	 * Returns the contents of resource bundle.
	 * 
	 * @return String resources of labels.
	 */
	@Override
	public Object[][] getContents() {
		// The same static array is returned on every call. ListResourceBundle reads each row as a
		// key followed by its value and throws NullPointerException while building its table if
		// either is null, so every row must hold exactly two non-null entries. A key that appears
		// twice keeps only the value from its later row. A key missing here is looked up in the
		// parent bundle, and getString throws MissingResourceException when no bundle in the chain
		// has it.
		return contents;
	}

	/**
	 * Keys must match exactly, including case and spelling, for example "Megabytes",
	 * "MAXMOMORYSIZE" and "MEMORY_TARGE_ADVICE_CHART_TITLE", or the lookup falls through to the
	 * parent bundle. Long messages are split with + into compile-time constant strings, so each
	 * value is still one string. Some values end in a space, such as SHAREDPOOL and OTHER, and
	 * that space is returned as part of the text. Entries with placeholders need the caller to
	 * fill them in before display. For example, CACHEADVICE_TOOLTIP_INCREASE with {0}=128 and
	 * {1}=5 becomes "캐시 크기를 128MB로 설정하면 물리적 읽기가 5% 증가함". Without that step the braces appear
	 * literally. Several descriptions quote other labels in brackets. The "[확인]" in
	 * TIP_CHANGE_TAKES_EFFECT matches the OK value, and "[최대 SGA 크기]" matches SGAMAXSIZE, so
	 * changing one of those labels leaves the quoted wording out of step. Likewise, STATICPARAMMSG
	 * starts with the same "*" that STATICPARAMTOKEN holds.
	 */
	static final Object[][] contents = { { "OEMTITLE", "Oracle Enterprise Manager - " },
			{ "MEMORYTITLE", "메모리 권고자" }, { "ENABLEAUTOSGA", "자동 공유 메모리 관리를 사용으로 설정" },
			{ "DISABLEAUTOSGA", "자동 공유 메모리 관리를 사용 안함으로 설정" }, { "SGATITLE", "SGA" }, { "PGATITLE", "PGA" },
			{ "CURRENTSGASIZE", "현재 총 SGA 크기" },
			{ "AUTOTUNESGASIZETEXT", "자동 공유 메모리 관리에 대한 총 SGA 크기" },
			{ "USERSESSIONTITLE", "사용자 세션 매개변수" },
			{ "PGADETAILTITLE", "PGA 메모리 사용량 세부 정보" },
			{ "SHAREPOOLADVICETITLE", "공유 풀 크기 권고 사항" },
			{ "SGAADVICETITLE", "총 SGA 크기 권고 사항" },
			{ "BUFFERCACHEADVICETITLE", "버퍼 캐시 크기 권고 사항" },
			{ "JAVAPOOLADVICETITLE", "Java 풀 크기 권고 사항" },
			{ "PGATARGETADVICETITLE", "PGA 합계 대상 권고 사항" },
			{ "AUTOMATIC_SHARED_MEMORY_MANAGEMENT", "자동 공유 메모리 관리" },
			{ "DISABLE_AUTO_TUNING", "사용 안함으로 설정" }, { "ENABLE_AUTO_TUNING", "사용으로 설정" },
			{ "ALLOCATION", "할당" }, { "CURRENT_ALLOCATION", "현재 할당" },
			{ "CURRENT_ALLOCATION_MB", "현재 할당(MB)" }, { "CURRENT_SIZE_MB", "현재 크기(MB)" },
			{ "NEW_SIZE_MB", "새 크기(MB)" }, { "SGA_ALLOCATION_MB", "크기(MB)" },
			{ "ALLOCATION_HISTORY", "할당 내역" },
			{ "ENABLEAUTOMEMORYTARGET", "자동 메모리 관리를 사용으로 설정" },
			{ "AUTOTUNEMEMORYTARGETTEXT", "자동 메모리 관리에 대한 총 메모리 크기" },
			{ "MEMORYTARGETADVICETITLE", "총 메모리 크기 권고 사항" }, { "CURRENTMEMORYTARGET", "현재 총 메모리 크기" },
			{ "AUTOMATIC_MEMORY_MANAGEMENT", "자동 메모리 관리" },
			{ "DISABLE_MEMORY_TARGET_AUTO_TUNING", "사용 안함으로 설정" },
			{ "ENABLE_MEMORY_AUTO_TUNING", "사용으로 설정" }, { "MEMORY_TARGET_ALLOCATION_MB", "크기(MB)" },
			{ "SHAREDPOOL", "공유 풀 " }, { "BUFFERCACHE", "버퍼 캐시 " }, { "LARGEPOOL", "대용량 풀 " },
			{ "JAVAPOOL", "Java 풀 " }, { "TOTALSGA", "총 SGA" }, { "SGAMAXSIZE", "최대 SGA 크기" },
			{ "SHAREDPOOL_WITH_UNITS", "공유 풀({0})" }, { "BUFFERCACHE_WITH_UNITS", "버퍼 캐시({0})" },
			{ "LARGEPOOL_WITH_UNITS", "대용량 풀({0})" }, { "JAVAPOOL_WITH_UNITS", "Java 풀({0})" },
			{ "TOTALSGA_WITH_UNITS", "총 SGA({0})" }, { "SGAMAXSIZE_WITH_UNITS", "최대 SGA 크기({0})" },
			{ "AGGREGATEPGATARGET", "PGA 합계 대상" }, { "CURRENTPGAALLOCATED", "현재 할당된 PGA(KB)" },
			{ "MAXIMUMPGAALLOCATED", "할당된 최대 PGA(KB)" }, { "SINCESTARTUP", "(시작 이후)" },
			{ "CACHEHITPERCENTAGE", "캐시 적중률(%)" }, { "MAXCURRENTUSERS", "최대 동시 사용자" },
			{ "SORTAREASIZE", "정렬 영역 크기" },
			{ "PGAUSEDBYSQL", "할당된 PGA(%)(SQL 작업 영역에서 사용됨)" },
			{ "PERCENTAGEOFOPERATIONSIN", "작업 비율" },
			{ "OPTIMALMODE", "최적(완전 캐시) 모드(%)" }, { "ONEPASSMODE", "단일 전달 모드(%)" },
			{ "MULTIPASSMODE", "복수 전달 모드(%)" },
			{ "CHARTSHOULDSHOW", "차트에 표시해야 할 사항:" }, { "EXECUTIONPERCENTAGES", "실행률" },
			{ "NUMBEROFEXECUTION", "실행 수" },
			{ "SHOWUSAGEDETAILS", "PGA 대상에 대한 메모리 사용량 세부 정보 표시:" }, { "MANUALMODE", "수동 모드" },
			{ "AUTOMODE", "자동 모드를 사용으로 설정" }, { "TOTAL_SGA_SIZE_MB", "총 SGA 크기(MB)" },
			{ "TOTAL_SGA_SIZE", "총 SGA 크기" }, { "TOTAL_SGA_USAGE", "총 SGA 사용량" },
			{ "MANUALLY_SPECIFIED", "수동으로 지정됨" }, { "OTHER", "기타 " }, { "OTHER_MB", "기타(MB)" },
			{ "TOTAL_MEMORY_SIZE_MB", "총 메모리 크기(MB)" }, { "TOTAL_MEMORY_SIZE", "총 메모리 크기" },
			{ "TOTAL_MEMORY_USAGE", "총 메모리 사용량" }, { "MAXMOMORYSIZE", "최대 메모리 크기" },
			{ "SGA_DESC", "SGA(시스템 글로벌 영역)는 하나의 Oracle 데이터베이스에 대한 데이터와 제어 정보를 포함하는 "
					+ "공유 메모리 구조 그룹입니다. SGA는 Oracle 데이터베이스 인스턴스가 시작될 때 메모리에 할당됩니다." },
			{ "PGA_DESC", "PGA(프로그램 전역 영역)는 서버 프로세스에 대한 데이터와 제어 정보를 포함하는 "
					+ "메모리 버퍼입니다. PGA는 서버 프로세스가 시작될 때 Oracle에 의해 생성됩니다." },
			{ "SGA_MAX_DESC_MANUAL", "[최대 SGA 크기]는 데이터베이스가 할당할 수 있는 최대 메모리를 "
					+ "지정합니다. [최대 SGA 크기]를 지정하면 나중에 [총 SGA 크기]가 [최대 SGA 크기]를 초과하지 않는 경우 "
					+ "SGA 구성 요소 크기를 동적으로 변경할 수 있습니다." },
			{ "SGA_MAX_DESC_AUTO", "[최대 SGA 크기]는 데이터베이스가 할당할 수 있는 최대 메모리를 "
					+ "지정합니다. [최대 SGA 크기]를 지정하면 나중에 [총 SGA 크기]가 [최대 SGA 크기]를 초과하지 "
					+ "않는 경우 위의 총 SGA 크기를 동적으로 변경할 수 있습니다." },
			{ "SGAAUTOTUNETEXT", "자동 공유 메모리 관리가 사용으로 설정된 경우 데이터베이스가 SGA 구성 요소 간의 "
					+ "최적의 메모리 분배량을 자동으로 설정합니다. 작업 로드의 변경 사항을 적용하기 위해 메모리 분배량이 "
					+ "변경될 수도 있습니다. 데이터베이스 변경 사항은 [확인]을 누르면 바로 적용됩니다." },
			{ "SGAAUTOTUNEDISABLETEXT", "[확인]을 누르면 자동 공유 메모리 관리가 사용 안함으로 설정됩니다. "
					+ "선택적으로 SGA 구성 요소의 크기를 새로 설정할 수도 있습니다." },
			{ "TIP_CHANGE_TAKES_EFFECT", "데이터베이스 변경 사항은 [확인]을 누르면 바로 적용됩니다." },
			{ "SGA_RESIZE_CHART_INFO", "이 차트는 SGA의 구성 요소 내역을 보여줍니다." },
			{ "MEMORY_TARGET_RESIZE_CHART_INFO", "이 차트는 메모리의 구성 요소 내역을 보여줍니다." },
			{ "MEMORY_MAX_TARGET_DESC", "[최대 메모리 크기]는 데이터베이스가 할당할 수 있는 최대 메모리를 "
					+ "지정하며 자동 메모리 관리를 사용하려면 설정해야 합니다." },
			{ "MEMORYTARGETAUTOTUNETEXT", "자동 메모리 관리가 사용으로 설정된 경우 데이터베이스가 최적의 "
					+ "메모리 분배량을 자동으로 설정합니다. 작업 로드의 변경 사항을 적용하기 위해 시간 변화에 따라 "
					+ "메모리 분배량이 변경됩니다." }, { "SHOWSQL", "SQL 표시" }, { "REVERT", "복원" },
			{ "APPLY", "적용" }, { "GO", "실행" }, { "CANCEL", "취소" }, { "OK", "확인" },
			{ "TRYAGAIN", "다시 시도" }, { "ENABLEADVISORIES", "권고를 사용으로 설정" },
			{ "ENABLECACHEADVICE", "버퍼 캐시 권고 사항을 사용으로 설정" },
			{ "MEMORYUSAGEDETAILS", "PGA 메모리 사용량 세부 정보" }, { "SHOWADVICE", "권고 사항" },
			{ "ENABLEADVICE", "권고 사항을 사용으로 설정" }, { "YES", "예" }, { "NO", "아니오" },
			{ "CONFIRMATION", "확인" }, { "INPUTERROR", "입력 오류" }, { "INPUTERRORMSG", "수정해야 할 오류:" },
			{ "SQLERROR", "SQL 오류" },
			{ "SQLERRORMSG", "수정해야 할 오류:" }, { "WARNING", "경고" },
			{ "RESTARTDBMSG",
					"성공적으로 변경되었습니다. 하지만 정적 매개변수를 호출하려면 데이터베이스를 재시작해야 "
							+ "합니다. 지금 데이터베이스를 재시작하겠습니까?" },
			{ "UPDATE", "메시지 갱신" },
			{ "CHANGEMADEMSG", "성공적으로 변경되었습니다. 변경 사항이 적용되려면 약간의 시간이 걸릴 수 있습니다." },
			{ "SPFILECHANGEMADEMSG", "SPFILE에 성공적으로 변경되었습니다." },
			{ "NOCHANGEMSG", "적용할 변경 사항 없음" },
			{ "NOTSYSDBAMSG", "SYSDBA 권한으로 로그온하지 않았습니다. 동적 매개변수에 대한 조정 사항만 "
					+ "편집할 수 있습니다." },
			{ "SYSOPERERROR", "SYSOPER 오류" },
			{ "SYSOPERERRORMSG", "메모리 권고자를 보거나 편집하려면 SYSDBA 또는 Normal로 로그온해야 합니다." },
			{ "ERRORMSGNO1", "Integer 유형이어야 함" }, { "ERRORMSGNO2", "0 또는 양의 정수여야 합니다." },
			{ "ERRORMSGNO101", "Double 유형이어야 함" },
			{ "ERRORMSGNO102", "0 또는 양의 Double 유형이어야 함" },
			{ "ERRORMSGNO111", "총 SGA 크기가 0으로 설정된 경우 자동 공유 메모리 관리를 사용할 수 없습니다. 양수를 입력하십시오." },
			{ "ERRORMSGNO112", "총 SGA 크기는 최대 SGA 크기보다 클 수 없습니다." },
			{ "ERRORMSGNO211", "총 메모리 크기가 0으로 설정된 경우 자동 메모리 관리를 사용할 수 없습니다. 양수를 입력하십시오." },
			{ "ERRORMSGNO212", "총 메모리 크기는 최대 메모리 크기보다 클 수 없습니다." },
			{ "ERRORMSGNO213", "최대 메모리 크기는 최대 SGA 크기보다 작을 수 없습니다." },
			{ "MAXCONCURRENTUSERMSG", "제공된 시간 동안 데이터베이스에 동시에 접속할 수 있는 최대 "
					+ "사용자 수입니다. PROCESSES 초기화 매개변수는 최대 사용자 수 값과 백그라운드 프로세스 수에 "
					+ "준합니다." },
			{ "SORTAREASIZEMSG", "정렬에 사용할 수 있는 최대 메모리 크기입니다. SORT_AREA_SIZE를 "
					+ "크게 설정하면 대량 정렬의 효율성이 향상됩니다." },
			{ "MANUALTOTALPGAMSG", "모든 동시 사용자가 최대 정렬 크기 할당량을 활용하는 최고 로드 상태에서 전체 PGA "
					+ "메모리 소비량은 최소입니다." },
			{ "AUTO92MEMORYSUMMSG", "PGA와 SGA의 합계는 총 시스템 메모리에서 운영 체제와 다른 응용 프로그램에 "
					+ "필요한 메모리를 뺀 값보다 작아야 합니다." },
			{ "AUTO9MEMORYSUMMSG", "일반적으로 PGA 메모리는 복수 전달 작업을 제거하고 최적 모드 실행을 "
					+ "최대화하도록 크게 설정되어야 합니다. 또한 PGA와 SGA의 합계는 총 시스템 메모리에서 운영 체제와 "
					+ "다른 응용 프로그램에 필요한 메모리를 뺀 값보다 작아야 합니다." }, { "AUTOMODEMSG", "이 모드에서 "
			+ "Oracle은 전체 인스턴스에 대한 SQL 작업 영역 크기를 자동으로 관리합니다." },
			{ "SH_PL_AD_UNAVAILABLE", "공유 풀 권고 사항은 사용할 수 없습니다." },
			{ "BF_CH_AD_UNAVAILABLE", "버퍼 캐시 권고 사항은 사용할 수 없습니다." },
			{ "PGA_TG_AD_UNAVAILABLE", "PGA 합계 대상 권고 사항은 사용할 수 없습니다." },
			{ "REVERTTITLE", "메시지 복원" }, { "REVERTMSG", "모든 변경 사항이 복원되었습니다." },
			{ "DATABASEERROR", "데이터베이스 오류" },
			{ "APPLYSPFILEONLYMSG", "SPFILE에만 변경 사항을 적용하십시오. 그렇지 않으면 사용자가 데이터베이스를 "
					+ "재시작해야 정적 매개변수를 호출할 수 있는 SPFILE 및 실행 중인 인스턴스가 모두 변경됩니다." },
			{ "APPLYSPFILEONLYMSG1", "SPFILE에만 변경 사항 적용" },
			{ "SGA_HINT_TEXT", "SPFILE 및 실행 중인 인스턴스가 모두 변경됩니다. 이들은 사용자가 데이터베이스를 "
					+ "재시작해야 정적 매개변수를 호출할 수 있습니다. " },
			{ "STATICPARAMTOKEN", "*" },
			{ "STATICPARAMMSG", "* 변경된 경우, 제어가 호출할 데이터베이스를 재시작해야 함을 나타냅니다." },
			{ "NOSQLCHANGE", "변경 사항이 없거나 SQL을 사용하여 변경 사항을 적용할 수 없습니다." },
			{ "SGA_AUTO_TUNE_ENABLE_SUCCESS", "자동 공유 메모리 관리가 성공적으로 사용으로 설정되었습니다. "
					+ "SGA 구성 요소 크기는 데이터베이스에 의해 자동으로 조정되어 최적의 메모리 분배량을 설정합니다. "
					+ "작업 로드의 변경 사항을 수용하기 위해 메모리 분배량이 변경되기도 합니다." },
			{ "SGA_AUTO_TUNE_DISABLE_SUCCESS", "자동 공유 메모리 관리가 성공적으로 사용 안함으로 설정되었습니다. "
					+ "SGA 구성 요소 크기는 아래 지정된 대로 고정됩니다." },
			{ "MEMORY_TARGET_AUTO_TUNE_ENABLE_SUCCESS", "자동 메모리 관리가 성공적으로 "
					+ "사용으로 설정되었습니다. 메모리 크기는 데이터베이스에 의해 자동으로 조정되어 최적의 분배량을 "
					+ "설정합니다. 작업 로드의 변경 사항을 수용하기 위해 메모리 분배량이 변경되기도 합니다." },
			{ "MEMORY_TARGET_AUTO_TUNE_DISABLE_SUCCESS", "자동 메모리 관리가 성공적으로 사용 안함으로 설정되었습니다." },
			{ "PGA_ADVICE_CHART_TITLE", "PGA 합계 대상 권고 사항" },
			{ "PGA_ADVICE_XAXIS_TITLE", "PGA 대상(MB)" }, { "PGA_ADVICE_YAXIS_TITLE", "캐시 적중률" },
			{ "PGA_ADVICE_CURVE_LEGEND",
					"PGA 대상의 캐시 적중률 검증" },
			{ "PGA_ADVICE_HIGHLTPT_LEGEND", "현재 PGA 대상" }, { "PGA_ADVICE_OVERFLOW_RANGE", "오버플로우 범위" },
			{ "CACHEADVICE_CHART_TITLE", "버퍼 캐시 크기 권고 사항" },
			{ "CACHEADVICE_XAXIS_TITLE", "캐시 크기(MB)" }, { "CACHEADVICE_YAXIS_TITLE", "물리적 읽기에서의 상대적 변경" },
			{ "CACHEADVICE_CURVE_LEGEND", "다양한 캐시 크기에 대한 물리적 읽기의 변경 사항" },
			{ "CACHEADVICE_HIGHLTPT_LEGEND", "현재 캐시 크기" },
			{ "CACHEADVICE_TOOLTIP_UNCHANGED", "캐시 크기를 {0}MB로 설정하면 물리적 읽기가 변경되지 않음" },
			{ "CACHEADVICE_TOOLTIP_INCREASE", "캐시 크기를 {0}MB로 설정하면 물리적 읽기가 {1}% 증가함" },
			{ "CACHEADVICE_TOOLTIP_DECREASE", "캐시 크기를 {0}MB로 설정하면 물리적 읽기가 {1}% 감소함" },
			{ "MTTRADVICE_CHART_TITLE", "MTTR 권고 사항" },
			{ "MTTRADVICE_XAXIS_TITLE", "대상 평균 복구 시간(초)" }, { "MTTRADVICE_YAXIS_TITLE", "총 I/O에서의 상대적 변경" },
			{ "MTTRADVICE_CURVE_LEGEND",
					"다양한 MTTR 값에 대한 총 I/O의 변경 사항" },
			{ "MTTRADVICE_HIGHLTPT_LEGEND", "현재 MTTR 설정" }, { "PGA_CHART_TITLE", "PGA 메모리 사용량 세부 정보" },
			{ "PGA_XAXIS_TITLE", "작업 영역 크기" },
			{ "PGA_YAXIS_TITLE", "실행" }, { "PGA_LEGEND_OPTIMAL", "최적의 실행" },
			{ "PGA_LEGEND_ONEPASS", "단일 전달 실행" }, { "PGA_LEGEND_MULTIPASS", "복수 전달 실행" },
			{ "SHAREDPOOL_ADVICE_CHART_TITLE", "공유 풀 크기 권고 사항" },
			{ "SHAREDPOOL_ADVICE_XAXIS_TITLE", "공유 풀 크기(MB)" },
			{ "SHAREDPOOL_ADVICE_YAXIS_TITLE", "구문 분석 시간 절약에 대한 상대적 변경" },
			{ "SHAREDPOOL_ADVICE_CURVE_LEGEND",
					"다양한 공유 풀 크기에 대한 경과된 구문 분석 시간 절약의 변경 사항" },
			{ "SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND", "현재 공유 풀 크기" },
			{ "ADVICETIP", "그래프에서 곡선을 눌러 새 값을 설정할 수 있습니다." },
			{ "SGAADVICETIP",
					"그래프에서 곡선을 눌러 새 값을 설정할 수 있습니다. 총 SGA 크기는 최대 SGA 크기보다 "
							+ "클 수 없습니다. 먼저 (상위 페이지에서) 최대 SGA 크기를 수정한 다음 "
							+ "최대 SGA 크기 이하의 SGA 값을 선택하십시오." },
			{ "SGADETAILS", "SGA 사용량" }, { "SGA_CHART_TITLE", "SGA 현재 사용량" },
			{ "Megabytes", "MB" }, { "SGA_COMPONENT", "SGA 구성 요소" },
			{ "SGA_COMPONENT_TABLE_SUMMARY", "SGA 구성 요소 테이블" }, { "DEFAULT_POOL", "기본 풀" },
			{ "USED", "사용됨" }, { "FREE_MEMORY", "사용 가능한 메모리" },
			{ "SHARED_POOL_CURRENT_USAGE", "공유 풀 현재 사용량" }, { "SHARED_POOL_COMPONENT", "공유 풀 구성 요소" },
			{ "SIZE", "크기" }, { "BUFFER_CACHE_USAGE", "버퍼 캐시 사용량" },
			{ "BUFFER_CACHE_COMPONENT", "버퍼 캐시 구성 요소" }, { "BUFFER_CACHE", "버퍼 캐시" }, { "JAVA_POOL", "Java 풀" },
			{ "LARGE_POOL", "대용량 풀" }, { "SHARED_POOL", "공유 풀" }, { "LIBRARY_CACHE", "라이브러리 캐시" },
			{ "SQL_AREA", "SQL 영역" }, { "FREE", "사용 가능" }, { "DICTIONARY_CACHE", "딕셔너리 캐시" },
			{ "DB_CACHE_SIZE", "db_cache_size" }, { "DB_KEEP_CACHE_SIZE", "db_keep_cache_size" },
			{ "DB_RECYCLE_CACHE_SIZE", "db_recycle_cache_size" }, { "DB_2K_CACHE_SIZE", "db_2k_cache_size" },
			{ "DB_4K_CACHE_SIZE", "db_4k_cache_size" }, { "DB_8K_CACHE_SIZE", "db_8k_cache_size" },
			{ "DB_16K_CACHE_SIZE", "db_16k_cache_size" }, { "DB_32K_CACHE_SIZE", "db_32k_cache_size" },
			{ "DEFAULT_BLOCK_SIZE", "기본 블록 크기(바이트)" },
			{ "SGA_ADVICE_CHART_TITLE", "SGA 크기 권고" }, { "SGA_ADVICE_CHART_Y_AXIS", "DB 시간 향상(%)" },
			{ "SGA_ADVICE_CURVE_LEGEND", "다양한 크기의 SGA에 대한 DB 시간 향상(%)" },
			{ "SGA_ADVICE_HIGHLTPT_LEGEND", "현재 SGA 크기" }, { "MAX_SGA_SIZE_LEGEND", "최대 SGA 크기" }, { "MEMORY_TARGE_ADVICE_CHART_Y_AXIS", "DB 시간 향상(%)" },
			{ "MEMORY_TARGE_ADVICE_CURVE_LEGEND", "다양한 크기의 총 메모리에 대한 DB 시간 향상(%)" },
			{ "MEMORY_TARGE_ADVICE_HIGHLTPT_LEGEND", "현재 총 메모리 크기" }, { "MEMORY_MAX_TARGE_LEGEND", "최대 메모리 크기" },
			{ "MEMORYTARGETADVICETIP", "그래프에서 곡선을 눌러 새 값을 설정할 수 있습니다. "
					+ "총 메모리 크기는 최대 메모리 크기보다 클 수 없습니다. " + "먼저 (상위 페이지에서) "
					+ "최대 메모리 크기를 수정한 다음 " +
					"최대 메모리 크기 이하의 총 메모리 값을 선택하십시오." }, { "SHAREDPOOL_UNIT", "공유 풀 단위" },
			{ "BUFFERCACHE_UNIT", "버퍼 캐시 단위" }, { "LARGEPOOL_UNIT", "대용량 풀 단위" }, { "JAVAPOOL_UNIT", "Java 풀 단위" },
			{ "TOTAL_SGA_SIZE_UNIT", "총 SGA 크기 단위" },
			{ "MAX_SGA_HINT", "이 값에 대한 변경 사항을 적용하려면 데이터베이스를 재시작해야 합니다." },
			{ "PAGE_REFRESHED_TIME", "페이지 새로 고쳐진 시간" }, { "REFRESH", "새로 고침" }, { "CALCULATE", "계산" },
			{ "GROUP_OPR_STATIC_PARAM", "정적 매개변수에는 그룹 작업을 적용할 수 없습니다." },
			{ "MEMORY_TARGE_ADVICE_CHART_TITLE", "메모리 크기 권고 사항" }, { "MAX_MEMORY_SIZE_HINT",
					"이 값에 대한 변경 사항을 적용하려면 데이터베이스를 재시작해야 합니다." }, { "TOTAL_MEMORY_SIZE_UNIT",
							"총 메모리 크기 단위" },
			{ "CURRENT_MEMORY_USAGE", "현재 메모리 사용량(PGA+SGA)" }, { "ENABLE_AUTO_MEMORY_PAGE_MAX_MEMORY_SIZE_HINT",
					"최대 메모리 크기를 변경하려면 데이터베이스를 재시작해야 합니다." },
			{ "TIME", "시간" }
	};
}
