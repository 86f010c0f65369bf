/*
 * Backs a page that lists the objects of one synchronization version, either to view them or to
 * continue generating or regenerating its script. The action context chosen at construction drives
 * everything else: the page title, the form destination, the diff-viewer return link, which
 * selection mode the table allows and which instruction text is shown. Alongside the list kept by
 * the superclass, it holds four counts of objects per comparison state, read from the repository
 * at construction and again after each table refresh. updateRequest and updateContext must be
 * called when the bean is reused for a new request, so its ListComm is updated as well.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.synch;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMObjectList;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.ListComm;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class SynchObjectList extends CMObjectList
{
	/**
	 * Per-state object counts for the summary row; initTableSummary resets all four to zero before
	 * filling them, so a state with no rows reads 0.
	 */
	private int m_sourceOnlyCount;
	private int m_destinationOnlyCount;
	private int m_identicalCount;
	private int m_nonidenticalCount;

	public SynchObjectList(HttpServletRequest request, ServletContext context, String guid, int version, String actionContext) throws IllegalArgumentException, Exception
	{
		super(request, context, guid, version, SpecType.SYNCHRONIZATIONS, actionContext);
		// Only these four contexts are accepted; null or any other value throws, though the
		// superclass constructor has already run with it by then.
		if (! "VIEW".equals(actionContext) && ! "GENERATE_SCRIPT".equals(actionContext) && ! "REGENERATE_SCRIPT".equals(actionContext) && ! "REGENERATE_EXECUTE_SCRIPT".equals(actionContext))
		{
			throw new IllegalArgumentException("Invalid actionContext " + actionContext);
		}

		// VIEW keeps whatever title the superclass set; each generation context fills the shared
		// synchronize format with its own continue label.
		if (isActionGenerate())
		{
			setTitleString(MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "SYNCHRONIZE_FMT"), CMUIUtils.getDisplayString(m_cmrb, "CONTINUE_GENERATE")));
		}
		else if (isActionRegenerate())
		{
			setTitleString(MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "SYNCHRONIZE_FMT"), CMUIUtils.getDisplayString(m_cmrb, "CONTINUE_REGENERATE")));
		}
		else if (isActionRegenerateExecute())
		{
			setTitleString(MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "SYNCHRONIZE_FMT"), CMUIUtils.getDisplayString(m_cmrb, "CONTINUE_REGENERATE_EXECUTE")));
		}

		// Counts are loaded here so the summary images and counts are ready before the first
		// render; a repository failure escapes the constructor as SQLException.
		initTableSummary();
	}

	protected ListComm createListComm() throws SQLException
	{
		// getVersion yields a String, so a non-numeric version throws NumberFormatException here.
		ListComm listComm = new ListComm(m_request, m_context, getGuid(), getSpecType(), Integer.parseInt(getVersion()), getActionContext());
		return listComm;
	}
	
	protected String getDiffViewerLaunchContext()
	{
		// Null means a plain view launch; every generation context tells the diff viewer it was
		// opened from the synchronize-continue flow.
		if ("VIEW".equals(getActionContext()))
		{
			return null;
		} 
		else
		{
			return "synchContinue";
		}
	}

	protected String getDiffViewerCancelURL()
	{
		String url;
		ListComm listComm = getListComm();
		String ctx = CMUIUtils.getParameterValue(m_request, "cmCtxType");
		String target = CMUIUtils.getParameterValue(m_request, "target");
		String targetType = CMUIUtils.getParameterValue(m_request, "type");

		// Each branch builds a link back to the page that opened the diff viewer, tagged
		// returnFromDiffViewer; the two generation branches carry the request's own cancelURL
		// forward so cancelling still works after the round trip.
		if ("GENERATE_SCRIPT".equals(getActionContext()))
		{
			url = CMLinkUtils.getSynchContinueToGenerateURL(m_context, listComm.getGuid(), Integer.parseInt(listComm.getVersion()), listComm.getName(), listComm.getSpecGuid(), ctx, null, null, null, null, CMUIUtils.getParameterValue(m_request, "cancelURL"), "returnFromDiffViewer");
		}
		else if ("REGENERATE_SCRIPT".equals(getActionContext()) || "REGENERATE_EXECUTE_SCRIPT".equals(getActionContext()))
		{
			// Regenerate and regenerate-execute share one URL builder, which takes the action
			// context so the target page can tell them apart.
			url = CMLinkUtils.getSynchContinueToRegenerateObjectListURL(m_context, getGuid(), Integer.parseInt(getVersion()), listComm.getName(), listComm.getSpecGuid(), ctx, getActionContext(), null, null, null, null, CMUIUtils.getParameterValue(m_request, "cancelURL"), "returnFromDiffViewer");
		}
		else
		{
			// VIEW returns to the plain object list and keeps the target and type request
			// parameters.
			url = CMLinkUtils.getCMObjectListURL(m_context, listComm.getGuid(), listComm.getVersion(), SpecType.SYNCHRONIZATIONS, ctx, null, listComm.getName(), listComm.getSpecGuid(), target, targetType, null, "returnFromDiffViewer");
		}
		return url;
	}

	protected boolean isActionView()
	{
		return "VIEW".equals(getActionContext());
	}

	protected boolean isActionGenerate()
	{
		return "GENERATE_SCRIPT".equals(getActionContext());
	}

	protected boolean isActionRegenerate()
	{
		return "REGENERATE_SCRIPT".equals(getActionContext());
	}

	protected boolean isActionRegenerateExecute()
	{
		return "REGENERATE_EXECUTE_SCRIPT".equals(getActionContext());
	}

	protected void initShowOption()
	{
		setShowOption(String.valueOf(5));
	}

	public String getSynchObjListDestination()
	{
		if (isActionGenerate())
		{
			return getConsole() + "/database/changemgr/synch/synchContinueGeneration";
		}
		else if (isActionRegenerate() || isActionRegenerateExecute())
		{
			return getConsole() + "/database/changemgr/synch/synchContinueRegenerationObjectList";
		}
		else
		{
			return getConsole() + "/database/changemgr/synch/synchObjectList";
		}
	}

	protected void initShowOptions()
	{
		m_showOptions = new GenDataObjectList(false);
		// Labels and values come from synchronization-specific arrays, localized with m_locale.
		CMUIUtils.populateGenList(m_locale, m_showOptions, SpecListDescriptors.S_SHOW_OPTIONS_LONG_SYNCH, SpecListDescriptors.S_SHOW_OPTION_VALUES_SYNCH);
	}

	public void updateRequest(HttpServletRequest request)
	{
		m_request = request;
		// The ListComm holds its own request and context, so both are pushed to it; without this
		// it would keep using the stale request.
		if (getListComm() != null)
		{
			getListComm().setRequestContext(m_request, m_context);
		}
	}

	public void updateContext(ServletContext context)
	{
		m_context = context;
		if (getListComm() != null)
		{
			getListComm().setRequestContext(m_request, m_context);
		}
	}

	public void refreshObjListTable() throws Exception
	{
		// Order matters: the superclass reloads the table first, then the search object types, and
		// only then are the counts redone so the summary matches the reloaded rows.
		super.refreshObjListTable();
		getListComm().refreshSearchObjectTypes();
		initTableSummary();
	}

	public void initTableSummary() throws SQLException
	{
		Connection repConn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Hidden excluded rows give the bound 0 in the excluded <= ? test, so only rows with
		// excluded of 0 or less are counted; showing them raises the bound to 1.
		int excluded = getShowExcluded()?1:0;
		int version = Integer.parseInt(getVersion());

		try
		{
			repConn = CMDBUtils.getRepConnection(m_request, m_context);
			// A row counts when its version range covers the page version; for version 3, a row
			// with first_version 2 and last_version 5 counts, one with first_version 4 does not.
			stmt = repConn.prepareStatement("select comp_state, count(1) as count " +
											"from mgmt_cm_synch_objects " + 
											"where synch_guid = hextoraw(?) " +
											"and first_version <= (?) " + 
											"and last_version  >= (?) " + 
											"and excluded <= (?) "  +
											"group by comp_state ");

			stmt.setString(1, getGuid());
			stmt.setInt(2, version);
			stmt.setInt(3, version);
			stmt.setInt(4, excluded);
			rs = stmt.executeQuery();
			// The reset comes after the query runs, so a failing query leaves the previous counts
			// in place.
			m_sourceOnlyCount = 0;
			m_destinationOnlyCount = 0;
			m_identicalCount = 0;
			m_nonidenticalCount = 0;
			while (rs.next())
			{
				int compState = rs.getInt(1);
				int count = rs.getInt(2);
				// comp_state: 1 = destination only, 2 = source only, 3 = identical, 4 = non-identical
				switch (compState)
				{
				case 1:
					m_destinationOnlyCount = count;
					break;
				case 2:
					m_sourceOnlyCount = count;
					break;
				case 3:
					m_identicalCount = count;
					break;
				case 4:
					m_nonidenticalCount = count;
					break;
				}
			}
		}
		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			JDBCUtil.close(repConn, stmt, rs);
		}
	}

	public boolean getExcludeEnabled()
	{
		// Exclusion is possible only while continuing a generation, never in VIEW.
		return (isActionGenerate() || isActionRegenerate() || isActionRegenerateExecute());
	}

	public boolean getMultipleSelectionEnabled()
	{
		return getExcludeEnabled();
	}

	public boolean getSingleSelectionEnabled()
	{
		// Exactly one of the three selection modes is true: multiple in generation contexts,
		// otherwise single when the ListComm allows generation, else none.
		return (getListComm().isGenerationOK()) && ! getMultipleSelectionEnabled();
	}

	public boolean getNoSelectionEnabled()
	{
		return ! getSingleSelectionEnabled() && ! getMultipleSelectionEnabled();
	}

	public boolean getDisableUndoExclude()
	{
		// Undo of an exclusion needs the excluded rows on screen, so it is disabled whenever they
		// are hidden.
		return ! getShowExcluded();
	}
	
	public boolean getShowInstructionText()
	{
		// Builds the whole text only to test for null; null hides the instruction area.
		return getInstructionText() != null;
	}
	
	public String getInstructionText()
	{
		// Generation contexts show the exclusion instruction; in VIEW, a pending generation action
		// yields a message with its link text; otherwise no text.
		if (getExcludeEnabled())
		{
			return CMUIUtils.getDisplayString(m_cmrb, "EXCLUDE_FROM_SYNCH_INSTRUCTION");
		}

		if (getShowPendingActionInstruction())
		{
			return MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "VIEW_SYNCH_OBJ_LIST_INSTRUCTION"), getPendingActionLinkText());
		}
		
		return null;
	}

	private boolean getShowPendingActionInstruction()
	{
		return isActionView() && getExcludeEnabledPendingAction() != null;
	}

	private String getPendingActionLinkText()
	{
		return CMUIUtils.getDisplayString(m_cmrb, getExcludeEnabledPendingAction());
 	}
	
	private String getExcludeEnabledPendingAction()
	{
		// Checks in a fixed order, so GENERATE_SCRIPT wins over REGENERATE_SCRIPT, which wins over
		// REGENERATE_EXECUTE_SCRIPT; null when none is pending.
		List pendingActions = getListComm().getPendingActions();
		String pendingAction = null;
		if (pendingActions.contains("GENERATE_SCRIPT"))
		{
			pendingAction = "GENERATE_SCRIPT";
		}
		else if (pendingActions.contains("REGENERATE_SCRIPT"))
		{
			pendingAction = "REGENERATE_SCRIPT";
		}
		else if (pendingActions.contains("REGENERATE_EXECUTE_SCRIPT"))
		{
			pendingAction = "REGENERATE_EXECUTE_SCRIPT";
		}
		return pendingAction;
	}
	
	public String getSourceOnlyImage()
	{
		// Image paths are prefixed with the request's context path so they resolve under any
		// deployment root.
		return m_request.getContextPath() + "/ecm/images/compare/exists_left_status.gif"; 
	}

	public String getDestinationOnlyImage()
	{
		return m_request.getContextPath() + "/ecm/images/compare/exists_right_status.gif"; 
	}

	public String getIdenticalImage()
	{
		return m_request.getContextPath() + "/ecm/images/compare/same_status.gif"; 
	}

	public String getNonidenticalImage()
	{
		return m_request.getContextPath() + "/ecm/images/compare/different_active.gif"; 
	}

	public boolean getSourceOnlyImageRendered()
	{
		// Each state's image is rendered only when its count is positive.
		return (getSourceOnlyCount() > 0);
	}

	public boolean getDestinationOnlyImageRendered()
	{
		return (getDestinationOnlyCount() > 0);
	}

	public boolean getIdenticalImageRendered()
	{
		return (getIdenticalCount() > 0);
	}

	public boolean getNonidenticalImageRendered()
	{
		return (getNonidenticalCount() > 0);
	}

	public int getSourceOnlyCount()
	{
		return m_sourceOnlyCount;
	}
	
	public int getDestinationOnlyCount()
	{
		return m_destinationOnlyCount;
	}
	
	public int getIdenticalCount()
	{
		return m_identicalCount;
	}
	
	public int getNonidenticalCount()
	{
		return m_nonidenticalCount;
	}
	
	private static Category s_log  = Category.getInstance(SynchObjectList.class); 

}
