/*
 * Holds the shared string constants for the OFS and volume screens: event names, controller paths
 * under /console/database/osm, page paths under /database/osm/ofs, and a few key names. Nothing
 * here runs. Every member is an implicit public static final String compile-time constant, so Java
 * copies each value into any class that reads it, and changing a value means recompiling those
 * classes too. The constants come in parallel sets, often an event name plus a page path for each
 * operation, so a new operation usually needs one of each.
 */
package oracle.sysman.db.adm.osm.ofs;

/**
 * Declared as an interface only to carry constants. A class can implement it to use the names
 * unqualified, or refer to them as Constant.NAME.
 */
public  interface Constant  {
    /**
     * Event names for the file-system operations. Each value is the constant's name without the
     * EVENT_ prefix; for example, EVENT_MOUNT_OFS holds MOUNT_OFS.
     */
    public static final String EVENT_CREATE_OFS = "CREATE_OFS";
    public static final String EVENT_MOUNT_ALL_OFS = "MOUNT_ALL_OFS";
    public static final String EVENT_DISMOUNT_ALL_OFS = "DISMOUNT_ALL_OFS";
    public static final String EVENT_MOUNT_OFS = "MOUNT_OFS";
    public static final String EVENT_DISMOUNT_OFS = "DISMOUNT_OFS";
    public static final String EVENT_DELETE_OFS = "DELETE_OFS";
    public static final String EVENT_RESIZE_OFS = "RESIZE_OFS";
    public static final String EVENT_CHECK_OFS = "CHECK_OFS";
    public static final String EVENT_REGISTER_OFS = "REGISTER_OFS";
    public static final String EVENT_DEREGISTER_OFS = "DEREGISTER_OFS";
    
    /**
     * Tab event names, which follow the same prefix-dropping pattern as the operation events
     * above.
     */
    public static final String EVENT_OFS_TAB = "OFS_TAB";
    public static final String EVENT_OFS_HOME_TAB = "OFS_HOME_TAB";
    public static final String EVENT_OFS_PERF_TAB = "OFS_PERF_TAB";
    public static final String EVENT_OFS_ADMIN_TAB = "OFS_ADMIN_TAB";
    
    public static final String EVENT_OFS_OPTIONS = "OFS_OPTIONS";
    public static final String EVENT_SHOW_SQL = "SHOW_SQL";
    /**
     * These two values are camelCase rather than upper-case. Java string equality is
     * case-sensitive, so showCommand and SHOW_COMMAND would be different values.
     */
    public static final String EVENT_SHOW_COMMAND = "showCommand";
    public static final String FINISH_SHOW_COMMAND = "finishShowCmd";
    
    /**
     * Generic response names that are not tied to any one file-system or volume operation.
     */
    public static final String EVENT_CONTINUE = "CONTINUE";
    public static final String EVENT_OK = "OK";
    public static final String EVENT_CANCEL = "CANCEL";
    
    /**
     * Lower-case event names, unlike the upper-case operation events; the case is part of each
     * value.
     */
    public static final String EVENT_SHOW = "show";
    public static final String EVENT_HIDE = "hide";
    public static final String EVENT_CONFIRMATION = "confirmation";
    public static final String EVENT_RELOAD = "reload";
    
    /**
     * The names of these credential, refresh and stop events do not follow the prefix-dropping
     * pattern; their values are camelCase, like the show and hide group.
     */
    public static final String EVENT_HOST_CREDENTIALS = "hostCredentials";
    public static final String EVENT_CONT_HOST_CREDENTIAL = "contHostCredentials"; 
    public static final String EVENT_REFRESH = "refresh";
    public static final String EVENT_STOP = "stop";
    
    public static final String EVENT_VOLUME_TAB = "volumesTab";
    public static final String EVENT_SEARCH ="search";
    
    /**
     * Volume operation events, again the name minus EVENT_, with one exception two lines below.
     */
    public static final String EVENT_CREATE_VOLUME = "CREATE_VOLUME";
    public static final String EVENT_DELETE_VOLUME = "DELETE_VOLUME";
    /**
     * Unlike its siblings, this value keeps the EVENT_ prefix, so it is EVENT_EDIT_VOLUME rather
     * than EDIT_VOLUME. Code must use the constant itself, not a string built from the usual
     * pattern.
     */
    public static final String EVENT_EDIT_VOLUME = "EVENT_EDIT_VOLUME";
    public static final String EVENT_VIEW_VOLUME = "VIEW_VOLUME";
    public static final String EVENT_ENABLE_VOLUME = "ENABLE_VOLUME";
    public static final String EVENT_DISABLE_VOLUME = "DISABLE_VOLUME";
    public static final String EVENT_ENABLE_ALL_VOLUME = "ENABLE_ALL_VOLUME";
    public static final String EVENT_DISABLE_ALL_VOLUME = "DISABLE_ALL_VOLUME";
    
    public static final String EVENT_CREATE_SNAPSHOT = "CREATE_SNAPSHOT";
    public static final String EVENT_DELETE_SNAPSHOT = "DELETE_SNAPSHOT";
    
    /**
     * These tab events also keep the EVENT_ prefix in their values, as do the two volume tab
     * events further down.
     */
    public static final String EVENT_OFS_GENERAL_TAB = "EVENT_OFS_GENERAL_TAB";
    public static final String EVENT_OFS_SNAPSHOT_TAB = "EVENT_OFS_SNAPSHOT_TAB";
    
