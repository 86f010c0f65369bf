/*
 * Collects in one interface the constants shared by the table package: string keys for request
 * parameters and events, small integer codes for choices such as organization, temporary mode,
 * column kind and data type, lists of data type names for display, SQL keyword fragments for
 * building statements, and bit masks that select which parts of the SQL are produced. The
 * interface has no methods or state, so classes reach these values by implementing it or by naming
 * it. The data type codes are positions in DATA_TYPES, so a code and its array entry must always
 * be changed together.
 */
package oracle.sysman.emo.adm.schema.table;

/** This interface serves as a holder for constants that are commonly used
  * by the table package of EM Object Database Administration package.
  */

public interface TableConst
{

    //=========================================================================
    //  CLIENT CONSTANTS ==== CLIENT CONSTANTS ==== CLIENT CONSTANTS
    //=========================================================================
    public static final String SELECTED_INDEX_UI = "selectedIndexUI";
    /**
     * Each J_ value is a plain string key, and only its text counts: two constants holding the
     * same text cannot be told apart once passed on as a string. String and primitive constants
     * here are compile-time constants, so the compiler copies their values into every class that
     * uses them, and those classes must be recompiled after a value changes.
     */
    public static final String J_TBL_ORG_CANCEL = "tblOrgCancel";
    public static final String J_TBL_ORG_OK = "tblOrgOK";
    public static final String J_ESTIMATE_SIZE = "estimateTableSize";
    public static final String J_ESTIMATE_SIZE_BUTTON = "estimateTableButton";
    public static final String J_DEF_LOB_ATTR_OK = "defaultAttrOK";
    public static final String J_DEF_LOB_ATTR_CANCEL = "defaultAttrCancel";
    public static final String J_DEFINE_USING = "defineUsing";
    public static final String J_SELECTED = "selected";
    public static final String J_SELECT_MODE = "selectMode";
    public static final String J_LENGTH = "length";
    public static final String J_NUM_COLS = "numCols";
    public static final String J_SET_DEF_LOB_ATTRS = "defaultLobAttrs";
    public static final String J_DELETE_COL = "deleteCol";
    public static final String J_ADD_COLS = "addCols";
    public static final String J_COL_TBL = "columns";
    /**
     * The text is J_COL_TBL, a colon, then J_SELECTED ("columns" + ":" + "selected"), so renaming
     * either of those keys without this one puts them out of step.
     */
    public static final String J_COL_TBL_SELECTED = "columns:selected";
    public static final String J_COL_TBL_MULTI_COLS = "multiCols";
    public static final String J_COL_TBL_START_INDEX = "startIndex";
    public static final String J_COL_TBL_ROW_COUNT = "rowCount";
    public static final String J_COL_TBL_INSERT_TYPE = "insertColumnType";
    public static final String J_COL_TBL_BLOCK_SIZE = "tblBlockSize";
    /**
     * These hold algorithm names as text. DES168 holds "3DES168", not the text of its own name, so
     * go by the value.
     */
    public static final String AES192 = "AES192";
    public static final String AES128 = "AES128";
    public static final String AES256 = "AES256";
    public static final String DES168 = "3DES168";
    public static final String J_TBL_ENCRYPTION_ALGO = "encryptionAlgo";
    public static final String J_TBL_KEY_SELECT = "keySelect";
    public static final String J_COL_TBL_CURR_SEED = "seed";
    public static final String J_COL_TBL_CURR_SEED_DISABLED = "seedDisabled";
    public static final String J_COL_TBL_CURR_CONFIRM_SEED = "confirmSeed";
    public static final String J_COL_TBL_CURR_CONFIRM_SEED_DISABLED = "confirmSeedDisabled";
    public static final String J_COL_TBL_PK = "colPrimaryKey";
    public static final String J_COL_TBL_UNIQUE = "colUniqueKey";
    public static final String J_COL_TBL_SECURE = "colSecureLob";
    public static final String J_COL_TBL_PK_PIC = "colPrimaryKeyImage";
    public static final String J_COL_TBL_UNIQUE_PIC = "colUniqueKeyImage";
    public static final String J_COL_TBL_NO_PK_PIC = "colNoPrimaryKeyImage";
    public static final String J_COL_TBL_SECURE_PIC = "colSecureFileImage";
    public static final String J_COL_TBL_SHOW_PK_COL = "colShowPrimaryKeyCol";
    public static final String J_COL_TBL_NAME = "name";
    public static final String J_COL_TBL_DATA_TYPE = "dataType";
    public static final String J_COL_TBL_SIZE = "size";
    public static final String J_COL_TBL_SCALE = "scale";
    public static final String J_COL_TBL_NOT_NULL = "notNull";
    public static final String J_COL_TBL_ENCRYPTED = "encrypted";
    public static final String J_COL_TBL_DEFAULT = "defaultValue";
    public static final String J_COL_TBL_ENCRYPT_BUTTON_DISABLED = "colEncryptButtonDisabled";
    public static final String J_COL_TBL_NOT_NULL_DISABLED = "colNotNullIsDisabled";
    public static final String J_COL_TBL_ENCRYPTED_DISABLED = "colEncryptedDisabled";
    public static final String J_COL_TBL_SIZE_DISABLED = "colSizeDisabled";
    public static final String J_COL_TBL_SCALE_DISABLED = "colScaleDisabled";
    /**
     * The "current column" keys mostly add a "cCol" prefix to the column key, e.g. J_COL_TBL_NAME
     * is "name" while J_COL_TBL_CURR_NAME is "cColName". Several do not follow that pattern
     * (J_COL_TBL_CURR_SALT is "colSalt", J_COL_TBL_CURR_KEY_SELECT is "ckeySelect"), so never
     * build these keys from the prefix.
     */
    public static final String J_COL_TBL_CURR_PK = "cColPrimaryKey";
    public static final String J_COL_TBL_CURR_NAME = "cColName";
    public static final String J_COL_TBL_CURR_DATA_TYPE = "cColDataType";
    public static final String J_COL_ABST_TYPE = "cColAbstType";
    public static final String J_COL_TBL_CURR_SIZE = "cColSize";
    public static final String J_COL_TBL_CURR_SIZE_TYPE = "cColSizeType";
    public static final String J_COL_TBL_CURR_SIZE_TYPE_AVAIL = "cColSizeTypeAvail";
    public static final String J_COL_TBL_CURR_SCALE = "cColScale";
    public static final String J_COL_TBL_CURR_NOT_NULL = "cColNotNull";
    public static final String J_COL_TBL_CURR_NOT_NULL_EXISTING = "cColNotNullExisting";
    public static final String J_COL_TBL_CURR_NOT_NULL_NAME = "cColNotNullName";
    public static final String J_COL_TBL_CURR_ENCRYPTED = "cColEncrypted";
    public static final String J_COL_TBL_CURR_SALT = "colSalt";
    public static final String J_COL_TBL_CURR_ENCRYPTED_EXISTING = "cColEncryptedExisting";
    public static final String J_COL_TBL_CURR_ENCRYPTED_NAME = "cColEncryptedName";
    public static final String J_COL_TBL_CURR_DEFAULT = "cColDefaultValue";
    public static final String J_COL_TBL_CURR_NOT_NULL_DISABLED = "cColNotNullDisabled";
    public static final String J_COL_TBL_CURR_ENCRYPTED_DISABLED = "cColEncryptedDisabled";
    public static final String J_COL_TBL_CURR_SALT_DISABLED = "cColSaltDisabled";
    public static final String J_COL_TBL_CURR_SIZE_DISABLED ="cColSizeDisabled";
    public static final String J_COL_TBL_CURR_SCALE_DISABLED ="cColScaleDisabled";
    public static final String J_COL_TBL_CURR_NESTED_TBL ="cColIsNestedTable";
    public static final String J_COL_TBL_SELECTED_COL_TYPE = "selectedColumnType";
    public static final String J_COL_TBL_CURR_ENCRYPT_ALGO = "cEncryptionAlgo";
    public static final String J_COL_TBL_CURR_KEY_SELECT = "ckeySelect";
    public static final String J_COL_TBL_INSERT = "insertColumn";
    public static final String J_COL_TBL_ENCRYPTION_OPTIONS = "encryptionOptions";
    public static final String J_SHOW_SIZE = "showSize";
    public static final String J_SHOW_SCALE = "showScale";
    public static final String J_SHOW_DEFAULT = "showDefault";
    public static final String J_ADVANCED_ATTRS = "attributes";
    public static final String J_ATTR_CANCEL = "attrCancel";
    public static final String J_ATTR_OK = "attrOK";
    public static final String J_ATTR_DEFAULT_HEADER = "attrDefaultPageHeader";
    /**
     * J_ATTR_NT_NAME and J_ENCRY_NT_NAME both hold "nestedTableName", so a lookup made with either
     * one reaches the same entry.
     */
    public static final String J_ATTR_NT_NAME = "nestedTableName";
    public static final String J_ENCRY_CANCEL = "encryCancel";
    public static final String J_ENCRY_DEFAULT_HEADER = "encryDefaultPageHeader";
    public static final String J_ENCRY_NT_NAME = "nestedTableName";
    public static final String J_ENCRY_OK = "encryOK";
    public static final String J_WALLET_TDE_RETURN = "walletTDEreturn";
    public static final String J_WALLET_CANCEL = "walletCancel";
    public static final String J_TDE_PAGE = "tdePage";
    public static final String J_ABST_INSERT_TEXT = "abstractPageInsertText";
    public static final String J_ABST_CANCEL = "abstCancel";
    public static final String J_ABST_OK = "abstOK";
    public static final String J_ABST_SEARCH = "searchObjectAbstractPage";
    public static final String J_LOV_ABST_SCHEMA = "selectSearchSchema";
    public static final String J_LOV_ABST_SCHEMA_DEST = "selectSearchSchemaDestination";
    public static final String J_LOV_ABST_SCHEMA_SEARCH = "changeSchemaSearchCriteriaABS";
    public static final String J_ENCRYPTION_OK = "encryptionOK";
    public static final String J_CONSTR_ADD = "addC";
    public static final String J_CONSTR_EDIT = "editC";
    public static final String J_CONSTR_DELETE = "deleteC";
    public static final String J_CONSTR_SET_REF_TABLE = "changeReferencedSchemaAndTable";
    public static final String J_CONSTR_CANCEL_ADD = "cancelAddConstraint";
    public static final String J_CONSTR_CANCEL_EDIT = "cancelEditConstraint";
    public static final String J_CONSTR_OK = "finishConstraint";
    public static final String J_IOT_STORAGE_CANCEL = "cancelIotStorage";
    public static final String J_IOT_STORAGE_OK = "finishIotStorage";
    public static final String J_GET_INDEXES = "getIndexesForTable";

