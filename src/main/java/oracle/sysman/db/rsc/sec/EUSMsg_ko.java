/*
 * Supplies the Korean text for the enterprise user security screens as a ListResourceBundle: one
 * static table maps string keys to the labels, column headings, page titles, instructions and
 * button captions that those screens show. The keys fall into families such as
 * COMPONENT_TYPE_n_..., SUBCOMP_x_COMP_y_COLz, INS_TEXT_FOR_..., DS_SUMMARY_TXT_FOR_... and
 * PAGE_TITLE_FOR_ADD_.... Within a family, only the numbers in the key change, so a key can be
 * built from the numbers. The standard ResourceBundle machinery calls getContents, builds its
 * lookup map from the rows, and answers getString or getObject from that map.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _ko suffix to the base name, and creates
 * it by reflection. That only works because the class is public and keeps the implicit public
 * no-argument constructor, so adding a constructor with parameters, and no no-argument one, would
 * stop it from loading. A key missing from this table is looked up in the parent bundle, if
 * getBundle has linked one. If no bundle in the chain has the key, getString throws
 * MissingResourceException, so each key a screen asks for must be present under exactly the
 * spelling used here.
 */
public class EUSMsg_ko extends ListResourceBundle{

  static final Object[][] contents = {

      {  "EUS_LAUNCHPAGE_COMPONENT1", "엔터프라이즈 사용자 관리"},
      {  "EUS_LAUNCHPAGE_COMPONENT2", "사용자 정의 Enterprise 그룹 관리"},
      {  "EUS_LAUNCHPAGE_COMPONENT3", "엔터프라이즈 도메인 관리"},
      {  "EUS_LAUNCHPAGE_COMPONENT4", "데이터베이스 관리"},
      {  "EUS_LAUNCHPAGE_COMPONENT5", "OID 영역 관리"},

    {  "EUS_LAUNCHPAGE_GENERAL_INS_TXT","엔터프라이즈 사용자 보안은 Oracle Internet Directory와 같은 LDAP 호환 디렉토리에서 중앙으로 데이터베이스 사용자를 프로비전하고 관리할 수 있도록 하는 데이터베이스 기능입니다. 엔터프라이즈 사용자 보안을 사용하여 다음 작업을 수행할 수 있습니다."},
    {  "EUS_LAUNCHPAGE_INS_TXT_COMPONENT1","개별 엔터프라이즈 사용자에 대한 사용자 스키마 매핑을 관리합니다. 선택적으로 엔터프라이즈 롤, 프록시 권한 및 레이블 보안 인증을 관리합니다."},
    {  "EUS_LAUNCHPAGE_INS_TXT_COMPONENT2","[사용자 정의 Enterprise 그룹 관리]에서는 Enterprise 그룹에 액세스 권한을 부여할 수 있습니다."},
    {  "EUS_LAUNCHPAGE_INS_TXT_COMPONENT3","엔터프라이즈 도메인을 생성하고 구성합니다. 사용자 스키마 매핑 및 추가 설정을 관리하려면 적어도 하나의 엔터프라이즈 도메인이 필요합니다. 한 도메인에는 한 개 이상의 데이터베이스가 포함될 수 있습니다."},
    {  "EUS_LAUNCHPAGE_INS_TXT_COMPONENT4","디렉토리에 저장된 엔터프라이즈 사용자와 특정 데이터베이스 간의 사용자-스키마 매핑을 생성하고 관리합니다."},
    {  "EUS_LAUNCHPAGE_INS_TXT_COMPONENT5","[OID 영역 관리]에서는 다양한 영역 관리 그룹을 관리할 수 있습니다."},

    {  "COMPONENT_TYPE_1_COL0", "이름"},
    {  "COMPONENT_TYPE_1_COL1", "이름"},
    {  "COMPONENT_TYPE_1_COL2", "DN"},
    {  "COMPONENT_TYPE_1_COL3", "유형"},
    {  "COMPONENT_TYPE_1_COL4", "계정 상태"},

    {  "COMPONENT_TYPE_2_COL0", "이름"},
    {  "COMPONENT_TYPE_2_COL1", "이름"},
    {  "COMPONENT_TYPE_2_COL2", "DN"},
    {  "COMPONENT_TYPE_2_COL3", "유형"},
    {  "COMPONENT_TYPE_2_COL4", "멤버"},

    {  "COMPONENT_TYPE_3_COL0", "이름"},
    {  "COMPONENT_TYPE_3_COL1", "데이터베이스"},
    {  "COMPONENT_TYPE_3_COL2", "사용자-스키마 매핑"},
    {  "COMPONENT_TYPE_3_COL3", "엔터프라이즈 롤"},
    {  "COMPONENT_TYPE_3_COL4", "프록시 권한"},
    {  "COMPONENT_TYPE_3_COL5", "도메인 관리자"},

    {  "COMPONENT_TYPE_4_COL0", "이름"},
    {  "COMPONENT_TYPE_4_COL1", "엔터프라이즈 도메인"},
    {  "COMPONENT_TYPE_4_COL2", "사용자-스키마 매핑"},
    {  "COMPONENT_TYPE_4_COL3", "데이터베이스 관리자"},

    {  "COMPONENT_TYPE_5_COL0", "이름"},
    {  "COMPONENT_TYPE_5_COL1", "멤버"},

    {  "COMPONENT_TYPE_1_PAGE_TITLE", "엔터프라이즈 사용자 관리"},
    {  "COMPONENT_TYPE_2_PAGE_TITLE", "Enterprise 그룹 관리"},
    {  "COMPONENT_TYPE_3_PAGE_TITLE", "엔터프라이즈 도메인 관리"},
    {  "COMPONENT_TYPE_4_PAGE_TITLE", "데이터베이스 관리"},
    {  "COMPONENT_TYPE_5_PAGE_TITLE", "OID 영역 관리"},

    {  "COMPONENT_TYPE_1_INST_TXT", "이 페이지에서는 이 영역에 등록된 사용자를 나열합니다."},
    {  "COMPONENT_TYPE_2_INST_TXT", "이 페이지에서는 이 영역에 등록된 그룹을 나열합니다."},
    {  "COMPONENT_TYPE_3_INST_TXT", "Enterprise 도메인은 Enterprise 롤, 프록시 권한, 사용자-스키마 매핑, 현재 사용자 데이터베이스 링크 및 허용된 인증 방식을 공유할 수 있는 데이터베이스 그룹입니다. 각 데이터베이스는 정확히 하나의 Enterprise 도메인에 있어야 합니다. Enterprise 도메인을 해당 도메인의 도메인 관리자에 의해 관리되는 관리 도메인으로 간주할 수 있습니다. 이러한 관리자는 도메인의 페이지에서 해당 도메인의 데이터베이스를 추가하거나 제거할 수 있습니다. 이 테이블은 영역에 있는 모든 기존 Enterprise 도메인을 보여줍니다."},
    {  "COMPONENT_TYPE_4_INST_TXT", "영역에 등록된 데이터베이스를 나열합니다. 데이터베이스를 영역에 등록하려면 DBCA를 사용하십시오."},
    {  "COMPONENT_TYPE_5_INST_TXT", " "},

    {  "COMPONENT_TYPE_1_DS_SUMMARY_TXT", "이 영역에 등록된 사용자를 나열합니다."},
    {  "COMPONENT_TYPE_2_DS_SUMMARY_TXT", "이 영역에 등록된 그룹을 나열합니다."},
    {  "COMPONENT_TYPE_3_DS_SUMMARY_TXT", "영역에 있는 모든 기존 엔터프라이즈 도메인을 나열합니다."},
    {  "COMPONENT_TYPE_4_DS_SUMMARY_TXT", "영역에 등록된 데이터베이스를 나열합니다."},
    {  "COMPONENT_TYPE_5_DS_SUMMARY_TXT", "다양한 영역 관리자를 나열합니다."},

    {  "COMPONENT_TYPE_1_VIEW_BTN", "보기"},
    {  "COMPONENT_TYPE_2_VIEW_BTN", "보기"},
    {  "COMPONENT_TYPE_3_VIEW_BTN", "보기"},
    {  "COMPONENT_TYPE_4_VIEW_BTN", "보기"},
    {  "COMPONENT_TYPE_5_VIEW_BTN", "보기"},

    {  "COMPONENT_TYPE_1_CFG_BTN", "구성"},
    {  "COMPONENT_TYPE_2_CFG_BTN", "구성"},
    {  "COMPONENT_TYPE_3_CFG_BTN", "구성"},
    {  "COMPONENT_TYPE_4_CFG_BTN", "구성"},
    {  "COMPONENT_TYPE_5_CFG_BTN", "편집"},

    {  "SUB_COMPONENT_101_TAB_NAME", "일반 사항"},
    {  "SUB_COMPONENT_102_TAB_NAME", "엔터프라이즈 롤"},
    {  "SUB_COMPONENT_103_TAB_NAME", "프록시 권한"},
    {  "SUB_COMPONENT_104_TAB_NAME", "사용자-스키마 매핑"},
    {  "SUB_COMPONENT_105_TAB_NAME", "레이블 인증"},
    {  "SUB_COMPONENT_106_TAB_NAME", "데이터베이스"},
    {  "SUB_COMPONENT_107_TAB_NAME", "구성"},
    {  "SUB_COMPONENT_108_TAB_NAME", "관리자"},
    {  "SUB_COMPONENT_109_TAB_NAME", "관리자"},
    {  "SUB_COMPONENT_110_TAB_NAME", "일반 사항"},
    {  "SUB_COMPONENT_111_TAB_NAME", "일반 사항"},

    {  "SUB_COMPONENT_1001_TAB_NAME", "DB 전역 롤"},
    {  "SUB_COMPONENT_1002_TAB_NAME", "피부여자"},
    {  "SUB_COMPONENT_1003_TAB_NAME", "대상 DB 사용자"},
    {  "SUB_COMPONENT_1004_TAB_NAME", "피부여자"},

    {  "CONFIGURE_COMPONENT_1_PAGE_TITLE", "사용자 구성: "},
    {  "CONFIGURE_COMPONENT_2_PAGE_TITLE", "그룹 구성: "},
    {  "CONFIGURE_COMPONENT_3_PAGE_TITLE", "도메인 구성: "},
    {  "CREATE_COMPONENT_3_PAGE_TITLE", "도메인 생성: "},
    {  "CONFIGURE_COMPONENT_4_PAGE_TITLE", "데이터베이스 구성: "},
    {  "CONFIGURE_COMPONENT_5_PAGE_TITLE", "편집: "},

    {  "CONFIGURE_SUB_COMPONENT_102_PAGE_TITLE", "엔터프라이즈 롤 편집: "},
    {  "CREATE_SUB_COMPONENT_102_PAGE_TITLE", "엔터프라이즈 롤 생성: "},
    {  "CONFIGURE_SUB_COMPONENT_103_PAGE_TITLE", "프록시 권한 편집: "},
    {  "CREATE_SUB_COMPONENT_103_PAGE_TITLE", "프록시 권한 생성: "},
    {  "CONFIGURE_SUB_COMPONENT_104_PAGE_TITLE", "매핑 편집: "},
    {  "CREATE_SUB_COMPONENT_104_PAGE_TITLE", "매핑 생성: "},

    {  "VIEW_COMPONENT_1_PAGE_TITLE", "사용자 보기: "},
    {  "VIEW_COMPONENT_2_PAGE_TITLE", "그룹 보기: "},
    {  "VIEW_COMPONENT_3_PAGE_TITLE", "도메인 보기: "},
    {  "VIEW_COMPONENT_4_PAGE_TITLE", "데이터베이스 보기: "},
    {  "VIEW_COMPONENT_5_PAGE_TITLE", "보기: "},

    {  "SUBCOMP_106_COMP_3_COL0", "이름"},
    {  "SUBCOMP_102_COMP_3_COL0", "이름"},
    {  "SUBCOMP_102_COMP_3_COL1", "사용자"},
    {  "SUBCOMP_102_COMP_3_COL2", "그룹"},
    {  "SUBCOMP_102_COMP_3_COL3", "DB 전역 롤"},

    {  "SUBCOMP_103_COMP_3_COL0", "이름"},
    {  "SUBCOMP_103_COMP_3_COL1", "사용자"},
    {  "SUBCOMP_103_COMP_3_COL2", "그룹"},
    {  "SUBCOMP_103_COMP_3_COL3", "대상 DB 사용자"},

    {  "SUBCOMP_104_COMP_3_COL0", "이름"},
    {  "SUBCOMP_104_COMP_3_COL1", "엔터프라이즈 사용자"},
    {  "SUBCOMP_104_COMP_3_COL2", "매핑 유형"},
    {  "SUBCOMP_104_COMP_3_COL3", "대상 스키마"},
    {  "SUBCOMP_104_COMP_3_COL4", "MAPPING_TYPE"},

    {  "SUBCOMP_108_COMP_3_COL0", "이름"},
    {  "SUBCOMP_108_COMP_3_COL1", "유형"},
    {  "SUBCOMP_108_COMP_3_COL2", "관리자 그룹 소유자"},

    {  "SUBCOMP_1001_COMP_3_COL0", "이름"},
    {  "SUBCOMP_1001_COMP_3_COL1", "데이터베이스"},

    {  "SUBCOMP_1002_COMP_3_COL0", "이름"},
    {  "SUBCOMP_1002_COMP_3_COL1", "유형"},

    {  "SUBCOMP_1003_COMP_3_COL0", "이름"},
    {  "SUBCOMP_1003_COMP_3_COL1", "데이터베이스"},

    {  "SUBCOMP_1004_COMP_3_COL0", "이름"},
    {  "SUBCOMP_1004_COMP_3_COL1", "유형"},

    {  "SUBCOMP_104_COMP_4_COL0", "이름"},
    {  "SUBCOMP_104_COMP_4_COL1", "엔터프라이즈 사용자"},
    {  "SUBCOMP_104_COMP_4_COL2", "매핑 유형"},
    {  "SUBCOMP_104_COMP_4_COL3", "대상 스키마"},
    {  "SUBCOMP_104_COMP_4_COL4", "MAPPING_TYPE"},

    {  "SUBCOMP_109_COMP_4_COL0", "이름"},
    {  "SUBCOMP_109_COMP_4_COL1", "유형"},
    {  "SUBCOMP_109_COMP_4_COL2", "관리자 그룹 소유자"},

    {  "SUBCOMP_101_COMP_1_COL0", "이름"},
    {  "SUBCOMP_101_COMP_1_COL1", "유형"},
    {  "SUBCOMP_101_COMP_1_COL2", "다음에 대한 관리자:"},

    {  "SUBCOMP_102_COMP_1_COL0", "이름"},
    {  "SUBCOMP_102_COMP_1_COL1", "엔터프라이즈 도메인"},
    {  "SUBCOMP_102_COMP_1_COL2", "권한 부여 방식"},

    {  "SUBCOMP_103_COMP_1_COL0", "이름"},
    {  "SUBCOMP_103_COMP_1_COL1", "엔터프라이즈 도메인"},
    {  "SUBCOMP_103_COMP_1_COL2", "데이터베이스"},
    {  "SUBCOMP_103_COMP_1_COL3", "권한 부여 방식"},

    {  "SUBCOMP_104_COMP_1_COL0", "이름"},
    {  "SUBCOMP_104_COMP_1_COL1", "엔터프라이즈 사용자"},
    {  "SUBCOMP_104_COMP_1_COL2", "매핑 유형"},
    {  "SUBCOMP_104_COMP_1_COL3", "대상 스키마"},
    {  "SUBCOMP_104_COMP_1_COL4", "범위 이름"},
    {  "SUBCOMP_104_COMP_1_COL5", "범위 유형"},
    {  "SUBCOMP_104_COMP_1_COL6", "MAPPING_TYPE"},
    {  "SUBCOMP_104_COMP_1_COL7", "SCOPE_TYPE"},

    {  "SUBCOMP_105_COMP_1_COL0", "정책 이름"},
    {  "SUBCOMP_105_COMP_1_COL1", "사용자 프로파일"},
    {  "SUBCOMP_105_COMP_1_COL2", "최대 읽기 레이블"},
    {  "SUBCOMP_105_COMP_1_COL3", "최대 쓰기 레이블"},
    {  "SUBCOMP_105_COMP_1_COL4", "권한"},

    {  "SUBCOMP_1001_COMP_1_COL0", "이름"},
    {  "SUBCOMP_1001_COMP_1_COL1", "데이터베이스"},

    {  "SUBCOMP_1002_COMP_1_COL0", "이름"},
    {  "SUBCOMP_1002_COMP_1_COL1", "유형"},

    {  "SUBCOMP_1003_COMP_1_COL0", "이름"},
    {  "SUBCOMP_1003_COMP_1_COL1", "데이터베이스"},

    {  "SUBCOMP_1004_COMP_1_COL0", "이름"},
    {  "SUBCOMP_1004_COMP_1_COL1", "유형"},

    {  "SUBCOMP_101_COMP_2_COL0", "이름"},
    {  "SUBCOMP_101_COMP_2_COL1", "유형"},
    {  "SUBCOMP_101_COMP_2_COL2", "다음에 대한 관리자:"},

    {  "SUBCOMP_102_COMP_2_COL0", "이름"},
    {  "SUBCOMP_102_COMP_2_COL1", "엔터프라이즈 도메인"},
    {  "SUBCOMP_102_COMP_2_COL2", "권한 부여 방식"},

    {  "SUBCOMP_1001_COMP_2_COL0", "이름"},
    {  "SUBCOMP_1001_COMP_2_COL1", "데이터베이스"},

    {  "SUBCOMP_1002_COMP_2_COL0", "이름"},
    {  "SUBCOMP_1002_COMP_2_COL1", "유형"},

    {  "SUBCOMP_111_COMP_5_COL0", "이름"},
    {  "SUBCOMP_111_COMP_5_COL1", "유형"},
    {  "SUBCOMP_111_COMP_5_COL2", "관리자 그룹 소유자"},

    {  "INS_TEXT_FOR_SUBCOMP_106_IN_COMP_3", "도메인의 멤버인 데이터베이스를 나열합니다."},
    {  "INS_TEXT_FOR_SUBCOMP_102_IN_COMP_3","Enterprise 도메인은 0개 이상의 데이터베이스 전역 롤을 포함하는 컨테이너인 0개 이상의 Enterprise 롤을 포함합니다. Enterprise 롤은 Enterprise 사용자 및 그룹에 부여될 수 있습니다. 데이터베이스에 로그인하면 Enterprise 사용자에 대해 부여된 Enterprise 롤에 있는 전역 롤이 사용으로 설정됩니다. 도메인에 대해 존재하는 Enterprise 롤을 나열합니다."},
    {  "INS_TEXT_FOR_SUBCOMP_103_IN_COMP_3", "프록시 권한은 인증 성공 후 다른 데이터베이스 계정으로 프록시를 지정할 수 있는 권한을 사용자에게 부여합니다. 프록시 권한의 범위는 단일 도메인으로 제한됩니다. "},
    {  "INS_TEXT_FOR_SUBCOMP_104_IN_COMP_3", "사용자-스키마 매핑은 단일 엔터프라이즈 사용자(항목 레벨 매핑) 또는 엔터프라이즈 사용자의 하위 트리(하위 트리 레벨 매핑)를 데이터베이스 스키마에 바인드합니다."},
    {  "INS_TEXT_FOR_SUBCOMP_107_IN_COMP_3", ""},
    {  "INS_TEXT_FOR_SUBCOMP_108_IN_COMP_3", "도메인 관리자는 도메인에서 프록시 권한 관리, 매핑, 데이터베이스 멤버 추가 및 제거, 도메인 구성 추가를 포함한 전체 권한을 가집니다."},

    {  "INS_TEXT_FOR_SUBCOMP_1001_IN_COMP_3", "전역 롤은 엔터프라이즈 롤에 부여될 수 있는 특수 롤로서, 도메인에 포함된 데이터베이스를 통해서만 추가될 수 있습니다. "},
    {  "INS_TEXT_FOR_SUBCOMP_1002_IN_COMP_3", "데이터베이스 로그인 시 피부여자는 해당 데이터베이스에 적용되는 포함된 전역 롤의 모든 권한을 수신합니다. 피부여자는 사용자와 사용자 그룹의 모든 조합을 포함할 수 있습니다."},
    {  "INS_TEXT_FOR_SUBCOMP_1003_IN_COMP_3", "피부여자가 프록시를 사용하도록 허용된 대상 데이터베이스 사용자입니다. 대상 DB 사용자는 도메인에 포함된 데이터베이스를 통해서만 추가될 수 있습니다. "},
    {  "INS_TEXT_FOR_SUBCOMP_1004_IN_COMP_3", "프록시 권한은 사용자와 그룹의 모든 조합에 부여될 수 있습니다."},

    {  "INS_TEXT_FOR_SUBCOMP_104_IN_COMP_4","여기에 나열된 매핑은 이 데이터베이스에만 적용됩니다. 사용자(항목 레벨) 매핑은 하위 트리 매핑을 교체합니다. 데이터베이스 레벨 매핑은 도메인 레벨 매핑보다 우선합니다."},
    {  "INS_TEXT_FOR_SUBCOMP_109_IN_COMP_4","특정 데이터베이스의 데이터베이스 관리자는 데이터베이스별 매핑을 수정할 수 있지만 데이터베이스의 도메인 멤버쉽을 변경할 수는 없습니다. 그룹 소유자만 멤버와 소유자를 추가 및 제거할 수 있습니다."},
    {  "INS_TEXT_FOR_SUBCOMP_110_IN_COMP_4", ""},

    {  "INS_TEXT_FOR_SUBCOMP_101_IN_COMP_1", ""},
    {  "INS_TEXT_FOR_SUBCOMP_102_IN_COMP_1", "직접 또는 차상위 그룹을 통해 이 사용자에게 부여된 엔터프라이즈 롤을 나열합니다."},
    {  "INS_TEXT_FOR_SUBCOMP_103_IN_COMP_1","프록시 권한은 인증 성공 후 다른 데이터베이스 계정으로 프록시를 지정할 수 있는 권한을 사용자에게 부여합니다. 프록시 권한의 범위는 단일 도메인으로 제한됩니다. "},
    {  "INS_TEXT_FOR_SUBCOMP_104_IN_COMP_1","이 사용자에게 특별히 적용되는 사용자 매핑과 하위 트리의 모든 사용자에게 적용되는 하위 트리 매핑을 모두 포함하여 이 사용자에게 적용될 수 있는 사용자-스키마 매핑을 나열합니다. 매핑의 범위는 하나의 특정 데이터베이스 또는 전체 도메인입니다."},
    {  "INS_TEXT_FOR_SUBCOMP_105_IN_COMP_1", "정책의 사용자 프로파일을 추가하면 해당 프로파일과 연관된 모든 레이블 및 권한이 사용자에게 부여됩니다. 사용자는 정책 내에 있는 한 프로파일의 멤버가 될 수 있습니다."},
    {  "INS_TEXT_FOR_SUBCOMP_1001_IN_COMP_1","전역 롤은 엔터프라이즈 롤에 부여될 수 있는 특수 롤입니다."},
    {  "INS_TEXT_FOR_SUBCOMP_1002_IN_COMP_1", "데이터베이스 로그인 시 피부여자는 해당 데이터베이스에 적용되는 포함된 전역 롤의 모든 권한을 수신합니다. 피부여자는 사용자와 사용자 그룹의 모든 조합을 포함할 수 있습니다."},
    {  "INS_TEXT_FOR_SUBCOMP_1003_IN_COMP_1", "피부여자가 프록시를 사용하도록 허용된 대상 데이터베이스 사용자입니다."},
    {  "INS_TEXT_FOR_SUBCOMP_1004_IN_COMP_1", "프록시 권한은 사용자와 그룹의 모든 조합에 부여될 수 있습니다."},

    {  "INS_TEXT_FOR_SUBCOMP_101_IN_COMP_2", ""},
    {  "INS_TEXT_FOR_SUBCOMP_102_IN_COMP_2", "직접 또는 차상위 그룹을 통해 이 사용자에게 부여된 엔터프라이즈 롤을 나열합니다."},
    {  "INS_TEXT_FOR_SUBCOMP_1001_IN_COMP_2", "전역 롤은 엔터프라이즈 롤에 부여될 수 있는 특수 롤입니다."},
    {  "INS_TEXT_FOR_SUBCOMP_1002_IN_COMP_2", "데이터베이스 로그인 시 피부여자는 해당 데이터베이스에 적용되는 포함된 전역 롤의 모든 권한을 수신합니다. 피부여자는 사용자와 사용자 그룹의 모든 조합을 포함할 수 있습니다."},

    {  "INS_TEXT_FOR_SUBCOMP_111_IN_COMP_5", ""},

    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_106_IN_COMP_3", "도메인의 멤버인 데이터베이스를 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_102_IN_COMP_3", "도메인의 엔터프라이즈 롤을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_103_IN_COMP_3", "도메인의 프록시 권한을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_104_IN_COMP_3", "도메인의 사용자-스키마 매핑을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_107_IN_COMP_3", ""},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_108_IN_COMP_3", "도메인 관리자를 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_1001_IN_COMP_3", "엔터프라이즈 롤에 포함된 전역 롤을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_1002_IN_COMP_3", "엔터프라이즈 롤에 포함된 엔터프라이즈 사용자 및 그룹을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_1003_IN_COMP_3", "피부여자가 프록시를 사용하도록 허용된 대상 데이터베이스 사용자를 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_1004_IN_COMP_3", "엔터프라이즈 사용자 및 그룹을 나열합니다."},

    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_104_IN_COMP_4", "이 데이터베이스에 적용할 수 있는 매핑을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_109_IN_COMP_4", "데이터베이스 관리자를 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_110_IN_COMP_4", ""},

    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_101_IN_COMP_1", "이 엔터프라이즈 사용자가 속한 그룹을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_102_IN_COMP_1", "이 사용자에게 부여된 엔터프라이즈 롤을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_103_IN_COMP_1", "사용자에게 적용할 수 있는 프록시 권한을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_104_IN_COMP_1", "이 사용자에게 적용될 수 있는 사용자-스키마 매핑 나열"},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_105_IN_COMP_1", "이 엔터프라이즈 사용자에게 적용될 수 있는 정책을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_1001_IN_COMP_1", "이 엔터프라이즈 롤에 속한 전역 롤을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_1002_IN_COMP_1", "이 엔터프라이즈 롤에 속한 엔터프라이즈 사용자 및 그룹을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_1003_IN_COMP_1", "대상 데이터베이스 사용자를 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_1004_IN_COMP_1", "엔터프라이즈 사용자 및 그룹을 나열합니다."},

    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_101_IN_COMP_2", "이 Enterprise 그룹이 속한 그룹을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_102_IN_COMP_2", "이 Enterprise 그룹에 부여된 엔터프라이즈 롤을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_1001_IN_COMP_2", "이 엔터프라이즈 롤에 속한 전역 롤을 나열합니다."},
    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_1002_IN_COMP_2", "이 엔터프라이즈 롤에 속한 엔터프라이즈 사용자 및 그룹을 나열합니다."},

    {  "DS_SUMMARY_TXT_FOR_SUBCOMP_111_IN_COMP_5", "관리자 그룹에 속한 엔터프라이즈 사용자를 나열합니다."},

    {  "CREATE_EDIT_INS_TEXT_FOR_SUBCOMP_102_IN_COMP_3", "Enterprise 도메인은 0개 이상의 데이터베이스 전역 롤을 포함하는 컨테이너인 0개 이상의 Enterprise 롤을 포함합니다. Enterprise 롤은 Enterprise 사용자 및 그룹에 부여될 수 있습니다. 데이터베이스에 로그인하면 Enterprise 사용자에 대해 부여된 Enterprise 롤에 있는 전역 롤이 사용으로 설정됩니다. 도메인에 대해 존재하는 Enterprise 롤을 나열합니다."},
    {  "CREATE_EDIT_INS_TEXT_FOR_SUBCOMP_103_IN_COMP_3", "프록시 권한을 사용하면 엔터프라이즈 사용자가 스키마 사용자로 대상 데이터베이스에 접속할 수 있습니다."},
    {  "CREATE_EDIT_INS_TEXT_FOR_SUBCOMP_104_IN_COMP_3", "사용자-스키마 매핑은 단일 엔터프라이즈 사용자(항목 레벨 매핑) 또는 엔터프라이즈 사용자의 하위 트리(하위 트리 레벨 매핑)를 데이터베이스 스키마에 바인드합니다."},
    {  "CREATE_EDIT_INS_TEXT_FOR_SUBCOMP_104_IN_COMP_4", "사용자-스키마 매핑은 단일 엔터프라이즈 사용자(항목 레벨 매핑) 또는 엔터프라이즈 사용자의 하위 트리(하위 트리 레벨 매핑)를 데이터베이스 스키마에 바인드합니다."},
    {  "CREATE_EDIT_INS_TEXT_FOR_SUBCOMP_104_IN_COMP_1", "사용자-스키마 매핑은 단일 엔터프라이즈 사용자(항목 레벨 매핑) 또는 엔터프라이즈 사용자의 하위 트리(하위 트리 레벨 매핑)를 데이터베이스 스키마에 바인드합니다."},

    {  "INS_TEXT_FOR_ADD_IN_SUBCOMP_106_IN_COMP_3", "현재 이 영역에 있는 임의의 Enterprise 도메인에 존재하지 않는 데이터베이스가 이 도메인에 추가될 수 있습니다. 이 도메인에 데이터베이스를 추가하면 도메인의 모든 Enterprise 롤, 프록시 권한 및 매핑에 대한 읽기 권한이 해당 데이터베이스에 부여됩니다."},
    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_106_IN_COMP_3", "선택: 데이터베이스 "},
    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_108_IN_COMP_3", "선택: 사용자 "},

    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_1001_IN_COMP_3", "검색 및 선택: 데이터베이스 전역 롤 "},
    {  "INS_TEXT_FOR_ADD_IN_SUBCOMP_1001_IN_COMP_3", "데이터베이스에 로그인하여 데이터베이스 전역 롤을 선택하십시오. "},

    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_1002_IN_COMP_3", "선택: 사용자 또는 그룹 "},

    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_1003_IN_COMP_3", "검색 및 선택: 데이터베이스 대상 사용자"},
    {  "INS_TEXT_FOR_ADD_IN_SUBCOMP_1003_IN_COMP_3", "데이터베이스 대상 사용자를 선택하려면 데이터베이스에 로그인하십시오."},

    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_1004_IN_COMP_3", "선택: 사용자 또는 그룹 "},

    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_109_IN_COMP_4", "선택: 사용자 "},

    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_102_IN_COMP_1", "선택: 엔터프라이즈 롤 "},
    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_103_IN_COMP_1", "선택: 프록시 권한 "},
    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_105_IN_COMP_1", "선택: 정책 "},

    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_102_IN_COMP_2", "선택: 엔터프라이즈 롤 "},

    {  "PAGE_TITLE_FOR_ADD_IN_SUBCOMP_111_IN_COMP_5", "선택: 사용자 "},

    {  "EUS_COMPONENT_PROPERTY_0_FOR_COMP_4", "데이터베이스 이름"},
    {  "EUS_COMPONENT_PROPERTY_1_FOR_COMP_4", "도메인 멤버쉽"},
    {  "EUS_COMPONENT_PROPERTY_2_FOR_COMP_4", "전역 데이터베이스 이름"},
    {  "EUS_COMPONENT_PROPERTY_3_FOR_COMP_4", "데이터베이스 DN"},
    {  "EUS_COMPONENT_PROPERTY_4_FOR_COMP_4", "SID"},
    {  "EUS_COMPONENT_PROPERTY_5_FOR_COMP_4", "네트 서비스 이름"},

    {  "EUS_COMPONENT_PROPERTY_0_FOR_COMP_3", "이름"},
    {  "EUS_COMPONENT_PROPERTY_1_FOR_COMP_3", "데이터베이스 사용자 인증 유형"},
    {  "EUS_COMPONENT_PROPERTY_2_FOR_COMP_3", "현재 사용자 데이터베이스 링크가 사용으로 설정됨"},
    {  "EUS_COMPONENT_PROPERTY_3_FOR_COMP_3", "속성 3"},

    {  "EUS_COMPONENT_PROPERTY_0_FOR_COMP_1", "DN"},
    {  "EUS_COMPONENT_PROPERTY_1_FOR_COMP_1", "상태"},
    {  "EUS_COMPONENT_PROPERTY_2_FOR_COMP_1", "이름"},
    {  "EUS_COMPONENT_PROPERTY_3_FOR_COMP_1", "속성 4"},

    {  "EUS_COMPONENT_PROPERTY_0_FOR_COMP_2", "DN"},
    {  "EUS_COMPONENT_PROPERTY_1_FOR_COMP_2", "이름"},

    {  "EUS_COMPONENT_PROPERTY_0_FOR_COMP_5", "이름"},
    {  "EUS_COMPONENT_PROPERTY_1_FOR_COMP_5", "DB-OID 인증 방식"},
    {  "EUS_COMPONENT_PROPERTY_2_FOR_COMP_5", "Oracle 비밀번호 검증자 생성"},

    {  "DB_REGISTRATION_ADMINISTRATORS_INS_TEXT", "DB 등록 및 등록 해제를 수행할 수 있습니다. 임의의 EUS 작업을 수행할 수 있는 권한은 없습니다. DB 생성자는 DB 관리자 그룹의 멤버인 경우에만 데이터베이스의 등록을 해제할 수 있습니다."},
    {  "DB_SECURITY_ADMINISTRATORS_INS_TEXT", "데이터베이스 보안 관리자는 영역에 대한 EUS 특정 구성 매개변수를 설정하고, 도메인 간에 데이터베이스를 이동하며, 영역에 있는 모든 데이터베이스에 대해 Enterprise 롤 및 프록시 권한을 부여하고, 도메인 전체 사용자-스키마 매핑을 생성할 수 있는 높은 권한이 부여된 개인입니다."},
    {  "ORACLE_POLICY_CREATORS_INS_TEXT", "정책 생성자 그룹의 멤버는 Label Security 정책과 해당 정책 내의 정책 관리자를 생성, 찾아보기 및 삭제할 수 있습니다. 이 사용자는 해당 정책의 정책 관리자 그룹에 명시적으로 추가되었더라도 레이블 구성 요소 생성 및 사용자 추가와 같은 정책 관리 작업을 수행할 수 없습니다. OracleContextAdmin 그룹은 PolicyCreator 그룹의 소유자입니다. 따라서 OracleContextAdmins의 멤버만 PolicyCreator 그룹에서 멤버를 추가/제거할 수 있습니다."},
    {  "USER_SECURITY_ADMINISTRATORS_INS_TEXT", "엔터프라이즈 사용자 보안 관리자는 엔터프라이즈 사용자를 계획, 구현 및 관리합니다."},

    {  "EUS_ENTERPRISE_USER_SECURITY_TEXT", "엔터프라이즈 사용자 보안"},
    {  "EUS_ADD_TEXT", "추가"},
    {  "EUS_REMOVE_TEXT", "제거"},
    {  "EUS_VIEW_TEXT", "보기"},
    {  "EUS_SELECT_TEXT", "선택"},
    {  "EUS_CANCEL_TEXT", "취소"},
    {  "EUS_OK_TEXT", "확인"},
    {  "EUS_EDIT_TEXT", "편집"},
    {  "EUS_CREATE_TEXT", "생성"},
    {  "EUS_DELETE_TEXT", "삭제"},
    {  "EUS_CONTINUE_TEXT", "계속"},
    {  "EUS_GRANT_TEXT", "권한 부여"},
    {  "EUS_REVOKE_TEXT", "권한 취소"},
    {  "EUS_CHANGE_TEXT", "변경"},
    {  "EUS_YES_TEXT", "예"},
    {  "EUS_NO_TEXT", "아니오"},
    {  "EUS_GROUPS_TEXT", "그룹"},
    {  "EUS_DATABASE_TEXT", "데이터베이스"},
    {  "EUS_USER_TEXT", "사용자 이름"},
    {  "EUS_PASSWORD_TEXT", "비밀번호"},
    {  "EUS_SEARCH_TEXT", "실행"},
    {  "EUS_DOMAIN_TEXT", "도메인"},
    {  "EUS_SUBTREE_TEXT", "하위 트리"},
    {  "EUS_SCHEMA_TEXT", "스키마"},
    {  "SELECT_EUS_USER_GROUP_TEXT", "선택: 사용자"},
    {  "SELECT_DB_USER_TEXT", "선택: DB 사용자"},
    {  "EUS_NAME_TEXT", "이름"},
    {  "EUS_GO_TEXT" , "실행"},

    {  "EUS_SEARCH_BASES_TEXT", "검색 기준"},

    {  "EUS_SUCCESSFUL_TEXT", " - 성공"},
    {  "EUS_NOCHANGE_TEXT", " - 변경 사항이 없습니다."},
    {  "EUS_ERROR_TEXT", " - 오류"},

    {  "EUS_MAINPAGE_ABOUT_EUS", " <p> 엔터프라이즈 사용자 보안은 Oracle Internet Directory, 즉 LDAP v3 호환 디렉토리와 Oracle Identity Management의 구성 요소를 사용하여 Oracle 데이터베이스에 대한 사용자를 중앙에서 관리할 수 있도록 하는 데이터베이스의 보안 기능입니다.   </p>  <p>  디렉토리에 저장된 데이터베이스 사용자는 외부적으로 식별되는 사용자로 데이터베이스에 알려집니다. 사용자가 데이터베이스에 인증될 때 데이터베이스는 Oracle Internet Directory와 통신하여 사용자 인증서와 인증을 확인합니다. </p> <p>  Oracle Database에 인증 중인 데이터베이스 사용자는 해당 개별 사용자 계정이나 공유 스키마와 연관될 수 있습니다. 공유 스키마를 사용하면 디렉토리에서 관리되는 수천 명의 데이터베이스 사용자를 단일 공유 스키마에 매핑할 수 있으므로 데이터베이스의 스키마 수가 줄어듭니다. 엔터프라이즈 사용자 보안을 사용하면 단일 위치에서 전체 Enterprise에 있는 데이터베이스에 대한 사용자 액세스를 관리할 수 있습니다. </p>"},

    {  "EUS_DB_OID_AUTH_MECHANISM", "기본 DB-OID 인증 방식 "},
    {  "EUS_REALM_CONFIGURATION_PAGE_TITLE", "영역 구성"},
    {  "DB_OID_AUTH_HEADER_TEXT", "DB-OID 인증"},
    {  "DB_OID_AUTH_INS_TEXT","기본 DB-OID 인증 방식은 이 영역에 새로 등록된 데이터베이스가 기본적으로 OID에 대해 인증되는 방법을 결정합니다. DBA는 각 데이터베이스가 등록된 후 다른 방식으로 인증되도록 구성할 수 있습니다. 기업에서 일반 인증 방식을 사용하도록 선택한 경우에도 여기에서 사용자가 비밀번호 인증 방식을 선택할 수 있습니다. PKI 기반 환경인 경우에는 SSL을 선택하십시오."},
    {  "DB_OID_PWD_HEADER_TEXT", "비밀번호 검증자"},
    {  "DB_OID_PWD_INS_TEXT", "기본적으로 디렉토리는 Oracle Database만 사용하는 엔터프라이즈 사용자에 대해 추가 비밀번호 필드를 채웁니다. 이 영역의 데이터베이스와 클라이언트가 Oracle Database 10g 또는 이후 버전일 경우 이 기능을 해제할 수 있습니다."},
    {  "EUS_AUTH_PWD_TEXT", "비밀번호"},
    {  "EUS_AUTH_SSL_TEXT", "SSL"},
    {  "EUS_DOMAIN_DELETE_CONFIRM_INS_TEXT", "도메인을 삭제하겠습니까? "},

    {  "DELETE_CONFIRMATION_PAGE_TITLE", "확인"},

    {  "USER_GENERAL_TAB_INS_TEXT", "사용자는 다음 그룹의 일부입니다. 그룹은 관리자 그룹이나 사용자 정의 그룹이 될 수 있습니다. 사용자 정의 그룹에 사용자를 추가하려면 DAS(Delegated Access Service)를 사용하십시오. 관리자 그룹에 사용자를 추가하려면 관리자 그룹 페이지를 사용하십시오."},

    {  "GROUP_GENERAL_TAB_INS_TEXT", "사용자 그룹과 관리자 그룹을 모두 포함한 그룹의 멤버쉽입니다. 디렉토리 사용자 그룹에 사용자를 추가하려면 DAS(Delegated Access Service)를 사용하십시오. 관리자 그룹에 사용자를 추가하려면 관리자 그룹 페이지를 사용하십시오."},

    {  "EUS_VALUE_REQD_TXT", "필요한 값"},
    {  "EUS_DUPLICATE_RECORD_TXT", "레코드 복사"},
    {  "EUS_SIMILAR_RECORD_EXISTS_TXT", "유사한 레코드가 존재함"},
    {  "EUS_IS_NOT_VALID_TXT", "부적합"},
    {  "EUS_OPTION_OR_VALUE_INVALID_TXT", "선택한 옵션과 해당 값이 일치하지 않거나 입력한 값이 부적합합니다."},
    {  "EUS_CREATE_MAPPING_USER_OR_SUBTREE_INS_TXT", "매핑은 특정 엔터프라이즈 사용자나 엔터프라이즈 사용자 하위 트리에서 시작될 수 있습니다. 사용자 매핑과 하위 트리 매핑이 모두 특정 사용자에게 적용되면 사용자 매핑이 더 구체적이므로 하위 트리 매핑을 교체합니다."},

    {  "EUS_CREATE_MAPPING_SCHEMA_INS_TXT_FOR_COMP_1","데이터베이스 스키마를 선택하거나, 엔터프라이즈 사용자가 접속할 수 있는 도메인에 있는 모든 데이터베이스에 공통되는 스키마 이름을 입력하십시오."},
    {  "EUS_CREATE_MAPPING_SCHEMA_INS_TXT_FOR_COMP_3","엔터프라이즈 사용자가 접속할 수 있는 도메인에 있는 모든 데이터베이스에 공통되는 스키마 이름을 입력하십시오."},
    {  "EUS_CREATE_MAPPING_SCHEMA_INS_TXT_FOR_COMP_4","엔터프라이즈 사용자가 접속할 수 있는 데이터베이스 스키마를 선택하십시오."},

    { "USER_GROUP_NAME", "이름"},
    { "EUS_MAPPING_TYPE_ENTRY", "USER"},
    { "EUS_MAPPING_TYPE_SUBTREE", "SUBTREE"},
    { "EUS_MAPPING_TYPE_DATABASE", "DATABASE"},
    { "EUS_MAPPING_TYPE_DOMAIN", "DOMAIN"},
    { "EUS_OVERVIEW_TEXT", "개요"},

    { "EUS_NO_ITEMS_FOUND_TEXT", "항목을 찾을 수 없습니다."},

    { "EUS_KRB5_TEXT", "Kerberos"},
    { "EUS_SSL_TEXT", "SSL"},

    { "CURRENT_USER_DATABASE_LINKS_TEXT", "현재 사용자 데이터베이스 링크"},
    { "CURRENT_USER_DATABASE_LINKS_INS_TEXT", "현재 사용자로 접속되는 보안 링크가 필요한 경우 현재 사용자 데이터베이스 링크를 사용으로 설정합니다."},
    { "CURRENT_USER_DATABASE_LINKS_ENABLE_TEXT", "이 도메인에서 현재 사용자 데이터베이스 링크를 사용으로 설정합니다."},

    { "USER_AUTHENTICATION_TYPES_ACCEPTED_TEXT", "승인된 사용자 인증 유형"},
    { "USER_AUTHENTICATION_TYPES_ACCEPTED_INS_TEXT","이 도메인의 데이터베이스는 선택한 유형의 인증만을 사용하여 Enterprise 사용자의 로그인을 허용합니다. 특정 인증 유형을 지원할 필요가 없는 경우에는 이 기능을 사용 안함으로 설정하는 것이 더 안전할 수 있습니다."},

    { "EUS_GENERIC_USER_TEXT", "사용자"},
    { "EUS_GENERIC_GROUP_TEXT", "그룹"},

    { "EUS_INSUFFICIENT_ACCESS_RIGHTS", "액세스 권한이 부족합니다."},
   
    { "EUS_FROM_TEXT", "시작"},
    { "EUS_TO_TEXT", "끝"}
  };

  /**
   * ListResourceBundle calls this method when it first needs a value, and then caches the rows in
   * its own map. Because of that cache, a change to the array's contents after the first lookup is
   * not seen through the bundle.
   */
  public Object[][] getContents() {
   // The method hands back the static array itself rather than a copy, so every caller of
   // getContents gets the same shared, mutable object. The field is package-private and not final,
   // so code in this package could change the array or reassign the field before the first lookup.
   // Whatever the field refers to at that first call is what the bundle caches.
   return contents;
  }
}
