/*
 * Serves the EUS components pages: onEvent reads the event parameter and routes to a handler that
 * gets an EUSComponents bean over an OID connection, works out the search values, fetches and
 * populates a components data source, and puts the results on the request for the view named by
 * the returned path. The bean, the data source, the selection mode and the per-type search values
 * are kept through the base class's getCachedObject and setCachedObject, so a later request and
 * getUIXDataSource can read what an earlier request stored. The main-page loaders first clear the
 * cached EUS objects, so each load builds a fresh bean and data source. EntDBSecEUSException
 * failures become localized error attributes on the request.
 */
package oracle.sysman.db.adm.sec.eus;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.sec.common.EntDBSecController;
import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.rsc.sec.EUSMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.security.eus.EUSComponentType;
import oracle.sysman.emo.adm.security.eus.EUSComponents;
import oracle.sysman.emo.adm.security.eus.EUSComponentsDataSource;
import oracle.sysman.emo.adm.security.eus.EUSConstants;
import oracle.sysman.emo.adm.security.eus.EntDBSecEUSException;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 * Implements the Controller component for EUS components. 
 */
public class EUSComponentsController extends EntDBSecController
{
  
  /**
   * Log4j category named eus.EUSComponentsController, shared by all instances and used by the
   * handlers to log exceptions and progress.
   */
  private static final Category s_log
    = Category.getInstance("eus.EUSComponentsController");

  /**
   * Constructs an <tt>EUSComponentsController</tt> object.
   */
  public EUSComponentsController()
  {
    
  }
  
  /**
   * This implements the onEvent method for the EUS components page 
   *
   * @param  pageInfo the PageInfo object for the current request
   *
   * @return a string indicating the next URL to forward to
   */
  public String onEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Stays null unless a handler returns normally; an event that matches none of the handled
    // names is also returned as null.
    String     forwardUrl   = null;
    
    // Only EntDBSecEUSException is caught here; a NumberFormatException from parsing a missing or
    // non-numeric EUS_COMPONENT_TYPE parameter, or any other runtime exception, propagates out of
    // onEvent.
    try
    {
      HttpServletRequest     request     = pageInfo.getServletRequest();
      String                 event       = request.getParameter("event");

      // A missing or blank event, including one of only spaces, falls back to the main components
      // page, so a first visit without parameters still renders.
      if (event == null || (event.trim()).equalsIgnoreCase("")) 
      {
        event= "EUS_COMPONENTS_MAIN_PAGE";
      }    

      
      if (event.equalsIgnoreCase("EUS_COMPONENTS_MAIN_PAGE")) 
      {
        forwardUrl = loadComponentsMainPage(pageInfo);
      }

      // This chain is separate from the test above, so EUS_COMPONENTS_MAIN_PAGE is also checked
      // against it; as it matches none of these names, forwardUrl keeps the main-page result. All
      // event names are compared ignoring case.
      if (event.equalsIgnoreCase("EUS_USERS_GROUPS_COMPONENTS_MAIN_PAGE")) 
      {
        forwardUrl = loadUsersOrGroupsComponentsMainPage(pageInfo);
      }
      else if  (event.equalsIgnoreCase("EUS_PAINT_DB_OID_AUTH_MECHANISM_PAGE")) 
      {
        forwardUrl = paintDBOIDAuthenticationMechanism(pageInfo);
      }
      else if  (event.equalsIgnoreCase("EUS_CANCEL_DB_OID_AUTH_MECHANISM_PAGE")) 
      {
        forwardUrl = cancelDBOIDAuthenticationMechanism(pageInfo);
      }
      else if  (event.equalsIgnoreCase("EUS_COMMIT_DB_OID_AUTH_MECHANISM_PAGE")) 
      {
        forwardUrl = setDBOIDAuthenticationMechanism(pageInfo);
      }
    
    }

     
    catch (EntDBSecEUSException e)
    {
      /* Retrieve the HttpServletRequest and put the error on it.*/
      
      s_log.error(" The Execption in EUS is "+e);
      
      
      HttpServletRequest     request      = pageInfo.getServletRequest();

      // The message is stored under the ERROR key; putErrorsOnRequest then adds title and main
      // text and exposes the table on the request for the page to show.
      Hashtable errors = new Hashtable();
      errors.put("ERROR", e.toString());
      putErrorsOnRequest(request, errors);

      e.printStackTrace();
      
      // A handler that threw never assigned its URL, so the main components page is tried so the
      // error shows on it; that retry catches any Exception, and if it fails too the launch page
      // is used, keeping the errors already on the request.
      if (forwardUrl == null || forwardUrl.equals(""))
      {
        try
        {
          forwardUrl = loadComponentsMainPage(pageInfo);
        }
        catch(Exception exp)
        {
          // if we choke here, fall back to the launch page with the errors
          s_log.error(" The Execption in EUS is "+exp);
          forwardUrl = "/database/security/eus/euslaunchpage";
        }        
      }
      else
      {
        s_log.info(" Abt to paint jsp "+ forwardUrl);
      } 
    }
    
