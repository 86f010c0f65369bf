/*
 * Supplies Korean display strings as a ListResourceBundle for the self-service login, password
 * change, wallet download and CA enrollment screens, and for the enterprise user security
 * administration tool. The static contents table reaches the ResourceBundle machinery through
 * getContents, which builds its key lookup from the table on first use. getStr is a static
 * shortcut for callers without a bundle in hand, but it queries a new EuserMsg instance rather
 * than this table.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * Following ResourceBundle naming, the _ko suffix lets ResourceBundle.getBundle pick this class
 * for a Korean locale when the base name EuserMsg in this package is requested. Any key missing
 * here falls back to the parent bundle chosen by that lookup.
 */
public class EuserMsg_ko extends ListResourceBundle implements EuserMsgID
{
  /**
   * Static, so it needs no bundle reference, but it ignores the caller's locale and the Korean
   * table below.
   */
  public static String getStr(String key)
  {
    // Builds a fresh EuserMsg on every call, so each lookup pays for a new object and for that
    // bundle loading its own contents. A key absent from that bundle makes
    // ResourceBundle.getString throw MissingResourceException instead of returning null.
    return (new EuserMsg()).getString(key);
  }

  /**
   * Called by ListResourceBundle the first time a key is looked up, not on every getString call;
   * the resulting map is cached inside the bundle instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this class
    // reads the same table.
    return contents;
  }

  /**
   * Each row is a {key, value} pair and both must be non-null, or ListResourceBundle throws
   * NullPointerException while building its lookup map. Keys are matched exactly, including case
   * and any surrounding spaces, so a caller asking for "COL_USER_NAME" does not find a row whose
   * key is "COL_USER_NAME ". When a key appears twice, the later row is the one kept in the map.
   * Values are plain text with no MessageFormat placeholders, so callers can show them as
   * returned.
   */
  static final Object[][] contents = {
    { "TITLE_SELF_SERVICE_LOGIN", "Self Service 로그인" },
    { "HEADER_SELF_SERVICE_LOGIN", "Self Service 로그인" },
    { "PLEASE_ENTER_USERNAME_PASSWD", "사용자 이름 및 비밀번호 입력:" },
    { "LOGIN", "로그인" },
    { "HOSTNAME", "호스트 이름" },
    { "PORT", "포트" },
    { "USERNAME", "사용자 이름" },
    { "PASSWD", "비밀번호" },
    { "LOGIN_RESULT", "로그인 결과" },
    { "LOGIN_SUCCESSFUL", "로그인 성공" },
    { "LOGIN_FAILED", "로그인 실패" },
    { "CHANGE_PASSWORD", "비밀번호 변경" },
    { "PASSWORD_HAS_BEEN_CHANGED", "비밀번호가 성공적으로 변경됨" },
    { "CHANGE_PASSWORD_FAILED", "비밀번호 변경을 실패함" },
    { "BUTTON_LABEL_OK", "확인" },
    { "TITLE_CHANGE_PASSWORD", "Self Service - 비밀번호 변경" },
    { "HEADER_CHANGE_PASSWORD", "Self Service - 비밀번호 변경" },
    { "HEADER_PLEASE_ENTER_THE_PASSWORDS", "비밀번호를 입력하십시오." },
    { "PROMPT_OLD_PASSWORD", "이전 비밀번호" },
    { "PROMPT_NEW_PASSWORD", "새 비밀번호" },
    { "PROMPT_CONFIRM_PASSWORD", "비밀번호 확인" },
    { "PROMPT_PASSWORD_HINT", "비밀번호 힌트" },
    { "BUTTON_CHANGE_PASSWORD", "비밀번호 변경" },
    { "TITLE_DOWNLOAD_WALLET", "Self Service - 전자 지갑 다운로드" },
    { "HEADER_DOWNLOAD_WALLET", "Self Service - 전자 지갑 다운로드" },
    { "HEADER_PLEASE_ENTER_WALLET_PASSWORD", "전자 지갑 비밀번호를 입력하십시오." },
    { "PROMPT_WALLET_PASSWORD", "전자 지갑 비밀번호" },
    { "BUTTON_DOWNLOAD_WALLET", "전자 지갑 다운로드" },
    { "MSG_DOWNLOAD_WALLET_SUCCESSFUL", "전자 지갑 다운로드를 성공함" },
    { "MSG_DOWNLOAD_WALLET_FAILED", "전자 지갑 다운로드를 실패함" },
    { "ENROLL_LOGIN", "CA 로그인" },
    { "DIRECTORY_SETTINGS", "디렉토리 설정" },
    { "AUTHENTICATION", "인증" },
    { "BUTTON_LABEL_LOGIN", "로그인" },
    { "BUTTON_LABEL_ENROLL_USER", "사용자 등록" },
    { "BUTTON_LABEL_ENROLL_EMD", "EMD 등록" },
    { "CA_USERNAME", "CA 사용자 이름" },
    { "DIRECTORY_PASSWORD", "디렉토리 비밀번호" },
    { "CA_WALLET_PASSWORD", "CA 전자 지갑 비밀번호" },
    { "TITLE_ENROLL_LOGIN", "CA 로그인" },
    { "TITLE_ENROLL_USER", "사용자 등록" },
    { "TITLE_ENROLL_EMD",  "EMD 등록" },
    { "ENROLL_LOGIN_SUCCESSFUL", "CA 로그인을 성공함" },
    { "ENROLL_LOGIN_FAILED", "CA 로그인을 실패함" },
    { "ENROLL_USER_SUCCESSFUL", "사용자 등록을 성공함" },
    { "ENROLL_USER_FAILED", "사용자 등록을 실패함" },
    { "ENROLL_EMD_SUCCESSFUL", "EMD 등록을 성공함" },
    { "ENROLL_EMD_FAILED", "EMD 등록을 실패함" },
    { "CHECKBOX_LABEL_GENERATE_WALLET", "전자 지갑 생성" },
    { "PROMPT_BASE", "기본" },
    { "PROMPT_FIRST_NAME", "이름" },
    { "PROMPT_SURNAME", "성" },
    { "PROMPT_USER_PASSWORD", "사용자 비밀번호" },
    { "HEADER_SITE", "사이트" },
    { "PROMPT_COMPANY_NAME", "회사 이름" },
    { "PROMPT_SERVER_NAME", "서버 이름" },

    { "dummy", "" },


    /* EUS Tool Message Labels */
    { "TITLE_EUS_VIEW", "엔터프라이즈 사용자 보안 - 사용자 세부 정보 보기"},
    { "TITLE_EUS_LOGIN", "엔터프라이즈 사용자 보안 - LDAP 로그인"},
    { "TITLE_EUSER_SECURITY", "엔터프라이즈 사용자 보안"},
    { "TITLE_EUS_EDIT_ROLE", "엔터프라이즈 사용자 보안 - 롤 편집"},
    { "TITLE_EUS_CHANGE_PWD", "엔터프라이즈 사용자 보안 - 비밀번호 변경"},
    { "TITLE_EUS_EDIT_GRANTEE", "엔터프라이즈 사용자 보안 - 피부여자 편집"},
    { "TITLE_EUS_EDIT_GLOBALROLES", "엔터프라이즈 사용자 보안 - 전역 롤 편집"},

    { "HEADER_EUSER_ADMIN", "엔터프라이즈 사용자 관리" },
    { "HEADER_LDAP_LOGIN", "LDAP 서버 로그인" },
    { "HEADER_EUSER",   "엔터프라이즈 사용자" },
    { "HEADER_EROLE", "엔터프라이즈 롤" },
    { "HEADER_EDIT_ROLE", "롤 편집" },
    { "HEADER_CHANGE_PWD", "비밀번호 변경" },
    { "HEADER_EDIT_GRANTEES", "피부여자 편집" },
    { "HEADER_EDIT_GLOBAL_ROLES", "전역 롤 편집" },

    { "BUTTON_GO", "실행" },
    { "BUTTON_VIEW", "보기" },
    { "BUTTON_CREATE_EUSER", "사용자 생성" },
    { "BUTTON_CREATE_EROLE", "롤 생성" },
    { "BUTTON_CHANGE_PWD", "비밀번호 변경" },
    { "BUTTON_EDIT_GLOBAL_ROLES", "전역 롤 편집" },
    { "BUTTON_EDIT_GRANTEES", "피부여자 편집" },
    { "BUTTON_EDIT_ROLES", "롤 편집" },
    { "BUTTON_ADD_GLOBAL_ROLE", "전역 롤 추가" },
    { "BUTTON_REMOVE", "제거" },
    { "BUTTON_CANCEL", "CANCEL" },
    { "BUTTON_OK", "확인" },

    { "LABEL_SELECT_EUSER_AND", "엔터프라이즈 사용자 선택 및..." },
    { "LABEL_SELECT_EROLE_AND", "엔터프라이즈 롤 선택 및..." },
    { "LABEL_SEARCH", "필터" },
    { "LABEL_PASSWORD", "비밀번호:" },
    { "LABEL_PWD_CONFIRM", "비밀번호 확인:" },

    { "LABEL_COMMON_NAME", "일반 이름:" },
    { "LABEL_USER_ID",   "사용자 ID:" },
    { "LABEL_SURNAME", "성:" },
    { "LABEL_EMAIL_ADDRESS", "전자 메일 주소:" },
    { "LABEL_PHONE_NUMBER", "전화 번호:" },
    { "LABEL_ALL_ATTRIBUTES", "모든 속성" },
    { "LABEL_AVAILABLE_ROLES",  "사용 가능한 롤" },
    { "LABEL_ASSIGNED_ROLES", "지정된 롤" },
    { "LABEL_AVAILABLE_USERS", "사용 가능한 사용자" },

    { "LABEL_EUSER", "엔터프라이즈 사용자: " },
    { "LABEL_EROLE", "엔터프라이즈 롤:" },
    { "LABEL_GLOBAL_ROLES", "전역 롤" },
    { "LABEL_GRANTED_USERS", "권한이 부여된 사용자" },

    { "LABEL_LDAP_HOST", "호스트:" },
    { "LABEL_LDAP_PORT", "포트:" },
    { "LABEL_LDAP_UID", "사용자 ID:" },
    { "LABEL_LDAP_PWD", "비밀번호:" },

    { "COL_ATTRIBUTE_NAME ", "속성 이름"},
    { "COL_ATTRIBUTE_VALUE",  "속성값" },
    { "COL_USER_NAME ", "사용자 이름" },
    { "COL_USER_DN ",  "사용자 DN" },
    { "COL_ROLE_NAME ",  "롤 이름" },
    { "COL_ROLE_DN ",  "롤 DN" },
    { "COL_GROLE_NAME",  "전역 롤 이름" },
    { "COL_DATABASE_DN",  "데이터베이스 DN" },

    { "ERROR_PWD_CONFIRM", "[비밀번호 확인]에 입력한 비밀번호가 [비밀번호]에 입력한 비밀번호와 일치하지 않습니다!"},
    { "ERROR_LOGIN", "로그인을 실패했습니다! 입력 인증서/서버 설정을 확인하십시오."},

    { "LINK_EUSER_ADMIN", "euser/userAdmin/euserAdmin"},
    { "LINK_EUSER_ADMIN_VIEW", "엔터프라이즈 사용자 관리자 보기"},

    { "LINK_EUSER_ADMIN_VIEW", "엔터프라이즈 사용자 관리자 보기"},

    { "LABEL_EUSER_EDIT_ROLE", "엔터프라이즈 사용자 롤 편집"},
    { "LABEL_EROLE_EDIT_GRANTEES", "엔터프라이즈 롤 피부여자 편집"},
    { "LABEL_EROLE_EDIT_GLOBAL_ROLES", "전역 롤 편집"},
    { "LABEL_EUSER_CHANGE_PWD", "비밀번호 변경"},
    { "LABEL_PERFORMANCE", "성능"},
    { "LABEL_EUS", "엔터프라이즈 사용자 관리자"},
    { "LABEL_OID", "OID"},
    { "LABEL_HOME", "홈"},

    { "LINK_EUSER_CHANGE_PWD", "사용자 비밀번호 변경"},
    { "LINK_EUSER_EDIT_ROLE", "롤 편집"},
    { "LINK_EROLE_EDIT_GRANTEES", "피부여자 편집"},
    { "LINK_EROLE_EDIT_GLOBAL_ROLES", "전역 롤 편집"},
  };
}
