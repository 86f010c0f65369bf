package oracle.sysman.emo.adm.workspacemgr;

/**
 * Names shared by the Workspace Manager pages and objects.
 */
public interface WorkspaceConstants
{
  /** The workspace every database has; it has no parent. */
  public static final String LIVE_WORKSPACE = "LIVE";

  /** Object types of the descriptors (DBObjectDescriptors). */
  public static final String WORKSPACE_OBJECT = "WORKSPACE_OBJECT";
  public static final String VERSION_ENABLED_OBJECT = "VERSION_ENABLED_OBJECT";

  /** The actions of a workspace (DBObjectMsg ids, which are also the action values). */
  public static final String WORKSPACE_CREATE_SAVEPOINT_ACTION = "WORKSPACE_CREATE_SAVEPOINT_ACTION";
  public static final String WORKSPACE_SHOW_DIFF_ACTION = "WORKSPACE_SHOW_DIFF_ACTION";
  public static final String WORKSPACE_SHOW_CONFLICT_ACTION = "WORKSPACE_SHOW_CONFLICT_ACTION";
  public static final String WORKSPACE_MERGE_ACTION = "WORKSPACE_MERGE_ACTION";
  public static final String WORKSPACE_COMPRESS_ACTION = "WORKSPACE_COMPRESS_ACTION";
  public static final String WORKSPACE_ROLLBACK_ACTION = "WORKSPACE_ROLLBACK_ACTION";
  public static final String WORKSPACE_REFRESH_ACTION = "WORKSPACE_REFRESH_ACTION";

  /**
   * The actions offered in the workspaces page's action choice, in the order they are shown
   * (the order of the workspace descriptor's operations). The misspelt name is the one callers use.
   */
  public static final String[] WORKSPACE_ACRIONS_LIST =
  { WORKSPACE_CREATE_SAVEPOINT_ACTION, WORKSPACE_SHOW_DIFF_ACTION, WORKSPACE_SHOW_CONFLICT_ACTION,
    WORKSPACE_MERGE_ACTION, WORKSPACE_COMPRESS_ACTION, WORKSPACE_ROLLBACK_ACTION,
    WORKSPACE_REFRESH_ACTION };

  /** Savepoint search options (WorkspaceObjectInitializer.initializeSavePoints). */
  public static final String SEARCH_BY_OWNER = "owner";
  public static final String SEARCH_BY_SAVEPOINT = "savepoint";
  public static final String SEARCH_BY_POSITION = "position";

  /** History options of version enabling (their DBMS_WM values are NONE, VIEW_WO_OVERWRITE, VIEW_W_OVERWRITE). */
  public static final String VERSIONING_HISTORY_OPTION_NONE = "VERSIONING_HISTORY_OPTION_NONE";
  public static final String VERSIONING_HISTORY_OPTION_WITHOUTOVER = "VERSIONING_HISTORY_OPTION_WITHOUTOVER";
  public static final String VERSIONING_HISTORY_OPTION_WITHOVER = "VERSIONING_HISTORY_OPTION_WITHOVER";
}
