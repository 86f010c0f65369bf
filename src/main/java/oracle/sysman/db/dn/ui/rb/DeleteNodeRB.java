/*
 * Supplies the English text for the delete node pages as a ListResourceBundle: getContents hands
 * back the static contents table, and each row pairs a string key with its display text, which
 * callers fetch through the standard ResourceBundle lookup such as getString. Some values hold {0}
 * or {1} placeholders, for example CREDENTIALS_ASM_HEADER or TARGET_SELECTION_TABLE_ALT_TEXT. The
 * bundle never fills these in, so the caller must substitute the values. The two
 * DEL_ENTIRE_CLUSTER_INFO values end and begin with a space, so their text only reads correctly
 * when other text is placed between them. Translations follow the ResourceBundle naming rule of a
 * locale suffix on this class name, and they must reuse these keys exactly.
 */
package oracle.sysman.db.dn.ui.rb;

import java.util.ListResourceBundle;

/**
   English language resource bundle for the delete node pages
*/
public class DeleteNodeRB extends ListResourceBundle
{

  /** Override the ListResourceBundle's getContents method to provide English strings.
   */
  protected Object[][] getContents ()
  {
    // Returns the shared static array itself rather than a copy. ListResourceBundle reads this
    // table once, when it first builds its key lookup, so a change to the rows after that first
    // lookup would not be seen. Each key and each value must be non-null, because
    // ListResourceBundle rejects null entries while it loads the table. Asking for a key that is
    // not listed here, and not found in any parent bundle, makes getString throw
    // MissingResourceException. A renamed key therefore breaks every page that still uses the old
    // name.
    return contents;    
  }