    /**
     * UNINITIALIZED and S_UNINITIALIZED carry -1 in int and String form, so
     * Integer.parseInt(S_UNINITIALIZED) equals UNINITIALIZED. The same -1 is also
     * COMPRESSION_OPTION_DEFAULT and COMPRESSION_LEVEL_NONE, so a bare -1 does not say which
     * meaning applies.
     */
    public static final int UNINITIALIZED = -1;
    public static final String S_UNINITIALIZED = "-1";
    public static final String EMPTY = "";
    public static final int BLOCKSIZE = 10;

    /**
     * These options are digit strings, not ints, so they match only by exact text: "0" equals
     * OPTION_DROP, but "00" or " 0" match nothing.
     */
    public static final String OPTION_DROP = "0";
    public static final String OPTION_DELETE = "1";
    public static final String OPTION_TRUNCATE = "2";

    // this is the cheater option: we will check the hidden CHECKBOX to see if it's CHECKED,
    // and then we are sure the option was ON.
    public static final String ON = "on";

    // typically these values should also be found in the LOV that we show for table organizations, but
    // will be defined here for convenience
    public static final int ORG_STANDARD = 0;
    /**
     * Together with ORG_STANDARD these codes run from 0 to 4 without gaps, so a chosen
     * organization fits in one int. ORG_STANDARD = 0 is also the value of an int field that was
     * never set.
     */
    public static final int ORG_IOT = 1;
    public static final int ORG_CLUSTERED = 2;
    public static final int ORG_EXTERNAL = 3;
    public static final int ORG_COLUMNAR = 4;

