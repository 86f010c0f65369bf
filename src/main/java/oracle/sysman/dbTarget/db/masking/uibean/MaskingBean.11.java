package oracle.sysman.dbTarget.db.masking.uibean;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Page state for the masking UI, including editing a mask group: the group's column rows, the
 * columns that can still be added, and the pending adds and removals that are applied to
 * m_selectedColumns when the group is saved.
 */
public class MaskingBean implements TREngGenerationListener
{
  private EMConnection m_targetConn = null;
  private HttpServletRequest m_request = null;
  private ServletContext  m_context = null;
  private Locale m_locale = null;

  private RenderingItemList m_selectedColumns = null;
  private String m_currParentOwner = null;
  private String m_currParentTable = null;
  /**
   * Kept across saves, so a column's rule survives leaving and re-entering the group page until
   * the column is removed from the group.
   */
  private HashMap m_ruleMap = null;    // cached rules keyed by column.
  private MaskingRule m_currMaskingRule = null;

  /**
   * Rewrites the rule of each group column for the chosen group format, then copies pending adds
   * and removals into m_selectedColumns. Returns false if validation fails or any rule is invalid.
   * Rules already rewritten before an invalid one is found stay saved and cached, but the
   * add/remove sync is then skipped.
   */
  public boolean saveGroupMask(HttpServletRequest request)
  {
    boolean ruleSaved = false;
    boolean invalidRuleFound = false;

    if (!validateGroupMask(request))
    {
      return ruleSaved;
    }

    // Set up values used for comparing against the rule tree to detect
    // rules that only hold the default condition.
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    // These are display strings for m_locale. A rule tree whose text differs from them fails the
    // default-rule test below and is skipped.
    String textConditions = CMUIUtils.getDisplayString(rb, "ROOT_NODE_TEXT");
    String textDefaultCondition = CMUIUtils.getDisplayString(rb, "DEFAULT_CONDITION");
    String textBlankEntry = CMUIUtils.getDisplayString(rb, "BLANK_ENTRY");

    // Created on first save.
    if (m_ruleMap == null)
      m_ruleMap = new HashMap();

    // Any format other than the four handled here rewrites no rules and goes straight to the sync.
    if (m_maskGroupFormat.equals("SHUFFLE"))
    {
      // The row index i must match the row index used in the request parameter names.
      // addColumnToGroup gives a new row the index getMax() had before the add.
      for (int i=0; i < m_maskGroupColumns.getMax(); i++)
      {
        DictionaryData maskGroupColumn = (DictionaryData)m_maskGroupColumns.getActualItem(i);

        if (maskGroupColumn != null)
        {
          MaskingRule rule = (MaskingRule)maskGroupColumn.selectValue(null, "RULE");

          if (rule != null)
          {
            // Before updating the rule, verify that it's a simple rule:
            // a single "default" condition and one rule with the default entry name.
            DictionaryData root = (DictionaryData)rule.getTreeData();
            String valueConditions = (String)root.selectValue(null, "text");
            GenDataObjectList defcondnodes = (GenDataObjectList)root.selectValue(null, "nodes");
            // This assumes the rule tree has at least one condition node, and that this node has
            // at least one format node.
            DictionaryData defcondnode = (DictionaryData)defcondnodes.getActualItem(0);
            String valueDefaultCondition = (String)defcondnode.selectValue(null, "text");
            GenDataObjectList defcondfmts = (GenDataObjectList)defcondnode.selectValue(null, "nodes");
            DictionaryData defcondfmt = (DictionaryData)defcondfmts.getActualItem(0);
            String valueFormat = (String)defcondfmt.selectValue(null, "text");
            // A rule the user built with custom conditions is left as it is and is not re-cached.
            if (!valueConditions.equals(textConditions) || !valueDefaultCondition.equals(textDefaultCondition))
              continue;   // not a default rule

            // A blank-entry format is only a placeholder with nothing to remove. Any other entry
            // is removed at position (0, 0) so the new entry replaces it rather than adding a
            // second one.
            if (!valueFormat.equals(textBlankEntry))   // remove current condition
              rule.removeRuleEntryByOrder(0, 0);

            // Create new rule for SHUFFLE or PRESERVE ORIGINAL DATA
            String parameterName = "maskGroupColumnsTbl:preserveOriginalData:" + i;
            // A checked checkbox posts "selected", after trimming. A missing parameter means
            // unchecked.
            String parameterValue = request.getParameter(parameterName);
            boolean preserveOriginalData = false;
            MaskingRuleEntry ruleEntry = null;
            if (parameterValue != null && parameterValue.trim().equals("selected"))
            {
              ruleEntry = new MaskingRuleEntry("PRESERVE_ORIG_DATA", m_locale);
              preserveOriginalData = true;
            }
            else
              ruleEntry = new MaskingRuleEntry("SHUFFLE", m_locale);

            // SHUFFLE/PRESERVE ORIGINAL DATA rules get the default condition.
            rule.addRuleEntry(ruleEntry, defcondnode, false, true);

            // Update the rule entry
            m_currMaskingRule = rule;
            // When the loops finish, m_currMaskingRule is left pointing at the last rule that was
            // rewritten.
            saveConfiguredRule();

            // Cache the rule for the column.
            String[] info = MaskingUtils.getDictionaryDataInfo(maskGroupColumn, MaskingUtils.COLUMN_DICT_KEYS);
            // Cached under the key built from the row's COLUMN_DICT_KEYS values. Removed columns
            // are dropped from the cache below using the same key scheme.
            m_ruleMap.put(makeRuleMapKey(info), rule);
          }
        }
      }
    }
    else if (m_maskGroupFormat.equals("TABLE_COLUMN") ||
      m_maskGroupFormat.equals("SUBSTITUTE"))
    {
      for (int i=0; i < m_maskGroupColumns.getMax(); i++)
      {
        DictionaryData maskGroupColumn = (DictionaryData)m_maskGroupColumns.getActualItem(i);

        if (maskGroupColumn != null)
        {
          MaskingRule rule = (MaskingRule)maskGroupColumn.selectValue(null, "RULE");

          if (rule != null)
          {
            // Before updating the rule, verify that it's a simple rule:
            // a single "default" condition and one rule with the default entry name.
            DictionaryData root = (DictionaryData)rule.getTreeData();
            String valueConditions = (String)root.selectValue(null, "text");
            GenDataObjectList defcondnodes = (GenDataObjectList)root.selectValue(null, "nodes");
            DictionaryData defcondnode = (DictionaryData)defcondnodes.getActualItem(0);
            String valueDefaultCondition = (String)defcondnode.selectValue(null, "text");
            GenDataObjectList defcondfmts = (GenDataObjectList)defcondnode.selectValue(null, "nodes");
            DictionaryData defcondfmt = (DictionaryData)defcondfmts.getActualItem(0);
            String valueFormat = (String)defcondfmt.selectValue(null, "text");
            if (!valueConditions.equals(textConditions) || !valueDefaultCondition.equals(textDefaultCondition))
              continue;   // not a default rule

            if (!valueFormat.equals(textBlankEntry))   // remove current condition
              rule.removeRuleEntryByOrder(0, 0);

            String parameterName = "maskGroupColumnsTbl:preserveOriginalData:" + i;
            String parameterValue = request.getParameter(parameterName);
            boolean preserveOriginalData = false;
            MaskingRuleEntry ruleEntry = null;
            if (parameterValue != null && parameterValue.trim().equals("selected"))
            {
              ruleEntry = new MaskingRuleEntry("PRESERVE_ORIG_DATA", m_locale);
              preserveOriginalData = true;
            }
            else
            {
              // Get the masking column and make the MaskingRuleEntry for it.
              parameterName = "maskGroupColumnsTbl:maskTableColumn:" + i;
              // The null and blank check for this same row index is done in validateGroupMask,
              // which must pass before this point.
              String maskingColumn = (String)request.getParameter(parameterName).trim();

              String ruleType;
              if (m_maskGroupFormat.equals("TABLE_COLUMN"))
                ruleType = "TABLE_COLUMN";
              else
                ruleType = "SUBSTITUTE";
              // The masking table and column are passed twice, once as the source and once as the
              // UI values.
              ruleEntry = new MaskingRuleEntry(ruleType, null, 0, 0,
                                               null, null, null,   // no prefix or suffix
                                               0,                  // don't need to set repeat count
                                               m_maskGroupTable, maskingColumn,
                                               null, null,        // no user-defined function.
                                               m_locale, m_maskGroupTable, maskingColumn, null);

              // Kept on the row so the chosen column is shown again when the page redisplays.
              maskGroupColumn.put("MASKING_COLUMN", maskingColumn);
            }
            ruleEntry.initUIInputs();

            // TABLE/SUBSTITUTE rules get the default condition.
            rule.addRuleEntry(ruleEntry, defcondnode, false, true);

            // Reset the condition clause to the default condition.
            defcondnode.put("cclause", MaskingRule.DEFAULT_CONDITION);

            // Validate the rule unless the original data is preserved.
            if (!preserveOriginalData && !rule.validateRule(request, m_targetConn))
            {
              // The rule is still saved and cached below. Only the return value and the sync step
              // are affected.
              maskGroupColumn.put("maskingColumnMessageType", "error");
              maskGroupColumn.put("maskingColumnMessageText",
                                  CMUIUtils.getDisplayString(rb, "MSKGRPERR_INCOMP_DATA_TYPE"));
              invalidRuleFound = true;
            }
            else
            {
              // Clears an error left by an earlier submit once the row validates.
              maskGroupColumn.put("maskingColumnMessageType", "");
              maskGroupColumn.put("maskingColumnMessageText", "");
            }
            
            // Update the rule entry
            m_currMaskingRule = rule;
            saveConfiguredRule();

            // Cache the rule for the column, even if it's not valid.
            String[] info = MaskingUtils.getDictionaryDataInfo(maskGroupColumn, MaskingUtils.COLUMN_DICT_KEYS);
            m_ruleMap.put(makeRuleMapKey(info), rule);
          }
        }
      }
    }
    else if (m_maskGroupFormat.equals("USER_DEFINED_FUNCTION"))
    {
      for (int i=0; i < m_maskGroupColumns.getMax(); i++)
      {
        DictionaryData maskGroupColumn = (DictionaryData)m_maskGroupColumns.getActualItem(i);

        if (maskGroupColumn != null)
        {
          MaskingRule rule = (MaskingRule)maskGroupColumn.selectValue(null, "RULE");

          if (rule != null)
          {
            // Before updating the rule, verify that it's a simple rule:
            // a single "default" condition and one rule with the default entry name.
            DictionaryData root = (DictionaryData)rule.getTreeData();
            String valueConditions = (String)root.selectValue(null, "text");
            GenDataObjectList defcondnodes = (GenDataObjectList)root.selectValue(null, "nodes");
            DictionaryData defcondnode = (DictionaryData)defcondnodes.getActualItem(0);
            String valueDefaultCondition = (String)defcondnode.selectValue(null, "text");
            GenDataObjectList defcondfmts = (GenDataObjectList)defcondnode.selectValue(null, "nodes");
            DictionaryData defcondfmt = (DictionaryData)defcondfmts.getActualItem(0);
            String valueFormat = (String)defcondfmt.selectValue(null, "text");
            if (!valueConditions.equals(textConditions) || !valueDefaultCondition.equals(textDefaultCondition))
              continue;   // not a default rule

            if (!valueFormat.equals(textBlankEntry))   // remove current condition
              rule.removeRuleEntryByOrder(0, 0);

            String parameterName = "maskGroupColumnsTbl:preserveOriginalData:" + i;
            String parameterValue = request.getParameter(parameterName);
            boolean preserveOriginalData = false;
            MaskingRuleEntry ruleEntry = null;
            if (parameterValue != null && parameterValue.trim().equals("selected"))
            {
              ruleEntry = new MaskingRuleEntry("PRESERVE_ORIG_DATA", m_locale);
              preserveOriginalData = true;
            }
            else
            {
              // Get the specified function and package maskers
              parameterName = "maskGroupColumnsTbl:maskColumnFunction:" + i;
              // For example, package "P" and function "F" give "P.F". A blank package gives "F",
              // and the row's PACKAGE is stored as "".
              String maskingFunction = request.getParameter(parameterName).trim();
              parameterName = "maskGroupColumnsTbl:maskColumnPackage:" + i;
              String maskingPackage = request.getParameter(parameterName).trim();

              String maskingUDF = null;    // user-defined function name
              if (maskingPackage != null && maskingPackage.trim().length() != 0)
                maskingUDF = (maskingPackage + '.' + maskingFunction);
              else
              {
                // independent function - no package.
                maskingPackage = "";
                maskingUDF = maskingFunction;
              }

              ruleEntry = new MaskingRuleEntry("USER_DEFINED_FUNCTION",
                                               null, 0, 0,
                                               null, null, null,   // no prefix or suffix
                                               0,                  // don't need to set repeat count
                                               null, null,         // no masking table and column.
                                               maskingUDF, null, m_locale,  // user-defined function
                                               maskingPackage, maskingFunction, null);
              // Kept on the row so the package and function are shown again when the page
              // redisplays.
              maskGroupColumn.put("PACKAGE", maskingPackage);
              maskGroupColumn.put("FUNCTION", maskingFunction);
            }
            ruleEntry.initUIInputs();

            // UDF rules get the default condition.
            rule.addRuleEntry(ruleEntry, defcondnode, false, true);

            // Reset the condition clause to the default condition.
            defcondnode.put("cclause", MaskingRule.DEFAULT_CONDITION);

            // Validate the rule unless the original data is preserved.
            if (!preserveOriginalData && !rule.validateRule(request, m_targetConn))
            {
              // The rule is still saved and cached below. Only the return value and the sync step
              // are affected.
              maskGroupColumn.put("maskingFunctionMessageType", "error");
              maskGroupColumn.put("maskingFunctionMessageText",
                                  CMUIUtils.getDisplayString(rb, "MSKGRPERR_INVALID_FUNCTION"));
              invalidRuleFound = true;
            }
            else
            {
              maskGroupColumn.put("maskingFunctionMessageType", "");
              maskGroupColumn.put("maskingFunctionMessageText", "");
            }

            // Update the rule entry
            m_currMaskingRule = rule;
            saveConfiguredRule();

            // Cache the rule for the column, even if it's not valid.
            String[] info = MaskingUtils.getDictionaryDataInfo(maskGroupColumn, MaskingUtils.COLUMN_DICT_KEYS);
            m_ruleMap.put(makeRuleMapKey(info), rule);
          }
        }
      }
    }

    // This runs after every row has been rewritten, so a single invalid rule leaves COLUMN_GROUP
    // in m_selectedColumns unchanged, even though the rules were already saved and cached above.
    if (invalidRuleFound)
      return ruleSaved;    // false

    // For each added column in m_maskGroupColumnsAdded, look through the selected columns
    // and set its group name in the column properties.
    if (m_maskGroupColumnsAdded != null && m_maskGroupColumnsAdded.getMax() > 0)
    {
      // Null items and items without a name are skipped. Only the first matching selected column
      // is tagged.
      for (int i=0; i < m_maskGroupColumnsAdded.getMax(); i++)
      {
        DictionaryData columnAddedData = (DictionaryData)m_maskGroupColumnsAdded.getActualItem(i);
        if (columnAddedData == null)
          continue;
        String columnAddedName = (String)columnAddedData.selectValue(null, "text");
        if (columnAddedName == null)
          continue;       // no column name

        for (int j=0; j < m_selectedColumns.getMax(); j++)
        {
          DictionaryData columnData = (DictionaryData)m_selectedColumns.getActualItem(j);
          if (columnData == null)
            continue;

          String owner = (String)columnData.selectValue(null, "OWNER");
          String table = (String)columnData.selectValue(null, "TABLE_NAME");
          String column = (String)columnData.selectValue(null, "COLUMN_NAME");
          // Matching uses the current parent owner and table plus the column name. Both parent
          // values must be non-null whenever a pending list is non-empty.
          if (m_currParentOwner.equals(owner) &&
              m_currParentTable.equals(table) &&
              columnAddedName.equals(column))
          {
            columnData.put("COLUMN_GROUP", m_maskGroup);
            break;      // stop at the first matching column
          }
        }
      }
    }

    // For each removed column in m_maskGroupColumnsRemoved, look through the selected columns
    // and set its group name in the column properties to "" (no group).
    if (m_maskGroupColumnsRemoved != null && m_maskGroupColumnsRemoved.getMax() > 0)
    {
      for (int i=0; i < m_maskGroupColumnsRemoved.getMax(); i++)
      {
        DictionaryData columnRemovedData = (DictionaryData)m_maskGroupColumnsRemoved.getActualItem(i);
        if (columnRemovedData == null)
          continue;
        String columnRemovedName = (String)columnRemovedData.selectValue(null, "text");
        if (columnRemovedName == null)
          continue;       // no column name

        for (int j=0; j < m_selectedColumns.getMax(); j++)
        {
          DictionaryData columnData = (DictionaryData)m_selectedColumns.getActualItem(j);
          if (columnData == null)
            continue;

          String owner = (String)columnData.selectValue(null, "OWNER");
          String table = (String)columnData.selectValue(null, "TABLE_NAME");
          String column = (String)columnData.selectValue(null, "COLUMN_NAME");
          if (m_currParentOwner.equals(owner) &&
              m_currParentTable.equals(table) &&
              columnRemovedName.equals(column))
          {
            // "" marks the column as belonging to no group.
            columnData.put("COLUMN_GROUP", "");
            // Drop the cached rule of the removed column.
            String ruleKey = makeRuleMapKey(MaskingUtils.getDictionaryDataInfo(columnData,
                                                      MaskingUtils.COLUMN_DICT_KEYS));
            m_ruleMap.remove(ruleKey);
            break;
          }
        }
      }
    }

    return true;
  }

