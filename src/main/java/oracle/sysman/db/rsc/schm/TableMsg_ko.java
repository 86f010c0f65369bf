/*
 * Supplies the Korean text for the table create, edit and view screens: labels, hints, option
 * descriptions and validation messages, each reached through a string key. The class subclasses
 * java.util.ListResourceBundle, so all of its behaviour comes from one static key/value array that
 * getContents hands to the base class. ResourceBundle.getBundle picks this class by the "_ko"
 * suffix on its base name when the Korean locale is requested. Callers then ask for a key with
 * getString or getObject. Keys missing here are looked up in the parent bundle chain, and a
 * MissingResourceException is thrown if no bundle in the chain has them.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Each value is a String, so getString on any key here returns it without a ClassCastException.
 * Some values hold positional placeholders in java.text.MessageFormat syntax that stay unfilled
 * until a caller formats them. For example, formatting EDIT_HEADER with the arguments "A" and "B"
 * yields "테이블 편집: A.B". Placeholder order can differ between messages: ATTRS_DEFAULT_PAGE_HEADER
 * puts {0} before the colon and {1} after it.
 */
public class TableMsg_ko extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
     * constructor. Removing this constructor, or making it non-public, would make the lookup fail
     * for this locale.
     */
    public TableMsg_ko() {
    }

    /**
     * ListResourceBundle calls this when it first needs its lookup table, not on every getString.
     * It copies the key/value pairs into an internal map, so later lookups are served from that
     * map rather than by scanning the array.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than building a new one on each call. This
        // keeps all instances answering from the same data.
        return contents;
    }

/**
 * Each row must have exactly two elements: a String key first, then its value. When
 * ListResourceBundle loads the rows, a null key or null value makes the load fail with a
 * NullPointerException. Row order does not affect lookup, and if a key appeared twice the later
 * row would replace the earlier one in the map. Keys are matched exactly and case-sensitively, so
 * mixed-case keys such as "Encrypiton" and "Encrypt_CON" must be requested exactly as written.
 * Some keys differ from their displayed text: DES168 maps to "3DES168", so callers must pass the
 * key, not the label. Several keys share identical text, such as STNDRD_HEAP and STNDRD_OPT, or
 * SEARCH_TEXT_ABSTRACT_DT and ABSTRACT_SEARCH_INFO. Changing one of these leaves its twin
 * untouched. The "// ###" comment rows only group entries by panel; they add nothing to the array.
 */
