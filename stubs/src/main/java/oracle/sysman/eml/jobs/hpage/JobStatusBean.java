/* Stand-in for oracle.sysman.eml.jobs.hpage.JobStatusBean: the job status summary of a target home
   page, and the address of the target's jobs page. */
package oracle.sysman.eml.jobs.hpage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;

public class JobStatusBean
{
  public JobStatusBean()
  {
  }

  /** Binds the bean to the target whose job status the home page shows. */
  public void initialize(ServletContext context, HttpServletRequest request, String targetName,
                         String targetType, String targetGuid)
  {
    m_context = context;
    m_request = request;
    m_targetName = targetName;
    m_targetType = targetType;
    m_targetGuid = targetGuid;
  }

  /** The jobs page of the target; with history the page shows past runs. */
  public static String getDefaultTargetJobDest(ServletContext context, String targetName, String targetType,
                                               String targetGuid, boolean history)
  {
    StringBuffer url = new StringBuffer(EMServletUtil.getConsoleServletPath(context)).append("/jobs/targetJobs");
    url.append("?target=").append(enc(targetName)).append("&type=").append(enc(targetType));
    if (targetGuid != null)
      url.append("&targetGuid=").append(enc(targetGuid));
    if (history)
      url.append("&history=true");
    return url.toString();
  }

  private static String enc(String value)
  {
    try
    {
      return (value == null) ? "" : URLEncoder.encode(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  private ServletContext m_context;
  private HttpServletRequest m_request;
  private String m_targetName;
  private String m_targetType;
  private String m_targetGuid;
}
