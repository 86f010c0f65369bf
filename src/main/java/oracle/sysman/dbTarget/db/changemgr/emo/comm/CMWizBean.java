/*
 * Base class for the change-management wizard step beans, covering baseline, comparison and
 * synchronization steps. It holds the state the steps share: the servlet request, context, locale,
 * user, scope selection, credentials and schedule. Subclasses supply the spec type, GUID, version
 * and step data through the abstract methods. The protected and static validators check that state
 * against the repository with prepared statements or against JVM memory. Form validators record
 * failures in a Hashtable that maps a localized field label to a localized message, and
 * submitValidated and launchValidatedForWarnings hand that table to CMUIUtils.setupMessaging. Call
 * updateRequest before sourceBaselineValidated, and initScheduleBean before submitValidated,
 * because both read these members.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMPatternUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMProcessor;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public abstract class CMWizBean implements CMValidate
{
    // for debugging 
    public static final Category s_log = Category.getInstance(CMWizBean.class);
    
    /**
     * Read by sourceBaselineValidated for its message-bundle locale, so it must be set through
     * updateRequest before that check runs.
     */
    protected HttpServletRequest m_request;
    protected ServletContext m_context;
    /**
     * Locale for the yes/no display strings, the schedule bean and the message bundles used by
     * submitValidated and launchValidatedForWarnings.
     */
    protected Locale m_locale;
    
    /**
     * Bound, trimmed, as the owner in the name and baseline queries, so it must be non-null before
     * those validators run.
     */
    protected String m_emUser;
    
    protected SpecifyScope m_specifyScope;
    
    protected ScheduleBean m_scheduleBean;
    protected CMCreds m_cmCreds;
    
    /**
     * Starts empty, so nameValidated rejects it until a name is set.
     */
    protected String m_newName = "";         // For baseline and comparison name
    protected String m_newDescription = "";  // For baseline and comparison description
    
    protected String m_titleStr;  // For Synch and Comparison summary (i.e. source and target names)
    protected String m_guid;      // For Synch and Comparison summary (i.e. source and target guids)
    protected String m_specGuid;  // For the spec being compared or synched
    
    protected boolean m_isCreateLike = false;

	// for "Include Grants For The Selected Users And Roles" checkbox and "initOra Exists/Initialization" checkbox
    protected boolean m_grant = false;
    protected boolean m_initOra = false;

	protected String m_console = "/console";
    protected boolean m_isBranchedStep = false;  // For the branching steps

	// job shown in the launch cancel link
    protected String m_jobId;
    protected String m_execId;
    protected String m_jobName;
	protected String m_launchCancelURL = "";
	
    /**
     * Separate from EMServletUtil.isEnterpriseMode(context): the memory validators read the
     * context and not this flag.
     */
    protected boolean m_enterpriseMode = true;
    
    public boolean getEnterpriseMode()
    { return m_enterpriseMode; }
    public void setEnterpriseMode(boolean isEnterpriseMode)
    { m_enterpriseMode = isEnterpriseMode; }
    
    public String getJobId()
    { return m_jobId; }
    public String getExecId()
    { return m_execId; }
    public String getJobName()
    { return m_jobName; }
    
    public String getNewName()
    { return m_newName; }
    public void setNewName(String name)
    { m_newName = name; }
    
    public String getNewDescription()
    { return m_newDescription; }
    public void setNewDescription(String desc)
    { m_newDescription = desc; }
    
    public CMCreds getCMCreds()
    { return m_cmCreds; }
    public SpecifyScope getSpecifyScope()
    { return m_specifyScope; }
    public ScheduleBean getScheduleBean()
    { return m_scheduleBean; }

    public boolean getInitOra()
    { return m_initOra; }
    public void setInitOra(boolean initOra)
    { m_initOra = initOra; }
    /**
     * Localized yes/no text for m_initOra, in m_locale.
     */
    public String getInitOraString()
    { return CMUIUtils.getYesNoString(m_locale, m_initOra); }

    public boolean getGrant()
    { return m_grant; }
    public void setGrant(boolean grant)
    { m_grant = grant; }
    public String getGrantString()
    { return CMUIUtils.getYesNoString(m_locale, m_grant); }

    /**
     * With no scope selection yet, both exclude mode and object mode read as false.
     */
    public boolean getExcludeMode()
    { return (m_specifyScope != null ? m_specifyScope.isIncludeAllSchemasBut() : false); }
	public boolean getObjectMode()
	{ return (m_specifyScope != null ? m_specifyScope.getObjectMode() : false); }

    // For branching step
    public void setIsBranchedStep(boolean isBranched)
    { m_isBranchedStep = isBranched; }
    public boolean getIsBranchedStep()
    { return m_isBranchedStep; }

    /**
     * Passes the same request on to the credentials bean so both work from one request; call it on
     * each round trip before validating.
     */
    public void updateRequest(HttpServletRequest request)
    {
        m_request = request;
        if (m_cmCreds != null)
            m_cmCreds.updateRequest(request);
    }

    public void updateContext(ServletContext context)
    {
        m_context = context;
        if (m_cmCreds != null)
            m_cmCreds.updateContext(context);
    }

    /**
     * Creates the bean only once, so later calls keep the user's edits. The defaults schedule a
     * one-time run starting now, and the time-zone regions follow getShowTargetTZ, which
     * subclasses can override before the first call.
     */
    public void initScheduleBean()
    {
        if (m_scheduleBean == null)
        {
            m_scheduleBean = new ScheduleBean();
            m_scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 4, true);
            m_scheduleBean.setRepeatIntervalConstSB(4);
            m_scheduleBean.set5MinuteAccuracy();
            m_scheduleBean.setTimeZoneRegions(null, true, getShowTargetTZ());
            m_scheduleBean.setLocale(m_locale);
            m_scheduleBean.setUseLocaleDateFormat(true);
        }
    }

    // By default, the target timezone options is selected.
    protected int getTargetTZIndex()
    { return 1; }
    // We show the target timezone option by default.
    protected boolean getShowTargetTZ()
    { return true; }

    /**
     * Chooses which table nameValidated checks for an existing name.
     */
    public abstract SpecType getSpecType();
    
    // For baseline, comparison or synchronization
    //    Make sure the name is valid and unique (i.e. has not been used)
    protected boolean nameValidated(Connection repConn)
    {
        // A null or blank name fails without touching the database.
        if (m_newName == null || m_newName.trim().equals(""))
            return false;

        boolean validated = true;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
			// Each query looks up the candidate name under the current owner in the table for this
			// spec type.
			SpecType type = getSpecType();
			String query = null;
			if (SpecType.BASELINES.equals(type))
				query = "select baseline_name from mgmt_cm_baselines where baseline_name = ? and baseline_owner = ?";
			else if (SpecType.COMPARISONS.equals(type))
				query = "select comparison_name from mgmt_cm_comparisons where comparison_name = ? and comparison_owner = ?";
			else if (SpecType.SYNCHRONIZATIONS.equals(type))
				query = "select synch_name from mgmt_cm_synchronizations where synch_name = ? and synch_owner = ?";
				
			stmt = repConn.prepareStatement(query);
            
			
			// The name is trimmed before binding, so " Base1 " clashes with an existing "Base1".
			stmt.setString(1, m_newName.trim());
            stmt.setString(2, m_emUser.trim());

            rs = stmt.executeQuery();
            // The name is valid only when no row comes back: if the user already owns "Base1",
            // then rs.next() is true and validated becomes false.
            validated = !rs.next();

        }
        catch (SQLException e)
        {
            // Any SQL error counts as a failed check, so a database failure blocks the step.
            validated = false;
        }
        finally
        {
            // Runs on success or error, so the statement and result set are always released.
            JDBCUtil.close(stmt, rs);
        }

        return validated;
    }


    /**
     * Passes when a baseline with this name, owned by the user or visible to a SUPER_USER, has a
     * version with status OK. For a fixed version number that exact version must be OK; for a
     * relative version, the display label must also name the latest or the one before it.
     */
    protected boolean sourceBaselineValidated(Connection repConn, String name, int version, String display)
    {
        if (name == null || name.trim().equals(""))
            return false;

        boolean validated = true;
        PreparedStatement stmt = null;
        ResultSet rs = null;
		// A relative version swaps in a query with no version filter, which passes if any OK
		// version exists.
		boolean relativeV = CMUIUtils.isRelativeVersion(version);
		
        String sql =
            "select job_execution_id, ddl_status" +
            " from mgmt_cm_baseline_versions v, mgmt_cm_baselines b" +
            " where v.baseline_guid = b.baseline_guid" +
            " and b.baseline_name = ?" +
            " and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1)" +  // Super User validation
            " and v.baseline_version = ?" +
            " and v.version_status = 'OK'";
		// This query has only three placeholders, so the version binding at position four is
		// skipped below.
		if (relativeV)
			sql =
				"select b.baseline_name, v.baseline_version" +
				" from mgmt_cm_baselines b, mgmt_cm_baseline_versions v" +
				" where b.baseline_name = ?" +
				" and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1)" +  // Super User validation
				" and b.baseline_guid = v.baseline_guid" +
				" and v.version_status = 'OK'";
        try
        {
            stmt = repConn.prepareStatement(sql);
            stmt.setString(1, name.trim());
            stmt.setString(2, m_emUser.trim());
            // The same user is bound twice: once as the owner to match and once for the SUPER_USER
            // privilege test.
            stmt.setString(3, m_emUser.trim());
			if (!relativeV)
				stmt.setInt(4, version);
            rs = stmt.executeQuery();
            // Passes on the first matching row; no further rows are read.
            validated = rs.next();
        }
        catch (SQLException e)
        {
            validated = false;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }

		// There are extra validatation needed for relative versions.
		if (relativeV && validated)
		{
			// Uses the request locale, not m_locale, so the labels compared here match those shown
			// to the user.
			ResourceBundle r = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_request.getLocale());
			String vP = CMUIUtils.getVersionDisplayFromFullName(display);
			
			// The version part of the display label must equal the localized LATEST or
			// LATEST_MINUS_ONE text exactly.
			validated = (r.getString("LATEST").equals(vP) || r.getString("LATEST_MINUS_ONE").equals(vP));
		}

        return validated;
    }

    /**
     * Runs the scope checks in order and stops at the first failure, putting one label-to-message
     * pair into msgs and returning false.
     */
    protected boolean scopeSpecValidated(Hashtable msgs, ResourceBundle r)
    {
        if (m_specifyScope == null)
        {
            // With no scope selection at all, a general operation error is reported.
            msgs.put(CMUIUtils.getDisplayString(r,"ERROR_OPERATION"), CMUIUtils.getDisplayString(r,"ERROR_OPERATION_MAIN"));
            return false;
        }

        boolean excludeMode = m_specifyScope.isIncludeAllSchemasBut();
        boolean objectMode = m_specifyScope.getObjectMode();
		boolean hasNonSchemaTypes = m_specifyScope.getShowNonSchemaOTypes();
		// Counts selected schemas, or selected objects in object mode, only when the list exists
		// and getMax() is above zero.
		boolean anySelectedItems = (m_specifyScope.getSelectedItems() != null) && (((GenDataObjectList)m_specifyScope.getSelectedItems()).getMax() > 0);
		boolean anyNonSchemaTypes = false;
		boolean showGrantsOptions = m_specifyScope.getShowGrantsOption();  // whether the "Include Grants For The Selected Users And Roles" checkbox is displayed or not
		// The init.ora option counts only when it is both shown and checked.
		boolean initOraOn = m_specifyScope.getShowInitOraOption() && m_initOra;
		boolean hasPattern = m_specifyScope.getShowPrefixPattern();  // whether the "Prefix Pattern Input" field is displayed or not

		// Non-schema types are looked at only when that table is shown; otherwise they count as
		// unchecked.
		if (hasNonSchemaTypes)
			anyNonSchemaTypes = SpecifyScope.anyChecked((GenDataObjectList)m_specifyScope.getNonSchemaOTypes());

        if (!objectMode)
        {
			boolean anySchemaTypes = SpecifyScope.anyChecked((GenDataObjectList)m_specifyScope.getSchemaOTypes());

            // Make sure that at least one object type is selected
            if (!anyNonSchemaTypes && !anySchemaTypes && !initOraOn)
            {
                // A checked init.ora option alone is enough to satisfy this check.
                msgs.put(CMUIUtils.getDisplayString(r,"OBJECT_TYPE"), CMUIUtils.getDisplayString(r,"ERR_ONE_TYPE"));
                return false;
            }

            // Make sure that a schema selection is made when a schema object type is selected
			if (anySchemaTypes != anySelectedItems)
			{
				// The two flags differ. Schema types with no schemas fail unless exclude mode is
				// on, where an empty list is accepted. Schemas with no schema type fail in either
				// mode.
				if (anySchemaTypes && !excludeMode)
				{
					msgs.put(CMUIUtils.getDisplayString(r,"SCHEMAS_TO_INCLUDE"), CMUIUtils.getDisplayString(r,"ERR_ONE_SCHM"));
					return false;
				}
				else if (anySelectedItems)
				{
					msgs.put(CMUIUtils.getDisplayString(r,"SCHEMA_OBJECTS"), CMUIUtils.getDisplayString(r,"ERR_ONE_SCHMTYPE"));
					return false;
				}
			}

			// Make sure the prefix length is safe and is valid
			if (hasPattern)
			{
				// Each non-null prefix must be at most 30 characters and must pass
				// isSecureNamePattern. A 31-character prefix, for example, fails with a message
				// formatted with "30".
				String[] prefixes = CMUIUtils.getPrefixArray(m_specifyScope.getPrefixInput());
				String onePrefix = null;

				for (int i = 0; prefixes != null && i < prefixes.length; i++)
				{
					if ((onePrefix = prefixes[i]) != null)
					{
						if (onePrefix.length() > 30)
						{
							msgs.put(CMUIUtils.getDisplayString(r,"OBJNAME_STARTSWITH"), MessageFormat.format(CMUIUtils.getDisplayString(r,"ERR_LONG_PREFIX"), String.valueOf(30)));
							return false;
						}

						// Invalid charcater
						if (!CMPatternUtils.isSecureNamePattern(onePrefix))
						{
							msgs.put(CMUIUtils.getDisplayString(r,"OBJNAME_STARTSWITH"), CMUIUtils.getDisplayString(r,"ERR_INVALID_CHAR"));
							return false;
						}
					}
				}
			}
        }
		// Object Mode
        else  // objectMode is true
        {
            // Make sure that at least one object is selected
            if (!anyNonSchemaTypes && !anySelectedItems && !initOraOn)
            {
                // In object mode the selected items are objects: at least one of them, a checked
                // non-schema type, or init.ora is required.
                msgs.put(CMUIUtils.getDisplayString(r,"OBJECTS_TO_INCLUDE"), CMUIUtils.getDisplayString(r,"ERR_ONE_OBJECT"));
                return false;
            }
        }

		// If "Include Grants for the Selected Users and Roles" checkbox is checked,
		//   make sure that the user or role checkboxes of the Non-Schema table are checked.
		if (showGrantsOptions && hasNonSchemaTypes && m_grant)
		{

			// Applies only when the grants checkbox is shown, the non-schema table is shown and
			// m_grant is set. At least one user or role row must then be checked.
			if ((!SpecifyScope.anyUserOrRoleChecked((GenDataObjectList)m_specifyScope.getNonSchemaOTypes())))
			{
				msgs.put(CMUIUtils.getDisplayString(r,"GRANTS_FOR_USERS_ROLES"), CMUIUtils.getDisplayString(r,"ERR_GRANTS_FOR_USERS_ROLES"));
				return false;
			}
		}
		
        // Every check passed, and msgs was left unchanged.
        return true;
    }


    protected boolean sourceDatabaseValidated(Connection repConn, String targetName, String targetType)
    {
        if (targetName == null || targetName.trim().equals("") || targetType == null || targetType.trim().equals(""))
            return false;

        PreparedStatement stmt = null;
        ResultSet rs = null;
        String targetGuid = null;
        boolean validated = false;
        try
        {
            stmt = repConn.prepareStatement("select t.target_guid from mgmt_targets t, mgmt_target_properties p where t.target_name = ? and t.target_type = ? and p.target_guid = t.target_guid and p.property_name = 'Version' and (p.property_value like '9.%' or p.property_value like '1_.%') and exists (select 1 from mgmt_licensed_targets lt where t.target_guid = lt.target_guid and lt.pack_name = ? )");
            // The blank check above trims the name and type, but they are bound here untrimmed.
            stmt.setString(1, targetName);
            stmt.setString(2, targetType);
            stmt.setString(3, "db_chgmgt");

            rs = stmt.executeQuery();
            // Only the first row is read; the check passes if its GUID is non-blank.
            if (rs.next())
                targetGuid = rs.getString(1);

            // Ensure the definition values are valid
            validated = (targetGuid != null && !targetGuid.trim().equals(""));
        }
        catch (SQLException e)
        {
            validated = false;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }

        return validated;
    }


    /** Figure out if a step is validated **/
    public abstract boolean validated(HttpServletRequest request, ServletContext context);
    public abstract String getGuid();
    public abstract int getVersion();
    public abstract int getStepValue();
    public abstract Connection getSSConnection();
    public abstract String getFormName();
    public abstract String getConsoleRelativeURI();


	/**
	 * With no credentials bean, the check fails without adding a message.
	 */
	protected boolean credentialsValidated(Connection repConn, Hashtable msgs, ResourceBundle r)
	{
		return (m_cmCreds != null ? m_cmCreds.validated(repConn, msgs, r) : false);
	}


	/**
	 * Applies the static rule to this bean's own schedule.
	 */
	protected boolean scheduleValidated(Hashtable msgs, ResourceBundle r)
	{
		return scheduleValidated(m_scheduleBean, msgs, r);
	}
	
	// A job scheduled to run now must not repeat.
	public static boolean scheduleValidated(ScheduleBean scheduleBean, Hashtable msgs, ResourceBundle r)
	{
        boolean validated = true;
        // A null bean passes. A schedule of type "now" fails when its repeat type is anything but
        // "oneTimeOnly".
        if ( scheduleBean != null && "now".equals(scheduleBean.getScheduleTypeSB()) && !"oneTimeOnly".equals(scheduleBean.getRepeatTypeSB()) )
        {
			validated = false;
			msgs.put(CMUIUtils.getDisplayString(r,"SCHEDULE"), CMUIUtils.getDisplayString(r,"ERR_JOB_IMMEDIATE_REPEAT"));
        }
		return validated;
	}
	
	/**
	 * Returns false if the Java maximum memory is below the required size (256MB, or 512MB for 64-bit).
	 */
	public static boolean maxMemoryValidated(ServletContext context, Hashtable msgs, ResourceBundle r)
	{
		boolean validated = true;

		// Checked only when the context reports non-enterprise mode.
		if (!EMServletUtil.isEnterpriseMode(context))
		{
			// Retrieve maximum memory in MB.
			String osArch = System.getProperty("os.arch");
			String sunArch = System.getProperty("sun.arch.data.model");
			long requiredMemoryMB = 256; // default required maximum memory

			// Either property reporting 64 bits raises the requirement to 512 MB.
			if ((osArch != null && osArch.contains("64")) || (sunArch != null && sunArch.equals("64")))
			    requiredMemoryMB = 512; // 512MB for 64-bit Java

			// Integer division by 1048576 turns bytes into whole megabytes, rounding down.
			long maxMemoryMB = Runtime.getRuntime().maxMemory() / 1048576;

			// Checking if maximum memory is below 95% of the requirement.
			if (maxMemoryMB < requiredMemoryMB * 0.95)
			{
				// The threshold is 95% of the requirement: 256 * 0.95 = 243.2, so 243 MB fails and
				// 244 MB passes; for 512 MB the cutoff is 486.4.
				validated = false;

				msgs.put(
					CMUIUtils.getDisplayString(r,"ERR_INSUFFICIENT_MEMORY"),
					MessageFormat.format(CMUIUtils.getDisplayString(r,"WARN_INSUFFICIENT_MAX_MEMORY_DBC"), maxMemoryMB, requiredMemoryMB));

				// Logged at error level, but only when debug logging is on.
				if (CMWizBean.s_log.isDebugEnabled())
					CMWizBean.s_log.error("Insufficient Max Memory: " + maxMemoryMB + "MB.");
			}
		}

		return validated;
	}

	/**
	 * Returns false if free memory of current EM installation is < 5 MB.
	 */
	public static boolean freeMemoryValidated(ScheduleBean scheduleBean, ServletContext context, Hashtable msgs, ResourceBundle r)
	{
		// Outside enterprise mode, scheduleBean is dereferenced, so it must be non-null there.
		boolean validated = true;
		long memoryMB;
		long requiredMemoryMB = 5; // free memory requirement to run CM request.

		// only apply this check for jobs scheduled to run now.
		if (!EMServletUtil.isEnterpriseMode(context)
			&& "now".equals(scheduleBean.getScheduleTypeSB()))
		{
			// Free plus unallocated heap, in MB, as measured by CMProcessor.
			memoryMB = CMProcessor.getFreePlusUnallocatedMemoryMB();

			// Check if memory fails requirement
			if (memoryMB < requiredMemoryMB)
			{
				// One garbage collection and a second measurement come before failing, so garbage
				// that can be reclaimed does not cause a false error.
				System.gc();

				memoryMB = CMProcessor.getFreePlusUnallocatedMemoryMB();

				if (memoryMB < requiredMemoryMB)
				{
					validated = false;

					msgs.put(
						CMUIUtils.getDisplayString(r,"ERR_INSUFFICIENT_MEMORY"),
						CMUIUtils.getDisplayString(r,"ERR_INSUFFICIENT_FREE_MEMORY_DBC"));

					if (CMWizBean.s_log.isDebugEnabled())
						CMWizBean.s_log.error("Insufficient Free+Unallocated Memory: " + memoryMB + "MB.");
				}
			}
		}

		return validated;
	}

	/**
	 * Runs only the free-memory check against m_scheduleBean, so initScheduleBean must have run.
	 * Failures are shown as errors under EXAMINE_ERRORS_MAIN.
	 */
	public boolean submitValidated(HttpServletRequest request, ServletContext context)
	{
		boolean validated = true;
		Hashtable msgs = new Hashtable();
		ResourceBundle r = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);

		// free memory validation
		validated = freeMemoryValidated(m_scheduleBean, context, msgs, r);

		// Display message boxes if there is an error
		if (!validated)
			CMUIUtils.setupMessaging(request, r, msgs, "error", null, "EXAMINE_ERRORS_MAIN");

		return validated;
	}

	// Display warnings for apparent JVM memory settings alerts.
	public boolean launchValidatedForWarnings(HttpServletRequest request, ServletContext context)
	{
		// Returns false on low maximum memory, but the messages are shown at warning severity, so
		// the caller decides whether to go on.
		boolean validated = true;
		Hashtable msgs = new Hashtable();
		ResourceBundle r = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);

		validated = maxMemoryValidated(context, msgs, r);

		// Display message boxes if there is a warning
		if (!validated)
			CMUIUtils.setupMessaging(request, r, msgs, "warn", CMUIUtils.getDisplayString(r,"WARNING_SEV"), null);

		return validated;
	}

	public String getLaunchCancelURL()
	{
		return m_launchCancelURL;
	}
	
	public void setLaunchCancelURL(String launchCancelURL)
	{
		m_launchCancelURL = launchCancelURL;
	}

	public String getSpecGuid()
	{
		return m_specGuid;
	}
}
