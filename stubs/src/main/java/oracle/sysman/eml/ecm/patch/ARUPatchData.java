/* Stand-in for oracle.sysman.eml.ecm.patch.ARUPatchData: the description of one patch as the patch
   download service lists it. It holds the values it is given. */
package oracle.sysman.eml.ecm.patch;

import java.util.Date;

public class ARUPatchData
{
  private long m_aruId;
  private long m_bugNo;
  private long m_family;
  private long m_language;
  private long m_platform;
  private long m_product;
  private String m_release;
  private String m_type;
  private String m_abstract;
  private String m_comments;
  private String m_patchUrl;
  private String m_readmeUrl;
  private Date m_patchDate;

  public int getAruId()
  {
    return (int)m_aruId;
  }

  public void setAruId(long aruId)
  {
    m_aruId = aruId;
  }

  public long getBugNo()
  {
    return m_bugNo;
  }

  public void setBugNo(long bugNo)
  {
    m_bugNo = bugNo;
  }

  public long getFamily()
  {
    return m_family;
  }

  public void setFamily(long family)
  {
    m_family = family;
  }

  public long getLanguage()
  {
    return m_language;
  }

  public void setLanguage(long language)
  {
    m_language = language;
  }

  public long getPlatform()
  {
    return m_platform;
  }

  public void setPlatform(long platform)
  {
    m_platform = platform;
  }

  public long getProduct()
  {
    return m_product;
  }

  public void setProduct(long product)
  {
    m_product = product;
  }

  public String getRelease()
  {
    return m_release;
  }

  public void setRelease(String release)
  {
    m_release = release;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getAbstract()
  {
    return m_abstract;
  }

  public void setAbstract(String text)
  {
    m_abstract = text;
  }

  public String getComments()
  {
    return m_comments;
  }

  public void setComments(String comments)
  {
    m_comments = comments;
  }

  public String getPatchUrl()
  {
    return m_patchUrl;
  }

  public void setPatchUrl(String patchUrl)
  {
    m_patchUrl = patchUrl;
  }

  public String getReadmeUrl()
  {
    return m_readmeUrl;
  }

  public void setReadmeUrl(String readmeUrl)
  {
    m_readmeUrl = readmeUrl;
  }

  public Date getPatchDate()
  {
    return m_patchDate;
  }

  public void setPatchDate(Date patchDate)
  {
    m_patchDate = patchDate;
  }
}
