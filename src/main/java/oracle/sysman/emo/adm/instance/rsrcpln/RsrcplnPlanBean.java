package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringUtils;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Page bean for a single resource plan. It is a child of RsrcplnBean and keeps no attribute state
 * of its own: the current and original plan attributes live in the parent's RsrcplnAttributes, and
 * every accessor reaches them through the parent.
 */
public class RsrcplnPlanBean extends ComponentDBObject
{
    public static String SNAME = "sname";
    public static String ONAME = "oname";
    public static String OTYPE = "otype";
    public static String EVENT = "event"; 
    /** Retain the parent cancel page URL */
    public static String CANCEL_URL = "cancelURL"; 

    // Column definitions of the CPU allocation table.
    private static final int GROUP_COL = 0;
    private static final int CPU_P1_COL = 1;
    private static final int CPU_P2_COL = 2;
    private static final int CPU_P3_COL = 3;
    private static final int CPU_P4_COL = 4;
    private static final int CPU_P5_COL = 5;
    private static final int CPU_P6_COL = 6;
    private static final int CPU_P7_COL = 7;
    private static final int CPU_P8_COL = 8;
    /**
     * Sizes the per-level totals arrays: one slot for each CPU level, cpu_p1 through cpu_p8.
     */
    private static final int NUM_CPU_COLS = 8;

    private RsrcplnPlanSQLGenerator m_rsrcplnPlanSQLGenerator = null;
    private RsrcplnPlanAttributes m_currentAttributes = null;
    private Vector m_directives = null;
    private EMConnection m_emConnection = null;
    private RsrcplnCpuAllocBean            m_cpuAllocBean = null;
    private RsrcplnExecutionTimeBean       m_executionTimeBean = null;
    private RsrcplnGroupSwitchingBean      m_groupSwitchingBean = null;
    private RsrcplnIdleTimeBean            m_idleTimeBean = null;
    private RsrcplnParallelismBean         m_parallelismBean = null;
    private RsrcplnSessionPoolBean         m_sessionPoolBean = null;
    private RsrcplnUndoPoolBean            m_undoPoolBean = null;
    private RsrcplnViewDirectiveBean       m_viewDirectiveBean = null;

    // Constructor
    public RsrcplnPlanBean()
    {
        super();
    }

    public void setEMConnection(EMConnection emConnection)
    {
        m_emConnection = emConnection;
    }

    // Generate SQL query to populate the bean
    @Override
    public EMObjectSQLGenerator getSQLGenerator()
    {
        String dbVersion = null;

        // The generator instance is fetched once and then reused for the life of this bean.
        if (null == m_rsrcplnPlanSQLGenerator)
        {
            m_rsrcplnPlanSQLGenerator = RsrcplnPlanSQLGenerator.getInstance();
        }
        return m_rsrcplnPlanSQLGenerator;
    } // getSQLGenerator()

    @Override
    public EMObjectInitializer getInitializer()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
        int iniType = rsrcplnBean.getInitializationType();
        // Only initialization type 0 creates an initializer. For any other type of the parent this
        // returns null.
        EMObjectInitializer initializer = null;

        // Decide which initializer to use to initialize this object
        // based on the parent's initialization type
        if (0 == iniType)
        {
            initializer = createInitializer();
        }

