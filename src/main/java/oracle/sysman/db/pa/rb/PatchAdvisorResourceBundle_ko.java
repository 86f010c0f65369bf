/*
 * Supplies Korean display text for a patching workflow: procedure titles, step names, target-list
 * captions, status words and longer step descriptions, each looked up by a fixed string key.
 * ResourceBundle.getBundle picks this class for a Korean locale by its _ko suffix and builds it
 * through reflection. On the first lookup, ListResourceBundle calls getContents once, copies the
 * key/value rows into its own map, and answers every later getString or getObject call from that
 * map. A key absent here is next sought in any parent bundle that getBundle linked in. If no
 * bundle in the chain has the key, the lookup throws MissingResourceException. The class holds no
 * other state and needs no call order beyond what ResourceBundle itself imposes.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep its implicit public no-argument constructor, because ResourceBundle's
 * default loading instantiates the class reflectively with no arguments. Adding only a constructor
 * that takes parameters would stop getBundle from loading it for the Korean locale, and lookups
 * would then fall through to other bundles. Every key and every returned value comes from the
 * static table below.
 */
public  class PatchAdvisorResourceBundle_ko extends ListResourceBundle {

    /**
     * Hands ListResourceBundle the rows it indexes. The library calls this lazily, on the first
     * key lookup or key enumeration, rather than at construction. It keeps the resulting map for
     * the life of the bundle instance, so the table is read once per instance and not on each
     * lookup.
     */
    @Override
    public Object[][] getContents() 
      {
        // Returns the shared static array itself, not a copy, so any caller that obtains it can
        // alter rows that other bundle instances have not yet loaded. A bundle that has already
        // built its map keeps the values it read. Changing this array after loading therefore does
        // not alter text already served by a cached bundle.
        return contents;
    }