  /**  Contents of resource bundle
   */
  static final Object [][] contents = 
  { {"CANCEL_POPUP", "Are you sure you wish to cancel this procedure?"},
    {"DELETE_NODE_PAGE_HEADER", "Scale down Oracle Real Application Clusters"},
    {"CLUSTER_IDENTIFICATION_HEADER", "Select Oracle Real Application Clusters Database"},
    {"DELETE_NODE_IDENTIFICATION_TEXT", "Delete nodes from Oracle Real Application Clusters (RAC) in order to scale down the cluster."},
    {"TARGET_SELECTION_HEADER", "Select Nodes to Delete"},
    {"TARGET_SELECTION_TEXT", "Select the nodes from the \'Available Nodes\' List to delete."},
    {"TARGET_SELECTION_REVIEW_TEXT", "The cluster node(s) on the right-hand side list box are selected for deletion."},
    {"REVIEW_LABEL_SELECTED_CLUSTER_NAME", "Selected Cluster"},
    {"TARGET_SELECTION_TABLE_COLUMN_HOST", "Host"},
    {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "Private Node Name"},
    {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "Private IP"},
    {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "Working Directory"},
    {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "Virtual IP"},
    {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "Virtual Node Name"},
    {"SELECTED_NODES", "Selected Nodes"},
    {"SELECTED_NODES_ADD_REMOVE", "Add/Remove Nodes"},
    {"AVAILABLE_NODES", "Available Nodes"},
    {"SEL_NODE_HEADER_TEXT", "Select Nodes"},
    {"DEL_NODE_SELECTION_INFO_TEXT", "When you select an Oracle Oracle Real Application Clusters Database instance to be deleted, the underlying Oracle Grid Infrastructure and ASM instances for that cluster will also be deleted by default."},
    {"DEL_ENTIRE_CLUSTER_INFO_TEXT", "All nodes of the cluster have been selected. This will delete the entire cluster."},
    {"DEL_ENTIRE_CLUSTER_INFO_1", "All nodes of the cluster "},
    {"DEL_ENTIRE_CLUSTER_INFO_2", " have been selected. This will delete the cluster."},
    {"REFERENCE_NODE_MSG_TITLE", "Reference Host Options"},
    {"REFERENCE_NODE_NOT_CORRECT", "Reference Host cannot be a node selected for deletion."},
    {"TARGET_SELECTION_TABLE_ALT_TEXT", "To select new nodes, use either the \"{0}\" option or the \"{1}\" option."},
    {"TARGET_SELECTION_TABLE_ACTION_ADD", "Add..."},
    {"TARGET_SELECTION_TABLE_ACTION_CCF", "Import From File..."},
    {"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "Hide Options"},
    {"TARGET_SELECTION_TABLE_ACTION_ADV", "Show Options"},
    {"TARGET_SELECTION_TABLE_ACTION_REMOVE", "Remove"},
    {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "Remove all Nodes"},
    {"CREDENTIALS_USE_PREF_CREDS_HEADER", "User Credentials (Preferred Credentials)" },
    {"CREDENTIALS_COLLAPSED_TEXT",  "Expand to modify the User Credentials. The credentials provided should have sudo privileges on the targets hosts."},
    {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "User Credentials (Override Preferred Credentials)"},
    {"CREDENTIALS_EXPANDED_TEXT","If you choose Preferred Credentials, the job will use your preferred credentials for each target at the time the job runs and therefore requires credentials for all targets to be set. If you choose to override preferred credentials, one set of credentials will be used for all targets of each type. " },
    {"CREDENTIALS_CLUSTER_HEADER", "Credentials for delete node" },
    {"CREDENTIALS_CLUSTER_TIP", "Credentials must have sudo privileges to run as root. If you do not have sudo privileges, the procedure will stop and you will be required to perform the step manually and then continue the process."},
    {"CREDENTIALS_LIB_STEP_HEADER", "Credentials for library steps"},
    {"CREDENTIALS_ASM_HEADER", "Credentials for ASM target - {0}"},
    {"CREDENTIALS_DB_HEADER", "Credentials for Oracle Real Application Clusters database - {0}"},
    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "User name to be used with all Oracle homes"},
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Password to be used with all Oracle homes"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Specify user name for Grid Infrastructure and Database homes."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Specify password for Grid Infrastructure and Database homes."},
    {"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "User names for each Oracle home"},
    {"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Passwords for each Oracle home"},
    {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Specify user name for each Oracle home."},
    {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Specify password for each Oracle home."},
    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "User name for Library steps execution"},
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "Password for Library steps execution"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "User name for Library steps is empty. Provide a user name to be used for Library step execution on all targets."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Password for Library steps is empty. Provide a password to be used for Library step execution on all targets."},
    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "Database SYS User name"},
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "Database SYS Password"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Specify database DBSNMP user name."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Specify database DBSNMP password."},
    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS User name"},
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS Password"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS User name is empty. Provide the SYS user name."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS Password is empty. Provide the SYS password."},
    {"REVIEW_HEADER_TEXT","Review"},
    {"REVIEW_LABEL_TEXT", "Review the selection in the summary displayed below. To change any section return to the previous page and edit the selection."},
    {"REVIEW_HEADER_ASM", "Oracle ASM"},
    {"REVIEW_HEADER_CRS", "Oracle Grid Infrastructure"},
    {"REVIEW_HEADER_EXISTING_NODES", "Existing Nodes"},
    {"REVIEW_HEADER_NEW_NODES", "Selected Nodes to Delete"},
    {"REVIEW_HEADER_RAC", "Oracle Real Application Cluster"},
    {"REVIEW_HEADER_SCHEDULE", "Schedule"},
    {"REVIEW_LABEL_CLUSTER_NAME", "Cluster Home Name"},
    {"REVIEW_LABEL_DATABASE_NAME", "Database Home Name"},
    {"REVIEW_LABEL_ASM_NAME", "ASM Home Name"},
    {"REVIEW_LABEL_EXCLUDE_FILE_LIST", "Files to Exclude"},
    {"REVIEW_LABEL_ORACLE_HOME", "Oracle Home"},
    {"REVIEW_LABEL_SCH", "Scheduled"},
    {"REVIEW_LABEL_USER", "User name"},
    {"BUTTON_LABEL_CANCEL", "Cancel"},
    {"BUTTON_LABEL_REVIEW", "Review"},
    {"BUTTON_LABEL_SUBMIT", "Submit"},
    {"BUTTON_LABEL_FINISH", "Finish"},
    {"BUTTON_LABEL_BACK", "Back"},
    {"TITLE_CCF_UPLOAD", "Cluster Configuration File Upload"},
    {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "The Cluster configuration file contains node details of nodes that are part of the selected Oracle Real Application Clusters Database instance. These will be ignored for the extend : {0}."},
    {"INFO_CCF_UPLOAD_AGENT_PUSH", "The Cluster configuration file contains node details of nodes that are not managed by the Enterprise manager. Monitoring agents will be pushed to these nodes before starting with the extend : {0}."},
    {"SELECTED_TARGETS_MSG_TITLE", "Select Nodes to Delete"},
    {"ERROR_NO_SELECTED_TARGETS", "Atleast one node must be selected for the Delete Node operation. Use the Available Nodes shuttle to select node(s) for this operation."},
    {"NEW_TARGETS_TABLE_IS_CRS_REQD", "Grid Infrastructure Required"},
    {"NEW_TARGETS_TABLE_IS_ASM_REQD", "ASM Required"},
    {"YES","Yes"},
    {"NO","No"},
    {"TITLE_PUB_HOST_NAME", "Public Host Name(s)"},
    {"TITLE_PRIV_HOST_NAME", "Private Host Name(s)"},
    {"TITLE_PRIV_HOST_IP", "Private IP(s)"},
    {"TITLE_VIP_HOST_NAME", "Virtual Host Name(s)"},
    {"TITLE_VIP_HOST_IP", "Virtual IP(s)"},
    {"TITLE_SUBNET", "Subnet for the selected targets"},
    {"TITLE_NODE_LIVELINESS","Selected hosts reachability"},
    {"PREREQ_COMP_EMPTY", "Prerequisite checker component"},
    {"ERROR_BAD_CHAR_PUB_HOST_NAME", "One or more public host names contain bad characters. Ensure that the public host names do not contain the following characters - \"{0}\"."},
    {"ERROR_BAD_CHAR_PRIV_HOST_NAME", "One or more private host names contain bad characters. Ensure that the private host names do not contain the following characters - \"{0}\"."},
    {"ERROR_BAD_CHAR_VIP_HOST_NAME", "One or more virtual host names contain bad characters. Ensure that the virtual host names do not contain the following characters - \"{0}\"."},
    {"ERROR_BAD_CHAR_PRIV_HOST_IP", "One or more private IPs contain bad characters. Ensure that the private IPs do not contain the following characters - \"{0}\"."},
    {"ERROR_BAD_CHAR_VIP_HOST_IP", "One or more virtual IPs contain bad characters. Ensure that the virtual IPs do not contain the following characters - \"{0}\"."},
    {"ERROR_INVALID_PUB_HOST_NAME", "One or more public host names specified are invalid. Ensure that the public host names are valid DNS names."},
    {"ERROR_INVALID_PRIV_HOST_NAME", "One or more private host names specified are invalid. Ensure that the private host names are valid DNS names."},
    {"ERROR_INVALID_VIP_HOST_NAME", "One or more virtual host names specified are invalid. Ensure that the virtual host names are valid DNS names."},
    {"ERROR_INVALID_PRIV_HOST_IP", "One or more private IPs specified are invalid. Ensure that the private IPs are valid IP Addresses."},
    {"ERROR_INVALID_VIP_HOST_IP", "One or more virtual IPs specified are invalid. Ensure that the virtual IPs are valid IP Addresses."},
    {"ERROR_DUP_PUB_NODE_LIST", "The public host name list contains duplicate entries. Ensure that a node is selected only once."},
    {"ERROR_DUP_PRIV_NODE_LIST", "The private host name list contains duplicate entries. Ensure that the a private host name value is specified to only one of the hosts in the selected hosts list."},
    {"ERROR_DUP_VIRTUAL_NODE_LIST", "The virtual host name list contains duplicate entries. Ensure that the a virtual host name value is specified to only one of the hosts in the selected hosts list."},
    {"ERROR_DUP_PUBNODE_AND_PRIVNODE", "The same host name is found in both the public host name and one or more private host names."},
    {"ERROR_DUP_PRIVNODE_AND_VIPNODE", "The same host name is found in both the private host name and one or more virtual host names."},
    {"ERROR_DUP_PUBNODE_AND_VIPNODE", "The same host name is found in both the public host name and one or more virtual host names."},
    {"ERROR_SUBNET_MISMATCH", "Selected hosts are not part of the same subnet. It is mandatory to select hosts that are from the same subnet for the extend operation."},
    {"ERROR_NODES_UNREACHABLE", "The following nodes are unreachable - {0}"},
    {"ERROR_PREREQ_COMP_EMPTY", "The current deployment includes steps for prerequisite checks. The prerequisite component for the platform - {0} of the selected targets is not found. "},
    {"INFO_PREREQ_COMP_OVERRIDE", "If you wish to override prerequisite checks, create like a deployment procedure disabling the prerequisite check steps and run that procedure."},
    {"TITLE_SUBMIT_PROC", "Error during submit procedure"},
    {"ERROR_SUBMIT_PROC_DISC", "Stacktrace of the Exception is displayed below"},
    {"ERROR_SUBMIT_PROC_UN_DISC", "Expand to view the stacktrace of the Exception"},
    {"CREDENTIALS_DB_ERROR_ALL_USERNAME_INVALID", "Invalid SYS user name."},
    {"CREDENTIALS_DB_ERROR_ALL_PASSWORD_INVALID", "Invalid SYS password."}

  };

}
