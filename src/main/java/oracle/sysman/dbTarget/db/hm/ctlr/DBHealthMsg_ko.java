/*
 * Korean text for a database health page, as key/value rows that getBundle selects for Korean
 * locales through the _ko suffix.
 */
package oracle.sysman.dbTarget.db.hm.ctlr;

import java.util.ListResourceBundle;

public class DBHealthMsg_ko extends ListResourceBundle
{

  public Object[][] getContents()
  {
    return s_contents;
  }

  /**
   * Values are literal Hangul, so the compiler must read this source in the encoding it was saved
   * in. ATTR_LEGEND_PROBLEM puts the {0} slot before the word, so the formatted argument appears
   * first.
   */
  public static final Object s_contents[][] = 
  {
    {
      "CHOICE_LAST_24_HOURS", "최근 24시간"
    }, 
    {
      "CHOICE_LAST_7_DAYS", "최근 7일"
    }, 
    {
      "CHOICE_CUSTOM", "사용자 정의"
    }, 
    {
      "HEADER_DBHEALTH_INCIDENT", "장애"
    }, 
    {
      "HEADER_DBHEALTH_ALERT", "비장애 경보"
    }, 
    {
      "HEADER_DBHEALTH_ADDM", "ADDM"
    }, 
    {
      "DESC_DBHEALTH", "다음 그래프는 최근 24시간 동안 시스템에서 생성된 장애/경보와 성능 문제 사이의 상관을 식별하는 데 사용할 수 있습니다."
    }, 
    {
      "TEXT_PERFORMANCE", "성능"
    }, 
    {
      "TEXT_SWB", "Support Workbench"
    }, 
    {
      "MSG_NO_INCIDENTS", "장애가 없습니다."
    }, 
    {
      "MSG_NO_ALERTS", "경보가 없습니다."
    }, 
    {
      "TITLE_DB_HEALTH_PAGE", "데이터베이스 인스턴스 상태"
    }, 
    {
      "TITLE_DB_HEALTH", "DB 상태"
    }, 
    {
      "TITLE_ALERT_Y_AXIS", "유형별 경보"
    }, 
    {
      "TITLE_INCIDENT_Y_AXIS", "문제별 장애"
    }, 
    {
      "ATTR_LEGEND_PROBLEM", "{0} 문제"
    }
  };

  public DBHealthMsg_ko()
  {
  }
}
