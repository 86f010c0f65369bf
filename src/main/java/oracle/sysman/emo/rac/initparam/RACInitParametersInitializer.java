/*
 * Reads initialization parameters for every instance of a cluster database by joining gv$instance
 * with gv$system_parameter2, or gv$system_parameter before 8.1.5, and choosing columns by database
 * version. copyParameterFromResultSet turns the ordered rows into one group per parameter name,
 * then processEqualValues folds the most common value across instances into a single row whose sid
 * is "*". The load and reload methods then run a fixed chain of base-class passes over the
 * resulting list. Mode 0 is handled here; mode 1 goes to the superclass in most entry points.
 * Revision history is matched to instances through SIDs taken from repository target properties.
 */
package oracle.sysman.emo.rac.initparam;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emo.adm.instance.initparam.BaseInitParametersInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.InitParametersCategory;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

public class RACInitParametersInitializer extends BaseInitParametersInitializer
{
  /**
   * Single shared initializer, created on the first getInstance call and reused after that.
   */
  private static RACInitParametersInitializer s_instance = null;
  public static RACInitParametersInitializer getInstance()
  {
    if (s_instance == null) {
      s_instance = new RACInitParametersInitializer();
    }
    return s_instance;
  }

  /**
   * Private so that instances come only from getInstance.
   */
  private RACInitParametersInitializer() {}

