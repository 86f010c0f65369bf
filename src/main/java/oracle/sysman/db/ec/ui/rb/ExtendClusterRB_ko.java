/*
 * Supplies the Korean-language display text for a wizard that extends a cluster database onto new
 * nodes, as a Java ListResourceBundle keyed by string constants. ResourceBundle.getBundle selects
 * this class for a Korean locale through the _ko suffix on the bundle's base name, and asks the
 * parent bundle in the chain for any key not listed here. The values are either plain labels or
 * MessageFormat patterns: {0}, {1} and {2} are filled by the caller with arguments in that order,
 * and a doubled single quote such as ''{0}'' prints as one literal quote around the substituted
 * value. All state is the one static table, which is read-only after class loading.
 */
package oracle.sysman.db.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 *  KO Resource Bundle for oracle.sysman.db.ec.ui.rb.ExtendClusterRB_ko.java
 *
 *
 */

public class ExtendClusterRB_ko extends ListResourceBundle
{
    /**
     *   public constructor
     */
    public ExtendClusterRB_ko()
    {
    }

    /**
     * 
     * @return contents as an object array 
     */
    protected Object[][] getContents ()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
        // on the first lookup, and copies the rows into its own key-to-value map. Later changes to
        // the array therefore never reach lookups that have already begun. Each row must be a
        // two-element {String key, Object value} pair, and a null key or value makes that first
        // load throw NullPointerException. If a key appears in more than one row, the map keeps
        // the value from the later row, so reordering rows can change which text is shown.
        return contents;
    }

    /**
     * object array containing the text for display 
     */
    static final Object[][] contents = { 
                                        { "CANCEL_POPUP", 
                                          "이 프로시저를 취소하겠습니까?"
                                        },
                                        { "EXTEND_CLUSTER_PAGE_HEADER", 
                                          "Real Application Clusters 확장"
                                        },
                                        { "CLUSTER_IDENTIFICATION_HEADER", 
                                          "RAC(Real Application Clusters) 선택"
                                        },
                                        { "CLUSTER_IDENTIFICATION_TEXT", 
                                          "확장할 Oracle RAC(Real Application Clusters)를 선택하십시오. 그리드 기반 구조가 존재하지 않는 경우 이것도 확장됩니다."
                                        },
                                        { "TARGET_SELECTION_HEADER", 
                                          "새 노드 지정"
                                        },
                                        { "TARGET_SELECTION_TEXT", 
                                          "대상 호스트를 선택하고 각 가상 호스트 이름을 입력하십시오."
                                        },
                                        { "TARGET_SELECTION_ALT_HEADING_TEXT", 
                                          "대상 호스트를 선택하십시오."
                                        },
                                        { "TARGET_SELECTION_TABLE_COLUMN_HOST", 
                                          "호스트"
                                        },
                                        { "TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", 
                                          "전용 노드 이름"
                                        },
                                        { "TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", 
                                          "전용 IP(선택 사항)"
                                        },
                                        { "TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", 
                                          "작업 디렉토리"
                                        },
                                        { "TARGET_SELECTION_TABLE_COLUMN_VIP_IP", 
                                          "가상 IP(선택 사항)"
                                        },
                                        { "TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", 
                                          "가상 호스트 이름"
                                        },
                                        { "TARGET_SELECTION_TABLE_COLUMN_ASM", 
                                          "ASM 인스턴스"
                                        },
                                        { "TARGET_SELECTION_TABLE_COLUMN_RAC", 
                                          "Oracle Real Application Clusters 데이터베이스 인스턴스"
                                        },
                                        { "TARGET_SELECTION_TABLE_COLUMN_REMOVE", 
                                          "제거"
                                        },
                                        { "PREREQ_REVIEW_SKIP_PREREQ_MESSAGE", 
                                          "필요 조건 및 수정 건너뛰기"
                                        },
                                        { "PREREQ_REVIEW_RUN_PREREQ_MESSAGE", 
                                          "필요 조건 및 수정 실행"
                                        },
                                        { "TARGET_SELECTION_TABLE_ALT_TEXT", 
                                          "새 노드를 선택하려면 ''{0}'' 옵션 또는 ''{1}'' 옵션을 사용하십시오."
                                        },
                                        { "TARGET_SELECTION_HEADER_INFO", 
                                          "새 노드를 선택하려면 '추가'를 눌러 검색한 다음 노드 목록에서 선택하거나 '파일에서 임포트'를 눌러 클러스터 구성 파일을 임포트하십시오."
                                        }, 
                                        { "TARGET_SELECTION_TABLE_ACTION_ADD", 
                                          "행 추가"
                                        },
                                        { "TARGET_SELECTION_TABLE_ACTION_CCF", 
                                          "파일에서 임포트..."
                                        },
                                        { "TARGET_SELECTION_TABLE_ACTION_AUTODISCOVER", 
                                          "자동 검색"
                                        },
                                        { "TARGET_SELECTION_TABLE_ACTION_SIMPLE", 
                                          "옵션 숨기기"
                                        },
                                        { "TARGET_SELECTION_TABLE_ACTION_ADV", 
                                          "옵션 표시"
                                        },
                                        { "TARGET_SELECTION_TABLE_ACTION_REMOVE", 
                                          "제거"
                                        },
                                        { "TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", 
                                          "모두 제거"
                                        },
                                        { "TARGET_SELECTION_TIP_PATCH_LEVEL", 
                                          "선택한 모든 대상이 동일한 패치 레벨이어야 합니다."
                                        },
                                        { "TARGET_SELECTION_TIP_AG_VER", 
                                          "{0} 버전의 에이전트에 의해 관리되는 호스트를 선택하십시오."
                                        },
                                        { "CREDENTIALS_USE_PREF_CREDS_HEADER", 
                                          "사용자 인증서(선호 인증서)"
                                        },
                                        { "CREDENTIALS_COLLAPSED_TEXT", 
                                          "사용자 인증서를 수정하려면 확장하십시오. 제공된 인증서는 대상 호스트에 대해 sudo 권한을 가져야 합니다."
                                        },
                                        { "CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", 
                                          "사용자 인증서(선호 인증서 무효화)"
                                        },
                                        { "CREDENTIALS_EXPANDED_TEXT", 
                                          "[선호 인증서]를 선택할 경우 작업이 실행될 때마다 작업에서 각 대상에 대해 선호 인증서를 사용합니다. 따라서 모든 대상에 대해 인증서를 설정해야 합니다. [선호 인증서 무효화]를 선택할 경우 유형에 상관 없이 모든 대상에 대해 하나의 인증서 집합이 사용됩니다."
                                        },
                                        { "CREDENTIALS_PREF_CREDS_TEXT", 
                                          "선호 인증서는 모든 대상에 대한 인증서를 사용할 수 있을 경우에만 사용으로 설정됩니다. Enterprise Manager에서 '환경설정' 링크를 선택하여 선호 인증서를 설정할 수 있습니다."
                                        },
        { "CREDENTIALS_CLUSTER_HEADER", 
          "클러스터 확장을 위한 인증서"
        },
        { "CREDENTIALS_CLUSTER_TIP", 
          "루트로 실행하려면 인증서가 sudo 권한을 가져야 합니다. sudo 권한이 없을 경우 프로시저가 정지하므로 사용자가 단계를 수동으로 수행한 다음 프로세스를 계속해야 합니다."
        },
        { "CREDENTIALS_LIB_STEP_HEADER", 
          "라이브러리 단계를 위한 인증서"
        },
        { "CREDENTIALS_ASM_HEADER", 
          "ASM(Automatic Storage Management) 인증서 - {0}"
        },
        { "CREDENTIALS_DB_HEADER", 
          "클러스터 데이터베이스 인증서 - {0}"
        },
        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "모든 Oracle 홈에서 사용할 사용자 이름"
        },
        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "모든 Oracle 홈에서 사용할 비밀번호"
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "그리드 기반 구조 및 데이터베이스 홈에 대한 사용자 이름을 지정하십시오."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "그리드 기반 구조 및 데이터베이스 홈에 대한 비밀번호를 지정하십시오."
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "부적합한 사용자 이름입니다."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "부적합한 비밀번호입니다."
        },
        { "CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "각 Oracle 홈에 대한 사용자 이름"
        },
        { "CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "각 Oracle 홈에 대한 비밀번호"
        },
        { "CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "각 Oracle 홈에 대한 사용자 이름을 지정하십시오."
        },
        { "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "각 Oracle 홈에 대한 비밀번호를 지정하십시오."
        },
        { "CREDS_SEG_ERROR_EACH_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "부적합한 사용자 이름입니다."
        },
        { "CREDS_SEG_ERROR_EACH_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE", 
          "부적합한 비밀번호입니다."
        },
        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", 
          "라이브러리 단계 실행을 위한 사용자 이름"
        },
        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", 
          "라이브러리 단계 실행을 위한 비밀번호"
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", 
          "라이브러리 단계에 대한 사용자 이름이 비어 있습니다. 모든 대상에서 라이브러리 단계 실행을 위해 사용할 사용자 이름을 제공하십시오."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", 
          "라이브러리 단계에 대한 비밀번호가 비어 있습니다. 모든 대상에서 라이브러리 단계 실행을 위해 사용할 비밀번호를 제공하십시오."
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE", 
          "라이브러리 단계에 대한 사용자 이름이 부적합합니다. 모든 대상에서 라이브러리 단계 실행을 위해 사용할 적합한 사용자 이름을 제공하십시오."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE", 
          "라이브러리 단계에 대한 비밀번호가 부적합합니다. 모든 대상에서 라이브러리 단계 실행을 위해 사용할 적합한 비밀번호를 제공하십시오."
        },
        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", 
          "데이터베이스 SYS 사용자 이름"
        },
        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", 
          "데이터베이스 SYS 비밀번호"
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", 
          "SYS 사용자 이름을 지정하십시오."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", 
          "SYS 비밀번호를 지정하십시오."
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE", 
          "부적합한 SYS 사용자 이름입니다."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE", 
          "부적합한 SYS 비밀번호입니다."
        },
        { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", 
          "ASM SYS 사용자 이름"
        },
        { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", 
          "ASM SYS 비밀번호"
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", 
          "ASM SYS 사용자 이름이 비어 있습니다. SYS 사용자 이름을 제공하십시오."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", 
          "ASM SYS 비밀번호가 비어 있습니다. SYS 비밀번호를 제공하십시오."
        },
        { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE", 
          "ASM SYS 사용자 이름이 부적합합니다. 적합한 SYS 사용자 이름을 제공하십시오."
        },
        { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE", 
          "ASM SYS 비밀번호가 부적합합니다. 적합한 SYS 비밀번호를 제공하십시오."
        },
        { "REVIEW_HEADER_TEXT", 
          "검토"
        },
        { "REVIEW_LABEL_TEXT", 
          "클러스터 데이터베이스 확장 작업을 위해 입력한 사항을 검토하십시오. 입력 사항을 변경하려면 '뒤로' 단추를 눌러 이전 페이지로 돌아가십시오."
        },
        { "REVIEW_HEADER_ASM", 
          "Oracle ASM(Automatic Storage Management)"
        },
        { "REVIEW_HEADER_CRS", 
          "Oracle 그리드 기반 구조"
        },
        { "REVIEW_HEADER_EXISTING_NODES", 
          "기존 노드"
        },
        { "REVIEW_HEADER_NEW_NODES", 
          "노드로 확장"
        },
        { "REVIEW_HEADER_RAC", 
          "Oracle RAC(Real Application Clusters)"
        },
        { "REVIEW_HEADER_SCHEDULE", 
          "일정"
        },
        { "REVIEW_LABEL_CLUSTER_NAME", 
          "클러스터 이름"
        },
        { "REVIEW_LABEL_RAC_NAME", 
          "Oracle Real Application Clusters 데이터베이스 이름"
        },
        { "REVIEW_LABEL_ASM_NAME", 
          "ASM 이름"
        },
        { "REVIEW_LABEL_EXCLUDE_FILE_LIST", 
          "제외할 파일"
        },
        { "REVIEW_LABEL_ORACLE_HOME", 
          "Oracle 홈"
        },
        { "REVIEW_LABEL_SCH", 
          "일정이 잡힘"
        },
        { "REVIEW_LABEL_USER", 
          "사용자 이름"
        },
        {"REVIEW_LABEL_SHARED_HOME", "공유 홈" }, 
        { "REVIEW_VALUE_SHARED_YES", 
          "예"
        },
        { "REVIEW_VALUE_SHARED_NO", 
          "아니오"
        },
        { "BUTTON_LABEL_CANCEL", 
          "취소"
        },
        { "BUTTON_LABEL_REVIEW", 
          "검토"
        },
        { "BUTTON_LABEL_SUBMIT", 
          "제출"
        },
        { "BUTTON_LABEL_SUBMIT_IGNORE", 
          "제출(경고 무시)"
        },
        { "BUTTON_LABEL_FINISH", 
          "완료"
        },
        { "BUTTON_LABEL_BACK", 
          "뒤로"
        },
        { "SUBMIT_POPUP", 
          "클러스터 확장을 계속하겠습니까?"
        },
        { "TITLE_CCF_UPLOAD", 
          "클러스터 구성 파일 업로드"
        },
        { "WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", 
          "클러스터 구성 파일에는 선택한 Oracle Real Application Clusters 데이터베이스 인스턴스에 속하는 노드의 노드 세부 정보가 포함됩니다. 확장의 경우 이러한 노드가 무시됨: {0}."
        },
        { "INFO_CCF_UPLOAD_AGENT_PUSH", 
          "클러스터 구성 파일에는 Enterprise manager에서 관리하지 않는 노드의 노드 세부 정보가 포함되어 있습니다. 확장을 시작하기 전 모니터링 에이전트가 이러한 노드에 푸시됨: {0}."
        },
        { "SELECTED_TARGETS_MSG_TITLE", 
          "선택한 대상"
        },
        { "ERROR_NO_SELECTED_TARGETS", 
          "확장 작업에 대해 적어도 하나의 대상을 지정해야 합니다."
        },
        { "ERROR_SELECTED_TARGETS_NOT_REACHABLE", 
          "선택한 대상 중 하나 이상에 연결할 수 없습니다. 연결할 수 있는 공용 및 전용 노드 이름의 대상을 추가하십시오."
        },
        { "ERROR_SELECTED_TARGETS_REACHABLE", 
          "선택한 대상 중 하나 이상에 연결할 수 있습니다. 연결할 수 없는 VIP 노드 이름의 대상을 추가하십시오."
        },
        { "ERROR_AGENT_VERSION_MISMATCH", 
          "선택한 하나 이상의 대상 {0}이(가) 선택한 참조 호스트 {2}의 버전과 동일한 {1} 버전의 에이전트로 관리되지 않습니다. 이러한 호스트 없이 계속 진행하거나 해당 호스트의 Management Agent를 업그레이드한 후 이러한 호스트를 선택해 보십시오."
        },
        { "ERROR_AGENT_TZ_MISMATCH", 
          "선택한 하나 이상의 대상 {0}이(가) 선택한 참조 호스트 {2}의 시간대와 동일한 {1} 시간대의 에이전트로 관리되지 않습니다. 이러한 호스트 없이 계속 진행하거나 참조 호스트와 일치되도록 해당 호스트의 시간대를 동기화하십시오."
        },
        { "ERROR_AGENT_LOC_MISMATCH", 
          "선택한 하나 이상의 대상 {0}이(가) 선택한 참조 호스트 {2}의 Oracle 홈 위치와 동일한 Oracle 홈 위치 {1}의 에이전트로 관리되지 않습니다. 이러한 호스트 없이 계속 진행하거나 에이전트가 동일한 위치에 속하도록 하십시오."
        },
        { "NEW_TARGETS_TABLE_IS_CRS_REQD", 
          "그리드 기반 구조 필요"
        },
        { "NEW_TARGETS_TABLE_IS_ASM_REQD", 
          "ASM 필요"
        },
        { "YES", 
          "예"
        },
        { "NO", 
          "아니오"
        },
        { "TITLE_PUB_HOST_NAME", 
          "공용 호스트 이름"
        },
        { "TITLE_PRIV_HOST_NAME", 
          "전용 호스트 이름"
        },
        { "TITLE_PRIV_HOST_IP", 
          "전용 IP"
        },
        { "TITLE_VIP_HOST_NAME", 
          "가상 호스트 이름"
        },
        { "TITLE_VIP_HOST_IP", 
          "가상 IP"
        },
        { "TITLE_SUBNET", 
          "선택한 대상에 대한 서브넷"
        },
        { "TITLE_NODE_LIVELINESS", 
          "선택한 호스트 연결 가능성"
        },
        { "PREREQ_COMP_EMPTY", 
          "필요 조건 검사기 구성 요소"
        },
        { "ERROR_BAD_CHAR_PUB_HOST_NAME", 
          "하나 이상의 공용 호스트 이름에 잘못된 문자가 포함되어 있습니다. 공용 호스트 이름에는 \"{0}\" 문자가 포함되지 않아야 합니다."
        },
        { "ERROR_BAD_CHAR_PRIV_HOST_NAME", 
          "하나 이상의 전용 호스트 이름에 잘못된 문자가 포함되어 있습니다. 전용 호스트 이름에는 \"{0}\" 문자가 포함되지 않아야 합니다."
        },
        { "ERROR_BAD_CHAR_VIP_HOST_NAME", 
          "하나 이상의 가상 호스트 이름에 잘못된 문자가 포함되어 있습니다. 가상 호스트 이름에는 \"{0}\" 문자가 포함되지 않아야 합니다."
        },
        { "ERROR_BAD_CHAR_PRIV_HOST_IP", 
          "하나 이상의 전용 IP에 잘못된 문자가 포함되어 있습니다. 전용 IP에는 \"{0}\" 문자가 포함되지 않아야 합니다."
        },
        { "ERROR_BAD_CHAR_VIP_HOST_IP", 
          "하나 이상의 가상 IP에 잘못된 문자가 포함되어 있습니다. 가상 IP에는 \"{0}\" 문자가 포함되지 않아야 합니다."
        },
        { "ERROR_INVALID_PUB_HOST_NAME", 
          "지정된 하나 이상의 공용 호스트 이름이 부적합합니다. 공용 호스트 이름은 적합한 DNS 이름이어야 합니다."
        },
        { "ERROR_INVALID_PRIV_HOST_NAME", 
          "지정된 하나 이상의 전용 호스트 이름이 부적합합니다. 전용 호스트 이름은 적합한 DNS 이름이어야 합니다."
        },
        { "ERROR_INVALID_VIP_HOST_NAME", 
          "지정된 하나 이상의 가상 호스트 이름이 부적합합니다. 가상 호스트 이름은 적합한 DNS 이름이어야 합니다."
        },
        { "ERROR_INVALID_PRIV_HOST_IP", 
          "지정된 하나 이상의 전용 IP가 부적합합니다. 전용 IP는 적합한 전용 IP 주소여야 합니다."
        },
        { "ERROR_INVALID_VIP_HOST_IP", 
          "지정된 하나 이상의 가상 IP가 부적합합니다. 가상 IP는 적합한 전용 IP 주소여야 합니다."
        },
        { "ERROR_DUP_PUB_NODE_LIST", 
          "공용 호스트 이름 목록에 중복된 항목이 포함되어 있습니다. 노드는 한 번만 선택되어야 합니다."
        },
        { "ERROR_DUP_PRIV_NODE_LIST", 
          "전용 호스트 이름 목록에 중복된 항목이 포함되어 있습니다. 전용 호스트 이름 값은 선택한 호스트 목록의 호스트 중 하나에 대해서만 지정되어야 합니다."
        },
        { "ERROR_DUP_VIRTUAL_NODE_LIST", 
          "가상 호스트 이름 목록에 중복된 항목이 포함되어 있습니다. 가상 호스트 이름 값은 선택한 호스트 목록의 호스트 중 하나에 대해서만 지정되어야 합니다."
        },
        { "ERROR_DUP_PRIV_IP_LIST", 
          "전용 IP 주소 목록에 중복된 항목이 포함되어 있습니다. 전용 IP 주소 값은 선택한 호스트 목록의 호스트 중 하나에 대해서만 지정되어야 합니다."
        },
        { "ERROR_DUP_VIRTUAL_IP_LIST", 
          "가상 IP 주소 목록에 중복된 항목이 포함되어 있습니다. 가상 IP 주소 값은 선택한 호스트 목록의 호스트 중 하나에 대해서만 지정되어야 합니다."
        },
        { "ERROR_DUP_PUBNODE_AND_PRIVNODE", 
          "공용 호스트 이름과 하나 이상의 전용 호스트 이름 모두에서 동일한 호스트 이름이 발견되었습니다."
        },
        { "ERROR_DUP_PRIVNODE_AND_VIPNODE", 
          "전용 호스트 이름과 하나 이상의 가상 호스트 이름 모두에서 동일한 호스트 이름이 발견되었습니다."
        },
        { "ERROR_DUP_PUBNODE_AND_VIPNODE", 
          "공용 호스트 이름과 하나 이상의 가상 호스트 이름 모두에서 동일한 호스트 이름이 발견되었습니다."
        },
        { "ERROR_DUP_PRIVIP_AND_VIPIP", 
          "전용 IP와 하나 이상의 가상 IP 모두에서 동일한 IP 주소가 발견되었습니다."
        },
        { "ERROR_SUBNET_MISMATCH", 
          "선택한 호스트가 동일한 서브넷에 속하지 않습니다. 확장 작업을 위해서는 동일한 서브넷에 있는 호스트를 선택해야 합니다."
        },
        { "ERROR_NODES_UNREACHABLE", 
          "{0} 노드에 연결할 수 없습니다."
        },
        { "ERROR_PREREQ_COMP_EMPTY", 
          "현재 배치에는 필요 조건 검사 단계가 포함되어 있습니다. 선택한 대상의 플랫폼에 대한 필요 조건 구성 요소인 {0}을(를) 찾을 수 없습니다."
        },
        { "INFO_PREREQ_COMP_OVERRIDE", 
          "필요 조건 검사를 무효화하려면 [다음과 같이 생성] 옵션을 사용하여 필요 조건 검사 단계를 사용 안함으로 설정하는 배치 프로시저를 생성하고 해당 프로시저를 실행하십시오."
        },
        { "WARNING_PREREQ_COMP_OVERRIDE", 
          "현재 배치에는 필요 조건 검사 단계가 포함되어 있습니다. 선택한 대상의 플랫폼에 대한 필요 조건 구성 요소인 {0}을(를) 찾을 수 없습니다. 필요 조건 구성 요소를 업로드한 다음 계속하십시오. 또는 ''제출(경고 무시)''을 선택하여 필요 조건 검사를 건너 뛸 수 있습니다."
        },
        { "TITLE_SUBMIT_PROC", 
          "프로시저를 제출하는 중 오류 발생"
        },
        { "ERROR_SUBMIT_PROC_DISC", 
          "예외 사항의 스택 추적이 아래에 표시됩니다."
        },
        { "ERROR_SUBMIT_PROC_UN_DISC", 
          "예외 사항의 스택 추적을 보려면 확장하십시오."
        },
        { "AUTO_POPULATE_DEFAULTS", 
          "기본값 자동 채우기"
        },
        { "AUTO_DETECT_VIPS", 
          "가상 호스트의 자동 감지"
        },
        { "ERROR_AVAILABLE_NODE_SAME_AS_SELECTED_NODE", 
          "대상 목록이 기존 노드 세부 정보를 포함합니다."
        },
        {"REVIEW_LABEL_SHARED_HOME", "공유 홈" }, 
        {"SHARED_HOME_SECTION_HEADER", "공유 Oracle 홈" }, 
        {"SHARED_HOME_COLUMN_IS_SHARED", "공유" }, 
        {"SHARED_HOME_COLUMN_ORACLE_HOME_LOC", "홈 위치" }, 
        {"SHARED_HOME_COLUMN_ORACLE_HOME_TYPE", "홈 유형" }, 
        {"SHARED_HOME_TIP", "체크 박스를 사용하여 홈이 공유 저장 영역에 있는지 나타냅니다." }, 
        {"REVIEW_HEADER_PREREQS", "필요 조건" }, 
        {"PREREQS_HEADER_SKIP", "필요 조건(필요 조건 및 수정 건너뛰기)" }, 
        {"PREREQS_HEADER_RUN", "필요 조건(필요 조건 및 수정 실행)" }, 
        { "LBL_SKIP_PREREQS", 
          "필요 조건 및 수정 건너뛰기"
        },
        {"SKIP_PREREQ_TIP_TEXT", "이미 필요 조건 및 수정을 실행한 경우 필요 조건 단계를 건너 뛰도록 선택할 수 있습니다." }, 
        { "PREREQ_DIFF_WORK_DIR", 
          "공유 디스크가 소스 호스트와 대상 호스트의 동일한 항목에 사용되고 있을 경우 다른 작업 디렉토리 위치를 선택하십시오."
        },
        { "ERROR_MSG_BAD_CHAR_PUB_HOST_NAME", 
          "부적합한 공용 호스트 이름입니다."
        },
        { "ERROR_MSG_BAD_CHAR_VIP_HOST_NAME", 
          "부적합한 가상 호스트 이름입니다."
        },
        { "ERROR_MSG_DUP_PUB_NODE_LIST", 
          "중복된 공용 호스트 이름입니다."
        },
        { "ERROR_MSG_DUP_VIRTUAL_NODE_LIST", 
          "중복된 가상 호스트 이름입니다."
        },
        { "ERROR_MSG_DUP_PUBNODE_AND_VIPNODE", 
          "중복된 공용 및 가상 호스트 이름입니다."
        },
        { "ERROR_MSG_SUBNET_MISMATCH", 
          "서브넷에 속하지 않는 호스트입니다."
        },
        { "ERROR_MSG_NODES_UNREACHABLE", 
          "연결할 수 없는 노드입니다."
        },
        { "ERROR_MSG_EMPTY_PUB_HOST_NAME", 
          "빈 공용 호스트 이름입니다."
        },
        { "ERROR_MSG_EMPTY_VIP_HOST_NAME", 
          "빈 가상 호스트 이름입니다."
        }
                                      };
}
