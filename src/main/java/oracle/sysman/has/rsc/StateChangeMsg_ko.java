/*
 * Supplies the Korean strings for the clusterware start and stop screens: host selection,
 * confirmation, progress, resource views and the shutdown notice page. The class holds only a
 * static table of key and text pairs, and ResourceBundle reads it through getContents.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * The "_ko" suffix is what ResourceBundle.getBundle matches against a Korean locale. Keys absent
 * here are resolved from the parent bundle instead.
 */
public class StateChangeMsg_ko extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once on first
   * lookup and builds its key map from it.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is {key, text}, and keys must match the other locale bundles exactly. "{0}" in the
   * confirmation texts is a MessageFormat slot for the selected host names.
   */
  static final Object[][] contents = {
{"CRS_STATE_CHANGE_HEADER", "시작/종료: 작업 선택"},
{"CRS_STATE_CHANGE_INTRO", "전체 클러스터 또는 선택한 호스트에서만 클러스터웨어를 시작하거나 종료합니다."},
{"CRS_STATE_CHANGE_STARTUP_ALL", "모두 시작"},  
{"CRS_STATE_CHANGE_SHUTDOWN_ALL", "모두 종료"},  
{"CRS_STATE_CHANGE_STARTUP", "시작"},  
{"CRS_STATE_CHANGE_SHUTDOWN", "종료"},  
{"CONFIRMATION_MSG_START", "{0} 호스트에서 클러스터웨어를 시작하겠습니까?"},
{"CONFIRMATION_MSG_START_ALL", "클러스터웨어를 시작하겠습니까?"},
{"CONFIRMATION_MSG_STOP", "{0} 호스트에서 클러스터웨어를 정지하겠습니까? 이 작업은 이러한 호스트에서 데이터베이스 및 기타 리소스를 종료합니다."},
{"CONFIRMATION_MSG_STOP_ALL", "클러스터웨어를 정지하겠습니까? 이 작업은 이 데이터베이스를 포함하여 데이터베이스 및 기타 리소스를 종료합니다."},
{"CONFIRM_STARTSHUT_HEADER", "시작/종료: 확인"},
{"NO_COMPS_ALT", "구성 요소 없음"},
{"SPECIFY_CLUSTER_CREDENTIALS_DESC", "클러스터의 다른 호스트에 있는 클러스터웨어 상태를 보려면 클러스터 호스트 인증서를 지정하십시오. 클러스터웨어를 시작 또는 정지하려는 경우 호스트 수퍼 유저 권한이 있는지 확인하십시오."},
{"VIEW_RESOURCES", "리소스 보기"},
{"RESOURCES_ON", "리소스 위치"},
{"RESOURCES_ON_INTRO", "호스트에서 실행 중인 리소스"},
{"HOST_NAME", "호스트 이름"},
{"HOST_STATUS", "호스트 상태"},
{"CLUSTERWARE_STATUS", "클러스터웨어 상태"},
{"RUNNING_RESOURCES", "현재 실행 중인 리소스"},
{"LOAD_PP_HEADER", "클러스터웨어 상태 로드"},
{"LOAD_PP_MSG", "클러스터웨어 상태 로드 중"},
{"LOAD_PP_STEP", "클러스터웨어 상태 로드 중"},
{"STARTUP_PP_HEADER", "클러스터웨어 시작"},
{"STARTUP_PP_MSG", "선택한 호스트에서 클러스터웨어 시작 중"},
{"STARTUP_PP_STEP", "클러스터웨어 시작 중"},
{"STARTUPALL_PP_HEADER", "클러스터웨어 시작"},
{"STARTUPALL_PP_MSG", "클러스터의 모든 호스트에서 클러스터웨어 시작 중"},
{"STARTUPALL_PP_STEP", "클러스터웨어 시작 중"},
{"SHUTDOWN_PP_HEADER", "클러스터웨어 정지"},
{"SHUTDOWN_PP_MSG", "선택한 호스트에서 클러스터웨어 정지 중"},
{"SHUTDOWN_PP_STEP", "클러스터웨어 정지 중"},
{"SHUTDOWNALL_PP_HEADER", "클러스터웨어 정지"},
{"SHUTDOWNALL_PP_MSG", "클러스터의 모든 호스트에서 클러스터웨어 정지 중"},
{"SHUTDOWNALL_PP_STEP", "클러스터웨어 정지 중"},
{"NO_SELECTION", "선택한 호스트가 없습니다."},
{"ALL_REPOSITORY_DB_HOSTS_SELECTION", "선택 사항에 저장소 데이터베이스 인스턴스가 실행되고 있는 호스트가 모두 포함됩니다. 정지 작업을 수행하면 저장소 데이터베이스의 인스턴스가 모두 종료됩니다. Enterprise Manager가 작동되어 실행되도록 하려면 하나 이상의 저장소 데이터베이스 인스턴스가 필요합니다. 따라서 이 작업은 허용되지 않습니다."},
{"TRANSITION_PAGE_HEADER", "클러스터웨어 종료: 작업 정보"},
{"TRANSITION_PAGE_MESSAGE", "클러스터웨어가 현재 종료되고 있습니다. 이 작업은 이 클러스터웨어에서 관리하는 데이터베이스를 포함한 모든 리소스를 종료하며 접속된 Database Control을 재시작할 수 있습니다. 이 작업은 약간 시간이 걸릴 수 있습니다. 이 작업이 완료되면 [새로 고침]을 누르고 Database Control로 돌아갈 수 있습니다."}
};
}