    static final Object[][] contents =
    {
//  PATCH Workflow
     {"PATCH_ORACLE_SOFTWARE" , "Oracle 소프트웨어 패치 적용"},
     {"PATCH_ORACLE_CLUSTER_SOFTWARE" , "Oracle 클러스터 소프트웨어 패치 적용"},
     {"PATCH_STANDALONE_DB" , "Oracle Database 패치 적용"},
     {"PATCH_STANDALONE_ORACLE_DB" , "Oracle Database 패치 적용" },
     {"PSD_DESCR" , "독립형 Oracle Database 설치 패치를 적용하기 위한 프로시저입니다."},
     {"PSD_TEST_DESCR" , "DB 콘솔에서 Oracle Database 패치를 적용하기 위한 프로시저입니다. 패치 집합 갱신을 적용하려면 Oracle 홈의 OPatch가 최신인지 확인하십시오. 그렇지 않으면 My Oracle Support에서 패치 번호가 6880880인 최신 OPatch를 다운로드하여 업그레이드하십시오."},
     {"PATCH_RAC_DB_ALL_NODES" , "Oracle RAC 데이터베이스 패치 적용(모든 노드 업그레이드)"},
     {"PRD_ALL_NODES_DESCR" , "모든 노드 업그레이드 모드에서 Oracle RAC 데이터베이스 패치를 적용하기 위한 프로시저입니다. 이 프로시저는 공유 Oracle 홈을 사용하는 Oracle Clusterware 데이터베이스 설치의 패치 작업을 지원하지 않습니다. 패치 집합 갱신을 적용하려면 Oracle 홈의 OPatch가 최신인지 확인하십시오. 그렇지 않으면 My Oracle Support에서 패치 번호가 6880880인 최신 OPatch를 다운로드하여 업그레이드하십시오."},
     {"PATCH_RAC_DB_ROLLING" , "Oracle RAC 데이터베이스 패치 적용(롤링 업그레이드)"},
     {"PRD_ROLLING_DESCR" , "롤링 업그레이드 모드에서 Oracle RAC 데이터베이스 패치를 적용하기 위한 프로시저입니다. 이 프로시저는 공유 Oracle 홈을 사용하는 Oracle Clusterware 데이터베이스 설치의 패치 작업을 지원하지 않습니다. 패치 집합 갱신을 적용하려면 Oracle 홈의 OPatch가 최신인지 확인하십시오. 그렇지 않으면 My Oracle Support에서 패치 번호가 6880880인 최신 OPatch를 다운로드하여 업그레이드하십시오."},

     {"PATCH_STANDALONE_ASM" , "Oracle ASM 패치 적용"},
     {"TGT_LIST_FOR_HOSTS" , "패치를 적용할 데이터베이스 대상입니다."},
     {"RAC_TGT_LIST_FOR_HOSTS" , "패치를 적용할 RAC 데이터베이스 대상입니다."},
     {"TGT_LIST_FOR_HOMES" , "패치를 적용할 Oracle 홈" },
     {"TGT_HOSTS_FOR_DIRECTIVE_DESCR" , "사용자 정의 단계에 대한 호스트"},
     {"TGT_LIST_FOR_SQL_SCRIPT", "업그레이드 SQL 스크립트를 실행할 호스트를 나타냅니다."},

     {"INIT_COMP_STEP" , "초기화" },
     {"INIT_COMP_STEP_DESCR" , "런타임 데이터를 초기화합니다. 또한 이 단계에서는 선택된 모든 패치가 My Oracle Support에서 실행되도록 My Oracle Support에서 패치를 다운로드하고 소프트웨어 라이브러리 구성 요소를 생성합니다. 이 단계를 사용 안함으로 설정하거나 삭제하지 마십시오."},
     {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING", "클러스터 노드에서 패치 준비 및 적용" },
     {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR", "순차적으로 반복하면서 선택한 클러스터 노드 각각에서 패치를 준비하고 적용합니다."},
     {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING", "Oracle 홈에서 패치 준비 및 적용" },
     {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR", "클러스터 노드의 Oracle 홈에서 선행 처리 단계 실행, 패치 준비, 일시 중단 시작, 클러스터웨어 인스턴스 정지, 패치 적용, 일시 중단 정지, 클러스터웨어 인스턴스 시작 등의 작업을 실행합니다."},
     {"LOOP_OVER_HOSTS", "모든 호스트" },
     {"LOOP_OVER_HOSTS_DESCR", "호스트 목록에 대해 반복합니다."},
     {"LOOP_OVER_REMOTE_HOSTS", "모든 원격 호스트" },
     {"LOOP_OVER_REMOTE_HOSTS_DESCR", "모든 원격 호스트 목록에 대해 반복합니다. 로컬 호스트는 이 시기에 건너 뜁니다."},
     {"ON_THIS_HOST", "이 호스트" },
     {"ON_THIS_HOST_DESCR", "로컬 호스트에 대해 다음 단계가 수행됩니다. 원격 호스트는 이 시기에 건너 뜁니다."},
     {"LOOP_OVER_HOMES", "모든 홈"},
     {"LOOP_OVER_HOMES_DESCR", "지정된 호스트에서 Oracle 홈 목록에 대해 반복합니다."},
     {"ON_THIS_HOME", "이 홈"},
     {"ON_THIS_HOME_DESCR", "이 데이터베이스를 실행하는 Oracle 홈에 대해 다음 단계가 수행됩니다."},
     {"ON_THIS_SHARED_HOME", "이 공유 홈"},
     {"ON_THIS_SHARED_HOME_DESCR", "이 데이터베이스를 실행하는 공유 Oracle 홈에 대해 다음 단계가 수행됩니다."},
     {"OH_PRE_COMP_STEP", "OHPreProcess"},
     {"OH_PRE_COMP_STEP_DESCR", "각 Oracle 홈을 초기화합니다. 이 단계를 사용 안함으로 설정하거나 삭제하지 마십시오."},

//  Common Directives
     {"STAGE_PATCHES_JOB" , "패치 준비"},
     {"STAGE_PATCHES_JOB_DESCR" , "선택한 패치를 Oracle 홈에 준비합니다. 패치 작업을 하는 사용자가 스테이지 위치에서 스테이지/쓰기 권한을 가지고 있는지 확인하십시오(스테이지 위치 예: %oracle_home%/EMStagedPatches)." },
     {"STAGE_PATCHES_CRS_WITH_EG_JOB_DESCR", "선택한 패치를 지정한 위치에 준비합니다. 패치 작업을 하는 사용자가 스테이지 위치에서 스테이지/쓰기 권한을 가지고 있는지 확인하십시오(기본 위치: %emd_root%/EMStagedPatches)."},
     {"START_BLACKOUT_DIRECTIVE" , "일시 중단 시작"},
     {"START_BLACKOUT_DIRECTIVE_DESCR" , "Oracle 홈의 Oracle Database 인스턴스에 대한 일시 중단을 시작합니다." },
     {"CONFLICT_ANALYSIS" , "충돌 분석" },
     {"CONFLICT_ANALYSIS_DESCR" , "적용할 패치가 서로 간에, 그리고 이미 적용된 패치와 충돌하는지 확인합니다." },
     {"SHUT_CRS_APPS_DIRECTIVE" , "CRS 관리 응용 프로그램 종료"},
     {"SHUT_CRS_APPS_DIRECTIVE_DESCR" , "RAC, ASM 등 CRS 관리 리소스/응용 프로그램을 종료합니다."},
     {"APPLY_PATCHES_JOB" , "패치 적용"},
     {"APPLY_PATCHES_JOB_DESCR" , "Oracle 홈에 준비된 패치를 적용합니다."},
     {"APPLY_PATCHES_DIRECTIVE", "패치 적용"},
     {"APPLY_PATCHES_DIRECTIVE_DESCR" , "Oracle 홈에 준비된 패치를 적용합니다."},
     {"RUN_ROOTSCRIPT_FOR_PATCHSETS" , "루트 스크립트 실행"},
     {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR" , "패치 세트를 적용한 후 루트 스크립트를 실행합니다." },
     {"APPLY_SQL_DIRECTIVE" , "SQL 스크립트 적용"},
     {"APPLY_SQL_DIRECTIVE_DESCR" , "업그레이드 SQL 스크립트를 적용합니다." },
     {"SHUT_DB_JOB" , "데이터베이스 정지"},
     {"SHUT_DB_JOB_DESCR" , "Oracle 홈의 Oracle Database 인스턴스를 정지합니다."},
     {"START_DB_JOB" , "데이터베이스 시작"},
     {"START_DB_JOB_DESCR" , "Oracle 홈의 Oracle Database 인스턴스를 시작합니다."},
     {"HOST_CONFIG_COLL_JOB" , "호스트 구성 수집"},
     {"HOST_CONFIG_COLL_JOB_DESCR" , "호스트에 대한 구성 정보를 새로 고칩니다."},
     {"START_DB_DIRECTIVE", "데이터베이스 시작"},
     {"START_DB_DIRECTIVE_DESCR", "Oracle 홈의 Oracle Database 인스턴스를 시작합니다."},
     {"STOP_BLACKOUT_DIRECTIVE" , "일시 중단 정지"},
     {"STOP_BLACKOUT_DIRECTIVE_DESCR" , "Oracle 홈의 Oracle Database 인스턴스에 대한 일시 중단을 정지합니다."},
     {"SHUT_DB_DIRECTIVE", "데이터베이스 정지"},
     {"SHUT_DB_DIRECTIVE_DESCR", "Oracle 홈의 Oracle Database 인스턴스를 정지합니다."},
     {"START_RAC_DIRECTIVE", "RAC 데이터베이스 시작"},
     {"START_RAC_DIRECTIVE_DESCR", "Oracle RAC 데이터베이스를 시작합니다."},
     {"SHUT_RAC_DIRECTIVE", "RAC 데이터베이스 정지"},
     {"SHUT_RAC_DIRECTIVE_DESCR", "Oracle RAC 데이터베이스를 정지합니다."},

//  Clusterware Directives
     {"PATCH_CRS_ROLLING" , "Oracle Clusterware 패치 적용 - 롤링" },
     {"CRS_ROLLING_DESCR" , "중요 패치 갱신 및 Interim 패치를 사용하여 롤링 모드에서 Oracle Clusterware에 패치를 적용하기 위한 프로시저입니다. 이 프로시저는 다른 클러스터웨어에 등록된 설치에 대해 적용할 수 없고, 공유 Oracle 홈 Oracle Clusterware 설치 및 단일 노드 클러스터의 패치 작업을 지원하지 않습니다."},
     {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE" , "홈 소유자를 사용자로 변경"},
     {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR" , "Oracle 홈 소유자를 사용자로 변경합니다."},
     {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "홈 소유자를 루트로 변경"},
     {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", "Oracle 홈 소유자를 루트로 변경합니다."},
     {"SHUT_CRS_SERVICES_DIRECTIVE" , "CRS 관리 서비스 종료"},
     {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR" , "RAC, ASM 등 CRS 관리 서비스를 종료합니다."},
     {"SHUT_CRS_DIRECTIVE" , "CRS 종료"},
     {"SHUT_CRS_DIRECTIVE_DESCR" , "CRS 데몬을 종료합니다. Unix 호스트에서는 루트로 sudo 권한이 필요합니다."},
     {"RUN_CRS_PREROOTPATCH_DIRECTIVE" , "CRS PreRootPatch 스크립트 실행"},
     {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR" , "CRS 일회용/interim 패치를 적용하기 전에 CRS PreRootPatch 스크립트를 실행합니다. Unix 호스트에서는 루트로 sudo 권한이 필요합니다."},
     {"RUN_CRS_POSTROOTPATCH_DIRECTIVE" , "CRS PostRootPatch 스크립트 실행"},
     {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR" , "CRS 일회용/interim 패치를 적용한 후에 CRS PostRootPatch 스크립트를 실행합니다. Unix 호스트에서는 루트로 sudo 권한이 필요합니다."},
     {"START_CRS_APPS_DIRECTIVE" , "CRS 관리 응용 프로그램 시작"},
     {"START_CRS_APPS_DIRECTIVE_DESCR" , "CRS가 아직 시작되지 않은 경우 CRS를 시작하고 RAC, ASM과 같은 CRS 관리 서비스를 시작합니다. Unix 호스트에서는 루트로 sudo 권한이 필요합니다."},
     {"START_CRS_DIRECTIVE", "CRS 시작"},
     {"START_CRS_DIRECTIVE_DESCR", "CRS의 데몬을 시작합니다."},
     {"STARTUP_CRS_SERVICES_DIRECTIVE" , "CRS 관리 서비스 시작"},
     {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR" , "RAC, ASM 등 CRS 관리 서비스를 시작합니다."},
     {"TGT_LIST_FOR_HOSTS_CRS" , "패치를 적용할 Clusterware 대상입니다."},
     {"RUN_CRS_POSTPATCH_DIRECTIVE" , "CRS PostPatch 스크립트 실행"},
     {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR" , "CRS 일회용/interim 패치를 적용한 후 CRS PostPatch 스크립트를 실행합니다."},
     {"APPLY_CRS_PATCHES_DIRECTIVE" , "CRS 패치 적용"},
     {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR" , "CRS 패치/패치 집합 적용"},
     {"APPLY_RACBUNDLE_PATCHES_DIRECTIVE" , "클러스터 데이터베이스 패치 적용"},
     {"APPLY_RACBUNDLE_PATCHES_DIRECTIVE_DESCR" , "클러스터 데이터베이스에 패치를 적용합니다. 데이터베이스에 적용할 수 있는 클러스터웨어 패치 내의 패치도 있을 수 있습니다."},
     {"RUN_CRS_PREPATCH_DIRECTIVE" , "CRS PrePatch 스크립트 실행"},
     {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR" , "CRS 일회용/interim 패치를 적용하기 전 CRS PrePatch 스크립트를 실행합니다."},
     {"APPLY_CRS_PATCHSET_ROLLING", "롤링 모드에서 CRS 패치 세트 적용"},
     {"APPLY_CRS_PATCHSET_ROLLING_DESCR", "롤링 모드에서 CRS 패치 세트를 적용합니다."},
     {"RUN_CRS_PATCHSET_ROOT_SCRIPT", "루트 스크립트 실행"},
     {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR", "패치 세트만 적용한 후에 버전별 루트 스크립트를 실행합니다. Unix 호스트에서는 루트로 sudo 권한이 필요합니다."},
     {"SHUT_CSS_DIRECTIVE", "CSS 데몬 정지"},
     {"SHUT_CSS_DIRECTIVE_DESCR", "노드에서 실행 중인 CSS 데몬을 정지합니다."},
     {"START_CSS_DIRECTIVE", "CSS 데몬 시작"},
     {"START_CSS_DIRECTIVE_DESCR", "노드에서 CSS 데몬을 시작합니다."},
     {"PATCH_PREREQ_HDR", "패치 적용 필요 조건 응용 프로그램"},
     {"PATCH_PREREQ_DESCR", "Oracle 홈에 패치를 적용할 수 있는지 확인합니다."},
     {"PATCH_PREREQUISITES", "패치 필요 조건"},
     {"RUN_THE_PREREQS", "필요 조건을 실행합니다."},
     {"RUN_THE_PREREQS_DIRECTIVE_DESCR", "oui_opatch.zip을 원격 노드에 복사하고 필요 조건을 실행합니다."},
     {"CLEANUP_PATCHES", "패치 지우기"},
     {"CLEANUP_PATCHES_DESCR", "준비된 패치를 삭제합니다."},
     {"PASSED", "성공"},
     {"FAILED", "실패"},
     {"TEST_DIRECTIVE", "데이터베이스 패치 적용"},
     {"TEST_DIRECTIVE_DESCR", "Oracle 데이터베이스 패치를 적용하기 위한 지시어입니다. DBControl/데이터베이스 인스턴스 종료, 패치 적용, DBControl/데이터베이스 인스턴스 시작, SQL 스크립트 실행 등을 포함합니다."},
     {"TEST_DIRECTIVE_REMOTE_DESCR", "Oracle 데이터베이스 패치를 적용하기 위한 지시어입니다. 데이터베이스 인스턴스/EM 에이전트/EM 데몬 종료, 패치 적용, 데이터베이스 인스턴스/EM 에이전트/EM 데몬 시작 등을 포함합니다."},
     {"SHUT_ASM_DIRECTIVE", "ASM 정지"},
     {"SHUT_ASM_DIRECTIVE_DESCR", "노드에서 Oracle ASM 인스턴스를 정지합니다."},
     {"SHUT_CSS_DIRECTIVE", "CSS 데몬 정지"},
     {"SHUT_CSS_DIRECTIVE_DESCR", "노드에서 실행 중인 CSS 데몬을 정지합니다."},
     {"START_ASM_DIRECTIVE", "ASM 시작"},
     {"START_ASM_DIRECTIVE_DESCR", "노드에서 Oracle ASM 인스턴스를 시작합니다."},
     {"START_CSS_DIRECTIVE", "CSS 데몬 시작"},
     {"START_CSS_DIRECTIVE_DESCR", "노드에서 CSS 데몬을 시작합니다."},
     {"VERIFY_DIRECTIVE", "패치 확인"},
     {"RAC_OH_PREPROCESS", "Oracle 홈 선행 처리"},
     {"RAC_OH_PREPROCESS_DESCR", "스테이지 위치와 같은 Oracle 홈의 특정 런타임 데이터를 초기화합니다. 이 단계를 사용 안함으로 설정하거나 삭제하지 마십시오. "},
     {"START_BLACKOUT", "일시 중단 시작"},
     {"START_BLACKOUT_DESCR", "Oracle 홈의 Oracle Database 인스턴스에 대한 일시 중단을 시작합니다."},
     {"CUSTOM_PA_SHUTDOWN_DB", "서비스 정지 "},
     {"CUSTOM_PA_SHUTDOWN_DB_DESCR", "Oracle 홈에서 실행 중인 Windows 호스트의 데이터베이스 서비스를 종료하는 지시어입니다."},
     {"CUSTOM_PREREQ_CHECKS", "사용자 정의 필요 조건 검사"},
     {"CUSTOM_PREREQ_CHECKS_DESCR", " Windows 호스트의 모든 데이터베이스 서비스를 정지할지 여부를 확인하는 지시어입니다."},
     {"PA_VALIDATION_PATCH", "패치 검증"},
     {"PA_VALIDATION_PATCH_DESCR", "적용된 패치를 검증하는 지시어입니다."},
     {"STOP_BLACKOUT", "일시 중단 정지"},
     {"STOP_BLACKOUT_CRS_CRS_DESCR", "현재 호스트에서 CRS 인스턴스의 일시 중단을 정지합니다."},
     {"START_BLACKOUT_CRS_CRS_DESCR", "현재 호스트에서 CRS 인스턴스의 일시 중단을 시작합니다."},
     {"STOP_BLACKOUT_DESCR", "Oracle 홈의 Oracle Database 인스턴스에 대한 일시 중단을 정지합니다."},
     {"DIRECTIVE_DISCOVERY_NAME", "대상 검색"},
     {"DIRECTIVE_DISCOVERY_DESC", "이 단계에서는 구성 정보를 다시 수집합니다."},
     {"APPLY_POST_SQL_DIRECTIVE", "사후 SQL 스크립트 적용"},
     {"APPLY_POST_SQL_DIRECTIVE_DESCR", "데이터베이스에서 부적합한 객체를 재컴파일하는 SQL 스크립트를 적용합니다."},
     {"VERIFY_DIRECTIVE_DESCR", "패치 작업 단계를 확인합니다."} 
    };
}
