package oracle.sysman.db.ob;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.BrowseObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.ob.ObHostObject;
import oracle.sysman.emo.ob.TargetObject;
import oracle.sysman.emo.util.EMLogger;

public class ObController extends PageHandler
{
    private BrowseObject m_browseObject = null;

    private void setMSDevices(PageInfo pageInfo, ArrayList m_devices, int itt)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        pageInfo.getServletRequest();
        ObBean obBean = (ObBean)getBean(pageInfo);

        if (itt >= m_devices.size())
        {
            return;
        }
        obBean.getDevicesBean().setDn(((DevicesItem)m_devices.get(itt)).getName());
        if (((DevicesItem)m_devices.get(itt)).getStatus().equals("In service"))
        {
            obBean.setStatus("is");
        }
        else
        {
            obBean.setStatus("nis");
        }

        // Anything that is neither a tape nor a drive is treated as a library
        if (((DevicesItem)m_devices.get(itt)).getType().indexOf("tape") == -1
            && ((DevicesItem)m_devices.get(itt)).getType().indexOf("drive") == -1)
        {
            obBean.setHeading(obBundle.getString("LIBRARY_SETTINGS"));
            obBean.setText(obBundle.getString("HEADING_CMSL"));
            obBean.getDevicesBean().setOcn(obBundle.getString("TYPE_LIB"));
            obBean.getDevicesBean().setDtype("library");
            obBean.setSwitch("inv");
        }
        else
        {
            obBean.setHeading(obBundle.getString("TAPE_SETTINGS"));
            obBean.setText(obBundle.getString("HEADING_CMSD"));
            obBean.getDevicesBean().setOcn(obBundle.getString("TYPE_DRIVE"));
            obBean.getDevicesBean().setDtype("tape");
            obBean.getDevicesBean().setDte(((DevicesItem)m_devices.get(itt)).getDTE());
            obBean.getDevicesBean().setLibrary(((DevicesItem)m_devices.get(itt)).getLibrary());
            obBean.setSwitch("noinv");
        }

