/*
 * Loads a workspace's state from the Workspace Manager views into attribute objects, running every
 * query through the shared WorkspaceObjectCommandHandler. initialize chooses its work from a flag:
 * system parameters alone, or the workspace row after the name and connection are checked.
 * Separate methods fill the savepoints, sessions and privileges of a WorkspaceObject. Each one
 * builds a fresh list, queries only when the workspace is not being created, and stores the list
 * on the current attributes and a clone on the original attributes. The single shared instance is
 * reached through getInstance.
 */
package oracle.sysman.emo.adm.workspacemgr;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class WorkspaceObjectInitializer extends
		EMObjectInitializer {

	private static WorkspaceObjectInitializer instance =
		new WorkspaceObjectInitializer();
	private static final Category logger =
		Category.getInstance("db.adm.workspacemgr");
	/**
	 * Flags for initialize(Attributes, EMConnection, int); only INIT_SYSTEM_PARAMETERS_ONLY
	 * changes the path, and the other two both load the workspace row.
	 */
	public static int INIT_ALL_WORKSPACE_CONTENTS = 0;
	public static int INIT_WORKSPACE_CONTENTS_ONLY = 1;
	public static int INIT_SYSTEM_PARAMETERS_ONLY = 2;

	private WorkspaceObjectInitializer() {
	}

	public static WorkspaceObjectInitializer getInstance() {

		return instance;
	}

	/**
	 * Public so system parameters can be loaded straight into a SystemParameterObjectAttributes;
	 * initialize passes the one held by the workspace attributes.
	 */
	public void initializeSystemParameters(SystemParameterObjectAttributes systemParametersAttributes,
					       EMConnection con)
			throws AdminObjectException {

		logger.debug("initialize:--IN");
		// Selects six Workspace Manager system parameters from DUAL as a single row, which
		// executeAndPopulate maps into the attributes; null options means there is nothing to
		// bind. The column aliases match the parameter names except FIRE_TRIGGERS_NONDML_EVENTS.
		WorkspaceObjectCommandHandler.getInstance()
			.executeAndPopulate(con,
					    "SELECT " +
						    "DBMS_WM.GetSystemParameter('ALLOW_CAPTURE_EVENTS') as ALLOW_CAPTURE_EVENTS," +
						    " DBMS_WM.GetSystemParameter('ALLOW_MULTI_PARENT_WORKSPACES') as ALLOW_MULTI_PARENT_WORKSPACES," +
						    " DBMS_WM.GetSystemParameter('ALLOW_NESTED_TABLE_COLUMNS') as ALLOW_NESTED_TABLE_COLUMNS," +
						    " DBMS_WM.GetSystemParameter('CR_WORKSPACE_MODE') as CR_WORKSPACE_MODE," +
						    " DBMS_WM.GetSystemParameter('FIRE_TRIGGERS_FOR_NONDML_EVENTS') as FIRE_TRIGGERS_NONDML_EVENTS," +
						    " DBMS_WM.GetSystemParameter('NONCR_WORKSPACE_MODE') as NONCR_WORKSPACE_MODE FROM DUAL",
					    systemParametersAttributes,
					    (Object[][]) null);
		System.out.println("[initializeWorkspace]:systemParametersAttributes:" +
				   systemParametersAttributes);
	}

	public void initialize(Attributes attribute,
			       EMConnection con,
			       int initFlag) 
			throws AdminObjectException {

		logger.debug("initialize:--IN");
		// The cast needs a WorkspaceObjectAttributes; any other Attributes type throws
		// ClassCastException.
		WorkspaceObjectAttributes workspaceAttributes =
			(WorkspaceObjectAttributes) attribute;
		// Loading system parameters returns early and skips the name check and the workspace
		// query.
		if (initFlag == INIT_SYSTEM_PARAMETERS_ONLY) {
			initializeSystemParameters(workspaceAttributes.getSystemParameterAttributes(),
						   con);

			return;
		}

		String workspaceName = workspaceAttributes.name;
		// Without a name the WHERE WORKSPACE=? query has nothing to bind, so the call fails with a
		// localized message.
		if (workspaceName == null) {
			logger.debug("initialize:--NULL workspaceName:Throw ERROR and RETURN");
			throw new AdminObjectException(WorkspaceUtils.getWorkspaceResourceBundleMessage("WORKSPACE_NAME_BLANK",
												 getLocale()));
		}


		logger.debug("initialize:--workspaceName:" +
			     workspaceName);
		// The public name field is copied into the workspace name that initializeWorkspace reads
		// to bind its query.
		workspaceAttributes.setWorkspaceName(workspaceAttributes.name);
		validateParameters(workspaceAttributes,
				   con);

		initializeWorkspace(workspaceAttributes,
				    con);
	}

	/**
	 * The default entry point loads only the workspace row.
	 */
	public void initialize(Attributes attribute, EMConnection con)
			throws AdminObjectException {

		initialize(attribute, con, INIT_WORKSPACE_CONTENTS_ONLY);
	}

	private void initializeWorkspace(WorkspaceObjectAttributes workspaceAttributes,
					 EMConnection con)
			throws AdminObjectException {

		String workspaceName = workspaceAttributes.getWorkspaceName();
		Object[][] options =
		{
			{
				WorkspaceObjectCommandHandler.PARAM_STRING_TYPE,
				workspaceName
			}
		};
		// The name binds the single parameter; if no workspace matches, executeAndPopulate throws
		// and the last-updated time is left unchanged.
		WorkspaceObjectCommandHandler.getInstance()
			.executeAndPopulate(con,
					    "select WORKSPACE, PARENT_WORKSPACE, PARENT_SAVEPOINT, OWNER, CREATETIME, DESCRIPTION, FREEZE_STATUS, FREEZE_MODE, FREEZE_WRITER, FREEZE_OWNER, CONTINUALLY_REFRESHED from WMSYS.ALL_WORKSPACES WHERE WORKSPACE=?",
					    workspaceAttributes,
					    options);
		workspaceAttributes.updateLastUpdatedTime();
		logger.debug("[initializeWorkspace]:workspaceAttributes:" +
			     workspaceAttributes);
	}

	public void initializeSavePoints(WorkspaceObject workspace,
					 EMConnection con)
			throws AdminObjectException {
		
		logger.debug("***************************************initializeSavePoints:--IN");
		// The list is created before the branches, so every path, including creation and an
		// unmatched search option, stores a list on both attribute sets.
		SavepointList savePoints = new SavepointList();
		// A workspace still being created has no rows to load, so it keeps the empty list.
		if (!workspace.isCreating()) {
			String workspaceName = workspace.getWorkspaceName();
			String searchString = workspace.getSearchString();
			String searchOption = workspace.getSearchOption();
			System.out.println("$$$$$$$$$$$$$$$$ searchString" + searchString);
			System.out.println("$$$$$$$$$$$$$$$$ searchOption" + searchOption);
			// A blank or all-whitespace search string lists every savepoint of the workspace in
			// POSITION order.
			if(searchString == null || searchString.trim().length() == 0){
				Object[][] options =
				{
					{
						WorkspaceObjectCommandHandler.PARAM_STRING_TYPE,
						workspaceName
					}
				};
				WorkspaceObjectCommandHandler.getInstance()
					.executeAndPopulateList(con,
						    "select SAVEPOINT, WORKSPACE, IMPLICIT, POSITION, OWNER," +
						    "CREATETIME, DESCRIPTION, CANROLLBACKTO, REMOVABLE from " +
						    "WMSYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE= ? ORDER BY POSITION",
						    savePoints,
						    options);
			}else if(searchString != null && searchString.trim().length() != 0 && searchOption.equals("owner")){

					// With a search string, searchOption chooses the filtered column: owner,
					// savepoint (with UPPER applied to the column) or position. Each variant binds
					// the workspace name first and the converted search key second, and any other
					// option runs no query.
					Object[][] options =
						{
							{
							WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, workspaceName
							},
							{
							WorkspaceObjectCommandHandler.PARAM_STRING_TYPE,
							SearchKeyUtils.convertSearchKey(searchString)
							}
						};
					WorkspaceObjectCommandHandler.getInstance()
						.executeAndPopulateList(con,
								    "select SAVEPOINT, WORKSPACE, IMPLICIT, POSITION, OWNER," +
								    "CREATETIME, DESCRIPTION, CANROLLBACKTO, REMOVABLE from " +
								    "WMSYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE= ? AND " +
								    "OWNER LIKE ? ORDER BY POSITION",
								    savePoints,
								    options);
			}else if(searchString != null && searchString.trim().length() != 0 && searchOption.equals("savepoint")){

				Object[][] options =
					{
						{
						WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, workspaceName
						},
						{
						WorkspaceObjectCommandHandler.PARAM_STRING_TYPE,
						SearchKeyUtils.convertSearchKey(searchString)
						}
					};
					WorkspaceObjectCommandHandler.getInstance()
					.executeAndPopulateList(con,
							    "select SAVEPOINT, WORKSPACE, IMPLICIT, POSITION, OWNER," +
							    "CREATETIME, DESCRIPTION, CANROLLBACKTO, REMOVABLE from " +
							    "WMSYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE= ? AND " +
							    "UPPER(SAVEPOINT) LIKE ? "+
							    "ORDER BY POSITION",
							    savePoints,
							    options);
			}else if(searchString != null && searchString.trim().length() != 0 && searchOption.equals("position")){

				Object[][] options =
					{
						{
						WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, workspaceName
						},
						{
						WorkspaceObjectCommandHandler.PARAM_STRING_TYPE,
						SearchKeyUtils.convertSearchKey(searchString)
						}
					};
				WorkspaceObjectCommandHandler.getInstance()
						.executeAndPopulateList(con,
								    "select SAVEPOINT, WORKSPACE, IMPLICIT, POSITION, OWNER," +
								    "CREATETIME, DESCRIPTION, CANROLLBACKTO, REMOVABLE from " +
								    "WMSYS.ALL_WORKSPACE_SAVEPOINTS WHERE WORKSPACE= ? AND " +
								    "POSITION LIKE ? ORDER BY POSITION",
								    savePoints,
								    options);
			}
		}

		((WorkspaceObjectAttributes) workspace.getCurrentAttributes()).setSavepoints(savePoints);
		((WorkspaceObjectAttributes) workspace.getCurrentAttributes()).updateLastUpdatedTime();
		((WorkspaceObjectAttributes) workspace.getOriginalAttributes()).setSavepoints((SavepointList) savePoints.clone());
		logger.debug("***************************************initializeSavePoints:--RETURN");
	}

	public void initializeSessions(WorkspaceObject workspace,
				       EMConnection con)
			throws AdminObjectException {
		
		logger.debug("***************************************initializeSessions:--IN");
		// Same pattern as savepoints: an empty list for a new workspace, otherwise every session
		// row for the workspace name.
		WorkspaceSessionList sessions = new WorkspaceSessionList();
		if (!workspace.isCreating()) {
			String workspaceName =
				workspace.getWorkspaceName();
			Object[][] options =
			{
				{
					WorkspaceObjectCommandHandler.PARAM_STRING_TYPE,
					workspaceName
				}
			};
			// Sessions are read from a DBA_ view, while the other queries here read ALL_ views.
			WorkspaceObjectCommandHandler.getInstance()
				.executeAndPopulateList(con,
						    "select USERNAME, WORKSPACE, SID, STATUS from WMSYS.DBA_WORKSPACE_SESSIONS WHERE WMSYS.DBA_WORKSPACE_SESSIONS.WORKSPACE=?",
						    sessions,
						    options);
		}

		((WorkspaceObjectAttributes) workspace.getCurrentAttributes()).setSessionList(sessions);
		((WorkspaceObjectAttributes) workspace.getCurrentAttributes()).updateLastUpdatedTime();
		((WorkspaceObjectAttributes) workspace.getOriginalAttributes()).setSessionList((WorkspaceSessionList) sessions.clone());
		logger.debug("***************************************initializeSessions:--RETURN");
	}

	public void initializePrivileges(WorkspaceObject workspace,
					 EMConnection con)
			throws AdminObjectException {
		
		logger.debug("***************************************initializePrivileges:--IN");
		// Privilege rows are ordered by GRANTEE; as with the other lists, the original attributes
		// get a clone, not the same list object.
		WorkspacePrivilegeList privilegeCollection =
			new WorkspacePrivilegeList();
		if (!workspace.isCreating()) {
			String workspaceName = workspace.getWorkspaceName();
			Object[][] options =
			{
				{
					WorkspaceObjectCommandHandler.PARAM_STRING_TYPE,
					workspaceName
				}
			};
			WorkspaceObjectCommandHandler.getInstance()
				.executeAndPopulateList(con,
						    "select GRANTEE, WORKSPACE," +
						    "PRIVILEGE, GRANTOR, GRANTABLE from " +
						    "WMSYS.ALL_WORKSPACE_PRIVS Where " +
						    "WORKSPACE =? order by GRANTEE",
						    privilegeCollection,
						    options);
		}
		((WorkspaceObjectAttributes) workspace.getCurrentAttributes()).setPrivileges(privilegeCollection);
		((WorkspaceObjectAttributes) workspace.getCurrentAttributes()).updateLastUpdatedTime();
		((WorkspaceObjectAttributes) workspace.getOriginalAttributes()).setPrivileges((WorkspacePrivilegeList) privilegeCollection.clone());
		logger.debug("***************************************initializePrivileges:--RETURN");
	}


	/**
	 * Rejects a null connection or null attributes with localized messages; it runs after the name
	 * check and before any query.
	 */
	private void validateParameters(WorkspaceObjectAttributes workspaceAttributes,
					EMConnection con)
			throws AdminObjectException {

		if (con == null)

			throw new AdminObjectException(WorkspaceUtils.getWorkspaceResourceBundleMessage("NULL_CONNECTION",
												 getLocale()));
		if (workspaceAttributes == null)

			throw new AdminObjectException(WorkspaceUtils.getWorkspaceResourceBundleMessage("NULL_ATTRIBUTES",
												 getLocale()));
	}
}
