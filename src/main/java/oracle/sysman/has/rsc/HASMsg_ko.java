/*
 * Supplies Korean (ko) text for the HASMsg message keys: ResourceBundle.getBundle picks this class
 * by its locale suffix, and ListResourceBundle reads the pairs from getContents once, on first
 * lookup, into its own map. A key missing here falls back to the parent bundle in the locale
 * chain.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

public class HASMsg_ko extends ListResourceBundle
{
 public Object[][] getContents()
 {
   return contents;
 }

 /**
  * Each row is a key followed by its Korean text; keys must be non-null strings, and a repeated
  * key silently keeps the last row's value.
  */
 static final Object[][] contents =
 {
   {"CLUSTER_TYPE", "클러스터"},
   {"CANCEL_BUTTON", "취소"},
   {"CONTINUE_BUTTON", "계속"},
   {"LOGIN_BUTTON", "로그인"},
   {"SPECIFY_CLUSTER_CREDENTIALS", "클러스터 인증서 지정"},
   {"PAGE_REFRESHED", "페이지 새로 고침"},
   {"REFRESH_BUTTON", "새로 고침"},

   {"YES", "예"},
   {"NO", "아니오"},
   {"RETURN", "돌아가기"},
   {"ERROR", "오류"},
   {"VALIDATION_ERROR", "검증 오류"},
   {"WARNING", "경고"},
   {"INFORMATION", "정보"},
   {"LOGIN_FAILURE", "로그인 실패"},
   {"REMOTE_OPERATION_EXCEPTION", "원격 작업 예외 사항"},
   {"COMMUNICATION_EXCEPTION", "통신 예외 사항"},
   {"IO_EXCEPTION", "I/O 예외 사항"},
   {"XML_PARSING_ERROR", "XML 구문 분석 오류"},
   {"REMOTE_OPERATION_RESULTS", "원격 작업 결과"},
   {"UNSUPPORTED_XML_VERSION_HEADER", "지원되지 않는 XML 버전"},
   {"UNSUPPORTED_XML_VERSION_MSG", "에이전트가 지원되지 않는 XML 버전을 사용하여 Enterprise Manager와 통신하려고 시도 중입니다. 이 현상은 에이전트가 Enterprise Manager보다 상위 버전인 경우 발생할 수 있습니다. 현재 작업이 폐기되었습니다."},
   {"REMOTE_CLIENT_NULL_HDR", "원격 클라이언트 오류"},
   {"REMOTE_CLIENT_NULL_MSG", "원격 클라이언트를 사용할 수 없습니다."},
   {"SUBMIT_BUTTON", "제출"},
   {"SPECIFY_HOST_CREDENTIALS", "호스트 인증서 지정"},
   {"BACKEND_COMMAND", "Enterprise Manager가 다음 명령을 실행합니다."},

   {"VIEW", "보기"},
   {"ADD", "추가"},
   {"EDIT", "편집"},
   {"REMOVE", "제거"},
   {"OK", "확인"},
   {"NOT_APPLICABLE", "해당 사항 없음"},
   {"NONE", "없음"},
   {"SELECT_HOST", "호스트 선택"},
   {"SAVE", "저장"},
   {"SEARCH", "검색"},
   {"ADVANCED_SEARCH", "고급 검색"},
   {"SIMPLE_SEARCH", "단순 검색"},
   {"GO", "실행"},
   {"SELECT", "행 선택"}

};
}
