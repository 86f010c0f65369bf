package oracle.sysman.emo.perf.bean.sqlt;

import javax.servlet.http.HttpServletRequest;

/**
 * The recommendations table of a statement's tuning results on the pages drawn by the page
 * renderer: the rows are read as the table is made.
 */
public class UIXRecommendationTableUI extends RecommendationTableUI
{
  public UIXRecommendationTableUI(StatementResults results, HttpServletRequest request)
  {
    super(results, request);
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

  private String m_error;
}