    // typically the would-be values should be found in the LOV that we show for table cluster organization
    // but will be defined here for convenience
    public static final int RANDOM = 0;
    /**
     * Only these two cluster values are defined here. Any other int has no named meaning in this
     * interface.
     */
    public static final int KEYSEED = 1;

    // temporary options for the check box = Session
    public static final int TEMP_NOT_TEMPORARY   = 0;
    /**
     * TEMP_NOT_TEMPORARY is 0, so an int field left at its default reads as not temporary. Only
     * the two nonzero values call for the GLOBAL_TEMP and ON_COMMIT fragments defined below.
     */
    public static final int TEMP_SESSION         = 1;
    public static final int TEMP_TRANSACTION     = 2;

    /**
     * The ways of defining a table run from 0 to 3. DEF_COLUMNS = 0 is the value an unset int
     * field already holds.
     */
    public static final int DEF_COLUMNS    = 0;
    public static final int DEF_SQL        = 1;
    public static final int DEF_OBJECT_TYPE= 2;
    public static final int DEF_XML_TYPE   = 3;
    public static final short SOURCE_XML_SEARCH_PG   = 5;
    public static final short SOURCE_SCHEMA_SEARCH_PG   = 20;

    /**
     * The column kinds run from 0 to 7 as shorts. They reuse the numbers of the data type codes
     * below (COL_STANDARD and VARCHAR2 are both 0), so a short alone does not say whether it is a
     * kind or a type.
     */
    public static final short COL_STANDARD   = 0;
    public static final short COL_STANDARD_LOB = 1;
    public static final short COL_NESTED_TABLE = 2;
    public static final short COL_VARRAY       = 3;
    public static final short COL_OBJECT_TYPE  = 4;
    public static final short COL_NON_STANDARD      = 5;
    public static final short COL_SPATIAL     = 6 ;
    public static final short COL_XML_TYPE     = 7;

