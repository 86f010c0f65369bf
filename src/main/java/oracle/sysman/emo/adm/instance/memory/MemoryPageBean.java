/*
 * Backs a page that shows and edits memory settings by wrapping a Memory object set through
 * setMemObj, a ResourceBundle set through setMsgBundle, and plain page flags held as Objects.
 * Getters compute what the page shows from that shared state: JavaScript window.open strings for
 * advice popups, a five-slice SGA chart, a PGA header and a manual PGA total. The validate methods
 * ask Memory to fill a table of index-to-error-code pairs and turn each pair into a localized
 * message keyed by a form label. Most getters cast and dereference memObj or msgBundle, so both
 * must be set before them.
 */
package oracle.sysman.emo.adm.instance.memory;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;

public class MemoryPageBean
{
    /**
     * Indexed by the Integer keys that the Memory populate methods put into the error table, so
     * positions matter; several indexes share one name, so their errors land on the same key and a
     * later put replaces an earlier one.
     */
    public static String[] labelNames = { "sharedPoolSize", "bufferCacheSize", "largePoolSize", "javaPoolSize", "", "bufferCacheSize", "SGAMaxSize", "", "maxConcurrentUsers", "sortAreaSize", "aggregatePGATarget", "", "", "maxConcurrentUsers", "maxConcurrentUsers", "maxConcurrentUsers", "aggregatePGATarget", "SGATargetSize", "memoryMaxTarget", "memoryTarget" };

    private Object  memObj              = null;
    /**
     * Defaults to a Boolean false until the page calls setUseSPFile.
     */
    private Object  useSPFile           = new Boolean("false");
    private Object  spfile              = null;
    private Object  restartFlag         = null;
    private Object  connectingRole      = null;
    private Object  userName			= null;
    private Object  pgaHeader           = null;
    private Object  pgaUsageDetailsImageSrc = null;
    private Object  executionMode       = null;
    private Object  detailsSize			= null;
    /**
     * Holds the last total that getManualTotalPga computed; it stays "" until one parse succeeds.
     */
    private Object  manualTotalPga 		= "";
    private Object  msgBundle			= null;
    
    private boolean isSharedPoolAdviceAvailable = false;
    private boolean isBufferCacheAdviceAvailable = false;
    private boolean isJavaPoolAdviceAvailable = false;
    private boolean isPGATargetAdviceAvailable = false;
    private boolean isSgaAdviceAvailable = false;
    private boolean memoryTargetAdviceAvailable = false;
    
    /**
     * The pre, mid and post pieces are joined with the context path, an id and the target query
     * string into a JavaScript window.open call.
     */
    private static String popupAdviceLinkPre =  "window.open('";
    private static String popupAdviceLinkMid =  "/console/database/instance/advice?id=";
    private static String popupAdviceLinkPost = "','adviceWindow','resizable=yes,height=500,width=450',true,'dialog',myCallBack);";
    /**
     * Unused by the getters shown, which all end with popupAdviceLinkPost or
     * popupPgaUsageDetailsPost.
     */
    private static String popupAdviceLinkPost_sp =   "','adviceWindow','resizable=yes,height=480,width=500')";
    private static String popupPgaUsageDetailsMid = "/console/database/instance/memory?event=showPgaDetails";
    private static String popupPgaUsageDetailsPost = "','adviceWindow','resizable=yes,height=500,width=700')";
    
    
    private String contextPath = "";
    
    
    
	private String m_targetName = "";
	private String m_targetType = "";
    
    public MemoryPageBean()
    {
    }
    
    public void setContextPath(String s)
    {
    	contextPath = s;
    }
    
    public void setTargetName(String name)
    {
    	m_targetName = name;
    }
    
    public void setTargetType(String type)
    {
    	m_targetType = type;
    }
    
    /**
     * Starts with "&" because every mid piece it follows already holds a "?" query.
     */
    private String getTargetAndTypeString()
    {
    	return "&target=" + m_targetName + "&type=" + m_targetType;
    }

    public String getSharedPoolAdvicePopupLink()
    {
    	// With context "/em", target "db1" and type "t" this yields
    	// window.open('/em/console/database/instance/advice?id=3&target=db1&type=t','adviceWindow',...);
    	// each advice getter differs only in its id.
    	return popupAdviceLinkPre + contextPath + popupAdviceLinkMid + "3" + getTargetAndTypeString() + popupAdviceLinkPost;
    }
    
    public String getBufferCacheAdvicePopupLink()
    {
    	return popupAdviceLinkPre + contextPath + popupAdviceLinkMid + "1" + getTargetAndTypeString() + popupAdviceLinkPost;    	
    }
    
