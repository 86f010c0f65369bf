/*
 * Supplies Korean display strings for the transparent data encryption pages: a fixed key-to-text
 * table covering wallet and HSM status, opening and closing, wallet creation, migration, password
 * change and master key rekey messages. Callers do not build it directly. ResourceBundle.getBundle
 * picks this class by its _ko suffix when the requested locale is Korean and creates it through
 * the public no-argument constructor. On the first lookup, the ListResourceBundle machinery calls
 * getContents and copies the pairs into its own map. getString then returns the text for a key,
 * and a key absent here is looked up in the parent bundle chain, ending in
 * MissingResourceException if none has it.
 */
package oracle.sysman.db.rsc.sec.tde;

import java.util.ListResourceBundle;

/**
 * The public access and the base name plus _ko suffix are what getBundle relies on to locate and
 * instantiate this class reflectively, so renaming it stops Korean-locale lookups from reaching
 * these strings. The key set should match the keys callers ask for; a key left out here is served
 * by a parent bundle, if there is one, rather than failing at compile time.
 */
public class TDEMsg_ko extends ListResourceBundle
{
  /**
   * Holds no per-instance state: every string lives in the static contents array, so each instance
   * getBundle creates serves the identical table, and there is nothing to initialise here.
   */
  public TDEMsg_ko()
  {
  }



