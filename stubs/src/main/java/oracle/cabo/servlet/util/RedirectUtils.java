/*
 * Stand-in for the page flow engine's oracle.cabo.servlet.util.RedirectUtils: redirects. A redirect is the
 * page "redirect" whose property "url" is where to go.
 * The engine is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.servlet.util;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public class RedirectUtils
{
  public static Page getRedirectPage(String url)
  {
    Page page = new Page("redirect");
    page.setProperty("url", url);
    return page;
  }

  public static Page getRedirectPage(BajaContext context, String url)
  {
    return getRedirectPage(url);
  }

  private RedirectUtils()
  {
  }
}
