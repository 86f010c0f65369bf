/*
 * Holds the default English texts for creating, editing, viewing and testing database links. These
 * cover the page headers, the Test button, the public option, the net service name, the three
 * connection-user choices, the user and password fields, and the validation and test-result
 * messages. Callers fetch each text by key through ResourceBundle, which reads the table through
 * getContents.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/** Message resources for DbLink */
public class DbLinkMsg extends ListResourceBundle {
  
  /**
   * Returns the static table itself, which ListResourceBundle turns into its key map the first
   * time a key is requested.
   */
  public Object[][] getContents() { return contents; }
  
  /**
   * EDIT_HEADER and VIEW_HEADER fill {0}.{1} from the first two format arguments.
   * DBLINK_TEST_FAIL_SQL_ERROR has no placeholder and ends in ": ", so any error detail has to be
   * appended after the text rather than formatted into it. NEED_SPECIFY_* and NO_NEED_SPECIFY_*
   * form pairs for username and password, giving one message when a field is required and another
   * when it was filled although Fixed User was not chosen. Keys are case-sensitive, and a key
   * absent from every bundle in the chain makes getString throw MissingResourceException.
   */
  static final Object[][] contents = {
    /* Header */
    {"CREATE_HEADER", "Create Database Link"},
      {"EDIT_HEADER", "Edit Database Link: {0}.{1} "},
      {"VIEW_HEADER", "View Database Link: {0}.{1}"},
      
      /* Buttons */
      {"TEST", "Test" },
      
      /* Public Radio Buttons */
      {"PUBLIC_TEXT","Public - This database link is available to all users." }, 
      
      /* Connect As Section */
      {"CONNECT_AS", "Connect As" },
      
      /*net service name*/
      {"DBLINK_NET_SERVICE_NAME", "Net Service Name"}, 
      
      /* Radio Buttons for authentication */
      {"CONNECTED_USER", "Connected User"},
      {"CURRENT_USER", "Current User"},
      {"FIXED_USER", "Fixed User"},
      
      /* Table Headings */
      {"USER", "User"},
      {"USERNAME", "Username"},
      {"PASSWORD", "Password"},
      {"CONFIRM_PASSWORD", "Confirm Password"},
      
      /* Error Messages */
      {"DBLINK_INTERNAL_ERROR", "Internal Error" },
      {"DBLINK_INVALID_CONNECTION_OR_DBLINK_NAME", "There is no database connection." },
      {"DBLINK_TEST_FAIL", "The Database Link is not active." },
      {"DBLINK_TEST_OK", "The Database Link is active." },
      {"DBLINK_TEST_FAIL_SQL_ERROR", "The test failed due to the following SQL error: "},
      {"NEED_SPECIFY_DBLINK_NAME","The database link name must be specified"},
      {"NEED_SPECIFY_SERVICE_NAME","The net service name must be specified"},
      {"NEED_SPECIFY_USERNAME","The username must be specified"},
      {"NEED_SPECIFY_PASSWORD","The password must be specified"},
      {"NEED_SPECIFY_PASSWORD_MATCH","The confirm password must be specifed and it must match the one specified above."},
      {"NO_NEED_SPECIFY_PASSWORD","Fixed user not chosen; There is no need for specifying password."},
      {"NO_NEED_SPECIFY_USERNAME","Fixed user not chosen; There is no need for specifying username."},
  };
}
