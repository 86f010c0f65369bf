/*
 * Supplies the English, default-locale text for the pages that apply a label policy to tables and
 * schemas, as a java.util.ListResourceBundle of key/value pairs. ResourceBundle.getBundle loads it
 * by its class name and makes it the parent of locale variants such as the _de and _es classes. A
 * key missing from a variant therefore resolves to the text here. The first getString or getObject
 * call makes ListResourceBundle call getContents once and copy the pairs into its own map. Values
 * holding {0}-style slots are patterns that are filled with arguments when they are shown.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, and every instance serves the one static contents table.
 * ResourceBundle.getBundle creates it through the implicit public no-argument constructor, so any
 * constructor added here must keep one with no parameters.
 */
public class PolicyApplMsg extends ListResourceBundle {
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
     * on the first lookup, and builds its map from it. Each row must therefore be a two-element
     * pair of String key and value; a null key or value ends in a NullPointerException during that
     * load.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are either plain string literals or PolicyApplMsgID constants. Either way, each key
     * must be a String at runtime and must match the key the variant bundles use, or the variant's
     * text is never found and the English text shows instead. If a key appeared twice, the later
     * row would replace the earlier one in the lookup map. Slots follow java.text.MessageFormat
     * numbering: EDIT_TABLE formatted with SCOTT.EMP gives "Edit Table: SCOTT.EMP", and
     * CONFIRMATION_MESSAGE takes three arguments in order. V_ENFORCEMENT_OPTION is joined from
     * literals at compile time into one constant sentence that names NO_CONTROL.
     */
    static final Object[][] contents= {
         {"APPLY" , "Apply"},
        {"TABLES" , "Tables"},
        {"SCHEMA" , "Schema"},
        {"TABLES_SEARCH_TIP" , "Specify a schema and table to filter the data that is displayed in your results set"},
        {"SCHEMAS_SEARCH_TIP" , "Specify a schema to filter the data that is displayed in your results set"},
        {"ADD_TABLE" , "Add Table"},
        {"ADD_SCHEMA" , "Add Schema"},
        {"EDIT_TABLE" , "Edit Table: {0}"},
        {"EDIT_SCHEMA" , "Edit Schema: {0}"},
        {"VIEW_TABLE" , "View Table: {0}"},
        {"VIEW_SCHEMA" , "View Schema: {0}"},
        {PolicyApplMsgID.TABLE , "Table"},
        {PolicyApplMsgID.HIDE_COLUMN , "Hide Policy Column"},
        {PolicyApplMsgID.HIDE_COLUMN_MSG , "Select to hide the policy column in the table."},
        {PolicyApplMsgID.ENABLED , "Enabled"},
        {PolicyApplMsgID.ENFORCEMENT_OPTIONS_HEADER , "Policy Enforcement Options"},
        {PolicyApplMsgID.ALL_CONTROL , "(ALL_CONTROL)"},
        {PolicyApplMsgID.NO_CONTROL , "Apply No Policy Enforcements (NO_CONTROL)"},
        {PolicyApplMsgID.DEFAULT_ENFORCEMENT , "Use Default Policy Enforcement"},
        {PolicyApplMsgID.APPLY_ENFORCEMENT , "Apply Specified Policy Enforcements On Table"},
        {PolicyApplMsgID.READ_CONTROL , "For all queries (READ_CONTROL)"},
        {PolicyApplMsgID.INSERT_CONTROL , "For Insert operations (INSERT_CONTROL)"},
        {PolicyApplMsgID.UPDATE_CONTROL , "For Update Operations (UPDATE_CONTROL)"},
        {PolicyApplMsgID.DELETE_CONTROL , "For Delete operations (DELETE_CONTROL)"},
        {PolicyApplMsgID.LABEL_DEFAULT , "Use session's default label for label column update (LABEL_DEFAULT)"},
        {PolicyApplMsgID.LABEL_UPDATE , "Operations that update the label column (LABEL_UPDATE)"},
        {PolicyApplMsgID.LABEL_UPDATE_TIP , "If LABEL_UPDATE is selected, then to modify a label, the user must have one or more of these privileges: WRITEUP,WRITEDOWN,WRITEACROSS"},
        {PolicyApplMsgID.CHECK_CONTROL , "Update and Insert operations so that they are read accessible (CHECK_CONTROL)"},
        {PolicyApplMsgID.CHECK_CONTROL_TIP , "It prevents a labeling function from modifying a row's label to include a level, group, or compartment that the modifying user would be prevented from accessing."},
        {PolicyApplMsgID.TABLE_PAGE_STATUS , "Applying a policy to a table enforces the specified options like read, write etc based on the user authorizations and the label on the data row.  A policy column is added to the table. This column can store the label associated with the data row When a policy is applied to the table. It is enabled by default"},
        {PolicyApplMsgID.SCHEMA_PAGE_STATUS , "This operation applies the specified policy to all of the existing tables in a schema ( that is those which do not already have the policy applied) and enables the policy for these tables. Then, whenever a new table is created in the schema, the policy is automatically applied to that table, using the schema's default options. No changes are made to existing tables in the schema that already have the policy applied."},
        {"ENFORCEMENT_OPTION" , "Enforcement Option"},
        {"LABELING_FUNCTION_HEADER" , "Labeling Function"},
        {"LABELING_FUNCTION_INST" , "Specify a labeling function to automatically compute the label to be associated with a new or updated row. That function will thereafter always be invoked to provide the data labels written under that policy, because active labeling functions take precedence over any alternative means of supplying a label."},
        {"FUNCTION_WITH_PARAMS" , "Function with parameters"},
        {"FUNCTION_WITH_PARAMS_TIP" , "Example: my_func(:new.dept, :new.status)"},
        {"PREDICATE" , "Predicate"},
        {"PREDICATE_INST" , "Specify an additional predicate to combine( using AND or OR) with the label-based predicate for READ_CONTROL"},
        {"PREDICATE_TIP" , "Example: empno>1000"},
        {"V_ENFORCEMENT_OPTION" , "No enforcement options selected. Select" + " "  + "NO_CONTROL" + " "  + "option if no enforcements are to be applied."},
        {"V_IS_REQUIRED" , "{0} is required."},
        {"CONFIRMATION_MESSAGE" , "Are you sure you want to revoke policy {0} from {1} {2} ?"},
        {"TABLE_DISABLE_CONF_MESSAGE" , "Disabling application of policy to this table will leave it unprotected by this policy. Are you sure you want to disable the policy application? "},
        {"SCHEMA_DISABLE_CONF_MESSAGE" , "Disabling application of policy to this schema will leave tables in it unprotected by this policy. Are you sure you want to disable the policy application? "},
        {"DROP_COLUMN" , "Drop column"},
        {"DROP_COLUMN_MSG" , "If CHECKED, then the policy's column will be dropped from the table, otherwise, it will remain."},
        {"SUCCESS_APPL_OBJ" , "Policy applied to {0} {1} successfully"},
        {"TABLE_NAME_FORMAT" , "Table name should be of the form schema.name"},
        };
   
    
}
