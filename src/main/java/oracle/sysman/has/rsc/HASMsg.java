/*
 * Supplies the default text for the user-interface labels, headings and error messages of this
 * package as a list resource bundle keyed by the constants in HASMsgID. ResourceBundle.getBundle
 * with this class's base name picks a locale-suffixed sibling such as HASMsg_de when one matches
 * the requested locale. This class is the last parent in that chain, so any key that a locale
 * class lacks is answered from the table below.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

public class HASMsg extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this on the first lookup and copies the pairs into its own map.
     * getString then searches that map and then the parent bundles, and throws
     * MissingResourceException if no bundle holds the key.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Each row is {key, text}. A null key or value makes ListResourceBundle throw
     * NullPointerException when it loads the table, and if a key is repeated the later row wins.
     */
    static final Object[][] contents = {
    {HASMsgID.CLUSTER_TYPE, "Cluster"},
    {HASMsgID.CANCEL_BUTTON, "Cancel"},
    {HASMsgID.CONTINUE_BUTTON, "Continue"},
    {HASMsgID.LOGIN_BUTTON, "Login"},
    {HASMsgID.SPECIFY_CLUSTER_CREDENTIALS, "Specify Cluster Credentials"},
    {HASMsgID.PAGE_REFRESHED, "Page Refreshed"},
    {HASMsgID.REFRESH_BUTTON, "Refresh"},
    {HASMsgID.YES, "Yes"},
    {HASMsgID.NO, "No"},
    {HASMsgID.RETURN, "Return"},
    {HASMsgID.ERROR, "Error"},
    {HASMsgID.VALIDATION_ERROR, "Validation Error"},
    {HASMsgID.WARNING, "Warning"},
    {HASMsgID.INFORMATION, "Information"},
    {HASMsgID.LOGIN_FAILURE, "Login Failure"},
    {HASMsgID.REMOTE_OPERATION_EXCEPTION, "Remote Operation Exception"},
    {HASMsgID.COMMUNICATION_EXCEPTION, "Communication Exception"},
    {HASMsgID.IO_EXCEPTION, "I/O Exception"},
    {HASMsgID.XML_PARSING_ERROR, "XML Parsing Error"},
    {HASMsgID.REMOTE_OPERATION_RESULTS, "Remote Operation Results"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_HEADER, "Unsupported XML Version"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_MSG, "The agent is trying to communicate with Enterprise Manager using a XML version that is not supported.  This could be happen if the agent is of higher version than the Enterprise Manager.  The current operation has been discarded."},
    {HASMsgID.REMOTE_CLIENT_NULL_HDR, "Remote Client Error"},
    {HASMsgID.REMOTE_CLIENT_NULL_MSG, "Remote Client not available."},
    {HASMsgID.SUBMIT_BUTTON, "Submit"},
    {HASMsgID.SPECIFY_HOST_CREDENTIALS, "Specify Host Credentials"},
    {HASMsgID.BACKEND_COMMAND, "Enterprise Manager will execute the following command"},
    {HASMsgID.VIEW, "View"},
    {HASMsgID.ADD, "Add"},
    {HASMsgID.EDIT, "Edit"},
    {HASMsgID.REMOVE, "Remove"},
    {HASMsgID.OK, "Ok"},
    {HASMsgID.NOT_APPLICABLE, "n/a"},
    {HASMsgID.NONE, "None"},
    {HASMsgID.SELECT_HOST, "Select Host"},
    {HASMsgID.SAVE, "Save"},
    {HASMsgID.SEARCH, "Search"},
    {HASMsgID.ADVANCED_SEARCH, "Advanced Search"},
    {HASMsgID.SIMPLE_SEARCH, "Simple Search"},
    {HASMsgID.GO, "Go"},
    {HASMsgID.SELECT, "Select Row"}
};

 }
