/* Stand-in for oracle.sysman.emgc.provision.component.ComponentSearchCriteria: the values a
   software library search matches. A value left unset matches anything; a name pattern may use
   '%' for any run of characters. The revision "LATEST_MATCHING" keeps only the newest component of
   each name. */
package oracle.sysman.emgc.provision.component;

import java.util.regex.Pattern;

public class ComponentSearchCriteria
{
  private String m_type;
  private String m_revision;
  private String m_subType;
  private String m_namePattern;
  private String m_productName;
  private String m_productType;
  private String m_productFamily;
  private String m_release;
  private String m_platform;
  private String m_language;
  private String m_productId;

  public void setType(String type)
  {
    m_type = type;
  }

  public void setRevision(String revision)
  {
    m_revision = revision;
  }

  public void setSubType(String subType)
  {
    m_subType = subType;
  }

  public void setNamePattern(String namePattern)
  {
    m_namePattern = namePattern;
  }

  public void setProductName(String productName)
  {
    m_productName = productName;
  }

  public void setProductType(String productType)
  {
    m_productType = productType;
  }

  public void setProductFamily(String productFamily)
  {
    m_productFamily = productFamily;
  }

  public void setRelease(String release)
  {
    m_release = release;
  }

  public void setPlatform(String platform)
  {
    m_platform = platform;
  }

  public void setLanguage(String language)
  {
    m_language = language;
  }

  public void setProductId(String productId)
  {
    m_productId = productId;
  }

  boolean latestOnly()
  {
    return "LATEST_MATCHING".equals(m_revision);
  }

  boolean matches(Component c)
  {
    return same(m_type, c.getType() == null ? null : c.getType().getKey())
        && same(m_subType, c.getSubtype())
        && nameMatches(c.getDisplayName())
        && same(m_productName, c.getProductName())
        && same(m_productType, c.getProductType())
        && same(m_productFamily, c.getProductFamily())
        && same(m_release, c.getRelease())
        && same(m_platform, c.getPlatform())
        && same(m_language, c.getLanguage())
        && same(m_productId, c.getProductId());
  }

  private static boolean same(String wanted, String value)
  {
    return wanted == null || wanted.equals(value);
  }

  private boolean nameMatches(String name)
  {
    if (m_namePattern == null)
      return true;
    if (name == null)
      return false;
    StringBuffer re = new StringBuffer();
    String[] parts = m_namePattern.split("%", -1);
    for (int i = 0; i < parts.length; i++)
    {
      if (i > 0)
        re.append(".*");
      re.append(Pattern.quote(parts[i]));
    }
    return Pattern.matches(re.toString(), name);
  }
}
