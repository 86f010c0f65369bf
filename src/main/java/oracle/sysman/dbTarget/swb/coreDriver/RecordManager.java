/*
 * Maps relation names and numeric relation types to field schemas, and uses those schemas to turn
 * result rows into typed record objects and back into comma-separated text. A lazily built
 * singleton registers each record class once, reading its name and field list by reflection into
 * two lookups: a name-keyed map and a type-indexed array. The map also gets two schemaless entries
 * for arrays and single strings. Lookups by name or type yield an ADRSchema, and its subclasses
 * decide how a row fills a record. Reading a row takes the relation name from column 0, creates
 * that relation's record class and lets the schema copy the remaining columns into the record by
 * field type.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.ADRResult;
import oracle.sysman.dbTarget.swb.framework.adr.IADRResult;

import org.apache.log4j.Logger;

/**
 * Record Manager 
 * Defines and maintains system relational schema
 */


public class RecordManager
{
  /**
   * Type code outside the 0 to 23 range that m_schemas covers; getADRSchema(int) maps this one to
   * the array entry and R_PRIMITIVE to the string entry.
   */
  public static final int R_ARRAY = 1000;
  public static final int R_PRIMITIVE = 1001;
  static RecordManager s_theInstance = null;
  /**
   * Name-keyed lookup holding every registered schema: the 24 record relations plus the array and
   * string entries, which are reachable only by name or through R_ARRAY and R_PRIMITIVE.
   */
  private HashMap m_relations = new HashMap();
  /**
   * Indexed by relation type; its length of 24 is also the bound getADRSchema(int) checks before
   * indexing, so a new type at 24 or above needs both changed.
   */
  private ADRSchema[] m_schemas = new ADRSchema[24];
  private static Logger s_logger = Logger.getLogger("swb.coreDirver.RecordManager");
  
  /**
   * get the Record Manager instance 
   */  
  public static synchronized RecordManager getInstance()
  {
    // The method lock makes concurrent first callers share a single instance, and the constructor
    // does all registration, so a returned instance is fully populated.
    if (s_theInstance == null)
      s_theInstance = new RecordManager();
    return s_theInstance;
  }

  private RecordManager()
  {
    // Registration order does not matter because each call writes both lookups by explicit index
    // and name; a reused index or name overwrites the earlier entry.
    addSchema(0, CoreProblem.class);
    addSchema(1, CoreIncident.class);
    addSchema(4, CoreFile.class);
    addSchema(5, CoreCorrKey.class);
    addSchema(3, CoreUserAction.class);
    addSchema(6, CoreUserActionInfo.class);
    addSchema(7, CoreActionArg.class);
    addSchema(8, CoreActionArgInfo.class);
    addSchema(2, CorePackage.class);
    addSchema(9, CorePkgFile.class);
    addSchema(10, CorePkgFileCopyLog.class);
    addSchema(11, CorePkgIncident.class);
    addSchema(12, CorePackageHistory.class);
    addSchema(13, CoreActivityLog.class);

    addSchema(14, CoreSummary.class);
    addSchema(15, CoreSettings.class);
    addSchema(16, CoreUserIncType.class);

    addSchema(17, CoreIncMeterSummary.class);
    addSchema(18, CoreIncMeterInfo.class);

    addSchema(19, CoreTrace.class);
    addSchema(20, CoreRemotePackage.class);
    addSchema(21, CorePrbBktCount.class);
    addSchema(22, CorePkgMainPrb.class);

    addSchema(23, CorePkgFileMetadata.class);
    

    // These two have no SCHEMA array; their subclasses read rows by position instead of by a field
    // list.
    m_relations.put("array", new ArrayDef("array", CoreArrayRecord.class));
    m_relations.put("string", new PrimitiveDef("string", CorePrimRecord.class));

    

  }

  /**
   * Returns the map's key view rather than a copy, covering every registered name including array
   * and string.
   */
  public Set<String> getRelations() { return m_relations.keySet(); }
  
  private void addSchema(int relationType, Class recClass)
  {
    String name = null;
    CoreRecord.FieldDef[] schema = null;

    try
    {
      // Each record class must expose public static RELATION_NAME and SCHEMA fields; getField
      // finds only public fields, and get(null) reads static values.
      Field field = recClass.getField("RELATION_NAME");
      name = (String)field.get(null);
      field = recClass.getField("SCHEMA");
      schema = (CoreRecord.FieldDef[])field.get(null);
    }
    catch (NoSuchFieldException e)
    {
      // Failures are only logged, so the schema below is still registered with whatever name and
      // schema were read before the failure.
      s_logger.error(e);
    }
    catch (SecurityException e)
    {
      s_logger.error(e);
    }
    catch (IllegalAccessException e)
    {
      s_logger.error(e);
    }

    ADRSchema schemaObj = new ADRSchema(name, schema, recClass);
    m_relations.put(name, schemaObj);
    m_schemas[relationType] = schemaObj;
  }

