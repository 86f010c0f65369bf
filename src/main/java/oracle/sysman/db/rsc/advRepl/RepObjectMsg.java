/*
 * Supplies the English display text for the replicated-object screens: page headers, instructions,
 * conflict-resolution method labels, reordering buttons, priority-group fields and validation
 * error messages. The strings sit in a static key/value table that java.util.ResourceBundle reads
 * through getContents. The _de and _es classes in the same package carry the same keys, and
 * ResourceBundle.getBundle chains them to this base class, so any key a translation lacks is
 * answered here in English. Values containing {0} are templates that a caller fills in, for
 * example with a name, before display.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Base bundle of the RepObjectMsg family, with no locale suffix. getBundle falls back to it when
 * no class matches the requested locale, and it is the parent of the localized classes. Every key
 * a screen looks up should therefore exist here, or a lookup through any locale ends in
 * MissingResourceException.
 */
public class RepObjectMsg extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle its pairs, which the base class turns into a key lookup. Each row
   * must be a two-element array whose first element is a non-null String key and whose second is
   * the value returned for that key.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so the same object is handed out
    // on every call.
    return contents;
  }

  /**
   * Each row is {key, value}, and the key is what callers ask for; it must be spelled the same way
   * in the _de and _es tables, including COLS_NOT_SECLECTED as it stands. Long values are split
   * across lines with + and joined at compile time, so the space at each join must sit inside a
   * literal: "master group. " + "For table" yields "master group. For table". Markers such as {0}
   * in REP_OBJ_LIST_HEADER stay literal in the table until a caller formats them.
   */
  static final Object[][] contents =
  {

      // The first sting is the key for the corresponding value

      {"REP_OBJ_LIST_HEADER", "Replicated objects: {0}"},
      {"REP_OBJ_LIST_INSTR_TEXT","This page allows the user to edit the replicated objects of a master group. " +
                                 "For table objects, user can also edit conflict resolution methods and column subsetting."},
      {"STATUS_MG","Replication Status"},
      {"REP_OBJ", "Replicated Objects"},
      {"EDIT_REP_OBJ_HEADER","Edit Replicated Object: {0}"},
      {"CONF_RES","Conflict Resolution"},
      {"COL_SUB","Column Subsetting"},
      
      {"REP_OBJ_TYPE","Replicated Object Type"},
      {"COL_GRP","Column Group"},
      {"COL_GRP_NAME","Column Group Name"},
      {"SELECT_COLS","Selected Columns"},
      {"AVAIL_COLS","Available Columns"},
      {"CREATE_COLUMN_GRP_HEADER","Create Column Group"},
      {"EDIT_COLUMN_GRP_HEADER","Edit Column Group: {0}"},
      
      {"ADD_RES_METHOD" ,"Add Resolution Method"},
      {"RES_METHODS" ,"Resolution Methods"},
      {"UPDATE_RES_TIP" ,"Resolution methods for update conflicts"},
      {"ADD_RES_INST_TEXT" ,"Select the conflict resolution method that you want to use from the Methods list. " +
                            "For 'User Function' resolution method,  provide the procedure created in User Function field. " +
                            "You must select a priority group if the resolution method is either 'Priority Group' Or 'Site Priority'." },
      {"RES_MIN", "Minimum"},
      {"RES_MAX", "Maximum"},
      {"RES_ETS", "Earliest TimeStamp"},
      {"RES_LTS", "Latest TimeStamp"},
      {"RES_PRIORGRP", "Priority Group"},
      {"RES_SITEPRIOR", "Site Priority"},
      {"RES_OVERWRT", "Overwrite"},
      {"RES_DISCARD", "Discard"},
      {"RES_AVG", "Average"},
      {"RES_ADD", "Additive"},
      {"RES_USER_FUNC", "User Function"},
      {"METHOD", "Method"},
      {"PARAM_COL" ,"Parameter Column"},
      {"FUNC" ,"Function"},
      {"RES_METHODS_INSTR" ,"The conflict resolution methods will be applied as per order in the table."},
      
      {"COL", "Column"},
      {"COLS", "Columns"},
      {"UPDATE", "Update"},
      {"DELETE", "Delete"},
      
      {"MOVETOP", "Move To Top"},
      {"UP1", "Move Up One"},
      {"DOWN1", "Move Down One"},
      {"MOVEBOTTOM", "Move To Bottom"},
      {"REORDER", "Reorder"},
      
      {"MASTER_GRP_NAME", "Master Group Name"},
      {"PRIOR_VALUES" ,"Priority values"},
      {"PRIOR" ,"Priority"},
      {"VAL" ,"Value"},
      {"VARCHAR2" ,"VARCHAR2"},
      {"CHAR" ,"CHAR"},
      {"NUMBER" ,"NUMBER"},
      {"DATE" ,"DATE"},
      {"RAW" ,"RAW"},
      {"ENT_LEN" ,"Enter Length"},
      {"CREATE_PRIOR_GRP" ,"Create Priority Group"},
      {"EDIT_PRIOR_GRP" ,"Edit Priority Group: {0}"},
      {"CREATE_PRIOR_GRP_INST_TEXT" ,"The Priority Group allows to build a priority list for the data " +
                                     "in your replicated table. The value with the highest priority will win " +
                                     "in a conflict resolution scenario."},
      
      {"SUB_SETTING_TIP" ,"Check the Update/Delete Checkbox to allow comparison of old column values during propagation" +
       					  " of deferred transactions at each master site for each non Key column of a replicated table for update/delete operations."},
      {"EDIT_REP_OBJ_TIP" ,"To edit the replicated objects of the master group, the current site must be the Master Definition site and" +
                           " the master group must be in Quiesced mode. To change the Mater Defintion Site and Replication activity of the " +
                           "group, go to Master Groups  page."},
      {"REP_OBJ_GENTAB_INST" ,"The general information about the replicated object. You can alter the object through advanced section."},
      {"REP_OBJ_CONFRES_INST" ,"Oracle conflict resolution is dependent on the column groups " +
                                 "that are create for the replicated tables. You can specify the conflict resolution methods while editing the column group."},
      {"REP_OBJ_COLSUB_INST" ,"You can specify a subset of columns for the the replicated table when used with deployment templates. " +
                               "The specified columns will be excluded from a materialized view when created with a deployment template."},
      {"INVALID_COL_GRP_NAME" ,"Column Group Name is empty."},
      {"COLS_NOT_SECLECTED" ,"No Columns Selected."},
      {"EMPTY_USER_FUNC" ,"User Function field is empty."},
      {"COL_NOT_NUMERIC" ,"Parameter Column type is not NUMBER."},
      {"COL_NOT_DATE" ,"Parameter Column type is not TIME, TIME WITH TIME ZONE, " +
                       "TIMESTAMP, TIMESTAMP WITH TIME ZONE, TIMESTAMP WITH LOCAL TIME ZONE, DATE" },
      {"PARAM_COL_NOT_SAME" ,"Parameter Column type is not {0}." },
      {"BLANK_PRIORGRP" ,"Priority Group is empty"},
      {"BLANK_ENTLEN" ,"Enter Length field is empty"},
      {"BLANK_PRIOR_VALUES" ,"Priority Values not entered properly."}   
  };

}
