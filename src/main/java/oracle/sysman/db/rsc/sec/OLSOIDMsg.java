/*
 * Supplies the English UI text for the Oracle Label Security directory pages: policy wizards, data
 * labels, user profiles, login and confirmation messages. It works as a standard
 * java.util.ListResourceBundle whose only data is one static two-column table of key and text
 * pairs. ResourceBundle code calls getContents the first time a key is looked up on a bundle
 * instance, turns the table into a lookup map, and then answers getString or getObject from that
 * map. When ResourceBundle.getBundle is asked for this class's full name, this class serves as the
 * base bundle, the fallback for any locale that has no matching variant class named with a locale
 * suffix.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle requires only getContents. ResourceBundle.getBundle creates the
 * bundle by reflection, so the class must stay public and keep its implicit public no-argument
 * constructor. It also implements OLSOIDMsgID, which is outside this code, so nothing is assumed
 * here about what that interface adds. Lookups by key are exact and case-sensitive. A key in the
 * table must therefore match the caller's string character for character, spaces included. A key
 * that is absent from both this bundle and its parents makes getString throw
 * MissingResourceException rather than return null.
 */
public class OLSOIDMsg extends ListResourceBundle implements OLSOIDMsgID
{
   /**
    * ListResourceBundle calls this method lazily and once per bundle instance, under its own
    * synchronisation, when the first key is looked up. It copies each row into its internal map at
    * that time, so the method is not meant to be called per lookup. It returns the shared static
    * array itself, not a copy, so every bundle instance of this class reads the same rows.
    */
   public Object[][] getContents()
   {               
      // Each element must be a two-element row with a String key at index 0 and a non-null value
      // at index 1. If either is null, the bundle's map-building step throws NullPointerException
      // on the first lookup, not at class load. Because the array reference is shared, changing a
      // row's contents at run time would affect any bundle instance that has not yet built its
      // map.
      return contents;
   }
       
