/*
 * Presents a StatementResults' recommendations as table rows. The constructor sets the client
 * locale and the sorting state. Rows appear only once initialize has run, and the table then reads
 * them through getColumnNames, getRowCount and getDataAt. getRecommendationType classifies a row
 * by the commands of its actions in a fixed priority, and couldImplement applies it to every row.
 * sort does nothing, so rows keep the order the results gave.
 */
package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBHistoricalTwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.Recommendation;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

/**
 * UI datasource of the recommendations a tuning task made for one statement (before 11.2): one
 * row per recommendation with its type, findings, recommended actions, rationale and benefit.
 * The type of a row is the kind its Implement button runs: 1 gathers statistics, 2 creates
 * indexes, 3 creates indexes and a SQL profile, 4 accepts a SQL profile, 0 is none (restructure
 * the statement, miscellaneous findings).
 */
public class RecommendationTableUI extends DBHistoricalTwoDDataSource
{
  public static final int TYPE_OTHER = 0;
  public static final int TYPE_STATISTICS = 1;
  public static final int TYPE_INDEX = 2;
  public static final int TYPE_INDEX_AND_PROFILE = 3;
  public static final int TYPE_PROFILE = 4;

  /**
   * This count has to agree with the entries built in getColumnNames and the cases in getDataAt;
   * it also sizes m_sortingStatus.
   */
  private static final int COLUMN_COUNT = 5;

  /**
   * These action command strings are passed to Recommendation.hasActionOfType to classify a row.
   */
  private static final String GATHER_TABLE_STATISTICS = "GATHER TABLE STATISTICS";
  private static final String GATHER_INDEX_STATISTICS = "GATHER INDEX STATISTICS";
  private static final String CREATE_INDEX = "CREATE INDEX";
  private static final String ACCEPT_SQL_PROFILE = "ACCEPT SQL PROFILE";

  private final StatementResults m_stmtResults;

  // Vector of Recommendation
  Vector m_recommendations = new Vector();

  /**
   * The header labels are built from the locale's bundle on the first call and then reused.
   */
  String[] columnNames = null;

  public RecommendationTableUI(StatementResults stmtResults, HttpServletRequest request)
  {
    m_stmtResults = stmtResults;
    // The client's locale is the one getColumnNames later uses to load the header bundle.
    setLocale(NLSUtil.getClientLocale(request));
    _setupSortingStatus();
    setIndexOfFirstVisibleRow(0);
  }

  /** Reads the statement's recommendations. */
  public void initialize() throws SQLException, SQLTuningException
  {
    // Until this runs, m_recommendations is the empty Vector it was created with, so getRowCount
    // returns 0; a null from the results is also treated as no recommendations.
    Vector recommendations = m_stmtResults.getRecommendations();
    m_recommendations = (recommendations == null) ? new Vector() : recommendations;
  }

  /** The kind of the row's recommendation (TYPE_*), from the commands of its actions. */
  public int getRecommendationType(int rowIndex)
  {
    // A row index outside the list counts as TYPE_OTHER instead of raising an exception.
    if (rowIndex < 0 || rowIndex >= m_recommendations.size())
      return TYPE_OTHER;
    Recommendation r = (Recommendation) m_recommendations.elementAt(rowIndex);
    boolean index = r.hasActionOfType(CREATE_INDEX);
    boolean profile = r.hasActionOfType(ACCEPT_SQL_PROFILE);
    // Priority matters: a recommendation with both CREATE INDEX and GATHER TABLE STATISTICS
    // actions is TYPE_INDEX, and statistics count only when there is neither an index nor a
    // profile action.
    if (index && profile)
      return TYPE_INDEX_AND_PROFILE;
    if (index)
      return TYPE_INDEX;
    if (profile)
      return TYPE_PROFILE;
    if (r.hasActionOfType(GATHER_TABLE_STATISTICS) || r.hasActionOfType(GATHER_INDEX_STATISTICS))
      return TYPE_STATISTICS;
    return TYPE_OTHER;
  }

  /** Whether some row's recommendation can be implemented from the page. */
  public boolean couldImplement()
  {
    // This returns at the first row whose type is not TYPE_OTHER; with no rows it returns false.
    for (int i = 0; i < m_recommendations.size(); i++)
      if (getRecommendationType(i) != TYPE_OTHER)
        return true;
    return false;
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public String[] getColumnNames()
  {
    if (columnNames == null)
    {
      final ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
      columnNames = new String[COLUMN_COUNT];
      columnNames[0] = rb.getString("SRT_COL_TYPE");
      columnNames[1] = rb.getString("SRT_COL_FINDINGS");
      columnNames[2] = rb.getString("SRT_RECOMMENDATIONS");
      columnNames[3] = rb.getString("SRT_COL_RATIONALE");
      columnNames[4] = rb.getString("SRT_COL_FACTOR");
    }
    return columnNames;
  }

  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  public void doGetData() throws Exception
  {
  }

  public int getRowCount()
  {
    return m_recommendations.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Vector.elementAt throws ArrayIndexOutOfBoundsException for a row index outside the list.
    final Recommendation r = (Recommendation) m_recommendations.elementAt(rowIndex);
    switch (columnIndex)
    {
      case 0:
        return r.getType();
      case 1:
        return join(r.getFindings());
      case 2:
        return join(r.getActions());
      case 3:
        return join(r.getRationales());
      case 4:
        // The benefit is boxed so that the cell holds an Object.
        return Integer.valueOf(r.getBenefit());
      default:
        return null;
    }
  }

  /** The items one per line. */
  private static String join(Vector items)
  {
    // Items are separated by a newline with none at the end, so ["a", "b"] gives "a\nb" and an
    // empty Vector gives "".
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < items.size(); i++)
    {
      if (i > 0)
        sb.append('\n');
      sb.append(items.elementAt(i));
    }
    return sb.toString();
  }

  public TwoDDataSource getTwoDUIDataSource()
  {
    return this;
  }

  public void sort(int columnIndex, boolean ascending)
  {
  }

  public String getHeader()
  {
    return "";
  }

  private void _setupSortingStatus()
  {
    // There is one entry per column, each set to 0.
    m_sortingStatus = new int[COLUMN_COUNT];
    for (int i = 0; i < COLUMN_COUNT; i++)
      m_sortingStatus[i] = 0;
  }

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }
}
