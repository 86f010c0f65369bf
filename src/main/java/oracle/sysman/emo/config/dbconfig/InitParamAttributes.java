/*
 * Holds a set of database initialization parameters, filled by BaseInitParametersInitializer from
 * a connection or taken from a caller's object, and lets callers list, look up, change and hide
 * entries. Hiding a parameter means setting its isDefault flag to true. isWritable then drops it,
 * so saveAsString and saveToFile skip it unless asked to write everything. A list of filter names,
 * seeded from a fixed set, drives both getFileredParameters and applyFilter. saveAsString renders
 * the kept entries as init.ora-style "name = value" lines, with special quoting for event,
 * dispatcher and control_files values. moveOMSFileToTarget separately copies a file to a target
 * host through a remote EMD client.
 */
package oracle.sysman.emo.config.dbconfig;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.adm.instance.initparam.BaseInitParametersInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.config.util.ConfigUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class InitParamAttributes
{
  private static final Category s_log = Category.getInstance(oracle.sysman.emo.config.dbconfig.InitParamAttributes.class);
  /**
   * Copied into filterParamList by the constructor, so these are the names applyFilter hides and
   * getFileredParameters returns unless callers add more.
   */
  private static final String filterParamsStaticList[] = {
    "cluster_database", "cluster_database_instances", "cluster_interconnects", "db_file_name_convert", "dg_broker_config_file1", "dg_broker_config_file2", "dispatchers", "fal_client", "fal_server",
    "ifile", "instance_number", "ldap_directory_access", "log_archive_config", "log_archive_min_succeed_dest", "log_file_name_convert", "max_shared_servers", "mts_dispatchers",
    "oracle_trace_collection_path", "oracle_trace_facility_path", "plsql_native_library_dir", "rdbms_server_dn", "remote_listener", "service_names", "shared_servers", "shared_server_sessions", "spfile", "thread",
    "utl_file_dir"
  };
  /**
   * Exact, case-sensitive names that getMemoryParameters selects.
   */
  private static final String memoryParamsStaticList[] = {
    "memory_target", "sga_target", "pga_aggregate_target", "shared_pool_size", "db_cache_size", "java_pool_size", "large_pool_size", "sga_max_size",
    "memory_max_target", "streams_pool_size"
  };
  /**
   * Only grows, through addFilterParam, and getFilteredParamList hands out this same Vector, so a
   * caller's edits change what later filtering does.
   */
  private java.util.Vector filterParamList = new Vector();
  /**
   * Every lookup, filter and save reads allParameterList from this object; the constructor creates
   * a fresh holder, and either initialize method fills or replaces it.
   */
  private oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes m_initParams = null;


  /**
   * No database is read here; parameters only arrive when one of the initialize methods runs.
   */
  public InitParamAttributes()
  {
    if(s_log.isDebugEnabled())
      s_log.debug("In InitParametersAttributes Constructor");
    m_initParams = new InitParametersAttributes();
    for(int i = 0; i < filterParamsStaticList.length; i++)
      filterParamList.add(filterParamsStaticList[i]);

  }

  /**
   * Fills the existing m_initParams in place rather than creating a new holder; any
   * AdminObjectException from the initializer propagates to the caller.
   */
  public void initialize(EMConnection conn)
    throws AdminObjectException
  {
    BaseInitParametersInitializer initializer = new BaseInitParametersInitializer();
    if(s_log.isDebugEnabled())
      s_log.debug("Initializing InitParametersAttributes");
    initializer.initialize(m_initParams, conn);
  }

  /**
   * Keeps the caller's object itself, so filtering and setParameterValue calls made here change
   * that object too.
   */
  public void initialize(oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes parametersAttributes)
  {
    m_initParams = parametersAttributes;
  }
  
  /**
   * Compares with equals, so the check is case-sensitive and "SPFILE" would be added alongside
   * "spfile".
   */
  public void addFilterParam(String paramName)
  {
    if(!filterParamList.contains(paramName))
      filterParamList.add(paramName);
  }

  public java.util.Vector getFilteredParamList()
  {
    return filterParamList;
  }

  /**
   * Results follow the order of allParameterList, not the fixed list, and a memory name absent
   * from the parameter set just yields no entry.
   */
  public oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute[] getMemoryParameters()
  {
    if(s_log.isDebugEnabled())
      s_log.debug("Listing memory related parameters");
    ArrayList list = new ArrayList();
    for(int i = 0; i < m_initParams.allParameterList.size(); i++)
    {
      oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute obj = (oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute)m_initParams.allParameterList.elementAt(i);
      for(int j = 0; j < memoryParamsStaticList.length; j++)
        if(obj.name.equals(memoryParamsStaticList[j]))
          list.add(obj);

    }

    OneInitParameterAttribute array[] = new OneInitParameterAttribute[list.size()];
    list.toArray(array);
    return array;
  }

  /**
   * Same scan as the memory listing but against the current filter names, including any added
   * through addFilterParam; it reads the list and does not change isDefault.
   */
  public oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute[] getFileredParameters()
  {
    if(s_log.isDebugEnabled())
      s_log.debug("Listing filtered parameters");
    ArrayList list = new ArrayList();
    for(int i = 0; i < m_initParams.allParameterList.size(); i++)
    {
      oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute obj = (oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute)m_initParams.allParameterList.elementAt(i);
      for(int j = 0; j < filterParamList.size(); j++)
        if(obj.name.equals((String)filterParamList.get(j)))
          list.add(obj);

    }

    OneInitParameterAttribute array[] = new OneInitParameterAttribute[list.size()];
    list.toArray(array);
    return array;
  }

  /**
   * The new array holds the same attribute objects, so changing an element changes the stored
   * parameter.
   */
  public oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute[] getAllParameters()
  {
    if(s_log.isDebugEnabled())
      s_log.debug("Listing all parameters");
    ArrayList list = new ArrayList();
    for(int i = 0; i < m_initParams.allParameterList.size(); i++)
    {
      oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute obj = (oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute)m_initParams.allParameterList.elementAt(i);
      list.add(obj);
    }

    OneInitParameterAttribute array[] = new OneInitParameterAttribute[list.size()];
    list.toArray(array);
    return array;
  }

  /**
   * Setting isDefault both hides the parameter from default saves and makes isParameterSet report
   * false for it; unknown names are ignored.
   */
  public void filterParameter(String paramName)
  {
    if(s_log.isDebugEnabled())
      s_log.debug("Filtering Parameter: " + paramName);
    oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute param = getParameter(paramName);
    if(param != null)
      param.isDefault = true;
  }

  /**
   * With exclude true, every parameter NOT named is hidden, for example params {"processes"}
   * leaves only processes writable; with exclude false only the named ones are hidden. Names here
   * match ignoring case, unlike the other selection methods.
   */
  public void filterParameters(String params[], boolean exclude)
  {
    for(int i = 0; i < m_initParams.allParameterList.size(); i++)
    {
      boolean found = false;
      oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute obj = (oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute)m_initParams.allParameterList.elementAt(i);
      for(int j = 0; j < params.length; j++)
        if(params[j].equalsIgnoreCase(obj.name))
        {
          found = true;
          break;
        }

      if(exclude)
      {
        if(!found)
          filterParameter(obj.name);
        continue;
      }
      if(found)
        filterParameter(obj.name);
    }

  }

  /**
   * The effect lasts until setParameterValue clears isDefault on an individual parameter.
   */
  public void applyFilter()
  {
    for(int i = 0; i < filterParamList.size(); i++)
      filterParameter((String)filterParamList.get(i));

  }

  /**
   * Returns null both for an unknown name and for a known parameter whose value is null.
   */
  public String getParameterValue(String paramName)
  {
    oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute param = getParameter(paramName);
    if(param != null)
      return param.value;
    else
      return null;
  }

  /**
   * "Set" means not marked default, so a filtered parameter reports false even when it still holds
   * a value.
   */
  public boolean isParameterSet(String paramName)
  {
    oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute param = getParameter(paramName);
    if(param != null)
      return !param.isDefault;
    else
      return false;
  }

  /**
   * Clearing isDefault makes the new value appear in saveAsString output; an unknown name is
   * ignored and no parameter is created.
   */
  public void setParameterValue(String paramName, String paramValue)
  {
    oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute param = getParameter(paramName);
    if(param != null)
    {
      param.value = paramValue;
      param.isDefault = false;
    }
  }

  /**
   * A negative index from findParameter means not found, and null is returned.
   */
  public oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute getParameter(String paramName)
  {
    oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute param = null;
    int index = m_initParams.allParameterList.findParameter(paramName);
    if(index > -1)
      param = (OneInitParameterAttribute)m_initParams.allParameterList.elementAt(index);
    return param;
  }

  /**
   * Writes only writable, non-default parameters.
   */
  public void saveToFile(String fileName)
    throws IOException
  {
    saveToFile(fileName, false);
  }

  /**
   * FileWriter replaces any existing file; every exception in the try block, including
   * IOException, is rethrown as a new IOException with a fixed message.
   */
  public void saveToFile(String fileName, boolean writeAllParams)
    throws IOException
  {
    BufferedWriter bufFileWriter = null;
    try
    {
      if(s_log.isDebugEnabled())
        s_log.debug("Saving init.ora to file: " + fileName);
      bufFileWriter = new BufferedWriter(new FileWriter(fileName));
      String strWrite = "";
      // Entries are joined with "\n" and empty values become ''; newLine then adds one more line
      // break at the end of the file.
      strWrite = saveAsString(writeAllParams, "\n", true);
      bufFileWriter.write(strWrite);
      bufFileWriter.newLine();
      bufFileWriter.flush();
      // The finally block closes the writer again, and the inner catch absorbs any failure from
      // that second close.
      bufFileWriter.close();
    }
    catch(Exception e)
    {
      throw new IOException("Error ocurred when writing to file");
    }
    finally
    {
      try
      {
        if(bufFileWriter != null)
          bufFileWriter.close();
      }
      catch(Exception exception) { }
    }
  }

  /**
   * Walks allParameterList in order and skips unwritable entries unless writeAllParams is true.
   * event, dispatchers/mts_dispatchers and control_files go to their own formatters. Every other
   * value is quoted or bracketed by the rules below, and each entry ends with newLine.
   */
  public String saveAsString(boolean writeAllParams, String newLine, boolean quoteEmptyStrings)
  {
    int index = 0;
    String paramValue;
    String paramName;
    StringBuffer retStrBuf = new StringBuffer();
    InitParametersAttributesList paramList = m_initParams.allParameterList;
    for(; index < paramList.size(); index++)
    {
      if(!writeAllParams && !isWritable(index))
        continue;
      oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute param = null;
      param = (oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute)paramList.elementAt(index);
      paramValue = param.value;
      paramName = param.name;
      // A value that is null or reads "null" in any case, with spaces allowed around it, is left
      // out even when writeAllParams is true.
      if(paramValue == null || paramValue.trim().equalsIgnoreCase("null"))
        continue;
      if(paramName.equals("event"))
      {
        appendEventParam(retStrBuf, paramValue, newLine);
        retStrBuf.append(newLine);
        continue;
      }
      if(paramName.equals("mts_dispatchers") || paramName.equals("dispatchers"))
      {
        appendMTSParam(retStrBuf, paramValue, paramName);
        retStrBuf.append(newLine);
        continue;
      }
      if(paramName.equals("control_files"))
      {
        appendControlFilesParam(retStrBuf, paramValue);
        retStrBuf.append(newLine);
        continue;
      }
      String strWrite;
      // A quoted-type value is wrapped in single quotes unless it already contains a quote
      // character, for example orcl becomes db_name = 'orcl', while 'a','b' is written as it
      // stands.
      if(param.isQuoted)
      {
        if(paramValue.indexOf("'") == -1 && paramValue.indexOf("\"") == -1)
        {
          if(paramValue.equalsIgnoreCase("null"))
            strWrite = paramName + " = " + paramValue;
          else
            strWrite = paramName + " = '" + paramValue + "'";
        } else
        {
          strWrite = paramName + " = " + paramValue;
        }
      } else
      if(paramValue.indexOf(",") != -1)
        strWrite = paramName + " = (" + paramValue + ")";
      else
      if(paramValue.trim().indexOf(" ") != -1)
      {
        if(paramValue.indexOf("'") == -1 && paramValue.indexOf("\"") == -1)
        {
          if(paramValue.equalsIgnoreCase("null"))
            strWrite = paramName + " = " + paramValue;
          else
            strWrite = paramName + " = '" + paramValue + "'";
        } else
        {
          strWrite = paramName + " = " + paramValue;
        }
      } else
      if(quoteEmptyStrings && (paramValue == null || paramValue.equals("")))
        strWrite = paramName + " = ''";
      else
        strWrite = paramName + " = " + paramValue;
      retStrBuf.append(strWrite);
      retStrBuf.append(newLine);
    }

    if(s_log.isDebugEnabled())
      s_log.debug("Saving init.ora to String: " + retStrBuf.toString());
    return retStrBuf.toString();
  }
  

  /**
   * Only single quotes are checked, so "(PROTOCOL=TCP)" becomes dispatchers = '(PROTOCOL=TCP)',
   * while a value already containing ' is written trimmed but unchanged.
   */
  void appendMTSParam(StringBuffer buf, String strParamValue, String mtsDispatcherName)
  {
    String strRetVal = "";
    if(strParamValue.indexOf("'") == -1)
      strRetVal = mtsDispatcherName + " = '" + strParamValue.trim() + "'";
    else
      strRetVal = mtsDispatcherName + " = " + strParamValue.trim();
    buf.append(strRetVal);
  }

  /**
   * Splits on every comma and wraps each trimmed name in double quotes unless it already holds a
   * quote. Two or more names are bracketed, so "/u01/c1.ctl, /u02/c2.ctl" becomes control_files =
   * ("/u01/c1.ctl", "/u02/c2.ctl"). An empty value gives "control_files = " with nothing after it.
   */
  void appendControlFilesParam(StringBuffer buf, String strParamValue)
  {
    String strRetVal = "";
    String pstrParamValues = strParamValue;
    boolean bMultipleFiles = false;
    String valueStr = "";
    do
    {
      // Also ends the loop after a trailing comma, so "a," gives ("a") with no empty entry.
      if(pstrParamValues.equals(""))
        break;
      int nFirstCommaPos = -1;
      nFirstCommaPos = pstrParamValues.indexOf(',');
      if(nFirstCommaPos > -1)
      {
        strRetVal = pstrParamValues.substring(0, nFirstCommaPos);
        pstrParamValues = pstrParamValues.substring(nFirstCommaPos + 1);
        if(bMultipleFiles)
          valueStr = valueStr + ", ";
        if(strRetVal.indexOf("\"") != -1 || strRetVal.indexOf("'") != -1)
          valueStr = valueStr + strRetVal.trim();
        else
          valueStr = valueStr + "\"" + strRetVal.trim() + "\"";
        bMultipleFiles = true;
        continue;
      }
      // The last piece, after the final comma or the whole value when there is none, is added and
      // the loop ends.
      if(bMultipleFiles)
        valueStr = valueStr + ", ";
      if(pstrParamValues.indexOf("\"") != -1 || pstrParamValues.indexOf("'") != -1)
      {
        valueStr = valueStr + pstrParamValues.trim();
        break;
      }
      valueStr = valueStr + "\"" + pstrParamValues.trim() + "\"";
      break;
    } while(true);
    if(bMultipleFiles)
      valueStr = "(" + valueStr + ")";
    strRetVal = "control_files = " + valueStr;
    buf.append(strRetVal);
  }

  void appendEventParam(StringBuffer buf, String strParamValue, String newLine)
  {
    String pstrParamValues = strParamValue;
    String strWrite = "";
    // Splits a multi-event value into one "event = '...'" entry per event. For "10046 trace name
    // context forever, level 12, 10053 trace name context off" the first two pieces stay together
    // because "level" is a qualifier, giving two entries. Each entry after the first starts on a
    // line of its own (newLine before it).
    int startLen = buf.length();
    // startLen is the buffer length before this call, so the separator is only put between events
    // written here; saveAsString adds the newLine after the last one.
    while(!pstrParamValues.equals(""))
    {
      String strRetVal = "";
      int nFirstCommaPos = -1;
      nFirstCommaPos = pstrParamValues.indexOf(',');
      // keep commas that are followed by a trace qualifier as part of the same event
      while(nFirstCommaPos > -1)
      {
        strRetVal = strRetVal + pstrParamValues.substring(0, nFirstCommaPos);
        pstrParamValues = pstrParamValues.substring(nFirstCommaPos + 1);
        // A comma not followed by a qualifier ends the current event, and the text after it is
        // left for the next pass of the outer loop.
        if(!isTraceQualifierToken(pstrParamValues))
          break;
        nFirstCommaPos = pstrParamValues.indexOf(',');
        strRetVal = strRetVal + ",";
        // The last qualifier piece has been taken, so the remainder is emptied and both loops end.
        if(nFirstCommaPos == -1)
        {
          strRetVal = strRetVal + pstrParamValues;
          pstrParamValues = "";
        }
      }
      // strRetVal stays empty only when no comma ended a piece, so the whole remainder is the
      // final event.
      if(strRetVal.equals(""))
      {
        if(pstrParamValues.indexOf("'") != -1 || pstrParamValues.indexOf("\"") != -1)
          strRetVal = "event = " + pstrParamValues.trim();
        else
          strRetVal = "event = '" + pstrParamValues.trim() + "'";
        pstrParamValues = "";
      } else
      if(strRetVal.indexOf("'") != -1 || strRetVal.indexOf("\"") != -1)
        strRetVal = "event = " + strRetVal.trim();
      else
        strRetVal = "event = '" + strRetVal.trim() + "'";
      if(buf.length() > startLen)
        buf.append(newLine);
      buf.append(strRetVal);
    }

  }

  /**
   * The check is a prefix match after trimming and lowercasing, so " Level 12" counts, and so does
   * any token starting with "off", such as "offset".
   */
  boolean isTraceQualifierToken(String token)
  {
    token = token.trim().toLowerCase();
    return token.startsWith("off") || token.startsWith("after") || token.startsWith("forever") || token.startsWith("lifetime") || token.startsWith("level") || token.startsWith("type");
  }

  /**
   * ifile is never written. The two log archive destinations are dropped when their suppress flags
   * on m_initParams are set. Everything else is written only if not marked default.
   */
  boolean isWritable(int index)
  {
    OneInitParameterAttribute curParam = (OneInitParameterAttribute)m_initParams.allParameterList.elementAt(index);
    String name = curParam.name;
    if(name.equals("ifile"))
      return false;
    if(name.equals("log_archive_dest") && m_initParams.m_bSupressLogArchiveDest)
      return false;
    if(name.equals("log_archive_duplex_dest") && m_initParams.m_bSupressLogArchiveDuplexDest)
      return false;
    return !curParam.isDefault;
  }

  /**
   * Same as the full form with no PDPRuntime.
   */
  public String moveOMSFileToTarget(Connection repConn, String filespecOMS, String filespecTarget, String targetName, String targetType, String hostUserName, String hostPassword)
  {
    return moveOMSFileToTarget(repConn, filespecOMS, filespecTarget, targetName, targetType, hostUserName, hostPassword, null);
  }

  /**
   * Returns null on success, otherwise the exception's message, or its toString when the message
   * is null. If client creation fails, inputStream is still null, and the failed close in finally
   * is absorbed by its catch.
   */
  public String moveOMSFileToTarget(Connection repConn, String filespecOMS, String filespecTarget, String targetName, String targetType, String hostUserName, String hostPassword, PDPRuntime pdpRuntime)
  {
    InputStream inputStream = null;
    try
    {
      EMDClient client = DBVerify.createRemoteEMDClient(repConn, targetName, targetType);
      inputStream = ConfigUtil.putRemoteFile(client, hostUserName, hostPassword, filespecOMS, filespecTarget, pdpRuntime);
    }
    catch(Exception e)
    {
      return e.getMessage() != null ? e.getMessage() : e.toString();
    }
    finally
    {
      try
      {
        inputStream.close();
      }
      catch(Exception exception) { }
    }
    return null;
  }
}