   static final Object[][] contents = {
   //Policy Flow Multiple Step Wizard Messages 
    //Page Title
    {"POLICY_PAGE_TITILE", "Oracle Label Security"},
    
    //Header
    {"OLS_HEADER_INSTRUCTION_TEXT", "Oracle Label Security enables label-based access control. It mediates access to rows in database tables based on a label contained in the row, and the label and privileges associated with each user session."},
    
//Page Title
    {"POLICY_HEADER_TEXT", "Label Security Policies"},
    
    //Table Summary
    {"POLICY_TABLE_SUMMARY", "List of Label security policies."},
    //Table Summary
    {"POLICY_CREATOR_TABLE_SUMMARY", "List of Enterprise users belonging to Policy Creator group."},
    
//Header Instruction Text
    {"POLICY_HEADER_INSTRUCTION_TEXT", "Label Security policy is a container for the set of labels (data and user), authorizations for users and program units, and policy enforcements."},
   
    //Warning Messages
    {"NO_OBJECT_FOUND", "No object found."},
    {"SELECT_ITEMS_AND", "Select items and ..."},
    {"NO_ITEMS_FOUND", "No Items Found."},
    
    //Column names
    {"POLICY_NAME", "Policy Name"},
    {"COLUMN_NAME", "Column Name"},
    
    //Tabs
    {"GENERAL","General"},
    {"ADVANCED","Advanced"},
   
   //HIDE COLUMN
   {"HIDE_COLUMN", "Hide Policy Column"},
   
   //HIDE COLUMN Message
   {"HIDE_COLUMN_MSG", "Select to hide the policy column in table"},
   
   //Enforcement Options Header
   {"ENFORCEMENT_OPTIONS_HEADER", "Default Policy Enforcement Options"},
   
    //List Item
    {" POLICY_COLUMN_MSG_TIP",  "A column with the specified name will be created in the table to which this "+ 
            "policy will be applied. This option can be overriden during application."},
    
    //List Item
    {"READ_CONTROL", "For all queries (READ_CONTROL)"},
    
    //List Item
    {"INSERT_CONTROL", "For Insert operations (INSERT_CONTROL)"},
    
    //List Item
    {"UPDATE_CONTROL", "For Update Operations (UPDATE_CONTROL)"},
   
    //List Item
    {"DELETE_CONTROL", "For Delete operations (DELETE_CONTROL)"},
      
   //List Item 
    {"LABEL_DEFAULT", "Use session's default label for label column update (LABEL_DEFAULT)"},
    
    //List Item
    {"LABEL_UPDATE", "Operations that update the label column (LABEL_UPDATE)"},
    
    //List Item
    {"LABEL_UPDATE_TIP", "If LABEL_UPDATE is selected, then to modify a label, the user must have one or more of these privileges: WRITEUP,WRITEDOWN,WRITEACROSS"},
    
    //List Item
    {"CHECK_CONTROL", "Update and Insert operations so that they are read accessible (CHECK_CONTROL)"},
    
    //List Item
    {"CHECK_CONTROL_TIP", "It prevents a labeling function from modifying a row's label to include a level, group, or compartment that the modifying user would be prevented from accessing."},
    
    //List Item
    {"INVERSE_GROUP", "Inverse user's read and write groups (INVERSE_GROUP)"},
    
    {"INVERSE_GROUP_TIP","INVERSE_GROUP policy configuration option cannot be changed once it is set."},
    
    //Pulldown Menu
    {"DEFAULT_READ_LABEL","Default Read Label"},
    {"DEFAULT_ROW_LABEL","Default Row Label"},
    
    //Pulldown Menu value
    {"ALL_CONTROL","(ALL_CONTROL)"},
    //Enforcement Option
    {"NO_CONTROL","No Policy Enforcements"},
    {"APPLY_ENFORCEMENT","Apply Policy Enforcements"},
    
  // Policy administrators and Audit tasks Page
    //Page Title/Tab/SideMenu Option 
    {"POLICY_ADMINISTRATOR","Policy Administrators"},
    
    {"POLICY_ADMINISTRATOR_TIP","Only users of OracleAdminContext group and Policy Administrator's group are authorized to run the policy's administrative procedures."},
    
    //Instruction Text
    {"AUDIT_OPTIONS_INST_TEXT","Enabling auditing for a policy administrative task means , whenever such operation is done for the policy the corresponding information will be recorded in the label security audit trail. Oracle Label Security does not provide labels for audit data written to the operating system audit trial. All Oracle Label Security audit records are written directly to the database audit trail, even if operating system auditing is enabled. If database auditing is disabled, then no Oracle Label Security audit records are generated. "},
  
    {"AUDIT_OPTIONS_INST_TEXT_1","Specify the options to be audited."},
    
    //Add 5 Rows 
    {"ADD_5_ROWS", "Add 5 Rows"},
    
    //Show Users
    {"SHOW_USERS", "Show Users"},
   
   //Table Column Name
    {"USER_NAME","User Name"},
    
 //End Policy Creation Flow 

 
 // View Policy
    //Page Title
    {"POLICY_ADMINISTRATORS","Policy Administrators"},
    {"POLICY_CREATORS","Policy Creators"},
    {"VIEW_POLICY_PAGE_TITLE","View Policy: {0}"},
    
    //Side Menu Options
    {"LEVELS","Levels"},   
    {"PROFILE_NAME","Profile Name"},
   
   //Table Column Name
    {"MAXIMUM_READ_LABEL","Maximum Read Label"},
    {"MAXIMUM_WRITE_LABEL","Maximum Write Label"},
    {"MINIMUM_WRITE_LABEL","Minimum Write Label"},
    {"PRIVILEGES","Privileges"},
    {"AUDIT_OPTIONS","Audit Options"},
    
    //Label Components
    {"LABEL_COMPONENTS","Label Components"},
    
    //Page Header Instruction Text 
    {"SUBSCRIBED_DATABASES_INSTRUCTION_TEXT","Only subscribed databases can use the policy."},
    {"LEVELS_INSTRUCTION_TEXT","Indicates sensitivity of label information."},
    {"COMPARTMENTS_INSTRUCTION_TEXT","Creates a finer level of granularity within a label."},
    {"GROUPS_INSTRUCTION_TEXT","Groups are hierarchical and can be associated with a parent group."},
    {"USER_PROFILES_INSTRUCTION_TEXT","Authorizations and privileges for users are defined in User profiles."},
    {"POLICY_ADMINS_INSTRUCTION_TEXT","Privileged users who can modify parameters within a policy."},
    {"AUDIT_OPTIONS_INSTRUCTION_TEXT","Used to track administrative operations and policy privileges."},
    
    {"SEARCH_BASE","Search Base"},
    {"OPERATION","Operation"},
    {"ENABLED","Enabled"},
    {"AUDIT_BY","Audit By"},
    {"AUDIT_ON","Audit On"},
   
  //Table Summary
   {"LIST_OF_SUBSCRIBED_DATABASES" ,"List of subscribed databases"},
   {"LIST_OF_LEVELS" ,"List of levels"},
   {"LIST_OF_COMPARTMENTS" ,"List of compartments"},
   {"LIST_OF_GROUPS" ,"List of groups"},
   {"LIST_OF_POLICY_ADMINS" ,"List of policy administrators"},
   {"LIST_OF_AUDIT_OPTIONS" ,"List of audit options"},
   
   {"LIST_OF_ENTERPRISE_USERS","List of Enterprise Users"},
  //End View Policy
  
  
  // Edit Polic Page
  //Page Title 
   {"EDIT_POLICY_PAGE_TITLE","Edit Policy: {0}"},
  //End Edit Policy Page

  //Create Policy Page
   //Title Page
   {"CREATE_POLICY_PAGE_TITLE","Create Policy"},
   
   //Page Header Instruction Text
   {"AUDITING","Auditing"},
   
   //Confirmation message on removing Policy Creators
    {"CONFIRMATION_REMOVE_POLICY_CREATORS","Are you sure you want to remove user(s) {0} from Policy Creator's group?"},
    
    //Confirmation message on Policy delete
    {"CONFIRMATION_DELETE_POLICY","Are you sure you want to delete policy {0} ?"},
   
  //End Create Policy Page
   

//Data Labels Page
  //Page Title
  {"DATA_LABEL_PAGE_TITLE","Data Labels: {0}"},
  {"DATA_LABEL_HEADER_INSTRUCTION_TEXT","Data label indicates the level and the nature of the row's sensitivity and specifies the additional criteria that the user must meet to gain access to that row. It is stored in the label column for each row that has the label security policy applied to it."},
  {"LABEL","Label"},
    
//End Data Labels Page
    //View Data Labels
   //Page Title 
    {"VIEW_DATA_LABEL_PAGE_TITLE","View Data Label: {0}"},
  
    //End View Data Label
   
    //Edit Data Label
   //Page Title 
    {"EDIT_DATA_LABEL_PAGE_TITLE","Edit Data Label: {0}"},
  
   //Table Summary
     {"LIST_OF_DATA_LABELS","List of Data Labels."},
  
    //End Edit Data Label
    
    //Create Data Label
      //Page Title 
    {"CREATE_DATA_LABEL_PAGE_TITLE","Create Data Label"},
    
    {"CREATE_DATA_LABEL_INSTRUCTION_TEXT","Every label should have a level field and optionally zero or more compartments and/or groups. Each Data Label is uniquely identified by a Numeric Tag."},
    {"LEVEL","Level"},
    {"CREATE_DATA_LABEL_LEVEL_INSTRUCTION_TEXT","A level is a ranking that denotes the sensitivity of the information it labels. The more sensitive the information higher its level. Every label must include one level.Although both long and short names for the level (and for each of the other label components) can be defined, only the short form of the name is displayed upon retrieval. Only the short form of the component names are used during label manipulation"},
    {"COMPARTMENTS","Compartments"},
    {"CREATE_DATA_LABEL_COMPARTMENTS_INSTRUCTION_TEXT","Compartments identify areas that describe the sensitivity of the labeled data, providing a finer level of granularity within a label."},
    {"GROUPS","Groups"},
    {"CREATE_DATA_LABEL_GROUPS_INSTRUCTION_TEXT","Groups identify organizations owning or accessing the data.Groups are useful for the controlled dissemination of data and for timely reaction to organizational change."},
   //End Create Data Label 
   
   
   //Edit Data Label Pop Up Table
   //Page Title 
    {"EDIT_DATA_LABEL_PAGE_TITLE","Edit Data Label: {0}"},
   //End Edit Data Label Pop Up Table
  
   //Select Pop Up Table
   //Page Title
    {"SELECT_VALUE","Select: {0}"},
    
   //End Select Pop Table
   
    //User Profile Page
   //Page Title
       {"USER_PROFILE_PAGE_TITLE","User Profiles: {0}"},
       
   //User Profile Page Table Summary 
         {"LIST_OF_USER_PROFILES","List of User Profiles."},
         
   //End User Profile Page
   
   //View User Profile Page
    //Page Title
       {"VIEW_USER_PROFILE_PAGE_TITLE","View User Profile: {0}"},
     
       {"USER_PROFILE_USER_INSTRUCTION_TEXT","An enterprise user added to a profile, acquires the authorizations and privileges defined in the profile."},          

    //Table Summary
       {"LIST_OF_USERS_IN_PROFILE","List of Users in the Profile."},
    //End View User Profile Page
    
    //Edit User Profile Page
    //Page Title
       {"EDIT_USER_PROFILE_PAGE_TITLE","Edit User Profile: {0}"},
    //End Edit User Profile Page
      
      
     //Create User Profile Page
        //Page Title
       {"CREATE_USER_PROFILE_PAGE_TITLE","Create User Profile: {0}"},
        
        //Tabs
       {"USERS", "Users"},
       {"AUTHORIZATION_TYPES", "Authorization Types"},
        
        //Page Instruction Text
       {"AUTH_TYPES_INST_TEXT","Select one of the following authorization types for the user."},
       {"GRANT_PRIV_ONLY","Grant Privileges only"},
       {"GRANT_LABEL_ONLY","Grant levels, compartments and groups only"},
       {"GRANT_BOTH","Grant both privileges as well as labels"},
       {"GRANT_PRIV_ONLY_MSG","You will skip steps involving assigning levels, compartments and groups"},
       {"GRANT_LABEL_ONLY_MSG","You will skip assigning privileges"},
       
       {"PRIV_INST_TEXT","Policy privileges enable a user or stored program unit to bypass some aspects of the label-based access control policy. In addition, the administrator can authorize the user or program unit to perform specific actions, such as the ability of one user to assume the authorizations of a different user. Select one or more policy-specific privileges to be granted for this user."},
       {"PRIV_INST_TEXT_1","Allow user to"},
       {"FULL","Bypass all Label Security checks (FULL)"},
       {"READ","Allows read access to all data protected by the policy (READ)"},
       {"PROFILE_ACCESS","Assume profile of another user through set_access_profile (PROFILE_ACCESS)"},
       {"WRITE_UP","Increase the sensitivity level of data in a table (WRITEUP)"},
       {"WRITE_DOWN","Decrease the sensitivity level of data in a table (WRITEDOWN)"},
       {"WRITE_ACROSS","Change the compartments  and groups of data in a table (WRITEACROSS)"},
       {"COMP_ACCESS","Bypass Label Security checks based on compartments (COMPACCESS)"},
       
       {"MAX_READ_INST_TEXT","Level, Compartments and Groups added here will be used to generate the maximum read label. A user's Write label, Default label and Row label can only have a subset of the Compartments and Groups specific here."},
       
       {"MAX_READ_LEVEL_HEADER","Maximum Read Level"},
       {"MAX_READ_LEVEL_INST_TEXT","The specified level will be the maximum level for which any member of this profile will be authorized."},
       {"MAX_READ_COMP_HEADER","Maximum Read Compartments"},
       {"MAX_READ_COMP_INST_TEXT","To access a labeled row the user should have access permission to all the compartments."},
       {"MAX_READ_GROUP_HEADER","Maximum Read Groups"},
       {"MAX_READ_GROUP_INST_TEXT","To access a labeled row the user should have access permission to at least one group specified in the labeled row."},
       
    {"LABEL_CONTENT_CONTAINER_HEADER", "Overview of Labels"},
    {"LABEL_CONTENT_CONTAINER_TEXT",    " <p> The Maximum Read Label has been generated from the levels, compartments and groups "+
            "selected in the previous step. You may customize all labels to be something less than the maximum clearances: </p> "+
            " <p> -The level in all labels can be either equal to or less than the maximum level. </p> "+
            " <p> -The compartments and groups in all labels can be a subset of those in maximum read label. All groups/compartments "+
            "are part of user's maximum read label. </p> "+
            " <p> -Select write if giving write permissions on that group. </p> "+
            " <p> -Selecting 'Default' puts the group in the default session label. </p> "+
            " <p> -Selecting row puts the group in the default row label (label inserted in the data) </p> "
    },
    {"MAX_READ","Maximum Read"},
    {"MAX_WRITE","Maximum Write"},
    {"MIN_WRITE","Minimum Write"},
    {"DEF_READ","Default Read"},
    {"DEF_ROW","Default Row"},
        {"DOES_NOT_EXIST","One or more label components either do not exist or not part of the maximum read label"},
    {"SHOW_MAX_READ_LEVEL","Show levels"},
    {"SHOW_MAX_READ_COMPARTMENTS","Show compartments"},
    {"SHOW_MAX_READ_GROUPS","Show groups"},
    {"LABELS","Labels"},
       {"REVIEW","Review"},
       
     //End Create User Profile Page
     
   //End User Profile
   
   {"GO","Go"},
   
   {"CREATE","Create"},  
   {"VIEW","View"},   
   {"EDIT","Edit"},  
   {"DELETE","Delete"},
   {"DATA_LABELS","Data Labels"},
   {"USER_PROFILES", "User Profiles"},
   {"CANCEL","Cancel"},
   {"SELECT","Select"},
   {"ADD","Add"},
   {"REMOVE","Remove"},
   {"OK","Ok"},
   {"APPLY","Apply"},
   {"REVERT","Revert"},
   {"FINISH","Finish"},
   
    //Table Column Name
   {"NAME","Name"},
   {"LABEL COLUMN","Label Column"},
   {"SUBSCRIBED_DATABASES","Subscribed Databases"},
   
    //Tabs
   {"ADMINISTRATORS","Administrators"},
   
    //Side Menu Headers
   {"RELATED_LINKS","Related Links"},
   {"USER","User"},
   
    //Pop Up Table Headers
   {"SELECT_USER","Select: User"},
    
    //Manage Enterprise Users Page
   {"MANAGE_ENTERPRISE_USERS_INSTRCTION_TEXT","Use the link below to authorize enterprise users for Label Security."},
   {"MANAGE_ENTERPRISE_USERS","Manage Enterprise Users"},
    {"POLICY_CREATORS_GROUP","Policy Creator"},
    {"POLICY_CREATORS_GROUP_HEADER_TEXT","A member of the Policy Creators group can create, browse or delete Label Security Policies and policy administrators within them. This member cannot perform any policy administrative tasks."},
    {"POLICY_CREATORS_GROUP_TIP_TEXT","Only members of OracleContextAdmins group can add or remove members in the Policy Creators group."},
   {"STATUS","Status"},
   {"ERROR","Error"},

    //Flash Messages 
   {"POLICY_CREATED_SUCCESSFULLY","Policy {0} created successfully."},
   {"POLICY_UPDATED_SUCCESSFULLY","Policy {0} update successfully."},
   {"POLICY_DELETED_SUCCESSFULLY","Policy {0} deleted successfully."},
   {"DATA_LABEL_CREATED_SUCCESSFULLY","Data Label {0} created successfully."},
   {"DATA_LABEL_UPDATED_SUCCESSFULLY","Data Label {0} update successfully."},
   {"DATA_LABEL_DELETED_SUCCESSFULLY","Data Label {0} deleted successfully."},
   {"DATA_LABEL_UNABLE_TO_DELETE","An error occurred while deleting Data Label {0} : {1}"},
   {"DATA_LABEL_CONFIRMATION_ON_DELETE","Are you sure you want to delete Data Label {0} ?"},
   {"USER_PROFILE_CREATED_SUCCESSFULLY","User Profile {0} created successfully."},
   {"USER_PROFILE_UPDATED_SUCCESSFULLY","User Profile {0} update successfully."},
   {"USER_PROFILE_DELETED_SUCCESSFULLY","User Profile {0} deleted successfully."},
   {"USER_PROFILE_UNABLE_TO_DELETE","An error occurred while deleting User Profile {0} : {1}"},
   {"USER_PROFILE_CONFIRMATION_ON_DELETE","Are you sure you want to delete User Profile {0} ?"},
    {"SUCCESS_MOD_OBJ","The object has been modified successfully"},

    
    //Validation Error 
   {"INFORMATION","Information"},
   {"VALIDATION_ERROR","Validation Error"},
   {"EXAMINE_AND_CORRECT","Examine and correct the following errors, then retry the operation:"},
    {"V_CANNOT_BE_EMPTY","{0} cannot be empty"},
    {"V_ALREADY_EXISTS","{0} already exists in the Oracle Internet Directory"},
    {"V_ENFORCEMENT_OPTION","No enforcement options selected. Select NO_CONTROL option if no enforcements are to be applied."},
   //End of Validation Error 
   
   {"SHORT_NAME","Short Name"},
   {"NUM_TAG","Numeric Tag"},
   {"PARENT_SHORT_NAME","Parent Short Name"},
   {"ENFORCEMENT_OPTION","Enforcement Option"},
   
    {"LONG_NAME","Long Name"},
    
    {"UNABLE_TO_CONNECT_TO_OID","Unable to connect to Oracle Internet Directory."},
    //Exception Message
    {"UNABLE_TO_ADD_POLICY_CREATOR","Unable to add user(s) to Policy Creator group.."},
    {"UNABLE_TO_REMOVE_POLICY_CREATOR","Unable to remove user(s) from Policy Creator group."},
    {"UNABLE_TO_DELETE_POLICY","An error occurred while deleting policy {0} from OID"},
    //End of Exception Message
    //Flash Message
    {"POLICY_CREATORS_ADDED_SUCCESSFULLY","User(s) {0} successfully added to the Policy Creators group."},
    {"POLICY_CREATORS_REMOVED_SUCCESSFULLY","User(s) {0} successfully removed from the Policy Creators group."},
    {"V_EXCEEDS_MAX_LENGTH","{0} exceeds maximum allowable length."},
    {"V_NUM_TAG_LIMIT","Numeric Tag can only range from 0 to 9999."},
    {"V_HAS_TO_BE_UNIQUE","More than one {0} {1} found. It must be unique."},
    {"V_NO_ACTION_PERFORMED","No action performed."},
    {"V_TAG_LIMIT","Numeric Tag can only range from 0 to 9999999."},
    {"V_LEVEL_IS_REQUIRED","Level is required to create a Data Label."},
    {"V_PRIVILEGES","No privileges selected, authorize Labels if no privileges are to be granted."},
    {"V_IS_REQUIRED","{0} is required."},
    {"V_NOT_A_NUMBER","Numeric value ranging from 0 to 9999 only."},

   //Login Page
   {"EUS_LOGIN_PAGE_INST_TEXT","Enter credentials of an appropriate administrator."},
    {"OLS_LOGIN_PAGE_INST_TEXT","Enter Oracle Internet Directory credentials."},
    {"APPCTX_LOGIN_PAGE_INST_TEXT","Enter credentials of an appropriate administrator."},
   
    {"HOST","Host"},
    {"PORT","Port"},
    {"PASSWORD","Password"},
    {"REALM","Realm"},
        
   {"CONFIGURE","Configure"},
   {"C_LABEL_SECURITY","Oracle Label Security"},
   {"C_ENTERPRISE_USERS","Enterprise User Security"},
   {"C_APPLICATION_CONTEXT","Globally Initialized Application Context"},
   {"C_ORACLE_INTERNET_DIRECTORY_LOGIN","Oracle Internet Directory Login"},
   {"C_ORACLE_INTERNET_DIRECTORY","Oracle Label Security - Directory Enabled"},
    //Login
    {"V_INVALID_CREDENTIALS","Invalid Credentials"},
    {"CONTINUE","Continue"},
    //End Login Page
   {"LOG_OUT_OF_OID","Logout of OID"},
   {"LOGIN","Login"},
   
   //OLS Breadcrumbs
   {"ENTERPRISE_DATABASE_SECURITY","Oracle Internet Directory Login"},
   {"REALMS","Realms"},
   {"POLICIES","Policies"},
   
    {"DISTINGUISHED_NAME","Distinguished Name"},
    {"EXAMPLE_COLON","Example:"},
 };
              
}
