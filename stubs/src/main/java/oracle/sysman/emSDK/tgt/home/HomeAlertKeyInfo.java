/* Stand-in for oracle.sysman.emSDK.tgt.home.HomeAlertKeyInfo: a key column of the alerts table of a target home page: its header, text and style. */
package oracle.sysman.emSDK.tgt.home;

public class HomeAlertKeyInfo
{
  private String m_header;
  private String m_text;
  private String m_style;

  public HomeAlertKeyInfo(String header, String text, String style)
  {
    m_header = header;
    m_text = text;
    m_style = style;
  }

  public String getHeader()
  {
    return m_header;
  }

  public String getText()
  {
    return m_text;
  }

  public String getStyle()
  {
    return m_style;
  }
}
