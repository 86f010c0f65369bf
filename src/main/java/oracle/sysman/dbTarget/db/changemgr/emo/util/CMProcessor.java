package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sql.RAW;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.GenMdDDLBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLDocumentFragment;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;

/**
 * Abstract class that contains methods common to all the change mgmt processes.
 * Specific processes extend this class
 *
 */
public abstract class CMProcessor 
{
    /** Typecode for scope spec includes schemas */
    public static final int SCHEMA_MATCH = -2;
    /** Typecode for scope spec include pattern */
    public static final int NAME_PATTERN_MATCH = -3;
    /** Typecode for tables */
    public static final int TABLE_MATCH = 0;
    /** First actual type code */
    protected static final int FIRST_TYPECODE = TABLE_MATCH;
    /** Typecode for indexes */
    public static final int INDEX_MATCH = 1;
    /** Typecode for views */
    public static final int VIEW_MATCH = 2;
    /** Typecode for triggers */
    public static final int TRIGGER_MATCH = 3;
    /** Typecode for synonyms */
    public static final int SYNONYM_MATCH = 4;
    /** Typecode for packages */
    public static final int PACKAGE_MATCH = 5;
    /** Typecode for package bodies */
    public static final int PACKAGE_BODY_MATCH = 6;
    /** Typecode for procedures */
    public static final int PROCEDURE_MATCH = 7;
    /** Typecode for functions */
    public static final int FUNCTION_MATCH = 8;
    /** Typecode for sequences */
    public static final int SEQUENCE_MATCH = 9;
    /** Typecode for database links */
    public static final int DBLINK_MATCH = 10;
    /** Typecode for materialized views */
    public static final int MVIEW_MATCH = 11;
    /** Typecode for materialized view logs */
    public static final int MVIEW_LOG_MATCH = 12;
    /** Typecode for clusters */
    public static final int CLUSTER_MATCH = 13;
    /** Typecode for tablespaces */
    public static final int TABLESPACE_MATCH = 14;
    /** Typecode for rollback segments */
    public static final int ROLLBACK_SEG_MATCH = 15; 
    /** Typecode for users */
    public static final int USER_MATCH = 16; 
    /** Typecode for roles */
    public static final int ROLE_MATCH = 17; 
    /** Typecode for profiles */
    public static final int PROFILE_MATCH = 18;
    /** Typecode for UDTs */
    public static final int UDT_MATCH = 19;
    /** Last actual typecode in the above set */
    protected static final int LAST_TYPECODE = UDT_MATCH;
    /** Typecode for UDT specifications */
    public static final int UDT_SPEC_MATCH = 20;
    /** Typecode for UDT bodies */
    public static final int UDT_BODY_MATCH = 21;
    /** Typecode for Java classes */
    public static final int JAVA_CLASS_MATCH = 22;    
    /** typecode for operators */    
    public static final int OPERATOR_MATCH = 23;    
    
    /** Special int type for objects that didn't exist at one or the other 
     * side of a delta comparison */
    public static final int  NON_EXISTENT_MATCH = 999;

    /** Flag to control including comments  */
    public static final int DEP_COMMENT = 0x0001; // 1

    /** MDAPI name of the comment dependency */
    public static final String DEP_COMMENT_MDAPI_NAME = "COMMENT";

    /**
    * Returns true if the type is a known type.
    * @param type The type code.
    * @return true if the type lies between FIRST_TYPECODE and LAST_TYPECODE, false otherwise.
    */
    public static final boolean isKnownType(int type)
    {
        // This is false for the negative scope-spec codes, for 20 to 23 and for
        // NON_EXISTENT_MATCH, so dependency-only and UDT part types do not count as known.
        return type >= FIRST_TYPECODE && type <= LAST_TYPECODE;
    }

    /**
    * Returns true if only a dependency is captured for the type.
    * @param type The type code.
    * @return true for java classes and operators, false otherwise.
    */
    static final boolean isDependencyOnlyType(int type)
    {
        // These two codes are above LAST_TYPECODE, so isKnownType is false for them.
        return ((type == JAVA_CLASS_MATCH) ||
                (type == OPERATOR_MATCH));
    }


    // These next maps allow us to convert from int types to object type strings
    // and back.
    private static HashMap m_intToObjTypeMap = new HashMap(19, 1);
    /**
     * Both maps must be updated together. The strings must equal the dba_objects.object_type
     * values, because initObjsGTT stores them in the temp table and the object-mode queries join
     * on d.object_type = t1.object_type. UDT_SPEC_MATCH and UDT_BODY_MATCH have no entry.
     */
    private static HashMap m_objTypeToIntMap = new HashMap(19, 1);
    static
    {
        m_intToObjTypeMap.put(new Integer(TABLE_MATCH), "TABLE");
        m_objTypeToIntMap.put("TABLE", new Integer(TABLE_MATCH));
        m_intToObjTypeMap.put(new Integer(INDEX_MATCH), "INDEX");
        m_objTypeToIntMap.put("INDEX", new Integer(INDEX_MATCH));
        m_intToObjTypeMap.put(new Integer(VIEW_MATCH), "VIEW");
        m_objTypeToIntMap.put("VIEW", new Integer(VIEW_MATCH));
        m_intToObjTypeMap.put(new Integer(TRIGGER_MATCH), "TRIGGER");
        m_objTypeToIntMap.put("TRIGGER", new Integer(TRIGGER_MATCH));
        m_intToObjTypeMap.put(new Integer(SYNONYM_MATCH), "SYNONYM");
        m_objTypeToIntMap.put("SYNONYM", new Integer(SYNONYM_MATCH));
        m_intToObjTypeMap.put(new Integer(PACKAGE_MATCH), "PACKAGE");
        m_objTypeToIntMap.put("PACKAGE", new Integer(PACKAGE_MATCH));
        m_intToObjTypeMap.put(new Integer(PACKAGE_BODY_MATCH), "PACKAGE BODY");
        m_objTypeToIntMap.put("PACKAGE BODY", new Integer(PACKAGE_BODY_MATCH));
        m_intToObjTypeMap.put(new Integer(PROCEDURE_MATCH), "PROCEDURE");
        m_objTypeToIntMap.put("PROCEDURE", new Integer(PROCEDURE_MATCH));
        m_intToObjTypeMap.put(new Integer(FUNCTION_MATCH), "FUNCTION");
        m_objTypeToIntMap.put("FUNCTION", new Integer(FUNCTION_MATCH));
        m_intToObjTypeMap.put(new Integer(SEQUENCE_MATCH), "SEQUENCE");
        m_objTypeToIntMap.put("SEQUENCE", new Integer(SEQUENCE_MATCH));
        m_intToObjTypeMap.put(new Integer(DBLINK_MATCH), "DATABASE LINK");
        m_objTypeToIntMap.put("DATABASE LINK", new Integer(DBLINK_MATCH));
        m_intToObjTypeMap.put(new Integer(MVIEW_MATCH), "MATERIALIZED VIEW");
        m_objTypeToIntMap.put("MATERIALIZED VIEW", new Integer(MVIEW_MATCH));
        m_intToObjTypeMap.put(new Integer(MVIEW_LOG_MATCH), "MATERIALIZED VIEW LOG");
        m_objTypeToIntMap.put("MATERIALIZED VIEW LOG", new Integer(MVIEW_LOG_MATCH));
        m_intToObjTypeMap.put(new Integer(CLUSTER_MATCH), "CLUSTER");
        m_objTypeToIntMap.put("CLUSTER", new Integer(CLUSTER_MATCH));
        m_intToObjTypeMap.put(new Integer(TABLESPACE_MATCH), "TABLESPACE");
        m_objTypeToIntMap.put("TABLESPACE", new Integer(TABLESPACE_MATCH));
        m_intToObjTypeMap.put(new Integer(ROLLBACK_SEG_MATCH), "ROLLBACK SEGMENT");
        m_objTypeToIntMap.put("ROLLBACK SEGMENT", new Integer(ROLLBACK_SEG_MATCH));
        m_intToObjTypeMap.put(new Integer(USER_MATCH), "USER");
        m_objTypeToIntMap.put("USER", new Integer(USER_MATCH));
        m_intToObjTypeMap.put(new Integer(ROLE_MATCH), "ROLE");
        m_objTypeToIntMap.put("ROLE", new Integer(ROLE_MATCH));
        m_intToObjTypeMap.put(new Integer(PROFILE_MATCH), "PROFILE");
        m_objTypeToIntMap.put("PROFILE", new Integer(PROFILE_MATCH));
        m_intToObjTypeMap.put(new Integer(UDT_MATCH), "TYPE");
        m_objTypeToIntMap.put("TYPE", new Integer(UDT_MATCH));
        m_objTypeToIntMap.put("UDT", new Integer(UDT_MATCH));
        m_intToObjTypeMap.put(new Integer(JAVA_CLASS_MATCH), "JAVA CLASS");
        m_objTypeToIntMap.put("JAVA CLASS", new Integer(JAVA_CLASS_MATCH));
        m_intToObjTypeMap.put(new Integer(OPERATOR_MATCH), "OPERATOR");
        m_objTypeToIntMap.put("OPERATOR", new Integer(OPERATOR_MATCH));
        // NON-EXISTENT is outside FIRST_TYPECODE..LAST_TYPECODE, so isKnownType and
        // generateTypeList never produce it.
        m_intToObjTypeMap.put(new Integer(NON_EXISTENT_MATCH), "NON-EXISTENT");
        m_objTypeToIntMap.put("NON-EXISTENT", new Integer(NON_EXISTENT_MATCH));
    }
    /* Bitmap definitions to aid in categorizing types into classes */

    /** Bit mask for types for which we don't have namespace capabilities (no schema concept) */
    protected static final int NS_TYPES_MASK =
        (1 << TABLESPACE_MATCH) | (1 << ROLLBACK_SEG_MATCH) | (1 << PROFILE_MATCH) |
        (1 << USER_MATCH) | (1 << ROLE_MATCH);

    /** Bit mask for types for which we don't have mtime capabilities */
    protected static final int NON_MTIME_TYPES_MASK =
		(1 << DBLINK_MATCH) | (1 << MVIEW_MATCH) | (1 << MVIEW_LOG_MATCH) | (1 << UDT_MATCH);

    /** Bit mask for types that can have dba dependencies */
    protected static final int DEP_TYPES_MASK =
		(1 << TABLE_MATCH) | (1 << VIEW_MATCH) | (1 << TRIGGER_MATCH) | (1 << SYNONYM_MATCH) |
		(1 << PACKAGE_MATCH) | (1 << PACKAGE_BODY_MATCH) | (1 << PROCEDURE_MATCH) |
		(1 << FUNCTION_MATCH) | (1 << MVIEW_MATCH) | (1 << UDT_MATCH);

    /**
     * Looks up an integer type to see if it is in the map. Returns
     * the corresponding object type string if it is a known type. If it is not
     * a known type, it generates an error and returns null.
     * @param it Integer object type
     * @return This object type's string name
     */
    protected static String intTypeToObjType(int it)
    {
        String ot = (String)m_intToObjTypeMap.get(new Integer(it));
        if (ot == null)
        {
            System.out.println("Unknown integer type: " + it);
            new Throwable().printStackTrace();
        }
        return ot;
    }


    /**
     * Looks up an object type to see if it is in the map. Returns
     * the corresponding int type if it is a known type, -1 otherwise.
     * @param typeName The input object type string
     * @return This object's int type
     */
    static int objTypeToIntType(String typeName)
    {
        Integer i = (Integer)m_objTypeToIntMap.get(typeName);
        int iType = -1;
        // If we didn't get a value back, return -1 (really, an error)
        if (i != null)
        {
            iType = i.intValue();
        }
        return iType;
    }



    /**
     * -1 means "not computed yet". The flags built from set bits are never negative, so -1 cannot
     * be a real result.
     */
    int m_compFlags = -1;

    /** Operation mode: Schema (all types in the schemas) */
    public static final int SCHEMA_MODE = 0;

    /** Operation mode: Object (selected objects only) */
    public static final int OBJECT_MODE = 1;

    /** Operation mode: Dependent (dependent objects for selected objects) */
    public static final int DEPENDENT_MODE = 2;

    /** Operation mode: Delta (anything that exists in SCHEMA_MODE)
     * excluding those types for which we can't capture mtime info */
    public static final int DELTA_NONSCHEMA_MODE = 3;

    /** Operation mode: Delta (anything that exists in DEPENDENT_MODE)
     * excluding those types for which we can't capture mtime info */
    public static final int DELTA_DEPENDENT_MODE = 4;

    /** Operation mode: schema mode for the right side of a comparison */
    public static final int SCHEMA_MODE_RIGHT_SIDE = 5;


    /* Sometimes special handling required when there's only one version for a given object
       Such as in the case where we want the right side of a delta comparison */
    public static final int MAX_VERSION_NUMBER = 99999;

