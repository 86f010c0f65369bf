/*
 * Serves as the shared base for cluster database page controllers. It dispatches the
 * "customizeInsts" event and renders the default page for any other event. It keeps a
 * HostCredsBean per target in the controller cache under "credsBean" plus the target name.
 * getHostCredsBean or getLoginPage creates that bean, and validateHostCredentials later fills,
 * checks and saves it. The remaining helpers put message boxes, refresh-rate choices, localized
 * bundles and credential-page texts into request or session attributes for the pages to read, and
 * build console URLs for host and chart-customization pages.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SVGController;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.esa.ui.EsaSecInfoBean;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseWaitsAreaChart;
import oracle.sysman.emo.rac.RacCommonFlowBean;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.RacTopNInstsDS;
import oracle.sysman.emo.smap.HistPerfPageBean;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The helpers cast getBean's result to a subclass-specific type. The credential helpers expect a
 * RacCommonFlowBean and onCustomizeInsts expects a RacDB, so a subclass must supply a bean of the
 * right type before calling them.
 */
public abstract class RacBaseController extends BaseController {

    /**
     * The detail interval of a cluster database's historical performance page: the part of the
     * waits chart between its slider's edges (times in milliseconds), in the bean's locale.
     */
    protected static void _setDetailIntervalFromSlider(BaseWaitsAreaChart chart, HistPerfPageBean bean)
    {
        // getSliderLeft and getSliderRight return Objects that are cast to Long and unboxed. A
        // slider edge that is null or not a Long fails here with an exception.
        bean.setTimeInterval(new TimeInterval(bean.getLocale(),
                                              new Timestamp(((Long) chart.getSliderLeft()).longValue()),
                                              new Timestamp(((Long) chart.getSliderRight()).longValue())));
    }
	

    @Override
    protected String onEvent (String event, PageInfo pageInfo) throws ServletException, IOException {
        // The constant is on the left of equals, so a null event is handled without error and,
        // like every other unknown event, falls through to the default page.
        if ("customizeInsts".equals(event)){
            return onCustomizeInsts(pageInfo);                
        }
    	return getDefaultPage(pageInfo);
    }
    

    /**
     * Get the HostCredsBean (checks the session, creates new object if necessary)
     */
    protected HostCredsBean getHostCredsBean(PageInfo pageInfo)
    {
        HttpServletRequest req = pageInfo.getServletRequest();
        String target = req.getParameter("target");
        String type = req.getParameter("type");
        // When the type parameter is missing or blank, the bean is created for type "cluster".
        if (type == null || "".equals(type.trim())) type = "cluster";
        
        // String concatenation turns a missing target into "credsBeannull", so all requests
        // without a target share one cached bean.
        String key = "credsBean" + target;
        HostCredsBean credsBean = (HostCredsBean) getCachedObject(pageInfo, key);
        // The bean is created only once per key. Repository mode is therefore fixed from the
        // isRepDown parameter of the first request, and later values for the same target are
        // ignored.
        if (credsBean == null)
        {
            credsBean = new HostCredsBean(pageInfo, target, type);
            String isRepDown = pageInfo.getServletRequest().getParameter("isRepDown");
            if (isRepDown == null || "".equals(isRepDown.trim())) isRepDown = "false"; // by default rep is up
        	// Boolean.parseBoolean returns true only for "true" in any letter case. Any other
        	// value, such as "yes", leaves the repository marked as up.
        	boolean repDown = Boolean.parseBoolean(isRepDown);			
            credsBean.setRepMode(!repDown); // true means rep up
            setCachedObject(pageInfo, key, credsBean);
        }
        return credsBean;	
    }
    
    
    /**
     * Get the page for simple login screens (asks for user/pass only)
     */
    protected String getLoginPage(PageInfo pageInfo)
    {        
        HttpServletRequest request = pageInfo.getServletRequest();
        
        // populate request attributes
        request.setAttribute("credsPageHeader", getLoginHeader(pageInfo));
        request.setAttribute("credsPageDesc", getLoginDescriptionMsg(pageInfo));
        request.setAttribute("credsCancelEvent", "credsCancel");
        request.setAttribute("credsOKEvent", "credsOk");
        // Calling getHostCredsBean here ensures the cached bean exists, which
        // validateHostCredentials needs when the form is submitted.
        request.setAttribute("credsBean", getHostCredsBean(pageInfo));
        request.setAttribute("racCommonMsgBundle", new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));
		request.setAttribute("needDBCredentials",false);
		// validateHostCredentials stores this table under "errors" when validation fails and
		// errors are shown. Only its title and main text are copied into an error message box with
		// no message URLs.
		Hashtable errors = (Hashtable) request.getAttribute("errors");
       
