/*
 * Supplies the Korean texts for the configuration-job messages as key/text pairs.
 * ResourceBundle.getBundle chooses this class by its _ko suffix when the requested locale is
 * Korean. Callers then fetch each label or status line by its string key.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

public class ConfigJobMsg_ko extends ListResourceBundle
{
	/**
	 * Hands back the shared static array itself, not a copy. ListResourceBundle reads it once, on
	 * the first lookup, and builds a map from it, so later changes to the array are not seen.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Each row is a key followed by its text. Where a key appears twice, as Config_jobOwner does,
	 * loading keeps the later row's text; both rows here carry the same words.
	 */
	static final Object contents[][] =
	{
		{ "Config_Config", "데이터베이스 구성" },
		{ "Config_targetHost", "호스트" },
		{ "Config_targetHostUser", "호스트 사용자 이름" },
		{ "Config_targetOracleHome", "Oracle 홈" },
		{ "Config_jobName", "작업 소유자" },
		{ "Config_jobOwner", "작업 소유자" },
		{ "Config_jobOwner", "작업 소유자" },
		{ "Config_configType", "구성 유형" },
		{ "Config_validateConfig", "입력 매개변수 검증" },
		{ "Config_preConfig", "확인 및 준비" },
		{ "Config_optionalFileCopy", "파일 복사" },
		{ "Config_copyFile", "파일 복사" },
		{ "Config_mainConfig", "구성 수행" },
		{ "Config_postConfig", "사후 구성" },
		{ "Config_FilesTransfer", "파일 전송" },
		{ "Config_undoPreConfig", "정리" },
		{ "Config_undoMainConfig", "정리" },
		{ "Config_undoPostConfig", "정리" },
		{ "PRECONFIG_COMPLETE", "사전 구성이 완료되었습니다." },
		{ "FILECOPY_COMPLETE", "파일 복사가 완료되었습니다." },
		{ "CONFIG_COMPLETE", "구성이 완료되었습니다." },
		{ "POSTCONFIG_COMPLETE", "사후 구성이 완료되었습니다." },
		{ "NO_IMPL_FOUND", "오류: 구현 클래스를 로드할 수 없습니다." },
		{ "NO_FORWARD_URL", "지정된 전송 URL이 없습니다." },
		{ "TARGET_NOT_EXIST", "\"{1}\" 유형의 \"{0}\" 대상이 존재하지 않습니다." },
		{ "HOST", "호스트" },
		{ "DATABASE", "데이터베이스 인스턴스" },
		{ "RAC_DATABASE", "클러스터 데이터베이스" },
		{ "ASM", "Automatic Storage Management 인스턴스" },
		{ "SELECT_EM_TARGET", "구성 대상 선택" },
		{ "SELECT_EM_TARGET_INSTR", "구성 작업을 수행할 Enterprise Manager 대상을 지정하십시오." },
		{ "DB_MOUNTED_SUC", "데이터베이스 인스턴스가 성공적으로 마운트되었습니다." },
		{ "DB_MOUNTED_FAIL", "데이터베이스 인스턴스 마운트를 실패했습니다." },
		{ "DB_STOPPED_SUC", "데이터베이스 인스턴스가 성공적으로 정지되었습니다." },
		{ "DB_STOPPED_FAIL", "데이터베이스 인스턴스를 정지할 수 없습니다." },
		{ "CREATING_SPFILE", "서버 매개변수 파일 생성 중" }
	};
}
