/*
 * Supplies Korean display text for the application context pages as key/value pairs in a
 * ListResourceBundle. Lookups go through the standard ResourceBundle machinery, which calls
 * getContents to load the table and then resolves each requested key to its string. Under the
 * bundle naming convention, the _ko suffix makes this the bundle chosen for the Korean locale.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle looks up any key absent from this table in the parent bundle, so keys here must
 * match those used by the rest of this bundle family.
 */
public class AppsContextMsg_ko extends ListResourceBundle
{
    /**
     * ResourceBundle calls this when the bundle loads and turns the rows into its key-to-value
     * lookup table.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every call yields the same rows.
        return contents;
    }

    /**
     * Each row pairs a key with its Korean text. The OEM value holds a {0} placeholder: formatting
     * it with MessageFormat and the argument db1 gives "Oracle Enterprise Manager(db1) - ". The
     * four access-method rows each have a matching TIP_ row that explains that method. Some
     * values, such as PACKAGE_NAME, keep a trailing space as written.
     */
    static final Object contents[][] = 
    { 
      {"APPLICATION_CONTEXTS", "응용 프로그램 컨텍스트" },
      {"INFO_ADD_DRIVING", "구동 컨텍스트 속성의 값은 해당 객체에 액세스할 때 적용되어야 할 VPD 정책 그룹을 결정합니다." },
      {"TYPE", "유형" },
      {"EDS", "전역적으로 초기화된 응용 프로그램 컨텍스트" },
      {"RELATED_LINKS", "관련 링크" },
      
      {"HEADER_OVERVIEW", "응용 프로그램 컨텍스트 개요" },
      {"OVERVIEW_APPSCONTEXT", "응용 프로그램 컨텍스트는 사용자의 세션 정보에 준하여 응용 프로그램을 개발할 수 있도록 하는 데이터베이스 보안 기능입니다. 응용 프로그램 컨텍스트는 UGA(사용자 전역 영역) 또는 SGA(시스템 전역 영역)에서 사용할 수 있는 보안 데이터 캐시에서 가변 길이 응용 프로그램 속성과 해당 값을 정의, 설정 및 액세스하는 방법을 제공합니다. 그런 다음 이러한 속성은 응용 프로그램에 의해 사용되어 액세스 제어, 특히 미세 조정된 액세스 제어를 강제 수행할 수 있습니다. " },
      {"APPSCONTEXT", "APPSCONTEXT" },
      {"NAMESPACE", "네임스페이스" },
      {"PACKAGE_SCHEMA", "패키지 스키마" },
      {"PACKAGE_NAME", "패키지 이름 " },
      {"EXAMPLE_PACKAGE_SCHEMA_PACKAGE_NAME", "예: Package Schema Name.Package Name" },
      {"ACCESS_METHOD", "액세스 방식" },
      
      {"OEM", "Oracle Enterprise Manager({0}) - " },
      {"NO_NAMESPACES_FOUND", "네임스페이스를 찾을 수 없습니다." },
      {"NO_DRIVING_CONTEXT_FOUND", "구동 컨텍스트를 찾을 수 없습니다." },
      {"APPSCONTEXT_LIST_SUMMARY", "응용 프로그램 컨텍스트 테이블" },
      {"DRIVING_CONTEXT", "구동 컨텍스트" },
      {"ATTRIBUTE", "속성" },
      {"SCHEMA", "스키마" },
      {"OBJECT", "객체" },
      {"OBJECT_TYPE", "객체 유형" },
      
      
      {"TYPE_MESSAGE", "아래에서 응용 프로그램 컨텍스트 유형을 선택하십시오. 컨텍스트 데이터를 저장하는 위치와 갱신을 수행할 수 있는 방법에 따라 보안 세션 기반(또는 로컬) 응용 프로그램 컨텍스트(여기서 컨텍스트 데이터는 데이터베이스 사용자 세션(UGA)에 저장되고 해당 명령에 있는 PL/SQL 패키지에 의해서만 설정될 수 있음)와 비세션 기반(또는 전역) 응용 프로그램 컨텍스트(여기서 컨텍스트 데이터는 SGA(시스템 전역 영역)에 저장됨)의 두 가지 응용 프로그램 컨텍스트가 있습니다." },
      {"PAGE_MESSAGE", "응용 프로그램 컨텍스트 네임스페이스에 대한 이름, 컨텍스트 속성의 속성을 설정/재설정하는 연관된 PL/SQL 패키지 및 응용 프로그램 컨텍스트의 유형을 지정하십시오." },
      {"ADD_DRIVING_CONTEXT_HEADER", "구동 컨텍스트 추가" },
      {"DRIVING_CONTEXT_INST", "선택적으로 아래에서 구동 컨텍스트 속성을 제공하십시오. 구동 응용 프로그램 컨텍스트는 사용자 세션에 대해 사용으로 설정할 정책 그룹을 안전하게 결정하고 정책 그룹 이름을 응용 프로그램 컨텍스트로 설정하여 분할된 미세 조정 보안을 구현합니다. " },

      {"DRIVING_CONTEXT_INST2", "다음의 각 스키마 객체는 여러 정책 그룹에 연관되어 있습니다. 실행 시 서버는 이 컨텍스트의 속성값에서 활성화할 정책 그룹 이름을 검색합니다. 구동 컨텍스트가 설정되어 있지 않으면 모든 정책 그룹에 있는 정책이 강제 수행됩니다." },
      {"EXMP_FOR_PACKAGE_NAME", "예: Package Schema.Package Name" },
      
      
      /** Access Methods - Start **/
      {"ACCESSED_LOCALLY", "보안 세션 기반 - 로컬에서 액세스됨" },
      {"INIT_EXTERNALLY", "보안 세션 기반 - 외부적으로 초기화됨" },
      {"INIT_GLOBALLY", "보안 세션 기반 - 전역으로 초기화됨" },
      {"ACCESSED_GLOBALLY", "비세션 기반 - 전역으로 액세스됨" },
      /** Access Methods - Stop **/
      
      {"TIP_ACCESSED_LOCALLY","컨텍스트 속성은 사용자의 세션 정보에서 초기화될 수 있지만 응용 프로그램 컨텍스트 네임스페이스와 연관된 패키지에 의해서만 설정될 수 있습니다." },
      {"TIP_INIT_EXTERNALLY","OCI 인터페이스, 작업 대기열 프로세스 등과 같은 외부 리소스가 컨텍스트 속성 초기화를 위한 값을 제공하지만 지정된 PL/SQL 패키지를 무시하고 컨텍스트를 설정할 수 없습니다." },
      {"TIP_INIT_GLOBALLY","사용자의 ID에 준하여 컨텍스트 속성은 사용자 목록과 해당 응용 프로그램 컨텍스트를 저장하는 중앙 위치(Oracle Internet Directory)에 있는 값에서 초기화됩니다." },
      {"TIP_ACCESSED_GLOBALLY","접속 풀을 통해 데이터베이스에 액세스하는 다중 계층 환경 사용자에 의해 사용되는 이 응용 프로그램 컨텍스트는 신뢰할 수 있는 세션 사이에서 공유할 수 있습니다." },
      
      {"NAMESPACE_NOT_NULL", "네임스페이스는 비워 둘 수 없습니다." },
      {"PACKAGE_NOT_NULL", "패키지 이름은 비워 둘 수 없습니다." },
      {"OBJECT_NAME_NOT_NULL", "객체 이름은 비워 둘 수 없습니다." },
      {"ATTRIBUTE_NOT_NULL", "속성은 비워 둘 수 없습니다." },
      
      
      {"SEARCH_MESSAGE", "응용 프로그램 컨텍스트 네임스페이스의 이름을 입력하여 표시된 결과를 필터링하거나, 네임스페이스를 제공하지 않은 채 [실행] 단추를 눌러 전체 응용 프로그램 컨텍스트 목록을 확인하십시오." }
    };
}
