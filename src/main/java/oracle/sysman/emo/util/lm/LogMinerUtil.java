package oracle.sysman.emo.util.lm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Helpers of the LogMiner pages (and the pages that reuse their tables and time lists).
 */
public class LogMinerUtil
{
  private LogMinerUtil()
  {
  }

  /**
   * How the locale counts the hours of a day, read from its short time pattern: 1212 (1 to 12,
   * 'h'), 2400 (0 to 23, 'H'), 2424 (1 to 24, 'k') or 1100 (0 to 11, 'K').
   */
  public static int getStartHour(Locale locale)
  {
    DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT,
                                               locale == null ? Locale.getDefault() : locale);
    String pattern = (df instanceof SimpleDateFormat) ? ((SimpleDateFormat)df).toPattern() : "h";
    boolean quoted = false;
    for (int i = 0; i < pattern.length(); i++)
    {
      char c = pattern.charAt(i);
      if (c == '\'')
        quoted = !quoted;
      else if (!quoted)
      {
        switch (c)
        {
          case 'h': return 1212;
          case 'H': return 2400;
          case 'k': return 2424;
          case 'K': return 1100;
        }
      }
    }
    return 1212;
  }

  /**
   * A console URL of a page for the target, with the context value and event (optional) and the
   * further properties given; uixURL chooses the framework's URL form.
   */
  public static String getTargetURL(PageInfo pageInfo, String page, String target, String type,
                                    String ctxType, String event, boolean uixURL, Hashtable props)
  {
    String url = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/" + page;
    Hashtable params = (props == null) ? new Hashtable() : new Hashtable(props);
    params.put("target", target == null ? "" : target);
    params.put("type", type == null ? "" : type);
    params.put("ctxType", ctxType == null ? "" : ctxType);
    if (event != null)
      params.put("event", event);

    if (uixURL)
      return URLUtil.getUixURL(pageInfo.getServletRequest(), pageInfo.getServletResponse(),
                               pageInfo.getServletContext(), url, params, null);
    return URLUtil.getURL(url, params);
  }
}