    /**
     * Each data type code is the index of that type's name in DATA_TYPES. For example,
     * DATA_TYPES[TIMESTAMP_TZ] is DATA_TYPES[18], which is "TIMESTAMP WITH TIME ZONE". Adding a
     * type needs a new code and an entry at that same position.
     */
    public static final short VARCHAR2      = 0;
    public static final short NUMBER        = 1;
    public static final short DATE          = 2;
    public static final short CHAR          = 3;
    public static final short FLOAT         = 4;
    public static final short INTEGER       = 5;
    public static final short NCHAR         = 6;
    public static final short NVARCHAR2     = 7;
    public static final short LONG          = 8;
    public static final short LONG_RAW      = 9;
    public static final short RAW           = 10;
    public static final short ROWID         = 11;
    public static final short UROWID        = 12;
    public static final short BLOB          = 13;
    public static final short CLOB          = 14;
    public static final short NCLOB         = 15;
    public static final short BFILE         = 16;
    public static final short TIMESTAMP     = 17;
    public static final short TIMESTAMP_TZ  = 18;
    public static final short TIMESTAMP_LOCAL_TZ     = 19;
    public static final short INTERVAL_YM = 20;
    public static final short INTERVAL_DS = 21;
    public static final short XMLTYPE = 22;
    public static final short BINARY_DOUBLE = 23;
    public static final short BINARY_FLOAT = 24;

    /**
     * DATA_TYPES has 25 entries, indexed 0 to 24, which line up one to one with the codes VARCHAR2
     * through BINARY_FLOAT. The entries are SQL type names with spaces, such as "LONG RAW", where
     * the constant names use underscores.
     */
    public static final String[] DATA_TYPES =
    {
        "VARCHAR2",
        "NUMBER",
        "DATE",
        "CHAR",
        "FLOAT",
        "INTEGER",
        "NCHAR",
        "NVARCHAR2",
        "LONG",
        "LONG RAW",
        "RAW",
        "ROWID",
        "UROWID",
        "BLOB",
        "CLOB",
        "NCLOB",
        "BFILE",
        "TIMESTAMP",
        "TIMESTAMP WITH TIME ZONE",
        "TIMESTAMP WITH LOCAL TIME ZONE",
        "INTERVAL YEAR TO MONTH",
        "INTERVAL DAY TO SECOND",
        "XMLTYPE",
        "BINARY_DOUBLE",
        "BINARY_FLOAT"
    };