        if (errors != null)
        {
        	Hashtable msg = new Hashtable();
            msg.put("titleText", errors.get("titleText"));
            msg.put("mainText", errors.get("mainText"));
            request.setAttribute("msgUrls", null);
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", msg);    
        }
                
        // This returns the JSP path itself, whereas loadCredsPage returns the "/rac/credentials"
        // path.
        String url = "/rac/credentials.jsp";
        return url;
    }
    
    
    /**
     * Copies request parameters onto the given bean through BeanUtil, adding any conversion
     * problems to the caller's table. It returns that same table, not a new one.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo, Object bean, Hashtable errors)
    {
        // set bean properties
        HttpServletRequest request = pageInfo.getServletRequest();
        BeanUtil.setPropertiesFromRequest(bean, request, errors);
        return errors;
    }
    
    
    protected String getLoginHeader(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The bundle is resolved for the request's locale through NLSUtil.
        // ResourceBundle.getString throws MissingResourceException if the key is absent.
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
        return racrb.getString("SPECIFY_CLUSTER_CREDS");
    }
    
    
    protected String getLoginDescriptionMsg(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
        return racrb.getString("CLUSTER_PERF_MSG");
    }
    
    
    /**
     * Validate the host credentials on submit from a form. Returns true if
     * inputs are valid
     */
    protected boolean validateHostCredentials(PageInfo pageInfo, String target, Hashtable errors, boolean showErr)
    {        
        HttpServletRequest request = pageInfo.getServletRequest();
        boolean valid = true;
        
        String key = "credsBean" + target;
        // The key must match the one getHostCredsBean uses, or a bean saved there would not be
        // found here.
        HostCredsBean credsBean = (HostCredsBean) getCachedObject(pageInfo, key);
        // When no bean is cached, a fresh one is created and false is returned. Neither the errors
        // table nor the request's "errors" attribute is written, so no login-failure message
        // appears.
        if (credsBean == null)
        {
           /////////////////////////////////////////////////////////////////////
           // This code should never happen. If the credsBean is null, then it 
           // means that the user session timed out, or the user pointed their
           // browser directly to the failling page. 
           // However, we'll do the next best thing and set the bean to what 
           // its suppose to be and return false to indicate validation failure
           // then the error messages should contain information which can be
           // searched on in the online help
           credsBean = getHostCredsBean(pageInfo);
           
           // if an error message should not be shown, then clear out the 
           // errors.
           if(!showErr)
           {
              credsBean.setUserNameError(null);
              credsBean.setPasswordError(null);
           }
           return false;
        }
        else
        {
           // set request data in bean
           onSubmitForm(pageInfo, credsBean, errors);
	     
           // validate user creds
           String error = credsBean.validateCreds(pageInfo);
           if (error != null)
           {
              errors.put("mainText", error);
              valid = false;
           }
	   else
           {
              // lets put the credentials in session
              credsBean.saveCreds(pageInfo);
              setCachedObject(pageInfo, key, credsBean);
           }
        }
        
        // Publishing the table as the "errors" attribute is what lets getLoginPage show a
        // login-failure box with this title and main text.
        if (!valid && showErr)
        {
            ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
            errors.put("titleText", racrb.getString("LOGIN_FAILURE"));
            request.setAttribute("errors", errors);
        }
        
        
        // if an error message should not be shown, then clear out the 
        // errors.
        if(!showErr)
        {
           credsBean.setUserNameError(null);
           credsBean.setPasswordError(null);
        }
           
        return valid;
    }
    

    @Override
    protected void setRequestAttributes(PageInfo pageInfo)
    {
    	// The parent's attributes are set first, and the three localized bundles are then added
    	// for the pages.
    	super.setRequestAttributes(pageInfo);
    	HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
        request.setAttribute("racMsgBundle", new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));
        request.setAttribute("SDKBundle", new BundleDataObject(NLSUtil.getBundle(SDKUIMsg.class.getName(), request)));
        // useSVG and notUseSVG are always set as opposite "true"/"false" strings. The plugin
        // download link is set only when SVG is not in use.
        if (!usingSVG(pageInfo))
           {
            request.setAttribute("svgPluginURL", "http://www.adobe.com/svg/viewer/install/main.html");
            request.setAttribute("notUseSVG", "true");	
            request.setAttribute("useSVG", "false");
        } else {
            request.setAttribute("notUseSVG", "false");	
            request.setAttribute("useSVG", "true");	
        }
     SVGController.setShowSVGMsg(pageInfo);
        request.setAttribute("checkSVGFlag", "true");
    }
    
    
    /**
     * The prefix lets several message boxes coexist on one page. For example, prefix "top" writes
     * "topmessageType" and "topmsgBox". The returned table is the one stored as the box.
     */
    public Hashtable setMessage(HttpServletRequest request, String type, String title, String mainText, String prefix)
    {
        Hashtable errors = new Hashtable();
        errors.put("titleText", title);
        errors.put("mainText", mainText);
        request.setAttribute(prefix + "messageType", type);
        request.setAttribute(prefix + "msgBox", errors);
        return errors;
    }	
    
    
    
    public Hashtable setMessage(HttpServletRequest request, String type, String title, String mainText)
    {
        Hashtable errors = new Hashtable();
        errors.put("titleText", title);
        errors.put("mainText", mainText);
        // Sets the unprefixed attributes that getLoginPage and onCustomizeInsts also use for their
        // message boxes.
        request.setAttribute("messageType", type);
        request.setAttribute("msgBox", errors);
        return errors;
    }

    
    public Hashtable setMessage(HttpSession session, String type, String title, String mainText)
    {
        Hashtable errors = new Hashtable();
        errors.put("titleText", title);
        errors.put("mainText", mainText);
        // Stored in the session, this message survives later requests until resetMessage clears
        // it.
        session.setAttribute("messageType", type);
        session.setAttribute("msgBox", errors);
        return errors;
    }
    
    

    
    public void resetMessage(HttpSession session, String type, String title, String mainText)
    {
        // Under the servlet API, setting an attribute to null removes it, so msgBox disappears
        // while messageType becomes an empty string.
        session.setAttribute("messageType", "");
        session.setAttribute("msgBox", null);
    }
    
    
    
    @Override
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        // Returns null when there is no bean, and otherwise a new table that holds any
        // property-setting errors from BeanUtils.
        Object bean = getBean(pageInfo);
        if (bean == null) return null;

        // set bean properties
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(bean, request, errors); 
        return errors;
    }
    