        if (m_devices.size() > itt + 1)
        {
            obBean.setNext("yes");
        }
        else
        {
            obBean.setNext(null);
        }
        if (itt > 0)
        {
            obBean.setPrev("yes");
        }
        else
        {
            obBean.setPrev(null);
        }
    }

    protected Object getBkprptDataSourceBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo,"bkprptDataSourceBean");
        BkprptDS ds = (BkprptDS)bean;

        if (bean == null)
        {
            ObBean obj = (ObBean)getBean(pageInfo);
            ds = obj.getBkprptDataSource();
            
            String EmHost = request.getParameter("EmHost");
            String target = request.getParameter("target");

            if(EmHost!=null && EmHost.length()>0 )
            {
                ObHostObject obHostObject = new ObHostObject(obj.getRepConn(),obj.getObBundle(),
                                                         obj.getAdminHost(),
                                                         obj.getAdminHostOSUser(),
                                                         obj.getAdminHostOSPass(),
                                                         getOSBUsername(pageInfo, obj.getOsbCredsBean()),
                                                         getOSBPassword(pageInfo, obj.getOsbCredsBean()),
                                                         obj.getRealPath(), new EMLogger("em.ob"));
                ds.setObHost(obHostObject.getObHostForEMHost(EmHost));
            }
            if(!ds.isSingleHostTask())
            {
                //get the obHOST
                String obAdminHost = TargetObject.getTargetInstanceProperty(obj.getRepConn(),target,"osb_server",
                                                                            "AdminHost",new EMLogger("em.ob"));

                ds.setSelectedHosts(obAdminHost);
                                                                         
            }
        }
        request.setAttribute("bkprptDataSourceBean", ds);
        setCachedObject(pageInfo,"bkprptDataSourceBean",ds);

        return ds;
    }

    protected String handleFilterBackups(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();

        ObBean bean = (ObBean)getBean(pageInfo);
        BkprptDS ds = (BkprptDS)getBkprptDataSourceBean(pageInfo);
        BeanUtils.setPropertiesFromRequest(ds, request, errors);

        try
        {

            ObHostDS hostDS = (ObHostDS)getObHostDataSourceBean(pageInfo);
            ds.setObHostDataSourceBean(hostDS);
            ds.populate(bean.getRepConn(),
                             bean.getAdminHost(),
                             bean.getAdminHostOSUser(),
                             bean.getAdminHostOSPass(),
                             getOSBUsername(pageInfo, bean.getOsbCredsBean()),
                             getOSBPassword(pageInfo, bean.getOsbCredsBean()),
                             bean.getRealPath());

        }

        catch (Exception e)
        {
            logException(e);
        }

        return getBackupReportPage(pageInfo);
    }

    private String getBackupReportPage(PageInfo pageInfo)
    {
        getBkprptDataSourceBean(pageInfo);
        ObBean obBean = (ObBean)getBean(pageInfo);
        obBean.setCurrentPage("database/ob/obBackupReports.jsp");
        return "database/ob/obBackupReports.jsp" ;
    }

    protected String handleBackupReportsPage(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        ObBean bean= (ObBean)getBean(pageInfo);

        BkprptDS ds = (BkprptDS)getBkprptDataSourceBean(pageInfo);
        if(ds.getObHostLovUrl() == null)
        {
            String url = ObUtil.appendParams(getControllerURI(pageInfo), "target,type",pageInfo.getServletRequest());
            ds.setObHostLovUrl(url);
        }

        try
        {
            //Populate the backup datasource, only if it is null
            if(ds.getBackups() == null)
            {
                ds.setShowLevel(true);
                ds.populate(bean.getRepConn(),
                           bean.getAdminHost(), bean.getAdminHostOSUser(),bean.getAdminHostOSPass(),
                           getOSBUsername(pageInfo, bean.getOsbCredsBean()), 
                           getOSBPassword(pageInfo, bean.getOsbCredsBean()),bean.getRealPath());
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return getBackupReportPage(pageInfo);
    }

    protected String onBrowseBackupContents(PageInfo pageInfo)
    {
        BkprptDS dsBkprpt  = (BkprptDS)getBkprptDataSourceBean(pageInfo);
        ObBean obj = (ObBean)getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        //Get the selected backup ID
        String bkpID = dsBkprpt.getSelectedElements(pageInfo,"bkprptUI");
        if(bkpID == null || bkpID.length() ==0)
        {
            errors.put("titleText", obj.getObBundle().getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",  obj.getObBundle().getString("NO_BACKUP_SELECTED"));
            request.setAttribute("errors", errors);
            return getBackupReportPage(pageInfo);
        }
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.setObHostLovUrl(dsBkprpt.getObHostLovUrl());
        ds.setIncludedPathsOfBackup(dsBkprpt.getCurrentBackupIncludePaths());
        ds.initialize(new String[]{dsBkprpt.getCurrentBackupItem().getClient()},bkpID);
        ds.setAllowSelection(false);
        return getBrowseBackupContentsPage(pageInfo);
    }

    protected String onBrowseNavigateOut(PageInfo pageInfo)
	{
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        pageInfo.getServletRequest();
        new Hashtable();
        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.setFilterFileName(null);
        ds.navigateOut();
        return getBrowseBackupContentsPage(pageInfo);
	}

    protected String onBrowseFetchFolderContents(PageInfo pageInfo)
    {
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(ds, request,errors);
        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.setFilterFileName(null);
        ds.getFileList();
        ds.getBrowseCatalogUI().setIndexOfFirstVisibleRow(0);
        return getBrowseBackupContentsPage(pageInfo);
    }

    protected String onBrowseFilterFiles(PageInfo pageInfo)
    {
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(ds, request,errors);
        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.getFileList();
        ds.getBrowseCatalogUI().setIndexOfFirstVisibleRow(0);
        return getBrowseBackupContentsPage(pageInfo);
    }

    protected String onBrowseOpenFolder(PageInfo pageInfo)
	{
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        new Hashtable();

        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.setFilterFileName(null);
        String folder = request.getParameter("foldername");
        ds.openFolder(folder);
        return getBrowseBackupContentsPage(pageInfo);
	}

    protected String onBrowseRefreshFolder(PageInfo pageInfo)
    {
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(ds, request,errors);
        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.setFilterFileName(null);
        ds.refreshFolderListing();
        return getBrowseBackupContentsPage(pageInfo);
    }

	private BrowseObject getBrowseObject(PageInfo pageInfo)
	{
		ObBean obj = (ObBean)getBean(pageInfo);
		if(m_browseObject == null)
			m_browseObject = new BrowseObject(obj.getRepConn(),
                                              obj.getObBundle(),
                                              obj.getAdminHost(),
                                              obj.getAdminHostOSUser(),
                                              obj.getAdminHostOSPass(),
                                              getOSBUsername(pageInfo, obj.getOsbCredsBean()),
                                              getOSBPassword(pageInfo, obj.getOsbCredsBean()),
                                              obj.getRealPath(),
                                              new EMLogger("em.ob"));
		else
			m_browseObject.setRepositoryConnection(obj.getRepConn());
		return m_browseObject;
	}

    protected Object getBrowseCatalogSourceBean(PageInfo pageInfo)
    {
	HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "browseCatalogSourceBean");
        BrowseCatalogDS ds = (BrowseCatalogDS)bean;

        if (bean == null)
        {
            ObBean obj = (ObBean)getBean(pageInfo);
            ds = obj.getBrowseCatalogDataSource(request);
        }
        request.setAttribute("browseCatalogSourceBean", ds);
        setCachedObject(pageInfo, "browseCatalogSourceBean", ds);
        return ds;
    }
    
    private String getBrowseBackupContentsPage(PageInfo pageInfo)
    {
        getBrowseCatalogSourceBean(pageInfo);
        ObBean obBean = (ObBean)getBean(pageInfo);
        obBean.setCurrentPage("database/ob/obBrowseBackup.jsp");
        return "database/ob/obBrowseBackup.jsp";
    }

    protected String onLOVFilter(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        String searchText = request.getParameter("searchText");
        
        if(searchText.indexOf(",")> -1)
            searchText = null;

        String pageName = null;
        ObBean bean = (ObBean)getBean(pageInfo);        
        onSubmitForm(pageInfo);
        bean.setSearchFilter(searchText);
        
        if(source.equals("lovObHosts"))
        {
            ObHostDS ds = (ObHostDS)getObHostDataSourceBean(pageInfo);
            ds.setRestrictForLOV(true);
            try
            {
                    ds.populate( bean.getRepConn(),
            	        bean.getAdminHost(),
            	        bean.getAdminHostOSUser(),
            	        bean.getAdminHostOSPass(),
            	        getOSBUsername(pageInfo, bean.getOsbCredsBean()),
                        getOSBPassword(pageInfo, bean.getOsbCredsBean()),
                        bean.getRealPath());

                    ds.setSearchFilter(bean.getSearchFilter());
                    if(bean.getSearchFilter() != null && bean.getSearchFilter().length()>0 )
                        ds.filterObHost();
                }
            catch(Exception e)
            {
                 logException(e);
            } 
            pageName = "database/ob/obHostLov.jsp" ;
        }
        return pageName;
    }

    protected String onLOVSelect(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        String pageName = request.getParameter("pageName");
        
        ObBean bean = (ObBean)getBean(pageInfo);
        bean.setSearchFilter(null);
        
        if(pageName.equals("database/ob/obHostLov.jsp"))
        {
            ObHostDS ohDS = (ObHostDS)getObHostDataSourceBean(pageInfo);
            BeanUtils.setPropertiesFromRequest(ohDS, request, errors);
            String selectedHosts = ohDS.getSelectedHostNames(pageInfo,"obHostUI");
            BkprptDS ds = (BkprptDS)getBkprptDataSourceBean(pageInfo);
            if(selectedHosts != null && selectedHosts.length()>0)
               ds.setSelectedHosts(selectedHosts);
            
        }
        return pageName;
    }

    protected String onLOVUpdate(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");

        String pageName = null;
        ObBean bean = (ObBean)getBean(pageInfo);
        bean.setSearchFilter(null);        
        if(source.equals("lovObHosts"))
        {
            pageName = getBackupReportPage(pageInfo) ;
        }
        return pageName;
    }

    protected Object getObHostDataSourceBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo,"obHostDataSourceBean");
        ObHostDS ds = (ObHostDS)bean;

        if (bean == null)
        {
            ObBean obj = (ObBean)getBean(pageInfo);
            ds = new ObHostDS(null,obj.getObBundle(),request);
        }
        request.setAttribute("obHostDataSourceBean", ds);
        setCachedObject(pageInfo,"obHostDataSourceBean",ds);

        return ds;
    }

}