    /**
     * These strings equal DATA_TYPES[17], [18] and [19]. Of the three, only "TIMESTAMP" appears in
     * the display lists below, so the time zone variants can only be matched through these
     * constants or DATA_TYPES.
     */
    public static final String S_TS         = "TIMESTAMP";
    public static final String S_TS_TZ      = "TIMESTAMP WITH TIME ZONE";
    public static final String S_TS_LOCAL_TZ      = "TIMESTAMP WITH LOCAL TIME ZONE";

    /**
     * The display lists differ from DATA_TYPES in content and order. Here index 18 is "INTERVAL
     * YEAR" while DATA_TYPES[18] is "TIMESTAMP WITH TIME ZONE", and XMLTYPE is last (index 22 of
     * 23). So data type codes index these lists correctly only from 0 to 17, and later entries
     * must be found by text. Note too that "INTERVAL YEAR" and "INTERVAL DAY" do not equal the
     * DATA_TYPES text "INTERVAL YEAR TO MONTH" and "INTERVAL DAY TO SECOND".
     */
    public static final String[] DISP_DATA_TYPES_WITH_XMLTYPE =
    {
        "VARCHAR2",
        "NUMBER",
        "DATE",
        "CHAR",
        "FLOAT",
        "INTEGER",
        "NCHAR",
        "NVARCHAR2",
        "LONG",
        "LONG RAW",
        "RAW",
        "ROWID",
        "UROWID",
        "BLOB",
        "CLOB",
        "NCLOB",
        "BFILE",
        "TIMESTAMP",
        "INTERVAL YEAR",
        "INTERVAL DAY",
        "BINARY_DOUBLE",
        "BINARY_FLOAT",
        "XMLTYPE"
    };

    /**
     * This is the list above without BINARY_DOUBLE and BINARY_FLOAT. It has 21 entries, with
     * XMLTYPE at index 20.
     */
    public static final String[] DISP_DATA_TYPES_WITH_XMLTYPE_9i =
    {
        "VARCHAR2",
        "NUMBER",
        "DATE",
        "CHAR",
        "FLOAT",
        "INTEGER",
        "NCHAR",
        "NVARCHAR2",
        "LONG",
        "LONG RAW",
        "RAW",
        "ROWID",
        "UROWID",
        "BLOB",
        "CLOB",
        "NCLOB",
        "BFILE",
        "TIMESTAMP",
        "INTERVAL YEAR",
        "INTERVAL DAY",
        "XMLTYPE"
    };


    /**
     * This is DISP_DATA_TYPES_WITH_XMLTYPE without XMLTYPE. It has 22 entries, ending with
     * BINARY_FLOAT at index 21.
     */
    public static final String[] DISP_DATA_TYPES =
    {
        "VARCHAR2",
        "NUMBER",
        "DATE",
        "CHAR",
        "FLOAT",
        "INTEGER",
        "NCHAR",
        "NVARCHAR2",
        "LONG",
        "LONG RAW",
        "RAW",
        "ROWID",
        "UROWID",
        "BLOB",
        "CLOB",
        "NCLOB",
        "BFILE",
        "TIMESTAMP",
        "INTERVAL YEAR",
        "INTERVAL DAY",
        "BINARY_DOUBLE",
        "BINARY_FLOAT"
    };

    /**
     * This list has 20 entries, ending at "INTERVAL DAY". The comma after the last element is
     * allowed in a Java array initializer and adds no element.
     */
    public static final String[] DISP_DATA_TYPES_9i =
    {
        "VARCHAR2",
        "NUMBER",
        "DATE",
        "CHAR",
        "FLOAT",
        "INTEGER",
        "NCHAR",
        "NVARCHAR2",
        "LONG",
        "LONG RAW",
        "RAW",
        "ROWID",
        "UROWID",
        "BLOB",
        "CLOB",
        "NCLOB",
        "BFILE",
        "TIMESTAMP",
        "INTERVAL YEAR",
        "INTERVAL DAY",
    };

