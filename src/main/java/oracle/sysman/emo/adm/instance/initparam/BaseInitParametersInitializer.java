/*
 * Loads a database's initialization parameters into attribute lists for viewing and editing.
 * initialize calls initAllParameters, which runs initializeParameters for the all-parameter mode
 * and, when useSPFile is set, for the SPPARAMETER mode. Each run picks a query by database
 * version, builds records in copyParameterFromResultSet (merging consecutive rows with the same
 * name into one multi-value record), then applies a chain of flag-setting passes and reorders the
 * list. The search, re-read and where-clause methods reuse the same copy routine and most of the
 * passes. Each step works on the list held by the InitParametersAttributes object passed in.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class BaseInitParametersInitializer extends EMObjectInitializer
{
  /**
   * Mode codes used by every public and protected method to pick both the query family and the
   * column layout that copyParameterFromResultSet expects.
   */
  public static final int ALLPARAMETER = 0;
  public static final int SPPARAMETER = 1;

  /**
   *  @see oracle.sysman.emo.adm.EMObjectInitializer
   */
  @Override
  public void initialize(Attributes attributes, EMConnection con) throws AdminObjectException
  {
    // The attributes must be an InitParametersAttributes, or the cast throws ClassCastException.
    InitParametersAttributes attrs = (InitParametersAttributes) attributes;
    initAllParameters(attrs, con);
  }


  /**
   *  Re-reads one parameter from the database and refreshes its value
   *  and flags.
   */
  public void reinitializeOneParameter(OneInitParameterAttribute param, int mode, EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    // A scratch list, so the re-read rows are merged exactly as a full load would merge them, and
    // only the first record is then used.
    InitParametersAttributesList paramList = new InitParametersAttributesList();
    try
    {
      if (mode == ALLPARAMETER)
      {
        // Checks run from newest to oldest because a version 10 connection also satisfies the
        // "8.1.5" test; for example, 9.2 takes the second query and 8.0 takes the oldest.
        if (con.isVersionEqualOrHigher("10"))
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("SelectInitParameters10g"));
        else if (con.isVersionEqualOrHigher("8.1.5"))
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("SelectInitParameters2"));
        else
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("SelectInitParameters"));
      }
      else if (mode == SPPARAMETER)
      {
        String sql = null;
        if (con.isVersionEqualOrHigher("10"))
          sql = InitParamSqlList.getSQLItem("SelectSPParameters10g");
        else
          sql = InitParamSqlList.getSQLItem("SelectSPParameters");

        stmt = con.prepareStatement(sql);

        // take care of the sid
        if ((param.sid != null) && !(param.sid.equals("")))
          stmt.setString(2, param.sid);
        else
          stmt.setString(2, "*");
      }
      // The name is always the first bind parameter, and it is set after the mode branch so that
      // the statement already exists.
      stmt.setString(1, param.name);

      result = stmt.executeQuery();

      // The instance name comes from a separate query on each call; the version string decides
      // whether the display-value and update-comment columns are read.
      copyParameterFromResultSet(paramList, result, mode, getInstanceName(con), con.getDBVersion());
      handleDisplayValue(paramList);

      // When no row matches, the given parameter is left untouched. Otherwise value, flags and
      // isSpecified are copied back and editStatus is reset to 0.
      if (paramList.size() > 0)
      {
        OneInitParameterAttribute tmp = (OneInitParameterAttribute)paramList.elementAt(0);
        // copy the freshly read state back into the given parameter
        param.isDefault = tmp.isDefault;
        param.value = tmp.value;
        param.editStatus = 0;
        param.isSpecified = tmp.isSpecified;
      }
    }
    catch (SQLException e)
    {
      // Only the exception's text is kept in the wrapping AdminObjectException.
      throw new AdminObjectException(e.toString());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Reads columns by position with a running counter, so the getString order must match the
   * selected columns. In all-parameter mode the order is name, type, value, isdefault, dynamic,
   * description, then the display value on version 10 and later. In SP mode it is name, sid, type,
   * value, dynamic, description, isspecified, then the display value. Records are appended to
   * paramList, which is not cleared first. Merging only compares against the last record, so the
   * rows must arrive ordered by name (and by sid in SP mode).
   */
  protected void copyParameterFromResultSet(InitParametersAttributesList paramList, ResultSet result, int mode, String sid, String version)
  throws SQLException
  {
    paramList.setDBVersion(version);
    if (mode == ALLPARAMETER)
    {
      while (result.next())
      {
        OneInitParameterAttribute para = new OneInitParameterAttribute();
        int col = 1;
        para.name = result.getString(col++);
        if (para.name == null)
          para.name = "";
        else
          para.name = para.name.trim();

        // In all-parameter mode every record gets the instance name passed in rather than a column
        // value; a null name becomes "".
        para.sid = sid;
        if (para.sid == null)
          para.sid = "";

        para.type = result.getString(col++);
        if (para.type == null)
          para.type = "";
        else
          para.type = para.type.trim();
        para.value = result.getString(col++);
        if (para.value == null)
          para.value = "";
        else
          para.value = para.value.trim();

        // isDefault is true only for the exact text "TRUE"; any other text gives false.
        para.isDefault = (result.getString(col++)).equals("TRUE");
        String dynamicString = result.getString(col++);
        // Maps FALSE to 0, IMMEDIATE to 1, DEFERRED to 2, and anything else to -1.
        // initializeIsReadOnly treats any value of 0 or less as not changeable at run time, so
        // unknown text counts as static.
        if (dynamicString.equals("FALSE"))
          para.isDynamic = 0;
        else if (dynamicString.equals("IMMEDIATE"))
          para.isDynamic = 1;
        else if (dynamicString.equals("DEFERRED"))
          para.isDynamic = 2;
        else
          para.isDynamic = -1;

        para.description = result.getString(col++);
        para.category = ""; // will be set in the initialization later

        // compareVersion returns -1 only when version is lower than "10". Any other result means
        // version 10 or later, and one more positional column, the display value, is read.
        if (-1 != VersionUtil.compareVersion(version,"10"))
        {
          para.displayValue = result.getString(col++);
          if (para.displayValue != null)
            para.displayValue = para.displayValue.trim();
        }

        // prevPara is the last record already in the list, read before the current row is added,
        // so merging only joins adjacent rows.
        OneInitParameterAttribute prevPara = null;
        if (paramList.size() > 0)
          prevPara = (OneInitParameterAttribute) paramList.lastElement();

        if (-1 != VersionUtil.compareVersion(version,"10"))
        {
          // update_comment is read by column name, so it does not advance the positional counter.
          // Before version 10 the field keeps its prior value and is then normalized to "" if
          // null.
          para.updateComment = result.getString("update_comment");
        }

        if (para.updateComment == null)
          para.updateComment = "";
        else
          para.updateComment = para.updateComment.trim();

        /**
         * database record is ordered by parameter name. for those multi-valueparameters, database uses multi-records to save the value.
         * e.g. audit_trail-----------row1
                audit_trail-----------row2
         * So we manipulate the records to combine these values to one record according to parameter name. And 'value' and 'displayvalue'
         * columns of database are appended.
         *
         */

        if (prevPara != null && para.name.equals(prevPara.name))
        {
          // The first value is wrapped in quotes only when it neither starts nor ends with one.
          // Worked example: rows "a", "b", "c" give "'a', 'b'" and then "'a', 'b', 'c'", because
          // on the third row the value already starts with a quote.
          if (!prevPara.value.startsWith("'") && !prevPara.value.endsWith("'"))
            prevPara.value = "'" + prevPara.value + "'";

          prevPara.value = prevPara.value + ", " + "'" + para.value + "'";

          // Display values are merged the same way, but only on version 10 and later, where that
          // column exists.
          if (-1 != VersionUtil.compareVersion(version,"10"))
          {
            if (!prevPara.displayValue.startsWith("'") && !prevPara.displayValue.endsWith("'"))
              prevPara.displayValue = "'" + prevPara.displayValue + "'";

            prevPara.displayValue = prevPara.displayValue + ", " + "'" + para.displayValue + "'";
          }
        }
        else
        {
          // A name that differs from the previous record starts a new record.
          paramList.addElement(para);
        }

      }
    }
    else if (mode == SPPARAMETER)
    {
      while (result.next())
      {
        OneInitParameterAttribute para = new OneInitParameterAttribute();
        int col = 1;
        para.name = result.getString(col++);
        if (para.name == null)
          para.name = "";
        else
          para.name = para.name.trim();
        // A null or empty sid column becomes "*"; otherwise it is trimmed so that the merge
        // comparison below matches.
        para.sid = result.getString(col++);
        if ((para.sid == null) || para.sid.equals(""))
          para.sid = "*";
        else
          para.sid = para.sid.trim();
        para.type = result.getString(col++);
        if (para.type == null)
          para.type = "";
        else
          para.type = para.type.trim();
        para.value = result.getString(col++);
        if (para.value == null)
          para.value = "";
        else
          para.value = para.value.trim();
        if (-1 != VersionUtil.compareVersion(version,"10"))
        {
          // Read by column name, like in the other branch, so the counter still points at the
          // dynamic column next.
          para.updateComment = result.getString("update_comment");
        }
        if (para.updateComment == null)
          para.updateComment = "";
        else
          para.updateComment = para.updateComment.trim();

        // Every SP record is marked default. When initializeParameters reorders them, they are
        // split only into basic records, which move ahead, and the rest, which stay in place.
        para.isDefault = true;
        String dynamicString = result.getString(col++);
        if (dynamicString.equals("FALSE"))
          para.isDynamic = 0;
        else if (dynamicString.equals("IMMEDIATE"))
          para.isDynamic = 1;
        else if (dynamicString.equals("DEFERRED"))
          para.isDynamic = 2;
        else
          para.isDynamic = -1;
        para.description = result.getString(col++);
        // isSpecified is true only for the exact text "TRUE".
        para.isSpecified = (result.getString(col++)).equals("TRUE");
        para.category = ""; // will be set in the initialization later

        if (-1 != VersionUtil.compareVersion(version,"10"))
        {
          para.displayValue = result.getString(col++);
          if (para.displayValue != null)
            para.displayValue = para.displayValue.trim();
        }

        OneInitParameterAttribute prevPara = null;
        if (paramList.size() > 0)
          prevPara = (OneInitParameterAttribute) paramList.lastElement();

        // records with the same name and sid are combined into one multi-value record
        if (prevPara != null && para.name.equals(prevPara.name) && para.sid.equals(prevPara.sid))
        {
          if (!prevPara.value.startsWith("'") && !prevPara.value.endsWith("'"))
            prevPara.value = "'" + prevPara.value + "'";

          prevPara.value = prevPara.value + ", " + "'" + para.value + "'";

          if (-1 != VersionUtil.compareVersion(version,"10"))
          {
            if (!prevPara.displayValue.startsWith("'") && !prevPara.displayValue.endsWith("'"))
              prevPara.displayValue = "'" + prevPara.displayValue + "'";

            prevPara.displayValue = prevPara.displayValue + ", " + "'" + para.displayValue + "'";
          }
        }
        else
        {
          paramList.addElement(para);
        }
      }
    }
  }//copyParameterFromResultSet()

  /**
  *    Finds the parameters matching the given name.
  *
  */
  public InitParametersAttributesList findParametersByName(EMConnection con, String name, int mode) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    InitParametersAttributesList ls = new InitParametersAttributesList();
    String instanceName = getInstanceName(con);
    try
    {
      if (mode == ALLPARAMETER)
      {
        if (con.isVersionEqualOrHigher("10"))
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("SearchInitParameters10g"));
        else if (con.isVersionEqualOrHigher("8.1.5"))
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("SearchInitParameters2"));
        else
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("SearchInitParameters"));

        stmt.setString(1, name);

        result = stmt.executeQuery();
        copyParameterFromResultSet(ls, result, mode, instanceName, con.getDBVersion());
      }
      else if (mode == SPPARAMETER)
      {
        if (con.isVersionEqualOrHigher("10"))
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("SearchSPParameters10g"));
        else
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("SearchSPParameters"));

        stmt.setString(1, name);

        result = stmt.executeQuery();
        copyParameterFromResultSet(ls, result, mode, instanceName, con.getDBVersion());
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.toString());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return ls;
  }

  /**
   * Replaces the held list for the mode with the search result. Any mode value other than
   * ALLPARAMETER stores into the SP list. Compared with initializeParameters, initializeBasic,
   * handleDisplayValue and the reordering are not run here.
   */
  public void initBySearchingName(InitParametersAttributes current, EMConnection con, String name, int mode)
  throws AdminObjectException
  {
    InitParametersAttributesList paramList = findParametersByName(con, name, mode);
    if (mode == ALLPARAMETER)
      current.allParameterList = paramList;
    else
      current.allSPParameterList = paramList;

    initializeQuoted(paramList);
    initializeCategory(paramList);
    initializeHelpLinks(paramList);
    initializeValidParameterValues(con, paramList);
    initializeIsMultValue(paramList);
    initializeIsReadOnly(paramList, con.getConnectingRole(), mode, current.useSPFile);
    initializeRACUniqueness(paramList);
  }

  /**
   * The all-parameter list is always loaded and comes first; the SP list is loaded only when
   * useSPFile is set.
   */
  protected void initAllParameters(InitParametersAttributes current, EMConnection con)
  throws AdminObjectException
  {
      initializeParameters(current, con, ALLPARAMETER);

    if (current.useSPFile)
      initializeParameters(current, con, SPPARAMETER);
  }

  /**
   * Appends rows to the list already held by current, runs every flag pass, then moves records
   * into display groups. initializeBasic must run before the grouping loop, because the loop reads
   * isBasic.
   */
  protected void initializeParameters(InitParametersAttributes current, EMConnection con, int mode)
  throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    InitParametersAttributesList paramList=null;
    try
    {
      if (mode == ALLPARAMETER)
      {
        // Only the all-parameter mode needs the instance name; SP rows carry their own sid, so
        // null is passed there.
        String instanceName = getInstanceName(con);
        if (con.isVersionEqualOrHigher("10"))
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetInitParameters10g"));
        else if (con.isVersionEqualOrHigher("8.1.5"))
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetInitParameters2"));
        else
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetInitParameters"));
        result = stmt.executeQuery();
        copyParameterFromResultSet(current.allParameterList, result, mode, instanceName, con.getDBVersion());

        // initializeCategory translates category keys into messages once, so running it twice on
        // the same list would pass already translated text back through getMsgItem.
        initializeQuoted(current.allParameterList);
        initializeBasic(current.allParameterList);
        initializeCategory(current.allParameterList);
        initializeHelpLinks(current.allParameterList);
        initializeValidParameterValues(con, current.allParameterList);
        initializeIsMultValue(current.allParameterList);
        initializeIsReadOnly(current.allParameterList, con.getConnectingRole(), mode, current.useSPFile);
        initializeRACUniqueness(current.allParameterList);
        handleDisplayValue(current.allParameterList);

        paramList=current.allParameterList;

      }
      else if (mode == SPPARAMETER)
      {
        if (con.isVersionEqualOrHigher("10"))
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetSPParameters10g"));
        else
          stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetSPParameters"));

        result = stmt.executeQuery();
        // Passing null as the sid is harmless here, because the SP branch of the copy routine
        // reads the sid from each row.
        copyParameterFromResultSet(current.allSPParameterList, result, mode, null, con.getDBVersion());

        initializeQuoted(current.allSPParameterList);
        initializeBasic(current.allSPParameterList);
        initializeCategory(current.allSPParameterList);
        initializeHelpLinks(current.allSPParameterList);
        initializeValidParameterValues(con, current.allSPParameterList);
        initializeIsMultValue(current.allSPParameterList);
        initializeIsReadOnly(current.allSPParameterList, con.getConnectingRole(), mode, current.useSPFile);
        initializeRACUniqueness(current.allSPParameterList);
        handleDisplayValue(current.allSPParameterList);

        paramList=current.allSPParameterList;

      }


      // The index advances only when a record stays in place; each removal shifts the next record
      // into position i, so nothing is skipped.
      int i=0;

      InitParametersAttributesList basicParamList = new InitParametersAttributesList();
      InitParametersAttributesList modifiedParamList = new InitParametersAttributesList();
      InitParametersAttributesList modifiedBasicParamList = new InitParametersAttributesList();
      /**
       * Here we use the following sequence to arrange parameters in all/sp panel of PFile detail page.
       * 1.Modified parameters list
       * 2.Modified basic parameters
       * 3.Basic parameters
       * 4.Normal parameters
       */

      while(i<paramList.size())
      {
          OneInitParameterAttribute item=(OneInitParameterAttribute)paramList.elementAt(i);

          // drop parameters whose names start with a double underscore
          if(item.name.startsWith("__"))
          {
              paramList.removeElementAt(i);
              continue;
          }

          // Records not at their default go to basicParamList if basic and to modifiedParamList
          // otherwise. Default basic records go to modifiedBasicParamList. Only default, non-basic
          // records stay in paramList.
          if(!item.isDefault)
          {
              if(item.isBasic)
              {
                  paramList.removeElementAt(i);
                  basicParamList.addElement(item);
              }
              else
              {
                  paramList.removeElementAt(i);
                  modifiedParamList.addElement(item);
              }
          }
          else
          {
              if(item.isBasic)
              {
                  paramList.removeElementAt(i);
                  modifiedBasicParamList.addElement(item);
              }
              else
              {
                  i++;
              }
          }
      }

      // Each addAll at index 0 pushes earlier inserts back, so the final order is
      // modifiedParamList, then basicParamList, then modifiedBasicParamList, then the remaining
      // records. For example, with lists [A], [B], [C] and remainder [D], the result is A, B, C,
      // D.
      paramList.addAll(0,modifiedBasicParamList);
      paramList.addAll(0,basicParamList);
      paramList.addAll(0,modifiedParamList);

    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.toString());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }//initializeParameters()

  /**
   * Compares names against the first column of each quoted_params entry, ignoring case. It only
   * ever sets isQuoted to true and never clears it.
   */
  protected void initializeQuoted(InitParametersAttributesList paramList)
  {
    for (int i=0; i<paramList.size(); i++)
    {
      OneInitParameterAttribute item = (OneInitParameterAttribute) paramList.elementAt(i);

      for (int j=0; j< InitParametersCategory.quoted_params.length; j++)
        if (item.name.equalsIgnoreCase(InitParametersCategory.quoted_params[j][0]))
          item.isQuoted = true;
    }
  }

  /**
   * Tries an exact match against isBasic_params first, ignoring case. Otherwise, for a
   * case-sensitive prefix P from isBasic_N_params, the name must end in "1" or "2". Only the last
   * character is checked, so P1, P2 and also P12 qualify, while P3 does not.
   */
  protected void initializeBasic(InitParametersAttributesList paramList)
  {
    for (int i=0; i<paramList.size(); i++)
    {
      OneInitParameterAttribute item = (OneInitParameterAttribute) paramList.elementAt(i);
      for (int j=0; j< InitParametersCategory.isBasic_params.length; j++)
        if (item.name.equalsIgnoreCase(InitParametersCategory.isBasic_params[j]))
        {
          item.isBasic = true;
          break;
        }
      if (!item.isBasic)
      {
        for (int j=0; j< InitParametersCategory.isBasic_N_params.length; j++)
          if (item.name.startsWith(InitParametersCategory.isBasic_N_params[j]))
            if (item.name.endsWith("1") || item.name.endsWith("2"))
            {
              item.isBasic = true;
              break;
            }
      }
    }
  }

  /**
   * Get valid values from Value Resolver
   *
   */
  protected void initializeValidParameterValues(EMConnection conn, InitParametersAttributesList paramList)
  {
    // get valid values only on Oracle 10.2.0 and above
    if( !conn.isVersionEqualOrHigher("10.2") )
      return;
    // plsql_compiler_flags and audit_trail are left without a valid value list
    ValueResolver resolver = null;
    // Any exception is logged and swallowed, so records processed before the failure keep their
    // value lists.
    try
    {
      resolver = ValueResolver.getValueResolver(conn);
      if(resolver != null)
      {
        for (int i=0; i<paramList.size(); i++)
        {
         OneInitParameterAttribute item = (OneInitParameterAttribute) paramList.elementAt(i);
         ArrayList valueList = resolver.getValidValuesForParameter(item.name);
         // A parameter gets a value list only when the resolver returns one and the name is not
         // one of the two excluded names.
         if(valueList != null && !item.name.equalsIgnoreCase("plsql_compiler_flags") && !item.name.equalsIgnoreCase("audit_trail"))
         {
           item.hasValidParameterValues = true;
           item.validParameterValues = new ArrayList<String>(20);
           // When the current value is empty, an empty entry is added first so that the list can
           // show the unset state.
           if (item.value.equals(""))
             item.validParameterValues.add("");
           // a valid value matching the current value ignoring case is
           // added in the current value's spelling
           for (int j = 0; j < valueList.size(); j++)
           {
             String value = (String)valueList.get(j);
             if (value.equalsIgnoreCase(item.value))
               item.validParameterValues.add(item.value);
             else
               item.validParameterValues.add(value);
           }
         }
        }
      }
    }
    catch(Exception e)
    {
      s_log.error(e, e);
    }
  }


  /**
   * Each category entry may match several records, such as per-sid SP records, so
   * findParameterFrom is repeated from index+1 until it returns a negative value. A later entry
   * for the same name overwrites an earlier one.
   */
  protected void initializeCategory(InitParametersAttributesList paramsList)
  {
    for (int i=0; i< InitParametersCategory.category.length; i++)
    {
      String name = InitParametersCategory.category[i][0];
      for (int index = paramsList.findParameterFrom(name, 0); index>=0;
        index = paramsList.findParameterFrom(name, index+1))
      {
        OneInitParameterAttribute element = (OneInitParameterAttribute) paramsList.elementAt(index);
        element.category = InitParametersCategory.category[i][1];
      }
    }

    // translate the category keys into display messages
    for (int i=0; i<paramsList.size(); i++)
    {
      OneInitParameterAttribute element = (OneInitParameterAttribute) paramsList.elementAt(i);
      element.category = InitParamCategoryMsg.getMsgItem(element.category);
    }
  }


  /**
   * Entries in helpIDs set the help ID only on the first matching record, unlike
   * initializeCategory. Entries in helpIDs_N apply to every index that findSimilarParameters
   * returns as an Integer.
   */
  protected void initializeHelpLinks(InitParametersAttributesList paramsList)
  {
    for (int i=0; i< InitParametersCategory.helpIDs.length; i++)
    {
      String name = InitParametersCategory.helpIDs[i][0];
      int index = paramsList.findParameterFrom(name, 0);
      if (index >= 0)
      {
        OneInitParameterAttribute element = (OneInitParameterAttribute) paramsList.elementAt(index);
        element.helpID = InitParametersCategory.helpIDs[i][1];
      }
    }

    for (int i=0; i< InitParametersCategory.helpIDs_N.length; i++)
    {
      String name = InitParametersCategory.helpIDs_N[i][0];
      ArrayList indices = paramsList.findSimilarParameters(name);
      int length = indices.size();
      for(int j=0; j < length; j++)
      {
        OneInitParameterAttribute element = (OneInitParameterAttribute) paramsList
          .elementAt(((Integer)indices.get(j)).intValue());
        element.helpID = InitParametersCategory.helpIDs_N[i][1];
      }
    }
  }

  /**
   * Sets isMultiValue for names in multivalue_params, ignoring case; it never clears the flag.
   */
  protected void initializeIsMultValue(InitParametersAttributesList paramsList)
  {
    for (int i=0; i<paramsList.size(); i++)
    {
      OneInitParameterAttribute item = (OneInitParameterAttribute) paramsList.elementAt(i);
      for (int j=0; j< InitParametersCategory.multivalue_params.length; j++)
        if (item.name.equalsIgnoreCase(InitParametersCategory.multivalue_params[j]))
          item.isMultiValue= true;
    }

  }

  /**
   * Sets the flag in three steps and never clears it. For example, with a "normal" role every
   * record whose dynamic code is 0 or -1 becomes read-only. With another role and useSPFile in
   * all-parameter mode, the same happens. In SP mode, only records in readonly_params and names
   * starting with "_" are locked.
   */
  protected void initializeIsReadOnly(InitParametersAttributesList paramsList,
    String connectingRole, int mode, boolean useSPFile)
  {
    boolean isNormalRole = connectingRole.equalsIgnoreCase("normal");
    for (int i=0; i<paramsList.size(); i++)
    {
      OneInitParameterAttribute item = (OneInitParameterAttribute) paramsList.elementAt(i);

      // non-dynamic parameter are read only if
      // 1. the user is normal user or
      // 2. spfile is used and in All parameter tab
      if ((isNormalRole || (useSPFile && (mode == ALLPARAMETER))) &&
        (item.isDynamic <= 0))
        item.isReadOnly = true;

      if (!item.isReadOnly)
      {
        for (int j=0; j< InitParametersCategory.readonly_params.length; j++)
          if (item.name.equalsIgnoreCase(InitParametersCategory.readonly_params[j]))
            item.isReadOnly = true;
      }

      // Names starting with an underscore are always read-only; names starting with two
      // underscores are later removed entirely by initializeParameters.
      if (!item.isReadOnly && ((item.name.startsWith("_") == true)))
        item.isReadOnly = true;
    }
  }

  /**
   * Returns the first column of the first row, or null when the query returns no rows.
   */
  protected String getInstanceName(EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    String sid = null;
    try
    {
      stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetInstanceName"));
      result = stmt.executeQuery();
      if (result.next())
        sid = result.getString(1);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.toString());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return sid;
  }

  /**
   * If a combination of
   *  1) log_archive_dest is specified (not empty)
   *  2) log_archive_dest_1 is specified
   *  make use of the following rules:
   *  a) if 1) is not empty, if 2) is empty,
   *    move the value of log_archive_dest to log_archive_dest_1 prefixing it with LOCATION=
   *    and clean out log_archive_dest.
   *  b) 1) is empty and 2) is empty, put the default archive destination
   *    into log_archive_dest_1
   *  log_archive_duplex_dest is moved into an empty log_archive_dest_2 the same way.
   **/
  protected void adjustLogDestParams(InitParametersAttributes current, EMConnection con)
  {
    // Runs only for codes above 80, so for connections at 8.1.5 or later. Worked example:
    // log_archive_dest "/arch" with an empty log_archive_dest_1 gives log_archive_dest_1
    // "LOCATION=/arch", an empty log_archive_dest and the suppress flag set. Nothing changes
    // unless both named parameters are present in the list.
    int m_oracleVersionForArchive = getOracleVersionForArchive(con);
    if (m_oracleVersionForArchive > 80)
    {
      int index; //store current position at parameter list
      // first deal with log_archive_dest
      String name = "log_archive_dest";
      index = current.allParameterList.findParameter(name);
      if (index != -1)
      {
        String valueStr = ((OneInitParameterAttribute)current.allParameterList.elementAt(index)).value;

        // Now get archive info for log_archive_dest_1
        name = "log_archive_dest_1";
        int index1 = current.allParameterList.findParameter(name);
        if (index1 != -1)
        {
          String newValueStr =((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value;
          if ( newValueStr.equals(""))
          {
            if (!valueStr.equals(""))
            {
              ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value = "LOCATION=" +valueStr;
              ((OneInitParameterAttribute)current.allParameterList.elementAt(index)).value = "";
              ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).isDefault = false;
              current.m_bSupressLogArchiveDest = true;
            }
            else if (((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value.equals(""))
            {
              ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value = getDefaultArchiveInfo(con);
              ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).isDefault = false;
            }
          }
        }
      }
      // then deal with log_archive_duplex_dest
      name = "log_archive_duplex_dest";
      index = current.allParameterList.findParameter(name);
      // The duplex destination moves only when it is non-empty and log_archive_dest_2 exists and
      // is empty; otherwise both are left as they are.
      if (index != -1)
      {
        String valueStr =((OneInitParameterAttribute) current.allParameterList.elementAt(index)).value;
        if (!valueStr.equals(""))
        {
          name = "log_archive_dest_2";
          int index1 = current.allParameterList.findParameter(name);
          if (index1 != -1)
          {
            String newValueStr =((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value;
            if (newValueStr.equals(""))
            {
              ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).value = "LOCATION=" +valueStr;
              ((OneInitParameterAttribute)current.allParameterList.elementAt(index)).value = "";
              ((OneInitParameterAttribute)current.allParameterList.elementAt(index1)).isDefault = false;
              current.m_bSupressLogArchiveDuplexDest = true;
            }
          }
        }
      }
    }
  }

  /**
   * The first threshold met wins: 9.0 or later gives 90, 8.1.5 or later gives 81, 8.0 or later
   * gives 80, and anything older gives 70. For example, 8.1.7 gives 81.
   */
  public int getOracleVersionForArchive(EMConnection con)
  {
    boolean oracleVersion;
    int m_oracleVersionForArchive = -1;
    oracleVersion= con.isVersionEqualOrHigher("9.0");
    if (oracleVersion)
    {
      m_oracleVersionForArchive = 90;
    }
    else
    {
      oracleVersion= con.isVersionEqualOrHigher("8.1.5");
      if (oracleVersion)
      {
        m_oracleVersionForArchive = 81;
      }
      else
      {
        oracleVersion= con.isVersionEqualOrHigher("8.0");
        if (oracleVersion)
        {
          m_oracleVersionForArchive = 80;
        }
        else
        {
          m_oracleVersionForArchive = 70;
        }
      }
    }
    return m_oracleVersionForArchive;
  }////getOracleVersionForArchive

  /**
   * Get the default archive destination info as "LOCATION=..." text;
   * reading stops at the first empty destination.
   *
   */
  protected String getDefaultArchiveInfo(EMConnection con)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    String str = "";
    try
    {
      stmt = con.prepareStatement(InitParamSqlList.getSQLItem("GetDefaultArchiveDest"));
      result = stmt.executeQuery();
      while (result.next())
      {
        String temp = result.getString(1) ;
        if ((temp!= null ) && !temp.equals(""))
          str +="LOCATION="+ temp;
        else
          break;
      }
      stmt.close();
    }
    catch (SQLException e)
    {
      // return what has been read so far
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return str;
  }


  /**
   * Names in rac_identical_params get 2. Names in rac_unique_params get 1, but only when the value
   * is still 0, so the identical list takes precedence. Other values are left unchanged.
   */
  protected void initializeRACUniqueness(InitParametersAttributesList paramList)
  {
    for(int i=0; i<paramList.size(); i++)
    {
      OneInitParameterAttribute item = (OneInitParameterAttribute) paramList.elementAt(i);
      for (int j=0; j< InitParametersCategory.rac_identical_params.length; j++)
      {
        if (item.name.equalsIgnoreCase(InitParametersCategory.rac_identical_params[j]))
          item.valueUniqueness = 2;
      }
      if (item.valueUniqueness == 0)
      {
        for (int j=0; j< InitParametersCategory.rac_unique_params.length; j++)
        {
          if (item.name.equalsIgnoreCase(InitParametersCategory.rac_unique_params[j]))
           item.valueUniqueness = 1;
        }
      }
    }
  }

  /**
   * The clause text is inserted verbatim between the base query and its ordering suffix, so it
   * must fit that query's SQL. Rows are appended to the held list. Compared with
   * initializeParameters, this skips initializeBasic, the valid-value lookup, handleDisplayValue
   * and the reordering.
   */
  protected void initializeParametersByWhereClause(InitParametersAttributes current, EMConnection con, int mode, String clause)
  throws AdminObjectException
  {
    String sql = "";
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      if (mode == ALLPARAMETER)
      {
        String instanceName = getInstanceName(con);
        if (con.isVersionEqualOrHigher("10"))
          sql = InitParamSqlList.getSQLItem("WhereInitParameters10g")   + clause +
            InitParamSqlList.getSQLItem("WhereInitParameters2OrderBy");
        else if (con.isVersionEqualOrHigher("8.1.5"))
          sql = InitParamSqlList.getSQLItem("WhereInitParameters2")   + clause +
            InitParamSqlList.getSQLItem("WhereInitParameters2OrderBy");
        else
          sql = InitParamSqlList.getSQLItem("WhereInitParameters")   + clause +
            InitParamSqlList.getSQLItem("WhereInitParametersOrderBy");

        stmt = con.prepareStatement(sql);
        result = stmt.executeQuery();
        copyParameterFromResultSet(current.allParameterList, result, mode, instanceName, con.getDBVersion());

        initializeQuoted(current.allParameterList);
        initializeCategory(current.allParameterList);
        initializeHelpLinks(current.allParameterList);
        initializeIsMultValue(current.allParameterList);
        initializeIsReadOnly(current.allParameterList, con.getConnectingRole(), mode, current.useSPFile);
        initializeRACUniqueness(current.allParameterList);
      }
      else if (mode == SPPARAMETER)
      {
        if (con.isVersionEqualOrHigher("10"))
          sql = InitParamSqlList.getSQLItem("WhereSPParameters10g")  + clause +
            InitParamSqlList.getSQLItem("WhereSPParametersOrderBy");
        else
          sql = InitParamSqlList.getSQLItem("WhereSPParameters")  + clause +
            InitParamSqlList.getSQLItem("WhereSPParametersOrderBy");
        stmt = con.prepareStatement(sql);
        result = stmt.executeQuery();
        copyParameterFromResultSet(current.allSPParameterList, result, mode, null, con.getDBVersion());

        initializeQuoted(current.allSPParameterList);
        initializeCategory(current.allSPParameterList);
        initializeHelpLinks(current.allSPParameterList);
        initializeIsMultValue(current.allSPParameterList);
        initializeIsReadOnly(current.allSPParameterList,  con.getConnectingRole(), mode, current.useSPFile);
        initializeRACUniqueness(current.allSPParameterList);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.toString());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }//initializeParametersByWhereClause()

  /**
   * A no-op in this class that returns without reading its arguments.
   */
  public void initializeRevisionHistory(Attributes attributes, EMConnection con, String targetName)
  {
    // do nothing.
  }

  /**
   * A no-op here. reinitializeOneParameter and initializeParameters call it after loading rows, so
   * an override changes display values at both points.
   */
  public void handleDisplayValue(InitParametersAttributesList attributesList)
  {
    // do nothing.
  }
  /**
   * Used only by initializeValidParameterValues to log exceptions that it swallows.
   */
  private static Category s_log =  Category.getInstance("oracle.sysman.emo.adm.instance.initparam");

}
