/*
 * Supplies the Korean text for a Label Security directory administration interface. Each entry
 * pairs a lookup key with the string shown for it: page titles, instructions, field and button
 * labels, confirmations, success notices and validation errors. ResourceBundle.getBundle picks
 * this class when the requested locale is Korean, matching it by the _ko suffix on the class name,
 * and then calls getContents once to build its key-to-value table. Callers read strings by key
 * with getString or getObject. Values holding {0} or {1} are patterns whose placeholders the
 * caller fills, so formatting "{0} 정책을 삭제하겠습니까?" with "HR" gives "HR 정책을 삭제하겠습니까?".
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;


/**
 * Extending ListResourceBundle leaves this class one job, which is to return the key and value
 * pairs. Lookup, caching and locale fallback all come from the JDK base classes. getBundle finds
 * the class only through its fully qualified name, which is the base name followed by _ko.
 * Renaming it or moving it out of this package therefore stops it from being chosen for Korean,
 * and lookups then fall to other bundles in the chain. Every key below is written as a string
 * literal.
 */
public class OLSOIDMsg_ko
extends ListResourceBundle
implements OLSOIDMsgID
{
     /**
      * Returns the static array itself, not a copy. ListResourceBundle calls this once, on first
      * lookup, and copies the rows into a hash table. After that, changing a row through the
      * returned reference affects later callers of this method but not the table already built.
      * Each row must be a two-element array with a non-null String key and a non-null value, or
      * loading throws NullPointerException. A key that appears twice is stored once, and the later
      * row wins. EDIT_DATA_LABEL_PAGE_TITLE appears twice, both times with the same text.
      */
     public Object[][] getContents()
     {
          return contents;
     }
  /**
   * The default ResourceBundle.Control creates the bundle by reflection through a public
   * no-argument constructor. Removing this constructor or making it less visible makes loading
   * fail for the Korean locale. The body is empty because all the data lives in the static array.
   */
  public OLSOIDMsg_ko()
  {
  }

  /**
   * The final modifier fixes only the array reference; the rows themselves stay mutable. Keys are
   * matched exactly and are case-sensitive, so "LABEL COLUMN" must be requested with its inner
   * space and " POLICY_COLUMN_MSG_TIP" with its leading space. LABEL_CONTENT_CONTAINER_TEXT is
   * joined from literal pieces at compile time. It carries HTML paragraph tags, so it shows as
   * intended only where it is rendered as HTML. The range messages, 0 to 9999 for V_NUM_TAG_LIMIT
   * and V_NOT_A_NUMBER and 0 to 9999999 for V_TAG_LIMIT, only describe limits; no value is checked
   * here.
   */
  static final Object[][] contents = 
  {  
    {"POLICY_PAGE_TITILE",
      "Oracle Label Security"}
    ,{"OLS_HEADER_INSTRUCTION_TEXT",
    "Oracle Label Security를 사용하면 레이블 기반 액세스 제어가 가능합니다. 행에 포함된 레이블, 각 사용자 세션과 연관된 레이블 및 권한에 따라 데이터베이스 테이블의 행에 대한 액세스를 조정합니다." }
    ,{"POLICY_HEADER_TEXT",
    "Label Security 정책" }
    ,{"POLICY_TABLE_SUMMARY",
    "Label Security 정책 목록입니다." }
    ,{"POLICY_CREATOR_TABLE_SUMMARY",
      "정책 생성자 그룹에 속한 엔터프라이즈 사용자 목록입니다." }
    ,{"POLICY_HEADER_INSTRUCTION_TEXT",
      "Label Security 정책은 레이블 집합(데이터 및 사용자), 사용자 및 프로그램 단위에 대한 인증, 정책 강제 수행에 대한 컨테이너입니다." }
    ,{"NO_OBJECT_FOUND"  ,
      "객체를 찾을 수 없습니다." }
    ,{"SELECT_ITEMS_AND"  ,
       "항목 선택 및..." }
    ,{"NO_ITEMS_FOUND"  ,
      "항목을 찾을 수 없습니다." }
    ,{"POLICY_NAME", "정책 이름" }
    ,{"COLUMN_NAME","열 이름" }
    ,{"GENERAL", "일반 사항"}
    ,{"ADVANCED", "고급" }
    ,{"HIDE_COLUMN", "정책 열 숨기기" }
    ,{"HIDE_COLUMN_MSG",
      "테이블의 정책 열을 숨기려면 선택하십시오." }
    ,{"ENFORCEMENT_OPTIONS_HEADER",
      "기본 정책 강제 수행 옵션" }
    ,{" POLICY_COLUMN_MSG_TIP" ,
     "해당 정책이 적용될 테이블에 지정된 이름을 가진 열이 생성됩니다. 이 옵션은 적용 중 무효화될 수 있습니다." }
    ,{"READ_CONTROL"  ,
      "모든 질의의 경우(READ_CONTROL)" }
    ,{"INSERT_CONTROL"  ,
      "삽입 작업의 경우(INSERT_CONTROL)" }
    ,{"UPDATE_CONTROL"  ,
      "갱신 작업의 경우(UPDATE_CONTROL)" }
    ,{"DELETE_CONTROL"  ,
      "삭제 작업의 경우(DELETE_CONTROL)" }
    ,{"LABEL_DEFAULT"  ,
      "레이블 열 갱신에 대해 세션의 기본 레이블 사용(LABEL_DEFAULT)" }
    ,{"LABEL_UPDATE"  ,
      "레이블 열 갱신 작업(LABEL_UPDATE)" }
    ,{"LABEL_UPDATE_TIP"  ,
      "LABEL_UPDATE가 선택된 경우 레이블을 수정하려면 사용자에게 WRITEUP, WRITEDOWN, WRITEACROSS 권한 중 하나 이상이 있어야 합니다." }
    ,{"CHECK_CONTROL"  ,
      "읽기 액세스가 가능하도록 만들기 위한 갱신 및 삽입 작업(CHECK_CONTROL)" }
    ,{"CHECK_CONTROL_TIP"  ,
      "레이블 지정 함수가 행 레이블을 수정하여 레벨, 그룹 또는 구획을 포함하지 못하도록 하므로 사용자 수정에 액세스할 수 없습니다." }
    ,{"INVERSE_GROUP" ,
      "사용자의 읽기 및 쓰기 그룹 바꾸기(INVERSE_GROUP)" }
    ,{"INVERSE_GROUP_TIP"  ,
      "INVERSE_GROUP 정책 구성 옵션을 설정한 후에는 변경할 수 없습니다." }
    ,{"DEFAULT_READ_LABEL"  ,
      "기본 읽기 레이블" }
    ,{"DEFAULT_ROW_LABEL"  ,
      "기본 행 레이블" }
    ,{"ALL_CONTROL" ,
      "(ALL_CONTROL)" }
    ,{"NO_CONTROL"  ,
      "정책 강제 수행 없음" }
    ,{"APPLY_ENFORCEMENT" ,
      "정책 강제 수행 적용" }
    ,{"POLICY_ADMINISTRATOR"  ,
      "정책 관리자" }

    ,{"POLICY_ADMINISTRATOR_TIP"  ,
      "OracleAdminContext 그룹 및 정책 관리자 그룹 사용자만 정책의 관리 프로시저를 실행할 수 있도록 인증됩니다." }


    ,{"AUDIT_OPTIONS_INST_TEXT" ,
      "정책 관리 작업에 대한 감사를 사용으로 설정하면 정책에 대해 이러한 작업이 수행될 때마다 해당 정보가 Label Security 감사 추적에 기록됩니다. Oracle Label Security는 운영 체제 감사 추적에 기록된 감사 데이터에 대한 레이블을 제공하지 않습니다. 모든 Oracle Label Security 감사 레코드는 운영 체제 감사가 사용으로 설정된 경우에도 데이터베이스 감사 추적에 직접 기록됩니다. 데이터베이스 감사를 사용 안함으로 설정하면 Oracle Label Security 감사 레코드가 생성되지 않습니다. " }
    ,{"AUDIT_OPTIONS_INST_TEXT_1" ,"감사할 옵션을 지정하십시오." }
    ,{"ADD_5_ROWS"  ,
      "5개 행 추가" }
    ,{"SHOW_USERS"  ,
      "사용자 표시" }
    ,{"USER_NAME",
      "사용자 이름" }
    ,{"POLICY_ADMINISTRATORS",
      "정책 관리자" }
    ,{"POLICY_CREATORS",
      "정책 생성자" }
    ,{"VIEW_POLICY_PAGE_TITLE"    ,
      "정책 보기: {0}" }
    ,{"LEVELS" ,
      "레벨" }
    ,{"PROFILE_NAME" ,
      "프로파일 이름" }
    ,{"MAXIMUM_READ_LABEL" ,
      "최대 읽기 레이블" }
    ,{"MAXIMUM_WRITE_LABEL" ,
      "최대 쓰기 레이블" }
    ,{"MINIMUM_WRITE_LABEL" ,
      "최소 쓰기 레이블" }
    ,{"PRIVILEGES" ,
      "권한" }
    ,{"AUDIT_OPTIONS" ,
      "감사 옵션" }
    ,{"LABEL_COMPONENTS" ,
      "레이블 구성 요소" }
    ,{"SUBSCRIBED_DATABASES_INSTRUCTION_TEXT" ,
      "가입된 데이터베이스만 정책을 사용할 수 있습니다." }
    ,{"LEVELS_INSTRUCTION_TEXT" ,
      "레이블 정보의 기밀도를 나타냅니다." }
    ,{"COMPARTMENTS_INSTRUCTION_TEXT" ,
      "레이블 내에 보다 미세한 레벨의 세분성을 생성합니다." }
    ,{"GROUPS_INSTRUCTION_TEXT" ,
      "그룹은 계층적이며 상위 그룹과 연관될 수 있습니다." }
    ,{"USER_PROFILES_INSTRUCTION_TEXT" ,
      "사용자에 대한 인증 및 권한은 사용자 프로파일에 정의되어 있습니다." }
    ,{"POLICY_ADMINS_INSTRUCTION_TEXT" ,
      "정책 내의 매개변수를 수정할 수 있는 권한이 부여된 사용자입니다." }
    ,{"AUDIT_OPTIONS_INSTRUCTION_TEXT" ,
      "관리 작업 및 정책 권한을 추적하는 데 사용됩니다." }
    ,{"SEARCH_BASE" ,
      "검색 기준" }
    ,{"OPERATION" ,
      "작업" }
    ,{"ENABLED" ,
      "사용으로 설정됨" }
    ,{"AUDIT_BY" ,
      "감사 기준" }
    ,{"AUDIT_ON" ,
      "감사 조건" }
    ,{"LIST_OF_SUBSCRIBED_DATABASES"  ,
      "가입된 데이터베이스 목록" }
    ,{"LIST_OF_LEVELS"  ,
      "레벨 목록" }
    ,{"LIST_OF_COMPARTMENTS"  ,
      "구획 목록" }
    ,{"LIST_OF_GROUPS"  ,
      "그룹 목록" }
    ,{"LIST_OF_POLICY_ADMINS"  ,
      "정책 관리자 목록" }
    ,{"LIST_OF_AUDIT_OPTIONS"  ,
      "감사 옵션 목록" }
    ,{"LIST_OF_ENTERPRISE_USERS"  ,
      "엔터프라이즈 사용자 목록" }
    ,{"EDIT_POLICY_PAGE_TITLE"  ,
      "정책 편집: {0}" }
    ,{"CREATE_POLICY_PAGE_TITLE" ,
      "정책 생성" }
    ,{"AUDITING"  ,
      "감사" }
    ,{"CONFIRMATION_REMOVE_POLICY_CREATORS"  ,
      "정책 생성자 그룹에서 사용자 {0}을(를) 제거하겠습니까?" }
    ,{"CONFIRMATION_DELETE_POLICY"  ,
      "{0} 정책을 삭제하겠습니까?" }
    ,{"DATA_LABEL_PAGE_TITLE" ,
      "데이터 레이블: {0}" }
    ,{"DATA_LABEL_HEADER_INSTRUCTION_TEXT" ,
      "데이터 레이블은 행 기밀도의 특성 및 레벨을 나타내며 사용자가 해당 행에 액세스하기 위해 충족해야 할 추가 조건을 지정합니다. 데이터 레이블은 Label Security 정책이 적용되어 있는 각 행의 레이블 열에 저장됩니다." }
    ,{"LABEL" ,
      "레이블" }
    ,{"VIEW_DATA_LABEL_PAGE_TITLE"  ,
      "데이터 레이블 보기: {0}" }
    ,{"EDIT_DATA_LABEL_PAGE_TITLE" ,
      "데이터 레이블 편집: {0}" }
    ,{"LIST_OF_DATA_LABELS" ,
      "데이터 레이블 목록입니다." }
    ,{"CREATE_DATA_LABEL_PAGE_TITLE",
      "데이터 레이블 생성" }
    ,{"CREATE_DATA_LABEL_INSTRUCTION_TEXT",
      "모든 레이블에는 하나의 레벨 필드가 있어야 하며 필요에 따라 0개 이상의 구획 및/또는 그룹이 있어야 합니다. 각 데이터 레이블은 숫자 태그로 고유하게 식별됩니다."
    }
    ,{"LEVEL",
      "레벨" }
    ,{"CREATE_DATA_LABEL_LEVEL_INSTRUCTION_TEXT",
      "레벨은 레이블이 지정된 정보의 기밀도를 나타내는 순위입니다. 정보가 중요할수록 레벨도 높아집니다. 모든 레이블에는 하나의 레벨이 포함되어야 합니다. 레벨(및 다른 각 레이블 구성 요소)에 대해 긴 이름과 짧은 이름을 모두 정의할 수 있지만 검색 시에는 짧은 형식의 이름만 표시됩니다. 레이블 조작 중에도 짧은 형식의 구성 요소 이름만 사용됩니다." }
    ,{"COMPARTMENTS" ,
      "구획" }
    ,{"CREATE_DATA_LABEL_COMPARTMENTS_INSTRUCTION_TEXT",
      "구획은 레이블이 지정된 데이터의 기밀도를 설명하는 영역을 식별하여 레이블 내에 보다 미세한 레벨의 세분성을 제공합니다." }

    ,{"GROUPS" ,
      "그룹" }
    ,{"CREATE_DATA_LABEL_GROUPS_INSTRUCTION_TEXT",
      "그룹은 데이터를 소유하거나 액세스하는 조직을 식별하며, 제어된 환경에서 데이터를 보급하고 적시에 조직의 변경 사항에 반응하는 데 유용합니다."
    }

    ,{"EDIT_DATA_LABEL_PAGE_TITLE"  ,
      "데이터 레이블 편집: {0}"   }
    ,{"SELECT_VALUE" ,
      "선택: {0}" }
    ,{"USER_PROFILE_PAGE_TITLE" , "사용자 프로파일: {0}" }
    ,{"LIST_OF_USER_PROFILES" ,
      "사용자 프로파일 목록입니다." }
    ,{"VIEW_USER_PROFILE_PAGE_TITLE" ,
      "사용자 프로파일 보기: {0}" }
    ,{"USER_PROFILE_USER_INSTRUCTION_TEXT" ,
      "프로파일에 추가된 엔터프라이즈 사용자는 해당 프로파일에 정의된 인증 및 권한을 획득합니다." }
    ,{"LIST_OF_USERS_IN_PROFILE" ,
      "프로파일의 사용자 목록입니다." }
    ,{"EDIT_USER_PROFILE_PAGE_TITLE" ,
      "사용자 프로파일 편집: {0}" }
    ,{"CREATE_USER_PROFILE_PAGE_TITLE" ,
      "사용자 프로파일 생성: {0}" }
    ,{"USERS", "사용자" }
    ,{"AUTHORIZATION_TYPES" , "인증 유형" }
    ,{"AUTH_TYPES_INST_TEXT" ,
      "사용자에 대해 다음 권한 부여 유형 중 하나를 선택하십시오." }
    ,{"GRANT_PRIV_ONLY" ,
      "권한만 부여" }
    ,{"GRANT_LABEL_ONLY" ,
      "레벨, 구획 및 그룹만 부여" }
    ,{"GRANT_BOTH" ,
      "권한 및 레이블 모두 부여" }
    ,{"GRANT_PRIV_ONLY_MSG" ,
      "레벨, 구획 및 그룹 지정과 관련된 단계를 건너 뜁니다." }
    ,{"GRANT_LABEL_ONLY_MSG" ,
      "권한 지정을 건너 뜁니다." }
    ,{"PRIV_INST_TEXT" ,
      "정책 권한은 사용자 또는 저장된 프로그램 단위가 레이블 기반 액세스 제어 정책의 일부 측면을 무시하도록 합니다. 또한 관리자는 특정 사용자가 다른 사용자의 인증을 가정할 수 있도록 하는 등 특정 작업을 수행할 수 있도록 사용자 또는 프로그램 단위를 인증할 수 있습니다. 이 사용자에게 부여할 정책별 권한을 하나 이상 선택하십시오." }
    ,{"PRIV_INST_TEXT_1" ,
      "사용자에게 다음 작업 허용" }
    ,{"FULL", "모든 Label Security 검사 무시(FULL)" }
    ,{"READ",
    "정책으로 보호되는 모든 데이터에 대해 읽기 액세스 허용(READ)" }
    ,{"PROFILE_ACCESS",
    "set_access_profile을 통해 다른 사용자의 프로파일 가정(PROFILE_ACCESS)" }
    ,{"WRITE_UP",
    "테이블의 데이터에 대한 기밀도 레벨 증가(WRITEUP)" }
    ,{"WRITE_DOWN",
    "테이블의 데이터에 대한 기밀도 레벨 감소(WRITEDOWN)" }
    ,{"WRITE_ACROSS",
    "테이블의 데이터에 대한 구획 및 그룹 변경(WRITEACROSS)" }
    ,{"COMP_ACCESS",
      "구획에 준한 Label Security 검사 무시(COMPACCESS)" }
    ,{"MAX_READ_INST_TEXT" ,
      "여기에서 추가된 레벨, 구획 및 그룹은 최대 읽기 레이블을 생성하는 데 사용됩니다. 사용자의 쓰기 레이블, 기본 레이블 및 행 레이블에는 여기에서 지정한 구획 및 그룹의 부분 집합만 있을 수 있습니다." }
    ,{"MAX_READ_LEVEL_HEADER" ,
      "최대 읽기 레벨" }
    ,{"MAX_READ_LEVEL_INST_TEXT" ,
      "지정된 레벨은 이 프로파일 멤버가 인증될 최대 레벨입니다." }
    ,{"MAX_READ_COMP_HEADER" ,
      "최대 읽기 구획" }
    ,{"MAX_READ_COMP_INST_TEXT" ,
      "레이블이 지정된 행에 액세스하려면 사용자에게 모든 구획에 대한 액세스 권한이 있어야 합니다." }
    ,{"MAX_READ_GROUP_HEADER" ,
      "최대 읽기 그룹" }
    ,{"MAX_READ_GROUP_INST_TEXT" ,
      "레이블이 지정된 행에 액세스하려면 사용자에게 해당 행에 지정된 그룹 중 하나 이상에 대한 액세스 권한이 있어야 합니다." }
    ,{"LABEL_CONTENT_CONTAINER_HEADER" ,
      "레이블 개요" }
    ,{"LABEL_CONTENT_CONTAINER_TEXT" ,

" <p> 이전 단계에서 선택한 레벨, 구획 및 그룹의 최대 읽기 레이블이 생성되었습니다. 최대 정리 값보다 적도록 모든 레이블을 사용자 정의할 수 있습니다."+

" </p>  <p> -모든 레이블의 레벨은 최대 레벨보다 적거나 같을 수 있습니다."+

" </p>  <p> -모든 레이블의 구획 및 그룹은 최대 읽기 레이블에 있는 구획 및 그룹의 부분 집합이 될 수 있습니다. 모든 그룹/구획은 사용자의 최대 읽기 레이블에 속합니다."+

" </p>  <p> -해당 그룹에 쓰기 권한을 부여하려면 '쓰기'를 선택합니다."+

" </p>  <p> -기본값'을 선택하면 해당 그룹이 기본 세션 레이블에 추가됩니다."+

" </p>  <p> -행을 선택하면 해당 그룹이 기본 행 레이블(데이터에 삽입된 레이블)에 추가됩니다."+

" </p> "
    }
    ,{"MAX_READ" ,
      "최대 읽기" }
    ,{"MAX_WRITE" ,
      "최대 쓰기" }
    ,{"MIN_WRITE" ,
      "최소 쓰기" }
    ,{"DEF_READ" ,
      "기본 읽기" }
    ,{"DEF_ROW" ,
      "기본 행" }
    ,{"DOES_NOT_EXIST" ,
      "하나 이상의 레이블 구성 요소가 존재하지 않거나 최대 읽기 레이블에 속하지 않습니다." }
    ,{"SHOW_MAX_READ_LEVEL" ,
      "레벨 표시" }
    ,{"SHOW_MAX_READ_COMPARTMENTS" ,
      "구획 표시" }
    ,{"SHOW_MAX_READ_GROUPS" ,
      "그룹 표시" }
    ,{"LABELS" , "레이블" }
    ,{"REVIEW" , "검토" }
    ,{"GO" , "실행" }
    ,{"CREATE" , "생성" }
    ,{"VIEW" , "보기" }
    ,{"EDIT" , "편집" }
    ,{"DELETE" , "삭제" }
    ,{"DATA_LABELS", "데이터 레이블" }
    ,{"USER_PROFILES" , "사용자 프로파일" }
    ,{"CANCEL" , "취소" }
    ,{"SELECT" , "선택" }
    ,{"ADD" , "추가" }
    ,{"REMOVE" , "제거" }
    ,{"OK" , "확인" }
    ,{"APPLY" , "적용" }
    ,{"REVERT" , "복원" }
    ,{"FINISH" , "완료" }
    ,{"NAME" , "이름"}
    ,{"LABEL COLUMN"  , "레이블 열"}
    ,{"SUBSCRIBED_DATABASES"  , "가입된 데이터베이스"}
    ,{"ADMINISTRATORS" , "관리자"}
    ,{"RELATED_LINKS"  , "관련 링크" }
    ,{"USER"  , "사용자"}
    ,{"SELECT_USER"  , "선택: 사용자"}
    ,{"MANAGE_ENTERPRISE_USERS_INSTRCTION_TEXT"  ,
      "Label Security에 대해 엔터프라이즈 사용자를 인증하려면 아래의 링크를 사용하십시오."}
    ,{"MANAGE_ENTERPRISE_USERS"  ,
      "엔터프라이즈 사용자 관리" }
   ,{"POLICY_CREATORS_GROUP" ,
      "정책 생성자"  }
    ,{"POLICY_CREATORS_GROUP_HEADER_TEXT" ,
      "정책 생성자 그룹의 멤버는 Label Security 정책과 해당 정책 내의 정책 관리자를 생성하거나 검색 또는 삭제할 수 있지만 정책 관리 작업을 수행할 수는 없습니다."   }
    ,{"POLICY_CREATORS_GROUP_TIP_TEXT" ,
      "OracleContextAdmins 그룹의 멤버만 정책 생성자 그룹의 멤버를 추가하거나 제거할 수 있습니다."}
    ,{"STATUS"   ,
      "상태" }
    ,{"ERROR"   ,
      "오류" }
    ,{"POLICY_CREATED_SUCCESSFULLY"  ,
      "{0} 정책이 성공적으로 생성되었습니다." }
    ,{"POLICY_UPDATED_SUCCESSFULLY"  ,
      "{0} 정책이 성공적으로 갱신되었습니다." }
    ,{"POLICY_DELETED_SUCCESSFULLY"  ,
      "{0} 정책이 성공적으로 삭제되었습니다." }
    ,{"DATA_LABEL_CREATED_SUCCESSFULLY"  ,
      "데이터 레이블 {0}이(가) 성공적으로 생성되었습니다." }
    ,{"DATA_LABEL_UPDATED_SUCCESSFULLY"  ,
      "데이터 레이블 {0}이(가) 성공적으로 갱신되었습니다." }
    ,{"DATA_LABEL_DELETED_SUCCESSFULLY"  ,
      "데이터 레이블 {0}이(가) 성공적으로 삭제되었습니다." }
    ,{"DATA_LABEL_UNABLE_TO_DELETE"  ,
      "데이터 레이블 {0}을(를) 삭제하는 중 오류 발생: {1}" }
    ,{"DATA_LABEL_CONFIRMATION_ON_DELETE"  ,
      "데이터 레이블 {0}을(를) 삭제하겠습니까?" }
    ,{"USER_PROFILE_CREATED_SUCCESSFULLY"  ,
      "사용자 프로파일 {0}이(가) 성공적으로 생성되었습니다." }
    ,{"USER_PROFILE_UPDATED_SUCCESSFULLY"  ,
      "사용자 프로파일 {0}이(가) 성공적으로 갱신되었습니다." }
    ,{"USER_PROFILE_DELETED_SUCCESSFULLY"  ,
      "사용자 프로파일 {0}이(가) 성공적으로 삭제되었습니다." }
    ,{"USER_PROFILE_UNABLE_TO_DELETE"  ,
      "사용자 프로파일 {0}을(를) 삭제하는 중 오류 발생: {1}" }
    ,{"USER_PROFILE_CONFIRMATION_ON_DELETE"  ,
      "사용자 프로파일 {0}을(를) 삭제하겠습니까?" }
    ,{"SUCCESS_MOD_OBJ" ,
      "객체가 성공적으로 수정되었습니다." }
    ,{"INFORMATION" ,
      "정보" }
    ,{"VALIDATION_ERROR"  ,
       "검증 오류" }
    ,{"EXAMINE_AND_CORRECT",
      "다음 오류를 검사하고 수정한 다음 작업을 재시도하십시오." }
    ,{"V_CANNOT_BE_EMPTY" ,
     "{0}은(는) 비워 둘 수 없습니다." }
    ,{"V_ALREADY_EXISTS",
      "{0}은(는) Oracle Internet Directory에 존재합니다." }
    ,{"V_ENFORCEMENT_OPTION"  ,
      "선택한 강제 수행 옵션이 없습니다. 적용할 강제 수행이 없으면 NO_CONTROL 옵션을 선택하십시오."   }
    ,{"SHORT_NAME",
      "짧은 이름" }
    ,{"NUM_TAG",
      "숫자 태그" }
    ,{"PARENT_SHORT_NAME",
      "상위 짧은 이름" }
    ,{"ENFORCEMENT_OPTION"  ,
      "강제 수행 옵션" }
   ,{"LONG_NAME",
      "긴 이름" }
    ,{"UNABLE_TO_CONNECT_TO_OID"   ,
      "Oracle Internet Directory에 접속할 수 없습니다." }
    ,{"UNABLE_TO_ADD_POLICY_CREATOR"  ,
      "정책 생성자 그룹에 사용자를 추가할 수 없습니다." }
    ,{"UNABLE_TO_REMOVE_POLICY_CREATOR"  ,
      "정책 생성자 그룹에서 사용자를 제거할 수 없습니다." }
    ,{"UNABLE_TO_DELETE_POLICY"  ,
      "OID에서 {0} 정책을 삭제하는 중 오류가 발생했습니다." }
    ,{"POLICY_CREATORS_ADDED_SUCCESSFULLY"  ,
      "사용자 {0}이(가) 정책 생성자 그룹에 성공적으로 추가되었습니다." }
    ,{"POLICY_CREATORS_REMOVED_SUCCESSFULLY"  ,
      "사용자 {0}이(가) 정책 생성자 그룹에서 성공적으로 제거되었습니다." }
    ,{"V_EXCEEDS_MAX_LENGTH"  ,
      "{0}이(가) 허용 가능한 최대 길이를 초과합니다." }
    ,{"V_NUM_TAG_LIMIT" ,
      "숫자 태그에는 0에서 9999 사이의 값만 허용됩니다." }
    ,{"V_HAS_TO_BE_UNIQUE",
      "{0} {1}이(가) 여러 개 발견되었습니다. 고유해야 합니다." }
    ,{"V_NO_ACTION_PERFORMED"  ,
      "수행된 작업이 없습니다." }
    ,{"V_TAG_LIMIT" ,
      "숫자 태그에는 0에서 9999999 사이의 값만 허용됩니다." }
    ,{"V_LEVEL_IS_REQUIRED"  ,
      "데이터 레이블을 생성하려면 레벨이 필요합니다." }
    ,{"V_PRIVILEGES"  ,
      "선택한 권한이 없습니다. 부여할 권한이 없으면 레이블을 인증하십시오." }
    ,{"V_IS_REQUIRED"  ,
      "{0}이(가) 필요합니다." }
    ,{"V_NOT_A_NUMBER"  ,
     "0 - 9999 범위의 숫자 값만 입력하십시오." }
    ,{"EUS_LOGIN_PAGE_INST_TEXT" ,
      "적합한 관리자의 인증서를 입력하십시오." }
    ,{"OLS_LOGIN_PAGE_INST_TEXT" ,
      "Oracle Internet Directory 인증서를 입력하십시오." }
    ,{"APPCTX_LOGIN_PAGE_INST_TEXT" ,
      "적합한 관리자의 인증서를 입력하십시오." }
    ,{"HOST"  , "호스트" }
    ,{"PORT"  ,"포트" }
    ,{"PASSWORD"  , "비밀번호" }
    ,{"REALM"  , "영역" }
    ,{"CONFIGURE" , "구성" }
    ,{"C_LABEL_SECURITY"  ,
      "Oracle Label Security " }
    ,{"C_ENTERPRISE_USERS"  ,
      "엔터프라이즈 사용자 보안" }
    ,{"C_APPLICATION_CONTEXT" ,
      "전역적으로 초기화된 응용 프로그램 컨텍스트" }
    ,{"C_ORACLE_INTERNET_DIRECTORY_LOGIN" ,
      "Oracle Internet Directory 로그인" }
    ,{"C_ORACLE_INTERNET_DIRECTORY",
      "Oracle Label Security - 디렉토리가 사용으로 설정됨" }
    ,{"V_INVALID_CREDENTIALS"    ,
      "부적합한 인증서" }
    ,{"CONTINUE",
      "계속" }
    ,{"LOG_OUT_OF_OID" ,
      "OID 로그아웃" }
    ,{"LOGIN" ,
      "로그인" }
    ,{"ENTERPRISE_DATABASE_SECURITY"  ,
      "Oracle Internet Directory 로그인" }
    ,{"REALMS" , "영역" }
    ,{"POLICIES" ,"정책"}
    ,{"DISTINGUISHED_NAME" , "식별 이름"}
    ,{"EXAMPLE_COLON" , "예:"}
    } ;
}