  /**
   * Collects one message per field label in msgs. Hashtable keys are unique, so a second error
   * under the same label would replace the first. Returns true when there are none; otherwise it
   * posts the messages to the request and returns false.
   */
  private boolean validateGroupMask(HttpServletRequest request)
  {
    Hashtable msgs = new Hashtable();

    ResourceBundle rb =
      ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

    // There must be at least 1 column in the mask group.
    if (m_maskGroupColumns == null  || m_maskGroupColumns.getMax() == 0)
    {
      msgs.put(CMUIUtils.getDisplayString(rb,"COLUMNS"),
               CMUIUtils.getDisplayString(rb, "MSKGRPERR_NO_COLUMNS"));
    }
    else
    {
      // TABLE_COLUMN and SUBSTITUTE need a masking table and masking columns.
      if (m_maskGroupFormat.equals("TABLE_COLUMN") ||
          m_maskGroupFormat.equals("SUBSTITUTE"))
      {
        if (m_maskGroupTable == null || m_maskGroupTable.equals(""))
        {
          msgs.put(CMUIUtils.getDisplayString(rb,"MASKING_TABLE"),
                   CMUIUtils.getDisplayString(rb, "MSKGRPERR_NO_MASKING_TABLE"));
        }
        else
        {
          // Check if a masking column was entered/selected for each of the items.
          for (int i=0; i < m_maskGroupColumns.getMax(); i++)
          {
            // Get the masking column for this item. Cannot be null or blank.
            String parameterName = "maskGroupColumnsTbl:maskTableColumn:" + i;
            String maskingColumn = request.getParameter(parameterName);
            if (maskingColumn == null || maskingColumn.trim().length() == 0)
            {
              msgs.put(CMUIUtils.getDisplayString(rb,"MASKING_COLUMN"),
                       CMUIUtils.getDisplayString(rb, "MSKGRPERR_NO_MASKING_COLUMN"));
              // One blank row is enough to report the error, and later rows would only overwrite
              // the same label.
              break;     // at least one masking column not selected
            }
          }
        }
      }

      // A format type must have been chosen.
      if (m_maskGroupFormat.equals("FORMAT_TYPE_UNKNOWN"))
      {
        // This is only checked when the group has columns. With no columns, only the no-columns
        // message is shown.
        msgs.put(CMUIUtils.getDisplayString(rb,"RULE_TYPE"),
                 CMUIUtils.getDisplayString(rb, "MSKGRPERR_NO_FORMAT_TYPE"));
      }
    }

    // msgs is created at the top of the method and is never null here.
    if (msgs == null || msgs.isEmpty())
      return true;
    else
    {
      CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
      return false;
    }
  }

