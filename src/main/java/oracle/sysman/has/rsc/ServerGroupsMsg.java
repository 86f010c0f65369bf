/*
 * Supplies the English display texts for the server pool pages as a ListResourceBundle, pairing
 * each key constant from ServerGroupsMsgID with its string. ResourceBundle.getBundle finds this
 * class by its fully qualified name, and ListResourceBundle calls getContents once, on the first
 * lookup, to build its key map. After that, getString and getObject answer from that map. The
 * static contents table is the only field this class declares, and every instance shares it. Keys
 * come from ServerGroupsMsgID, so a new message needs both a constant there and a row here, or
 * getString throws MissingResourceException.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * The class name has no locale suffix, so it is the base bundle for this family. getBundle falls
 * back to it when no locale-specific class (for example one ending in _fr) exists. getBundle also
 * sets it as the parent of any such class, so a key missing from a translated variant still
 * resolves to the English text here.
 */
public class ServerGroupsMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this from its synchronized lazy loader and copies each row into a
   * HashMap. A row with a null key or null text makes that first lookup throw
   * NullPointerException, and a key that is not a String throws ClassCastException. If the same
   * key appeared in two rows, the later row would win, because each put replaces the earlier
   * value. Keys absent from the table fall through to the parent bundle.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned itself, not a copy. Any write a caller makes to it
    // before the first lookup changes what every instance serves. Writes made after the map is
    // built are not seen, because ListResourceBundle does not call getContents again.
    return contents;
  }

  /**
   * Each row is {key, text}, and each key constant's value equals its name. For example, MIN_SIZE
   * holds "MIN_SIZE", so getString("MIN_SIZE") returns "Minimum Size". CONFIRM_EDIT_SP_ADVICE_MSG
   * and RELOCATE_SERVERS_TO_SERVER_POOL contain a {0} placeholder and must be filled through
   * MessageFormat. Formatting the latter with "pool1" yields "Relocate servers to Server Pool :
   * pool1". MessageFormat treats a lone apostrophe as a quote mark, so the apostrophes in NAME_TIP
   * (written as \' in Java, which gives a plain ') survive getString but would vanish if that text
   * went through MessageFormat.
   */
  static final Object[][] contents =
  {
    { ServerGroupsMsgID.SPECIFY_CLUSTER_CREDENTIALS_DESC, "Specify Cluster Host Credentials to view the server pools registered with Oracle Clusterware." },
    { ServerGroupsMsgID.SG_NAME, "Name" },
    { ServerGroupsMsgID.MIN_SIZE, "Minimum Size" },
    { ServerGroupsMsgID.MAX_SIZE, "Maximum Size" },
    { ServerGroupsMsgID.IMPORTANCE, "Importance" },
    { ServerGroupsMsgID.OWNER, "Owner" },

    { ServerGroupsMsgID.PARENT_SERVER_GROUPS, "Parent Server Pools" },
    { ServerGroupsMsgID.PARENT_SERVER_GROUP, "Parent Server Pool" },
    { ServerGroupsMsgID.MEMBERS, "Candidate Servers" },
    { ServerGroupsMsgID.OVERLAPPING_GROUPS, "Overlapping Groups" },
    { ServerGroupsMsgID.EXCLUSIVE_GROUPS, "Exclusive Groups" },
    { ServerGroupsMsgID.NO_SG_DATA, "Server Pools data not available." },
    { ServerGroupsMsgID.ADD, "Add" },
    { ServerGroupsMsgID.EDIT, "Edit" },
    { ServerGroupsMsgID.REMOVE, "Remove" }, 
    { ServerGroupsMsgID.SERVER_GROUPS_LIST, "Server Pools" },
    { ServerGroupsMsgID.SERVER_GROUP, "Server Pool" },
    { ServerGroupsMsgID.SERVER_POOLS, "Server Pools" },
    { ServerGroupsMsgID.SG_INTRO, "A server pool represents a collection of servers. A server pool can be defined as a static list of servers or dynamically based on various attributes and availability of servers in the cluster. Minimum size, Maximum size and Importance represent the configuration settings of a server pool. Current size represents the number of active servers allocated to the server pool." },
    { ServerGroupsMsgID.FREE_SP_INTRO, "Free and Generic pools are Oracle Internal Server Pools. Free pool contains Servers that are currently unallocated." },
    { ServerGroupsMsgID.GENERIC_SP_INTRO, "** Generic Server Pool is used to host resources that are created using pre 11.2 Resource creation semantics." },
    { ServerGroupsMsgID.DEFAULT_TIP, "* Default value" },
    { ServerGroupsMsgID.LOAD_PP_HEADER, "Load Server Pools" },
    { ServerGroupsMsgID.LOAD_PP_MSG, "Loading Server Pools" },
    { ServerGroupsMsgID.LOAD_PP_STEP, "Loading Server Pools" },
    { ServerGroupsMsgID.ADD_SG_PP_HEADER, "Add Server Pool" },
    { ServerGroupsMsgID.ADD_SG_PP_MSG, "Adding Server Pool" },
    { ServerGroupsMsgID.ADD_SG_PP_STEP, "Adding Server Pool" },
    { ServerGroupsMsgID.EDIT_SG_PP_HEADER, "Edit Server Pool" },
    { ServerGroupsMsgID.EDIT_SG_PP_MSG, "Editing Server Pool" },
    { ServerGroupsMsgID.EDIT_SG_PP_STEP, "Editing Server Pool" },
    { ServerGroupsMsgID.REMOVE_SG_PP_HEADER, "Remove Server Pools" },
    { ServerGroupsMsgID.REMOVE_SG_PP_MSG, "Removing Server Pools" },
    { ServerGroupsMsgID.REMOVE_SG_PP_STEP, "Removing Server Pools" },
    { ServerGroupsMsgID.RELOCATE_SG_PP_HEADER, "Relocating Server(s)" },
    { ServerGroupsMsgID.RELOCATE_SG_PP_MSG, "Relocating Server(s)" },
    { ServerGroupsMsgID.RELOCATE_SG_PP_STEP, "Relocating Server(s)" },
    
    { ServerGroupsMsgID.ADD_SG, "Add Server Group" },
    { ServerGroupsMsgID.EDIT_SG, "Edit Server Pool" },
    { ServerGroupsMsgID.MAX_SIZE_TIP, "-1 indicates entire cluster" },
    { ServerGroupsMsgID.NEW_VALUE, "New Value" },
    { ServerGroupsMsgID.CREATE_NEW, "Create Exclusive Group using Name" },
    { ServerGroupsMsgID.CHOOSE_FROM_EXISTING, "Add to existing Exclusive Group" },
    { ServerGroupsMsgID.ADD_SG_SERVERS_SELECTION_INTRO, "All servers in the cluster are available to a server pool by default. The available pool of servers can be restricted by choosing from existing servers. For server pools hosting non-Oracle resources, you can also specify new servers that would be added in future." },
    { ServerGroupsMsgID.PARENT_GROUPS_INTRO, "Specify Parent Server Pool. This will restrict the server pool to servers that are part of the parent server pool." },
    { ServerGroupsMsgID.PARENT_GROUPS_TIP, "Specifying Parent Server Pool restricts the server pool to servers that are part of the parent server sool." },
    { ServerGroupsMsgID.SERVER_PSG_MSG, "If both Parent Server Pool and server names are specified, the available pool will be restricted to common servers between them." },
    { ServerGroupsMsgID.ADD_SG_SERVERS_INTRO, "Servers for this server pool can be specified by choosing the existing servers and specifying new servers that would be added in the future." },
    
    { ServerGroupsMsgID.SERVERS, "Servers" },
    { ServerGroupsMsgID.SERVERS_SELECTION, "Server Selection" },
    { ServerGroupsMsgID.ADVANCED, "Advanced" },
    { ServerGroupsMsgID.AVAILABLE_SGS, "Available Server Pools" },
    { ServerGroupsMsgID.SELECTED_SGS, "Selected Server Pools" },
    { ServerGroupsMsgID.AVAILABLE_SERVERS, "Available Servers" },
    { ServerGroupsMsgID.SELECTED_SERVERS, "Selected Servers" },
    { ServerGroupsMsgID.ADDITIONAL_SERVERS, "Additional Servers" },
    { ServerGroupsMsgID.ADDITIONAL_SERVERS_TIP, "Specify additional servers if you plan to add those servers to the cluster in future and would like them to be available for this server pool. Use comma as delimiter." },
    { ServerGroupsMsgID.EXCLUSIVE_GROUPS_INTRO, "Server Pools that have same value for Exclusive Group will have mutually exclusive servers assigned to them." },
    { ServerGroupsMsgID.OVERLAPPING_GROUPS_INTRO, "Server Pools that have the same value for overlapping groups will have identical list of servers assigned to them." },
    { ServerGroupsMsgID.IMPORTANCE_TIP, "Higher numbers are more important. Importance is used by Clusterware when not all server pools can be allocated their minimum." },
    { ServerGroupsMsgID.MIN_SIZE_TIP, "Clusterware tries to ensure that the minimum number of servers are allocated to the server pool." },
    { ServerGroupsMsgID.NAME_TIP, "Server Pool name will be prepended with \'ora.\' if the server pool is for hosting Oracle resources " },
    { ServerGroupsMsgID.CONTAINER_NON_INTERNAL_TIP, "Parent Server Pool can be optionally chosen for server pools hosting non-Oracle resources in Advanced section." },
    { ServerGroupsMsgID.NAME_ERROR_MSG, "Server Pool name cannot be empty." },
    { ServerGroupsMsgID.MIN_SIZE_ERROR_MSG, "Minimum size must be at least 0" },
    { ServerGroupsMsgID.MAX_SIZE_ERROR_MSG, "Maximum size must be -1 or greater than 1. -1 is a special value to denote the entire cluster." },
    { ServerGroupsMsgID.MAX_LT_MIN_ERROR, "Maximum Size can not be less than Minimum Size." },
    { ServerGroupsMsgID.NO_SELECTION_MSG, "No Server Pools are selected. You must select at least one server pool to perform this operation." },
    { ServerGroupsMsgID.MULTIPLE_SELECTION_ERROR, "Edit operation is not allowed on multiple server pools. Select one server pool for the operation." },
    { ServerGroupsMsgID.IMPORTANCE_ERROR_MSG, "Importance field should be numeric and greater than or equal to 0" },
    { ServerGroupsMsgID.CONFIRM_REMOVE_HEADER, "Remove Server Pools: Confirmation" },
    { ServerGroupsMsgID.CONFIRM_REMOVE_MSG, "Are you sure you want to remove the selected server pool(s)?  If the current user does not have necessary permissions to remove the selected server pool(s), you can override the cluster host credentials below." },
    { ServerGroupsMsgID.CONFIRM_REMOVE_MSG_NO_CREDS, "Are you sure you want to remove the selected server pool(s)?" },
    { ServerGroupsMsgID.CONFIRM_EDIT_SP__HEADER, "Edit Server Pool: Confirmation" },
    { ServerGroupsMsgID.CONFIRM_EDIT_SP_ADVICE_MSG, "Not enough number of servers are in Free pool at this time to meet specified maximum size. It is recommended that you <a href={0}>Add node</a> to this cluster. If new node is not added, Oracle Clusterware will allocate servers when servers become available. \nAre you sure you want to continue?" },
    { ServerGroupsMsgID.CONFIRM_EDIT_SP_MAXSIZE_INFO_MSG, "You reduced the maximum size of the server pool. \nAre you sure you want to continue?" },
    { ServerGroupsMsgID.CONFIRM_EDIT_SP_WARNING_MSG, "You reduced the maximum size of the server pool. This will result in servers to be taken away from databases, and other resources in this server pool. \nAre you sure you want to continue?" },
    { ServerGroupsMsgID.CONFIRM_EDIT_SP_GENERIC_INFO_MSG, "You modified server pool configuration. Are you sure you want to continue?" },
    { ServerGroupsMsgID.CONFIRM_EDIT_SP_GENERIC_MSG, "Editing server pool configuration will result in Oracle Clusterware to change server allocations in order to meet new settings. Are you sure you want to continue?" },
    { ServerGroupsMsgID.CONFIRM_ADD_SP_HEADER, "Add Server Pool: Confirmation" },
    { ServerGroupsMsgID.CONFIRM_ADD_SP_GENERIC_MSG, "Adding server pool may result in server re-allocations by Oracle Clusterware in order to meet new settings. Are you sure you want to continue?" },
    { ServerGroupsMsgID.LEGACY_NOT_EDITABLE, "You can not edit Generic server pool." },
    { ServerGroupsMsgID.DEFAULT_SP_REMOVE_ERROR, "You cannot remove Generic and Free server pools." },
    { ServerGroupsMsgID.ENTIRE_CLUSTER, "Entire Cluster" },
    { ServerGroupsMsgID.SPECIFY_MAX_SIZE, "Specify Maximum Size" },
    { ServerGroupsMsgID.VIEW, "View" },
    { ServerGroupsMsgID.MULTIPLE_SELECTION_VIEW_ERROR, "View operation is not allowed on multiple server pools. Select one server pool for the operation." },
    { ServerGroupsMsgID.ACTIVE_SERVERS, "Active Servers" },
    { ServerGroupsMsgID.ADD_SP, "Add Server Pool" },
    { ServerGroupsMsgID.ORCL_SP, "Oracle Resources (eg: Database Services)" },
    { ServerGroupsMsgID.NON_ORCL_SP, "Non Oracle Resources" },
    { ServerGroupsMsgID.CONTAINER_FOR, "Container for" },
    { ServerGroupsMsgID.SP_TIP, "* Indicates collection of servers that collectively host Oracle Resources." }, 
    { ServerGroupsMsgID.PG_REQUIRED, "At least one Parent Server Pool must be specified for a Server Group" },
    { ServerGroupsMsgID.CURRENT_SIZE, "Current Size" },
    { ServerGroupsMsgID.SHOW_INTERNAL_POOLS, "Show Oracle Internal Server Pools" },
    { ServerGroupsMsgID.DEFAULT, " (Default)"},
    { ServerGroupsMsgID.AMP_NOT_EDITABLE, "You can not edit server pools that host Admin Managed Databases."},
    { ServerGroupsMsgID.NO_CHANGES_MADE_MSG, "No changes were made. If you intend to make no changes, you may click on Cancel button and return to Manage Server Pools page."},
    { ServerGroupsMsgID.SUBMIT_MSG, "Submit Message"},
    { ServerGroupsMsgID.RELOCATE_SERVERS, "Relocate Servers"},
    { ServerGroupsMsgID.RELOCATE_SERVERS_TO_SERVER_POOL, "Relocate servers to Server Pool : {0}"},
    { ServerGroupsMsgID.RELOCATE_SERVER_INTRO, "You can relocate servers from other server pools in the cluster to the selected server pool."},
    { ServerGroupsMsgID.RELOCATE_SERVER_TIP1, "Servers in Generic server pool can not be relocated."},
    { ServerGroupsMsgID.RELOCATE_SERVER_TIP2, "You can not remove servers from the selected server pool."},
    { ServerGroupsMsgID.REMOVE_EXISTING_SERVERS_RELOCATE_ERROR,"Servers which are already assigned in this server pool cannot be relocated out of the server pool."},
    { ServerGroupsMsgID.MULTIPLE_SELECTION_RELOCATE_ERROR, "Relocate Servers operation is not allowed on multiple server pools. Please select only one server pool for the operation."},
    { ServerGroupsMsgID.CONFIRM_RELOCATE_SERVER_HEADER, "Relocate servers to the selected Server Pool: Confirmation"},
    { ServerGroupsMsgID.CONFIRM_RELOCATE_SERVER_MSG, "Relocation of servers to this server pool can stop resources running on the selected servers. Are you sure you want to continue with this operation?"},
    { ServerGroupsMsgID.RELOCATE_ERROR_NOTHING_NEW_TO_RELOCATE, "No server selected for relocation. Please select a server or cancel the operation."},

    // tooltips and descriptions for -i, -f for SP commands
    { ServerGroupsMsgID.SP_ADD_I_DESC, "Fail immediately if resource is locked"},
    { ServerGroupsMsgID.SP_EDIT_I_DESC, "Fail immediately if resource is locked"},
    { ServerGroupsMsgID.SP_DELETE_I_DESC, "Fail immediately if resource is locked"},
    { ServerGroupsMsgID.SP_ADD_I_TIP, "Fail immediately if resource is locked"},
    { ServerGroupsMsgID.SP_EDIT_I_TIP, "Fail immediately if resource is locked"},
    { ServerGroupsMsgID.SP_DELETE_I_TIP, "Fail immediately if resource is locked"},
    { ServerGroupsMsgID.SP_ADD_FORCE_TIP, "Force option may cause Clusterware to stop resources running on a server in another server pool and allocate the server to this server pool."},
    { ServerGroupsMsgID.SP_EDIT_FORCE_TIP, "Force option may result in Oracle Clusterware to change server allocations in order to meet new settings. This may stop resources running on those servers."},
    { ServerGroupsMsgID.SP_DELETE_FORCE_TIP, "Force option may stop resources running on the servers in the deleted server pool."},
    { ServerGroupsMsgID.SP_ADD_FORCE_DESC, "Force Add"},
    { ServerGroupsMsgID.SP_EDIT_FORCE_DESC, "Force Edit"},
    { ServerGroupsMsgID.SP_DELETE_FORCE_DESC, "Force Delete"},
    { ServerGroupsMsgID.SP_RELOCATE_FORCE_DESC, "Force Relocate"},
    { ServerGroupsMsgID.SP_RELOCATE_FORCE_TIP, "Force option may stop resources running on the relocated servers."},
    { ServerGroupsMsgID.SP_RELOCATE_I_DESC, "Fail immediately if resource is locked"},
    { ServerGroupsMsgID.SP_RELOCATE_I_TIP, "Fail immediately if resource is locked"},


  };
  
}