  /**
   * Target type passed to the repository lookup that lists the cluster's member instances.
   */
  public static final String RAC_DATABASE = "rac_database";
  /**
   * Target property read from each member instance to get its SID.
   */
  public static final String SID_ATTR = "SID";
  /**
   * In mode 0, the name is used with LIKE, so it may carry SQL wildcards and match many
   * parameters. In mode 1 the base class does the work. Any other mode returns an empty list.
   */
  @Override
  public InitParametersAttributesList findParametersByName(EMConnection con, String name, int mode)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    InitParametersAttributesList ls = new InitParametersAttributesList();
    try {
      if (mode == 0) {
        // The query text must match the version test in copyParameterFromResultSet. Only the 10+
        // query selects display_value and update_comment, and those columns are read only when the
        // version is 10 or higher. Every query sorts by name and then inst_id, and the grouping
        // relies on that order.
        if (con.isVersionEqualOrHigher("10")) {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512), display_value, update_comment "+ 
		    "FROM gv$instance v1, gv$system_parameter2 v2 " + 
            "WHERE v1.inst_id = v2.inst_id AND name LIKE ? " + 
            "ORDER BY name, v2.inst_id, value");
        } else if (con.isVersionEqualOrHigher("8.1.5")) {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512) " + 
	    	 "FROM gv$instance v1, gv$system_parameter2 v2 " + 
            "WHERE v1.inst_id = v2.inst_id AND name LIKE ? " + 
            "ORDER BY name, v2.inst_id, value");
        } else {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512) " + 
	    	 "FROM gv$instance v1, gv$system_parameter v2 " + 
            "WHERE v1.inst_id = v2.inst_id AND name LIKE ? " +
            "ORDER BY name, v2.inst_id");
        }
        // Binds the name pattern to the single placeholder shared by all three queries.
        stmt.setString(1, name);
        result = stmt.executeQuery();
        // The sid argument is null here because mode-0 copying takes each row's instance from the
        // instance_name column instead.
        copyParameterFromResultSet(ls, result, 0, null, con.getDBVersion());
      } else if (mode == 1) {
        ls = super.findParametersByName(con, name, mode);
      }
    }
    catch (SQLException e) {
      // Only the exception's string form is kept in the AdminObjectException.
      throw new AdminObjectException(e.toString());
    }
    finally {
      // Runs on success and on failure. In mode 1, stmt and result are still null here.
      JDBCUtil.close(stmt, result);
    }
    return ls;
  }


  //get parameters from ResultSet
  @Override
  protected void copyParameterFromResultSet(InitParametersAttributesList paramList, ResultSet result,
    int mode, String sid, String version) throws SQLException
  {
    // In mode 0, rows must arrive sorted by name and then instance. Rows that share a name are
    // held in paramGroup. When the name changes, that group is passed through processEqualValues
    // and appended to paramList, so the list ends up with one merged group per parameter.
    paramList.setDBVersion(version);
    if (mode == 0) {
      // Collects the rows of the current parameter name across instances until a row with a new
      // name arrives.
      Vector paramGroup = new Vector();
      while (result.next())	{
        OneInitParameterAttribute para = new OneInitParameterAttribute();
        // Columns are read by position, so this order must match the SELECT list: instance, name,
        // type, value, ISDEFAULT, ISSYS_MODIFIABLE, description.
        int col = 1;
        para.sid = result.getString(col++);
        para.sid = (para.sid == null ? "" : para.sid.trim());
        para.name = result.getString(col++);
        para.name = (para.name == null ? "" : para.name.trim());
        para.type = result.getString(col++);
        para.type = (para.type == null ? "" : para.type.trim());
        para.value = result.getString(col++);
        para.value = (para.value == null ? "" : para.value.trim());
        para.isDefault= result.getString(col++).equals("TRUE");
        // Maps ISSYS_MODIFIABLE to a code: FALSE gives 0, IMMEDIATE gives 1, DEFERRED gives 2, and
        // any other text gives -1. setReadOnlyForNonDynamic later treats 0 and -1 as read-only.
        String dynamicString = result.getString(col++);
        if (dynamicString.equals("FALSE"))
        {
          para.isDynamic = 0;
        }
        else if (dynamicString.equals("IMMEDIATE"))
        {
          para.isDynamic = 1;
        }
        else if (dynamicString.equals("DEFERRED"))
        {
          para.isDynamic = 2;
        }
        else
        {
          para.isDynamic = -1;
        }
        para.description = result.getString(col++);
        para.category = "";
        // compareVersion gives -1 only when the version is below 10. So the two extra columns are
        // read for 10 and above, matching the query chosen by isVersionEqualOrHigher("10").
        if (-1 != VersionUtil.compareVersion(version, "10")) {
          para.displayValue = result.getString(col++);
          // Unlike the other text fields, a null display value stays null rather than becoming "".
          para.displayValue = (para.displayValue == null ? null : para.displayValue.trim());	
          // Read by column name rather than position, so it does not depend on col.
          para.updateComment = result.getString("update_comment");
        }
        
        // Normalizes the comment for every version. Before 10, it keeps whatever value a new
        // object starts with, or "" if that is null.
        para.updateComment = (para.updateComment == null ? "" : para.updateComment.trim());
        
        // deal with RAC values
        OneInitParameterAttribute prevPara = null;
        // Only the last row in the group is compared. Because of the sort order, repeated rows for
        // one parameter and one instance are always adjacent.
        if (paramGroup.size() > 0) {
          prevPara= (OneInitParameterAttribute)paramGroup.lastElement();
        }

        // Repeated rows for the same name and instance are folded into the earlier row as a quoted
        // list. For example, the values a, b, c give "'a'", then "'a', 'b'", then "'a', 'b', 'c'".
        // Only the value (and the display value on 10+) of a repeated row is kept.
        if (prevPara != null && para.name.equals(prevPara.name) && para.sid.equals(prevPara.sid))	{
          // same parameter and instance: join the values into a quoted list
          if (!prevPara.value.startsWith("'") && !prevPara.value.endsWith("'")) {
            prevPara.value = "'"+prevPara.value+"'";
          }
          prevPara.value = prevPara.value+", '"+para.value+"'";
          if (-1 != VersionUtil.compareVersion(version, "10")) {
            // Display values are joined in the same quoted form as values, but only where that
            // column was read.
            if (!prevPara.displayValue.startsWith("'") && !prevPara.displayValue.endsWith("'")) {
              prevPara.displayValue = "'"+prevPara.displayValue+"'";
            }
            prevPara.displayValue = prevPara.displayValue+", '"+para.displayValue+"'";
          }           
        }
        else if (prevPara == null) {
          // The first row only starts the group. The continue skips the comparison branches
          // because there is nothing yet to compare against.
          paramGroup.addElement(para);
          continue;
        }
        else {
          // A new name means the previous parameter is complete. Its group is merged and flushed
          // before the new row starts the next group.
          if (!prevPara.name.equals(para.name)) {
            // merge instances with equal values
            processEqualValues(paramGroup);
            // add paramGroup into paramList
            paramList.addAll(paramGroup);
            paramGroup.clear();
          paramGroup.addElement(para);
        } 
        else {
          // Same name on another instance: kept as a separate row so that processEqualValues can
          // compare instances.
          paramGroup.addElement(para);
        }
      }
      } // while loop
      // Flushes the final group, which the loop never sees a name change for. For an empty result
      // set, processEqualValues returns at once and nothing is added.
      processEqualValues(paramGroup);
      paramList.addAll(paramGroup);

    }
    else if (mode == 1) {
      super.copyParameterFromResultSet(paramList, result, mode, sid, version);
    }
  }

  /**
   * Works in place on one parameter's rows, one row per instance. stats[i] counts how many rows
   * share row i's value, and a row absorbed by representative i is marked -i. For example, the
   * values x, y, x give stats [2, 1, 0]. Row 0 wins, row 2 is removed, and row 0 becomes sid "*",
   * leaving "*"=x followed by the instance with y.
   */
  protected void processEqualValues(Vector paramGroup)
  {
    // Null or empty groups are left alone, so the flush after an empty result set does nothing.
    if (paramGroup == null || paramGroup.size() == 0) return;
    int[] stats = new int[paramGroup.size()];
    int i, j;
    for (i = 0; i < stats.length; i++) {
      stats[i] = 1;
    }
    for (i = 0; i < paramGroup.size(); i++) {
      // skip entries already counted as equal to an earlier one
      if (stats[i] == 1) {
        OneInitParameterAttribute curAtt = (OneInitParameterAttribute)paramGroup.elementAt(i);
        // A group that already holds a "*" row is returned unchanged, and its valueUniqueness is
        // not reset either.
        if (curAtt.sid.equals("*")) {
          return;
        }
        for (j = i+1; j < paramGroup.size(); j++) {
          OneInitParameterAttribute att = (OneInitParameterAttribute)paramGroup.elementAt(j);
          // Only rows not yet absorbed are compared, so each row is counted toward at most one
          // representative. For i = 0 the mark is 0, which still fails the stats[j] == 1 test.
          if (stats[j] == 1 && att.value.equals(curAtt.value)) {
            stats[i]++;
            stats[j] = -i;
          }
        }
      }
    }
    // Parameters that are unique per instance need at least two instances sharing a value before a
    // "*" row is made. For all other parameters, a value held by even one instance qualifies, so a
    // one-instance group always becomes "*".
    short RACUnique = isRACUniqueParameter(((OneInitParameterAttribute)paramGroup.elementAt(0)).name);
    int num = (RACUnique == 1 ? 1 : 0);
    int ind = -1;
    for (i = 0; i < stats.length; i++) {
      // The strict comparison means that when counts tie, the earliest row wins.
      if (stats[i] > num) {
        num = stats[i];
        ind = i;
      }
    }
    if (ind > -1) {
      //remove the same value instances
      for (i = stats.length-1; i >= 0; i--) {
        if (stats[i] == -ind) {
          paramGroup.remove(i);
        }
      }
      OneInitParameterAttribute att = (OneInitParameterAttribute)paramGroup.elementAt(ind);
      att.sid = "*";
      // Moves the "*" row to the front. reinitializeOneParameter relies on this when it checks
      // element 0.
      if (ind != 0) {
        paramGroup.remove(ind);
        // add as first record
        paramGroup.add(0, att);
      }
    } 
    // Every remaining row gets the uniqueness code, 2, 1 or 0, of the parameter's name.
    for (i = 0; i < paramGroup.size(); i++) {
      OneInitParameterAttribute curAtt = (OneInitParameterAttribute)paramGroup.elementAt(i);
      curAtt.valueUniqueness = RACUnique;
    } 
  }


  //initialize parameters
  @Override
  protected void initializeParameters(InitParametersAttributes current, 
    EMConnection con, int mode) throws AdminObjectException
  {
    // Mode 0 loads every parameter, with no name filter, into current.allParameterList. It then
    // applies the passes in this order: quoting, basics, category, help links, valid values,
    // multi-value, read-only, non-dynamic read-only, and display values. The non-dynamic pass runs
    // after initializeIsReadOnly, so it can mark a parameter read-only even if that step left it
    // writable.
    PreparedStatement stmt = null;
    ResultSet result = null;
    try {
      if (mode == 0) {
        if (con.isVersionEqualOrHigher("10")) {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512), display_value, update_comment " + 
	    	 "FROM gv$instance v1, gv$system_parameter2 v2 " + 
	    	 "WHERE v1.inst_id = v2.inst_id " + 
             "ORDER BY name, v2.inst_id, value");  
        } else if (con.isVersionEqualOrHigher("8.1.5")) {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512) " + 
	    	 "FROM gv$instance v1, gv$system_parameter2 v2 " + 
	    	 "WHERE v1.inst_id = v2.inst_id " + "ORDER BY name, v2.inst_id, value");  
        } else {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512) " + 
		 	 "FROM gv$instance v1, gv$system_parameter v2 " + 
		 	 "WHERE v1.inst_id = v2.inst_id " + "ORDER BY name, v2.inst_id");  
        }
        // No placeholder is bound here because these queries select all parameters.
        result = stmt.executeQuery();
        // Copying must come first, since every later pass works on the merged list it produces.
        copyParameterFromResultSet(current.allParameterList, result, 0, null, 
		  con.getDBVersion());
        // initialize quoted
        initializeQuoted(current.allParameterList);
        // initialize basic attributes
        initializeBasic(current.allParameterList);
        // Category, help links and valid values are filled in before the multi-value and read-only
        // flags.
        initializeCategory(current.allParameterList);
        initializeHelpLinks(current.allParameterList);
        initializeValidParameterValues(con, current.allParameterList);
        // initialize the multiple
        initializeIsMultValue(current.allParameterList);
        // initialize readonly
        initializeIsReadOnly(current.allParameterList, con.getConnectingRole(), 
          mode, current.useSPFile);
        // set readonly for parameter that can not be dynamically changed
        setReadOnlyForNonDynamic(current.allParameterList);
        // Display values are handled last, after all flags are set.
        handleDisplayValue(current.allParameterList);
      }
      else if (mode == 1) {
        super.initializeParameters(current, con, mode);
      }
    }
    catch (SQLException e) {
      throw new AdminObjectException(e.toString());
    }
    finally {
      JDBCUtil.close(stmt, result);
    }
  }

  //reintialize Parameters
  public InitParametersAttributesList reinitializeParameterGroup(String paramName, int mode, EMConnection con, boolean useSPFile) throws AdminObjectException
  {
  	// Same as the five-argument form, with display values handled.
  	return reinitializeParameterGroup(paramName, mode, con, useSPFile, true);
  }

  /*
   * The 5th argument controls whether display values are handled here.
   */

  public InitParametersAttributesList reinitializeParameterGroup(String paramName, int mode, EMConnection con, boolean useSPFile, boolean handleDisplayValue) throws AdminObjectException
  {
    // Mode 0 re-reads a single parameter by exact name from every instance into a new list and
    // runs the same passes as initializeParameters, with the display-value pass optional. The
    // caller's lists are not touched. Any mode other than 0 returns an empty list.
    PreparedStatement stmt = null;
    ResultSet result = null;
    InitParametersAttributesList paramList = new InitParametersAttributesList();
    if (mode == 0) {
      try {
        // Rows are sorted by instance and then value, which is enough here because all rows share
        // one name.
        if (con.isVersionEqualOrHigher("10")) {
          stmt = con.prepareStatement
          ("SELECT instance_name, substr(name, 0, 512), " +
           "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
           "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
           "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
           "substr(description,0,512), display_value, update_comment " + 
		   "FROM gv$instance v1, gv$system_parameter2 v2 " +
		   "WHERE v1.inst_id = v2.inst_id AND name = ? " + "ORDER BY v2.inst_id, value");  
        } 
        else if (con.isVersionEqualOrHigher("8.1.5")) {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512) " + 
		     "FROM gv$instance v1, gv$system_parameter2 v2 " +
		     "WHERE v1.inst_id = v2.inst_id AND name = ? " + "ORDER BY v2.inst_id, value");  
        } 
        else {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512) " + 
		     "FROM gv$instance v1, gv$system_parameter v2 " +
		     "WHERE v1.inst_id = v2.inst_id AND name = ? " + "ORDER BY v2.inst_id");  
        }
        // Exact name match, so a name with wildcard characters matches only itself.
        stmt.setString(1, paramName);
        result = stmt.executeQuery();
        // Produces one merged group, so the first row is the "*" row whenever processEqualValues
        // created one.
        copyParameterFromResultSet(paramList, result, mode, null,
		  con.getDBVersion());
        // initialize quoted
        initializeQuoted(paramList);
       // initialize basic attributes
        initializeBasic(paramList);
        initializeCategory(paramList);
        initializeHelpLinks(paramList);
        initializeValidParameterValues(con, paramList);
        // initialize the multiple
        initializeIsMultValue(paramList);
        // initialize readonly
        initializeIsReadOnly(paramList, con.getConnectingRole(), mode, useSPFile);
        // set readonly for parameter that can not be dynamically changed
        setReadOnlyForNonDynamic(paramList);
        if (handleDisplayValue) {
        	handleDisplayValue(paramList); 
        }
      } 
	  catch (SQLException e) {
        throw new AdminObjectException(e.toString());
      } 
      finally {
        JDBCUtil.close(stmt, result);
      }
    }
    return paramList;
  }

  @Override
  public void reinitializeOneParameter(OneInitParameterAttribute param, int mode,
                                       EMConnection con) throws AdminObjectException
  {
    // In mode 0, the value and default flag of param are refreshed from the database, and
    // editStatus is reset to 0. If nothing matches, param is left unchanged. The statement is
    // prepared before the sid test, and the finally block closes it even on the "*" path, which
    // never runs it.
    if (mode == 0) {
      PreparedStatement stmt = null;
      ResultSet result = null;
      InitParametersAttributesList paramList = new InitParametersAttributesList();
      try {
        if (con.isVersionEqualOrHigher("10")) {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512), display_value, update_comment " + 
		     "FROM gv$instance v1, gv$system_parameter2 v2 " +
		     "WHERE v1.inst_id = v2.inst_id AND name = ? AND instance_name = ?");  
        } 
        else if (con.isVersionEqualOrHigher("8.1.5")) {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512) " + 
		     "FROM gv$instance v1, gv$system_parameter2 v2 " +
		     "WHERE v1.inst_id = v2.inst_id AND name = ? AND instance_name = ?");  
        } 
        else {
          stmt = con.prepareStatement
            ("SELECT instance_name, substr(name, 0, 512), " +
             "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
             "4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
             "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, " +
             "substr(description,0,512) " + 
		     "FROM gv$instance v1, gv$system_parameter v2 " +
		     "WHERE v1.inst_id = v2.inst_id AND name = ? AND instance_name = ?");  
        }
        // Looks up a single instance by sid. A sid that was relabelled "*" is refreshed from the
        // merged group for the parameter instead.
        if ("*".equals(param.sid)) {
          // A "*" row is refreshed from the whole merged group, with useSPFile false. The result
          // is kept only if its first row is still "*", that is, if the instances still share a
          // majority value. Otherwise param stays as it was.
          paramList = reinitializeParameterGroup(param.name, mode, con, false);
          if (paramList.size() > 0 &&
              !"*".equals(((OneInitParameterAttribute)paramList.elementAt(0)).sid)) {
            paramList.clear();
          }
        }
        else {
          // Binds the parameter name and then the instance name taken from param.sid, matching the
          // two placeholders in that order.
          stmt.setString(1, param.name);
          stmt.setString(2, param.sid);
          result = stmt.executeQuery();
          copyParameterFromResultSet(paramList, result, mode, null,
		    con.getDBVersion());
          handleDisplayValue(paramList); 
        }
        // Only the first matching row is used. On the "*" path that is the merged row, so param
        // takes the shared value.
        if (paramList.size() > 0) {
          OneInitParameterAttribute att =
            (OneInitParameterAttribute)paramList.elementAt(0);
          param.isDefault = att.isDefault;
          param.value = att.value;
          param.editStatus = 0;
        }
      }
      catch (SQLException e) {
        throw new AdminObjectException(e.toString());
      }
      finally {
        JDBCUtil.close(stmt, result);
      }
    }
    else if (mode == 1) {
      super.reinitializeOneParameter(param, mode, con);
    }
  }

  /**
   * Marks parameters whose ISSYS_MODIFIABLE code is 0 (FALSE) or -1 (unrecognized) as read-only.
   * It never clears an existing read-only flag.
   */
  protected void setReadOnlyForNonDynamic(InitParametersAttributesList paramsList)
  {
    for (int i = 0; i < paramsList.size(); i++) {
      OneInitParameterAttribute item =
        (OneInitParameterAttribute)paramsList.elementAt(i);
      if (item.isDynamic <= 0)
        item.isReadOnly = true;
    }
  }

  // 2: identical across instances, 1: unique per instance, 0: unknown
  protected short isRACUniqueParameter(String paramName)
  {
    // Names are matched ignoring case, and the identical list is checked first, so a name in both
    // lists gives 2. processEqualValues uses the result to set its threshold.
    for (int j = 0; j < InitParametersCategory.rac_identical_params.length; j++)
    {
      if (paramName.equalsIgnoreCase(InitParametersCategory.rac_identical_params[j]))
        return 2;
    }
    for (int j = 0; j < InitParametersCategory.rac_unique_params.length; j++)
    {
      if (paramName.equalsIgnoreCase(InitParametersCategory.rac_unique_params[j]))
        return 1;
    }
    return 0;
  }

  @Override
  public void initializeRevisionHistory(Attributes current, EMConnection con,
                                        String targetName)
  {
    // With no connection, the lists are left without revision history.
    if (con == null)
      return;

    Hashtable nameSidTbl = null;
    try {
      // If the instance lookup fails, the error is logged and no history is loaded for any
      // instance.
      nameSidTbl = getInstTargetNameSid(con, targetName);
    } catch(Exception e) {
      s_log.error(e, e);
      return;
    }
    // For each instance target, the revision query is bound to the target name, and each result
    // row is recorded against the instance's SID.
    Enumeration em = nameSidTbl.keys();
    while (em.hasMoreElements()) {
      String instName = (String)em.nextElement();
      String instSid = (String)nameSidTbl.get(instName);

      // initialize revision history
      PreparedStatement stmt = null;
      ResultSet result = null;
      InitParametersAttributesList sppal = null;
      InitParametersAttributesList ipal =
        ((InitParametersAttributes)current).allParameterList;
      // The server-parameter-file list is updated too, but only when the attributes say an spfile
      // is in use.
      if (((InitParametersAttributes)current).useSPFile)
        sppal = ((InitParametersAttributes)current).allSPParameterList;
      try {
        // The query text comes from InitParamSqlList under the key "revisionHistory". Column 1 is
        // passed as a string and column 2 as an int.
        stmt = con.prepareStatement(InitParamSqlList.getSQLItem("revisionHistory"));
        stmt.setString(1, instName);
        result = stmt.executeQuery();
        while (result.next()) {
          ipal.setRevisionHistory(instSid, result.getString(1),
                                  result.getInt(2));
          if (sppal != null)
            sppal.setRevisionHistory(instSid, result.getString(1),
                                     result.getInt(2));
        }
      } catch (Exception e) {
        // A failure for one instance is logged, and the loop continues with the next instance.
        s_log.error(e, e);
      }
      finally {
        JDBCUtil.close(stmt, result);
      }
    }
  }

  public Hashtable getInstTargetNameSid(EMConnection con, String targetName)
    throws SQLException, SAXException
  {
    // Member instance targets of the named rac_database target are read from the repository.
    Vector insts =
      MemberRefreshREPUtil.getChildTargetsFromRep(con, RAC_DATABASE, targetName, 
                                                  true, false);
    TargetInstance inst;
    TargetProperties props;
    String sid;
    Hashtable rst = new Hashtable();
    // The returned table is what initializeRevisionHistory uses to turn instance target names into
    // SIDs.
    for (int i = 0; i < insts.size(); i++) {
      inst = (TargetInstance)insts.elementAt(i);
      props = inst.getProperties();
      sid = props.getValue(SID_ATTR);
      // Keys are instance target names, and a repeated name keeps the last SID. An instance
      // without a SID is left out.
      if (sid != null)
        rst.put(inst.getName(), sid);
    }
    return rst;
  }
  
  @Override
  public void handleDisplayValue(InitParametersAttributesList current)
  {
	  // Delegates to the list, which applies display-value handling to its own entries.
	  current.handleDisplayValue();
  }
  
  /**
   * Logger for errors raised while loading revision history.
   */
  private static Category s_log = Category.getInstance("em.rac.initparameter");
}