    public static final String EVENT_VOLUME_GENERAL_TAB = "EVENT_VOLUME_GENERAL_TAB";
    public static final String EVENT_VOLUME_PERFORMANCE_TAB =  "EVENT_VOLUME_PERFORMANCE_TAB";

    /**
     * Controller paths begin with /console, while the page paths below omit it. The three OFS-area
     * controllers sit under /osm/ofs; the disk group and osmOfs controllers sit directly under
     * /osm.
     */
    public static final String OFS_CONTROLLER = "/console/database/osm/ofs/oFS";
    public static final String OFS_SITEMAP_CONTROLLER = "/console/database/osm/ofs/ofsSitemap"; 
    public static final String VOLUME_CONTROLLER = "/console/database/osm/ofs/volume";
    public static final String DISK_GROUP_CONTROLLER = "/console/database/osm/diskGroup";
    public static final String OSM_OFS_CONTROLLER = "/console/database/osm/osmOfs";
    
    /**
     * Page paths for the file-system screens. Many pair with an event above by name, for example
     * EVENT_MOUNT_OFS with MOUNT_OFS_PAGE.
     */
    public static final String OFS_SITEMAP_PAGE = "/database/osm/ofs/ofsSitemap";
    public static final String OFS_HOME_PAGE = "/database/osm/ofs/homeOFS";
    public static final String CREATE_OFS_PAGE = "/database/osm/ofs/createOFS";
    public static final String DELETE_OFS_PAGE = "/database/osm/ofs/deleteOFS";
    public static final String MOUNT_ALL_OFS_PAGE = "/database/osm/ofs/mountAllOFS";
    public static final String DISMOUNT_ALL_OFS_PAGE = "/database/osm/ofs/dismountAllOFS";
    public static final String MOUNT_OFS_PAGE = "/database/osm/ofs/mountOFS";
    public static final String DISMOUNT_OFS_PAGE = "/database/osm/ofs/dismountOFS";
    public static final String RESIZE_OFS_PAGE = "/database/osm/ofs/resizeOFS";
    public static final String CHECK_OFS_PAGE = "/database/osm/ofs/checkOFS";
    public static final String REGISTER_OFS_PAGE = "/database/osm/ofs/registerOFS";
    public static final String DEREGISTER_OFS_PAGE = "/database/osm/ofs/deregisterOFS";
    public static final String SHOW_COMMAND_PAGE = "/database/osm/ofs/showCommand";
    
    /**
     * Snapshot pages, matching EVENT_CREATE_SNAPSHOT and EVENT_DELETE_SNAPSHOT by name.
     */
    public static final String OFS_SNAPSHOT_PAGE = "/database/osm/ofs/ofsSnapshot"; 
    public static final String CREATE_SNAPSHOT_PAGE = "/database/osm/ofs/createSnapshot";
    public static final String DELETE_SNAPSHOT_PAGE = "/database/osm/ofs/deleteSnapshot";
    
    /**
     * Volume pages. Each of the four enable and disable pages has a matching event above, for
     * example EVENT_ENABLE_ALL_VOLUME with ENABLE_ALL_VOLUME_PAGE.
     */
    public static final String VOLUME_TAB_PAGE = "/database/osm/ofs/volumeTab";
    public static final String CREATE_VOLUME_PAGE = "/database/osm/ofs/createVolume";
    public static final String VIEW_VOLUME_PAGE = "/database/osm/ofs/viewVolume";
    public static final String EDIT_VOLUME_PAGE = "/database/osm/ofs/editVolume";
    public static final String DELETE_VOLUME_PAGE = "/database/osm/ofs/deleteVolume";
    public static final String DISABLE_ALL_VOLUME_PAGE = "/database/osm/ofs/disableAllVolume";
    public static final String ENABLE_ALL_VOLUME_PAGE = "/database/osm/ofs/enableAllVolume";
    public static final String ENABLE_VOLUME_PAGE = "/database/osm/ofs/enableVolume";
    public static final String DISABLE_VOLUME_PAGE = "/database/osm/ofs/disableVolume";
    
    /**
     * Pages for SQL display, instance and host selection, progress and credentials, none named
     * after a single operation.
     */
    public static final String SHOWSQL_PAGE = "/database/osm/ofs/showSQL";
    public static final String RAC_SELECT_INSTANCE_PAGE = "/database/osm/ofs/selectInstance";
    public static final String RAC_SELECT_HOST_PAGE = "/database/osm/ofs/selectHost";
    public static final String OFS_PROGRESS_PAGE = "/database/osm/ofs/ofsProgress";
    public static final String VOLUME_PROGRESS_PAGE = "/database/osm/ofs/volumeProgress";
    public static final String IN_PROGRESS_PAGE = "/database/osm/ofs/inProgress";
    public static final String OFS_ON_HOST_PAGE = "/database/osm/ofs/ofsOnHost";
    public static final String HOST_CREDENTIALS_PAGE = "/database/osm/ofs/hostCredentials";

    
    /**
     * Key names rather than events or paths. Their values mix camelCase, capitalised and
     * upper-case forms, so each must be used exactly as written.
     */
    public static final String ASM_INSTANCES = "asmInstances";
    public static final String PARAMETR = "Parameter";
    public static final String JOB_ID = "jobID";
    public static final String CALLER = "CALLER";

}