    /* Bit flags re: object compare/processing */
    /** Include grants */
    public static final int INCLUDE_GRANTS = 0x1;  // Flag word #1
    /** Capture/compare all schemas (system objects) */
    public static final int INCLUDE_ALL_SCHEMAS = 0x2;  // Flag word #1
    /** Ignore physical attributes */
    public static final int IGNORE_PHYSICAL_ATTS = 0x4; // Flag word #1
    /** Ignore tablespaces */
    public static final int IGNORE_TABLESPACE = 0x8; // Flag word #1
    /** Flag to control whether to match constraints by name (set) or by definition (clear) */
    public static final int MATCH_CONSTRAINTS = 0x10; // Flag word #1
    /** Match constraints by definition */
    public static final int MATCH_CONSTS_BY_DEF = 0x0; // Flag word #1
    /** Match constraints by name */
    public static final int MATCH_CONSTS_BY_NAME = 0x1; // Flag word #1
    /** Flag to control reporting constraint name diffs when matching by def */
    public static final int CONSTRAINT_NAME_DIFFS = 0x20; // Flag word #1
    /** Flag to control reporting constraint name diffs. In conjunction with constraint compare by def */
    public static final int IGNORE_NAME_DIFFS = 0x0; // Flag word #1
    /**
     * Like MATCH_CONSTS_BY_DEF and MATCH_CONSTS_BY_NAME, these 0/1 values are states of the
     * CONSTRAINT_NAME_DIFFS or MATCH_CONSTRAINTS bit, not masks to OR into the flag word.
     */
    public static final int REPORT_NAME_DIFFS = 0x1; // Flag word #1
    /** Flag to control logical SQL compare */
    public static final int LOGICAL_SQL_COMPARE = 0x40; // Flag word #1
    /** Flag to control comparing (saved) statistics */
    public static final int COMPARE_STATS = 0x80; // Flag word #1
    /** Flag to control which side is "left" in an object-level compare */
    public static final int CAPTURE_LEFT_FIRST = 0x100;  // Flag word #1
    /** Flag to control which side is "right" in an object-level compare */
    public static final int CAPTURE_RIGHT_FIRST = 0x200;  // Flag word #1
    /** Same flag as CAPTURE_RIGHT_FIRST */
    public static final int CAPTURE_SOURCE_FIRST = CAPTURE_RIGHT_FIRST;
    /** Flag to control whether to include init params */
    public static final int INCLUDE_INIT_PARAMS = 0x400;  // Flag word #1
    /** Flag to control whether to ignore tablecolumn position */
    public static final int IGNORE_TABLECOLUMN_POSITION = 0x800;  // Flag word #1
    /** Flag to control whether to ignore partitioning when comparing */
    public static final int IGNORE_PARTITION = 0x1000;  // Flag word #1
    /** Flag to control whether to gather public synonyms */
    public static final int INCLUDE_PUBLIC_SYNONYMS = 0x2000;  // Flag word #1
    /** Flag to control whether to ignore segment attributes */
    public static final int IGNORE_SEGMENT_ATTRIBUTES = 0x4000;  // Flag word #1   
    /** Flag to control whether to ignore storage */
    public static final int IGNORE_STORAGE = 0x8000;  // Flag word #1    
    /** Flag to control whether to synch object optimizer stats */
    public static final int SYNCH_OPTIMIZER_STATS = 0x20000; // Flag word #1
    /** Flag to control whether to drop destination-only objects */
    public static final int DROP_DESTINATION_ONLY_OBJECTS = 0x40000; // Flag word #1
    /** Flag to control whether to copy data */
    public static final int COPY_DATA = 0x80000; // Flag word #1
    /** Flag to control whether to make constraint DDL use index via USING INDEX */
    public static final int USING_INDEX = 0x100000; // Flag word #1


  static final String HAS_BODY = "HAS_BODY";
  public static String header = "<?xml version='1.0' encoding='UTF-8'?>"+
                                System.getProperty("line.separator")+"<ROWSET>";
  /**
   * The tail closes a ROW as well as the ROWSET, so it must follow text that left a ROW open.
   */
  public static String tail = "</ROW>"+
                               System.getProperty("line.separator")+"</ROWSET>";

    /**
     * These side numbers share their values with SIDE_1_ONLY and SIDE_2_ONLY but mean something
     * else: they name which result set to advance, not a comparison result.
     */
    protected static final int SIDE_1 = 1;
    protected static final int SIDE_2 = 2;

    // Comparison result codes (for comparing two sides)
    /** Comparison result: 1st side only */
    protected static final int SIDE_1_ONLY = 1;
    /** Comparison result: 2nd side only */
    protected static final int SIDE_2_ONLY = 2;
    /** Comparison result: objects/defs exist on both sides */
    protected static final int BOTH_SIDES = 3;
    /** Comparison result: neither side contains this object */
    protected static final int BOTH_EMPTY = 4;

    // Codes for types of queries
    protected static final int SCHEMA_OBJ_QUERY = 1;
    protected static final int NONSCHEMA_OBJ_QUERY = 2;
    protected static final int OBJ_GRANT_QUERY = 3;
    protected static final int SYS_GRANT_QUERY = 4;
    protected static final int ROLE_GRANT_QUERY = 5;
    protected static final int QUOTA_GRANT_QUERY = 7;
    protected static final int PROXY_GRANT_QUERY = 8;
    protected static final int CONS_GROUP_QUERY = 9;
    protected static final int COMBO_GRANT_QUERY = 10;
    protected static final int NS_LEFT_BL_TO_COMP = 11;
    protected static final int NS_RIGHT_BL_TO_COMP = 12;
    protected static final int INIT_PARAMS_QUERY = 13;

    // Synchronize-related constants
    /** Remove previous version even if it is the currently committed version */
    protected static final int REMOVE_PREV_VERSION = 1;
    /** Do not remove previous version if it is the currently committed version */
    protected static final int NO_REMOVE_PREV_VERSION = 2;

    /** Returned when two objects match name/schema/existence/type - but not exact def */
    public static final String VERSION_STATUS_OK = "OK";
    /** Returned when two objects do NOT match name/schema/existence/type */
    public static final String VERSION_STATUS_BAD = "BAD";

    private String m_objectID;
    private RAW m_scopeSpecID;

    /**
     * Parses a given string and tokenizes it using the given delimiter.
     */
    public static ArrayList getTokens(String tStr, String tDelimiter)
    {
        // The first token is cut down to start at "<ROW>", dropping any header before it. Example
        // with "|": "hdr<ROW>a|b|" gives ["<ROW>a", "b"]. Adjacent delimiters give empty tokens, a
        // trailing delimiter adds no token, and a string without the delimiter comes back as one
        // untrimmed token.
        ArrayList tokens = new ArrayList(80);
        String token = null;
        int foundIdx = 0;
        int startIdx = 0;
        int delLen = 0;
        int count = 0;

        // Check arguments.
        if (tStr == null || tStr.length() == 0)
        {
            // No string, just return the array.
            return tokens;
        }

        // Check the delimiter.
        else if (tDelimiter == null)
        {
            // Use default delimiter of single space character.
            tDelimiter = " ";
        }

        try
        {
            // Determine length of the given delimiter string.
            delLen = tDelimiter.length();

            // Look for the delimiter string.
            foundIdx = tStr.indexOf(tDelimiter);

            // Keep looping while we still find the delimiter.
            while (foundIdx != -1)
            {
                if (foundIdx == 0)
                {
                    // Add empty string token.
                    token = "";
                }
                else
                {
                    // Create a token.
                    token = tStr.substring(0, foundIdx);
                }

                // Only the first token is cut this way. Later tokens are kept exactly as split.
                if (count == 0)
                {
                    // Skip past everything until "<ROW>"
                    token = token.substring(token.indexOf("<ROW>"));
                }

                tokens.add(token);
                count++;

                // Determine the start index for the next search.
                startIdx = foundIdx + delLen;

                // Get the remainder of the string.
                if (startIdx < tStr.length())
                {
                    // The search restarts after the delimiter on the shortened string, so foundIdx
                    // is always relative to the current remainder.
                    tStr = tStr.substring(startIdx, tStr.length());
                }
                else
                {
                    tStr = "";
                }

                // Look for the delimiter again until there is nothing left to search.
                foundIdx = tStr.indexOf(tDelimiter);
            }

            // If there is anything left in the string after the last delimiter.
            if (tStr.length() > 0)
            {
                // Add this as a token too.
                tokens.add(tStr);
            }
        }

        // Null values are ignored.
        catch (NullPointerException npe)
        {
            // no op.
        }

        return tokens;
    }


    /**
     * Converts an internal integer type code to the equivalent MDAPI string.
     * @param oType The internal type code
     * @return The MDAPI string equivalent. If the object number is unknown to
     * this method, the special name "***UNKNOWN TYPE***" is returned.
     */
    public static String intTypeToMDAPIType(int oType)
    {
        // Convert the integer type to the corresponding MDAPI type string.
        String tName = null;
        // The MDAPI names differ from the map strings above: PACKAGE becomes PACKAGE_SPEC,
        // DATABASE LINK becomes DB_LINK and UDT becomes TYPE. Use this method only for
        // dbms_metadata calls and keys, and intTypeToObjType for dictionary queries.
        switch (oType)
        {
        case TABLE_MATCH:
            tName = "TABLE";
            break;

        case INDEX_MATCH:
            tName = "INDEX";
            break;

        case VIEW_MATCH:
            tName = "VIEW";
            break;

        case TRIGGER_MATCH:
            tName = "TRIGGER";
            break;

        case SYNONYM_MATCH:
            tName = "SYNONYM";
            break;

        case PACKAGE_MATCH:
            tName = "PACKAGE_SPEC";
            break;

        case PACKAGE_BODY_MATCH:
            tName = "PACKAGE_BODY";
            break;

        case PROCEDURE_MATCH:
            tName = "PROCEDURE";
            break;

        case FUNCTION_MATCH:
            tName = "FUNCTION";
            break;

        case SEQUENCE_MATCH:
            tName = "SEQUENCE";
            break;

        case DBLINK_MATCH:
            tName = "DB_LINK";
            break;

        case MVIEW_MATCH:
            tName = "MATERIALIZED_VIEW";
            break;

        case MVIEW_LOG_MATCH:
            tName = "MATERIALIZED_VIEW_LOG";
            break;

        case CLUSTER_MATCH:
            tName = "CLUSTER";
            break;

        case TABLESPACE_MATCH:
            tName = "TABLESPACE";
            break;

        case ROLLBACK_SEG_MATCH:
            tName = "ROLLBACK_SEGMENT";
            break;

        case USER_MATCH:
            tName = "USER";
            break;

        case ROLE_MATCH:
            tName = "ROLE";
            break;

        case PROFILE_MATCH:
            tName = "PROFILE";
            break;

        case UDT_MATCH:
            tName = "TYPE";
            break;

        default:
            // Codes 20 to 23 and 999 fall through to here, as do the negative scope-spec codes.
            tName = "***UNKNOWN TYPE***";
            break;
        }

        return tName;
    }

    /**
     * A helper function to check whether a given type is commentable.
     * @param type the int type of the object (0-N).
     * @return true if the type is commentable, false otherwise.
     */
    public static final boolean isCommentableType(int type)
    {
        switch(type)
        {
        case TABLE_MATCH:
        case VIEW_MATCH:
        case MVIEW_MATCH:
            return true;
        default:
            return false;
        }
    }

    /**
     * Checks whether the typemask includes any commentable type.
     * @return true if the typemask contains tables, views or materialized views.
     */
    protected final boolean hasCommentableTypes(int typemask)
    {
        boolean retVal = false;

        // The bits checked here must stay the same as the types isCommentableType accepts.
        if (((typemask & (1<<TABLE_MATCH)) != 0) ||    
            ((typemask & (1<<VIEW_MATCH)) != 0) ||
            ((typemask & (1<<MVIEW_MATCH)) != 0))
            retVal = true;
      
        return retVal;
    }

    /** Helper function to determine whether a given object type is
      *  allowed dba dependencies. Such objects are tables, views,
      *  triggers, synonyms, packages, package bodies, procedures,
      *  functions, materialized views and types. */
    static final boolean canHaveDbaDependencies(int type)
    {
        // type must lie in 0..31. Java uses only the low five bits of an int shift count, so
        // larger codes would test an unrelated bit.
        return (DEP_TYPES_MASK & (1 << type)) != 0;
    }

    /** Helper function used by delta comparison to generate a key for a typename */
    protected String getTypeNameKey(int type, String schema, String name)
    {
        // Example: (TABLE_MATCH, "APP", "EMP") gives "TABLE:APP:EMP". A null schema gives an empty
        // middle field, as in "USER::APP", and an unknown type gives a "***UNKNOWN TYPE***"
        // prefix.
        StringBuffer sb = new StringBuffer(intTypeToMDAPIType(type)).append(':');
        if (schema != null)
            sb.append(schema);
        sb.append(':').append(name);
        return sb.toString();
    }


    /**
     * Converts a MDAPI type string to the equivalent internal integer type code.
     * @param tName The MDAPI type string
     * @return The equivalent internal type code. If the given type name is unknown
     * to this methods, -1 is returned.
     */
    public static int MDAPITypeToIntType(String tName)
    {
        // Convert the MDAPI type name into the corresponding integer type value.
        int oType = -1;
        // tName must not be null. This is the inverse of intTypeToMDAPIType for codes 0 to 19
        // only.
        if (tName.equals("TABLE"))
            oType = TABLE_MATCH;
        else if (tName.equals("INDEX"))
            oType = INDEX_MATCH;
        else if (tName.equals("VIEW"))
            oType = VIEW_MATCH;
        else if (tName.equals("TRIGGER"))
            oType = TRIGGER_MATCH;
        else if (tName.equals("SYNONYM"))
            oType = SYNONYM_MATCH;
        else if (tName.equals("PACKAGE_SPEC"))
            oType = PACKAGE_MATCH;
        else if (tName.equals("PACKAGE_BODY"))
            oType = PACKAGE_BODY_MATCH;
        else if (tName.equals("PROCEDURE"))
            oType = PROCEDURE_MATCH;
        else if (tName.equals("FUNCTION"))
            oType = FUNCTION_MATCH;
        else if (tName.equals("SEQUENCE"))
            oType = SEQUENCE_MATCH;
        else if (tName.equals("DB_LINK"))
            oType = DBLINK_MATCH;
        else if (tName.equals("MATERIALIZED_VIEW"))
            oType = MVIEW_MATCH;
        else if (tName.equals("MATERIALIZED_VIEW_LOG"))
            oType = MVIEW_LOG_MATCH;
        else if (tName.equals("CLUSTER"))
            oType = CLUSTER_MATCH;
        else if (tName.equals("TABLESPACE"))
            oType = TABLESPACE_MATCH;
        else if (tName.equals("ROLLBACK_SEGMENT"))
            oType = ROLLBACK_SEG_MATCH;
        else if (tName.equals("USER"))
            oType = USER_MATCH;
        else if (tName.equals("ROLE"))
            oType = ROLE_MATCH;
        else if (tName.equals("PROFILE"))
            oType = PROFILE_MATCH;
        else if (tName.equals("TYPE"))
            oType = UDT_MATCH;

        return oType;
    }


    private String m_owner = null;
    private Connection m_reposConn;
    private String m_execID;

    private int m_thisVersion;
    /**
     * -1 means "not fetched yet", and 0 means no previous version exists.
     */
    private int m_previousVersion = -1;
    private boolean m_first = false;
    private int m_typemask;