  /**
   * This method returns an array of the strings defined as class
   * variables below.
   *
   * @return the value of the constant contents.
   *
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so a caller that writes into it changes
    // the table seen by later calls. ListResourceBundle reads each row on first lookup, taking
    // element 0 as a String key and element 1 as the value. A null in either position makes that
    // load fail with NullPointerException. A value that is not a String still loads but makes
    // getString throw ClassCastException for that key.
    return contents;
  }


  /**
   * Each row is {key, value}, key first. Row order does not matter for lookup. If a key were
   * repeated, the later row would overwrite the earlier one in the lookup map. OEM holds a {0}
   * placeholder that getString returns unfilled. If ENCRYPT_PROCESS_LINE5 were passed through
   * MessageFormat, its single quotes would be read as quoting and dropped. RELOGIN_TOVIEW and
   * WALLET_CREATE_SUCCESS start with a space, so appending either to another message keeps a gap.
   * MAKE_LOCAL and MAKE_LOCAL_KEY share text, as do CHANGE_WALLET_PWD_TITLE and CHANGE_PSWD_TITLE,
   * so editing one row leaves the other unchanged.
   */
  static final Object[][] contents =
  {

    {
      "OK", "확인"
    },
    {
      "CANCEL", "돌아가기"
    },
    {
      "NO", "아니오"
    },
    {
      "YES", "예"
    },
    {
      "HEADER", "투명한 데이터 암호화"
    },
    {
      "KEY_UPDATE_MSG", "마스터 암호화 키가 변경되었습니다."
  },
  {
      "MIGRATE_UPDATE_MESSAGE",
      "HSM으로 이전을 성공적으로 완료했습니다. 갱신된 상태를 보려면 다시 로그인하십시오."
  },
  {"RELOGIN_TOVIEW", " 갱신된 상태를 보려면 다시 로그인하십시오."},
  {
      "NO_NEED_MIGRATE_UPDATE_MESSAGE",
      "이전이 이미 수행되었습니다. 자세한 내용은 sqlnet.ora를 확인하십시오."
  },
  {"NO_SQLNET_MESSAGE",
        "이전을 수행할 수 없습니다. Sqlnet.ora가 존재하지 않습니다."
  },
  {
      "CREATESSO_SUCCESS_MESG",
      "자동 개방 전자 지갑이 성공적으로 생성되었습니다."  },

  {
      "CREATE_LOCAL_SSO_SUCCESS_MESG",
      "로컬 자동 개방 전자 지갑이 성공적으로 생성되었습니다."
  },
  {
"ENCRYPT_SUCCESS",
                      "암호화 전자 지갑이 사용 중입니다."
},
{
      "CHANGE_PWD_SUCCESS_MESG",
      "전자 지갑 비밀번호가 성공적으로 변경되었습니다."
  },
  {
      "WALLET_OPEN_MSG",
      "전자 지갑이 열려 있습니다."
  },
  {
      "WALLET_NOT_EXIST",
      "암호화 전자 지갑이 존재하지 않습니다. 전자 지갑 생성 섹션을 사용하여 전자 지갑을 생성할 수 있습니다."
  },
  {
      "USER_INSUFICIENT_PRIV",
      "사용자에게 충분한 권한이 없습니다."
  },
  {
      "WALLET_CREATE_FAILED",
      "새 암호화 전자 지갑 생성을 실패했습니다."
  },
  {
      "WALLET_FAIL_CHK_DIRECTORY",
      "새 암호화 전자 지갑 생성을 실패했습니다. 전자 지갑 디렉토리 위치가 존재하는지 확인하십시오."
  },
  {
      "HSM_STATUS",
      "HSM 상태"
  },
  {
      "HSM_LOCATION",
      "HSM 위치"
  },
  {
      "WALLET_STATUS",
      "전자 지갑 상태"
  },
  {
      "WALLET_LOCATION",
      "전자 지갑 위치"
  },
  {
      "ESModule",
      "암호화 보안 모듈"
  },
  {
      "WALLET_ESM",
      "WALLET"
  },
  {
      "HSM_ESM",
      "HSM"
  },
  {
      "CLOSE_WALLET",
      "전자 지갑 닫기"
  },
  {
      "CLOSE",
      "닫기"
  },
  {
      "CLOSE_MSG",
      "ESM을 닫습니다."},
    {
      "OEM",
      "Oracle Enterprise Manager({0}) - "
    },
    {
      "ADV_OPTIONS",
      "고급 옵션"
    },
    {
      "OPEN_INFO1",
      "Encryption Wallet이 열려 있습니다. 투명한 데이터 암호화가 사용으로 설정됩니다."
    },
    {
        "OPEN_INFO2",
        "이제 테이블 열 또는 테이블스페이스의 암호화를 계속할 수 있습니다."
    },
    {
        "COMMON_PWD_TEXT",
        "다음의 각 작업에 대해 암호화 모듈 비밀번호가 필요합니다."
    },
    {
      "CLOSE_INFO",
      "Encryption Wallet이 닫혀 있습니다. 투명한 데이터 암호화가 사용 안함으로 설정됩니다."
    },
    {
      "NOT_EXIST_INFO",
      "Encryption Wallet이 존재하지 않습니다. 투명한 데이터 암호화가 사용 안함으로 설정됩니다."},
    {
      "WALLET_NOT_EXIST_STATUS",
      "존재하지 않음"
    },
    {
      "ENABLE_TDE",
      "투명한 데이터 암호화를 사용으로 설정"
    },
    {
      "DISABLE_TDE",
      "투명한 데이터 암호화를 사용 안함으로 설정"
    },
    {
      "ENABLE_TDE_MSG",
      "암호화 보안 모듈(전자 지갑/HSM)을 열어 투명한 데이터 암호화를 사용으로 설정하려면 비밀번호를 제공하십시오."
    },
    {
      "CREATE_WALLET_MSG",
      "위에 지정된 전자 지갑 위치에 새 전자 지갑을 생성하고 마스터 키를 생성하려면 비밀번호를 제공하십시오."
    },
    {
      "DISABLE_TDE_MSG",
      "암호화 모듈이 닫혀 있으면 투명한 데이터 암호화가 사용 안함으로 설정됩니다."
    },
    {
      "WALLET_CLOSE_MSG",
      "전자 지갑이 닫혀 있음"
    },
    {
      "RELATED_LINK",
      "관련 링크"
    },
    {
      "UNLOCKED",
      "잠기지 않은 상태"
    },
    {
      "LOCKED",
      "잠긴 상태"
    },
    {
      "WARN",
      "경고"
    },
    {
      "SALT_HEADER",
      "SALT로 암호화"
    },
    {
      "CHANGE",
      "위치 변경"
    },
    {
      "CHANGE_LOC_TITLE",
      "암호화 보안 모듈 설정 변경"
    },
    {
      "CHANGE_LOC_MSG",
      "암호화 전자 지갑의 위치 변경 사항은 로컬 $TNS_ADMIN/sqlnet.ora 파일에 기록됩니다."
    },
    {
      "MIGRATE",
      "이전"
    },
    {
      "OPEN",
      "열기"
    },
    {
      "OPEN_MSG",
      "보안 모듈을 엽니다."
    },
    {
      "HSM_STRING",
      "HSM 인증서"
    },
    {
      "HSM_MSG",
      "하드웨어 보안 모듈 문자열"
    },
    {
      "MIGRATE_TITLE",
      "HSM으로 이전"
    },
    {
        "MIGRATE_MSG",
        "이전 작업 동안, TDE 열 암호화용 테이블 키와 TDE 테이블스페이스 암호화용 테이블스페이스 키가 Oracle Wallet의 현재 마스터 암호화 키로 먼저 해독됩니다. 그런 다음, 새 HSM 기반 마스터 암호화 키로 다시 암호화됩니다. 응용 프로그램 데이터는 다시 암호화되지 않습니다. Oracle Wallet 비밀번호와 HSM 장치용 인증 문자열을 모두 제공해야 합니다."
    },
    {
      "WO_TITLE",
      "전자 지갑 생성"
    },
    {
        "WO_MSG",
        "투명한 데이터 암호화에는 마스터 암호화 키를 저장하기 위한 암호화 보안 모듈이 필요합니다. 암호화 전자 지갑을 생성하려면 아래에서 선택하십시오."
    },
    {
        "MIGRATE_HSM",
        "HSM은 투명한 데이터 암호화에 사용된 마스터 암호화 키를 저장하는 데 사용됩니다. HSM은 운영 체제 파일이 아닌 물리적 장치이므로 무단 액세스 시도로부터 키가 보호됩니다. HSM 사용에는 HSM 장치의 초기 설정이 수반됩니다. 일단 초기 설정이 완료되면 HSM을 Oracle 소프트웨어 전자 지갑처럼 사용할 수 있습니다. HSM으로 이전하면 프로세스를 돌이킬 수 없습니다."
    },
    {
        "MIGRATE_HSM1",
        "Oracle 데이터 펌프 및 복구 관리자 같은 툴에서 이전 전자 지갑을 사용하여 익스포트/백업된 데이터에 암호 해독 및 암호화 작업을 수행하려면 이전 전자 지갑(암호화 전자 지갑 또는 자동 개방 전자 지갑)에 액세스할 수 있어야 합니다."
    },
    {
        "MIGRATE_HSM_TOOL_TIP1",
        "암호화 전자 지갑의 비밀번호를 HSM 인증 문자열로 변경하면 HSM 장치를 여는 데 사용된 동일한 명령어로 전자 지갑을 열 수 있습니다. 이 작업이 완료되지 않으면 암호화 전자 지갑이 자동 개방 전자 지갑으로 변환되지 않는 한, 여전히 닫혀서 열 수 없습니다."
    },
    {
        "MIGRATE_HSM_TOOL_TIP2",
        "자동 개방 전자 지갑은 .sso 확장자 파일로 식별됩니다. (HSM을 여는 데 사용된 인증 문자열과 동일한 비밀번호로 명시적으로 열어야 하는) 암호화 전자 지갑에서 제공하는 별도의 보안이 사용자 환경에 필요하지 않은 경우에만 자동 개방 전자 지갑을 사용하십시오. 암호화 전자 지갑은 삭제하지 마십시오."
    },
    {
        "MIGRATE_HSM_TOOL_TIP3",
        "로컬 자동 개방 전자 지갑은 생성된 서버에서만 열립니다."
    },
    {
        "MIGRATE_HSM_OVERVIEW",
        "HSM(하드웨어 보안 모듈)은 암호화 키를 안전하게 저장하기 위한 물리적 장치로, 암호화 및 암호 해독 작업을 수행할 보안 계산 공간(메모리)을 제공합니다. HSM은 Oracle Wallet 대신 보다 안전하게 사용할 수 있습니다. HSM으로 이전한 후에는 마스터 암호화 키를 사용하는 모든 암호화 및 암호 해독 작업이 HSM 내에서 수행됩니다. 따라서 마스터 암호화 키가 비보안 메모리에 노출되지 않습니다."
    },
    {
        "APPLY",
        "생성"
    },
    {
        "WO1",
        "암호화 전자 지갑"
    },
    {
        "WO1_TIP",
        "기존 자동 개방 전자 지갑을 삭제하고 새 암호화 전자 지갑(존재하지 않는 경우)을 생성합니다."
    },
    {
        "WO2",
        "자동 개방 전자 지갑"
    },
    {
        "WO2_TIP",
        "암호화 전자 지갑에서 자동 개방 전자 지갑을 생성합니다. 자동 개방 전자 지갑은 대개 원격 대기 데이터베이스에서 자동 데이터베이스 재시작이 필요한 경우 또는 암호화 전자 지갑 비밀번호를 공유하지 않고 데이터베이스 간에 마스터 암호화 키를 공유해야 하는 경우 사용됩니다."
    },
    {
        "WO3",
        "로컬 자동 개방 전자 지갑"
    },
    {
        "WO3_TIP",
        "암호화 전자 지갑에서 로컬 자동 개방 전자 지갑을 생성합니다. 로컬 자동 개방 전자 지갑은 이 인스턴스에서만 사용할 수 있습니다."
    },
    {
        "WALLET_ALREADY_EXISTS",
        "암호화 전자 지갑이 존재합니다."
    },
    {
        "WALLET_CREATE_SUCCESS",
        " 암호화 전자 지갑이 성공적으로 생성되었습니다."
    },
    {
        "WALLET_MGMT_AFTER_MIGRATION",
        "전자 지갑 구성 옵션"
    },
    {
        "CHANGE_WALLET_PWD_TOHSM",
        "전자 지갑 비밀번호를 HSM 인증서로 변경"
    },
    {
        "CREATE_AUTOLOGIN",
        "자동 개방 전자 지갑 생성"
    },
    {
        "CREATE_AUTOLOGIN_LOCAL",
        "로컬 자동 개방 전자 지갑 생성"
    },
    {
        "NONE",
        "없음"
    },
    {
        "SELECT_OPTION",
        "다음 옵션 중 하나를 선택하십시오."
    },
    {
        "MUST_SELECT",
        "옵션을 하나 선택해야 합니다."},
      {"WALLET_PASSWD_PROMPT",
        "Encryption Wallet 비밀번호"
      },
      {"WALLET_PWD_PROMPT",
      "전자 지갑 비밀번호"
},
{"WALLET_PWDS_PROMPT",
                          "전자 지갑 비밀번호"
},
      {
        "CURR_WALLET_PASSWD_PROMPT",
        "현재 전자 지갑 비밀번호"
      },
      {
        "MIG_CREDS_WALLET_CONFIG_HEADER",
        "이전 인증서 및 전자 지갑 구성"
      },
      {
        "TDE_CREDS_TITLE",
        "TDE 인증서"
      },
      {
        "WALLET_OPTION_TITLE",
        "전자 지갑 옵션"
      },
      { "MIGRATE_PAGE_TITLE",
        "마스터 암호화 키를 암호화 전자 지갑에서 HSM으로 이전"
      },
      {
"CHANGE_WALLET_PWD_TITLE",
                              "암호화 전자 지갑 비밀번호 변경"
},
{
"REGEN_MS_KEY_TITLE",
          "마스터 암호화 키 재생성"
},
{
        "CONTINUE_BUTTON_LABEL",
        "계속"
    },
    {
"CHANGE_PSWD_TITLE",
                                     "암호화 전자 지갑 비밀번호 변경"
},
{
"CHANGE_PSWD_MSG",
                      "현재 전자 지갑 비밀번호가 알려진 경우 암호화 전자 지갑의 비밀번호를 변경할 수 있습니다. 마스터 암호화 키는 변경되지 않습니다."
},
{"CHANGE_PSWD",
              "비밀번호 변경"
},
{"VALIDATE_ERROR",
              "검증 오류"
},
{
        "SALT_MESSAGE",
        "SALT는 데이터를 암호화하기 전에 해당 데이터에 추가된 임의의 문자열이며 Clear Text의 반복이 암호화 시 다르게 나타나도록 하여 암호화된 데이터의 보안을 강화하는 방법입니다. SALT는 암호화하고자 하는 인덱스화된 열에 추가할 수 없습니다."
    },
    {
        "SALT_CHECKBOX_MSG",
        "SALT로 열 암호화"
    },
    {
        "WALLET_PASSWD",
        "암호화 모듈 비밀번호"
    },
    {
        "WALLET_PASSWD_NEW",
        "새 비밀번호"
    },
    {
        "WALLET_PASSWD_CONFIRM",
        "새 비밀번호 다시 입력"
    },
    {
        "WALLET_PASSWD_RETYPE",
        "비밀번호 다시 입력"
    },
    {"PASSWORD_ERROR",
                          "비밀번호 오류"
},
    {
        "WALLET_PASSWD_REQD",
        "전자 지갑 비밀번호를 제공하십시오."
    },
    {
        "CONFIRM_PASSWD_REQD",
        "비밀번호 확인을 제공하십시오."
    },
    {
        "PASSWD_MISMATCH",
        "비밀번호가 일치하지 않음"
    },
    {
        "NEW_PASSWD_REQD",
        "새 비밀번호를 입력하십시오."
    },
    {
        "HSM_PASSWD_REQD",
        "HSM 인증서를 입력하십시오."
    },
    {
        "SECMOD_PASS_REQD",
        "보안 모듈 비밀번호를 입력하십시오."
    },
    {
        "RETYPE_PASS_REQD",
        "비밀번호를 다시 입력하십시오."
    },
    {
        "TDE_OVERVIEW",
        "TDE(투명한 데이터 암호화)는 데이터베이스 열의 중요한 데이터 또는 운영 체제 파일에 저장되는 응용 프로그램 테이블스페이스를 암호화합니다. TDE를 사용하려면 암호화 보안 모듈이 존재하고 열려 있어야 합니다."
    },
    {
        "tableLink",
        "테이블"
    },
    {
        "tablespLink",
        "테이블스페이스"
    },
    {
        "impExpLink",
        "임포트 및 익스포트"
    },
    {
        "REGEN_MASTER_KEY_MSG",
        "마스터 암호화 키를 재입력하려면 암호화 모듈 비밀번호가 필요합니다. 재입력은 아주 드물게 발생해야 하고 일정이 잡힌 키 교체 또는 마스터 키가 손상된 경우에만 수행해야 합니다."},
      {
        "REGEN_MASTER_KEY",
        "마스터 암호화 키 재입력"
      },
      {
        "OracleHome",
        "Oracle 홈"
      },
      {
        "HostName",
        "호스트 이름"
      },
      {
        "HostCredsHeader",
        "호스트 인증서"
      },
      { "MAKE_LOCAL", "로컬로 설정" }, { "MAKE_LOCAL_KEY", "로컬로 설정" },{ "REGEN", "재입력" },
      { "SSO_WALLET", "자동 개방 전자 지갑" },
      { "SSO_WALLET_DESC", "자동 개방 전자 지갑이 생성됩니다." },

      {"ENCRYPT_PROCESS_OVERVIEW",
        "암호화 프로세스 개요"
      },
      {
        "ENCRYPT_PROCESS_LINE1",
        "Oracle TDE(투명한 데이터 암호화)를 통해 중요한 응용 프로그램 데이터를 보유하는 개별 열 또는 전체 응용 프로그램 테이블스페이스를 암호화할 수 있습니다."
      },
      {
          "ENCRYPT_PROCESS_LINE2",
          "TDE는 디스크에 쓰여질 때 데이터를 투명하게 암호화하고 승인된 사용자 및/또는 응용 프로그램에서 다시 읽을 때 해독합니다. 이 기능을 활용하기 위해 응용 프로그램을 수정할 필요가 없습니다. TDE 열 암호화로 암호화된 열이 있는 각 테이블은 암호화된 열의 수에 상관 없이 해당 테이블에서 암호화된 모든 열에 사용되는 고유의 암호화 키(테이블 키)를 가집니다. 이러한 테이블 키는 데이터 딕셔너리에 저장되고, Oracle 데이터베이스 외부에 Oracle Wallet 파일 또는 HSM(하드웨어 보안 모듈)으로 저장된 마스터 암호화 키를 사용하여 암호화됩니다. 키는 Clear Text로 저장되지 않습니다."
          },
      {
          "ENCRYPT_PROCESS_LINE3",
          "TDE 테이블스페이스 암호화를 통해 전체 응용 프로그램 테이블스페이스를 암호화할 수 있습니다. 암호화된 테이블스페이스에 생성된 모든 객체는 자동으로 암호화됩니다. 테이블스페이스 암호화는 TDE 열 암호화에 비해 다음과 같은 이점을 가집니다."
      },
      { "ENCRYPT_PROCESS_LINE31",
          "저장 영역 요구 사항 증가 없음"
      },
      {"ENCRYPT_PROCESS_LINE32",
        "진정한 투명성, 실행 계획에 변화 없음"
      },
      { "ENCRYPT_PROCESS_LINE33",
          "암호화를 위한 개별 열 식별 불필요"
      },
      {
        "ENCRYPT_PROCESS_LINE34",
        "모든 데이터 유형 및 인덱스 유형 지원"
      },
      {
        "ENCRYPT_PROCESS_LINE4",
        "이 페이지에서 Oracle Wallet의 위치를 정의할 수 있고, 마스터 키를 재입력하거나 HSM(하드웨어 보안 모듈)으로 이전할 수 있고, Oracle Wallet 비밀번호를 변경할 수 있고, (로컬) 자동 개방 전자 지갑을 생성할 수 있습니다."
      },
      {
          "ENCRYPT_PROCESS_LINE5",

          "마스터 암호화 키가 Oracle Wallet 또는 HSM으로 생성된 후 응용 프로그램 데이터를 암호화하려면 이 페이지의 '관련 링크'에서 '테이블' 또는 '테이블스페이스' 링크를 누르고, 또는 익스포트 파일을 암호화하려면 '임포트 및 익스포트' 링크를 누르십시오."
      },
      {
          "ENCRYPT_PROCESS_LINE6",
          "테이블의 암호화된 데이터를 처리 및 익스포트/임포트하려면 데이터베이스에서 마스터 암호화 키를 사용할 수 있도록 Oracle Wallet 또는 HSM을 열어야 합니다."
      }
    };

}