  /*!
  **        ----------------------------
  **           getADRSchema (String)
  **        ----------------------------
  ** getADRSchema return schema definition from schema name
  */
  private ADRSchema getADRSchema(String relationName) throws DiagException
  {
    ADRSchema schema = (ADRSchema) m_relations.get(relationName);
    // Unknown names fall back to the string entry. Because the constructor always registers it,
    // this resolves any name to a PrimitiveDef rather than failing, and the exception below is
    // reached only if string is absent.
    if (schema == null)
    {
      //unknown relation type
      //As a more relaxed solution, redirect it to string type
      relationName = "string";
      schema = (ADRSchema) m_relations.get(relationName);
    }
    if (schema == null)
    {
      throw new DiagException(DiagErrCode.I_UNKNOWN_RELATION);
    }
    return schema;
  }

  /*!
  **        ----------------------------
  **           getADRSchema (int)
  **        ----------------------------
  ** getADRSchema return schema definition from relationType
  */
  private ADRSchema getADRSchema(int relationType) throws DiagException
  {
    // Values 0 to 23 index m_schemas directly; at 24 or above only the two special codes are
    // accepted, e.g. 1000 resolves to the array entry and 25 throws I_UNKNOWN_RELATION.
    if (relationType >= 24)
    {
      if ((relationType == R_ARRAY))
        return getADRSchema("array");

      if (relationType == R_PRIMITIVE)
        return getADRSchema("string");

      throw new DiagException(DiagErrCode.I_UNKNOWN_RELATION);
    }

    return m_schemas[relationType];
  }

  /**
   * Binds a relation name to its field list and record class; the base class copies and prints
   * fields by declared type, with type codes 0 long, 1 int, 2 string and 3 date.
   */
  public static class ADRSchema
  {
    public String m_name;
    public CoreRecord.FieldDef[] m_schema;
    public Class m_class;

    public ADRSchema(String name, CoreRecord.FieldDef[] schema, Class recClass)
    {
      m_name = name;
      m_schema = schema;
      m_class = recClass;
    }

    public String getName()
    {
      return m_name;
    }

    public CoreRecord.FieldDef[] getSchema()
    {
      return m_schema;
    }

    /*-----------------------------------------------------------------------
     *                       RecordManager.ADRSchema.getFieldName
     *-----------------------------------------------------------------------*/
    /*!
     *  getFieldName return field name at index of current schema
     *  
     *  
     *  @return           field name
     *  @throws           DiagException
     */
    public String getFieldName(int index) throws DiagException
    {
      // Only the upper bound is checked; a valid index returns the declared name of that field.
      if (index >= m_schema.length)
      {
        throw new DiagException(DiagErrCode.I_FIELD_INDEX);
      }
      return m_schema[index].m_name;
    }

    public void fillRecord(IADRResult rs, CoreRecord rec) throws DiagException
    {
      int intVal;
      long longVal;
      Date dateVal;
      String strVal;

      // Field i is read from column i + 1 because column 0 of the row holds the relation name,
      // e.g. a schema of int then string reads columns 1 and 2 into properties 0 and 1. Fields
      // with an unrecognized type code are left unset.
      for (int i = 0; i < m_schema.length; i++)
      {
        switch (m_schema[i].m_type)
        {
          case 1:
            intVal = rs.getInt(i + 1);
            rec.setIntProperty(i, intVal);
            break;

          case 0:
            longVal = rs.getLong(i + 1);
            rec.setLongProperty(i, longVal);
            break;

          case 2:
            strVal = rs.getString(i + 1);
            rec.setStrProperty(i, strVal);
            break;

          case 3:
            dateVal = rs.getDate(i + 1);
            rec.setTimestampProperty(i, dateVal);
            break;
        }
      }
    }

