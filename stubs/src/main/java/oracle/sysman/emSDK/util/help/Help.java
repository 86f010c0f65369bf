/*
 * Stand-in for the console framework's online help: the help topic of the page (a request
 * attribute) and the URL of a help topic.
 */
package oracle.sysman.emSDK.util.help;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class Help
{
  public static final String HELP_TOPIC_ATTR = "helpTopic";

  public static void setHelpTopic(HttpServletRequest request, String topic)
  {
    request.setAttribute(HELP_TOPIC_ATTR, topic);
  }

  public static void setHelpTopic(BajaContext ctx, String topic)
  {
    setHelpTopic(ctx.getServletRequest(), topic);
  }

  public static String getHelpTopic(HttpServletRequest request)
  {
    return (String) request.getAttribute(HELP_TOPIC_ATTR);
  }

  /** The URL of the help page of the topic. */
  public static String selectHelpTopicsValue(HttpServletRequest request, HttpServletResponse response,
                                             String topic)
  {
    return request.getContextPath() + "/console/help?topic=" + URLUtil.encode(topic);
  }
}