    public String getJavaPoolAdvicePopupLink()
    {
    	return popupAdviceLinkPre + contextPath + popupAdviceLinkMid + "8" + getTargetAndTypeString() + popupAdviceLinkPost;
    }
    
    public String getPgaTargetAdvicePopupLink()
    {
    	return popupAdviceLinkPre + contextPath + popupAdviceLinkMid + "2" + getTargetAndTypeString() + popupAdviceLinkPost; 
    }
       
    public String getBlankAdvice()
    {
        return "";
    }
    
    public String getSgaAdvicePopupLink()
    {
        return popupAdviceLinkPre + contextPath + popupAdviceLinkMid + "9" + getTargetAndTypeString() + popupAdviceLinkPost;
    }
    
    public String getMemoryTargetAdvicePopupLink()
    {
        return popupAdviceLinkPre + contextPath + popupAdviceLinkMid + "10" + getTargetAndTypeString() + popupAdviceLinkPost;    	
    }
    
    public String getPgaUsageDetailsPopupLink()
    {
        // Uses the PGA details path instead of the advice path and ends without the dialog
        // callback.
        return popupAdviceLinkPre + contextPath + popupPgaUsageDetailsMid + getTargetAndTypeString() + popupPgaUsageDetailsPost;
    }
    
    public void setIsSharedPoolAdviceAvailable(boolean isAdviceAvailable)
    {
        isSharedPoolAdviceAvailable = isAdviceAvailable;
    }
    
    public boolean getIsSharedPoolAdviceAvailable()
    {
        return isSharedPoolAdviceAvailable;
    }
    
    public void setIsBufferCacheAdviceAvailable(boolean isAdviceAvailable)
    {
        isBufferCacheAdviceAvailable = isAdviceAvailable;
    }
    
    public boolean getIsBufferCacheAdviceAvailable()
    {
        return isBufferCacheAdviceAvailable;
    }
    
    public void setIsJavaPoolAdviceAvailable(boolean isAdviceAvailable)
    {
        isJavaPoolAdviceAvailable = isAdviceAvailable;
    }
     
    public boolean getIsJavaPoolAdviceAvailable()
    {
        return isJavaPoolAdviceAvailable;
    }       
             
    public void setIsPGATargetAdviceAvailable(boolean isAdviceAvailable)
    {
        isPGATargetAdviceAvailable = isAdviceAvailable;
    }
    
    public boolean getIsPGATargetAdviceAvailable()
    {
        return isPGATargetAdviceAvailable;
    }

    public void setIsSgaAdviceAvailable(boolean isAdviceAvailable)
    {
        isSgaAdviceAvailable = isAdviceAvailable;
    }

    public boolean getIsSgaAdviceAvailable()
    {
        // Auto memory management overrides the stored flag and always hides SGA advice.
        if (((Memory)memObj).isAutoMemoryManagementEnabled())
            return false;
        
        return isSgaAdviceAvailable;
    }
    
    public void setMemoryTargetAdviceAvailable(boolean isAdviceAvailable)
    {
        memoryTargetAdviceAvailable = isAdviceAvailable;
    }
    
    public boolean isMemoryTargetAdviceAvailable()
    {
        return memoryTargetAdviceAvailable;
    }

    public void setMsgBundle(Object o)
    {
        msgBundle = o;
    }
    
    public Object getMsgBundle()
    {
        return msgBundle;
    }
    
    public void setExecutionMode(Object i)
    {
        executionMode = i;
    }
    
    public Object getExecutionMode()
    {
        return executionMode;
    }
     
    public void setDetailsSize(Object i)
    {
        detailsSize = i;
    }
    
    public Object getDetailsSize()
    {
        return detailsSize;
    }
            
    public void setPgaUsageDetailsImageSrc(Object i)
    {
        pgaUsageDetailsImageSrc = i;
    }
    
    public Object getPgaUsageDetailsImageSrc()
    {
        return pgaUsageDetailsImageSrc;
    }
   
    public void setMemObj(Object o)
    {
        memObj = o;
    }
    
    public Object getMemObj()
    {
        return memObj;
    }
   
    public void setConnectingRole(Object i)
    {
        connectingRole = i;
    }
    
    public Object getConnectingRole()
    {
        return connectingRole;
    }

    public void setUserName(Object i)
    {
    	userName = i;
    }
    
    public Object getUserName()
    {
    	return userName;
    }
    
    public Object getRestartFlag()
    {
        return restartFlag;
    }
    