    public int compareRecord(CoreRecord rec1, CoreRecord rec2, int fieldIndex) throws DiagException
    {
      int intVal, intVal2;
      long longVal, longVal2;
      Date dateVal, dateVal2;
      String strVal, strVal2;

      // The result is negative when rec1's field sorts first and positive when it sorts after; a
      // type code with no case returns 0, treating the fields as equal.
      if (fieldIndex >= m_schema.length)
      {
        throw new DiagException(DiagErrCode.I_FIELD_INDEX);
      }

      switch (m_schema[fieldIndex].m_type)
      {
        case 1:
          intVal = rec1.getIntProperty(fieldIndex);
          intVal2 = rec2.getIntProperty(fieldIndex);
          return intVal - intVal2;

        case 0:
          longVal = rec1.getLongProperty(fieldIndex);
          longVal2 = rec2.getLongProperty(fieldIndex);
          return Long.compare(longVal, longVal2);

        case 2:
          strVal = rec1.getStrProperty(fieldIndex);
          strVal2 = rec2.getStrProperty(fieldIndex);
          // Strings compare lexicographically by String.compareTo rules, and dates compare
          // chronologically.
          return strVal.compareTo(strVal2);

        case 3:
          dateVal = rec1.getTimestampProperty(fieldIndex);
          dateVal2 = rec2.getTimestampProperty(fieldIndex);
          return dateVal.compareTo(dateVal2);
      }

      return 0;
    }

    /*-----------------------------------------------------------------------
     *                       RecordManager.ADRSchema.getRecord
     *-----------------------------------------------------------------------*/
    /*!
     *
     *  getRecord return string representation of a ADR record
     *  @param            rec ADR record    
     *  @return           string representation of the ADR record
     *  
     *  @throws           DiagException
     */
    public String getRecord(CoreRecord rec) throws DiagException
    {
      long longVal;
      int intVal;
      String strVal;
      Date dateVal;
      StringBuffer buf = new StringBuffer();

      // Fields are joined with commas in schema order, and the relation name is not included; an
      // int 5 followed by the string abc yields 5,abc. Strings are appended without quoting, and
      // dates in their toString form.
      for (int i = 0; i < m_schema.length; i++)
      {
        if (i > 0) buf.append(",");
        switch (m_schema[i].m_type)
        {
          case 1:
            intVal = rec.getIntProperty(i);
            buf.append(Integer.toString(intVal));
            break;

          case 0:
            longVal = rec.getLongProperty(i);
            buf.append(Long.toString(longVal));
            break;

          case 2:
            strVal = rec.getStrProperty(i);
            buf.append(strVal);
            break;

          case 3:
            dateVal = rec.getTimestampProperty(i);
            buf.append(dateVal);
            break;
        }
      }
      return buf.toString();
    }

    /*-----------------------------------------------------------------------
     *                       RecordManager.ADRSchema.getSchemaStr
     *-----------------------------------------------------------------------*/
    /*!
     *  getSchemaStr return string representation of current schema
     *  
     *  @param            verbose
     *  @return           string representation of current schema
     *  
     *  @throws           DiagException
     */
    public String getSchemaStr(boolean verbose) throws DiagException
    {
      StringBuffer buf = new StringBuffer();
      buf.append(m_name);
      // Output starts with the relation name and adds one entry per field, e.g.
      // name,id:long,title:string when verbose and name,id,title otherwise; the null check makes
      // the array and string entries print only their name.
      for (int i = 0; m_schema != null && i < m_schema.length; i++)
      {
        buf.append(",");
        String fieldName = getFieldName(i);
        buf.append(fieldName);
        if (verbose)
        {
          switch (m_schema[i].m_type)
          {
            case 1:
              buf.append(":int");
              break;
            case 0:
              buf.append(":long");
              break;
            case 2:
              buf.append(":string");
              break;
            case 3:
              buf.append(":date");
              break;
          }
        }
      }

      return buf.toString();
    }
  }

  /**
   * Schema for relations read as one whole row string: it has no field list, so field names are
   * just positions.
   */
  private static class PrimitiveDef extends ADRSchema
  {
    public PrimitiveDef(String relationName, Class recClass)
    {
      super(relationName, null, recClass);
    }

    public String getFieldName(int index) throws DiagException
    {
      return Integer.toString(index);
    }

    public void fillRecord(IADRResult rs, CoreRecord rec) throws DiagException
    {
      try
      {
        // The entire row text goes into property 0.
        String strVal = rs.getRowString();
        rec.setStrProperty(0, strVal);
      }
      catch (DiagException e)
      {
        // An I_FIELD_INDEX error is swallowed, leaving property 0 unset; any other error
        // propagates to the caller.
        if (e.getErrCode() != DiagErrCode.I_FIELD_INDEX)
        {
          throw e;
        }
      }
    }
  }

