/*
 * Holds the state of one SQL search: the search source and filter condition built for one target,
 * the save-to-STS choices, and one result list, table data source, UI data source and column-ID
 * array for each of four sources. The constructor builds the source, the condition and the four
 * table data sources. The UI data sources stay null here.
 */
package oracle.sysman.emo.perf.bean.searchsql;

import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.bean.BaseSQLFilterCondition;
import oracle.sysman.emo.perf.bean.BaseSQLSearchSource;
import oracle.sysman.util.jdbc.EMConnection;

public class SearchSQLsAttributes
  implements Cloneable
{
  /**
   * Starts equal to SAVE_TO_EXISTING_STS, one of the two constants declared below.
   */
  String m_saveType = "saveToExistingSTS";
  String m_saveToExistingSTSName = "";
  String m_saveToNewSTSName = "";
  String m_saveToSTSOwner = "";
  String m_saveToSTSName = "";
  ArrayList m_cursorCacheSearchResults = new ArrayList();
  ArrayList m_awrSnapshotsSearchResults = new ArrayList();
  ArrayList m_awrBaselineSearchResults = new ArrayList();
  ArrayList m_stsSearchResults = new ArrayList();

  public SearchSQLsDataSource m_cursorCacheDataSource = null;
  public SearchSQLsUIDataSource m_cursorCacheUIDataSource = null;
  public SearchSQLsDataSource m_awrSnapshotsDataSource = null;
  public SearchSQLsUIDataSource m_awrSnapshotsUIDataSource = null;
  public SearchSQLsDataSource m_awrBaselineDataSource = null;
  public SearchSQLsUIDataSource m_awrBaselineUIDataSource = null;
  public SearchSQLsDataSource m_stsDataSource = null;
  public SearchSQLsUIDataSource m_stsUIDataSource = null;

  /**
   * Each source starts with only the SS_SQL_ID column. These arrays are separate from the data
   * sources' own column lists, which are set through setAttrIDs.
   */
  public String[] m_cursorCacheAttrIDs = { "SS_SQL_ID" };
  public String[] m_awrSnapshotsAttrIDs = { "SS_SQL_ID" };
  public String[] m_awrBaselineAttrIDs = { "SS_SQL_ID" };
  public String[] m_stsAttrIDs = { "SS_SQL_ID" };

  BaseSQLSearchSource m_source = null;
  BaseSQLFilterCondition m_condition = null;

  public static final String SAVE_TO_EXISTING_STS = "saveToExistingSTS";
  public static final String SAVE_TO_NEW_STS = "saveToNewSTS";

  public SearchSQLsAttributes(Locale locale, String targetName, String targetType, EMConnection conn, OraInstance oraInst)
  {
    this.m_source = new BaseSQLSearchSource(locale, targetName, targetType, conn, oraInst);
    this.m_condition = new BaseSQLFilterCondition(locale, targetName, targetType, conn);
    // The int picks the source kind: 0 cursor cache, 1 AWR snapshots, 2 AWR baselines, 3 STS.
    // These are the same type numbers the SQL generator uses when it builds the query for each
    // source.
    this.m_cursorCacheDataSource = new SearchSQLsDataSource(0, locale);
    this.m_awrSnapshotsDataSource = new SearchSQLsDataSource(1, locale);
    this.m_awrBaselineDataSource = new SearchSQLsDataSource(2, locale);
    this.m_stsDataSource = new SearchSQLsDataSource(3, locale);
  }
}
