package oracle.sysman.emo.util.data;

import java.util.Hashtable;
import java.util.ResourceBundle;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class LoadParameterGenerator implements LoadConstants
{

  private static final Category m_logger = Category.getInstance("em.jobs.datapump");

  /**
   * This method simply generates the command line parameter string for the
   * given load bean.
   *
   * It consults both the UI and userParams for command values.
   *
   * @param loadBean the LoadBean containing all of the UI elements
   * @param loadAttributes the LoadAtttributes object holding the load options
   * @param userParams the Hashtable that contains the user specified control file parameters.
   * @param resourceBundle the bundle used for error messages
   * @return the command line parameters
   */
  public static String generateParameterCommand(LoadBean loadBean,
                                                LoadAttributes loadAttributes,
                                                Hashtable userParams, ResourceBundle resourceBundle)
    throws LoadValidateException
  {
    if (m_logger.isEnabledFor(Priority.INFO))
    {
      m_logger.info("LoadParameterGenerator: Generating the command line parameters:\n");
    }
    StringBuffer parameters = new StringBuffer();

    // add in control file
    String controlFile = loadBean.getControlFile();
    if ((controlFile == null) || (controlFile.equals("")))
    {
      String errMsg = resourceBundle.getString("INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR");
      throw new LoadValidateException(errMsg);
    }
    else
    {
      controlFile = controlFile.trim();
      if (loadBean.isDB80orHigher() && (controlFile.indexOf(" ") != -1))
      {
        parameters.append("CONTROL=\'" + loadAttributes.controlFile + "\' ");
      }
      else
      {
        parameters.append("CONTROL=" + loadAttributes.controlFile + " ");
      }

      // add in log file if exists
      if (loadAttributes.generateLog)
      {

        String logFileName = loadBean.getLogFileName();
        if ((logFileName != null) && (!logFileName.equals("")))
        {
          logFileName = logFileName.trim();
          if (loadBean.isDB80orHigher() && (logFileName.indexOf(" ") != -1))
          {
            parameters.append("LOG=\'" + loadAttributes.logFileName + "\' ");
          }
          else
          {
            parameters.append("LOG=" + loadAttributes.logFileName + " ");
          }
        }
      }

      // add in data file if exists
      String dataFile = loadBean.getDataFile();
      if (loadAttributes.specifyDataFile.equals("YES"))
      {
        if ((dataFile != null) && (!dataFile.equals("")))
        {
          dataFile = dataFile.trim();
          if (loadBean.isDB80orHigher() && (dataFile.indexOf(" ") != -1))
          {
            parameters.append("DATA=\'" + dataFile + "\' ");
          }
          else
          {
            parameters.append("DATA=" + dataFile + " ");
          }
        }
      }

      // add in load_type only if set to direct or parallel
      String loadType = (String)userParams.get("LOAD_TYPE");
      if ((loadType != null) && (!loadType.equals("")))
      {
        if (loadType.equalsIgnoreCase("CONVENTIONAL"))
        {
          // no load parameters needed this is conventional
        }
        else if (loadType.equalsIgnoreCase("DIRECT"))
        {
          parameters.append("DIRECT=TRUE ");
        }
        else if (loadType.equalsIgnoreCase("PARALLEL_DIRECT"))
        {
          parameters.append("DIRECT=TRUE PARALLEL=TRUE ");
        }
        else // invalid load type
        {
          String errMsg = resourceBundle.getString("INVALID_LOAD_LOAD_TYPE_ERR");
          throw new LoadValidateException(errMsg);
        }
      }


      // add in skip rows if required and > 0 and != 0
      if ((loadAttributes.skipRecords) && (loadAttributes.skip > 0) && (loadAttributes.skip != 0))
      {
        parameters.append("SKIP=" + loadAttributes.skip + " ");
      }

      // add in load rows if required and > 0 and != 0
      if ((loadAttributes.limitRecords) && (loadAttributes.maxLoadRecords > 0) &&
          (loadAttributes.maxLoadRecords != 0))
      {
        parameters.append("LOAD=" + loadAttributes.maxLoadRecords + " ");
      }

      // add in errors rows if > 0 and != 50
      // default 50
      if ((loadAttributes.maxErrorsSize > 0) && (loadAttributes.maxErrorsSize != 50))
      {
        parameters.append("ERRORS=" + loadAttributes.maxErrorsSize + " ");
      }

      // add in max discards if required and > 0 and != 0
      if ((loadAttributes.limitDiscardRecords) && (loadAttributes.discardMax > 0) &&
          (loadAttributes.discardMax != 0))
      {
        parameters.append("DISCARDMAX=" + loadAttributes.discardMax + " ");
      }

      // add in skip unusable indexes if requested
      if (loadAttributes.skipUnusableIndexes)
      {
        if (loadAttributes.skipUnusableIndexes)
        {
          parameters.append("SKIP_UNUSABLE_INDEXES=TRUE ");
        }
        else
        {
          parameters.append("SKIP_UNUSABLE_INDEXES=FALSE ");
        }
      }

      // add in skip index maintenance if requested
      if (loadAttributes.skipIndexMaintenance)
      {
        if (loadAttributes.skipIndexMaintenance)
        {
          parameters.append("SKIP_INDEX_MAINTENANCE=TRUE ");
        }
        else
        {
          parameters.append("SKIP_INDEX_MAINTENANCE=FALSE ");
        }
      }

      // add in rows only if >0 and !=64
      if ((loadAttributes.rows > 0) && (loadAttributes.rows != 64))
      {
        parameters.append("ROWS=" + loadAttributes.rows + " ");
      }

      // add in binds only if >0 and !=65535.
      // here we assume the user has been checked for appropriate units
      if ((loadAttributes.bindSize > 0) && (loadAttributes.bindSize != 65535))
      {
        parameters.append("BINDSIZE=" + loadAttributes.bindSize + " ");
      }

      // add in read size only if >0 and !=65535
      // here we assume the user has been checked for appropriate units
      if ((loadAttributes.readSize > 0) && (loadAttributes.readSize != 65535))
      {
        parameters.append("READSIZE=" + loadAttributes.readSize + " ");
      }

      // add in bad file if needed exists
      if (loadAttributes.generateBadFile)
      {
        if ((loadAttributes.badFile != null) && (!loadAttributes.badFile.equals("")))
        {
          String badFile = loadAttributes.badFile;
          badFile = badFile.trim();
          if (loadBean.isDB80orHigher() && (badFile.indexOf(" ") != -1))
          {
            parameters.append("BAD=\'" + badFile + "\' ");
          }
          else
          {
            parameters.append("BAD=" + badFile + " ");
          }
        }
      }

      // add in discard file if needed exists
      if (loadAttributes.generateDiscardFile)
      {
        if ((loadAttributes.discardFile != null) && (!loadAttributes.discardFile.equals("")))
        {
          String discardFile = loadAttributes.discardFile;
          discardFile = discardFile.trim();
          if (loadBean.isDB80orHigher() && (discardFile.indexOf(" ") != -1))
          {
            parameters.append("DISCARD=\'" + discardFile + "\' ");
          }
          else
          {
            parameters.append("DISCARD=" + discardFile + " ");
          }
        }
      }

      // add in file name if needed exists
      // only add in if parallel checked
      if (loadAttributes.overwriteDataFile && userParams.containsKey("LOAD_FILE"))
      {
        if ("PARALLEL_DIRECT".equalsIgnoreCase(loadType))
        {
          if ((loadAttributes.file != null) && (!loadAttributes.file.equals("")))
          {
            String file = loadAttributes.file;
            file = file.trim();
            if (loadBean.isDB80orHigher() && (file.indexOf(" ") != -1))
            {
              parameters.append("FILE=\'" + file + "\' ");
            }
            else
            {
              parameters.append("FILE=" + file + " ");
            }
          }
        }
      }

      // add in param file is needed and exists
      if ((userParams.containsKey("LOAD_PARFILE")) &&
          (loadAttributes.parfile != null) && (!loadAttributes.parfile.equals("")))
      {
        String parfile = loadAttributes.parfile;
        parfile = parfile.trim();
        if (loadBean.isDB80orHigher() && (parfile.indexOf(" ") != -1))
        {
          parameters.append("PARFILE=\'" + parfile + "\' ");
        }
        else
        {
          parameters.append("PARFILE=" + parfile + " ");
        }
      }

      //  add in means the user could enter anything as well if other is not null and worth adding
      if ((loadAttributes.other != null) && (!loadAttributes.other.equals("")))
      {

        String otherParams = loadAttributes.other;
        otherParams = otherParams.trim();
        parameters.append(otherParams.toUpperCase(loadBean.getLocale()));
      }
    }

    return parameters.toString();
  }

  /**
   * This method builds the SQL*Loader control file contents from the parsed
   * data of the UI.
   * It assumes all data in the loadBean is correct and does not perform any data
   * validation except to check for null values etc.
   */
  public static String generateControlFileContents(LoadBean loadBean,
                                                   ResourceBundle resourceBundle)
    throws LoadValidateException
  {
    if (m_logger.isEnabledFor(Priority.INFO))
    {
      m_logger.info("LoadParameterGenerator: Generating the control file:\n");
    }
    String par = "";
    LoadFieldAttributesDS fieldAttributes = loadBean.getFieldAttributesTable();
    int rowCount = fieldAttributes.getRowCount();

    // control should always be generated if here.
    par += "LOAD DATA\n";

    // handle infile string and data below
    // include the infile string that defines data if specify file was noted
    if (loadBean.getSpecifyDataFile().equals("NO"))
    {
      par += "INFILE \'" + loadBean.getDataFile() + "\'";
      if (!loadBean.isCharacterDelimited())
      {
        if (loadBean.getFixedLengthDelimiter().equals("USE_RECORD_LENGTH"))
        {
          String recordLength = loadBean.getRecordLength();
          if ((recordLength != null) && (!recordLength.equals("")))
          {
            par += " \"FIX " + recordLength + "\"";
          }
        }
      }
      // handle windows/unix issues
      if (loadBean.isFileCreatedOnWindows())
      {
        // windows = \r\n
        // unix = xA which is \n
        par += " \"STR \'\\r\\n\'\"";
      }
      par += "\n";
    }

    //use default append
    par += "APPEND\n";

    // target table
    par += "INTO TABLE " + loadBean.getLoadTable() + "\n";

    if (loadBean.isCharacterDelimited())
    {
      // field delimiter
      String fieldDel = loadBean.getFieldDelimiter();
      if ((fieldDel != null) && (!fieldDel.equals("")))
      {
        if (fieldDel.trim().equals("<TAB>"))
        {
          fieldDel = "X'09'";
        }
        else if (fieldDel.trim().equals("<WS>"))
        {
          fieldDel = "WHITESPACE";
        }
        else // not tab or ws, enclose string with quotes
        {
          fieldDel = "\'" + fieldDel + "\'";
        }
        par += "FIELDS TERMINATED BY " + fieldDel + "";

        // field encloser, only if field delimiter char needed else not
        String fieldEnc = loadBean.getFieldEnclosure();
        if ((fieldEnc != null) && (!fieldEnc.equals("")))
        {
          par += " OPTIONALLY ENCLOSED BY '" + fieldEnc + "'";
        }

        par += "\n";

      }
    }

    // begin parenthesis
    par += "(\n";

    // add in column names with 2 spaces in front.
    // put this field definition info in an array where each column field definition
    // is stored at the relative position index
    int highestFieldIdx = rowCount;
    String fieldArr[] = null;
    if (loadBean.isCharacterDelimited())
    {
      highestFieldIdx = fieldAttributes.getHighestFieldIdx();
    }
    fieldArr = new String[highestFieldIdx];
    for (int i = 0; i < highestFieldIdx; i++)
      fieldArr[i] = null;

    for (int i = 0; i < rowCount; i++)
    {
      int fieldIdx = i + 1;
      if (loadBean.isCharacterDelimited())
      {
        // get index
        String field = (String)fieldAttributes.getDataAt(i, 0);
        if ((field == null) || (field.equals("")))
        {
          continue; // column not present
        }
        else
        {
          fieldIdx = Integer.parseInt(field);
        }
      }

      String colName = (String)fieldAttributes.getDataAt(i, 1);

      String fieldPar = "  " + colName;

      LoadFieldAttributesDS.Attributes att =
          (LoadFieldAttributesDS.Attributes)fieldAttributes.getDataAt(i,
                                                                      5,
                                                                      true);

      // generated fields take no position or data type
      String attributeType = att.getAttributeType();
      boolean generateData = attributeType.equals("GENERATE_DATA");

      if (loadBean.getDataFileFormat().equals("FIXED_LENGTH"))
      {
        String val = (String)fieldAttributes.getDataAt(i, 3);
        if ((val == null) || (val.equals("")))
        {
          continue;
        }
        else if (!generateData)
        {
          fieldPar += "  POSITION(" + val + ":";
          int p1 = Integer.parseInt(val);
          val = (String)fieldAttributes.getDataAt(i, 4);
          int p2 = p1 + Integer.parseInt(val);
          p2--;
          fieldPar += p2 + ")";
        }
      }

      // set data type only on fields that use existing data from file
      if (!generateData)
      {
        String val = (String)fieldAttributes.getDataAt(i, 2);
        // here we need to map column types
        val = mapColumnTypes(val);
        fieldPar += " " + val;
      }

      String attributes = att.getAttributes();

      if ((attributes != null) && (!attributes.equals("")))
        fieldPar += attributes;

      // put in correct position in an array
      fieldIdx--;
      fieldArr[fieldIdx] = fieldPar;
    }

    // now loop through array and build control file columns and fields
    // ensure to handle separating commas with enclosure case where pad fields are filler
    boolean needComma = false;
    for (int i = 0; i < highestFieldIdx; i++)
    {
      if (fieldArr[i] == null)
      {
        // if character delimited, add placeholder
        if (!loadBean.isCharacterDelimited())
          continue; // add nothing for fixed or fixed up to record length
        else // add a filler field as placeholder
        {
          fieldArr[i] = "  pseudo_field" + (i + 1) + " FILLER CHAR";
        }
      }
      // it's not null, so add it if there's a comma needed
      if (needComma)
      {
        par += ",\n";
      }
      needComma = true;
      par += fieldArr[i];
    }

    // handle new line
    par += "\n";

    // end parenthesis
    par += ")\n";

    // return control file
    return par;

  }

  // end generateControlFileContents

  //following are the data correct types for the control file
  public static String COLUMN_TYPE_CHAR = "CHAR";
  public static String COLUMN_TYPE_DATE = "DATE";
  public static String COLUMN_TYPE_INTEGER_EXTERNAL = "INTEGER EXTERNAL";
  public static String COLUMN_TYPE_FLOAT_EXTERNAL = "FLOAT EXTERNAL";
  public static String COLUMN_TYPE_DECIMAL_EXTERNAL = "DECIMAL EXTERNAL";
  public static String COLUMN_TYPE_RAW = "RAW";

  /**
   * Maps a database column type to the SQL*Loader field type used in the
   * control file.
   */
  protected static String mapColumnTypes(String type)
  {


    if (
      type.equals("VARCHAR2") || type.equals("CHAR") || type.equals("NCHAR") || type.equals("VARCHAR") ||
      type.equals("NVARCHAR2") ||
      type.equals("CLOB") || type.equals("NCLOB") || type.equals("LONG")
      )
    {
      return COLUMN_TYPE_CHAR;
    }
    else if (
      type.equals("DATE") || type.equals("INTERVAL DAY TO SECOND") || type.equals("INTERVAL YEAR TO MONTH") ||
      type.equals("TIMESTAMP") || type.equals("TIMESTAMP WITH TIME ZONE") ||
      type.equals("TIMESTAMP WITH LOCAL TIME ZONE")

      )
    {
      return COLUMN_TYPE_DATE;
    }
    else if (type.equals("NUMBER"))
    {
      return COLUMN_TYPE_INTEGER_EXTERNAL;
    }
    else if (type.equals("FLOAT"))
    {
      return COLUMN_TYPE_FLOAT_EXTERNAL;
    }

    else if (type.equals("BINARY_DOUBLE"))
    {
      return COLUMN_TYPE_DECIMAL_EXTERNAL;
    }
    else if ((type.equals("RAW")) || (type.equals("LONG RAW")))
    {
      return COLUMN_TYPE_RAW;
    }

    return "CHAR";
  }

}