  /**
   * Schema for variable-length rows whose values all share one type; it has no field list, so
   * field names are positions.
   */
  private static class ArrayDef extends ADRSchema
  {
    public ArrayDef(String relationName, Class recClass)
    {
      super(relationName, null, recClass);
    }

    public String getFieldName(int index) throws DiagException
    {
      return Integer.toString(index);
    }

    /*-----------------------------------------------------------------------
     *                       RecordManager.ArrayDef.fillRecord
     *-----------------------------------------------------------------------*/
    /*!
     *  fillRecord store IADRResult into ADR record
     *  @param            rs IADRResult holding data
     *  @param            rec ADR record
     *  
     *  @throws           DiagException
     */
    public void fillRecord(IADRResult rs, CoreRecord rec) throws DiagException
    {
      // Column 1 holds the type code shared by every value; values start at column 2 and go to
      // property i - 2. For example, a row with columns array, 1, 7, 9 stores 7 and 9 as ints in
      // properties 0 and 1, and then reading column 4 ends the loop.
      int valType = rs.getInt(1);
      boolean done = false;
      int i = 2;
      while (!done)
      {
        try
        {
          switch (valType)
          {
            case 1:
              int numberVal = rs.getInt(i);
              rec.setIntProperty(i - 2, numberVal);
              break;
            case 0:
              long longVal = rs.getLong(i);
              rec.setLongProperty(i - 2, longVal);
              break;

            case 2:
              String strVal = rs.getString(i);
              rec.setStrProperty(i - 2, strVal);
              break;

            case 3:
              Date dateVal = rs.getDate(i);
              rec.setTimestampProperty(i - 2, dateVal);
              break;

            // An unknown type code stops the loop on its first pass, so the record gets no values.
            default:
              done = true;
              break;
          }
        }
        catch (DiagException e)
        {
          // Reading past the last column ends the loop: an I_FIELD_INDEX error marks the end of
          // the row, and any other error is rethrown. A type code with no case ends it too.
          if (e.getErrCode() != DiagErrCode.I_FIELD_INDEX)
          {
            throw e;
          }
          done = true;
        }
        i++;
      }
    }
  }

  /*-----------------------------------------------------------------------
   *                       RecordManager.getSchema
   *-----------------------------------------------------------------------*/
  /*!
   *  getSchema return schema definition given relationName
   *  @param            relationName
   *  @return           schema definition
   *  
   *  @throws           DiagException
   */
  public CoreRecord.FieldDef[] getSchema(String relationName) throws DiagException
  {
    // Unknown names resolve to the string entry, whose schema is null, so callers can receive null
    // rather than an exception.
    ADRSchema schema = getADRSchema(relationName);
    return schema.getSchema();
  }

  /*-----------------------------------------------------------------------
   *                       RecordManager.getSchema
   *-----------------------------------------------------------------------*/
  /*!
   *  getSchema return schema definition given relationType
   *  @param            relationType
   *  @return           schema definition   
   *  @throws           DiagException
   */
  public CoreRecord.FieldDef[] getSchema(int relationType) throws DiagException
  {
    // The codes R_ARRAY and R_PRIMITIVE also return null here, since those entries carry no field
    // list.
    ADRSchema schema = getADRSchema(relationType);
    return schema.getSchema();
  }

  /*-----------------------------------------------------------------------
   *                       RecordManager.getRelationName
   *-----------------------------------------------------------------------*/
  /*!
   *  getRelationName return the schema name given relationType
   *  @param            relationType
   *  @return           schema name
   *  @throws           DiagException
   */
  public String getRelationName(int relationType) throws DiagException
  {
    // Returns the RELATION_NAME value read from the record class during registration.
    ADRSchema schema = getADRSchema(relationType);
    return schema.getName();
  }

  /*-----------------------------------------------------------------------
   *                       RecordManager.getFieldName
   *-----------------------------------------------------------------------*/
  /*!
   *  getFieldName return field name at index
   *  @param            relationType schema type
   *  @param            index    field index 
   *  @return           field name
   *  @throws           DiagException
   */
  public String getFieldName(int relationType, int index) throws DiagException
  {
    ADRSchema schema = getADRSchema(relationType);
    // For the array and string types, any index returns its own number as text.
    return schema.getFieldName(index);
  }