    public void setRestartFlag(Object i)
    {
        restartFlag = i;
    }
    
    public void setUseSPFile(Object i)
    {
        useSPFile = i;
    }
    
    public Object getUseSPFile()
    {
        return useSPFile;
    }    
    
    public void setSPFile(Object i)
    {
        spfile = i;
    }
    
    public Object getSPFile()
    {
        return spfile;
    }    
    
    public String getLastUpdatedTime()
    {
        return ((Memory)memObj).getLastUpdatedTime();
    }
    
    public String getShowTime()
    {
        // Returns the strings "true" or "false" rather than a boolean; a null or empty update time
        // both give "false".
        if (getLastUpdatedTime() == null || getLastUpdatedTime().length() == 0)
            return "false";
        return "true";
    }
    
    /**
     * Uses a fresh table so only the codes from this call are reported; results are added to the
     * caller's errors and errUrls, both keyed by label name.
     */
    public void validate(Hashtable errors, Hashtable errUrls)
    {
    //determine the errors
        Hashtable errs = new Hashtable();
        Memory m = (Memory)memObj;
        m.populateChanges(errs);
        Enumeration keys = errs.keys();
        Integer i, no;
        while (keys.hasMoreElements())
        {
            i = (Integer)keys.nextElement();
            no = (Integer)errs.get(i);
            // An index outside labelNames throws ArrayIndexOutOfBoundsException.
            getErrorInfo(labelNames[i.intValue()], no.intValue(), errors, errUrls);
        }

    }
    
    /**
     * Same loop as validate, but Memory fills the table with its checks for turning SGA
     * auto-tuning off.
     */
    public void validateDisableSGAAutoTuningInput(Hashtable errors, Hashtable errUrls)
    {
        Hashtable errs = new Hashtable();
        Memory m = (Memory)memObj;
        m.populateDisableSGAAutoTuningInput(errs);
        Enumeration keys = errs.keys();
        Integer i, no;
        while (keys.hasMoreElements())
        {
            i = (Integer)keys.nextElement();
            no = (Integer)errs.get(i);
            getErrorInfo(labelNames[i.intValue()], no.intValue(), errors, errUrls);
        }
    }
    
    /**
     * Same loop, with Memory's checks for turning SGA auto-tuning on.
     */
    public void validateEnableSGAAutoTuningInput(Hashtable errors, Hashtable errUrls)
    {
        Hashtable errs = new Hashtable();
        Memory m = (Memory)memObj;
        m.populateEnableSGAAutoTuningInput(errs);
        Enumeration keys = errs.keys();
        Integer i, no;
        while (keys.hasMoreElements())
        {
            i = (Integer)keys.nextElement();
            no = (Integer)errs.get(i);
            getErrorInfo(labelNames[i.intValue()], no.intValue(), errors, errUrls);
        }
    }
    /**
     * Same loop, with Memory's checks for turning memory-target auto-tuning on.
     */
    public void validateEnableMemoryTargetAutoTuningInput(Hashtable errors, Hashtable errUrls)
    {
        Hashtable errs = new Hashtable();
        Memory m = (Memory)memObj;
        m.populateEnableMemoryTargetAutoTuningInput(errs);
        Enumeration keys = errs.keys();
        Integer i, no;
        while (keys.hasMoreElements())
        {
            i = (Integer)keys.nextElement();
            no = (Integer)errs.get(i);
            getErrorInfo(labelNames[i.intValue()], no.intValue(), errors, errUrls);
        }
    }

    /**
     * Maps codes 1, 2, 101, 102, 111, 112, 211, 212 and 213 to bundle keys "ERRORMSGNO" plus the
     * code; any other code leaves msg null, and Hashtable.put throws NullPointerException on a
     * null value.
     */
    private void getErrorInfo(String labelName, int errno, Hashtable errors, Hashtable errUrls)
    {
    	String msg = null;
    	ResourceBundle bundle = (ResourceBundle)msgBundle;
       
        if (errno == 1)
            msg = bundle.getString("ERRORMSGNO1");
        if (errno == 2)
            msg = bundle.getString("ERRORMSGNO2");
        if (errno == 101)
            msg = bundle.getString("ERRORMSGNO101");
        if (errno == 102)
            msg = bundle.getString("ERRORMSGNO102");
        if (errno == 111)
            msg = bundle.getString("ERRORMSGNO111");
        if (errno == 112)
            msg = bundle.getString("ERRORMSGNO112");
        if (errno == 211)
            msg = bundle.getString("ERRORMSGNO211");
        if (errno == 212)
            msg = bundle.getString("ERRORMSGNO212");
        if (errno == 213)
            msg = bundle.getString("ERRORMSGNO213");

        errors.put(labelName, msg);
        // The URL is an in-page anchor named after the label, so the page can link each message to
        // its field.
        errUrls.put(labelName, "#" + labelName);
    }

