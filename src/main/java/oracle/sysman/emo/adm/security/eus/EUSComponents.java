package oracle.sysman.emo.adm.security.eus;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.naming.NoPermissionException;

import oracle.security.eus.esm.EUSRealmManager;
import oracle.sysman.db.adm.sec.common.OIDConnection;

import org.apache.log4j.Category;

/**
 * Holds one OIDConnection and, per distinct EUS component type, a count filled in once at
 * construction.
 */
public class EUSComponents
{
  /**
   *  contains DirContext for the current connection.
   */
  OIDConnection _oidConnection = null;

  /**
   * Various EUS Component Types.
   */
  EUSComponentType eusDistinctComponents[] = {EUSConstants.EUS_DOMAIN_COMPONENT_TYPE,
                                              EUSConstants.EUS_DATABASE_COMPONENT_TYPE,
                                              EUSConstants.EUS_USER_COMPONENT_TYPE,
                                              EUSConstants.EUS_GROUP_COMPONENT_TYPE, EUSConstants.EUS_REALM_COMPONENT_TYPE};

  /**
   * Number of EUS Components - equal to number of distinct components above.
   */
  int eusDistinctComponentsCount[] = new int[eusDistinctComponents.length];

  EUSComponentsDataSource eusComponentsDS = null;

  /**
   * Category
   */
  private static final Category s_log = Category.getInstance("eus.EUSComponents");

  /**
   * Constructor; computes the count for each distinct component type.
   */
  public EUSComponents(OIDConnection oidConnection)
  {
    _oidConnection = oidConnection;
    // Runs from the constructor, so an override of getComponentCount sees this object's fields set
    // but not a subclass's own fields.
    getDistinctComponentsCount();
  }

  public EUSComponentType[] getDistinctComponents()
  {
    // Returns the internal array; writes by callers change this object. Index i matches index i of
    // getComponentsCount.
    return eusDistinctComponents;
  }

  public int[] getComponentsCount()
  {
    return eusDistinctComponentsCount;
  }

  protected void getDistinctComponentsCount()
  {
    // get the count for all the distinct components and save it.
    // [iterate for each component type and fill in eusDistinctComponentsCount array]
    for (int i = 0; i < eusDistinctComponents.length; i++)
      eusDistinctComponentsCount[i] = getComponentCount(eusDistinctComponents[i]);
  }

  /**
   * Always 0 here, so every count stays 0 unless a subclass overrides this.
   */
  protected int getComponentCount(EUSComponentType a_componentType)
  {
    // counts are not computed here; always 0.
    return 0;
  }

  /**
   * Builds a data source with the components of the given type matching the search properties.
   */
  public EUSComponentsDataSource getComponents(EUSComponentType a_componentType, Map a_searchProperties, Locale a_locale)
                                                                                                                         throws EntDBSecEUSException
  {
    // A new utility is built on each call; nothing is cached between searches.
    EUSComponentsUtility eusCompUtil = new EUSComponentsUtility(a_componentType, _oidConnection);
    List componentsData = eusCompUtil.getData(a_searchProperties);
    EUSComponentsDataSource eusCompDS = new EUSComponentsDataSource(a_componentType, a_locale, componentsData);

    return eusCompDS;
  }

  /**
   * Method to retrieve the search properties for the given component.
   * 
   * @throws EntDBSecEUSException
   */
  public Map getSearchProperties(EUSComponentType a_componentType)                                                 throws EntDBSecEUSException
  {
    Map searchProperties = new HashMap();
    // The utility fills the map passed in, so each call gets a fresh map.
    EUSComponentsUtility eusCompUtil = new EUSComponentsUtility(a_componentType, _oidConnection);
    eusCompUtil.getSearchProperties(searchProperties);

    return searchProperties;
  }

  /**
   * Get Default Authentication method that the DB would use to authenticate to OID.
   * 
   * @throws EntDBSecEUSException
   */
  public String getDefaultDBToOIDAuthMechanism() throws EntDBSecEUSException
  {
    String sDBOIDAuthMechanism = "";

    try
    {
      String sRealmName = _oidConnection.getRealm();
      EUSRealmManager realmManager = new EUSRealmManager();
      sDBOIDAuthMechanism = realmManager.getDBOIDAuth(_oidConnection.getDirContext(), sRealmName);
    }
    catch (NoPermissionException noPermException)
    {
      // A missing permission is only logged, and the caller gets the initial value instead of an
      // exception. This catch must stay before the generic one, which would otherwise take it.
      s_log.error(noPermException);
    }
    catch (Exception e)
    {
      s_log.error(e);
      // Every other failure is logged and wrapped.
      throw new EntDBSecEUSException(e);
    }

    return sDBOIDAuthMechanism;
  }

  /**
   * Set Default Authentication method that the DB would use to authenticate to OID.
   * 
   * @throws EntDBSecEUSException
   */
  public void setDefaultDBToOIDAuthMechanism(String a_sAuthenticationType) throws EntDBSecEUSException
  {
    try
    {
      String sRealmName = _oidConnection.getRealm();
      EUSRealmManager realmManager = new EUSRealmManager();
      realmManager.setDBOIDAuth(_oidConnection.getDirContext(), sRealmName, a_sAuthenticationType);
    }
    catch (Exception e)
    {
      s_log.error(e);
      throw new EntDBSecEUSException(e);
    }
  }
}
