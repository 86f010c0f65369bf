package oracle.sysman.dbTarget.swb.console;

import java.util.HashMap;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * SwbUIManager - factory class to create a ISwbUIProvider:
 * 
 * <pre>
 *     SwbUIManager mgr = SwbUIManager.getInstance();
 *     ISwbUIProvider prvd = mgr.getUIProvider(&quot;DB&quot;);
 * </pre>
 */

public class SwbUIManager implements ISwbUIManager
{
  private static Logger s_logger = Logger.getLogger(SwbUIManager.class);

  /**
   * The instance is created lazily under the class lock. The public constructor can still create
   * separate instances, each with its own cache.
   */
  static SwbUIManager s_theInstance = null;

  private HashMap m_targetMap = null;
  private HashMap m_drivers = null;

  /**
   * @return the single instance of SwbUIManager
   */
  public synchronized static SwbUIManager getInstance()
  {
    if (s_theInstance == null)
      s_theInstance = new SwbUIManager();
    return s_theInstance;
  }

  /**
   * create a new instance of SwbUIManager
   */
  public SwbUIManager()
  {
    m_drivers = new HashMap();
    m_targetMap = new HashMap();

    // Types mapped here use the mockup provider without registering.
    m_targetMap.put("test", "oracle.sysman.dbTarget.swb.console.mockup.MockupUIProvider");
    m_targetMap.put("test_rac", "oracle.sysman.dbTarget.swb.console.mockup.MockupUIProvider");
  }

  /**
   * registers the ISwbUIProvider implementation class for a target type
   */
  public synchronized void registerUIProvider(String targetType, Class iSwbUIProviderImpl)
  {
    if (targetType == null)
      throw new IllegalArgumentException("targetType == null");
    if (iSwbUIProviderImpl == null)
      throw new IllegalArgumentException("iSwbUIProviderImpl Class == null");
    // The class name is stored, not the Class. A provider already cached for this type is kept, so
    // registering again only affects types whose provider has not been created yet.
    if (ISwbUIProvider.class.isAssignableFrom(iSwbUIProviderImpl))
      m_targetMap.put(targetType, iSwbUIProviderImpl.getName());
    else
      throw new IllegalArgumentException("iSwbUIProviderImpl Class " + iSwbUIProviderImpl.getName()
          + " does not implement ISwbUIProvider");
  }

  /**
   * @param targetType
   * @return ISwbUIProvider
   * @throws DiagException
   */
  public synchronized ISwbUIProvider getUIProvider(String targetType) throws DiagException
  {
    // Providers are created once per target type, using the no-argument constructor, and then
    // reused. An unmapped type throws I_TARGET_TYPE.
    ISwbUIProvider drv = (ISwbUIProvider) m_drivers.get(targetType);
    if (drv == null)
    {
      String className = (String) m_targetMap.get(targetType);
      if (className == null)
      {
        throw new DiagException(DiagErrCode.I_TARGET_TYPE);
      }
      Class classDefinition;
      Object object = null;
      try
      {
        classDefinition = Class.forName(className);
        object = classDefinition.newInstance();
      }
      catch (InstantiationException e)
      {
        s_logger.error(e);
      }
      catch (IllegalAccessException e)
      {
        s_logger.error(e);
      }
      catch (ClassNotFoundException e)
      {
        s_logger.error(e);
      }
      if (object == null)
      {
        throw new DiagException(DiagErrCode.I_TARGET_TYPE);
      }
      drv = (ISwbUIProvider) object;
      // The provider learns its type and manager before it is cached.
      drv.setTargetType(targetType, this);
      m_drivers.put(targetType, drv);
    }
    return drv;
  }

  /**
   * utility function to create a ISwbUIProvider from PageInfo
   * 
   * @param pageInfo
   * @return ISwbUIProvider
   * @throws DiagException
   */
  public static ISwbUIProvider getUIProvider(PageInfo pageInfo) throws DiagException
  {
    SwbUIManager uiMan = SwbUIManager.getInstance();
    // The target type comes from the page's URL parameters.
    String targetType = SwbUrlFactory.getTargetType(pageInfo);
    return uiMan.getUIProvider(targetType);
  }

  /**
   * utility function to get logged in user info
   * 
   * @param pageInfo
   * @return user info
   * @throws DiagException
   */
  public static String[] getLoggedInUser(PageInfo pageInfo) throws DiagException
  {
    ISwbUIProvider uiDriver = getUIProvider(pageInfo);
    if (uiDriver != null)
      return uiDriver.getLoggedInUser(pageInfo);

    return null;
  }

  /**
   * utility function to get target repository is up or not
   * 
   * @param pageInfo
   * @return boolean
   * @throws DiagException
   */
  public static boolean isTargetRepUp(PageInfo pageInfo) throws DiagException
  {
    ISwbUIProvider uiDriver = getUIProvider(pageInfo);
    if (uiDriver != null)
      return uiDriver.isTargetRepUp(pageInfo);

    return false;
  }

}