    public SimpleChartDataSource getMemoryDistrChart()
    {
    	Memory obj = (Memory)memObj;
    	if (obj != null)
    	{
    		ResourceBundle bundle = (ResourceBundle)msgBundle;
    		
    		long total = 0;
    	
    		// MANUAL tuning charts against the total SGA size; any other tuning type charts
    		// against the SGA target.
    		if(obj.getSGATuningType().equals("MANUAL"))
    		{
    			total = obj.getTotalSGASizeInLong(); 
    		}
    		else
    		{
    			total = obj.getSGATargetSizeInLong();
    		}
    		
            // The fifth slice is whatever the four named pools leave; with total 1000, pools 400,
            // 300, 50 and 100, other is 150.
            long other = total - obj.getSharedPoolSizeInLong() - obj.getBufferCacheSizeInLong() - obj.getLargePoolSizeInLong() - obj.getJavaPoolSizeInLong();
            // Clamped so pools that sum past the total give an empty slice instead of a negative
            // one.
            if (other < 0) other = 0;
    		Object[][] dataRows = new Object[][]
    		                                {
    		                                    new Object[] { bundle.getString("SHAREDPOOL"),   new Long(obj.getSharedPoolSizeInLong())},
    		                                    new Object[] { bundle.getString("BUFFERCACHE"),  new Long(obj.getBufferCacheSizeInLong())},
    		                                    new Object[] { bundle.getString("LARGEPOOL"),    new Long(obj.getLargePoolSizeInLong())},
    		                                    new Object[] { bundle.getString("JAVAPOOL"),     new Long(obj.getJavaPoolSizeInLong())},
    		                                    new Object[] { bundle.getString("OTHER"),  new Long(other)}
    		                                };
    		return new SimpleChartDataSource(dataRows);
    	}

    	// Returns null when no Memory object has been set.
    	return null;
    }
	
    public String getPgaHeader()
    {
        // Computed once and cached, so a later change to the PGA page mode does not change the
        // header.
        if (pgaHeader == null)
        {
            ResourceBundle bundle = (ResourceBundle)msgBundle;
            // Mode 0 shows the user-session title; every other mode shows the PGA title.
            if (((Memory)memObj).getPGAPageMode() == 0)
                pgaHeader = bundle.getString("USERSESSIONTITLE");
            else
                pgaHeader = bundle.getString("PGATITLE");
        }
        
        return (String)pgaHeader;
    }
    
    public boolean getIsAutoModeChecked()
    {
    	String pgaMode = ((Memory)memObj).getPgaMode();
    	return (pgaMode.equalsIgnoreCase("AUTO"));
    }
    
    public Object getManualTotalPga()
    {
    	Memory mem = (Memory)memObj;
    	String maxUsers = mem.getMaxConcurrentUsers();
    	String sortAreaSize = mem.getSortAreaSize();
    	try
    	{
    		long users = Long.parseLong(maxUsers);
    		long sortArea = Long.parseLong(sortAreaSize);
    		// With 100 users, a sort area of 64 and unit "KB" this stores "6400 KB"; the long
    		// product is not checked for overflow.
    		manualTotalPga = String.valueOf(users * sortArea) + " " + mem.getSortAreaSizeUnit();
    	}
    	catch (Exception ex) { }
    	return manualTotalPga;
    }
    
    public boolean getApplyToSPFILEOnly()
    {
    	Memory mem = (Memory)memObj;
    	// Stored in Memory as the opposite flag, so this getter and its setter invert it both
    	// ways.
    	return !mem.getApplyToBothModes();
    }
    
    public void setApplyToSPFILEOnly(boolean spfileOnly)
    {
    	Memory mem = (Memory)memObj;
    	mem.setApplyToBothModes(!spfileOnly);
    }

    private SGAComponentsDataSource m_sgaComponentsDS = null;
    public SGAComponentsDataSource getSGAComponentsUIDataSource()
    {
    	// Created once and reused; every call rebinds it to the current memObj so a later
    	// setMemObj is seen.
    	if (m_sgaComponentsDS == null)
    		m_sgaComponentsDS = new SGAComponentsDataSource();
    	m_sgaComponentsDS.setMemoryObject((Memory)memObj);
    	return m_sgaComponentsDS;
    }
    
    

}
