package oracle.sysman.emo.perf.metric.eng;

import javax.servlet.http.HttpSession;

/**
 * The HTTP session on whose behalf metrics are requested from a collector target.
 */
public class MetricCollectorSession
{
  public MetricCollectorSession(HttpSession session)
  {
    m_session = session;
  }

  public HttpSession getHttpSession()
  {
    return m_session;
  }

  private HttpSession m_session;
}
