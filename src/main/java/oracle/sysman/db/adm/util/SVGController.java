package oracle.sysman.db.adm.util;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The note on the chart pages that their charts need a browser with SVG (scalable vector graphics)
 * support: shown when the page draws its charts in SVG, not in accessibility mode.
 */
public class SVGController
{
  /** Request attribute that tells the page whether to show the note: "true" or "false". */
  public static final String SHOW_SVG_MSG = "showSVGMsg";

  public static void setShowSVGMsg(PageInfo pageInfo)
  {
    pageInfo.getServletRequest().setAttribute(SHOW_SVG_MSG,
                                              String.valueOf(RootController.usingSVG(pageInfo)));
  }
}