    /**
     * This list has 17 entries ending at BFILE, so indexes 0 to 16 match the codes VARCHAR2
     * through BFILE exactly. It has no TIMESTAMP or INTERVAL entries.
     */
    public static final String[] DISP_DATA_TYPES_8i =
    {
        "VARCHAR2",
        "NUMBER",
        "DATE",
        "CHAR",
        "FLOAT",
        "INTEGER",
        "NCHAR",
        "NVARCHAR2",
        "LONG",
        "LONG RAW",
        "RAW",
        "ROWID",
        "UROWID",
        "BLOB",
        "CLOB",
        "NCLOB",
        "BFILE",
    };


    /**
     * DEFAULT_SEMANTICS is 0, so a byte field that was never set means default semantics rather
     * than byte or char.
     */
    public static final byte DEFAULT_SEMANTICS = (byte)0;
    public static final byte BYTE_SEMANTICS    = (byte)1;
    public static final byte CHAR_SEMANTICS    = (byte)2;

    /**
     * A link is built as LOV_START + text + GEN_PG_LOV_END (or ABS_PG_LOV_END). The \' is just a
     * single quote: it opens the first argument to launchLov, and the END string closes it and
     * adds two more arguments. For example, "x=1" gives
     * javascript:launchLov('x=1&pageName=/database/schema/table/generalPage',700,500). Because the
     * end begins with "&pageName=", the middle should be query-string text. The two ends differ
     * only in the page path.
     */
    public static final String LOV_START = "javascript:launchLov(\'";
    public static final String GEN_PG_LOV_END = "&pageName=/database/schema/table/generalPage',700,500)";
    public static final String ABS_PG_LOV_END = "&pageName=/database/schema/table/abstTypePage',700,500)";

    /**
     * FOREIGN has no padding, while S_FOREIGN carries spaces on both sides for joining into SQL.
     * Pick the one that matches how the text is used.
     */
    public static final String FOREIGN = "FOREIGN";

    /**
     * Row movement is a three-way byte where 0 means the default, so no clause is chosen. For
     * example, S_ENABLE + S_ROW_MOVEMENT gives " ENABLE ROW MOVEMENT ".
     */
    public static final byte  ROW_MOVEMENT_DEFAULT = (byte)0;
    public static final byte  ROW_MOVEMENT_ENABLED = (byte)1;
    public static final byte  ROW_MOVEMENT_DISABLED = (byte)2;

    // bit masks selecting which parts of the SQL get generated
    public static final int ALL_SQL           = 0xFF; // 255

    /**
     * Each mask is a single bit, tested as (mask & ADD_CONST_SQL) != 0. ALL_SQL (0xFF) sets all of
     * them. ALL_CONST_SQL is 2 | 4 | 8 = 14.
     */
    public static final int ADD_CONST_SQL     = 0x2;  // 2
    public static final int DROP_CONST_SQL    = 0x4;  // 4
    public static final int OTHER_CONST_SQL   = 0x8;  // 8
    public static final int ALL_CONST_SQL     = ADD_CONST_SQL | DROP_CONST_SQL | OTHER_CONST_SQL; // 14

    /**
     * The NO_ masks are bitwise complements: ~14 = -15, ~2 = -3, ~4 = -5. ANDing with one clears
     * just those bits, e.g. ALL_SQL & NO_CONST_SQL = 255 & -15 = 241 (0xF1), and ALL_SQL &
     * NO_ADD_CONST_SQL = 253. Hex literals above 0x7FFFFFFF are legal int literals and read as
     * negative numbers.
     */
    public static final int NO_CONST_SQL      = 0xFFFFFFF1; // -15
    public static final int NO_ADD_CONST_SQL  = 0XFFFFFFFD; // -3
    public static final int NO_DROP_CONST_SQL = 0XFFFFFFFB; // -5

