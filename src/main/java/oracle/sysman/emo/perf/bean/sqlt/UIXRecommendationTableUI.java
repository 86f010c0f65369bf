package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.TableUIDataSourceImpl;

/**
 * The recommendations table of a statement's tuning results on the pages drawn by the page
 * renderer: one row a recommendation with its type (the command of its first action), its
 * finding, its benefit and its action commands, read as the table is made. A recommendation can be
 * implemented when it is a SQL profile, index or statistics one.
 */
public class UIXRecommendationTableUI extends TableUIDataSourceImpl
{
  public UIXRecommendationTableUI(StatementResults results, HttpServletRequest request)
  {
    super(new int[] { 0, 0, 1, 0 });
    m_results = results;
    m_request = request;
    setColumnNames(new String[] { "type", "finding", "benefit", "actions" });
    try
    {
      initialize();
    }
    catch (Exception e)
    {
      m_error = e.getMessage();
    }
  }

  /** Why the rows could not be read; null when they were. */
  public String getError()
  {
    return m_error;
  }

  /** Reads the statement's recommendations into the rows. */
  public void initialize() throws SQLException, SQLTuningException
  {
    if (m_results.getRecommendations().isEmpty())
      m_results.reload();
    removeAllRows();
    Vector recs = m_results.getRecommendations();
    for (int i = 0; i < recs.size(); i++)
    {
      Recommendation rec = (Recommendation) recs.get(i);
      addRows(1);
      setDataAt(i, 0, rec.getType());
      Vector findings = rec.getFindings();
      setDataAt(i, 1, findings.isEmpty() ? null : findings.get(0));
      setDataAt(i, 2, new Integer(rec.getBenefit()));
      StringBuffer actions = new StringBuffer();
      for (int a = 0; a < rec.getActions().size(); a++)
      {
        if (a > 0)
          actions.append("; ");
        actions.append(((Action) rec.getActions().get(a)).getCommand());
      }
      setDataAt(i, 3, actions.toString());
    }
  }

  /**
   * The kind of implementation of a row's recommendation: StatementResults.IMPL_STATISTICS,
   * IMPL_SQL_PROFILE or IMPL_INDEX; -1 for another kind or no row.
   */
  public int getRecommendationType(int row)
  {
    String type = (row < 0 || row >= getRowCount()) ? null : (String) getDataAt(row, 0);
    if (type == null)
      return -1;
    String t = type.toUpperCase();
    if (t.contains("STATISTICS"))
      return StatementResults.IMPL_STATISTICS;
    if (t.contains("PROFILE"))
      return StatementResults.IMPL_SQL_PROFILE;
    if (t.contains("INDEX"))
      return StatementResults.IMPL_INDEX;
    return -1;
  }

  /** True when a row can be implemented from the page. */
  public boolean couldImplement()
  {
    for (int i = 0; i < getRowCount(); i++)
      if (getRecommendationType(i) >= 0)
        return true;
    return false;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  protected final StatementResults m_results;
  protected final HttpServletRequest m_request;
  private Locale m_locale = Locale.getDefault();
  private String m_error;
}