    /**
     * Subset of m_typemask in NS_TYPES_MASK. It is set only by getScopeSpecInfo.
     */
    private int m_NStypemask; // the non-schema types of the typemask

    /**
     * Set by process(): true when getPreviousVersion found no earlier version.
     */
    protected boolean isFirstVersion()
    { return m_first; }

    // Cached lists
    private String m_typeList = null;
    private String m_nonSchemaTypeList = null;
    private HashSet m_schemaHashSet = null;
    private String m_schemaList;

    private Vector m_patterns = new Vector();

    private boolean m_objectMode = false;


    /** Scope spec flags, read as a single bit mask */
    private int m_ssFlags = 0;
    /** Records whether the scope spec explicitly includes PUBLIC. */
    private boolean m_ssIncludesPublic = false;


    /** <code>OracleCallableStatement</code> to fetch the next CLOB
     * from the MDAPI handle.
     */
    private OracleCallableStatement m_fetchClobStmt = null;
    private OracleCallableStatement m_closeStmt = null;
    private ServletContext m_servletContext;

    protected ServletContext getServletContext()
    {
        return m_servletContext;
    }

    private ResourceBundle m_msgs = null;
    private Locale m_locale;

    /** Possible XSL transforms */
    static final int FULL_XML_TO_TOP_DDL = 0;
    static final int FULL_XML_TO_DEP_DDL = 1;
    static final int FULL_XML_TO_GRANT_DDL = 2;
    static final int FULL_XML_TO_SXML = 3;
    /** Used to go directly from SXML to DDL. */
    public static final int SXML_TO_DDL = 4;
    /** Used to modify full xml prior to converting to sxml, such as for schema remapping. */
    static final int MODIFY_FULL_XML = 5;
    /** The XML transform to turn SXML into ALTER SXML */
    static final int DIFF_SXML_TO_ALTERXML = 6;
    /** The XML transform to turn ALTER SXML into a clob of text (ALTER or CREATE DDL)*/
    static final int ALTERXML_TO_DDL = 7;

    /**
     * This is the size of the transform cache, one past the highest transform code. It must grow
     * when a transform is added.
     */
    private static final int NUM_TRANSFORMS = ALTERXML_TO_DDL + 1;

