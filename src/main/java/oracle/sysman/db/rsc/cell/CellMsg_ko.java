/*
 * Supplies the Korean display strings for the Exadata storage server pages as a
 * ListResourceBundle, which ResourceBundle.getBundle picks for a Korean locale by the _ko suffix
 * of the class name. Callers fetch each string by its key.
 */
package oracle.sysman.db.rsc.cell;

import java.util.ListResourceBundle;

/**
 *
 * Oracle Exadata Storage Server (Oracle Exadata Cell)
 * Korean text resource.
 */
public class CellMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies every pair into its own
   * map; a null key or value in the table would make that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its Korean text. The MANUAL_ADD_CELL keys hold an intro line
   * followed by steps 1 to 5, with the order carried only by the key names.
   */
  static final Object[][] contents = {

    { "ORACLE_CELL", "Oracle Exadata Storage Server" },
    { "EXADATA_LIST", "모든 Exadata 셀" },
    { "GO", "보기" },
    { "VIEW_REPORTS", "보고서" },
    { "EXADATA_TABLE_INTRO_TEXT", "다음 테이블은 현재 모니터되고 있는 Exadata Storage Server를 보여줍니다. 이 데이터베이스에서 사용하고 있지만 테이블에는 표시되지 않는 Exadata Storage Server가 있을 경우 데이터베이스 홈 페이지에서 [Exadata 셀 대상 추가] 링크를 눌러 대상을 추가하십시오." }, 

    { "NAME", "이름" },
    { "CURRENT_STATUS", "현재 상태" },
    { "ALERTS_HEADER", "경보" },
    { "EXADATA_TOP_READS", "최상위 셀 디스크 읽기(MB/초)" },
    { "EXADATA_AVG_READS", "평균 셀 디스크 읽기(MB/초)" },
    { "EXADATA_TOP_WRITES", "최상위 셀 디스크 쓰기(MB/초)" },
    { "EXADATA_AVG_WRITES", "평균 셀 디스크 쓰기(MB/초)" },
    { "OVERVIEW", "개요" },

    { "MANUAL_ADD_CELL_INSTR", "Oracle Exadata Storage Server(별칭은 Exadata 셀) 대상을 추가하려면 다음 단계를 수행하십시오." },
    { "MANUAL_ADD_CELL_STEP1", "먼저 이 페이지의 지침을 자세히 읽어 보십시오. 시작할 준비가 되었으면 [확인] 단추를 누르십시오. 그렇지 않고 데이터베이스 홈 페이지로 돌아가려면 [취소] 단추를 누르십시오." },
    { "MANUAL_ADD_CELL_STEP2", "이렇게 하지 않은 경우 에이전트와 Oracle Exadata Storage Server 간에 SSH(보안 셸) 접속을 설정합니다. 에이전트 호스트와 Exadata 셀 간의 비밀번호 없는 SSH를 수동으로 설정하는 방법은 이 페이지에 대한 온라인 도움말을 참조하십시오." },
    { "MANUAL_ADD_CELL_STEP3", "[에이전트] 페이지에서 Oracle Exadata Storage Server 대상을 추가할 에이전트의 이름을 누르십시오." },
    { "MANUAL_ADD_CELL_STEP4", "선택한 에이전트의 홈 페이지에서 [추가] 드롭다운 메뉴 옆에 있는 [실행] 단추를 누르십시오. Oracle Exadata Storage Server 대상 유형이 이미 선택되어야 합니다." },
    { "MANUAL_ADD_CELL_STEP5", "[Oracle Exadata Storage Server 추가] 페이지에서 [이름] 필드에 Exadata 셀 이름을 입력하고, 에이전트가 관리 목적으로 Oracle Exadata Storage Server 접속에 사용할 수 있는 관리 IP 주소를 입력합니다. 관리 IP 주소가 하나만 있는 경우 양쪽 IP 주소 필드에 동일한 IP 주소를 입력하십시오. 완료했으면 [확인] 단추를 누르십시오." }

   };
}