  /*-----------------------------------------------------------------------
   *                       RecordManager.getRecordFromCSV
   *-----------------------------------------------------------------------*/
  /*!
   *  getRecordFromCSV convert a comma-separated line to ADR record
   *  @param            line String represents a line
   *  @return           ADRRecord     
   *  
   *  @throws           DiagException
   */
  public Object getRecordFromCSV(String line) throws DiagException
  {
    // The line is wrapped in an ADRResult and read exactly like any other result, so its first
    // column must be the relation name.
    ADRResult rs = new ADRResult(line);
    return getRecordFromResult(rs);
  }


  /*-----------------------------------------------------------------------
   *                       RecordManager.getRecordFromResult
   *-----------------------------------------------------------------------*/
  /*!
   *  getRecordFromResult return an ADR record given a IADRResult rs
   *  @param            rs IADRResult 
   *  @return              
   *  
   *  @throws           DiagException
   */
  public Object getRecordFromResult(IADRResult rs) throws DiagException
  {
    // The relation name in column 0 selects the schema; an unknown name falls back to the string
    // entry, so the row is stored whole in a string record.
    String relationName = rs.getString(0);
    ADRSchema schema = getADRSchema(relationName);
    CoreRecord rec = null;
    try
    {
      // newInstance needs an accessible no-argument constructor on the record class, and its
      // failures become DiagException codes the caller can test.
      rec = (CoreRecord) schema.m_class.newInstance();
    }
    catch (InstantiationException e)
    {
      throw new DiagException(DiagErrCode.I_RELATION_INSTANTIATION);
    }
    catch (IllegalAccessException e)
    {
      throw new DiagException(DiagErrCode.I_RELATION_ILLEGALACCESS);
    }
    // The record is filled only after it is created; fill errors propagate and no record is
    // returned.
    schema.fillRecord(rs, rec);
    return rec;
  }

  /*-----------------------------------------------------------------------
   *                       RecordManager.compareRecord
   *-----------------------------------------------------------------------*/
  /*!
   *  compareRecord compare fields of two records
   *  @param            rec1 ADR record
   *  @param            rec2 ADR record 
   *  @param            fieldIndex  index of the field to be compared 
   *  @return           0 if equals, negative value if rec1 is "before" rec2, vice versa.
   *                    not good enough
   *  
   *  @throws           DiagException
   */
  public int compareRecord(CoreRecord rec1, CoreRecord rec2, int fieldIndex) throws DiagException
  {
    // The schema comes from rec1 alone, so rec2 is read with the same field types and indexes.
    ADRSchema schema = getADRSchema(rec1.getRelationName());
    return schema.compareRecord(rec1, rec2, fieldIndex);
  }

  /*-----------------------------------------------------------------------
   *                       RecordManager.getRecordToCSV
   *-----------------------------------------------------------------------*/
  /*!
   *  getRecordToCSV return a comma-separated string representation of record
   *  @param            relationType
   *  @param            rec
   *  @return          
   *  
   *  @throws           DiagException
   */
  public String getRecordToCSV(int relationType, CoreRecord rec) throws DiagException
  {

    // Output holds only field values; getRecordFromResult reads the relation name from column 0,
    // so a line meant to be read back needs that name in front.
    ADRSchema schema = getADRSchema(relationType);
    return schema.getRecord(rec);
  }

  /*-----------------------------------------------------------------------
   *                       RecordManager.getSchemaStr
   *-----------------------------------------------------------------------*/
  /*!
   *  getSchemaStr return string representatio of schema given relationType
   *  @param            relationType
   *  @param            description
   *  @return           string representation of schema  
   *  
   *  @throws           DiagException
   */
  public static String getSchemaStr(int relationType, boolean description) throws DiagException
  {
    // Static entry point that goes through the singleton, creating it on first use.
    RecordManager rm = RecordManager.getInstance();
    ADRSchema schema = rm.getADRSchema(relationType);
    return schema.getSchemaStr(description);
  }

  /*-----------------------------------------------------------------------
   *                       RecordManager.getSchemaStr
   *-----------------------------------------------------------------------*/
  /*!
   *  getSchemaStr return string representatio of schema given relationName
   *  @param            relationName
   *  @param            description
   *  @return           string representation of schema
   *  
   *  @throws           DiagException
   */
  public static String getSchemaStr(String relationName, boolean description) throws DiagException
  {
    RecordManager rm = RecordManager.getInstance();
    // An unknown name prints the string entry, giving just string.
    ADRSchema schema = rm.getADRSchema(relationName);
    return schema.getSchemaStr(description);
  }
}
