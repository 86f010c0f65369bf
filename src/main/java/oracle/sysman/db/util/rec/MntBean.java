package oracle.sysman.db.util.rec;

import java.util.Locale;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.rec.MaintenanceObject;

/**
 * The bean of the manage current backups pages (one for backup sets, one for image copies): the
 * maintenance object with the page's header, the details tables of the backup shown, the recovery
 * catalog link and whether the host credentials were found good.
 */
public class MntBean extends MaintenanceObject implements Cloneable
{
  private String                  m_pageHeader;
  private String                  m_recoveryCatalogLink;
  private Boolean                 m_validCredential;
  private SimpleTableUIDataSource m_bsContentsDS;
  private SimpleTableUIDataSource m_bsPiecesDS;
  private SimpleTableUIDataSource m_bsDetailsDS;

  public MntBean(Locale locale)
  {
    super();
    setLocale(locale);
  }

  public String getPageHeader()            { return m_pageHeader; }
  public void setPageHeader(String header) { m_pageHeader = header; }

  public String getRecoveryCatalogLink()          { return m_recoveryCatalogLink; }
  public void setRecoveryCatalogLink(String link) { m_recoveryCatalogLink = link; }

  public Boolean getValidCredential()            { return m_validCredential; }
  public void setValidCredential(Boolean valid)  { m_validCredential = valid; }

  public SimpleTableUIDataSource getBSContentsDS()        { return m_bsContentsDS; }
  public void setBSContentsDS(SimpleTableUIDataSource ds) { m_bsContentsDS = ds; }
  public SimpleTableUIDataSource getBSPiecesDS()          { return m_bsPiecesDS; }
  public void setBSPiecesDS(SimpleTableUIDataSource ds)   { m_bsPiecesDS = ds; }
  public SimpleTableUIDataSource getBSDetailsDS()         { return m_bsDetailsDS; }
  public void setBSDetailsDS(SimpleTableUIDataSource ds)  { m_bsDetailsDS = ds; }

  /** A copy with the same settings that lists its own backups (the image copies tab starts so). */
  public Object clone()
  {
    try
    {
      MntBean copy = (MntBean)super.clone();
      copy.resetRmanDataSource();
      copy.m_bsContentsDS = null;
      copy.m_bsPiecesDS = null;
      copy.m_bsDetailsDS = null;
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}