  /**
   * Moves a column from the add list into the group. It builds a placeholder rule and a new table
   * row, then records the column as pending-added. Exceptions are printed and not rethrown.
   */
  public void addColumnToGroup(String columnToAddName)
  {
    Connection repConn = null;
    String columnToAddDataType = null;

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      // The new table row for this column will appear at the last position.
      int groupTableRow = m_maskGroupColumns.getMax();

      // Match the name of the selected column against the add column list
      // to get the data type of the selected column.
      for (int i=0; i < m_maskGroupAddColumns.getMax(); i++)
      {
        DictionaryData columnData = (DictionaryData)m_maskGroupAddColumns.getActualItem(i);
        if (columnData == null)
          continue;
        String columnName = (String)columnData.selectValue(null, "text");
        if (columnToAddName.equals(columnName))
        {
          // If no entry in the add list matches, the type stays null. addColumnToList then ignores
          // the column, so it is not recorded as pending-added.
          columnToAddDataType = (String)columnData.selectValue(null, "dataType");
          break;
        }
      }

      // Create a placeholder rule for this column; its entry is replaced
      // when the group is saved in saveGroupMask.
      SubsetRuleObject [] robjs = new SubsetRuleObject[1];
      robjs[0] = new SubsetRuleObject(null, 1, null);

      MaskingRule newRule =
        MaskingRule.createMaskingRule(repConn,
                                      m_currParentOwner,
                                      m_currParentTable,
                                      columnToAddName,
                                      columnToAddDataType,
                                      robjs,
                                      -1,
                                      m_locale);

      // Build the row data for the new group column.
      DictionaryData maskGroupColumn = new DictionaryData();
      // Keys and values are paired by position, so both arrays must keep the same order and
      // length.
      MaskingUtils.putDictionaryDataInfo(maskGroupColumn,
                                         new String []{
                                            "COLUMN_NAME", "DATA_TYPE", "MASKING_COLUMN", "PACKAGE", "FUNCTION",
                                            "onClickPackageLOV", "onClickFunctionLOV", "PRESERVE_ORIG_DATA",
                                            "REMOVE", "RULE"
                                         },
                                         new Object []{
                                            columnToAddName,
                                            columnToAddDataType,
                                            "", "", "",
                                            "startLov('maskGroupColumnsTbl:maskColumnPackage:" + groupTableRow + "','ListPackage')",
                                            "launchFunctionLOV('maskGroupColumnsTbl:maskColumnPackage:" + groupTableRow + "','" + groupTableRow + "')",
                                            "notselected",
                                            "submitForm('defineGroupMask',true,{event:'removeColumnFromGroup',column:'"
                                              + columnToAddName + "'})",
                                            newRule
                                         });

      // Add the new column to the group column list.
      m_maskGroupColumns.addItem(maskGroupColumn);

      // Add the column name to the other list of columns used to synchronize
      // the group with the selected columns in the parent list.
      addColumnToList(m_maskGroupColumnsAdded, columnToAddName, columnToAddDataType);

      // A column re-added after removal is no longer in the removed list.
      removeColumnFromList(m_maskGroupColumnsRemoved, columnToAddName);

      // Remove the added column from add column group list data.
      removeColumnFromList(m_maskGroupAddColumns, columnToAddName);
    }
    catch (Exception e)
    {
      // Any failure leaves the group unchanged from the caller's view. The repository connection
      // is still closed in finally.
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Moves a column from the group back to the add list and records it as pending-removed. A null
   * name or a name not in the group does nothing.
   */
  public void removeColumnFromGroup(String columnToRemoveName)
  {
    if (columnToRemoveName == null)
      return;

    // Match the name of the selected column against the group list to get the
    // data type of the selected column.
    String columnToRemoveType = null;
    for (int i=0; i < m_maskGroupColumns.getMax(); i++)
    {
      DictionaryData columnData = (DictionaryData)m_maskGroupColumns.getActualItem(i);
      if (columnData == null)
        continue;
      String columnName = (String)columnData.selectValue(null, "COLUMN_NAME");
      if (columnToRemoveName.equals(columnName))
      {
        // Get the column data type and remove the column from the group list.
        columnToRemoveType = (String)columnData.selectValue(null, "DATA_TYPE");
        // Removing shifts every later row down by one. The break below stops the loop before it
        // runs on the shifted indexes.
        m_maskGroupColumns.removeActualItem(i);

        // Add the column name to the other list of columns used to synchronize
        // the group with the selected columns in the parent list. Also, add the
        // column to the add column group list data.
        addColumnToList(m_maskGroupColumnsRemoved, columnToRemoveName, columnToRemoveType);
        // A null data type makes both calls no-ops, because addColumnToList skips null types.
        addColumnToList(m_maskGroupAddColumns, columnToRemoveName, columnToRemoveType);

        // Drop the column from the list of added columns, if it is there.
        removeColumnFromList(m_maskGroupColumnsAdded, columnToRemoveName);
        break;
      }
    }
  }

  /**
   * Appends a {text, value, dataType} entry keyed by name, skipping duplicates. Null list, null
   * name or null type does nothing.
   */
  private void addColumnToList(GenDataObjectList list, String columnToAddName,
                               String columnToAddType)
  {
    if (list == null || columnToAddName == null || columnToAddType == null)
      return;

    // Check if the column to add is already in the list.
    boolean columnNotInList = true;
    for (int i=0; i < list.getMax(); i++)
    {
      DictionaryData columnData = (DictionaryData)list.getActualItem(i);
      if (columnData == null)
        continue;
      String columnName = (String)columnData.selectValue(null, "text");
      if (columnToAddName.equals(columnName))
      {
        columnNotInList = false;
        break;
      }
    }

    // Only add the column if it's not in the list.
    if (columnNotInList)
    {
      DictionaryData data = new DictionaryData();
      data.put("text", columnToAddName);
      data.put("value", columnToAddName);
      data.put("dataType", columnToAddType);
      list.addItem(data);
    }
  }

  /**
   * Removes the first entry whose "text" equals the name. A null list or null name does nothing.
   */
  private void removeColumnFromList(GenDataObjectList list, String columnToRemoveName)
  {
    if (list == null || columnToRemoveName == null)
      return;

    // Find the column to remove in the list and remove it.
    for (int i=0; i < list.getMax(); i++)
    {
      DictionaryData columnData = (DictionaryData)list.getActualItem(i);
      if (columnData == null)
        continue;
      String columnName = (String)columnData.selectValue(null, "text");
      if (columnToRemoveName.equals(columnName))
      {
        // Only one entry is removed. addColumnToList never adds a duplicate name.
        list.removeActualItem(i);
        break;
      }
    }
  }

  // --------------- masking groups ----------------------------------
  private boolean m_maskAsGroup = false;

  private String m_maskGroup = null;

  /**
   * "FORMAT_TYPE_UNKNOWN" means no format has been chosen. validateGroupMask rejects it when the
   * group has columns.
   */
  private String m_maskGroupFormat = "FORMAT_TYPE_UNKNOWN";

  private GenDataObjectList m_maskGroupFormats = null;

  private String m_maskGroupAddColumn = "FORMAT_TYPE_UNKNOWN";

  // Each column in this list will appear in the add column group list menu.
  private GenDataObjectList m_maskGroupAddColumns = null;

  private String m_maskGroupSchema = null;

  private String m_maskGroupTable = null;

  private String m_maskColumnPackage = null;

  private String m_maskColumnFunction = null;

  /**
   * One row per group column, with COLUMN_NAME, DATA_TYPE, the UI fields and the column's
   * MaskingRule under "RULE". Row order defines the request parameter indexes.
   */
  private GenDataObjectList m_maskGroupColumns;

  private GenDataObjectList m_maskGroupColumnsHeaders;

  private GenDataObjectList m_maskGroupColumnsFormats;

  /**
   * Columns added since the group was loaded. They get COLUMN_GROUP set on a successful save.
   */
  private GenDataObjectList m_maskGroupColumnsAdded;

  /**
   * Columns removed since the group was loaded. They get COLUMN_GROUP cleared and their cached
   * rule dropped on a successful save.
   */
  private GenDataObjectList m_maskGroupColumnsRemoved;

  private int m_maskGroupColumnsValue = 1;

  private GenDataObjectList m_maskTableColumns;
}