    return forwardUrl;
  }
  
 
  /**
   * This implements the loadDefaultPage method for the EUS components page
   *
   * @param  pageInfo the PageInfo object for the current request
   *
   * @return a string indicating the next URL to forward to
   */
  public String loadDefaultPage(PageInfo pageInfo)
       throws ServletException, IOException {

      
    // The launch page is returned whether or not the bean could be built; on failure the
    // EUS_COMPONENTS attribute is absent and the error attributes are set instead.
    try
    { 
      OIDConnection oidConnection = getOIDConnection(pageInfo);
    
      EUSComponents eusComponents = getBean(pageInfo,oidConnection);
      
      // The bean may come from the cache, in which case getBean ignores oidConnection; the page
      // reads it under EUS_COMPONENTS.
      pageInfo.getServletRequest().setAttribute("EUS_COMPONENTS", 
                                        eusComponents);
    }
    catch(EntDBSecEUSException e)
    {
      s_log.error("THe Exception EUS is " + e);
      Hashtable errors = new Hashtable();
      errors.put("ERROR", e.toString());
      putErrorsOnRequest(pageInfo.getServletRequest(), errors);
      e.printStackTrace();      
    }
    
    return "/database/security/eus/euslaunchpage";
  }
 

  /**
   * Returns the UIX data source.
   *
   * @param  pageInfo the PageInfo object for the current request.
   *
   * @return the data source
   */
  public UIXDataSource getUIXDataSource(PageInfo pageInfo)
  {
    Map searchProperties                         = null;
    Map componentsSearchProperties               = null;
    EUSComponents eusComponents                  = null;
    HttpServletRequest            request        = pageInfo.getServletRequest();
    // Returns whatever data source getComponentsDS last cached, which is null if none is cached;
    // this method does not rebuild or repopulate it.
    UIXDataSource componentsDS                   = (UIXDataSource)  getCachedObject(pageInfo, "EUS_COMPONENTS_DATASOURCE");
    String sCompType                             = pageInfo.getServletRequest().
                                                    getParameter("EUS_COMPONENT_TYPE");
    
    // Parsed outside the try, so a missing or non-numeric EUS_COMPONENT_TYPE throws
    // NumberFormatException to the caller rather than being logged.
    int iCompType                                = Integer.parseInt(sCompType);
    EUSComponentType type =  new EUSComponentType(iCompType);    
    try
    {

      // Everything in this try is guarded by a catch that logs any Exception and carries on, so
      // the type and data source attributes below are still set.
      eusComponents  = getBean(pageInfo, getOIDConnection(pageInfo));
      
      componentsSearchProperties = 
        eusComponents.getSearchProperties(type);

      // Follows the same request, then cache, then defaults order as loadComponentsMainPage; when
      // request fields are present this also overwrites the cached per-type search values.
      boolean isRequestParametersNotNull = isRequestParametersFine(pageInfo, componentsSearchProperties);
      // if request contents are null, then try for getting the cached one
      if (isRequestParametersNotNull)
      {
        searchProperties = getSearchPropertiesValuesFromRequest(pageInfo, componentsSearchProperties);
       
      }
      else if (isCachedParametersFine(pageInfo,componentsSearchProperties)
          && !isRequestParametersNotNull)
      {
        searchProperties = getSearchPropertiesValuesFromCache(pageInfo, componentsSearchProperties);

      }
      else
      {
        searchProperties = new HashMap(componentsSearchProperties);
      }
     
      request.setAttribute("EUS_COMPONENTS_SEARCH_PROPERTIES",
              componentsSearchProperties);
      
    }
    catch(Exception e)
    {
      s_log.error(e);
    
    }
    
    pageInfo.getServletRequest().setAttribute("EUS_COMPONENT_TYPE",
                              type);
    
    pageInfo.getServletRequest().setAttribute("EUS_COMPONENTS_DATASOURCE",
                              componentsDS);
    return componentsDS;
  }

  /**
   * Returns the cached EUSComponents bean, creating and caching it if absent.
   *
   * @param  pageInfo the PageInfo object for the current page
   *
   * @return The bean
   */
  protected EUSComponents getBean(PageInfo pageInfo, OIDConnection oidConnection)
    throws EntDBSecEUSException
  {
    EUSComponents eusComponents = null;
        
    HttpServletRequest request = pageInfo.getServletRequest();
      
    
   
    // The bean is created only when none is cached, and the connection passed in is used only
    // then; once cached, later calls get the same object until clearAnyEUSCachedObject removes it.
    eusComponents =  (EUSComponents)getCachedObject(pageInfo, "EUS_COMPONENTS");
    
    if (eusComponents == null)
    {
      eusComponents = new EUSComponents(oidConnection);
      setCachedObject(pageInfo, "EUS_COMPONENTS", eusComponents);

    }
    
    // get the user selection mode. 
    // Set the cachedObject also to remember the selection across requests.
    String sSelectionMode = request.getParameter("selectionMode_3");

    // Precedence is a non-empty request value, then the cached value, then the default. For
    // example, a request with selectionMode_3=2 caches 2, and a later request without the
    // parameter still gets 2 on the request.
    if (sSelectionMode != null && !sSelectionMode.equals("") )
    {
      request.setAttribute("selectionMode_3",sSelectionMode);
      setCachedObject(pageInfo, "selectionMode_3", sSelectionMode);
    }
    else if (getCachedObject(pageInfo,"selectionMode_3") != null)
    {
      request.setAttribute("selectionMode_3",
                           (String)getCachedObject(pageInfo,"selectionMode_3"));
    }
     else
    {
      // set the default selection mode "0"
       request.setAttribute("selectionMode_3","0");
    }

    return eusComponents;
  }
  
  protected String loadComponentsMainPage(PageInfo pageInfo)
    throws EntDBSecEUSException
  {
    EUSComponentsDataSource componentsDS                   = null;
    EUSComponents eusComponents                        = null;
    Map searchProperties                         = null;
    Map componentsSearchProperties               = null;
    HttpServletRequest            request        = pageInfo.getServletRequest();
    
    // Clearing first drops the cached bean and data sources, so getBean below builds a new
    // EUSComponents from the current connection and the data source is rebuilt; the selection mode
    // and per-type search values are not cleared and survive.
    clearAnyEUSCachedObject(pageInfo);
     
    eusComponents = getBean(pageInfo,getOIDConnection(pageInfo));
                            
     String sCompType                            = pageInfo.getServletRequest().
                                                    getParameter("EUS_COMPONENT_TYPE");
    
    // EUS_COMPONENT_TYPE is required here; parseInt throws NumberFormatException when it is absent
    // or not a number, and onEvent does not catch that.
    int iCompType                                = Integer.parseInt(sCompType);
    EUSComponentType type =  new EUSComponentType(iCompType);
    // The keys of this map are the form field names of the search properties for this type; they
    // drive every request and cache lookup below.
    componentsSearchProperties = 
       eusComponents.getSearchProperties(type);
 
     
    boolean isRequestParametersNotNull =  isRequestParametersFine(pageInfo,
                                                                  componentsSearchProperties);
    // Values come from the request if any search field is present, else from the cache if any
    // value is cached for this type, else from a copy of the bean's own map, which keeps the map
    // handed to the data source apart from the bean's.
    if (isRequestParametersNotNull) 
    {
      searchProperties = 
        getSearchPropertiesValuesFromRequest(pageInfo,
                                             componentsSearchProperties);
    }
     // check for the cached search properties
    else if (isCachedParametersFine(pageInfo,componentsSearchProperties)
              && !isRequestParametersNotNull)
    {
        searchProperties = 
          getSearchPropertiesValuesFromCache(pageInfo,
                                             componentsSearchProperties);

    }
    else
    {
      searchProperties = new  HashMap(componentsSearchProperties);

    }
    
    // Besides returning it, this caches the populated data source under EUS_COMPONENTS_DATASOURCE,
    // where getUIXDataSource later finds it.
    componentsDS =  getComponentsDS(pageInfo,
                                    eusComponents,
                                    searchProperties,
                                    type);

    request.setAttribute("EUS_DB_OID_AUTH_MECHANISM", 
                          eusComponents.getDefaultDBToOIDAuthMechanism());

    request.setAttribute("EUS_COMPONENTS_DATASOURCE",componentsDS) ;

    request.setAttribute("EUS_COMPONENT_TYPE", type);

    request.setAttribute("EUS_COMPONENTS_SEARCH_PROPERTIES", componentsSearchProperties);

    request.setAttribute("EUS_COMPONENTS_SEARCH_PROPERTIES_WITH_VALUES", searchProperties);

     return "/database/security/eus/euscomponents";
   
  }

  /**
   * Same steps as loadComponentsMainPage except that request and cached search values are ignored:
   * the data source is always built from a copy of the bean's own search property map, and the
   * cached per-type values are left untouched.
   */
  protected String loadUsersOrGroupsComponentsMainPage(PageInfo pageInfo)
    throws EntDBSecEUSException
  {
    EUSComponentsDataSource componentsDS                   = null;
    EUSComponents eusComponents                        = null;
    Map searchProperties                         = null;
    Map componentsSearchProperties               = null;
    HttpServletRequest            request        = pageInfo.getServletRequest();
    
    clearAnyEUSCachedObject(pageInfo);
    
     
    eusComponents = getBean(pageInfo,getOIDConnection(pageInfo));
                            
     String sCompType                            = pageInfo.getServletRequest().
                                                    getParameter("EUS_COMPONENT_TYPE");
    
    int iCompType                                = Integer.parseInt(sCompType);
    EUSComponentType type =  new EUSComponentType(iCompType);
    componentsSearchProperties = 
       eusComponents.getSearchProperties(type);
    
    searchProperties = new  HashMap(componentsSearchProperties);

    componentsDS =  getComponentsDS(pageInfo,
                                    eusComponents,
                                    searchProperties,
                                    type);

    request.setAttribute("EUS_DB_OID_AUTH_MECHANISM", 
                          eusComponents.getDefaultDBToOIDAuthMechanism());

    request.setAttribute("EUS_COMPONENTS_DATASOURCE",componentsDS) ;

    request.setAttribute("EUS_COMPONENT_TYPE", type);

    request.setAttribute("EUS_COMPONENTS_SEARCH_PROPERTIES", componentsSearchProperties);

    request.setAttribute("EUS_COMPONENTS_SEARCH_PROPERTIES_WITH_VALUES", searchProperties);

     return "/database/security/eus/euscomponents";
   
  }
  
  
  public EUSComponentsDataSource getComponentsDS(PageInfo pageInfo,
                                          EUSComponents eusComponents,
                                          Map searchProperties,
                                          EUSComponentType type)
    throws EntDBSecEUSException
  {

    EUSComponentsDataSource componenetsDS         = null;
    Locale locale                                 = pageInfo.getServletRequest().getLocale();
   
    // The bean builds the data source from the type, the chosen search values and the request's
    // locale; it is empty until populate fills it from the directory context.
    componenetsDS = eusComponents.getComponents(type,
                                                    searchProperties,
                                                    locale);
    
    // getOIDConnection is called again here rather than passed in; populate runs before caching,
    // so a data source whose populate throws is not cached.
    OIDConnection oidConnection = getOIDConnection(pageInfo);
    // populate the data source
    componenetsDS.populate(oidConnection.getDirContext()); 

     // cache the data source
    setCachedObject(pageInfo, "EUS_COMPONENTS_DATASOURCE", componenetsDS);
     
    return componenetsDS;   
  }
  
  protected boolean isRequestParametersFine(PageInfo pageInfo,
                                            Map componentsSearchProperties) 
  {
    // True as soon as any search field name appears as a request parameter, even with an empty
    // value, because getParameter returns null only for an absent parameter; an empty map gives
    // false.
    boolean isRequestParametersFine              = false;
    HttpServletRequest request               = pageInfo.getServletRequest();  
    Set keySet                               = componentsSearchProperties.keySet();
    Iterator iterator                        = keySet.iterator();
    while(iterator.hasNext())
    {
      String sFormField = (String)iterator.next();
      if (sFormField != null && request.getParameter(sFormField) != null)
      {
        isRequestParametersFine = true;
        break;
      }  
    }
    
    return isRequestParametersFine;
  }
  
  protected boolean isCachedParametersFine(PageInfo pageInfo,
                                            Map componentsSearchProperties) 
   {
     String sCompType                            = pageInfo.getServletRequest().
                                                    getParameter("EUS_COMPONENT_TYPE");
    
     int iCompType                                = Integer.parseInt(sCompType); 
     boolean isCachedParametersFine               = false;
     HttpServletRequest request               = pageInfo.getServletRequest();  
     Set keySet                               = componentsSearchProperties.keySet();
     Iterator iterator                        = keySet.iterator();
      while(iterator.hasNext())
      {
        // Only keys for the current type are checked: with type 3 and a field NAME the key is
        // SEARCH_PROPERTY_FOR_COMP3NAME. True when at least one such key holds a value, so values
        // cached for another type do not count.
        String sFormField = "SEARCH_PROPERTY_FOR_COMP" + iCompType + ((String)iterator.next());
        if (sFormField != null && getCachedObject(pageInfo, sFormField) != null )
        {
          isCachedParametersFine = true;
          break;
        }  
      }
    
    return isCachedParametersFine;
  }
  
  protected Map getSearchPropertiesValuesFromRequest(PageInfo pageInfo,
                                            Map componentsSearchProperties) 
  {
    String sCompType                            = pageInfo.getServletRequest().
                                                    getParameter("EUS_COMPONENT_TYPE");
    
    int iCompType                                = Integer.parseInt(sCompType);
    Map searchProperties                         = new HashMap();
    String sFormField                            = null;
    HttpServletRequest request               = pageInfo.getServletRequest();  
    Set keySet                               = componentsSearchProperties.keySet();
    Iterator iterator                        = keySet.iterator();
    
    while(iterator.hasNext())
    {
      sFormField  = (String)iterator.next();
      // Every field gets an entry, and an absent parameter maps to null. Each value is also cached
      // under the per-type key, replacing the last search for this type, so a later request
      // without these parameters can reuse it.
      searchProperties.put(sFormField, request.getParameter(sFormField));
      setCachedObject(pageInfo, "SEARCH_PROPERTY_FOR_COMP"+iCompType+sFormField, request.getParameter(sFormField));

    }
    
    return searchProperties;
  }
  
  protected Map getSearchPropertiesValuesFromCache(PageInfo pageInfo,
                                            Map componentsSearchProperties) 
  {
    String sCompType                            = pageInfo.getServletRequest().
                                                    getParameter("EUS_COMPONENT_TYPE");
    
    int iCompType                                = Integer.parseInt(sCompType);
   
    Map searchProperties                         = new HashMap();
    String sFormField                            = null;
    HttpServletRequest request               = pageInfo.getServletRequest();  
    Set keySet                               = componentsSearchProperties.keySet();
    Iterator iterator                        = keySet.iterator();
      
    
    while(iterator.hasNext())
    {
      sFormField  = (String)iterator.next();
      // A field with no cached value maps to null, so the result has one entry per search field
      // either way.
      searchProperties.put(sFormField, 
         getCachedObject(pageInfo, "SEARCH_PROPERTY_FOR_COMP"+iCompType+sFormField));
    }
    
    return searchProperties;
  }

  protected String setDBOIDAuthenticationMechanism(PageInfo pageInfo) throws EntDBSecEUSException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    OIDConnection oidConnection = getOIDConnection(pageInfo);
    
    EUSComponents eusComponents =  getBean(pageInfo,getOIDConnection(pageInfo));

    // Without the parameter nothing is changed and the page is just reloaded. The comparison
    // ignores case, so a value differing only in case is not written; a null current mechanism
    // never matches, so the new value is set.
    if (request.getParameter("EUS_DB_OID_AUTH_MECHANISM") != null)
    {
      String sFromRequestDBOIDAuthMechanismValue       = request.getParameter("EUS_DB_OID_AUTH_MECHANISM"); 
      String sCurrentDBOIDAuthMechanism                = eusComponents.getDefaultDBToOIDAuthMechanism();

      if (!sFromRequestDBOIDAuthMechanismValue.equalsIgnoreCase(sCurrentDBOIDAuthMechanism))
      {
        // set new default mechanism    
        eusComponents.setDefaultDBToOIDAuthMechanism(sFromRequestDBOIDAuthMechanismValue);          
      }
    }
    
    // loadComponentsMainPage clears the cached bean and builds a new one before reading the
    // mechanism for the page, so the page shows what the new bean reports rather than this object.
    return loadComponentsMainPage(pageInfo);
    
  }

  protected String cancelDBOIDAuthenticationMechanism(PageInfo pageInfo) throws EntDBSecEUSException
  {
   
    // Cancel writes nothing and rebuilds the main page, which also discards the cached EUS
    // objects.
    return loadComponentsMainPage(pageInfo);
  }
  
   /**
    * Shows the mechanism edit page: puts the bean's current mechanism and the component type on
    * the request without clearing the cache, so a cached bean is reused here.
    */
   protected String paintDBOIDAuthenticationMechanism(PageInfo pageInfo) throws EntDBSecEUSException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    OIDConnection oidConnection = getOIDConnection(pageInfo);
    
    EUSComponents eusComponents =  getBean(pageInfo,getOIDConnection(pageInfo));
       
    String sCurrentDBOIDAuthMechanism                = eusComponents.getDefaultDBToOIDAuthMechanism();

    request.setAttribute("EUS_DB_OID_AUTH_MECHANISM", 
                         sCurrentDBOIDAuthMechanism);


    String sCompType                            = pageInfo.getServletRequest().
                                                    getParameter("EUS_COMPONENT_TYPE");
    
    int iCompType                                = Integer.parseInt(sCompType);
    EUSComponentType type =  new EUSComponentType(iCompType);

    request.setAttribute("EUS_COMPONENT_TYPE", type);

 

    return "/database/security/eus/eusdboidauthmechanism";
    
  }

  /**
   * Each key is removed only when a value is cached under it. The selection mode and the
   * SEARCH_PROPERTY_FOR_COMP values are not among these keys, so they outlive a clear.
   */
  protected void  clearAnyEUSCachedObject(PageInfo pageInfo)
  {
     Object obj       = null;
    
     obj = getCachedObject(pageInfo, "EUS_COMPONENTS_DATASOURCE");
     if (obj!= null)
     {
        removeCachedObject(pageInfo, "EUS_COMPONENTS_DATASOURCE");
     }

     obj = getCachedObject(pageInfo, "EUS_COMPONENTS");
     if (obj!= null)
     {
        removeCachedObject(pageInfo, "EUS_COMPONENTS");
     }

    obj = getCachedObject(pageInfo, "EUS_COMPONENT");
    if (obj!= null)
    {
        removeCachedObject(pageInfo, "EUS_COMPONENT");
    }

    obj = getCachedObject(pageInfo, "EUS_SUB_COMPONENT");
    if (obj!= null)
    {
        removeCachedObject(pageInfo, "EUS_SUB_COMPONENT");
    }

    obj = getCachedObject(pageInfo, "EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE");
    if (obj!= null)
    {
        removeCachedObject(pageInfo, "EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE");
    }

    obj = getCachedObject(pageInfo, "EUS_SUB_COMPONENTS_DATASOURCE");
    if (obj!= null)
    {
        removeCachedObject(pageInfo, "EUS_SUB_COMPONENTS_DATASOURCE");
    }

    obj = getCachedObject(pageInfo, "EUS_BUILDING_BLOCKS_DATASOURCE");
    if (obj!= null)
    {
        removeCachedObject(pageInfo, "EUS_BUILDING_BLOCKS_DATASOURCE");
    }

    obj = getCachedObject(pageInfo, "EUS_USERS_GROUPS_DATASOURCE");
    if (obj!= null)
    {
        removeCachedObject(pageInfo, "EUS_USERS_GROUPS_DATASOURCE");
    }

  }

  private void putErrorsOnRequest(HttpServletRequest  request,
                                    Hashtable           errors)
   {
     
     // The bundle is loaded for the request before the size check; getString throws
     // MissingResourceException if EUS_ERROR_TEXT is missing from it.
     ResourceBundle eusBundle = 
          NLSUtil.getBundle(EUSMsg.class.getName(),request);

     // A null or empty table puts nothing on the request. Otherwise the title and the main text
     // both take the same EUS_ERROR_TEXT message.
     if (errors != null && errors.size() > 0)
     {
       errors.put("titleText", eusBundle.getString("EUS_ERROR_TEXT")); 
       errors.put("mainText", eusBundle.getString("EUS_ERROR_TEXT"));

        // Every key, the added text keys included, is typed as error: a table with only ERROR ends
        // with three entries, each typed error. The same table is then set as both errors and
        // messages.
        Hashtable types = new Hashtable();
        for (Enumeration keys = errors.keys(); keys.hasMoreElements() ; )
        {
          String key = (String)keys.nextElement();
          types.put(key, "error");
        }


       request.setAttribute("messageType", "error");
       request.setAttribute("errors",      errors  );
       request.setAttribute("messages",      errors  );
       request.setAttribute("messageTypes", types  );
     }
   }

  public String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic                                 = null;
    String sCompType                                 = null;
    HttpServletRequest request                       = pageInfo.getServletRequest();
    String pageName                                  = pageInfo.getFileName();
    
    sCompType                                        = pageInfo.getServletRequest().
                                                    getParameter("EUS_COMPONENT_TYPE");
       
    
    // A null page name or the launch page gets the general EUS topic.
    if ( pageName == null ||
        pageName.equalsIgnoreCase("/database/security/eus/euslaunchpage"))
    {
      helpTopic = "oemsecurity_cs_eus_eus";
    }
    else if (pageName.equalsIgnoreCase("/database/security/eus/euscomponents"))
    {
      // The components page looks its topic up by the raw type string in
      // EUSConstants.COMPONENTS_HELP_TOPIC; with no type it falls back to the general topic.
      if (sCompType != null && !sCompType.equals(""))
      {
        helpTopic = (String)EUSConstants.COMPONENTS_HELP_TOPIC.get(sCompType);
      }
      else
      {
        helpTopic = "oemsecurity_cs_eus_eus";
      }
    }
    else if (pageName.equalsIgnoreCase("/database/security/eus/eusdboidauthmechanism"))
    {
      if (sCompType != null && !sCompType.equals(""))
      {
        helpTopic = "oemsecurity_cs_eus_ra_config";
      }
      else
      {
        helpTopic = "oemsecurity_cs_eus_eus";
      }
    }
               
    // Any other page name leaves helpTopic null.
    return helpTopic;
  } 
}