        return initializer;
    }

    protected EMObjectInitializer createInitializer()
    {
        return DBRsrcplnPlanInitializer.getInstance();
    }

    // Getters and setters for the page attributes

    /**
     *  The RsrcplnBean is the parent of the Plan bean.
     *  The name is stored at the parent RsrcplnBean.
     *  Please call "setRsrcplnName(value)" to set the data.
     * @return the rsrcplnName
     */
    public String getRsrcplnName()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return rsrcplnBean.getName();
    } // getRsrcplnName

    /**
     * @param rsrcplnName - the rsrcplnName to set
     */
    public void setRsrcplnName(String rsrcplnName)
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        rsrcplnBean.setName(rsrcplnName);
    } // setRsrcplnName()

    /**
     * @return the planName
     */
    public String getPlanName()
    {
        // An unset name returns an empty string, never null.
        String planName = new String();

        refreshCurrentAttributes();
        if (null != m_currentAttributes.planName)
        {
            planName = m_currentAttributes.planName;
        }
        return planName;
    } // getPlanName

    /**
     * @param planName - the planName to set
     */
    public void setPlanName(String planName)
    {
        refreshCurrentAttributes();

        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        // The name is upper-cased with the parent's locale before it is stored, so later name
        // checks and the duplicate lookup see the upper-case form. A null name throws
        // NullPointerException here.
        planName = planName.toUpperCase(rsrcplnBean.getLocale());

        m_currentAttributes.planName = planName;
    } // setPlanName()

    /**
     * @return the active_sess_pool_mth
     *   ActiveSessPoolMth selection.
     */
    public String getActiveSessPoolMthChoice()
    {
        String active_sess_pool_mth = new String();

        refreshCurrentAttributes();

        if (null != m_currentAttributes.active_sess_pool_mth)
        {
            active_sess_pool_mth = m_currentAttributes.active_sess_pool_mth;
        }
        return active_sess_pool_mth;
    } // getActiveSessPoolMthChoice

    /**
     * @param active_sess_pool_mth - the active_sess_pool_mth to set
     */
    public void setActiveSessPoolMthChoice(String active_sess_pool_mth)
    {
        refreshCurrentAttributes();

        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        m_currentAttributes.active_sess_pool_mth = active_sess_pool_mth;
    } // setActiveSessPoolMthChoice

    /**
     * @return the active_sess_pool_mth choices
     *
     */
    public String[] getActiveSessPoolMthChoices()
    {
        // A new array is built on every call, so a caller may change it without affecting later
        // calls.
        String[] options = new String[2];

        options[0] = new String("ACTIVE_SESS_POOL_LENIENT");
        options[1] = new String("ACTIVE_SESS_POOL_STRICT");
        return options;
    } // getActiveSessPoolMthChoices

    /**
     * @return the current cpu_mth choice
     *
     * cpu_mth choice - there are currently two fixed options - "EMPHASIS" or "PRIORITY"
     */
    public String getCpuMthChoice()
    {
        String cpu_mth = new String();

        refreshCurrentAttributes();

        if (null != m_currentAttributes.cpu_mth)
        {
            cpu_mth = m_currentAttributes.cpu_mth;
        }
        return cpu_mth;
    } // getCpuMthChoice

    /**
     * @param cpu_mth - the cpu_mth choice to set
     */
    public void setCpuMthChoice(String cpu_mth)
    {
        refreshCurrentAttributes();

        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        m_currentAttributes.cpu_mth = cpu_mth;
    } // setCpuMthChoice

    /**
     * @return the cpu_mth choices
     *
     */
    public String[] getCpuMthChoices()
    {
        String[] options = new String[2];

        options[0] = new String("EMPHASIS");
        options[1] = new String("PRIORITY");
        return options;
    } // getCpuMthChoices


    /**
     * @return the description
     */
    public String getDescription()
    {
        String description = new String();
        
        refreshCurrentAttributes();
        if (null != m_currentAttributes.description)
        {
            description = m_currentAttributes.description;
        }

        return description;
    } // getDescription

    /**
     * @param description - the description to set
     */
    public void setDescription(String description)
    {
        refreshCurrentAttributes();
        m_currentAttributes.description = description;
    } // setDescription


    /**
     * @return the iops value, or null if not set
     */
    public String getIops()
    {
        // -1 is the unset sentinel for iops: for example, a stored 500 returns "500" and a stored
        // -1 returns null.
        int iops = 0;

        refreshCurrentAttributes();

        iops = m_currentAttributes.iops;

        return iops == -1 ? null : String.valueOf(iops);
    } // getIops

    /**
     * @param s_iops - the iops to set; a non-numeric value clears it
     */
    public void setIops(String s_iops)
    {
        // Integer.parseInt throws NumberFormatException for null, empty and non-numeric input.
        // Each of these stores the -1 sentinel, which getIops reports as null. An entered "-1" is
        // stored the same way and also reads back as null.
        refreshCurrentAttributes();

        try
        {
            m_currentAttributes.iops = Integer.parseInt(s_iops); 
        }
        catch (NumberFormatException  nfe)
        {
            m_currentAttributes.iops = -1; 
        }
    } // setIops


    /**
     * @return the sub plan flag value
     */
    public boolean getSubPlan()
    {
        boolean subPlan = false;

        refreshCurrentAttributes();

        subPlan = m_currentAttributes.subPlan; 

        return subPlan;
    } // getSubPlan

    /**
     * @param subPlan - the subPlan flag to set 
     */
    public void setSubPlan(boolean subPlan)
    {
        refreshCurrentAttributes();

        m_currentAttributes.subPlan = subPlan;
    } // setSubPlan


    /**
     * @return the mbps value, or null if not set
     */
    public String getMbps()
    {
        // Uses the same -1 unset sentinel as iops: a stored -1 returns null.
        int mbps = 0;

        refreshCurrentAttributes();

        mbps = m_currentAttributes.mbps;

        return mbps == -1 ? null : String.valueOf(mbps);
    } // getMbps

    /**
     * @param s_mbps - the mbps to set; a non-numeric value clears it
     */
    public void setMbps(String s_mbps)
    {
        // null, empty and non-numeric input are stored as -1, which means unset.
        refreshCurrentAttributes();

        try
        {
            m_currentAttributes.mbps = Integer.parseInt(s_mbps); 
        }
        catch (NumberFormatException  nfe)
        {
            m_currentAttributes.mbps = -1; 
        }
    } // setMbps


    /**
     * @return the plan mode
     */
    public String getPlanMode()
    {
        String mode = new String();

        refreshCurrentAttributes();

        if (null != m_currentAttributes.mode)
        {
            mode = m_currentAttributes.mode;
        }

        return mode;
    } // getPlanMode

    /**
     * @param mode - the plan mode 
     */
    public void setPlanMode(String mode)
    {
        refreshCurrentAttributes();

        m_currentAttributes.mode = mode;
    } // setPlanMode


    /**
    * @return the activateDisabled
    */
    public boolean getActivateDisabled() 
    {
        // This is the exact inverse of getActivated.
        return !getActivated();
    } // getActivateDisabled()

    /**
     * @return the activated flag
     */
    public boolean getActivated()
    {
        refreshCurrentAttributes();
        return m_currentAttributes.activated;
    } // getActivated

    public void setActivated(boolean activated)
    {
        refreshCurrentAttributes();
        m_currentAttributes.activated = activated;
    } // setActivated

    // Get text message describing the activated status
    public String getActivateStatusText()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
        String msgID = "NOTACTIVE";

        if (getActivated())
        {
            msgID = "ACTIVE";
        }
        return rsrcplnBean.getString(msgID);
    }

    /**
     * @return the autoSwitchPlans
     */
    public boolean getAutoSwitchPlans()
    {
        refreshCurrentAttributes();

        // A plan that is not activated always reports false here. The stored flag is left as it is
        // and shows again once the plan is activated.
        if (getActivateDisabled())
        {
            // if it's not activated - can't select
            return false;
        }
        return m_currentAttributes.autoSwitchPlans;
    } // getAutoSwitchPlans

    /**
     * @param autoSwitchPlans - the autoSwitchPlans to set
     */
    public void setAutoSwitchPlans(boolean autoSwitchPlans)
    {
        refreshCurrentAttributes();
        m_currentAttributes.autoSwitchPlans = autoSwitchPlans;
    } // setAutoSwitchPlans

    /**
     * @return the checkboxNames
     */
    public Vector getCheckboxNames()
    {
        // "activated" is always offered. "subPlan" is added only for version 11 databases, and
        // "autoSwitchPlans" only for 10.2 and later.
        Vector checkboxNames = new Vector();

        checkboxNames.addElement("activated");
        if (getDbVersion11())
        {
            checkboxNames.addElement("subPlan");
        }
        // 10.2 and later
        if (!getDbVersionPre102())
        {
            checkboxNames.addElement("autoSwitchPlans");
        }

        return checkboxNames;
    } // getCheckboxNames

    /**
     * @return the selGroups
     */
    public Vector getSelGroups()
    {
        // Include only groups, not plans
        Vector allSelDirectives = getSelDirectives();
        // Returns a new Vector holding only the non-plan directives. The elements are the same
        // objects as in the selected list, so changing one changes the plan's directive.
        Vector selGroups = new Vector();
        Enumeration e = allSelDirectives.elements();
        RsrcplnDirectiveAttributes directive;

        while (e.hasMoreElements()) 
        {
            directive = (RsrcplnDirectiveAttributes) e.nextElement();
            if (!directive.getIsPlan())
            {
                selGroups.addElement(directive);
            }
        }

        return selGroups;
    } // getSelGroups

    /**
     * @return the selDirectives
     */
    public Vector getSelDirectives()
    {
        refreshCurrentAttributes();
        // This is the stored Vector itself, not a copy, so a caller that changes it changes the
        // current attributes.
        Vector selDirectives = m_currentAttributes.selDirectives; 

        return selDirectives;
    } // getSelDirectives

    /**
     * @param selDirectives - the selDirectives to set
     */
    public void setSelDirectives(Vector selDirectives)
    {
        refreshCurrentAttributes();

        m_currentAttributes.selDirectives = selDirectives;
    } // setSelDirectives

    /**
     * @return the available group names
     */
    public Vector getAvailGroupNames()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return rsrcplnBean.getAvailGroupNames();
    } // getAvailGroupNames

    /**
     * @return the available group directives
     */
    public Vector getAvailGroupDirectives()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return rsrcplnBean.getAvailGroupDirectives();
    } // getAvailGroupDirectives

    /**
     * Reloads the reference from the parent before every read or write. setCurrentAttributes
     * replaces the object the parent holds, so a reference cached across calls could point at a
     * detached object and changes to it would be lost.
     */
    private void refreshCurrentAttributes()
    {
        m_currentAttributes = (RsrcplnPlanAttributes) getCurrentAttributes(); 
    } // refreshCurrentAttributes

    /**
     * Sets the editable attributes of a "Plan" Bean to default values.
     */
    public static void setDefaults(RsrcplnPlanAttributes planAttributes)
    {

    } // setDefaults

    /**
     * @return the directive choices (vector of valid directives)
     */
    public Vector getAvailDirectives()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return rsrcplnBean.getAvailDirectives();
    } // getAvailDirectives

    
    // An instance of original and current attribute is created here
    @Override
    protected void setCurrentAndOriginal()
    {
        // Creates the attribute objects only when the parent holds none, so state the parent
        // already has is kept rather than reset.
        if (null == getCurrentAttributes())
        {
            setCurrentAttributes((ComponentAttributes) new RsrcplnPlanAttributes());
        }

        if (null == getOriginalAttributes())
        {
            setOriginalAttributes((ComponentAttributes) new RsrcplnPlanAttributes());
        }
    } // setCurrentAndOriginal()

    /**
     * Overiding base class to use RsrcplnBean.getCurrentAttributes
     * Retrieve the current attributes
     */
    @Override
    public ComponentAttributes getCurrentAttributes()
    {
        // Returns the plan part of the parent's current attributes. It throws ClassCastException
        // unless the parent is a RsrcplnBean holding RsrcplnAttributes.
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return ((RsrcplnAttributes)rsrcplnBean.getCurrentAttributes()).m_rsrcplnPlanAttributes;
    }

    /**
     * Overiding base class to use RsrcplnBean.getOriginalAttributes
     * Retrieve the original attributes
     */
    @Override
    public ComponentAttributes getOriginalAttributes()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return ((RsrcplnAttributes)rsrcplnBean.getOriginalAttributes()).m_rsrcplnPlanAttributes;
    }

    /**
     * Overiding base class to use RsrcplnBean.setCurrentAttributes
     * Sets the current attributes
     */
    @Override
    public void setCurrentAttributes(ComponentAttributes obj)
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        ((RsrcplnAttributes)rsrcplnBean.getCurrentAttributes()).m_rsrcplnPlanAttributes = (RsrcplnPlanAttributes) obj;
    }

    /**
     * Overiding base class to use RsrcplnBean.setOriginalAttributes
     * Sets the object's orignal attributes
     */
    @Override
    public void setOriginalAttributes(ComponentAttributes obj)
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        ((RsrcplnAttributes)rsrcplnBean.getOriginalAttributes()).m_rsrcplnPlanAttributes = (RsrcplnPlanAttributes) obj;
    } // setOriginalAttributes

    // Return number of non-zero columns - up to a maximum of 8
    // The presumption is that the columns are filled left-to-right 
    // Used to decide how many columns of cpu_pn are displayed.
    public int getNumNonZeroCPUCols()
    {
        // Counts the leading CPU levels whose total over all selected directives is nonzero, and
        // stops at the first zero. For example, totals {60, 100, 0, 20, 0, 0, 0, 0} give 2, so the
        // later 20 is never shown. With no parent, or no directives, the result is 0.
        int numCols = 0;
        int[] totals;

        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
        if (null == rsrcplnBean)
        {
            return numCols;
        }
        Vector directives = getSelDirectives();
        totals = new int[NUM_CPU_COLS];
        RsrcplnDirectiveAttributes item;
        Enumeration e = directives.elements();

        while (e.hasMoreElements()) 
        {
            item = (RsrcplnDirectiveAttributes) e.nextElement();
            totals[0] += item.cpu_p1;
            totals[1] += item.cpu_p2;

            totals[2] += item.cpu_p3;
            totals[3] += item.cpu_p4;
            totals[4] += item.cpu_p5;
            totals[5] += item.cpu_p6;
            totals[6] += item.cpu_p7;
            totals[7] += item.cpu_p8;

        }

        // The loop body is empty on purpose: the condition alone moves numCols past each nonzero
        // total. NUM_CPU_COLS bounds it so that eight nonzero levels return 8 without reading past
        // the array.
        for (numCols = 0; (numCols < NUM_CPU_COLS && 0 != totals[numCols]); numCols++)
        {
        }

        return numCols;
    }

    /**
     * Validate that the columns of the CPU plan are each either all zeros 
     * or nonzero and start with column 0 and no "holes" are in the plan
     * 
     * levels start from 1 
     * Add error entries to the passed in errors table
     *
     * @return errors - Hashtable with errors - update if changes
     */
    private Hashtable validateCPUColumnTotals(Hashtable errors)
    {
        // Sums each CPU level over all selected directives and checks the levels in order. Every
        // error is keyed by a level label, so a second error for the same label replaces the first
        // in the Hashtable.
        int col = 0;
        int num_cols = NUM_CPU_COLS;
        String msgID = null;
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
        if (null == rsrcplnBean)
        {
            return errors;
        }

        int[] totals;
        Vector directives = getSelDirectives();
        totals = new int[NUM_CPU_COLS];
        RsrcplnDirectiveAttributes item;
        Enumeration e = directives.elements();

        while (e.hasMoreElements()) 
        {
            item = (RsrcplnDirectiveAttributes) e.nextElement();
            totals[0] += item.cpu_p1;
            totals[1] += item.cpu_p2;
            totals[2] += item.cpu_p3;
            totals[3] += item.cpu_p4;
            totals[4] += item.cpu_p5;
            totals[5] += item.cpu_p6;
            totals[6] += item.cpu_p7;
            totals[7] += item.cpu_p8;
        }

        boolean zeroColumnFound = false;

        // Once a zero total has been seen, any later nonzero level is a hole. That adds one error
        // and returns at once, so no over-100 check runs for that level or any after it. For
        // example, totals {100, 0, 30, 0, ...} fail at index 2, while {60, 40, 0, ...} pass.
        for(col = 0; col < num_cols; col++)
        {
            if (0 == totals[col])
            {
                zeroColumnFound = true;
            }
            else
            {
                if (zeroColumnFound)
                {
                    msgID = "NONZERO_LEVEL_ERROR";
                    errors.put(getLevelString(col + 1), rsrcplnBean.getString(msgID));
                    return errors;
                }
                // A level whose total is above 100 is reported but does not stop the loop, so
                // several levels can each add an error. For example, {120, 0, ...} adds one error
                // for the first level.
                if (100 < totals[col])
                {
                    // You cannot allocate more than 100% of CPU at any level
                    msgID = "LEVEL_TOTAL_ERROR";
                    errors.put(getLevelString(col + 1), rsrcplnBean.getString(msgID));
                }
            }
 
        }

        return errors;
    } // validateCPUColumnTotals()

    /**
     * For directives with no switch group, switch_time must be -1
     * 
     *
     * @return errors - Hashtable with errors - update if changes
     */
    private Hashtable validateGroupSwitching(Hashtable errors)
    {
        String msgID = null;
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
        if (null == rsrcplnBean)
        {
            return errors;
        }

        Vector directives = getSelDirectives();
        RsrcplnDirectiveAttributes item;
        Enumeration e = directives.elements();

        while (e.hasMoreElements()) 
        {
            item = (RsrcplnDirectiveAttributes) e.nextElement();
            // A directive with no switch group must have switch_time of -1. Errors are keyed by
            // group_or_subplan, so two directives with the same name leave only one entry.
            if (isEmpty(item.switch_group))
            {
                if (-1 != item.switch_time)
                {
                    msgID = "ACTION_TO_TAKE_ERROR_MSG";
                    errors.put(item.group_or_subplan, rsrcplnBean.getString(msgID));
                }
            }
        }

        return errors;
    } // validateGroupSwitching()

    /******************************************************************************
     * Checks whether a string is empty. Returns True if the input string is null
     * or a length of 0; otherwise returns False.
     ******************************************************************************/
    private boolean isEmpty(String s)
    {
        // Only null and the zero-length string count as empty. A string of blanks is not empty.
        boolean result = false;

        if (null == s || 0 == s.length())
        {
            result = true;
        }

        return result;
    } // isEmpty(String)

    //-----------------------------------------------------------------------------------------------
    //PURPOSE:   return a label indicating the level of the CPU plan
    //-----------------------------------------------------------------------------------------------
    private String getLevelString(int col)
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
        // Levels 1 through 7 map to their own labels. Every other value, including 0, gets the
        // LEVEL8 label.
        if (col == 1)
        {
            return rsrcplnBean.getString("LEVEL1");
        }
        else if (col == 2)
        {
            return rsrcplnBean.getString("LEVEL2");
        }
        else if (col == 3)
        {
            return rsrcplnBean.getString("LEVEL3");
        }
        else if (col == 4)
        {
            return rsrcplnBean.getString("LEVEL4");
        }
        else if (col == 5)
        {
            return rsrcplnBean.getString("LEVEL5");
        }
        else if (col == 6)
        {
            return rsrcplnBean.getString("LEVEL6");
        }
        else if (col == 7)
        {
            return rsrcplnBean.getString("LEVEL7");
        } // if  col ...

        return rsrcplnBean.getString("LEVEL8");
    } // getLevelString

    /**
     * Validate the bean values
     * 
     * @param errors - Hashtable the errors are added to
     */
    @Override
    public void validate(Hashtable errors)
    {
        String planName = getPlanName();
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        if ((null == planName) || 0 == planName.length())
        {
            errors.put(rsrcplnBean.getString("PLAN_NAME"), rsrcplnBean.getString("NAME_ERROR"));
        }
        else
        {
            if (-1 != planName.indexOf(' '))
            {
                errors.put(rsrcplnBean.getString("PLAN_NAME"), rsrcplnBean.getString("NAME_SPACE_ERROR"));
            }
            else if (-1 != planName.indexOf('\''))
            {
                errors.put(rsrcplnBean.getString("PLAN_NAME"), rsrcplnBean.getString("NAME_QUOTE_ERROR"));
            }
            else if(StringUtils.startsWithInt(planName))
            {
                errors.put(rsrcplnBean.getString("PLAN_NAME"), rsrcplnBean.getString("NAME_LEAD_NUMBER_ERROR"));
            }
        }

        // A subplan does not keep the OTHER_GROUPS directive
        int otherGroupsIdx = RsrcplnDirectiveAttributes.getDirectiveIndex(getSelDirectives(), "OTHER_GROUPS");
        if (getSubPlan() )
        {
            RsrcplnDirectiveAttributes.removeDirective(getSelDirectives(),"OTHER_GROUPS");
        }

        RsrcplnPlanAttributes originalAttributes = (RsrcplnPlanAttributes) getOriginalAttributes();
        String origPlanName = originalAttributes.planName;

        // An empty original plan name means the plan is being created, not edited. Only then is
        // the name checked against existing plans. The check is an exact contains() on the name as
        // stored, which setPlanName has already upper-cased.
        if ((null == origPlanName) || 0 == origPlanName.length())
        {
            // If we are not editing, make sure this is not a duplicate
            Vector planNames = rsrcplnBean.getAvailPlans();

            if (planNames.contains(planName))
            {
                // This uses the same PLAN_NAME key as the checks above. A duplicate-name error
                // therefore replaces an earlier space, quote or leading-number error for the same
                // field.
                errors.put(rsrcplnBean.getString("PLAN_NAME"), rsrcplnBean.getString("DUP_NAME_ERROR"));
            }
        }
    
        // Group switching is validated only for databases from release 10 on. CPU level totals are
        // validated for every version.
        if (!getDbVersionPre10())
        {
            // For directives with no switch group - switch_time must be -1
            validateGroupSwitching(errors);
        }

        validateCPUColumnTotals(errors);
    } // validate

    public boolean getDbVersionPre901()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return rsrcplnBean.getDbVersionPre901();
    }

    public boolean getDbVersionPre10()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return rsrcplnBean.getDbVersionPre10();
    }

    // 11.0 enhancements
    public boolean getDbVersion11()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return rsrcplnBean.getDbVersion11();
    }

    public boolean getDbVersionPre102()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return rsrcplnBean.getDbVersionPre102();
    }

    public boolean getDbVersion901to10()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();

        return rsrcplnBean.getDbVersion901to10();
    }

    public boolean hasUnlimited()
    {
        RsrcplnBean rsrcplnBean = (RsrcplnBean) getParentAdminObject();
        return rsrcplnBean.hasUnlimited();
    }

    // Setters
    public void setExecutionTimeBean(RsrcplnExecutionTimeBean bean)
    {
        m_executionTimeBean = bean;
    }

    public void setGroupSwitchingBean(RsrcplnGroupSwitchingBean bean)
    {
        m_groupSwitchingBean = bean;
    }

    public void setIdleTimeBean(RsrcplnIdleTimeBean bean)
    {
        m_idleTimeBean = bean;
    }

    public void setParallelismBean(RsrcplnParallelismBean bean)
    {
        m_parallelismBean = bean;
    }

    public void setSessionPoolBean(RsrcplnSessionPoolBean bean)
    {
        m_sessionPoolBean = bean;
    }

    public void setUndoPoolBean(RsrcplnUndoPoolBean bean)
    {
        m_undoPoolBean = bean;
    }

    public void setCpuAllocBean(RsrcplnCpuAllocBean bean)
    {
        m_cpuAllocBean = bean;
    }

    public void setViewDirectiveBean(RsrcplnViewDirectiveBean bean)
    {
        m_viewDirectiveBean = bean;
    }

    // Getters
    public RsrcplnUndoPoolUIDataSource getUndoPoolTable()
    {
        // Each table getter returns null until the matching child bean has been set.
        RsrcplnUndoPoolUIDataSource table = null;

        if (null != m_undoPoolBean)
        {
            table = m_undoPoolBean.getUndoPoolTable();
        }
        return table;
    }

    public RsrcplnSessionPoolUIDataSource getSessionPoolTable()
    {
        RsrcplnSessionPoolUIDataSource table = null;

        if (null != m_sessionPoolBean)
        {
            table = m_sessionPoolBean.getSessionPoolTable();
        }
        return table;
    }

    public RsrcplnParallelismUIDataSource getParallelismTable()
    {
        RsrcplnParallelismUIDataSource table = null;

        if (null != m_parallelismBean)
        {
            table = m_parallelismBean.getParallelismTable();
        }
        return table;
    }

    public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingTable()
    {
        RsrcplnGroupSwitchingUIDataSource table = null;

        if (null != m_groupSwitchingBean)
        {
            table = m_groupSwitchingBean.getGroupSwitchingTable();
        }
        return table;
    }

    public RsrcplnIdleTimeUIDataSource getIdleTimeTable()
    {
        RsrcplnIdleTimeUIDataSource table = null;

        if (null != m_idleTimeBean)
        {
            table = m_idleTimeBean.getIdleTimeTable();
        }
        return table;
    }

    public RsrcplnExecutionTimeUIDataSource getExecutionTimeTable()
    {
        RsrcplnExecutionTimeUIDataSource table = null;
        if (null != m_executionTimeBean)
        {
            table = m_executionTimeBean.getExecutionTimeTable();
        }
        return table;
    }

    public RsrcplnCpuAllocUIDataSource getCpuAllocTable()
    {
        RsrcplnCpuAllocUIDataSource table = null;

        if (null != m_cpuAllocBean)
        {
            table = m_cpuAllocBean.getCpuAllocTable();
        }
        return table;
    }

    public RsrcplnCpuAllocUIDataSource getCpuAllocViewTable()
    {
        RsrcplnCpuAllocUIDataSource table = null;

        if (null != m_cpuAllocBean)
        {
            table = m_cpuAllocBean.getCpuAllocViewTable();
        }
        return table;
    }

    public RsrcplnViewDirectiveUIDataSource getViewDirectiveTable()
    {
        RsrcplnViewDirectiveUIDataSource table = null;

        if (null != m_viewDirectiveBean)
        {
            table = m_viewDirectiveBean.getViewDirectiveTable();
        }
        return table;
    }

    public RsrcplnGroupSwitchingUIDataSource getGroupSwitchingViewTable()
    {
        RsrcplnGroupSwitchingUIDataSource table = null;

        if (null != m_groupSwitchingBean)
        {
            table = m_groupSwitchingBean.getGroupSwitchingViewTable();
        }
        return table;
    }

    public RsrcplnIdleTimeUIDataSource getIdleTimeViewTable()
    {
        RsrcplnIdleTimeUIDataSource table = null;

        if (null != m_idleTimeBean)
        {
            table = m_idleTimeBean.getIdleTimeViewTable();
        }
        return table;
    }

    /**
     * One row per scheduler window stored in the current attributes. The elements must be Strings,
     * because they are cast to build each row's link.
     */
    public GenDataObjectList getSchedulerWindows(PageInfo pageInfo)
    {

        GenDataObjectList list = new GenDataObjectList(false);
        refreshCurrentAttributes();
        DictionaryData newData;
        Vector schedWindows = m_currentAttributes.windows;
    
        for (int i = 0; i < schedWindows.size(); i++)
        {
            newData = new DictionaryData();
            // Use window name
            newData.put("winName", schedWindows.get(i));
            newData.put("winDest", getWindowDestURL(pageInfo, (String) schedWindows.get(i)));
            list.addItem(newData);
        } 

        return list;
    }

    public String getWindowDestURL(PageInfo pageInfo, String oname)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        String url;
        HashMap props = new HashMap();

        props.put(ONAME, oname);
	props.put(EVENT, "view");

        // The window page's cancel link points back to this plan's view page.
        props.put(CANCEL_URL, getPlanURL(pageInfo));

        url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + "database/instance/schr/window", props, null, true);

        url = ParamUtil.appendParams(url, "target,type", request);

        return url;
    }

    /**
     * Return link to view this plan.
     * 
     */
    public String getPlanURL(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        String url;
        HashMap props = new HashMap();

        props.put(ONAME, getPlanName());
        props.put(EVENT, "view");
        props.put(OTYPE, "RESOURCE_PLAN");

        // Carry over the cancel URL of the current request
        props.put(CANCEL_URL, request.getParameter(CANCEL_URL)); 

        url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + "database/instance/rsrcpln", props, null, true);

        // The request's target and type parameters are named for appending, so the link keeps
        // pointing at the same target.
        url = ParamUtil.appendParams(url, "target,type", request);

        return url;
    } // getPlanURL()

    /**
     * Return link to edit the resource group assignments...
     * 
     */
    public String getRsrcConfigPage(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        String url;
        HashMap props = new HashMap();

        props.put(OTYPE, "RESOURCE_GROUP");
        props.put(EVENT, "edit");


        url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + "database/instance/rsrcconfig", props, null, true);

        url = ParamUtil.appendParams(url, "target,type", request);

        return url;
    } // getRsrcConfigPage()

}
