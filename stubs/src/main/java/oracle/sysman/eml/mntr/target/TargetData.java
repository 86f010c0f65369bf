/*
 * Stand-in for oracle.sysman.eml.mntr.target.TargetData: the inline text styles of a target's
 * counts by severity, as the framework's target pages draw them (critical in red and bold,
 * warning in amber and bold, information in the plain link colour). Each call gives a new style the caller may change.
 */
package oracle.sysman.eml.mntr.target;

import oracle.cabo.style.CSSStyle;

public class TargetData
{
  public static CSSStyle getCriticalStyle()
  {
    CSSStyle style = new CSSStyle();
    style.setProperty("color", "#cc0000");
    style.setProperty("font-weight", "bold");
    return style;
  }

  public static CSSStyle getWarningStyle()
  {
    CSSStyle style = new CSSStyle();
    style.setProperty("color", "#cc9900");
    style.setProperty("font-weight", "bold");
    return style;
  }

  public static CSSStyle getInformationStyle()
  {
    CSSStyle style = new CSSStyle();
    style.setProperty("color", "#003399");
    return style;
  }
}