    /**
     * The spaces at the ends of these fragments let pieces be joined without adding separators.
     * For example, ALTER_TABLE + "T" + S_RENAMECOL + "A" + S_TO + "B" gives "ALTER TABLE T RENAME
     * COLUMN A TO B". Trimming the padding would run the words together.
     */
    public final static String ALTER_TABLE = "ALTER TABLE ";
    public final static String S_CHECK = " CHECK ";
    public final static String S_CONSTRAINT = " CONSTRAINT ";
    public final static String CREATE = "CREATE ";
    public final static String TABLE = "TABLE ";
    public final static String AS = "AS ";
    public final static String DEFAULT = " DEFAULT ";
    public final static String DELETE = " DELETE ";
    public final static String S_FOREIGN = " FOREIGN ";
    public final static String GLOBAL_TEMP = "GLOBAL TEMPORARY ";
    public final static String NULL = " NULL ";
    public final static String S_NOT_NULL = " NOT NULL ";
    /**
     * S_ENCRYPT and ENCRYPT differ only in the leading space. Use S_ENCRYPT where the text before
     * it already ends in a space.
     */
    public final static String S_ENCRYPT = "ENCRYPT ";
    public final static String ENCRYPT = " ENCRYPT ";
    public final static String S_SALT = " SALT ";
    public final static String NO_SALT = "NO  SALT ";
    /**
     * Joined in order, CREATE + GLOBAL_TEMP + TABLE gives "CREATE GLOBAL TEMPORARY TABLE ", and
     * ON_COMMIT + PRESERVE + ROWS gives " ON COMMIT PRESERVE ROWS ".
     */
    public final static String ON_COMMIT = " ON COMMIT ";
    public final static String PRESERVE = "PRESERVE ";
    public final static String S_PRIMARY_KEY = " PRIMARY KEY ";
    public final static String ROWS = "ROWS ";
    public final static String S_UNIQUE = " UNIQUE ";
    public final static String OPEN_PAREN = "(";
    public final static String CLOSE_PAREN = ")";
    public final static String COMMA = ", ";
    public final static String DOT = ".";
    public final static String SPACE = " ";
    public final static String S_ENABLE = " ENABLE ";
    public final static String S_DISABLE = " DISABLE ";
    public final static String S_ROW_MOVEMENT = "ROW MOVEMENT ";
    /**
     * For example, S_NESTED_TABLE + "c" + S_STORE_AS + "t" gives " NESTED TABLE c STORE AS t".
     */
    public static final String S_NESTED_TABLE = " NESTED TABLE ";
    public static final String S_STORE_AS = " STORE AS ";
    public final static String S_RENAMECOL = " RENAME COLUMN ";
    public final static String S_TO = " TO ";

    /**
     * These are int codes for the kind of table: 0 for an ordinary table and 1 for an object XML
     * type table. An unset int field reads as NON_OBJECT_TABLE.
     */
    public static final int NON_OBJECT_TABLE = 0;
    public static final int OBJ_XML_TYPE_TABLE = 1;

    public static final String CHANGE_COL_DATA_TYPE = "chgColDataType";

    /**
     * ORGANIZATION_COLUMNAR is padded SQL text, separate from the int code ORG_COLUMNAR = 4.
     * Comparing one against the other never matches.
     */
    public static final String ORGANIZATION_COLUMNAR = " ORGANIZATION COLUMNAR ";
    public static final String COMPRESS_MOVE_TABLE = "compressMoveTable";
    public static final String COMPRESSION_LEVEL = "compressionLevel";

    /**
     * The compression options run from -1 to 5 with DEFAULT at -1, so an int field left at 0 reads
     * as DISABLED, not as the default.
     */
    public static final int COMPRESSION_OPTION_DEFAULT           = -1;
    public static final int COMPRESSION_OPTION_DISABLED          = 0;
    public static final int COMPRESSION_OPTION_ENABLED_DIRECT    = 1;
    public static final int COMPRESSION_OPTION_ENABLED_ALL       = 2;
    public static final int COMPRESSION_OPTION_QUERY_LOW         = 3;
    public static final int COMPRESSION_OPTION_QUERY_HIGH        = 4;
    public static final int COMPRESSION_OPTION_ARCHIVE           = 5;

    /**
     * The levels rise in number from LOW = 0 through MEDIUM = 1 to HIGH = 2, with NONE = -1 below
     * them all. So a check such as level > COMPRESSION_LEVEL_LOW selects only medium or high.
     */
    public static final int COMPRESSION_LEVEL_HIGH = 2;
    public static final int COMPRESSION_LEVEL_MEDIUM = 1;
    public static final int COMPRESSION_LEVEL_LOW = 0;
    public static final int COMPRESSION_LEVEL_NONE = -1;


}
