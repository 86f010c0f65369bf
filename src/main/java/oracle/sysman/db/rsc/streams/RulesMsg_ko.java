package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Korean texts for the rule and rule-set pages. ResourceBundle.getBundle selects this class by the
 * _ko suffix for a Korean locale when the base name ends in RulesMsg. The class must stay public
 * with a public no-argument constructor, here the implicit one, because getBundle creates it by
 * reflection. Renaming the class or moving its package breaks that lookup without any compile
 * error.
 */
public class RulesMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
   * map. Later changes to the array therefore do not reach lookups already served by that map.
   * Every row must have exactly two elements, a String key and a non-null value. A null key or
   * value makes the load throw NullPointerException, and a non-String key fails with
   * ClassCastException. Either way, the whole bundle fails to load, not just the one entry.
   */
  public Object[][] getContents() {
    // This returns the shared static array itself, not a copy. A caller that writes into it
    // changes it for every later reader in the same class loader.
    return contents;
  }

  static final Object[][] contents = { 
      { "EDIT_POSITIVE_RS",    "\uADDC\uCE59 \uC9D1\uD569 \uAD00\uB9AC" }, // 'Manage Rule Set' for positive rule set
      { "EDIT_NEGATIVE_RS",    "\uADDC\uCE59 \uC9D1\uD569 \uAD00\uB9AC" }, // 'Manage Rule Set' for negative rule set
      { "RS_DEFINITION",       "\uC544\uB798 \uD14C\uC774\uBE14\uC5D0 \uD45C\uC2DC\uB41C \uBC14\uC640 \uAC19\uC774 \uADDC\uCE59 \uC9D1\uD569\uC5D0\uB294 \uD55C \uAC1C \uC774\uC0C1\uC758 \uADDC\uCE59\uC774 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC591\uC758 \uADDC\uCE59 \uC9D1\uD569\uC5D0 \uC788\uB294 \uADDC\uCE59\uC5D0 \uB530\uB77C \uD3EC\uD568\uC2DC\uD0AC \uD56D\uBAA9\uC774 \uACB0\uC815\uB429\uB2C8\uB2E4. \uC774 \uD398\uC774\uC9C0\uC5D0\uC11C\uB294 \uADDC\uCE59 \uC9D1\uD569 \uB0B4\uC5D0 \uC788\uB294 \uADDC\uCE59\uC744 \uAD00\uB9AC\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uC774 \uADDC\uCE59 \uC9D1\uD569 \uB0B4\uC5D0 \uC788\uB294 \uADDC\uCE59\uC744 \uCD94\uAC00, \uC218\uC815 \uBC0F \uC0AD\uC81C\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4." }, // 'You have a rule set with one or more rules as listed in the table below. The rules in a rule set determines which items will be enqueued. From this page, you can manage the rules in this rule set. You can add, edit and delete rules in this rule set.'
      { "NAME",                "\uC774\uB984" }, // 'Name'
      { "OWNER",               "\uC18C\uC720\uC790" }, // 'Owner'
      { "RULE_TYPE",           "\uADDC\uCE59 \uC720\uD615" }, // 'Rule type'
      { "STREAMS_RULE_TYPE",   "Streams \uADDC\uCE59 \uC720\uD615" }, // 'Streams Rule type'
      { "OBJECT",              "\uAC1D\uCCB4" }, // 'Object'
      { "EVALUATION_CTX",      "\uD3C9\uAC00 \uCEE8\uD14D\uC2A4\uD2B8" }, // 'Evaluation Context'
      { "REMOVE",              "\uC81C\uAC70" }, // 'Remove'
      { "DELETE",              "\uC0AD\uC81C" }, // 'Delete'
      { "SELECT",              "\uC120\uD0DD" }, // 'Select'
      { "RULE_SET",            "\uADDC\uCE59 \uC9D1\uD569" }, // 'rule set'
      { "RULE_DROP_CONFIRMATION",
                               "\uADDC\uCE59 \uC9D1\uD569 \"{1}\"\uC5D0\uC11C \"{0}\" \uADDC\uCE59\uC744 \uC81C\uAC70\uD558\uACA0\uC2B5\uB2C8\uAE4C?" }, // 'Are you sure that you want to remove the rule "{0}" from rule set "{1}"?'
      { "RULE_DELETE_CONFIRMATION",
                               "\uADDC\uCE59\uC744 \uC0AD\uC81C\uD558\uBA74 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C \uADDC\uCE59\uC774 \uC0AD\uC81C\uB429\uB2C8\uB2E4. \"{0}\" \uADDC\uCE59\uC744 \uC0AD\uC81C\uD558\uACA0\uC2B5\uB2C8\uAE4C?" }, // 'Deleting the rule will delete the rule from the database. Are you sure you want to delete the rule "{0}"?'
      { "EDIT_RULE",           "\uADDC\uCE59 \uD3B8\uC9D1" }, // 'Edit Rule'
      { "ADD_RULES",           "\uADDC\uCE59 \uCD94\uAC00" }, // 'Add Rules'
      { "RULE_NAME",           "\uADDC\uCE59 \uC774\uB984" }, // 'Rule Name'
      { "RULE_CONDITION",      "\uADDC\uCE59 \uC870\uAC74" }, // 'Rule Condition'
      { "ASSOCIATED_TRANSFORMATION", "\uC5F0\uAD00\uB41C \uBCC0\uD658" }, // 'Associated Transformation'
      { "ADD",                 "\uCD94\uAC00" }, // 'Add'
      { "CREATE",              "\uC0DD\uC131" }, // 'Create'
      { "EDIT",                "\uD3B8\uC9D1" }, // 'Edit'
      { "CREATE_RULE",         "\uADDC\uCE59 \uC0DD\uC131" }, // 'Create Rule'
      { "CREATE_RULES",        "\uADDC\uCE59 \uC0DD\uC131" }, // 'Create Rules'
      { "GLOBAL_RULE",         "\uAE00\uB85C\uBC8C \uADDC\uCE59" }, // 'Global Rule'  
      { "GLOBAL_RULE_DEF",     "\uC804\uCCB4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC640 \uAD00\uB828\uB41C Streams \uC791\uC5C5\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624." }, // 'Specify a Streams operation that pertains to an entire database.'
      { "SCHEMA_RULE",         "\uC2A4\uD0A4\uB9C8 \uADDC\uCE59" }, // 'Schema Rule'  
      { "SCHEMA_RULE_DEF",     "\uC2A4\uD0A4\uB9C8\uC640 \uAD00\uB828\uB41C Streams \uC791\uC5C5\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624." }, // 'Specify a Streams operation that pertains to a schema.'
      { "TABLE_RULE",          "\uD14C\uC774\uBE14 \uADDC\uCE59" }, // 'Table Rule'  
      { "TABLE_RULE_DEF",      "\uAC1C\uBCC4 \uD14C\uC774\uBE14\uACFC \uAD00\uB828\uB41C Streams \uC791\uC5C5\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624." }, // 'Specify a Streams operation that pertains a specific table.'
      { "SUBSET_RULE",         "\uBD80\uBD84 \uC9D1\uD569 \uADDC\uCE59" }, // 'Subset Rule'  
      { "SUBSET_RULE_DEF",     "DML \uBCC0\uACBD \uC0AC\uD56D\uC5D0 \uB300\uD55C \uD2B9\uBCC4\uD55C \uC720\uD615\uC758 \uD14C\uC774\uBE14 \uADDC\uCE59\uC778 Streams \uC791\uC5C5\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624." }, // 'Specify a Streams operation that is a table rule of a special kind pertaining to DML changes.'
      { "MESG_PROP_RULE",      "\uBA54\uC2DC\uC9C0 \uC804\uB2EC \uADDC\uCE59" }, // 'Message Propagation Rule'
      { "MESG_PROP_RULE_DEF",  "\uBA54\uC2DC\uC9C0 \uC804\uB2EC \uADDC\uCE59" }, // 'Message Propagation Rule'
      { "MESG_RULE",           "\uBA54\uC2DC\uC9C0 \uADDC\uCE59" }, // 'Message Rule'
      { "MESG_RULE_DEF",       "\uC0AC\uC6A9\uC790\uAC00 \uB300\uAE30\uC5F4\uC5D0 \uB123\uC740 \uD2B9\uC815 \uBA54\uC2DC\uC9C0 \uC720\uD615\uC758 \uC774\uBCA4\uD2B8\uC640 \uAD00\uB828\uB41C Streams \uC791\uC5C5 \uC9C0\uC815" }, // 'Specify a Streams operation that pertains to an event of a specific message type enqueued by a user into a buffered queue.'
      { "CANCEL",              "\uCDE8\uC18C" }, // 'Cancel'
      { "OK",                  "\uD655\uC778" }, // 'OK'
      { "BELONGS_TO_RULE_SET", "\uADDC\uCE59 \uC9D1\uD569\uC5D0 \uC18D\uD569\uB2C8\uB2E4." }, // 'belongs to rule set'
      { "ADD_USER_DEFINED_CONDITION",
                               "\uC0AC\uC6A9\uC790 \uC815\uC758 \uC870\uAC74 \uCD94\uAC00" }, // 'Add User Defined Condition'
      { "REM_DEL_RULE_TIP",    "\"\uC81C\uAC70\"\uB97C \uC120\uD0DD\uD558\uBA74 \uADDC\uCE59 \uC9D1\uD569\uC5D0\uC11C \uADDC\uCE59\uC774 \uC81C\uAC70\uB418\uACE0, \"\uC0AD\uC81C\"\uB97C \uC120\uD0DD\uD558\uBA74 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C \uADDC\uCE59\uC774 \uC0AD\uC81C\uB429\uB2C8\uB2E4." }, // '<B>"Remove"</B> will remove the rule from the rule set and <B>"Delete"</B> will delete the rule from the database.'
      { "CONFIRMATION",        "\uD655\uC778" }, // 'Confirmation'
      { "YES",                 "\uC608" }, // 'Yes'
      { "NO",                  "\uC544\uB2C8\uC624" }, // 'No'
      { "REMOVE_SUC_MSG",      "\"{0}\" \uADDC\uCE59\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC81C\uAC70\uB418\uC5C8\uC2B5\uB2C8\uB2E4." }, // 'Rule "{0}" removed successfully.'
      { "DELETE_SUC_MSG",      "\"{0}\" \uADDC\uCE59\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC0AD\uC81C\uB418\uC5C8\uC2B5\uB2C8\uB2E4." }, // 'Rule "{0}" deleted successfully.'
      { "NO_ITEMS_FOUND",      "\uD56D\uBAA9\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // 'No items found.'
      { "RULE_SUMMARY",
                               "\uC774 \uD14C\uC774\uBE14\uC5D0\uB294 \uADDC\uCE59 \uC9D1\uD569\uC774 \uB098\uC5F4\uB429\uB2C8\uB2E4." }, // 'This table lists the rule set.'
      { "SCHEMA_SUMMARY",      "\uC774 \uD14C\uC774\uBE14\uC5D0\uB294 \uBAA8\uB4E0 \uC2A4\uD0A4\uB9C8\uAC00 \uD45C\uC2DC\uB429\uB2C8\uB2E4." }, // 'This table lists all schemas.'
      { "SN",                  "\uC2A4\uD0A4\uB9C8" }, // 'Schema'
      { "TN",                  "\uD14C\uC774\uBE14" }, // 'Table'
      { "TABLE",               "TABLE" }, // 'TABLE'
      { "SCHEMA",              "SCHEMA" }, // 'SCHEMA'
      { "GLOBAL",              "GLOBAL" }, // 'GLOBAL'
      { "OP_TYPE",             "\uC791\uC5C5 \uC720\uD615" }, // 'Operation type'
      { "DML_CHNG",            "DML \uBCC0\uACBD \uC0AC\uD56D" }, // 'DML Change'
      { "DDL_CHNG",            "DDL \uBCC0\uACBD \uC0AC\uD56D" }, // 'DDL Change'
      { "UDC",                 "\uC0AC\uC6A9\uC790 \uC815\uC758 \uC870\uAC74" }, // 'User defined condition'
      { "CREATE_USER_DEF_RULES",
                               "\uC0AC\uC6A9\uC790 \uC815\uC758 \uADDC\uCE59 \uC0DD\uC131" }, // 'Create User Defined Rules'
      { "RELATED_LINKS",       "\uAD00\uB828 \uB9C1\uD06C" }, // 'Related Links'
      { "GLOBAL_RULE_SUC",     "\uAE00\uB85C\uBC8C \uADDC\uCE59\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4." }, // 'Global rule created successfully.'
      { "ADD_RULE_SUC",        "\uADDC\uCE59\uC774 \uADDC\uCE59 \uC9D1\uD569\uC5D0 \uC131\uACF5\uC801\uC73C\uB85C \uCD94\uAC00\uB418\uC5C8\uC2B5\uB2C8\uB2E4." }, // 'Rules added to the ruleset successfully.'
      { "SCHEMA_RULE_SUC",     "\uC2A4\uD0A4\uB9C8 \uADDC\uCE59\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4." }, // 'Schema rule(s) created successfully.'
      { "TABLE_RULE_SUC",      "\uD14C\uC774\uBE14 \uADDC\uCE59\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4." }, // 'Table rule(s) created successfully.'
      { "MESG_PROP_RULE_SUC",  "\uBA54\uC2DC\uC9C0 \uC804\uB2EC \uADDC\uCE59\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4." }, // 'Message Propagation rule(s) created successfully.'
      { "MESG_RULE_SUC",       "\uBA54\uC2DC\uC9C0 \uADDC\uCE59\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4." }, // 'Message rule(s) created successfully.'
      { "SUBSET_RULE_SUC",     "\uBD80\uBD84 \uC9D1\uD569 \uADDC\uCE59\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4." }, // 'Subset rule(s) created successfully.'
      { "ERROR",               "\uC624\uB958" }, // 'Error'
      { "SCHEMA_SEARCH_MSG",   "\uD56D\uBAA9\uC744 \uCC3E\uC73C\uB824\uBA74 \uD14D\uC2A4\uD2B8 \uD544\uB4DC\uC5D0 \uB2E8\uC5B4\uB97C \uC785\uB825\uD55C \uB2E4\uC74C \"\uC2E4\uD589\" \uB2E8\uCD94\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624. \uBAA8\uB4E0 \uD56D\uBAA9 \uBAA9\uB85D\uC744 \uBCF4\uB824\uBA74 \uAC80\uC0C9 \uC0C1\uC790\uB97C \uC9C0\uC6B0\uACE0 \"\uC2E4\uD589\" \uB2E8\uCD94\uB97C \uB204\uB974\uC2ED\uC2DC\uC624." }, // 'To find items, enter a word in a text field and then click the Go button. To see a list of all items, clear the Search box and then click the Go button.'
      { "MT",                  "\uBA54\uC2DC\uC9C0 \uC720\uD615" }, // 'MT'
      { "RC",                  "\uADDC\uCE59 \uC870\uAC74" }, // 'RC'
      { "MESG_RULE_DEFINITION",
                               "\uBA54\uC2DC\uC9C0 \uADDC\uCE59\uC744 \uC9C0\uC815\uD560 \uACBD\uC6B0, \uADDC\uCE59\uC740 \uC0AC\uC6A9\uC790\uAC00 \uB300\uAE30\uC5F4\uC5D0 \uB123\uC740 \uD2B9\uC815 \uBA54\uC2DC\uC9C0 \uC720\uD615\uC758 \uC774\uBCA4\uD2B8\uC640 \uAD00\uB828\uB41C Streams \uC791\uC5C5\uC744 \uC9C0\uC815\uD569\uB2C8\uB2E4. \uADDC\uCE59 \uC870\uAC74\uC740 \uC0AC\uC6A9\uC790\uAC00 \uC120\uD0DD\uD55C \uBA54\uC2DC\uC9C0 \uC720\uD615\uC5D0 \uB530\uB77C \uB2EC\uB77C\uC9D1\uB2C8\uB2E4. \uADDC\uCE59 \uC870\uAC74\uC758 \uC870\uAC74 \uBCC0\uC218 \uC774\uB984\uC740 \uBAA8\uB450 \":msg\"\uB85C \uC2DC\uC791\uD574\uC57C \uD569\uB2C8\uB2E4." }, // 'To specify a message rule choose a Streams operation that pertains to an event of a specific message type enqueued by a user into a buffered queue. The rule condition differs based on the message type you have chosen. Rule condition''s condition variable names must always start with ":msg".'
      { "MESG_PROP_RULE_DEFINITION",
                               "\uBA54\uC2DC\uC9C0 \uC804\uB2EC \uADDC\uCE59\uC744 \uC0AC\uC6A9\uD558\uBA74 \uC0AC\uC6A9\uC790\uAC00 \uBA54\uC2DC\uC9C0 \uC720\uD615\uACFC \uADDC\uCE59 \uC870\uAC74\uC744 \uC9C0\uC815\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uADDC\uCE59 \uC870\uAC74\uC740 \uC0AC\uC6A9\uC790\uAC00 \uC120\uD0DD\uD55C \uBA54\uC2DC\uC9C0 \uC720\uD615\uC5D0 \uB530\uB77C \uB2EC\uB77C\uC9D1\uB2C8\uB2E4. \uADDC\uCE59 \uC870\uAC74\uC758 \uC870\uAC74 \uBCC0\uC218 \uC774\uB984\uC740 \uBAA8\uB450 \":msg\"\uB85C \uC2DC\uC791\uD574\uC57C \uD569\uB2C8\uB2E4." }, // 'You can specify the message type and rule condition when using a message propagation rule. The rule condition differs based on the message type chosen by the user. Rule conditions''s condition variable names must always start with ":msg".'
      { "MISSING_MESG_TYPE",
                               "\uBA54\uC2DC\uC9C0 \uC720\uD615\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // 'Message Type cannot be empty.'
      { "MISSING_RULE_COND",
                               "\uADDC\uCE59 \uC870\uAC74\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // 'Rule Condition cannot be empty.'
      { "SUBSET_COND",          "\uBD80\uBD84 \uC9D1\uD569 \uC870\uAC74" }, // 'Subset Condition'
      { "ASSC_TRANS",           "\uC5F0\uAD00\uB41C \uBCC0\uD658" }, // 'Associated Transformation'
      { "PLSQL_FUNC",           "PL/SQL \uD568\uC218 \uC0DD\uC131" }, // 'Create PL/SQL function for'
      { "RULE_SUC",             "\uADDC\uCE59\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}, // 'Rule created successfully.'
      { "RULE_EDIT_SUC",        "\"{0}\" \uADDC\uCE59\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC218\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}, // '"{0}" rule updated successfully.'
      { "TRANS_TIP",            "PL/SQL \uD568\uC218\uB97C \uC774 \uADDC\uCE59\uC5D0 \uB300\uD55C \uBCC0\uD658\uC73C\uB85C \uC5F0\uAD00\uC2DC\uD0B5\uB2C8\uB2E4." }, // 'Associates a PL/SQL function with a transformation for this rule.'
      { "SHOW_ALL_SK",          "\uBAA8\uB450 \uD45C\uC2DC" }, // 'Show All'
      { "SCHEMA_SK",            "\uC2A4\uD0A4\uB9C8" }, // 'Schemas'
      { "TABLE_SK",             "\uD14C\uC774\uBE14" }, // 'Tables'
      { "GLOBAL_SK",            "\uAE00\uB85C\uBC8C" }, // 'Global'
      { "NO_RULE_CONDITION",    "\uADDC\uCE59 \uC870\uAC74\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // Rule condition cannot be empty.
      { "RULE_NOT_UPDATED",     "\uADDC\uCE59 \uC870\uAC74\uC774 \uB3D9\uC77C\uD558\uC5EC \uADDC\uCE59\uC774 \uAC31\uC2E0\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." }, // Rule Not updated.
      { "UPDATE_MSG",           "\uBA54\uC2DC\uC9C0 \uAC31\uC2E0" }, // Update Message
      { "INVALID_FUNC",         "\uBCC0\uD658 \uD568\uC218\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." }, // The transform function you specified is invalid.
      { "CUSTOM_RULE_BASED_TRANSFORMATION",   "\uC0AC\uC6A9\uC790 \uC815\uC758 \uADDC\uCE59 \uAE30\uBC18 \uBCC0\uD658" }, // 'Custom rule based transformation'
      { "DECLARATIVE_RULE_BASED_TRANSFORMATION",   "\uC120\uC5B8\uC801 \uADDC\uCE59 \uAE30\uBC18 \uBCC0\uD658" }, // 'Declarative rule based transformation'
      { "TABLE_SELECTION",      "\uAC1D\uCCB4\uB97C \uC120\uD0DD\uD558\uB824\uBA74 \uB204\uB974\uC2ED\uC2DC\uC624." },  // 'To select a table click on the button below.'
      { "ADD_TRANSFORMATION",   "\uBCC0\uD658 \uCD94\uAC00" },  // 'Add Transformation'
      { "EDIT_TRANSFORMATION",  "\uBCC0\uD658 \uD3B8\uC9D1" },  // 'Edit Transformation'
      { "TRANSFORMATION_TYPE",  "\uBCC0\uD658 \uC720\uD615" },  // 'Transformation Type'
      { "DECLARATIVE_TYPE",     "\uC120\uC5B8\uC801 \uC720\uD615" },  // 'Declarative Type'
      { "PRECEDENCE",           "\uC6B0\uC120\uAD8C" },  // 'Precedence'
      { "STEP_NUMBER",          "\uB2E8\uACC4 \uBC88\uD638" },  // 'Step Number'
      { "DESCRIPTION",          "\uC124\uBA85" },  // 'Description'
      { "ADD_COLUMN",           "\uC5F4 \uCD94\uAC00" }, // 'Add column'
      { "DELETE_COLUMN",        "\uC5F4 \uC0AD\uC81C" }, // 'Delete column'
      { "RENAME_COLUMN",        "\uC5F4 \uC774\uB984 \uBC14\uAFB8\uAE30" }, // 'Rename column'
      { "RENAME_SCHEMA",        "\uC2A4\uD0A4\uB9C8 \uC774\uB984 \uBC14\uAFB8\uAE30" }, // 'Rename schema'
      { "RENAME_TABLE",         "\uD14C\uC774\uBE14 \uC774\uB984 \uBC14\uAFB8\uAE30" }, // 'Rename table'
      { "DT_TABLE_TIP",         "'\uD655\uC778' \uB2E8\uCD94\uB97C \uB20C\uB7EC\uC57C\uB9CC \uBCC0\uACBD \uC0AC\uD56D\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uC801\uC6A9\uB429\uB2C8\uB2E4."}, // Note: The changes will not get saved in the database unless you click Ok. 
      { "TABLE_NAME",           "\uD14C\uC774\uBE14 \uC774\uB984" }, // Table Name
      { "COLUMN_NAME",          "\uC5F4 \uC774\uB984" }, // Column Name
      { "COLUMN_VALUE",         "\uC5F4 \uAC12" }, // Column Value
      { "COLUMN_FUNCTION",      "\uC5F4 \uAE30\uB2A5" }, // Column Function
      { "VALUE_TYPE",           "\uAC12 \uC720\uD615" }, // Value Type
      { "OPERATION",            "\uC791\uC5C5" }, // Operation
      { "TABLE_INPUT_HINT",     "\uC608: SCOTT.EMP" }, // e.g. SCOTT.EMP
      { "NEW",                  "NEW" }, // NEW
      { "OLD",                  "OLD" }, // OLD
      { "VALUE",                "\uAC12" }, // Value
      { "FROM_COLUMN_NAME",     "\uC18C\uC2A4 \uC5F4 \uC774\uB984" }, // From Column Name
      { "TO_COLUMN_NAME",       "\uB300\uC0C1 \uC5F4 \uC774\uB984" }, // To Column Name
      { "FROM_SCHEMA_NAME",     "\uC18C\uC2A4 \uC2A4\uD0A4\uB9C8 \uC774\uB984" }, // From Schema Name
      { "TO_SCHEMA_NAME",       "\uB300\uC0C1 \uC2A4\uD0A4\uB9C8 \uC774\uB984" }, // To Schema Name
      { "FROM_TABLE_NAME",      "\uC18C\uC2A4 \uD14C\uC774\uBE14 \uC774\uB984" }, // From Table Name
      { "TO_TABLE_NAME",        "\uB300\uC0C1 \uD14C\uC774\uBE14 \uC774\uB984" }, // To Table Name
      { "ERR_TABLE_NAME",       "\uD14C\uC774\uBE14 \uC774\uB984\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // Table Name cannot be blank.
      { "ERR_COLUMN_NAME",      "\uC5F4 \uC774\uB984\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // Column name cannot be blank.
      { "ERR_COLUMN_VALUE",     "\uC5F4 \uAC12\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // Column Value cannot be blank.
      { "ERR_FROM_COLUMN_NAME", "\uC18C\uC2A4 \uC5F4 \uC774\uB984\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // From Column Name cannot be blank.
      { "ERR_TO_COLUMN_NAME",   "\uB300\uC0C1 \uC5F4 \uC774\uB984\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // To Column Name cannot be blank.
      { "ERR_FROM_SCHEMA_NAME", "\uC18C\uC2A4 \uC2A4\uD0A4\uB9C8 \uC774\uB984\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // From Schema Name cannot be blank.
      { "ERR_TO_SCHEMA_NAME",   "\uB300\uC0C1 \uC2A4\uD0A4\uB9C8 \uC774\uB984\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // To Schema Name cannot be blank.
      { "ERR_FROM_TABLE_NAME",  "\uC18C\uC2A4 \uD14C\uC774\uBE14 \uC774\uB984\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // From Table Name cannot be blank.
      { "ERR_TO_TABLE_NAME",    "\uB300\uC0C1 \uD14C\uC774\uBE14 \uC774\uB984\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // To Table Name cannot be blank.
      { "STEP_NUMBER_HINT",     "\uAE30\uBCF8 \uC120\uC5B8 \uBCC0\uD658 \uC815\uB82C\uC744 \uBB34\uD6A8\uD654\uD560 \uB2E8\uACC4 \uBC88\uD638 \uC9C0\uC815" }, // Specify the step number to override default declarative transformation ordering
      { "COLUMN_VALUE_HINT",    "\uD574\uB2F9 ANYDATA \uD568\uC218\uB97C \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624(\uC608: ANYDATA.ConvertNumber(2))." }, // "Specify the corresponding ANYDATA function. e.g., ANYDATA.ConvertNumber(2)".
      { "ADDCOL_VALUE_TYPE_HINT", "\uD589 LCR\uC758 \uC0C8 \uAC12\uC5D0 \uC5F4\uC744 \uCD94\uAC00\uD558\uB824\uBA74 'NEW'\uB97C \uC120\uD0DD\uD558\uACE0, \uD589 LCR\uC758 \uC774\uC804 \uAC12\uC5D0 \uD589\uC744 \uCD94\uAC00\uD558\uB824\uBA74 'OLD'\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." }, // To add column(s) to the new values of the row LCR choose 'NEW'. To add column(s) to the old values of the row LCR choose 'OLD'.
      { "RENAMECOL_VALUE_TYPE_HINT", "\uD589 LCR\uC758 \uC0C8 \uAC12/\uC774\uC804 \uAC12\uC5D0 \uC788\uB294 \uC5F4\uC758 \uC774\uB984\uC744 \uAC01\uAC01 \uBC14\uAFB8\uB824\uBA74 NEW/OLD\uB97C \uC120\uD0DD\uD558\uACE0, \uD589 LCR\uC758 \uC774\uC804 \uAC12\uACFC \uC0C8 \uAC12 \uBAA8\uB450\uC5D0 \uC788\uB294 \uC5F4\uC758 \uC774\uB984\uC744 \uBC14\uAFB8\uB824\uBA74 '*'\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." },
      { "DELETECOL_VALUE_TYPE_HINT", "\uD589 LCR\uC758 \uC0C8 \uAC12/\uC774\uC804 \uAC12\uC5D0\uC11C \uAC01\uAC01 \uC5F4\uC744 \uC0AD\uC81C\uD558\uB824\uBA74 NEW/OLD\uB97C \uC120\uD0DD\uD558\uACE0, \uD589 LCR\uC758 \uC774\uC804 \uAC12\uACFC \uC0C8 \uAC12 \uBAA8\uB450\uC5D0\uC11C \uC5F4\uC744 \uC0AD\uC81C\uD558\uB824\uBA74 '*'\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." },
      { "GLOBAL_RULE_FAIL",    "\uC804\uC5ED \uADDC\uCE59 \uC0DD\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
      { "ADD_RULE_FAIL",       "\uADDC\uCE59 \uC9D1\uD569\uC5D0 \uADDC\uCE59 \uCD94\uAC00\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },  
      { "SCHEMA_RULE_FAIL_SEL", "\uC2A4\uD0A4\uB9C8 \uADDC\uCE59\uC744 \uC0DD\uC131\uD558\uB824\uBA74 \uC2A4\uD0A4\uB9C8\uB97C \uD558\uB098 \uC774\uC0C1 \uC120\uD0DD\uD574\uC57C \uD569\uB2C8\uB2E4." }, // 'Select one or more schemas for creating schema rules.'
      { "TABLE_RULE_FAIL_SEL", "\uD14C\uC774\uBE14 \uADDC\uCE59\uC744 \uC0DD\uC131\uD558\uB824\uBA74 \uD14C\uC774\uBE14\uC744 \uD558\uB098 \uC774\uC0C1 \uC120\uD0DD\uD574\uC57C \uD569\uB2C8\uB2E4." }, // 'Select one or more tables for creating table rules.'
      { "MESG_PROP_RULE_FAIL", "\uBA54\uC2DC\uC9C0 \uC804\uB2EC \uADDC\uCE59 \uC0DD\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
      { "MESG_RULE_FAIL",      "\uBA54\uC2DC\uC9C0 \uADDC\uCE59 \uC0DD\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
      { "SUBSET_RULE_FAIL_SEL", "\uBD80\uBD84 \uC9D1\uD569 \uADDC\uCE59\uC744 \uC0DD\uC131\uD558\uB824\uBA74 \uBD80\uBD84 \uC9D1\uD569 \uC870\uAC74\uC774 \uC788\uB294 \uD14C\uC774\uBE14\uC744 \uD558\uB098 \uC774\uC0C1 \uC120\uD0DD\uD574\uC57C \uD569\uB2C8\uB2E4." }, // Subset Condition is not specified on the selected tables.
      { "POSITIVE_RS",         "\uC591\uC758 \uADDC\uCE59 \uC9D1\uD569" }, // 'Positive rule set'
      { "NEGATIVE_RS",         "\uC74C\uC758 \uADDC\uCE59 \uC9D1\uD569" }, // 'Negative rule set'
      { "POSITIVE_RS_TIP",     "\uC591\uC758 \uADDC\uCE59 \uC9D1\uD569\uC5D0 \uADDC\uCE59\uC744 \uD3EC\uD568\uD558\uB824\uBA74 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." }, //'Choose a positive rule set if you want to include rules to this rule set.'
      { "NEGATIVE_RS_TIP",     "\uC74C\uC758 \uADDC\uCE59 \uC9D1\uD569\uC5D0 \uADDC\uCE59\uC744 \uD3EC\uD568\uD558\uB824\uBA74 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." }, // 'Choose a negative rule set if you want to include rules to this rule set.'
      { "RULE_SET_TYPE",       "\uADDC\uCE59 \uC9D1\uD569 \uC720\uD615" },  // 'Rule Set Type'
      { "NO_OF_TRANS",         "\uBCC0\uD658 \uC9D1\uD569" },  // 'Transforms'
      { "RULE_SET_TYPE_SEL_INFO", 
                               "\uC0C8 \uADDC\uCE59\uC744 \uC0DD\uC131\uD560 \uADDC\uCE59 \uC9D1\uD569 \uC720\uD615\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624. \uC591\uC758 \uADDC\uCE59 \uC9D1\uD569\uC5D0 \uC788\uB294 \uADDC\uCE59\uC5D0 \uB530\uB77C \uD3EC\uD568\uC2DC\uD0AC \uD56D\uBAA9\uC774 \uACB0\uC815\uB429\uB2C8\uB2E4. \uC774 \uD398\uC774\uC9C0\uC5D0\uC11C \uADDC\uCE59 \uC9D1\uD569 \uB0B4\uC5D0 \uC0C8 \uADDC\uCE59\uC744 \uC0DD\uC131\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },  // 'Select the type of rule set for creating new rules. You have a positive rule set with one or more rules. The rules in a rule set determines which items will be enqueued. From this page, you can create new rules within the rule set.'
      { "MANAGE_RULE_SET_FOR", 
                               "\"{0}\" \uD504\uB85C\uC138\uC2A4\uC758 \uADDC\uCE59 \uC9D1\uD569 \uAD00\uB9AC" },  // Manage Rule Set for "{0}"
      { "MANAGE_RULE_SET",     "\uADDC\uCE59 \uC9D1\uD569 \uAD00\uB9AC" },  // 'Manage Rule Set'
      { "KEEP_COLUMN",         "\uC5F4 \uC720\uC9C0" }, // keep column(s)
      { "KEEP_COLUMN_FOR",     "{0}\uC758 \uC5F4 \uC720\uC9C0" },  // Keep column(s) for "{0}"
      { "MANAGE_RULES", "\uADDC\uCE59 \uAD00\uB9AC" },  // Manage Rules
      { "MANAGE_RULES_FOR", "\"{0}\" \uD504\uB85C\uC138\uC2A4\uC758 \uADDC\uCE59 \uAD00\uB9AC" },  // Manage Rules for "{0}"
      { "MANAGE_RULE_SET", 
                               "\uADDC\uCE59 \uC9D1\uD569 \uAD00\uB9AC" },   // Manage Rule Set     
      { "RULE_SET_NAME",       "\uADDC\uCE59 \uC9D1\uD569 \uC774\uB984" },                  // Rule Set Name
      { "COLUMN_NAME_LIST",    "\uC5F4 \uC774\uB984 \uBAA9\uB85D" },                  // Column Name(s)      
      { "COLUMN_VALUE_LIST",   "\uC5F4 \uAC12 \uBAA9\uB85D" },                  // Column Value(s)      
      { "TIP_COLUMN_NAME_LIST", 
                               "\uC5F4 \uC774\uB984 \uBAA9\uB85D\uC744 \",\"\uB85C \uAD6C\uBD84\uD558\uC5EC \uC785\uB825\uD558\uC2ED\uC2DC\uC624." },  // Enter the column(s) as a comma separated list.
      { "TIP_COLUMN_VALUE_LIST", 
                               "\uC5F4 \uAC12 \uBAA9\uB85D\uC744 \",\"\uB85C \uAD6C\uBD84\uD558\uC5EC \uC785\uB825\uD558\uC2ED\uC2DC\uC624." },  // Enter the column value(s) as a comma separated list.
      { "BOTH",                "BOTH" },                                // for value types - NEW, OLD and BOTH.
      { "TIP_KEEP_COL_VALUE_TYPE", 
                               "\uD589 LCR\uC5D0\uC11C \uC0C8 \uAC12\uC758 \uC5F4\uC744 \uC720\uC9C0\uD558\uB824\uBA74 'NEW'\uB97C \uC120\uD0DD\uD558\uACE0, \uD589 LCR\uC5D0\uC11C \uC774\uC804 \uAC12\uC758 \uC5F4\uC744 \uC720\uC9C0\uD558\uB824\uBA74 'OLD'\uB97C \uC120\uD0DD\uD558\uACE0, \uD589 LCR\uC5D0\uC11C \uC774\uC804 \uAC12\uACFC \uC0C8 \uAC12\uC758 \uC5F4\uC744 \uBAA8\uB450 \uC720\uC9C0\uD558\uB824\uBA74 'BOTH'\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." }, // To keep the column(s) of the new values in the row LCR choose 'NEW'. To keep the column(s) of the old values in the row LCR choose 'OLD'. To keep the column(s) of both the old and new values in the row LCR choose 'BOTH'.
      { "SELECT_RULE_SET_TYPE",     
                               "\uADDC\uCE59 \uC9D1\uD569 \uC720\uD615\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." }, // Select the type of rule set.     
      { "ENTER_RULE_NAME",     "\uADDC\uCE59 \uC774\uB984\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." }, // Rule Name cannot be empty.    
      { "ENTER_RULE_CONDITION",     
                               "\uC801\uC808\uD55C \uADDC\uCE59 \uC870\uAC74\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624." }, // Specify a valid rule condition.    
      { "RULE_DEFINITION",     "\uADDC\uCE59 \uC815\uC758" }, // Rule Definition     
      { "EDIT_RULE_TIP",       "\uADDC\uCE59 \uD3B8\uC9D1\uC744 \uC0AC\uC6A9\uD558\uC5EC \uB2E4\uC74C\uC744 \uC218\uD589\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."  },      // You can use "Edit Rule" to
      { "EDIT_RULE_TIP1",      "\uADDC\uCE59 \uC870\uAC74 \uAC31\uC2E0"  },      // Update rule condition
      { "EDIT_RULE_TIP2",      "\uC0C8 \uBCC0\uD658 \uCD94\uAC00"  },      // Add a new transformation
      { "EDIT_RULE_TIP3",      "\uAE30\uC874 \uBCC0\uD658 \uD3B8\uC9D1 \uB610\uB294 \uC81C\uAC70"  },      // Edit or remove the existing transformation
      { "EDIT_RULE_TIP4",      "\uC0AC\uC6A9\uC790 \uC815\uC758 \uB610\uB294 \uC120\uC5B8\uC801 \uBCC0\uD658\uC744 \uAD00\uB9AC\uD569\uB2C8\uB2E4."  },      // Manage user defined or declarative transformations.
      { "EDIT_RULE_TIP5",      "\uC0AC\uC6A9\uC790 \uC815\uC758 \uBCC0\uD658\uC740 DML \uB610\uB294 DDL \uADDC\uCE59\uC5D0 \uB300\uD574 \uAD6C\uC131\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uC120\uC5B8\uC801 \uBCC0\uD658\uC740 DML \uADDC\uCE59\uC5D0 \uB300\uD574\uC11C\uB9CC \uAD6C\uC131\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."  },      // User defined transformations can be configured for dml or ddl change rules. Declarative transformation can be configured only for dml change rules.
      { "ADD_TRANS_TIP",       "\uC0C8 \uC120\uC5B8\uC801 \uBCC0\uD658\uC744 \uCD94\uAC00\uD558\uB824\uBA74 \uB2E4\uC74C\uACFC \uAC19\uC774 \uD558\uC2ED\uC2DC\uC624."  },      // ''To add a new declarative transformation follow the mentioned steps:''
      { "ADD_TRANS_TIP1",       "\uCD94\uAC00\uD560 \uBCC0\uD658 \uC720\uD615\uC744 \uC120\uD0DD\uD569\uB2C8\uB2E4."  },      //  Step1: Select the type of transformation.''
      { "ADD_TRANS_TIP2",       "[\uC2E4\uD589] \uB2E8\uCD94\uB97C \uB204\uB985\uB2C8\uB2E4."  },      //  ''Step2: Click the Go button''
      { "ADD_TRANS_TIP3",       "\uBAA8\uB4E0 \uD544\uC218 \uD544\uB4DC\uB97C \uC785\uB825\uD558\uACE0 [\uD655\uC778] \uB2E8\uCD94\uB97C \uB204\uB985\uB2C8\uB2E4."  },      //  ''Step3: Enter all mandatory fields and click on the ''OK'' button''
      { "ADD_TRANS_TIP4",       "[\uADDC\uCE59 \uD3B8\uC9D1] \uD398\uC774\uC9C0\uC5D0\uC11C [\uD655\uC778] \uB2E8\uCD94\uB97C \uB20C\uB7EC \uBCC0\uACBD \uC0AC\uD56D\uC744 \uC800\uC7A5\uD569\uB2C8\uB2E4."  }      //  ''Step4: Click on the ''OK'' button on the Edit Rule page to save the changes''
    }; // contents
} // class RulesMsg_ko