    protected ResourceBundle getMsgs()
    {
        Locale loc = getLocale();
	// The bundle is loaded once for the locale given at construction and reused afterwards.
	if (m_msgs == null)
        {
           m_msgs = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), loc);
        }
        return m_msgs;
    }

    protected Locale getLocale()
    {
        return m_locale;
    }

    /* Cache of xform info objects, one per transform, for the object type
     * last used with that transform. The stylesheets and processors are
     * not thread safe.
     */
    private CMXSLTransformInfo[] m_ex_xformInfoCache = new CMXSLTransformInfo[NUM_TRANSFORMS];
    private CMXSLTransformInfo m_ex_tabConsXformInfo = null;

    public static final int XFORM_PARAM_NO_PRETTY = 0x000001;
    public static final int XFORM_PARAM_NO_TABLESPACE = 0x000002;
    public static final int XFORM_PARAM_NO_PHYSICAL_PROPERTIES = 0x000004;
    public static final int XFORM_PARAM_NO_SEGMENT_ATTRIBUTES = 0x000008;
    public static final int XFORM_PARAM_NO_STORAGE = 0x000010;
    public static final int XFORM_PARAM_NO_CONSTRAINTS = 0x000020;
    public static final int XFORM_PARAM_NO_REF_CONSTRAINTS = 0x000040;
    private static String  XFORM_PSTR_REF_CONSTRAINTS = "REF_CONSTRAINTS";
    public static final int XFORM_PARAM_PASSWD_VALUE = 0x000080;
    private static String  XFORM_PSTR_PASSWD_VALUE = "LRG";
    public static final int XFORM_PARAM_NO_SQL_TERMINATOR = 0x000100;
    public static String  XFORM_PSTR_SQLTERMINATOR = "SQLTERMINATOR";
    public static final int XFORM_PARAM_NO_TYPE_BODY = 0x0000200;
    private static String  XFORM_PSTR_TYPE_BODY = "BODY";
    public static final int XFORM_PARAM_NO_TYPE_SPEC = 0x0000400;
    private static String XFORM_PSTR_TYPE_SPECIFICATION = "SPECIFICATION";
    public static final int XFORM_PARAM_FOR_DIFFING = 0x000800;
    private static String  XFORM_PSTR_FOR_DIFFING = "MAKE_DIFF_READY";
    public static final int XFORM_PARAM_SQL_DELIMITER = 0x001000;
    private static String  XFORM_PSTR_SQL_DELIMITER = "PRS_DDL";
    public static final int XFORM_PARAM_PRS_CLAUSE_TYPE = 0x002000;
    private static String  XFORM_PSTR_PRS_CLAUSE_TYPE = "PRS_CLAUSE_TYPE";
    public static final int XFORM_PARAM_PRS_NAME = 0x004000;
    private static String  XFORM_PSTR_PRS_NAME = "PRS_NAME";
    public static final int XFORM_PARAM_PRS_COLUMN_ATTRIBUTE = 0x008000;
    private static String  XFORM_PSTR_PRS_COLUMN_ATTRIBUTE = "PRS_COLUMN_ATTRIBUTE";
    public static final int XFORM_PARAM_PRS_CONSTRAINT_TYPE = 0x010000;
    private static String  XFORM_PSTR_PRS_CONSTRAINT_TYPE = "PRS_CONSTRAINT_TYPE";
    public static final int XFORM_PARAM_PRS_CONSTRAINT_STATE = 0x020000;
    private static String  XFORM_PSTR_PRS_CONSTRAINT_STATE = "PRS_CONSTRAINT_STATE";
    public static final int XFORM_PARAM_PRS_PARTITION_TYPE = 0x040000;
    private static String  XFORM_PSTR_PRS_PARTITION_TYPE = "PRS_PARTITION_TYPE";
    public static final int XFORM_PARAM_PRS_XPATH = 0x080000;
    private static String  XFORM_PSTR_PRS_XPATH = "PRS_XPATH";
    public static final int XFORM_PARAM_PRS_ALTERABLE = 0x100000;
    private static String  XFORM_PSTR_PRS_ALTERABLE = "PRS_ALTERABLE";
    public static final int XFORM_PARAM_MATCH_BY_DEFINITION = 0x200000;
    private static String  XFORM_PSTR_MATCH_BY_DEFINITION = "MATCH_CONSTR_BY_DEFINITION";
    public static final int XFORM_PARAM_IGNORE_NAME_DIFFS = 0x400000;
    private static String  XFORM_PSTR_IGNORE_NAME_DIFFS = "IGNORE_NAME_DIFFERENCES";
    public static final int XFORM_PARAM_NOT_USING_INDEX = 0x800000;
    private static String  XFORM_PSTR_USING_INDEX = "USING_INDEX";
    /** Whether to ignore table column ordering when matching or diffing */
    public static final int XFORM_PARAM_IGNORE_TABLECOL_POS = 0x1000000;
    private static String  XFORM_PSTR_IGNORE_TABLECOL_POS = "IGNORE_TBLCOL_NUM";
    /** Whether to include object statistics */
    public static final int XFORM_PARAM_STATISTICS = 0x2000000;
    private static String XFORM_PSTR_STATISTICS = "STATISTICS";
    /** Whether to include comments */
    public static final int XFORM_PARAM_COMMENTS  = 0x4000000;
    private static String  XFORM_PSTR_COMMENTS = "COMMENTS";


    /** The highest XSL xform param index*/
    public static int MAX_XFORM_PARAM_INDEX = 26;
    /* We generate alter statements for constraints that need irregular handling. */
    public static String  XFORM_PSTR_CONSTS_AS_ALTER = "CONSTRAINTS_AS_ALTER";


    /**
     * Array index i names the parameter for flag bit 1 << i. The order must match the
     * XFORM_PARAM_* bit positions exactly: index 0 is PRETTY for 0x1, and index 26 is COMMENTS for
     * 0x4000000. MAX_XFORM_PARAM_INDEX must equal the last index here, so a new parameter needs a
     * new bit, an entry at the matching position and a higher maximum. XFORM_PSTR_CONSTS_AS_ALTER
     * has no entry here, so setTransformParams never sets it.
     */
    private static String[] s_xformParams = new String[] {
        "PRETTY",
        "TABLESPACE",
        "PHYSICAL_PROPERTIES",
        "SEGMENT_ATTRIBUTES",
        "STORAGE",
        "CONSTRAINTS",
        XFORM_PSTR_REF_CONSTRAINTS,
        XFORM_PSTR_PASSWD_VALUE,
        XFORM_PSTR_SQLTERMINATOR,
        XFORM_PSTR_TYPE_BODY,
        XFORM_PSTR_TYPE_SPECIFICATION,
        XFORM_PSTR_FOR_DIFFING,
        XFORM_PSTR_SQL_DELIMITER,
        XFORM_PSTR_PRS_CLAUSE_TYPE,
        XFORM_PSTR_PRS_NAME,
        XFORM_PSTR_PRS_COLUMN_ATTRIBUTE,
        XFORM_PSTR_PRS_CONSTRAINT_TYPE,
        XFORM_PSTR_PRS_CONSTRAINT_STATE,
        XFORM_PSTR_PRS_PARTITION_TYPE,
        XFORM_PSTR_PRS_XPATH,
        XFORM_PSTR_PRS_ALTERABLE,
        XFORM_PSTR_MATCH_BY_DEFINITION,
        XFORM_PSTR_IGNORE_NAME_DIFFS,
        XFORM_PSTR_USING_INDEX,
        XFORM_PSTR_IGNORE_TABLECOL_POS,
        XFORM_PSTR_STATISTICS,
        XFORM_PSTR_COMMENTS
    };


    /*  Check to see if we have built the transform for the given
     *  object type for the given XSL stylesheet yet. If so, reuse
     *  it. Otherwise, build and cache it and then use it.
     *  Object type 102 with SXML_TO_DDL has its own cache slot.
     */
    CMXSLTransformInfo getXslTransformInfo(int transform, int objType)
    {
        // transform must be 0..NUM_TRANSFORMS-1, since it indexes the cache array directly. Each
        // transform keeps one entry for the last object type used, so alternating types under one
        // transform rebuilds the stylesheet each time.
        CMXSLTransformInfo xformInfo = null;

        // This pair gets its own slot so that using it does not evict the SXML_TO_DDL entry kept
        // for other types, and the reverse.
        if (transform == SXML_TO_DDL && objType == 102)
        {
            if (m_ex_tabConsXformInfo == null)
            {
                m_ex_tabConsXformInfo = createXslTransformInfo(transform, objType,
                                                               m_XSLRoot, m_servletContext);
            }
            xformInfo = m_ex_tabConsXformInfo;
        }
        else
        {
            // create it, if we haven't a match
            if ((m_ex_xformInfoCache[transform] == null) ||
                (m_ex_xformInfoCache[transform].getObjType() != objType))
            {
                // The cached entry belongs to another type or is missing. If creation fails it is
                // stored as null and retried on the next call.
                m_ex_xformInfoCache[transform] = createXslTransformInfo(transform, objType,
                                                                        m_XSLRoot, m_servletContext);
            }
            xformInfo = m_ex_xformInfoCache[transform];
        }
        return xformInfo;
    }

    /** Create a transformInfo objects given a transform (like fullxml to ddl) and an objType
     * @param transform - transform type
     * @param objType - object type
     * @param xslRoot - the root directory under which the xsl directory is found;
     *  used when context is null.
     * @param context - the application context used to translate a webapp absolute
     *  path to a stylesheet named by the transform and objtype to a file system absolute path.
	 * @return the desired CMXSLTransformInfo object, or null on failure
     */
    public static CMXSLTransformInfo createXslTransformInfo(int transform, int objType, String xslRoot, ServletContext context)
    {
        CMXSLTransformInfo xformInfo = null;
        String ssName = null;
        String xslDir = null;

        // With a servlet context, the webapp-relative XSL path is resolved through it. Otherwise
        // m_XSLRoot is used, so one of the two must be present.
        if (context != null)
        {
            xslDir = context.getRealPath(GenMdDDLBean.WEBAPPS_XSL_PATH) + GenMdDDLBean.FILE_SEPARATER;
        }
        else
        {
            xslDir = xslRoot + GenMdDDLBean.WEBAPPS_XSL_PATH + GenMdDDLBean.FILE_SEPARATER;
        }

        // pick the stylesheet for the transform
        switch (transform)
        {
        case CMProcessor.FULL_XML_TO_TOP_DDL:
            ssName = GenMdDDLBean.getStyleSheetName(objType, false, false);  break;
        case CMProcessor.FULL_XML_TO_DEP_DDL:
            ssName = GenMdDDLBean.getStyleSheetName(objType, false, true); break;
        case CMProcessor.FULL_XML_TO_GRANT_DDL:
            ssName = GenMdDDLBean.getStyleSheetName(objType, true, false);  break;
        case CMProcessor.FULL_XML_TO_SXML:
            ssName = GenMdDDLBean.getSxmlStyleSheetName(objType); break;
        case CMProcessor.SXML_TO_DDL:
            ssName = GenMdDDLBean.getSxmlToDdlStyleSheetName(objType); break;
        case CMProcessor.MODIFY_FULL_XML:
            ssName = GenMdDDLBean.getModifyFullXmlStyleSheetName(objType); break;
        case CMProcessor.DIFF_SXML_TO_ALTERXML:
            ssName = GenMdDDLBean.getAlterSxmlStyleSheetName(objType); break;
        case CMProcessor.ALTERXML_TO_DDL:
            ssName = GenMdDDLBean.getAlterSxmlToDdlStyleSheetName(objType); break;
        // An unlisted transform leaves ssName null. The path then names no stylesheet, the parse
        // fails inside the try, and null is returned.
        default: break;
        }

        String xslPath = xslDir + ssName ;

        URL xslURL = null;
        DOMParser parser = null;
        ByteArrayOutputStream bos = null;
        try
        {
            parser = new DOMParser();
            // Whitespace text in the stylesheet is kept, so spacing the stylesheet emits on
            // purpose is not lost.
            parser.setPreserveWhitespace(true);
            xslURL = CMXMLUtils.createURL(xslPath);
            parser.parse(xslURL);

            XSLProcessor proc = new XSLProcessor();
            // The base URL lets relative includes and imports inside the stylesheet resolve
            // against its own location.
            proc.setBaseURL(xslURL);
            proc.showWarnings(true);

            XSLStylesheet ss = proc.newXSLStylesheet(parser.getDocument());
            if (ss != null)
            {
                xformInfo = new CMXSLTransformInfo(ss, proc);
                xformInfo.setObjType(objType);
            }
            else
            {
                System.out.println("Unable to get transform info for obj type " + objType +
                                   ", stylesheet " + xslPath);
            }
        }
        catch (Throwable t)
        {
            // Any failure, including Errors, is logged here and turns into a null result, so
            // callers must check for null.
            System.out.println("Caught something while trying to get transform " +
                               "info for transform " + transform + ", obj type " + objType +
                               ", stylesheet " + xslPath);
            t.printStackTrace();
        }

        return xformInfo;
    }

    /* setParam on the XSL params listed in s_xformParams[] if its corresponding
     * flag is found in the paramsFlags.
     */
    public static void setTransformParams(XSLProcessor proc, int paramsFlags, String versionStr) throws XSLException
    {
        // The processor comes from the per-transform cache and is shared by later calls, so
        // parameters left over from the previous use are cleared before this use sets its own.
        proc.resetParams();
        String pValue;
        // Only bits 0 through MAX_XFORM_PARAM_INDEX are examined, and any higher bit in
        // paramsFlags is ignored. For example, XFORM_PARAM_NO_STORAGE | XFORM_PARAM_STATISTICS
        // (0x2000010) sets STORAGE to "0" and STATISTICS to "1" and leaves every other parameter
        // unset.
        for (int i = 0; i <= MAX_XFORM_PARAM_INDEX; i++)
        {
            pValue = null;
            int flag = 1 << i;
            // Set flags turn their parameter on ("1"), except the NO_* flags, which turn it off ("0")
            if ((paramsFlags & flag) != 0)
            {
                // NO_* and NOT_* flags turn their parameter off ("0"), so
                // XFORM_PARAM_NOT_USING_INDEX sets USING_INDEX to "0" and
                // XFORM_PARAM_NO_SQL_TERMINATOR sets SQLTERMINATOR to "0". A new flag that should
                // mean "on" has to be added to the "1" cases, or it will come through as "0".
                switch(flag)
                {
                case XFORM_PARAM_PASSWD_VALUE:
                case XFORM_PARAM_FOR_DIFFING:
                case XFORM_PARAM_SQL_DELIMITER:
                case XFORM_PARAM_PRS_CLAUSE_TYPE:
                case XFORM_PARAM_PRS_NAME:
                case XFORM_PARAM_PRS_COLUMN_ATTRIBUTE:
                case XFORM_PARAM_PRS_CONSTRAINT_TYPE:
                case XFORM_PARAM_PRS_CONSTRAINT_STATE:
                case XFORM_PARAM_PRS_PARTITION_TYPE:
                case XFORM_PARAM_PRS_XPATH:
                case XFORM_PARAM_PRS_ALTERABLE:
                case XFORM_PARAM_MATCH_BY_DEFINITION:
                case XFORM_PARAM_IGNORE_NAME_DIFFS:
                case XFORM_PARAM_IGNORE_TABLECOL_POS:
                case XFORM_PARAM_COMMENTS:
                case XFORM_PARAM_STATISTICS:
                    pValue = "1"; break;
                default: pValue = "0"; break;
                }
                // A parameter whose bit is clear is not set at all, so the stylesheet's own
                // default applies, which is not necessarily "0".
                proc.setParam("", s_xformParams[i], pValue);
            }
        }

        if (versionStr != null)
        {
            proc.setParam("", "VERSION", versionStr);
        }
    }

    /* Returns the VERSION parameter for the XSL transforms, or null if
     * none is required. Subclasses may override. */
    protected String getTransformTargetVersionString()
    {
        return null;
    }

    // CM job to which this processor is to report messages
    private ChangeMgrJob m_CMJob = null;

    protected static final int IO_ERROR = 6;
    protected static final int SQL_ERROR = 7;
    protected static final int PARAMS_INCOMPLETE = 1;
    protected static final int AUTHORIZATION_EXCEPTION = 17;
    protected static final int INTERNAL_ERROR = 18;
    protected static final int XML_RESULT_ERROR = 19;
    protected static final int ALREADY_RUNNING_ERROR = 20;
    // The free memory for Java is not sufficient for the CM performed. So job fails with this err code
    protected static final int INSUFFICIENT_MEMORY_ERROR = 22;


    /*  Set the job whose progress messages this processor is to report into.
     *  @param cmj the job to use for the messages
     */
    public void setJob(ChangeMgrJob cmj)
    {
        m_CMJob = cmj;
    }

    private boolean m_hasFailed = false;

    /**
     * Records the failure on the job, if any, and marks this processor as failed.
     */
    protected void fail(int failureCode, String failureMsg)
    {
        if (m_CMJob != null)
        {
            m_CMJob.setFailure(failureCode);
            m_CMJob.setFailureMessage(failureMsg);
        }

        // The failure is recorded even when no job is attached.
        m_hasFailed = true;
    }

    protected void fail(Exception e)
    {
        if (m_CMJob != null)
        {
            // Unlike fail(int, String), this overload does not set m_hasFailed, so hasFailed()
            // stays unchanged.
            m_CMJob.setFailure(e);
        }
    }

    protected boolean hasFailed()
    {
        return m_hasFailed;
    }

    protected void addProgressMessage(String progressMsg)
    {
        if (m_CMJob != null)
        {
            m_CMJob.addProgressMessage(progressMsg);
        }
    }


    /** The root directory under which the XSL stylesheets are located */
    protected String m_XSLRoot = null;
    protected static Object s_processLock = new Object();
    
    private static final String s_getSSTypemask = "begin ? := mgmt_cm.get_scope_spec_typemask(?); end;";

    // Returns 1 if the scope spec lists any objects, otherwise no rows.
    private static final String s_checkObjectMode =
        "select 1 from mgmt_cm_scopespec_names where ss_guid=? and match_types>-1";
    /**
     * INCLUDE_GRANTS is concatenated into the SQL, so changing the constant changes this query.
     */
    private static final String s_checkGrantMode =
        "select 1 from mgmt_cm_scopespecs where ss_guid=? and bitand(flags,"
        + INCLUDE_GRANTS + ")>0";
    // Handy sql string for getting comparison flags for a given scopespec
    static final String s_getScopeSpecFlags =
        "select flags from mgmt_cm_scopespecs where ss_guid=?";
    /**
     * The literal 2 is the value of INCLUDE_ALL_SCHEMAS, so the two must be kept in step.
     */
    private static final String s_checkIncludeAllMode =
        "select 1 from mgmt_cm_scopespecs where ss_guid=? and bitand(flags,2)>0";

    // SQL for creating the temp table used to store the type, schema, name triplets
    // for our objects
    private static final String s_createObjsGTTSql =
        "CREATE GLOBAL TEMPORARY TABLE MGMT$CM_SSNAMES_GTT (OBJECT_TYPE VARCHAR2(25) NOT NULL, SCHEMA VARCHAR2(30), NAME VARCHAR2(128) NOT NULL,"+
        "CONSTRAINT MGMT$CM_SSNAMES_GTT_UC UNIQUE (OBJECT_TYPE, SCHEMA, NAME)) ON COMMIT PRESERVE ROWS";
    /* The query to find the triplets from a scopespec. This returns only regular
     * objects; rows with the negative special codes, like SCHEMA_MATCH, are skipped.
     */
    protected static final String s_getSSObjectTriplets =
        "SELECT match_types, schema, name FROM " +
        "mgmt_cm_scopespec_names WHERE ss_guid =? AND match_types > -1 ORDER BY 1 ASC, 2 ASC, 3 ASC";
    /** Get the schemas for a given scopespec */
    protected static final String s_getScopeSpecSchemasSQL =
        "SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ?" +
        " AND match_types = " + SCHEMA_MATCH;
    /** Get the name patterns for a given scopespec */
    protected static final String s_getScopeSpecPatternsSQL =
        "SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ?" +
        " AND match_types = " + NAME_PATTERN_MATCH;
    // Insert the object type/schema/name triplets for a scopespec into the GTT
    private static final String s_insertGTTSql =
        "INSERT INTO MGMT$CM_SSNAMES_GTT (OBJECT_TYPE,SCHEMA,NAME) VALUES (:1,:2,:3)";
    // Empty the temp table
    private static final String s_truncateGTTSql =
        "TRUNCATE TABLE MGMT$CM_SSNAMES_GTT";
    // Drop the temp table
    private static final String s_dropGTTSql =
        "DROP TABLE MGMT$CM_SSNAMES_GTT";

    /** Sets the directory where the XSL subdirectory (containing xsl files for extracting
     * metadata and generating DDL) is located.
     * @param r The root directory, used when there is no servlet context */
    public void setXSLRoot(String r)
    {
        m_XSLRoot = r;
    }

    // constructor for processes that extend this class
    public CMProcessor(RAW id, Connection reposConn)
    {
        // id must be non-null. This constructor leaves the execution id, servlet context and
        // locale null.
        m_objectID = id.stringValue();
        m_reposConn = reposConn;
    }

    // constructor for processes that extend this class
    public CMProcessor(String id, String execID, Connection reposConn)
    {
        m_objectID = id;
        m_execID = execID;
        m_reposConn = reposConn;
    }

    public CMProcessor(String id, String execID, Connection reposConn,
                       ServletContext sc, Locale locale)
    {
        this(id, execID, reposConn);
        m_servletContext = sc;
        m_locale = locale;
    }

    protected Connection getReposConnection()
    {
        return m_reposConn;
    }

    protected String getCMObjectID()
    {
        return m_objectID;
    }

    protected RAW getScopeSpecID()
    {
        return m_scopeSpecID;
    }

    protected String getOwner()
    {
        return m_owner;
    }

    protected void setOwner(String owner)
    {
        m_owner = owner;
    }

    protected String getExecutionID()
    {
        return m_execID;
    }

    protected void setVersion(int v)
    {
        m_thisVersion = v;
    }

    public int getVersion()
    {
        return m_thisVersion;
    }

    protected int getTypemask()
    {
        return m_typemask;
    }

    protected void setTypemask(int newTypemask)
    {
        m_typemask = newTypemask;
        // The cached type list depends on the typemask, so it is dropped whenever the mask
        // changes.
        resetTypeList();
    }

    protected int getNonSchemaTypemask()
    {
        return m_NStypemask;
    }


    /** Get a parenthesized, quoted list of schemas suitable
      * for use in a SQL query, or null if there are no schemas. */
    protected String getSchemaList()
    {
        // The list is cached on first use. It needs the schema set that getScopeSpecInfo loads,
        // and it is null when no schemas are listed.
        if (m_schemaList == null)
        {
            m_schemaList = getSchemasList(getSchemaHashSet());
        }
        return m_schemaList;
    }
    
    /** Returns the hashset that contains the schema names */
    protected HashSet getSchemaHashSet()
    {
        return m_schemaHashSet;
    }

    /** A helper function to generate a quoted list from anything
     *  implementing the Collections interface */
    protected String getSchemasList(Collection schemas)
    {
        return getQuotedList(schemas, "'");
    }

    /** A helper function to generate a quoted list from anything
     *  implementing the Collections interface using the supplied quote
     *  character. */
    static String getQuotedList(Collection coll, String quote)
    {
        // An empty collection gives null, not "()", so callers must check for null before putting
        // the list into SQL.
        if (coll.isEmpty())
            return null;

        boolean first = true;
        Iterator itr = coll.iterator();
        // Example: ["A", "B"] with "'" gives "('A', 'B')". The items are not escaped.
        StringBuffer sb = new StringBuffer("(");
        while (itr.hasNext())
        {
            if (!first)
                sb.append(", ");
            sb.append(quote).append((String)itr.next()).append(quote);
            first = false;
        }
        sb.append(")");
        return new String(sb); 
    }

    protected String getTypeList()
    {
        if (m_typeList == null)
        {
            m_typeList = generateTypeList(getTypemask());
        }
        return m_typeList;
    }

    /** Used by processes that set the typemask */
    protected void resetTypeList()
    {
        m_typeList = null;
    }


    protected String getNonSchemaTypeList()
    {
        if (m_nonSchemaTypeList == null)
        {
            // The list is cached from m_NStypemask, which only getScopeSpecInfo sets, and it is
            // never reset.
            m_nonSchemaTypeList = generateTypeList(getNonSchemaTypemask());
        }
        return m_nonSchemaTypeList;
    }


    protected String generateTypeList(int typemask)
    {
        String tl = null;

        // A zero mask gives null. Only bits 0 to 19 are listed, so a mask holding only higher bits
        // gives "()". Example: 0x5 gives "('TABLE','VIEW')".
        if (typemask != 0)
        {
            StringBuffer sb = new StringBuffer();
            sb.append("(");
            boolean first = true;
            for (int i = FIRST_TYPECODE; i <= LAST_TYPECODE; i++)
            {
                if ((typemask & (1 << i)) != 0)
                {
                    if (!first)
                    {
                        sb.append(",");
                    }

                    sb.append("'").append(intTypeToObjType(i)).append("'");
                    first = false;
                }
            }
            sb.append(")");
            tl = new String(sb);
        }

        return tl;
    }

    protected boolean getObjectMode()
    {
        return m_objectMode;
    }

    /**
     * If the scope spec specified individual objects, object mode is TRUE,
     * otherwise (if the scope spec specified types or schemas to include), it
     * is FALSE.
     */
    protected int getMode()
    {
        // If object mode is TRUE then mode is OBJECT_MODE,
        // otherwise mode is SCHEMA_MODE
        int mode = (m_objectMode == true) ? OBJECT_MODE : SCHEMA_MODE;

        return mode;
    }

    protected boolean getGrantMode()
    {
        return (m_ssFlags & INCLUDE_GRANTS) > 0;
    }

    protected boolean getIncludeAllMode()
    {
        return (m_ssFlags & INCLUDE_ALL_SCHEMAS) > 0;
    }

    /** Indicates whether PUBLIC is included: true when exactly one of
     *  INCLUDE_ALL_SCHEMAS and an explicit PUBLIC schema is present. */
    protected boolean includesPublic()
    { return getIncludeAllMode() ^ m_ssIncludesPublic; }

    protected boolean getIgnorePhysicalAttributes()
    {
        return (m_ssFlags & IGNORE_PHYSICAL_ATTS) > 0;
    }

    protected boolean getIgnoreTablespace()
    {
        return (m_ssFlags & IGNORE_TABLESPACE) > 0;
    }

    protected boolean getIgnoreSegmentAttributes()
    {
        return (m_ssFlags & IGNORE_SEGMENT_ATTRIBUTES) > 0;
    }
    
    protected boolean getIgnoreStorage()
    {
        return (m_ssFlags & IGNORE_STORAGE) > 0;
    }

    protected boolean getMatchConstraintsByName()
    {
        return (m_ssFlags & MATCH_CONSTRAINTS) > 0;
    }

    protected boolean getReportConstraintNameDiffs()
    {
        return (m_ssFlags & CONSTRAINT_NAME_DIFFS) > 0;
    }

    protected boolean getLogicalSQLCompare()
    {
        return (m_ssFlags & LOGICAL_SQL_COMPARE) > 0;
    }

    protected boolean getCompareStats()
    {
        return (m_ssFlags & COMPARE_STATS) > 0;
    }

    protected boolean getCaptureLeftFirst()
    {
        return (m_ssFlags & CAPTURE_LEFT_FIRST) > 0;
    }
          
    protected boolean getCaptureRightFirst()
    {
        return (m_ssFlags & CAPTURE_RIGHT_FIRST) > 0;
    }

    protected boolean getIncludeInitParams()
    {
        return (m_ssFlags & INCLUDE_INIT_PARAMS) > 0;
    }
    
    protected boolean getIgnoreTableColumnPosition()
    {
        return (m_ssFlags & IGNORE_TABLECOLUMN_POSITION) > 0;
    }

    protected boolean getIgnorePartition()
    {
        return (m_ssFlags & IGNORE_PARTITION) > 0;
    }

    protected boolean getIncludePublicSynonyms()
    {
        return (m_ssFlags & INCLUDE_PUBLIC_SYNONYMS) > 0;
    }

    protected boolean getDropDestinationOnlyObjects()
    {
        return (m_ssFlags & DROP_DESTINATION_ONLY_OBJECTS) > 0;
    }
    
    public boolean getCopyData()
    {
        return (m_ssFlags & COPY_DATA) > 0;
    }

    protected boolean getSynchOptimizerStats()
    {
        return (m_ssFlags & SYNCH_OPTIMIZER_STATS) > 0;
    }
    protected int getComparisonFlags()
    {
        // The result is cached on first use from m_ssFlags, so it must not be called before
        // getScopeSpecInfo, or a zero flag word stays cached.
        if (m_compFlags == -1)
        {
            int flags = 0;                
            if (getIgnorePhysicalAttributes())
            {
                flags |= IGNORE_PHYSICAL_ATTS;
            }
            
            if (getIgnoreTablespace())
            {
                flags |= IGNORE_TABLESPACE;
            }

            if (getMatchConstraintsByName())
            {
                flags |= MATCH_CONSTRAINTS;
            }

            if (getReportConstraintNameDiffs())
            {
                flags |= CONSTRAINT_NAME_DIFFS;
            }

            if (getLogicalSQLCompare())
            {
                flags |= LOGICAL_SQL_COMPARE;
            }

            if (getCompareStats())
            {
                flags |= COMPARE_STATS;
            }
          
            if (getIncludeInitParams())
            {
                flags |= INCLUDE_INIT_PARAMS;
            }
            
            if (getIgnoreTableColumnPosition())
            {
                flags |= IGNORE_TABLECOLUMN_POSITION;
            }

            if (getIgnorePartition())
            {
                flags |= IGNORE_PARTITION;
            }
            
            m_compFlags = flags;
        }
        return m_compFlags;
    }
	
	/** Gets the XSL transform param flags for a given object type and transform.
     *  This should be overridden if different parameters are required for
     *  some types and/or XSL transforms.
     *  @param type the object type, such as TABLE or FUNCTION
     *  @param transform the transform to use for the type, such as FULL_XML_TO_SXML
     */
    protected int getTransformParamFlags(int type, int transform)
    {
        int flags = 0;
        // Only the four listed transforms get flags. Any other transform gets 0.
        if (transform == FULL_XML_TO_SXML)
        {
            if (type == USER_MATCH || type == DBLINK_MATCH)
            {
                flags |= XFORM_PARAM_PASSWD_VALUE;
            }
            if (type == TABLE_MATCH || type == INDEX_MATCH ||
                type == CLUSTER_MATCH || type == MVIEW_MATCH ||
                type == MVIEW_LOG_MATCH)
            {
                if (getIgnorePhysicalAttributes())
                {
                    flags |= XFORM_PARAM_NO_PHYSICAL_PROPERTIES;
                }
              if (getIgnoreTablespace())
                {
                flags |= XFORM_PARAM_NO_TABLESPACE;
                }
              if (getIgnoreSegmentAttributes())
               {
                 flags |= XFORM_PARAM_NO_SEGMENT_ATTRIBUTES;
               }
              if (getIgnoreStorage())
               {
                 flags |= XFORM_PARAM_NO_STORAGE;
               }
               //always use stats while generating SXML
               if ( type == INDEX_MATCH )
               {
                 flags |= XFORM_PARAM_STATISTICS;
               }
               if (type == TABLE_MATCH)
               {
                 // only interested in using/not-using-index
                 // when matching by definition, not naming
                 if (!getMatchConstraintsByName())
                 {
                    // USING_INDEX and name-difference handling apply only when constraints are
                    // matched by definition.
                    flags |= XFORM_PARAM_MATCH_BY_DEFINITION;
                    if (!getReportConstraintNameDiffs())
                    {
                        flags |= XFORM_PARAM_IGNORE_NAME_DIFFS;
                    }
                    flags |= XFORM_PARAM_NOT_USING_INDEX;
                 }
                 if (getIgnoreTableColumnPosition())
                 {
                     flags |= XFORM_PARAM_IGNORE_TABLECOL_POS;
                 }
                 // Tables always carry statistics in SXML, whatever the other settings are.
                 flags |= XFORM_PARAM_STATISTICS;
               }
            }
        }
        else if (transform == SXML_TO_DDL)
        {
            return getSXMLToDDLTransformParamFlags(type);
        }
        else if (transform == FULL_XML_TO_TOP_DDL)
        {
            if (type == FUNCTION_MATCH ||
                type == PROCEDURE_MATCH ||
                type == PACKAGE_MATCH ||
                type == PACKAGE_BODY_MATCH ||
                type == UDT_MATCH ||
                type == UDT_SPEC_MATCH ||
                type == UDT_BODY_MATCH)
            {
                // These are the PL/SQL source types. Each gets XFORM_PARAM_NO_SQL_TERMINATOR, so
                // no SQL terminator is appended to its DDL.
                flags |= XFORM_PARAM_NO_SQL_TERMINATOR;
            }

            // The UDT part types render one half of the type, by turning off the body or the
            // specification.
            if (type == UDT_SPEC_MATCH)
            {
                flags |= XFORM_PARAM_NO_TYPE_BODY;
            }
            else if (type == UDT_BODY_MATCH)
            {
                flags |= XFORM_PARAM_NO_TYPE_SPEC;
            }        
        }
        else if (transform == DIFF_SXML_TO_ALTERXML)
        {
            if (type == TABLE_MATCH)
                flags |= XFORM_PARAM_NOT_USING_INDEX;
        }
        return flags;
    }

    /* Given the object type this method returns the necessary transform
     * parameters for SXML to DDL transform.
     */
    public int getSXMLToDDLTransformParamFlags(int type)
    {
        int flags = 0;
        
        if (type == TABLE_MATCH)
        {
            // Table DDL from SXML leaves out constraints, referential constraints and USING INDEX.
            flags |= XFORM_PARAM_NO_CONSTRAINTS;
            flags |= XFORM_PARAM_NO_REF_CONSTRAINTS;
            flags |= XFORM_PARAM_NOT_USING_INDEX;
        }        
        return flags;
    }
       
    /** Gets the scopespec info used for this generation/compare object.
     */
    protected void getScopeSpecInfo() throws SQLException
    {

        OracleCallableStatement call = null;
        PreparedStatement objStmt = null;
        ResultSet objResult = null;

        try
        {
            // Query get the scope spec ID information
            call = (OracleCallableStatement)m_reposConn.prepareCall(getSSIDCall());
            // The scope spec id comes first, because every later query in this method is keyed on
            // m_scopeSpecID.
            call.registerOutParameter(1, Types.BINARY);
            call.setString(2, getCMObjectID());
            
            call.execute();
            m_scopeSpecID = call.getRAW(1);
            JDBCUtil.close(call);
            
            call = (OracleCallableStatement)m_reposConn.prepareCall(s_getSSTypemask);
            call.clearParameters();
            call.registerOutParameter(1, Types.NUMERIC);
            call.setRAW(2, m_scopeSpecID);
            call.execute();
            m_typemask = call.getInt(1);
            JDBCUtil.close(call);
            // Save the non-schema types
            m_NStypemask = m_typemask & NS_TYPES_MASK;

            // Get schemas, if any, for this scopespec (in any mode)
            call = (OracleCallableStatement)getReposConnection().prepareCall(s_getScopeSpecSchemasSQL);
            call.setRAW(1, getScopeSpecID());
            objResult = call.executeQuery();
            m_schemaHashSet = new HashSet();
            String s;
            // Schemas are read in every mode. Seeing PUBLIC here feeds includesPublic(), which
            // XORs it with INCLUDE_ALL_SCHEMAS, so PUBLIC listed with include-all set counts as
            // not included.
            while ((objResult != null) && (objResult.next()))
            {
                s = objResult.getString(1);
                m_schemaHashSet.add(s);
                
                // If we see PUBLIC then we are including it
                if ("PUBLIC".equals(s))
                {
                    m_ssIncludesPublic = true;
                }
            }
            JDBCUtil.close(call, objResult);   
            
            // Object mode if the scope spec lists any objects
            objStmt = m_reposConn.prepareStatement(s_checkObjectMode);
            // match_types > -1 counts only real typecode rows, because schema rows (-2) and
            // pattern rows (-3) are negative. A scope spec holding only schemas and patterns
            // therefore stays in schema mode.
            objStmt.setString(1, m_scopeSpecID.stringValue());
            objResult = objStmt.executeQuery();
            if ((objResult != null) && (objResult.next()))
            {
                m_objectMode = true;
            }
            else
            {
                m_objectMode = false;
            }
            JDBCUtil.close(objStmt);
            JDBCUtil.close(objResult);
            
            // If no objects/types specified, read in patterns, if any
            if (!m_objectMode)
            {
                // Patterns are only loaded outside object mode, matching patternsUsed(), which
                // also ignores them in object mode.
                call = (OracleCallableStatement)getReposConnection().prepareCall(s_getScopeSpecPatternsSQL);
                call.setRAW(1, getScopeSpecID());
                objResult = call.executeQuery();
                while ((objResult != null) && (objResult.next()))
                {
                    String p = objResult.getString(1);

                    // Flag insecure name patterns
                    if (!CMPatternUtils.isSecureNamePattern(p))
                    {
                        // fail() records the failure on the job and sets hasFailed(), and this
                        // method returns normally, so callers must check hasFailed().
                        fail(AUTHORIZATION_EXCEPTION,
                             "Pattern " + p + " is an invalid name pattern.");
                    }
                    String le = getLikeExpression(p);
                    m_patterns.addElement(le);
                }
            }

            JDBCUtil.close(call, objResult);

            // Read the scope spec flags
            objStmt = m_reposConn.prepareStatement(s_getScopeSpecFlags);
            objStmt.clearParameters();
            objStmt.setString(1, m_scopeSpecID.stringValue());
            objResult = objStmt.executeQuery();

            if ((objResult != null) && (objResult.next() == true))
            {
                // With no flags row, m_ssFlags stays 0 and every flag getter returns false.
                m_ssFlags = objResult.getInt(1);
            }

        }

        finally
        {
            JDBCUtil.close(objResult);
            JDBCUtil.close(call);
            JDBCUtil.close(objStmt);
        }
    }
   
    /**
     * Returns a "LIKE 'xx%' ESCAPE '\'" prefix expression for the given
     * pattern, uppercased, with wildcard characters escaped.
     */
    private String getLikeExpression(String prefix)
    {
        // The result is a prefix match. For example, "ab_c" becomes LIKE 'AB\_C%' ESCAPE '\', and
        // "o'x" becomes LIKE 'O''X%' ESCAPE '\'.
        StringBuffer sb = new StringBuffer("LIKE '");
        // Uppercase, since objects are saved in uppercase.
        // The LIKE wildcards '_' and '%' and the escape character
        // itself have to be escaped in the expression we build.
        int prefixLength = prefix.length();
        for (int i = 0; i < prefixLength; i++)
        {
            char c = Character.toUpperCase(prefix.charAt(i));
            if (c == '_' || c == '%' || c == '\\')
            {
                // '_', '%' and the backslash are escaped so they match literally instead of acting
                // as wildcards, in line with ESCAPE '\'.
                sb.append('\\');
            }
            // Double single quotes so they stay inside the SQL literal
            if (c == '\'')
            {
                // The quote is doubled so it stays inside the SQL string literal.
                sb.append('\'');
            }
            sb.append(c);
        }
        sb.append("%' ESCAPE '\\'");
        return new String(sb); 

    }


    protected boolean patternsUsed()
    {
        // Patterns count only outside object mode, even if some were loaded earlier.
        return !m_objectMode && (m_patterns != null) && (m_patterns.size() > 0);
    }

    protected String getPatternClause(String colExpr)
    {
        return getPatternClause(colExpr, false);
    }

    /** Gets a SQL LIKE clause for fields based on scopespec object name patterns */
    protected String getPatternClause(String colExpr, boolean mvLogs)
    {
        // The result is empty when patternsUsed() is false, so callers must not add a connecting
        // AND before it unconditionally. With two patterns it reads ((col LIKE 'A%' ESCAPE '\') OR
        // (col LIKE 'B%' ESCAPE '\')).
        StringBuffer sb = new StringBuffer("");
        if (patternsUsed())
        {
            sb.append('(');
            boolean first = true;
            for (int i = 0; i < m_patterns.size(); i++)
            {
                if (!first)
                {
                    sb.append(" OR ");
                }
                first = false;
                sb.append('(').append(colExpr).append(' ');
                sb.append(((String)m_patterns.elementAt(i)));
                // With mvLogs, the query must expose object_type and addnl_info columns. MV log
                // rows (type 12) are kept out of the name match and are matched on addnl_info
                // instead.
                if (mvLogs)
                    sb.append(" AND object_type != ").append(MVIEW_LOG_MATCH);
                sb.append(')');
                if (mvLogs)
                {
                    String le = (String)m_patterns.elementAt(i);
                    sb.append(" OR addnl_info ").append(le);
                }
            }
            sb.append(')');
        }
        return new String(sb);
    }

    protected void initObjsGTT(EMConnection conn) throws SQLException
    {
        initObjsGTT(conn, false, s_getSSObjectTriplets);
    }

    // Add in parameters for fallback mode
    protected void initObjsGTT(EMConnection conn, boolean isFallback,
                               String getTripletsSQL) throws SQLException
    {
        // ON COMMIT PRESERVE ROWS keeps the inserted rows through process() commits for the rest
        // of the session. ORA-00955 on create means the table is already there, which is accepted.
        try
        {
            // Create the GTT for this session
            conn.executeDDL(s_createObjsGTTSql);
        }
        catch (SQLException e)
        {
            // ORA-00955: the table already exists, which is fine
            if (e.getErrorCode() != 955)
            {
                // Report any other exception, though
                if (s_log.isDebugEnabled())
                    s_log.info("init (MGMT$CM_SSNAMES_GTT): " + e.getMessage());
                throw e;
            }
        }

        if (isFallback)
        {
            try
            {
                // In fallback the session may already hold rows from an earlier fill. They are
                // cleared first so that re-inserting them does not break the unique constraint.
                conn.executeDDL(s_truncateGTTSql);
            }
            catch (SQLException e)
            {
                if (e.getErrorCode() != 14452 && s_log.isDebugEnabled()) // not interested in "gtt in use"
                    s_log.info("truncate ObjsGTT: " + e.getMessage());
            }
        }

        Connection repConn = getReposConnection();
        PreparedStatement objStmt = null;
        ResultSet objResult = null;
        PreparedStatement insertStmt = null;


        try
        {
            // Query object type/schema/name triplets
            if (isFallback)
            {
                // The fallback triplet SQL runs on the target connection with no bind parameters,
                // so getTripletsSQL must not contain a placeholder.
                objStmt = conn.prepareStatement(getTripletsSQL);
            }
            else
            {
                // The normal path reads the scope spec from the repository, bound by ss_guid.
                objStmt = repConn.prepareStatement(getTripletsSQL);
                objStmt.setString(1, getScopeSpecID().stringValue());
            }
            objResult = objStmt.executeQuery();

            insertStmt = conn.prepareStatement(s_insertGTTSql);

            int objType;
            String objOwner;
            String objName;
            String tName;

            // The insert goes through the UNIQUE (OBJECT_TYPE, SCHEMA, NAME) constraint, so a
            // duplicate triplet throws and ends the fill. Rows are typed by the intTypeToObjType
            // strings.
            while ((objResult != null) && (objResult.next()))
            {
                objType = objResult.getInt(1);
                objOwner = objResult.getString(2);
                objName = objResult.getString(3);

                // Insert the object type name (converted from an int),
                // the owner and the object name into the gtt
                tName = intTypeToObjType(objType);
                insertStmt.clearParameters();
                insertStmt.setString(1, tName);
                insertStmt.setString(2, objOwner);
                insertStmt.setString(3, objName);
                insertStmt.execute();
            }
        }
        finally
        {
            JDBCUtil.close(objResult);
            JDBCUtil.close(objStmt);
            JDBCUtil.close(insertStmt);
        }
    }

    protected void cleanupObjsGTT(EMConnection conn) throws SQLException
    {
        // Truncate and drop share one try, so a failed truncate also skips the drop, and the error
        // is only logged.
        try
        {
            // Truncate first, then drop the GTT
            conn.executeDDL(s_truncateGTTSql);
            // The truncate first removes this session's rows. Rows kept by ON COMMIT PRESERVE ROWS
            // hold the table in use and make the drop fail with ORA-14452.
            conn.executeDDL(s_dropGTTSql);
        }
        catch (SQLException e)
        {
            if (e.getErrorCode() != 14452 && s_log.isDebugEnabled()) // not interested in "gtt in use"
                s_log.info("cleanupObjsGTT: " + e.getMessage());
        }
    }
    
    
    protected XMLDocument getSXMLDocFromFullXML(Reader r, int objType, int flags, boolean mapSchemas)
    {
        XMLDocument xmlDoc = null;
        InputStream sxmlInputStream = getSXMLInputStreamFromFullXML(r, objType, flags, mapSchemas);
        xmlDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(sxmlInputStream);
        
        return xmlDoc;
    }
    
    protected InputStream getSXMLInputStreamFromFullXML(Reader r, int objType, int flags, boolean mapSchemas)
    {
        ByteArrayInputStream bis = null;
        try
        {
            // When mapping fails, schemaMapFullXML returns null, no document is parsed, and this
            // method returns null.
            if (mapSchemas && hasMappableSchemas(objType))
            {
               r = schemaMapFullXML(r, objType);
            }

            XMLDocument fullXmlDoc = null;
            if (r != null)
            {
                fullXmlDoc = (XMLDocument)CMXMLUtils.parseXMLDocument(r);
            }

            CMXSLTransformInfo xformInfo = getXslTransformInfo(FULL_XML_TO_SXML, objType);
            if ((fullXmlDoc != null) && (xformInfo != null))
            {
                XSLStylesheet ss = xformInfo.getStylesheet();
                XSLProcessor proc = xformInfo.getProcessor();

                String versionStr = getTransformTargetVersionString();
                // Parameters are set on the shared cached processor just before this transform and
                // reset right after, so they do not carry over to the next use.
                setTransformParams(proc, flags, versionStr);                

                //construct SXML document
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                proc.processXSL(ss, fullXmlDoc, bos);
                proc.resetParams();
                bis = new ByteArrayInputStream(bos.toByteArray());
            }
        }
        catch (Throwable t)
        {
            System.out.println("Caught something in getSXMLDocFromFullXML()");
            t.printStackTrace();
        }
        return bis;
    }
    

    /**
      * Schema-maps the input full xml. Returns the mapped reader, or null
      * if no remapping was possible.
      */
    protected Reader schemaMapFullXML(Reader r, int objType)
    {
        Reader mappedR = null;
        try
        {
            XMLDocument fullXmlDoc = (XMLDocument)CMXMLUtils.parseXMLDocument(r);
            CMXSLTransformInfo modXformInfo = getXslTransformInfo(MODIFY_FULL_XML, objType);                
           
            if ((fullXmlDoc != null) && (modXformInfo != null))
            {
                XSLStylesheet modSs = modXformInfo.getStylesheet();
                XSLProcessor modProc = modXformInfo.getProcessor();
            
                // Each entry is a {name, value} pair. With the default null, the loop throws, the
                // catch logs it, and null is returned, so subclasses that map schemas must
                // override getRemapParams.
                String[][] remapParams = getRemapParams();
                for (int i = 0; i < remapParams.length; i++)
                    modProc.setParam("", remapParams[i][0], remapParams[i][1]);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                modProc.processXSL(modSs, fullXmlDoc, bos);
                modProc.resetParams();
                ByteArrayInputStream modBis = new ByteArrayInputStream(bos.toByteArray());
                // Re-read the modified full xml as UTF-8
                mappedR = new InputStreamReader(modBis, "UTF-8");
            }
        }
            
        catch (Throwable t)
        {
            System.out.println("Caught something in schemaMapFullXML()");
            t.printStackTrace(); 
        }
        return mappedR;
    }

    /* Get parameters to be used for remapping. */
    protected String[][] getRemapParams()
    {
        // null means no remapping parameters. See schemaMapFullXML for the effect.
        return null;
    }

    /** true if sxml is supported for this object type at this time */
    boolean sxmlSupported(int objType)
    {
        // The listed types have no SXML form here, so callers have to take a different path for
        // them.
        boolean supported = true;
        switch(objType)
        {
        case PACKAGE_MATCH:
        case PACKAGE_BODY_MATCH:
        case PROCEDURE_MATCH:
        case FUNCTION_MATCH:
        case PROFILE_MATCH:
        case UDT_MATCH:
            supported = false;
            break;
        default: break;
        }
        return supported;
    }

    /** Does the object have any mappable schemas at all? */
    protected boolean hasMappableSchemas(int objType)
    {
        //true for obj types that have schemas (like TABLEs) as well
        //as USERs
        return SpecListDescriptors.isSchemaType(objType) ||
            objType == USER_MATCH;
    }
    


    // Generate DDL
    /**
      * Generates a DDL string from an input xml representation of a CM object
      * using the supplied transform.
      *
      * @param transform the transform, such as FULL_XML_TO_TOP_DDL or FULL_XML_TO_GRANT_DDL
      * @param objType the integer type of the object
      * @param blob a reader of the database supplied full-xml
      * @param transformParams the XSL transformation param flags (XFORM_PARAM_*) to use
      *    during generation.
      */
    public String generateDDL(int transform, int objType, Reader blob, int transformParams) throws Throwable
    {
        // Delegates with no DocumentHolder, so only the DDL string is returned.
        return generateDDL(transform, objType, blob, transformParams, null);        
    }
    
    public String generateDDL(int transform, int objType, Reader blob, int transformParams, DocumentHolder dh)
    {
        XMLDocument xml = null;        
        String ddl = null;

        try
        {
            // A parse failure is only logged at debug level. xml stays null and the method returns
            // null.
            xml = (XMLDocument)CMXMLUtils.parseXMLDocument(blob);
        }
        catch (Throwable t)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("Caught Throwable in generateDDL()\n");
                s_log.debug(t.toString());
            }                
        }                
        
        if (xml != null)
        {
            ddl = generateDDL(transform, objType, xml, transformParams);                        
        }
        
        // The holder is filled only on success, so its previous contents survive a failed
        // generation.
        if (ddl != null && dh != null)
        {
           dh.theDocument = xml;
           dh.theDDL = ddl;	
        }
        
        return ddl;
    }
    
    public String generateDDL(int transform, int objType, XMLDocument xml, int transformParams)
    {
        CMXSLTransformInfo xformInfo = getXslTransformInfo(transform, objType);
        String versionStr = getTransformTargetVersionString();
        return CMDDLUtils.generateDDL(objType, xml, transform, transformParams, xformInfo, versionStr);
    }

    public String generateDDL(int transform, int objType, XMLDocumentFragment xml, int transformParams)
    {
        ByteArrayOutputStream bos = null;                
        String ddl = null;
        try
        {
            CMXSLTransformInfo xformInfo = getXslTransformInfo(transform, objType);
        
            if ((xml != null) && (xformInfo != null))
            {
                XSLProcessor proc = xformInfo.getProcessor();
                XSLStylesheet ss = xformInfo.getStylesheet();
            
                bos = new ByteArrayOutputStream();
                String versionStr = getTransformTargetVersionString();
                // Parameters stay set on the cached processor until the next setTransformParams,
                // which resets them first.
                setTransformParams(proc, transformParams, versionStr);
                proc.processXSL(ss, xml, bos);
                // The output is decoded as UTF-8, so the stylesheet must emit UTF-8.
                ddl = bos.toString("UTF-8");
            }

            }
            
        catch (XSLException xe)
            {
            xe.printStackTrace();
            if (s_log.isDebugEnabled())
            {
                s_log.debug("Caught XSLException\n");                
            }                
            }
        catch (EOFException eof)
        {
            // This clause must stay ahead of the IOException one, since Java rejects a catch for a
            // subclass placed after a catch for its superclass.
            eof.printStackTrace();
            }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
            if (s_log.isDebugEnabled())
            {
                s_log.debug("Caught IOException\n");                
            }                
        }
        return ddl;
         }    

    /*  Free a temporary CLOB.
     *   @param  tempClob   A temporary CLOB to be freed; ignored if null.
     */
    protected void freeTempClob(CLOB tempClob) throws SQLException
    {
        try
        {
            if (tempClob != null)
            {
                tempClob.freeTemporary();
            }
        }
        catch (SQLException sqlEx)
        {
            if (s_log.isDebugEnabled())
                s_log.debug(" >>> CaptureBaseline: Failed to free temporary CLOB: " +
                            sqlEx.getMessage());
            sqlEx.printStackTrace();
            // The failure is rethrown after logging, so callers still see it. A null CLOB is a
            // no-op.
            throw sqlEx;
        }
    }

    protected abstract String getSSIDCall();



    /**
     * The order matters. The new version must exist before getPreviousVersion, which binds it. The
     * execution id is set before the date, and both are committed before the running-job check.
     */
    public void process() throws SQLException, Exception
    {
        OracleCallableStatement call = null;
        boolean committed = false;

        int version = -1;
        Connection repConn = getReposConnection();

        // Call to get/store the version # and set the version as the current version for this
        // baseline
        try
        {
            call = (OracleCallableStatement)repConn.prepareCall(getAddNewVersionCallSQL());
            // Parameter 1 is the returned version number. Subclasses bind their inputs from index
            // 2 in setInputParamsForAddNewVersionCall.
            call.registerOutParameter(1, Types.NUMERIC);
            setInputParamsForAddNewVersionCall(call);
            call.execute();
            version = call.getInt(1);
        }
        finally
        {
            JDBCUtil.close(call);
        }

        // getPreviousVersion binds getVersion(), so the version must be set before it runs. Its
        // result is cached afterwards.
        setVersion(version);

        // Determine if this is our first capture
        if (getPreviousVersion() == 0)
        {
            m_first = true;
        }
        else
        {
            m_first = false;
        }

        // Now we set the job execution as the execution id associated with this version
        setJobExecutionID();

        // Now set the date
        setDate();

        // The new version, execution id and date are committed here, before the running check, so
        // they stay committed even when this run stops as already running.
        repConn.commit();

        // The previous execution is looked up relative to the version just added.
        String prevExecID = getPrevExecID();

        // Check if the previous execution for this object is still running
        if (prevExecID != null && JobUtil.getIsJobRunning(repConn, prevExecID))
        {
            String msg = getMsgs().getString("ALREADY_COMPARING");
            addProgressMessage(msg);
            fail(ALREADY_RUNNING_ERROR, msg);
            return;
        }

        // Go get stuff like scope spec flags, etc.
        getInfo();
        // getScopeSpecInfo runs after the subclass's getInfo, because getSSIDCall may depend on
        // what getInfo loaded.
        getScopeSpecInfo();
    }

    public static long getFreePlusUnallocatedMemoryMB()
    {
        Runtime runtime = Runtime.getRuntime();
        long freeMemory = runtime.freeMemory();
        long totalMemory = runtime.totalMemory();
        long maxMemory = runtime.maxMemory();
        // The heap can still grow by maxMemory minus totalMemory. For example, max 512 MB, total
        // 256 MB and free 100 MB give 100 + 256 = 356 MB. The division rounds down.
        long unAllocatedMemory = maxMemory - totalMemory;
        return (freeMemory + unAllocatedMemory)/(1024*1024);
    }

    protected boolean checkRequiredMemory()
    {
        boolean isDbControl = false;
        // The memory check only applies when a servlet context exists and it is not in enterprise
        // mode. Otherwise this always returns true.
        if (getServletContext() != null)
        {
            isDbControl = !EMServletUtil.isEnterpriseMode(getServletContext());
        }
        // Garbage is collected first so free memory is not understated by unreachable objects.
        // This is a request, so the figure may still include some garbage.
        System.gc();
        long memoryMB = getFreePlusUnallocatedMemoryMB();
        if (isDbControl && (memoryMB < getRequiredMemoryMBForProcessing()))
        {
            // Unlike fail(), this branch uses m_CMJob directly, so setJob must have been called
            // before a servlet-context run.
            m_CMJob.setFailure(INSUFFICIENT_MEMORY_ERROR);
            m_CMJob.setFailureMessage("The free memory available is not sufficient for this job.");
            String msg = getMsgs().getString("INSUFFICIENT_FREE_MEMORY_DBC_JOB_OUTPUT");
            m_CMJob.setJobOutputMessage(msg);
            return false;
        }
        return true;
    }

    /**
	 * Checks whether enough memory is available for parallel processing
	 * (as against sequential processing).
	 */
    protected boolean checkRequiredMemoryForParallelProcessing()
    {
        boolean isDbControl = false;
        if (getServletContext() != null)
        {
            isDbControl = !EMServletUtil.isEnterpriseMode(getServletContext());
        }
        System.gc();
        long memoryMB = getFreePlusUnallocatedMemoryMB();
        if (isDbControl && memoryMB < getRequiredMemoryMBForParallelProcessing())
        {
            return false;
        }
        return true;
    }

    protected long getRequiredMemoryMBForProcessing()
    {
        return 5;
    }

    protected long getRequiredMemoryMBForParallelProcessing()
    {
        return 100;
    }

    /** Gets the sql call that adds a new version and returns the new version number
      * as its first (output) parameter.
      */
    protected abstract String getAddNewVersionCallSQL();

    /** Sets in the input parameters (all except the first, which is the output param) for the
     *  call that adds a new version.
     */
    protected void setInputParamsForAddNewVersionCall(OracleCallableStatement call)throws SQLException
    {
        // Index 1 is the output parameter, so inputs start at 2. Overrides must keep that
        // numbering.
        int pIdx = 2;
        call.setString(pIdx++, getCMObjectID());
    }


    /** Retrieves the previous version number for this id, or 0 if there is none.
      * @return the previous version as an int
      */
    protected int getPreviousVersion()throws SQLException
    {
        // -1 means "not fetched yet", and 0 means no earlier version. The cached value is not
        // refreshed if setVersion is called again.
        if (m_previousVersion == -1)
        {
            PreparedStatement stmt = null;
            ResultSet rs = null;
            Connection repConn = getReposConnection();

            try
            {
                // The SQL must take the object id and the current version, in that order.
                stmt = repConn.prepareStatement(getGetPrevVersionSQL());
                stmt.setString(1, getCMObjectID());
                stmt.setInt(2, getVersion());
                rs = stmt.executeQuery();

                if (rs.next())
                {
                    m_previousVersion = rs.getInt(1);
                }
                else
                {
                    m_previousVersion = 0;
                }
            }
            finally
            {
                JDBCUtil.close(stmt, rs);
            }
        }
        return m_previousVersion;
    }

    /** Returns the SQL string for getting the previous version for a new CM operation. */
    protected abstract String getGetPrevVersionSQL();

    /** Sets the new version's job execution id */
    private void setJobExecutionID() throws SQLException
    {
        OracleCallableStatement call = null;
        try
        {
            call = (OracleCallableStatement)getReposConnection().prepareCall(getSetJobExecIdSQL());
            call.clearParameters();
            call.setString(1, getCMObjectID());
            call.setInt(2, getVersion());
            call.setString(3, getExecutionID());
            call.execute();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            JDBCUtil.close(call);
        }
    }

    /** Returns the SQL to set the current job execution id for a new version (of a CM object) */
    protected abstract String getSetJobExecIdSQL();

    /** Gets the last job execution id for this id before this version */
    private String getPrevExecID() throws SQLException
    {
        String execID = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();

        try
        {
            // The SQL must bind the object id twice and then the current version.
            stmt = repConn.prepareStatement(getGetPrevExecIdSQL());
            stmt.setString(1, getCMObjectID());
            stmt.setString(2, getCMObjectID());
            stmt.setInt(3, getVersion());
            rs = stmt.executeQuery();

            if (rs.next())
            {
                execID = rs.getString(1);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return execID;
    }

    /** Returns the sql for getting the previous job execution id */
    protected abstract String getGetPrevExecIdSQL();

    /** Sets the date of the current version. Called after the current execution ID is set for a version.
      */
    private void setDate() throws SQLException
    {
        OracleCallableStatement call = null;
        try
        {
            call = (OracleCallableStatement)getReposConnection().prepareCall(getSetDateSQL());
            call.clearParameters();
            call.setString(1, getCMObjectID());
            call.setInt(2, getVersion());
            call.setString(3, getExecutionID());
            call.execute();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            JDBCUtil.close(call);
        }
    }

    /** Returns the sql used to set the date for a new version */
    protected abstract String getSetDateSQL();


    /** Gets additional information before the processing begins. */
    protected abstract void getInfo()throws SQLException;

    /** Passed a handle for DBMS metadata generation, this parses out all the definitions and
      * closes the handle.
      * @param isSchemaType true - if you are fetching defs for schema objects, false otherwise.
      */
    protected void fetchAndParseDefs(Connection srcConn, long handle, boolean isSchemaType,
                                   String typeName, int flag) throws SQLException
    {

        // get the clobs and feed them into a queue for the worker
        OracleCallableStatement clobStmt = getFetchClobStmt(srcConn);
        clobStmt.setLong(1, handle);
        clobStmt.registerOutParameter(2, Types.CLOB);
        clobStmt.registerOutParameter(3, Types.NUMERIC);
        clobStmt.execute();

        // Single-slot work queue shared with the parser worker thread
        Work[] workqueue = new Work[1];
        int workcount = 0;
        ParserWorkerThread pwt = new ParserWorkerThread(workqueue);
        // The worker is a daemon, so it cannot keep the JVM alive if the join below is
        // interrupted.
        pwt.setDaemon(true);
        pwt.start();

        // Grab clobs one by one and pass them on to the parsing thread
        try
        {
            // Each pass reads the CLOB from the previous execute. The block only assigns the
            // length parameter when a CLOB came back, so a null CLOB means dbms_metadata has no
            // more definitions and ends the loop.
            for (CLOB clob = null;(clob = clobStmt.getCLOB(2)) != null;)
            {
                synchronized (workqueue)
                {
                    // The queue has one slot. The producer only fills it when it is empty and
                    // otherwise waits for the worker's notify, so at most one CLOB waits to be
                    // parsed while the next one is fetched.
                    if (workqueue[0] != null)
                        try { workqueue.wait(); } catch (InterruptedException ie) {}
                    // workcount gives each CLOB a sequence number in fetch order. The third out
                    // parameter is the length returned by the same execute as the CLOB in
                    // parameter 2.
                    workqueue[0] = new Work(srcConn, workcount++, clob, this, clobStmt.getInt(3),
                            isSchemaType, typeName, flag);
                    workqueue.notifyAll();
                }
                // The next CLOB is fetched only after the current one has been handed off, because
                // re-executing overwrites both out parameters.
                clobStmt.execute();
            }
        }

        // Hand the parser an empty Work to end its loop, then wait till it is done
        finally
        {
            synchronized (workqueue)
            {
                // Any real work still in the slot is waited out first, so the end marker never
                // overwrites the last CLOB.
                if (workqueue[0] != null)
                    try { workqueue.wait(); } catch (InterruptedException ie) {}
                // A Work built with no arguments is the end-of-input marker. It is posted on every
                // exit, including when a fetch throws, so the worker always stops.
                workqueue[0] = new Work();
                workqueue.notifyAll();
            }
            // Returning before the worker finishes would let callers see partial parse results. An
            // interrupt here is ignored.
            try { pwt.join(); } catch (InterruptedException ie) {}

            // The handle is spent once the fetches end, so it is closed here.
            OracleCallableStatement closeStmt = getCloseStmt(srcConn);
            closeStmt.setLong(1, handle);
            closeStmt.execute();
        }
    }


    /** Fetches the definitions for PUBLIC, using the role capture with
     *  PUBLIC as the name.
     */
    protected void fetchPublic(Connection srcConn, int mode) throws SQLException
    {
        // PUBLIC is fetched through a ROLE handle that is filtered to the name PUBLIC.
        String roleType = intTypeToMDAPIType(ROLE_MATCH);
        CMMDCommandHandler mdHandler = new CMMDCommandHandler(srcConn);
        mdHandler.setNLSDateFormat();
        mdHandler.openNewHandleForType(roleType);
        long handle = mdHandler.getHandle();

        // Use name expr to only handle PUBLIC
        mdHandler.setFilter("NAME_EXPR", "='PUBLIC'");
        // false marks these as non-schema definitions. fetchAndParseDefs closes the handle.
        fetchAndParseDefs(srcConn, handle, false, roleType, mode);
    }


    protected void closeClobStmts() throws SQLException
    {
        // Both cached statements are closed and nulled, so the next get*Stmt prepares against
        // whatever connection it is given.
        JDBCUtil.close(m_fetchClobStmt);
        m_fetchClobStmt = null;
        JDBCUtil.close(m_closeStmt);
        m_closeStmt = null;
    }

    /** Passed information found about an object.
      * @param errorCode the code for the error that occured.
      * @param paramFlags Extra categorization info about the finding
      * @param schema the schema
      * @param objName the object name
      * @param lastModified the last modified date
      * @param hashKey the object's def's hashkey
      * @param extra1 extra info
      * @param extra2 extra info
      */
    abstract void reportParseResult(int errorCode, int paramFlags, String schema, String objName,
                                    Timestamp lastModified, String hashKey,
                    String extra1, String extra2) throws SQLException;



    /** Compares the two sorted sequences of objects seq1 and seq2 in a sort-merge fashion.
      */
    protected void compareObjSequences(ResultSet seq1, ResultSet seq2, Object context) throws SQLException
    {
        // This is a sort-merge. Both result sets must be sorted in the order CMDBObjID.compareTo
        // uses, or objects present on both sides will be reported as one-sided. Example: left A, C
        // and right B, C give A SIDE_1_ONLY, B SIDE_2_ONLY, C BOTH_SIDES, and then one BOTH_EMPTY.
        CMDBObjID cmo1 = new CMDBObjID(this);
        CMDBObjID cmo2 = new CMDBObjID(this);

        // Fetch the first object on both sides in parallel
        initObjIDThread(SIDE_1, seq1, cmo1, context);
        initObjIDThread(SIDE_2, seq2, cmo2, context);
        // Both fetch threads must finish before cmo1 and cmo2 are compared. Without this join, the
        // loop would read half-filled objects.
        initObjIDThreadJoin();

        // Keep looping till all the objects from both sides are processed...
        while (cmo1.getValid() || cmo2.getValid())
        {
            // Left side only
            while (cmo1.getValid() && (!cmo2.getValid() || (cmo1.compareTo(cmo2) < 0)))
            {
                // Only one side advances here, so the row is read on this thread with no helper
                // thread.
                compareLoopFinding(SIDE_1_ONLY, cmo1, null, context);
                initObjID(SIDE_1, seq1, cmo1, context);
            }
            // Both sides
            while (cmo1.getValid() && cmo2.getValid() && cmo1.equals(cmo2))
            {
                compareLoopFinding(BOTH_SIDES, cmo1, cmo2, context);
                // On a match both sides advance, so the two next rows are fetched in parallel and
                // joined before the next comparison.
                initObjIDThread(SIDE_1, seq1, cmo1, context);
                initObjIDThread(SIDE_2, seq2, cmo2, context);
                initObjIDThreadJoin();
            }
            // Right side only
            while (cmo2.getValid() && (!cmo1.getValid() || (cmo2.compareTo(cmo1) < 0)))
            {
                compareLoopFinding(SIDE_2_ONLY, null, cmo2, context);
                initObjID(SIDE_2, seq2, cmo2, context);
            }
        }

        // Both sides are exhausted
        compareLoopFinding(BOTH_EMPTY, null, null, context);
    }   
    /** Advances the current object of a side to the next row of its result set.
      * @param context the query type (Integer) that tells how to read the row */
    protected void initObjID(int side, ResultSet rs, CMDBObjID cmo,
                             Object context ) throws SQLException
    {
        if (rs.next())
        {
            // context must be an Integer holding one of the *_QUERY codes. The column layout read
            // below depends on it, so the query that produced rs must match that code.
            int queryType = ((Integer)context).intValue();
            
            switch (queryType)
            {
                case SCHEMA_OBJ_QUERY:
                cmo.setRType(0);
                cmo.setType(rs.getInt(1));
                cmo.setSchema(rs.getString(2));
                cmo.setName(rs.getString(3));
                cmo.setTimestamp(rs.getTimestamp(4));
                cmo.setHashKey(rs.getString(5));
                break;
                
                // Column 4 is skipped and RType is not set for this query type, so RType keeps
                // whatever value the object had before.
                case NONSCHEMA_OBJ_QUERY:
                cmo.setType(rs.getInt(1));
                cmo.setSchema(rs.getString(2));
                cmo.setName(rs.getString(3));
                cmo.setHashKey(rs.getString(5));
                break;
                
                case OBJ_GRANT_QUERY:
                cmo.setRType(1);
                cmo.setGrantee(rs.getString(1));
                cmo.setSchema(rs.getString(2));
                cmo.setName(rs.getString(3));
                cmo.setColName(rs.getString(4));
                cmo.setGrantor(rs.getString(5));
                cmo.setPrivilege(rs.getString(6));
                cmo.setFlag(rs.getInt(7));            
                break;
                
                case SYS_GRANT_QUERY:
                cmo.setRType(2);
                cmo.setGrantee(rs.getString(1));
                cmo.setPrivilege(rs.getString(2));
                cmo.setFlag(rs.getInt(3));                
                break;
                
                case ROLE_GRANT_QUERY:
                cmo.setRType(3);
                cmo.setGrantee(rs.getString(1));
                cmo.setPrivilege(rs.getString(2));
                cmo.setFlag(rs.getInt(3));                
                break;

                case QUOTA_GRANT_QUERY:
                cmo.setRType(4);
                cmo.setGrantee(rs.getString(1));
                cmo.setPrivilege(rs.getString(2));
                cmo.setMaxbytes(rs.getLong(3));
                break;
                
                case PROXY_GRANT_QUERY:
                cmo.setRType(5);
                cmo.setGrantee(rs.getString(1));
                cmo.setPrivilege(rs.getString(2));
                cmo.setFlag(rs.getInt(3));
                break;

                case CONS_GROUP_QUERY:
                cmo.setRType(6);
                cmo.setGrantee(rs.getString(1));
                cmo.setPrivilege(rs.getString(2));
                cmo.setFlag(rs.getInt(3));
                break;
                
                case INIT_PARAMS_QUERY:
                    cmo.setRType(7);
                    cmo.setName(rs.getString(1));
                    cmo.setParamValue(rs.getString(2));
                    break;

                // An unlisted query code, such as COMBO_GRANT_QUERY, consumes the row but sets no
                // fields. The object is still marked valid with the values from its previous row.
                default:
                    break;
            }
            cmo.setValid(true);
        }
        else
        {
            cmo.setValid(false);
        }
    }
    
    /** Called back for each finding of a comparison operation. It is called once
     *  per row, so it should not do anything substantial that might slow down the compare.
     */
    protected void compareLoopFinding(int finding, CMDBObjID left, CMDBObjID right, Object context) throws SQLException
    {}
    
    /** Compares two object types: negative if the first is less, positive if greater,
     * 0 if equal.
     */
    protected int compareObjTypes(int t1, int t2) 
    {
        // for now, just raw order comp:
        return t1 - t2;
    }
    
    /**
     * The columns are type code, owner, name, last DDL time and an extra value, in the layout
     * initObjID reads for SCHEMA_OBJ_QUERY, where column 5 goes to setHashKey. ORDER BY 1, 2, 3
     * provides the sort that compareObjSequences needs. Synonyms are left out of the first branch
     * and added back with table_owner as the extra value. MV logs have no DDL time, so their
     * column 4 is null and their extra value is the master table.
     */
    private static final String s_objectsModeSQL =
"SELECT * FROM ( " +

    "SELECT decode (d.object_type , " +
        "'TABLE', " + TABLE_MATCH + ", " +
        "'INDEX', " + INDEX_MATCH + ", " +
        "'VIEW', " + VIEW_MATCH + ", " +
        "'TRIGGER', " + TRIGGER_MATCH + ", " +
        "'PACKAGE', " + PACKAGE_MATCH + ", " +
        "'PACKAGE BODY', " + PACKAGE_BODY_MATCH + ", " +
        "'PROCEDURE', " + PROCEDURE_MATCH + ", " +
        "'FUNCTION', " + FUNCTION_MATCH + ", " +
        "'SEQUENCE', " + SEQUENCE_MATCH + ", " +
        "'DATABASE LINK', " + DBLINK_MATCH + ", " +
        "'MATERIALIZED VIEW', " + MVIEW_MATCH + ", " +
        "'CLUSTER', " + CLUSTER_MATCH + ", " +
        "'TYPE', " + UDT_MATCH + ", " +
        "-1 " +
        "), " +
        "d.owner, d.object_name, d.last_ddl_time, null " +
    "FROM dba_objects d, mgmt$cm_ssnames_gtt t1 " +
    "WHERE d.object_name = t1.name " +
    "AND d.owner = t1.schema " +
    "AND d.object_type = t1.object_type " +
    "AND d.object_type != 'SYNONYM' " +
    "UNION " +

    // Materialized view logs listed in the temp table
    "SELECT " + MVIEW_LOG_MATCH + ", t1.schema, l.log_table, null, l.master " +
    "FROM dba_mview_logs l, mgmt$cm_ssnames_gtt t1 " +
    "WHERE l.log_owner = t1.schema " +
    "AND l.log_table = t1.name " +
    "AND t1.object_type = '" + intTypeToObjType(MVIEW_LOG_MATCH) + "' " +

    "UNION ALL " +

    // Synonyms listed in the temp table
    "SELECT " + SYNONYM_MATCH + ", o.owner, o.object_name, o.last_ddl_time, s.table_owner " +
    "FROM dba_objects o, dba_synonyms s, mgmt$cm_ssnames_gtt t1 " +
    "WHERE o.object_name = t1.name " +
    "AND o.owner = t1.schema " +
    "AND o.object_type = 'SYNONYM' " +
    "AND o.owner = s.owner " +
    "AND " +
    "o.object_name = s.synonym_name " +
    ")" +
    " ORDER BY 1 ASC, 2 ASC, 3 ASC";

    protected String getObjectModeSQL(boolean excludeNonMtimeTypes)
    {
    // The types dropped here are DATABASE LINK, TYPE, MATERIALIZED VIEW and the MV log branch.
    // These are the NON_MTIME_TYPES_MASK types (10, 11, 12 and 19), so the two lists must change
    // together.
    if (excludeNonMtimeTypes)
        return "SELECT * FROM ( " +

            "SELECT decode (d.object_type , " +
            "'TABLE', " + TABLE_MATCH + ", " +
            "'INDEX', " + INDEX_MATCH + ", " +
            "'VIEW', " + VIEW_MATCH + ", " +
            "'TRIGGER', " + TRIGGER_MATCH + ", " +
            "'PACKAGE', " + PACKAGE_MATCH + ", " +
            "'PACKAGE BODY', " + PACKAGE_BODY_MATCH + ", " +
            "'PROCEDURE', " + PROCEDURE_MATCH + ", " +
            "'FUNCTION', " + FUNCTION_MATCH + ", " +
            "'SEQUENCE', " + SEQUENCE_MATCH + ", " +
            "'CLUSTER', " + CLUSTER_MATCH + ", " +
            "-1 " +
            "), " +
            "d.owner, d.object_name, d.last_ddl_time, null " +
            "FROM dba_objects d, mgmt$cm_ssnames_gtt t1 " +
            "WHERE d.object_name = t1.name " +
            "AND d.owner = t1.schema " +
            "AND d.object_type = t1.object_type " +
            // Skip types without mtime capabilities
            "AND d.object_type != 'DATABASE LINK' " +
            "AND d.object_type != 'TYPE' " +
            "AND d.object_type != 'MATERIALIZED VIEW' " +
            "AND d.object_type != 'SYNONYM' " +
            "UNION ALL " +

            // Synonyms listed in the temp table
            "SELECT " + SYNONYM_MATCH + ", o.owner, o.object_name, o.last_ddl_time, s.table_owner " +
            "FROM dba_objects o, dba_synonyms s, mgmt$cm_ssnames_gtt t1 " +
            "WHERE o.object_name = t1.name " +
            "AND o.owner = t1.schema " +
            "AND o.object_type = 'SYNONYM' " +
            "AND o.owner = s.owner " +
            "AND " +
            "o.object_name = s.synonym_name " +
            ")" +
            " ORDER BY 1 ASC, 2 ASC, 3 ASC";
    else
        return s_objectsModeSQL;

    }


    protected String getNonSchemaObjsSQL()
    {
        // The rows are ordered by type code and then name, as the sort-merge compare needs. The
        // type filter comes from getNonSchemaTypeList.
        String sql = "SELECT decode (object_type , " +
            "'TABLESPACE', " + TABLESPACE_MATCH + ", " +
            "'ROLLBACK SEGMENT', " + ROLLBACK_SEG_MATCH + ", " +
            "'USER', " + USER_MATCH + ", " +
            "'ROLE', " + ROLE_MATCH + ", " +
            "'PROFILE', " + PROFILE_MATCH + ", " +
            "-1 " +
            "), " +
            " object_name " +
            "FROM ( " +
            "SELECT 'TABLESPACE' object_type, " +
            "TABLESPACE_NAME object_name " +
            "FROM dba_tablespaces " +
            "UNION ALL " +
            " SELECT 'ROLLBACK SEGMENT' object_type, " +
            "SEGMENT_NAME object_name " +
            "FROM dba_rollback_segs " +
            "UNION ALL " +
            " SELECT 'USER' object_type, " +
            "USERNAME object_name " +
            "FROM dba_users " +
            "UNION ALL " +
            " SELECT 'ROLE' object_type, " +
            "ROLE object_name " +
            "FROM dba_roles " +
            "UNION ALL " +
            " SELECT 'PROFILE' object_type, " +
            "PROFILE object_name " +
            "FROM dba_profiles " +
            " ) " +
            "WHERE object_type IN " + getNonSchemaTypeList() +
            " ORDER BY 1 ASC, 2 ASC";
        return sql;
    }
    /** Fetches only USERs/ROLEs */
    protected String getUserRoleObjsSQL()
    {
        String sql = "SELECT decode (object_type , " +
            "'USER', " + USER_MATCH + ", " +
            "'ROLE', " + ROLE_MATCH + ", " +
            "-1 " +
            "), " +
            " object_name " +
            "FROM ( " +
            "SELECT 'USER' object_type, " +
            "USERNAME object_name " +
            "FROM dba_users " +
            "UNION ALL " +
            " SELECT 'ROLE' object_type, " +
            "ROLE object_name " +
            "FROM dba_roles " +
            " ) " +
            "WHERE object_type IN " + getNonSchemaTypeList();
        return sql;
    }

    /** returns an <code>OracleCallableStatement</code> to fetch the
     * next CLOB from the MDAPI handle.
     */
    protected OracleCallableStatement getFetchClobStmt(Connection conn)
        throws SQLException
    {
        if (m_fetchClobStmt == null)
        {
            // The statement is cached on first call, and later calls return it even for a
            // different connection until closeClobStmts clears it. The parameters are 1 the handle
            // in, 2 the CLOB out and 3 its length out. The temporary CLOB has call duration.
            m_fetchClobStmt = (OracleCallableStatement)conn.prepareCall(
                "declare"  +
                " l_clob clob:=null;"  +
                "begin " +
                "    dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); " +
                "    dbms_metadata.fetch_clob(?, l_clob); " +
                "    ?:= l_clob; "  +
                // return the clob length as well
                "    if ( l_clob is not null ) then  " +
                "        ? := dbms_lob.getlength(l_clob); "  +
                "    end if; " +
                "end; "
                );
        }

        return m_fetchClobStmt;
    }

    /** returns an <code>OracleCallableStatement</code> to close the MDAPI handle */
    protected OracleCallableStatement getCloseStmt(Connection conn)
        throws SQLException
    {
        if (m_closeStmt == null)
        {
            // The statement is cached in the same way as the fetch statement and is also cleared
            // by closeClobStmts.
            m_closeStmt = (OracleCallableStatement)conn.prepareCall(
                "begin dbms_metadata.close(?); end; ");
        }

        return m_closeStmt;
    }

    protected String getInitParamsSQL()
    {
        return s_getInitParamsSQL;
    }
    private static final String s_getInitParamsSQL =
        "select name, " +
        "value " +
        "from v$system_parameter " +
        "order by 1";

    /** Log4j logger */
    private static final Category s_log = Category.getInstance(CMProcessor.class);

    private Thread m_side1InitThread = null;
    private Thread m_side2InitThread = null;
    
    /** Starts a thread that reads the next row (according to the passed in context)
     *  into a CMDBObjID for the given side.
     */ 
    final void initObjIDThread(int side, ResultSet seq, CMDBObjID cmo, Object context )
    {
	    // One thread per side, kept so initObjIDThreadJoin can wait on it. The join must happen
	    // before the same CMDBObjID is read or refilled.
	    InitObjRun initObjRun = new InitObjRun(this, side, seq, cmo, context);
        Thread theThread = new Thread(initObjRun);

        if (side == SIDE_1)
            m_side1InitThread = theThread;
        else
            m_side2InitThread = theThread;
        
        theThread.start();
    }

    /** Waits for both side threads started by initObjIDThread to finish */
    final void initObjIDThreadJoin()
    {
        if (m_side1InitThread != null)
        {
            try
            {
                m_side1InitThread.join();
            }
            catch (InterruptedException ie) {}
            // The field is cleared so that a second join returns at once and the next start is
            // tracked fresh. An interrupt during the join is ignored.
            m_side1InitThread = null;
        }

        if (m_side2InitThread != null)
        {
            try
            {
                m_side2InitThread.join();
            }
            catch (InterruptedException ie) {}
            m_side2InitThread = null;
        }
           
    }
}