static final Object[][] contents = {
            // ###
            // ### Miscellaneous strings.
            // ###
            { "CREATE_HEADER", "테이블 생성" },
            { "EDIT_HEADER", "테이블 편집: {0}.{1}" },
            { "VIEW_HEADER", "테이블 보기: {0}.{1}"},
            { "VIEW_PARTITION_HEADER", "테이블 보기(분할 영역): {0}.{1}"},
            { "VIEW_TITLE", "Oracle Enterprise Manager - 테이블 보기" },
            { "GENERAL_TITLE", "Oracle Enterprise Manager - 테이블 일반 사항" },
            { "INSERT_COLUMN", "열 삽입:" },
            { "STANDARD_DT", "표준 데이터 유형" },
            { "ABSTRACT_DT", "추상 데이터 유형" },
            { "CONSTRAINTS", "제약 조건" },
            { "SCALE", "배율" },
            { "NOT_NULL", "널이 아님" },
            { "ENCRYPTED", "암호화됨" },
            { "Encrypiton", "암호화" },
            { "ADD_ROWS", "5개 테이블 열 추가" },
            { "COLUMNS", "열 사양" },
            { "XML_TYPE", "XML 유형" },
            { "COLUMNS_HEADER", "열" },
            { "DEFAULT_VALUE", "기본값" },
            { "TBL_ORG","테이블 생성: 테이블 구성" },
            { "ORG", "조직"},
            { "WALLET_STATUS","전자 지갑 상태"},
            { "STNDRD_HEAP","표준(힙 구성)"},
            { "STNDRD_TMP","표준, 임시"},
            { "STNDRD_TMP_SESS","표준, 임시, 세션"},
            { "STNDRD_TMP_TRANS", "표준, 임시, 트랜잭션"},
            { "IOT","IOT"},
            { "IOT_FULL","인덱스 구성 테이블"},
            { "CLUSTERED", "클러스터형"},
            { "DEFINE_AS_CLUSTER", "클러스터의 일부로 테이블 정의"},
            { "ABSTRACT_TYPE", "추상 데이터 유형 열 삽입"},
            { "DEFINE_USING", "다음을 사용하여 정의"},
            { "SQL_INFO", "아래 SQL select 문을 입력하십시오. 이 질의 결과는 이 테이블을 데이터로 채우는 데 사용됩니다."},
            { "OBJ_TYPE_HINT", "Schema.ObjectType"},
            { "SQL_DEF_TIP", "예: Select * from scott.emp"},
            { "SET_DEFAULT_LOB_ATTRS", "기본 LOB 속성 설정"},
            {"INSERT_NEWCOLUMN_MESSAGE","새 열은 선택한 열 앞에 삽입됩니다."},
            {"SIZE","크기"},
            {"SELECT_COLUMN","열을 선택하십시오."},
            {"AES192","AES192"},
            {"AES128","AES128"},
            {"AES256", "AES256"},
            {"DES168", "3DES168"},
            {"ENCRYPTION_ALGO","암호화 알고리즘"},
            {"SEED","시드"},
            {"CONFIRM_SEED","시드 확인"},
            {"EMPTY_STRING",""},
            {"DISABLED_TRUE", "true"},
            { "ENCRYPT_HEADER", "테이블에 대한 암호화 옵션"},
            { "RANDOM_SEED_MSG", "무작위로 키 생성"},
            { "SPECIFY_SEED_MSG", "키 지정"},
            { "KEY_SEED_TIP", "Oracle은 가능한 많은 문자(최대 70자)를 입력할 것을 권장합니다. 그러면 생성되는 키의 임의성이 높아지고 더욱 강력해집니다."},
            { "ENTER_SEED", "키 입력"},
            { "ENTER_CONFIRM_SEED", "키 확인"},
            { "SEED_VALUE_MSGS", "키 값은 테이블 암호화에 사용된 암호화 키를 생성하는 난수 생성기를 시드하는 데 사용됩니다."},
            { "KEY_SEED_GEN", "키 생성"},
            { "ENCRY_ALGO_MSG","이 테이블의 모든 암호화된 열에 사용될 암호화 알고리즘 및 키 시드를 지정하십시오. 열 암호화에 대한 SALT 옵션은 [고급 속성] 페이지에서 구성할 수 있습니다."},
            { "TBL_ORG_TIP", "표준 이외의 테이블 구성을 선택하면 해당 옵션을 가진 새 속성 페이지가 생성됩니다."},
            { "TBL_ORG_TIP1", "테이블 구성 지정은 Oracle에 이 테이블을 메모리에 저장하는 방법을 알려줍니다. 테이블 생성의 첫번째 단계는 사용해야 할 구성을 결정하는 것입니다."},
            { "STNDRD_OPT", "표준(힙 구성)"},
            {"IOT_OPT","IOT(인덱스 구성 테이블)"},
            {"TEMP_OPT","임시"},
            {"TEMPORARY", "임시 데이터"},
            {"CLUSTERED_OPT","클러스터형 - 클러스터화된 열이 있는 테이블을 생성합니다."},
            {"EXTERNAL_OPT","외부 - 파일의 데이터를 볼 수 있는 테이블을 생성합니다."},
            { "ABSTRACT_SEARCH_INFO", "추상 데이터 유형을 찾으려면 텍스트 필드에 스키마 이름 또는 데이터 유형을 입력한 다음 \"검색\" 단추를 누르십시오."},
            { "ABSTRACT_NO_DATATYPES", "데이터 유형을 찾을 수 없습니다."},
            { "RESULTS", "결과" },
            { "NOT_NULL_DESC", "널이 아님" },
            { "ADD_ABSTRACT_DATATYPE", "추상 데이터 유형 추가"},
            { "SEARCH_TEXT_ABSTRACT_DT", "추상 데이터 유형을 찾으려면 텍스트 필드에 스키마 이름 또는 데이터 유형을 입력한 다음 \"검색\" 단추를 누르십시오."},
            { "DATATYPE", "데이터 유형"},
            { "ATTRS_DEFAULT_PAGE_HEADER", "{0} 열에 대한 고급 속성: {1}"},
            { "ENCRY_DEFAULT_PAGE_HEADER", "{0}에 대한 암호화 옵션"},
            { "LOB_STORAGE", "LOB 저장 영역"},
            { "ADVANCED_ATTRIBUTES", "고급 속성"},
            { "NO_DEF_LOB_ATTR", "LOB 유형이 아님" },
            { "NESTED_TABLE_NAME_REQUIRED", "중첩 테이블 이름을 지정해야 함"},
            { "SIZE_SEMANTICS", "크기 의미"},
            { "PRIMARY_KEY_COL", "기본 키 열"},
            { "PRIMARY_KEY_INFO", "기본 키 열을 나타냅니다."},
            { "UNIQUE_KEY_INFO", "고유 키 열을 나타냅니다."},
            {"NOT_NULL_CON","NOT NULL 제약 조건"},
            {"CONSTRAINT_NAME", "제약 조건 이름"},
            {"Encrypt_CON","암호화"},
            { "WALLET_STATUS_MSG","Encryption Wallet이 닫혔거나 존재하지 않습니다. 따라서 투명한 데이터 암호화가 사용 안함으로 설정되어 있습니다. 테이블에 대한 암호화 옵션을 변경할 수 있도록 투명한 데이터 암호화를 사용으로 설정하겠습니까?"},
            { "INDEX_EXISTS_ON_THIS_SPATIAL_COLUMN", "이 열에는 여러 개의 공간 인덱스가 있으므로 모든 속성이 읽기 전용입니다."},
            { "GEODETIC_SPATIAL_COLUMN_DIMS_NONEDITABLE", "이 [공간] 열은 측지 좌표계를 기반으로 하므로 처음 두 차원에 대한 경계는 편집할 수 없습니다."},
            { "SRID_PAGE_HEADER", "공간 참조 ID 검색"},
            { "SRID_IN_PROGRESS", "공간 참조 ID 로드 중..."},
            // ###
            // ### Table constraints panel strings
            // ###
            { "CONSTRAINTS_TITLE", "Oracle Enterprise Manager - 테이블 제약 조건" },
            { "NO_CONSTRAINTS", "정의된 제약 조건이 없습니다."},
            { "ADD_CONSTRAINT_TITLE", "{0} 제약 조건 추가"},
            { "EDIT_CONSTRAINT_TITLE", "{0} 제약 조건 편집"},
            { "PRIMARY_DESC", "데이터베이스의 각 테이블은 기본 키 제약 조건을 하나만 가질 수 있습니다. 하나 이상의 열이 제약 조건을 구성할 수 있습니다. 기본 키 열은 테이블의 각 행에 대한 고유 식별자를 생성합니다. 기본 키 열은 널을 허용하지 않으며 기본 키 열 값의 조합은 고유해야 합니다."},
            { "UNIQUE_DESC", "최대 32개의 열은 고유 키 제약 조건을 구성할 수 있습니다. 고유 키 열은 테이블의 각 행에 대한 고유 식별자를 생성합니다."},
            { "FOREIGN_DESC", "데이터베이스의 서로 다른 테이블은 공통적인 열로 관련될 수 있습니다. 외래 키 제약 조건은 이러한 열 사이의 관계 유지에 사용됩니다. 테이블의 각 행에 대한 외래 키 열의 값은 참조되는 기본 또는 고유 키 열의 값과 일치합니다."},
            { "CHECK_DESC", "하나 이상의 열에 대한 CHECK 제약 조건은 테이블의 모든 행에 대해 지정된 조건이 true 또는 unknown일 것을 요구합니다. DML 문에서 CHECK 제약 조건이 false로 평가되면 명령문은 롤백됩니다."},
            { "CHECK_CONDITION", "확인 조건"},
            { "DEFERRABLE_CONST", "지연 가능 - 이후 트랜잭션에서 트랜잭션이 종료될 때까지 제약 조건 확인을 지연시킬 수 있습니다."},
            { "INIT_DEFERRED_CONST", "초기 지연 - 기본 지연 동작을 트랜잭션 종료 시 제약 조건을 확인하도록 설정합니다."},
            { "VALIDATE_CONST", "검증 - 모든 기존 데이터가 제약 조건을 만족하는지 확인합니다."},
            { "RELY_CONST", "제약 조건을 강제 적용하지 않음(RELY) - 데이터 무결성 유지를 위해 제약 조건이 사용되지 않습니다. 제약 조건은 테이블과 뷰 사이의 관계 표현에 사용됩니다."},
            { "CASCADE_ON_DEL_CONST", "계단식 삭제 - 참조된 키 값이 상위 테이블에서 제거될 때 모든 종속 외래 키 값을 제거합니다."},
            { "TABLE_COLUMNS", "테이블 열"},
            { "REF_TABLE_COLUMNS", "참조 테이블 열"},
            { "REF_TABLE","참조된 테이블"},
            { "REF_TABLE_TIP","(SchemaName.TableName)"},
            { "DEFERRABLE", "지연 가능"},
            { "INITIALLY_DEFERRED", "초기 지연"},
            { "VALIDATE", "검증"},
            { "CONSTRAINT_TYPE", "제약 조건 유형"},
            { "AVAILABLE_COLS", "사용 가능한 열"},
            { "SELECTED_COLS", "선택한 열"},
            { "REFERENCED_SCHEMA", "참조된 스키마"},
            { "CASCADE_ON_DELETE","계단식 삭제"},
            { "SELECT_CONSTRAINT", "제약 조건을 선택하십시오."},
            // ###
            // ### Cluster columns panel strings
            // ###
            { "CLUSTER_COLUMNS_TITLE", "Oracle Enterprise Manager - 클러스터 열" },

            // ###
            // ### Storage panel strings
            // ###
            { "STORAGE_TITLE", "Oracle Enterprise Manager - 테이블 저장 영역" },
            { "DEFAULT_LOB_HINT", "이러한 속성은 모든 LOB 저장 영역에 대한 기본값으로 사용됩니다." },

            // ###
            // ### Options panel strings
            // ###
            { "OPTIONS_TITLE", "Oracle Enterprise Manager - 테이블 옵션" },
            { "PARALLEL_OPTION", "병렬 - 이 객체를 생성하거나 이 객체에 대해 DML을 실행하는 경우 다중 스레드를 사용합니다." },
            { "PARALLEL_DEGREE", "병렬도" },
            { "LOGGING_OPTION", "로깅 " },
            { "CACHE_OPTION", "캐시 - 자주 액세스되는 데이터를 버퍼 캐시의 최상위에 둡니다." },
            { "MONITOR_OPTION", "모니터링 - 테이블에 대한 수정 통계를 수집합니다." },
            { "MONITORING", "모니터링" },
            { "CACHE_ENABLED", "자주 액세스되는 데이터를 버퍼 캐시의 최상위에 둡니다." },
            { "CACHE_DISABLED", "버퍼 캐시에서 데이터의 특별한 배치는 없습니다." },
            { "ROW_MOVEMENT", "행 이동을 사용으로 설정" },

            // ###
            // ### Partitions panel strings
            // ###
            {"PARTITIONS_TITLE","Oracle Enterprise Manager - 테이블 분할 영역"},
            {"NOT_SPECIFIED","<없음>"},

            // ###
            // ### IOT panel strings
            // ###
            {"IOT_TITLE","Oracle Enterprise Manager - 테이블 IOT 속성"},
            {"SESSION", "세션별"},
            {"TRANSACTION", "트랜잭션별"},
            {"IOT_STORAGE", "오버플로우 저장 영역"},

            {"IOT_REQUIRES_PK_CREATE","인덱스 구성 테이블에는 기본 키 제약 조건이 필요합니다. [제약 조건] 탭으로 이동한 다음 이 테이블에 대한 기본 키 제약 조건을 생성하십시오."},
            {"IOT_REQUIRES_PK_EDIT","인덱스 구성 테이블에는 기본 키 제약 조건이 필요합니다. 기본 키 제약 조건은 삭제할 수 없습니다."},

            //
            // ### Validation messages
            //
            {"NAME_ERR","테이블 이름을 지정해야 합니다."},
            {"DEF_SQL_ERR","SQL 문을 지정해야 합니다."},
            {"COLUMN_ERR","테이블은 적어도 하나의 열을 포함해야 합니다."},
            {"COLUMN_SIZE_ERR","{1}(이)라는 테이블 열 {0}은(는) 지정된 크기를 가져야 합니다."},
            {"COLUMN_NESTED_ERR","{1}(이)라는 테이블 열 {0}은(는) 중첩 테이블 이름을 가져야 합니다. 중첩 테이블 이름을 지정하려면 열을 선택한 다음 \"고급 속성\" 단추를 누르십시오."},
            {"XML_TYPE_ATTRIB_ERR","이름이 {1}인 {0} 열에 대한 고급 속성을 지정하십시오."},
            {"COL_INSERT_ERR","새 열을 기존의 열 앞에 삽입할 수 없습니다."},
            {"COL_DROP_ERR","기존의 열을 삭제할 수 없습니다."},
            {"INFORMATION_MESSAGE","정보"},
            {"CANT_INSERT_BEFORE_ORIGINAL_ROW","새 테이블 열을 기존 테이블 열 앞에 삽입할 수 없습니다. 새 테이블 열을 선택한 다음 [삽입] 단추를 누르십시오."},
            {"NESTED_TABLE_NAME_MUST_BE_SPECIFY", "[테이블 유형] 유형 열에서는 중첩 테이블 이름을 지정해야 합니다. 이렇게 하려면 열 테이블에서 열을 선택하고 \"고급 속성\" 단추를 누르십시오. "},
            {"CON_INIT_ATTR_ERR","지연이 불가능한 제약 조건을 초기에 지연시킬 수 없습니다."},
            {"CON_RELY_ATTR_ERR","사용으로 설정되지 않은 제약 조건을 강제로 적용할 수 없습니다."},
            {"CON_CHECK_ERR","확인 조건을 지정해야 합니다."},
            {"CON_COL_ERR","제약 조건은 적어도 하나의 테이블 열을 포함해야 합니다."},
            {"CON_REF_SCHM_ERR","참조 스키마 이름을 지정해야 합니다."},
            {"CON_REF_TBL_ERR","참조 테이블 이름을 지정해야 합니다."},
            {"CON_REF_COL_ERR","외래 키 제약 조건은 적어도 하나의 참조 테이블 열을 포함해야 합니다."},
            {"CON_COL_CNT_ERR","참조 테이블 열 수는 테이블 열 수와 같아야 합니다."},
            {"CON_INSERT_ERR","새 제약 조건은 기존 제약 조건 앞에 삽입할 수 없습니다."},
            {"KEY_ERR","키 시드 값과 키 시드 값 확인이 일치하지 않습니다."},
            {"KEY_NOT_SPECIFIED_ERR","암호화 키 시드에 대한 값을 지정하지 않았습니다."},
            {"NOT_NULL_AND_ENCRYPT_ERR","{1}(이)라는 테이블 열 {0}에서는 [널이 아님] 옵션과 [암호화됨] 옵션을 모두 선택할 수 없습니다."},
            {"DATA_TYPE_ENCRYPTED_ERR","{1}(이)라는 테이블 열 {0}에서는 이 데이터 유형에 대해 암호화가 허용되지 않습니다."},
            {"NO_ABSTRACT_TYPE_ERROR","추상 데이터 유형 열을 생성하려면 데이터 유형을 선택해야 합니다. 추상 데이터 유형을 찾으려면 스키마 이름 또는 데이터 유형을 입력하고 \"검색\" 단추를 누르십시오."},
            //
            // ### Table drop options panel strings
            //
            {"DROP_OPTION","테이블 정의, 모든 테이블 데이터 및 종속 객체 삭제(DROP)"},
            {"DROP_OPTION_TIP","종속 인덱스와 트리거가 삭제되었습니다. 연관된 뷰, PL/SQL 프로그램 단위 및 동의어가 모두 부적합해집니다."},
            {"DROP_OPTION_CASCADE","모든 참조 무결성 제약 조건 삭제(CASCADE CONTRAINTS)"},
            {"DELETE_OPTION","데이터만 삭제(DELETE)"},
            {"TRUNCATE_OPTION","롤백 지원 없이 데이터만 삭제(TRUNCATE)"},
            {"TRUNCATE_OPTION_TIP","효율성은 뛰어나지만 데이터를 나중에 롤백할 수 없습니다."},
            {"ATTRIBUTES","속성"},
            {"ATTRS_DEFAULT_PAGE_HEADER2","{0} 열에 대한 속성: {1}"},
            {"ENCRY_ALGO_MSG2","이 테이블의 모든 암호화된 열에 사용될 암호화 알고리즘 및 키 시드를 지정하십시오. 열 암호화에 대한 SALT 옵션은 [속성] 페이지에서 구성할 수 있습니다."},
            {"COLUMN_NESTED_ERR2","{1}(이)라는 테이블 열 {0}은(는) 중첩 테이블 이름을 가져야 합니다. 중첩 테이블 이름을 지정하려면 \"속성\" 아이콘을 누르십시오."},
            {"NESTED_TABLE_NAME_MUST_SPECIFY2","[테이블 유형] 유형의 열에서는 중첩 테이블 이름을 지정해야 합니다. 이렇게 하려면 \"속성\" 아이콘을 누르십시오."},
			
			  {"SECURE_FILE_ICON","SecureFile LOB 열을 나타냅니다."},

            { "LOB_STORAGE_TYPE","LOB 저장 영역 유형" },
            { "BASIC_LOB", "BasicFile" },
            { "SECURE_LOB", "SecureFile" },
            { "SECURE_DESC", "보다 빠르고 확장성이 높으면서 압축, 암호화 및 중복 제거와 같은 고급 기능을 활용합니다." },
            { "RETENTION", "보존" },
            { "RETENTION_AUTO", "AUTO" },
            { "RETENTION_MAX", "MAX" },
            { "RETENTION_MIN", "MIN" },
            { "RETENTION_NONE", "NONE" },
            { "RETENTION_AUTO_DESC", "시스템이 이전 버전의 보존을 자동으로 관리합니다." },
            { "RETENTION_MAX_DESC", "최대 크기 제한에 도달할 때까지 이전 버전을 보존합니다." },
            { "RETENTION_MIN_DESC", "지정된 기간 동안 이전 버전을 보존합니다." },
            { "RETENTION_NONE_DESC", "이전 버전을 보존하지 않습니다." },
            { "MAX_SIZE", "최대 크기" },
            { "MAX_SIZE_BYTES", "최대 크기(바이트)" },
            { "MIN_SECS", "최소값(초)" },
            { "RETENTION_DESC","해당 LOB 열의 이전 버전을 보존합니다."},
            { "FREEPOOLS_DESC","해당 LOB 세그먼트에 대한 사용 가능한 목록 그룹의 수입니다."},
            { "DATA_COMMIT","트랜잭션 데이터 커밋 옵션"},
            { "DATA_COMMIT_SYNC","LOB 데이터가 디스크에 기록된 후에만 커밋이 반환됩니다(매체 복구가 보장됨)."},
            { "DATA_COMMIT_ASYNC","모든 LOB 데이터가 디스크에 기록되기 전에 커밋이 반환됩니다(빠름)."},
            { "SYNC","동기"},
            { "ASYNC","비동기"},
            { "DUPLICATION","중복 제거"},
            { "DEDUPLICATE", "사용으로 설정됨"},
            { "DEDUPLICATE_DESC","저장 공간을 줄이기 위해 동일한 LOB이 한 번만 저장됩니다."},
            { "KEEP_DUPS", "사용 안함으로 설정됨"},
            { "KEEP_DUPS_DESC","동일한 LOB 간에 데이터를 공유하지 않습니다."},
            { "COMPRESSION", "압축"},
            { "DATA_COMPRESSION", "데이터 압축"},
            { "COMP_NONE", "없음" },
            { "COMP_LOW", "낮음" },
            { "COMP_MEDIUM","중간"},
            { "COMP_HIGH","높음"},
            { "COMP_NONE_DESC","LOB이 압축되지 않은 채 저장됩니다." },
            { "COMP_LOW_DESC","압축 속도가 가장 빠르고, 압축률이 가장 낮습니다." },
            { "COMP_MEDIUM_DESC","압축 속도가 빠르고, 압축률이 낮습니다." },
            { "COMP_HIGH_DESC","압축 속도가 느리고, 압축률이 높습니다." },
            { "OLD_VERS","이전 버전 유지 관리" },
            { "OLD_VERS_PCT","PCTVERSION(%) 지정" },
            { "OLD_VERS_PCT_DESC","이전 버전을 보유하는 데 사용할 LOB 세그먼트의 백분율입니다." },
            { "OLD_VERS_RET","보존 사용" },
            { "OLD_VERS_RET_DESC","이전 버전을 보유하기 위한 시간 기반 접근법입니다." },
            { "OLD_VERS_DEF","시스템 기본값 사용" },
            { "ARCHIVE","아카이브"},
            { "QUERY","질의"},
            { "COLUMNAR_ORG_TABLE", "컬럼 형식 구성 테이블" },
            { "COMPRESSION_LEVEL", "압축 레벨" },
            { "MOVE_TABLE", "테이블의 기존 데이터 이동" },
            { "HINT_RECOMMEND_OLTP_DW_ENV", "OLTP 및 데이터 웨어하우스 환경에 대해 권장됨" },
            { "HINT_RECOMMEND_OLTP_ENV", "OLTP 환경에 대해 권장됨" },
            { "HINT_COLUMNAR_ORG_TABLE", "데이터 압축 품질을 높이고 공간을 절약하기 위해 컬럼 위주 형식으로 저장된 데이터입니다." },
            { "HINT_COMPRESSION_LEVEL", "압축 레벨이 높을수록 공간이 절약되지만 데이터 액세스에 더 많은 CPU가 소비됩니다." },
            { "HINT_MOVE_TABLE", "모든 기존 데이터가 선택한 압축 옵션에 준하여 이동됩니다. 이 작업은 객체에 대한 배타적 잠금을 설정하며, 작업을 완료하려면 약간의 시간이 걸릴 수 있으며, 작업으로 제출해야 합니다." },
            { "HYBRID_COLUMNAR_COMPRESSION_LEVEL","하이브리드 컬럼 형식 압축 레벨" },
            { "HINT_COLUMNAR_COMPRESSION_LEVEL_LOW","압축을 덜 수행하며 액세스 및 로드 속도가 가장 빠릅니다." },
            { "HINT_COLUMNAR_COMPRESSION_LEVEL_HIGH","압축 레벨이 높고 공간도 더 많이 절약되며, 로드 속도가 느리지만 액세스가 빠릅니다." },
            { "HINT_COLUMNAR_COMPRESSION_LEVEL_ARCHIVE","공간을 가장 많이 절약하고, 액세스 및 로드 속도가 느린 가장 높은 압축 레벨은 아카이브 데이터에만 사용해야 합니다." },
            { "TIP_COLUMNAR_COMPRESSION_LEVEL", "데이터 웨어하우스 환경에서 공간 절약 및 질의 속도를 최적화하려면 적정 수준의 압축 레벨을 선택하십시오. 이러한 압축 레벨은 OLTP 환경에서 자주 액세스되지 않는 데이터에도 사용할 수 있습니다." },
            { "ENABLED_HYBRID_COLUMNAR_ORGANIZATION", "하이브리드 컬럼 형식 기반 조직에서 사용으로 설정됨" },
            { "NO_COMPRESSION", "압축 안함" },
            { "BASIC_COMPRESSION", "기본 압축" },
            { "OLTP_COMPRESSION", "OLTP 압축" },
            { "DATA_WAREHOUSE_COMPRESSION", "데이터 웨어하우스 압축" },
            { "ARCHIVE_COMPRESSION","온라인 아카이브 압축" },
            { "HINT_BASIC_COMPRESSION","직접 로드 작업만을 위한 딕셔너리 기반 압축입니다. 제한된 데이터 유형 및 작업을 지원합니다." },
            { "HINT_OLTP_COMPRESSION","모든 SQL 작업을 위한 딕셔너리 기반 압축입니다." },
            { "HINT_DATA_WAREHOUSE_COMPRESSION","질의 성능에 대해 최적화된 하이브리드 칼럼 형식 압축입니다. Oracle Exadata 저장 영역 서버 기능에서만 지원됩니다." },
            { "HINT_ARCHIVE_COMPRESSION","최대 디스크 공간 절약을 위해 최적화된 하이브리드 칼럼 형식 압축입니다. Oracle Exadata 저장 영역 서버 기능에서만 지원됩니다." },
            { "TIP_COMPRESSION_ADVICE", "딕셔너리 기반 압축은 압축 성능이 뛰어납니다. 하이브리드 칼럼 형식 압축은 직접 로드 작업 중에 제공되는 최상의 압축 기능을 통해 최상의 압축 레벨을 제공합니다." },
    };
}
