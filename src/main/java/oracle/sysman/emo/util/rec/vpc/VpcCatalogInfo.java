package oracle.sysman.emo.util.rec.vpc;

import oracle.sysman.emo.util.rec.CatalogListObject;

/**
 * One recovery catalog configured in the repository, as CatalogListObject
 * reads it (a row laid out by its *_INDEX slots). A catalog with a base
 * catalog guid is a virtual private catalog; the user that owns its base
 * catalog is set by the catalog list.
 */
public class VpcCatalogInfo
{
  private final String[] m_catalog;
  private String m_baseCatalogUsername = null;

  public VpcCatalogInfo(String[] catalog)
  {
    m_catalog = catalog;
  }

  private String get(int index)
  {
    return (m_catalog == null || index >= m_catalog.length) ? null : m_catalog[index];
  }

  public String getRcvcatGuid() { return get(CatalogListObject.GUID_INDEX); }

  public String getRcvcatUsername() { return get(CatalogListObject.USER_INDEX); }

  public String getRcvcatPassword() { return get(CatalogListObject.PASSWORD_INDEX); }

  public String getRcvcatConnectStr() { return get(CatalogListObject.CONNSTR_INDEX); }

  public String getRcvcatVersion() { return get(CatalogListObject.VERSION_INDEX); }

  public String getTargetGuid() { return get(CatalogListObject.TARGET_GUID_INDEX); }

  /** The database the catalog is in (its target name, or host:port:sid). */
  public String getDatabaseName() { return get(CatalogListObject.NAME_INDEX); }

  /** The guid of the base catalog of a virtual private catalog, null for a base catalog. */
  public String getVpcBaseGuid() { return get(CatalogListObject.VPCBASE_GUID_INDEX); }

  public String getTargetTypeDisplayName() { return get(CatalogListObject.TARGET_TYPE_DISPLAY_INDEX); }

  public String getTargetType() { return get(CatalogListObject.TARGET_TYPE_INDEX); }

  public String getHost() { return get(CatalogListObject.HOST_INDEX); }

  /** The availability status of the catalog database, -1 when unknown. */
  public String getAvailability() { return get(CatalogListObject.AVAILABILITY_INDEX); }

  public boolean isVpc()
  {
    String base = getVpcBaseGuid();
    return base != null && base.length() > 0;
  }

  /** The owner of the base catalog of a virtual private catalog, else of this catalog. */
  public String getBaseCatalogUsername()
  {
    return (m_baseCatalogUsername == null) ? getRcvcatUsername() : m_baseCatalogUsername;
  }

  public void setBaseCatalogUsername(String username)
  {
    m_baseCatalogUsername = username;
  }
}