protected    Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames){
        Object bean = getBean(pageInfo);
        if (bean == null) return null;
   
        // set bean properties
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        // The checkbox names are passed to BeanUtils only when a list is given. A null list uses
        // the plain overload.
        if(checkboxNames != null)
            BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames); 
        else
            BeanUtils.setPropertiesFromRequest(bean, request, errors);

        if (errors != null && !errors.isEmpty())
        {
            return errors;
        }
        return errors;
    }
    
    
    
    protected boolean checkSessionTimeout(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // getSession() creates a session if none exists.
        HttpSession session = request.getSession();
                
        // currentTimeMillis and getLastAccessedTime are both in milliseconds, so
        // CACHE_EXPIRATION_TIME is compared as milliseconds. On timeout a forward to the
        // session-timeout page is registered, and true tells the caller to stop.
        if ((System.currentTimeMillis() - session.getLastAccessedTime()) > CACHE_EXPIRATION_TIME)
        {
            /* session has timed out so forward to sessionTimeout page */
        	setPageForward(pageInfo, new PageForward(request.getContextPath()+"/console/database/sessionTimeout", true));
            return true;
        }
        
        return false;
    }

    
    
    
	protected String onChangeRefreshChoice(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();
		String choice = request.getParameter("refreshChoice");
		if(choice == null ){
			// refreshChoice is "15" whatever was chosen. A null choice marks manual as selected,
			// and otherwise only "-1" marks it.
			request.setAttribute("refreshChoice", "15");
			request.setAttribute("manualSelected", new Boolean(true));
		} else {
			request.setAttribute("refreshChoice", "15");
			request.setAttribute("manualSelected", (choice.equals("-1"))? new Boolean(true) : new Boolean(false));
		}
		return getDefaultPage(pageInfo);
	}
	
	protected void setRefreshRequest(HttpServletRequest request, String length){
		// Delegates with manual set to false, so without a request choice the given length is
		// used.
		setRefreshRequest(request, length, false);	
    }
	
	protected void setRefreshRequest(HttpServletRequest request, String length, boolean manual){
		String choice = request.getParameter("refreshChoice");
		// A missing parameter and the literal string "null" are treated alike. For example, length
		// "30" with manual false sets all three choice attributes to "30" and manualSelected to
		// false.
		if(choice == null || choice.equals("null")){
			 if(manual){
		       	request.setAttribute("refreshChoice", "-1");
		        request.setAttribute("refreshChoiceGIF", "-1");
		        request.setAttribute("refreshChoiceSVG", "-1");
			 } else {
		       	request.setAttribute("refreshChoice", length);
		        request.setAttribute("refreshChoiceGIF", length);
		        request.setAttribute("refreshChoiceSVG", length);				
			 }
		    request.setAttribute("manualSelected", new Boolean(manual));
		} else {
			// A submitted choice is echoed into all three attributes unchanged. manualSelected is
			// true only for "-1".
			request.setAttribute("refreshChoice", choice);
			request.setAttribute("refreshChoiceGIF", choice);
			request.setAttribute("refreshChoiceSVG", choice);
			request.setAttribute("manualSelected", (choice.equals("-1"))? new Boolean(true) : new Boolean(false));
		}		
    }
	
	protected void setRefreshRequest(PageInfo pageInfo){
		
		HttpServletRequest request = pageInfo.getServletRequest();
		String choice = request.getParameter("refreshChoice");
		
		// Without a choice, the page defaults to the "RT_15" option with value "15" and manual
		// off.
		if(choice == null || choice.equals("null")){
 	    	request.setAttribute("refreshChoiceSVG", "15");
	        request.setAttribute("refreshChoiceGIF", "15");
	        request.setAttribute("refreshChoiceSelected", "RT_15");
	        request.setAttribute("manualSelected", (new Boolean(false)));
		} else {
			String choiceValue ; 
			// Codes map as "RT_15" to "15" and "RT_60" to "60". Every other code, including
			// "RT_MAN", maps to "-1". manualSelected is true only for exactly "RT_MAN", so an
			// unrecognized code gives "-1" with manualSelected false.
			if(choice.equals("RT_15"))
				choiceValue = "15";
			else if (choice.equals("RT_60"))
				choiceValue = "60";
			else 
				choiceValue = "-1";

			request.setAttribute("refreshChoiceSVG", choiceValue);
			request.setAttribute("refreshChoiceGIF", choiceValue);
			request.setAttribute("refreshChoiceSelected", choice);
			request.setAttribute("manualSelected", (choice.equals("RT_MAN"))? new Boolean(true) : new Boolean(false));
		}		
    }
	
	/**
     * Return the cache name
     */
    protected String getCacheName(PageInfo pageInfo)
    {
       // Because the cache name equals the default bean name, resetBean and
       // getShareableCompartmentKey both address the slot of the page's default bean.
       return getDefaultBeanName(pageInfo);
    }
    
    
    /**
     * Reset the bean by clearing the bean in the cache.
     */
    @Override
    protected void resetBean(PageInfo pageInfo)
    {
        // Storing null under the cache name clears the cached bean for this page.
        setCachedObject(pageInfo, getCacheName(pageInfo), null);
    }


    
    
    
    /**
     * EMConnection to RepDB
     */
    protected EMConnection getRepConnection(PageInfo pageInfo)
    {
        return RacTargetUtil.getRepConnection(pageInfo);
    }
    
    protected String getShareableCompartmentKey(PageInfo pageInfo)
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
    	String target = request.getParameter("target");
    	// Defaults replace only null parameters, so an empty target stays empty. For example,
    	// target "db1" with no type and cache name "perf" gives
    	// "compartment@@db1@@defaultType@@perf".
    	if (target == null)
    		target = "defaultTarget";
    	String targetType = request.getParameter("type");
    	if (targetType == null)
    		targetType = "defaultType";
    	
    	return "compartment@@" + target + "@@" + targetType + "@@" + getCacheName(pageInfo);
    }
    

    /**
     * Controller routine that will set request atrrbutes to show the 
     * credentials page.
     */
    protected String loadCredsPage(PageInfo pageInfo, String controllerPath, 
                                   String pageHeader, String pageDesc, 
                                   String cancelEvent, String okEvent, boolean showSingleInstURL, 
                                   String singleInstURL, boolean needDBCredentials)
    {
        // populate request attributes
        HttpServletRequest request = pageInfo.getServletRequest();
        // These attributes tell the credentials page where to post and which events its Cancel and
        // OK buttons raise.
        request.setAttribute("credsDest", controllerPath);
        request.setAttribute("credsPageHeader", pageHeader);
        request.setAttribute("credsPageDesc", pageDesc);
        request.setAttribute("credsCancelEvent", cancelEvent); 
        request.setAttribute("credsOKEvent", okEvent);
        
        // Unlike getLoginPage, which stores a Boolean, this stores the flag as the string "true"
        // or "false".
        if (needDBCredentials)
        	request.setAttribute("needDBCredentials", "true");
        else
        	request.setAttribute("needDBCredentials", "false");
 
        // Set texts for credentials page
        setCredentialsPageText(pageInfo, showSingleInstURL, singleInstURL);

        // forward to the standard credentials page
        return "/rac/credentials";
    }
    
    
    // Method that sets the strings for the credentials page
    public void setCredentialsPageText(PageInfo pageInfo, boolean showSingleInstURL, String singleInstURL)
    {
	HttpServletRequest req = pageInfo.getServletRequest();
	// The bundle is looked up directly with the request locale through ResourceBundle.getBundle,
	// not through NLSUtil.
	ResourceBundle msgBundle = ResourceBundle.getBundle(RacCommonMsg.class.getName(), req.getLocale());
			
	req.setAttribute("specifyClusterCredentials", msgBundle.getString("SPECIFY_CLUSTER_CREDENTIALS"));
	req.setAttribute("specifyClusterCredentialsDesc", msgBundle.getString("SPECIFY_CLUSTER_CREDENTIALS_DESC"));
		
	// singleInstURL is set only when the link is shown, so it is absent from the request
	// otherwise.
	if (showSingleInstURL)
	{
           req.setAttribute("showSingleInstURL", "true");
           req.setAttribute("singleInstURL", singleInstURL);            
	}
	else
	{
           req.setAttribute("showSingleInstURL", "false");
	}
        
    }
    
    
    
    /**
     * Sets the DBCredsBean in the request attributes. 
     */
    protected void setCredsBeanInRequest(PageInfo pageInfo)
    {
        // set request attributes for child bean properties
        HttpServletRequest request = pageInfo.getServletRequest();
        // The cast requires the page bean to be a RacCommonFlowBean.
        RacCommonFlowBean obj = (RacCommonFlowBean) getBean(pageInfo);
        DBCredsBean credsBean = obj.getDBCredsBean(); 
        // When the flow has no DB credentials bean, nothing is set. Property errors go into a
        // local table and are discarded.
        if (credsBean != null)
        {    
            Hashtable errors = new Hashtable();
            BeanUtils.setPropertiesFromRequest(credsBean, request, errors); 
        }
    }
    
    
       
    // Check if it has login credentials
    protected boolean haveLoginCredentials(PageInfo pageInfo)
    {
    	// By default, both OS and database credentials must be present.
    	return haveLoginCredentials(pageInfo, true);
    }
    
    
    
    // Check if it has login credentials
    protected boolean haveLoginCredentials(PageInfo pageInfo, boolean checkDBCreds)
    {
        // Check if the user has already entered the cred info
        RacCommonFlowBean racComFlow = (RacCommonFlowBean) getBean(pageInfo);
        
        // Lets load the credentials from the cache
        try {
            // The flow bean needs the page info before saveCreds runs. Any failure is logged and
            // swallowed, and the check continues with whatever the bean holds.
            racComFlow.setPageInfo(pageInfo);
            racComFlow.saveCreds();
        } catch (Exception e) {
            RacTargetUtil.logStackTrace(s_log,"ERROR in RacBaseController.haveLoginCredentials(): "+e.toString(),e);
        }
            
        // this will check if we have the credentials.
        if(racComFlow.getDBCredsBean() == null)
        {
           return false;
        }
        
        // lets get the credientials. 
        if(racComFlow.getOsUserName() == null || racComFlow.getOsUserPassword() == null ||
           (checkDBCreds && (racComFlow.getDbUserName() == null || racComFlow.getDbUserPassword() == null)))
        {
           return false;
        }

        // Empty strings count as missing. For example, an OS user and password set with a null DB
        // user gives true only when checkDBCreds is false.
        if(racComFlow.getOsUserName().equals("") || racComFlow.getOsUserPassword().equals("") ||
           (checkDBCreds && (racComFlow.getDbUserName().equals("") || racComFlow.getDbUserPassword().equals(""))))
        {
                return false;
        }
        return true;
    }
    
    
    protected Hashtable getLoginErrors(PageInfo pageInfo)
    {
    	// By default, database credential fields are checked as well.
    	return getLoginErrors (pageInfo, true);
    }
    
    
    // Get login credentials errors
    protected Hashtable getLoginErrors(PageInfo pageInfo, boolean checkDBCreds)
    {        
        // Check if the user has already entered the cred info
        RacCommonFlowBean racComFlow = (RacCommonFlowBean) getBean(pageInfo);
        Hashtable errors = new Hashtable();
        
        HttpServletRequest request = pageInfo.getServletRequest();
                
        ResourceBundle rb = ResourceBundle.getBundle(
                                   RacCommonMsg.class.getName(), 
                                   request.getLocale());	
        
        // Each error entry is keyed by the localized field label and carries the same "empty"
        // message text.
        String emptyErr = rb.getString("ERROR_EMPTY");
        
        // lets get the credientials. 
        if(racComFlow.getOsUserName() != null && racComFlow.getOsUserName().equals(""))
        {
            errors.put(rb.getString("OS_USER_NAME"), emptyErr);
        }
            
        if(racComFlow.getOsUserPassword() != null && racComFlow.getOsUserPassword().equals(""))
        {
            errors.put(rb.getString("OS_USER_PASS"), emptyErr);
        }
        
        if (checkDBCreds)
        {
	        if(racComFlow.getDbUserName() != null && racComFlow.getDbUserName().equals(""))
	        {
	                errors.put(rb.getString("DB_USER_NAME"), emptyErr);
	        }
	            
	        if(racComFlow.getDbUserPassword() != null && racComFlow.getDbUserPassword().equals(""))
	        {
	                errors.put(rb.getString("DB_USER_PASS"), emptyErr);
	        }
        }
        
        return errors;    
    }
    
    protected void setDefaultTopChart(RacDB s, int instNum){
    	// The widget in the Chart Customization Page won't display all checked items unless
    	// the 'selection' attribute is properly set in the UIBean. this method just initializes
    	// the selection array to the state where the first instNum rows are checked and the rest are unchecked,
    	// consistent with the initial chart displays.
    	
    	RacTopNInstsDS topInsts = s.getRacTopNInstsDS();
    	ArrayList selection = new ArrayList();
    	Vector availInsts = new Vector();
    	
    	// With instNum 3 and 5 rows, rows 0 to 2 are selected and the first-column values of rows
    	// 3 and 4 go to availInsts.
    	for (int i = 0; i < topInsts.getRowCount(); ++i){
    		HashMap map = new HashMap ();
    		if(i < instNum){
    			map.put("selected", new Boolean(true));
    		} else {
    			map.put("selected", new Boolean(false));
    			availInsts.add(topInsts.getDataAt(i, 0));
    		}
    		selection.add(map);
    	}
    	
    	s.setSelection(selection);
    	s.setAvailInsts(availInsts);
    }
    
    protected String onCustomizeInsts(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getParameter("drillDown"); 
        RacDB s = (RacDB)getBean(pageInfo);

    	// Integer.parseInt throws NumberFormatException when the length parameter is missing or
    	// not numeric.
    	int length = Integer.parseInt(request.getParameter("racTopNInstsDS:length"));
    	
    	int selected = 0;

    	ArrayList selection = new ArrayList();
    	Vector availInsts = new Vector();
    	RacTopNInstsDS topInsts = s.getRacTopNInstsDS();
    	for (int i = 0; i < length; ++i){
    		// A checkbox counts as selected when its parameter is present at all; its value is
    		// ignored. Row i is read from topInsts, so length must not exceed its row count.
    		String sSelectedIndex = request.getParameter("racTopNInstsDS:selected:"+i);
            HashMap map = new HashMap ();
    		if(sSelectedIndex != null ){
    			map.put("selected", new Boolean(true));
    			++selected;
    		} else {
    			map.put("selected", new Boolean(false));
    			availInsts.add(topInsts.getDataAt(i, 0));
    		}
    		selection.add(map);
    	}
    	
    	String instNumParam = request.getParameter("instNum");	
    	int instNum = RacConstants.DEFAULT_NUM;
    	if(instNumParam != null){
    		// Integer.valueOf throws NumberFormatException on a non-numeric instNum. Without the
    		// parameter, RacConstants.DEFAULT_NUM is the limit.
    		instNum = Integer.valueOf(instNumParam);
    	}
    	// When nothing is checked, a warning is shown and the previous selection on the bean is
    	// left unchanged.
    	if(selected == 0){ //no instance are selected warning
    		request.setAttribute("showWarning", "true");
            ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(),
                    request);
            String msgType = "warning";
            String msgText = racrb.getString("NO_SELECTION_WARNING_TEXT");
            String msgTitle = racrb.getString("SCALABILITY_WARNING_TITLE");    	    
            Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
            request.setAttribute("msgBox", errors);
    		return getDefaultPage(pageInfo);
    	}
    	
    	// For example, instNum 4 with 5 boxes checked shows the scalability warning formatted with
    	// 4 and keeps the old selection.
    	if(selected > instNum){ //too many instance are selected warning
    		request.setAttribute("showWarning", "true");
            ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(),
                    request);
            String msgType = "warning";
            String msgText = MessageFormat.format(racrb.getString("SCALABILITY_WARNING_TEXT"), new Integer(instNum));
            String msgTitle = racrb.getString("SCALABILITY_WARNING_TITLE");    	    
            Hashtable errors = setMessage(request, msgType, msgTitle, msgText);
            request.setAttribute("msgBox", errors);
    		return getDefaultPage(pageInfo);
    	}
    	
		request.setAttribute("showWarning", "false");
		
	
    	// Only a selection that passes both checks is stored on the bean.
    	s.setAvailInsts(availInsts);
    	s.setSelection(selection);
      
        String URL = s.getCustomizeCancelUrl();
        // When a cancel URL is set, the page is forwarded there. Otherwise the default page is
        // rendered.
        if (URL != null)
        {
           setPageForward(pageInfo, new PageForward(URL, true));
        }

        return getDefaultPage(pageInfo);
    }
    
    /**
     * This log4j category, "db.rac", receives the stack trace that haveLoginCredentials logs.
     */
    private static Category s_log = Category.getInstance("db.rac");
    
    
    /**
     * Integrates the security section for a registration home page
     */
    protected void integrateSecuritySection(HttpServletRequest request, ServletContext context)
    {
        // check for security features
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String ctxType = request.getParameter("ctxType");
              
        // The target, type and context type come straight from request parameters, and aggregate
        // child information is turned on.
        EsaSecInfoBean bean = new EsaSecInfoBean(target, type, ctxType);
        bean.showAggChildInfo(true);
                
        // get UINode before rendering
        UINode secNode = bean.createTgtHomeData( request, context );
        
        request.setAttribute("secNode", secNode);
    }
    
    // chart title key made unique by the current time
    protected static String getChartTitleKey(String id){
    	// For example, id "waits" gives "waits:" followed by Date.toString. That text has
    	// one-second resolution, so two calls within the same second return the same key.
    	return id+":"+(new Date()).toString();
    }
    
    
    protected String getHostDestinationURL(PageInfo pageInfo, String host)
    {
    	Hashtable params = new Hashtable();
    	params.put( "target", host);
    	params.put( "type", "host");
    	params.put( "pageType", "current");
    	// Points at the host summary page for the given host in current-data mode, prefixed by the
    	// console servlet path.
    	String url = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())
    				+ PageUtil.getDestination("/monitoring/hostSummary",params,null);
    	return url;
    }
    

    protected String getCustomizeChartsDestinationURL(PageInfo pageInfo, DBMonitoringObject monitoringObj, String event, String target)
    {
    	pageInfo.getServletRequest();
    	Hashtable params = new Hashtable();
    	// Target name and type come from the monitoring object, while the target argument is sent
    	// as the "value" parameter.
    	params.put( "target", monitoringObj.getTargetName());
    	params.put( "type", monitoringObj.getTargetType());
    	params.put( "drillDown", "customizeDetails" );
    	params.put( "event", event);
    	params.put( "value", target);
    	
    	// The URL is built on getControllerPath, so a subclass that overrides that method changes
    	// where this link points.
    	return URLUtil.getURL(getControllerPath(pageInfo), params);
    }
    

    protected String getControllerPath(PageInfo pageInfo)
    {
    	// Base version returns the console servlet path for this context.
    	return EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
    }
}
